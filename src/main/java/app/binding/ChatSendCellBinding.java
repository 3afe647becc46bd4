/*
 * Wraps layout chat_activity_list_send_cell in typed fields. inflate creates the tree, bind finds
 * five required descendants by id, and a new instance holds them together with the root. The root
 * is stored twice, as rootView behind getRoot and as the public container field, so both name the
 * same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cchuangjiang.R;

public final class ChatSendCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the cast root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView chatAvater;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final TextView chatState;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final LinearLayout listDetail;

  private ChatSendCellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView chatAvater, @NonNull TextView chatContent, @NonNull TextView chatState,
      @NonNull TextView chatTime, @NonNull LinearLayout listDetail) {
    this.rootView = rootView;
    this.container = container;
    this.chatAvater = chatAvater;
    this.chatContent = chatContent;
    this.chatState = chatState;
    this.chatTime = chatTime;
    this.listDetail = listDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSendCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSendCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching happens below. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_activity_list_send_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSendCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child id is present.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in a fixed order. With chat_state and list_detail both absent, the exception
      // names chat_state.
      id = R.id.chat_avater;
      ImageView chatAvater = ViewBindings.findChildViewById(rootView, id);
      if (chatAvater == null) {
        break missingId;
      }

      id = R.id.chat_content;
      TextView chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_state;
      TextView chatState = ViewBindings.findChildViewById(rootView, id);
      if (chatState == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.list_detail;
      LinearLayout listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      return new ChatSendCellBinding((LinearLayout) rootView, container, chatAvater, chatContent,
          chatState, chatTime, listDetail);
    }
    // Reached only through a break, so id is always assigned here. getResourceName gives the full
    // name of the missing id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
