/*
 * Wraps the login_activity layout in a typed holder of nineteen views plus the LinearLayout root.
 * inflate builds the tree unattached, optionally adds it to parent, and hands it to bind, which
 * looks up every view below the root one id at a time, in alphabetical order of the id names, and
 * then calls the private constructor. The first id not found stops bind with a
 * NullPointerException naming that id, so at most one missing view is reported per call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYUserProtocolView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dkcht;

  @NonNull
  public final Button dluDJ;

  @NonNull
  public final HeadView headView;

  /**
   * Found under the login_btn id.
   */
  @NonNull
  public final Button loginButton;

  /**
   * nameInput and passwordInput come from login_name and login_password; loginPhone and smsInput
   * come from login_phone and login_sms.
   */
  @NonNull
  public final SYEditText nameInput;

  @NonNull
  public final SYEditText passwordInput;

  @NonNull
  public final SYEditText loginPhone;

  @NonNull
  public final RadioGroup loginRadioGroup;

  /**
   * Found under the login_smd id, not login_sms, which holds smsInput.
   */
  @NonNull
  public final Button smsButton;

  @NonNull
  public final SYEditText smsInput;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RadioButton phoneSmsRadio;

  /**
   * Found under the syFrom id.
   */
  @NonNull
  public final SYFromView sVFrom;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final SYUserProtocolView userProtocol;

  @NonNull
  public final RadioButton usernamePwdRadio;

  @NonNull
  public final Button wechatLogin;

  @NonNull
  public final Button wjmima;

  /**
   * Found under the zhuc id.
   */
  @NonNull
  public final Button zhc;

  /**
   * Arguments are positional and many share a type, six Buttons and four SYEditText views, so
   * swapping two in the call from bind still compiles but binds the wrong views; keep this order
   * and bind's call in step.
   */
  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView dkcht,
      @NonNull Button dluDJ, @NonNull HeadView headView, @NonNull Button loginButton,
      @NonNull SYEditText nameInput, @NonNull SYEditText passwordInput,
      @NonNull SYEditText loginPhone, @NonNull RadioGroup loginRadioGroup,
      @NonNull Button smsButton, @NonNull SYEditText smsInput,
      @NonNull LinearLayout phoneLayout, @NonNull RadioButton phoneSmsRadio,
      @NonNull SYFromView sVFrom, @NonNull TextView thirdLabel,
      @NonNull SYUserProtocolView userProtocol, @NonNull RadioButton usernamePwdRadio,
      @NonNull Button wechatLogin, @NonNull Button wjmima, @NonNull Button zhc) {
    this.rootView = rootView;
    this.dkcht = dkcht;
    this.dluDJ = dluDJ;
    this.headView = headView;
    this.loginButton = loginButton;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.loginPhone = loginPhone;
    this.loginRadioGroup = loginRadioGroup;
    this.smsButton = smsButton;
    this.smsInput = smsInput;
    this.phoneLayout = phoneLayout;
    this.phoneSmsRadio = phoneSmsRadio;
    this.sVFrom = sVFrom;
    this.thirdLabel = thirdLabel;
    this.userProtocol = userProtocol;
    this.usernamePwdRadio = usernamePwdRadio;
    this.wechatLogin = wechatLogin;
    this.wjmima = wjmima;
    this.zhc = zhc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters; the manual
    // addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // findChildViewById checks only the subtrees of the root's direct children and casts
    // unchecked, so a view with the right id but the wrong class throws ClassCastException at the
    // assignment rather than being reported as missing.
    missingId: {
      id = R.id.dkcht;
      TextView dkcht = ViewBindings.findChildViewById(rootView, id);
      if (dkcht == null) {
        break missingId;
      }

      id = R.id.dluDJ;
      Button dluDJ = ViewBindings.findChildViewById(rootView, id);
      if (dluDJ == null) {
        break missingId;
      }

      id = R.id.head_view;
      // The generic bound of findChildViewById requires HeadView and the SY view types to extend
      // View.
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_name;
      SYEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.login_password;
      SYEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.login_phone;
      SYEditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_radio_group;
      // The radio group and both radio buttons are each looked up by their own id, so each is
      // found wherever it sits below the root.
      RadioGroup loginRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginRadioGroup == null) {
        break missingId;
      }

      id = R.id.login_smd;
      Button smsButton = ViewBindings.findChildViewById(rootView, id);
      if (smsButton == null) {
        break missingId;
      }

      id = R.id.login_sms;
      SYEditText smsInput = ViewBindings.findChildViewById(rootView, id);
      if (smsInput == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_sms_radio;
      RadioButton phoneSmsRadio = ViewBindings.findChildViewById(rootView, id);
      if (phoneSmsRadio == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView sVFrom = ViewBindings.findChildViewById(rootView, id);
      if (sVFrom == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      SYUserProtocolView userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      id = R.id.username_pwd_radio;
      RadioButton usernamePwdRadio = ViewBindings.findChildViewById(rootView, id);
      if (usernamePwdRadio == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      Button wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      id = R.id.wjmima;
      Button wjmima = ViewBindings.findChildViewById(rootView, id);
      if (wjmima == null) {
        break missingId;
      }

      id = R.id.zhuc;
      Button zhuc = ViewBindings.findChildViewById(rootView, id);
      if (zhuc == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException even when every child view is present.
      return new LoginActivityBinding((LinearLayout) rootView, dkcht, dluDJ, headView, loginButton,
          nameInput, passwordInput, loginPhone, loginRadioGroup, smsButton, smsInput, phoneLayout,
          phoneSmsRadio, sVFrom, thirdLabel, userProtocol, usernamePwdRadio, wechatLogin, wjmima,
          zhuc);
    }
    // getResourceName gives the full package:type/entry name of the failing id, for example ending
    // in id/zhuc when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
