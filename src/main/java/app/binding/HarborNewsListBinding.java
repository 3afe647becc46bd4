/*
 * Binds a list screen layout to typed references for three buttons, a header view, a RecyclerView
 * inside a MaterialRefreshLayout and a search row with keyword field and button. inflate produces
 * the view tree and passes its root to bind; bind resolves nine child ids in a fixed order. The
 * binding is built only if every id is found; otherwise a NullPointerException names the first
 * missing one. The references are final and set once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

/**
 * A view binding for {@code harbor_news_list_activity.xml}.
 */
public final class HarborNewsListBinding implements ViewBinding {
  /**
   * The layout's top LinearLayout, kept from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button harborHome;

  @NonNull
  public final Button harborMe;

  @NonNull
  public final Button harborNew;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final LinearLayout topSearchLayout;

  @NonNull
  public final SYEditText tradeListSearchKeyword;

  /**
   * Private and called only from bind after all nine lookups succeeded, so every field is
   * non-null.
   */
  private HarborNewsListBinding(@NonNull LinearLayout rootView, @NonNull Button harborHome,
      @NonNull Button harborMe, @NonNull Button harborNew, @NonNull HeadView headView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialRefreshLayout refreshLayout,
      @NonNull TextView searchBtn, @NonNull LinearLayout topSearchLayout,
      @NonNull SYEditText tradeListSearchKeyword) {
    this.rootView = rootView;
    this.harborHome = harborHome;
    this.harborMe = harborMe;
    this.harborNew = harborNew;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.topSearchLayout = topSearchLayout;
    this.tradeListSearchKeyword = tradeListSearchKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarborNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is this layout's root rather than the parent; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.harbor_news_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborNewsListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to that view; success returns inside
    // it, so the exception code below runs only on failure.
    missingId: {
      id = R.id.harbor_home;
      Button harborHome = ViewBindings.findChildViewById(rootView, id);
      if (harborHome == null) {
        break missingId;
      }

      id = R.id.harbor_me;
      Button harborMe = ViewBindings.findChildViewById(rootView, id);
      if (harborMe == null) {
        break missingId;
      }

      id = R.id.harbor_new;
      Button harborNew = ViewBindings.findChildViewById(rootView, id);
      if (harborNew == null) {
        break missingId;
      }

      // The head_view id is looked up only under this rootView, so the same id used in another
      // layout does not interfere with this lookup.
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // recyclerView and refreshLayout are declared with the RecyclerView and
      // MaterialRefreshLayout types; the layout's views must be of these types or the assignment
      // throws a ClassCastException.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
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

      // The root cast requires a LinearLayout at the top of the layout; any other root throws a
      // ClassCastException here.
      return new HarborNewsListBinding((LinearLayout) rootView, harborHome, harborMe, harborNew,
          headView, recyclerView, refreshLayout, searchBtn, topSearchLayout, tradeListSearchKeyword);
    }
    // For example, if only trade_list_search_keyword is absent, all eight earlier lookups pass and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
