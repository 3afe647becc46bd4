/*
 * Binds a layout holding a header view, a text view, an osmdroid MapView and an input bar under a
 * LinearLayout root. bind looks up the four children in order and builds the binding only when all
 * four are present; a missing one ends in a NullPointerException that names its id. The inflate
 * overloads create the layout and route it through bind.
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
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputButtonBarView;

import org.osmdroid.views.MapView;

public final class LocationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView locationInfo;

  /**
   * The binding only stores this reference; it forwards no lifecycle calls such as onResume or
   * onPause to the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final SYInputButtonBarView phoneInputBar;

  private LocationActivityBinding(@NonNull LinearLayout root,
      @NonNull HeadView headView, @NonNull TextView locationInfo,
      @NonNull MapView mapView,
      @NonNull SYInputButtonBarView phoneInputBar) {
    this.root = root;
    this.headView = headView;
    this.locationInfo = locationInfo;
    this.mapView = mapView;
    this.phoneInputBar = phoneInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.location_info;
      TextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.phoneInputBar;
      SYInputButtonBarView phoneInputBar = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though every child
      // lookup succeeded.
      return new LocationActivityBinding((LinearLayout) rootView, headView, locationInfo, mapView,
          phoneInputBar);
    }
    // If phoneInputBar is the only missing view, the three earlier lookups succeed and id ends as
    // R.id.phoneInputBar, which is what the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
