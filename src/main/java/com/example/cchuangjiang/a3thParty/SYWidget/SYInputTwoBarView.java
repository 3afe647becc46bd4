/*
 * Shows a titled bar with two text fields, styled from XML attributes, whose focus behaviour
 * depends on a type string passed to setEditInputType. When either field gains focus,
 * showForceAction reads that string and does one of three things: it opens a two-wheel
 * province/city dialog, sets a keyboard input type on both fields, or starts a port search screen
 * for a result. A dialog selection comes back through onDeal, which fills both fields and notifies
 * the optional status listener. checkRequired checks the two fields in order, first to second, and
 * stops at the first empty one.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.HZPicker.SearchPortNameActivity;
import com.example.cchuangjiang.a3thParty.dialog.DoubleWheelDialog;
import com.example.cchuangjiang.a3thParty.dialog.SingleWheelDialog;

import java.util.List;

/**
 * Listens to both wheel dialog types, but only the double-wheel callback fills the fields; the
 * city picker registers this bar as its listener.
 */
public class SYInputTwoBarView extends SYInputBarView implements DoubleWheelDialog.DoubleWheelListener, SingleWheelDialog.SingleWheelListener {
    private View barView;
    private TextView titleView;
    private TextView requireView;
    private SYEditText inputOne;
    private SYEditText inputTwo;
    private Boolean required;

    private Fragment fragment;
    /**
     * Set by setEditInputType. It supplies the fragment manager that shows the city dialog and is
     * the context for starting the port search screen.
     */
    private FragmentActivity activity;

    /**
     * Stored by reference and read only when a new city dialog is built. Set it before the field
     * gains focus, or the dialog gets whatever value was held at that moment.
     */
    private List<String> cityAreaAllData;
    /**
     * Kept between focus events. A new dialog replaces it whenever the old one is no longer added
     * to a fragment manager.
     */
    private DoubleWheelDialog cityPickerDialog;
    public SYInputTwoBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // attachToRoot is true, so the layout's views become children of this bar and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.sy_inputwobarview,this,true);
        barView = (View) findViewById(R.id.syinputviewbarview);
        titleView = findViewById(R.id.sy_input_view_title);
        requireView = findViewById(R.id.sy_input_view_require);
        inputOne = findViewById(R.id.sy_input_view_input_one);
        inputTwo = findViewById(R.id.sy_input_view_input_two);

        // Attribute defaults: light grey background, required true, clear icon shown. The hints
        // are left unchanged when their attributes are absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.syinputbar);
        if(ta != null)
        {
            barView.setBackgroundColor(ta.getColor(R.styleable.syinputbar_syinputlayoutbackgroundcolor, Color.LTGRAY));
            titleView.setText(ta.getString(R.styleable.syinputbar_syinputviewtitletext));
            required = ta.getBoolean(R.styleable.syinputbar_syinputviewrequire,true);
            if(required)
            {
                requireView.setVisibility(View.VISIBLE);
            }
            else
            {
                // INVISIBLE, unlike GONE, keeps the marker's space in the layout.
                requireView.setVisibility(View.INVISIBLE);
            }
            String hint = ta.getString(R.styleable.syinputbar_syinputviewinputtextholder);
            if(hint != null)
            {
                inputOne.setHint(hint);
            }
            String hint2 = ta.getString(R.styleable.syinputbar_syinputviewinput2textholder);
            if(hint2 != null)
            {
                inputTwo.setHint(hint2);
            }
            // 删除
            Boolean editClear = ta.getBoolean(R.styleable.syinputbar_syinputvieweditisclear,true);
            inputOne.setClearIconVisible(editClear);
            inputTwo.setClearIconVisible(editClear);

        }

        ta.recycle();

    }

    public void setCityAreaAllData(List<String> data){
        this.cityAreaAllData = data;
    }

    private String inputType;
    /**
     * Must be called before the fields react to focus. Each call runs bindListeners again: it adds
     * one more text watcher per field, and it replaces the click and focus listeners.
     */
    public void setEditInputType(FragmentActivity activity, String type) {
        this.activity = activity;
        this.inputType = type;
        Log.d("inputType",type);
        bindListeners();
    }
    /**
     * Notified with this bar's id and a null value after a wheel selection fills the fields.
     */
    private StatusChangeListener editListener;
    public void setEditInputType(FragmentActivity activity, String type, StatusChangeListener statusChangeListener) {
        this.activity = activity;
        this.inputType = type;
        this.editListener = statusChangeListener;
        Log.d("inputType",type);
        bindListeners();
    }
    /**
     * Passes the activity, this view's id and the type string to the second field every time, and
     * to the first field only when a status listener was supplied.
     */
    protected void bindListeners(){
        if(editListener !=null){
            inputOne.setEditInputType(activity,getId(),inputType);
        }
        inputTwo.setEditInputType(activity,getId(),inputType);
        inputOne.addTextChangedListener(new TextChangeWatcher());
        inputOne.setOnClickListener(new ClickListener());
        inputOne.setOnFocusChangeListener(new FocusListener());
        inputTwo.addTextChangedListener(new TextChangeWatcher());
        inputTwo.setOnClickListener(new ClickListener());
        inputTwo.setOnFocusChangeListener(new FocusListener());
    }
    /**
     * A field counts as empty when its trimmed text has length 0, so input of only spaces fails.
     * Example: with the title 起止港 and an empty first field, the first field gets the shake
     * animation, a toast shows 请输入起止港, and false is returned without checking the second field. A
     * bar that is not required always passes.
     */
    @Override
    public boolean checkRequired(boolean isAnimation, Activity activity)
    {
        if(required)
        {
            String tmp = inputOne.getText().toString().trim();
            if(tmp == null || tmp.length() == 0)
            {
                if(isAnimation)
                {
                    inputOne.setAnimation(shakeAnimation(5));
                    Toast.makeText(activity,"请输入"+titleView.getText().toString(),Toast.LENGTH_LONG).show();
                }

                return false;
            }

            tmp = inputTwo.getText().toString().trim();
            if(tmp == null || tmp.length() == 0)
            {
                if(isAnimation)
                {
                    inputTwo.setAnimation(shakeAnimation(5));
                    Toast.makeText(activity,"请输入"+titleView.getText().toString(),Toast.LENGTH_LONG).show();
                }

                return false;
            }
        }

        return true;
    }

    public String getTextValue()
    {
        return inputOne.getTextValue();
    }
    public String getTextTwoValue()
    {
        return inputTwo.getTextValue();
    }

    public void setTextValue( String strValue)
    {
        if(inputOne != null)
        {
            inputOne.setTextValue(strValue);
        }
    }

    public void setTextTwoValue( String strValue)
    {
        if(inputTwo != null)
        {
            inputTwo.setTextValue(strValue);
        }
    }
    /**
     * Reacts only to gaining focus, and only while the static SYInputBarView.focusEnabled flag is
     * true. Because the flag is static, one bar's focus also blocks other instances until
     * focusDelayMillis has passed, which stops a second action from opening during that window.
     */
    private class FocusListener implements OnFocusChangeListener {
        // 获得焦点时执行对应的输入动作，并在延时内屏蔽重复触发
        @Override
        public void onFocusChange(final View v, boolean hasFocus) {

            if (hasFocus && SYInputBarView.focusEnabled) {

                SYInputBarView.focusEnabled = false;
                showForceAction(v, inputType);
                // new Handler() binds to the calling thread's looper. Focus callbacks run on the
                // UI thread, so the flag is reset there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SYInputBarView.focusEnabled = true;
                    }
                }, SYInputBarView.focusDelayMillis);
            }
        }
    }
    private class TextChangeWatcher implements TextWatcher {
        /**
         * 该参数是改变之前的字符串
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * 正在改变的时候
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        /**
         * 改变之后
         */
        @Override
        public void afterTextChanged(Editable s) {



        }
    }
    private class ClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * The wheel indexes are ignored; only the option texts are written, first to inputOne and
     * second to inputTwo. The status listener then receives this view's id with a null value.
     */
    @Override
    public void onDeal(String option1, int index1, String option2, int index2) {
        inputOne.setText(option1);
        inputTwo.setText(option2);
        if(editListener !=null){
            editListener.willChanageStatus(getId(),null);
        }
    }

    @Override
    public void onDeal(String selectedValue, int index) {
        
    }

    /**
     * Example of the first branch: HZAreaPickerView:file:city splits into three parts and the last
     * one matches city ignoring case, so the dialog opens. HZAreaPickerView:file:a:city has four
     * parts, so no dialog opens, but both fields still lose focus.
     */
    public void showForceAction(View v, String strCurrentType){
        if (strCurrentType != null && strCurrentType.startsWith("HZAreaPickerView:file")) {
            String[] typeValue = strCurrentType.split(":");
            if (typeValue.length == 3) {
                strCurrentType = typeValue[typeValue.length - 1];
                if (strCurrentType != null && strCurrentType.equalsIgnoreCase("city")) {
                    // A new dialog is built whenever none is showing, so it takes the current
                    // field text and the latest area data.
                    if (cityPickerDialog == null || !cityPickerDialog.isAdded()) {
                        cityPickerDialog = new DoubleWheelDialog();
                        cityPickerDialog.setTitleTxt("选择省市");
                        cityPickerDialog.setDeal(this);
                        cityPickerDialog.setOriginAreaAllData(cityAreaAllData);
                        // Both wheels start at index 0. The current texts of both fields go to the
                        // dialog as selectedValue and selectedValue2.
                        Bundle args = new Bundle();
                        args.putInt("currentItem", 0);
                        args.putInt("currentItem2", 0);
                        args.putString("selectedValue",inputOne.getText().toString());
                        args.putString("selectedValue2",inputTwo.getText().toString());
                        cityPickerDialog.setArguments(args);
                    }
                    // Any exception from show is printed and swallowed, so focus handling goes on
                    // without a dialog. The instanceof check is false when activity is null, so
                    // nothing is shown if setEditInputType was never called.
                    try {
                        if (activity instanceof FragmentActivity) {
                            cityPickerDialog.show(activity.getSupportFragmentManager(), "provincecity");
                        } else if (activity instanceof Activity) {

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Focus listeners fire only when focus changes, so clearing focus here lets a later
            // tap on the same field trigger the picker again.
            inputOne.clearFocus();
            inputTwo.clearFocus();



        } else if (strCurrentType != null
                && strCurrentType.startsWith("KeyBoardType:")) {
            // Example: KeyBoardType:2 splits into KeyBoardType and 2, so setInputType(2) is
            // applied to both fields. A non-numeric part throws NumberFormatException out of the
            // focus callback.
            String[] typeValue = strCurrentType.split(":");
            if (typeValue.length >= 2) {
                inputOne.setInputType(Integer.parseInt(typeValue[1]));
                inputTwo.setInputType(Integer.parseInt(typeValue[1]));
            }


        } else if (strCurrentType != null
                && strCurrentType.startsWith("SearhPortName")) {



            // Focus is cleared first so the field can trigger the search again later. Request code
            // 0 is used, with an empty currentvalue and this view's id as barId. The activity is
            // used when set; otherwise the fragment is used.
            inputOne.clearFocus();
            inputTwo.clearFocus();
            // 筛选港口
            {
                Intent it = new Intent();
                it.setClass(activity, SearchPortNameActivity.class);
                it.putExtra("currentvalue", "");
                it.putExtra("barId",getId());
                if (activity != null) {
                    activity.startActivityForResult(it,0);
                } else if (fragment != null) {
                    fragment.startActivityForResult(it,0);
                }
            }


        }

    }
}
