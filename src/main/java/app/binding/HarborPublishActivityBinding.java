package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;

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
 * Binding for the harbour publish form: a LinearLayout root with nineteen required children,
 * mostly SY input bars. All fields are final and are set only once bind's lookups have all
 * succeeded.
 */
public final class HarborPublishActivityBinding implements ViewBinding {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final SYInputTextAreaBarView addressInputBar;

  @i0_2
  public final SYInputOneBarView berthnumInputBar;

  @i0_2
  public final SYInputOneBarView bz2InputBar;

  @i0_2
  public final SYInputOneBarView gklengthInputBar;

  @i0_2
  public final SYInputButtonBarView gpsInputBar;

  @i0_2
  public final HeadView headView;

  @i0_2
  public final SYInputOneBarView hoistnumInputBar;

  @i0_2
  public final SYInputImageBarView idCardInputBar;

  @i0_2
  public final SYInputImageBarView imageInputBar;

  @i0_2
  public final SYInputOneBarView lbInputBar;

  @i0_2
  public final SYInputOneBarView loadtypInputBar;

  @i0_2
  public final SYInputOneBarView nameInputBar;

  @i0_2
  public final SYInputTwoBarView proviceAndCityInputBar;

  @i0_2
  public final SYInputTextAreaBarView remarkTextBar;

  @i0_2
  public final SYInputOneBarView shipnumInputBar;

  @i0_2
  public final SYInputOneBarView subNameInputBar;

  @i0_2
  public final Button submit;

  @i0_2
  public final SYFromView syFrom;

  @i0_2
  public final SYInputOneBarView watdepInputBar;

  /**
   * The parameter order must match the argument list in bind exactly. Many parameters share the
   * type SYInputOneBarView, and two share SYInputImageBarView and SYInputTextAreaBarView, so a
   * swapped pair still compiles and binds the wrong bar to a field.
   */
  private HarborPublishActivityBinding(@i0_2 LinearLayout rootView,
      @i0_2 SYInputTextAreaBarView addressInputBar,
      @i0_2 SYInputOneBarView berthnumInputBar, @i0_2 SYInputOneBarView bz2InputBar,
      @i0_2 SYInputOneBarView gklengthInputBar, @i0_2 SYInputButtonBarView gpsInputBar,
      @i0_2 HeadView headView, @i0_2 SYInputOneBarView hoistnumInputBar,
      @i0_2 SYInputImageBarView idCardInputBar, @i0_2 SYInputImageBarView imageInputBar,
      @i0_2 SYInputOneBarView lbInputBar, @i0_2 SYInputOneBarView loadtypInputBar,
      @i0_2 SYInputOneBarView nameInputBar,
      @i0_2 SYInputTwoBarView proviceAndCityInputBar,
      @i0_2 SYInputTextAreaBarView remarkTextBar, @i0_2 SYInputOneBarView shipnumInputBar,
      @i0_2 SYInputOneBarView subNameInputBar, @i0_2 Button submit,
      @i0_2 SYFromView syFrom, @i0_2 SYInputOneBarView watdepInputBar) {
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

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static HarborPublishActivityBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static HarborPublishActivityBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, since attachToParent is passed as false. The view is
    // added to parent below.
    View root = inflater.inflate(R.layout.harbor_publishactivity, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static HarborPublishActivityBinding bind(@i0_2 View rootView) {
    // A missing child breaks out with its id, whose resource name goes into the exception.
    int id;
    // The nineteen lookups run in alphabetical order of field name. The first that returns null
    // ends the block, so a layout missing several views reports only the earliest one in this
    // order.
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

      // This id uses a different spelling style from the neighbouring bars. It must match the
      // layout id as written, or bind fails at this lookup.
      id = R.id.id_card_input_bar;
      SYInputImageBarView idCardInputBar = ViewBindings.findChildViewById(rootView, id);
      if (idCardInputBar == null) {
        break missingId;
      }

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

      // Arguments follow the constructor's parameter order one for one. The root is cast only
      // here, so a wrong root type throws ClassCastException after all nineteen lookups have
      // passed.
      return new HarborPublishActivityBinding((LinearLayout) rootView, addressInputBar,
          berthnumInputBar, bz2InputBar, gklengthInputBar, gpsInputBar, headView,
          hoistnumInputBar, idCardInputBar, imageInputBar, lbInputBar, loadtypInputBar,
          nameInputBar, proviceAndCityInputBar, remarkTextBar, shipnumInputBar, subNameInputBar,
          submit, syFrom, watdepInputBar);
    }
    // id is still the value assigned just before the break, which is the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller catching any other exception
    // type will not handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
