/*
 * Inflates harbor_news_manageactivity and exposes four required child views, among them a
 * RecyclerView and a MaterialRefreshLayout, as typed fields on one object rooted at a
 * LinearLayout. inflate creates the tree and passes its root to bind, which looks up each child in
 * order and builds the object only if all are found. If any is missing, bind throws a
 * NullPointerException with that view's resource name, so no field of a returned object is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class HarborNewsManageactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionbarPublishGoodBtn;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  private HarborNewsManageactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionbarPublishGoodBtn, @NonNull HeadView headView,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionbarPublishGoodBtn = actionbarPublishGoodBtn;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarborNewsManageactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent, nothing is attached and no parent shapes the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborNewsManageactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true value with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.harbor_news_manageactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborNewsManageactivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned ahead of each lookup, so on a break it holds the first id, in this order,
    // that was not found.
    missingId: {
      id = R.id.actionbar_publish_good_btn;
      Button actionbarPublishGoodBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarPublishGoodBtn == null) {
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

      // Requires the layout root to be a LinearLayout; otherwise the cast throws.
      return new HarborNewsManageactivityBinding((LinearLayout) rootView, actionbarPublishGoodBtn,
          headView, recyclerView, refreshLayout);
    }
    // getResourceName gives the full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
