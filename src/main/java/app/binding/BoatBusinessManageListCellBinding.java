/*
 * Binds the boatbusiness_managelistcell layout to typed references for its buttons, texts, images
 * and sub-layouts. The three-argument inflate builds the view tree, and bind fills every field by
 * looking up child ids in a fixed order. A missing id ends the lookup at once with a
 * NullPointerException that names the id. The root is held twice: privately as root, and publicly
 * as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BoatBusinessManageListCellBinding implements ViewBinding {
  /**
   * The same object as rootLayout; getRoot returns this one under the ViewBinding contract.
   */
  @NonNull private final LinearLayout root;

  @NonNull public final Button visitButton;

  @NonNull public final Button sendButton;

  @NonNull public final TextView chuzhuqiuzhuText;

  /**
   * Not found by id: it is the root view itself, so changing it changes root as well.
   */
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final TextView matchGoodsText;

  @NonNull public final ImageView rightArrowImage;

  @NonNull public final LinearLayout rightBtnLayout;

  @NonNull public final TextView shareText;

  @NonNull public final TextView deleteText;

  @NonNull public final TextView editText;

  @NonNull public final TextView listBzText;

  @NonNull public final TextView listCreateDateText;

  @NonNull public final ImageView listIconImage;

  @NonNull public final TextView listKindText;

  @NonNull public final TextView listTitleText;

  @NonNull public final TextView itemCountText;

  @NonNull public final TextView setTopText;

  private BoatBusinessManageListCellBinding(
      @NonNull LinearLayout root,
      @NonNull Button visitButton,
      @NonNull Button sendButton,
      @NonNull TextView chuzhuqiuzhuText,
      @NonNull LinearLayout rootLayout,
      @NonNull TextView matchGoodsText,
      @NonNull ImageView rightArrowImage,
      @NonNull LinearLayout rightBtnLayout,
      @NonNull TextView shareText,
      @NonNull TextView deleteText,
      @NonNull TextView editText,
      @NonNull TextView listBzText,
      @NonNull TextView listCreateDateText,
      @NonNull ImageView listIconImage,
      @NonNull TextView listKindText,
      @NonNull TextView listTitleText,
      @NonNull TextView itemCountText,
      @NonNull TextView setTopText) {
    this.root = root;
    this.visitButton = visitButton;
    this.sendButton = sendButton;
    this.chuzhuqiuzhuText = chuzhuqiuzhuText;
    this.rootLayout = rootLayout;
    this.matchGoodsText = matchGoodsText;
    this.rightArrowImage = rightArrowImage;
    this.rightBtnLayout = rightBtnLayout;
    this.shareText = shareText;
    this.deleteText = deleteText;
    this.editText = editText;
    this.listBzText = listBzText;
    this.listCreateDateText = listCreateDateText;
    this.listIconImage = listIconImage;
    this.listKindText = listKindText;
    this.listTitleText = listTitleText;
    this.itemCountText = itemCountText;
    this.setTopText = setTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoatBusinessManageListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatBusinessManageListCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and false keeps the root detached. The root is
    // added to the parent below only when attachToParent is true, and that case needs a non-null
    // parent.
    View view = inflater.inflate(R.layout.boatbusiness_managelistcell, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return BoatBusinessManageListCellBinding.bind(view);
  }

  @NonNull
  public static BoatBusinessManageListCellBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's resource id.
    int id;
    missingId: {
      id = R.id.boatBusiness_visit;
      // findChildViewById returns null when no view has the id. The null check turns that into a
      // jump out of the labelled block with id still holding this lookup's value.
      Button visitButton = ViewBindings.findChildViewById(rootView, id);
      if (visitButton == null) {
        break missingId;
      }

      // Example: if the layout lacks business_send, the visit button is found and id is then set
      // here. The check breaks out, and the exception names the business_send id rather than any
      // later one.
      id = R.id.business_send;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.chuzhuqiuzhu;
      TextView chuzhuqiuzhuText = ViewBindings.findChildViewById(rootView, id);
      if (chuzhuqiuzhuText == null) {
        break missingId;
      }

      // This step does no lookup and no null check. A root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.match_boatgoods;
      TextView matchGoodsText = ViewBindings.findChildViewById(rootView, id);
      if (matchGoodsText == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = R.id.right_btn_layout;
      // The found view is cast to the declared type on assignment. A view of another class under
      // this id therefore throws ClassCastException, not the missing-view exception.
      LinearLayout rightBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnLayout == null) {
        break missingId;
      }

      id = R.id.share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.trade_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.trade_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.trade_list_bz;
      TextView listBzText = ViewBindings.findChildViewById(rootView, id);
      if (listBzText == null) {
        break missingId;
      }

      id = R.id.trade_list_createDate;
      TextView listCreateDateText = ViewBindings.findChildViewById(rootView, id);
      if (listCreateDateText == null) {
        break missingId;
      }

      id = R.id.trade_list_icon;
      ImageView listIconImage = ViewBindings.findChildViewById(rootView, id);
      if (listIconImage == null) {
        break missingId;
      }

      id = R.id.trade_list_kind;
      TextView listKindText = ViewBindings.findChildViewById(rootView, id);
      if (listKindText == null) {
        break missingId;
      }

      id = R.id.trade_list_title;
      TextView listTitleText = ViewBindings.findChildViewById(rootView, id);
      if (listTitleText == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView itemCountText = ViewBindings.findChildViewById(rootView, id);
      if (itemCountText == null) {
        break missingId;
      }

      id = R.id.tv_settop;
      TextView setTopText = ViewBindings.findChildViewById(rootView, id);
      if (setTopText == null) {
        break missingId;
      }

      // Arguments are positional, and most of them are TextViews. Swapping two of them would still
      // compile but would bind the wrong widgets, so this order must match the constructor's
      // parameters.
      return new BoatBusinessManageListCellBinding(
          (LinearLayout) rootView,
          visitButton,
          sendButton,
          chuzhuqiuzhuText,
          rootLayout,
          matchGoodsText,
          rightArrowImage,
          rightBtnLayout,
          shareText,
          deleteText,
          editText,
          listBzText,
          listCreateDateText,
          listIconImage,
          listKindText,
          listTitleText,
          itemCountText,
          setTopText);
    }
    // Reached only through a break, so id always holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
