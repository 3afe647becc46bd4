/*
 * Binds the list_footer_loadmore layout, whose root must be a LinearLayout holding a Button with
 * id loadMoreBtn. inflate builds that tree and passes it to bind, which returns the binding or
 * throws.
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

public final class ListFooterLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loadMoreBtn;

  private ListFooterLoadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button loadMoreBtn) {
    this.rootView = rootView;
    this.loadMoreBtn = loadMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so any parent only supplies layout params. The root is added to
    // parent afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_footer_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterLoadmoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadMoreBtn;
      Button loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      // A missing loadMoreBtn breaks to the throw below with id still set to R.id.loadMoreBtn, so
      // the message names that view.
      if (loadMoreBtn == null) {
        break missingId;
      }

      return new ListFooterLoadmoreBinding((LinearLayout) rootView, loadMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
