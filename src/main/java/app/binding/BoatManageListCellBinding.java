/*
 * Wraps one inflated boat_managelist_cell layout in an object whose fourteen public final fields
 * hold its views, so callers can read them without repeated id lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks each child up by id, stops at the first
 * one that is absent and throws, and otherwise calls the private constructor. getRoot then returns
 * the same LinearLayout that was bound.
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

public final class BoatManageListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button boatSend;

  @NonNull
  public final Button boatTop;

  @NonNull
  public final TextView boatType;

  @NonNull
  public final Button boatVisit;

  @NonNull
  public final TextView boatWeight;

  @NonNull
  public final TextView boatpushDate;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView destinationPort;

  /**
   * Not looked up by id: bind assigns the root itself, cast to LinearLayout, so this field and
   * getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView locationPort;

  @NonNull
  public final Button matchBoatgoods;

  @NonNull
  public final Button repush;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView tvItemCount;

  private BoatManageListCellBinding(@NonNull LinearLayout rootView,
      @NonNull Button boatSend, @NonNull Button boatTop,
      @NonNull TextView boatType, @NonNull Button boatVisit,
      @NonNull TextView boatWeight, @NonNull TextView boatpushDate,
      @NonNull Button delete, @NonNull TextView destinationPort,
      @NonNull LinearLayout layout, @NonNull TextView locationPort,
      @NonNull Button matchBoatgoods, @NonNull Button repush,
      @NonNull Button share, @NonNull TextView tvItemCount) {
    this.rootView = rootView;
    this.boatSend = boatSend;
    this.boatTop = boatTop;
    this.boatType = boatType;
    this.boatVisit = boatVisit;
    this.boatWeight = boatWeight;
    this.boatpushDate = boatpushDate;
    this.delete = delete;
    this.destinationPort = destinationPort;
    this.layout = layout;
    this.locationPort = locationPort;
    this.matchBoatgoods = matchBoatgoods;
    this.repush = repush;
    this.share = share;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatManageListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached, and its layout
    // params are not generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatManageListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach set to false so it can still supply layout
    // parameters; attaching is then done by hand below. When attachToParent is true the parent
    // must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.boat_managelist_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, so when several views are missing the exception names
   * whichever comes first; a layout lacking both delete and share reports delete.
   */
  @NonNull
  public static BoatManageListCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.boat_send;
      Button boatSend = ViewBindings.findChildViewById(rootView, id);
      if (boatSend == null) {
        break missingId;
      }

      id = R.id.boat_top;
      Button boatTop = ViewBindings.findChildViewById(rootView, id);
      if (boatTop == null) {
        break missingId;
      }

      id = R.id.boat_type;
      TextView boatType = ViewBindings.findChildViewById(rootView, id);
      if (boatType == null) {
        break missingId;
      }

      id = R.id.boat_visit;
      Button boatVisit = ViewBindings.findChildViewById(rootView, id);
      if (boatVisit == null) {
        break missingId;
      }

      id = R.id.boat_weight;
      TextView boatWeight = ViewBindings.findChildViewById(rootView, id);
      if (boatWeight == null) {
        break missingId;
      }

      id = R.id.boatpush_date;
      TextView boatpushDate = ViewBindings.findChildViewById(rootView, id);
      if (boatpushDate == null) {
        break missingId;
      }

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

      // The root is cast here, between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before location_port is ever checked, rather than with the missing-view
      // exception.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.location_port;
      TextView locationPort = ViewBindings.findChildViewById(rootView, id);
      if (locationPort == null) {
        break missingId;
      }

      id = R.id.match_boatgoods;
      Button matchBoatgoods = ViewBindings.findChildViewById(rootView, id);
      if (matchBoatgoods == null) {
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
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      return new BoatManageListCellBinding((LinearLayout) rootView, boatSend, boatTop, boatType,
          boatVisit, boatWeight, boatpushDate, delete, destinationPort, layout, locationPort,
          matchBoatgoods, repush, share, tvItemCount);
    }
    // Only reached through a break, with id still holding the resource id whose lookup returned
    // null; getResourceName turns it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
