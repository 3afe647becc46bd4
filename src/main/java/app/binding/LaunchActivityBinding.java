/*
 * Binds the activity_launch layout to a holder for its RelativeLayout root and one ImageView.
 * inflate creates the root, optionally adds it to a parent, and calls bind. bind looks up
 * startlogo and throws NullPointerException with its resource name when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

public final class LaunchActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView startLogoView;

  private LaunchActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView startLogoView) {
    this.rootView = rootView;
    this.startLogoView = startLogoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching, if asked for, happens only in
    // the next step.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchActivityBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.startlogo;
      // Null if startlogo is missing below the root or the root is not a ViewGroup; both cases end
      // in the throw below.
      ImageView startLogoView = ViewBindings.findChildViewById(rootView, id);
      if (startLogoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, matching the return type of getRoot.
      return new LaunchActivityBinding((RelativeLayout) rootView, startLogoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
