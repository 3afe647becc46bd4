/*
 * Lets a logged-in user create, modify or re-publish a ship-source listing. The launching intent's
 * pushType extra picks the mode: repush and modify first fetch the stored record to prefill the
 * form, and a launch with no extras runs the pre-publish status check at once. The submit button
 * validates required fields and dates, disables itself, then either posts the form directly or,
 * for repush, runs the status check first. That check may show a warning or charge dialog before
 * it calls submitForm. pushType, recordId and boatId are shared state set by initPageMode,
 * loadRecord and the bound-boat picker, and read when the form is posted.
 */
package com.example.cchuangjiang.home.boat;

import com.example.cchuangjiang.basic.UserSession;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.HZPicker.SearchPortNameActivity;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.StatusChangeListener;
import com.example.cchuangjiang.a3thParty.SYWidget.TextExtendListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.record.BoatRecordManageActivity;
import com.example.cchuangjiang.home.record.BoatRecordPublishActivity;
import com.example.cchuangjiang.home.record.entity.BoatWordBean;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.DateUtils;
import com.example.cchuangjiang.utils.EmptyUtils;

import app.binding.BoatPublishActivityBinding;
import app.config.ApiConfig;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

/**
 * Form screen for a ship-source listing built on AppBaseFragmentActivity, whose openChargeDialog
 * and requestCheckCart it calls.
 */
public class BoatPublishActivity extends AppBaseFragmentActivity {
    /**
     * View binding inflated in onCreate before initPageMode runs; every method reads and writes
     * the form through it, so none of them may run before onCreate sets it.
     */
    BoatPublishActivityBinding build;
    //字符串，用来判断是否需要重新发布，
    private String pushType = "";
    /**
     * Taken from the cyId extra, then replaced by the id in the loaded record. It is sent as id on
     * update and resend, and on the status check when non-empty.
     */
    private String recordId = "";//当前船源记录的id
    /**
     * Id of the boat chosen in the bandBoatInputBar picker. It stays "" when nothing is picked or
     * the -1 entry is picked.
     */
    private String boatId = "";

    /**
     * Reads every form bar and posts it under the server's field names. The endpoint depends on
     * pushType: repush goes to the resend URL, modify to the update URL, and anything else or null
     * to the add URL; only the first two add id=recordId.
     */
    private void submitForm() {
        String szp = build.proviceAndCityInputBar.getTextValue();
        String szpCity = build.proviceAndCityInputBar.getTextTwoValue();
        String from = build.fromInputBar.getTextValue();
        String to = build.toInputBar.getTextValue();
        String turn = build.turnInputBar.getTextValue();
        String boat = build.boatTypeInputBar.getTextValue();
        String tranform = build.tranfromInputBar.getTextValue();
        String cover = build.coverInputBar.getTextValue();
        String sd = build.startDateInputBar.getTextValue();
        String ed = build.endDateInputBar.getTextValue();
        String remark = build.remarkTextBar.getTextValue();
        String url = "";
        Map<String, String> postParams = new HashMap<>();
        postParams.put("token", UserSession.userToken());
        postParams.put("szg", from);
        postParams.put("mdg", to);
        postParams.put("Privince", szp);
        postParams.put("city", szpCity);
        postParams.put("cpdw", turn);
        postParams.put("cplx", boat);
        postParams.put("kclb", tranform);
        postParams.put("bzlb", cover);
        postParams.put("zhrq1", sd);
        postParams.put("zhrq2", ed);
        postParams.put("bz", remark);
        // A blank or whitespace-only boatId means no bound boat, so the key is left out entirely
        // rather than sent empty.
        if (boatId != null && !boatId.trim().equalsIgnoreCase("")) {
            postParams.put("boatid", boatId);
        }


        // Matching ignores case, so an extra of "MODIFY" selects the update URL just as "modify"
        // does.
        if (pushType != null) {
            if (pushType.equalsIgnoreCase("repush")) {//重新发布
                url = ApiConfig.SHIP_SOURCE_RESEND_URL;
                postParams.put("id", recordId);
            } else if (pushType.equalsIgnoreCase("modify")) {//修改
                url = ApiConfig.SHIP_SOURCE_UPDATE_URL;
                postParams.put("id", recordId);
            } else { //默认为新建
                url = ApiConfig.SHIP_SOURCE_ADD_URL;
            }
        } else {
            url = ApiConfig.SHIP_SOURCE_ADD_URL;
        }


        HttpUtils.POSTContext(this, postParams, url, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request restores the button and its label so the user can submit again.
                build.submit.setEnabled(true);
                build.submit.setText("提交");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject result = JSON.parseObject(response);
                    // A reply without message makes fastjson's getString return null, so equals
                    // throws; that lands in the catch below and shows the parse-failure toast.
                    if (result.getString("message").equals("OK")) {
                        build.submit.setEnabled(true);
                        build.submit.setText("提交");
                        Toast.makeText(BoatPublishActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                        // Success calls the ActivityStack helper, then opens BoatManageActivity
                        // with extra subindex 2; this activity is not finished here explicitly.
                        ActivityStack.finishBeforeHomeActivity();
                        Intent intent1 = new Intent();
                        intent1.setClass(BoatPublishActivity.this, BoatManageActivity.class);
                        intent1.putExtra("subindex", 2);
                        startActivity(intent1);
                    } else if (result.getString("message").equals("E_Money_ERR1")) {
                        build.submit.setEnabled(true);
                        build.submit.setText("提交");
                        Toast.makeText(BoatPublishActivity.this, "少于最小费用（5元）", Toast.LENGTH_SHORT).show();
                    } else if (result.getString("message").equals("E_Money_001")) {
                        build.submit.setEnabled(true);
                        build.submit.setText("提交");
                        Toast.makeText(BoatPublishActivity.this, "扣费失败", Toast.LENGTH_SHORT).show();
                    } else if (result.getString("message").equals("E_Money_002")) {
                        build.submit.setEnabled(true);
                        build.submit.setText("提交");
                        Toast.makeText(BoatPublishActivity.this, "扣费记录操作失败", Toast.LENGTH_SHORT).show();
                    } else {
                        build.submit.setEnabled(true);
                        build.submit.setText("提交");
                        Toast.makeText(BoatPublishActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    build.submit.setEnabled(true);
                    build.submit.setText("提交");
                    Toast.makeText(BoatPublishActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                }
            }
        });

    }


    //检查前置状态
    private void checkPublishStatus() {
        // Asks the server for today's publish status, adding id only when a record id is known.
        // OK_SS_003 shows a confirm dialog and leaves the button as it is; OK_SS_004 restores the
        // button and opens the inherited charge dialog. OK_SS_002, OK and OK_KC_UPDATE go on to
        // submitForm only in repush mode, and any other code restores the button with an error
        // toast.
        Map<String, String> postParams = new HashMap<>();
        postParams.put("token", UserSession.userToken());
        if (recordId != null && recordId.length() > 0) {
            postParams.put("id", recordId);
        }
        HttpUtils.POSTContext(this, postParams, ApiConfig.SBUSINESS_TODAY_COUNT_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                build.submit.setEnabled(true);
                build.submit.setText("提交");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // This uses org.json, unlike fastjson elsewhere: getString throws
                    // JSONException for a missing message or info key, which the catch below
                    // reports as a parse failure.
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    if ("OK_SS_003".equals(jsonObject.getString("message"))) {
                        showWarningDialog(jsonObject.getString("info"));
                    } else if ("OK_SS_004".equals(jsonObject.getString("message"))) {
                        build.submit.setEnabled(true);
                        build.submit.setText("提交");
                        openChargeDialog(BoatPublishActivity.this, jsonObject.getString("info"), true);
                    } else if ("OK_SS_002".equals(jsonObject.getString("message")) || "OK".equals(jsonObject.getString("message")) || "OK_KC_UPDATE".equals(jsonObject.getString("message"))) {
                        // When called from a plain launch, pushType is "", so a passing check ends
                        // here and the user submits later through the button.
                        if (pushType != null && pushType.equalsIgnoreCase("repush")) {//重新发布
                            submitForm();
                        }
                    } else {
                        build.submit.setEnabled(true);
                        build.submit.setText("提交");
                        Toast.makeText(BoatPublishActivity.this, "获取数据失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    build.submit.setEnabled(true);
                    build.submit.setText("提交");
                    Toast.makeText(BoatPublishActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initPageMode() {// 通过接受的参数，来初始化页面
        // Without a login the page opens LoginActivity and returns before reading extras; onCreate
        // still goes on to set up the form with pushType and recordId at their field values.
        if (!UserSession.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        // Both are reset so a value from an earlier run never carries into the mode chosen below.
        pushType = "";
        recordId = "";
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // A missing key yields null, which falls through to the unknown-operation title; the
            // submit handler then treats null like a new listing and posts to the add URL.
            pushType = bundle.getString("pushType");
            if (pushType != null && pushType.equalsIgnoreCase("repush")) {
                build.headView.setTitle("船源重新发布");
                recordId = bundle.getString("cyId");
                // loadRecord is asynchronous; the bars are prefilled only once its reply arrives.
                loadRecord();
            } else if (pushType != null && pushType.equalsIgnoreCase("modify")) {
                build.headView.setTitle("船源修改");
                recordId = bundle.getString("cyId");
                loadRecord();
            } else {
                build.headView.setTitle("船源未知操作");
            }
        } else {
            // No extras means a new listing; the status check runs up front so a warning or charge
            // prompt appears before the user fills the form.
            build.headView.setTitle("船源发布");
            checkPublishStatus();
        }
    }

    private void loadRecord() {
        // Fetches the record by kcid=recordId and copies its first list entry into the bars,
        // overwriting recordId with the server's id. Dates are not restored, so the user enters
        // them again. Request errors are ignored without any message.
        Map<String, String> postParams = new HashMap<>();
        postParams.put("token", UserSession.userToken());
        String brId = recordId;
        postParams.put("kcid", brId);
        HttpUtils.POSTContext(BoatPublishActivity.this, postParams, ApiConfig.SS_DETAIL_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
                        com.alibaba.fastjson.JSONObject cyxxObject = jsonObject.getJSONObject("cyxx");
                        com.alibaba.fastjson.JSONObject bandBoatxxnObject = null;
                        // Bound-boat info is read from ds when present, otherwise from cbxx,
                        // otherwise left null.
                        if (jsonObject.containsKey("ds")) {
                            bandBoatxxnObject = jsonObject.getJSONObject("ds");
                        } else {
                            if (jsonObject.containsKey("cbxx")) {
                                bandBoatxxnObject = jsonObject.getJSONObject("cbxx");
                            }
                        }

                        // The message is compared with lowercase "ok" here, unlike submitForm's
                        // "OK". A missing cyxx throws inside the try and shows the parse-failure
                        // toast. When message is not ok or count is 0, nothing is shown at all.
                        if (cyxxObject.getString("message").equals("ok") && cyxxObject.getIntValue("count") > 0) {
                            com.alibaba.fastjson.JSONArray array = cyxxObject.getJSONArray("list");
                            // count can be positive while the list is empty; that case reports the
                            // record as missing.
                            if (array.size() > 0) {
                                com.alibaba.fastjson.JSONObject tmpJsonObject = array.getJSONObject(0);
                                recordId = tmpJsonObject.getString("id");
                                build.proviceAndCityInputBar.setTextValue(tmpJsonObject.getString("Privince"));
                                build.proviceAndCityInputBar.setTextTwoValue(tmpJsonObject.getString("city"));
                                build.fromInputBar.setTextValue(tmpJsonObject.getString("szg"));
                                build.toInputBar.setTextValue(tmpJsonObject.getString("mdg"));
                                build.turnInputBar.setTextValue(tmpJsonObject.getString("cpdw"));
                                build.boatTypeInputBar.setTextValue(tmpJsonObject.getString("cplx"));
                                build.tranfromInputBar.setTextValue(tmpJsonObject.getString("kclb"));
                                build.coverInputBar.setTextValue(tmpJsonObject.getString("bzlb"));
                                build.remarkTextBar.setTextValue(tmpJsonObject.getString("bz"));


                                // The bound boat is optional; without ds or cbxx, or with an empty
                                // list, the bar keeps its current text.
                                if (bandBoatxxnObject != null) {
                                    if ("ok".equals(bandBoatxxnObject.getString("message"))) {
                                        com.alibaba.fastjson.JSONArray boatArray = bandBoatxxnObject.getJSONArray("list");
                                        if (boatArray != null && boatArray.size() > 0) {
                                            com.alibaba.fastjson.JSONObject boatObj = boatArray.getJSONObject(0);
                                            // Only the bar text is set and boatId keeps its value.
                                            // Resubmitting without picking a boat again therefore
                                            // sends no boatid.
                                            build.bandBoatInputBar.setTextValue(boatObj.getString("ch"));
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(BoatPublishActivity.this, "数据不存在", Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(BoatPublishActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(BoatPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // barId names the bar that launched the picker; the default 0 matches neither bar, so a
        // result without it changes nothing.
        if (resultCode == RESULT_OK) {
            int barId = data.getIntExtra("barId", 0);
            if (barId == R.id.fromInputBar) {
                // The from-port picker returns a parcelable: kw fills the from bar, and pn and cn
                // fill the province and city values. Each is cleared to "" when empty so an
                // earlier choice never lingers.
                SearchPortNameActivity.SearchPortNameResult result = data.getParcelableExtra("selectedPort");
                build.fromInputBar.setTextValue(result.kw);
                if (EmptyUtils.isNotEmpty(result.pn)) {
                    build.proviceAndCityInputBar.setTextValue(result.pn);
                } else {
                    build.proviceAndCityInputBar.setTextValue("");
                }
                if (EmptyUtils.isNotEmpty(result.cn)) {
                    build.proviceAndCityInputBar.setTextTwoValue(result.cn);
                } else {
                    build.proviceAndCityInputBar.setTextTwoValue("");
                }
            } else if (barId == R.id.toInputBar) {

                // The destination picker returns a plain string under the same key.
                String res = data.getStringExtra("selectedPort");
                build.toInputBar.setTextValue(res);


            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initPageMode, because that method sets the title and
        // loadRecord writes to the bars.
        build = BoatPublishActivityBinding.inflate(getLayoutInflater());
        setContentView(build.getRoot());
        initPageMode();

        // The picker config carries the user token. A null choice clears the bar and boatId, and a
        // BoatWordBean with boatid -1 shows the not-registered text. Any other bean fills the
        // tonnage, type, cover and class bars and records its id; getBoatid must be numeric text,
        // since Integer.valueOf throws otherwise.
        build.bandBoatInputBar.setEditInputType(this, "BoatRecordPicker:" + UserSession.userToken(), new StatusChangeListener() {
            @Override
            public boolean willChanageStatus(int viewId, Object resObj) {
                if (viewId == R.id.bandBoatInputBar) {
                    if (resObj == null) {
                        build.bandBoatInputBar.setTextValue("");
                        boatId = "";
                    } else if (resObj instanceof BoatWordBean) {
                        BoatWordBean advertData = (BoatWordBean) resObj;
                        if (Integer.valueOf(advertData.getBoatid()) == -1) {
                            build.bandBoatInputBar.setTextValue("没有登记");
                            boatId = "";
                        } else {
                            build.bandBoatInputBar.setTextValue(advertData.getName());
                            build.turnInputBar.setTextValue(advertData.getTon());
                            build.boatTypeInputBar.setTextValue(advertData.getCx());
                            build.coverInputBar.setTextValue(advertData.getGsfax());
                            build.tranfromInputBar.setTextValue(advertData.getCB_Class());
                            boatId = advertData.getBoatid();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // A right-side shortcut on the bar opens the user's boat record list.
        build.bandBoatInputBar.setRightExtraView("我的船舶", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BoatPublishActivity.this, BoatRecordManageActivity.class);
                startActivity(intent);
            }
        });
        // The extend action on a picked boat opens the record editor. boatrecordid is passed only
        // for a real boat, so the -1 entry opens the editor without a record id.
        build.bandBoatInputBar.addSYEditTextExtendListener(new TextExtendListener() {
            @Override
            public boolean extendEvent(Object extendObj) {
                if (extendObj instanceof BoatWordBean) {
                    BoatWordBean data = (BoatWordBean) extendObj;
                    Intent intent = new Intent();
                    if (Integer.valueOf(data.getBoatid()) != -1) {
                        intent.putExtra("boatrecordid", data.getBoatid());
                    }
                    intent.setClass(BoatPublishActivity.this, BoatRecordPublishActivity.class);
                    startActivity(intent);
                }
                return false;
            }
        });
        // The bar gets whatever proCities holds in the shared AdvertManager at this moment; its
        // listener accepts every change.
        build.proviceAndCityInputBar.setCityAreaAllData(AdvertManager.getInstance().proCities);
        build.proviceAndCityInputBar.setEditInputType(this, "HZAreaPickerView:file:city", new StatusChangeListener() {
            @Override
            public boolean willChanageStatus(int viewId, Object resObj) {
                return true;
            }
        });
        build.fromInputBar.setEditInputType(this, "SearhPortName:szd");
        build.toInputBar.setEditInputType(this, "SelectProvCity:boat:dddinput");
        build.turnInputBar.setEditInputType(this, "KeyBoardType:2");
        // Each array resource is passed by its integer id concatenated into the config string.
        build.boatTypeInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.ship_type_indeed);
        build.tranfromInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.tranfromType);
        build.coverInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.closure_type);
        build.startDateInputBar.setEditInputType(this, "FSCalendar:now:startDate");
        build.endDateInputBar.setEditInputType(this, "FSCalendar:now+2:endDate");
        build.remarkTextBar.setEditInputType(this, "");
        build.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Required bars are validated first; only then are dates compared. All dates are
                // parsed as yyyy-MM-dd, so the time of day never matters.
                if (build.syFrom.checkRequire(true, BoatPublishActivity.this)) {
                    String startDateStr = build.startDateInputBar.getTextValue();
                    String endDateStr = build.endDateInputBar.getTextValue();
                    Date nowDate = DateUtils.getDateWithStr(System.currentTimeMillis(), "yyyy-MM-dd");
                    Date startDate = DateUtils.getDateFromString(startDateStr, "yyyy-MM-dd");
                    Date endDate = DateUtils.getDateFromString(endDateStr, "yyyy-MM-dd");

                    // Start must be today or later and end must be on or after start. For example,
                    // start equal to today and end equal to start passes both checks, while a
                    // start one day before today fails the first check and shows the expired-date
                    // toast.
                    if (DateUtils.isDateOneBigOrEqual(startDate, nowDate)) {
                        if (DateUtils.isDateOneBigOrEqual(endDate, startDate)) {
                            // Disabling the button before the request stops a second tap from
                            // posting twice; the callbacks restore it.
                            build.submit.setEnabled(false);
                            build.submit.setText("发布中...");
                            // A null or empty pushType (new listing) and modify both post straight
                            // away; repush first runs the status check, which calls submitForm
                            // itself.
                            if (pushType == null || pushType.length() == 0) {
                                //直接提交
                                submitForm();
                            } else if (pushType.equalsIgnoreCase("modify")) {
                                submitForm();
                            } else if (pushType.equalsIgnoreCase("repush")) {
                                checkPublishStatus();
                            }
                        } else {
                            Toast.makeText(BoatPublishActivity.this, "截止日期需不能小于发货日期", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(BoatPublishActivity.this, "发布日期不能为过期日期", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        requestCheckCart(true, null);

    }

    /**
     * These lifecycle and key overrides only delegate to the superclass and add no behavior.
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
     * Confirm dialog showing the server's info text. Confirm continues to submitForm only in
     * repush mode; otherwise it just dismisses the dialog, leaving the submit button as it was
     * before the check.
     */
    protected void showWarningDialog(String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("温馨提示").content(msg).positiveText("确认").negativeText("取消")

                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {


                        if (pushType != null && pushType.equalsIgnoreCase("repush")) {//重新发布
                            submitForm();
                        }

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        // Cancelling abandons the publish and closes this screen.
                        finish();

                    }
                });
        builder.show();
    }


}
