/*
 * Binds the sy_inputareabarview layout, inflated straight into a caller-supplied parent, to a
 * holder for an EditText, two TextViews and a LinearLayout. There is no detached inflate: the
 * parent becomes the binding's root, and bind then searches that parent for the four ids. The
 * first id not found is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

public final class InputAreaBarBinding implements ViewBinding {
  /**
   * A plain View rather than a layout class, since it is whatever parent or view bind was handed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText inputOneView;

  @NonNull
  public final TextView requireView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout inputBarView;

  private InputAreaBarBinding(@NonNull View rootView, @NonNull EditText inputOneView,
      @NonNull TextView requireView, @NonNull TextView titleView,
      @NonNull LinearLayout inputBarView) {
    this.rootView = rootView;
    this.inputOneView = inputOneView;
    this.requireView = requireView;
    this.titleView = titleView;
    this.inputBarView = inputBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputAreaBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once, with the parameter name as the message, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind must search
    // parent; the layout's own top view is not kept.
    inflater.inflate(R.layout.sy_inputareabarview, parent);
    // The binding's root is parent, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static InputAreaBarBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.sy_input_view_input_one;
      EditText inputOneView = ViewBindings.findChildViewById(rootView, id);
      if (inputOneView == null) {
        break missingId;
      }

      id = R.id.sy_input_view_require;
      TextView requireView = ViewBindings.findChildViewById(rootView, id);
      if (requireView == null) {
        break missingId;
      }

      id = R.id.sy_input_view_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.syinputviewbarview;
      LinearLayout inputBarView = ViewBindings.findChildViewById(rootView, id);
      if (inputBarView == null) {
        break missingId;
      }

      return new InputAreaBarBinding(rootView, inputOneView, requireView, titleView, inputBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
