package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

import b.i0_2;
import b.j0_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.harbor_listcell. Only bind creates instances, so no field is ever
 * null.
 */
public final class HarborListCellBinding implements ViewBinding {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView address;

  @i0_2
  public final LinearLayout list;

  @i0_2
  public final TextView name;

  private HarborListCellBinding(@i0_2 LinearLayout rootView, @i0_2 TextView address,
      @i0_2 LinearLayout list, @i0_2 TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.list = list;
    this.name = name;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static HarborListCellBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static HarborListCellBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only provides layout params. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.harbor_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static HarborListCellBinding bind(@i0_2 View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The root itself serves as list. The cast follows the address lookup, so a root that is no
      // ViewGroup is reported as missing address rather than as a cast failure.
      LinearLayout list = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new HarborListCellBinding((LinearLayout) rootView, address, list, name);
    }
    // Reached only through a break. id names the first view, in lookup order, that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
