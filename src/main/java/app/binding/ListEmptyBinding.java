/*
 * Wraps the list_empty layout, exposing its LinearLayout root and a single required button,
 * loadMoreBtn. inflate passes the root to bind, which returns the binding or throws a
 * NullPointerException naming the id when the button is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

public final class ListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loadMoreBtn;

  private ListEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button loadMoreBtn) {
    this.rootView = rootView;
    this.loadMoreBtn = loadMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyBinding bind(@NonNull View rootView) {
    // With one lookup, a break can only leave id equal to loadMoreBtn.
    int id;
    missingId: {
      id = R.id.loadMoreBtn;
      Button loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ListEmptyBinding((LinearLayout) rootView, loadMoreBtn);
    }
    // The message is built from the resource name, ending with :id/loadMoreBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
