/*
 * Gives typed access to the three required views of the sy_edit_picker_rangebar layout. The
 * inflate methods inflate that layout and pass the root to bind, and bind resolves btn_ok,
 * max_weight and min_weight in that order. bind throws for the first view it does not find, so a
 * binding with a null field cannot exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

public final class SyEditPickerRangebarBinding implements ViewBinding {
  /**
   * Root of the layout, always a LinearLayout because of the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okButton;

  /**
   * maxWeight and minWeight have the same type, so the order of arguments in bind alone decides
   * which EditText each field receives.
   */
  @NonNull
  public final EditText maxWeight;

  @NonNull
  public final EditText minWeight;

  private SyEditPickerRangebarBinding(@NonNull LinearLayout rootView,
      @NonNull Button okButton, @NonNull EditText maxWeight,
      @NonNull EditText minWeight) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.maxWeight = maxWeight;
    this.minWeight = minWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyEditPickerRangebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyEditPickerRangebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root even when it is then added to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.sy_edit_picker_rangebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or construction throws ClassCastException. For example, if
   * max_weight is missing, id equals R.id.max_weight at the break and the message names it.
   */
  @NonNull
  public static SyEditPickerRangebarBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and reports its ID below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.max_weight;
      EditText maxWeight = ViewBindings.findChildViewById(rootView, id);
      if (maxWeight == null) {
        break missingId;
      }

      id = R.id.min_weight;
      EditText minWeight = ViewBindings.findChildViewById(rootView, id);
      if (minWeight == null) {
        break missingId;
      }

      return new SyEditPickerRangebarBinding((LinearLayout) rootView, okButton, maxWeight,
          minWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
