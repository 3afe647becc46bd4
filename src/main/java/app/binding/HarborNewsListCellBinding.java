/*
 * Binds the harbor_news_listcell layout to a holder for three TextViews plus its root
 * LinearLayout. The inflate overloads create a row and call bind. bind looks up address, date and
 * name in that order and throws, naming the first missing one, if any lookup returns null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

public final class HarborNewsListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView dateView;

  /**
   * Same object as the root. bind takes it from rootView rather than by an id lookup, so getRoot
   * and container return one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  private HarborNewsListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView,
      @NonNull TextView dateView, @NonNull LinearLayout container, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.dateView = dateView;
    this.container = container;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarborNewsListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborNewsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.harbor_news_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborNewsListCellBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.address;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // No lookup here, because the container is the root view itself, so this step can never fail
      // or change which id gets reported.
      LinearLayout container = (LinearLayout) rootView;

      // Checked after the container step, so a missing name is reported only once address and date
      // were both found.
      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new HarborNewsListCellBinding((LinearLayout) rootView, addressView, dateView,
          container, nameView);
    }
    // Only the three id lookups can lead here; the container step has no break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
