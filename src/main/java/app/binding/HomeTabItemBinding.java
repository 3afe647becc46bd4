/*
 * Binds the home_tab_item layout, a RelativeLayout root with a badge text, an image and a tab
 * label. inflate builds the tree and bind collects the three views. The returned holder keeps the
 * root for getRoot and exposes the children as final public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class HomeTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tabName;

  private HomeTabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeCount,
      @NonNull ImageView imageView, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.imageView = imageView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is appended to parent before bind runs, so the lookups
    // act on the same tree either way.
    View root = inflater.inflate(R.layout.home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block to report the first missing view id.
    int id;
    missingId: {
      // A layout lacking both imageview and tabname reports imageview, since tabname is never
      // looked up after the break.
      id = R.id.badgercount;
      TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tabname;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, matching the return type of getRoot; the holder
      // keeps the root object it was given.
      return new HomeTabItemBinding((RelativeLayout) rootView, badgeCount, imageView, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
