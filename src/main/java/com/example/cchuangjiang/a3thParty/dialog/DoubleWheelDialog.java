/*
 * Shows a two-wheel picker in a dialog fragment, where the second wheel lists the sub-items of
 * whichever first-wheel entry is selected. Entries come from originAreaAllData, or the
 * country_subdivision_name string array when that is empty, and each is shaped as a name, a colon
 * and a comma-separated sub-list; updateItems rebuilds both lists from them. Turning the first
 * wheel queues a delayed handler message that re-parses the data and resets the second wheel to
 * its first row. The save button applies any queued refresh, reports both selections to the
 * DoubleWheelListener and dismisses.
 */
package com.example.cchuangjiang.a3thParty.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.wheel.WheelView;
import com.example.cchuangjiang.a3thParty.wheel.WheelChangedListener;
import com.example.cchuangjiang.a3thParty.wheel.adapter.AbstractWheelAdapter;
import com.example.cchuangjiang.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 省市2级选择弹出框
 */
public class DoubleWheelDialog extends DialogFragment implements View.OnClickListener {
    private Context context;
    private WheelView wheelView; // 滚轮View
    private WheelView wheelView2; // 滚轮View
    private TextView titleView;
    private View spacingView;
    private List<String> provinceItems;
    private List<String> cityItems;
    /**
     * Raw entries such as "A:a1,a2"; when null or empty, the string array resource is used
     * instead.
     */
    private List<String> originAreaAllData;

    /**
     * Message code for the delayed second-wheel refresh, and that delay in milliseconds.
     */
    private final int updateWhat = 65484, updateDelayMillis = 500;
    private String titleText = "", selectedValue, selectedValue2;

    /**
     * Selected indexes of the two wheels; zero also means not yet chosen, which lets onAttach and
     * updateItems fill them from arguments or from the selected values.
     */
    private int currentItem = 0, currentItem2 = 0;
    /**
     * needSaved becomes true only when save is pressed with a listener set, so callers can tell
     * saving from giving up.
     */
    private boolean showCity = true, needSaved = false;

    private DoubleWheelListener dealListener;

    // 定义回调接口
    public interface DoubleWheelListener {
        // CityWheel选中后，将选中的数据传给调用的地方
        void onDeal(String wheelContent, int selectIndex, String wheelContent2, int selectIndex2);
    }

    public boolean isNeedSaved() {
        return needSaved;
    }

    public boolean isShowCity() {
        return showCity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Arguments are read only while both indexes are still zero, so indexes already set on
        // this instance are kept.
        if (getArguments() != null && currentItem == 0 && currentItem2 == 0) {
            currentItem = getArguments().getInt("currentItem");
            currentItem2 = getArguments().getInt("currentItem2");
            selectedValue = getArguments().getString("selectedValue");
            selectedValue2 = getArguments().getString("selectedValue2");
        }
    }

    @Override
    public void onClick(View v) {
        if (dealListener != null) {
            needSaved = true;
            // A first-wheel change still waiting out its 500 ms delay is applied now, so the
            // reported sub-item belongs to the name shown rather than to the previous one.
            if (handler.hasMessages(updateWhat)) {
                handler.removeMessages(updateWhat);
                currentItem = wheelView.getCurrentItem();
                updateItems(currentItem);
                setupWheel(wheelView2, new CityWheelAdapter(context), cityItems.size(), 0);
            }
            // The listener is called only when the second wheel is shown; otherwise the dialog
            // closes without reporting.
            if (showCity)
                dealListener.onDeal(provinceItems.get(wheelView.getCurrentItem()), wheelView.getCurrentItem(), cityItems.get(wheelView2.getCurrentItem()), wheelView2.getCurrentItem());
        }
        dismiss();
    }

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case updateWhat:
                    currentItem = msg.arg2;
                    updateItems(msg.arg2);
                    if (cityItems != null)
                        setupWheel(wheelView2, new CityWheelAdapter(context), cityItems.size(), 0);
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Drops a queued refresh so it cannot reach the wheels after the view is torn down.
        handler.removeMessages(updateWhat);
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.noDialogTheme);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.dialog_wheel_double, container, false);
        if (rootView == null) return null;
        context = getActivity();
        // Taps outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);

        // Lists are built before the adapters are attached, because both adapters read
        // provinceItems and cityItems directly.
        updateItems(currentItem);
        wheelView = rootView.findViewById(R.id.wheelview);
        wheelView2 = rootView.findViewById(R.id.wheelview2);
        spacingView = rootView.findViewById(R.id.spacing);

        if (!showCity) {
            spacingView.setVisibility(View.GONE);
            wheelView2.setVisibility(View.GONE);
        }

        titleView = rootView.findViewById(R.id.title);
        titleView.setText(titleText);

        Button saveBtn = rootView.findViewById(R.id.save);
        Button giveupBtn = rootView.findViewById(R.id.giveup);

        saveBtn.setOnClickListener(this);
        giveupBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        setupWheel(wheelView, new ProvinceWheelAdapter(context), provinceItems.size(), currentItem);
        if (cityItems != null) {
            setupWheel(wheelView2, new CityWheelAdapter(context), cityItems.size(), currentItem2);
        }

        // Each change cancels the queued refresh and queues a new one, so fast scrolling rebuilds
        // the second wheel once, 500 ms after the last change.
        wheelView.addChangingListener(new WheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (handler != null) {
                    handler.removeMessages(updateWhat);
                    handler.sendMessageDelayed(handler.obtainMessage(updateWhat, oldValue, newValue), updateDelayMillis);
                }
            }
        });
        wheelView2.addChangingListener(new WheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Second-wheel moves only update currentItem2, which is not read again until the
                // next updateItems.
                currentItem2 = newValue;
            }
        });

        return rootView;
    }

    // 设置当前滚轮View及Adapter
    private void setupWheel(WheelView wlView, AbstractWheelAdapter adapter, int allCount, int currentItem) {
        // The visible row count equals the adapter's item count.
        wlView.setVisibleItems(adapter.getItemsCount());
        wlView.setWheelBackground(R.drawable.layer_wheel_bg_holo);
        wlView.setWheelForeground(R.drawable.layer_wheel_val_holo);
        wlView.setShadowColor(0, 0, 0);
        wlView.setViewAdapter(adapter);
        wlView.setCurrentItem(currentItem);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 90% of the screen, e.g. 1080 px gives 972 px, while height keeps the window's
        // current value.
        getDialog().getWindow()
                .setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9f), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 更新第2个滚轮的值
     *
     * @param newValue: 第1个滚轮的currentIndex
     */
    protected void updateItems(int newValue) {
        List<String> list = new ArrayList<>();
        List<String> currentList;
        // Caller-supplied data wins; an empty or null list falls back to the bundled string array.
        if (EmptyUtils.isNotEmpty(originAreaAllData)) currentList = originAreaAllData;
        else currentList = Arrays.asList(getResources().getStringArray(R.array.country_subdivision_name));
        provinceItems = new ArrayList<>();
        cityItems = new ArrayList<>();
        if (currentList != null) {
            for (int i = 0; i < currentList.size(); i++) {
                // Each entry splits at ':' into a name and a sub-list; an entry without ':' still
                // adds its name but gives no sub-items.
                String[] array = currentList.get(i).split(":");
                if (array.length > 0) provinceItems.add(array[0]);
                // Only the entry at newValue provides cityItems; if it has no sub-list, or
                // newValue is out of range, cityItems stays empty.
                if (i == newValue && array.length > 1) {
                    cityItems = Arrays.asList(array[1].split(","));
                }
            }
        }
        // With a preset value and no index yet, the index becomes the position of the first name
        // equal to selectedValue; e.g. names [A, B, C] with value B give 1, while a missing value
        // counts up to 3.
        if (selectedValue != null && selectedValue.length() > 0 && currentItem == 0) {
            currentItem = 0;
            for (String item : provinceItems) {
                if (!item.equals(selectedValue)) currentItem += 1;
                else break;
            }
        }
        // An out-of-range index, such as the 3 from an unmatched value, falls back to 0.
        if (currentItem >= provinceItems.size()) currentItem = 0;
        // The same lookup and fallback are applied to the second wheel, against cityItems.
        if (selectedValue2 != null && selectedValue2.length() > 0 && currentItem2 == 0) {
            currentItem2 = 0;
            for (String item : cityItems) {
                if (!item.equals(selectedValue2)) currentItem2 += 1;
                else break;
            }
        }
        if (currentItem2 >= cityItems.size()) currentItem2 = 0;
    }

    public void setDeal(DoubleWheelListener dealListener) {
        this.dealListener = dealListener;
    }

    // 设置初始数据
    public void setOriginAreaAllData(List<String> originAreaAllData) {
        this.originAreaAllData = originAreaAllData;
    }

    // 设置是否展示第2个滚轮
    public void setShowCity(boolean showCity) {
        this.showCity = showCity;
        // Before onCreateView has run, the flag is only stored; onCreateView applies it when
        // building the views.
        if (spacingView == null) return;
        if (showCity) {
            spacingView.setVisibility(View.VISIBLE);
            wheelView2.setVisibility(View.VISIBLE);
            if (handler != null) {
                // Sends an immediate refresh for the current first-wheel index, so the second
                // wheel is rebuilt as soon as it is shown.
                handler.sendMessage(handler.obtainMessage(updateWhat, 0, currentItem));
            }
        } else {
            spacingView.setVisibility(View.GONE);
            wheelView2.setVisibility(View.GONE);
        }
    }

    // 设置标题文字
    public void setTitleTxt(String txt) {
        this.titleText = txt;
        if (titleView != null) titleView.setText(txt);
    }

    // 设置当前显示的值
    public void setcurrentItem(int currentItem, int currentItem2, int currentItem3) {
        // Sets both wheels directly, so it needs the views created in onCreateView.
        this.currentItem = currentItem;
        this.currentItem2 = currentItem2;
        wheelView.setCurrentItem(currentItem);
        wheelView2.setCurrentItem(currentItem2);
    }

    private class ProvinceWheelAdapter extends AbstractWheelAdapter {
        protected ProvinceWheelAdapter(Context context) {
            super(context, R.layout.dialog_select_item, 0);
            setItemTextResource(R.id.city_name);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Reads provinceItems at call time, so it always shows the list last built by
            // updateItems.
            return provinceItems.get(index);
        }

        @Override
        public int getItemsCount() {
            return provinceItems != null ? provinceItems.size() : 0;
        }
    }

    private class CityWheelAdapter extends AbstractWheelAdapter {
        protected CityWheelAdapter(Context context) {
            super(context, R.layout.dialog_select_item, 0);
            setItemTextResource(R.id.city_name);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Reads cityItems at call time; the handler still sets a new adapter so the wheel
            // picks up the new item count.
            return cityItems.get(index);
        }

        @Override
        public int getItemsCount() {
            return cityItems != null ? cityItems.size() : 0;
        }
    }
}
