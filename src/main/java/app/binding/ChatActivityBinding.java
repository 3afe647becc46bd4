/*
 * Gives a chat screen typed access to the five child views of its layout, under a LinearLayout
 * root. bind looks them up in a fixed order and returns an instance only when all five exist;
 * otherwise it throws for the first missing id. Both inflate overloads create the layout and
 * always finish through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText chatInput;

  @NonNull
  public final Button chatSend;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ListView mainList;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ChatActivityBinding(@NonNull LinearLayout root,
      @NonNull EditText chatInput, @NonNull Button chatSend,
      @NonNull HeadView headView, @NonNull ListView mainList,
      @NonNull MaterialRefreshLayout refreshLayout) {
    this.root = root;
    this.chatInput = chatInput;
    this.chatSend = chatSend;
    this.headView = headView;
    this.mainList = mainList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both chat_input_bar and
      // head_view are absent, the message names only chat_input_bar.
      id = R.id.chat_input_bar;
      EditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_input_send;
      Button chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.main_list;
      ListView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException here
      // instead of the named NullPointerException.
      return new ChatActivityBinding((LinearLayout) rootView, chatInput, chatSend, headView,
          mainList, refreshLayout);
    }
    // Control reaches this line only through break missingId, with id left at the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the inflated root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
