/*
 * Gives typed access to the views of the boatrecord_listactivity layout so callers need no
 * findViewById calls of their own. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up nine child views by id in a fixed order and hands them, with the root cast
 * to LinearLayout, to the private constructor. An instance holds only these final references, so
 * it stays tied to the one view tree it was built from. bind can also be called directly on a tree
 * that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * The constructor is private and bind is its only caller, and bind null-checks every lookup first,
 * so every field is non-null once an instance exists.
 */
public final class BoatRecordListBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.fab_boat_record}</li>
   * </ul>
   */
  @NonNull
  public final FloatingActionButton fabBoatRecord;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.head_view}</li>
   * </ul>
   */
  @NonNull
  public final HeadView headView;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.iv_search_all}</li>
   * </ul>
   */
  @NonNull
  public final TextView ivSearchAllText;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.main_list}</li>
   * </ul>
   */
  @NonNull
  public final ListView mainList;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.menu_red}</li>
   * </ul>
   */
  @NonNull
  public final FloatingActionMenu menuRed;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.refresh_layout}</li>
   * </ul>
   */
  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.searchBtn}</li>
   * </ul>
   */
  @NonNull
  public final TextView searchBtnText;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.top_search_layout}</li>
   * </ul>
   */
  @NonNull
  public final LinearLayout topSearchLayout;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.trade_list_search_keyword}</li>
   * </ul>
   */
  @NonNull
  public final SYEditText tradeListSearchKeyword;

  /**
   * Only stores the references; checking them is left to bind.
   */
  private BoatRecordListBinding(@NonNull LinearLayout rootLayout,
      @NonNull FloatingActionButton fabBoatRecord,
      @NonNull HeadView headView, @NonNull TextView ivSearchAllText,
      @NonNull ListView mainList, @NonNull FloatingActionMenu menuRed,
      @NonNull MaterialRefreshLayout refreshLayout,
      @NonNull TextView searchBtnText,
      @NonNull LinearLayout topSearchLayout,
      @NonNull SYEditText tradeListSearchKeyword) {
    this.rootLayout = rootLayout;
    this.fabBoatRecord = fabBoatRecord;
    this.headView = headView;
    this.ivSearchAllText = ivSearchAllText;
    this.mainList = mainList;
    this.menuRed = menuRed;
    this.refreshLayout = refreshLayout;
    this.searchBtnText = searchBtnText;
    this.topSearchLayout = topSearchLayout;
    this.tradeListSearchKeyword = tradeListSearchKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout so callers need no
    // cast.
    return rootLayout;
  }

  @NonNull
  public static BoatRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind must receive; a given parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.boatrecord_listactivity, parent, false);
    // Attaching is done by hand afterward, so a true attachToParent needs a non-null parent or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatRecordListBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, which skips the return and lands on the throw with
    // id still holding the failing lookup; checks stop at the first gap, so only one missing view
    // is ever reported.
    missingId: {
      id = R.id.fab_boat_record;
      // findChildViewById is generic, so its result is cast at this assignment; a view with this
      // id but of another class throws ClassCastException here instead of reaching the null check.
      FloatingActionButton fabBoatRecord = ViewBindings.findChildViewById(rootView, id);
      if (fabBoatRecord == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_search_all;
      TextView ivSearchAllText = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAllText == null) {
        break missingId;
      }

      id = R.id.main_list;
      ListView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.menu_red;
      FloatingActionMenu menuRed = ViewBindings.findChildViewById(rootView, id);
      if (menuRed == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtnText = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnText == null) {
        break missingId;
      }

      id = R.id.top_search_layout;
      LinearLayout topSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSearchLayout == null) {
        break missingId;
      }

      id = R.id.trade_list_search_keyword;
      SYEditText tradeListSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tradeListSearchKeyword == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // all nine lookups succeeded.
      return new BoatRecordListBinding((LinearLayout) rootView, fabBoatRecord, headView,
          ivSearchAllText, mainList, menuRed, refreshLayout, searchBtnText, topSearchLayout,
          tradeListSearchKeyword);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // refresh_layout is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
