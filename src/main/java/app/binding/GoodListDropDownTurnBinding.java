/*
 * Binds the good_list_drop_down_turn layout's two SYEditText fields, submit button and
 * SYCNameTagsPicker to typed fields. Inflation hands the root to bind, which resolves the four IDs
 * in order. bind either returns a complete binding or throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYCNameTagsPicker;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

public final class GoodListDropDownTurnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.et_max, while minEditText comes from R.id.et_min. The binding only holds both
   * references and applies no rule between their contents.
   */
  @NonNull
  public final SYEditText maxEditText;

  @NonNull
  public final SYEditText minEditText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SYCNameTagsPicker tagPicker;

  private GoodListDropDownTurnBinding(@NonNull LinearLayout rootView,
      @NonNull SYEditText maxEditText, @NonNull SYEditText minEditText,
      @NonNull Button submitButton, @NonNull SYCNameTagsPicker tagPicker) {
    this.rootView = rootView;
    this.maxEditText = maxEditText;
    this.minEditText = minEditText;
    this.submitButton = submitButton;
    this.tagPicker = tagPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodListDropDownTurnBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, so no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodListDropDownTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachToRoot false keeps the returned view
    // as this layout's root for bind.
    View root = inflater.inflate(R.layout.good_list_drop_down_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodListDropDownTurnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing child.
    int id;
    missingId: {
      // Order matters only for the error: if et_max and et_min are both missing, the exception
      // names et_max.
      id = R.id.et_max;
      SYEditText maxEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxEditText == null) {
        break missingId;
      }

      id = R.id.et_min;
      SYEditText minEditText = ViewBindings.findChildViewById(rootView, id);
      if (minEditText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.sy_cname_tag_picker;
      SYCNameTagsPicker tagPicker = ViewBindings.findChildViewById(rootView, id);
      if (tagPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GoodListDropDownTurnBinding((LinearLayout) rootView, maxEditText, minEditText,
          submitButton, tagPicker);
    }
    // Turns the failing integer ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
