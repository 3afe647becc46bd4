/*
 * Shows one ship-source listing, identified by the "kcid" extra, and lets the viewer contact,
 * rate, book or share it. onCreate finds and wires the views, then starts the detail request and
 * the advert request, which run at the same time. The detail response fills three nullable fields
 * (source detail, owner, boat info). bindOwnerInfo and bindBoatInfo render these fields, and most
 * click handlers, the share dialog and the order notification check them before use. Choosing a
 * share option starts recording; when the result for request code 1 comes back OK,
 * startRecordProcess scrolls the page in handler-posted steps, updates progress and stops
 * recording, and onDestroy clears any pending posts.
 */
package com.example.cchuangjiang.home.boat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.FriendHttpHelper;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImpeachBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;
import com.example.cchuangjiang.a3thParty.dialog.OrderDialog;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.basic.ScreenRecordService;
import com.example.cchuangjiang.home.boat.entity.AMAdvertSelectResp;
import com.example.cchuangjiang.home.boat.entity.ShipOwerInfo;
import com.example.cchuangjiang.home.boat.entity.ShipSourceBoatInfo;
import com.example.cchuangjiang.home.boat.entity.ShipSourceDetailBean;
import com.example.cchuangjiang.home.good.GoodPublishActivity;
import com.example.cchuangjiang.home.harborBoat.LocationActivity;
import com.example.cchuangjiang.me.commit.CommitActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import app.config.ApiConfig;
import app.config.AppKeys;
import com.example.cchuangjiang.utils.CryptoUtils;
import com.example.cchuangjiang.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements OrderDialog.OrderListener, so the order dialog calls dealCommit with the entered
 * price and message, and dealCancel when it is dismissed.
 */
public class BoatInfoActivity extends AppBaseFragmentActivity implements OrderDialog.OrderListener
{
    private ImageView lawsImage;
    private WechatShareDialog wechatShareDialog;
    /**
     * Read from the "kcid" extra in onCreate. It is sent as kcid for the detail and as xxid for
     * the order, and it goes through Integer.parseInt when opening the comment screen, which
     * throws NumberFormatException if it is not numeric.
     */
    String sourceId;
    HeadView headView;
    private ImageView avatarView;
    private TextView nameView, phoneView;
    private TextView goodsCountView, badsCountView;
    private TextView locationsView;
    ScrollView scrollView;
    LinearLayout scrollLayout;
    SYLabelImpeachBarView impeachLabelBar;
    SYLabelRemarkBarView remarkLabelBar;
    SYLabelBarView    boatNameLabelBar, cityLabelBar, originLabelBar, destinationLabelBar,
            turnLabelBar, boatTypeLabelBar, lineTypeLabelBar, startDateLabelBar, endDateLabelBar;
    private SYLabelBarView clickCountLabelBar, fclxLabelBar;
    /**
     * Created lazily on the first orderadd click and reused afterwards, so it keeps whatever state
     * it held from the previous showing.
     */
    private OrderDialog orderDialog;
    /**
     * Sends the price and description, together with the current source id and the user's token,
     * as a GET request. The "message" field of the response chooses which toast to show. There is
     * no retry; onError does nothing.
     */
    private void submitOrder(final String price,final String description){
        Map<String, String> map = new HashMap<>();
        map.put("etype", "船源信息");
        map.put("xxid", sourceId);
        map.put("token", user.userToken());
        map.put("price", price);
        map.put("descrip", description);
        String detailUrl = ApiConfig.ENQUIRY_ADD_URL;
        // On success, once the source detail is loaded, the owner is also notified through FriendHttpHelper, using the source's szg
        // and cpdw.
        HttpUtils.GETContext(BoatInfoActivity.this, map,detailUrl , true, new HttpCallback() {
            @Override
            public void onResponse(String result, int id) {
                if(result != null){
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        String message = jsonObject.getString("message");
                        // This is an exact, case-sensitive match on "OK", while the detail
                        // response in loadBoatDetail is checked against lower-case "ok".
                        if("OK".equals(message)){
                            Toast.makeText(BoatInfoActivity.this, "订单预约成功", Toast.LENGTH_LONG).show();
                            // If the order is submitted before the detail has loaded, the success
                            // toast still shows but the owner notification is skipped.
                            if(shipSourceDetail != null) {
                                FriendHttpHelper.sendPOSTRequestJpCy(shipSourceDetail.getUserid(), user.userId(), user.userName(), user.mobilePhone(),shipSourceDetail.getSzg(),shipSourceDetail.getCpdw());
                            }
                        }else if("E_Enquiry_ERROR_REPEAT".equals(message)){
                            Toast.makeText(BoatInfoActivity.this, "不要重复添加询价信息", Toast.LENGTH_LONG).show();
                        } else if("E_Enquiry_ERROR_LIMIT_COUNT".equals(message)){
                            // For the count-limit case the text shown is taken from the server's
                            // "result" field rather than from a fixed string.
                            Toast.makeText(BoatInfoActivity.this, jsonObject.getString("result"), Toast.LENGTH_LONG).show();
                        }  else{
                            String result_str = "订单预约失败";
                            // Uses the default failure text when "result" is missing or an empty
                            // string; otherwise the server's text replaces it.
                            if(jsonObject.getString("result") != null && !jsonObject.getString("result").equals("")){
                                result_str = jsonObject.getString("result");
                            }
                            Toast.makeText(BoatInfoActivity.this, result_str, Toast.LENGTH_LONG).show();
                        }

                    }catch (Exception e){
                        // Any exception thrown inside the try ends up here, including one from the
                        // notification call after a successful order, so the user can then see
                        // both the success toast and this parse-error toast.
                        Toast.makeText(BoatInfoActivity.this, "数据格式解析错误", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }




    /**
     * str1 is the price and str2 the message. The method returns false after a short toast if
     * either is null or empty. It returns true only after submitOrder has been started, so a true
     * result means the request was sent, not that it succeeded.
     */
    @Override
    public Boolean dealCommit(String str1, String str2) {
        if(str1 == null || str1.isEmpty()){
            Toast.makeText(BoatInfoActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(str2 == null || str2.isEmpty()){
            Toast.makeText(BoatInfoActivity.this, "请留言", Toast.LENGTH_SHORT).show();
            return false;
        }
        submitOrder(str1,str2);
        return true;
    }

    @Override
    public void dealCancel() {

    }
    /**
     * Renders the listing fields from shipSourceDetail, plus the boat name from shipBoatInfo. It
     * does nothing unless both the detail and the owner are loaded, so it must run after
     * loadBoatDetail has set them.
     */
    private void bindBoatInfo(){
        if(shipSourceDetail == null || shipOwner == null) return;
        // Each tag is only ever set, never cleared, so a bar keeps any tag set by an earlier bind.
        if (shipSourceDetail.isTop1()) {
            boatNameLabelBar.setTagOne("置顶");
        }
        // The null check guards getTradeok(). The match ignores case, so any casing of the traded
        // marker adds the second tag.
        if (shipSourceDetail.getTradeok()!=null&&shipSourceDetail.getTradeok().equalsIgnoreCase("已交易")) {
            boatNameLabelBar.setTagTwo("已装");
        }
        // 2.2、其它信息
        if(shipSourceDetail != null && shipBoatInfo != null) {
            // The boat name comes only from the optional boat-info block. When that block is
            // absent, the label keeps its layout text and gets no click listener.
            String boatname = shipBoatInfo.getCh();
            // Guests see only the first two characters. For example, a five-character name "ABCDE"
            // becomes "AB... ". Names of two characters or fewer are shown in full.
            if (!user.isLogin() && boatname.length() > 2) {
                boatname = boatname.substring(0, 2) + "... ";
            }
            boatNameLabelBar.setTextValue(boatname);
            // The listener re-checks shipSourceDetail at click time and opens the boat record for
            // that source's boatid.
            boatNameLabelBar.addTextListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(shipSourceDetail != null) {
                        startActivityWithBoatRecordInfo(shipSourceDetail.getBoatid());
                    }
                }
            });
        }
        clickCountLabelBar.setTextValue(shipSourceDetail.getHits());
        String cityStr = "";
        // The placeholder "未填" is used when either the province or the city is an empty string.
        // Otherwise the text is "province-city".
        if (shipSourceDetail.getPrivince().equals("")||shipSourceDetail.getCity().equals("")){
            cityStr ="未填" ;
        }else {
            cityStr = shipSourceDetail.getPrivince()+"-"+shipSourceDetail.getCity();
        }
        cityLabelBar.setTextValue(cityStr);
        originLabelBar.setTextValue(shipSourceDetail.getSzg());
        destinationLabelBar.setTextValue(shipSourceDetail.getMdg());
        boatTypeLabelBar.setTextValue(shipSourceDetail.getCplx());
        lineTypeLabelBar.setTextValue(shipSourceDetail.getKclb());
        turnLabelBar.setTextValue(shipSourceDetail.getCpdw());

          String bzlb = "";
            // Like the city, an empty bzlb shows the "未填" placeholder instead of a blank value.
            if (shipSourceDetail.getBzlb().equals("")){
                bzlb = "未填";
            }else {
                bzlb = shipSourceDetail.getBzlb();
            }
        fclxLabelBar.setTextValue(bzlb);
        String startDate = shipSourceDetail.getZhrq1();
        String endDate = shipSourceDetail.getZhrq2();
        // Keeps only the text before the first space, so a "yyyy-MM-dd HH:mm:ss" value shows just
        // its date part. A value without a space is shown unchanged.
        if(startDate.contains(" ")) {
            startDate = startDate.split(" ")[0];
        }
        startDateLabelBar.setTextValue(startDate);
        if(endDate.contains(" ")) {
            endDate = endDate.split(" ")[0];
        }
        endDateLabelBar.setTextValue(endDate);
        remarkLabelBar.setTextValue(shipSourceDetail.getBz());


    }
    /**
     * All three are null until a successful detail response. The detail and the owner are always
     * set together; the boat info is optional and may stay null even then.
     */
    private ShipSourceDetailBean shipSourceDetail = null;
    private ShipOwerInfo shipOwner = null;
    private ShipSourceBoatInfo shipBoatInfo = null;
    /**
     * Fills the owner header: avatar, name, phone and the good and bad counts. It returns early
     * until the owner is loaded.
     */
    private void bindOwnerInfo(){
        if(shipOwner == null) return;

        // Glide loads the avatar by owner id with both the disk cache and the memory cache turned
        // off, so each bind fetches it again. The image is sized to 85 dp square, center-cropped
        // and drawn as a circle.
        Glide.with(this.getApplicationContext())
                .load(User.headerUrlById(shipOwner.getId()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(DisplayUtils.dp2px(85.0F), DisplayUtils.dp2px(85.0F))
                .centerCrop()
                .placeholder(R.drawable.touxiang)
                .transform(new GlideCircleTransform(this))
                .into(avatarView);

        nameView.setText(shipOwner.getName());
        phoneView.setText(shipOwner.getMobile());
        // An invalid phone number is shown smaller and in red, and it hides both the call icon and
        // the header's right-side text. A valid number makes that text visible again.
        if(!PhoneUtils.isValidPhoneNum(shipOwner.getMobile())) {
            phoneView.setTextSize(14);
            phoneView.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            findViewById(R.id.head_call_icon).setVisibility(View.GONE);
            headView.setRightTxtVisibility(false);
        } else {
            headView.setRightTxtVisibility(true);
        }
        // These texts are later parsed as integers by onActivityResult to add one after a rating,
        // so they are expected to hold whole numbers.
        goodsCountView.setText(shipOwner.getHppj());
        badsCountView.setText(shipOwner.getCppj());
    }
    /**
     * Requests the advert list with a timestamp and a signed value, then shows the first advert
     * image in lawsImage.
     */
    private void loadAdverts(){
        Map<String, String> map = new HashMap<>();
        // 图片主体
        String timestr = HttpUtils.getTimeStame();
        map.put("TimeStamp", timestr);
        // The signature is the push access key and the timestamp joined by "_", passed through
        // CryptoUtils.encryption. The same timestamp is also sent on its own, so both values must
        // come from this one call.
        String sign = AppKeys.PUSH_ACCESS_KEY + "_" + timestr;
        map.put("sign", CryptoUtils.encryption(sign));
        map.put("at_num", "2");
        map.put("AT_LNumber", "WX002");
        String detailUrl = "https://www.shipping.example/api/ApiService.asmx/AMAdvert_select";
        HttpUtils.POSTForm(this, this, map, detailUrl, true, new HttpCallback() {
            @Override
            public void onResponse(String result, int id) {
                if(result != null){
                    try {

                        AMAdvertSelectResp resp
                                = JSON.parseObject(result, AMAdvertSelectResp.class);
                        Log.d("AppBaseFragmentActivity", resp.toString());

                        List<String> resourLists = new ArrayList<>();
                        List<String> ids = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        List<String> jumpurls = new ArrayList<>();
                        // When the data list is null or empty, showBanner is not called and
                        // lawsImage is left as the layout defines it.
                        if (EmptyUtils.isNotEmpty(resp.data)) {
                            for (AMAdvertSelectResp.DataDTO item : resp.data) {
                                resourLists.add(item.name);
                                ids.add(item.src);
                                names.add(item.name);
                                jumpurls.add(item.url);
                            }
                            // The first argument is the list filled from each item's src, so
                            // showBanner loads the first advert's src as the image.
                            showBanner(ids, names, jumpurls, resourLists);
                        }


                    }catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(BoatInfoActivity.this, "获取失败（数据解析异常）", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BoatInfoActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
    // 页面数据加载
    private void loadBoatDetail(final String cost){
        // Fetches the source detail for sourceId. cost is null on the first request and "1" when
        // the user agrees to continue after the view-count prompt. Depending on the response, it
        // binds the page, prompts, opens the payment dialog or shows the server's message.
        Map<String, String> map = new HashMap<>();

        map.put("token", user.userToken());
        map.put("kcid", sourceId);
        // The cost key is left out entirely when cost is null, rather than being sent as an empty
        // value.
        if(cost != null) {
            map.put("cost", cost);
        }
        String detailUrl = ApiConfig.SS_DETAIL_URL;
        HttpUtils.POSTContext(this, map,detailUrl , true, new HttpCallback() {
            @Override
            public void onResponse(String result, int id) {
                if(result != null){
                    try {
                        // 保存已阅读记录
                        SharePreferenceUtils.getIntance(app).saveReadMap(SharePreferenceUtils.READTYPE.Boat, sourceId);
                        // The read record is already saved by this point, before any parsing. It
                        // is therefore kept even when the response turns out to be an error or
                        // cannot be parsed.
                        JSONObject jsonObject = JSON.parseObject(result);
                        JSONObject bodysub = jsonObject.getJSONObject("cyxx");
                        JSONObject jobsub = jsonObject.getJSONObject("czxx");
                        JSONObject boatinfosub = null;
                        // The boat info is taken from "ds" if that key is present, otherwise from
                        // "cbxx". It is optional and does not block binding.
                        if(jsonObject.containsKey("ds")) {
                            boatinfosub = jsonObject.getJSONObject("ds");
                        } else if(jsonObject.containsKey("cbxx")){
                            boatinfosub = jsonObject.getJSONObject("cbxx");
                        }
                        // Binding needs both the "cyxx" and "czxx" blocks with message "ok" and a
                        // count above zero; each then supplies the first entry of its list. If
                        // "message" is missing at the top level, the else-if checks below throw
                        // and the catch shows the parse-error toast.
                        if(bodysub!=null&&bodysub.getString("message").equals("ok")&&bodysub.getIntValue("count")>0
                                &&jobsub!=null&&jobsub.getString("message").equals("ok")&&jobsub.getIntValue("count")>0){
                            // 控件赋值
                            shipSourceDetail = JSON.parseObject(bodysub.getJSONArray("list").get(0).toString(),ShipSourceDetailBean.class);
                            shipOwner = JSON.parseObject(jobsub.getJSONArray("list").get(0).toString(),ShipOwerInfo.class);

                            if(boatinfosub != null) {
                                if("ok".equals(boatinfosub.getString("message"))) {
                                    JSONArray listtemp = boatinfosub.getJSONArray("list");
                                    if (listtemp != null && listtemp.size() > 0) {
                                        shipBoatInfo = JSON.parseObject(boatinfosub.getJSONArray("list").get(0).toString(), ShipSourceBoatInfo.class);
                                    }
                                }
                            }
                            // The owner is bound first. bindBoatInfo also returns early without an
                            // owner, so both binds depend on the pair set just above.
                            bindOwnerInfo();
                            bindBoatInfo();

                        } else if(jsonObject.getString("message").equalsIgnoreCase("E_CY_DETAIL_Exceed_Count")) {
                            String message = jsonObject.getString("message");
                            String info = jsonObject.getString("info");
                            // Confirming asks for the detail again with cost "1", and a successful
                            // response then binds the page. Cancelling closes the activity.
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(BoatInfoActivity.this);
                            builder.title("温馨提示").content(info).positiveText("确认").negativeText("取消")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            loadBoatDetail("1");
                                        }
                                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    finish();
                                }
                            });
                            builder.show();

                        } else if(jsonObject.getString("message").equalsIgnoreCase("E_CY_DETAIL_Lack_Money")) {
                            String info = jsonObject.getString("info");
                            // openpayDialog receives the server's info text. The page stays
                            // unbound until a later request succeeds.
                            openpayDialog(BoatInfoActivity.this, info, true);
                        } else {
                            // Any other response shows the server's info followed by its message
                            // code in brackets, for example "info(CODE)".
                            Toast.makeText(BoatInfoActivity.this, jsonObject.getString("info") + "("
                                    + jsonObject.getString("message") + ")", Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(BoatInfoActivity.this, "获取船源详情失败（数据解析异常）", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BoatInfoActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }
    /**
     * Only the first entry of networkImages is loaded into lawsImage, with a default image while
     * loading and a different image on error.
     */
    private void showBanner(List<String> networkImages, List<String> titles, List<String> jumpurl, List<String> ids) {
        if(EmptyUtils.isNotEmpty(networkImages)){
            String imagesrc = networkImages.get(0);
            Glide.with(this)
                    .load(imagesrc)
                    .fitCenter()
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.image_nothing)
                    .into(lawsImage);
        }
    }
    /**
     * A single listener handles every clickable view by id. Most branches act only once the detail
     * and/or owner are loaded, so clicks made before the response arrives do nothing.
     */
    protected View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.user_level_up: {
                    openChargeDialog(BoatInfoActivity.this,"",false);
                    break;
                }
                case R.id.good_publish: {
                    //进入货源发布页
                    intent.setClass(BoatInfoActivity.this, GoodPublishActivity.class);
                    startActivity(intent);
                    break;
                }
                case R.id.detail: {
                    if(shipOwner != null) {
                        intent.setClass(BoatInfoActivity.this, BoatListActivity.class);
                        intent.putExtra("otheruserid", shipOwner.getId());
                        intent.putExtra("otherusername", shipOwner.getName());
                        startActivity(intent);
                    }
                    break;
                }
                case R.id.orderadd:{
                    // The dialog gets this activity both as its context and as its listener, so
                    // its submit and cancel actions return to dealCommit and dealCancel.
                    if(orderDialog == null){
                        orderDialog = new OrderDialog(BoatInfoActivity.this,BoatInfoActivity.this);

                    }
                    orderDialog.show();
                    // The unit is set after show() on every click, so it is applied again each
                    // time the reused dialog opens.
                    orderDialog.setUnitInfo("元/吨");
                    break;
                }
                // pingjia, goods and bads open the same comment screen with the same extras. They
                // differ only in currentlab: 0, 1 and 3 respectively. Each is started for result
                // with request code 10086, which onActivityResult uses to update the counters.
                case R.id.pingjia: {
                    if(shipSourceDetail != null && shipOwner != null) {
                        intent.setClass(BoatInfoActivity.this, CommitActivity.class);
                        intent.putExtra("lb", 2);
                        // The owner's user id and sourceId are both converted to int here, so
                        // non-numeric values throw before the screen opens.
                        intent.putExtra("userid", Integer.parseInt(shipSourceDetail.getUserid()));
                        intent.putExtra("id", Integer.parseInt(sourceId));
                        intent.putExtra("lbid", Integer.parseInt(sourceId));
                        intent.putExtra("info1", shipOwner.getUname());
                        intent.putExtra("info2", shipSourceDetail.getCplx());
                        intent.putExtra("info3", shipSourceDetail.getCpdw());
                        intent.putExtra("info4", shipSourceDetail.getSzg());
                        intent.putExtra("info5", shipSourceDetail.getMdg());
                        intent.putExtra("currentlab", 0);
                        BoatInfoActivity.this.startActivityForResult(intent, 10086);
                    }
                    break;
                }
                case R.id.liaotian: {
                    if(shipOwner != null) {
                        startAcitivityWithChat(shipOwner.getId(), shipOwner.getName());
                    }
                    break;
                }
                case R.id.head_uname:
                case R.id.user_info: {
                    if(shipOwner != null) {
                        intent.setClass(BoatInfoActivity.this, OtherUserDetailActivity.class);
                        intent.putExtra("userid", shipOwner.getId());
                        startActivity(intent);
                        break;
                    }
                    break;
                }
                case R.id.bads: {
                    if(shipSourceDetail != null && shipOwner != null) {
                        intent.setClass(BoatInfoActivity.this, CommitActivity.class);
                        intent.putExtra("lb", 2);
                        intent.putExtra("userid", Integer.parseInt(shipSourceDetail.getUserid()));
                        intent.putExtra("id", Integer.parseInt(sourceId));
                        intent.putExtra("lbid", Integer.parseInt(sourceId));
                        intent.putExtra("info1", shipOwner.getUname());
                        intent.putExtra("info2", shipSourceDetail.getCplx());
                        intent.putExtra("info3", shipSourceDetail.getCpdw());
                        intent.putExtra("info4", shipSourceDetail.getSzg());
                        intent.putExtra("info5", shipSourceDetail.getMdg());
                        intent.putExtra("currentlab", 3);
                        BoatInfoActivity.this.startActivityForResult(intent, 10086);
                    }
                    break;
                }
                case R.id.goods: {
                    if(shipSourceDetail != null && shipOwner != null) {
                        intent.setClass(BoatInfoActivity.this, CommitActivity.class);
                        intent.putExtra("lb", 2);
                        intent.putExtra("userid", Integer.parseInt(shipSourceDetail.getUserid()));
                        intent.putExtra("id", Integer.parseInt(sourceId));
                        intent.putExtra("lbid", Integer.parseInt(sourceId));
                        intent.putExtra("info1", shipOwner.getUname());
                        intent.putExtra("info2", shipSourceDetail.getCplx());
                        intent.putExtra("info3", shipSourceDetail.getCpdw());
                        intent.putExtra("info4", shipSourceDetail.getSzg());
                        intent.putExtra("info5", shipSourceDetail.getMdg());
                        intent.putExtra("currentlab", 1);
                        BoatInfoActivity.this.startActivityForResult(intent, 10086);
                    }
                    break;
                }
                case R.id.head_uphone: {
                    if(shipOwner != null) {
                        // An owner flag of "3" opens the charge dialog instead of the call dialog.
                        // Any other flag value calls the owner's mobile number.
                        if(shipOwner.getFlag().equals("3")) {
                            openChargeDialog(BoatInfoActivity.this);
                        } else {
                            callDialog(shipOwner.getMobile());
                        }
                    }
                    break;
                }
                case R.id.head_addfriend: {
                    if(shipSourceDetail != null) {
                        addFriendDialog(shipSourceDetail.getUserid(), "船源信息");
                    }
                    break;
                }
                case R.id.locations: {
                    if(shipOwner != null) {
                        Intent intent2 = new Intent();
                        intent2.setClass(BoatInfoActivity.this, LocationActivity.class);
                        intent2.putExtra("registerPhoneNum", shipOwner.getMobile());
                        BoatInfoActivity.this.startActivity(intent2);
                    }
                    break;
                }


                // Sends a boat-friend request to the listing owner's user id. The button is made
                // visible in onCreate.
                case R.id.head_addBoatfriend: {
                    if(shipSourceDetail != null) {
                        requestAddBoatFriend(shipSourceDetail.getUserid());
                    }
                    break;
                }
            }
        }
    };
    /**
     * Handles two results. Request 10086 is the comment screen, whose "type" extra bumps a
     * counter. Request 1 is the recording permission, whose result and data are passed on to
     * ScreenRecordService.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 10086) {
            String values = data.getStringExtra("type");
            if (values != null && values.equals("良好")) {
                // 增加满意度好评
                int valueTemp = Integer.parseInt(goodsCountView.getText().toString());
                goodsCountView.setText(String.valueOf(valueTemp + 1));
            } else if(values != null && values.equals("较差")) {
                int valueTemp = Integer.parseInt(badsCountView.getText().toString());
                badsCountView.setText(String.valueOf(valueTemp + 1));
            }
        } else if(requestCode == 1) {
            // 跳转结果验证
            if(resultCode == Activity.RESULT_OK) {
                try {
                    // The result code and data are forwarded unchanged to the service, and only
                    // after that is the scrolling sequence started.
                    Intent serviceIntent = new Intent(BoatInfoActivity.this, ScreenRecordService.class);
                    serviceIntent.putExtra("resultCode", resultCode);
                    serviceIntent.putExtra("data", data);
                    startService(serviceIntent);
                    // 开始长截图都操作
                    startRecordProcess();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(BoatInfoActivity.this, "启动视频录制失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(BoatInfoActivity.this, "你拒绝了视频录制", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads the source id and sets up the share header. It then finds the label bars and owner
     * views, attaches clickListener, and finally starts both loads. All views must be found before
     * loadBoatDetail, because its callback binds into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boat_infoactivity);
        // 获取页面参数
        sourceId = getIntent().getStringExtra("kcid");

        // 1、截图分享前的准备工作
        headView = (HeadView)findViewById(R.id.head_view);
        {
            lawsImage = (ImageView) findViewById(R.id.laws);

            // Choosing any share type starts recording; the type number itself is ignored.
            // Recording continues in onActivityResult once request 1 comes back.
            wechatShareDialog = new WechatShareDialog(this);
            wechatShareDialog.setControlListener(new WechatShareDialog.OnShareClickListener() {
                @Override
                public void onClick(int type) {
                    startRecord();
                }
            });
            // 请求分享
            headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
                @Override
                public void onRightClickListener(View v) {
                    // Sharing opens only when the dialog is not already showing and the detail and
                    // owner have loaded. The description is built from cpdw, szg, mdg and the
                    // owner's mobile.
                    if(wechatShareDialog != null && !wechatShareDialog.isShowing()
                            && shipSourceDetail != null && shipOwner != null) {
                        // 设置数据
                        String shareTitle = "船源信息";
                        String shareDesc = shipSourceDetail.getCpdw() + "吨空"
                                + shipSourceDetail.getSzg() + "，寻"
                                + shipSourceDetail.getMdg() + "方向都可以货源；手机："
                                + shipOwner.getMobile();
                        wechatShareDialog.setShareParam(BoatInfoActivity.this, shareTitle, shareDesc);

                        wechatShareDialog.show();
                    }

                }
            });
        }

        // 2、页面初始化
        scrollView = (ScrollView)findViewById(R.id.scroll);
        scrollLayout = (LinearLayout)findViewById(R.id.scroll_layout);
        {
            // 2.1 主要控件
            impeachLabelBar = (SYLabelImpeachBarView) findViewById(R.id.impeach_label_bar);
            // The impeach bar is given this activity as its parent activity.
            impeachLabelBar.setParentActivity(this);

            // 2.2、其它信息
            boatNameLabelBar = (SYLabelBarView)findViewById(R.id.boatnameLabelBar);
            cityLabelBar = (SYLabelBarView)findViewById(R.id.cityLabelBar);
            originLabelBar = (SYLabelBarView)findViewById(R.id.szdLabelBar);
            destinationLabelBar = (SYLabelBarView)findViewById(R.id.dddLabelBar);
            turnLabelBar = (SYLabelBarView)findViewById(R.id.turnLabelBar);
            boatTypeLabelBar = (SYLabelBarView)findViewById(R.id.boatTypeLabelBar);
            lineTypeLabelBar = (SYLabelBarView)findViewById(R.id.lineTypeLabelBar);
            fclxLabelBar = (SYLabelBarView)findViewById(R.id.fclxLabelBar);
            startDateLabelBar = (SYLabelBarView)findViewById(R.id.startDateLabelBar);
            endDateLabelBar = (SYLabelBarView)findViewById(R.id.endDateLabelBar);
            clickCountLabelBar = findViewById(R.id.clickCountLabelBar);
            remarkLabelBar = (SYLabelRemarkBarView)findViewById(R.id.remarkText_label_remarkBar);
            // 2.3、用户信息
            {
                avatarView = (ImageView) findViewById(R.id.head_avatar);
                nameView = (TextView) findViewById(R.id.head_uname);
                phoneView = (TextView) findViewById(R.id.head_uphone);
                goodsCountView = (TextView) findViewById(R.id.goods);
                badsCountView = (TextView) findViewById(R.id.bads);
                locationsView = (TextView) findViewById(R.id.locations);

                // The phone, counters and location views share the same listener, and
                // clickListener tells them apart by view id.
                phoneView.setOnClickListener(clickListener);
                goodsCountView.setOnClickListener(clickListener);
                badsCountView.setOnClickListener(clickListener);
                locationsView.setOnClickListener(clickListener);
                findViewById(R.id.head_uname).setOnClickListener(clickListener);
                findViewById(R.id.user_info).setOnClickListener(clickListener);

                // The boat-friend button is made visible here, while the detail button below gets
                // a listener but is then hidden.
                findViewById(R.id.head_addBoatfriend).setVisibility(View.VISIBLE);

                findViewById(R.id.liaotian).setOnClickListener(clickListener);
                findViewById(R.id.pingjia).setOnClickListener(clickListener);
                findViewById(R.id.detail).setOnClickListener(clickListener);
                findViewById(R.id.detail).setVisibility(View.GONE);

                findViewById(R.id.head_addfriend).setOnClickListener(clickListener);
                findViewById(R.id.head_addBoatfriend).setOnClickListener(clickListener);
                findViewById(R.id.orderadd).setOnClickListener(clickListener);
                findViewById(R.id.good_publish).setOnClickListener(clickListener);
                findViewById(R.id.user_level_up).setOnClickListener(clickListener);
            }
        }

        // 3、页面数据加载
        loadBoatDetail(null);
        // Both requests are asynchronous and independent, so the advert image and the page data
        // can arrive in either order.
        loadAdverts();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onDestroy() {
        // Pending scroll, progress and stop runnables are removed first, so none of them runs
        // after destruction; recording is then stopped directly.
        handler.removeCallbacksAndMessages(null);
        stopRecord();
        super.onDestroy();
    }
    @Override
    public void onPause() {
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
    public void onStop() {
        super.onStop();
    }

    /**
     * Created with the no-argument constructor during construction, so it posts to the looper of
     * the thread that creates the activity. All recording steps run there and can touch views.
     */
    private final Handler handler = new Handler();
    // 录制期间分步滚动页面并更新进度，结束后停止录制
    public void startRecordProcess() {
        // 页面滚动到顶部
        scrollView.scrollTo(0, 0);

        // Scrolls from the top to the bottom in 40-pixel steps, 200 ms apart, starting after 1
        // second. Progress moves from 10 through about 70 to 90. Recording stops and progress
        // reaches 100 one second after the last step.
        showProgress(this, 10);
        // This is the distance left to scroll: the content height minus the visible height. It
        // assumes the layout has already been measured, which holds once the page has been shown.
        int sumDy = scrollLayout.getMeasuredHeight() - scrollView.getHeight();
        final int step = 40;
        // For example, content 1000 px tall in a 600 px view gives sumDy 400 and 400 / 40 + 1 = 11
        // steps, posted at 1000, 1200, up to 3000 ms. Content that fits (sumDy from -39 to 0)
        // still gets one step, and content shorter by 40 px or more gets none.
        int stepcount = sumDy / step + 1;
        int startTime = 1000, offsetTime = 200;
        long count = startTime;
        final int stepcountNew = stepcount;
        // Step i reports 10 + 60 * i / 11 in integer math with the example's 11 steps, so progress
        // runs from 10 up to 64 rather than reaching 70.
        for(int i=0;i<stepcount;i++) {
            final int index = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 垂直滚动
                    scrollView.scrollBy(0, step);

                    // 进度显示
                    showProgress(BoatInfoActivity.this, 10 + (60 * index / stepcountNew));
                }
            }, count);
            // After the loop, count has moved past the last step. In the example it ends at 1000 +
            // 11 * 200 = 3200 ms, which is when progress 90 is posted.
            count += offsetTime;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgress(BoatInfoActivity.this, 90);
            }
        }, count);
        // Stopping the recording and showing progress 100 are both posted at count + 1000, which
        // is 4200 ms in the example, leaving one second after the 90% mark.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 停止录制
                stopRecord();
            }
        }, count + startTime);
        // 进度完成
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgress(BoatInfoActivity.this, 100);
            }
        }, count + startTime);
    }
}
