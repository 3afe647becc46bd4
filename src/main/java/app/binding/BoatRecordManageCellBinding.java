/*
 * Binds the ten text, button and icon views of one boatrecord_managelistcell row to typed fields,
 * with the row's LinearLayout root exposed both through getRoot and the public rootLayout. Either
 * inflate overload ends in bind. bind checks each required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find; otherwise it returns one immutable
 * binding.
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

public final class BoatRecordManageCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boatRecordFc;

  @NonNull
  public final TextView boatRecordLength;

  @NonNull
  public final TextView boatRecordName;

  @NonNull
  public final TextView boatRecordUnderWaterHeight;

  @NonNull
  public final TextView boatRecordWeight;

  @NonNull
  public final TextView boatRecordWidth;

  /**
   * Not looked up by id: bind sets it to the root view itself, so rootLayout and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView registerTime;

  @NonNull
  public final Button tradeDelete;

  @NonNull
  public final Button tradeEdit;

  @NonNull
  public final ImageView tradeListIcon;

  private BoatRecordManageCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boatRecordFc, @NonNull TextView boatRecordLength,
      @NonNull TextView boatRecordName, @NonNull TextView boatRecordUnderWaterHeight,
      @NonNull TextView boatRecordWeight, @NonNull TextView boatRecordWidth,
      @NonNull LinearLayout rootLayout, @NonNull TextView registerTime,
      @NonNull Button tradeDelete, @NonNull Button tradeEdit, @NonNull ImageView tradeListIcon) {
    this.rootView = rootView;
    this.boatRecordFc = boatRecordFc;
    this.boatRecordLength = boatRecordLength;
    this.boatRecordName = boatRecordName;
    this.boatRecordUnderWaterHeight = boatRecordUnderWaterHeight;
    this.boatRecordWeight = boatRecordWeight;
    this.boatRecordWidth = boatRecordWidth;
    this.rootLayout = rootLayout;
    this.registerTime = registerTime;
    this.tradeDelete = tradeDelete;
    this.tradeEdit = tradeEdit;
    this.tradeListIcon = tradeListIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatRecordManageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the row detached, and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatRecordManageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, which bind needs; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.boatrecord_managelistcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ten children in the order shown; the root cast to LinearLayout sits partway through
   * that order.
   */
  @NonNull
  public static BoatRecordManageCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so on break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.boat_record_fc;
      TextView boatRecordFc = ViewBindings.findChildViewById(rootView, id);
      if (boatRecordFc == null) {
        break missingId;
      }

      id = R.id.boat_record_length;
      TextView boatRecordLength = ViewBindings.findChildViewById(rootView, id);
      if (boatRecordLength == null) {
        break missingId;
      }

      id = R.id.boat_record_name;
      TextView boatRecordName = ViewBindings.findChildViewById(rootView, id);
      if (boatRecordName == null) {
        break missingId;
      }

      id = R.id.boat_record_under_water_height;
      TextView boatRecordUnderWaterHeight = ViewBindings.findChildViewById(rootView, id);
      if (boatRecordUnderWaterHeight == null) {
        break missingId;
      }

      id = R.id.boat_record_weight;
      TextView boatRecordWeight = ViewBindings.findChildViewById(rootView, id);
      if (boatRecordWeight == null) {
        break missingId;
      }

      id = R.id.boat_record_width;
      TextView boatRecordWidth = ViewBindings.findChildViewById(rootView, id);
      if (boatRecordWidth == null) {
        break missingId;
      }

      // This cast runs after the six boat_record lookups but before register_time, so a
      // non-LinearLayout root throws ClassCastException even if later views are also absent.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.register_time;
      TextView registerTime = ViewBindings.findChildViewById(rootView, id);
      if (registerTime == null) {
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

      id = R.id.trade_list_icon;
      ImageView tradeListIcon = ViewBindings.findChildViewById(rootView, id);
      if (tradeListIcon == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, through rootLayout, as a public
      // field.
      return new BoatRecordManageCellBinding((LinearLayout) rootView, boatRecordFc,
          boatRecordLength, boatRecordName, boatRecordUnderWaterHeight, boatRecordWeight,
          boatRecordWidth, rootLayout, registerTime, tradeDelete, tradeEdit, tradeListIcon);
    }
    // Example: a row without trade_edit passes the first eight lookups and reaches here with id
    // set to trade_edit, so the message ends with :id/trade_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
