/*
 * Builds the holder for the pay_onlineactivity layout: fourteen views, among them three buttons,
 * an edit text, several text views, an image, a header, a protocol view and two nested layouts,
 * all under a LinearLayout root. bind resolves them in a fixed order and aborts at the first miss,
 * so a returned binding always has every field non-null. inflate only creates the tree; all checks
 * happen in bind, which can also be called on a view that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYVIPProtocolView;

public final class PayOnlineActivityBinding implements ViewBinding{
	
	/**
	 * Many parameters share a type (six TextView, three Button), so swapping two same-typed
	 * arguments in bind would still compile but wire the wrong views into the fields.
	 */
	private PayOnlineActivityBinding(@NonNull LinearLayout rootView, @NonNull Button alipayButton, @NonNull TextView balanceText, @NonNull EditText chargeValue, @NonNull ImageView checkIcon, @NonNull TextView curBalanceText, @NonNull HeadView headView, @NonNull TextView helpText, @NonNull LinearLayout mainList, @NonNull Button refreshButton, @NonNull TextView upgradeText, @NonNull TextView userNameText, @NonNull SYVIPProtocolView userProtocolView, @NonNull Button wxpayButton, @NonNull RelativeLayout accountIdLayout) {
		this.rootView = rootView;
		this.alipayButton = alipayButton;
		this.balanceText = balanceText;
		this.chargeValue = chargeValue;
		this.checkIcon = checkIcon;
		this.curBalanceText = curBalanceText;
		this.headView = headView;
		this.helpText = helpText;
		this.mainList = mainList;
		this.refreshButton = refreshButton;
		this.upgradeText = upgradeText;
		this.userNameText = userNameText;
		this.userProtocolView = userProtocolView;
		this.wxpayButton = wxpayButton;
		this.accountIdLayout = accountIdLayout;
	}
	
	@NonNull
	private final LinearLayout rootView;
	@NonNull public final Button alipayButton;
	@NonNull public final TextView balanceText;
	@NonNull public final EditText chargeValue;
	@NonNull public final ImageView checkIcon;
	@NonNull public final TextView curBalanceText;
	@NonNull public final HeadView headView;
	@NonNull public final TextView helpText;
	/**
	 * This is a LinearLayout found below the root and is a different object from rootView, even
	 * though both have the same type.
	 */
	@NonNull public final LinearLayout mainList;
	@NonNull public final Button refreshButton;
	@NonNull public final TextView upgradeText;
	@NonNull public final TextView userNameText;
	@NonNull public final SYVIPProtocolView userProtocolView;
	@NonNull public final Button wxpayButton;
	@NonNull public final RelativeLayout accountIdLayout;
	
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static PayOnlineActivityBinding bind(@NonNull View view) {
		int id;
		// The checks run in the order listed. A layout missing both uname and wxpay fails at
		// uname, and the exception message carries the resource name of that id only.
		missingId: {
			id = R.id.alipay;
			Button alipayButton = ViewBindings.findChildViewById(view, id);
			if (alipayButton == null) {
				break missingId;
			}
			
			id = R.id.balance;
			TextView balanceText = ViewBindings.findChildViewById(view, id);
			if (balanceText == null) {
				break missingId;
			}
			
			id = R.id.chargevalue;
			EditText chargeValue = ViewBindings.findChildViewById(view, id);
			if (chargeValue == null) {
				break missingId;
			}
			
			id = R.id.check;
			ImageView checkIcon = ViewBindings.findChildViewById(view, id);
			if (checkIcon == null) {
				break missingId;
			}
			
			id = R.id.curbalance;
			TextView curBalanceText = ViewBindings.findChildViewById(view, id);
			if (curBalanceText == null) {
				break missingId;
			}
			
			id = R.id.head_view;
			HeadView headView = ViewBindings.findChildViewById(view, id);
			if (headView == null) {
				break missingId;
			}
			
			id = R.id.help;
			TextView helpText = ViewBindings.findChildViewById(view, id);
			if (helpText == null) {
				break missingId;
			}
			
			id = R.id.main_list;
			LinearLayout mainList = ViewBindings.findChildViewById(view, id);
			if (mainList == null) {
				break missingId;
			}
			
			id = R.id.refresh;
			Button refreshButton = ViewBindings.findChildViewById(view, id);
			if (refreshButton == null) {
				break missingId;
			}
			
			id = R.id.ugrade;
			TextView upgradeText = ViewBindings.findChildViewById(view, id);
			if (upgradeText == null) {
				break missingId;
			}
			
			id = R.id.uname;
			TextView userNameText = ViewBindings.findChildViewById(view, id);
			if (userNameText == null) {
				break missingId;
			}
			
			id = R.id.user_protocol;
			// findChildViewById is generic and its result is cast on assignment. If the view with
			// user_protocol exists but is not an SYVIPProtocolView, a ClassCastException is thrown
			// here instead of taking the missing-id path.
			SYVIPProtocolView userProtocolView = ViewBindings.findChildViewById(view, id);
			if (userProtocolView == null) {
				break missingId;
			}
			
			id = R.id.wxpay;
			Button wxpayButton = ViewBindings.findChildViewById(view, id);
			if (wxpayButton == null) {
				break missingId;
			}
			
			id = R.id.zzhaoid;
			RelativeLayout accountIdLayout = ViewBindings.findChildViewById(view, id);
			if (accountIdLayout == null) {
				break missingId;
			}
			
			// The root cast to LinearLayout comes last and runs only after all fourteen lookups
			// succeed.
			return new PayOnlineActivityBinding((LinearLayout) view, alipayButton, balanceText, chargeValue, checkIcon, curBalanceText, headView, helpText, mainList, refreshButton, upgradeText, userNameText, userProtocolView, wxpayButton, accountIdLayout);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@NonNull
	public static PayOnlineActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static PayOnlineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attach set to false and then calling addView keeps one bind path for both
		// cases. attachToParent set to true with a null parent throws NullPointerException.
		View root = inflater.inflate(R.layout.pay_onlineactivity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
}
