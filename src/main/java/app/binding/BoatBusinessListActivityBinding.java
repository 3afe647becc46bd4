/*
 * Binds the boatbusiness_listactivity layout, exposing its banner, view pager and header as final
 * fields on a LinearLayout root. Callers either inflate, which builds the layout and then binds
 * it, or call bind directly on an already inflated tree. Both paths run the same three required
 * lookups, and the first one that fails throws a NullPointerException naming the missing id.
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
import com.example.cchuangjiang.home.banner.SimpleImageBanner;

public final class BoatBusinessListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SimpleImageBanner boatbusinessBanner;

  @NonNull
  public final ViewPager boatbusinessViewpager;

  @NonNull
  public final HeadView headView;

  private BoatBusinessListActivityBinding(@NonNull LinearLayout root,
      @NonNull SimpleImageBanner boatbusinessBanner,
      @NonNull ViewPager boatbusinessViewpager, @NonNull HeadView headView) {
    this.root = root;
    this.boatbusinessBanner = boatbusinessBanner;
    this.boatbusinessViewpager = boatbusinessViewpager;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoatBusinessListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatBusinessListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate never attaches the layout itself; the explicit addView below is the only attachment,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.boatbusiness_listactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatBusinessListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run banner, view pager, header; only the first missing one is reported, so with both
    // banner and header absent the message names boatbusiness_banner.
    missingId: {
      id = R.id.boatbusiness_banner;
      SimpleImageBanner boatbusinessBanner = ViewBindings.findChildViewById(rootView, id);
      if (boatbusinessBanner == null) {
        break missingId;
      }

      id = R.id.boatbusiness_viewpager;
      ViewPager boatbusinessViewpager = ViewBindings.findChildViewById(rootView, id);
      if (boatbusinessViewpager == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type makes
      // bind fail with ClassCastException instead of returning.
      return new BoatBusinessListActivityBinding((LinearLayout) rootView, boatbusinessBanner,
          boatbusinessViewpager, headView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
