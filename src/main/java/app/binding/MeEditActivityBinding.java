/*
 * Binds R.layout.me_editactivity and finds thirteen child views once: a HeadView, a TextView, a
 * Button, a form view and several SY input bars of five kinds. Each is exposed as a final field.
 * inflate produces the tree and delegates to bind, which returns a binding only when every id
 * resolves and otherwise throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class MeEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYInputOneBarView companyNameInputBar;

  /**
   * Bound from R.id.head_view. Several ids in this layout are snake_case while the fields are
   * camelCase, so the field name does not show the id.
   */
  @NonNull
  public final HeadView headView;

  /**
   * Found under R.id.id_card_input_bar and typed SYInputImageBarView, unlike the SYInputOneBarView
   * bars around it.
   */
  @NonNull
  public final SYInputImageBarView idCardInputBar;

  @NonNull
  public final SYInputOneBarView industryInputBar;

  @NonNull
  public final SYInputOneBarView meEntenInputBar;

  @NonNull
  public final SYInputOneBarView nameInputBar;

  @NonNull
  public final TextView nameModifyTip;

  @NonNull
  public final SYInputOneBarView personOrCompanyInputBar;

  @NonNull
  public final SYInputButtonBarView phoneInputBar;

  @NonNull
  public final SYInputTwoBarView proviceAndCityInputBar;

  @NonNull
  public final SYInputTextAreaBarView remarkTextBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SYFromView syFrom;

  /**
   * Parameter order mirrors the argument list in bind. The five SYInputOneBarView parameters would
   * be silently swapped if the two orders drifted apart.
   */
  private MeEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SYInputOneBarView companyNameInputBar, @NonNull HeadView headView,
      @NonNull SYInputImageBarView idCardInputBar, @NonNull SYInputOneBarView industryInputBar,
      @NonNull SYInputOneBarView meEntenInputBar, @NonNull SYInputOneBarView nameInputBar,
      @NonNull TextView nameModifyTip, @NonNull SYInputOneBarView personOrCompanyInputBar,
      @NonNull SYInputButtonBarView phoneInputBar,
      @NonNull SYInputTwoBarView proviceAndCityInputBar,
      @NonNull SYInputTextAreaBarView remarkTextBar, @NonNull Button submitButton,
      @NonNull SYFromView syFrom) {
    this.rootView = rootView;
    this.companyNameInputBar = companyNameInputBar;
    this.headView = headView;
    this.idCardInputBar = idCardInputBar;
    this.industryInputBar = industryInputBar;
    this.meEntenInputBar = meEntenInputBar;
    this.nameInputBar = nameInputBar;
    this.nameModifyTip = nameModifyTip;
    this.personOrCompanyInputBar = personOrCompanyInputBar;
    this.phoneInputBar = phoneInputBar;
    this.proviceAndCityInputBar = proviceAndCityInputBar;
    this.remarkTextBar = remarkTextBar;
    this.submitButton = submitButton;
    this.syFrom = syFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added as the last child of parent. With false the caller
   * must add getRoot() itself, and parent may be null.
   */
  @NonNull
  public static MeEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_editactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeEditActivityBinding bind(@NonNull View rootView) {
    // Carries the id being checked, so after a failed lookup and break it still names the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.companyNameInputBar;
      SYInputOneBarView companyNameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (companyNameInputBar == null) {
        break missingId;
      }

      // Ids are tried in this order, so a layout missing both head_view and submit reports
      // head_view.
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.id_card_input_bar;
      SYInputImageBarView idCardInputBar = ViewBindings.findChildViewById(rootView, id);
      if (idCardInputBar == null) {
        break missingId;
      }

      id = R.id.industryInputBar;
      SYInputOneBarView industryInputBar = ViewBindings.findChildViewById(rootView, id);
      if (industryInputBar == null) {
        break missingId;
      }

      id = R.id.meEntenInputBar;
      SYInputOneBarView meEntenInputBar = ViewBindings.findChildViewById(rootView, id);
      if (meEntenInputBar == null) {
        break missingId;
      }

      id = R.id.nameInputBar;
      SYInputOneBarView nameInputBar = ViewBindings.findChildViewById(rootView, id);
      if (nameInputBar == null) {
        break missingId;
      }

      id = R.id.nameModifyTip;
      TextView nameModifyTip = ViewBindings.findChildViewById(rootView, id);
      if (nameModifyTip == null) {
        break missingId;
      }

      id = R.id.personOrCompanyInputBar;
      SYInputOneBarView personOrCompanyInputBar = ViewBindings.findChildViewById(rootView, id);
      if (personOrCompanyInputBar == null) {
        break missingId;
      }

      id = R.id.phoneInputBar;
      SYInputButtonBarView phoneInputBar = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputBar == null) {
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

      // R.id.submit is also used by the sale form binding. The lookup searches only descendants of
      // rootView, so the shared id resolves to this layout's button.
      id = R.id.submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFrom = ViewBindings.findChildViewById(rootView, id);
      if (syFrom == null) {
        break missingId;
      }

      // Casting here ties the binding to a LinearLayout root. A different root type throws
      // ClassCastException even though all lookups passed.
      return new MeEditActivityBinding((LinearLayout) rootView, companyNameInputBar, headView,
          idCardInputBar, industryInputBar, meEntenInputBar, nameInputBar, nameModifyTip,
          personOrCompanyInputBar, phoneInputBar, proviceAndCityInputBar, remarkTextBar,
          submitButton, syFrom);
    }
    // The message is the fixed prefix plus the full resource name. For example, a missing
    // nameModifyTip gives a name ending in id/nameModifyTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
