/*
 * Binds one inflated layout to eleven typed child-view fields. inflate creates the view tree
 * without attaching it, adds it to parent only on request, and passes the root to bind. bind
 * resolves the children by id in a fixed sequence and constructs the binding only when none is
 * absent; otherwise it throws with the first absent id's name. Instances exist only through bind,
 * and getRoot hands back the root cast to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class TradeManageListCellBinding implements ViewBinding {
  /**
   * This is the view passed to bind itself, unlike listDetail below, which is a child LinearLayout
   * found by id inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final fields are filled once from lookups that bind has checked for null, so none of them can
   * be null on a built instance.
   */
  @NonNull
  public final LinearLayout listDetail;

  @NonNull
  public final TextView tradeContent;

  @NonNull
  public final Button tradeDelete;

  @NonNull
  public final Button tradeEdit;

  @NonNull
  public final ImageView tradeIcon;

  @NonNull
  public final TextView tradeKind;

  @NonNull
  public final Button tradeListShare;

  @NonNull
  public final TextView tradeTime;

  @NonNull
  public final TextView tradeTitle;

  @NonNull
  public final Button tradeTop;

  @NonNull
  public final Button tradeVisit;

  /**
   * bind is the only caller, and it calls this only after all eleven lookups succeed.
   */
  private TradeManageListCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listDetail, @NonNull TextView tradeContent,
      @NonNull Button tradeDelete, @NonNull Button tradeEdit, @NonNull ImageView tradeIcon,
      @NonNull TextView tradeKind, @NonNull Button tradeListShare, @NonNull TextView tradeTime,
      @NonNull TextView tradeTitle, @NonNull Button tradeTop, @NonNull Button tradeVisit) {
    this.rootView = rootView;
    this.listDetail = listDetail;
    this.tradeContent = tradeContent;
    this.tradeDelete = tradeDelete;
    this.tradeEdit = tradeEdit;
    this.tradeIcon = tradeIcon;
    this.tradeKind = tradeKind;
    this.tradeListShare = tradeListShare;
    this.tradeTime = tradeTime;
    this.tradeTitle = tradeTitle;
    this.tradeTop = tradeTop;
    this.tradeVisit = tradeVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeManageListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not in any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeManageListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false in the inflater call, so a non-null parent only shapes the root's
    // layout parameters; attaching happens just below.
    View root = inflater.inflate(R.layout.trade_manage_list_cell, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // The root is already in parent at this point, so a failed bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static TradeManageListCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null lookup breaks out of this block with id holding the failed id, and only a complete
    // pass reaches the return. For example, if trade_icon is absent, the four views found before
    // it are discarded and its id is reported.
    missingId: {
      id = R.id.list_detail;
      LinearLayout listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.trade_content;
      TextView tradeContent = ViewBindings.findChildViewById(rootView, id);
      if (tradeContent == null) {
        break missingId;
      }

      id = R.id.trade_delete;
      Button tradeDelete = ViewBindings.findChildViewById(rootView, id);
      if (tradeDelete == null) {
        break missingId;
      }

      id = R.id.trade_edit;
      Button tradeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tradeEdit == null) {
        break missingId;
      }

      id = R.id.trade_icon;
      ImageView tradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tradeIcon == null) {
        break missingId;
      }

      id = R.id.trade_kind;
      TextView tradeKind = ViewBindings.findChildViewById(rootView, id);
      if (tradeKind == null) {
        break missingId;
      }

      id = R.id.trade_list_share;
      Button tradeListShare = ViewBindings.findChildViewById(rootView, id);
      if (tradeListShare == null) {
        break missingId;
      }

      id = R.id.trade_time;
      TextView tradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tradeTime == null) {
        break missingId;
      }

      id = R.id.trade_title;
      TextView tradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeTitle == null) {
        break missingId;
      }

      id = R.id.trade_top;
      Button tradeTop = ViewBindings.findChildViewById(rootView, id);
      if (tradeTop == null) {
        break missingId;
      }

      id = R.id.trade_visit;
      Button tradeVisit = ViewBindings.findChildViewById(rootView, id);
      if (tradeVisit == null) {
        break missingId;
      }

      // The root cast can still fail with ClassCastException when the view given to bind is not a
      // LinearLayout.
      return new TradeManageListCellBinding((LinearLayout) rootView, listDetail, tradeContent,
          tradeDelete, tradeEdit, tradeIcon, tradeKind, tradeListShare, tradeTime, tradeTitle,
          tradeTop, tradeVisit);
    }
    // Converts the numeric id to its full resource name for the message; if these resources do not
    // know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
