/*
 * Binds the pay_openvipactivity layout to eleven typed view fields plus its LinearLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind looks up each id in turn below
 * the root and constructs the binding only when all of them are present; otherwise it throws with
 * the name of the first id not found.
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
import com.example.cchuangjiang.a3thParty.SYWidget.SYVIPProtocolView;

public final class PayOpenVipActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView curBalance;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView help;

  @NonNull
  public final LinearLayout mainList;

  @NonNull
  public final Button onlineVip;

  @NonNull
  public final Button onlinePay;

  @NonNull
  public final Button refresh;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final TextView uname;

  @NonNull
  public final SYVIPProtocolView userProtocol;

  /**
   * Private and does no checks; bind supplies the arguments in this order. The five TextView and
   * three Button parameters can be swapped without a compile error, so their order must match the
   * call in bind.
   */
  private PayOpenVipActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balance, @NonNull TextView curBalance,
      @NonNull HeadView headView, @NonNull TextView help,
      @NonNull LinearLayout mainList, @NonNull Button onlineVip,
      @NonNull Button onlinePay, @NonNull Button refresh,
      @NonNull TextView upgrade, @NonNull TextView uname,
      @NonNull SYVIPProtocolView userProtocol) {
    this.rootView = rootView;
    this.balance = balance;
    this.curBalance = curBalance;
    this.headView = headView;
    this.help = help;
    this.mainList = mainList;
    this.onlineVip = onlineVip;
    this.onlinePay = onlinePay;
    this.refresh = refresh;
    this.upgrade = upgrade;
    this.uname = uname;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOpenVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOpenVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.pay_openvipactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOpenVipActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, leaving id on the view
    // that was not found; success returns from inside the block.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The id curbalance is all lower case while the field is curBalance; the id must match the
      // layout, the field name need not.
      id = R.id.curbalance;
      TextView curBalance = ViewBindings.findChildViewById(rootView, id);
      if (curBalance == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.main_list;
      LinearLayout mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      // The ids onlineVIP and onlinepay differ in case style from the fields onlineVip and
      // onlinePay; each constant must be spelled as the layout declares it.
      id = R.id.onlineVIP;
      Button onlineVip = ViewBindings.findChildViewById(rootView, id);
      if (onlineVip == null) {
        break missingId;
      }

      id = R.id.onlinepay;
      Button onlinePay = ViewBindings.findChildViewById(rootView, id);
      if (onlinePay == null) {
        break missingId;
      }

      id = R.id.refresh;
      Button refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The field upgrade is looked up with the id ugrade, spelled as it stands here.
      id = R.id.ugrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.uname;
      TextView uname = ViewBindings.findChildViewById(rootView, id);
      if (uname == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      SYVIPProtocolView userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PayOpenVipActivityBinding((LinearLayout) rootView, balance, curBalance, headView,
          help, mainList, onlineVip, onlinePay, refresh, upgrade, uname, userProtocol);
    }
    // getResourceName turns the last id into its package:id/entry form, for example a name ending
    // in id/help when help is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
