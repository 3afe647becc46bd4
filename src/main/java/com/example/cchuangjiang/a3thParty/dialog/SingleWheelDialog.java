/*
 * Shows a single-wheel picker as a plain dialog pinned to the bottom of the screen at full width.
 * The wheel lists items through ItemWheelAdapter; initWheel picks the start row from selectedIndex
 * or, when that is zero, from the text already in titleView. Pressing the completed button writes
 * the chosen item into titleView, reports it with its index to the SingleWheelListener and
 * dismisses. setTvList swaps in a new list and re-runs initWheel on the open dialog.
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
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.wheel.WheelView;
import com.example.cchuangjiang.a3thParty.wheel.adapter.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class SingleWheelDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private WheelView wheelView; // 滚轮View
    private TextView titleView;
    private String selectedText;
    private List<String> items = new ArrayList<>();
    private SingleWheelListener listener;
    /**
     * Starting row; zero means none was given, which lets initWheel derive it from titleView.
     */
    private int selectedIndex = 0;
    /**
     * needSaved becomes true only when the completed button is pressed with a non-empty list.
     */
    private boolean needSaved = false;

    // 定义回调接口
    public interface SingleWheelListener {
        // CityWheel选中后，将选中的数据传给调用的地方
        void onDeal(String selectText, int position);
    }

    public SingleWheelDialog(Context context, List<String> items, int selectedIndex, TextView titleView, String selectText, SingleWheelListener listener) {
        super(context);
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.titleView = titleView;
        this.selectedText = selectText;
        this.listener = listener;
    }

    private String getSelectedText() {
        return selectedText;
    }

    private void initWheel() {
        // The visible row count equals the number of items.
        wheelView.setVisibleItems(items.size());
        wheelView.setWheelBackground(R.drawable.layer_wheel_bg_holo);
        wheelView.setWheelForeground(R.drawable.layer_wheel_val_holo);
        wheelView.setShadowColor(0, 0, 0);
        wheelView.setViewAdapter(new ItemWheelAdapter(context));
        // Matching is by exact text; e.g. items [X, Y, Z] with titleView showing Z give index 2,
        // and no match counts up to 3.
        if (titleView != null && titleView.getText().length() > 0 && selectedIndex == 0) {
            int currentIndex = 0;
            for (String item : items) {
                if (!item.equals(titleView.getText().toString())) currentIndex += 1;
                else break;
            }
            selectedIndex = currentIndex;
        }
        // An index past the end, such as that 3, falls back to 0.
        if (selectedIndex >= items.size()) selectedIndex = 0;
        wheelView.setCurrentItem(selectedIndex);
    }

    public boolean isNeedSaved() {
        return needSaved;
    }

    @Override
    public void onClick(View v) {
        // With an empty or null list nothing is reported, but the dialog still closes.
        if (items != null && items.size() > 0) {
            needSaved = true;
            int currentIndex = wheelView.getCurrentItem();
            String selectValue = items.get(currentIndex);
            // Writing the choice into titleView means a later initWheel will find this value
            // again.
            if (titleView != null) titleView.setText(selectValue);
            if (listener != null) {
                listener.onDeal(selectValue, currentIndex);
            }
        }
        dismiss();
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_keyboard_single_wheel, null);
        wheelView = view.findViewById(R.id.wheelview);
        View completedButton = view.findViewById(R.id.completed);
        completedButton.setOnClickListener(this);

        // Runs after wheelView is looked up, because initWheel configures that view directly.
        initWheel();

        setContentView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window spans the full display width and gets a fully transparent background, so only
        // the inflated layout shows at the bottom edge.
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setTvList(List<String> tvList, int currentItem, TextView titleView, String selectText) {
        if (tvList != null) {
            // The list swap and re-initialisation run under a lock on the class, shared by every
            // instance; onCreate must have run first, since initWheel uses wheelView.
            synchronized (SingleWheelDialog.class) {
                items = tvList;
                this.titleView = titleView;
                this.selectedText = selectText;
                this.selectedIndex = currentItem;
                initWheel();
            }
        }
    }

    private class ItemWheelAdapter extends AbstractWheelAdapter {
        protected ItemWheelAdapter(Context context) {
            super(context, R.layout.dialog_select_item, 0);
            setItemTextResource(R.id.city_name);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Reads items at call time, so the list passed to setTvList is what the adapter set by
            // initWheel shows.
            return items.get(index);
        }

        @Override
        public int getItemsCount() {
            return items != null ? items.size() : 0;
        }
    }
}
