/*
 * Binds sy_label_remark_barview by inflating it directly into a supplied parent. The parent, not
 * an inflated root, becomes the binding's root, and the two TextViews are found among its
 * children. Only a parent-taking inflate is offered, and bind can also be called on any view that
 * already contains both ids.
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

public final class SyLabelRemarkBarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  private SyLabelRemarkBarViewBinding(@NonNull View rootView,
      @NonNull TextView title, @NonNull TextView text) {
    this.rootView = rootView;
    this.title = title;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SyLabelRemarkBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent, which is why bind runs on
    // parent. Inflating twice into one parent adds a second copy, and the lookups return the first
    // match in child order.
    inflater.inflate(R.layout.sy_label_remark_barview, parent);
    return bind(parent);
  }

  @NonNull
  public static SyLabelRemarkBarViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so if the title is missing the error names the title id even
      // when the text view is also absent.
      id = R.id.sy_label_remakr_bar_view_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sy_label_remakr_bar_view_txt;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The stored root is whichever view was passed in, with no cast, so any view type holding
      // both ids can be bound.
      return new SyLabelRemarkBarViewBinding(rootView, title, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
