/*
 * Binds layout boat_trade_search_history_listcell, whose root is a LinearLayout, into typed
 * fields. inflate builds the tree, and bind checks the two child views by id, throwing on the
 * first one absent. The root itself fills searchHistoryList, so that field and getRoot return the
 * same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cchuangjiang.R;

public final class BoatTradeSearchHistoryCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button historyRemove;

  @NonNull
  public final LinearLayout searchHistoryList;

  @NonNull
  public final TextView szd;

  private BoatTradeSearchHistoryCellBinding(@NonNull LinearLayout rootView,
      @NonNull Button historyRemove, @NonNull LinearLayout searchHistoryList,
      @NonNull TextView szd) {
    this.rootView = rootView;
    this.historyRemove = historyRemove;
    this.searchHistoryList = searchHistoryList;
    this.szd = szd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatTradeSearchHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatTradeSearchHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The root is added to it by hand when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.boat_trade_search_history_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatTradeSearchHistoryCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.history_remove;
      Button historyRemove = ViewBindings.findChildViewById(rootView, id);
      if (historyRemove == null) {
        break missingId;
      }

      // searchHistoryList is the root itself, so it gets no id lookup or null check. This cast
      // throws ClassCastException for a non-LinearLayout root before szd is searched.
      LinearLayout searchHistoryList = (LinearLayout) rootView;

      id = R.id.szd;
      TextView szd = ViewBindings.findChildViewById(rootView, id);
      if (szd == null) {
        break missingId;
      }

      return new BoatTradeSearchHistoryCellBinding((LinearLayout) rootView, historyRemove,
          searchHistoryList, szd);
    }
    // If history_remove is absent, the message names it even when szd is absent too, since the
    // lookups stop at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
