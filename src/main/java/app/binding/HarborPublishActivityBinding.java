/*
 * Binds the harbor_publishactivity form: nineteen children, sixteen of them SY input bars, plus a
 * head view, a submit button and an SYFromView, all kept in final fields. inflate builds the tree
 * and hands it to bind, which looks up each id in turn and aborts with an exception at the first
 * absent one. Callers read and fill the form through these fields; the binding holds no other
 * state and does no work after construction.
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
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;

/**
 * Ten fields share the type SYInputOneBarView, and two each share SYInputTextAreaBarView and
 * SYInputImageBarView. Swapping two same-typed arguments in bind or the constructor still compiles
 * but wires a field to the wrong view.
 */
public final class HarborPublishActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYInputTextAreaBarView addressInputBar;

  @NonNull
  public final SYInputOneBarView berthnumInputBar;

  @NonNull
  public final SYInputOneBarView bz2InputBar;

  @NonNull
  public final SYInputOneBarView gklengthInputBar;

  /**
   * The GPS bar is the only SYInputButtonBarView; it is stored like the rest, and no listener is
   * attached in this class.
   */
  @NonNull
  public final SYInputButtonBarView gpsInputBar;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYInputOneBarView hoistnumInputBar;

  /**
   * Its id uses the snake-case name id_card_input_bar, unlike the camelCase ids of most other
   * bars, so that is the resource name an error would show.
   */
  @NonNull
  public final SYInputImageBarView idCardInputBar;

  @NonNull
  public final SYInputImageBarView imageInputBar;

  @NonNull
  public final SYInputOneBarView lbInputBar;

  @NonNull
  public final SYInputOneBarView loadtypInputBar;

  @NonNull
  public final SYInputOneBarView nameInputBar;

  @NonNull
  public final SYInputTwoBarView proviceAndCityInputBar;

  @NonNull
  public final SYInputTextAreaBarView remarkTextBar;

  @NonNull
  public final SYInputOneBarView shipnumInputBar;

  @NonNull
  public final SYInputOneBarView subNameInputBar;

  @NonNull
  public final Button submit;

  @NonNull
  public final SYFromView syFrom;

  @NonNull
  public final SYInputOneBarView watdepInputBar;

  /**
   * Parameters follow the field order exactly; every assignment below depends on that positional
   * match.
   */
  private HarborPublishActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SYInputTextAreaBarView addressInputBar,
      @NonNull SYInputOneBarView berthnumInputBar, @NonNull SYInputOneBarView bz2InputBar,
      @NonNull SYInputOneBarView gklengthInputBar, @NonNull SYInputButtonBarView gpsInputBar,
      @NonNull HeadView headView, @NonNull SYInputOneBarView hoistnumInputBar,
      @NonNull SYInputImageBarView idCardInputBar, @NonNull SYInputImageBarView imageInputBar,
      @NonNull SYInputOneBarView lbInputBar, @NonNull SYInputOneBarView loadtypInputBar,
      @NonNull SYInputOneBarView nameInputBar,
      @NonNull SYInputTwoBarView proviceAndCityInputBar,
      @NonNull SYInputTextAreaBarView remarkTextBar, @NonNull SYInputOneBarView shipnumInputBar,
      @NonNull SYInputOneBarView subNameInputBar, @NonNull Button submit,
      @NonNull SYFromView syFrom, @NonNull SYInputOneBarView watdepInputBar) {
    this.rootView = rootView;
    this.addressInputBar = addressInputBar;
    this.berthnumInputBar = berthnumInputBar;
    this.bz2InputBar = bz2InputBar;
    this.gklengthInputBar = gklengthInputBar;
    this.gpsInputBar = gpsInputBar;
    this.headView = headView;
    this.hoistnumInputBar = hoistnumInputBar;
    this.idCardInputBar = idCardInputBar;
    this.imageInputBar = imageInputBar;
    this.lbInputBar = lbInputBar;
    this.loadtypInputBar = loadtypInputBar;
    this.nameInputBar = nameInputBar;
    this.proviceAndCityInputBar = proviceAndCityInputBar;
    this.remarkTextBar = remarkTextBar;
    this.shipnumInputBar = shipnumInputBar;
    this.subNameInputBar = subNameInputBar;
    this.submit = submit;
    this.syFrom = syFrom;
    this.watdepInputBar = watdepInputBar;
  }

  /**
   * Returns the same LinearLayout that bind cast, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static HarborPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the inflater never attaches, so an attach request
    // goes through addView below and fails on a null parent.
    View root = inflater.inflate(R.layout.harbor_publishactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborPublishActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, whose resource name goes into the exception.
    int id;
    // Nineteen ids are checked in field-name order, addressInputBar first and watdepInputBar last,
    // so only the first gap is reported: with both lbInputBar and nameInputBar absent, the message
    // names lbInputBar.
    missingId: {
      id = R.id.addressInputBar;
      SYInputTextAreaBarView addressInputBar = ViewBindings.findChildViewById(rootView, id);
      if (addressInputBar == null) {
        break missingId;
      }

      id = R.id.berthnumInputBar;
      SYInputOneBarView berthnumInputBar = ViewBindings.findChildViewById(rootView, id);
      if (berthnumInputBar == null) {
        break missingId;
      }

      id = R.id.bz2InputBar;
      SYInputOneBarView bz2InputBar = ViewBindings.findChildViewById(rootView, id);
      if (bz2InputBar == null) {
        break missingId;
      }

      id = R.id.gklengthInputBar;
      SYInputOneBarView gklengthInputBar = ViewBindings.findChildViewById(rootView, id);
      if (gklengthInputBar == null) {
        break missingId;
      }

      id = R.id.gpsInputBar;
      SYInputButtonBarView gpsInputBar = ViewBindings.findChildViewById(rootView, id);
      if (gpsInputBar == null) {
        break missingId;
      }

      // head_view sits between gpsInputBar and hoistnumInputBar because the order follows the
      // field name headView, not the id.
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.hoistnumInputBar;
      SYInputOneBarView hoistnumInputBar = ViewBindings.findChildViewById(rootView, id);
      if (hoistnumInputBar == null) {
        break missingId;
      }

      id = R.id.id_card_input_bar;
      SYInputImageBarView idCardInputBar = ViewBindings.findChildViewById(rootView, id);
      if (idCardInputBar == null) {
        break missingId;
      }

      // imageInputBar and idCardInputBar share a type, so their distinct ids are the only thing
      // keeping them apart.
      id = R.id.imageInputBar;
      SYInputImageBarView imageInputBar = ViewBindings.findChildViewById(rootView, id);
      if (imageInputBar == null) {
        break missingId;
      }

      id = R.id.lbInputBar;
      SYInputOneBarView lbInputBar = ViewBindings.findChildViewById(rootView, id);
      if (lbInputBar == null) {
        break missingId;
      }

      id = R.id.loadtypInputBar;
      SYInputOneBarView loadtypInputBar = ViewBindings.findChildViewById(rootView, id);
      if (loadtypInputBar == null) {
        break missingId;
      }

      id = R.id.nameInputBar;
      SYInputOneBarView nameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (nameInputBar == null) {
        break missingId;
      }

      // The province and city bar is the only SYInputTwoBarView in the form.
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

      id = R.id.shipnumInputBar;
      SYInputOneBarView shipnumInputBar = ViewBindings.findChildViewById(rootView, id);
      if (shipnumInputBar == null) {
        break missingId;
      }

      id = R.id.subNameInputBar;
      SYInputOneBarView subNameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (subNameInputBar == null) {
        break missingId;
      }

      // submit is a plain Button found like the others; no click listener is set on it in this
      // class.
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

      id = R.id.watdepInputBar;
      SYInputOneBarView watdepInputBar = ViewBindings.findChildViewById(rootView, id);
      if (watdepInputBar == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; the root is cast to LinearLayout only now,
      // after every lookup has succeeded.
      return new HarborPublishActivityBinding((LinearLayout) rootView, addressInputBar,
          berthnumInputBar, bz2InputBar, gklengthInputBar, gpsInputBar, headView,
          hoistnumInputBar, idCardInputBar, imageInputBar, lbInputBar, loadtypInputBar,
          nameInputBar, proviceAndCityInputBar, remarkTextBar, shipnumInputBar, subNameInputBar,
          submit, syFrom, watdepInputBar);
    }
    // Reached only by a break, so id holds the last value assigned, which is the id of the first
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced; callers that catch a
    // lookup failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
