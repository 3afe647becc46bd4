/*
 * Binds a small layout made of a text view and a list view under a LinearLayout root. Instances
 * come from bind, which checks both children and throws naming the first missing id, or from
 * inflate, which builds the layout and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class SyEditPickerBoatrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ListView syInputBoatrecordList;

  private SyEditPickerBoatrecordBinding(@NonNull LinearLayout root,
      @NonNull TextView btnOk, @NonNull ListView syInputBoatrecordList) {
    this.root = root;
    this.btnOk = btnOk;
    this.syInputBoatrecordList = syInputBoatrecordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SyEditPickerBoatrecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only two lookups, the thrown message names btn_ok if that view is missing, and
    // otherwise sy_input_boatrecord_list.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.sy_input_boatrecord_list;
      ListView syInputBoatrecordList = ViewBindings.findChildViewById(rootView, id);
      if (syInputBoatrecordList == null) {
        break missingId;
      }

      // rootView is both searched for the two children and cast to become the root; a root of any
      // other type throws ClassCastException.
      return new SyEditPickerBoatrecordBinding((LinearLayout) rootView, btnOk,
          syInputBoatrecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SyEditPickerBoatrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyEditPickerBoatrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating and then binding means a layout edit that drops either id fails in bind, not
    // during inflation.
    View root = inflater.inflate(R.layout.sy_edit_picker_boatrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
