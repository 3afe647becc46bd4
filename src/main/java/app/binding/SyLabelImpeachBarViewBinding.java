/*
 * Binds a layout that is inflated straight into a caller's parent rather than returned as its own
 * root. inflate adds the layout's views to the parent, then bind searches that parent for the bar
 * text. The binding it returns uses the parent as its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class SyLabelImpeachBarViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView barText;

  private SyLabelImpeachBarViewBinding(@NonNull View root, @NonNull TextView barText) {
    this.root = root;
    this.barText = barText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * There is no parentless overload; the parent is required, and a null parent throws at once.
   */
  @NonNull
  public static SyLabelImpeachBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so parent is the view that bind
    // searches and keeps as root.
    inflater.inflate(R.layout.sy_label_impeach_barview, parent);
    return bind(parent);
  }

  @NonNull
  public static SyLabelImpeachBarViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.sy_label_bar_view_txt;
      TextView barText = ViewBindings.findChildViewById(rootView, id);
      if (barText == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, so any View type is accepted as root.
      return new SyLabelImpeachBarViewBinding(rootView, barText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
