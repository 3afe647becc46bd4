/*
 * Wraps the boatbusiness_listfragment layout in a holder for its nine required child views: a
 * ListView, an SYEditText, two FloatingActionButtons, a FloatingActionMenu, a
 * MaterialRefreshLayout, a LinearLayout and two TextViews. inflate builds the views from the
 * layout and hands the root to bind, which finds each child by id in declaration order. Any
 * missing id stops the lookup and is reported by name, so a returned holder never carries a null
 * view.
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
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class BoatBusinessListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SYEditText shipTypeInput;

  @NonNull
  public final FloatingActionButton buyButton;

  @NonNull
  public final FloatingActionButton saleButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchView;

  @NonNull
  public final TextView searchAllView;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  private BoatBusinessListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull SYEditText shipTypeInput,
      @NonNull FloatingActionButton buyButton, @NonNull FloatingActionButton saleButton,
      @NonNull LinearLayout searchLayout, @NonNull TextView searchView,
      @NonNull TextView searchAllView, @NonNull FloatingActionMenu menu,
      @NonNull MaterialRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.shipTypeInput = shipTypeInput;
    this.buyButton = buyButton;
    this.saleButton = saleButton;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.searchAllView = searchAllView;
    this.menu = menu;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatBusinessListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is built with no parent and left detached,
    // so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatBusinessListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. Passing parent still lets the inflater apply that
    // parent's layout params to the root.
    View root = inflater.inflate(R.layout.boatbusiness_listfragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatBusinessListFragmentBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // The label lets each failed lookup jump straight past the constructor call. The String below
    // reuses the name missingId, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      id = R.id.boatbusiness_list;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The generic lookup result is cast to the declared type, so a view of another class
      // carrying this id throws ClassCastException instead of the missing-view error.
      id = R.id.business_ship_type;
      SYEditText shipTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (shipTypeInput == null) {
        break missingId;
      }

      id = R.id.fab_business_buy;
      FloatingActionButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.fab_business_sale;
      FloatingActionButton saleButton = ViewBindings.findChildViewById(rootView, id);
      if (saleButton == null) {
        break missingId;
      }

      id = R.id.head_search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.iv_search_all;
      TextView searchAllView = ViewBindings.findChildViewById(rootView, id);
      if (searchAllView == null) {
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

      // Reached only when all nine lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new BoatBusinessListFragmentBinding((LinearLayout) rootView, listView, shipTypeInput,
          buyButton, saleButton, searchLayout, searchView, searchAllView, menu, refreshLayout);
    }
    // Reports the first missing id in lookup order. For example, if both menu_red and
    // refresh_layout are absent, only menu_red appears, since the block exits at that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
