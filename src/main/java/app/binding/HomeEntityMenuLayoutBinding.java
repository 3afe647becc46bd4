/*
 * Gives typed references to the icon and title views of the home_entity_menu_layout layout,
 * produced either by inflating it or by binding an existing LinearLayout root; bind either returns
 * both views or throws, naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

public final class HomeEntityMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuCellIcon;

  @NonNull
  public final TextView menuCellTitle;

  private HomeEntityMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuCellIcon, @NonNull TextView menuCellTitle) {
    this.rootView = rootView;
    this.menuCellIcon = menuCellIcon;
    this.menuCellTitle = menuCellTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEntityMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEntityMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not parent, is returned; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_entity_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEntityMenuLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.menu_cell_icon;
      // The icon is checked first, so if both views are missing the error names menu_cell_icon.
      ImageView menuCellIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuCellIcon == null) {
        break missingId;
      }

      id = R.id.menu_cell_title;
      TextView menuCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuCellTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found views; the cast needs a LinearLayout root.
      return new HomeEntityMenuLayoutBinding((LinearLayout) rootView, menuCellIcon, menuCellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
