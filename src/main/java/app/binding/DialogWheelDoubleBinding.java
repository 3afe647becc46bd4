/*
 * Holds the views of the dialog_wheel_double layout: two buttons, a spacer, a title and two
 * WheelView pickers, under a LinearLayout root. inflate creates the tree, and bind resolves the
 * six children in declaration order. The returned holder's public fields point at live views in
 * that tree. Nothing is cached between calls, so each inflate gives a fresh tree and each bind
 * gives a new holder over the view passed in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.wheel.WheelView;

public final class DialogWheelDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button giveUpButton;

  @NonNull
  public final Button saveButton;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on the spacer.
   */
  @NonNull
  public final View spacingView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final WheelView secondWheelView;

  private DialogWheelDoubleBinding(@NonNull LinearLayout rootView, @NonNull Button giveUpButton,
      @NonNull Button saveButton, @NonNull View spacingView, @NonNull TextView titleView,
      @NonNull WheelView wheelView, @NonNull WheelView secondWheelView) {
    this.rootView = rootView;
    this.giveUpButton = giveUpButton;
    this.saveButton = saveButton;
    this.spacingView = spacingView;
    this.titleView = titleView;
    this.wheelView = wheelView;
    this.secondWheelView = secondWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout_width and layout_height be resolved against it
    // even when the root is not attached.
    View root = inflater.inflate(R.layout.dialog_wheel_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelDoubleBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block to report the first missing view id.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are absent: with both
      // giveup and save missing, only giveup is named.
      id = R.id.giveup;
      Button giveUpButton = ViewBindings.findChildViewById(rootView, id);
      if (giveUpButton == null) {
        break missingId;
      }

      id = R.id.save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacingView = ViewBindings.findChildViewById(rootView, id);
      if (spacingView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The second picker is looked up by its own id, so the two wheels are distinct views. If
      // wheelview2 is absent, the error names it even though wheelview was found.
      id = R.id.wheelview2;
      WheelView secondWheelView = ViewBindings.findChildViewById(rootView, id);
      if (secondWheelView == null) {
        break missingId;
      }

      return new DialogWheelDoubleBinding((LinearLayout) rootView, giveUpButton, saveButton,
          spacingView, titleView, wheelView, secondWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
