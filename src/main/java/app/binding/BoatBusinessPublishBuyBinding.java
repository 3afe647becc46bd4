/*
 * Binds the buy-publishing layout, exposing its header and ViewPager. inflate builds the layout
 * and passes it to bind, which looks up the head_view and viewpager ids in that order. bind throws
 * a NullPointerException naming whichever id is missing first, and casts the root to LinearLayout.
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

public final class BoatBusinessPublishBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ViewPager viewPager;

  private BoatBusinessPublishBuyBinding(@NonNull LinearLayout root, @NonNull HeadView headView,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.headView = headView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoatBusinessPublishBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatBusinessPublishBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; attaching happens below, and a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.boatbusiness_publishbuyactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatBusinessPublishBuyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // If head_view was missing, the break above skips this lookup, so only the first absent id
      // is ever reported.
      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BoatBusinessPublishBuyBinding((LinearLayout) rootView, headView, viewPager);
    }
    // id still holds the failed lookup's id here and is resolved to its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
