/*
 * Shows the signed-in user's own boat-trade listings as a paged list and lets them manage each
 * one. onCreate binds the views and then checkLogin either sends the user to login or calls
 * loadList, which posts the token, page number and a page size of 20 and inflates one row per
 * returned entity into listContainer. Each row wires its own buttons to matching, history, edit,
 * delete, traded-toggle, share and pin-to-top actions, and most of these call the server through
 * HttpUtils.POSTContext. pageNo and loadMoreFlag are shared between the load-more button and the
 * list callback, so together they decide which page comes next and which empty-state text to show.
 */
package com.example.cchuangjiang.home.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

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
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.business.entity.BoatTradeListEntity;
import com.example.cchuangjiang.match.MatchBoatBusinessActivity;
import com.example.cchuangjiang.me.history.HistoryActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.DisplayUtils;

import app.config.ApiConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BoatBusinessManageActivity extends AppBaseFragmentActivity{

    /**
     * Set in onCreate before checkLogin runs, because loadList's callback uses it to inflate every
     * row.
     */
    private LayoutInflater inflater;
    /**
     * Rows are only ever appended here and never removed. A later page therefore adds to the rows
     * already shown, and a deleted row is only hidden.
     */
    private LinearLayout listContainer;
    private TextView loadMoreText;
    HeadView headView;
    /**
     * Acts as the load-more button. It stays disabled while a request is in flight and is
     * re-enabled by the callbacks, so one tap cannot start two overlapping page loads.
     */
    private LinearLayout loadMoreLayout;
    private ImageView arrowIcon;

    private WechatShareDialog shareDialog;

    /**
     * 1-based page number sent as "pageno". It only grows after a page that returned at least one
     * row, so a failed or empty request asks for the same page again next time.
     */
    int pageNo = 1;
    /**
     * Stays 0 until the user taps load-more and is then 1 for good. The callbacks use it to choose
     * between the first-load empty prompt and the later "no more data" toast.
     */
    int loadMoreFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boatbusiness_manageactivity);



        listContainer = (LinearLayout) findViewById(R.id.main_list);

        headView = (HeadView)findViewById(R.id.head_view);
        // The header's right button and the new_home_business view both open the same publish
        // screen.
        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View v) {
                Intent intent = new Intent();
                intent.setClass(BoatBusinessManageActivity.this, BoatBusinessPublishActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.new_home_business).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BoatBusinessManageActivity.this, BoatBusinessPublishActivity.class);
                startActivity(intent);
            }
        });

        // One dialog is created here and shared by every row. Each share tap refills its text
        // before showing it.
        shareDialog = new WechatShareDialog(this);
        inflater = getLayoutInflater();

        loadMoreText = (TextView)findViewById(R.id.loadMoreBtn);
        arrowIcon = (ImageView) findViewById(R.id.icon_arrow);
        loadMoreLayout = (LinearLayout) findViewById(R.id.loadingmore);
        // Disabled until the first page arrives, so the user cannot start a load before the
        // initial request has finished.
        loadMoreLayout.setEnabled(false);
        loadMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks that later loads are follow-up pages. The layout is disabled and
                // relabelled at once, and loadList's callbacks re-enable it.
                loadMoreFlag = 1;
                loadMoreLayout.setEnabled(false);
                loadMoreText.setText("加载中...稍后");
                loadList();
            }
        });

        // Called last so that every view the list callback touches has already been bound.
        checkLogin();
    }

    private void checkLogin(){
        // A signed-out user is sent to LoginActivity and this screen finishes, so no list request
        // is made.
        if(!user.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }else{
            loadList();
        }
    }

    /**
     * Requests page pageNo of 20 listings for the current token. Every response branch below
     * either appends rows and advances pageNo, or falls back to the same empty or no-more
     * handling.
     */
    private void loadList(){
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("pageno", String.valueOf(pageNo));
        params.put("count", "20");

        HttpUtils.POSTContext(this, params, ApiConfig.MY_BOAT_TRADE_LIST_URL, true, (new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadMoreLayout.setEnabled(true);
                loadMoreText.setText("加载更多");
            }

            @Override
            public void onResponse(String response, int id) {
                if(response != null) {
                    try {
                        JSONObject bean = JSON.parseObject(response);
                        // If "message" is missing, getString gives null and equals throws. The
                        // catch below then treats the response like an empty one.
                        if(bean.getString("message").equals("ok")){
                            // The "list" array is serialized back to text and parsed again as
                            // typed entities. If "list" is missing, this throws and the catch
                            // handles it.
                            List<BoatTradeListEntity> list = JSON.parseArray(bean.getJSONArray("list").toJSONString(), BoatTradeListEntity.class);

                            if(list.size() > 0){
                                for (BoatTradeListEntity entity : list) {
                                    // Each entity gets its own freshly inflated row. It is final
                                    // so that the delete listener can hide this exact row later.
                                    final View view = inflater.inflate(R.layout.boatbusiness_managelistcell, null);
                                    ((TextView) view.findViewById(R.id.chuzhuqiuzhu)).setText(entity.getType());

                                    ((TextView) view.findViewById(R.id.trade_list_title)).setText(entity.getShowname());
                                    ((TextView) view.findViewById(R.id.trade_list_kind)).setText(entity.getHatch());
                                    ((TextView) view.findViewById(R.id.trade_list_bz)).setText(entity.getLoad1());
                                    ((TextView) view.findViewById(R.id.trade_list_createDate)).setText(entity.getDateandtime());

                                    // Only a non-null, non-empty URL is loaded. It is fetched with
                                    // both disk and memory caching turned off, so it downloads
                                    // again each time, and it is scaled to an 85dp square with
                                    // centerCrop. The placeholder shows while loading and
                                    // image_nothing shows on failure.
                                    ImageView icon = (ImageView) view.findViewById(R.id.trade_list_icon);
                                    String strImgUrl = entity.getPicture();
                                    if (strImgUrl != null && !strImgUrl.equals("")) {
                                        Glide.with(getApplicationContext())
                                                .load(strImgUrl)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .override(DisplayUtils.dp2px(85.0F), DisplayUtils.dp2px(85.0F))
                                                .centerCrop()
                                                .placeholder(R.drawable.image_default)
                                                .error(R.drawable.image_nothing)
                                                .into(icon);
                                    } else {
                                        // No picture URL skips Glide and shows the fallback image
                                        // directly.
                                        icon.setImageResource(R.drawable.image_nothing);
                                    }

                                    String sl = entity.getSl();
                                    // A missing or non-numeric sl counts as 0. Values above 99
                                    // show as "99+" (150
                                    // becomes "99+"), and 1 to 99 show as they are. Zero, negative
                                    // or empty values hide the badge, and INVISIBLE keeps its
                                    // space in the row.
                                    if (parseCount(sl) > 0) {
                                        if (parseCount(sl) > 99) {
                                            ((TextView) view.findViewById(R.id.tv_item_count)).setText("99+");
                                        } else {
                                            ((TextView) view.findViewById(R.id.tv_item_count)).setText(sl);
                                        }
                                    } else {
                                        view.findViewById(R.id.tv_item_count).setVisibility(View.INVISIBLE);
                                    }

                                    // Copied into final locals so that the click listeners created
                                    // below can capture them.
                                    final String infoId = entity.getInfo_ID();
                                    final String type = entity.getType();
                                    final String load1 = entity.getLoad1();
                                    final String madeYear = entity.getMadeyear();
                                    final String host = entity.getHost();

                                    // Only an sl that parses to exactly -1 takes this branch. Such
                                    // a value also fails the > 0 badge test above, so its badge is
                                    // already hidden. The button gets the "(无匹配)" label that fits
                                    // the listing type, a light-blue background and a click
                                    // listener that does nothing.
                                    if (parseCount(sl) == -1) {
                                        if (entity.getType().equals("求购") || entity.getType().equals("求租")) {
                                            ((TextView) view.findViewById(R.id.match_boatgoods)).setText("匹配卖家(无匹配)");
                                        } else {
                                            ((TextView) view.findViewById(R.id.match_boatgoods)).setText("匹配买家(无匹配)");
                                        }
                                        view.findViewById(R.id.match_boatgoods).setBackgroundResource(R.drawable.shape_c_lightblue_4_radius);
                                        view.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        });
                                    } else {
                                        // Only the two request types 求购 and 求租 are relabelled.
                                        // Every other type keeps the layout's default text, and
                                        // all of them open the match screen with the listing id as
                                        // "cbjyid".
                                        if (entity.getType().equals("求购") || entity.getType().equals("求租")) {
                                            ((TextView) view.findViewById(R.id.match_boatgoods)).setText("匹配卖家");
                                        }

                                        view.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent();
                                                intent.setClass(BoatBusinessManageActivity.this, MatchBoatBusinessActivity.class);
                                                intent.putExtra("cbjyid", infoId);
                                                startActivity(intent);
                                            }
                                        });
                                    }

                                    // The history screen receives a title built from the type and
                                    // load. For example, type "出售" and load1 "500" give
                                    // "船舶交易:出售|500".
                                    view.findViewById(R.id.boatBusiness_visit).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.setClass(BoatBusinessManageActivity.this, HistoryActivity.class);
                                            intent.putExtra("infoName", "船舶交易:" + type + "|" + load1);
                                            intent.putExtra("infoId", infoId);
                                            startActivity(intent);
                                        }
                                    });

                                    // The row view is passed along so that confirming the dialog
                                    // can hide it.
                                    view.findViewById(R.id.trade_delete).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            del_alert(view, infoId);
                                        }
                                    });

                                    view.findViewById(R.id.trade_edit).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A null type makes the edit button do nothing. The
                                            // two request types open the buy form, and every other
                                            // type opens the sale form.
                                            if (type != null) {
                                                Intent intent = new Intent();
                                                if (type.equals("求购") || type.equals("求租")) {
                                                    intent.setClass(BoatBusinessManageActivity.this, BoatBusinessPublishBuyActivity.class);
                                                } else {
                                                    intent.setClass(BoatBusinessManageActivity.this, BoatBusinessPublishSaleActivity.class);
                                                }
                                                intent.putExtra("infoid", infoId);
                                                startActivity(intent);
                                            }
                                        }
                                    });

                                    final TextView sendView = (TextView) view.findViewById(R.id.business_send);
                                    // The label itself records the traded state, and toggleTrade
                                    // reads it to choose the direction. A trimmed "1", compared
                                    // without case, sets 已交易. Otherwise the layout's default text
                                    // stays.
                                    if (entity.getIsJiaoYi() != null && entity.getIsJiaoYi().trim().equalsIgnoreCase("1")) {
                                        sendView.setText("已交易");
                                    }
                                    sendView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            toggleTrade(infoId, sendView);

                                        }
                                    });


                                    // A tap is ignored while the dialog is already showing. The
                                    // two request types build a text without the host engine, and
                                    // other types include it, plus the current user's mobile
                                    // number.
                                    View shareView = view.findViewById(R.id.share);
                                    shareView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (shareDialog != null && !shareDialog.isShowing()) {
                                                String shareText = "";
                                                if (type.equals("求购") || type.equals("求租")) {
                                                    shareText = type + load1 + "吨船舶，建造时间" + madeYear + "年。手机：" + user.mobilePhone() + "详情查看船货通。";
                                                } else {
                                                    shareText = type + load1 + "吨船舶，" + host + "主机，" + madeYear + "年建造。手机：" + user.mobilePhone() + "详情查看船货通。";
                                                }
                                                shareDialog.setShareParam(BoatBusinessManageActivity.this, "船舶交易信息", shareText);
                                                shareDialog.show();
                                            }
                                        }
                                    });

                                    // The pin button first asks the server about the cost of
                                    // pinning (checkTopPayment). The actual pin is only sent after
                                    // the user confirms.
                                    final TextView topView = (TextView) view.findViewById(R.id.tv_settop);
                                    topView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            checkTopPayment(entity.getInfo_ID(), topView);
                                        }
                                    });
                                    // Pinned wins over expired. Both states disable the button, so
                                    // the listener set just above never fires for them.
                                    if (entity.isST_TOP()) {
                                        topView.setText("已置顶");
                                        topView.setEnabled(false);
                                    } else if (entity.isOverDate()) {
                                        topView.setText("置顶(已过期)");
                                        topView.setEnabled(false);
                                    }

                                    // Tapping anywhere else on the row opens the detail screen for
                                    // this listing.
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.setClass(BoatBusinessManageActivity.this, BoatBusinessInfoActivity.class);
                                            intent.putExtra("infoid", infoId);
                                            startActivity(intent);
                                        }
                                    });

                                    // Appended after any rows from earlier pages.
                                    listContainer.addView(view);
                                }

                                // pageNo only advances after a non-empty page, so the next
                                // load-more asks for the page after this one.
                                pageNo++;
                                loadMoreLayout.setEnabled(true);
                                loadMoreText.setText("加载更多");
                            }
                            else {
                                // An empty page after a load-more tap keeps the button usable and
                                // only shows a toast. An empty first load shows the publish prompt
                                // and the arrow, and the button stays disabled.
                                if (loadMoreFlag > 0 ){
                                    loadMoreLayout.setEnabled(true);
                                    loadMoreText.setText("加载更多");
                                    Toast.makeText(BoatBusinessManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                                }else{
                                    loadMoreText.setText("没有船舶交易信息，请发布");
                                    arrowIcon.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
                            // A non-"ok" message gets the same empty handling as an empty list.
                            if (loadMoreFlag > 0 ){
                                loadMoreLayout.setEnabled(true);
                                loadMoreText.setText("加载更多");
                                Toast.makeText(BoatBusinessManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                            }else{
                                loadMoreText.setText("没有船舶交易信息，请发布");
                                arrowIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    }catch(Exception e){
                        // Any parse or field error falls back to the same empty handling, so the
                        // button is re-enabled only if this was a load-more request.
                        e.printStackTrace();

                        if (loadMoreFlag > 0 ){
                            loadMoreLayout.setEnabled(true);
                            loadMoreText.setText("加载更多");
                            Toast.makeText(BoatBusinessManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                        }else{
                            loadMoreText.setText("没有船舶交易信息，请发布");
                            arrowIcon.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    // A null response body is handled like an empty list as well.
                    if (loadMoreFlag > 0 ){
                        loadMoreLayout.setEnabled(true);
                        loadMoreText.setText("加载更多");
                        Toast.makeText(BoatBusinessManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                    }else{
                        loadMoreText.setText("没有船舶交易信息，请发布");
                        arrowIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }));
    }

    /**
     * Turns the sl text into a number for the badge and match checks. Null, empty or non-numeric
     * text, including text with spaces such as " 5", gives 0. "150" gives 150 and "-1" gives -1.
     */
    private static int parseCount(String sl) {
        try {
            return Integer.parseInt(sl);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Sends the pin request after the user confirms. On "ok", the button turns to 已置顶 and is
     * disabled. E_Info_Exceed_Top_Count opens the inherited dialog with the server's "info", and
     * any other message shows ErrorInfo in a toast. A network error shows nothing and leaves the
     * button as it was.
     */
    private void setTop(final String infoId, final TextView topView){
        Map<String,String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("infoid",infoId);
        HttpUtils.POSTContext(this, params, ApiConfig.BOAT_TRADE_STICK_URL, true, (new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if( response != null ){
                    try{
                        JSONObject object = JSON.parseObject(response);
                        if(object.getString("message").equals("ok")){
                            topView.setText("已置顶");
                            topView.setEnabled(false);
                            Toast.makeText(BoatBusinessManageActivity.this, object.getString("OkInfo"), Toast.LENGTH_SHORT).show();
                        }else if( object.getString("message").equalsIgnoreCase("E_Info_Exceed_Top_Count")){
                            openDialog(object.getString("info"));
                        }else{
                            Toast.makeText(BoatBusinessManageActivity.this, object.getString("ErrorInfo"), Toast.LENGTH_SHORT).show();
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                        Toast.makeText(BoatBusinessManageActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }



                }else{
                    Toast.makeText(BoatBusinessManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        }));
    }

    /**
     * By the time this runs, del_alert has already hidden the row. The server's OkInfo or
     * ErrorInfo is only shown as a toast, and the row is not shown again in either case.
     */
    private void deleteInfo(String infoId){
        Map<String,String> params = new HashMap<String,String>();
        params.put("token", user.userToken());
        params.put("infoid",infoId);
        HttpUtils.POSTContext(this, params, ApiConfig.BOAT_TRADE_DELETE_URL, true, (new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if( response != null ){
                    try{
                        JSONObject object = JSON.parseObject(response);
                        if(object.getString("message").equals("ok")){
                            Toast.makeText(BoatBusinessManageActivity.this, object.getString("OkInfo"), Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(BoatBusinessManageActivity.this, object.getString("ErrorInfo"), Toast.LENGTH_SHORT).show();
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                        Toast.makeText(BoatBusinessManageActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }



                }else{
                    Toast.makeText(BoatBusinessManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        }));
    }

    /**
     * The direction comes from the current label. 已交易 sends tradeok 0 and any other text sends
     * tradeok 1. The label is flipped only after the server answers "ok", so a failed call leaves
     * it unchanged.
     */
    private void toggleTrade(String infoId, final TextView tradeView){
        Map<String,String> params = new HashMap<String,String>();
        params.put("token", user.userToken());
        params.put("cbjyid",infoId);
        if (tradeView.getText().toString().equalsIgnoreCase("已交易")) {
            params.put("tradeok",String.valueOf(0));
        }else{
            params.put("tradeok",String.valueOf(1));
        }


        HttpUtils.POSTContext(this, params, ApiConfig.BOAT_TRADE_SET_JIAOYI_URL, true, (new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if( response != null ){
                    try{
                        JSONObject object = JSON.parseObject(response);
                        if(object.getString("message").equals("ok")){
                            if (tradeView.getText().toString().equalsIgnoreCase("已交易")) {
                                tradeView.setText("未交易");
                            }else{
                                tradeView.setText("已交易");
                            }
                        }else{
                            Toast.makeText(BoatBusinessManageActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                        Toast.makeText(BoatBusinessManageActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }



                }else{
                    Toast.makeText(BoatBusinessManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        }));
    }

    /**
     * Posts only the token and keeps infoId for the confirm step. The server's "message" picks the
     * outcome: "ok" shows the confirm dialog with the "result" text, and E_LACK_MONEY opens the
     * inherited pay dialog. The exceed-count code opens a dialog, and the three listed codes show
     * "info" in a toast. Any other message does nothing.
     */
    private void checkTopPayment(final String infoId, final TextView topView) {
        Map<String,String> params = new HashMap<String,String>();
        params.put("token", user.userToken());
        HttpUtils.POSTContext(this, params, ApiConfig.BOAT_TRADE_TOP_EXPENSES_URL, true, (new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if( response != null ){
                    try{
                        JSONObject object = JSON.parseObject(response);
                        if(object.getString("message").equalsIgnoreCase("ok")){
                            showTopConfirm(infoId, object.getString("result"), topView);
                        }else if ((object.getString("message").equalsIgnoreCase("E_LACK_MONEY"))) {
                            //该用户余额不足,请充值。
                            openpayDialog(BoatBusinessManageActivity.this, object.getString("result"), true);
                        }else if (object.getString("message").equalsIgnoreCase("E_BoatTrade_Exceed_Top_Count")) {
                            openDialog(object.getString("info"));
                        } else if (object.getString("message").equalsIgnoreCase("E_BoatTrade_1")
                                || object.getString("message").equalsIgnoreCase("E_Tips_Not_NULL")
                                || object.getString("message").equalsIgnoreCase("E_Tips_No_Record")) {
                            Toast.makeText(BoatBusinessManageActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                        }

                    }catch(Exception e){
                        e.printStackTrace();
                        Toast.makeText(BoatBusinessManageActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }



                }else{
                    Toast.makeText(BoatBusinessManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        }));
    }

    /**
     * Only the positive button has a callback. Cancelling adds no action, so no pin request is
     * sent.
     */
    protected void showTopConfirm(final String infoId, final String msg, final TextView tv) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("温馨提示")
                .content(msg)
                .positiveText("置顶")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        setTop(infoId, tv);
                    }
                });
        builder.show();
    }

    /**
     * Confirming hides the row with GONE, so it takes no space, and then sends the delete request.
     * The method always returns false.
     */
    public boolean del_alert(final View view, final String infoId) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(BoatBusinessManageActivity.this);
        builder.title("温馨提示")
                .content("确认删除吗？")
                .positiveText("确认")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        view.setVisibility(View.GONE);
                        deleteInfo(infoId);
                    }
                });
        builder.show();
        return false;
    }



    /**
     * This and the lifecycle overrides below only forward to super.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes this screen explicitly, and the event is then still passed on to
        // super.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            BoatBusinessManageActivity.this.finish();
        }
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




}
