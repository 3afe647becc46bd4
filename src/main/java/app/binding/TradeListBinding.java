/*
 * Wraps the trade list layout, R.layout.trade_listactivity, exposing its LinearLayout root and
 * eight child views. These include an image banner, a header, a MaterialRefreshLayout, the main
 * ListView, a keyword input, a search text, a search-all text and a search bar container. inflate
 * creates the tree and calls bind. bind resolves every child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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
import com.example.cchuangjiang.home.banner.SimpleImageBanner;

/**
 * Only bind can create an instance, so all fields are guaranteed non-null.
 */
public final class TradeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id boatbusiness_banner; the view there must be a SimpleImageBanner.
   */
  @NonNull
  public final SimpleImageBanner banner;

  @NonNull
  public final HeadView headView;

  /**
   * A TextView bound to iv_search_all; the lookup uses the TextView type regardless of the id's
   * prefix.
   */
  @NonNull
  public final TextView searchAllText;

  @NonNull
  public final ListView mainList;

  /**
   * A MaterialRefreshLayout from the com.cjj library, bound to refresh_layout.
   */
  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  /**
   * Typed as TextView, not Button, and bound to searchBtn.
   */
  @NonNull
  public final TextView searchButton;

  @NonNull
  public final LinearLayout topSearchLayout;

  /**
   * An SYEditText bound to trade_list_search_keyword.
   */
  @NonNull
  public final SYEditText keywordInput;

  /**
   * Stores the views in the order bind passes them; changing one means editing the fields, this
   * list and that call together.
   */
  private TradeListBinding(@NonNull LinearLayout rootView, @NonNull SimpleImageBanner banner,
      @NonNull HeadView headView, @NonNull TextView searchAllText, @NonNull ListView mainList,
      @NonNull MaterialRefreshLayout refreshLayout, @NonNull TextView searchButton,
      @NonNull LinearLayout topSearchLayout, @NonNull SYEditText keywordInput) {
    this.rootView = rootView;
    this.banner = banner;
    this.headView = headView;
    this.searchAllText = searchAllText;
    this.mainList = mainList;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
    this.topSearchLayout = topSearchLayout;
    this.keywordInput = keywordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_listactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boatbusiness_banner;
      SimpleImageBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_search_all;
      TextView searchAllText = ViewBindings.findChildViewById(rootView, id);
      if (searchAllText == null) {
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

      id = R.id.searchBtn;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.top_search_layout;
      LinearLayout topSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSearchLayout == null) {
        break missingId;
      }

      id = R.id.trade_list_search_keyword;
      SYEditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      // All eight views were found; the root must be a LinearLayout for this cast.
      return new TradeListBinding((LinearLayout) rootView, banner, headView, searchAllText,
          mainList, refreshLayout, searchButton, topSearchLayout, keywordInput);
    }
    // Builds the error message from the missing id's resource name; an id unknown to the resources
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
