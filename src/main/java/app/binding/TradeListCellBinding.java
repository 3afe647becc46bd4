/*
 * Holds typed references to the seven child views of a list-cell layout (an inner LinearLayout,
 * five text views and an image) plus its LinearLayout root. bind looks each one up in declaration
 * order and returns an instance only when all seven exist; otherwise it throws naming the first
 * missing id. The inflate overloads build the cell and route it through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class TradeListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout listDetail;

  /**
   * Field names drop the trade_ prefix of their ids: listBz is read from R.id.trade_list_bz, and
   * likewise for the next five fields, while listDetail matches its id list_detail.
   */
  @NonNull
  public final TextView listBz;

  @NonNull
  public final TextView listCreateDate;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView listKind;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView listTop;

  private TradeListCellBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout listDetail, @NonNull TextView listBz,
      @NonNull TextView listCreateDate, @NonNull ImageView listIcon,
      @NonNull TextView listKind, @NonNull TextView listTitle,
      @NonNull TextView listTop) {
    this.root = root;
    this.listDetail = listDetail;
    this.listBz = listBz;
    this.listCreateDate = listCreateDate;
    this.listIcon = listIcon;
    this.listKind = listKind;
    this.listTitle = listTitle;
    this.listTop = listTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeListCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null ends the block, so a cell layout missing both list_detail and
      // trade_list_top reports only list_detail.
      id = R.id.list_detail;
      LinearLayout listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.trade_list_bz;
      TextView listBz = ViewBindings.findChildViewById(rootView, id);
      if (listBz == null) {
        break missingId;
      }

      id = R.id.trade_list_createDate;
      TextView listCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (listCreateDate == null) {
        break missingId;
      }

      id = R.id.trade_list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.trade_list_kind;
      TextView listKind = ViewBindings.findChildViewById(rootView, id);
      if (listKind == null) {
        break missingId;
      }

      id = R.id.trade_list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.trade_list_top;
      TextView listTop = ViewBindings.findChildViewById(rootView, id);
      if (listTop == null) {
        break missingId;
      }

      // Reached only with all seven views found; rootView is cast unchecked to LinearLayout.
      return new TradeListCellBinding((LinearLayout) rootView, listDetail, listBz, listCreateDate,
          listIcon, listKind, listTitle, listTop);
    }
    // id is the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TradeListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent's layout parameters apply without adding the view; only a true
    // flag adds it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.trade_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
