/*
 * Gives typed access to the views of the matach_boat_listcell layout. The inflate overloads
 * inflate that layout and hand the root to bind, while bind also accepts a root inflated
 * elsewhere. bind finds nine required child views and builds the binding only if all are present;
 * otherwise it throws before any instance exists.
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

public final class MatchBoatListCellBinding implements ViewBinding {
  /**
   * Layout root; it is a LinearLayout because bind casts to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView destinationPort;

  /**
   * Named labe2Image but filled from R.id.labe2, just as labelImage comes from R.id.label.
   */
  @NonNull
  public final ImageView labe2Image;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final TextView locationPort;

  /**
   * Filled from R.id.tv_checkdetail, not from an ID matching the field name.
   */
  @NonNull
  public final TextView checkDetail;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView verify;

  @NonNull
  public final TextView zzdwText;

  /**
   * Private; bind is the only caller and supplies arguments in the same order as the parameters.
   */
  private MatchBoatListCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView destinationPort, @NonNull ImageView labe2Image,
      @NonNull ImageView labelImage, @NonNull TextView locationPort,
      @NonNull TextView checkDetail, @NonNull TextView updateTime,
      @NonNull TextView username, @NonNull TextView verify,
      @NonNull TextView zzdwText) {
    this.rootView = rootView;
    this.destinationPort = destinationPort;
    this.labe2Image = labe2Image;
    this.labelImage = labelImage;
    this.locationPort = locationPort;
    this.checkDetail = checkDetail;
    this.updateTime = updateTime;
    this.username = username;
    this.verify = verify;
    this.zzdwText = zzdwText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBoatListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static MatchBoatListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root it returns is this layout's own root. The root is
    // added to the parent afterwards if requested.
    View root = inflater.inflate(R.layout.matach_boat_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine views in the order written and breaks out at the first null. Only that view's
   * ID is reported, even if later ones are missing too.
   */
  @NonNull
  public static MatchBoatListCellBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and reports its ID below.
    int id;
    missingId: {
      id = R.id.destination_port;
      // The lookup's result takes the type of the variable it is assigned to. A view with this ID
      // but another class therefore throws ClassCastException here instead of giving null.
      TextView destinationPort = ViewBindings.findChildViewById(rootView, id);
      if (destinationPort == null) {
        break missingId;
      }

      id = R.id.labe2;
      ImageView labe2Image = ViewBindings.findChildViewById(rootView, id);
      if (labe2Image == null) {
        break missingId;
      }

      id = R.id.label;
      ImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.location_port;
      TextView locationPort = ViewBindings.findChildViewById(rootView, id);
      if (locationPort == null) {
        break missingId;
      }

      id = R.id.tv_checkdetail;
      TextView checkDetail = ViewBindings.findChildViewById(rootView, id);
      if (checkDetail == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.zzdw;
      TextView zzdwText = ViewBindings.findChildViewById(rootView, id);
      if (zzdwText == null) {
        break missingId;
      }

      return new MatchBoatListCellBinding((LinearLayout) rootView, destinationPort, labe2Image,
          labelImage, locationPort, checkDetail, updateTime, username, verify, zzdwText);
    }
    // id still holds the failed lookup's ID, for instance R.id.username if destination_port
    // through update_time were found but username was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
