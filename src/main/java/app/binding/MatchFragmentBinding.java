/*
 * Gives typed access to a LinearLayout-rooted tab layout with sixteen children: a header, a
 * MaterialRefreshLayout, an empty-info text view and thirteen LinearLayout sections (lists, labels
 * and lan1 to lan5). inflate creates the tree from its layout resource, and bind looks up each
 * child by id in a fixed sequence. bind stops at the first child that is absent and throws a
 * NullPointerException naming it. Only a fully resolved tree produces a binding, so every public
 * field is non-null afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class MatchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boatSourceList;

  /**
   * Bound as a LinearLayout despite the label name. If the layout declares another view type under
   * this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout boatTransactionLabel;

  @NonNull
  public final LinearLayout boatTransactionList;

  @NonNull
  public final LinearLayout goodsSourceList;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout lan1Layout;

  @NonNull
  public final LinearLayout lan2Layout;

  @NonNull
  public final LinearLayout lan3Layout;

  @NonNull
  public final LinearLayout lan4Layout;

  @NonNull
  public final LinearLayout lan5Layout;

  @NonNull
  public final LinearLayout myBoatsLabel;

  @NonNull
  public final LinearLayout myGoodsLabel;

  /**
   * Exposed as is; the binding sets no refresh listener on it.
   */
  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tradeLabel;

  @NonNull
  public final LinearLayout tradeList;

  @NonNull
  public final TextView emptyInfoView;

  /**
   * Fourteen of these parameters share the LinearLayout type, so swapped arguments would still
   * compile. The call in bind must keep exactly this order.
   */
  private MatchFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boatSourceList,
      @NonNull LinearLayout boatTransactionLabel, @NonNull LinearLayout boatTransactionList,
      @NonNull LinearLayout goodsSourceList, @NonNull HeadView headView,
      @NonNull LinearLayout lan1Layout, @NonNull LinearLayout lan2Layout,
      @NonNull LinearLayout lan3Layout, @NonNull LinearLayout lan4Layout,
      @NonNull LinearLayout lan5Layout, @NonNull LinearLayout myBoatsLabel,
      @NonNull LinearLayout myGoodsLabel, @NonNull MaterialRefreshLayout refreshLayout,
      @NonNull LinearLayout tradeLabel, @NonNull LinearLayout tradeList,
      @NonNull TextView emptyInfoView) {
    this.rootView = rootView;
    this.boatSourceList = boatSourceList;
    this.boatTransactionLabel = boatTransactionLabel;
    this.boatTransactionList = boatTransactionList;
    this.goodsSourceList = goodsSourceList;
    this.headView = headView;
    this.lan1Layout = lan1Layout;
    this.lan2Layout = lan2Layout;
    this.lan3Layout = lan3Layout;
    this.lan4Layout = lan4Layout;
    this.lan5Layout = lan5Layout;
    this.myBoatsLabel = myBoatsLabel;
    this.myGoodsLabel = myGoodsLabel;
    this.refreshLayout = refreshLayout;
    this.tradeLabel = tradeLabel;
    this.tradeList = tradeList;
    this.emptyInfoView = emptyInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the manual addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab_match_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of the block leaves id on the first
    // missing child and skips every later check.
    missingId: {
      id = R.id.boatsource_list;
      LinearLayout boatSourceList = ViewBindings.findChildViewById(rootView, id);
      if (boatSourceList == null) {
        break missingId;
      }

      id = R.id.boattransaction_label;
      LinearLayout boatTransactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (boatTransactionLabel == null) {
        break missingId;
      }

      id = R.id.boattransaction_list;
      LinearLayout boatTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (boatTransactionList == null) {
        break missingId;
      }

      id = R.id.goodssource_list;
      LinearLayout goodsSourceList = ViewBindings.findChildViewById(rootView, id);
      if (goodsSourceList == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // lan1 to lan5 are separate fields with fixed ids. Adding another section needs a new field,
      // a constructor parameter and a lookup here.
      id = R.id.lan1;
      LinearLayout lan1Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan1Layout == null) {
        break missingId;
      }

      id = R.id.lan2;
      LinearLayout lan2Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan2Layout == null) {
        break missingId;
      }

      id = R.id.lan3;
      LinearLayout lan3Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan3Layout == null) {
        break missingId;
      }

      id = R.id.lan4;
      LinearLayout lan4Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan4Layout == null) {
        break missingId;
      }

      id = R.id.lan5;
      LinearLayout lan5Layout = ViewBindings.findChildViewById(rootView, id);
      if (lan5Layout == null) {
        break missingId;
      }

      id = R.id.myboats_label;
      LinearLayout myBoatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (myBoatsLabel == null) {
        break missingId;
      }

      id = R.id.mygoods_label;
      LinearLayout myGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (myGoodsLabel == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MaterialRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.trade_label;
      LinearLayout tradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeLabel == null) {
        break missingId;
      }

      id = R.id.trade_list;
      LinearLayout tradeList = ViewBindings.findChildViewById(rootView, id);
      if (tradeList == null) {
        break missingId;
      }

      // Looked up last, so if only this view is missing, the fifteen earlier lookups still run
      // before the exception.
      id = R.id.tv_emptyinfo;
      TextView emptyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfoView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout and passes the views in constructor order. Misplacing one
      // of the LinearLayout arguments would silently bind the wrong section.
      return new MatchFragmentBinding((LinearLayout) rootView, boatSourceList, boatTransactionLabel,
          boatTransactionList, goodsSourceList, headView, lan1Layout, lan2Layout, lan3Layout,
          lan4Layout, lan5Layout, myBoatsLabel, myGoodsLabel, refreshLayout, tradeLabel, tradeList,
          emptyInfoView);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
