/*
 * Binds the sy_label_image_barview layout, which is inflated straight into a caller-supplied
 * parent rather than into a root of its own. The parent then becomes the binding root, and bind
 * finds the recycler view and title label among its children. Either missing child makes bind
 * throw with that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class SyLabelImageBarBinding implements ViewBinding {
  /**
   * Plain View rather than a layout type, because here it is the caller's parent and not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private SyLabelImageBarBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SyLabelImageBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required: there is no detached overload, because the content must attach to an
    // existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent is the view bind
    // must search.
    inflater.inflate(R.layout.sy_label_image_barview, parent);
    return bind(parent);
  }

  @NonNull
  public static SyLabelImageBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing child.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sy_label_bar_view_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // No cast is made, so any view type is accepted as root as long as both children are found
      // under it.
      return new SyLabelImageBarBinding(rootView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
