/*
 * Binds layout harbor_manageactivity into four typed fields around a LinearLayout root: a Button,
 * a HeadView, a RecyclerView and a MaterialRefreshLayout. inflate builds the tree, and bind
 * resolves each field by id. It returns a binding only when all four exist, and otherwise throws
 * with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class HarborManageBinding implements ViewBinding {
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

  private HarborManageBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionbarPublishGoodBtn, @NonNull HeadView headView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialRefreshLayout refreshLayout) {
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
  public static HarborManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for the root's layout params, not for attaching. That happens below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.harbor_manageactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The order is actionbar_publish_good_btn, head_view, recyclerView, refresh_layout. With
    // head_view and refresh_layout both absent, the message names head_view.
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

      // All four children were found. The cast throws ClassCastException here if the root is not a
      // LinearLayout.
      return new HarborManageBinding((LinearLayout) rootView, actionbarPublishGoodBtn, headView,
          recyclerView, refreshLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName gives its
    // full name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
