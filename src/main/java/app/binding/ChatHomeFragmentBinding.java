package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class ChatHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button addFriendButton;

  /**
   * backButton is resolved from R.id.backBtn, so the field name does not match the id; search the
   * layout for backBtn.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final RadioGroup chatHostTab;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ViewPager viewPager;

  private ChatHomeFragmentBinding(@NonNull LinearLayout root,
      @NonNull Button addFriendButton, @NonNull Button backButton,
      @NonNull RadioGroup chatHostTab, @NonNull HeadView headView,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.addFriendButton = addFriendButton;
    this.backButton = backButton;
    this.chatHostTab = chatHostTab;
    this.headView = headView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root, since attachToRoot is false. addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab_chathome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHomeFragmentBinding bind(@NonNull View rootView) {
    // Written before every lookup, so after a break it is the id of the view that was not found.
    int id;
    // A null lookup breaks out to the throw below, skipping construction. Checks run in the order
    // add_friend_button, backBtn, chat_host_tab, head_view, viewpager, so if chat_host_tab and
    // viewpager are both absent the error names chat_host_tab.
    missingId: {
      id = R.id.add_friend_button;
      Button addFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (addFriendButton == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chat_host_tab;
      RadioGroup chatHostTab = ViewBindings.findChildViewById(rootView, id);
      if (chatHostTab == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ChatHomeFragmentBinding((LinearLayout) rootView, addFriendButton, backButton,
          chatHostTab, headView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
