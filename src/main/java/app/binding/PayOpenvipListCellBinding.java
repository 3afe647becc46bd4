/*
 * Binds the check icon, fee text and level text of one pay_openvip_listcell row to typed fields
 * under its LinearLayout root. inflate passes the inflated row to bind, which finds the three
 * views in order. bind throws a NullPointerException naming the first id not found, or returns an
 * immutable binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

public final class PayOpenvipListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView level;

  private PayOpenvipListCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull TextView fee, @NonNull TextView level) {
    this.rootView = rootView;
    this.check = check;
    this.fee = fee;
    this.level = level;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOpenvipListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is detached and its XML layout parameters are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOpenvipListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root reaches bind; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pay_openvip_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either all three child fields are set, or no binding is returned.
   */
  @NonNull
  public static PayOpenvipListCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id changes before each lookup, so the break carries the id of the view that could not be
    // found.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, and throws
      // ClassCastException for any other root type.
      return new PayOpenvipListCellBinding((LinearLayout) rootView, check, fee, level);
    }
    // Example: a row with check present but fee absent stops at the second lookup, so the message
    // ends with :id/fee and level is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
