/*
 * Wraps the views of the boat_list_drop_down_place layout. inflate builds the view tree and hands
 * its root to bind. bind looks up the single city picker and stores it with the root in an
 * immutable holder. If the picker is missing, bind throws a NullPointerException naming the
 * resource, so callers never receive a holder with a null field.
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

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYCityListPicker;

public final class BoatListDropDownPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYCityListPicker cityPicker;

  private BoatListDropDownPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull SYCityListPicker cityPicker) {
    this.rootView = rootView;
    this.cityPicker = cityPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatListDropDownPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatListDropDownPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added to the parent by hand afterwards, so
    // the returned root is the inflated layout itself. The parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.boat_list_drop_down_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatListDropDownPlaceBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block to report the missing view id.
    int id;
    missingId: {
      id = R.id.sy_dropdown_citypicker;
      SYCityListPicker cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      return new BoatListDropDownPlaceBinding((LinearLayout) rootView, cityPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
