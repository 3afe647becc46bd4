/*
 * Wraps the boat_list_drop_down_more layout: a LinearLayout root holding one required ListView.
 * Both inflate overloads build the view tree and hand it to bind, which looks up the list and
 * throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class BoatListDropDownMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView boatSearchMainList;

  private BoatListDropDownMoreBinding(@NonNull LinearLayout root,
      @NonNull ListView boatSearchMainList) {
    this.root = root;
    this.boatSearchMainList = boatSearchMainList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoatListDropDownMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatListDropDownMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.boat_list_drop_down_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatListDropDownMoreBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.boat_search_main_list;
      ListView boatSearchMainList = ViewBindings.findChildViewById(rootView, id);
      if (boatSearchMainList == null) {
        break missingId;
      }

      return new BoatListDropDownMoreBinding((LinearLayout) rootView, boatSearchMainList);
    }
    // getResourceName gives the package:id/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
