/*
 * Gives typed access to the five required views of the permission_info_dialog layout. Both inflate
 * methods funnel into bind, which checks each view by ID. bind builds the binding only when all
 * five are present, so its public fields are never null. The root must be a LinearLayout because
 * bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYUserProtocolView;

public final class PermissionInfoDialogBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, stored only after bind has found every child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView onClickCancel;

  @NonNull
  public final TextView onClickOk;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SYUserProtocolView userProtocol;

  /**
   * Reached only from bind, after all five lookups have returned non-null.
   */
  private PermissionInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView onClickCancel,
      @NonNull TextView onClickOk, @NonNull ScrollView scrollView,
      @NonNull SYUserProtocolView userProtocol) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.onClickCancel = onClickCancel;
    this.onClickOk = onClickOk;
    this.scrollView = scrollView;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind always receives this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.permission_info_dialog, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionInfoDialogBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and reports its ID below.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The IDs onclickCancel and onclickOk feed fields spelled onClickCancel and onClickOk.
      id = R.id.onclickCancel;
      TextView onClickCancel = ViewBindings.findChildViewById(rootView, id);
      if (onClickCancel == null) {
        break missingId;
      }

      id = R.id.onclickOk;
      TextView onClickOk = ViewBindings.findChildViewById(rootView, id);
      if (onClickOk == null) {
        break missingId;
      }

      // The ScrollView comes from R.id.scl, so renaming the field does not change which view it
      // holds.
      id = R.id.scl;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      SYUserProtocolView userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      return new PermissionInfoDialogBinding((LinearLayout) rootView, bottomLayout, onClickCancel,
          onClickOk, scrollView, userProtocol);
    }
    // Reached only by a break, when id names the first view in the check order that was not found.
    // For example, if only user_protocol is missing, the four earlier checks pass and the message
    // ends in id/user_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
