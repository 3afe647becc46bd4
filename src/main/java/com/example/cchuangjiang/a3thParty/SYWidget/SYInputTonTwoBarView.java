/*
 * Collects a tonnage choice as either no tonnage, reported as "0", or a numeric range typed into a
 * minimum and a maximum SYEditText. Two radio buttons pick the mode; their click listeners, added
 * by bindListeners when setEditInputType is called, keep the buttons exclusive and enable or
 * disable the inputs. checkRequired validates whichever mode is chosen. A focus guard shared
 * through SYInputBarView limits how often the keyboard type is applied again, and the two-value
 * onDeal callback fills both inputs and then notifies the status listener.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.dialog.DoubleWheelDialog;
import com.example.cchuangjiang.a3thParty.dialog.SingleWheelDialog;

import java.util.List;

public class SYInputTonTwoBarView extends SYInputBarView implements DoubleWheelDialog.DoubleWheelListener, SingleWheelDialog.SingleWheelListener {

    /**
     * The maximum of the range, read straight from the second input.
     */
    public String getTextTwoValue() { return inputTwoContry.getTextValue();}

    /**
     * Returns "0" when no tonnage is chosen; otherwise it returns the minimum's text, even when
     * neither radio is checked.
     */
    public String getTextValue() {
        if(boatRadio.isChecked()) {
            return "0";
        } else {
            return inputOneContry.getTextValue();
        }
    }

    private View container;
    private TextView titleView;

    private TextView requireView;
    /**
     * Spec handed to both inputs and parsed by showForceAction for a "KeyBoardType:" prefix.
     */
    private String inputType;
    private FragmentActivity activity;
    private Fragment fragment;
    private List<String> cityAreaData;// 城市和地区的数据
    private DoubleWheelDialog dialog;
    /**
     * Notified from onDeal after both inputs have been filled.
     */
    private StatusChangeListener statusListener;
    private Boolean required;

    // 自定义diy控件
    private SYEditText inputOneContry;
    private SYEditText inputTwoContry;

    private RadioButton boatRadio;
    private RadioButton rangeRadio;

    public SYInputTonTwoBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.sy_inpu_ton_twobarview, this, true);

        this.container = this.findViewById(R.id.syinputviewbarview);
        this.titleView = (TextView) this.findViewById(R.id.sy_input_view_title);

        this.requireView = (TextView) this.findViewById(R.id.sy_input_view_require);

        boatRadio = (RadioButton) this.findViewById(R.id.rb_boat);
        rangeRadio = (RadioButton) this.findViewById(R.id.rb_range);

        inputOneContry = (SYEditText) this.findViewById(R.id.sy_input_view_input_one);
        inputTwoContry = (SYEditText) this.findViewById(R.id.sy_input_view_input_two);

        // Both hints and the shared clear-icon flag come from attributes; the clear icon defaults
        // to visible on both inputs.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.syinputbar);
        if (a != null) {
            this.container.setBackgroundColor(a.getColor(R.styleable.syinputbar_syinputlayoutbackgroundcolor, Color.LTGRAY));
            this.titleView.setText(a.getString(R.styleable.syinputbar_syinputviewtitletext));
            required = a.getBoolean(R.styleable.syinputbar_syinputviewrequire, true);
            if(required){
                requireView.setVisibility(VISIBLE);
            }else {
                requireView.setVisibility(INVISIBLE);
            }
            String holder = a.getString(R.styleable.syinputbar_syinputviewinputtextholder);
            if(holder != null) {
                inputOneContry.setHint(holder);
            }
            holder = a.getString(R.styleable.syinputbar_syinputviewinput2textholder);
            if(holder != null) {
                inputTwoContry.setHint(holder);
            }
            Boolean showClearIcon = a.getBoolean(R.styleable.syinputbar_syinputvieweditisclear, true);
            inputOneContry.setClearIconVisible(showClearIcon);
            inputTwoContry.setClearIconVisible(showClearIcon);
        }
        a.recycle();
    }

    @Override
    public boolean checkRequired(boolean datail, Activity activity) {
        boolean pass = true;
         boolean boat = false;
        boolean check = false;
        // Checks by mode. Nothing chosen fails, and the no-tonnage radio passes at once. A range
        // needs both inputs filled with integers and the minimum strictly below the maximum: 5 and
        // 10 pass, 5 and 5 or 10 and 5 fail with the min/max toast, and 5 and "ab" fails with the
        // format toast. Each toast appears only when datail is true.
        if(required){
            boat = boatRadio.isChecked();
            check = rangeRadio.isChecked();
            if(!check && !boat){
                // 未选择
                pass = false;
                if (datail) {
                    Toast.makeText(activity, "请输入" + titleView.getText().toString(), Toast.LENGTH_LONG).show();
                }
            } else if (boat){
                // 选择无吨位
                pass = true;
            } else if(check){
                // 选择有吨位
                String values = inputOneContry.getText().toString().trim();
                pass = values != null
                        && values.length() != 0;
                if (!pass) {
                    if (datail) {
                        inputOneContry.setAnimation(shakeAnimation(5));
                        Toast.makeText(activity, "请输入" + titleView.getText().toString() + inputOneContry.getHint().toString(), Toast.LENGTH_LONG).show();
                    }
                }else {
                    values = inputTwoContry.getText().toString().trim();
                    pass = values != null
                            && values.length() != 0;
                    if (!pass) {
                        if (datail) {
                            inputTwoContry.setAnimation(shakeAnimation(5));
                            Toast.makeText(activity, "请输入" + titleView.getText().toString() + inputTwoContry.getHint().toString(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // 两个输入都有
                        try {
                            // Any parsing error goes to the catch below, so non-integer or
                            // out-of-range text counts as a failed check instead of throwing.
                            Integer min = Integer.parseInt(inputOneContry.getText().toString().trim());
                            Integer max = Integer.parseInt(values);
                            if (min >= max) {
                                pass = false;
                                if (datail) {
                                    Toast.makeText(activity, titleView.getText().toString() + "最小值不能超过最大值", Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e){
                            pass = false;
                            if (datail) {
                                Toast.makeText(activity, titleView.getText().toString() + "输入数据格式有问题", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }
        }
        return pass;
    }

    public void setCityAreaAllData(List<String> cityAreaAllData) {
        this.cityAreaData = cityAreaAllData;
    }

    /**
     * Stores the host and the spec, then wires up the radios and inputs; the radios do not react
     * to clicks until this or the three-argument form has run.
     */
    public void setEditInputType(FragmentActivity activity, String inputType ) {
        this.activity = activity;
        this.inputType = inputType;
        Log.d("inputType", this.inputType);
        bindListeners();
    }

    public void setTextTwoValue(String value){
        if(inputTwoContry != null){
            inputTwoContry.setTextValue(value);
        }
    }

    /**
     * The value "0" checks the no-tonnage radio and leaves the inputs alone. Any other value
     * checks the range radio and goes into the minimum input. setChecked does not fire the click
     * listeners, so the inputs' enabled state is not changed here.
     */
    public void setTextValue(String value){
        if("0".equalsIgnoreCase(value)) {
            if(boatRadio != null) {
                boatRadio.setChecked(true);
                return;
            }
        }
        if(rangeRadio != null){
            rangeRadio.setChecked(true);
        }
        if(inputOneContry != null){
            inputOneContry.setTextValue(value);
        }
    }

    /**
     * Watcher with empty callbacks; bindListeners attaches it to both inputs.
     */
    private class NoopTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Click listener with an empty body; bindListeners sets it on both inputs.
     */
    private class NoopClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {

        }
    }


    /**
     * 按输入类型设置两个输入框的键盘类型
     */
    public void showForceAction(View view, String inputType) {
        // 类型设置
        if(inputType != null && inputType.startsWith("KeyBoardType:")){
            // A spec such as "KeyBoardType:2" gives both inputs input type 2; a spec with nothing
            // after the colon leaves them unchanged.
            String[] args = inputType.split(":");
            if(args.length >= 2){
                inputOneContry.setInputType(Integer.parseInt(args[1]));
                inputTwoContry.setInputType(Integer.parseInt(args[1]));
            }
        }
    }


    /**
     * Applies the keyboard type when either input gains focus, but only while the static
     * focusGuard is open.
     */
    private class FocusKeyboardListener implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The guard is closed at once and reopened after focusGuardDelay, so focus gains
            // during that window, on this bar or any other that shares the flag, skip the update.
            if(hasFocus && SYInputBarView.focusGuard) {
                // 关闭保护
                SYInputBarView.focusGuard = false;
                showForceAction(v, inputType);
                // 打开保护
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SYInputBarView.focusGuard = true;
                    }
                }, SYInputBarView.focusGuardDelay);
            }
        }
    }

    /**
     * 绑定各输入控件
     */
    protected  void bindListeners() {
        // Choosing a range enables both inputs and resets them to "0", which discards the old
        // numbers; the other radio is unchecked here in code.
        rangeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputOneContry.setEnabled(true);
                inputTwoContry.setEnabled(true);
                inputOneContry.setText("0");
                inputTwoContry.setText("0");
                boatRadio.setChecked(false);
            }
        });
        // No tonnage disables both inputs but keeps their text; getTextValue reports "0" anyway.
        boatRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputOneContry.setEnabled(false);
                inputTwoContry.setEnabled(false);
                rangeRadio.setChecked(false);
            }
        });
        // Both inputs receive this bar's id and the same spec.
        inputOneContry.setEditInputType(activity, this.getId(), inputType);
        inputTwoContry.setEditInputType(activity, this.getId(), inputType);

        inputOneContry.addTextChangedListener(new NoopTextWatcher());
        inputOneContry.setOnClickListener(new NoopClickListener());
        inputOneContry.setOnFocusChangeListener(new FocusKeyboardListener());

        inputTwoContry.addTextChangedListener(new NoopTextWatcher());
        inputTwoContry.setOnClickListener(new NoopClickListener());
        inputTwoContry.setOnFocusChangeListener(new FocusKeyboardListener());
    }


    @Override
    public void onDeal(String data, int id) {

    }

    /**
     * Fills the minimum and the maximum from the two values, then notifies the listener with this
     * view's id and a null result; the listener's return value is ignored.
     */
    @Override
    public void onDeal(String data1, int id1, String data2, int id2) {
        inputOneContry.setText(data1);
        inputTwoContry.setText(data2);
        StatusChangeListener listener = statusListener;
        if(listener != null){
            listener.willChanageStatus(getId(), null);
        }
    }


    /**
     * Same as the two-argument form, but also stores the status listener that onDeal calls.
     */
    public void setEditInputType(FragmentActivity activity, String inputType, StatusChangeListener statuslistener) {
        this.activity = activity;
        this.inputType = inputType;
        this.statusListener = statuslistener;
        Log.d("inputType", this.inputType);
        bindListeners();
    }
}
