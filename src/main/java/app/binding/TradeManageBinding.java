/*
 * Binds layout trade_manageactivity to six typed descendants of its LinearLayout root, among them
 * the LinearLayout fields loadingmore and mainList and the TextView loadMoreBtn. inflate creates
 * the tree and hands it to bind, which looks up each id in order. It builds the binding only if
 * all six exist, and otherwise throws naming the first id missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class TradeManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView iconArrow;

  /**
   * The generic lookup result is cast to TextView on assignment. So the view with id loadMoreBtn
   * must be a TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView loadMoreBtn;

  @NonNull
  public final LinearLayout loadingmore;

  @NonNull
  public final LinearLayout mainList;

  @NonNull
  public final Button newHomeTrade;

  private TradeManageBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull ImageView iconArrow, @NonNull TextView loadMoreBtn,
      @NonNull LinearLayout loadingmore, @NonNull LinearLayout mainList,
      @NonNull Button newHomeTrade) {
    this.rootView = rootView;
    this.headView = headView;
    this.iconArrow = iconArrow;
    this.loadMoreBtn = loadMoreBtn;
    this.loadingmore = loadingmore;
    this.mainList = mainList;
    this.newHomeTrade = newHomeTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. A true attachToParent adds the root below and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.trade_manageactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Checks run from head_view to new_home_trade. With icon_arrow and new_home_trade both absent,
    // only icon_arrow is reported.
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.loadMoreBtn;
      TextView loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      id = R.id.loadingmore;
      LinearLayout loadingmore = ViewBindings.findChildViewById(rootView, id);
      if (loadingmore == null) {
        break missingId;
      }

      id = R.id.main_list;
      LinearLayout mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.new_home_trade;
      Button newHomeTrade = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTrade == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, and throws ClassCastException
      // for a non-LinearLayout root.
      return new TradeManageBinding((LinearLayout) rootView, headView, iconArrow, loadMoreBtn,
          loadingmore, mainList, newHomeTrade);
    }
    // The message uses getResourceName to show the full name of the id whose lookup broke out of
    // the block.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
