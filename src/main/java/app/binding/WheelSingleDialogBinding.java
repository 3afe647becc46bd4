/*
 * Gives typed access to the dialog_wheel_single layout: two Buttons, a title TextView and a
 * WheelView under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * resolves the four ids in order and builds the binding, or throws naming the first id it cannot
 * find. The fields are final and set once by the private constructor.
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

/**
 * The constructor is private, so only bind creates instances, and only after all four lookups
 * succeed.
 */
public final class WheelSingleDialogBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.giveup}</li>
   * </ul>
   */
  @NonNull
  public final Button giveupButton;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.save}</li>
   * </ul>
   */
  @NonNull
  public final Button saveButton;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.title}</li>
   * </ul>
   */
  @NonNull
  public final TextView titleText;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.wheelview}</li>
   * </ul>
   */
  @NonNull
  public final WheelView wheelView;

  private WheelSingleDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button giveupButton, @NonNull Button saveButton,
      @NonNull TextView titleText, @NonNull WheelView wheelView) {
    this.rootLayout = rootLayout;
    this.giveupButton = giveupButton;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind.
    return rootLayout;
  }

  @NonNull
  public static WheelSingleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and its layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_wheel_single, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelSingleDialogBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw with id still set; with both save and wheelview
    // absent, save is the one reported.
    missingId: {
      id = R.id.giveup;
      Button giveupButton = ViewBindings.findChildViewById(rootView, id);
      if (giveupButton == null) {
        break missingId;
      }

      id = R.id.save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wheelview;
      // The generic result is cast to WheelView at assignment, so a view of another class with
      // this id throws ClassCastException before the null check.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all four
      // lookups succeed.
      return new WheelSingleDialogBinding((LinearLayout) rootView, giveupButton, saveButton,
          titleText, wheelView);
    }
    // getResourceName turns the failing int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
