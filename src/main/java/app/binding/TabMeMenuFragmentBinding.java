/*
 * Wraps an inflated tab_me_menu_fragment layout, a LinearLayout root with fifteen child views held
 * as final fields. These are a HeadView, the topHeadLayout RelativeLayout, the user avatar
 * ImageView, six TextViews, and six LinearLayouts: menulist and lan1 through lan5. inflate builds
 * the tree and passes it to bind. bind resolves the children one id at a time, throws naming the
 * first one missing, and otherwise constructs the binding, whose getRoot returns the root it was
 * given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class TabMeMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the auth_realname id, not realname, so a renamed id in the layout has to be
   * matched by the lookup in bind.
   */
  @NonNull
  public final TextView realname;

  @NonNull
  public final HeadView headView;

  /**
   * Each of lan1 through lan5 has its own lookup, so a layout missing any one of them makes bind
   * throw, whatever else is present.
   */
  @NonNull
  public final LinearLayout lan1;

  @NonNull
  public final LinearLayout lan2;

  @NonNull
  public final LinearLayout lan3;

  @NonNull
  public final LinearLayout lan4;

  @NonNull
  public final LinearLayout lan5;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView limit;

  @NonNull
  public final LinearLayout menulist;

  @NonNull
  public final TextView onlineOpen;

  /**
   * 在线充值
   */
  @NonNull
  public final TextView onlineRecharge;

  @NonNull
  public final RelativeLayout topHeadLayout;

  /**
   * 用户头像
   */
  @NonNull
  public final ImageView userHeaderImg;

  /**
   * 用户名
   */
  @NonNull
  public final TextView username;

  /**
   * Only bind calls this, after all fifteen lookups have succeeded, which keeps every field
   * non-null.
   */
  private TabMeMenuFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView realname, @NonNull HeadView headView,
      @NonNull LinearLayout lan1, @NonNull LinearLayout lan2,
      @NonNull LinearLayout lan3, @NonNull LinearLayout lan4,
      @NonNull LinearLayout lan5, @NonNull TextView level,
      @NonNull TextView limit, @NonNull LinearLayout menulist,
      @NonNull TextView onlineOpen, @NonNull TextView onlineRecharge,
      @NonNull RelativeLayout topHeadLayout, @NonNull ImageView userHeaderImg,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.realname = realname;
    this.headView = headView;
    this.lan1 = lan1;
    this.lan2 = lan2;
    this.lan3 = lan3;
    this.lan4 = lan4;
    this.lan5 = lan5;
    this.level = level;
    this.limit = limit;
    this.menulist = menulist;
    this.onlineOpen = onlineOpen;
    this.onlineRecharge = onlineRecharge;
    this.topHeadLayout = topHeadLayout;
    this.userHeaderImg = userHeaderImg;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMeMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no LayoutParams generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMeMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. addView attaches the root afterwards when asked,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.tab_me_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in the order auth_realname, head_view, lan1 through lan5, level, limit,
   * menulist, online_open, online_recharge, top_head_layout, user_header_img, username. The first
   * that returns null is the one reported, so with lan3 and username both absent the message names
   * lan3.
   */
  @NonNull
  public static TabMeMenuFragmentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.auth_realname;
      TextView realname = ViewBindings.findChildViewById(rootView, id);
      if (realname == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.lan1;
      LinearLayout lan1 = ViewBindings.findChildViewById(rootView, id);
      if (lan1 == null) {
        break missingId;
      }

      id = R.id.lan2;
      LinearLayout lan2 = ViewBindings.findChildViewById(rootView, id);
      if (lan2 == null) {
        break missingId;
      }

      id = R.id.lan3;
      LinearLayout lan3 = ViewBindings.findChildViewById(rootView, id);
      if (lan3 == null) {
        break missingId;
      }

      id = R.id.lan4;
      LinearLayout lan4 = ViewBindings.findChildViewById(rootView, id);
      if (lan4 == null) {
        break missingId;
      }

      id = R.id.lan5;
      LinearLayout lan5 = ViewBindings.findChildViewById(rootView, id);
      if (lan5 == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.menulist;
      LinearLayout menulist = ViewBindings.findChildViewById(rootView, id);
      if (menulist == null) {
        break missingId;
      }

      id = R.id.online_open;
      TextView onlineOpen = ViewBindings.findChildViewById(rootView, id);
      if (onlineOpen == null) {
        break missingId;
      }

      id = R.id.online_recharge;
      TextView onlineRecharge = ViewBindings.findChildViewById(rootView, id);
      if (onlineRecharge == null) {
        break missingId;
      }

      id = R.id.top_head_layout;
      RelativeLayout topHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (topHeadLayout == null) {
        break missingId;
      }

      id = R.id.user_header_img;
      ImageView userHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderImg == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, so a differently typed root that has all
      // fifteen children fails with ClassCastException instead of the missing-view error.
      return new TabMeMenuFragmentBinding((LinearLayout) rootView, realname, headView, lan1, lan2,
          lan3, lan4, lan5, level, limit, menulist, onlineOpen, onlineRecharge, topHeadLayout,
          userHeaderImg, username);
    }
    // Only reached by a break. getResourceName turns the failed id into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
