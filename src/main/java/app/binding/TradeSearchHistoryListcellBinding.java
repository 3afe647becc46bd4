/*
 * Binds the trade_search_history_listcell layout, a LinearLayout root holding a remove Button and
 * a TextView, to typed fields. inflate parses the layout and passes the view to bind, which finds
 * both children by ID and builds the binding only when both exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class TradeSearchHistoryListcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button historyRemove;

  /**
   * The same object as root: bind casts rootView to LinearLayout for this field and does not look
   * it up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView szdText;

  private TradeSearchHistoryListcellBinding(@NonNull LinearLayout root,
      @NonNull Button historyRemove, @NonNull LinearLayout container, @NonNull TextView szdText) {
    this.root = root;
    this.historyRemove = historyRemove;
    this.container = container;
    this.szdText = szdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeSearchHistoryListcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSearchHistoryListcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.trade_search_history_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSearchHistoryListcellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one falls through to the error.
    int id;
    missingId: {
      id = R.id.history_remove;
      Button historyRemove = ViewBindings.findChildViewById(rootView, id);
      if (historyRemove == null) {
        break missingId;
      }

      // This step changes no id and has no null check, so a failure here is a ClassCastException,
      // not a missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      // If history_remove exists but szd does not, id becomes R.id.szd before this lookup, and the
      // exception names szd.
      id = R.id.szd;
      TextView szdText = ViewBindings.findChildViewById(rootView, id);
      if (szdText == null) {
        break missingId;
      }

      return new TradeSearchHistoryListcellBinding((LinearLayout) rootView, historyRemove,
          container, szdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
