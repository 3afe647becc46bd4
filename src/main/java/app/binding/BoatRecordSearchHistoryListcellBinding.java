/*
 * Collects the views of one list-cell layout into typed fields: a remove button, a text view and
 * the LinearLayout root. Callers either pass an existing view to bind or call inflate, which
 * creates the layout and then binds it. Both paths end in bind, which builds an instance only when
 * every required child is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class BoatRecordSearchHistoryListcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button historyRemove;

  /**
   * Holds the same object as root, because bind passes the cast rootView for both, so a change
   * made through either field affects one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView szdView;

  private BoatRecordSearchHistoryListcellBinding(@NonNull LinearLayout root,
      @NonNull Button historyRemove, @NonNull LinearLayout container,
      @NonNull TextView szdView) {
    this.root = root;
    this.historyRemove = historyRemove;
    this.container = container;
    this.szdView = szdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoatRecordSearchHistoryListcellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.history_remove;
      Button historyRemove = ViewBindings.findChildViewById(rootView, id);
      if (historyRemove == null) {
        break missingId;
      }

      // The root is used as the container through an unchecked cast; a root that is not a
      // LinearLayout throws ClassCastException here, after the history_remove lookup has already
      // passed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.szd;
      TextView szdView = ViewBindings.findChildViewById(rootView, id);
      if (szdView == null) {
        break missingId;
      }

      return new BoatRecordSearchHistoryListcellBinding((LinearLayout) rootView, historyRemove,
          container, szdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BoatRecordSearchHistoryListcellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatRecordSearchHistoryListcellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so parent only supplies layout
    // parameters; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.boat_record_search_history_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
