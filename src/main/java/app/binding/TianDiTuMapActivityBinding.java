package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import b.i0_2;
import b.j0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

import org.osmdroid.views.MapView;

/**
 * Binding for a RelativeLayout root holding a location button and an osmdroid MapView. Both
 * children are required.
 */
public final class TianDiTuMapActivityBinding implements ViewBinding {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final Button btnLocation;

  @i0_2
  public final MapView mapView;

  private TianDiTuMapActivityBinding(@i0_2 RelativeLayout rootView,
      @i0_2 Button btnLocation, @i0_2 MapView mapView) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.mapView = mapView;
  }

  @Override
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static TianDiTuMapActivityBinding inflate(@i0_2 LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against any container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TianDiTuMapActivityBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tianditu_map, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TianDiTuMapActivityBinding bind(@i0_2 View rootView) {
    // A missing child breaks out with its id, whose resource name goes into the exception.
    int id;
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

      // btnLocation is checked before mapView, so if both are missing only btnLocation is named.
      return new TianDiTuMapActivityBinding((RelativeLayout) rootView, btnLocation, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
