/*
 * Shows one boat-trade listing, identified by the "infoid" intent extra, and lets the viewer act
 * on it. onCreate binds the views and then calls loadDetail, which posts to the detail endpoint
 * and, on success, fills detailEntity and basicInfoEntity and renders them through bindBasicInfo
 * and then bindDetail. Until that succeeds, both entity fields stay null, so every click and share
 * handler checks them first. From the poster's panel the viewer can rate, chat, call, place an
 * order through OrderDialog (which leads to submitOrder) or share. A share choice leads to
 * startRecord, and an accepted result for request code 1 runs a timed scroll-and-tap script on the
 * shared handler.
 */
package com.example.cchuangjiang.home.business;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.FriendHttpHelper;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.PhotoBrowserActivity;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImpeachBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;
import com.example.cchuangjiang.a3thParty.dialog.OrderDialog;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.basic.ScreenRecordService;
import com.example.cchuangjiang.home.business.entity.BoatTradeBasicInfoEntity;
import com.example.cchuangjiang.home.business.entity.BoatTradeDetailEntity;
import com.example.cchuangjiang.home.harborBoat.LocationActivity;
import com.example.cchuangjiang.me.commit.CommitActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import com.example.cchuangjiang.utils.PhoneUtils;
import app.config.ApiConfig;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements OrderDialog.OrderListener, so the order dialog hands its price and message back
 * through dealCommit and dealCancel.
 */
public class BoatBusinessInfoActivity extends AppBaseFragmentActivity implements OrderDialog.OrderListener{

    HeadView headView;
    private WechatShareDialog shareDialog;
    ScrollView scrollView;
    LinearLayout scrollLayout;
    SYLabelRemarkBarView remarkBar;
    SYLabelImpeachBarView impeachBar;
    /**
     * The doubled semicolon is an empty declaration and has no effect.
     */
    SYLabelBarView dealTypeBar,clickCountBar;;
    SYLabelBarView titleBar,nameBar, boatTypeBar, typeBar, priceBar, nationalityBar;
    SYLabelBarView previousBar, cityBar, createYearBar, createPlaceBar;
    SYLabelBarView loadBar, totalLoadBar, clearLoadBar, lengthBar;
    SYLabelBarView motorNumBar, motorPowerBar, oilBar, driverBar, suitPlaceBar, createTimeBar, durationBar;
    LinearLayout pic1Layout,pic2Layout, pic3Layout;
    ImageView picture1View, picture2View, picture3View;

    private ImageView avatarView;
    private TextView unameView,uphoneView,goodsView,badsView,locationsView;
    private OrderDialog commitDialog;
    /**
     * Listing id taken from the intent. It is sent to both endpoints, saved as read, and parsed as
     * an int for the rating screens, so those screens need it to be numeric.
     */
    String infoId;
    /**
     * Copied from detailEntity.getType() in bindDetail. It stays null until then, which is how the
     * share button knows the detail has loaded.
     */
    private String tradeType;
    /**
     * Both entities are filled only by a successful loadDetail response. Handlers treat null as
     * "not loaded yet" and do nothing.
     */
    private BoatTradeDetailEntity detailEntity;
    private BoatTradeBasicInfoEntity basicInfoEntity;
    /**
     * One listener serves every clickable view registered in onCreate and branches on the view id.
     * Most branches need a loaded entity and silently ignore the click otherwise.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            int id = v.getId();
            if (id == R.id.liaotian) {
                if(detailEntity != null && basicInfoEntity!=null) {
                    // Chat needs both entities: the poster's id comes from the detail and the
                    // display name from the basic info.
                    startAcitivityWithChat(detailEntity.getGsid(), basicInfoEntity.getUsername());
                }
            } else if (id == R.id.pingjia) {
                if(detailEntity!=null) {
                    // The three rating branches build the same CommitActivity intent and differ
                    // only in "currentlab" (0 here, 1 for goods, 3 for bads). All use request code
                    // 10086, which onActivityResult uses to update the counters. getGsid() and
                    // infoId must be numeric strings, or parseInt throws.
                    intent = new Intent();
                    intent.setClass(BoatBusinessInfoActivity.this, CommitActivity.class);
                    intent.putExtra("lb", 3);
                    intent.putExtra("userid", Integer.parseInt(detailEntity.getGsid()));
                    intent.putExtra("id", Integer.parseInt(infoId));
                    intent.putExtra("lbid", Integer.parseInt(infoId));
                    intent.putExtra("info1", detailEntity.getLinkman());
                    // The info2 to info5 extras read back the values bindDetail put into the label
                    // bars, not the entity, so they carry the text as shown.
                    intent.putExtra("info2", nameBar.getTextValue().toString());
                    intent.putExtra("info3",boatTypeBar.getTextValue().toString());
                    intent.putExtra("info4",nationalityBar.getTextValue().toString());
                    intent.putExtra("info5",createYearBar.getTextValue().toString());
                    intent.putExtra("currentlab", 0);
                    startActivityForResult(intent, 10086);
                }
            } else if (id == R.id.detail) {
                if(detailEntity!=null) {
                    intent = new Intent();
                    intent.setClass(BoatBusinessInfoActivity.this, BoatBusinessListActivity.class);
                    // Opens the poster's other listings, keyed by the poster id and contact name
                    // from the detail.
                    intent.putExtra("otheruserid",detailEntity.getGsid());
                    intent.putExtra("otherusername",detailEntity.getLinkman());
                    startActivity(intent);
                }
            } else if (id == R.id.head_addfriend) {
                if(detailEntity!=null){
                    addFriendDialog(detailEntity.getGsid(), "船舶交易");
                }
            } else if (id == R.id.head_uphone) {
                if(basicInfoEntity!=null){
                    // With a valid number the call dialog opens. Otherwise, which bindBasicInfo
                    // also marks by turning the text red and hiding the call icon, the charge
                    // dialog opens instead.
                    if(PhoneUtils.isValidPhoneNum(basicInfoEntity.getMobile())){
                        callDialog(basicInfoEntity.getMobile());
                    }else {
                        openChargeDialog(BoatBusinessInfoActivity.this);
                    }
                }
            } else if (id == R.id.goods) {
                if(detailEntity!=null) {
                    intent = new Intent();
                    intent.setClass(BoatBusinessInfoActivity.this, CommitActivity.class);
                    intent.putExtra("lb", 3);
                    intent.putExtra("userid", Integer.parseInt(detailEntity.getGsid()));
                    intent.putExtra("id", Integer.parseInt(infoId));
                    intent.putExtra("lbid", Integer.parseInt(infoId));
                    intent.putExtra("info1", detailEntity.getLinkman());
                    intent.putExtra("info2", nameBar.getTextValue().toString());
                    intent.putExtra("info3",boatTypeBar.getTextValue().toString());
                    intent.putExtra("info4",nationalityBar.getTextValue().toString());
                    intent.putExtra("info5",createYearBar.getTextValue().toString());
                    intent.putExtra("currentlab", 1);
                    startActivityForResult(intent,10086);
                }
            } else if (id == R.id.bads) {
                if(detailEntity!=null) {
                    intent = new Intent();
                    intent.setClass(BoatBusinessInfoActivity.this, CommitActivity.class);
                    intent.putExtra("lb", 3);
                    intent.putExtra("userid", Integer.parseInt(detailEntity.getGsid()));
                    intent.putExtra("id", Integer.parseInt(infoId));
                    intent.putExtra("lbid", Integer.parseInt(infoId));
                    intent.putExtra("info1", detailEntity.getLinkman());
                    intent.putExtra("info2", nameBar.getTextValue().toString());
                    intent.putExtra("info3",boatTypeBar.getTextValue().toString());
                    intent.putExtra("info4",nationalityBar.getTextValue().toString());
                    intent.putExtra("info5",createYearBar.getTextValue().toString());
                    intent.putExtra("currentlab", 3);
                    startActivityForResult(intent, 10086);
                }
            } else if (id == R.id.locations) {
                if(detailEntity!=null) {
                    intent = new Intent();
                    intent.setClass(BoatBusinessInfoActivity.this, LocationActivity.class);
                    // The location screen is keyed by the poster's registered phone from the
                    // detail entity, not the one shown in the header.
                    intent.putExtra("registerPhoneNum",detailEntity.getMobile());
                    startActivity(intent);
                }
            } else if (id == R.id.user_level_up) {
                openChargeDialog(BoatBusinessInfoActivity.this,"",false);
            } else if (id == R.id.user_info || id == R.id.head_uname) {
                if(detailEntity!=null) {
                    intent = new Intent();
                    intent.setClass(BoatBusinessInfoActivity.this, OtherUserDetailActivity.class);
                    intent.putExtra("userid", detailEntity.getGsid());
                    startActivity(intent);
                }
            } else if (id == R.id.orderadd) {
                // The dialog is built once and reused on later taps. The unit label is set after
                // show() on every open.
                if(commitDialog==null)
                    commitDialog = new OrderDialog(BoatBusinessInfoActivity.this,BoatBusinessInfoActivity.this);
                commitDialog.show();
                commitDialog.setUnitInfo("元");
            } else if (id == R.id.fab_business_sale) {
                intent = new Intent(BoatBusinessInfoActivity.this, BoatBusinessPublishSaleActivity.class);
                startActivity(intent);
            } else if (id == R.id.fab_business_buy) {
                intent = new Intent(BoatBusinessInfoActivity.this, BoatBusinessPublishBuyActivity.class);
                startActivity(intent);
            }
        }
    };
    /**
     * Posts a price enquiry for this listing. It is reached only from dealCommit, which has
     * already checked that price and desc are non-empty. The "etype" value tags the enquiry with
     * the same category text used for friend requests.
     */
    private void submitOrder(String price, String desc){
        Map<String, String> map = new HashMap<>();
        map.put("xxid", infoId);
        map.put("etype", "船舶交易");
        map.put("token", user.userToken());
        map.put("price",price);
        map.put("descrip",desc);
        HttpUtils.POSTContext(BoatBusinessInfoActivity.this, map, ApiConfig.ENQUIRY_ADD_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                // A null response is ignored. Any exception while parsing or reading fields,
                // including a missing "message", falls to the catch and shows the parse-failure
                // toast.
                if (response != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String message = jsonObject.getString("message");
                        // The success code here is upper-case "OK", compared case-sensitively,
                        // whereas loadDetail checks lower-case "ok".
                        if ("OK".equals(message)) {
                            Toast.makeText(BoatBusinessInfoActivity.this, "订单预约成功", Toast.LENGTH_LONG).show();
                            // After a successful order, this sends a notice about the trade. It
                            // carries the current user's id, name and phone, the trade type and
                            // the load shown on screen. It reads detailEntity, so it is sent
                            // only once the detail has loaded.
                            if (detailEntity != null)
                                FriendHttpHelper.sendPOSTRequestJpCbjy(detailEntity.getInfo_ID(), user.userId(), user.userName(), user.mobilePhone(),tradeType, loadBar.getTextValue().toString());
                        }else if("E_Enquiry_ERROR_REPEAT".equals(message)){
                            Toast.makeText(BoatBusinessInfoActivity.this, "不要重复添加询价信息", Toast.LENGTH_LONG).show();
                        } else if ("E_Enquiry_ERROR_LIMIT_COUNT".equals(message)) {
                            // For the count-limit code the server's own "result" text is shown as
                            // is.
                            Toast.makeText(BoatBusinessInfoActivity.this, jsonObject.getString("result"), Toast.LENGTH_LONG).show();
                        }else {
                            // Any other code shows the server "result" when it is present and
                            // non-empty, and the fixed failure text otherwise.
                            String info = "";
                            if (jsonObject.getString("result") != null && !jsonObject.getString("result").equals("")) {
                                info = jsonObject.getString("result");
                            } else {
                                info = "订单预约失败";
                            }
                            Toast.makeText(BoatBusinessInfoActivity.this, info, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(BoatBusinessInfoActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                }
            }

            // Network failures end here with nothing shown to the user.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
    /**
     * Fills every detail bar from detailEntity and sets which rows and pictures are visible. Its
     * only caller is loadDetail, right after it parses detailEntity, so the entity is non-null on
     * entry. It sets tradeType first because the title and the visibility switch at the end read
     * it.
     */
    private void bindDetail(){
        tradeType = detailEntity.getType();
        clickCountBar.setTextValue(detailEntity.getHits());
        // Only the exact string "0" counts as not traded. Any other value, such as "1" or "2",
        // shows as traded. A null value throws, and the exception reaches loadDetail's catch.
        if(detailEntity.getIsJiaoYi().equals("0")){
            dealTypeBar.setTextValue("未交易");
        }else {
            dealTypeBar.setTextValue("已交易");
        }
        // Title and name bars get the same "showname/type" text. Which of the two stays visible is
        // decided at the end of this method by the trade type.
        titleBar.setTextValue(detailEntity.getShowname()+"/"+tradeType);
        nameBar.setTextValue(detailEntity.getShowname()+"/"+tradeType);
        boatTypeBar.setTextValue(detailEntity.getClassid()+"/"+detailEntity.getHatch());
        typeBar.setTextValue(detailEntity.getType());
        priceBar.setTextValue(detailEntity.getJgsm());

        createYearBar.setTextValue(detailEntity.getMadeyear());
        createPlaceBar.setTextValue(detailEntity.getMadeadd());

        // The three load bars all show the same load value.
        loadBar.setTextValue(detailEntity.getLoad1());
        totalLoadBar.setTextValue(detailEntity.getLoad1());
        clearLoadBar.setTextValue(detailEntity.getLoad1());

        // Concatenating with "" turns a null value into the text "null" instead of failing. For
        // example, length 40.5, width 8 and draught 2.1 give "40.5/8/2.1".
        String lengthStr = ""+detailEntity.getLong2();
        String widthStr = ""+detailEntity.getWidth();
        String heightStr = ""+detailEntity.getSeagauge();
        String all = lengthStr + "/" + widthStr + "/" + heightStr;
        SpannableString spanString = new SpannableString(all);
        ForegroundColorSpan redSpan = null;
        Integer start = null;
        // Each part is found with indexOf, which returns its first occurrence, and is colored
        // black from there for its own length. In "40.5/8/2.1", "8" starts at 5 and covers 5 to 6,
        // and "2.1" starts at 7 and covers 7 to 10.
        if (all.indexOf(lengthStr) != -1) {
            start = all.indexOf(lengthStr);
            redSpan = new ForegroundColorSpan(this.getResources().getColor(R.color.black));
            spanString.setSpan(redSpan, start, start + lengthStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (all.indexOf(widthStr) != -1) {
            start = all.indexOf(widthStr);
            redSpan = new ForegroundColorSpan(this.getResources().getColor(R.color.black));
            spanString.setSpan(redSpan, start, start + widthStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (all.indexOf(heightStr) != -1) {
            start = all.indexOf(heightStr);
            redSpan = new ForegroundColorSpan(this.getResources().getColor(R.color.black));
            spanString.setSpan(redSpan, start, start + heightStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        lengthBar.setTextValue(spanString);

        motorNumBar.setTextValue(detailEntity.getHost());
        motorPowerBar.setTextValue(detailEntity.getHost());
        // The oil and suitable-place rows are always blanked; no entity field feeds them.
        oilBar.setTextValue("");
        driverBar.setTextValue(detailEntity.getBerth());
        createTimeBar.setTextValue(detailEntity.getDateandtime());
        // Converts the stored period value using the two string arrays (a key array and a display
        // array), so the bar shows display text rather than the raw code.
        String regionValue = SYEditText.exchangeTextInResouce(this, R.array.business_duration_key, R.array.business_duration, detailEntity.getPeriod());
        durationBar.setTextValue(regionValue);
        suitPlaceBar.setTextValue("");
        remarkBar.setTextValue(detailEntity.getContent());

        // A non-empty picture URL is loaded at 200x200 dp with both Glide caches skipped, so it is
        // fetched fresh on each bind. An empty one hides the first picture block, and the later
        // check in startRecordProcess then skips tapping it.
        if (detailEntity != null && !detailEntity.getPicture().equals("")) {
            Glide.with(getApplicationContext())
                    .load(detailEntity.getPicture())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(DisplayUtils.dp2px(200), DisplayUtils.dp2px(200))
                    .fitCenter()
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.image_nothing)
                    .into(picture1View);
        } else {
            findViewById(R.id.cbjy_pic1_layout).setVisibility(View.GONE);
        }
        // Wanted-to-buy and wanted-to-rent listings keep the combined title, and hide the name,
        // dimensions and the second and third pictures. Every other type does the opposite. The
        // same "船舶交易…信息" heading is set in both branches.
        if(tradeType.equals("求购")||tradeType.equals("求租")){
            headView.setTitle("船舶交易"+tradeType+"信息");
            nameBar.setVisibility(View.GONE);
            lengthBar.setVisibility(View.GONE);
            pic2Layout.setVisibility(View.GONE);
            pic3Layout.setVisibility(View.GONE);
        }else {
            headView.setTitle("船舶交易"+tradeType+"信息");
            titleBar.setVisibility(View.GONE);
            nameBar.setVisibility(View.VISIBLE);
            lengthBar.setVisibility(View.VISIBLE);
            pic2Layout.setVisibility(View.VISIBLE);
            pic3Layout.setVisibility(View.VISIBLE);
            // The second and third pictures come from the alltonnage and tonnage fields, which
            // hold image URLs here. As with the first picture, an empty value hides its block.
            if (detailEntity != null && !detailEntity.getAlltonnage().equals("")) {
                Glide.with(getApplicationContext())
                        .load(detailEntity.getAlltonnage())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .override(DisplayUtils.dp2px(200), DisplayUtils.dp2px(200))
                        .fitCenter()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_nothing)
                        .into(picture2View);
            } else {
                pic2Layout.setVisibility(View.GONE);
            }
            if (detailEntity != null && !detailEntity.getTonnage().equals("")) {
                Glide.with(getApplicationContext())
                        .load(detailEntity.getTonnage())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .override(DisplayUtils.dp2px(200), DisplayUtils.dp2px(200))
                        .fitCenter()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_nothing)
                        .into(picture3View);
            } else {
                pic3Layout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Renders the poster panel. It returns at once if basicInfoEntity is null, and the avatar
     * additionally needs detailEntity for the poster id. loadDetail calls it before bindDetail.
     */
    private void bindBasicInfo() {
        if (basicInfoEntity == null)
            return;
        if (detailEntity != null) {
            // The avatar URL is built from the poster id. It is loaded at 85 dp, center-cropped
            // and circle-clipped, with both caches skipped.
            Glide.with(getApplicationContext())
                    .load(User.headerUrlById(detailEntity.getGsid()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(DisplayUtils.dp2px(85), DisplayUtils.dp2px(85))
                    .centerCrop()
                    .placeholder(R.drawable.touxiang)
                    .transform(new GlideCircleTransform(this))
                    .into(avatarView);
        }
        unameView.setText(basicInfoEntity.getUsername());
        uphoneView.setText(basicInfoEntity.getMobile());
        // An invalid phone string is still shown, but in smaller red text with the call icon
        // hidden. The click handler sends taps on it to the charge dialog instead of the call
        // dialog.
        if (!PhoneUtils.isValidPhoneNum(basicInfoEntity.getMobile())) {
            uphoneView.setTextSize(14);
            uphoneView.setText(basicInfoEntity.getMobile());
            uphoneView.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            findViewById(R.id.head_call_icon).setVisibility(View.GONE);
        }
        // These counters must hold plain integers, because onActivityResult parses and increments
        // them after a rating.
        goodsView.setText(basicInfoEntity.getHppj());
        badsView.setText(basicInfoEntity.getCppj());
    }
    /**
     * Requests the listing detail. The confirmed argument is null on the first load from onCreate.
     * It is "1" when the viewer accepts the over-limit dialog, in which case it is sent as "cost"
     * and the same request is repeated.
     */
    private void loadDetail(String confirmed) {
        Map<String, String> map = new HashMap<>();
        map.put("infoid", infoId);
        map.put("token", user.userToken());
        if(confirmed!=null) map.put("cost", confirmed);
        HttpUtils.POSTContext(BoatBusinessInfoActivity.this, map, ApiConfig.BOAT_TRADE_DETAILS_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String message = jsonObject.getString("message");
                        // A null "message" makes equals throw, which lands in the catch and shows
                        // the short parse-failure toast.
                        if (message.equals("ok")) {
                            JSONObject resultObject = jsonObject.getJSONObject("result");
                            // Both entities sit two levels deep: result.btinfo.result holds the
                            // detail and result.basicinfo.result the poster info. Each sub-object
                            // is re-serialized and then parsed into its entity class.
                            String btinfoStr = resultObject.getJSONObject("btinfo").getJSONObject("result").toJSONString();
                            detailEntity = JSON.parseObject(btinfoStr, BoatTradeDetailEntity.class);
                            String infoStr = resultObject.getJSONObject("basicinfo").getJSONObject("result").toJSONString();
                            basicInfoEntity = JSON.parseObject(infoStr, BoatTradeBasicInfoEntity.class);
                            // Marks this listing id as read in the shared preferences for the
                            // business list, once the data has been parsed.
                            SharePreferenceUtils.getIntance(BoatBusinessInfoActivity.this.app).saveReadMap(SharePreferenceUtils.READTYPE.Business, infoId);
                            // Bound only after both entities are assigned. A missing sub-object
                            // throws before either bind runs, and the catch reports it.
                            bindBasicInfo();
                            bindDetail();
                        }else if (message.equalsIgnoreCase("E_CBJY_DETAIL_Exceed_Count")) {
                            String info = jsonObject.getString("message");
                            info = jsonObject.getString("info");
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(BoatBusinessInfoActivity.this);
                            builder.title("温馨提示").content(info).positiveText("确认").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    loadDetail("1");
                                }
                            }).onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    finish();
                                }
                            });
                            builder.show();
                        } else if (message.equalsIgnoreCase("E_CBJY_DETAIL_Lack_Money")) {
                            String info = jsonObject.getString("info");
                            // With too little balance, the server "info" text goes to the pay
                            // dialog and nothing is bound.
                            openpayDialog(BoatBusinessInfoActivity.this, info, true);
                        } else {
                            // Other codes show "info", or else "ErrorInfo", followed by the code
                            // in brackets. With neither present the toast reads "(code)" alone.
                            String info = "";
                            if (jsonObject.getString("info") != null) {
                                info = jsonObject.getString("info");
                            } else if (jsonObject.getString("ErrorInfo") != null) {
                                info = jsonObject.getString("ErrorInfo");
                            }
                            Toast.makeText(BoatBusinessInfoActivity.this, info + "(" + jsonObject.getString("message") + ")", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(BoatBusinessInfoActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // Failed requests leave the screen unbound and show nothing.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Called by OrderDialog with the entered price and message. It returns true only after both
     * are non-empty and submitOrder has been called. Otherwise it shows a toast for the first
     * missing field, checking price before message, and returns false. The boxed Boolean result
     * comes from the listener interface.
     */
    @Override
    public Boolean dealCommit(String price, String descrip) {
        if(price==null||price.isEmpty()){
            Toast.makeText(this,"请输入价格",Toast.LENGTH_SHORT).show();
        }else if(descrip==null||descrip.isEmpty()){
            Toast.makeText(this,"请留言",Toast.LENGTH_SHORT).show();
        }else {
            submitOrder(price,descrip);
            return true;
        }
        return false;
    }

    /**
     * Cancelling the order dialog needs no action here.
     */
    @Override
    public void dealCancel() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10086 is each CommitActivity launch from the rating branches. A returned "type"
        // of "良好" adds one to the good counter, and "较差" adds one to the bad counter. Any other
        // value, or none, leaves both unchanged. For example, a good counter showing "4" becomes
        // "5".
        if(resultCode == RESULT_OK && requestCode == 10086){
            String resultType = data.getStringExtra("type");
            if(resultType!=null && resultType.equals("良好")){
                int num = Integer.parseInt(goodsView.getText().toString());
                goodsView.setText(String.valueOf(num+1));
            }else if(resultType!=null && resultType.equals("较差")){
                int num = Integer.parseInt(badsView.getText().toString());
                badsView.setText(String.valueOf(num+1));
            }
        }else if(requestCode==1){
            if(resultCode == RESULT_OK){
                try {
                    Intent intent2 = new Intent(this, ScreenRecordService.class);
                    intent2.putExtra("resultCode", resultCode);
                    intent2.putExtra("data", data);
                    startService(intent2);

                    startRecordProcess();
                } catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(BoatBusinessInfoActivity.this, "启动视频录制失败", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(BoatBusinessInfoActivity.this, "你拒绝了视频录制", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boatbusiness_infoactivity);
        // Read before anything else, because loadDetail at the end of this method sends it.
        infoId = getIntent().getStringExtra("infoid");
        shareDialog = new WechatShareDialog(this);
        // Every share option index leads to the same startRecord call; the index is not used.
        shareDialog.setControlListener(new WechatShareDialog.OnShareClickListener() {
            @Override
            public void onClick(int index) {
                startRecord();
            }
        });
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View view) {
                // Details not loaded yet, nothing to share
                if (tradeType == null || basicInfoEntity == null) {
                    return;
                }
                String title = "船舶交易信息";
                String desc = "";
                // Offers for sale or rent describe load, engine power, build year and phone;
                // wanted posts leave out engine power. With type "出售" and load "500" the text
                // begins "出售500吨船，". Both forms read the bars as bindDetail left them, plus the
                // poster's mobile.
                if(!tradeType.equals("求购")&&!tradeType.equals("求租")){
                    desc += tradeType+""+loadBar.getTextValue().toString()+"吨船，"+motorPowerBar.getTextValue().toString()+"主机；"+createYearBar.getTextValue().toString()+"年建造；手机："+basicInfoEntity.getMobile();
                }else {
                    desc += tradeType+""+loadBar.getTextValue().toString()+"吨船，"+"建造时间"+createYearBar.getTextValue().toString()+"年；手机："+basicInfoEntity.getMobile();
                }
                // The dialog is not reopened while it is already showing.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.setShareParam(BoatBusinessInfoActivity.this,title,desc);
                    shareDialog.show();
                }
            }
        });
        scrollView = (ScrollView) findViewById(R.id.scroll);
        scrollLayout = (LinearLayout) findViewById(R.id.scroll_layout);

        impeachBar = (SYLabelImpeachBarView) findViewById(R.id.impeach_label_bar);
        // The impeach bar needs this activity as its parent.
        impeachBar.setParentActivity(this);
        remarkBar = (SYLabelRemarkBarView) findViewById(R.id.remarkText_label_remarkBar);

        dealTypeBar = (SYLabelBarView) findViewById(R.id.deal_type_label_bar);
        titleBar = (SYLabelBarView) findViewById(R.id.title_label_bar);
        nameBar = (SYLabelBarView) findViewById(R.id.b_b_name_label_bar);
        boatTypeBar = (SYLabelBarView) findViewById(R.id.b_b_boat_type_label_bar);
        typeBar = (SYLabelBarView) findViewById(R.id.b_b_type_label_bar);
        priceBar = (SYLabelBarView) findViewById(R.id.b_b_price_label_bar);
        nationalityBar = (SYLabelBarView) findViewById(R.id.b_b_boat_nationality_label_bar);
        previousBar = (SYLabelBarView) findViewById(R.id.b_b_privous_label_bar);
        cityBar = (SYLabelBarView) findViewById(R.id.b_b_city_label_bar);
        createYearBar = (SYLabelBarView) findViewById(R.id.b_b_create_time_label_bar);
        createPlaceBar = (SYLabelBarView) findViewById(R.id.b_b_create_place_label_bar);

        loadBar = (SYLabelBarView) findViewById(R.id.b_b_load_label_bar);
        totalLoadBar = (SYLabelBarView) findViewById(R.id.b_b_total_load_label_bar);
        clearLoadBar = (SYLabelBarView) findViewById(R.id.b_b_clear_load_label_bar);
        lengthBar = (SYLabelBarView) findViewById(R.id.b_b_length_label_bar);

        motorNumBar = (SYLabelBarView) findViewById(R.id.b_b_montor_num_label_bar);
        motorPowerBar = (SYLabelBarView) findViewById(R.id.b_b_montor_power_label_bar);
        oilBar = (SYLabelBarView) findViewById(R.id.b_b_oil_label_bar);
        driverBar = (SYLabelBarView) findViewById(R.id.driver_label_bar);
        suitPlaceBar = (SYLabelBarView) findViewById(R.id.suit_place_label_bar);
        createTimeBar = (SYLabelBarView) findViewById(R.id.create_time_label_bar);
        clickCountBar = (SYLabelBarView) findViewById(R.id.tv_click_count_label_bar);
        durationBar = (SYLabelBarView) findViewById(R.id.duration_label_bar);

        pic1Layout = (LinearLayout) findViewById(R.id.cbjy_pic1_layout);
        pic2Layout = (LinearLayout) findViewById(R.id.cbjy_pic2_layout);
        pic3Layout = (LinearLayout) findViewById(R.id.cbjy_pic3_layout);
        // Each picture view opens its own URL in PhotoBrowserActivity. The empty-URL check mirrors
        // bindDetail, so a hidden block never opens a viewer. startRecordProcess triggers these
        // same listeners with simulated taps.
        picture1View = (ImageView) findViewById(R.id.txtHP23);
        picture1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailEntity != null && !detailEntity.getPicture().equals("")) {
                    Intent intent = new Intent();
                    intent.setClass(BoatBusinessInfoActivity.this, PhotoBrowserActivity.class);
                    intent.putExtra("tupian", detailEntity.getPicture());
                    startActivity(intent);
                }
            }
        });
        picture2View = (ImageView) findViewById(R.id.txtHP24);
        picture2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailEntity != null && !detailEntity.getAlltonnage().equals("")) {
                    Intent intent = new Intent();
                    intent.setClass(BoatBusinessInfoActivity.this, PhotoBrowserActivity.class);
                    intent.putExtra("tupian", detailEntity.getAlltonnage());
                    startActivity(intent);
                }
            }
        });
        picture3View = (ImageView) findViewById(R.id.txtHP25);
        picture3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailEntity != null && !detailEntity.getTonnage().equals("")) {
                    Intent intent = new Intent();
                    intent.setClass(BoatBusinessInfoActivity.this, PhotoBrowserActivity.class);
                    intent.putExtra("tupian", detailEntity.getTonnage());
                    startActivity(intent);
                }
            }
        });

        avatarView = (ImageView) findViewById(R.id.head_avatar);
        unameView = (TextView) findViewById(R.id.head_uname);
        uphoneView = (TextView) findViewById(R.id.head_uphone);
        goodsView = (TextView) findViewById(R.id.goods);
        badsView = (TextView) findViewById(R.id.bads);
        locationsView = (TextView) findViewById(R.id.locations);
        // Every view id handled in clickListener is registered here. An id missing from this list
        // would never reach its branch.
        uphoneView.setOnClickListener(clickListener);
        goodsView.setOnClickListener(clickListener);
        badsView.setOnClickListener(clickListener);
        locationsView.setOnClickListener(clickListener);
        findViewById(R.id.head_uname).setOnClickListener(clickListener);
        findViewById(R.id.user_info).setOnClickListener(clickListener);
        findViewById(R.id.liaotian).setOnClickListener(clickListener);
        findViewById(R.id.pingjia).setOnClickListener(clickListener);
        findViewById(R.id.detail).setOnClickListener(clickListener);
        findViewById(R.id.head_addfriend).setOnClickListener(clickListener);
        findViewById(R.id.orderadd).setOnClickListener(clickListener);
        findViewById(R.id.fab_business_buy).setOnClickListener(clickListener);
        findViewById(R.id.fab_business_sale).setOnClickListener(clickListener);
        findViewById(R.id.user_level_up).setOnClickListener(clickListener);

        // Runs last, so all views exist and listeners are set before the response callback binds
        // data into them.
        loadDetail(null);
    }

    @Override
    protected void onDestroy() {
        // Drops every pending runnable from the record script, so no scroll, tap or progress step
        // runs after the activity is gone. stopRecord is also called here in case the script had
        // not yet reached its own stop step.
        handler.removeCallbacksAndMessages(null);
        stopRecord();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity explicitly and still passes the event on to the superclass,
        // whose return value is used.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The lifecycle overrides from here to onStop only delegate to the superclass.
     */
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
     * Owns every delayed step of the record script. onDestroy clears it with
     * removeCallbacksAndMessages(null).
     */
    private final Handler handler = new Handler();
    /**
     * Schedules a fixed timeline on the handler, starting from the top of the page: progress
     * display at 1 s, step-by-step scrolling, a tap and finishActivity call for each visible
     * picture, then stopRecord and hideProgress. All steps are posted up front with growing
     * delays, so they run in order without waiting on one another.
     */
    public void startRecordProcess() {
        scrollView.scrollTo(0, 0);
        int delayMillis = 1000;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgress(BoatBusinessInfoActivity.this, 10);
            }
        }, delayMillis);
        // One 40 px step for each 40 px the content exceeds the viewport, plus one. For example, a
        // 2000 px layout in an 800 px view gives 1200 / 40 + 1 = 31 steps at 1000, 1200, …, 7000
        // ms, leaving delayMillis at 7200. If the content is 300 px shorter than the view, -300 /
        // 40 truncates to -7, the total is -6, and no scroll step is posted.
        int total = (scrollLayout.getMeasuredHeight() - scrollView.getHeight()) / 40 + 1;
        for (int i = 0; i < total; i++, delayMillis += 200) {
            final int scrollIndex = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollBy(0, 40);
                    // Scrolling fills the first half of the progress scale. Integer division gives
                    // 30 * 50 / 31 = 48 for the last of 31 steps.
                    showProgress(BoatBusinessInfoActivity.this, scrollIndex * 50 / total);
                }
            }, delayMillis);
        }
        // Each visible picture gets a tap at the current delay and a finishActivity call 2000 ms
        // later, then a 350 ms gap. Each one adds 2350 ms and moves progress to 60/70, 80/90 and
        // 95/100 in turn. Hidden pictures add no time.
        if(pic1Layout.getVisibility() == View.VISIBLE) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSimulateClick(picture1View, 0f, 0f);
                    showProgress(BoatBusinessInfoActivity.this, 60);
                }
            }, delayMillis);
            delayMillis += 2000;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityStack.finishActivity();
                    showProgress(BoatBusinessInfoActivity.this, 70);
                }
            }, delayMillis);
            delayMillis += 350;
        }
        if(pic2Layout.getVisibility() == View.VISIBLE) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSimulateClick(picture2View, 0f, 0f);
                    showProgress(BoatBusinessInfoActivity.this, 80);
                }
            }, delayMillis);
            delayMillis += 2000;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityStack.finishActivity();
                    showProgress(BoatBusinessInfoActivity.this, 90);
                }
            }, delayMillis);
            delayMillis += 350;
        }
        if(pic3Layout.getVisibility() == View.VISIBLE) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSimulateClick(picture3View, 0f, 0f);
                    showProgress(BoatBusinessInfoActivity.this, 95);
                }
            }, delayMillis);
            delayMillis += 2000;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityStack.finishActivity();
                    showProgress(BoatBusinessInfoActivity.this, 100);
                }
            }, delayMillis);
            delayMillis += 350;
        }
        // After the pictures, a further 350 ms passes before stopRecord, and hideProgress runs 350
        // ms after that. With the 31-step example and all three pictures visible, these fall at
        // 14600 and 14950 ms.
        delayMillis += 350;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopRecord();
            }
        }, delayMillis);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgress(BoatBusinessInfoActivity.this);
            }
        }, delayMillis + 350);
    }
}
