/*
 * Binds a goods list cell, a LinearLayout with eleven required children: a divider view, text
 * views and two nested LinearLayouts. inflate builds the cell, and bind looks up the ids in a
 * fixed order. The first missing id ends the search, and its resource name goes into a
 * NullPointerException; otherwise every view is wrapped in the binding.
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

public final class MatchHomeGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as a plain View, so bottom_line can be any view type in the layout without failing a
   * cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView goodDw;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPushdate;

  @NonNull
  public final TextView goodSzd;

  @NonNull
  public final TextView history;

  @NonNull
  public final LinearLayout itemll;

  @NonNull
  public final TextView matchBoatgoods;

  @NonNull
  public final TextView redCount;

  @NonNull
  public final TextView repush;

  @NonNull
  public final LinearLayout rightBtnLayout;

  private MatchHomeGoodsListBinding(@NonNull LinearLayout root, @NonNull View bottomLine,
      @NonNull TextView goodDw, @NonNull TextView goodName, @NonNull TextView goodPushdate,
      @NonNull TextView goodSzd, @NonNull TextView history, @NonNull LinearLayout itemll,
      @NonNull TextView matchBoatgoods, @NonNull TextView redCount, @NonNull TextView repush,
      @NonNull LinearLayout rightBtnLayout) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.goodDw = goodDw;
    this.goodName = goodName;
    this.goodPushdate = goodPushdate;
    this.goodSzd = goodSzd;
    this.history = history;
    this.itemll = itemll;
    this.matchBoatgoods = matchBoatgoods;
    this.redCount = redCount;
    this.repush = repush;
    this.rightBtnLayout = rightBtnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MatchHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent lends only layout params; the branch below attaches and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.match_home_goods_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchHomeGoodsListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The eleven checks run in this order; a layout lacking both good_szd and red_count reports
    // good_szd, since the break leaves before red_count is tried.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.good_dw;
      TextView goodDw = ViewBindings.findChildViewById(rootView, id);
      if (goodDw == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.good_pushdate;
      TextView goodPushdate = ViewBindings.findChildViewById(rootView, id);
      if (goodPushdate == null) {
        break missingId;
      }

      id = R.id.good_szd;
      TextView goodSzd = ViewBindings.findChildViewById(rootView, id);
      if (goodSzd == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.itemll;
      // The generic lookup casts on assignment, so a view of another type under this id throws
      // ClassCastException instead of taking the break.
      LinearLayout itemll = ViewBindings.findChildViewById(rootView, id);
      if (itemll == null) {
        break missingId;
      }

      id = R.id.match_boatgoods;
      TextView matchBoatgoods = ViewBindings.findChildViewById(rootView, id);
      if (matchBoatgoods == null) {
        break missingId;
      }

      id = R.id.red_count;
      TextView redCount = ViewBindings.findChildViewById(rootView, id);
      if (redCount == null) {
        break missingId;
      }

      id = R.id.repush;
      TextView repush = ViewBindings.findChildViewById(rootView, id);
      if (repush == null) {
        break missingId;
      }

      id = R.id.right_btn_layout;
      LinearLayout rightBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new MatchHomeGoodsListBinding((LinearLayout) rootView, bottomLine, goodDw, goodName,
          goodPushdate, goodSzd, history, itemll, matchBoatgoods, redCount, repush,
          rightBtnLayout);
    }
    // id names the lookup that failed; getResourceName gives its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
