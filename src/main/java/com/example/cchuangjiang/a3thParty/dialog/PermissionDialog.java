/*
 * A centered dialog that asks the user to accept a user protocol before continuing and reports the
 * outcome through PermissionListener. onCreate sets the layout, finds the protocol view and wires
 * the two buttons. onClick lets ok close the dialog only once the protocol view is selected.
 */
package com.example.cchuangjiang.a3thParty.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYUserProtocolView;

public class PermissionDialog extends Dialog implements View.OnClickListener {
	
	private final Context context;

	/**
	 * Chains to the theme constructor, then stores the listener; the other constructor leaves it
	 * null.
	 */
	public PermissionDialog(Context context, PermissionListener listener) {
        this(context, R.style.noDialogTheme);
        this.listener = listener;
    }

	public PermissionDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public interface PermissionListener {
		/**
		 * Receives false after the user accepts and true when the user cancels.
		 */
		void dealCommit(Boolean type);
	}
	
	private SYUserProtocolView protocolView = null;
	private PermissionListener listener;

	@Override
	public void onClick(View v) {
		final int vId = v.getId();
		if (vId == R.id.onclickOk) {
			// Until the protocol view reports selected, ok is refused with a long toast and the
			// dialog stays open.
			if (this.protocolView.isSelected()) {
				if(listener != null){
					listener.dealCommit(false);
				}
				dismiss();
			}else{
				Toast.makeText(this.context, "请勾选同意后再点确定", Toast.LENGTH_LONG).show();
			}
		} else if (vId == R.id.onclickCancel) {
			if(listener != null){
				listener.dealCommit(true);
			}
			dismiss();
		}
	}

	@Override
	@SuppressLint("InflateParams")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Touching outside dismisses the dialog without calling the listener, so neither value is
		// reported in that case.
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.permission_info_dialog);

		this.protocolView = (SYUserProtocolView) findViewById(R.id.user_protocol);
		// The protocol view gets a parent activity only when the dialog was built with an Activity
		// context.
		if (this.context instanceof Activity) {
			this.protocolView.setParentActivity((Activity) this.context);
		}
		findViewById(R.id.onclickOk).setOnClickListener(this);
		findViewById(R.id.onclickCancel).setOnClickListener(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onStart() {
		super.onStart();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Sizes the window to 90% of the display width with the current height, a transparent
		// background and centered gravity.
		getWindow().setLayout((int) (metrics.widthPixels * 0.9f), getWindow().getAttributes().height);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
		getWindow().setGravity(Gravity.CENTER);
	}
}
