/*
 * Shows one boat's record screen. onCreate reads the boat id from the launching intent, binds the
 * views and calls loadRecord. The JSON reply holds three nested results: the boat record, the
 * owner and the evaluation counts. These are parsed into fields and then drawn by bindOwner and
 * bindDetail. A shared click listener routes taps by view id to rating, chat, profile, location,
 * calling, following and web screens, and most routes do nothing until a successful reply has
 * filled those fields. When the server reports the viewing limit is reached, a dialog can repeat
 * the request with a cost flag. The good and bad counts are raised locally when the rating screen
 * returns.
 */
package com.example.cchuangjiang.home.record;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.config.ApiConfig;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.PhotoBrowserActivity;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImpeachBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.basic.WebViewActivity;
import com.example.cchuangjiang.bean.EvaluationInfo;
import com.example.cchuangjiang.home.boat.BoatListActivity;
import com.example.cchuangjiang.home.harborBoat.LocationActivity;
import com.example.cchuangjiang.home.record.entity.BoatOwnerInfo;
import com.example.cchuangjiang.home.record.entity.BoatRecordDetailEntity;
import com.example.cchuangjiang.me.commit.CommitActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;

import com.example.cchuangjiang.utils.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Activity whose fields stay null until loadRecord succeeds, so every handler that reads
 * boatDetail or boatOwner checks it first.
 */
public class BoatRecordInfoActivity extends AppBaseFragmentActivity{

    /**
     * Label bars for the record's attributes; each is found in onCreate and filled only in
     * bindDetail.
     */
    SYLabelBarView cityLabelBar;
    SYLabelBarView nameLabelBar;
    SYLabelBarView mmisLabelBar;
    SYLabelBarView boatLengthLabelBar;
    SYLabelBarView weightLabelBar;
    SYLabelBarView boatWidthLabelBar;
    SYLabelBarView chishuiLabelBar;
    SYLabelBarView fcLabelBar;
    SYLabelBarView hcLabelBar;
    SYLabelBarView lineLabelBar;
    SYLabelBarView boatTypeLabelBar;
    /**
     * The impeach bar receives only the parent activity in onCreate and is given no value here.
     */
    SYLabelImpeachBarView impeachLabelBar;
    SYLabelRemarkBarView remarkLabelBar;

    /**
     * Boat id from the "boatid" extra. It is sent as the "id" request parameter and parsed with
     * Integer.parseInt for the rating screen, so it must be numeric text or those taps throw
     * NumberFormatException.
     */
    String boatId;
    LinearLayout imageLayout;
    ImageView boatImageView;
    HeadView headView;


    /**
     * Owner header views filled by bindOwner. goodsText and badsText also act as counters:
     * onActivityResult parses their text as integers, so they must only ever hold digits.
     */
    private ImageView      avatarImageView;
    private TextView       unameText;
    private TextView       authInfoText;
    private TextView       phoneText;
    private TextView       goodsText;
    private TextView       badsText;
    private TextView       locationsText;

    //船舶档案
    private BoatRecordDetailEntity boatDetail;

    //船主信息
    private BoatOwnerInfo boatOwner;

    //评价信息
    private EvaluationInfo evaluation;


    //点击事件
    private View.OnClickListener clickListener = new View.OnClickListener() {
        // Dispatches on the tapped view's id. Each branch sets its own target class and extras on
        // the Intent created below.
        @Override
        public void onClick(View v) {
            // One Intent is made per tap. Branches that do not start an activity simply drop it.
            Intent mIntent = new Intent();

            int id = v.getId();
            if(id == R.id.backBtn){
                //返回
                finish();

            }else if(id == R.id.goods){

                //跳到评价界面
                if(boatDetail!=null){
                    // The good, bad and neutral rating branches send the same extras and differ
                    // only in currentlab: 1 here, 3 for bads and 0 for pingjia. Both userid and
                    // boatId are parsed to int.
                    mIntent.setClass(BoatRecordInfoActivity.this, CommitActivity.class);
                    mIntent.putExtra("lb", 10);
                    mIntent.putExtra("userid", Integer.parseInt(boatDetail.getUserid()));
                    mIntent.putExtra("id", Integer.parseInt(boatId));
                    mIntent.putExtra("lbid", Integer.parseInt(boatId));
                    mIntent.putExtra("info1", boatDetail.getCzxm());
                    mIntent.putExtra("info2", boatDetail.getCh());
                    mIntent.putExtra("info3", boatDetail.getGsweb());
                    mIntent.putExtra("info4", boatDetail.getCx());
                    mIntent.putExtra("info5", boatDetail.getHc());
                    mIntent.putExtra("currentlab", 1);//评价好
                    // Request code 10086 is the one onActivityResult matches to bump the displayed
                    // counts.
                    startActivityForResult(mIntent, 10086);
                }
            }else if(id == R.id.bads){
                //跳到评价界面
                if(boatDetail!=null){
                    mIntent.setClass(BoatRecordInfoActivity.this, CommitActivity.class);
                    mIntent.putExtra("lb", 10);
                    mIntent.putExtra("userid", Integer.parseInt(boatDetail.getUserid()));
                    mIntent.putExtra("id", Integer.parseInt(boatId));
                    mIntent.putExtra("lbid", Integer.parseInt(boatId));
                    mIntent.putExtra("info1", boatDetail.getCzxm());
                    mIntent.putExtra("info2", boatDetail.getCh());
                    mIntent.putExtra("info3", boatDetail.getGsweb());
                    mIntent.putExtra("info4", boatDetail.getCx());
                    mIntent.putExtra("info5", boatDetail.getHc());
                    mIntent.putExtra("currentlab",3);//评价差
                    startActivityForResult(mIntent, 10086);
                }
            }else if(id == R.id.head_addfriend){
                //添加好友
                if(boatOwner!=null){
                    // Passes the owner's user id and a source label naming this screen.
                    addFriendDialog(boatOwner.getUserid(), "船舶档案");
                }

            }else if(id== R.id.head_addBoatfriend){
                //添加关注船舶
                if(boatDetail!=null){
                    // The follow request is keyed by the user id from the boat record, not by the
                    // boat id.
                    requestAddBoatFriend(boatDetail.getUserid());
                }
            }else if(id == R.id.head_uphone){
                //拨打号码
                if(boatOwner!=null) {
                    // Uses the same isValidPhoneNum test that bindOwner uses to colour the number
                    // red. A valid number opens the call dialog, and anything else opens the
                    // charge dialog instead.
                    if (PhoneUtils.isValidPhoneNum(boatOwner.getMobile())) {
                        callDialog(boatOwner.getMobile());
                    } else {
                        openChargeDialog(BoatRecordInfoActivity.this);
                    }

                }
            }else if(id == R.id.pingjia){

                //跳到评价界面
                if(boatDetail!=null){
                    // A fresh Intent is built here, and currentlab 0 opens the rating screen with
                    // no preset rating.
                    mIntent = new Intent();
                    mIntent.setClass(BoatRecordInfoActivity.this, CommitActivity.class);
                    mIntent.putExtra("lb", 10);
                    mIntent.putExtra("userid", Integer.parseInt(boatDetail.getUserid()));
                    mIntent.putExtra("id", Integer.parseInt(boatId));
                    mIntent.putExtra("lbid", Integer.parseInt(boatId));

                    mIntent.putExtra("info1", boatDetail.getCzxm());
                    mIntent.putExtra("info2", boatDetail.getCh());
                    mIntent.putExtra("info3", boatDetail.getGsweb());
                    mIntent.putExtra("info4", boatDetail.getCx());
                    mIntent.putExtra("info5", boatDetail.getHc());

                    mIntent.putExtra("currentlab",0);
                    startActivityForResult(mIntent, 10086);
                }


            }else  if(id == R.id.locations){

                if(boatDetail!=null){
                    mIntent.setClass(BoatRecordInfoActivity.this, LocationActivity.class);
                    // The location screen is keyed by the registered phone number from the record,
                    // not by the boat id.
                    mIntent.putExtra("registerPhoneNum",boatDetail.getSjhm());
                    startActivity(mIntent);
                }

            }else if(id == R.id.liaotian){
                // Chat needs both objects: the user id from the record and the display name from
                // the owner.
                if(boatDetail!=null && boatOwner!=null){
                    startAcitivityWithChat(boatDetail.getUserid(), boatOwner.getName());
                }
            }else if(id == R.id.head_uname || id == R.id.user_info){
                // The name text and the whole user_info block both open the owner's profile.
                if(boatDetail!=null){
                    mIntent.setClass(BoatRecordInfoActivity.this, OtherUserDetailActivity.class);
                    mIntent.putExtra("userid", boatDetail.getUserid());
                    startActivity(mIntent);
                }

            }else if(id == R.id.detail || id == R.id.history_boat_list){
                //历史船舶档案
                if(boatDetail!=null){
                    // Opens the owner's boat list using the owner's id and name. The detail view
                    // is set GONE in onCreate, so this is reached through history_boat_list.
                    mIntent.putExtra("otheruserid", boatOwner.getUserid());
                    mIntent.putExtra("otherusername", boatOwner.getName());
                    mIntent.setClass(BoatRecordInfoActivity.this, BoatListActivity.class);
                    startActivity(mIntent);
                }

            }else if(id == R.id.boat_record_location){
                //点击船舶的定位信息

                if(!user.isLogin()){
                    // Logged-out users are sent to login and the early return skips both the
                    // clipboard copy and the web page.
                    mIntent.setClass(BoatRecordInfoActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                //复制船舶名称到系统粘贴板
                ClipboardManager myClipboard;
                // Copies the boat name to the clipboard before the page opens. If either the
                // service or the record is missing, a failure toast is shown, but the page still
                // opens below.
                myClipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                if(myClipboard!=null && boatDetail!=null){
                    ClipData myClip = ClipData.newPlainText("text", boatDetail.getCh());
                    myClipboard.setPrimaryClip(myClip);
                    Toast.makeText(BoatRecordInfoActivity.this, "船名复制成功", Toast.LENGTH_LONG).show();

                }else {
                    Toast.makeText(BoatRecordInfoActivity.this, "船名复制失败", Toast.LENGTH_LONG).show();
                }

                //打开船舶定位网页
                String url = "http://weixin.shipxy.com/Shipxy/Index?openid=YOUR_OPENID?"+"timeStamp="+System.currentTimeMillis();
                // The URL ends with the current time in milliseconds as timeStamp, so each opening
                // requests a distinct URL.
                mIntent.setClass(BoatRecordInfoActivity.this, WebViewActivity.class);
                mIntent.putExtra("url",url);
                mIntent.putExtra("title", "船舶定位");
                startActivity(mIntent);

            }else if(id == R.id.user_level_up){
                // Opens the charge dialog with an empty message and the flag set to false.
                openChargeDialog(BoatRecordInfoActivity.this,"",false);
            }
        }
    };

    /**
     * Does nothing until boatDetail is set. loadRecord calls it right after bindOwner once the
     * reply is parsed.
     */
    private void bindDetail(){
        if(boatDetail!=null){

            // When logged out, names longer than two characters are cut to two plus "... ". For
            // example, a five-character name "ABCDE" shows as "AB... ", while a name of two
            // characters or fewer is shown in full.
            String localBoatName = boatDetail.getCh();

            //船名
            if(!user.isLogin() && localBoatName.length() > 2){
                //未登录
                String subBoatName = localBoatName.substring(0, 2) + "... ";
                nameLabelBar.setTextValue(subBoatName);
            }else {
                //已登录
                nameLabelBar.setTextValue(localBoatName);
            }

            //船籍自提
            mmisLabelBar.setTextValue(boatDetail.getGsweb());

            //船长
            boatLengthLabelBar.setTextValue(boatDetail.getCc());
            //船舶类型
            boatTypeLabelBar.setTextValue(boatDetail.getCx());
            //船宽
            boatWidthLabelBar.setTextValue(boatDetail.getCk());
            //吃水
            chishuiLabelBar.setTextValue(boatDetail.getCs());
            //吨位
            weightLabelBar.setTextValue(boatDetail.getDw());

            //传真
            String lxdh = "未填";
            // An empty fax value is replaced by a "not filled" placeholder text, so the bar is
            // never blank.
            if(!boatDetail.getGsfax().equals("")){
                lxdh= boatDetail.getGsfax();
            }
            fcLabelBar.setTextValue(lxdh);
            //回程
            hcLabelBar.setTextValue(boatDetail.getHc());
            //航线
            lineLabelBar.setTextValue(boatDetail.getCB_Class());
            //船籍

            cityLabelBar.setTextValue(boatDetail.getSf()+boatDetail.getCity());
            //备注
            remarkLabelBar.setTextValue(boatDetail.getBz());

            // An empty photo URL hides the whole image block. Otherwise Glide loads it with both
            // disk and memory caches skipped, shows a default image while loading and a "nothing"
            // image on error.
            if(boatDetail.getCB_Photo().equals("")){
                imageLayout.setVisibility(View.GONE);
            }else {
                Glide.with(getApplicationContext()).load(boatDetail.getCB_Photo()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter().placeholder(R.drawable.image_default).error(R.drawable.image_nothing).into(boatImageView);
            }
        }
    }

    ///绑定数据
    private void bindOwner(){
        // Needs both owner and evaluation. If either is missing, the header and counts stay as
        // laid out.
        if(boatOwner!=null && evaluation!=null){

            // The avatar is loaded uncached, sized to a 200dp square converted to pixels, and
            // cropped to a circle. The default head image shows until it loads.
            Glide.with(getApplicationContext()).load(boatOwner.getImg()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).override(DisplayUtils.dp2px(200f),DisplayUtils.dp2px(200f)).fitCenter().placeholder(R.drawable.touxiang).transform(new GlideCircleTransform(this)).into(avatarImageView);

            unameText.setText(boatOwner.getName());
            phoneText.setText(boatOwner.getMobile());

            //设置电话颜色
            if(boatOwner!=null) {
                // An invalid number is drawn in red at size 14 and the call icon is hidden.
                // Tapping it then leads to the charge dialog in the click listener.
                if (!PhoneUtils.isValidPhoneNum(boatOwner.getMobile())) {
                    phoneText.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                    findViewById(R.id.head_call_icon).setVisibility(View.GONE);
                    phoneText.setTextSize(14);
                }
            }

            // These strings are later parsed back to int by onActivityResult when a rating is
            // submitted.
            goodsText.setText(evaluation.getLhsl());
            badsText.setText(evaluation.getJcsl());
        }

    }

    /**
     * cost is null on the first load and "1" after the user confirms the over-limit dialog. Each
     * call posts a new request.
     */
    private void loadRecord(String cost){

        Map<String ,String> params = new HashMap<String,String>();
        // token and id are always sent. cost is added only when it is non-null, so the first
        // request carries no cost key.
        params.put("token", user.userToken());
        params.put("id", boatId);

        if(cost!=null){
            params.put("cost",cost);
        }

        HttpUtils.POSTContext(this, params, ApiConfig.BOAT_DETAIL_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {


            }

            @Override
            public void onResponse(String response, int id) {
                // A null response shows the retry toast. Any exception while parsing, including a
                // missing message key or a missing nested object, shows the parse-failure toast.
                if(response!=null){
                    try{
                        JSONObject jsonObject = JSON.parseObject(response);
                        String message = jsonObject.getString("message");
                        String info = jsonObject.getString("info");

                        // On "ok", result must hold cbdaxx, czxx and pjxx, each with its own
                        // result object. Each one is re-serialised and parsed into its entity
                        // class.
                        if(message.equals("ok")){
                            JSONObject reasultJsonObject = jsonObject.getJSONObject("result");

                            String cbdaxxString = reasultJsonObject.getJSONObject("cbdaxx").getJSONObject("result").toJSONString();
                            //船舶档案
                            boatDetail = JSON.parseObject(cbdaxxString, BoatRecordDetailEntity.class);

                            String basicxString = reasultJsonObject.getJSONObject("czxx").getJSONObject("result").toJSONString();
                            //船主基本信息
                            boatOwner = JSON.parseObject(basicxString,BoatOwnerInfo.class);

                            String pjxxString = reasultJsonObject.getJSONObject("pjxx").getJSONObject("result").toJSONString();
                            //评价信息
                            evaluation = JSON.parseObject(pjxxString,EvaluationInfo.class);

                            // The owner and counts are drawn first, then the record. Both methods
                            // check their own fields for null.
                            bindOwner();
                            bindDetail();

                        }else {
                            // Over the viewing limit: the server's info text is shown in a dialog.
                            // Confirming repeats loadRecord with cost "1", and cancelling closes
                            // the screen.
                            if(message.equalsIgnoreCase("E_CBDA_DETAIL_Exceed_Count")){
                                String messages = jsonObject.getString("message");
                                String infos = jsonObject.getString("info");
                                // 超出查看次数，确认后付费重新请求
                                MaterialDialog.Builder dialogbuilder = new MaterialDialog.Builder(BoatRecordInfoActivity.this);
                                dialogbuilder.title("温馨提示").content(infos)
                                        .positiveText("确认").negativeText("取消")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                loadRecord("1");
                                            }
                                        })
                                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                finish();
                                            }
                                        }).show();
                            }else if(message.equalsIgnoreCase("E_CBDA_DETAIL_Lack_Money")){

                                // Not enough balance: the server's info text is passed to the
                                // payment dialog with the flag set to true.
                                String infos = jsonObject.getString("info");
                                openpayDialog(BoatRecordInfoActivity.this,infos,true);
                            } else{
                                // Any other code is shown as the info text followed by the message
                                // code in brackets.
                                Toast.makeText(BoatRecordInfoActivity.this, info+"（"+message+")", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }catch (Exception e){
                        // The stack trace is printed and the user sees only a generic
                        // parse-failure toast.
                        e.printStackTrace();
                        Toast.makeText(BoatRecordInfoActivity.this, "数据获取失败（解析失败）", Toast.LENGTH_SHORT).show();

                    }
                }else {
                    // Reached only when the callback delivers a null response.
                    Toast.makeText(BoatRecordInfoActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 10086 is handled. A "良好" type raises the good count and
        // "较差" raises the bad count, for example from "4" to "5". Any other or missing type
        // changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // -1 = 发送了评论
        if(resultCode == RESULT_OK && requestCode == 10086){
            String  typeString = data.getStringExtra("type");
            if(typeString!=null && typeString.equals("良好")){
                int value = Integer.parseInt(goodsText.getText().toString());
                goodsText.setText(String.valueOf(value+1));
            }else if( typeString!=null && typeString.equals("较差")){
                int value = Integer.parseInt(badsText.getText().toString());
                badsText.setText(String.valueOf(value+1));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.boatrecord_infoactivity);


        //1.获取传递过来的数据
        headView = (HeadView) findViewById(R.id.head_view);

        // May be null if the extra is absent. It is then sent as a null id and breaks the parseInt
        // calls.
        boatId = getIntent().getStringExtra("boatid");

        //2.绑定View
        impeachLabelBar = (SYLabelImpeachBarView) findViewById(R.id.impeach_label_bar);
        // The impeach bar receives this activity as its parent.
        impeachLabelBar.setParentActivity(this);

        remarkLabelBar  = (SYLabelRemarkBarView) findViewById(R.id.remarkText_label_remarkBar);
        cityLabelBar    = (SYLabelBarView) findViewById(R.id.cityLabelBar);
        nameLabelBar    = (SYLabelBarView) findViewById(R.id.nameLabelBar);
        mmisLabelBar    = (SYLabelBarView) findViewById(R.id.mmisLabelBar);
        boatLengthLabelBar  = (SYLabelBarView) findViewById(R.id.boatLenghtLabelBar);
        weightLabelBar      = (SYLabelBarView) findViewById(R.id.weightLabelBar);
        boatWidthLabelBar   = (SYLabelBarView) findViewById(R.id.boatWidthLabelBar);
        chishuiLabelBar     = (SYLabelBarView) findViewById(R.id.chishuiLabelBar);
        fcLabelBar          = (SYLabelBarView) findViewById(R.id.fcLabelBar);
        hcLabelBar          = (SYLabelBarView) findViewById(R.id.hcLabelBar);
        lineLabelBar        = (SYLabelBarView) findViewById(R.id.lineLabelBar);
        boatTypeLabelBar    = (SYLabelBarView) findViewById(R.id.boatTypeLabelBar);
        boatImageView       = (ImageView) findViewById(R.id.boat_record_image);

        // Opens the photo browser with the photo URL under "tupian", but only once the record is
        // loaded and its photo URL is non-empty.
        boatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boatDetail!=null){
                    if(!boatDetail.getCB_Photo().equals("")){
                        Intent mIntent = new Intent();
                        mIntent.setClass(BoatRecordInfoActivity.this, PhotoBrowserActivity.class);
                        mIntent.putExtra("tupian", boatDetail.getCB_Photo());
                        startActivity(mIntent);
                    }
                }
            }
        });
        imageLayout         = (LinearLayout) findViewById(R.id.boat_record_image_layout);

        //用户信息
        avatarImageView     = (ImageView) findViewById(R.id.head_avatar);
        unameText           = (TextView) findViewById(R.id.head_uname);
        authInfoText        = (TextView) findViewById(R.id.head_authinfo);
        phoneText           = (TextView) findViewById(R.id.head_uphone);

        goodsText       = (TextView) findViewById(R.id.goods );
        badsText        = (TextView) findViewById(R.id.bads  );
        locationsText   = (TextView) findViewById(R.id.locations);

        // Phone, count and location texts all route to the shared listener, which tells them apart
        // by view id.
        phoneText.setOnClickListener(clickListener);
        goodsText.setOnClickListener(clickListener);
        badsText.setOnClickListener(clickListener);
        locationsText.setOnClickListener(clickListener);

        // The follow button is made visible here and wired to the listener below.
        findViewById(R.id.head_addBoatfriend).setVisibility(View.VISIBLE);
        findViewById(R.id.head_uname).setOnClickListener(clickListener);
        findViewById(R.id.user_info).setOnClickListener(clickListener);

        findViewById(R.id.liaotian).setOnClickListener(clickListener);
        findViewById(R.id.pingjia).setOnClickListener(clickListener);

        TextView detailText = (TextView) findViewById(R.id.detail);
        // The detail text is hidden yet still wired, so its branch runs only if something makes it
        // visible again.
        detailText.setVisibility(View.GONE);
        detailText.setOnClickListener(clickListener);

        findViewById(R.id.head_addfriend).setOnClickListener(clickListener);

        //加关注
        findViewById(R.id.head_addBoatfriend).setOnClickListener(clickListener);
        findViewById(R.id.history_boat_list).setOnClickListener(clickListener);
        findViewById(R.id.boat_record_location).setOnClickListener(clickListener);

        findViewById(R.id.user_level_up).setOnClickListener(clickListener);

        // The first load goes out with no cost, and the server's reply decides whether a charge
        // dialog follows.
        loadRecord(null);
    }

    /**
     * These lifecycle overrides only call super and add no behaviour of their own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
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
}
