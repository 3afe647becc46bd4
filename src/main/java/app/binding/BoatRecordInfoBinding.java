package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImpeachBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;

public final class BoatRecordInfoBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot. The child views are public final
   * fields, set once in the constructor.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SYLabelBarView boatLenghtLabelBar;

  @NonNull
  public final ImageView boatRecordImage;

  /**
   * boatRecordImageLayout is a separate LinearLayout found by id under the root, not the root
   * LinearLayout itself.
   */
  @NonNull
  public final LinearLayout boatRecordImageLayout;

  @NonNull
  public final Button boatRecordLocation;

  @NonNull
  public final SYLabelBarView boatTypeLabelBar;

  @NonNull
  public final SYLabelBarView boatWidthLabelBar;

  @NonNull
  public final SYLabelBarView chishuiLabelBar;

  @NonNull
  public final SYLabelBarView cityLabelBar;

  @NonNull
  public final SYLabelBarView fcLabelBar;

  @NonNull
  public final SYLabelBarView hcLabelBar;

  /**
   * Resolved from R.id.head_view, an id the other bindings here also look up. Ids are searched
   * only under this binding's root, so the same id in other layouts does not clash.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final Button historyBoatList;

  @NonNull
  public final SYLabelImpeachBarView impeachLabelBar;

  @NonNull
  public final SYLabelBarView lineLabelBar;

  @NonNull
  public final SYLabelBarView mmisLabelBar;

  @NonNull
  public final SYLabelBarView nameLabelBar;

  @NonNull
  public final SYLabelRemarkBarView remarkTextLabelRemarkBar;

  @NonNull
  public final Button userLevelUp;

  @NonNull
  public final SYLabelBarView weightLabelBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The parameter order matches the argument list at the end of bind.
   */
  private BoatRecordInfoBinding(@NonNull LinearLayout root,
      @NonNull SYLabelBarView boatLenghtLabelBar,
      @NonNull ImageView boatRecordImage,
      @NonNull LinearLayout boatRecordImageLayout,
      @NonNull Button boatRecordLocation,
      @NonNull SYLabelBarView boatTypeLabelBar,
      @NonNull SYLabelBarView boatWidthLabelBar,
      @NonNull SYLabelBarView chishuiLabelBar,
      @NonNull SYLabelBarView cityLabelBar, @NonNull SYLabelBarView fcLabelBar,
      @NonNull SYLabelBarView hcLabelBar, @NonNull HeadView headView,
      @NonNull Button historyBoatList,
      @NonNull SYLabelImpeachBarView impeachLabelBar,
      @NonNull SYLabelBarView lineLabelBar, @NonNull SYLabelBarView mmisLabelBar,
      @NonNull SYLabelBarView nameLabelBar,
      @NonNull SYLabelRemarkBarView remarkTextLabelRemarkBar,
      @NonNull Button userLevelUp, @NonNull SYLabelBarView weightLabelBar) {
    this.root = root;
    this.boatLenghtLabelBar = boatLenghtLabelBar;
    this.boatRecordImage = boatRecordImage;
    this.boatRecordImageLayout = boatRecordImageLayout;
    this.boatRecordLocation = boatRecordLocation;
    this.boatTypeLabelBar = boatTypeLabelBar;
    this.boatWidthLabelBar = boatWidthLabelBar;
    this.chishuiLabelBar = chishuiLabelBar;
    this.cityLabelBar = cityLabelBar;
    this.fcLabelBar = fcLabelBar;
    this.hcLabelBar = hcLabelBar;
    this.headView = headView;
    this.historyBoatList = historyBoatList;
    this.impeachLabelBar = impeachLabelBar;
    this.lineLabelBar = lineLabelBar;
    this.mmisLabelBar = mmisLabelBar;
    this.nameLabelBar = nameLabelBar;
    this.remarkTextLabelRemarkBar = remarkTextLabelRemarkBar;
    this.userLevelUp = userLevelUp;
    this.weightLabelBar = weightLabelBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoatRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent supplies layout params
    // for the root, and attaching is left to the addView call below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.boatrecord_infoactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatRecordInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is written before each lookup, so after any break
    // it identifies the view that was not found.
    int id;
    // On null, each lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw. Lookups run in field order, so the first missing one wins. Example: if
    // both boat_record_image and user_level_up are absent, the lookups stop at boat_record_image
    // and the message names only that id.
    missingId: {
      id = R.id.boatLenghtLabelBar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Assigning the result to the declared type means an id placed on a view of another
      // class fails with ClassCastException rather than null.
      SYLabelBarView boatLenghtLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (boatLenghtLabelBar == null) {
        break missingId;
      }

      id = R.id.boat_record_image;
      ImageView boatRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (boatRecordImage == null) {
        break missingId;
      }

      id = R.id.boat_record_image_layout;
      LinearLayout boatRecordImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (boatRecordImageLayout == null) {
        break missingId;
      }

      id = R.id.boat_record_location;
      Button boatRecordLocation = ViewBindings.findChildViewById(rootView, id);
      if (boatRecordLocation == null) {
        break missingId;
      }

      id = R.id.boatTypeLabelBar;
      SYLabelBarView boatTypeLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (boatTypeLabelBar == null) {
        break missingId;
      }

      id = R.id.boatWidthLabelBar;
      SYLabelBarView boatWidthLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (boatWidthLabelBar == null) {
        break missingId;
      }

      id = R.id.chishuiLabelBar;
      SYLabelBarView chishuiLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (chishuiLabelBar == null) {
        break missingId;
      }

      id = R.id.cityLabelBar;
      SYLabelBarView cityLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (cityLabelBar == null) {
        break missingId;
      }

      id = R.id.fcLabelBar;
      SYLabelBarView fcLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (fcLabelBar == null) {
        break missingId;
      }

      id = R.id.hcLabelBar;
      SYLabelBarView hcLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (hcLabelBar == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.history_boat_list;
      Button historyBoatList = ViewBindings.findChildViewById(rootView, id);
      if (historyBoatList == null) {
        break missingId;
      }

      id = R.id.impeach_label_bar;
      SYLabelImpeachBarView impeachLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (impeachLabelBar == null) {
        break missingId;
      }

      id = R.id.lineLabelBar;
      SYLabelBarView lineLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelBar == null) {
        break missingId;
      }

      id = R.id.mmisLabelBar;
      SYLabelBarView mmisLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (mmisLabelBar == null) {
        break missingId;
      }

      id = R.id.nameLabelBar;
      SYLabelBarView nameLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelBar == null) {
        break missingId;
      }

      id = R.id.remarkText_label_remarkBar;
      SYLabelRemarkBarView remarkTextLabelRemarkBar = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextLabelRemarkBar == null) {
        break missingId;
      }

      id = R.id.user_level_up;
      Button userLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (userLevelUp == null) {
        break missingId;
      }

      id = R.id.weightLabelBar;
      SYLabelBarView weightLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (weightLabelBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new BoatRecordInfoBinding((LinearLayout) rootView, boatLenghtLabelBar, boatRecordImage,
          boatRecordImageLayout, boatRecordLocation, boatTypeLabelBar, boatWidthLabelBar,
          chishuiLabelBar, cityLabelBar, fcLabelBar, hcLabelBar, headView, historyBoatList,
          impeachLabelBar, lineLabelBar, mmisLabelBar, nameLabelBar, remarkTextLabelRemarkBar,
          userLevelUp, weightLabelBar);
    }
    // id still holds the value from the failed lookup; getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
