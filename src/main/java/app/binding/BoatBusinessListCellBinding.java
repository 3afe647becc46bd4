/*
 * Wraps one inflated list-cell layout in an object that holds a typed reference to each of its ten
 * child views, so callers read fields instead of looking up ids. Both inflate overloads funnel
 * into bind, and bind is the only caller of the private constructor. bind looks the children up in
 * a fixed order and returns only when all ten are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The binding shares nothing and keeps
 * no state beyond the final view references taken at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

/**
 * A view binding for {@code boatbusiness_listcell.xml}.
 */
public final class BoatBusinessListCellBinding implements ViewBinding {
  /**
   * The cell's outer LinearLayout, the same object bind received, cast to LinearLayout; getRoot
   * hands it back so the caller can attach or return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chuzhuqiuzhu;

  @NonNull
  public final TextView haveReaded;

  @NonNull
  public final TextView labelname;

  @NonNull
  public final LinearLayout listDetail;

  @NonNull
  public final TextView settopStatus;

  @NonNull
  public final TextView tradeListBz;

  @NonNull
  public final TextView tradeListCreateDate;

  @NonNull
  public final ImageView tradeListIcon;

  @NonNull
  public final TextView tradeListKind;

  @NonNull
  public final TextView tradeListTitle;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter only after
   * every lookup succeeded.
   */
  private BoatBusinessListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView chuzhuqiuzhu,
      @NonNull TextView haveReaded, @NonNull TextView labelname,
      @NonNull LinearLayout listDetail, @NonNull TextView settopStatus,
      @NonNull TextView tradeListBz, @NonNull TextView tradeListCreateDate,
      @NonNull ImageView tradeListIcon, @NonNull TextView tradeListKind,
      @NonNull TextView tradeListTitle) {
    this.rootView = rootView;
    this.chuzhuqiuzhu = chuzhuqiuzhu;
    this.haveReaded = haveReaded;
    this.labelname = labelname;
    this.listDetail = listDetail;
    this.settopStatus = settopStatus;
    this.tradeListBz = tradeListBz;
    this.tradeListCreateDate = tradeListCreateDate;
    this.tradeListIcon = tradeListIcon;
    this.tradeListKind = tradeListKind;
    this.tradeListTitle = tradeListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatBusinessListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root gets no layout params from a container and is not attached;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatBusinessListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given, so inflate returns the cell root
    // rather than the parent; the parent then only supplies layout params, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.boatbusiness_listcell, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatBusinessListCellBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failed id;
    // the success path returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first miss: if chuzhuqiuzhu is found but
      // haveReaded is not, id stays R.id.haveReaded, that name goes into the message and the eight
      // later views are never checked.
      id = R.id.chuzhuqiuzhu;
      TextView chuzhuqiuzhu = ViewBindings.findChildViewById(rootView, id);
      if (chuzhuqiuzhu == null) {
        break missingId;
      }

      id = R.id.haveReaded;
      TextView haveReaded = ViewBindings.findChildViewById(rootView, id);
      if (haveReaded == null) {
        break missingId;
      }

      id = R.id.labelname;
      TextView labelname = ViewBindings.findChildViewById(rootView, id);
      if (labelname == null) {
        break missingId;
      }

      id = R.id.list_detail;
      LinearLayout listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.settop_status;
      TextView settopStatus = ViewBindings.findChildViewById(rootView, id);
      if (settopStatus == null) {
        break missingId;
      }

      id = R.id.trade_list_bz;
      TextView tradeListBz = ViewBindings.findChildViewById(rootView, id);
      if (tradeListBz == null) {
        break missingId;
      }

      id = R.id.trade_list_createDate;
      TextView tradeListCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tradeListCreateDate == null) {
        break missingId;
      }

      id = R.id.trade_list_icon;
      ImageView tradeListIcon = ViewBindings.findChildViewById(rootView, id);
      if (tradeListIcon == null) {
        break missingId;
      }

      id = R.id.trade_list_kind;
      TextView tradeListKind = ViewBindings.findChildViewById(rootView, id);
      if (tradeListKind == null) {
        break missingId;
      }

      id = R.id.trade_list_title;
      TextView tradeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeListTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new BoatBusinessListCellBinding((LinearLayout) rootView, chuzhuqiuzhu, haveReaded,
          labelname, listDetail, settopStatus, tradeListBz, tradeListCreateDate, tradeListIcon,
          tradeListKind, tradeListTitle);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing list_detail shows
    // up as something like "<package>:id/list_detail" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
