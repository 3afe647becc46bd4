/*
 * Wraps the views of the unregister screen's layout in typed fields so callers need no lookups of
 * their own. Either inflate overload builds the layout and passes its root to bind, which checks
 * six required children in a fixed order. bind either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout,
 * since bind casts it.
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

public final class ActivityUnRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView help;

  @NonNull
  public final SYInputButtonBarView phoneInputBar;

  @NonNull
  public final SYInputOneBarView smsCodeInputBar;

  @NonNull
  public final SYFromView syFrom;

  @NonNull
  public final Button registerButton;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityUnRegisterBinding(@NonNull LinearLayout root, @NonNull HeadView headView,
      @NonNull TextView help, @NonNull SYInputButtonBarView phoneInputBar,
      @NonNull SYInputOneBarView smsCodeInputBar, @NonNull SYFromView syFrom,
      @NonNull Button registerButton) {
    this.root = root;
    this.headView = headView;
    this.help = help;
    this.phoneInputBar = phoneInputBar;
    this.smsCodeInputBar = smsCodeInputBar;
    this.syFrom = syFrom;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUnRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the parent only supplies layout params during
    // inflation; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_un_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step stores its id before checking, so a break leaves id on the failing view; if
    // head_view and help exist but newPhoneInputBar does not, the message names newPhoneInputBar.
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

      // The field is phoneInputBar but the id is newPhoneInputBar; renaming the id in the layout
      // needs the same change here.
      id = R.id.newPhoneInputBar;
      SYInputButtonBarView phoneInputBar = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputBar == null) {
        break missingId;
      }

      id = R.id.newSmsCodeInputBar;
      SYInputOneBarView smsCodeInputBar = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInputBar == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFrom = ViewBindings.findChildViewById(rootView, id);
      if (syFrom == null) {
        break missingId;
      }

      id = R.id.zhuczh;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityUnRegisterBinding((LinearLayout) rootView, headView, help, phoneInputBar,
          smsCodeInputBar, syFrom, registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
