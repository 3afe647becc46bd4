/*
 * Binds the match_home_business_listcell layout to eleven typed fields: three LinearLayouts, one
 * plain View and seven TextViews. The inflate overloads build the layout and call bind. bind
 * searches the root's descendants for each ID in a fixed order and returns a binding only when all
 * eleven are present; otherwise it throws naming the first missing ID. Every field is final and
 * assigned once in the private constructor. Callers can therefore hold the binding, for example
 * with a reused cell, and keep reading the same view references.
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

public final class MatchHomeBusinessCellBinding implements ViewBinding {
  /**
   * Typed LinearLayout, enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Declared as plain View, so whatever view type sits under R.id.bottom_line binds without a type
   * mismatch.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView businessDwView;

  @NonNull
  public final TextView businessPushDateView;

  @NonNull
  public final TextView businessTypeView;

  /**
   * A nested LinearLayout found by ID. It is distinct from the root, because findChildViewById
   * searches the root's children and never matches the root itself.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView matchBoatGoodsView;

  @NonNull
  public final TextView redCountView;

  @NonNull
  public final LinearLayout rightButtonLayout;

  @NonNull
  public final TextView modifyView;

  @NonNull
  public final TextView setTopView;

  private MatchHomeBusinessCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull View bottomLine,
      @NonNull TextView businessDwView,
      @NonNull TextView businessPushDateView,
      @NonNull TextView businessTypeView, @NonNull LinearLayout itemLayout,
      @NonNull TextView matchBoatGoodsView, @NonNull TextView redCountView,
      @NonNull LinearLayout rightButtonLayout,
      @NonNull TextView modifyView, @NonNull TextView setTopView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLine = bottomLine;
    this.businessDwView = businessDwView;
    this.businessPushDateView = businessPushDateView;
    this.businessTypeView = businessTypeView;
    this.itemLayout = itemLayout;
    this.matchBoatGoodsView = matchBoatGoodsView;
    this.redCountView = redCountView;
    this.rightButtonLayout = rightButtonLayout;
    this.modifyView = modifyView;
    this.setTopView = setTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchHomeBusinessCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. Passing a container through the three-argument form instead lets the
    // inflater apply that container's layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchHomeBusinessCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the cell root; with true inflate would return
    // the parent and bind would search it instead.
    View root = inflater.inflate(R.layout.match_home_business_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchHomeBusinessCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing child.
    int id;
    missingId: {
      // Eleven lookups in constructor order. If both bottom_line and tv_settop are missing, for
      // example, the exception names bottom_line.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.business_dw;
      TextView businessDwView = ViewBindings.findChildViewById(rootView, id);
      if (businessDwView == null) {
        break missingId;
      }

      id = R.id.business_pushdate;
      TextView businessPushDateView = ViewBindings.findChildViewById(rootView, id);
      if (businessPushDateView == null) {
        break missingId;
      }

      id = R.id.business_type;
      TextView businessTypeView = ViewBindings.findChildViewById(rootView, id);
      if (businessTypeView == null) {
        break missingId;
      }

      id = R.id.itemll;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.match_boatgoods;
      TextView matchBoatGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (matchBoatGoodsView == null) {
        break missingId;
      }

      id = R.id.red_count;
      TextView redCountView = ViewBindings.findChildViewById(rootView, id);
      if (redCountView == null) {
        break missingId;
      }

      // rightButtonLayout holds the modify and set-top text views only if the layout nests them;
      // bind looks each one up independently from the root.
      id = R.id.right_btn_layout;
      LinearLayout rightButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonLayout == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView modifyView = ViewBindings.findChildViewById(rootView, id);
      if (modifyView == null) {
        break missingId;
      }

      id = R.id.tv_settop;
      TextView setTopView = ViewBindings.findChildViewById(rootView, id);
      if (setTopView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast requires a LinearLayout root, otherwise
      // ClassCastException is thrown.
      return new MatchHomeBusinessCellBinding((LinearLayout) rootView, bottomLayout, bottomLine,
          businessDwView, businessPushDateView, businessTypeView, itemLayout, matchBoatGoodsView,
          redCountView, rightButtonLayout, modifyView, setTopView);
    }
    // Converts the failing integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
