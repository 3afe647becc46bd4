/*
 * Binds layout friend_list_fragment, rooted in a LinearLayout, to eight typed child fields, among
 * them a ListView, a MaterialRefreshLayout, two SYEditText fields and a LetterSideBar. inflate
 * creates the tree, and bind finds every child by id in a fixed order. It constructs the binding
 * only when all eight are present, and otherwise throws a NullPointerException naming the first id
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.customview.sortlistview.LetterSideBar;

public final class FriendListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final SYEditText friendTypeEdit;

  @NonNull
  public final SYEditText keyEdit;

  @NonNull
  public final ListView lvFirends;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final LetterSideBar sidrbar;

  @NonNull
  public final RelativeLayout zzhaoid;

  private FriendListFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView dialog,
      @NonNull SYEditText friendTypeEdit, @NonNull SYEditText keyEdit,
      @NonNull ListView lvFirends, @NonNull MaterialRefreshLayout refreshLayout,
      @NonNull ImageView searchBtn, @NonNull LetterSideBar sidrbar,
      @NonNull RelativeLayout zzhaoid) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.friendTypeEdit = friendTypeEdit;
    this.keyEdit = keyEdit;
    this.lvFirends = lvFirends;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.sidrbar = sidrbar;
    this.zzhaoid = zzhaoid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only. The root is added below when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.friend_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A break from any check jumps past the return to the throw. Because of the order, a layout
    // lacking both key_edit and sidrbar reports key_edit.
    missingId: {
      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // The id here is friend_type while the field is friendTypeEdit, so the layout must define
      // friend_type for this lookup to succeed.
      id = R.id.friend_type;
      SYEditText friendTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (friendTypeEdit == null) {
        break missingId;
      }

      id = R.id.key_edit;
      SYEditText keyEdit = ViewBindings.findChildViewById(rootView, id);
      if (keyEdit == null) {
        break missingId;
      }

      id = R.id.lv_firends;
      ListView lvFirends = ViewBindings.findChildViewById(rootView, id);
      if (lvFirends == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      LetterSideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.zzhaoid;
      RelativeLayout zzhaoid = ViewBindings.findChildViewById(rootView, id);
      if (zzhaoid == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups, and a non-LinearLayout root throws
      // ClassCastException here.
      return new FriendListFragmentBinding((LinearLayout) rootView, dialog, friendTypeEdit,
          keyEdit, lvFirends, refreshLayout, searchBtn, sidrbar, zzhaoid);
    }
    // getResourceName expands the stored id into its full package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
