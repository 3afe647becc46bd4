/*
 * Binds the match_good_listcell layout, whose root is a RelativeLayout, to typed references for
 * thirteen child views. Inflate creates the view tree and then calls bind, or bind can wrap an
 * existing tree. Bind checks each id in turn and throws on the first one missing, so a binding is
 * only built when every view exists. Fields are final and are read directly by callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchGoodListCellBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the specific class without a cast at the call
   * site.
   */
  @NonNull private final RelativeLayout root;

  @NonNull public final TextView cfdText;

  @NonNull public final TextView ddText;

  @NonNull public final TextView goodsNameText;

  @NonNull public final TextView goodWeightText;

  @NonNull public final LinearLayout itemInfoLayout;

  @NonNull public final RelativeLayout itemRightLayout;

  @NonNull public final ImageView labe2Image;

  @NonNull public final ImageView labelImage;

  @NonNull public final ImageView rightArrowImage;

  @NonNull public final TextView checkDetailText;

  @NonNull public final TextView updateTimeText;

  @NonNull public final TextView usernameText;

  @NonNull public final TextView verifyText;

  private MatchGoodListCellBinding(
      @NonNull RelativeLayout root,
      @NonNull TextView cfdText,
      @NonNull TextView ddText,
      @NonNull TextView goodsNameText,
      @NonNull TextView goodWeightText,
      @NonNull LinearLayout itemInfoLayout,
      @NonNull RelativeLayout itemRightLayout,
      @NonNull ImageView labe2Image,
      @NonNull ImageView labelImage,
      @NonNull ImageView rightArrowImage,
      @NonNull TextView checkDetailText,
      @NonNull TextView updateTimeText,
      @NonNull TextView usernameText,
      @NonNull TextView verifyText) {
    this.root = root;
    this.cfdText = cfdText;
    this.ddText = ddText;
    this.goodsNameText = goodsNameText;
    this.goodWeightText = goodWeightText;
    this.itemInfoLayout = itemInfoLayout;
    this.itemRightLayout = itemRightLayout;
    this.labe2Image = labe2Image;
    this.labelImage = labelImage;
    this.rightArrowImage = rightArrowImage;
    this.checkDetailText = checkDetailText;
    this.updateTimeText = updateTimeText;
    this.usernameText = usernameText;
    this.verifyText = verifyText;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, which the ViewBinding interface
   * allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MatchGoodListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchGoodListCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the caller or the branch below decides where the root goes. A
    // true attachToParent with a null parent cannot be served.
    View view = inflater.inflate(R.layout.match_good_listcell, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return MatchGoodListCellBinding.bind(view);
  }

  @NonNull
  public static MatchGoodListCellBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's resource id.
    int id;
    missingId: {
      id = R.id.cfd;
      // The first lookup in a fixed sequence. When several ids are missing, only the earliest in
      // this order is reported.
      TextView cfdText = ViewBindings.findChildViewById(rootView, id);
      if (cfdText == null) {
        break missingId;
      }

      id = R.id.ddd;
      TextView ddText = ViewBindings.findChildViewById(rootView, id);
      if (ddText == null) {
        break missingId;
      }

      id = R.id.goodsname;
      TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = R.id.goodweight;
      TextView goodWeightText = ViewBindings.findChildViewById(rootView, id);
      if (goodWeightText == null) {
        break missingId;
      }

      id = R.id.item_info_layout;
      LinearLayout itemInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_right_layout;
      // Declared as RelativeLayout, so a view of another class under item_right_layout throws
      // ClassCastException on assignment.
      RelativeLayout itemRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRightLayout == null) {
        break missingId;
      }

      id = R.id.labe2;
      ImageView labe2Image = ViewBindings.findChildViewById(rootView, id);
      if (labe2Image == null) {
        break missingId;
      }

      id = R.id.label;
      ImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // right_arrow is also an id in other layouts. The search covers only rootView's descendants,
      // so ids in other inflated trees are not reached.
      id = R.id.right_arrow;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = R.id.tv_checkdetail;
      TextView checkDetailText = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailText == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeText == null) {
        break missingId;
      }

      id = R.id.username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verifyText = ViewBindings.findChildViewById(rootView, id);
      if (verifyText == null) {
        break missingId;
      }

      // The arguments are passed by position, and most are TextViews. This order must follow the
      // constructor's parameter order exactly, or fields silently point at the wrong views.
      return new MatchGoodListCellBinding(
          (RelativeLayout) rootView,
          cfdText,
          ddText,
          goodsNameText,
          goodWeightText,
          itemInfoLayout,
          itemRightLayout,
          labe2Image,
          labelImage,
          rightArrowImage,
          checkDetailText,
          updateTimeText,
          usernameText,
          verifyText);
    }
    // id still holds the value set just before the failed lookup, which the message turns into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
