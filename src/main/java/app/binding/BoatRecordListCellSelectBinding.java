/*
 * Wraps an inflated boatrecord_listcell_select layout, whose root is a RelativeLayout, exposing
 * its title, type and weight texts, a right-hand button and image, and a radio button as final
 * fields. inflate builds the view tree and passes it to bind. bind resolves each child by id,
 * throws naming the first one missing, and otherwise constructs the binding, whose getRoot returns
 * the bound root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;

public final class BoatRecordListCellSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 列表条目标题
   */
  @NonNull
  public final TextView itemTitle;

  /**
   * 列表条目种类
   */
  @NonNull
  public final TextView itemType;

  /**
   * 列表条目重量
   */
  @NonNull
  public final TextView itemWeight;

  /**
   * 右侧按钮
   */
  @NonNull
  public final Button rightButton;

  /**
   * 右侧图标
   */
  @NonNull
  public final ImageView rightImage;

  /**
   * 选取按钮
   */
  @NonNull
  public final RadioButton stateRdBtn;

  /**
   * Only bind calls this, once all six lookups have succeeded.
   */
  private BoatRecordListCellSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTitle, @NonNull TextView itemType,
      @NonNull TextView itemWeight, @NonNull Button rightButton,
      @NonNull ImageView rightImage, @NonNull RadioButton stateRdBtn) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.itemWeight = itemWeight;
    this.rightButton = rightButton;
    this.rightImage = rightImage;
    this.stateRdBtn = stateRdBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatRecordListCellSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is returned detached, and its XML layout attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatRecordListCellSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build the root's layout params.
    // The root is added afterwards only when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.boatrecord_listcell_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order item_title, item_type, item_weight, right_btn, right_img,
   * state_rd_btn, so a view missing both right_img and state_rd_btn is reported as right_img.
   */
  @NonNull
  public static BoatRecordListCellSelectBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_weight;
      TextView itemWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemWeight == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.state_rd_btn;
      RadioButton stateRdBtn = ViewBindings.findChildViewById(rootView, id);
      if (stateRdBtn == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups, so a root of another type
      // that has every child still fails with ClassCastException.
      return new BoatRecordListCellSelectBinding((RelativeLayout) rootView, itemTitle, itemType,
          itemWeight, rightButton, rightImage, stateRdBtn);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
