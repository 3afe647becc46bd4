/*
 * Binds the views of the boatrecord_list_drop_down_contentview layout, whose root must be a
 * RelativeLayout. Either inflate method creates the tree and passes its root to bind. bind fetches
 * four children in a fixed order: the record button, the list, the menu and the refresh layout.
 * The holder is built only after all four are found; otherwise bind throws a NullPointerException
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class BoatRecordListDropDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton recordButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  private BoatRecordListDropDownBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton recordButton, @NonNull ListView listView,
      @NonNull FloatingActionMenu menu, @NonNull MaterialRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.listView = listView;
    this.menu = menu;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatRecordListDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent and no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatRecordListDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boatrecord_list_drop_down_contentview, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatRecordListDropDownBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block to report the first missing view id.
    int id;
    missingId: {
      id = R.id.fab_boat_record;
      FloatingActionButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.main_list;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.menu_red;
      FloatingActionMenu menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails with a
      // ClassCastException instead of the missing-id error.
      return new BoatRecordListDropDownBinding((RelativeLayout) rootView, recordButton, listView,
          menu, refreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing record button gives a name ending in id/fab_boat_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
