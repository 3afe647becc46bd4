package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.IdRes;

/** Helper methods for looking up views below a root view. */
public class ViewBindings {
  private ViewBindings() {}

  /**
   * Searches the direct children of the root provided for a view with the given id.
   *
   * @param rootView View root whose children are searched.
   * @return The first view found with the given id, or null if the root is no
   *     {@link ViewGroup} or no child holds such a view.
   */
  @Nullable
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    // A null root also fails instanceof, so null yields null rather than an exception.
    if (!(rootView instanceof ViewGroup)) return null;

    ViewGroup viewGroup = (ViewGroup) rootView;

    // Only direct children are searched. findViewById checks each child and its descendants, so
    // the root's own id is never matched, and the lowest-index child holding a match wins.
    for (int i = 0, size = viewGroup.getChildCount(); i < size; i++) {
      View view = viewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return (T) view;
      }
    }

    return null;
  }
}
