/*
 * Gives typed access to the six required child views of the kuang_main22 layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout and passes it to bind, and bind can also
 * wrap an existing tree. Lookups run in a fixed order and the object is built only when all six
 * views are found, so every public field is non-null. The first missing id ends binding with a
 * NullPointerException naming it.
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

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final TextView friendNotice;

  @NonNull
  public final TextView friendType;

  @NonNull
  public final LinearLayout listDetail;

  /**
   * Reached only from bind, after each view has been found.
   */
  private ChatItemBinding(@NonNull LinearLayout root, @NonNull ImageView avatar,
      @NonNull TextView title, @NonNull TextView friendName,
      @NonNull TextView friendNotice, @NonNull TextView friendType,
      @NonNull LinearLayout listDetail) {
    this.root = root;
    this.avatar = avatar;
    this.title = title;
    this.friendName = friendName;
    this.friendNotice = friendNotice;
    this.friendType = friendType;
    this.listDetail = listDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent shape the layout params without adding
    // the view yet; the explicit add below follows attachToParent.
    View root = inflater.inflate(R.layout.kuang_main22, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is spelled chat_avater and the field avatar, so a search for one name does not find
      // the other.
      id = R.id.chat_avater;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The field title is bound from the id fabanniuwenz48; the id must stay exactly as the
      // layout declares it.
      id = R.id.fabanniuwenz48;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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
      LinearLayout listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout unchecked, so a differently rooted layout throws
      // ClassCastException here.
      return new ChatItemBinding((LinearLayout) rootView, avatar, title, friendName, friendNotice,
          friendType, listDetail);
    }
    // Example: if only friend_type is missing, the first three checks pass, id is set to
    // friend_type, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
