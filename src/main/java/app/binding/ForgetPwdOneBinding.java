/*
 * Gives typed access to a LinearLayout-rooted screen holding a header, a help text, phoneInputBar,
 * smsCodeInputBar, a form view and a submit button. inflate creates the tree from its layout, and
 * bind resolves the six children by id in declaration order. The binding is constructed only when
 * all six are present. The first absent id stops the lookups and is reported by name in a
 * NullPointerException.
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

public final class ForgetPwdOneBinding implements ViewBinding {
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
  public final SYFromView syForm;

  @NonNull
  public final Button submitButton;

  private ForgetPwdOneBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull TextView helpText, @NonNull SYInputButtonBarView phoneInputBar,
      @NonNull SYInputOneBarView smsCodeInputBar, @NonNull SYFromView syForm,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.headView = headView;
    this.helpText = helpText;
    this.phoneInputBar = phoneInputBar;
    this.smsCodeInputBar = smsCodeInputBar;
    this.syForm = syForm;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPwdOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is built detached and is not added
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false. Any attachment asked for is done below with addView,
    // so bind still receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.forgetpwd_oneactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPwdOneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. The id assigned just before the
    // failing lookup is the one reported.
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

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
      SYFromView syForm = ViewBindings.findChildViewById(rootView, id);
      if (syForm == null) {
        break missingId;
      }

      // The submit button is looked up under the id zhuczh. Renaming the field does not change
      // which id is searched for.
      id = R.id.zhuczh;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, and a root of any other type throws ClassCastException
      // even though all children were found.
      return new ForgetPwdOneBinding((LinearLayout) rootView, headView, helpText, phoneInputBar,
          smsCodeInputBar, syForm, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
