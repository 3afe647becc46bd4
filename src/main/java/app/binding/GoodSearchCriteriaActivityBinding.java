/*
 * Gives typed, non-null references to the nine looked-up views of the
 * good_search_criteria_activity layout: two buttons, an image view, four input bars, a list and a
 * header view. Callers use inflate to build the tree, or bind on one already built; inflate always
 * ends in bind. bind resolves the ids one at a time in the order clear, fromInputBar,
 * good_search_main_list, head_view, history_record_del, nameInputBar, submit, toInputBar,
 * turnInputBar, and it stops at the first one that is absent.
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

public final class GoodSearchCriteriaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clear;

  @NonNull
  public final SYInputOneBarView fromInputBar;

  @NonNull
  public final ListView goodSearchMainList;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView historyRecordDel;

  @NonNull
  public final SYInputOneBarView nameInputBar;

  @NonNull
  public final Button submit;

  @NonNull
  public final SYInputOneBarView toInputBar;

  @NonNull
  public final SYInputOneBarView turnInputBar;

  private GoodSearchCriteriaActivityBinding(@NonNull LinearLayout rootView, @NonNull Button clear,
      @NonNull SYInputOneBarView fromInputBar, @NonNull ListView goodSearchMainList,
      @NonNull HeadView headView, @NonNull ImageView historyRecordDel,
      @NonNull SYInputOneBarView nameInputBar, @NonNull Button submit,
      @NonNull SYInputOneBarView toInputBar, @NonNull SYInputOneBarView turnInputBar) {
    this.rootView = rootView;
    this.clear = clear;
    this.fromInputBar = fromInputBar;
    this.goodSearchMainList = goodSearchMainList;
    this.headView = headView;
    this.historyRecordDel = historyRecordDel;
    this.nameInputBar = nameInputBar;
    this.submit = submit;
    this.toInputBar = toInputBar;
    this.turnInputBar = turnInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, with layout params taken
    // from parent when one is given; addView then attaches it on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.good_search_criteria_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodSearchCriteriaActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      // Check order decides the error: with both clear and submit missing, the search stops here
      // and the message names clear.
      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.fromInputBar;
      SYInputOneBarView fromInputBar = ViewBindings.findChildViewById(rootView, id);
      if (fromInputBar == null) {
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

      id = R.id.nameInputBar;
      SYInputOneBarView nameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (nameInputBar == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toInputBar;
      SYInputOneBarView toInputBar = ViewBindings.findChildViewById(rootView, id);
      if (toInputBar == null) {
        break missingId;
      }

      id = R.id.turnInputBar;
      SYInputOneBarView turnInputBar = ViewBindings.findChildViewById(rootView, id);
      if (turnInputBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new GoodSearchCriteriaActivityBinding((LinearLayout) rootView, clear, fromInputBar,
          goodSearchMainList, headView, historyRecordDel, nameInputBar, submit, toInputBar,
          turnInputBar);
    }
    // Maps the id left by the failed lookup to its full resource name, for example a name ending
    // in id/turnInputBar when only the last lookup failed; Resources.NotFoundException follows if
    // the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
