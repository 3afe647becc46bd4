/*
 * Binds the fourteen input widgets, header and submit button of the boat_publishactivity layout to
 * typed fields, so callers do not need to call findViewById themselves. The one-argument inflate
 * passes a null parent to the three-argument inflate, which inflates the layout, optionally
 * attaches it and then hands the root to bind. bind looks each child up in a fixed order and stops
 * at the first id it cannot find, naming it in a NullPointerException. Otherwise it builds the
 * single immutable instance that getRoot and the public fields expose.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputButtonBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;

public final class BoatPublishActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYInputButtonBarView bandBoatInputBar;

  @NonNull
  public final SYInputOneBarView boatTypeInputBar;

  @NonNull
  public final SYInputOneBarView coverInputBar;

  @NonNull
  public final SYInputOneBarView endDateInputBar;

  @NonNull
  public final SYInputOneBarView fromInputBar;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYInputTwoBarView proviceAndCityInputBar;

  @NonNull
  public final SYInputTextAreaBarView remarkTextBar;

  @NonNull
  public final SYInputOneBarView startDateInputBar;

  @NonNull
  public final Button submit;

  @NonNull
  public final SYFromView syFrom;

  @NonNull
  public final SYInputOneBarView toInputBar;

  @NonNull
  public final SYInputOneBarView tranfromInputBar;

  @NonNull
  public final SYInputOneBarView turnInputBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BoatPublishActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SYInputButtonBarView bandBoatInputBar, @NonNull SYInputOneBarView boatTypeInputBar,
      @NonNull SYInputOneBarView coverInputBar, @NonNull SYInputOneBarView endDateInputBar,
      @NonNull SYInputOneBarView fromInputBar, @NonNull HeadView headView,
      @NonNull SYInputTwoBarView proviceAndCityInputBar,
      @NonNull SYInputTextAreaBarView remarkTextBar, @NonNull SYInputOneBarView startDateInputBar,
      @NonNull Button submit, @NonNull SYFromView syFrom, @NonNull SYInputOneBarView toInputBar,
      @NonNull SYInputOneBarView tranfromInputBar, @NonNull SYInputOneBarView turnInputBar) {
    this.rootView = rootView;
    this.bandBoatInputBar = bandBoatInputBar;
    this.boatTypeInputBar = boatTypeInputBar;
    this.coverInputBar = coverInputBar;
    this.endDateInputBar = endDateInputBar;
    this.fromInputBar = fromInputBar;
    this.headView = headView;
    this.proviceAndCityInputBar = proviceAndCityInputBar;
    this.remarkTextBar = remarkTextBar;
    this.startDateInputBar = startDateInputBar;
    this.submit = submit;
    this.syFrom = syFrom;
    this.toInputBar = toInputBar;
    this.tranfromInputBar = tranfromInputBar;
    this.turnInputBar = turnInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent; attaching is done separately below, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.boat_publishactivity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null, so every field of a returned binding refers to a real view
   * under rootView.
   */
  @NonNull
  public static BoatPublishActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id of the view that
    // was not found; later lookups never run.
    missingId: {
      id = R.id.bandBoatInputBar;
      SYInputButtonBarView bandBoatInputBar = ViewBindings.findChildViewById(rootView, id);
      if (bandBoatInputBar == null) {
        break missingId;
      }

      id = R.id.boatTypeInputBar;
      SYInputOneBarView boatTypeInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatTypeInputBar == null) {
        break missingId;
      }

      id = R.id.coverInputBar;
      SYInputOneBarView coverInputBar = ViewBindings.findChildViewById(rootView, id);
      if (coverInputBar == null) {
        break missingId;
      }

      id = R.id.endDateInputBar;
      SYInputOneBarView endDateInputBar = ViewBindings.findChildViewById(rootView, id);
      if (endDateInputBar == null) {
        break missingId;
      }

      id = R.id.fromInputBar;
      SYInputOneBarView fromInputBar = ViewBindings.findChildViewById(rootView, id);
      if (fromInputBar == null) {
        break missingId;
      }

      // The field headView is read from the id head_view; renaming the field does not change which
      // view is found.
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.proviceAndCityInputBar;
      SYInputTwoBarView proviceAndCityInputBar = ViewBindings.findChildViewById(rootView, id);
      if (proviceAndCityInputBar == null) {
        break missingId;
      }

      id = R.id.remarkTextBar;
      SYInputTextAreaBarView remarkTextBar = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextBar == null) {
        break missingId;
      }

      id = R.id.startDateInputBar;
      SYInputOneBarView startDateInputBar = ViewBindings.findChildViewById(rootView, id);
      if (startDateInputBar == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFrom = ViewBindings.findChildViewById(rootView, id);
      if (syFrom == null) {
        break missingId;
      }

      id = R.id.toInputBar;
      SYInputOneBarView toInputBar = ViewBindings.findChildViewById(rootView, id);
      if (toInputBar == null) {
        break missingId;
      }

      id = R.id.tranfromInputBar;
      SYInputOneBarView tranfromInputBar = ViewBindings.findChildViewById(rootView, id);
      if (tranfromInputBar == null) {
        break missingId;
      }

      id = R.id.turnInputBar;
      SYInputOneBarView turnInputBar = ViewBindings.findChildViewById(rootView, id);
      if (turnInputBar == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException instead of the NullPointerException below.
      return new BoatPublishActivityBinding((LinearLayout) rootView, bandBoatInputBar,
          boatTypeInputBar, coverInputBar, endDateInputBar, fromInputBar, headView,
          proviceAndCityInputBar, remarkTextBar, startDateInputBar, submit, syFrom, toInputBar,
          tranfromInputBar, turnInputBar);
    }
    // Example: if both coverInputBar and submit are absent, the loop stops at coverInputBar, the
    // third lookup, so the message names only that id, in the form package:id/coverInputBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
