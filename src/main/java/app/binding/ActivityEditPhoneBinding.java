/*
 * Holds typed references to the views of the activity_edit_phone layout so callers need no
 * per-view lookups. inflate builds the view tree and hands it to bind, which resolves six required
 * child views by id in a fixed order and stores them in an immutable instance whose root is the
 * layout's top LinearLayout. A missing view aborts binding with a NullPointerException naming that
 * view's resource, and no partial binding is returned.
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
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputButtonBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView help;

  @NonNull
  public final SYInputButtonBarView phoneInputBar;

  @NonNull
  public final Button register;

  @NonNull
  public final SYInputOneBarView smsCodeInputBar;

  @NonNull
  public final SYFromView syFrom;

  /**
   * Parameter order differs from field order: register comes last here, so the positional call in
   * bind must keep this order rather than the order of the field list.
   */
  private ActivityEditPhoneBinding(@NonNull LinearLayout root,
      @NonNull HeadView headView, @NonNull TextView help,
      @NonNull SYInputButtonBarView phoneInputBar,
      @NonNull SYInputOneBarView smsCodeInputBar, @NonNull SYFromView syFrom,
      @NonNull Button register) {
    this.root = root;
    this.headView = headView;
    this.help = help;
    this.phoneInputBar = phoneInputBar;
    this.register = register;
    this.smsCodeInputBar = smsCodeInputBar;
    this.syFrom = syFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachment off even when attaching is requested, so parent only supplies
    // layout parameters; attaching is done explicitly by addView, which throws if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so on a break id holds the failing one: if
    // head_view is found but help is not, id equals R.id.help and the message names that resource.
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.phoneInputBar;
      SYInputButtonBarView phoneInputBar = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputBar == null) {
        break missingId;
      }

      id = R.id.smsCodeInputBar;
      SYInputOneBarView smsCodeInputBar = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInputBar == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFrom = ViewBindings.findChildViewById(rootView, id);
      if (syFrom == null) {
        break missingId;
      }

      // The register button is found under the id zhuczh, not under an id matching the field name.
      id = R.id.zhuczh;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      return new ActivityEditPhoneBinding((LinearLayout) rootView, headView, help, phoneInputBar,
          smsCodeInputBar, syFrom, register);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
