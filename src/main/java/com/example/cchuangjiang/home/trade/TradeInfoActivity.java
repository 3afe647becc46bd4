/*
 * Shows one trade listing: the poster's profile block (avatar, name, phone, good and bad rating
 * counts) and the listing detail (title, kind, validity period, publish time, remark, up to three
 * pictures). Both come from a single request that loadTradeInfo sends from onCreate. basicEntity
 * and detailEntity start null and are set only by that response; showBasicInfo and showDetail
 * render them, and click handlers check them before using them. Clicks go through one shared
 * listener to the profile, chat, rating, listing and enquiry screens, and the enquiry dialog calls
 * back into dealCommit, which posts through submitOrder. Sharing from the header starts a screen
 * recording; once the capture result arrives, startRecordProcess schedules a timed scroll and
 * picture walk on uiHandler that ends by stopping the recording.
 */
package com.example.cchuangjiang.home.trade;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.example.cchuangjiang.a3thParty.NetWork.httputils.FriendHttpHelper;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.PhotoBrowserActivity;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImpeachBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;
import com.example.cchuangjiang.a3thParty.dialog.OrderDialog;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.basic.ScreenRecordService;
import com.example.cchuangjiang.home.harborBoat.LocationActivity;
import com.example.cchuangjiang.home.trade.entity.TradeInfoBasicEntity;
import com.example.cchuangjiang.home.trade.entity.TradeInfoDetailEntity;
import com.example.cchuangjiang.me.commit.CommitActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;

import app.config.ApiConfig;
import com.example.cchuangjiang.utils.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * As the OrderDialog listener, the activity receives the dialog's input in dealCommit and
 * dealCancel; the orderadd click case builds the dialog with this activity as both context and
 * listener.
 */
public class TradeInfoActivity extends AppBaseFragmentActivity implements OrderDialog.OrderListener {

    /**
     * Runs every delayed step of the recording walk; onDestroy clears it so no scroll or simulated
     * click fires after the screen is gone.
     */
    private final Handler uiHandler=new Handler();
    SYLabelImpeachBarView impeachLabelBar;
    private ImageView avatarView = null;
    private TextView nameView = null;
    private TextView phoneView = null;
    private TextView goodsText = null;
    private TextView badsText = null;
    private TextView locationsView = null;
    /**
     * Created once in onCreate; its platform click starts recording instead of sharing directly.
     */
    private WechatShareDialog wechatShareDialog;

    SYLabelBarView titleLabelBar;
    SYLabelBarView kindLabelBar;
    SYLabelBarView createDateLabelBar;
    SYLabelRemarkBarView remarkBar;
    SYLabelBarView durationBar;

    ImageView tradeImage;
    ImageView tradeImage2;
    ImageView tradeImage3;

    /**
     * Listing id read from the "trade_id" extra and sent as "smid" and "xxid" text, but the rating
     * screens also need Integer.parseInt to succeed on it.
     */
    String tradeId;
    /**
     * Null until loadTradeInfo gets an "ok" basicInfo part, so the profile, phone, rating, friend,
     * chat and list handlers test it before use.
     */
    TradeInfoBasicEntity basicEntity;
    /**
     * Null until the DetailsInfo part reports "ok"; the picture clicks, the header share action
     * and the rating screens need it.
     */
    TradeInfoDetailEntity detailEntity;
    ScrollView scrollView;
    /**
     * Built on the first orderadd click and reused on later clicks.
     */
    private OrderDialog priceDialog = null;
    LinearLayout scrollLayout;
    HeadView headView;

    /**
     * Posts an enquiry for this listing with the offered price and the message text, using the
     * logged-in user's token. The request is asynchronous, so dealCommit has already returned
     * before any reply arrives. Network errors produce no feedback.
     */
    private void submitOrder(String price, String liuyan) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("xxid", tradeId);
        params.put("etype", "资源商贸");
        params.put("token", user.userToken());
        params.put("price", price);
        params.put("descrip", liuyan);
        HttpUtils.POSTContext(this, params, ApiConfig.ENQUIRY_ADD_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // A null body is dropped silently, whereas loadTradeInfo shows a retry toast in
                // the same case.
                if (response != null) {
                    try {
                        JSONObject result = JSON.parseObject(response);
                        String message  = result.getString("message");
                        // Only an exact "OK" counts as success. Success also sends a notice
                        // through FriendHttpHelper using the record title, when detailEntity is
                        // loaded.
                        if ("OK".equals(message)) {
                            Toast.makeText(TradeInfoActivity.this, "订单预约成功", Toast.LENGTH_LONG).show();
                            if (detailEntity != null)
                            FriendHttpHelper.sendPOSTRequestJpCbjy(tradeId, user.userId(), user.userName(), user.mobilePhone(), "商贸信息", detailEntity.getXxbt());
                        } else if ("E_Enquiry_ERROR_REPEAT".equals(message)) {
                            // The repeat and limit codes each get their own toast; for the limit
                            // code the server's "result" text is shown as is.
                            Toast.makeText(TradeInfoActivity.this, "不要重复添加询价信息", Toast.LENGTH_LONG).show();
                        } else if ("E_Enquiry_ERROR_LIMIT_COUNT".equals(message)) {
                            Toast.makeText(TradeInfoActivity.this, result.getString("result"), Toast.LENGTH_LONG).show();
                        }else {
                            // Any other code shows the server's result text, or a fixed failure
                            // message when that text is null or empty; for example,
                            // {"message":"X","result":""} shows the fallback.
                            String msg = result.getString("result");
                            if  (msg==null || msg.equals("")){
                                msg ="订单预约失败";
                            }

                            Toast.makeText(TradeInfoActivity.this, msg, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // Any parse or lookup exception, including a body that is not JSON, ends
                        // here with a parse-failure toast.
                        Toast.makeText(TradeInfoActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }



    /**
     * Checks the dialog input before sending. It returns false with a toast when price or liuyan
     * is null or empty, testing price first, so an empty price is reported even when liuyan is
     * also empty. True only means the request was started, not that it succeeded.
     */
    @Override
    public Boolean dealCommit(String price,String liuyan) {
        if(price==null || price.isEmpty()){
            Toast.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
            return false;
        }else if(liuyan==null || liuyan.isEmpty()){
            Toast.makeText(this, "请留言", Toast.LENGTH_SHORT).show();
            return false;
        }else{
            submitOrder(price, liuyan);
            return true;
        }

    }

    /**
     * Cancelling the dialog needs no work here.
     */
    @Override
    public void dealCancel() {

    }


    /**
     * Fills the detail labels from detailEntity. With a null entity it does nothing, which the
     * early call in onCreate relies on before any data arrives.
     */
    private void showDetail(){
        if(detailEntity !=null)
        {
            titleLabelBar.setTextValue(detailEntity.getXxbt());

            // Adds the tag only when the entry is flagged; nothing here clears it otherwise.
            if(detailEntity.getIstopBool()){
                titleLabelBar.setTagOne("置顶");
            }

            kindLabelBar.setTextValue(detailEntity.getJylx());
            // Maps the validity code to a label. The values 7, 15, 30, 90, 180, 365 and 7788 each
            // have one, and any other value, such as "60", is shown as raw text.
            if(detailEntity.getYxq().equals("7")){
                durationBar.setTextValue("一星期");
            }else if(detailEntity.getYxq().equals("15")){
                durationBar.setTextValue("半月");
            }else if(detailEntity.getYxq().equals("30")){
                durationBar.setTextValue("一个月");
            }else if(detailEntity.getYxq().equals("90")){
                durationBar.setTextValue("三个月");
            }else if(detailEntity.getYxq().equals("180")){
                durationBar.setTextValue("半年");
            }else if(detailEntity.getYxq().equals("365")){
                durationBar.setTextValue("一年");
            }else if(detailEntity.getYxq().equals("7788")){
                durationBar.setTextValue("永久");
            }else{
                durationBar.setTextValue(detailEntity.getYxq());
            }
            createDateLabelBar.setTextValue(detailEntity.getFbsj());
            remarkBar.setTextValue(detailEntity.getBz().trim());


            // A picture loads only when its URL is non-null and non-empty, otherwise the view
            // keeps its layout content. Disk and memory caching are both off, so each load fetches
            // again, and the target size is 200 dp square.
            if (detailEntity != null && (null != detailEntity.getSmpic() && detailEntity.getSmpic().length()>0))
            {
                Glide.with(getApplicationContext())
                        .load(detailEntity.getSmpic())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .override(DisplayUtils.dp2px(200),DisplayUtils.dp2px(200))
                        .fitCenter()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_nothing)
                        .into(tradeImage);
            }
            // The second and third pictures follow the same rule, each with its own URL and view.
            if (detailEntity != null && (null != detailEntity.getSmpic2() && detailEntity.getSmpic2().length()>0))
            {
                Glide.with(getApplicationContext())
                        .load(detailEntity.getSmpic2())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .override(DisplayUtils.dp2px(200),DisplayUtils.dp2px(200))
                        .fitCenter()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_nothing)
                        .into(tradeImage2);
            }
            if (detailEntity != null && (null != detailEntity.getSmpic3() && detailEntity.getSmpic3().length()>0))
            {
                Glide.with(getApplicationContext())
                        .load(detailEntity.getSmpic3())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .override(DisplayUtils.dp2px(200),DisplayUtils.dp2px(200))
                        .fitCenter()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_nothing)
                        .into(tradeImage3);
            }
        }

    }

    /**
     * Renders the poster block from basicEntity and shows the header's right-side text; when
     * basicEntity is null it hides that text instead.
     */
    private void showBasicInfo() {
        if (basicEntity != null) {
            // The avatar URL is built from the poster uid and cropped into a circle at 85 dp, with
            // caching off.
            Glide.with(getApplicationContext())
                    .load(User.headerUrlById(""+ basicEntity.getUid()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(DisplayUtils.dp2px(85), DisplayUtils.dp2px(85))
                    .centerCrop()
                    .placeholder(R.drawable.touxiang)
                    .transform(new GlideCircleTransform(this)).into(avatarView);

            nameView.setText(basicEntity.getXm());
            phoneView.setText(basicEntity.getSj());
            //非法的手机号
            if (!PhoneUtils.isValidPhoneNum(basicEntity.getSj())) {
                phoneView.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                findViewById(R.id.head_call_icon).setVisibility(View.GONE);
                phoneView.setTextSize(14);
            }
            // The counts are written as plain integer text because onActivityResult parses them
            // back with Integer.parseInt to increment them.
            goodsText.setText(""+basicEntity.getHppj());
            badsText.setText(""+basicEntity.getCppj());
            headView.setRightTxtVisibility(true);
        }else {
            headView.setRightTxtVisibility(false);
        }

    }
    /**
     * Shared by the clickable views wired in onCreate and dispatched on the view id; one Intent is
     * created per click and used only by the branches that start a screen.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.head_uname:
                case R.id.user_info:
                    if (basicEntity != null) {
                        intent.setClass(TradeInfoActivity.this, OtherUserDetailActivity.class);
                        intent.putExtra("userid", ""+basicEntity.getUid());
                        startActivity(intent);
                    }

                    break;
                // A valid number opens the call dialog; otherwise the charge dialog opens, which
                // matches the hidden call icon in showBasicInfo.
                case R.id.head_uphone:
                    if (basicEntity != null) {
                        if (PhoneUtils.isValidPhoneNum(basicEntity.getSj())) {
                            callDialog(basicEntity.getSj());
                        } else {
                            openChargeDialog(TradeInfoActivity.this);
                        }
                    }
                    break;
                // goods, bads and pingjia open the same rating screen and differ only in
                // currentlab (1, 3, 0). All three use request 10086 so onActivityResult can update
                // the counters. tradeId must parse as an int.
                case R.id.goods:
                    if (detailEntity != null && basicEntity != null) {
                        intent.setClass(TradeInfoActivity.this, CommitActivity.class);
                        // Each rating case sends lb 4, the listing id as both "id" and "lbid", and
                        // info1 to info4 taken from the poster name, title, kind and publish time.
                        intent.putExtra("lb",4);
                        intent.putExtra("userid", basicEntity.getUid());
                        intent.putExtra("id", Integer.parseInt(tradeId));
                        intent.putExtra("lbid", Integer.parseInt(tradeId));
                        intent.putExtra("info1", basicEntity.getXm());
                        intent.putExtra("info2", detailEntity.getXxbt());
                        intent.putExtra("info3", detailEntity.getJylx());
                        intent.putExtra("info4", detailEntity.getFbsj());
                        intent.putExtra("info5", "");
                        intent.putExtra("currentlab", 1);
                        startActivityForResult(intent,10086);
                    }
                    break;
                case R.id.bads:
                    if (detailEntity != null && basicEntity != null) {
                        intent.setClass(TradeInfoActivity.this, CommitActivity.class);
                        intent.putExtra("lb",4);
                        intent.putExtra("userid", basicEntity.getUid());
                        intent.putExtra("id", Integer.parseInt(tradeId));
                        intent.putExtra("lbid", Integer.parseInt(tradeId));
                        intent.putExtra("info1", basicEntity.getXm());
                        intent.putExtra("info2", detailEntity.getXxbt());
                        intent.putExtra("info3", detailEntity.getJylx());
                        intent.putExtra("info4", detailEntity.getFbsj());
                        intent.putExtra("info5", "");
                        intent.putExtra("currentlab", 3);
                        startActivityForResult(intent,10086);
                    }
                    break;

                case R.id.pingjia:
                    // Uses the same guard as goods and bads, written as an early break.
                    if (detailEntity == null || basicEntity == null) break;
                    intent.setClass(TradeInfoActivity.this, CommitActivity.class);
                    intent.putExtra("lb",4);
                    intent.putExtra("userid", basicEntity.getUid());
                    intent.putExtra("id", Integer.parseInt(tradeId));
                    intent.putExtra("lbid", Integer.parseInt(tradeId));
                    intent.putExtra("info1", basicEntity.getXm());
                    intent.putExtra("info2", detailEntity.getXxbt());
                    intent.putExtra("info3", detailEntity.getJylx());
                    intent.putExtra("info4", detailEntity.getFbsj());
                    intent.putExtra("info5", "");
                    intent.putExtra("currentlab", 0);
                    startActivityForResult(intent,10086);
                    break;

                case R.id.head_addfriend:
                    if (basicEntity != null) {
                        // Passes the poster uid as text together with a fixed source label.
                        addFriendDialog(basicEntity.getUid()+"","砂石交易信息");
                    }
                    break;
                case R.id.liaotian:
                    if (basicEntity != null) {
                        startAcitivityWithChat(basicEntity.getUid() + "", basicEntity.getXm());
                    }
                    break;
                case R.id.locations:
                    intent.setClass(TradeInfoActivity.this,LocationActivity.class);
                    intent.putExtra("registerPhoneNum",basicEntity.getSj());
                    startActivity(intent);
                    break;
                case R.id.detail:
                    if (basicEntity != null) {
                        // Opens the poster's listing list, keyed by uid text and labelled with the
                        // poster name.
                        intent.setClass(TradeInfoActivity.this,TradeListActivity.class);
                        intent.putExtra("otheruserid",basicEntity.getUid() + "");
                        intent.putExtra("otherusername",basicEntity.getXm());
                        startActivity(intent);
                    }
                    break;
                // setUnitInfo runs after show on every click, so the unit label is set each time
                // the dialog opens.
                case R.id.orderadd:
                    if (priceDialog == null) {
                        priceDialog = new OrderDialog(TradeInfoActivity.this, TradeInfoActivity.this);
                    }
                    priceDialog.show();
                    priceDialog.setUnitInfo("元");
                    break;
                case R.id.trade_publish:
                    intent.setClass(TradeInfoActivity.this, TradePublishActivity.class);
                    startActivity(intent);
                    break;
                case R.id.user_level_up:
                    openChargeDialog(TradeInfoActivity.this, "", false);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Requests the poster info and the listing detail in one call. debate is null on the first
     * load; after the user accepts the exceed-count prompt, the same id is requested again with
     * cost "1". Each part carries its own message and is stored and rendered only when that
     * message is "ok" in any case, so one part can appear while the other stays empty.
     */
    private void loadTradeInfo(String tradeId, String debate) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.userToken());
        params.put("smid", tradeId);
        if (debate != null) {
            params.put("cost", debate);
        }
        HttpUtils.POSTContext(this, params, ApiConfig.SBUSINESS_DETAILS_V920_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonO = JSON.parseObject(response);
                        // A null message throws inside the try and ends in the parse-failure
                        // toast.
                        if(jsonO.getString("message").equalsIgnoreCase("ok")){
                            JSONObject json = jsonO.getJSONObject("result");

                            JSONObject basicJson = json.getJSONObject("basicInfo");
                            if (basicJson.getString("message").equalsIgnoreCase("ok")) {
                                basicEntity = JSON.parseObject(basicJson.getJSONObject("result").toJSONString(), TradeInfoBasicEntity.class);
                                showBasicInfo();
                            }

                            JSONObject detailJson = json.getJSONObject("DetailsInfo");
                            if (detailJson.getString("message").equalsIgnoreCase("ok")) {
                                detailEntity = JSON.parseObject(detailJson.getJSONObject("result").toJSONString(), TradeInfoDetailEntity.class);
                                showDetail();
                            }
                        }
                        else if(jsonO.getString("message").equalsIgnoreCase("E_SM_DETAIL_Exceed_Count")){
                            // The exceed-count reply shows the server's info text in a confirm
                            // dialog: confirming repeats the request with cost set, and cancelling
                            // closes this screen.
                            String msg =  jsonO.getString("message");
                            String info =  jsonO.getString("info");

                            MaterialDialog.Builder builder = new MaterialDialog.Builder(TradeInfoActivity.this);
                            builder.title("温馨提示")
                                    .content(info)
                                    .positiveText("确认")
                                    .negativeText("取消")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            loadTradeInfo(TradeInfoActivity.this.tradeId,"1");
                                        }
                                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    finish();
                                }
                            });
                            builder.show();
                        }else if (jsonO.getString("message").equalsIgnoreCase("E_SM_DETAIL_Lack_Money")){
                            // A lack-of-money reply opens the pay dialog with the server's info
                            // text.
                            String msg = jsonO.getString("info");
                            openpayDialog(TradeInfoActivity.this,msg,true);
                        }else {
                            // Any other code shows info followed by the code in parentheses; for
                            // example, info "x" with message "E" gives "x(E)".
                            Toast.makeText(TradeInfoActivity.this, jsonO.getString("info")+"("+jsonO.getString("message")+")", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(TradeInfoActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TradeInfoActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Handles two request codes: 10086 from the rating screens, and 1, whose result is passed on
     * to ScreenRecordService. For 10086 only RESULT_OK counts, and only a "type" extra equal to
     * one of the two labels changes a counter; any other value leaves both counters unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10086) {
            String pingjia = data.getStringExtra("type");
            if (pingjia!=null && pingjia.equals("良好")){
                // Increments the shown count locally instead of reloading; for example, "12" with
                // "良好" becomes "13".
                int  hp =Integer.parseInt(goodsText.getText().toString());
                hp++;
                goodsText.setText(String.valueOf(hp));
            }else if(pingjia!=null && pingjia.equals("较差")){
                int hp =  Integer.parseInt(badsText.getText().toString());
                hp++;
                badsText.setText(String.valueOf(hp));
            }
        }else if (requestCode == 1) {

            // A granted result starts ScreenRecordService with the result code and data, then
            // schedules the scroll walk; a refusal only shows a toast. An exception while starting
            // is caught and reported with a toast.
            if (resultCode == RESULT_OK) {
                try {
                    Intent intentRecord= new Intent(TradeInfoActivity.this, ScreenRecordService.class);
                    intentRecord.putExtra("resultCode", resultCode);
                    intentRecord.putExtra("data", data);
                    startService(intentRecord);
                    startRecordProcess();
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(TradeInfoActivity.this, "启动视频录制失败", Toast.LENGTH_SHORT).show();
                }

            }else{
                Toast.makeText(TradeInfoActivity.this, "你拒绝了视频录制", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Wires the views before reading the intent. showBasicInfo and showDetail then run once with
     * null entities to set the empty state, and loadTradeInfo runs only when tradeId is non-empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_infoactivity);

        headView = (HeadView) findViewById(R.id.head_view) ;


        wechatShareDialog = new WechatShareDialog(this);
        // The chosen platform value is not used; any choice starts recording through startRecord.
        wechatShareDialog.setControlListener(new WechatShareDialog.OnShareClickListener() {
            @Override
            public void onClick(int platfrom) {
                startRecord();
            }
        });
        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View v) {
                // The dialog opens only when it is not already showing and detail data exists; the
                // share text joins the kind, title, poster name and phone.
                if (wechatShareDialog != null && !wechatShareDialog.isShowing() && detailEntity != null) {
                    String text = detailEntity.getJylx()+
                            detailEntity.getXxbt()+
                            "；"+"联系人："+basicEntity.getXm()+
                            "，"+"手机号："+basicEntity.getSj();
                    wechatShareDialog.setShareParam(TradeInfoActivity.this,"商贸信息", text);
                    wechatShareDialog.show();
                }
            }
        });
        scrollView =  (ScrollView)findViewById(R.id.scroll);
        scrollLayout =  (LinearLayout) findViewById(R.id.scroll_layout);
        impeachLabelBar = (SYLabelImpeachBarView) findViewById(R.id.impeach_label_bar);
        impeachLabelBar.setParentActivity(this);

        titleLabelBar = (SYLabelBarView)findViewById(R.id.titleLabelBar);

        kindLabelBar = (SYLabelBarView)findViewById(R.id.kindLabelBar);
        createDateLabelBar = (SYLabelBarView)findViewById(R.id.createDateLabelBar);
        durationBar = (SYLabelBarView)findViewById(R.id.durationLabelBar);
        remarkBar = (SYLabelRemarkBarView)findViewById(R.id.trade_remark);

        tradeImage = (ImageView)findViewById(R.id.trade_image);
        tradeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(detailEntity!=null) {
                    if (detailEntity.getSmpic()!=null && detailEntity.getSmpic().length()>0) {
                        Intent intent = new Intent();
                        intent.setClass(TradeInfoActivity.this, PhotoBrowserActivity.class);
                        intent.putExtra("tupian", detailEntity.getSmpic());
                        startActivity(intent);
                    }

                }
            }
        });
        tradeImage2 = (ImageView)findViewById(R.id.trade_image2);
        tradeImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(detailEntity!=null) {
                    if (detailEntity.getSmpic2()!=null && detailEntity.getSmpic2().length()>0) {
                        Intent intent = new Intent();
                        intent.setClass(TradeInfoActivity.this, PhotoBrowserActivity.class);
                        intent.putExtra("tupian", detailEntity.getSmpic2());
                        startActivity(intent);
                    }

                }
            }
        });
        tradeImage3 = (ImageView)findViewById(R.id.trade_image3);
        tradeImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(detailEntity!=null) {
                    if (detailEntity.getSmpic3()!=null && detailEntity.getSmpic3().length()>0) {
                        Intent intent = new Intent();
                        intent.setClass(TradeInfoActivity.this, PhotoBrowserActivity.class);
                        intent.putExtra("tupian", detailEntity.getSmpic3());
                        startActivity(intent);
                    }

                }
            }
        });
        Intent intent = getIntent();
        // getExtras() is used directly, so this screen expects to be started with a bundle that
        // contains "trade_id".
        tradeId = intent.getExtras().getString("trade_id");

        // When not logged in, the incoming intent with its extras is retargeted to LoginActivity,
        // but this activity keeps going and still sends the detail request.
        if (!user.isLogin()) {
            intent.setClass(TradeInfoActivity.this,LoginActivity.class);
            startActivity(intent);
        }
        avatarView = (ImageView) findViewById(R.id.head_avatar);
        nameView = (TextView) findViewById(R.id.head_uname);
        phoneView = (TextView) findViewById(R.id.head_uphone);
        goodsText = (TextView) findViewById(R.id.goods);
        badsText = (TextView) findViewById(R.id.bads);
        locationsView = (TextView) findViewById(R.id.locations);

        phoneView.setOnClickListener(clickListener);
        goodsText.setOnClickListener(clickListener);
        badsText.setOnClickListener(clickListener);
        // Hidden at creation and given no click listener here.
        locationsView.setVisibility(View.GONE);
        findViewById(R.id.head_uname).setOnClickListener(clickListener);
        findViewById(R.id.user_info).setOnClickListener(clickListener);
        findViewById(R.id.liaotian).setOnClickListener(clickListener);
        findViewById(R.id.pingjia).setOnClickListener(clickListener);
        findViewById(R.id.detail).setOnClickListener(clickListener);
        findViewById(R.id.head_addfriend).setOnClickListener(clickListener);
        findViewById(R.id.orderadd).setOnClickListener(clickListener);
        findViewById(R.id.trade_publish).setOnClickListener(clickListener);
        findViewById(R.id.user_level_up).setOnClickListener(clickListener);

        showBasicInfo();
        showDetail();
        if (tradeId != null && tradeId.length() > 0) {
            loadTradeInfo(tradeId, null);
        }
    }

    /**
     * Clears pending handler steps before stopping the recording, so no scheduled scroll or click
     * runs against destroyed views.
     */
    @Override
    protected void onDestroy() {
        uiHandler.removeCallbacksAndMessages(null);
        stopRecord();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly, and the event is still passed to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK ){
            TradeInfoActivity.this.finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * onPause through onStop only delegate to the base class.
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
     * Runs a scripted walk over the screen while recording. Every step is posted on uiHandler with
     * an absolute delay, so the steps run in posting order. It first scrolls in 40 px steps every
     * 200 ms, starting at 1000 ms. Then, for each visible picture, it simulates a click, waits
     * 2000 ms, calls ActivityStack.finishActivity() and waits 350 ms. Finally it stops the
     * recording and hides the progress 350 ms apart.
     */
    public void  startRecordProcess(){
        scrollView.scrollTo(0, 0);
        int scrollStep=40,scrollInterval=200;
        // Needs measured views, since the step count comes from the extra content height. Content
        // of 2000 px in an 800 px view gives 1200/40+1 = 31 steps at 1000, 1200 … 7000 ms. When
        // the content fits, for example 500 in 600, -100/40+1 = -1 and no scroll step is posted.
        int scrollCount=(scrollLayout.getMeasuredHeight()-scrollView.getHeight())
                /scrollStep+1;
        int time=1000;
        for(int i=0;i<scrollCount;++i) {
            final int index=i;
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollBy(0,40);
                    // Scroll progress climbs from 0 toward 50 percent; with 31 steps the last one
                    // shows 30*50/31 = 48.
                    showProgress(TradeInfoActivity.this,index*50/scrollCount);
                }
            },time);//0->50% on scroll
            time+=scrollInterval;
        }
        // Each visible picture adds 2350 ms and moves the progress to 60/70, 80/90 or 95/100 for
        // the first, second and third picture; a hidden picture's stage and percentages are
        // skipped.
        if(tradeImage.getVisibility()== View.VISIBLE) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSimulateClick(tradeImage, 0, 0);
                    showProgress(TradeInfoActivity.this, 60);
                }
            }, time);
            time+=2000;

            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityStack.finishActivity();
                    showProgress(TradeInfoActivity.this, 70);
                }
            }, time);
            time+=350;
        }

        if(tradeImage2.getVisibility()== View.VISIBLE) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSimulateClick(tradeImage2, 0, 0);
                    showProgress(TradeInfoActivity.this, 80);
                }
            }, time);
            time+=2000;

            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityStack.finishActivity();
                    showProgress(TradeInfoActivity.this, 90);
                }
            }, time);
            time+=350;
        }

        if(tradeImage3.getVisibility()== View.VISIBLE) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSimulateClick(tradeImage3, 0, 0);
                    showProgress(TradeInfoActivity.this, 95);
                }
            }, time);
            time+=2000;

            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityStack.finishActivity();
                    showProgress(TradeInfoActivity.this, 100);
                }
            }, time);
            time+=350;
        }


        // Example: 31 scroll steps and three pictures put time at 7200 + 3*2350 = 14250, so the
        // recording stops at 14600 ms and the progress hides at 14950 ms.
        time+=350;
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopRecord();
            }
        }, time);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgress(TradeInfoActivity.this);
            }
        }, time+350);
    }
}
