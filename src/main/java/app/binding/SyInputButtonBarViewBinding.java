/*
 * Inflates the sy_inputbuttonbarview layout directly into a given parent and binds its title,
 * required marker, input field, extra button and bar layout. The parent serves as the binding's
 * root. This is why only a two-argument inflate exists and why root is typed as a plain View. Bind
 * resolves each id under the root in order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SyInputButtonBarViewBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the parent, not a view of the
   * layout.
   */
  @NonNull private final View root;

  @NonNull public final Button inputExtraButton;

  @NonNull public final SYEditText inputOneEditText;

  @NonNull public final TextView requireText;

  @NonNull public final TextView titleText;

  @NonNull public final LinearLayout inputBarLayout;

  private SyInputButtonBarViewBinding(
      @NonNull View root,
      @NonNull Button inputExtraButton,
      @NonNull SYEditText inputOneEditText,
      @NonNull TextView requireText,
      @NonNull TextView titleText,
      @NonNull LinearLayout inputBarLayout) {
    this.root = root;
    this.inputExtraButton = inputExtraButton;
    this.inputOneEditText = inputOneEditText;
    this.requireText = requireText;
    this.titleText = titleText;
    this.inputBarLayout = inputBarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SyInputButtonBarViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Inflating with a null root would return the bare layout unattached, and bind(parent) below
    // would then fail. Rejecting null here gives a clear error instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent and returns parent. The result is
    // discarded because bind works on parent directly.
    inflater.inflate(R.layout.sy_inputbuttonbarview, parent);
    // Lookups cover every child of parent, so parent should hold no other views with these ids, or
    // those may be found first.
    return SyInputButtonBarViewBinding.bind(parent);
  }

  @NonNull
  public static SyInputButtonBarViewBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's resource id.
    int id;
    missingId: {
      id = R.id.sy_input_view_input_extra;
      Button inputExtraButton = ViewBindings.findChildViewById(rootView, id);
      if (inputExtraButton == null) {
        break missingId;
      }

      id = R.id.sy_input_view_input_one;
      SYEditText inputOneEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputOneEditText == null) {
        break missingId;
      }

      id = R.id.sy_input_view_require;
      TextView requireText = ViewBindings.findChildViewById(rootView, id);
      if (requireText == null) {
        break missingId;
      }

      id = R.id.sy_input_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.syinputviewbarview;
      LinearLayout inputBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBarLayout == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type works as the root here.
      return new SyInputButtonBarViewBinding(
          rootView, inputExtraButton, inputOneEditText, requireText, titleText, inputBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
