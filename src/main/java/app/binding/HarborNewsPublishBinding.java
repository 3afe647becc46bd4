/*
 * Binds the harbor_news_publish_activity layout's header, image input bar, text area, form view,
 * submit button and four SYInputOneBarView bars to typed fields. The inflate overloads create the
 * layout and pass its root to bind. bind resolves nine child IDs one after another and builds the
 * binding only when every lookup returns a view. Otherwise it stops at the first missing ID and
 * throws with its resource name. The private constructor sets each final field once, so callers
 * get references that never change for the binding's lifetime.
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
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;

public final class HarborNewsPublishBinding implements ViewBinding {
  /**
   * LinearLayout root, guaranteed by the cast in bind and returned typed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYInputImageBarView imageInputBar;

  @NonNull
  public final SYInputOneBarView nameInputBar;

  /**
   * Filled from R.id.ntxtTextBar.
   */
  @NonNull
  public final SYInputTextAreaBarView textAreaBar;

  @NonNull
  public final Button submitButton;

  /**
   * Filled from R.id.syFrom.
   */
  @NonNull
  public final SYFromView fromView;

  @NonNull
  public final SYInputOneBarView titleInputBar;

  /**
   * Filled from R.id.umodileInputBar; userNameInputBar below comes from R.id.unameInputBar.
   */
  @NonNull
  public final SYInputOneBarView mobileInputBar;

  @NonNull
  public final SYInputOneBarView userNameInputBar;

  private HarborNewsPublishBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull SYInputImageBarView imageInputBar,
      @NonNull SYInputOneBarView nameInputBar,
      @NonNull SYInputTextAreaBarView textAreaBar, @NonNull Button submitButton,
      @NonNull SYFromView fromView, @NonNull SYInputOneBarView titleInputBar,
      @NonNull SYInputOneBarView mobileInputBar,
      @NonNull SYInputOneBarView userNameInputBar) {
    this.rootView = rootView;
    this.headView = headView;
    this.imageInputBar = imageInputBar;
    this.nameInputBar = nameInputBar;
    this.textAreaBar = textAreaBar;
    this.submitButton = submitButton;
    this.fromView = fromView;
    this.titleInputBar = titleInputBar;
    this.mobileInputBar = mobileInputBar;
    this.userNameInputBar = userNameInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarborNewsPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborNewsPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root and not the parent. The
    // manual addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.harbor_news_publish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborNewsPublishBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing child.
    int id;
    missingId: {
      // Nine lookups run in constructor order. For example, if both imageInputBar and
      // unameInputBar are absent, the exception names imageInputBar.
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.imageInputBar;
      SYInputImageBarView imageInputBar = ViewBindings.findChildViewById(rootView, id);
      if (imageInputBar == null) {
        break missingId;
      }

      id = R.id.nameInputBar;
      SYInputOneBarView nameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (nameInputBar == null) {
        break missingId;
      }

      id = R.id.ntxtTextBar;
      SYInputTextAreaBarView textAreaBar = ViewBindings.findChildViewById(rootView, id);
      if (textAreaBar == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView fromView = ViewBindings.findChildViewById(rootView, id);
      if (fromView == null) {
        break missingId;
      }

      id = R.id.titleInputBar;
      SYInputOneBarView titleInputBar = ViewBindings.findChildViewById(rootView, id);
      if (titleInputBar == null) {
        break missingId;
      }

      id = R.id.umodileInputBar;
      SYInputOneBarView mobileInputBar = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputBar == null) {
        break missingId;
      }

      id = R.id.unameInputBar;
      SYInputOneBarView userNameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (userNameInputBar == null) {
        break missingId;
      }

      // Only reached when all nine views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new HarborNewsPublishBinding((LinearLayout) rootView, headView, imageInputBar,
          nameInputBar, textAreaBar, submitButton, fromView, titleInputBar, mobileInputBar,
          userNameInputBar);
    }
    // id is the value set just before the failing check, which is always the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
