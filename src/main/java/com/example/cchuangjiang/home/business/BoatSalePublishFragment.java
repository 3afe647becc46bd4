/*
 * Form for publishing a new boat sale listing or editing an existing one. initView binds each
 * input bar. When the hosting activity's intent carries a non-empty infoid, initView calls
 * loadBoatTradeDetail to prefill the bars, and infoId stays set so a later submit goes to the
 * update endpoint instead of the add endpoint. Picture slots 1 to 3 are filled by picking an
 * image: the result comes back through onActivityResult, uploadPicture uploads it, and the server
 * file name is written into the matching bar for submitPublishForm to send. The submit button
 * posts only after the form view's required-field check passes, and a successful post opens
 * BoatBusinessManageActivity.
 */
package com.example.cchuangjiang.home.business;

import android.app.Activity;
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
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.home.business.entity.BoatTradeBasicInfoEntity;
import com.example.cchuangjiang.home.business.entity.BoatTradeDetailEntity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.config.ApiConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BoatSalePublishFragment extends AppBaseFragment {

    private View rootView ;
    private SYFromView formView ;
    private SYInputOneBarView boatNameBar , boatTypeBar , businessTypeBar , hatchBar , priceBar, createTimeBar, createPlaceBar, createWeightBar, boatLengthBar, boatWidthBar , waterHeightBar , autoPowerBar, driverLocationBar,durationBar,picOneBar,picTwoBar,picThreeBar ;
    private SYInputTextAreaBarView remarkBar;

    private Button  submitButton ;


    /**
     * Id of the listing being edited; null means a new listing. initView turns an empty extra into
     * null, so the null check in submitPublishForm alone decides add versus update.
     */
    String infoId;
    /**
     * Collects every bar's current text into the POST parameters; the keys are the server's field
     * names, so each bar must stay mapped to its key. isjiaoyi is always sent as "0". The
     * callbacks run after this method returns, and each failure path re-enables the submit button
     * and restores its label.
     */
    private void submitPublishForm(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.userToken());
        params.put("isjiaoyi", "0");
        params.put("showname",this.boatNameBar.getTextValue());
        params.put("classid",this.boatTypeBar.getTextValue());
        params.put("type",this.businessTypeBar.getTextValue());
        params.put("jgsm",this.priceBar.getTextValue());
        params.put("hatch",this.hatchBar.getTextValue());
        params.put("madeyear",this.createTimeBar.getTextValue());
        params.put("madeadd",this.createPlaceBar.getTextValue());
        params.put("load1",this.createWeightBar.getTextValue());
        params.put("long2",this.boatLengthBar.getTextValue());
        params.put("width",this.boatWidthBar.getTextValue());
        params.put("seagauge",this.waterHeightBar.getTextValue());
        params.put("berth",this.driverLocationBar.getTextValue());
        params.put("host",this.autoPowerBar.getTextValue());

        params.put("picture",this.picOneBar.getTextValue());// 图片一
        params.put("pic2",this.picTwoBar.getTextValue());// 图片二
        params.put("pic3",this.picThreeBar.getTextValue());// 图片三


        params.put("bz",this.remarkBar.getTextValue());

        params.put("yxq",this.durationBar.getTextValue());


        // The add endpoint is the default; an id switches to the update endpoint and adds infoid,
        // e.g. infoId "12" posts to RENT_SALE_UPDATE_URL with infoid=12.
        String url = ApiConfig.RENT_SALE_ADD_URL ;// add
        if (infoId != null) {
            params.put("infoid", infoId);
            url = ApiConfig.RENT_SALE_UPDATE_URL ;// update
        }


        HttpUtils.POSTContext(getActivity(), params,url, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                submitButton.setEnabled(true);
                submitButton.setText("提交");
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        // A reply without a message key makes getString return null, so equals
                        // throws and the catch below reports a parse error instead of crashing.
                        if (jsonObject.getString("message").equals("ok")) {
                            Toast.makeText(CHTApplication.getAppContext(), jsonObject.getString("OkInfo"), Toast.LENGTH_SHORT).show();
                            // Finishes the stacked activities above home, then opens
                            // BoatBusinessManageActivity with subindex 3.
                            ActivityStack.finishBeforeHomeActivity();
                            Intent intent =  new Intent() ;
                            intent.setClass(getActivity(),BoatBusinessManageActivity.class);
                            intent.putExtra("subindex", 3);
                            startActivity(intent);
                        }else {
                            submitButton.setEnabled(true);
                            submitButton.setText("提交");
                            Toast.makeText(CHTApplication.getAppContext(),jsonObject.getString("ErrorInfo"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        submitButton.setEnabled(true);
                        submitButton.setText("提交");
                        Toast.makeText(CHTApplication.getAppContext(),"数据解析异常",Toast.LENGTH_LONG).show();
                    }
                }else {
                    submitButton.setEnabled(true);
                    submitButton.setText("提交");
                    Toast.makeText(CHTApplication.getAppContext(),"请求失败请重试",Toast.LENGTH_LONG).show();
                }
            }

        });
    }


    /**
     * Fetches the listing named by infoId and copies its fields into the bars, using the same
     * fields that submitPublishForm sends. It must run after initView has assigned the bars.
     * Network errors are ignored, which leaves the form empty.
     */
    private void loadBoatTradeDetail() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("infoid", infoId);
        params.put("userid", user.userId());
        params.put("token", user.userToken());
        HttpUtils.POSTContext(getActivity(),params, ApiConfig.BOAT_TRADE_DETAILS_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.getString("message").equals("ok")) {
                            //供用信息
                            JSONObject jsonResult = jsonObject.getJSONObject("result");
                            // The listing data sits two levels deep, under result.btinfo.result;
                            // if any level is missing, the call throws and lands in the catch with
                            // a parse-failure toast.
                            JSONObject jsonBtInfo = jsonResult.getJSONObject("btinfo").getJSONObject("result");
                            BoatTradeDetailEntity btDetail = JSON.parseObject(jsonBtInfo.toJSONString(),BoatTradeDetailEntity.class);
                            //基本信息
                            JSONObject jsonBaseInfo = jsonResult.getJSONObject("basicinfo").getJSONObject("result");
                            BoatTradeBasicInfoEntity basicInfo = JSON.parseObject(jsonBaseInfo.toJSONString(),BoatTradeBasicInfoEntity.class);
                            {
                                boatNameBar.setTextValue(btDetail.getShowname());
                                boatTypeBar.setTextValue(btDetail.getClassid());
                                businessTypeBar.setTextValue(btDetail.getType());
                                // The price bar is filled from getJgsmNum, while submit sends the
                                // bar's text under the key jgsm.
                                priceBar.setTextValue(btDetail.getJgsmNum());
                                hatchBar.setTextValue(btDetail.getHatch());
                                createTimeBar.setTextValue(btDetail.getMadeyear());
                                createPlaceBar.setTextValue(btDetail.getMadeadd());
                                createWeightBar.setTextValue(btDetail.getLoad1());
                                boatLengthBar.setTextValue(btDetail.getLong2());
                                boatWidthBar.setTextValue(btDetail.getWidth());
                                waterHeightBar.setTextValue(btDetail.getSeagauge());
                                driverLocationBar.setTextValue(btDetail.getBerth());
                                autoPowerBar.setTextValue(btDetail.getHost());

                                driverLocationBar.setTextValue(btDetail.getBerth());// 停泊

                                // The stored period is translated through the
                                // business_duration_key and business_duration arrays into the text
                                // the duration picker shows.
                                String durationStr = SYEditText.exchangeTextInResouce(getContext(),R.array.business_duration_key,R.array.business_duration,btDetail.getPeriod());
                                durationBar.setTextValue(durationStr);// 有效期

                                // 根据传入的字符串 来呈现照片名字
                                String picOneStr = "";
                                // Only the part after the last slash is shown, e.g.
                                // "img/boat/a.jpg" shows as "a.jpg"; a path with no slash leaves
                                // the bar empty. The three slots are read from picture, alltonnage
                                // and tonnage in that order, and a null value would throw into the
                                // catch below.
                                if (!btDetail.getPicture().equals("") && btDetail.getPicture().contains("/")) {
                                    picOneStr = btDetail.getPicture().substring(btDetail.getPicture().lastIndexOf("/") + 1);
                                }

                                picOneBar.setTextValue(picOneStr);// 图片一

                                String picTwoStr = "";
                                if (!btDetail.getAlltonnage().equals("") && btDetail.getAlltonnage().contains("/")) {
                                    picTwoStr = btDetail.getAlltonnage().substring(btDetail.getAlltonnage().lastIndexOf("/") + 1);
                                }
                                picTwoBar.setTextValue(picTwoStr); // 图片二

                                String picThreeStr = "";
                                if (!btDetail.getTonnage().equals("") && btDetail.getTonnage().contains("/")) {
                                    picThreeStr = btDetail.getTonnage().substring(btDetail.getTonnage().lastIndexOf("/") + 1);
                                }
                                picThreeBar.setTextValue(picThreeStr);// 图片三


                                remarkBar.setTextValue(btDetail.getContent());

                            }

                        }else {
                            Toast.makeText(CHTApplication.getAppContext(),jsonObject.getString("ErrorInfo"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(CHTApplication.getAppContext(), "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Uploads one image under the multipart field file1 and writes the server's fname into the
     * slot chosen by index: 1, 2 or 3 for picOneBar, picTwoBar or picThreeBar. Any other index
     * stores nothing but still shows the completion toast. Network errors are dropped without
     * feedback.
     */
    private void uploadPicture(File file, final int index) {
        Map<String,String> params = new HashMap<>();
        params.put("token", user.userToken() );
        HttpUtils.uploadImageContext(getActivity(), params, "file1", file,  ApiConfig.BOAT_TRADE_UPLOAD_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {


            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.getString("message").equals("ok")) {
                            if (index == 1) {
                                // This fname is what submitPublishForm later sends as picture,
                                // pic2 or pic3.
                                picOneBar.setTextValue(jsonObject.getString("fname"));
                            }else if (index == 2) {
                                picTwoBar.setTextValue(jsonObject.getString("fname"));

                            }else if (index == 3) {
                                picThreeBar.setTextValue(jsonObject.getString("fname"));
                            }
                            Toast.makeText(CHTApplication.getAppContext(),"上传图片完毕", Toast.LENGTH_LONG).show();
                        }else {
                            Toast.makeText(CHTApplication.getAppContext(),"上传图片失败、检查网络链接",Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(CHTApplication.getAppContext(),"数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Must run after rootView is inflated, since every lookup goes through it. The strings passed
     * to setEditInputType configure each bar's input mode, such as picker source arrays, keyboard
     * type or length limit, and the bar widget interprets them.
     */
    protected void initView(){
        formView = (SYFromView) rootView.findViewById(R.id.syFrom) ;

        boatNameBar = (SYInputOneBarView) rootView.findViewById(R.id.boatNameInputBar);
        boatNameBar.setEditInputType(getActivity(),"");

        boatTypeBar = (SYInputOneBarView) rootView.findViewById(R.id.boatTypeInputBar);
        boatTypeBar.setEditInputType(getActivity(), "HZAreaPickerView:source:" +  R.array.ship_type_indeed);

        businessTypeBar = (SYInputOneBarView) rootView.findViewById(R.id.businessInputBar);
        businessTypeBar.setEditInputType(getActivity(), "HZAreaPickerView:source:" +  R.array.deal_sale_type);

        hatchBar = (SYInputOneBarView) rootView.findViewById(R.id.ravierInputBar);
        hatchBar.setEditInputType(getActivity(),"HZAreaPickerView:source:" + R.array.business_type);

        priceBar = (SYInputOneBarView) rootView.findViewById(R.id.priceInputBar);
        priceBar.setEditInputType(getActivity(),"KeyBoardType:2:maxLength:8");

        createTimeBar = (SYInputOneBarView) rootView.findViewById(R.id.createTimeInputBar);
        createTimeBar.setEditInputType(getActivity(), "HZAreaPickerView:only:pastYearTo");

        createPlaceBar = (SYInputOneBarView) rootView.findViewById(R.id.createPlaceInputBar);
        createPlaceBar.setEditInputType(getActivity(),"");

        createWeightBar = (SYInputOneBarView) rootView.findViewById(R.id.createWeightInputBar);
        createWeightBar.setEditInputType(getActivity(),"KeyBoardType:2");

        boatLengthBar= (SYInputOneBarView) rootView.findViewById(R.id.boatLenghtInputBar);
        boatLengthBar.setEditInputType(getActivity(),"KeyBoardType:8194");

        boatWidthBar= (SYInputOneBarView) rootView.findViewById(R.id.boatWidthInputBar);
        boatWidthBar.setEditInputType(getActivity(),"KeyBoardType:8194");

        waterHeightBar= (SYInputOneBarView) rootView.findViewById(R.id.boatWaterHeightInputBar);
        waterHeightBar.setEditInputType(getActivity(),"KeyBoardType:8194");

        autoPowerBar = (SYInputOneBarView) rootView.findViewById(R.id.autoPowerInputBar);
        autoPowerBar.setEditInputType(getActivity(),"");

        driverLocationBar = (SYInputOneBarView) rootView.findViewById(R.id.driverLocationInputBar);
        driverLocationBar.setEditInputType(getActivity(),"HZAreaPickerView:source:" + R.array.drive_position);

        durationBar = (SYInputOneBarView) rootView.findViewById(R.id.durationInputBar);
        durationBar.setEditInputType(getActivity(),"HZAreaPickerView:source:" + R.array.business_duration);


        picOneBar = (SYInputOneBarView) rootView.findViewById(R.id.picOneInputBar);
        // The picture bars receive the fragment itself rather than the activity. onActivityResult
        // here treats the request code as the slot number, so picks are expected to come back with
        // 1, 2 or 3.
        picOneBar.setEditInputType(this, "PicPicker:1") ;

        picTwoBar = (SYInputOneBarView) rootView.findViewById(R.id.picTwoInputBar);
        picTwoBar.setEditInputType(this, "PicPicker:2") ;

        picThreeBar = (SYInputOneBarView) rootView.findViewById(R.id.picThreeInputBar);
        picThreeBar.setEditInputType(this, "PicPicker:3") ;


        remarkBar = (SYInputTextAreaBarView) rootView.findViewById(R.id.remarkTextBar);
        remarkBar.setEditInputType(getActivity(),"");

        submitButton = (Button) rootView.findViewById(R.id.submit) ;
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if (formView.checkRequire(true,getActivity())){
                     submitPublishForm();
                 }
            }
        });

        // Opens login on top when the user is not logged in, but initialisation continues either
        // way.
        if (!user.isLogin()){
            Intent intent =  new Intent() ;
            intent.setClass(getActivity(),LoginActivity.class);
            this.startActivity(intent);
        }


        {
            // The listing id comes from the hosting activity's intent extra infoid; a non-empty id
            // puts the form into edit mode and loads the listing's data.
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                this.infoId = intent.getStringExtra("infoid");
                if (this.infoId != null && this.infoId.length() > 0) {
                    loadBoatTradeDetail();
                } else {
                    this.infoId = null;
                }
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，以取压缩路径为准
            // 图片路径
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                String path = media.getPath();
                // Later checks override earlier ones, so a compressed path wins over a cropped
                // path, which wins over the original; e.g. an image that was both cropped and
                // compressed uploads its compressed file.
                if (media.isCut() && media.getCutPath() != null) {
                    path = media.getCutPath();
                }
                if (media.isCompressed() && media.getCompressPath() != null) {
                    path = media.getCompressPath();
                }
                if (path != null) {
                    File file = new File(path);
                    if (file.exists()) {
                        // requestCode is passed on unchanged as the slot index.
                        uploadPicture(file, requestCode);
                    } else {
                        openDialog("选择图片路径有误");
                    }
                }else { openDialog("选择图片不存在");}

            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        super.onCreateView(inflater,container,savedInstanceState);
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view itself.
        rootView = inflater.inflate(R.layout.boatbusiness_publissalefragment,container,false);
        initView();
        return rootView ;
    }





    /**
     * These lifecycle overrides only delegate to the base class.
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
