/*
 * Wraps the harbor_listcell layout in a typed holder: inflate builds the tree and passes it to
 * bind, which finds the address and name text views below the root and hands them with the root to
 * the private constructor. A missing id makes bind throw a NullPointerException naming it; the
 * root doubles as list, so it must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HarborListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView name;

  private HarborListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout list, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.list = list;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarborListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.harbor_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborListCellBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Taken from the root because the child search never matches the root; fails with
      // ClassCastException if the root is no LinearLayout, after address was found.
      LinearLayout list = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new HarborListCellBinding((LinearLayout) rootView, address, list, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
