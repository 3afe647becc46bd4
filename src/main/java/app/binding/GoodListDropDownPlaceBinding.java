/*
 * Wraps the good_list_drop_down_place layout, whose LinearLayout root must contain one
 * SYCityListPicker under the id sy_dropdown_citypicker; the field is named picker, not after that
 * id. inflate builds and binds the tree, and bind throws a NullPointerException naming the id if
 * the picker is absent.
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

public final class GoodListDropDownPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYCityListPicker picker;

  private GoodListDropDownPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull SYCityListPicker picker) {
    this.rootView = rootView;
    this.picker = picker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodListDropDownPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodListDropDownPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.good_list_drop_down_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodListDropDownPlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sy_dropdown_citypicker;
      SYCityListPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other root type throws ClassCastException.
      return new GoodListDropDownPlaceBinding((LinearLayout) rootView, picker);
    }
    // Reached only when the single lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
