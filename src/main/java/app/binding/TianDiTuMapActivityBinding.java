/*
 * Binds the activity_tianditu_map layout, holding a location button and an osmdroid MapView under
 * a RelativeLayout root. inflate builds the tree and passes it to bind, which finds both children
 * or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

import org.osmdroid.views.MapView;

public final class TianDiTuMapActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLocation;

  /**
   * An osmdroid MapView; this binding only stores it, so lifecycle calls such as onResume and
   * onPause are left to the owner.
   */
  @NonNull
  public final MapView mapView;

  private TianDiTuMapActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLocation, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TianDiTuMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TianDiTuMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.activity_tianditu_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TianDiTuMapActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, whose resource name goes into the exception.
    int id;
    // btnLocation is searched before mapView, so with both absent the message names btnLocation.
    missingId: {
      id = R.id.btnLocation;
      Button btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after both lookups
      // pass.
      return new TianDiTuMapActivityBinding((RelativeLayout) rootView, btnLocation, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
