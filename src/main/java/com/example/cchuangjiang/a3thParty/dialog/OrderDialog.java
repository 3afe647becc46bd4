/*
 * A centered dialog in which the user enters a price and a remark, reported through OrderListener.
 * onCreate sets the layout and wires the ok and cancel buttons to onClick, and onStart sizes the
 * window. The return value of dealCommit decides whether ok closes the dialog, while cancel
 * notifies dealCancel and then always closes it.
 */
package com.example.cchuangjiang.a3thParty.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.cchuangjiang.R;

public class OrderDialog extends Dialog implements View.OnClickListener {
	
	private final Context context;
	
	/**
	 * Chains to the theme constructor with the no-dialog theme, then stores the listener; the
	 * other constructors leave it null.
	 */
	public OrderDialog(Context context, OrderListener listener) {
        this(context, R.style.noDialogTheme);
        this.listener = listener;
    }

	public OrderDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	protected OrderDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.context = context;
	}

	public interface OrderListener {
		/**
		 * Returning TRUE closes the dialog and FALSE keeps it open, so the user can correct the
		 * input.
		 */
		Boolean dealCommit(String priceStr, String remark);
		void dealCancel();
	}
	
	private TextView orderIdView;
	private EditText priceInput;
	private EditText nameInput;
	private EditText mobileInput;
	private TextView unitView;
	private EditText remarkInput;
	private ImageButton okButton;
	private ImageButton cancelButton;
	private OrderListener listener;

	@Override
	public void onClick(View v) {
		final int vId = v.getId();
		if (vId == R.id.ok) {
			Boolean result = null;
			final boolean isDismiss;
			if (this.listener != null) {
				result = this.listener.dealCommit(priceInput.getText().toString(), remarkInput.getText().toString());
			} else {
				result = Boolean.TRUE;
			}
			isDismiss = result;
			if (isDismiss) {
				dismiss();
			}
		} else if (vId == R.id.cancel) {
			if (listener != null) {
				listener.dealCancel();
			}
			dismiss();
		}
	}

	@Override
	@SuppressLint("InflateParams")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Touching outside cancels the dialog without going through onClick, so dealCancel is not
		// called in that case.
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.dialog_order);
		
		orderIdView = findViewById(R.id.orderid);
		priceInput = findViewById(R.id.price);
		nameInput = findViewById(R.id.name);
		mobileInput = findViewById(R.id.mobile);
		unitView = findViewById(R.id.unit);
		remarkInput = findViewById(R.id.saysomething);
		
		findViewById(R.id.ok).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onStart() {
		super.onStart();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The window width is 90% of the display width, so 1080 gives 972 pixels, and the current
		// height is kept. The transparent background lets the layout's own drawing show.
		getWindow().setLayout((int) (metrics.widthPixels * 0.9f), getWindow().getAttributes().height);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
		getWindow().setGravity(Gravity.CENTER);
	}

	public void setUnitInfo(String unitInfo) {
		// The views exist only after onCreate, so a call made before the dialog is created is
		// ignored; a null text is also ignored.
		if (unitView != null && unitInfo != null) {
			unitView.setText(unitInfo);
		}
	}
}
