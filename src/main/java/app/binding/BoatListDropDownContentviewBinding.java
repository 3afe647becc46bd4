/*
 * Gives typed, non-null references to the views of the boat_list_drop_down_contentview layout. An
 * instance comes from inflate, which builds the view tree and hands its root to bind, or from bind
 * on a tree the caller has already inflated. bind looks up each required child once, in a fixed
 * order. It either returns a fully populated binding or throws, naming the first id it could not
 * find. The root must be a LinearLayout, because both the private root field and rootLayout are
 * cast from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class BoatListDropDownContentviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionbarHomeBtn;

  @NonNull
  public final Button actionbarMeBtn;

  @NonNull
  public final Button actionbarPublishBoatBtn;

  @NonNull
  public final Button actionbarPublishGoodBtn;

  @NonNull
  public final TextView doSearch;

  @NonNull
  public final SYEditText doSearchText;

  @NonNull
  public final ListView mainList;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout searchBar;

  private BoatListDropDownContentviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionbarHomeBtn, @NonNull Button actionbarMeBtn,
      @NonNull Button actionbarPublishBoatBtn, @NonNull Button actionbarPublishGoodBtn,
      @NonNull TextView doSearch, @NonNull SYEditText doSearchText, @NonNull ListView mainList,
      @NonNull MaterialRefreshLayout refreshLayout, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.actionbarHomeBtn = actionbarHomeBtn;
    this.actionbarMeBtn = actionbarMeBtn;
    this.actionbarPublishBoatBtn = actionbarPublishBoatBtn;
    this.actionbarPublishGoodBtn = actionbarPublishGoodBtn;
    this.doSearch = doSearch;
    this.doSearchText = doSearchText;
    this.mainList = mainList;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatListDropDownContentviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatListDropDownContentviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root while still letting parent
    // supply layout params; addView below does the attaching. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.boat_list_drop_down_contentview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatListDropDownContentviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.actionbar_home_btn;
      // findChildViewById searches the views below rootView, so the root's own id is never matched
      // here.
      Button actionbarHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarHomeBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_me_btn;
      Button actionbarMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarMeBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_publish_boat_btn;
      Button actionbarPublishBoatBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarPublishBoatBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_publish_good_btn;
      Button actionbarPublishGoodBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarPublishGoodBtn == null) {
        break missingId;
      }

      id = R.id.do_search;
      TextView doSearch = ViewBindings.findChildViewById(rootView, id);
      if (doSearch == null) {
        break missingId;
      }

      id = R.id.do_search_text;
      SYEditText doSearchText = ViewBindings.findChildViewById(rootView, id);
      if (doSearchText == null) {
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

      // No lookup and no change to id here; if the root is not a LinearLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new BoatListDropDownContentviewBinding((LinearLayout) rootView, actionbarHomeBtn,
          actionbarMeBtn, actionbarPublishBoatBtn, actionbarPublishGoodBtn, doSearch, doSearchText,
          mainList, refreshLayout, rootLayout, searchBar);
    }
    // getResourceName gives the full name in the form package:id/entry, so a layout lacking only
    // the search bar yields a message ending in id/search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
