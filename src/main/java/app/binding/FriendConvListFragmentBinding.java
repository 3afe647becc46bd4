/*
 * Gathers the four child views of one fragment layout and its LinearLayout root into a single
 * object with final fields. bind searches rootView for each id in turn and either returns a fully
 * populated instance or throws naming the first id it could not find. The inflate overloads build
 * the layout first and hand the result to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

public final class FriendConvListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SYEditText keyEdit;

  @NonNull
  public final ListView lvFriends;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchBtn;

  private FriendConvListFragmentBinding(@NonNull LinearLayout root,
      @NonNull SYEditText keyEdit, @NonNull ListView lvFriends,
      @NonNull MaterialRefreshLayout refreshLayout,
      @NonNull ImageView searchBtn) {
    this.root = root;
    this.keyEdit = keyEdit;
    this.lvFriends = lvFriends;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FriendConvListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check leave with break, which skips the constructor and
    // falls through to the shared throw below.
    missingId: {
      id = R.id.key_edit;
      SYEditText keyEdit = ViewBindings.findChildViewById(rootView, id);
      if (keyEdit == null) {
        break missingId;
      }

      id = R.id.lv_firends;
      ListView lvFriends = ViewBindings.findChildViewById(rootView, id);
      if (lvFriends == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The field type fixes the cast. findChildViewById is generic, so a view with id searchBtn
      // that is not an ImageView fails with ClassCastException on this assignment rather than
      // yielding null.
      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      return new FriendConvListFragmentBinding((LinearLayout) rootView, keyEdit, lvFriends,
          refreshLayout, searchBtn);
    }
    // For example, a layout without lv_firends ends here, and getResourceName gives the
    // package-qualified name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FriendConvListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendConvListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true, the view is then appended as the
    // last child of parent.
    View root = inflater.inflate(R.layout.friend_conv_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
