/*
 * Wraps the boat record publishing layout, R.layout.boatrecord_publishactivity, in an object that
 * holds typed references to its LinearLayout root and to sixteen child views. Those views are the
 * header, a form view, thirteen input bars and a submit button. Either inflate method builds the
 * view tree and hands its root to bind. bind looks up each child by id in a fixed order and passes
 * them all to the private constructor. A missing id stops binding with a NullPointerException that
 * names the missing resource.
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
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;

/**
 * Instances come only from bind, because the constructor is private, so once an instance exists
 * every public field holds a view that was actually found in the tree.
 */
public final class BoatRecordPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYInputOneBarView asiNumInputBar;

  @NonNull
  public final SYInputOneBarView boatLengthInputBar;

  @NonNull
  public final SYInputOneBarView boatNameInputBar;

  @NonNull
  public final SYInputOneBarView boatTypeInputBar;

  @NonNull
  public final SYInputOneBarView boatWaterHeightInputBar;

  @NonNull
  public final SYInputOneBarView boatWidthInputBar;

  @NonNull
  public final SYInputOneBarView coverInputBar;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYInputOneBarView lineInputBar;

  @NonNull
  public final SYInputOneBarView picOneInputBar;

  @NonNull
  public final SYInputTwoBarView provinceAndCityInputBar;

  @NonNull
  public final SYInputTextAreaBarView remarkTextBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SYFromView syFromView;

  @NonNull
  public final SYInputOneBarView transformInputBar;

  @NonNull
  public final SYInputOneBarView turnInputBar;

  /**
   * Only assigns its arguments: bind has already rejected every null lookup before calling it, so
   * the constructor performs no checks of its own.
   */
  private BoatRecordPublishBinding(@NonNull LinearLayout rootView,
      @NonNull SYInputOneBarView asiNumInputBar, @NonNull SYInputOneBarView boatLengthInputBar,
      @NonNull SYInputOneBarView boatNameInputBar, @NonNull SYInputOneBarView boatTypeInputBar,
      @NonNull SYInputOneBarView boatWaterHeightInputBar,
      @NonNull SYInputOneBarView boatWidthInputBar, @NonNull SYInputOneBarView coverInputBar,
      @NonNull HeadView headView, @NonNull SYInputOneBarView lineInputBar,
      @NonNull SYInputOneBarView picOneInputBar,
      @NonNull SYInputTwoBarView provinceAndCityInputBar,
      @NonNull SYInputTextAreaBarView remarkTextBar, @NonNull Button submitButton,
      @NonNull SYFromView syFromView, @NonNull SYInputOneBarView transformInputBar,
      @NonNull SYInputOneBarView turnInputBar) {
    this.rootView = rootView;
    this.asiNumInputBar = asiNumInputBar;
    this.boatLengthInputBar = boatLengthInputBar;
    this.boatNameInputBar = boatNameInputBar;
    this.boatTypeInputBar = boatTypeInputBar;
    this.boatWaterHeightInputBar = boatWaterHeightInputBar;
    this.boatWidthInputBar = boatWidthInputBar;
    this.coverInputBar = coverInputBar;
    this.headView = headView;
    this.lineInputBar = lineInputBar;
    this.picOneInputBar = picOneInputBar;
    this.provinceAndCityInputBar = provinceAndCityInputBar;
    this.remarkTextBar = remarkTextBar;
    this.submitButton = submitButton;
    this.syFromView = syFromView;
    this.transformInputBar = transformInputBar;
    this.turnInputBar = turnInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatRecordPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatRecordPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boatrecord_publishactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatRecordPublishBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path without nesting
    // sixteen if statements.
    missingId: {
      id = R.id.asiNumInputBar;
      // findChildViewById returns null when no view with this id exists under rootView. A view of
      // another class would fail the implicit cast on assignment with a ClassCastException
      // instead.
      SYInputOneBarView asiNumInputBar = ViewBindings.findChildViewById(rootView, id);
      if (asiNumInputBar == null) {
        break missingId;
      }

      id = R.id.boatLenghtInputBar;
      SYInputOneBarView boatLengthInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatLengthInputBar == null) {
        break missingId;
      }

      id = R.id.boatNameInputBar;
      SYInputOneBarView boatNameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatNameInputBar == null) {
        break missingId;
      }

      id = R.id.boatTypeInputBar;
      SYInputOneBarView boatTypeInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatTypeInputBar == null) {
        break missingId;
      }

      id = R.id.boatWaterHeightInputBar;
      SYInputOneBarView boatWaterHeightInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatWaterHeightInputBar == null) {
        break missingId;
      }

      id = R.id.boatWidthInputBar;
      SYInputOneBarView boatWidthInputBar = ViewBindings.findChildViewById(rootView, id);
      if (boatWidthInputBar == null) {
        break missingId;
      }

      id = R.id.coverInputBar;
      SYInputOneBarView coverInputBar = ViewBindings.findChildViewById(rootView, id);
      if (coverInputBar == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.lineInputBar;
      SYInputOneBarView lineInputBar = ViewBindings.findChildViewById(rootView, id);
      if (lineInputBar == null) {
        break missingId;
      }

      id = R.id.picOneInputBar;
      SYInputOneBarView picOneInputBar = ViewBindings.findChildViewById(rootView, id);
      if (picOneInputBar == null) {
        break missingId;
      }

      id = R.id.proviceAndCityInputBar;
      SYInputTwoBarView provinceAndCityInputBar = ViewBindings.findChildViewById(rootView, id);
      if (provinceAndCityInputBar == null) {
        break missingId;
      }

      id = R.id.remarkTextBar;
      SYInputTextAreaBarView remarkTextBar = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextBar == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFromView = ViewBindings.findChildViewById(rootView, id);
      if (syFromView == null) {
        break missingId;
      }

      id = R.id.tranfromInputBar;
      SYInputOneBarView transformInputBar = ViewBindings.findChildViewById(rootView, id);
      if (transformInputBar == null) {
        break missingId;
      }

      id = R.id.turnInputBar;
      SYInputOneBarView turnInputBar = ViewBindings.findChildViewById(rootView, id);
      if (turnInputBar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BoatRecordPublishBinding((LinearLayout) rootView, asiNumInputBar, boatLengthInputBar,
          boatNameInputBar, boatTypeInputBar, boatWaterHeightInputBar, boatWidthInputBar,
          coverInputBar, headView, lineInputBar, picOneInputBar, provinceAndCityInputBar,
          remarkTextBar, submitButton, syFromView, transformInputBar, turnInputBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
