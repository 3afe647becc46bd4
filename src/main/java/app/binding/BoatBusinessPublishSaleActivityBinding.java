/*
 * Binds the boatbusiness_publishsaleactivity layout, a LinearLayout root holding a HeadView and a
 * ViewPager. inflate runs the layout through the LayoutInflater and hands the root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class BoatBusinessPublishSaleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ViewPager viewPager;

  private BoatBusinessPublishSaleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headView = headView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatBusinessPublishSaleActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatBusinessPublishSaleActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent shape the root's layout params. The
    // root is added to the parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.boatbusiness_publishsaleactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatBusinessPublishSaleActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // id is overwritten just before each lookup, so if both views are missing the error names
      // head_view, the first one checked.
      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BoatBusinessPublishSaleActivityBinding((LinearLayout) rootView, headView,
          viewPager);
    }
    // Built only on the failure path; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
