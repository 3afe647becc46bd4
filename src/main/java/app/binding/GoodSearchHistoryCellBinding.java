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

public final class GoodSearchHistoryCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button historyRemove;

  /**
   * container refers to the same LinearLayout object as the private root, so getRoot() and
   * container are interchangeable.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView szdText;

  private GoodSearchHistoryCellBinding(@NonNull LinearLayout root,
      @NonNull Button historyRemove, @NonNull LinearLayout container,
      @NonNull TextView szdText) {
    this.root = root;
    this.historyRemove = historyRemove;
    this.container = container;
    this.szdText = szdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodSearchHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodSearchHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only sizes the root and addView below attaches it.
    // parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.good_search_history_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodSearchHistoryCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.history_remove;
      Button historyRemove = ViewBindings.findChildViewById(rootView, id);
      if (historyRemove == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById searches only below rootView and would
      // not match the root's own id. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // szdText is the field for R.id.szd. The id is set first so the error message can name it if
      // the lookup fails.
      id = R.id.szd;
      TextView szdText = ViewBindings.findChildViewById(rootView, id);
      if (szdText == null) {
        break missingId;
      }

      return new GoodSearchHistoryCellBinding((LinearLayout) rootView, historyRemove, container,
          szdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
