/*
 * Wraps an inflated snackbar_layout: a LinearLayout root holding an icon and two texts. inflate
 * builds the tree and calls bind. bind looks up the toast_detail, toast_icon and toast_text ids,
 * names the first missing one in a NullPointerException, and otherwise returns a binding whose
 * layout field and getRoot both give the root.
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

public final class SnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  /**
   * Not a child lookup: bind assigns the root itself here, so layout and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  private SnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detail, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull TextView text) {
    this.rootView = rootView;
    this.detail = detail;
    this.icon = icon;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.toast_detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.toast_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast sits between lookups, so once detail and icon are found, a root that is not a
      // LinearLayout fails with ClassCastException before toast_text is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.toast_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SnackbarBinding((LinearLayout) rootView, detail, icon, layout, text);
    }
    // id still holds the id of the failed lookup, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
