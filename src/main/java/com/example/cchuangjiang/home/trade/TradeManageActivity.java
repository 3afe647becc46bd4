/*
 * Shows the signed-in user's own trade listings as a paged list, and lets them publish, edit,
 * delete, share and pin each entry or view its history. onCreate sends a logged-out user to
 * LoginActivity. Otherwise loadTradeList posts the token and page number, and its callback
 * inflates one cell per returned item into listContainer and advances pageNo. The load-more row
 * requests further pages, and pageLoaded decides whether a failed or empty reply shows the
 * empty-list prompt or a no-more-data toast. Pinning chains two requests: trade_top_expreses
 * fetches the terms, top_alert asks for confirmation, and trade_top performs the pin and relabels
 * the cell's button. Deletion confirms in a dialog, hides the cell, then posts the delete request.
 */
package com.example.cchuangjiang.home.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.history.HistoryActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.DisplayUtils;

import app.config.ApiConfig;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

public class TradeManageActivity extends AppBaseFragmentActivity {

    /**
     * Label inside the load-more row; its text shows loading, more available, or the empty-list
     * prompt, depending on the last response.
     */
    private TextView loadMoreText;
    private HeadView headView;
    private LinearLayout loadMoreLayout;
    /**
     * One container per instance of this activity; onCreate points it at this instance's layout,
     * and cells from this instance's responses go into it.
     */
    private LinearLayout listContainer;
    private LayoutInflater layoutInflater;
    /**
     * Made visible only when the first page comes back non-ok, unparsable or null, alongside the
     * prompt to publish.
     */
    private ImageView emptyArrowIcon;
    /**
     * Created once in onCreate and shared by every cell's share button, which does nothing while
     * the dialog is already showing.
     */
    private WechatShareDialog shareDialog;
    /**
     * Next page to request; starts at 1 and rises only after a reply whose message is exactly
     * "ok", so errors and non-ok replies leave the same page to be requested again.
     */
    int pageNo = 1;
    /**
     * Zero until a page succeeds or load-more is tapped. While zero, a non-ok, unparsable or null
     * reply counts as an empty list: the prompt and arrow appear and load-more stays disabled.
     * Otherwise such a reply counts as the end of the list: a toast appears and load-more is
     * re-enabled.
     */
    int pageLoaded = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.trade_manageactivity);
        // Assigned before loadOrLogin so that cells from the first response have a container to go
        // into.
        listContainer = (LinearLayout) findViewById(R.id.main_list);

        // Issues the first list request, or redirects to login, before the header, load-more views
        // and share dialog below are looked up; the response callback uses those fields.
        this.loadOrLogin();

        headView = (HeadView) findViewById(R.id.head_view);
        // The header's right action and the new_home_trade view both open TradePublishActivity
        // without a trade_id extra, unlike the per-cell edit button, which passes one.
        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View view) {
                Intent intent = new Intent();
                intent.setClass(TradeManageActivity.this, TradePublishActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.new_home_trade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(TradeManageActivity.this, TradePublishActivity.class);
                startActivity(intent);
            }
        });

        shareDialog = new WechatShareDialog(this);

        layoutInflater = this.getLayoutInflater();

        loadMoreText = (TextView) findViewById(R.id.loadMoreBtn);
        emptyArrowIcon = (ImageView) findViewById(R.id.icon_arrow);

        loadMoreLayout = (LinearLayout) findViewById(R.id.loadingmore);
        // Stays disabled until a response handler re-enables it, so the row cannot start another
        // request while one is pending.
        loadMoreLayout.setEnabled(false);

        loadMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting pageLoaded here means a non-ok reply to this request is reported as "no
                // more data" rather than as an empty list, even if no earlier page succeeded.
                pageLoaded = 1;
                loadMoreLayout.setEnabled(false);
                loadMoreText.setText("加载中...稍后");
                loadTradeList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes the activity on back, then still passes the key to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) finish();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Relies on the inherited user object; when it reports no login, LoginActivity is opened and
     * this screen is closed, so only a logged-in user reaches loadTradeList.
     */
    protected void loadOrLogin() {
        if (!user.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        else {
            this.loadTradeList();
        }
    }

    /**
     * Sends the token and the current pageNo; every UI change for the reply happens in the
     * callback below.
     */
    private void loadTradeList() {
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("token", user.userToken());
        requestMap.put("pageno", String.valueOf(pageNo));
        HttpUtils.POSTContext(this, requestMap, ApiConfig.MY_SBUSINESS_LIST_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error re-enables the row with the load-more label so that the same
                // pageNo can be retried; pageLoaded is left unchanged.
                loadMoreLayout.setEnabled(true);
                loadMoreText.setText("加载更多");
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        final JSONObject jsonObject = JSON.parseObject(response);
                        // Compared case-sensitively. A missing message makes getString return
                        // null, the equals call then throws, and the catch below handles it
                        // exactly like a non-ok reply.
                        if(jsonObject.getString("message").equals("ok")) {
                            final JSONArray array = jsonObject.getJSONArray("list");
                            // A missing list throws and lands in the catch. An "ok" reply with an
                            // empty list adds no cells but still advances pageNo below.
                            if (array.size() > 0) {
                                for (int i = 0; i < array.size(); i++) {
                                    JSONObject obj = array.getJSONObject(i);
                                    // Inflated without a parent, so the cell root's layout
                                    // attributes from XML are not applied; addView gives it the
                                    // container's default layout params.
                                    final View view = layoutInflater.inflate(R.layout.trade_manage_list_cell, null);
                                    TextView title = (TextView) view.findViewById(R.id.trade_title);
                                    final String titleString = obj.getString("xxbt");
                                    title.setText(titleString);
                                    TextView kind = (TextView) view.findViewById(R.id.trade_kind);
                                    kind.setText(obj.getString("smlx"));
                                    TextView content = (TextView) view.findViewById(R.id.trade_content);
                                    content.setText(obj.getString("bzxx"));
                                    TextView time = (TextView) view.findViewById(R.id.trade_time);
                                    time.setText(obj.getString("fbsj"));

                                    ImageView tradeIcon = (ImageView) view.findViewById(R.id.trade_icon);
                                    String smtp = obj.getString("smtp");
                                    // A missing or empty image URL shows the fallback drawable
                                    // directly. Otherwise Glide loads an 80dp square,
                                    // center-cropped, skipping both disk and memory caches, so
                                    // each bind fetches the image again.
                                    if (smtp != null && !smtp.equals("")) {
                                        Glide.with(getApplicationContext())
                                                .load(smtp)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .override(DisplayUtils.dp2px(80.0F), DisplayUtils.dp2px(80.0F))
                                                .centerCrop()
                                                .placeholder(R.drawable.image_default)
                                                .error(R.drawable.image_nothing)
                                                .into(tradeIcon);
                                    }
                                    else {
                                        tradeIcon.setImageResource(R.drawable.image_nothing);
                                    }
                                    // smid identifies the entry for delete, history, pinning,
                                    // editing and the cell tap; each listener captures this cell's
                                    // own copy.
                                    final String tradeId = obj.getString("smid");
                                    Button button = (Button) view.findViewById(R.id.trade_delete);
                                    button.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The cell view is passed along so that a confirmed
                                            // delete can hide it.
                                            del_trade(view, tradeId);
                                        }
                                    });

                                    button = (Button) view.findViewById(R.id.trade_visit);
                                    button.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            // HistoryActivity receives a display name made of the
                                            // "商贸:" prefix plus the title, and the entry id.
                                            intent.putExtra("infoName", "商贸:" + titleString);
                                            intent.putExtra("infoId", tradeId);
                                            intent.setClass(TradeManageActivity.this, HistoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });

                                    final Button button1 = (Button) view.findViewById(R.id.trade_top);
                                    // An already-pinned entry gets a disabled button with the
                                    // pinned label. A missing top1 fails on unboxing, and the rest
                                    // of the page falls into the catch; cells already added stay.
                                    if (obj.getInteger("top1") == 1) {
                                        button1.setText("已置顶");
                                        button1.setEnabled(false);
                                    }

                                    button1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Starts the pin chain by requesting the terms; the
                                            // button is carried through so that trade_top can
                                            // relabel and disable it on success.
                                            trade_top_expreses(tradeId, button1);
                                        }
                                    });

                                    button = (Button) view.findViewById(R.id.trade_edit);
                                    button.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.setClass(TradeManageActivity.this, TradePublishActivity.class);
                                            intent.putExtra("trade_id", tradeId);
                                            startActivity(intent);
                                        }
                                    });

                                    // 分享
                                    view.findViewById(R.id.trade_list_share).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (shareDialog == null || shareDialog.isShowing()) {
                                                return;
                                            }
                                            // The share text combines this entry's title with the
                                            // logged-in user's own name and phone, not contact
                                            // data from the listing.
                                            String body = titleString + " 联系人：" + user.userName() + " 手机号" + user.mobilePhone();
                                            shareDialog.setShareParam(TradeManageActivity.this, "商贸信息", body);
                                            shareDialog.show();
                                        }
                                    });

                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A tap anywhere else on the cell passes the id to the
                                            // inherited startActivityWithTradeInfo.
                                            startActivityWithTradeInfo(tradeId);
                                        }
                                    });

                                    listContainer.addView(view);
                                }
                            }

                            // Example: the first load replies "ok", so pageNo becomes 2 and
                            // pageLoaded 1. A load-more tap then requests page 2, and if that
                            // reply is non-ok, a toast appears, the row is re-enabled and pageNo
                            // stays 2.
                            pageNo ++;
                            pageLoaded = 1;
                            loadMoreLayout.setEnabled(true);
                            loadMoreText.setText("加载更多");
                        }
                        else {
                            if(pageLoaded > 0) {
                                loadMoreLayout.setEnabled(true);
                                loadMoreText.setText("加载更多");
                                Toast.makeText(TradeManageActivity.this,"没有更多数据了",Toast.LENGTH_LONG).show();
                            }
                            else {
                                loadMoreText.setText("没有砂石交易，请发布");
                                emptyArrowIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        if(pageLoaded > 0) {
                            loadMoreLayout.setEnabled(true);
                            loadMoreText.setText("加载更多");
                            Toast.makeText(TradeManageActivity.this,"没有更多数据了",Toast.LENGTH_LONG).show();
                        }
                        else {
                            loadMoreText.setText("没有砂石交易，请发布");
                            emptyArrowIcon.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else {
                    if(pageLoaded > 0) {
                        loadMoreLayout.setEnabled(true);
                        loadMoreText.setText("加载更多");
                        Toast.makeText(TradeManageActivity.this,"没有更多数据了",Toast.LENGTH_LONG).show();
                    }
                    else {
                        loadMoreText.setText("没有砂石交易，请发布");
                        emptyArrowIcon.setVisibility(View.VISIBLE);
                    }
                    // A null response also shows a retry toast, after whichever branch above
                    // applied.
                    Toast.makeText(TradeManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Only the dialog's positive button hides the cell and sends the delete; cancel changes
     * nothing. The method returns false right after showing the dialog, before the user answers.
     */
    public boolean del_trade(final View view, final String tradeId) {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title("温馨提示").content("确认删除吗？").positiveText("确认").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                // The cell is hidden before the server replies, and none of requestDelete's
                // response branches show it again.
                view.setVisibility(View.GONE);
                requestDelete(tradeId);
            }
        });
        dialog.show();

        return false;
    }

    private void requestDelete(String smid) {

        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("token", user.userToken());
        requestMap.put("smid", smid);

        // The reply only produces a toast; the list contents and pageNo are left as they are.
        HttpUtils.POSTContext(this, requestMap, ApiConfig.SBUSINESS_DELETE_URL, false, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null)
                {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);

                        // Unlike the list check, "ok" matches case-insensitively here. W001 gets
                        // its own message; any other message text is shown as is.
                        if (jsonObject.getString("message").equalsIgnoreCase("ok")) {
                            Toast.makeText(TradeManageActivity.this, "删除成功", Toast.LENGTH_LONG).show();
                        } else if (jsonObject.getString("message").equals("W001")) {
                            Toast.makeText(TradeManageActivity.this, "只有自己发布的船舶信息才能删除", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(TradeManageActivity.this, "删除失败："+jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(TradeManageActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(TradeManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * The confirm text is the server's "result" text from the terms request; confirming calls
     * trade_top with the same id and button. Returns false right after showing the dialog.
     */
    public boolean top_alert(String alertTitle, final String tradeId, final Button button) {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title("温馨提示").content(alertTitle).positiveText("确认").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                trade_top(tradeId, button);
            }
        });
        dialog.show();

        return false;
    }

    /**
     * Sends the entry id under the key "sid", whereas the delete request uses "smid".
     */
    public void trade_top(String sid, final Button button) {
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("token", user.userToken());
        requestMap.put("sid", sid);

        HttpUtils.POSTContext(this, requestMap, ApiConfig.SBUSINESS_TOP_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // Uses org.json, whose getString throws JSONException for a missing key,
                        // so a reply without message, or a non-ok reply without info, lands in the
                        // catch.
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                        if ("ok".equals(jsonObject.getString("message"))) {
                            button.setText("已置顶");
                            button.setEnabled(false);
                            Toast.makeText(getApplicationContext(), "置顶成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // On a non-ok reply the server's info text is shown, and the button
                            // stays enabled for another attempt.
                            Toast.makeText(getApplicationContext(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TradeManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Sends only the token, no entry id; the id and button are carried in the closure through to
     * top_alert.
     */
    public void trade_top_expreses(final String tradeId, final Button button) {
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("token", user.userToken());

        HttpUtils.POSTContext(this, requestMap, ApiConfig.SBUSINESS_TOP_EXPENSES_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        org.json.JSONObject result = new org.json.JSONObject(response);

                        // "ok" opens the confirm dialog with the result text. Either error code,
                        // matched in any case, goes to its inherited dialog: the top-count code
                        // passes info, and the lack-of-money code passes result. Any other message
                        // is shown as an info toast.
                        if ("ok".equals(result.getString("message"))) {
                            top_alert(result.getString("result"), tradeId, button);
                        } else if ("E_Sm_Exceed_Top_Count".equalsIgnoreCase(result.getString("message"))) {
                            openDialog(result.getString("info"));
                        } else if ("E_LACK_MONEY".equalsIgnoreCase(result.getString("message"))) {
                            openChargeDialog(TradeManageActivity.this, result.getString("result"));
                        } else {
                            Toast.makeText(getApplicationContext(), result.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(TradeManageActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TradeManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
