/*
 * Wraps the activity_select_prov_city layout and holds typed references to its head view and city
 * picker. Both inflate methods end in bind. Bind looks up each required child by id and throws if
 * one is absent. The fields are final and set once, so a binding keeps the views it found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYCityHorizListPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectProvCityBinding implements ViewBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final HeadView headView;

  @NonNull public final SYCityHorizListPicker cityPicker;

  private ActivitySelectProvCityBinding(
      @NonNull LinearLayout root,
      @NonNull HeadView headView,
      @NonNull SYCityHorizListPicker cityPicker) {
    this.root = root;
    this.headView = headView;
    this.cityPicker = cityPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySelectProvCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProvCityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. False keeps
    // the root detached, and the root is attached below only when asked. Attaching needs a
    // non-null parent.
    View view = inflater.inflate(R.layout.activity_select_prov_city, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ActivitySelectProvCityBinding.bind(view);
  }

  @NonNull
  public static ActivitySelectProvCityBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's resource id.
    int id;
    missingId: {
      id = R.id.head_view;
      // Lookups run in this order, so when both views are missing the exception names the head
      // view.
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.sy_dropdown_city_horiz_picker;
      SYCityHorizListPicker cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivitySelectProvCityBinding((LinearLayout) rootView, headView, cityPicker);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
