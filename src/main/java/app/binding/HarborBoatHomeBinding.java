/*
 * Gives typed access to a LinearLayout-rooted map screen holding a location image button, two text
 * views, a header and an osmdroid MapView. inflate builds the tree, and bind resolves the five
 * children by id. A binding is returned only when all five exist; otherwise bind throws with the
 * missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

import org.osmdroid.views.MapView;

public final class HarborBoatHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton locationButton;

  @NonNull
  public final TextView cityNameView;

  @NonNull
  public final TextView harborCityView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final MapView mapView;

  private HarborBoatHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton locationButton, @NonNull TextView cityNameView,
      @NonNull TextView harborCityView, @NonNull HeadView headView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.locationButton = locationButton;
    this.cityNameView = cityNameView;
    this.harborCityView = harborCityView;
    this.headView = headView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarborBoatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborBoatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. When attachToParent is true, the root is added manually,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.harbor_boat_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborBoatHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. id is left at that view's id for
    // the error message.
    missingId: {
      id = R.id.btnLocation;
      ImageButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.cityname;
      TextView cityNameView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      id = R.id.gangkoucity;
      TextView harborCityView = ViewBindings.findChildViewById(rootView, id);
      if (harborCityView == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // Looked up last, so a missing map is reported only after the four earlier views have been
      // found.
      id = R.id.mapview;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HarborBoatHomeBinding((LinearLayout) rootView, locationButton, cityNameView,
          harborCityView, headView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
