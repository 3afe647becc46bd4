/*
 * Binds the good_infoactivity layout to typed fields: a LinearLayout root holding a HeadView, a
 * scroll view, many label bars, an image and several buttons. inflate parses the layout, adds it
 * to a parent if asked, and passes it to bind, which looks up all twenty-one children under the
 * root in a fixed order. The constructor runs only after every lookup succeeds, so each public
 * field is non-null. The fields are final, so a binding never points at a different view later.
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

public final class GoodInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SYLabelBarView clickCountLabelBar;

  @NonNull
  public final SYLabelBarView czTurnLabelBar;

  @NonNull
  public final SYLabelBarView endDateLabelBar;

  @NonNull
  public final SYLabelBarView fromCityLabelBar;

  @NonNull
  public final SYLabelBarView fromLabelBar;

  @NonNull
  public final Button goodPublish;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYLabelImpeachBarView impeachLabelBar;

  @NonNull
  public final ImageView laws;

  @NonNull
  public final SYLabelBarView lineTypeLabelBar;

  @NonNull
  public final SYLabelBarView nameLabelBar;

  @NonNull
  public final Button orderadd;

  @NonNull
  public final SYLabelBarView packageLabelBar;

  @NonNull
  public final SYLabelBarView priceLabelBar;

  @NonNull
  public final SYLabelRemarkBarView remarkTextLabelRemarkBar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final SYLabelBarView startDateLabelBar;

  @NonNull
  public final SYLabelBarView toLabelBar;

  @NonNull
  public final SYLabelBarView turnLabelBar;

  @NonNull
  public final Button userLevelUp;

  /**
   * Private, so an instance can come only from bind, after every lookup has returned a view.
   */
  private GoodInfoActivityBinding(@NonNull LinearLayout root,
      @NonNull SYLabelBarView clickCountLabelBar, @NonNull SYLabelBarView czTurnLabelBar,
      @NonNull SYLabelBarView endDateLabelBar, @NonNull SYLabelBarView fromCityLabelBar,
      @NonNull SYLabelBarView fromLabelBar, @NonNull Button goodPublish,
      @NonNull HeadView headView, @NonNull SYLabelImpeachBarView impeachLabelBar,
      @NonNull ImageView laws, @NonNull SYLabelBarView lineTypeLabelBar,
      @NonNull SYLabelBarView nameLabelBar, @NonNull Button orderadd,
      @NonNull SYLabelBarView packageLabelBar, @NonNull SYLabelBarView priceLabelBar,
      @NonNull SYLabelRemarkBarView remarkTextLabelRemarkBar, @NonNull ScrollView scroll,
      @NonNull LinearLayout scrollLayout, @NonNull SYLabelBarView startDateLabelBar,
      @NonNull SYLabelBarView toLabelBar, @NonNull SYLabelBarView turnLabelBar,
      @NonNull Button userLevelUp) {
    this.root = root;
    this.clickCountLabelBar = clickCountLabelBar;
    this.czTurnLabelBar = czTurnLabelBar;
    this.endDateLabelBar = endDateLabelBar;
    this.fromCityLabelBar = fromCityLabelBar;
    this.fromLabelBar = fromLabelBar;
    this.goodPublish = goodPublish;
    this.headView = headView;
    this.impeachLabelBar = impeachLabelBar;
    this.laws = laws;
    this.lineTypeLabelBar = lineTypeLabelBar;
    this.nameLabelBar = nameLabelBar;
    this.orderadd = orderadd;
    this.packageLabelBar = packageLabelBar;
    this.priceLabelBar = priceLabelBar;
    this.remarkTextLabelRemarkBar = remarkTextLabelRemarkBar;
    this.scroll = scroll;
    this.scrollLayout = scrollLayout;
    this.startDateLabelBar = startDateLabelBar;
    this.toLabelBar = toLabelBar;
    this.turnLabelBar = turnLabelBar;
    this.userLevelUp = userLevelUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and without parent-derived layout params, so the
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps one path for both
    // cases. attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.good_infoactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the subtree below rootView but never matches rootView itself, so children
   * at any depth are found, whatever containers sit between them and the root.
   */
  @NonNull
  public static GoodInfoActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one falls through to the error.
    int id;
    missingId: {
      // Lookup order decides which ID the error names: if both clickCountLabelBar and
      // user_level_up are missing, this first check breaks out and only clickCountLabelBar is
      // reported.
      id = R.id.clickCountLabelBar;
      SYLabelBarView clickCountLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (clickCountLabelBar == null) {
        break missingId;
      }

      id = R.id.czTurnLabelBar;
      SYLabelBarView czTurnLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (czTurnLabelBar == null) {
        break missingId;
      }

      id = R.id.endDateLabelBar;
      SYLabelBarView endDateLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabelBar == null) {
        break missingId;
      }

      id = R.id.fromCityLabelBar;
      SYLabelBarView fromCityLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (fromCityLabelBar == null) {
        break missingId;
      }

      id = R.id.fromLabelBar;
      SYLabelBarView fromLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (fromLabelBar == null) {
        break missingId;
      }

      // Worked case: if the five label bars above exist but good_publish does not, id is
      // R.id.good_publish when this lookup returns null, so the break leaves id pointing at that
      // resource for the message.
      id = R.id.good_publish;
      // The result type is taken from this variable, so a view with this ID that is not a Button
      // fails with ClassCastException instead of returning null.
      Button goodPublish = ViewBindings.findChildViewById(rootView, id);
      if (goodPublish == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.impeach_label_bar;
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

      id = R.id.nameLabelBar;
      SYLabelBarView nameLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelBar == null) {
        break missingId;
      }

      id = R.id.orderadd;
      Button orderadd = ViewBindings.findChildViewById(rootView, id);
      if (orderadd == null) {
        break missingId;
      }

      id = R.id.packageLabelBar;
      SYLabelBarView packageLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (packageLabelBar == null) {
        break missingId;
      }

      id = R.id.priceLabelBar;
      SYLabelBarView priceLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelBar == null) {
        break missingId;
      }

      // IDs here mix camelCase and snake_case while the fields are all camelCase, so a field's ID
      // must be read from its own lookup, not worked out from the field name.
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

      id = R.id.toLabelBar;
      SYLabelBarView toLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (toLabelBar == null) {
        break missingId;
      }

      id = R.id.turnLabelBar;
      SYLabelBarView turnLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (turnLabelBar == null) {
        break missingId;
      }

      id = R.id.user_level_up;
      Button userLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (userLevelUp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a rootView of another type
      // that contains every child still fails here with ClassCastException.
      return new GoodInfoActivityBinding((LinearLayout) rootView, clickCountLabelBar, czTurnLabelBar,
          endDateLabelBar, fromCityLabelBar, fromLabelBar, goodPublish, headView, impeachLabelBar,
          laws, lineTypeLabelBar, nameLabelBar, orderadd, packageLabelBar, priceLabelBar,
          remarkTextLabelRemarkBar, scroll, scrollLayout, startDateLabelBar, toLabelBar,
          turnLabelBar, userLevelUp);
    }
    // getResourceName turns the saved id into its full resource name, so the message names the
    // missing view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, and never returning, means bind never hands back a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
