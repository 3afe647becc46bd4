/*
 * Binds the map, location button, city field and text, header and five navigation or search
 * buttons of the harbor_home_activity layout to typed fields. Both inflate overloads end in bind,
 * which searches for each of the ten children in a fixed order. It throws a NullPointerException
 * naming the first id not found, or returns one immutable binding rooted at a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

import org.osmdroid.views.MapView;

public final class HarborHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnLocation;

  @NonNull
  public final SYEditText cityName;

  @NonNull
  public final TextView gangkouCity;

  @NonNull
  public final Button harborHome;

  @NonNull
  public final Button harborMe;

  @NonNull
  public final Button harborNew;

  @NonNull
  public final HeadView headView;

  /**
   * The osmdroid MapView in the layout; the binding only holds the reference and does not
   * configure the map.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final Button portList;

  @NonNull
  public final Button portSearch;

  private HarborHomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnLocation, @NonNull SYEditText cityName,
      @NonNull TextView gangkouCity, @NonNull Button harborHome, @NonNull Button harborMe,
      @NonNull Button harborNew, @NonNull HeadView headView, @NonNull MapView mapview,
      @NonNull Button portList, @NonNull Button portSearch) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.cityName = cityName;
    this.gangkouCity = gangkouCity;
    this.harborHome = harborHome;
    this.harborMe = harborMe;
    this.harborNew = harborNew;
    this.headView = headView;
    this.mapview = mapview;
    this.portList = portList;
    this.portSearch = portSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarborHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, goes to bind; attaching
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.harbor_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after all ten lookups succeed, so no public field is ever null.
   */
  @NonNull
  public static HarborHomeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so when a lookup returns null and the block is left, id names
    // that view.
    missingId: {
      id = R.id.btnLocation;
      ImageButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      // The field cityName maps to the id cityname, and mapview and gangkouCity use the ids
      // mapview and gangkoucity; field and id spellings are separate.
      id = R.id.cityname;
      SYEditText cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.gangkoucity;
      TextView gangkouCity = ViewBindings.findChildViewById(rootView, id);
      if (gangkouCity == null) {
        break missingId;
      }

      id = R.id.harbor_home;
      Button harborHome = ViewBindings.findChildViewById(rootView, id);
      if (harborHome == null) {
        break missingId;
      }

      id = R.id.harbor_me;
      Button harborMe = ViewBindings.findChildViewById(rootView, id);
      if (harborMe == null) {
        break missingId;
      }

      id = R.id.harbor_new;
      Button harborNew = ViewBindings.findChildViewById(rootView, id);
      if (harborNew == null) {
        break missingId;
      }

      // headView comes from the id head_view.
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.port_list;
      Button portList = ViewBindings.findChildViewById(rootView, id);
      if (portList == null) {
        break missingId;
      }

      id = R.id.port_search;
      Button portSearch = ViewBindings.findChildViewById(rootView, id);
      if (portSearch == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups; a non-LinearLayout root throws
      // ClassCastException.
      return new HarborHomeActivityBinding((LinearLayout) rootView, btnLocation, cityName,
          gangkouCity, harborHome, harborMe, harborNew, headView, mapview, portList, portSearch);
    }
    // Example: a layout without port_list passes the first eight lookups and stops at the ninth,
    // so the message ends with :id/port_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
