/*
 * Binds a small LinearLayout-rooted item layout with a single ImageView child, which bind resolves
 * by id after inflate creates the view; an absent image ends in a NullPointerException naming its
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class SyLabelImageBarBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private SyLabelImageBarBinding2(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyLabelImageBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the item is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyLabelImageBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater; a true value with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_sy_label_image_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyLabelImageBarBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id can only hold this image id when the exception below is thrown.
      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SyLabelImageBarBinding2((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
