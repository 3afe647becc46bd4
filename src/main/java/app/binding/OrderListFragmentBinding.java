/*
 * Gives typed access to a LinearLayout-rooted list layout holding a notice text view and a
 * ListView. inflate builds the tree from its layout, and bind finds the two children by id,
 * throwing a NullPointerException that names the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class OrderListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataNoticeView;

  /**
   * Exposed as is; no adapter is set here.
   */
  @NonNull
  public final ListView orderListView;

  private OrderListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataNoticeView, @NonNull ListView orderListView) {
    this.rootView = rootView;
    this.noDataNoticeView = noDataNoticeView;
    this.orderListView = orderListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand when requested, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.order_listfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, a missing notice view is reported even when the list is also absent,
    // because id still holds the notice id at the break.
    missingId: {
      id = R.id.nodate_notice;
      TextView noDataNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (noDataNoticeView == null) {
        break missingId;
      }

      id = R.id.orderlist;
      ListView orderListView = ViewBindings.findChildViewById(rootView, id);
      if (orderListView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new OrderListFragmentBinding((LinearLayout) rootView, noDataNoticeView, orderListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
