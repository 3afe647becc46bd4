/*
 * Binds the views of the harbor_info_activity layout to typed, final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind can also be called directly on a tree that was inflated elsewhere.
 * It looks up every listed id below the root, in a fixed order, and builds the object only when
 * all of them are found; otherwise it throws, naming the first id that was not found. The root
 * must be a LinearLayout, and getRoot returns that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImpeachBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelLocationView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so within this class instances come only from bind, which inflate also goes through.
 */
public final class HarborInfoActivityBinding implements ViewBinding {
  /**
   * Holds the view given to bind, typed as LinearLayout after the cast in bind. It is private and
   * read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYLabelBarView berthnumLabelBar;

  @NonNull
  public final SYLabelBarView bz1LabelBar;

  @NonNull
  public final SYLabelBarView bz2LabelBar;

  @NonNull
  public final SYLabelBarView clickCountLabelBar;

  @NonNull
  public final SYLabelBarView gklengthLabelBar;

  @NonNull
  public final TextView headAddBoatfriend;

  @NonNull
  public final TextView headAddfriend;

  @NonNull
  public final TextView headAuthinfo;

  @NonNull
  public final ImageView headAvatar;

  @NonNull
  public final ImageView headCallIcon;

  @NonNull
  public final TextView headUname;

  @NonNull
  public final TextView headUphone;

  @NonNull
  public final HeadView headView;

  /**
   * Bound to the id headlayout, spelled all in lower case, while this field uses a capital L; the
   * id constant, not the field name, must match the layout.
   */
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final SYLabelBarView hoistnumLabelBar;

  @NonNull
  public final SYLabelBarView idateLabelBar;

  @NonNull
  public final SYLabelImpeachBarView impeachLabelBar;

  @NonNull
  public final SYLabelImageBarView labelImageBar;

  @NonNull
  public final SYLabelBarView lbLabelBar;

  @NonNull
  public final TextView liaotian;

  @NonNull
  public final SYLabelBarView loadtypLabelBar;

  @NonNull
  public final TextView localBoat;

  @NonNull
  public final TextView localGood;

  @NonNull
  public final SYLabelLocationView locationLabelBar;

  @NonNull
  public final TextView locations;

  @NonNull
  public final TextView num;

  @NonNull
  public final SYLabelImageBarView oicqImageBar;

  @NonNull
  public final SYLabelRemarkBarView remarkBar;

  /**
   * scroll and scrollLayout come from the ids scroll and scroll_layout. Like every other field
   * here, each is non-null once the object exists, because bind throws before construction if
   * either is absent.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final SYLabelBarView sfAndCityLabelBar;

  @NonNull
  public final SYLabelBarView shipnumLabelBar;

  @NonNull
  public final SYLabelBarView subnameLabelBar;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final SYLabelBarView watdepLabelBar;

  /**
   * Private, so that only bind, after checking each lookup, supplies the arguments. Their order
   * must match the call in bind. Many parameters share the type SYLabelBarView or TextView, so
   * swapping two of them there would still compile but would bind the wrong views.
   */
  private HarborInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SYLabelBarView berthnumLabelBar,
      @NonNull SYLabelBarView bz1LabelBar, @NonNull SYLabelBarView bz2LabelBar,
      @NonNull SYLabelBarView clickCountLabelBar,
      @NonNull SYLabelBarView gklengthLabelBar,
      @NonNull TextView headAddBoatfriend, @NonNull TextView headAddfriend,
      @NonNull TextView headAuthinfo, @NonNull ImageView headAvatar,
      @NonNull ImageView headCallIcon, @NonNull TextView headUname,
      @NonNull TextView headUphone, @NonNull HeadView headView,
      @NonNull LinearLayout headLayout,
      @NonNull SYLabelBarView hoistnumLabelBar,
      @NonNull SYLabelBarView idateLabelBar,
      @NonNull SYLabelImpeachBarView impeachLabelBar,
      @NonNull SYLabelImageBarView labelImageBar, @NonNull SYLabelBarView lbLabelBar,
      @NonNull TextView liaotian, @NonNull SYLabelBarView loadtypLabelBar,
      @NonNull TextView localBoat, @NonNull TextView localGood,
      @NonNull SYLabelLocationView locationLabelBar,
      @NonNull TextView locations, @NonNull TextView num,
      @NonNull SYLabelImageBarView oicqImageBar,
      @NonNull SYLabelRemarkBarView remarkBar, @NonNull ScrollView scroll,
      @NonNull LinearLayout scrollLayout,
      @NonNull SYLabelBarView sfAndCityLabelBar,
      @NonNull SYLabelBarView shipnumLabelBar,
      @NonNull SYLabelBarView subnameLabelBar, @NonNull TextView userInfo,
      @NonNull SYLabelBarView watdepLabelBar) {
    // Plain field stores with no checks; the non-null guarantee comes from the lookups in bind,
    // not from this constructor.
    this.rootView = rootView;
    this.berthnumLabelBar = berthnumLabelBar;
    this.bz1LabelBar = bz1LabelBar;
    this.bz2LabelBar = bz2LabelBar;
    this.clickCountLabelBar = clickCountLabelBar;
    this.gklengthLabelBar = gklengthLabelBar;
    this.headAddBoatfriend = headAddBoatfriend;
    this.headAddfriend = headAddfriend;
    this.headAuthinfo = headAuthinfo;
    this.headAvatar = headAvatar;
    this.headCallIcon = headCallIcon;
    this.headUname = headUname;
    this.headUphone = headUphone;
    this.headView = headView;
    this.headLayout = headLayout;
    this.hoistnumLabelBar = hoistnumLabelBar;
    this.idateLabelBar = idateLabelBar;
    this.impeachLabelBar = impeachLabelBar;
    this.labelImageBar = labelImageBar;
    this.lbLabelBar = lbLabelBar;
    this.liaotian = liaotian;
    this.loadtypLabelBar = loadtypLabelBar;
    this.localBoat = localBoat;
    this.localGood = localGood;
    this.locationLabelBar = locationLabelBar;
    this.locations = locations;
    this.num = num;
    this.oicqImageBar = oicqImageBar;
    this.remarkBar = remarkBar;
    this.scroll = scroll;
    this.scrollLayout = scrollLayout;
    this.sfAndCityLabelBar = sfAndCityLabelBar;
    this.shipnumLabelBar = shipnumLabelBar;
    this.subnameLabelBar = subnameLabelBar;
    this.userInfo = userInfo;
    this.watdepLabelBar = watdepLabelBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not added to any container; the caller must add
   * getRoot to a view hierarchy itself.
   */
  @NonNull
  public static HarborInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false, so a non-null parent only supplies layout params
   * for the root. The root is then added to parent here, and only when attachToParent is true;
   * parent must not be null in that case, or addView throws NullPointerException.
   */
  @NonNull
  public static HarborInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.harbor_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child, so a layout that lacks one fails here with an exception
    // rather than returning a partly filled binding.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all the ids below, not only a tree made
   * by inflate.
   */
  @NonNull
  public static HarborInfoActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the code after the block turns it into the message.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out to the throw below, and
    // full success returns from inside the block, so the throw is reached only when a view is
    // missing.
    missingId: {
      id = R.id.berthnumLabelBar;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches. The typed assignment is an unchecked cast, so a
      // view with the right id but another class fails with ClassCastException rather than at this
      // null check.
      SYLabelBarView berthnumLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (berthnumLabelBar == null) {
        break missingId;
      }

      id = R.id.bz1LabelBar;
      SYLabelBarView bz1LabelBar = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss. Example: if bz1LabelBar and watdepLabelBar are both
      // absent, the break here leaves id equal to R.id.bz1LabelBar, so only bz1LabelBar is
      // reported and the later lookups never run.
      if (bz1LabelBar == null) {
        break missingId;
      }

      id = R.id.bz2LabelBar;
      SYLabelBarView bz2LabelBar = ViewBindings.findChildViewById(rootView, id);
      if (bz2LabelBar == null) {
        break missingId;
      }

      id = R.id.clickCountLabelBar;
      SYLabelBarView clickCountLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (clickCountLabelBar == null) {
        break missingId;
      }

      id = R.id.gklengthLabelBar;
      SYLabelBarView gklengthLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (gklengthLabelBar == null) {
        break missingId;
      }

      // From here on, ids with underscores, such as head_addBoatfriend, map to camel-case locals;
      // the id, not the local name, must match the layout.
      id = R.id.head_addBoatfriend;
      TextView headAddBoatfriend = ViewBindings.findChildViewById(rootView, id);
      if (headAddBoatfriend == null) {
        break missingId;
      }

      id = R.id.head_addfriend;
      TextView headAddfriend = ViewBindings.findChildViewById(rootView, id);
      if (headAddfriend == null) {
        break missingId;
      }

      id = R.id.head_authinfo;
      TextView headAuthinfo = ViewBindings.findChildViewById(rootView, id);
      if (headAuthinfo == null) {
        break missingId;
      }

      id = R.id.head_avatar;
      ImageView headAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headAvatar == null) {
        break missingId;
      }

      id = R.id.head_call_icon;
      ImageView headCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (headCallIcon == null) {
        break missingId;
      }

      id = R.id.head_uname;
      TextView headUname = ViewBindings.findChildViewById(rootView, id);
      if (headUname == null) {
        break missingId;
      }

      id = R.id.head_uphone;
      TextView headUphone = ViewBindings.findChildViewById(rootView, id);
      if (headUphone == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.headlayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.hoistnumLabelBar;
      SYLabelBarView hoistnumLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (hoistnumLabelBar == null) {
        break missingId;
      }

      id = R.id.idateLabelBar;
      SYLabelBarView idateLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (idateLabelBar == null) {
        break missingId;
      }

      // The id impeach_label_bar uses underscores while the neighbouring labelImageBar does not,
      // so each constant must be kept exactly as the layout spells it.
      id = R.id.impeach_label_bar;
      SYLabelImpeachBarView impeachLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (impeachLabelBar == null) {
        break missingId;
      }

      id = R.id.labelImageBar;
      SYLabelImageBarView labelImageBar = ViewBindings.findChildViewById(rootView, id);
      if (labelImageBar == null) {
        break missingId;
      }

      id = R.id.lbLabelBar;
      SYLabelBarView lbLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (lbLabelBar == null) {
        break missingId;
      }

      id = R.id.liaotian;
      TextView liaotian = ViewBindings.findChildViewById(rootView, id);
      if (liaotian == null) {
        break missingId;
      }

      id = R.id.loadtypLabelBar;
      SYLabelBarView loadtypLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (loadtypLabelBar == null) {
        break missingId;
      }

      id = R.id.local_boat;
      TextView localBoat = ViewBindings.findChildViewById(rootView, id);
      if (localBoat == null) {
        break missingId;
      }

      id = R.id.local_good;
      TextView localGood = ViewBindings.findChildViewById(rootView, id);
      if (localGood == null) {
        break missingId;
      }

      id = R.id.locationLabelBar;
      SYLabelLocationView locationLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (locationLabelBar == null) {
        break missingId;
      }

      id = R.id.locations;
      TextView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.oicqImageBar;
      SYLabelImageBarView oicqImageBar = ViewBindings.findChildViewById(rootView, id);
      if (oicqImageBar == null) {
        break missingId;
      }

      id = R.id.remarkBar;
      SYLabelRemarkBarView remarkBar = ViewBindings.findChildViewById(rootView, id);
      if (remarkBar == null) {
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

      id = R.id.sfAndCityLabelBar;
      SYLabelBarView sfAndCityLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (sfAndCityLabelBar == null) {
        break missingId;
      }

      id = R.id.shipnumLabelBar;
      SYLabelBarView shipnumLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (shipnumLabelBar == null) {
        break missingId;
      }

      id = R.id.subnameLabelBar;
      SYLabelBarView subnameLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (subnameLabelBar == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 35 child views were found.
      id = R.id.watdepLabelBar;
      SYLabelBarView watdepLabelBar = ViewBindings.findChildViewById(rootView, id);
      if (watdepLabelBar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded, so a root of another
      // type fails with ClassCastException instead of the missing-view message. The argument order
      // must match the constructor.
      return new HarborInfoActivityBinding((LinearLayout) rootView, berthnumLabelBar, bz1LabelBar,
          bz2LabelBar, clickCountLabelBar, gklengthLabelBar, headAddBoatfriend, headAddfriend,
          headAuthinfo, headAvatar, headCallIcon, headUname, headUphone, headView, headLayout,
          hoistnumLabelBar, idateLabelBar, impeachLabelBar, labelImageBar, lbLabelBar, liaotian,
          loadtypLabelBar, localBoat, localGood, locationLabelBar, locations, num, oicqImageBar,
          remarkBar, scroll, scrollLayout, sfAndCityLabelBar, shipnumLabelBar, subnameLabelBar,
          userInfo, watdepLabelBar);
    }
    // Turns the id left by the break into its full resource name in package:id/entry form, so the
    // message says which view is missing, for example a name ending in id/bz1LabelBar.
    String missingId = rootView.getResources().getResourceName(id);
    // The single failure path of bind. A layout change that drops any of these ids surfaces here
    // at bind time, as an unchecked exception that callers are not forced to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
