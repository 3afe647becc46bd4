/*
 * Inflates the sy_inputbarview layout straight into a parent the caller supplies and binds four
 * required children found under that parent. The binding's root is that parent, typed as plain
 * View, because the inflated content is added into it and not returned as a tree of its own. bind
 * throws a NullPointerException naming the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

public final class SyInputbarviewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate, this is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SYEditText inputOne;

  @NonNull
  public final TextView require;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout barView;

  private SyInputbarviewBinding(@NonNull View rootView,
      @NonNull SYEditText inputOne, @NonNull TextView require,
      @NonNull TextView title, @NonNull LinearLayout barView) {
    this.rootView = rootView;
    this.inputOne = inputOne;
    this.require = require;
    this.title = title;
    this.barView = barView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload. The parent is required and is always attached to.
   */
  @NonNull
  public static SyInputbarviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so they need not be added by
    // hand.
    inflater.inflate(R.layout.sy_inputbarview, parent);
    // Binds on parent, so the lookups search the parent's whole subtree, including any views it
    // already held.
    return bind(parent);
  }

  @NonNull
  public static SyInputbarviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sy_input_view_input_one;
      SYEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.sy_input_view_require;
      TextView require = ViewBindings.findChildViewById(rootView, id);
      if (require == null) {
        break missingId;
      }

      id = R.id.sy_input_view_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // barView is found by id like the other children; it is not the root.
      id = R.id.syinputviewbarview;
      LinearLayout barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // No cast is needed, since rootView stays typed as View.
      return new SyInputbarviewBinding(rootView, inputOne, require, title, barView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
