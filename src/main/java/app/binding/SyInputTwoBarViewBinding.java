/*
 * Binds the sy_inpu_ton_twobarview layout, whose inflated content is attached to a caller-supplied
 * parent that then serves as the binding's root. inflate places the layout into parent and binds
 * parent itself, so getRoot returns that parent. bind resolves seven required views by id in order
 * and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

public final class SyInputTwoBarViewBinding implements ViewBinding {
  /**
   * A plain View, not a layout type, because it is whatever view bind receives; after inflate it
   * is the parent.
   */
  @NonNull
  private final View root;

  @NonNull
  public final LinearLayout barView;

  @NonNull
  public final RadioButton rbBoat;

  @NonNull
  public final RadioButton rbRange;

  @NonNull
  public final SYEditText inputOne;

  @NonNull
  public final SYEditText inputTwo;

  @NonNull
  public final TextView requireView;

  @NonNull
  public final TextView titleView;

  /**
   * barView is taken last here although it is declared first among the fields, so the positional
   * call in bind follows this order.
   */
  private SyInputTwoBarViewBinding(@NonNull View root,
      @NonNull RadioButton rbBoat, @NonNull RadioButton rbRange,
      @NonNull SYEditText inputOne, @NonNull SYEditText inputTwo,
      @NonNull TextView requireView, @NonNull TextView titleView,
      @NonNull LinearLayout barView) {
    this.root = root;
    this.rbBoat = rbBoat;
    this.rbRange = rbRange;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.requireView = requireView;
    this.titleView = titleView;
    this.barView = barView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SyInputTwoBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since there is no separate root to return and the layout
    // must be inflated into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no addView is needed;
    // binding parent then lets the lookups find views under it.
    inflater.inflate(R.layout.sy_inpu_ton_twobarview, parent);
    return bind(parent);
  }

  @NonNull
  public static SyInputTwoBarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the failing view; with
    // rb_boat present and rb_range absent, the message names rb_range.
    missingId: {
      id = R.id.rb_boat;
      RadioButton rbBoat = ViewBindings.findChildViewById(rootView, id);
      if (rbBoat == null) {
        break missingId;
      }

      id = R.id.rb_range;
      RadioButton rbRange = ViewBindings.findChildViewById(rootView, id);
      if (rbRange == null) {
        break missingId;
      }

      id = R.id.sy_input_view_input_one;
      SYEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.sy_input_view_input_two;
      SYEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = R.id.sy_input_view_require;
      TextView requireView = ViewBindings.findChildViewById(rootView, id);
      if (requireView == null) {
        break missingId;
      }

      id = R.id.sy_input_view_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.syinputviewbarview;
      LinearLayout barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      return new SyInputTwoBarViewBinding(rootView, rbBoat, rbRange, inputOne, inputTwo, requireView,
          titleView, barView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
