/*
 * Binds one friend_list_item row, giving typed access to its eleven child views on a LinearLayout
 * root. inflate builds the row from the layout, optionally adds it to a parent, then passes it to
 * bind. bind looks up each view by id in a fixed order and builds the immutable binding only when
 * all are present. The first absent id ends the lookups and is reported through a
 * NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class FriendListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as plain View, so whatever widget carries bottom_fill_block in the layout is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View bottomFillBlock;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final ImageView chatAvatar;

  @NonNull
  public final LinearLayout friendChatView;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final TextView friendNameTag;

  @NonNull
  public final TextView friendNotice;

  @NonNull
  public final TextView friendType;

  @NonNull
  public final TextView liaotian;

  @NonNull
  public final LinearLayout listDetail;

  @NonNull
  public final TextView mobile;

  private FriendListItemBinding(@NonNull LinearLayout root,
      @NonNull View bottomFillBlock, @NonNull TextView catalog,
      @NonNull ImageView chatAvatar, @NonNull LinearLayout friendChatView,
      @NonNull TextView friendName, @NonNull TextView friendNameTag,
      @NonNull TextView friendNotice, @NonNull TextView friendType,
      @NonNull TextView liaotian, @NonNull LinearLayout listDetail,
      @NonNull TextView mobile) {
    this.root = root;
    this.bottomFillBlock = bottomFillBlock;
    this.catalog = catalog;
    this.chatAvatar = chatAvatar;
    this.friendChatView = friendChatView;
    this.friendName = friendName;
    this.friendNameTag = friendNameTag;
    this.friendNotice = friendNotice;
    this.friendType = friendType;
    this.liaotian = liaotian;
    this.listDetail = listDetail;
    this.mobile = mobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FriendListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the row is inflated without layout parameters
    // from any container; the three-argument form with the list as parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false here keeps inflation from attaching; attachment happens only through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.friend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step assigns id first, so a break leaves id on the view that failed; with catalog
    // present but chat_avater missing, the thrown message names chat_avater.
    missingId: {
      id = R.id.bottom_fill_block;
      View bottomFillBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomFillBlock == null) {
        break missingId;
      }

      id = R.id.catalog;
      // findChildViewById returns a generic type, so if the view under catalog is not a TextView
      // the assignment throws ClassCastException instead of breaking out.
      TextView catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      // The id is spelled chat_avater while the field is chatAvatar, so search the layout for the
      // id spelling.
      id = R.id.chat_avater;
      ImageView chatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatAvatar == null) {
        break missingId;
      }

      id = R.id.friend_chat_view;
      LinearLayout friendChatView = ViewBindings.findChildViewById(rootView, id);
      if (friendChatView == null) {
        break missingId;
      }

      id = R.id.friend_name;
      TextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      id = R.id.friend_name_tag;
      TextView friendNameTag = ViewBindings.findChildViewById(rootView, id);
      if (friendNameTag == null) {
        break missingId;
      }

      id = R.id.friend_notice;
      TextView friendNotice = ViewBindings.findChildViewById(rootView, id);
      if (friendNotice == null) {
        break missingId;
      }

      id = R.id.friend_type;
      TextView friendType = ViewBindings.findChildViewById(rootView, id);
      if (friendType == null) {
        break missingId;
      }

      id = R.id.liaotian;
      TextView liaotian = ViewBindings.findChildViewById(rootView, id);
      if (liaotian == null) {
        break missingId;
      }

      id = R.id.list_detail;
      LinearLayout listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // All eleven views have been found by this point, and rootView itself becomes the root, cast
      // to LinearLayout.
      return new FriendListItemBinding((LinearLayout) rootView, bottomFillBlock, catalog, chatAvatar,
          friendChatView, friendName, friendNameTag, friendNotice, friendType, liaotian, listDetail,
          mobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
