/*
 * Wraps the boat_search_history_listcell layout in a typed holder: inflate builds the view tree
 * and passes it to bind, which looks up each required view and hands them to the private
 * constructor. bind stops at the first id it cannot find and throws a NullPointerException naming
 * it. The root serves as both rootView and list, so it must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BoatSearchHistoryCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button historyRemoveButton;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView szdText;

  private BoatSearchHistoryCellBinding(@NonNull LinearLayout rootView,
      @NonNull Button historyRemoveButton, @NonNull LinearLayout list,
      @NonNull TextView szdText) {
    this.rootView = rootView;
    this.historyRemoveButton = historyRemoveButton;
    this.list = list;
    this.szdText = szdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatSearchHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatSearchHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout parameters; attachToParent true
    // with a null parent throws a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.boat_search_history_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatSearchHistoryCellBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.history_remove;
      Button historyRemove = ViewBindings.findChildViewById(rootView, id);
      if (historyRemove == null) {
        break missingId;
      }

      // The root is cast, not searched, because findChildViewById never checks the root itself; a
      // root that is not a LinearLayout throws ClassCastException here, only after history_remove
      // was found.
      LinearLayout list = (LinearLayout) rootView;

      id = R.id.szd;
      TextView szd = ViewBindings.findChildViewById(rootView, id);
      if (szd == null) {
        break missingId;
      }

      return new BoatSearchHistoryCellBinding((LinearLayout) rootView, historyRemove, list, szd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
