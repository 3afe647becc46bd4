/*
 * Binds the setting_activity layout, exposing a HeadView, a button and five label and switch pairs
 * for camera, GPS, phone, push and store. inflate builds the tree and calls bind. bind resolves
 * twelve IDs in order, each label before its switch, and throws a NullPointerException naming the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cameraLabel;

  /**
   * Switch IDs are not cased alike: cameraSwitch, phoneSwitch and pushSwitch versus gpsswitch and
   * storeswitch. The layout must use these exact spellings.
   */
  @NonNull
  public final Switch cameraSwitch;

  @NonNull
  public final Button cleanButton;

  @NonNull
  public final TextView gpsLabel;

  @NonNull
  public final Switch gpsSwitch;

  /**
   * head_view is also used by the ID-auth layout. Lookups search only under this root, so that is
   * no conflict.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final Switch phoneSwitch;

  @NonNull
  public final TextView pushLabel;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final Switch storeSwitch;

  private SettingBinding(@NonNull LinearLayout root, @NonNull TextView cameraLabel,
      @NonNull Switch cameraSwitch, @NonNull Button cleanButton, @NonNull TextView gpsLabel,
      @NonNull Switch gpsSwitch, @NonNull HeadView headView, @NonNull TextView phoneLabel,
      @NonNull Switch phoneSwitch, @NonNull TextView pushLabel, @NonNull Switch pushSwitch,
      @NonNull TextView storeLabel, @NonNull Switch storeSwitch) {
    this.root = root;
    this.cameraLabel = cameraLabel;
    this.cameraSwitch = cameraSwitch;
    this.cleanButton = cleanButton;
    this.gpsLabel = gpsLabel;
    this.gpsSwitch = gpsSwitch;
    this.headView = headView;
    this.phoneLabel = phoneLabel;
    this.phoneSwitch = phoneSwitch;
    this.pushLabel = pushLabel;
    this.pushSwitch = pushSwitch;
    this.storeLabel = storeLabel;
    this.storeSwitch = storeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is told not to attach, so the parent only supplies layout params. The explicit
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // Requires a non-null parent; with null this throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.camera;
      TextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = R.id.cameraSwitch;
      // The Switch type is fixed by the assignment. A different view class under this ID throws
      // ClassCastException, not the missing-ID error.
      Switch cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.clean_btn;
      Button cleanButton = ViewBindings.findChildViewById(rootView, id);
      if (cleanButton == null) {
        break missingId;
      }

      id = R.id.gps;
      TextView gpsLabel = ViewBindings.findChildViewById(rootView, id);
      if (gpsLabel == null) {
        break missingId;
      }

      id = R.id.gpsswitch;
      Switch gpsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gpsSwitch == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneSwitch;
      Switch phoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (phoneSwitch == null) {
        break missingId;
      }

      id = R.id.push;
      TextView pushLabel = ViewBindings.findChildViewById(rootView, id);
      if (pushLabel == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      Switch pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.store;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.storeswitch;
      Switch storeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (storeSwitch == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root cast then throws
      // ClassCastException if the outermost element is not a LinearLayout.
      return new SettingBinding((LinearLayout) rootView, cameraLabel, cameraSwitch, cleanButton,
          gpsLabel, gpsSwitch, headView, phoneLabel, phoneSwitch, pushLabel, pushSwitch, storeLabel,
          storeSwitch);
    }
    // id holds the ID whose lookup failed. For example, it is R.id.gpsswitch when the camera pair,
    // clean_btn and gps were found but gpsswitch was not, and getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
