/*
 * Wraps the order_listcell layout, whose root is a RelativeLayout, in a binding with one field per
 * identified child view. inflate creates the tree from the layout and hands its root to bind. bind
 * resolves nine ids in a fixed order, one LinearLayout and eight TextViews, and passes them to the
 * private constructor. Any missing id stops the lookups and raises an exception naming it. The
 * binding holds only these final references, so it belongs to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;

/**
 * Created only by bind, which null-checks every view first, so no field of an instance is ever
 * null.
 */
public final class OrderListCellBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.leftlayout}</li>
   * </ul>
   */
  @NonNull
  public final LinearLayout leftLayout;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.order_call}</li>
   * </ul>
   */
  @NonNull
  public final TextView orderCallText;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.order_chat}</li>
   * </ul>
   */
  @NonNull
  public final TextView orderChatText;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.order_msg}</li>
   * </ul>
   */
  @NonNull
  public final TextView orderMsgText;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.order_price}</li>
   * </ul>
   */
  @NonNull
  public final TextView orderPriceText;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.order_time}</li>
   * </ul>
   */
  @NonNull
  public final TextView orderTimeText;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.order_ttl}</li>
   * </ul>
   */
  @NonNull
  public final TextView orderTtlText;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.order_type}</li>
   * </ul>
   */
  @NonNull
  public final TextView orderTypeText;

  /**
   * Maps to:
   * <ul>
   * <li>{@code R.id.order_uname}</li>
   * </ul>
   */
  @NonNull
  public final TextView orderUnameText;

  /**
   * Stores references as given; all checks are done by bind before this runs.
   */
  private OrderListCellBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout leftLayout, @NonNull TextView orderCallText,
      @NonNull TextView orderChatText, @NonNull TextView orderMsgText,
      @NonNull TextView orderPriceText, @NonNull TextView orderTimeText,
      @NonNull TextView orderTtlText, @NonNull TextView orderTypeText,
      @NonNull TextView orderUnameText) {
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.orderCallText = orderCallText;
    this.orderChatText = orderChatText;
    this.orderMsgText = orderMsgText;
    this.orderPriceText = orderPriceText;
    this.orderTimeText = orderTimeText;
    this.orderTtlText = orderTtlText;
    this.orderTypeText = orderTypeText;
    this.orderUnameText = orderUnameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, so callers get the concrete root type without
    // casting.
    return rootLayout;
  }

  @NonNull
  public static OrderListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached and its layout_ attributes
    // are not yet applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, while attachToRoot false keeps
    // the returned view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.order_listcell, parent, false);
    // This needs a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListCellBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still set; if order_price
    // and order_uname were both absent, only order_price is named, since it is checked earlier.
    missingId: {
      id = R.id.leftlayout;
      // The generic findChildViewById result is cast at assignment, so a view with this id that is
      // not a LinearLayout throws ClassCastException rather than reaching the null check.
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.order_call;
      TextView orderCallText = ViewBindings.findChildViewById(rootView, id);
      if (orderCallText == null) {
        break missingId;
      }

      id = R.id.order_chat;
      TextView orderChatText = ViewBindings.findChildViewById(rootView, id);
      if (orderChatText == null) {
        break missingId;
      }

      id = R.id.order_msg;
      TextView orderMsgText = ViewBindings.findChildViewById(rootView, id);
      if (orderMsgText == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.order_ttl;
      TextView orderTtlText = ViewBindings.findChildViewById(rootView, id);
      if (orderTtlText == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeText == null) {
        break missingId;
      }

      id = R.id.order_uname;
      TextView orderUnameText = ViewBindings.findChildViewById(rootView, id);
      if (orderUnameText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all nine
      // lookups have passed.
      return new OrderListCellBinding((RelativeLayout) rootView, leftLayout, orderCallText,
          orderChatText, orderMsgText, orderPriceText, orderTimeText, orderTtlText, orderTypeText,
          orderUnameText);
    }
    // getResourceName maps the failing int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
