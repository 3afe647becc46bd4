/*
 * Binds the view_top_msg layout: a LinearLayout root with a single title text. Inflate builds the
 * tree and calls bind. Bind requires the title id and exposes the root both as root and as
 * rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTopMsgBinding implements ViewBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final TextView titleText;

  /**
   * The same object as root, found without any id lookup.
   */
  @NonNull public final LinearLayout rootLayout;

  private ViewTopMsgBinding(
      @NonNull LinearLayout root,
      @NonNull TextView titleText,
      @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopMsgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.view_top_msg, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ViewTopMsgBinding.bind(view);
  }

  @NonNull
  public static ViewTopMsgBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's resource id.
    int id;
    missingId: {
      id = R.id.title;
      // The only id looked up. If it is absent, bind throws with the title id's name.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No lookup or null check here; a non-LinearLayout root fails with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewTopMsgBinding((LinearLayout) rootView, titleText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
