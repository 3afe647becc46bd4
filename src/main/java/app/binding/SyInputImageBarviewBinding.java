/*
 * Binds the sy_input_image_barview layout by inflating it straight into a caller's parent, so the
 * parent itself becomes the root. inflate adds the layout's views to parent and then runs bind on
 * parent, which finds four children by ID before the private constructor runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class SyInputImageBarviewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was passed in, not a view from the layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView syInputViewRequire;

  @NonNull
  public final TextView syInputViewTitle;

  @NonNull
  public final LinearLayout syInputViewBarView;

  private SyInputImageBarviewBinding(@NonNull View root, @NonNull RecyclerView recyclerView,
      @NonNull TextView syInputViewRequire, @NonNull TextView syInputViewTitle,
      @NonNull LinearLayout syInputViewBarView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.syInputViewRequire = syInputViewRequire;
    this.syInputViewTitle = syInputViewTitle;
    this.syInputViewBarView = syInputViewBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SyInputImageBarviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent itself, so a null parent is rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.sy_input_image_barview, parent);
    // Binding parent, not the inflated result, means the lookups search all of parent's subtree,
    // so a view with a matching ID already in parent can be returned instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static SyInputImageBarviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one falls through to the error.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sy_input_view_require;
      TextView syInputViewRequire = ViewBindings.findChildViewById(rootView, id);
      if (syInputViewRequire == null) {
        break missingId;
      }

      id = R.id.sy_input_view_title;
      TextView syInputViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (syInputViewTitle == null) {
        break missingId;
      }

      id = R.id.syinputviewbarview;
      LinearLayout syInputViewBarView = ViewBindings.findChildViewById(rootView, id);
      if (syInputViewBarView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as root.
      return new SyInputImageBarviewBinding(rootView, recyclerView, syInputViewRequire,
          syInputViewTitle, syInputViewBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
