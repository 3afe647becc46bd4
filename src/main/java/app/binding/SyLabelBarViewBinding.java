/*
 * Binds four TextViews from R.layout.sy_labelbarview. Unlike the other bindings, it inflates the
 * layout straight into a parent the caller supplies and treats that parent as the root. Because
 * getRoot returns the parent, the root is held as a plain View and bind performs no cast.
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

public final class SyLabelBarViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view is passed to bind, rather than a view built
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tagOne;

  @NonNull
  public final TextView tagTwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  private SyLabelBarViewBinding(@NonNull View rootView, @NonNull TextView tagOne,
      @NonNull TextView tagTwo, @NonNull TextView title, @NonNull TextView text) {
    this.rootView = rootView;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.title = title;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SyLabelBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime. A null parent would
    // otherwise reach the inflater, and the inflated content would have nowhere to be added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. That
    // is why the next line binds parent itself, and why the four ids are searched under it.
    inflater.inflate(R.layout.sy_labelbarview, parent);
    return bind(parent);
  }

  @NonNull
  public static SyLabelBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried in the order tag one, tag two, title, text. The first absent one is
      // reported, and the later ones are not checked.
      id = R.id.sy_label_bar_view_tag_one;
      TextView tagOne = ViewBindings.findChildViewById(rootView, id);
      if (tagOne == null) {
        break missingId;
      }

      id = R.id.sy_label_bar_view_tag_two;
      TextView tagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tagTwo == null) {
        break missingId;
      }

      id = R.id.sy_label_bar_view_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sy_label_bar_view_txt;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any view holding all four
      // ids can be bound.
      return new SyLabelBarViewBinding(rootView, tagOne, tagTwo, title, text);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
