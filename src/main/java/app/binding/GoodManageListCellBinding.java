/*
 * Binds good_managelistcell, a LinearLayout row made of TextViews and Buttons. A binding is
 * created through inflate or by calling bind on an existing root. bind fetches thirteen children
 * by id in a fixed order and reuses the root itself as contentLayout. It then passes everything,
 * with the root, to the private constructor. A missing child aborts with a NullPointerException
 * naming the first absent id, so a binding is never returned with some fields unset.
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

public final class GoodManageListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView destinationPort;

  @NonNull
  public final Button goodSend;

  @NonNull
  public final Button goodTop;

  @NonNull
  public final Button goodVisit;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPushDate;

  @NonNull
  public final TextView goodsWeight;

  /**
   * contentLayout is not a separate child: bind assigns it the root view itself, so this field and
   * getRoot() return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView locationPort;

  @NonNull
  public final Button matchBoatGoods;

  @NonNull
  public final Button repush;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView itemCount;

  private GoodManageListCellBinding(@NonNull LinearLayout rootView,
      @NonNull Button delete, @NonNull TextView destinationPort,
      @NonNull Button goodSend, @NonNull Button goodTop,
      @NonNull Button goodVisit, @NonNull TextView goodsName,
      @NonNull TextView goodsPushDate, @NonNull TextView goodsWeight,
      @NonNull LinearLayout contentLayout, @NonNull TextView locationPort,
      @NonNull Button matchBoatGoods, @NonNull Button repush,
      @NonNull Button share, @NonNull TextView itemCount) {
    this.rootView = rootView;
    this.delete = delete;
    this.destinationPort = destinationPort;
    this.goodSend = goodSend;
    this.goodTop = goodTop;
    this.goodVisit = goodVisit;
    this.goodsName = goodsName;
    this.goodsPushDate = goodsPushDate;
    this.goodsWeight = goodsWeight;
    this.contentLayout = contentLayout;
    this.locationPort = locationPort;
    this.matchBoatGoods = matchBoatGoods;
    this.repush = repush;
    this.share = share;
    this.itemCount = itemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodManageListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodManageListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so inflation is the same either way; the flag
    // below only decides whether addView runs. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.good_managelistcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodManageListCellBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id is reassigned just before each search, so when the block breaks it holds the id of the
    // first missing child in this order. For example, if both delete and share are absent, the
    // error names delete.
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.destination_port;
      TextView destinationPort = ViewBindings.findChildViewById(rootView, id);
      if (destinationPort == null) {
        break missingId;
      }

      id = R.id.good_send;
      Button goodSend = ViewBindings.findChildViewById(rootView, id);
      if (goodSend == null) {
        break missingId;
      }

      id = R.id.good_top;
      Button goodTop = ViewBindings.findChildViewById(rootView, id);
      if (goodTop == null) {
        break missingId;
      }

      id = R.id.good_visit;
      Button goodVisit = ViewBindings.findChildViewById(rootView, id);
      if (goodVisit == null) {
        break missingId;
      }

      id = R.id.goodsname;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodspush_date;
      TextView goodsPushDate = ViewBindings.findChildViewById(rootView, id);
      if (goodsPushDate == null) {
        break missingId;
      }

      id = R.id.goodsweight;
      TextView goodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (goodsWeight == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks through
      // the root's children and would never match the root's own id. A root that is not a
      // LinearLayout throws a ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.location_port;
      TextView locationPort = ViewBindings.findChildViewById(rootView, id);
      if (locationPort == null) {
        break missingId;
      }

      id = R.id.match_boatgoods;
      Button matchBoatGoods = ViewBindings.findChildViewById(rootView, id);
      if (matchBoatGoods == null) {
        break missingId;
      }

      id = R.id.repush;
      Button repush = ViewBindings.findChildViewById(rootView, id);
      if (repush == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so that argument and contentLayout are one
      // object.
      return new GoodManageListCellBinding((LinearLayout) rootView, delete, destinationPort,
          goodSend, goodTop, goodVisit, goodsName, goodsPushDate, goodsWeight, contentLayout,
          locationPort, matchBoatGoods, repush, share, itemCount);
    }
    // getResourceName is called only on this failure path, resolving the last id checked to its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
