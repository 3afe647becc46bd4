/*
 * Binds one inflated layout to ten typed child-view fields. inflate loads the layout, optionally
 * adds it to a parent, and hands the root to bind. bind looks each child up by id in a fixed order
 * and builds an instance only if all ten are found; otherwise it throws, naming the first absent
 * id. The private constructor means instances come only from bind, and getRoot returns the root
 * that bind cast to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

public final class BoatSearchCriteriaActivityBinding implements ViewBinding {
  /**
   * Set from the view given to bind; if that view is not a LinearLayout, bind throws
   * ClassCastException only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and comes from a lookup that bind has already null-checked, so
   * readers can use it directly.
   */
  @NonNull
  public final Button boatHarbor;

  @NonNull
  public final Button boatRecord;

  @NonNull
  public final Button clear;

  @NonNull
  public final SYInputOneBarView coverInputBar;

  @NonNull
  public final SYInputOneBarView fromInputBar;

  @NonNull
  public final ListView goodSearchMainList;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView historyRecordDel;

  @NonNull
  public final Button submit;

  @NonNull
  public final SYInputOneBarView turnInputBar;

  /**
   * Called only from bind; it stores the given references as they are.
   */
  private BoatSearchCriteriaActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button boatHarbor, @NonNull Button boatRecord, @NonNull Button clear,
      @NonNull SYInputOneBarView coverInputBar, @NonNull SYInputOneBarView fromInputBar,
      @NonNull ListView goodSearchMainList, @NonNull HeadView headView,
      @NonNull ImageView historyRecordDel, @NonNull Button submit,
      @NonNull SYInputOneBarView turnInputBar) {
    this.rootView = rootView;
    this.boatHarbor = boatHarbor;
    this.boatRecord = boatRecord;
    this.clear = clear;
    this.coverInputBar = coverInputBar;
    this.fromInputBar = fromInputBar;
    this.goodSearchMainList = goodSearchMainList;
    this.headView = headView;
    this.historyRecordDel = historyRecordDel;
    this.submit = submit;
    this.turnInputBar = turnInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout's root layout parameters are not applied and the
   * caller must attach the root itself.
   */
  @NonNull
  public static BoatSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatSearchCriteriaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here.
    // Attaching is done below, which means bind sees the same root either way.
    View root = inflater.inflate(R.layout.boat_search_criteria_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static BoatSearchCriteriaActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out with id still set to the id that failed, and falling through
    // to the return means all ten were found. For example, if clear is absent, id holds the clear
    // id and the two buttons already found are dropped.
    missingId: {
      id = R.id.boat_harbor;
      Button boatHarbor = ViewBindings.findChildViewById(rootView, id);
      if (boatHarbor == null) {
        break missingId;
      }

      id = R.id.boat_record;
      Button boatRecord = ViewBindings.findChildViewById(rootView, id);
      if (boatRecord == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.coverInputBar;
      SYInputOneBarView coverInputBar = ViewBindings.findChildViewById(rootView, id);
      if (coverInputBar == null) {
        break missingId;
      }

      id = R.id.fromInputBar;
      SYInputOneBarView fromInputBar = ViewBindings.findChildViewById(rootView, id);
      if (fromInputBar == null) {
        break missingId;
      }

      id = R.id.good_search_main_list;
      ListView goodSearchMainList = ViewBindings.findChildViewById(rootView, id);
      if (goodSearchMainList == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.history_record_del;
      ImageView historyRecordDel = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordDel == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.turnInputBar;
      SYInputOneBarView turnInputBar = ViewBindings.findChildViewById(rootView, id);
      if (turnInputBar == null) {
        break missingId;
      }

      // The lookup order above decides which id is reported when several views are missing.
      return new BoatSearchCriteriaActivityBinding((LinearLayout) rootView, boatHarbor, boatRecord,
          clear, coverInputBar, fromInputBar, goodSearchMainList, headView, historyRecordDel,
          submit, turnInputBar);
    }
    // getResourceName gives the id's package:type/name form for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
