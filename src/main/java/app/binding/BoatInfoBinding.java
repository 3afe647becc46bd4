/*
 * Binds the boat_infoactivity layout to twenty typed child views: label bars, buttons, a header,
 * an image and a scroll container. The root is a LinearLayout. Both inflate overloads end in bind,
 * which resolves each child by id in alphabetical id order and gives up at the first absent one.
 * The name of that id goes into a NullPointerException, so a layout that lacks any one of the
 * twenty views can't produce a binding at all. The fields are final and are filled once by the
 * private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImpeachBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;

public final class BoatInfoBinding implements ViewBinding {
  /**
   * Top view of the tree. It is returned by getRoot and is not one of the twenty looked-up
   * children.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SYLabelBarView boatTypeLabelBar;

  @NonNull
  public final SYLabelBarView boatnameLabelBar;

  @NonNull
  public final SYLabelBarView cityLabelBar;

  @NonNull
  public final SYLabelBarView clickCountLabelBar;

  @NonNull
  public final SYLabelBarView dddLabelBar;

  @NonNull
  public final SYLabelBarView endDateLabelBar;

  @NonNull
  public final SYLabelBarView fclxLabelBar;

  @NonNull
  public final Button goodPublishButton;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYLabelImpeachBarView impeachLabelBar;

  @NonNull
  public final ImageView laws;

  @NonNull
  public final SYLabelBarView lineTypeLabelBar;

  @NonNull
  public final Button orderAddButton;

  @NonNull
  public final SYLabelRemarkBarView remarkTextLabelRemarkBar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final SYLabelBarView startDateLabelBar;

  @NonNull
  public final SYLabelBarView szdLabelBar;

  @NonNull
  public final SYLabelBarView turnLabelBar;

  @NonNull
  public final Button userLevelUpButton;

  /**
   * Private. Only bind calls it, and only after every argument has been found, so no field is
   * null.
   */
  private BoatInfoBinding(@NonNull LinearLayout root,
      @NonNull SYLabelBarView boatTypeLabelBar,
      @NonNull SYLabelBarView boatnameLabelBar,
      @NonNull SYLabelBarView cityLabelBar,
      @NonNull SYLabelBarView clickCountLabelBar,
      @NonNull SYLabelBarView dddLabelBar,
      @NonNull SYLabelBarView endDateLabelBar,
      @NonNull SYLabelBarView fclxLabelBar,
      @NonNull Button goodPublishButton, @NonNull HeadView headView,
      @NonNull SYLabelImpeachBarView impeachLabelBar, @NonNull ImageView laws,
      @NonNull SYLabelBarView lineTypeLabelBar, @NonNull Button orderAddButton,
      @NonNull SYLabelRemarkBarView remarkTextLabelRemarkBar,
      @NonNull ScrollView scroll, @NonNull LinearLayout scrollLayout,
      @NonNull SYLabelBarView startDateLabelBar,
      @NonNull SYLabelBarView szdLabelBar, @NonNull SYLabelBarView turnLabelBar,
      @NonNull Button userLevelUpButton) {
    this.root = root;
    this.boatTypeLabelBar = boatTypeLabelBar;
    this.boatnameLabelBar = boatnameLabelBar;
    this.cityLabelBar = cityLabelBar;
    this.clickCountLabelBar = clickCountLabelBar;
    this.dddLabelBar = dddLabelBar;
    this.endDateLabelBar = endDateLabelBar;
    this.fclxLabelBar = fclxLabelBar;
    this.goodPublishButton = goodPublishButton;
    this.headView = headView;
    this.impeachLabelBar = impeachLabelBar;
    this.laws = laws;
    this.lineTypeLabelBar = lineTypeLabelBar;
    this.orderAddButton = orderAddButton;
    this.remarkTextLabelRemarkBar = remarkTextLabelRemarkBar;
    this.scroll = scroll;
    this.scrollLayout = scrollLayout;
    this.startDateLabelBar = startDateLabelBar;
    this.szdLabelBar = szdLabelBar;
    this.turnLabelBar = turnLabelBar;
    this.userLevelUpButton = userLevelUpButton;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the XML layout_ attributes of the root
    // take no effect until a container is chosen later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. Otherwise it would return the parent rather than this
    // layout's root, and bind would look for the children under the wrong view.
    View root = inflater.inflate(R.layout.boat_infoactivity, parent, false);
    // A true flag with a null parent fails here with a NullPointerException before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the first one in this
    // sequence is reported.
    missingId: {
      // findChildViewById searches below rootView only, so ids that other layouts in this package
      // also use, such as head_view, cannot resolve to a view outside this tree.
      id = R.id.boatTypeLabelBar;
      SYLabelBarView boatTypeLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (boatTypeLabelBar == null) {
        break missingId;
      }

      id = R.id.boatnameLabelBar;
      SYLabelBarView boatnameLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (boatnameLabelBar == null) {
        break missingId;
      }

      id = R.id.cityLabelBar;
      SYLabelBarView cityLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (cityLabelBar == null) {
        break missingId;
      }

      id = R.id.clickCountLabelBar;
      SYLabelBarView clickCountLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (clickCountLabelBar == null) {
        break missingId;
      }

      id = R.id.dddLabelBar;
      SYLabelBarView dddLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (dddLabelBar == null) {
        break missingId;
      }

      id = R.id.endDateLabelBar;
      SYLabelBarView endDateLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabelBar == null) {
        break missingId;
      }

      id = R.id.fclxLabelBar;
      SYLabelBarView fclxLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (fclxLabelBar == null) {
        break missingId;
      }

      // The field name and the id differ here: a missing view is reported as good_publish, not as
      // goodPublishButton.
      id = R.id.good_publish;
      Button goodPublishButton = ViewBindings.findChildViewById(rootView, id);
      if (goodPublishButton == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.impeach_label_bar;
      // The generic result is checked against the declared type on assignment, so a view with this
      // id but of another class throws ClassCastException rather than breaking out.
      SYLabelImpeachBarView impeachLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (impeachLabelBar == null) {
        break missingId;
      }

      id = R.id.laws;
      ImageView laws = ViewBindings.findChildViewById(rootView, id);
      if (laws == null) {
        break missingId;
      }

      id = R.id.lineTypeLabelBar;
      SYLabelBarView lineTypeLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (lineTypeLabelBar == null) {
        break missingId;
      }

      // Reported as orderadd if absent, although the field is orderAddButton.
      id = R.id.orderadd;
      Button orderAddButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAddButton == null) {
        break missingId;
      }

      id = R.id.remarkText_label_remarkBar;
      SYLabelRemarkBarView remarkTextLabelRemarkBar = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextLabelRemarkBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.startDateLabelBar;
      SYLabelBarView startDateLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabelBar == null) {
        break missingId;
      }

      id = R.id.szdLabelBar;
      SYLabelBarView szdLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (szdLabelBar == null) {
        break missingId;
      }

      id = R.id.turnLabelBar;
      SYLabelBarView turnLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (turnLabelBar == null) {
        break missingId;
      }

      // Last lookup. Reaching the line after its check means all twenty views exist.
      id = R.id.user_level_up;
      Button userLevelUpButton = ViewBindings.findChildViewById(rootView, id);
      if (userLevelUpButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many arguments
      // share the type SYLabelBarView, so swapping two of them would still compile but would wire
      // the wrong views.
      return new BoatInfoBinding((LinearLayout) rootView, boatTypeLabelBar, boatnameLabelBar,
          cityLabelBar, clickCountLabelBar, dddLabelBar, endDateLabelBar, fclxLabelBar,
          goodPublishButton, headView, impeachLabelBar, laws, lineTypeLabelBar, orderAddButton,
          remarkTextLabelRemarkBar, scroll, scrollLayout, startDateLabelBar, szdLabelBar,
          turnLabelBar, userLevelUpButton);
    }
    // id is the id of the first view that failed. getResourceName renders it as package:id/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
