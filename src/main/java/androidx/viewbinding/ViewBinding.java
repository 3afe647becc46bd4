package androidx.viewbinding;

import android.view.View;

import b.i0_2;

/**
 * A type-safe wrapper around a collection of {@link View}s that you can associate to a particular
 * layout.
 */
public interface ViewBinding {
  /**
   * Returns the root {@code View} of the layout associated with this {@link ViewBinding}.
   */
  @i0_2
  View getRoot();
}
