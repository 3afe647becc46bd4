/*
 * Lets a logged-in user fill in a cargo listing form and post it to the server, either as a new
 * listing, a re-post ("repush") or an edit ("modify") of an existing listing identified by hwid.
 * onCreate calls initData, which reads the launch extras into pushType and hwid, sets the title
 * and, for repush or modify, requests the stored details to prefill the bars. The submit button
 * checks required fields and dates, disables itself, then calls submitGood directly or, for
 * repush, first asks for the day's publishing quota, whose answer may open a charge dialog or a
 * confirm alert before submitGood runs. The error callbacks of the quota and submit requests
 * re-enable the button and restore its "提交" label.
 */
package com.example.cchuangjiang.home.good;

import com.example.cchuangjiang.basic.UserSession;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.HZPicker.SearchPortNameActivity;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTonTwoBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.StatusChangeListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.good.entity.GoodDetailsInfo;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.DateUtils;
import com.example.cchuangjiang.utils.EmptyUtils;

import app.config.ApiConfig;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * openChargeDialog and requestCheckCart are called unqualified and are not declared here, so they
 * come from AppBaseFragmentActivity.
 */
public class GoodPublishActivity extends AppBaseFragmentActivity {

    private HeadView headView;  //头部
    /**
     * Its checkRequire is the first gate in the submit click handler; a false result stops
     * submission before any date check or request.
     */
    private SYFromView fromForm; //主表单容器

    private SYInputOneBarView nameInput; // 货源名称
    private SYInputOneBarView priceInput; // 参考运价
    private SYInputOneBarView turnInput; // 货物种类
    /**
     * Holds two values: the first is sent as hwTon and the second as hwTon1, and loadGoodDetails
     * fills them from getHwton and getHwton1.
     */
    private SYInputTonTwoBarView zcturnInput; //重吨体积
    /**
     * The first value is the province (sent as CFPrivince) and the second the city (sent as
     * CFCity); it is filled by its area picker or overwritten when a departure port is picked in
     * onActivityResult.
     */
    private SYInputTwoBarView fromProvinceCityInput; // 出发地省份城市
    private SYInputOneBarView fromInput; //始发港
    private SYInputTwoBarView toProvinceCityInput; // 目的地省份城市
    private SYInputOneBarView toInput; // 目的港
    private SYInputOneBarView packageInput; // 包装类型
    private SYInputOneBarView originInput;  //来源
    /**
     * Start and end bars must parse with the pattern yyyy-MM-dd, which the submit handler uses to
     * compare them with today.
     */
    private SYInputOneBarView startDateInput; //有效日期
    private SYInputOneBarView endDateInput; //有效日期
    private SYInputTextAreaBarView remarkInput; //备注
    /**
     * Disabled with the label "发布中..." while a quota or submit request is pending, then reset to
     * "提交" by the response handling.
     */
    private Button submitButton;

    //请求当天发货数量
    private void requestPublishQuota() {
        // The token is always sent; the id is added only when hwid is non-empty, so a new listing
        // (hwid "") posts just the token. The server's "message" code picks the next step.
        Map<String, String> map = new HashMap<>();
        map.put("token", UserSession.userToken());
        if (hwid != null && hwid.length() > 0) {
            map.put("id", hwid);
        }

        HttpUtils.POSTContext(this, map, ApiConfig.GOODS_TODAY_COUNT_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                submitButton.setEnabled(true);
                submitButton.setText("提交");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject responseDataObj = (JSONObject) JSON.parseObject(response);
                    // For E_Goods_TIP2 the server's result text is handed to the inherited
                    // openChargeDialog.
                    if (responseDataObj.getString("message").equals("E_Goods_TIP2")) { // 页面设置收费
                        openChargeDialog(GoodPublishActivity.this, responseDataObj.getString("result"), true);
                    } else if (responseDataObj.getString("message").equals("E_Goods_TIP1")) {
                        // For E_Goods_TIP1 the result text is shown in push_alert, where
                        // confirming submits a repush and cancelling closes the screen.
                        push_alert(responseDataObj.getString("result"));
                    } else if (responseDataObj.getString("message").equals("OK_GOODS_NO_EXCEED") || responseDataObj.getString("message").equals("OK") || responseDataObj.getString("message").equals("OK_GOODS_UPDATE")) {
                        if (pushType != null && pushType.equalsIgnoreCase("repush")) {
                            submitGood(); //发货
                        }
                    } else {
                        // An unrecognised message code only resets the button, with no toast.
                        submitButton.setEnabled(true);
                        submitButton.setText("提交");
                    }
                } catch (Exception e) {
                    submitButton.setEnabled(true);
                    submitButton.setText("提交");
                    Toast.makeText(GoodPublishActivity.this, "当天货源发布条数获取失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Read from the "pushType" extra and compared case-insensitively against "repush" and
     * "modify"; set to "" for a new listing.
     */
    private String pushType; // 发货的类型
    /**
     * Id of the existing listing. It is taken from the "hwid" extra only in repush and modify
     * mode; otherwise it stays "".
     */
    private String hwid; // 货物的id

    /**
     * Runs in onCreate after headView is bound and before the form bars are looked up, so headView
     * is the only view it sets directly.
     */
    private void initData(){
        // 判断用户是否登录
        if (!UserSession.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }
        // 初始化数据
        pushType = "";
        hwid = "";
        // No extras means a new listing: the title is "货源发布" and the quota is requested. Extras
        // with pushType "REPUSH" and hwid "42" match "repush" ignoring case, so the title becomes
        // "货源重新发布" and listing 42 is loaded. Any other pushType only sets the "unknown" title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "" default keeps the equalsIgnoreCase calls below from hitting a null when the
            // key is missing.
            pushType = bundle.getString("pushType", "");
            if (pushType.equalsIgnoreCase("repush")) {  //重发或续发
                headView.setTitle("货源重新发布");
                hwid = bundle.getString("hwid");
                loadGoodDetails(); // 加载数据
            } else if (pushType.equalsIgnoreCase("modify")) { //修改
                headView.setTitle("货源修改");
                hwid = bundle.getString("hwid");
                loadGoodDetails(); // 加载数据
            }
            else{
                headView.setTitle("货源未知操作");
            }
        } else {
            headView.setTitle("货源发布");
            requestPublishQuota();
        }
    }

    // 发货方法 pushType
    private void submitGood(){
        // Reads every bar into a map keyed by the server's field names, picks the endpoint from
        // pushType and posts it. The response code decides between navigating away and a failure
        // toast.
        String name = nameInput.getTextValue();
        String price = priceInput.getTextValue();
        // An empty reference price is sent as "电议", so the ckyj field always carries text.
        if(price == null || price.equals("")){
            price = "电议";
        }
        String turn = turnInput.getTextValue();
        String turn_heavy = zcturnInput.getTextValue();
        String turn_bulk = zcturnInput.getTextTwoValue();
        String from = fromInput.getTextValue();
        String to = toInput.getTextValue();
        String packge = packageInput.getTextValue();
        String origin = originInput.getTextValue();
        String startDate = startDateInput.getTextValue();
        String endDate = endDateInput.getTextValue();
        // The "PortName" variables hold each province/city bar's first value (province) and the
        // "CnName" ones its second (city), matching the Privince and city keys below.
        String fromPortName = fromProvinceCityInput.getTextValue();
        String fromCnName = fromProvinceCityInput.getTextTwoValue();
        String toPortName = toProvinceCityInput.getTextValue();
        String toCnName = toProvinceCityInput.getTextTwoValue();

        String remark = remarkInput.getTextValue();
        // 获取用户token
        Map<String, String> map = new HashMap<>();
        map.put("token", UserSession.userToken());
        map.put("title", name);
        map.put("ckyj", price);
        map.put("hwzl", turn);
        map.put("hwTon", turn_heavy);
        map.put("hwTon1", turn_bulk);
        map.put("sfqx", from);
        map.put("mdqx", to);
        // 包装类型
        map.put("bzlb", packge);
        // 来源
        map.put("lb", origin);
        // 有效日期
        map.put("zhrq1", startDate);
        map.put("zhrq2", endDate);

        // 出发城市省份
        map.put("CFPrivince", fromPortName);
        map.put("CFCity", fromCnName);
        // 目的城市省份
        map.put("DDPrivince", toPortName);
        map.put("DDcity", toCnName);
        map.put("bz", remark);
        // tradeok is always sent as "0".
        map.put("tradeok", String.valueOf(0));

        // An empty pushType matches neither branch below, so a new listing keeps GOODS_ADD_URL and
        // sends no id.
        String url = ApiConfig.GOODS_ADD_URL;
        if(pushType == null && (pushType.equalsIgnoreCase("") == false)){

        }else if (pushType.equalsIgnoreCase("repush")) {  //重发或续发
            // Both repush and modify send the existing listing's hwid under the key "id".
            url = ApiConfig.GOODS_RESEND_URL;
            map.put("id", hwid);
        } else if (pushType.equalsIgnoreCase("modify")) { //修改
            url = ApiConfig.GOODS_UPDATE_URL;
            map.put("id", hwid);
        }

        HttpUtils.POSTContext(this, map, url, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                submitButton.setEnabled(true);
                submitButton.setText("提交");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject responseDataObj = (JSONObject) JSON.parseObject(response.toString());
                    // On "OK", ActivityStack.finishBeforeHomeActivity is called and
                    // GoodManageActivity is started with the extra subindex = 1.
                    if (responseDataObj.getString("message").equals("OK")) { // 发布成功
                        submitButton.setEnabled(true);
                        submitButton.setText("提交");
                        Toast.makeText(GoodPublishActivity.this, "发布成功", Toast.LENGTH_LONG).show();
                        ActivityStack.finishBeforeHomeActivity();

                        Intent intent = new Intent();
                        intent.setClass(GoodPublishActivity.this, GoodManageActivity.class);
                        intent.putExtra("subindex", 1);
                        startActivity(intent);
                    }else if(responseDataObj.getString("message").equals("E_Money_ERR1")){
                        submitButton.setEnabled(true);
                        submitButton.setText("提交");
                        Toast.makeText(GoodPublishActivity.this, "发布失败，少于最小费用", Toast.LENGTH_LONG).show();

                    }else if(responseDataObj.getString("message").equals("E_Money_001")){
                        submitButton.setEnabled(true);
                        submitButton.setText("提交");
                        Toast.makeText(GoodPublishActivity.this, "发布失败，扣费失败", Toast.LENGTH_LONG).show();

                    }else if(responseDataObj.getString("message").equals("E_Money_002")){
                        submitButton.setEnabled(true);
                        submitButton.setText("提交");
                        Toast.makeText(GoodPublishActivity.this, "发布失败，扣费记录操作失败", Toast.LENGTH_LONG).show();

                    } else {
                        submitButton.setEnabled(true);
                        submitButton.setText("提交");
                        Toast.makeText(GoodPublishActivity.this, "发布失败"+responseDataObj.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    submitButton.setEnabled(true);
                    submitButton.setText("提交");
                    Toast.makeText(GoodPublishActivity.this, "数据提交失败、请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // 加载货源详情并填入表单
    private void loadGoodDetails() {
        // The id goes under "hwid" here, whereas the quota and submit requests send it as "id".
        Map<String, String> map = new HashMap<>();
        map.put("hwid", hwid);
        map.put("token", UserSession.userToken());
        HttpUtils.POSTContext(this, map, ApiConfig.FIND_GOODS_DETAILS_URL, true, new HttpCallback() {
            // Network errors are ignored: the form stays empty and no toast appears.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // A null body skips parsing and shows a generic retry toast.
                if (response != null) {
                    try {
                        JSONObject responseDataObj = (JSONObject) JSON.parseObject(response);
                        // The success code is matched exactly as lowercase "ok", while the submit
                        // callback checks "OK".
                        if (responseDataObj.getString("message").equals("ok")) {
                            JSONObject resultObject = responseDataObj.getJSONObject("result");
                            // The record sits three levels deep, at result.DetailsInfo.result, and
                            // is re-serialised and bound to GoodDetailsInfo.
                            JSONObject detailsInfoObject = resultObject.getJSONObject("DetailsInfo");
                            GoodDetailsInfo goodDetailsInfo = (GoodDetailsInfo) JSON.parseObject(detailsInfoObject.getJSONObject("result").toJSONString(), GoodDetailsInfo.class);

                            // Only the text bars are prefilled; the start and end date bars keep
                            // the values their calendar mode gives them.
                            nameInput.setTextValue(goodDetailsInfo.getHymc());
                            priceInput.setTextValue(goodDetailsInfo.getCkyj());
                            turnInput.setTextValue(goodDetailsInfo.getHwds());
                            zcturnInput.setTextValue(goodDetailsInfo.getHwton());
                            zcturnInput.setTextTwoValue(goodDetailsInfo.getHwton1());
                            fromInput.setTextValue(goodDetailsInfo.getFhg());
                            toInput.setTextValue(goodDetailsInfo.getDdg());
                            packageInput.setTextValue(goodDetailsInfo.getBzxs());
                            originInput.setTextValue(goodDetailsInfo.getLb());
                            fromProvinceCityInput.setTextValue(goodDetailsInfo.getCFPrivince());
                            fromProvinceCityInput.setTextTwoValue(goodDetailsInfo.getCFCity());
                            toProvinceCityInput.setTextValue(goodDetailsInfo.getDdsf());
                            toProvinceCityInput.setTextTwoValue(goodDetailsInfo.getDdcity());
                            remarkInput.setTextValue(goodDetailsInfo.getBz());

                        } else if (responseDataObj.getString("message").equals("W001")) {
                            Toast.makeText(GoodPublishActivity.this, "数据不存在(W001)", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(GoodPublishActivity.this, "请求失败请重试(" + responseDataObj.getString("message") + ")", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(GoodPublishActivity.this, "数据不存在(解析失败)", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(GoodPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Receives picker results. The "barId" extra tells which bar launched the picker; the default
     * 0 matches none, so unknown results are dropped. Cancelled pickers (not RESULT_OK) change
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            int currentBarId = data.getIntExtra("barId", 0);
            if (currentBarId == R.id.nameInputBar) {
                // For the name bar, "selectedPort" carries a plain String; the port bars read the
                // same key as a SearchPortNameResult parcelable.
                String selectName = data.getStringExtra("selectedPort");
                nameInput.setTextValue(selectName);
            } else if (currentBarId == R.id.fromInputBar) {
                SearchPortNameActivity.SearchPortNameResult portInfo = data.getParcelableExtra("selectedPort");
                // kw fills the port bar, pn the province and cn the city. An empty pn or cn is
                // written as "", so values from an earlier pick are cleared rather than kept.
                fromInput.setTextValue(portInfo.kw);
                if (EmptyUtils.isNotEmpty(portInfo.pn)) {
                    fromProvinceCityInput.setTextValue(portInfo.pn);
                }else{
                    fromProvinceCityInput.setTextValue("");
                }
                if (EmptyUtils.isNotEmpty(portInfo.cn)) {
                    fromProvinceCityInput.setTextTwoValue(portInfo.cn);
                }else{
                    fromProvinceCityInput.setTextTwoValue("");
                }
            } else if (currentBarId == R.id.toInputBar) {
                SearchPortNameActivity.SearchPortNameResult portInfo = data.getParcelableExtra("selectedPort");
                toInput.setTextValue(portInfo.kw);
                if (EmptyUtils.isNotEmpty(portInfo.pn)) {
                    toProvinceCityInput.setTextValue(portInfo.pn);
                }else{
                    toProvinceCityInput.setTextValue("");
                }
                if (EmptyUtils.isNotEmpty(portInfo.cn)) {
                    toProvinceCityInput.setTextTwoValue(portInfo.cn);
                }else{
                    toProvinceCityInput.setTextTwoValue("");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_publishactivity);

        // headView must be bound before initData, which sets its title.
        headView = findViewById(R.id.head_view);
        initData();

        fromForm = findViewById(R.id.syFrom);
        nameInput = findViewById(R.id.nameInputBar);
        nameInput.setEditInputType(this, "cargoPicker");

        priceInput = findViewById(R.id.priceInputBar);
        priceInput.setEditInputType(this, "");

        turnInput = findViewById(R.id.turnInputBar);
        // The filter regex admits digits, '|', characters in the CJK range 一 to 龥, and '-'.
        turnInput.setEditInputType(this, "KeyBoardType:1:inputFilter:[0-9|一-龥-]+");

        zcturnInput = findViewById(R.id.zcturnInputBar);
        zcturnInput.setEditInputType(this, "KeyBoardType:2");

        fromProvinceCityInput = findViewById(R.id.proviceAndCityInputBar);
        // The departure and destination province/city bars share the same proCities data from the
        // AdvertManager singleton.
        AdvertManager manager = AdvertManager.getInstance();
        fromProvinceCityInput.setCityAreaAllData(manager.proCities);
        // The listener returns true for every status change, so the picker never blocks a change.
        fromProvinceCityInput.setEditInputType(this, "HZAreaPickerView:file:city", new StatusChangeListener() {
            @Override
            public boolean willChanageStatus(int oldChangeType, Object oldStatusObj) {
                return true;
            }
        });

        fromInput = findViewById(R.id.fromInputBar);
        fromInput.setEditInputType(this, "SearhPortName:" + "szd"); //始发地
        toProvinceCityInput = findViewById(R.id.toProviceAndCityInputBar);
        toProvinceCityInput.setCityAreaAllData(manager.proCities);
        toProvinceCityInput.setEditInputType(this, "HZAreaPickerView:file:city", new StatusChangeListener() {
            @Override
            public boolean willChanageStatus(int oldChangeType, Object oldStatusObj) {
                return true;
            }
        });
        toInput = findViewById(R.id.toInputBar);
        toInput.setEditInputType(this, "SearhPortName:ddd"); //目的地

        packageInput = findViewById(R.id.packageInputBar);
        // The package and origin choices come from the string-array resources packageType and
        // tranfromType, whose resource ids are appended to the mode string.
        packageInput.setEditInputType(this, "HZAreaPickerView:source:" + R.array.packageType);

        originInput = findViewById(R.id.originInputBar);
        originInput.setEditInputType(this, "HZAreaPickerView:source:" + R.array.tranfromType);

        startDateInput = findViewById(R.id.startDateInputBar);
        startDateInput.setEditInputType(this, "FSCalendar:now:startDate");
        endDateInput = findViewById(R.id.endDateInputBar);
        endDateInput.setEditInputType(this, "FSCalendar:now+4:endDate");

        remarkInput = findViewById(R.id.remarkTextBar);
        remarkInput.setEditInputType(this, "");

        submitButton = findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 校验一下数据是否合法
                boolean isAllLegal = fromForm.checkRequire(true, GoodPublishActivity.this);
                if (isAllLegal == false) {
                    return;
                }

                // 发布日期不能为过期时间
                String startDateStr = startDateInput.getTextValue();
                String endDateStr = endDateInput.getTextValue();
                // Today is cut to day precision with yyyy-MM-dd, so a start date equal to today
                // passes the check, while yesterday fails with a toast.
                Date currentDate = DateUtils.getDateWithStr(System.currentTimeMillis(), "yyyy-MM-dd");
                Date startDate = DateUtils.getDateFromString(startDateStr, "yyyy-MM-dd");
                Date endDate = DateUtils.getDateFromString(endDateStr, "yyyy-MM-dd");
                boolean isLegal = DateUtils.isDateOneBigOrEqual(startDate, currentDate);
                if (isLegal == false) {
                    Toast.makeText(GoodPublishActivity.this, "发布日期不能为过期日期", Toast.LENGTH_LONG).show();
                    return;
                }
                // 截止日期需不能小于发货日期
                isLegal = DateUtils.isDateOneBigOrEqual(endDate, startDate);
                if (isLegal == false) {
                    Toast.makeText(GoodPublishActivity.this, "截止日期需不能小于发货日期", Toast.LENGTH_LONG).show();
                    return;
                }
                // The button is disabled before any request so a second tap can't send the listing
                // twice while the first is pending.
                submitButton.setEnabled(false);
                submitButton.setText("发布中...");

                // Null or empty and "modify" post at once. "repush" goes through
                // requestPublishQuota first, and its callback or push_alert then calls submitGood.
                if ((pushType == null) || (pushType.length() == 0)) {
                    submitGood();
                } else {
                    if (pushType.equalsIgnoreCase("modify")) { //修改
                        submitGood(); // 发货
                    } else if (pushType.equalsIgnoreCase("repush")) {  //重发或续发
                        requestPublishQuota(); //请求当天发货数量
                    }
                }
            }
        });

        this.requestCheckCart(true, null);
    }

    /**
     * This and the following lifecycle and key overrides only call super and add no behaviour.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Shows the server's text in a confirm dialog. Confirm calls submitGood only in repush mode;
     * cancel finishes the activity. The method always returns false, whichever button is chosen.
     */
    public boolean push_alert(String s) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("温馨提示")
                .content(s)
                .positiveText("确认")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (pushType != null && pushType.equalsIgnoreCase("repush")) {
                            submitGood(); // 发货
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                });
        builder.show();
        return false;
    }

}
