/*
 * Fragment holding a form to publish a boat "buy" listing, or to edit one when the host activity's
 * intent carries an "infoid" extra. initView binds the input bars, reads that extra, checks login
 * and, in edit mode, calls loadDetail to refill the bars from the server. Picking a picture
 * returns through onActivityResult, which calls uploadImage; the server's file name then sits in
 * picBar until submit. The submit button checks the form and calls submitForm, which posts to the
 * add or update URL depending on infoId. The other methods read infoId and user3, which initView
 * sets, so initView must run first.
 */
package com.example.cchuangjiang.home.business;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.home.business.entity.BoatTradeBasicInfoEntity;
import com.example.cchuangjiang.home.business.entity.BoatTradeDetailEntity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ApiConfig;
import okhttp3.Call;

/**
 * Edit mode is chosen by the "infoid" string extra on the host activity's intent, not by fragment
 * arguments; an absent or empty extra means a new listing.
 */
@SuppressLint("ValidFragment")
public class BoatBusinessPublishBuyFragment extends AppBaseFragment {

    /**
     * Application context taken in initView; it is used only to build user3.
     */
    Context context;
    /**
     * Session object built in initView; it supplies the token sent with every request, the user id
     * for loadDetail and the login check.
     */
    User user3;

    private View rootView;
    /**
     * Form container whose checkRequire gates submission before any value is read.
     */
    private SYFromView formView;
    private SYInputOneBarView titleBar;
    private SYInputOneBarView boatTypeBar;
    private SYInputOneBarView businessTypeBar;
    private SYInputOneBarView hatchBar;
    private SYInputOneBarView priceBar;
    /**
     * Two-value bar: the first value is the lower tonnage bound, posted as "load2"; the second is
     * the upper bound, posted as "load".
     */
    private SYInputTwoBarView weightBar;
    private SYInputOneBarView madeYearBar;
    private SYInputOneBarView madePlaceBar;
    private SYInputOneBarView powerBar;
    private SYInputOneBarView berthBar;
    private SYInputOneBarView durationBar;
    /**
     * Holds the file name the upload endpoint returns ("fname"), not a local path; submitForm
     * posts it as "picture".
     */
    private SYInputOneBarView picBar;
    private SYInputTextAreaBarView remarkBar;
    private Button submitButton;

    /**
     * Null in create mode, non-empty in edit mode; initView turns an empty extra into null so the
     * two modes stay distinct.
     */
    String infoId;


    /**
     * Posts the current text of every bar. Required fields and tonnage order are checked by the
     * click listener before this runs.
     */
    private void submitForm() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user3.userToken());
        // Sent as the constant "0" on every submission from this form.
        params.put("isjiaoyi", "0");
        params.put("showname", titleBar.getTextValue());
        params.put("classid", boatTypeBar.getTextValue());
        params.put("type", businessTypeBar.getTextValue());
        params.put("jgsm", priceBar.getTextValue());
        params.put("hatch",hatchBar.getTextValue());
        params.put("madeyear", madeYearBar.getTextValue());
        params.put("madeadd", madePlaceBar.getTextValue());
        // Each tonnage bound is added only when non-empty, so a blank bound is left out of the
        // request; every other field is sent even when empty.
        if (weightBar.getTextValue().length() > 0) {
            params.put("load2", weightBar.getTextValue());
        }
        if (weightBar.getTextTwoValue().length() > 0) {
            params.put("load", weightBar.getTextTwoValue());
        }
        params.put("berth", berthBar.getTextValue());
        params.put("host", powerBar.getTextValue());
        params.put("picture", picBar.getTextValue());
        params.put("bz", remarkBar.getTextValue());
        params.put("yxq", durationBar.getTextValue());

        // Starts from the add URL. A non-null infoId switches to the update URL and adds "infoid"
        // so the server updates that listing instead of creating one.
        String urlApi = ApiConfig.FIND_RENT_SALE_ADD_URL;
        if (infoId != null) {
            params.put("infoid", infoId);
            urlApi = ApiConfig.FIND_RENT_SALE_UPDATE_URL;
        }

        HttpUtils.POSTContext(getActivity(), params, urlApi, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Each failure path resets the button to enabled with its "提交" label so the user
                // can retry.
                submitButton.setEnabled(true);
                submitButton.setText("提交");
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject json = JSON.parseObject(response);
                        // Success means "message" equals "ok". If "message" is absent, equals
                        // throws and the catch below treats it as a parse failure.
                        if (json.getString("message").equals("ok")) {
                            //成功
                            Toast.makeText(app.getAppContext(), json.getString("OkInfo"), Toast.LENGTH_SHORT).show();
                            // The host activity was registered on ActivityStack in initView. After
                            // this call, the manage screen opens with extra subindex 3.
                            ActivityStack.finishBeforeHomeActivity();

                            Intent in = new Intent();
                            in.setClass(getActivity(), BoatBusinessManageActivity.class);
                            in.putExtra("subindex", 3);
                            startActivity(in);

                        } else {
                            submitButton.setEnabled(true);
                            submitButton.setText("提交");
                            Toast.makeText(app.getAppContext(), json.getString("ErrorInfo"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        submitButton.setEnabled(true);
                        submitButton.setText("提交");
                        Toast.makeText(app.getAppContext(), "数据解析异常", Toast.LENGTH_LONG).show();
                    }
                } else {
                    submitButton.setEnabled(true);
                    submitButton.setText("提交");
                    Toast.makeText(app.getAppContext(), "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Sends the image as multipart field "file1" with the user token. On success it writes only
     * the returned name into picBar, with no local path.
     */
    private void uploadImage(File imgFile, final int opId) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user3.userToken());
        HttpUtils.uploadImageContext(getActivity(), params, "file1", imgFile, ApiConfig.BOAT_TRADE_UPLOAD_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject json = JSON.parseObject(response);
                        if (json.getString("message").equals("ok")) {
                            // This server-side name replaces whatever picBar held, so the next
                            // submitForm posts the newest upload.
                            picBar.setTextValue(json.getString("fname"));
                        } else {
                            Toast.makeText(app.getAppContext(), "上传图片失败、检查网络链接", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(app.getAppContext(), "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Order matters here: bars are bound before the listener can use them, the intent is read
     * before the login check, and loadDetail runs last so the bars it fills already exist.
     */
    private void initView() {
        // Registers the host activity so the stack call after a successful submit covers it as
        // well.
        ActivityStack.addActivity(getActivity());

        formView = (SYFromView) rootView.findViewById(R.id.syFrom);

        titleBar = (SYInputOneBarView) rootView.findViewById(R.id.titleInputBar);
        titleBar.setEditInputType(getActivity(), "");

        boatTypeBar = (SYInputOneBarView) rootView.findViewById(R.id.boatTypeInputBar);
        // Picker bars get a spec string that joins "HZAreaPickerView:source:" with an array
        // resource id; the bar itself reads the id back to load its choices.
        boatTypeBar.setEditInputType(getActivity(), "HZAreaPickerView:source:" + R.array.ship_type_buy);

        businessTypeBar = (SYInputOneBarView) rootView.findViewById(R.id.businessInputBar);
        businessTypeBar.setEditInputType(getActivity(), "HZAreaPickerView:source:" + R.array.deal_buy_type);

        hatchBar = (SYInputOneBarView) rootView.findViewById(R.id.ravierInputBar);
        hatchBar.setEditInputType(getActivity(), "HZAreaPickerView:source:" + R.array.business_type);

        priceBar = (SYInputOneBarView) rootView.findViewById(R.id.priceInputBar);
        // Price and both tonnage bounds use the same "KeyBoardType:2" spec.
        priceBar.setEditInputType(getActivity(), "KeyBoardType:2");

        weightBar = (SYInputTwoBarView) rootView.findViewById(R.id.createWeightInputBar);
        weightBar.setEditInputType(getActivity(), "KeyBoardType:2");

        madeYearBar = (SYInputOneBarView) rootView.findViewById(R.id.createTimeInputBar);
        madeYearBar.setEditInputType(getActivity(), "");

        madePlaceBar = (SYInputOneBarView) rootView.findViewById(R.id.createPlaceInputBar);
        madePlaceBar.setEditInputType(getActivity(), "");

        powerBar = (SYInputOneBarView) rootView.findViewById(R.id.autoPowerInputBar);
        powerBar.setEditInputType(getActivity(), "");

        berthBar = (SYInputOneBarView) rootView.findViewById(R.id.driverLocationInputBar);
        berthBar.setEditInputType(getActivity(), "HZAreaPickerView:source:" + R.array.drive_position);

        durationBar = (SYInputOneBarView) rootView.findViewById(R.id.durationInputBar);
        durationBar.setEditInputType(getActivity(), "HZAreaPickerView:source:" + R.array.business_duration);

        picBar = (SYInputOneBarView) rootView.findViewById(R.id.picOneInputBar);
        // Unlike the other bars, this one receives the fragment itself rather than its activity;
        // the chosen image is then read in this fragment's onActivityResult.
        picBar.setEditInputType(this, "PicPicker");

        remarkBar = (SYInputTextAreaBarView) rootView.findViewById(R.id.remarkTextBar);
        remarkBar.setEditInputType(getActivity(), "");

        submitButton = (Button) rootView.findViewById(R.id.submit);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Required fields are checked first, then the two tonnage bounds are compared as
                // numbers. For example, "500" and "200" are rejected, while equal bounds pass.
                if (!formView.checkRequire(true, getActivity())) return;

                String loadStart = weightBar.getTextValue();
                String loadEnd = weightBar.getTextTwoValue();
                if (Double.parseDouble(loadStart) > Double.parseDouble(loadEnd)) {
                    Toast.makeText(getActivity(), "吨位最小值不能大于最大值，请重新输入", Toast.LENGTH_LONG).show();
                    return;
                }

                submitForm();

            }
        });
        // These are set after the listener is attached, which works because a click can only come
        // after initView returns.
        context = getActivity().getApplicationContext();
        user3 = new User(context);

        Intent mainIntent = getActivity().getIntent();
        if (mainIntent != null) {
            infoId = mainIntent.getStringExtra("infoid");
            // An empty extra is treated like no extra. For example, infoid "" leaves infoId null,
            // so the add URL is used and loadDetail is skipped.
            if (infoId != null && infoId.length() == 0) {
                infoId = null;
            }
        }

        // The login check runs after the views and listeners are set up and the intent is read.
        // When not logged in, it opens LoginActivity and returns, so no detail is loaded.
        if (!user3.isLogin()) {
            Intent in = new Intent();
            in.setClass(getActivity(), LoginActivity.class);
            startActivity(in);

            return;
        }

        // Detail is fetched only in edit mode and only for a logged-in user.
        if (infoId != null) {
            loadDetail();
        }
    }


    /**
     * Requests one listing by infoid with user id and token. The listing sits in the nested object
     * result.btinfo.result, which is mapped to BoatTradeDetailEntity before filling the bars.
     */
    private void loadDetail() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("infoid", infoId);
        params.put("userid", user3.userId());
        params.put("token", user3.userToken());

        HttpUtils.POSTContext(getActivity(), params, ApiConfig.BOAT_TRADE_DETAILS_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject json = JSON.parseObject(response);
                        if (json.getString("message").equals("ok")) {
                            //成功
                            JSONObject resultObj = json.getJSONObject("result");

                            JSONObject btinfoObj = resultObj.getJSONObject("btinfo");
                            JSONObject resultbtinfos = btinfoObj.getJSONObject("result");
                            BoatTradeDetailEntity btdEntity = JSON.parseObject(resultbtinfos.toJSONString(), BoatTradeDetailEntity.class);

                            // Basic info comes from the matching nested path
                            // result.basicinfo.result and is parsed into its own entity.
                            JSONObject basicinfoObj = resultObj.getJSONObject("basicinfo");
                            JSONObject resultoBasicinfos = basicinfoObj.getJSONObject("result");
                            BoatTradeBasicInfoEntity basicInfoEntity = JSON.parseObject(resultoBasicinfos.toJSONString(), BoatTradeBasicInfoEntity.class);

                            titleBar.setTextValue(btdEntity.getShowname());

                            boatTypeBar.setTextValue(btdEntity.getClassid());
                            businessTypeBar.setTextValue(btdEntity.getType());
                            // The price bar is filled from getJgsmNum, while submitForm posts the
                            // bar as "jgsm".
                            priceBar.setTextValue(btdEntity.getJgsmNum());

                            hatchBar.setTextValue(btdEntity.getHatch());

                            madeYearBar.setTextValue(btdEntity.getMadeyear());
                            madePlaceBar.setTextValue(btdEntity.getMadeadd());
                            // Tonnage fills the reverse of submitForm's mapping: "load2" goes into
                            // the first value and "load" into the second.
                            weightBar.setTextValue(btdEntity.getLoad2());
                            weightBar.setTextTwoValue(btdEntity.getLoad());
                            berthBar.setTextValue(btdEntity.getBerth());
                            powerBar.setTextValue(btdEntity.getHost());
                            berthBar.setTextValue(btdEntity.getBerth());

                            // The stored period is passed with the business_duration_key and
                            // business_duration arrays to exchangeTextInResouce, and the returned
                            // text is what durationBar shows.
                            String showText = SYEditText.exchangeTextInResouce(getContext(), R.array.business_duration_key, R.array.business_duration, btdEntity.getPeriod());
                            durationBar.setTextValue(showText);

                            // Only the part after the last "/" is kept. For example,
                            // "img/boat/a.jpg" gives "a.jpg". An empty value or one without "/"
                            // leaves picName as "", which clears picBar.
                            String picName = "";
                            if (!btdEntity.getPicture().equals("") && btdEntity.getPicture().contains("/")) {
                                String startText = btdEntity.getPicture().substring(btdEntity.getPicture().lastIndexOf("/") + 1);
                                picName = startText;
                            }
                            picBar.setTextValue(picName);
                            remarkBar.setTextValue(btdEntity.getContent());

                        } else {
                            Toast.makeText(app.getAppContext(), json.getString("ErrorInfo"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(app.getAppContext(), "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }


    /**
     * Any RESULT_OK result is read as a picker result, and only the first selected item is used.
     * The request code is passed on to uploadImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> imgs = PictureSelector.obtainMultipleResult(data);
            if (imgs.size() > 0) {
                LocalMedia m = imgs.get(0);
                String imgpath = m.getPath();
                // Later checks override earlier ones, so the compressed path beats the cropped
                // path, which beats the original. A cropped and compressed image uploads the
                // compressed file.
                if (m.isCut() && null != m.getCutPath()) {
                    imgpath = m.getCutPath();
                }
                if (m.isCompressed() && null != m.getCompressPath()) {
                    imgpath = m.getCompressPath();
                }

                // A null path and a path whose file does not exist each open a dialog; neither
                // starts an upload.
                if (null != imgpath) {
                    File file = new File(imgpath);
                    if (file.exists()) {
                        uploadImage(file, (int) requestCode);
                    } else {
                        openDialog("选择图片路径有误");
                    }
                } else {
                    openDialog("选择图片不存在");
                }
            }
        }
    }


    /**
     * rootView must be assigned before initView, which looks up every bar in it. Each new view
     * runs initView again, so registration and the detail load repeat.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.boatbusiness_publishbuyfragment, container, false);
        initView();
        return rootView;
    }

    /**
     * These lifecycle overrides only pass through to AppBaseFragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
