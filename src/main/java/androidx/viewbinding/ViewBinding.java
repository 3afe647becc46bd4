package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A type-safe wrapper around a collection of {@link View}s that you can associate to a particular
 * layout.
 */
public interface ViewBinding {
  /**
   * Returns the root {@code View} of the layout associated with this {@link ViewBinding}.
   */
  @NonNull
  View getRoot();
}
