/*
 * Gives typed access to the five identified views of the sms_dialog layout: three Buttons, an
 * ImageView and an SYEditText. inflate builds the layout and passes its root to bind. bind
 * resolves the ids in order, stops at the first one that is missing, and otherwise constructs the
 * binding around a LinearLayout root. The references are final and set once, so each binding
 * belongs to a single inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

/**
 * Built only through bind, so every field is non-null once an instance exists.
 */
public final class SmsDialogBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.cancel}</li>
   * </ul>
   */
  @NonNull
  public final Button cancelButton;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.commit}</li>
   * </ul>
   */
  @NonNull
  public final Button commitButton;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.pic}</li>
   * </ul>
   */
  @NonNull
  public final ImageView picImage;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.reload}</li>
   * </ul>
   */
  @NonNull
  public final Button reloadButton;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.sy_input_view_input_two}</li>
   * </ul>
   */
  @NonNull
  public final SYEditText inputTwoEditText;

  private SmsDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button cancelButton, @NonNull Button commitButton,
      @NonNull ImageView picImage, @NonNull Button reloadButton,
      @NonNull SYEditText inputTwoEditText) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.commitButton = commitButton;
    this.picImage = picImage;
    this.reloadButton = reloadButton;
    this.inputTwoEditText = inputTwoEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, typed as LinearLayout.
    return rootLayout;
  }

  @NonNull
  public static SmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind, while a given
    // parent still provides layout params for it.
    View root = inflater.inflate(R.layout.sms_dialog, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsDialogBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id unchanged; if pic and reload were both absent, pic
    // would be the one reported.
    missingId: {
      id = R.id.cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.reload;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.sy_input_view_input_two;
      // The generic result is cast to SYEditText at assignment, so a view of another class with
      // this id throws ClassCastException here.
      SYEditText inputTwoEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputTwoEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all five lookups have passed.
      return new SmsDialogBinding((LinearLayout) rootView, cancelButton, commitButton, picImage,
          reloadButton, inputTwoEditText);
    }
    // Reached only by a break, so id is always the failed lookup, which getResourceName renders as
    // a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
