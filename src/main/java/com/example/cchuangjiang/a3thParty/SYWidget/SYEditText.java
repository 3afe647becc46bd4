/*
 * Turns an EditText into a configurable input field whose behaviour is chosen by a colon-separated
 * type string. One of the setEditInputType overloads must run first: it stores the host, the bar
 * id and the type, lets handleInputType prepare state such as a default date, a fetched boat list
 * or a date picker, and then has bindListeners attach the watchers. When the field gains focus,
 * showForceAction matches the type by prefix and either opens a picker (an activity for result, a
 * wheel, a calendar, a list or range dialog, the gallery or a popup menu) or reconfigures the
 * keyboard. Picked values come back through setTextValue and StatusChangeCallback, and
 * getTextValue converts the shown text for callers.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.HZPicker.SearchPortNameActivity;
import com.example.cchuangjiang.a3thParty.HZPicker.SelectGoodsNameActivity;
import com.example.cchuangjiang.a3thParty.HZPicker.SelectPortNameActivity;
import com.example.cchuangjiang.a3thParty.HZPicker.SelectProvCityActivity;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.FlowLayout;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;
import com.example.cchuangjiang.a3thParty.customview.widget.CustomDatePicker;
import com.example.cchuangjiang.a3thParty.dialog.CalendarPickerDialog;
import com.example.cchuangjiang.a3thParty.dialog.DoubleWheelDialog;
import com.example.cchuangjiang.a3thParty.dialog.SYDialog;
import com.example.cchuangjiang.a3thParty.dialog.SingleWheelDialog;
import app.config.ApiConfig;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.bean.Boatname;
import com.example.cchuangjiang.home.record.BoatRecordPublishActivity;
import com.example.cchuangjiang.home.record.entity.BoatWordBean;
import com.example.cchuangjiang.utils.DateUtils;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * Implements both wheel listener interfaces so it can hand itself to SingleWheelDialog; only the
 * two-argument onDeal does any work.
 */
public class SYEditText extends EditText implements DoubleWheelDialog.DoubleWheelListener, SingleWheelDialog.SingleWheelListener {
    /**
     * Type keys compared against inputType. CARGO_PICKER must match the whole type, ignoring case.
     * SELECT_PROV_CITY may appear anywhere in it. The others are prefixes, followed by
     * colon-separated options.
     */
    public static final String CARGO_PICKER = "cargoPicker";
    public static final String SEARCH_PORT_NAME = "SearhPortName";
    public static final String SELECT_PROV_CITY = "SelectProvCity";
    public static final String BOAT_RECORD_PICKER = "BoatRecordPicker";
    public static final String DROP_LIST_PICKER = "DropListPicker";
    public static final String RANGE_PICKER = "RangePicker";
    public static final String SELECT_RANGE_PICKER = "SelectRangePicker";
    /**
     * 区间转换用到的文字
     */
    private static String ALL_LABEL = "全部";
    /**
     * Suffixes for a one-sided bound: the range pickers append them to a single number, and
     * minValue/maxValue strip them back off; a text holding ALL_LABEL yields empty bounds on both
     * sides.
     */
    private static String ABOVE_LABEL = "以上";
    private static String BELOW_LABEL = "以下";

    /**
     * Index of the last wheel selection, written by onDeal(String, int). getTextValueInResource
     * reads the entry at this index from another array. It starts at 0, so the first entry is used
     * before any selection.
     */
    public int resourceIndex;
    /**
     * Right-hand drawable shown when clearing is enabled; the touch listener empties the text when
     * the right drawable area is tapped.
     */
    private Drawable clearIcon;


    /**
     * Host used to launch pickers and build dialogs. showForceAction tries activity before
     * fragment, and the dialog-based types need activity, which the Fragment overload never sets.
     */
    private FragmentActivity activity;
    private Fragment fragment;
    /**
     * Sent as the "barId" extra with every picker activity this field starts.
     */
    private int barId;
    /**
     * Full type string of the field; setTextValue, getTextValue and the text watcher branch on its
     * prefix or suffix.
     */
    private String inputType;
    /**
     * Single external watcher; afterTextChanged forwards to it only for DROP_LIST_PICKER and
     * KeyBoardType fields.
     */
    private SYTextWatcher textChangedListener;
    private TextExtendListener extendListener;

    /**
     * Type list from the list overload: element 0 becomes inputType, and nextInputType uses the
     * last element.
     */
    private List typeList;//输入框下一步操作点击事件类型（可选）
    /**
     * Receives the chosen value: a String from wheels and menus, a BoatWordBean from the boat
     * list.
     */
    private StatusChangeCallback statusListener;

    private View boatRecordView = null;
    /**
     * Boat records shown in the list dialog. handleInputType seeds index 0 with a placeholder
     * whose boat id is "-1", so a size of 1 means no records were loaded.
     */
    private ArrayList<BoatWordBean> boatList = new ArrayList<>();
    private SYDialog boatDialog = null;
    /**
     * Page number sent with the boat list request; each successful response is appended to
     * boatList.
     */
    private int pageNo = 1;
    /**
     * Option text taken from the type string: the request token for BOAT_RECORD_PICKER, the tips
     * for SELECT_RANGE_PICKER.
     */
    private String pickerParam = "";
    /**
     * Index in boatList last confirmed with the dialog's OK button.
     */
    private int selectedIndex = 0;


    /**
     * 弹出重量输入选项
     */
    private View rangeView = null;
    /**
     * The range dialog and its view are created on first use and reused afterwards.
     */
    private SYDialog rangeDialog = null;
    /**
     * Unit taken from "RangePicker:<unit>" and appended to both hints of the range dialog.
     */
    private String unit = null;

    /**
     * 弹出重量吨位选择
     */
    private View tagPickerView = null;
    /**
     * Dialog for the tonnage tags; its view is built once in showSelectRangeDialog.
     */
    private SYDialog tagDialog = null;

    //PopMenu
    private PopupMenu popupMenu = null;
    /**
     * Entries for the popup menu. Each should be a Boatname or a String; entries of other types
     * are skipped when the menu is filled.
     */
    private List menuItems = null;

    /**
     * 输入框按钮下一步选择区域地址
     */
    private List<String> areaSource;

    /**
     * Built once by handleInputType for the HZAreaPickerView:only:pastYearTo type and shown by
     * showForceAction.
     */
    private CustomDatePicker datePicker = null;


    /**
     * 添加TextChange监听
     * @param watcher
     */
    public void addSYTextChangedListener(SYTextWatcher watcher) {
        // Replaces any earlier watcher; only one is kept.
        textChangedListener = watcher;
    }

    public TextExtendListener getEditTextExtendListener() {
        return extendListener;
    }

    public void setEditTextExtendListener(TextExtendListener listener) {
        extendListener = listener;
    }

    /**
     * 设置 输入框状态
     * @param activity
     * @param barId
     * @param syInputTypeList
     * @param statusListener
     */
    public void setEditInputType(FragmentActivity activity
            , int barId, List syInputTypeList, StatusChangeCallback statusListener) {
        this.statusListener = statusListener;

        this.activity = activity;
        this.barId = barId;
        this.typeList = syInputTypeList;//设置下一步输入框状态
        // An empty list leaves inputType as it was, and a null list fails here with a
        // NullPointerException. Like every overload, this one also calls bindListeners, and
        // addTextChangedListener keeps earlier watchers, so each call adds one more TextWatcher.
        if (typeList.size() > 0) {
            this.inputType = (String) typeList.get(0);//设置输入框当前状态
        }
        Log.d("SYEditText", "syInputTypeList:" + syInputTypeList.toString()+" inputType:"+inputType);
        //针对 type类型处理弹出对话框，应用程序 统一规划inputType字段定义
        handleInputType(inputType);

        //这里监听一系列的触发事件
        bindListeners();
    }

    /**
     * 更新绑定逻辑
     */
    protected void handleInputType(String bindTypeStr) {
        // FSCalendar:now+1
        if (bindTypeStr != null && bindTypeStr.startsWith("FSCalendar")) {
            // A default date is filled in only when the field is empty, and only for exactly three
            // colon parts whose middle part starts with "now". Example: "FSCalendar:now+1:x"
            // splits into [FSCalendar, now+1, x], the middle splits on "+" into [now, 1], and the
            // text becomes the date one day ahead. "now" with no "+" gives today.
            if (this.getText() == null || this.getText().length() == 0) {
                String[] relStrs = bindTypeStr.split(":");
                if (relStrs.length == 3) {
                    //当前时间加上指定天数
                    if (relStrs[1] != null && relStrs[1].startsWith("now")) {
                        String[] relStrs1 = relStrs[1].split("\\+");
                        if (relStrs1.length > 1) {
                            // The 24L makes the product a long, so large day counts don't overflow
                            // int; 1 day gives 86,400,000 ms. A non-numeric count throws
                            // NumberFormatException.
                            int valueDelay = Integer.parseInt(relStrs1[1]);
                            setText(DateUtils.getDateStr(System.currentTimeMillis() + valueDelay * 24L * 3600 * 1000));
                        } else {
                            setText(DateUtils.getDateStr(System.currentTimeMillis()));
                        }
                    }
                }
            }
        } else if (bindTypeStr != null && bindTypeStr.startsWith(BOAT_RECORD_PICKER + ":")) {
            // Builds the list view with a placeholder row at index 0 and starts fetching at once.
            // It relies on activity, so this type works only through the FragmentActivity
            // overloads. The part after the first colon is kept in pickerParam and sent as the
            // token.
            boatRecordView = LayoutInflater.from(activity).inflate(R.layout.sy_edit_picker_boatrecord, null);
            ListView listView = (ListView) boatRecordView.findViewById(R.id.sy_input_boatrecord_list);
            boatList = new ArrayList<>();
            BoatWordBean boat = new BoatWordBean();
            boat.setBoatid("-1");
            boatList.add(0, boat);
            listView.setAdapter(new BoatSelectAdapter(activity, boatList));
            String[] relStrs = bindTypeStr.split(":");
            if (relStrs.length >= 2) {
                pickerParam = relStrs[1];
                loadBoatRecords(relStrs[1]);
            }
        } else if (bindTypeStr != null && bindTypeStr.startsWith(RANGE_PICKER)) {
            // Keeps the second colon part as the unit; "RangePicker" with no option leaves unit
            // unchanged.
            String[] typeStrs = bindTypeStr.split(":");
            if (typeStrs.length >= 2) {
                unit = typeStrs[1];
            }
        } else if (bindTypeStr != null && bindTypeStr.startsWith("HZAreaPickerView:only:pastYearTo")) {
            // The guard keeps repeated setup from replacing the picker. Its range runs from the
            // fixed start in the call up to the moment it is built.
            if (this.datePicker != null) {
                return;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            String nowTime = sdf.format(new Date());
            this.datePicker = new CustomDatePicker(activity, new CustomDatePicker.DateSelectListener() {
                @Override
                public void handle(String time) {
                    // This type ends in neither startDate nor endDate, so setTextValue keeps the
                    // whole picked date-time text.
                    setTextValue(time);
                }
            }, "1900-01-01 00:00", nowTime);
            datePicker.onlyShowSpecificYear();
            datePicker.setIsLoop(false);
        }
    }

    /**
     * 绑定文字变化、焦点、点击和触摸监听
     */
    protected void bindListeners() {
        // Forwards finished edits only for drop-list and KeyBoardType fields; other types never
        // reach textChangedListener.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("SYEditText", "beforeTextChanged  " + toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (null == textChangedListener) {
                    return;
                }
                // A change made by choosing a popup menu item is swallowed once through
                // skipNextChange, because that choice is already reported through statusListener.
                if (inputType != null && inputType.startsWith(DROP_LIST_PICKER)) {
                    if (skipNextChange) {
                        skipNextChange = false;
                        return;
                    }
                    textChangedListener.afterTextChanged(str);
                } else if (inputType != null && inputType.startsWith("KeyBoardType")) {
                    textChangedListener.afterTextChanged(str);
                }
            }
        });

        // Gaining focus runs the type's action. SYInputBarView.canShowAction is static, so while
        // it is false, focus on any field does nothing. It is switched back on after
        // SYInputBarView.actionDelay by a Handler on the current thread's looper.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Log.d("SYEditText", "setOnFocusChangeListener " + toString() + " " + hasFocus);
                if (hasFocus) {
                    if (SYInputBarView.canShowAction) {
                        SYInputBarView.canShowAction = false;
                        //手动处理数据
                        showForceAction(inputType);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                SYInputBarView.canShowAction = true;
                            }

                        }, SYInputBarView.actionDelay);
                    }
                }
            }
        });


        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("SYEditText", "setOnClickListener");
            }
        });

        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable. A tap counts only
                    // when x lies between the drawable's left edge and the right padding: with
                    // width 300, total right padding 60 and right padding 10, x must fall in (240,
                    // 290). Returning true consumes the tap; other events go to the normal
                    // onTouchEvent, so editing still works.
                    if (getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                                && (event.getX() < ((getWidth() - getPaddingRight())));
                        if (touchable) {
                            setText("");
                            return true;
                        }
                    }
                }


                return SYEditText.super.onTouchEvent(event);
            }
        });

    }

    //按输入类型设置文字
    public void setTextValue(String valueOfType) {
        // For startDate and endDate types, a picked date-time keeps only the part before the first
        // space, e.g. "yyyy-MM-dd HH:mm" keeps "yyyy-MM-dd". getTextValue later adds a fixed time
        // back.
        if (inputType != null && inputType.endsWith("endDate")) {
            setText(valueOfType.split(" ")[0]);
        } else if (inputType != null && inputType.endsWith("startDate")) {
            setText(valueOfType.split(" ")[0]);
        } else {
            setText(valueOfType);
        }
    }

    public SYEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // initClearText runs before the attribute is read, so the icon is prepared and hidden
        // first, then shown only when syinputedittextisclear is true.
        initClearText(context);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.syinputbar);
        // 设置右侧清除图标
        boolean isClear = ta.getBoolean(R.styleable.syinputbar_syinputedittextisclear, false);
        ta.recycle();
        if (isClear) {
            setClearIconVisible(isClear);
        }

        // Set after super, so it replaces any background given by XML attributes.
        this.setBackgroundResource(R.drawable.selector_input_white);
    }

    public void initClearText(Context context) {
        // Reuses a right drawable given in XML; otherwise it loads input_del_btn and sets its
        // bounds to the intrinsic size divided by density, so 72 px at density 3 gives 24. Bounds
        // are needed because setCompoundDrawables draws with the bounds already on the drawable.
        // Either way the icon starts hidden.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            float density = context.getResources().getDisplayMetrics().density;
            clearIcon = ContextCompat.getDrawable(context, R.drawable.input_del_btn);
            clearIcon.setBounds(0, 0, (int) (clearIcon.getIntrinsicWidth() / density), (int) (clearIcon.getIntrinsicHeight() / density));
        }
        setClearIconVisible(false);
    }

    public void setClearIconVisible(boolean isClear) {
        Drawable rightDrawable = isClear ? clearIcon : null;
        // Only the right slot changes; the left, top and bottom drawables are kept.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);
    }

    public String getTextValueInResource(int syResourceId) {
        // Returns the entry at resourceIndex in the given array when it is non-empty, otherwise
        // the converted text from getTextValue. An index past the end of the array yields "", so
        // it also falls back to the text.
        String curVarlue = getTextValue();
        String conversionVal = getTextInResource(getContext(), syResourceId, resourceIndex);
        if (conversionVal != null && conversionVal.length() > 0) {
            curVarlue = conversionVal;
        }
        return curVarlue;
    }

    public static String exchangeTextInResouce(Context context, int currentId, int exhangeId, String rawText) {
        // Maps a value between two parallel arrays by position. If currentId holds [a, b, c] and
        // exhangeId holds [x, y, z], rawText "B" matches index 1 ignoring case and returns "y".
        // Text that is not found is returned unchanged; a position that is missing or empty in the
        // second array gives "".
        int indexOfId = getIndexInResource(context, currentId, rawText);
        if (indexOfId == -1) {
            return rawText;
        }
        String idText = getTextInResource(context, exhangeId, indexOfId);
        if (idText != null && idText.length() > 0) {
            return idText;
        }
        return "";
    }

    public static int getIndexInResource(Context context, int syResource, String syStr) {
        // Linear scan that returns the first case-insensitive match, or -1 when none matches.
        int rawValue = -1;
        List<CharSequence> textArray = Arrays.asList(context.getResources().getTextArray(syResource));
        int size = textArray.size();
        for (int i = 0; i < size; i++) {
            Object obj = textArray.get(i);
            if (obj != null && obj.toString().equalsIgnoreCase(syStr)) {
                rawValue = i;
                break;
            }
        }
        return rawValue;
    }

    public static String getTextInResource(Context context, int syResource, int sySrcIndex) {
        // Returns "" when the index is past the end. A negative index is not checked and must not
        // be passed. The cast expects the entries to be plain Strings.
        String rawValue = "";
        List<CharSequence> textArray = Arrays.asList(context.getResources().getTextArray(syResource));
        if (textArray != null && textArray.size() > sySrcIndex) {
            rawValue = (String) textArray.get(sySrcIndex);
        }
        return rawValue;
    }


    public void showForceAction(String conditionType) {
        // Branches are tried in order and the first match wins, so a type matching two prefixes
        // gets the earlier branch; a null or unmatched type does nothing. Most branches clear
        // focus first, so a later tap gains focus again and reruns the action.
        Log.d("SYEditText ", "showForceAction " + toString() + " " + conditionType);
        if (conditionType != null && conditionType.equalsIgnoreCase(CARGO_PICKER)) {
            clearFocus();
            Intent intent = new Intent();
            intent.setClass(getContext(), SelectGoodsNameActivity.class);
            // The cargo, port-name search and province/city pickers use request code 0; PortPicker
            // uses 1.
            intent.putExtra("currentvalue", getText().toString());
            intent.putExtra("hint", "请输入或者选择货物名称");
            intent.putExtra("barId", barId);
            if (activity != null) {
                activity.startActivityForResult(intent, 0);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, 0);
            }

        } else if (conditionType != null && conditionType.startsWith(SEARCH_PORT_NAME)) {
            clearFocus();
            Intent intent = new Intent();
            intent.setClass(getContext(), SearchPortNameActivity.class);
            intent.putExtra("currentvalue", getText().toString());
            intent.putExtra("barId", barId);
            // Because the type starts with SEARCH_PORT_NAME, indexOf > 0 just means the option
            // appears somewhere after it; e.g. "SearhPortName:szd" sends bizType "szd". "ddd" wins
            // if both appear.
            if (conditionType.indexOf("ddd") > 0) {
                intent.putExtra("bizType", "ddd");
            } else if (conditionType.indexOf("szd") > 0) {
                intent.putExtra("bizType", "szd");
            }
            if (activity != null) {
                activity.startActivityForResult(intent, 0);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, 0);
            }
        } else if (conditionType != null && conditionType.contains(SELECT_PROV_CITY)) {
            clearFocus();
            Intent intent = new Intent();
            intent.setClass(getContext(), SelectProvCityActivity.class);
            intent.putExtra("currentvalue", getText().toString());
            intent.putExtra("barId", barId);
            if (conditionType.indexOf("good") > 0) {
                intent.putExtra("bizType", "good");
            } else if (conditionType.indexOf("boat") > 0) {
                intent.putExtra("bizType", "boat");
            }

            // "dddinput" is tested before "ddd" because "ddd" is part of it, and "szd" wins over
            // both. Example: a type ending in ":good:dddinput" sends bizType "good" and type
            // "dddinput".
            if (conditionType.indexOf("szd") > 0) {
                intent.putExtra("type", "szd");
            } else if (conditionType.indexOf("dddinput") > 0) {
                intent.putExtra("type", "dddinput");
            } else if (conditionType.indexOf("ddd") > 0) {
                intent.putExtra("type", "ddd");
            }


            if (activity != null) {
                activity.startActivityForResult(intent, 0, null);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, 0, null);
            }
        } else if (conditionType != null && conditionType.startsWith("PortPicker")) {
            clearFocus();
            Intent intent = new Intent();
            intent.setClass(getContext(), SelectPortNameActivity.class);
            intent.putExtra("currentvalue", getText().toString());
            intent.putExtra("hint", "请输入或选择港口城市");
            // Options are substrings. "mutli" enables multi-select. "origin" sends ch "h" and wins
            // over "boat", which sends "c"; with neither, ch is empty. "noShowNum" sends isShowNum
            // false.
            if (conditionType.indexOf("mutli") > 0) {
                intent.putExtra("isSurportMuliSelect", true);
            }
            if (conditionType.indexOf("origin") > 0) {
                intent.putExtra("ch", "h");
            } else if (conditionType.indexOf("boat") > 0) {
                intent.putExtra("ch", "c");
            } else {
                intent.putExtra("ch", "");
            }

            if (conditionType.indexOf("noShowNum") > 0) {
                intent.putExtra("isShowNum", false);
            }
            intent.putExtra("barId", barId);
            if (activity != null) {
                activity.startActivityForResult(intent, 1);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, 1);
            }
        } else if (conditionType != null && conditionType.startsWith("HZAreaPickerView:source")) {
            clearFocus();
            // With three parts, the last part is parsed as an array resource id and its strings
            // feed the wheel. With two parts, the list given to the list overload is used. Other
            // lengths show nothing. This field is the wheel's listener, so a pick arrives in
            // onDeal(String, int).
            String[] rosr = conditionType.split(":");
            if (rosr.length == 3) {
                int itemId = Integer.parseInt(rosr[rosr.length - 1].toString());
                String[] syStrArray = getResources().getStringArray(itemId);
                SingleWheelDialog singleDialog = new SingleWheelDialog(activity, Arrays.asList(syStrArray), 0, this, "wheelSelection", this);
                singleDialog.show();
            } else if (rosr.length == 2) {
                SingleWheelDialog singleDialog = new SingleWheelDialog(activity, areaSource, 0, this, "wheelSelection", this);
                singleDialog.show();
            }
            clearFocus();
        } else if (conditionType != null && conditionType.startsWith("HZAreaPickerView:only")) {
            clearFocus();
            String[] rosr = conditionType.split(":");
            // Only the exact pastYearTo option opens the picker that handleInputType built for the
            // same type; today is passed in yyyy-MM-dd form.
            if (rosr.length == 3 && rosr[2].equalsIgnoreCase("pastYearTo")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String nowTime = sdf.format(new Date());
                datePicker.show(nowTime);
            }
        } else if (conditionType != null && conditionType.startsWith("FSCalendar")) {
            clearFocus();
            CalendarPickerDialog dialog = new CalendarPickerDialog();
            dialog.setTv(this);
            if (getText().length() > 0) {
                // A yyyy-MM-dd text opens the calendar on that day. The month is passed one lower
                // than written, so a middle part of 03 gives 2. Parts that are not numbers throw
                // NumberFormatException.
                String[] split = getText().toString().split("-");
                if (split.length == 3) {
                    dialog.setInitDate(CalendarDay.from(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2])));
                }

            }
            Bundle bundle = new Bundle();
            // "all" anywhere in the type allows choosing all dates. The calendar needs activity
            // for its FragmentManager and is not shown without it.
            if(conditionType.indexOf("all") != -1) {
                bundle.putBoolean("isCanChooseAllDate", true);
            }else {
                bundle.putBoolean("isCanChooseAllDate", false);
            }
            dialog.setArguments(bundle);
            if (activity != null && activity instanceof FragmentActivity) {
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "calender");
            }
        } else if (conditionType != null && conditionType.startsWith(BOAT_RECORD_PICKER + ":")) {
            clearFocus();
            showChooseBoatRecordDialog();
            clearFocus();

        } else if (conditionType != null && conditionType.startsWith("KeyBoardType:")) {
            // Accepted forms: "KeyBoardType:<int>" sets the input type bits (2 is
            // TYPE_CLASS_NUMBER), and "KeyBoardType:digits:<chars>" allows only those characters.
            // "KeyBoardType:<int>:maxLength:<n>" and "KeyBoardType:<int>:inputFilter:<regex>" also
            // set a filter. Focus is kept because typing follows. A regex cannot contain ':',
            // since it would split into more parts.
            String[] rosr = conditionType.split(":");
            if (rosr.length == 2) {
                setInputType(Integer.parseInt(rosr[1]));
            } else if (rosr.length == 3) {
                if (rosr[1].startsWith("digits")) {
                    setInputType(InputType.TYPE_CLASS_TEXT);
                    setKeyListener(DigitsKeyListener.getInstance(rosr[2]));
                }
            } else if (rosr.length == 4) {
                setInputType(Integer.parseInt(rosr[1]));
                if (rosr[2].startsWith("maxLength")) {
                    // An unparsable length leaves Integer.MAX_VALUE, which sets no practical
                    // limit; setFilters replaces any filters set before.
                    int maxLen = Integer.MAX_VALUE;
                    try {
                        maxLen = Integer.parseInt(rosr[3]);
                    } catch (Exception e) {
                    }
                    setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
                } else if (rosr[2].startsWith("inputFilter")) {
                    String regex = rosr[3];
                    setFilters(new InputFilter[]{new InputFilter() {
                        // Only the inserted chunk is matched, not the whole resulting text: with
                        // the regex [0-9]*, typing "a" is dropped while pasting "12" is kept.
                        @Override
                        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                            // 不匹配正则的输入被丢弃
                            Pattern pattern = Pattern.compile(regex);
                            boolean isMath = pattern.matcher(charSequence.toString()).matches();
                            return isMath ? null : "";
                        }
                    }});
                }
            }
        } else if (conditionType != null && conditionType.startsWith(RANGE_PICKER)) {
            // The unit kept by handleInputType appears in the dialog's hints.
            clearFocus();
            showRangePicker();
        } else if (conditionType != null && conditionType.startsWith(SELECT_RANGE_PICKER)) {
            clearFocus();
            // Expects "SelectRangePicker:<type>:<tips>"; with fewer than three parts, type is ""
            // and pickerParam keeps its earlier value.
            String type = "";
            String[] typeStrs = conditionType.split(":");
            if (typeStrs.length >= 3) {
                type = typeStrs[1];
                pickerParam = typeStrs[2];
            }
            showSelectRangeDialog(type, pickerParam);
        } else if (conditionType != null && conditionType.startsWith("PicPicker")) {
            // The optional second part is the request code, default 0; a non-numeric part throws
            // NumberFormatException. The two builders differ only in the host, and activity wins
            // when both are set.
            AppBaseFragmentActivity.showTopMsg("访问相册或者拍照，获取图片，需要获取读外部存储权限和拍照。");
            clearFocus();
            int REQUEST_CODE = 0;
            String[] strings = conditionType.split(":");
            if (strings.length > 1) {
                REQUEST_CODE = Integer.parseInt(strings[1]);
            }
            if (activity != null) {

                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(4)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .enableCrop(true)
                        .freeStyleCropEnabled(true)
                        .compress(true)
                        .cropCompressQuality(40)
                        .compress(true)
                        .imageEngine(new com.example.cchuangjiang.utils.GlideEngine())
                        .forResult(REQUEST_CODE);
            } else if (fragment != null) {

                PictureSelector.create(fragment)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(4)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .enableCrop(true)
                        .freeStyleCropEnabled(true)
                        .compress(true)
                        .cropCompressQuality(40)
                        .compress(true)
                        .imageEngine(new com.example.cchuangjiang.utils.GlideEngine())
                        .forResult(REQUEST_CODE);
            }
        } else if (conditionType != null && conditionType.startsWith(DROP_LIST_PICKER)) {
            // Only reshows a menu already built by setMtableData; before that, nothing happens.
            if (popupMenu != null) {
                popupMenu.show();
            }
        }
    }

    @Override
    public void onDeal(String selectedStr, int index, String typeIs, int magicType) {

    }

    @Override
    public void onDeal(String  selectedStr, int index) {
        // Stores the index for getTextValueInResource and reports the string; the text itself is
        // not set here.
        resourceIndex = index;
        if (statusListener != null) {
            statusListener.willChanageStatus(selectedStr);
        }
    }

    public String getTextValue() {
        // Converts the shown text for callers: startDate and endDate get a fixed time appended, so
        // "yyyy-MM-dd" becomes "yyyy-MM-dd 23:59:59" for endDate. The "source" check uses
        // endsWith, so it applies to the list overload's type. It does not apply to
        // "HZAreaPickerView:source:<id>", whose text is returned trimmed and unchanged.
        if (inputType != null && inputType.endsWith("endDate")) {
            return getText().toString().trim() + " 23:59:59";
        } else if (inputType != null && inputType.endsWith("startDate")) {
            return getText().toString().trim() + " 00:00:01";
        } else if (inputType != null && inputType.endsWith("HZAreaPickerView:source")) {
            String retValue = getText().toString().trim();
            // Either of the two catch-all labels at the end of the text means no filter and is
            // returned as "".
            if (retValue != null && retValue.endsWith("全部")) {
                return "";
            } else if (retValue != null && retValue.endsWith("不限")) {
                return "";
            }
            return retValue;
        }
        return getText().toString().trim();
    }



    /**
     * 单输入框，带状态监听
     * @param activity
     * @param barId
     * @param conditionType
     */
    public void setEditInputType(FragmentActivity activity, int barId, String conditionType, StatusChangeCallback statusListener) {
        // Sets the listener and then delegates; the three-argument overload leaves statusListener
        // alone, so it stays set.
        this.statusListener = statusListener;
        setEditInputType(activity, barId, conditionType);
    }

    /**
     * 单输入框
     * @param activity
     * @param barId
     * @param conditionType
     */
    public void setEditInputType(FragmentActivity activity, int barId, String conditionType) {
        // fragment and statusListener are left as they were.
        this.activity = activity;
        this.barId = barId;
        this.inputType = conditionType;
        Log.d("SYEditText", "inputType: " + inputType);
        //针对 type类型处理弹出对话框
        handleInputType(inputType);

        //这里监听一系列的触发事件
        bindListeners();
    }



    public void setEditInputType(FragmentActivity activity, int barId, List<String> areas) {
        this.activity = activity;
        this.barId = barId;
        // Uses a fixed two-part type, so showForceAction takes the wheel values from areas.
        this.inputType = "HZAreaPickerView:source";
        this.areaSource = areas;
        Log.d("SYEditText", "inputType: " + inputType);
        //针对 type类型处理弹出对话框
        handleInputType(inputType);

        //这里监听一系列的触发事件
        bindListeners();
    }

    /**
     * 针对Fragment 对应实现SYInputBarView
     * @param fragment
     * @param barId
     * @param conditionType
     */
    public void setEditInputType(Fragment fragment, int barId, String conditionType) {
        // activity is not touched, so types that build dialogs from it keep whatever activity was
        // set before.
        this.fragment = fragment;
        this.barId = barId;
        this.inputType = conditionType;
        Log.d("SYEditText", "inputType:" + inputType);
        //针对 type类型处理弹出对话框
        handleInputType(inputType);

        //这里监听一系列的触发事件
        bindListeners();
    }

    /**
     * 从接口拉取船舶数据
     * @param bts
     */
    private void loadBoatRecords(String bts) {
        // Requests page pageNo with up to 100 records. A "message" of "ok" appends the parsed list
        // after the placeholder and refreshes the adapter. Any message other than "ok" or "W001"
        // is shown as a toast. A missing message or bad JSON falls into the catch and shows the
        // parse-failure toast, and a null response shows the retry toast.
        Map<String, String> params = new HashMap<>();
        params.put("token", bts);
        params.put("pageno", String.valueOf(pageNo));
        params.put("count", String.valueOf(100));
        HttpUtils.POSTContext(activity, params, ApiConfig.BOAT_LIST_V2_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.getString("message").equals("ok")) // 返回成功
                        {
                            List<BoatWordBean> currentList = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), BoatWordBean.class);
                            if (null != boatRecordView) {
                                ListView listView = (ListView) boatRecordView.findViewById(R.id.sy_input_boatrecord_list);
                                BoatSelectAdapter adapter = (BoatSelectAdapter) listView.getAdapter();

                                if (pageNo == 1) {
                                    boatList.addAll(currentList);
                                } else {
                                    boatList.addAll(currentList);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                Log.d("SYEditText", "chooseBoatView == null");
                            }

                        } else if (jsonObject.getString("message").equals("W001")) {
                            if (null != boatList) {
                                int total = boatList.size();
                            }
                        } else {
                            Toast.makeText(CHTApplication.getAppContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(CHTApplication.getAppContext(), "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(CHTApplication.getAppContext(), "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 船舶档案不存在
     */
    private void showNoBoatRecordDialog() {
        // The positive button opens BoatRecordPublishActivity and finishes the host activity when
        // there is one; the negative button only closes the prompt.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("提示").content("您的船舶档案还没有登记，请登记船舶信息！").
                positiveText("去登记").negativeText("下次登记").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                BoatRecordPublishActivity.go(getContext());
                if (EmptyUtils.isNotEmpty(activity)) {
                    activity.finish();
                }
            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 弹出船舶档案选择框
     */
    private void showChooseBoatRecordDialog() {
        // Needs the view built by handleInputType for a BOAT_RECORD_PICKER type. The click
        // listeners are set again on each call, replacing the earlier ones on the same views.
        if (null == boatRecordView) {
            Log.d("SYEditText", "showChooseBoatRecordDialog == null");
            return;
        }
        final ListView listView = (ListView) boatRecordView.findViewById(R.id.sy_input_boatrecord_list);
        final BoatSelectAdapter adapter = (BoatSelectAdapter) listView.getAdapter();
        // Row-level events from the adapter are passed on to extendListener.
        adapter.setListListener(new TextExtendListener() {
            @Override
            public boolean extendEvent(Object object) {
                if (null != extendListener) {
                    extendListener.extendEvent(object);
                }
                return false;
            }
        });
        boatRecordView.findViewById(R.id.btn_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != boatDialog) {
                    boatDialog.dismiss();
                }
                if (null != boatRecordView) {
                    // The dialog closes first, and then the adapter's selected index is reported
                    // if it lies inside boatList. -1, meaning no row is chosen, reports nothing,
                    // and index 0 reports the placeholder bean.
                    int selectIndex = adapter.getCurrentSelectedIndex();
                    if (boatList != null && selectIndex >= 0 && selectIndex < boatList.size()) {
                        selectedIndex = selectIndex;
                        if (null != statusListener) {
                            statusListener.willChanageStatus(boatList.get(selectedIndex));
                        }
                    }
                }
            }
        });
        // 点击设置选中项; a tap on the chosen row clears the choice
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                ((BoatSelectAdapter) listView.getAdapter()).setCurrentSelectedIndex(position == adapter.getCurrentSelectedIndex() ? -1 : position);
                ((BoatSelectAdapter) listView.getAdapter()).notifyDataSetChanged();
            }
        });

        // One dialog is kept and reused, and it is shown only when not already showing.
        if (null == boatDialog) {
            boatDialog = new SYDialog(activity);
        }
        if (!boatDialog.isShowing()) {
            boatDialog.showDialog(boatRecordView);
        }
        // 没有数据
        if (EmptyUtils.isEmpty(boatList) || boatList.size() <= 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNoBoatRecordDialog();
                }
            }, 350);
        }
    }

    private void showRangePicker() {
        // The view and its click handler are created once; each later call only refreshes the
        // hints and values.
        if (null == rangeView) {
            rangeView = LayoutInflater.from(activity).inflate(R.layout.sy_edit_picker_rangebar, null);
            rangeView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != rangeDialog) {
                        String minWeight = ((EditText) rangeView.findViewById(R.id.min_weight)).getText().toString();
                        String maxWeight = ((EditText) rangeView.findViewById(R.id.max_weight)).getText().toString();
                        // One empty side gives a one-sided value: min 5 with an empty max gives
                        // "5" plus the same suffix as ABOVE_LABEL. Both sides empty clears the
                        // field.
                        if (minWeight == null || minWeight.equals("") || maxWeight == null || maxWeight.equals("")) {
                            if (minWeight != null && !minWeight.equals("")) {
                                setTextValue(minWeight + "以上");
                            } else if (maxWeight != null && !maxWeight.equals("")) {
                                setTextValue(maxWeight + "以下");
                            } else {
                                setTextValue("");
                            }
                        } else {
                            // Both sides are parsed as whole numbers, so a decimal such as "1.5"
                            // throws NumberFormatException here. Min 10 with max 5 shows a toast,
                            // clears both boxes and keeps the dialog open.
                            if (Integer.parseInt(minWeight.trim()) > Integer.parseInt(maxWeight.trim())) {
                                Toast.makeText(activity, "最小值不能大于最大值，请重新输入", Toast.LENGTH_LONG).show();
                                ((EditText) rangeView.findViewById(R.id.min_weight)).setText("");
                                ((EditText) rangeView.findViewById(R.id.max_weight)).setText("");
                                return;
                            }

                            setTextValue(minWeight.trim() + "-" + maxWeight.trim());
                        }
                        rangeDialog.dismiss();
                    }
                }
            });
        }
        if (null == rangeDialog) {
            rangeDialog = new SYDialog(activity);
        }
        EditText minWeightText = (EditText) rangeView.findViewById(R.id.min_weight);
        EditText maxWeightText = (EditText) rangeView.findViewById(R.id.max_weight);
        // 设置unit
        if (unit != null) {
            // The endsWith check stops the unit from being appended again each time the dialog
            // reopens.
            if (!minWeightText.getHint().toString().endsWith(unit)) {
                minWeightText.setHint(minWeightText.getHint() + unit);
            }
            if (!maxWeightText.getHint().toString().endsWith(unit)) {
                maxWeightText.setHint(maxWeightText.getHint() + unit);
            }
        }
        // 设置值
        minWeightText.setText(getMinTextValue());
        maxWeightText.setText(getMaxTextValue());
        minWeightText.requestFocus();

        if (!rangeDialog.isShowing()) {
            rangeDialog.showDialog(rangeView, DisplayUtils.dp2px(120.0f) + (int) (DisplayUtils.getScreenWidth() * 0.3f));
        }
    }


    public String getMinTextValue() {
        String srcValue = getTextValue();
        return minValue(srcValue);
    }

    public String getMaxTextValue() {
        String srcValue = getTextValue();
        return maxValue(srcValue);
    }

    /**
     * Extracts the lower bound from a range text. "5-10" gives "5", and a number with ABOVE_LABEL
     * gives the number. A BELOW_LABEL or ALL_LABEL text, or a plain number, gives "". The hyphen
     * is checked first.
     */
    public static String minValue(String src) {
        String srcText = "";
        if (src.contains("-")) {
            String[] s = src.split("-");
            srcText = s[0];
        } else if (src.contains(BELOW_LABEL)) {
            srcText = "";
        } else if (src.contains(ABOVE_LABEL)) {
            srcText = src.replace(ABOVE_LABEL, "");
        } else if (src.contains(ALL_LABEL)) {
            srcText = "";
        }
        return srcText;
    }

    /**
     * Upper bound, mirroring minValue: "5-10" gives "10", a number with BELOW_LABEL gives the
     * number, and anything else gives "".
     */
    public static String maxValue(String src) {
        String srcText = "";
        if (src.contains("-")) {
            String[] s = src.split("-");
            srcText = s[1];
        } else if (src.contains(BELOW_LABEL)) {
            srcText = src.replace(BELOW_LABEL, "");
        } else if (src.contains(ABOVE_LABEL)) {
            srcText = "";
        } else if (src.contains(ALL_LABEL)) {
            srcText = "";
        }
        return srcText;
    }

    private void showSelectRangeDialog(String type, String selectTips) {

        // The view, its two nested fields, the submit handler and the tag picker are built only on
        // the first call, so the type and selectTips passed in later calls are not applied.
        if (tagPickerView == null) {
            tagPickerView = LayoutInflater.from(activity).inflate(R.layout.good_list_drop_down_turn, null);
            final SYEditText minInput = (SYEditText) tagPickerView.findViewById(R.id.et_min);
            // The nested fields get an empty type, which matches no branch, so they act as plain
            // inputs with the standard listeners.
            minInput.setEditInputType(activity, R.id.et_min, "");
            final SYEditText maxInput = (SYEditText) tagPickerView.findViewById(R.id.et_max);
            maxInput.setEditInputType(activity, R.id.et_max, "");
            Button submit = (Button) tagPickerView.findViewById(R.id.submit);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    (((AppBaseFragmentActivity)activity)).hideInput();
                    // The host must be an AppBaseFragmentActivity for the cast above, which hides
                    // the keyboard.
                    String minWeight = minInput.getText().toString().trim();
                    String maxWeight = maxInput.getText().toString().trim();
                    if (minWeight.length() == 0 && maxWeight.length() == 0) {
                        Toast.makeText(activity, "吨位设置最小值或者最大值", Toast.LENGTH_LONG).show();

                    } else {
                        // The comparison runs only when both sides parse. With one side empty,
                        // parseFloat throws, the catch skips the check and a one-sided value
                        // follows: an empty min with max 30 gives "30" with the BELOW suffix.
                        try {
                            Float minWeightValue = Float.parseFloat(minWeight);
                            Float maxWeightValue = Float.parseFloat(maxWeight);
                            if (minWeightValue > maxWeightValue) {
                                Toast.makeText(activity, "吨位最小值不能大于最大值，请重新输入", Toast.LENGTH_LONG).show();
                                return;
                            }

                        } catch (Exception e) {

                        }
                        if (minWeight.length() == 0) {
                            setTextValue(maxWeight + "以下");
                        } else if (maxWeight.length() == 0) {
                            setTextValue(minWeight + "以上");

                        } else {
                            setTextValue(minWeight + "-" + maxWeight);

                        }
                        // Dismissed only after a value is written; a rejected min greater than max
                        // returns early and keeps the dialog open.
                        tagDialog.dismiss();
                    }
                }
            });
            // Tag values come from choose_dw_key; tapping one writes that exact string and closes
            // the dialog.
            SYCNameTagsPicker tagPicker = (SYCNameTagsPicker) tagPickerView.findViewById(R.id.sy_cname_tag_picker);
            final String[] stringArray = getResources().getStringArray(R.array.choose_dw_key);
            tagPicker.setVals(stringArray);

            SYCNameTagsPicker.ObjectType pickerType = null;
            try {
                // An unknown or empty type name leaves pickerType null, and null is passed on as
                // is.
                pickerType = SYCNameTagsPicker.ObjectType.valueOf(type);
            } catch (Exception e) {
            }

            tagPicker.setTokenAndType(selectTips, pickerType);
            // 设置监听器
            tagPicker.setTagListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View parent, int position, FlowLayout flowLayout) {
                    setTextValue(stringArray[position]);
                    tagDialog.dismiss();
                    return true;
                }
            });

        }
        if (null == tagDialog) {
            tagDialog = new SYDialog(activity);
        }
        SYEditText minTextInput = (SYEditText) tagPickerView.findViewById(R.id.et_min);
        // Refilled from the current text on every call, with the minimum box focused.
        minTextInput.setText(getMinTextValue());
        minTextInput.requestFocus();
        ((SYEditText) tagPickerView.findViewById(R.id.et_max)).setText(getMaxTextValue());
        if (!tagDialog.isShowing()) {
            // The second argument is the window y of this field's bottom edge: a top of 400 px and
            // a height of 48 px give 448.
            int[] location = new int[2];
            this.getLocationInWindow(location);
            int height = location[1] + this.getHeight();
            tagDialog.showDialog(tagPickerView, height);
        }
    }

    /**
     * 设置下拉菜单的数据
     * @param list
     */
    public void setMtableData(final List list) {
        if (inputType != null && inputType.startsWith(DROP_LIST_PICKER)) {
            // Only drop-list fields take data. A null list dismisses the menu and returns;
            // otherwise the menu is created once, refilled on every call and then shown at once.
            menuItems = list;

            if (menuItems == null) {
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }
                return;
            }
            if (popupMenu == null) {
                // The themed wrapper gives the menu popupMenuTheme, and the menu is anchored to
                // this field.
                ContextThemeWrapper wrapper = new ContextThemeWrapper(activity, R.style.popupMenuTheme);
                popupMenu = new PopupMenu(wrapper, this);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        String title = item.getTitle().toString();
                        // Set before setTextValue so the resulting text change is not forwarded to
                        // textChangedListener; the title goes to statusListener instead.
                        skipNextChange = true;
                        setTextValue(title);
                        if (null != statusListener) {
                            statusListener.willChanageStatus(title);
                        }
                        return true;
                    }
                });
            }
            Menu menu = popupMenu.getMenu();
            menu.clear();
            // Item ids are the list index plus 1, and the order is the index. Entries of other
            // types are skipped, which leaves gaps in the ids.
            for (int i = 0; i < menuItems.size(); i++) {
                Object tmpObj = menuItems.get(i);
                if (tmpObj instanceof Boatname) {
                    menu.add(0, i + 1, i, ((Boatname) menuItems.get(i)).getBoatname());
                } else if (tmpObj instanceof String) {
                    menu.add(0, i + 1, i, (String) menuItems.get(i));
                }
            }
            popupMenu.show();

        }
    }

    /**
     * Set by a menu choice and cleared by afterTextChanged, which checks it only after finding
     * textChangedListener non-null, so without a watcher the flag stays set.
     */
    private Boolean skipNextChange = false;

    public void nextInputType() {
        // A null or empty list does nothing.
        if (null == typeList || typeList.size() == 0) {
            return;
        }
        if (typeList.size() > 0) {
            // Takes the last element of the list, not the one after the current type, so for [A,
            // B, C] it runs C. inputType is not updated, so setTextValue and getTextValue still
            // follow the first type.
            String nextType = (String) typeList.get(typeList.size() - 1);
            clearFocus();
            handleInputType(nextType);
            showForceAction(nextType);
        }
    }
}
