/*
 * Wraps the friend_conv_list_item layout in a typed holder: inflate builds the tree and hands it
 * to bind, which looks up six required views below the root in a fixed order and passes them to
 * the private constructor. The first id not found ends bind with a NullPointerException naming
 * that id, and later ids are not checked. Unlike HarborListCellBinding and
 * BoatSearchHistoryCellBinding, list is a descendant found by id, not the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendConvListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under bottom_fill_block and kept as a plain View, so any view type with that id is
   * accepted.
   */
  @NonNull
  public final View bottomFill;

  /**
   * Found under the chat_avater id.
   */
  @NonNull
  public final ImageView friendAvater;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final TextView friendNotice;

  @NonNull
  public final TextView friendType;

  @NonNull
  public final LinearLayout list;

  private FriendConvListItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomFill,
      @NonNull ImageView friendAvater, @NonNull TextView friendName,
      @NonNull TextView friendNotice, @NonNull TextView friendType,
      @NonNull LinearLayout list) {
    this.rootView = rootView;
    this.bottomFill = bottomFill;
    this.friendAvater = friendAvater;
    this.friendName = friendName;
    this.friendNotice = friendNotice;
    this.friendType = friendType;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendConvListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendConvListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.friend_conv_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendConvListItemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_fill_block;
      // findChildViewById searches each direct child and its descendants but never the root
      // itself, so these ids must sit below the root.
      View bottomFillBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomFillBlock == null) {
        break missingId;
      }

      id = R.id.chat_avater;
      ImageView chatAvater = ViewBindings.findChildViewById(rootView, id);
      if (chatAvater == null) {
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

      id = R.id.list_detail;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      return new FriendConvListItemBinding((LinearLayout) rootView, bottomFillBlock, chatAvater,
          friendName, friendNotice, friendType, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
