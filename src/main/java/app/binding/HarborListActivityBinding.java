/*
 * Holds typed references to the nine child views of a list screen layout, plus its LinearLayout
 * root. bind finds them in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find. Both inflate overloads create the layout and hand it to
 * bind, so every instance has all ten references set and never changes them.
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

public final class HarborListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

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

  /**
   * Declared as TextView here, while FriendConvListFragmentBinding reads the same R.id.searchBtn
   * as an ImageView. Ids are shared across layouts, so each binding's field type must match the
   * view in its own layout.
   */
  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final LinearLayout topSearchLayout;

  @NonNull
  public final SYEditText tradeListSearchKeyword;

  /**
   * All fields are final and set once here, so a binding never changes which views it points to.
   */
  private HarborListActivityBinding(@NonNull LinearLayout root,
      @NonNull Button harborHome, @NonNull Button harborMe,
      @NonNull Button harborNew, @NonNull HeadView headView,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialRefreshLayout refreshLayout,
      @NonNull TextView searchBtn, @NonNull LinearLayout topSearchLayout,
      @NonNull SYEditText tradeListSearchKeyword) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static HarborListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Nine lookups run in declaration order. When several views are missing, only the first is
      // reported, so correcting a layout may surface the next missing id on the following run.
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

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups returned non-null; the cast of rootView to LinearLayout
      // is unchecked and throws ClassCastException for any other root type.
      return new HarborListActivityBinding((LinearLayout) rootView, harborHome, harborMe,
          harborNew, headView, recyclerView, refreshLayout, searchBtn, topSearchLayout,
          tradeListSearchKeyword);
    }
    // id still holds the failed lookup. For example, a missing recycler view leaves id as
    // R.id.recyclerView, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HarborListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so parent only shapes the layout
    // parameters and is added to explicitly below; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.harbor_listactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
