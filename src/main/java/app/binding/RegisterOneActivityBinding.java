/*
 * Binds R.layout.register_oneactivity and exposes seven child views through final fields: a
 * HeadView, a TextView, phoneInputBar, smsCodeInputBar, a form view, a user-protocol view and a
 * button. inflate builds the tree and bind resolves the ids in declaration order. bind constructs
 * the binding only when none is missing and otherwise throws with the first missing id's name.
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
import com.example.cchuangjiang.a3thParty.SYWidget.SYUserProtocolView;

public final class RegisterOneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final SYInputButtonBarView phoneInputBar;

  @NonNull
  public final SYInputOneBarView smsCodeInputBar;

  @NonNull
  public final SYFromView syFrom;

  @NonNull
  public final SYUserProtocolView userProtocol;

  /**
   * Stored as registerButton but found under R.id.zhuczh. Here the field name is not derived from
   * the id.
   */
  @NonNull
  public final Button registerButton;

  private RegisterOneActivityBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull TextView helpText, @NonNull SYInputButtonBarView phoneInputBar,
      @NonNull SYInputOneBarView smsCodeInputBar, @NonNull SYFromView syFrom,
      @NonNull SYUserProtocolView userProtocol, @NonNull Button registerButton) {
    this.rootView = rootView;
    this.headView = headView;
    this.helpText = helpText;
    this.phoneInputBar = phoneInputBar;
    this.smsCodeInputBar = smsCodeInputBar;
    this.syFrom = syFrom;
    this.userProtocol = userProtocol;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterOneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not the parent, is handed to bind. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.register_oneactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterOneActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // helpText is looked up under R.id.help. A rename on either side must update this line.
      id = R.id.help;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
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

      id = R.id.user_protocol;
      SYUserProtocolView userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      // Last lookup. If it fails, the message names R.id.zhuczh rather than registerButton.
      id = R.id.zhuczh;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then fails on this cast with
      // ClassCastException.
      return new RegisterOneActivityBinding((LinearLayout) rootView, headView, helpText,
          phoneInputBar, smsCodeInputBar, syFrom, userProtocol, registerButton);
    }
    // getResourceName resolves the id that the failed lookup left in id. It throws
    // Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
