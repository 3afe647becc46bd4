/*
 * Binds the item_sy_input_image_bar layout: it looks up an ImageButton and an ImageView by id and
 * exposes the RelativeLayout root twice, as rootLayout and as containerLayout. inflate builds the
 * layout and passes the root to bind, which does the lookups and throws, naming the id, if either
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

/**
 * Instances come only from bind, so both looked-up views are non-null.
 */
public final class SyInputImageBarBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.delete}</li>
   * </ul>
   */
  @NonNull
  public final ImageButton deleteButton;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.image}</li>
   * </ul>
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The same view as the root layout.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  private SyInputImageBarBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageButton deleteButton, @NonNull ImageView imageView,
      @NonNull RelativeLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as containerLayout.
    return rootLayout;
  }

  @NonNull
  public static SyInputImageBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyInputImageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root; attaching, if asked, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sy_input_image_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyInputImageBarBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // If both delete and image were absent, only delete would be reported, because it is checked
    // first.
    missingId: {
      id = R.id.delete;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is used directly, with no lookup, so it needs no id; a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view exception.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new SyInputImageBarBinding((RelativeLayout) rootView, deleteButton, imageView,
          containerLayout);
    }
    // Only the two lookups above can reach this point, so id is always delete or image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
