/*
 * Wraps the chat_activity_list_recv_cell layout in a typed holder: inflate builds the tree and
 * hands it to bind, which finds four required views below the root and passes them with the root
 * to the private constructor. The first id not found aborts bind with a NullPointerException
 * naming that id. contentLayout receives the constructor's list argument, which bind sets to the
 * root itself, so it is the same object getRoot returns.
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

public final class ChatRecvCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatAvater;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final LinearLayout listDetail;

  private ChatRecvCellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout list,
      @NonNull ImageView chatAvater, @NonNull TextView chatContent, @NonNull TextView chatTime,
      @NonNull LinearLayout listDetail) {
    this.rootView = rootView;
    this.contentLayout = list;
    this.chatAvater = chatAvater;
    this.chatContent = chatContent;
    this.chatTime = chatTime;
    this.listDetail = listDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecvCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecvCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; the view is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_activity_list_recv_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRecvCellBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any missing view is checked.
      LinearLayout list = (LinearLayout) rootView;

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

      id = R.id.chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.list_detail;
      // findChildViewById casts without checking, so if the list_detail view is not a LinearLayout
      // the assignment throws ClassCastException rather than yielding null.
      LinearLayout listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      return new ChatRecvCellBinding((LinearLayout) rootView, list, chatAvater, chatContent,
          chatTime, listDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
