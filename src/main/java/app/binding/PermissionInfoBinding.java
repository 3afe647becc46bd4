/*
 * Wraps layout permission_info_activity with no child lookups, so the binding holds just its
 * LinearLayout root. inflate builds the tree, and bind only checks the root and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cchuangjiang.R;

public final class PermissionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private PermissionInfoBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionInfoBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView. Otherwise,
    // the cast throws ClassCastException for any root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PermissionInfoBinding((LinearLayout) rootView);
  }
}
