/*
 * Binds the user_info_head layout to a holder for fifteen required child views under a
 * RelativeLayout root: twelve TextViews, two ImageViews and one LinearLayout. inflate creates the
 * root, optionally adds it to a parent, and passes it to bind. bind resolves the ids sorted by
 * name, from bads to user_info. The first lookup that returns null stops the walk and is named in
 * a NullPointerException, so a returned holder has every field set.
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

public final class UserInfoHeadBinding implements ViewBinding {
  /**
   * Also the type returned by getRoot, so the inflated layout's top view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badsView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView goodsView;

  @NonNull
  public final TextView addBoatfriendView;

  @NonNull
  public final TextView addFriendView;

  @NonNull
  public final TextView authInfoView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView callIconView;

  @NonNull
  public final TextView unameView;

  @NonNull
  public final TextView uphoneView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView chatView;

  @NonNull
  public final TextView locationsView;

  @NonNull
  public final TextView pingjiaView;

  @NonNull
  public final TextView userInfoView;

  /**
   * Takes the fifteen child views in the same order bind finds them; only bind calls this.
   */
  private UserInfoHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView badsView,
      @NonNull TextView detailView, @NonNull TextView goodsView,
      @NonNull TextView addBoatfriendView, @NonNull TextView addFriendView,
      @NonNull TextView authInfoView, @NonNull ImageView avatarView,
      @NonNull ImageView callIconView, @NonNull TextView unameView, @NonNull TextView uphoneView,
      @NonNull LinearLayout headLayout, @NonNull TextView chatView,
      @NonNull TextView locationsView, @NonNull TextView pingjiaView,
      @NonNull TextView userInfoView) {
    this.rootView = rootView;
    this.badsView = badsView;
    this.detailView = detailView;
    this.goodsView = goodsView;
    this.addBoatfriendView = addBoatfriendView;
    this.addFriendView = addFriendView;
    this.authInfoView = authInfoView;
    this.avatarView = avatarView;
    this.callIconView = callIconView;
    this.unameView = unameView;
    this.uphoneView = uphoneView;
    this.headLayout = headLayout;
    this.chatView = chatView;
    this.locationsView = locationsView;
    this.pingjiaView = pingjiaView;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the header with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.user_info_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoHeadBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The walk stops at the first missing id. If both bads and goods are absent, the message
      // names only bads, because nothing after it is looked up.
      id = R.id.bads;
      TextView badsView = ViewBindings.findChildViewById(rootView, id);
      if (badsView == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.goods;
      TextView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.head_addBoatfriend;
      TextView addBoatfriendView = ViewBindings.findChildViewById(rootView, id);
      if (addBoatfriendView == null) {
        break missingId;
      }

      id = R.id.head_addfriend;
      TextView addFriendView = ViewBindings.findChildViewById(rootView, id);
      if (addFriendView == null) {
        break missingId;
      }

      id = R.id.head_authinfo;
      TextView authInfoView = ViewBindings.findChildViewById(rootView, id);
      if (authInfoView == null) {
        break missingId;
      }

      // The ImageViews and the LinearLayout go through the same generic lookup. A view of another
      // class under one of these ids throws ClassCastException instead of the missing-view error.
      id = R.id.head_avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.head_call_icon;
      ImageView callIconView = ViewBindings.findChildViewById(rootView, id);
      if (callIconView == null) {
        break missingId;
      }

      id = R.id.head_uname;
      TextView unameView = ViewBindings.findChildViewById(rootView, id);
      if (unameView == null) {
        break missingId;
      }

      id = R.id.head_uphone;
      TextView uphoneView = ViewBindings.findChildViewById(rootView, id);
      if (uphoneView == null) {
        break missingId;
      }

      // A separate child found by id under the root. The RelativeLayout root itself comes only
      // from the cast at construction.
      id = R.id.headlayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.liaotian;
      TextView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.locations;
      TextView locationsView = ViewBindings.findChildViewById(rootView, id);
      if (locationsView == null) {
        break missingId;
      }

      id = R.id.pingjia;
      TextView pingjiaView = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaView == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast requires a RelativeLayout
      // root.
      return new UserInfoHeadBinding((RelativeLayout) rootView, badsView, detailView, goodsView,
          addBoatfriendView, addFriendView, authInfoView, avatarView, callIconView, unameView,
          uphoneView, headLayout, chatView, locationsView, pingjiaView, userInfoView);
    }
    // id still holds the failing lookup because every assignment precedes its check.
    // getResourceName then expands it, giving a package:id/pingjia form when pingjia was the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
