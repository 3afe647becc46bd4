/*
 * Binds a trade list cell, a LinearLayout with ten required children: three nested LinearLayouts,
 * a divider view and six text views. inflate builds the cell, and bind looks up each id in a fixed
 * order. bind returns the binding when every view is found, or throws a NullPointerException
 * naming the first missing id.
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

import com.example.cchuangjiang.R;

public final class MatchHomeTradeListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView repushText;

  @NonNull
  public final LinearLayout rightBtnLayout;

  @NonNull
  public final TextView settopText;

  @NonNull
  public final TextView tradeKind;

  @NonNull
  public final TextView tradePushdate;

  @NonNull
  public final TextView tradeTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private MatchHomeTradeListCellBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout bottomLayout, @NonNull View bottomLineView,
      @NonNull TextView historyText, @NonNull LinearLayout itemLayout,
      @NonNull TextView repushText, @NonNull LinearLayout rightBtnLayout,
      @NonNull TextView settopText, @NonNull TextView tradeKind, @NonNull TextView tradePushdate,
      @NonNull TextView tradeTitle) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.bottomLineView = bottomLineView;
    this.historyText = historyText;
    this.itemLayout = itemLayout;
    this.repushText = repushText;
    this.rightBtnLayout = rightBtnLayout;
    this.settopText = settopText;
    this.tradeKind = tradeKind;
    this.tradePushdate = tradePushdate;
    this.tradeTitle = tradeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MatchHomeTradeListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchHomeTradeListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only layout params; the branch below attaches, and with
    // attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.match_home_trade_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchHomeTradeListCellBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // Held as a plain View, so bottom_line may be any view type in this layout.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      // historyText reads the histroy id exactly as spelled; if the layout's id differs, bind
      // reports it missing.
      id = R.id.histroy;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.itemll;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.repush;
      TextView repushText = ViewBindings.findChildViewById(rootView, id);
      if (repushText == null) {
        break missingId;
      }

      // Generic lookups cast on assignment, so an id bound to a view of another type throws
      // ClassCastException rather than taking the break.
      id = R.id.right_btn_layout;
      LinearLayout rightBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnLayout == null) {
        break missingId;
      }

      id = R.id.settop;
      TextView settopText = ViewBindings.findChildViewById(rootView, id);
      if (settopText == null) {
        break missingId;
      }

      id = R.id.trade_kind;
      TextView tradeKind = ViewBindings.findChildViewById(rootView, id);
      if (tradeKind == null) {
        break missingId;
      }

      id = R.id.trade_pushdate;
      TextView tradePushdate = ViewBindings.findChildViewById(rootView, id);
      if (tradePushdate == null) {
        break missingId;
      }

      id = R.id.trade_title;
      TextView tradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is only detected after all
      // ten children were found.
      return new MatchHomeTradeListCellBinding((LinearLayout) rootView, bottomLayout, bottomLineView,
          historyText, itemLayout, repushText, rightBtnLayout, settopText, tradeKind, tradePushdate,
          tradeTitle);
    }
    // If settop is absent, for example, the message carries settop's resource name, and trade_kind
    // onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
