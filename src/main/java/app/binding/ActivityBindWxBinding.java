/*
 * Gives typed access to the views of the activity_bind_wx layout. Both inflate overloads end in
 * bind, and a caller that already holds an inflated root can call bind directly. bind looks up
 * nine required child views by ID and passes them with the root to the private constructor. As a
 * result, every public field is assigned once and is non-null for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;

public final class ActivityBindWxBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a root of any other
   * class never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final SYEditText loginPhone;

  @NonNull
  public final Button loginSmd;

  @NonNull
  public final SYEditText loginSms;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final SYFromView syFrom;

  @NonNull
  public final ImageView wechatAvatar;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityBindWxBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull Button loginButton,
      @NonNull SYEditText loginPhone, @NonNull Button loginSmd,
      @NonNull SYEditText loginSms, @NonNull TextView nickName,
      @NonNull LinearLayout phoneLayout, @NonNull SYFromView syFrom,
      @NonNull ImageView wechatAvatar) {
    this.rootView = rootView;
    this.headView = headView;
    this.loginButton = loginButton;
    this.loginPhone = loginPhone;
    this.loginSmd = loginSmd;
    this.loginSms = loginSms;
    this.nickName = nickName;
    this.phoneLayout = phoneLayout;
    this.syFrom = syFrom;
    this.wechatAvatar = wechatAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root rather than the
    // parent, which is the view bind needs. The parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_bind_wx, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required view that is not found, so only that one ID is reported. The root
   * must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityBindWxBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and reports its ID below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing ID. For
      // example, if login_phone is absent, head_view and login_btn pass and id equals
      // R.id.login_phone.
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_phone;
      SYEditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_smd;
      Button loginSmd = ViewBindings.findChildViewById(rootView, id);
      if (loginSmd == null) {
        break missingId;
      }

      id = R.id.login_sms;
      SYEditText loginSms = ViewBindings.findChildViewById(rootView, id);
      if (loginSms == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFrom = ViewBindings.findChildViewById(rootView, id);
      if (syFrom == null) {
        break missingId;
      }

      id = R.id.wechat_avatar;
      ImageView wechatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wechatAvatar == null) {
        break missingId;
      }

      return new ActivityBindWxBinding((LinearLayout) rootView, headView, loginButton, loginPhone,
          loginSmd, loginSms, nickName, phoneLayout, syFrom, wechatAvatar);
    }
    // Turns the numeric ID into a resource name of the form package:id/entry, such as one ending
    // in id/login_phone, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
