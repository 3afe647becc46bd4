/*
 * Wraps the views of the boatbusiness_infoactivity layout so callers reach each one through a
 * typed final field instead of repeated id lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds every required child in a fixed order and passes them all
 * positionally to the private constructor. bind can also be called directly on a root that is
 * already inflated. An instance only holds references, so it lives as long as the view tree it was
 * built from.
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

/**
 * Every field is final and filled once from bind, so after a successful bind none is null and the
 * set of views never changes; the views themselves stay mutable.
 */
public final class BoatBusinessInfoBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  
  private final LinearLayout rootLayout;

  /**
   * Each SYLabelBarView field maps to one layout id, and names and ids do not always line up; this
   * one comes from b_b_boat_nationality_label_bar, so check bind before renaming.
   */
  @NonNull
  public final SYLabelBarView boatNationalityLabelBar;

  @NonNull
  public final SYLabelBarView boatTypeLabelBar;

  @NonNull
  public final SYLabelBarView cityLabelBar;

  @NonNull
  public final SYLabelBarView clearLoadLabelBar;

  @NonNull
  public final SYLabelBarView createPlaceLabelBar;

  /**
   * Filled from b_b_create_time_label_bar, while createTimeLabelBar below comes from
   * create_time_label_bar; both have the same type, so mixing them up compiles without error.
   */
  @NonNull
  public final SYLabelBarView boatCreateTimeLabelBar;

  @NonNull
  public final SYLabelBarView lengthLabelBar;

  @NonNull
  public final SYLabelBarView loadLabelBar;

  @NonNull
  public final SYLabelBarView montorNumLabelBar;

  @NonNull
  public final SYLabelBarView montorPowerLabelBar;

  @NonNull
  public final SYLabelBarView nameLabelBar;

  @NonNull
  public final SYLabelBarView oilLabelBar;

  @NonNull
  public final SYLabelBarView priceLabelBar;

  @NonNull
  public final SYLabelBarView privousLabelBar;

  @NonNull
  public final SYLabelBarView totalLoadLabelBar;

  @NonNull
  public final SYLabelBarView typeLabelBar;

  /**
   * The three cbjyPic layouts are held as plain LinearLayout containers; none of their children is
   * referenced by this binding.
   */
  @NonNull
  public final LinearLayout cbjyPic1Layout;

  @NonNull
  public final LinearLayout cbjyPic2Layout;

  @NonNull
  public final LinearLayout cbjyPic3Layout;

  @NonNull
  public final SYLabelBarView createTimeLabelBar;

  @NonNull
  public final SYLabelBarView dealTypeLabelBar;

  @NonNull
  public final SYLabelBarView driverLabelBar;

  @NonNull
  public final SYLabelBarView durationLabelBar;

  /**
   * Buttons here are only found and stored; this class attaches no listeners, so click handling
   * lives with whoever uses the binding.
   */
  @NonNull
  public final Button fabBusinessBuy;

  @NonNull
  public final Button fabBusinessSale;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYLabelImpeachBarView impeachLabelBar;

  @NonNull
  public final Button orderAdd;

  @NonNull
  public final SYLabelRemarkBarView remarkTextLabelRemarkBar;

  /**
   * scrollView is bound from id scroll and scrollLayout from scroll_layout; both are found beneath
   * the root, not as the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final SYLabelBarView suitPlaceLabelBar;

  @NonNull
  public final SYLabelBarView titleLabelBar;

  @NonNull
  public final SYLabelBarView tvClickCountLabelBar;

  /**
   * Typed as ImageView; the ids these come from spell HP in upper case, unlike the field names.
   */
  @NonNull
  public final ImageView txtHp23;

  @NonNull
  public final ImageView txtHp24;

  @NonNull
  public final ImageView txtHp25;

  @NonNull
  public final Button userLevelUp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Arguments are positional and many share the SYLabelBarView type, so this parameter list, the
   * assignments and bind's call must stay aligned: swapping two same-typed arguments compiles but
   * binds the wrong view.
   */
  private BoatBusinessInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull SYLabelBarView boatNationalityLabelBar,
      @NonNull SYLabelBarView boatTypeLabelBar,
      @NonNull SYLabelBarView cityLabelBar,
      @NonNull SYLabelBarView clearLoadLabelBar,
      @NonNull SYLabelBarView createPlaceLabelBar,
      @NonNull SYLabelBarView boatCreateTimeLabelBar,
      @NonNull SYLabelBarView lengthLabelBar,
      @NonNull SYLabelBarView loadLabelBar,
      @NonNull SYLabelBarView montorNumLabelBar,
      @NonNull SYLabelBarView montorPowerLabelBar,
      @NonNull SYLabelBarView nameLabelBar,
      @NonNull SYLabelBarView oilLabelBar,
      @NonNull SYLabelBarView priceLabelBar,
      @NonNull SYLabelBarView privousLabelBar,
      @NonNull SYLabelBarView totalLoadLabelBar,
      @NonNull SYLabelBarView typeLabelBar,
      @NonNull LinearLayout cbjyPic1Layout,
      @NonNull LinearLayout cbjyPic2Layout,
      @NonNull LinearLayout cbjyPic3Layout,
      @NonNull SYLabelBarView createTimeLabelBar,
      @NonNull SYLabelBarView dealTypeLabelBar,
      @NonNull SYLabelBarView driverLabelBar,
      @NonNull SYLabelBarView durationLabelBar,
      @NonNull Button fabBusinessBuy,
      @NonNull Button fabBusinessSale,
      @NonNull HeadView headView,
      @NonNull SYLabelImpeachBarView impeachLabelBar,
      @NonNull Button orderAdd,
      @NonNull SYLabelRemarkBarView remarkTextLabelRemarkBar,
      @NonNull ScrollView scrollView,
      @NonNull LinearLayout scrollLayout,
      @NonNull SYLabelBarView suitPlaceLabelBar,
      @NonNull SYLabelBarView titleLabelBar,
      @NonNull SYLabelBarView tvClickCountLabelBar,
      @NonNull ImageView txtHp23,
      @NonNull ImageView txtHp24,
      @NonNull ImageView txtHp25,
      @NonNull Button userLevelUp) {
    this.rootLayout = rootLayout;
    this.boatNationalityLabelBar = boatNationalityLabelBar;
    this.boatTypeLabelBar = boatTypeLabelBar;
    this.cityLabelBar = cityLabelBar;
    this.clearLoadLabelBar = clearLoadLabelBar;
    this.createPlaceLabelBar = createPlaceLabelBar;
    this.boatCreateTimeLabelBar = boatCreateTimeLabelBar;
    this.lengthLabelBar = lengthLabelBar;
    this.loadLabelBar = loadLabelBar;
    this.montorNumLabelBar = montorNumLabelBar;
    this.montorPowerLabelBar = montorPowerLabelBar;
    this.nameLabelBar = nameLabelBar;
    this.oilLabelBar = oilLabelBar;
    this.priceLabelBar = priceLabelBar;
    this.privousLabelBar = privousLabelBar;
    this.totalLoadLabelBar = totalLoadLabelBar;
    this.typeLabelBar = typeLabelBar;
    this.cbjyPic1Layout = cbjyPic1Layout;
    this.cbjyPic2Layout = cbjyPic2Layout;
    this.cbjyPic3Layout = cbjyPic3Layout;
    this.createTimeLabelBar = createTimeLabelBar;
    this.dealTypeLabelBar = dealTypeLabelBar;
    this.driverLabelBar = driverLabelBar;
    this.durationLabelBar = durationLabelBar;
    this.fabBusinessBuy = fabBusinessBuy;
    this.fabBusinessSale = fabBusinessSale;
    this.headView = headView;
    this.impeachLabelBar = impeachLabelBar;
    this.orderAdd = orderAdd;
    this.remarkTextLabelRemarkBar = remarkTextLabelRemarkBar;
    this.scrollView = scrollView;
    this.scrollLayout = scrollLayout;
    this.suitPlaceLabelBar = suitPlaceLabelBar;
    this.titleLabelBar = titleLabelBar;
    this.tvClickCountLabelBar = tvClickCountLabelBar;
    this.txtHp23 = txtHp23;
    this.txtHp24 = txtHp24;
    this.txtHp25 = txtHp25;
    this.userLevelUp = userLevelUp;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds a detached tree: with no parent, nothing is attached and no parent layout params are
   * generated for the root.
   */
  @NonNull
  public static BoatBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root
    // rather than parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.boatbusiness_infoactivity, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout with all 38 ids below somewhere beneath it, or a lookup or the
   * final cast fails.
   */
  @NonNull
  public static BoatBusinessInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Each null check breaks out of the labeled block to the throw after it. Because id always
    // holds the last id tried, after a break it names the view that was not found. Reaching the
    // end of the block means every lookup succeeded, and the method returns from inside it.
    missingId: {
      // The generic result of findChildViewById is cast to the declared local type, so an id that
      // exists on a view of another class fails with ClassCastException rather than this null
      // check.
      id = R.id.b_b_boat_nationality_label_bar;
      SYLabelBarView boatNationalityLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (boatNationalityLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_boat_type_label_bar;
      SYLabelBarView boatTypeLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (boatTypeLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_city_label_bar;
      SYLabelBarView cityLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (cityLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_clear_load_label_bar;
      SYLabelBarView clearLoadLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (clearLoadLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_create_place_label_bar;
      SYLabelBarView createPlaceLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (createPlaceLabelBar == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing. If both
      // b_b_create_time_label_bar and orderadd are absent, the block breaks here and only the
      // former appears in the message.
      id = R.id.b_b_create_time_label_bar;
      SYLabelBarView boatCreateTimeLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (boatCreateTimeLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_length_label_bar;
      SYLabelBarView lengthLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (lengthLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_load_label_bar;
      SYLabelBarView loadLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (loadLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_montor_num_label_bar;
      SYLabelBarView montorNumLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (montorNumLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_montor_power_label_bar;
      SYLabelBarView montorPowerLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (montorPowerLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_name_label_bar;
      SYLabelBarView nameLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_oil_label_bar;
      SYLabelBarView oilLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (oilLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_price_label_bar;
      SYLabelBarView priceLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_privous_label_bar;
      SYLabelBarView privousLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (privousLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_total_load_label_bar;
      SYLabelBarView totalLoadLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (totalLoadLabelBar == null) {
        break missingId;
      }

      id = R.id.b_b_type_label_bar;
      SYLabelBarView typeLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelBar == null) {
        break missingId;
      }

      id = R.id.cbjy_pic1_layout;
      LinearLayout cbjyPic1Layout = ViewBindings.findChildViewById(rootView, id);
      if (cbjyPic1Layout == null) {
        break missingId;
      }

      id = R.id.cbjy_pic2_layout;
      LinearLayout cbjyPic2Layout = ViewBindings.findChildViewById(rootView, id);
      if (cbjyPic2Layout == null) {
        break missingId;
      }

      id = R.id.cbjy_pic3_layout;
      LinearLayout cbjyPic3Layout = ViewBindings.findChildViewById(rootView, id);
      if (cbjyPic3Layout == null) {
        break missingId;
      }

      id = R.id.create_time_label_bar;
      SYLabelBarView createTimeLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (createTimeLabelBar == null) {
        break missingId;
      }

      id = R.id.deal_type_label_bar;
      SYLabelBarView dealTypeLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (dealTypeLabelBar == null) {
        break missingId;
      }

      id = R.id.driver_label_bar;
      SYLabelBarView driverLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (driverLabelBar == null) {
        break missingId;
      }

      id = R.id.duration_label_bar;
      SYLabelBarView durationLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (durationLabelBar == null) {
        break missingId;
      }

      id = R.id.fab_business_buy;
      Button fabBusinessBuy = ViewBindings.findChildViewById(rootView, id);
      if (fabBusinessBuy == null) {
        break missingId;
      }

      id = R.id.fab_business_sale;
      Button fabBusinessSale = ViewBindings.findChildViewById(rootView, id);
      if (fabBusinessSale == null) {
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

      id = R.id.orderadd;
      Button orderAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderAdd == null) {
        break missingId;
      }

      id = R.id.remarkText_label_remarkBar;
      SYLabelRemarkBarView remarkTextLabelRemarkBar = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextLabelRemarkBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.suit_place_label_bar;
      SYLabelBarView suitPlaceLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (suitPlaceLabelBar == null) {
        break missingId;
      }

      id = R.id.title_label_bar;
      SYLabelBarView titleLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelBar == null) {
        break missingId;
      }

      id = R.id.tv_click_count_label_bar;
      SYLabelBarView tvClickCountLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (tvClickCountLabelBar == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so txtHP23 here must match the layout's spelling even
      // though the local is named txtHp23.
      id = R.id.txtHP23;
      ImageView txtHp23 = ViewBindings.findChildViewById(rootView, id);
      if (txtHp23 == null) {
        break missingId;
      }

      id = R.id.txtHP24;
      ImageView txtHp24 = ViewBindings.findChildViewById(rootView, id);
      if (txtHp24 == null) {
        break missingId;
      }

      id = R.id.txtHP25;
      ImageView txtHp25 = ViewBindings.findChildViewById(rootView, id);
      if (txtHp25 == null) {
        break missingId;
      }

      id = R.id.user_level_up;
      Button userLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (userLevelUp == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other root type throws
      // ClassCastException here, after all children were found.
      return new BoatBusinessInfoBinding((LinearLayout) rootView, boatNationalityLabelBar,
          boatTypeLabelBar, cityLabelBar, clearLoadLabelBar, createPlaceLabelBar,
          boatCreateTimeLabelBar, lengthLabelBar, loadLabelBar, montorNumLabelBar,
          montorPowerLabelBar, nameLabelBar, oilLabelBar, priceLabelBar, privousLabelBar,
          totalLoadLabelBar, typeLabelBar, cbjyPic1Layout, cbjyPic2Layout, cbjyPic3Layout,
          createTimeLabelBar, dealTypeLabelBar, driverLabelBar, durationLabelBar, fabBusinessBuy,
          fabBusinessSale, headView, impeachLabelBar, orderAdd, remarkTextLabelRemarkBar, scrollView,
          scrollLayout, suitPlaceLabelBar, titleLabelBar, tvClickCountLabelBar, txtHp23, txtHp24,
          txtHp25, userLevelUp);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/head_view, so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind, and of both inflate
    // overloads, true on every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
