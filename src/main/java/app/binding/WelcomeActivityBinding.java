/*
 * Binds the welcome_activity layout: a countdown layout, a countdown text, a jump text and a start
 * logo image, all under a RelativeLayout root. inflate builds the tree and hands it to bind, which
 * returns a binding only when all four children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class WelcomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adCountdownLayout;

  /**
   * Its id is countdowntime, all lowercase, which is the name an error message would carry rather
   * than the field name.
   */
  @NonNull
  public final TextView countdownTime;

  /**
   * Typed as TextView, not Button, and the binding sets no listener on it.
   */
  @NonNull
  public final TextView jump;

  @NonNull
  public final ImageView startLogo;

  private WelcomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adCountdownLayout, @NonNull TextView countdownTime,
      @NonNull TextView jump, @NonNull ImageView startLogo) {
    this.rootView = rootView;
    this.adCountdownLayout = adCountdownLayout;
    this.countdownTime = countdownTime;
    this.jump = jump;
    this.startLogo = startLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only provides layout params, and
    // attaching is done below when asked, failing on a null parent.
    View root = inflater.inflate(R.layout.welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, whose resource name goes into the exception.
    int id;
    // Lookup follows field names, adCountdownLayout first and startLogo last; with countdowntime
    // and startlogo both absent, the message names countdowntime.
    missingId: {
      id = R.id.ad_countdown_layout;
      LinearLayout adCountdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (adCountdownLayout == null) {
        break missingId;
      }

      id = R.id.countdowntime;
      TextView countdownTime = ViewBindings.findChildViewById(rootView, id);
      if (countdownTime == null) {
        break missingId;
      }

      id = R.id.jump;
      TextView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.startlogo;
      ImageView startLogo = ViewBindings.findChildViewById(rootView, id);
      if (startLogo == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all four lookups succeed.
      return new WelcomeActivityBinding((RelativeLayout) rootView, adCountdownLayout,
          countdownTime, jump, startLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
