/*
 * Binds one row of the friend-adding list, R.layout.friend_add_list_item. The object exposes its
 * LinearLayout root and eight child views: an avatar image, five text views, a nested LinearLayout
 * and a plain View. inflate builds the row and bind resolves each child by id, so an adapter can
 * fill a row through fields rather than repeated lookups. Any absent id makes bind throw a
 * NullPointerException carrying that id's resource name.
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

/**
 * The private constructor leaves bind as the single entry point, so every field of an instance is
 * non-null.
 */
public final class FriendAddListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under bottom_fill_block satisfies the lookup.
   */
  @NonNull
  public final View bottomFillBlock;

  /**
   * Bound to the id chat_avater, whose spelling differs from the field name.
   */
  @NonNull
  public final ImageView chatAvatar;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final TextView friendNotice;

  @NonNull
  public final TextView friendType;

  @NonNull
  public final TextView liaotianText;

  /**
   * A nested LinearLayout inside the row, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout listDetail;

  @NonNull
  public final TextView mobileText;

  /**
   * Assigns the eight views bind found; the argument order must match bind's return statement.
   */
  private FriendAddListItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomFillBlock,
      @NonNull ImageView chatAvatar, @NonNull TextView friendName, @NonNull TextView friendNotice,
      @NonNull TextView friendType, @NonNull TextView liaotianText,
      @NonNull LinearLayout listDetail, @NonNull TextView mobileText) {
    this.rootView = rootView;
    this.bottomFillBlock = bottomFillBlock;
    this.chatAvatar = chatAvatar;
    this.friendName = friendName;
    this.friendNotice = friendNotice;
    this.friendType = friendType;
    this.liaotianText = liaotianText;
    this.listDetail = listDetail;
    this.mobileText = mobileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendAddListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendAddListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_add_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendAddListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_fill_block;
      View bottomFillBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomFillBlock == null) {
        break missingId;
      }

      id = R.id.chat_avater;
      ImageView chatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatAvatar == null) {
        break missingId;
      }

      id = R.id.friend_name;
      TextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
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
      TextView liaotianText = ViewBindings.findChildViewById(rootView, id);
      if (liaotianText == null) {
        break missingId;
      }

      id = R.id.list_detail;
      LinearLayout listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast demands a LinearLayout root.
      return new FriendAddListItemBinding((LinearLayout) rootView, bottomFillBlock, chatAvatar,
          friendName, friendNotice, friendType, liaotianText, listDetail, mobileText);
    }
    // The resource name of the missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
