/*
 * Binds the debug_activity layout's back button, title label, two further buttons and a text view
 * to typed fields. Inflation feeds the root to bind, which resolves the five child IDs in
 * sequence. It either returns a complete binding or throws naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

public final class DebugActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind casts its argument and rejects any other root type with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView navTitleLabel;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView thirdTextView;

  private DebugActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton, @NonNull TextView navTitleLabel,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.navTitleLabel = navTitleLabel;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.debug_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing child.
    int id;
    missingId: {
      id = R.id.backBtn;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nav_title_label;
      TextView navTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (navTitleLabel == null) {
        break missingId;
      }

      // The next three lookups map R.id.zhucnqk1, zhucnqk2 and zhucnqk3 onto firstButton,
      // secondButton and thirdTextView in that order. thirdTextView is typed TextView, so a Button
      // under that ID also binds, since Button extends TextView.
      id = R.id.zhucnqk1;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.zhucnqk2;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.zhucnqk3;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed, so no field is ever null.
      return new DebugActivityBinding((LinearLayout) rootView, backButton, navTitleLabel, firstButton, secondButton, thirdTextView);
    }
    // Reports the ID of whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
