/*
 * A single-column picker dialog that shows a list of strings on a WheelView. On save it writes the
 * chosen string into an anchor TextView and passes it to a SelectListener. onCreate wires save to
 * onClick and give-up to dismiss, then setupWheel configures the wheel and picks the starting row.
 * The inner adapter reads the items field on every call, and setTvList can swap the list and rerun
 * setupWheel on a dialog that is already created.
 */
package com.example.cchuangjiang.a3thParty.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.wheel.WheelView;
import com.example.cchuangjiang.a3thParty.wheel.adapter.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WheelDialog extends Dialog implements View.OnClickListener {
	/**
	 * The list the adapter displays; the constructor and setTvList replace it.
	 */
	private List<String> items = new ArrayList<>();
	/**
	 * The starting row. With 0, setupWheel looks for the anchor's current text in the list.
	 */
	private int selectedIndex;
	private String key;
	private TextView anchorView; //传递数据
	private String title = "";
	private WheelView wheelView;
	private TextView titleView;
	/**
	 * Set once a value has been saved and reported by isNeedSaved; give-up leaves it false.
	 */
	private boolean saved = false;
	private Context context;
	private SelectListener listener;

	public interface SelectListener{
		void onDeal(String value);
	}

	public WheelDialog(Context context, List<String> items, int selectedIndex,
			TextView anchorView, String key, SelectListener listener) {
		super(context);
		this.context = context;
		this.items = items;
		this.selectedIndex = selectedIndex;
		this.anchorView = anchorView;
		this.key = key;
		this.listener = listener;
	}

	private String getKey() {
		return this.key;
	}

	private void setupWheel() {
		// The number of visible rows equals the list length, so the whole list is shown at once.
		this.wheelView.setVisibleItems(this.items.size());
		this.wheelView.setWheelBackground(R.drawable.layer_wheel_bg_holo);
		this.wheelView.setWheelForeground(R.drawable.layer_wheel_val_holo);
		this.wheelView.setShadowColor(0, 0, 0);
		this.wheelView.setViewAdapter(new WheelStringAdapter(this.context));
		if (this.anchorView != null && this.anchorView.getText().length() > 0) {
			// The search runs only when the caller passes index 0 and the anchor has text. It
			// counts items until one equals the anchor text, so items [A, B, C] with anchor "B"
			// stop at 1.
			if (this.selectedIndex == 0) {
				Iterator i = this.items.iterator();
				while(i.hasNext() && !((String)i.next()).equals(this.anchorView.getText().toString())){
					this.selectedIndex += 1;
				}
			}
		}

		// A failed search leaves the index at the list size, for example 3 for three items with
		// anchor "Z". That value, and any out-of-range index from the caller, resets to the first
		// row.
		if (this.selectedIndex >= this.items.size()) {
			this.selectedIndex = 0;
		}

		this.wheelView.setCurrentItem(this.selectedIndex);
	}

	public boolean isNeedSaved() {
		return this.saved;
	}

	@Override
	public void onClick(View view) {
		// An empty or null list saves nothing and just closes the dialog.
		if (this.items != null && this.items.size() > 0) {
			this.saved = true;
			int currentItem = this.wheelView.getCurrentItem();
			String selectValue = items.get(currentItem);
			// The anchor shows the chosen string, and saved records that a choice was made.
			this.anchorView.setText(selectValue);
			if(listener != null){
				listener.onDeal(selectValue);
			}
		}
		dismiss();
	}

	@Override
	@SuppressLint("InflateParams")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The view is inflated without a parent, and setupWheel runs before setContentView, so the
		// wheel is configured on the view before it is attached.
		View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_wheel_single, null);
		this.wheelView = view.findViewById(R.id.wheelview);
		this.titleView = view.findViewById(R.id.title);
		this.titleView.setText(title);
		Button buttonCommit = view.findViewById(R.id.save);
		Button buttonGiveUp = view.findViewById(R.id.giveup);
		buttonCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clickedView) {
				WheelDialog.this.onClick(clickedView);
			}
		});
		buttonGiveUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clickedView) {
				WheelDialog.this.dismiss();
			}
		});
		setupWheel();
		setContentView(view);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onStart() {
		super.onStart();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		getWindow().setLayout((int) (metrics.widthPixels * 0.9f), getWindow().getAttributes().height);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
		getWindow().setGravity(Gravity.CENTER);
	}

	/**
	 * Before onCreate the title is only stored and then applied when the view is built; afterwards
	 * it is also set on the view directly.
	 */
	public void setTitleTxt(String title) {
		this.title = title;
		if (this.titleView != null) {
			this.titleView.setText(title);
		}
	}

	/**
	 * A null list is ignored. setupWheel uses wheelView, which onCreate assigns, so this applies
	 * to a dialog already created. The lock is on the class, so every WheelDialog shares it.
	 */
	public void setTvList(List<String> items, int selectedIndex, TextView anchorView, String key) {
		if (items != null) {
			synchronized (WheelDialog.class) {
				this.items = items;
				this.anchorView = anchorView;
				this.key = key;
				this.selectedIndex = selectedIndex;
				setupWheel();
			}
		}
	}

	private class WheelStringAdapter extends AbstractWheelAdapter {

		protected WheelStringAdapter(Context context) {
			// Each row uses the select-item layout, with its text placed in the city_name view.
			super(context, R.layout.dialog_select_item, 0);
			setItemTextResource(R.id.city_name);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent){
			return super.getItem(index, cachedView, parent);
		}

		@Override
		protected CharSequence getItemText(int index) {
			return items.get(index);
		}

		@Override
		public int getItemsCount() {
			// A null list counts as zero rows.
			if (items != null) {
				return items.size();
			}
			return 0;
		}
	}
}
