/*
 * Wraps an inflated forgetpwd_threeactivity layout: a LinearLayout root holding a HeadView, an
 * SYFromView, three SYInputOneBarView fields and a submit Button. Callers get it either from
 * inflate, which inflates the layout and defers to bind, or from bind directly with an existing
 * view tree. bind resolves each child by id, throws naming the first one absent, and otherwise
 * builds the binding that getRoot later exposes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

public final class ForgetPwdThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  /**
   * password2InputBar, passwordInputBar and usernameInputBar share one type, so only the id bind
   * uses for each tells them apart; swapping two of those ids would still compile.
   */
  @NonNull
  public final SYInputOneBarView password2InputBar;

  @NonNull
  public final SYInputOneBarView passwordInputBar;

  @NonNull
  public final Button submit;

  @NonNull
  public final SYFromView syFrom;

  @NonNull
  public final SYInputOneBarView usernameInputBar;

  /**
   * Called only from bind, with every lookup non-null.
   */
  private ForgetPwdThreeBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull SYInputOneBarView password2InputBar,
      @NonNull SYInputOneBarView passwordInputBar, @NonNull Button submit,
      @NonNull SYFromView syFrom, @NonNull SYInputOneBarView usernameInputBar) {
    this.rootView = rootView;
    this.headView = headView;
    this.password2InputBar = password2InputBar;
    this.passwordInputBar = passwordInputBar;
    this.submit = submit;
    this.syFrom = syFrom;
    this.usernameInputBar = usernameInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPwdThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPwdThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // afterwards, and a null parent at that point would throw.
    View root = inflater.inflate(R.layout.forgetpwd_threeactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is head_view, password2InputBar, passwordInputBar, submit, syFrom,
   * usernameInputBar; the first lookup that returns null ends the block and is the one reported.
   */
  @NonNull
  public static ForgetPwdThreeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.password2InputBar;
      SYInputOneBarView password2InputBar = ViewBindings.findChildViewById(rootView, id);
      if (password2InputBar == null) {
        break missingId;
      }

      id = R.id.passwordInputBar;
      SYInputOneBarView passwordInputBar = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputBar == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFrom = ViewBindings.findChildViewById(rootView, id);
      if (syFrom == null) {
        break missingId;
      }

      id = R.id.usernameInputBar;
      SYInputOneBarView usernameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputBar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // surfaces as ClassCastException, not as a missing-view error.
      return new ForgetPwdThreeBinding((LinearLayout) rootView, headView, password2InputBar,
          passwordInputBar, submit, syFrom, usernameInputBar);
    }
    // Reached only by break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
