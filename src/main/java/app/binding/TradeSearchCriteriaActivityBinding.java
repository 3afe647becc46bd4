/*
 * Binds the trade_search_criteria_activity layout: a header, two input bars, a list, a delete
 * icon, and clear and submit buttons under a LinearLayout root. inflate builds the tree and passes
 * it to bind, which looks up seven required views by id in a fixed order. It constructs the
 * immutable binding only when all of them are found. The first missing id aborts binding with a
 * NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

public final class TradeSearchCriteriaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button clear;

  @NonNull
  public final ListView goodSearchMainList;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView historyRecordDel;

  /**
   * keywordInputBar and kindInputBar share one type, so only their ids tell them apart; swapping
   * the ids in the layout would bind each field to the other bar without any error.
   */
  @NonNull
  public final SYInputOneBarView keywordInputBar;

  @NonNull
  public final SYInputOneBarView kindInputBar;

  @NonNull
  public final Button submit;

  private TradeSearchCriteriaActivityBinding(@NonNull LinearLayout root,
      @NonNull Button clear, @NonNull ListView goodSearchMainList,
      @NonNull HeadView headView, @NonNull ImageView historyRecordDel,
      @NonNull SYInputOneBarView keywordInputBar,
      @NonNull SYInputOneBarView kindInputBar, @NonNull Button submit) {
    this.root = root;
    this.clear = clear;
    this.goodSearchMainList = goodSearchMainList;
    this.headView = headView;
    this.historyRecordDel = historyRecordDel;
    this.keywordInputBar = keywordInputBar;
    this.kindInputBar = kindInputBar;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeSearchCriteriaActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root is created without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSearchCriteriaActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate never attaches the tree here; addView below does it and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.trade_search_criteria_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSearchCriteriaActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id changes before each lookup; if clear and good_search_main_list are found but head_view is
    // not, the break leaves id at R.id.head_view and that resource is named.
    missingId: {
      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.good_search_main_list;
      ListView goodSearchMainList = ViewBindings.findChildViewById(rootView, id);
      if (goodSearchMainList == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.history_record_del;
      ImageView historyRecordDel = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordDel == null) {
        break missingId;
      }

      id = R.id.keywordInputBar;
      SYInputOneBarView keywordInputBar = ViewBindings.findChildViewById(rootView, id);
      if (keywordInputBar == null) {
        break missingId;
      }

      id = R.id.kindInputBar;
      SYInputOneBarView kindInputBar = ViewBindings.findChildViewById(rootView, id);
      if (kindInputBar == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // By this point every one of the seven lookups has returned non-null; the cast to
      // LinearLayout throws ClassCastException if the layout's root is another type.
      return new TradeSearchCriteriaActivityBinding((LinearLayout) rootView, clear, goodSearchMainList,
          headView, historyRecordDel, keywordInputBar, kindInputBar, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
