/*
 * Binds the search field, search button, selector text, refresh container and friend list of the
 * friend_add_list_fragment layout to typed fields. inflate passes the inflated root to bind, which
 * finds the five children in order. It throws a NullPointerException naming the first absent id,
 * or else returns an immutable binding whose getRoot is the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

public final class FriendAddListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYEditText keyEdit;

  @NonNull
  public final ListView lvFriends;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView searchItemSpinner;

  private FriendAddListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SYEditText keyEdit, @NonNull ListView lvFriends,
      @NonNull MaterialRefreshLayout refreshLayout, @NonNull ImageView searchBtn,
      @NonNull TextView searchItemSpinner) {
    this.rootView = rootView;
    this.keyEdit = keyEdit;
    this.lvFriends = lvFriends;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.searchItemSpinner = searchItemSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendAddListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendAddListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.friend_add_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all five views exist; the binding never holds a null field.
   */
  @NonNull
  public static FriendAddListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so the break leaves the absent view's id for the
    // message below.
    missingId: {
      id = R.id.key_edit;
      SYEditText keyEdit = ViewBindings.findChildViewById(rootView, id);
      if (keyEdit == null) {
        break missingId;
      }

      // The field lvFriends is filled from the id lv_firends; the two spellings differ, so
      // renaming the field leaves the lookup unchanged.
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

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchItemSpinner;
      TextView searchItemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchItemSpinner == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root type throws ClassCastException once all lookups
      // have passed.
      return new FriendAddListFragmentBinding((LinearLayout) rootView, keyEdit, lvFriends,
          refreshLayout, searchBtn, searchItemSpinner);
    }
    // Example: if searchBtn is absent, the lookup stops at the fourth step and the message ends
    // with :id/searchBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
