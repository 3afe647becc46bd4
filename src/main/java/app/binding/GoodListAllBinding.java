/*
 * Binds a list screen layout to typed references for its buttons, search fields, refresh layout
 * and list view. inflate creates the hierarchy and passes its root to bind; bind resolves thirteen
 * child ids in a fixed order. bind also stores the root itself a second time as contentLayout, so
 * getRoot and that field hold one object. If any lookup fails, bind stops and throws a
 * NullPointerException with the resource name of that id. All references are final and fixed once
 * the binding is built.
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

/**
 * Holds only final references taken at construction, so a new binding is needed for each inflated
 * root.
 */
public final class GoodListAllBinding implements ViewBinding {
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
  public final TextView myFriend;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView searchPhone;

  @NonNull
  public final LinearLayout searchPhoneBar;

  @NonNull
  public final SYEditText searchPhoneBarPhone;

  /**
   * Reached only from bind after every lookup passed; rootView and contentLayout arrive as the
   * same view.
   */
  private GoodListAllBinding(@NonNull LinearLayout rootView, @NonNull Button actionbarHomeBtn,
      @NonNull Button actionbarMeBtn, @NonNull Button actionbarPublishBoatBtn,
      @NonNull Button actionbarPublishGoodBtn, @NonNull TextView doSearch,
      @NonNull SYEditText doSearchText, @NonNull ListView mainList, @NonNull TextView myFriend,
      @NonNull MaterialRefreshLayout refreshLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout searchBar, @NonNull TextView searchPhone,
      @NonNull LinearLayout searchPhoneBar, @NonNull SYEditText searchPhoneBarPhone) {
    this.rootView = rootView;
    this.actionbarHomeBtn = actionbarHomeBtn;
    this.actionbarMeBtn = actionbarMeBtn;
    this.actionbarPublishBoatBtn = actionbarPublishBoatBtn;
    this.actionbarPublishGoodBtn = actionbarPublishGoodBtn;
    this.doSearch = doSearch;
    this.doSearchText = doSearchText;
    this.mainList = mainList;
    this.myFriend = myFriend;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.searchBar = searchBar;
    this.searchPhone = searchPhone;
    this.searchPhoneBar = searchPhoneBar;
    this.searchPhoneBarPhone = searchPhoneBarPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the parent, when given, only
    // supplies layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.good_list_all_contentview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodListAllBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out here with id holding the missing view's id; success returns
    // from inside the block, so the code after it is the failure path only.
    missingId: {
      id = R.id.actionbar_home_btn;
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

      // mainList is a ListView and refreshLayout a MaterialRefreshLayout; the declared types must
      // match the layout's views or the assignment throws a ClassCastException.
      id = R.id.main_list;
      ListView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.my_friend;
      TextView myFriend = ViewBindings.findChildViewById(rootView, id);
      if (myFriend == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root layout is also exposed as a field of its own.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The root cast just above sits between the refresh_layout lookup and this one, so a root
      // that is not a LinearLayout fails with a ClassCastException here even when a later view is
      // missing. If the first nine views are all present, an absent search_bar is reported by
      // name.
      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_phone;
      TextView searchPhone = ViewBindings.findChildViewById(rootView, id);
      if (searchPhone == null) {
        break missingId;
      }

      id = R.id.search_phone_bar;
      LinearLayout searchPhoneBar = ViewBindings.findChildViewById(rootView, id);
      if (searchPhoneBar == null) {
        break missingId;
      }

      id = R.id.search_phone_bar_phone;
      SYEditText searchPhoneBarPhone = ViewBindings.findChildViewById(rootView, id);
      if (searchPhoneBarPhone == null) {
        break missingId;
      }

      // contentLayout fills both the rootView parameter and the contentLayout field, which is why
      // getRoot() and contentLayout are the same view.
      return new GoodListAllBinding(contentLayout, actionbarHomeBtn, actionbarMeBtn,
          actionbarPublishBoatBtn, actionbarPublishGoodBtn, doSearch, doSearchText, mainList,
          myFriend, refreshLayout, contentLayout, searchBar, searchPhone, searchPhoneBar,
          searchPhoneBarPhone);
    }
    // Only reached through a break, so id is always the id of the first missing view in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
