/*
 * Shows the logged-in user's boat-source listings as a paged list of inflated rows and lets the
 * user act on each one over HTTP. loadBoatList posts the token and pageNo, clears the rows when
 * pageNo is 1, and appends one row per returned entry, wiring its buttons to detail, match,
 * history, republish, share, loaded-toggle, pin and delete actions. Pinning runs in three steps:
 * boat_top_expreses fetches the cost, top_alert asks for confirmation, and boat_top commits.
 * Deleting hides the row first, then deleteBoat restores it on failure or reloads from page one on
 * success. pageNo, hasLoadedPage and the load-more footer are state shared between the footer
 * click and the response callbacks, and reloadFlag goes back to the caller with barId when the
 * header's left button closes the screen.
 */
package com.example.cchuangjiang.home.boat;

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
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.boat.entity.MySSListEntity;
import com.example.cchuangjiang.home.good.GoodMatchListActivity;
import com.example.cchuangjiang.me.history.HistoryActivity;
import com.example.cchuangjiang.me.login.LoginActivity;

import app.config.ApiConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

/**
 * user, openDialog and openpayDialog are used here but not declared in this class, so they are
 * inherited from AppBaseFragmentActivity.
 */
public class BoatManageActivity extends AppBaseFragmentActivity {
    private HeadView headView;
    private LayoutInflater layoutInflater;
    private WechatShareDialog shareDialog;
    /**
     * Row hidden by the delete dialog; deleteBoat copies it into a local when it sends the
     * request, so a later delete that reassigns this field does not change which row an earlier
     * pending request restores.
     */
    private View pendingDeleteRow;
    /**
     * Set when the screen sent the user to LoginActivity; onStart loads the list once the user
     * comes back logged in and clears the flag, so later starts do not reload again.
     */
    private boolean loginPending = false;
    private static final String tagValue = "huanyni";
    private Button publishButton;
    /**
     * Becomes true on any action that may change listings (publish, republish, pin, loaded toggle,
     * delete) and is never reset here; the header's left button returns it as isReload so the
     * caller can decide to refresh.
     */
    Boolean reloadFlag = false;
    private LinearLayout loadMoreLayout;
    private TextView loadMoreText;
    private LinearLayout listLayout;
    private ImageView arrowIcon;
    /**
     * Read from the launching intent, 0 when absent, and handed back unchanged in the result.
     */
    int barId;
    /**
     * 1-based page to request next; 1 means a fresh list, which makes loadBoatList clear the rows
     * before it sends the request.
     */
    int pageNo = 1;
    /**
     * 0 until a page with rows arrives or the footer is tapped, then 1; it decides whether an
     * empty or failed response shows the no-more-data toast with the footer re-enabled, or the
     * empty-state prompt with the arrow icon.
     */
    int hasLoadedPage = 0;

    /**
     * Requests page pageNo and appends one row per returned entry; the footer is re-enabled after
     * every response that reaches the parsing step, so it also acts as the guard against
     * overlapping page requests.
     */
    private void loadBoatList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("pageno", String.valueOf(pageNo));
        // Clearing happens before the request, so a reload after a delete replaces the rows
        // instead of appending a second copy, and page 1 shows empty while it loads.
        if (pageNo == 1) {
            this.clearList();
        }
        HttpUtils.POSTContext(this, params, ApiConfig.MY_SHIP_SOURCE_LIST_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String json, int targetId) {
                // A null body does nothing at all, so the footer keeps whatever state it had.
                if (null != json) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(json);
                        // Any exception during parsing or binding, such as Integer.parseInt
                        // failing on a non-numeric sl, lands in the catch below; rows already
                        // appended in this loop stay on screen.
                        if (jsonObject.getString("message").equals("ok")) {
                            List<MySSListEntity> messageList = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), MySSListEntity.class);
                            if (messageList.size() > 0) {
                                for (final MySSListEntity pair : messageList) {
                                    // Inflated with a null parent, so the root attributes of the
                                    // cell layout are not applied and listLayout.addView uses
                                    // LinearLayout default params.
                                    View childView = layoutInflater.inflate(R.layout.boat_managelist_cell, null);

                                    TextView mTextView = (TextView) childView.findViewById(R.id.location_port);
                                    mTextView.setText(pair.getSzg());
                                    TextView mdgTextView = (TextView) childView.findViewById(R.id.destination_port);
                                    mdgTextView.setText(pair.getMdg());

                                    ((TextView) childView.findViewById(R.id.boat_weight)).setText(pair.getCpdw());
                                    ((TextView) childView.findViewById(R.id.boat_type)).setText(pair.getCplx());
                                    ((TextView) childView.findViewById(R.id.boatpush_date)).setText(pair.getTime());

                                    TextView tv_item_count = (TextView) childView.findViewById(R.id.tv_item_count);
                                    // The badge shows the count only when sl is non-empty and
                                    // positive, capped as text: sl "5" shows 5, sl "150" shows
                                    // 99+, while sl "" or "-1" hides it.
                                    if (pair.getSl().length() > 0 && Integer.parseInt(pair.getSl()) > 0) {
                                        if (Integer.parseInt(pair.getSl()) > 99) {
                                            tv_item_count.setText("99+");
                                        } else {
                                            tv_item_count.setText(pair.getSl());
                                        }

                                    } else {
                                        // INVISIBLE rather than GONE keeps the badge's space, so
                                        // the other fields in the row do not shift.
                                        tv_item_count.setVisibility(childView.INVISIBLE);
                                    }

                                    // Copied into finals because the click listeners below capture
                                    // them after this loop has moved on.
                                    final String id = pair.getId();
                                    final String szg = pair.getSzg();
                                    final String mdg = pair.getMdg();
                                    pair.getCity();
                                    final String cpdw = pair.getCpdw();
                                    final String mobile = pair.getMobile();
                                    // sl: -1 expired, 0, -2 or empty no match, otherwise the match count
                                    final int slCount = pair.getSl().length() > 0 ? Integer.parseInt(pair.getSl()) : 0;
                                    // Expired and no-match rows get the same background with a
                                    // different label and an empty listener, so tapping the match
                                    // button does nothing; only a positive count opens the match
                                    // list.
                                    if (slCount == -1) {
                                        ((TextView) childView.findViewById(R.id.match_boatgoods)).setText("匹配货源(已过期)");
                                        childView.findViewById(R.id.match_boatgoods).setBackgroundResource(R.drawable.shape_c_lightblue_4_radius);
                                        childView.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                            }
                                        });
                                    } else if (slCount == 0 || slCount == -2) {
                                        ((TextView) childView.findViewById(R.id.match_boatgoods)).setText("匹配货源(无匹配)");
                                        childView.findViewById(R.id.match_boatgoods).setBackgroundResource(R.drawable.shape_c_lightblue_4_radius);
                                        childView.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                            }
                                        });
                                    } else {
                                        // Reached for any slCount above 0, e.g. sl "3"; the whole
                                        // entity is passed as an intent extra, which requires
                                        // MySSListEntity to be Serializable or Parcelable.
                                        childView.findViewById(R.id.match_boatgoods).setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent();
                                                intent.setClass(BoatManageActivity.this, GoodMatchListActivity.class);
                                                intent.putExtra("MySSListEntity", pair);
                                                startActivity(intent);
                                            }
                                        });
                                    }


                                    // An already pinned row is shown disabled; an unpinned expired
                                    // row is disabled with the expired label; any other row keeps
                                    // the layout's default text and stays enabled.
                                    final Button boat_top_btn = (Button) childView.findViewById(R.id.boat_top);
                                    if (pair.getIStop()) {
                                        boat_top_btn.setText("已置顶");
                                        boat_top_btn.setEnabled(false);
                                    } else {
                                        if (slCount == -1) {
                                            boat_top_btn.setText("置顶（已过期）");
                                            boat_top_btn.setEnabled(false);
                                        }
                                    }
                                    // Attached even when the button is disabled, where Android
                                    // delivers no clicks; a tap starts the cost lookup, not the
                                    // pin itself.
                                    boat_top_btn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            reloadFlag = true;
                                            boat_top_expreses(id, boat_top_btn);
                                        }
                                    });


                                    // The button's label is the loaded state: boat_send reads it
                                    // back to decide what to send, so the label set below must
                                    // match ISTradeok.
                                    final Button boat_send_btn = (Button) childView.findViewById(R.id.boat_send);
                                    boat_send_btn.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            reloadFlag = true;
                                            boat_send(id, boat_send_btn);
                                        }
                                    });
                                    if (pair.getISTradeok()) {
                                        boat_send_btn.setText("已装");
                                    } else {
                                        boat_send_btn.setText("未装");
                                    }

                                    // Opens the visit history for this listing, labelled with its
                                    // start and destination ports.
                                    childView.findViewById(R.id.boat_visit).setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.putExtra("infoName", "船源:" + szg + "->" + mdg);
                                            intent.putExtra("infoId", id);
                                            intent.setClass(BoatManageActivity.this, HistoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });

                                    // Reopens the publish screen in repush mode for this listing
                                    // id; reloadFlag is set because the listing may change there.
                                    childView.findViewById(R.id.repush).setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            reloadFlag = true;
                                            Intent intent = new Intent();
                                            intent.putExtra("cyId", id);
                                            intent.putExtra("pushType", "repush");
                                            intent.setClass(BoatManageActivity.this, BoatPublishActivity.class);
                                            startActivity(intent);
                                        }
                                    });

                                    // The share text is built from the captured tonnage, ports and
                                    // mobile; a tap while the dialog is already showing is
                                    // ignored.
                                    childView.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            if (shareDialog != null && !shareDialog.isShowing()) {
                                                shareDialog.setShareParam(BoatManageActivity.this,
                                                        "船源信息", "吨位：" + cpdw + "吨，" + "空在" + szg + "寻" + mdg + "货源" + "。手机：" + mobile + "，详情查看船货通");
                                                shareDialog.show();
                                            }

                                        }
                                    });

                                    // Only opens the confirmation; the row is hidden and the
                                    // request sent only if the user confirms.
                                    childView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            reloadFlag = true;
                                            del_alert(childView, id);
                                        }
                                    });

                                    // Tapping anywhere else on the row opens the detail screen for
                                    // this id.
                                    childView.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.setClass(BoatManageActivity.this, BoatInfoActivity.class);
                                            intent.putExtra("kcid", id);
                                            startActivity(intent);
                                        }
                                    });

                                    // Rows are appended after existing ones in server order, which
                                    // is what makes later pages extend the list.
                                    listLayout.addView(childView);
                                }
                                // After any non-empty page the footer is clickable again and shows
                                // its load-more label.
                                hasLoadedPage = 1;
                                loadMoreLayout.setEnabled(true);
                                loadMoreText.setText("加载更多");
                            } else {
                                // An empty list after earlier pages means the end was reached; an
                                // empty first page shows the empty-state prompt with the arrow,
                                // and the footer stays disabled.
                                if (hasLoadedPage > 0) {
                                    loadMoreLayout.setEnabled(true);
                                    loadMoreText.setText("加载更多");
                                    Toast.makeText(BoatManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                                } else {
                                    loadMoreText.setText("没有船源信息，请发布");
                                    arrowIcon.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-ok message is treated exactly like an empty page.
                            if (hasLoadedPage > 0) {
                                loadMoreLayout.setEnabled(true);
                                loadMoreText.setText("加载更多");
                                Toast.makeText(BoatManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                            } else {
                                loadMoreText.setText("没有船源信息，请发布");
                                arrowIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        // Same handling as an empty page, so a parse failure on page 1 looks like
                        // having no listings.
                        if (hasLoadedPage > 0) {
                            loadMoreLayout.setEnabled(true);
                            loadMoreText.setText("加载更多");
                            Toast.makeText(BoatManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                        } else {
                            loadMoreText.setText("没有船源信息，请发布");
                            arrowIcon.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // A failed later page rolls pageNo back and re-enables load-more.
            @Override
            public void onError(Call call, Exception ex, int targetId) {
                // On a first-page failure nothing changes, so the footer stays disabled as
                // onCreate left it.
                if (pageNo > 1) {
                    pageNo--;
                    loadMoreLayout.setEnabled(true);
                    loadMoreText.setText("加载更多");
                }
            }
        });
    }

    /**
     * Sends the token and the listing id as kcid; the row was already hidden by del_alert, and
     * every failure path makes it visible again.
     */
    private void deleteBoat(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("kcid", id);
        // Captured now so this request's callbacks restore the row that was hidden for it, even if
        // another delete reassigns pendingDeleteRow meanwhile.
        final View row = pendingDeleteRow;
        HttpUtils.POSTContext(this, params, ApiConfig.SHIP_SOURCE_DELETE_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String json, int targetId) {
                if (null != json) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(json);
                        if ("ok".equals(jsonObject.getString("message"))) {
                            // Success discards paging and reloads page 1, which clears every row,
                            // including the hidden one, and rebuilds the list.
                            pageNo = 1;
                            loadBoatList();
                            Toast.makeText(BoatManageActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // On a non-ok reply the row reappears and the server's message text is
                            // shown as is.
                            row.setVisibility(View.VISIBLE);
                            Toast.makeText(BoatManageActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        row.setVisibility(View.VISIBLE);
                        Toast.makeText(BoatManageActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A null body counts as failure: the row comes back and a retry toast appears.
                    row.setVisibility(View.VISIBLE);
                    Toast.makeText(BoatManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception ex, int targetId) {
                // Network errors only restore the row, with no toast.
                row.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Toggles the loaded state based on the current label: a label containing 已 sends tradeok 0,
     * any other sends 1. For example, "已装" sends 0 and on success becomes "未装".
     */
    public void boat_send(final String boatId, final Button currentButton) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.userToken());
        params.put("kcid", boatId);
        if (currentButton.getText().toString().contains("已")) {
            params.put("tradeok", String.valueOf(0));
        } else {
            params.put("tradeok", String.valueOf(1));
        }
        HttpUtils.POSTContext(this, params, ApiConfig.SHIP_SOURCE_TRADE_OK_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String json, int targetId) {
                if (null != json) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(json);
                        if ("ok".equals(jsonObject.getString("message"))) {
                            // The label is flipped locally from its current text rather than read
                            // from the response, so it stays in step with what was sent.
                            if (currentButton.getText().toString().contains("已")) {
                                currentButton.setText("未装");
                            } else {
                                currentButton.setText("已装");
                            }
                            Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // Failure text is taken from the info field; if info is missing,
                            // getString throws and the parse-error toast shows instead.
                            Toast.makeText(getApplicationContext(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(BoatManageActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BoatManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            // Network errors are silent and the label is left unchanged.
            @Override
            public void onError(Call call, Exception ex, int targetId) {

            }
        });
    }

    /**
     * Final step of pinning, called only after the user confirms the cost in top_alert; success
     * disables the button so the row cannot be pinned twice.
     */
    public void boat_top(String cyId, final Button currentButton) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.userToken());
        params.put("kcid", cyId);
        HttpUtils.POSTContext(this, params, ApiConfig.SHIP_SOURCE_TOP_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String json, int targetId) {
                if (null != json) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(json);
                        if ("ok".equals(jsonObject.getString("message"))) {
                            currentButton.setText("已置顶");
                            currentButton.setEnabled(false);
                            Toast.makeText(getApplicationContext(), "置顶成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // A non-ok reply leaves the button enabled so the user can retry.
                            Toast.makeText(getApplicationContext(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(BoatManageActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BoatManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception ex, int targetId) {
            }
        });
    }


    /**
     * First step of pinning: only the token is sent, to get the cost; cyId and the button are
     * carried on to top_alert and then boat_top.
     */
    public void boat_top_expreses(final String cyId, final Button currentButton) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", this.user.userToken());
        HttpUtils.POSTContext(this, params, ApiConfig.SHIP_SOURCE_TOP_EXPENSES_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String json, int targetId) {
                if (null != json) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(json);
                        // The message code is compared ignoring case: ok shows the result text for
                        // confirmation, the top-count code shows the info text in a plain dialog,
                        // the lack-money code opens the payment dialog with the result text, and
                        // any other code shows info in a toast.
                        if ("ok".equalsIgnoreCase(jsonObject.getString("message"))) {
                            top_alert(jsonObject.getString("result"), cyId, currentButton);

                        } else if ("E_Ss_Exceed_Top_Count".equalsIgnoreCase(jsonObject.getString("message"))) {
                            openDialog(jsonObject.getString("info"));
                        } else if ("E_LACK_MONEY".equalsIgnoreCase(jsonObject.getString("message"))) {
                            openpayDialog(BoatManageActivity.this, jsonObject.getString("result"), true);
                        } else {
                            Toast.makeText(getApplicationContext(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(BoatManageActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BoatManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception ex, int targetId) {
            }
        });
    }

    /**
     * Removes every child from the last index down, so each removal leaves the remaining indexes
     * valid.
     */
    protected void clearList() {
        for (int i = this.listLayout.getChildCount() - 1; i >= 0; i--) {
            this.listLayout.removeViewAt(i);
        }
    }

    /**
     * Asks for confirmation; cancel leaves the row and the data untouched. The return value is
     * always false.
     */
    public boolean del_alert(View view, String cyId) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("温馨提示")
                .content("确认删除吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Hides the row before the request for immediate feedback and
                                    // stores it so deleteBoat can restore it if the delete fails.
                                    view.setVisibility(View.GONE);
                                    pendingDeleteRow = view;
                                    deleteBoat(cyId);
                                }
                            }
                );
        builder.show();

        return false;
    }


    /**
     * The list load is started only after login is confirmed, and the footer starts disabled so it
     * cannot request page 2 before page 1 has answered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.boat_manageactivity);
        // Defaults to 0 when the caller passed no barId.
        barId = getIntent().getIntExtra("barId", 0);
        headView = ((HeadView) findViewById(R.id.head_view));

        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View v) {
                Intent intent = new Intent();
                reloadFlag = true;
                intent.setClass(BoatManageActivity.this, BoatPublishActivity.class);
                startActivity(intent);
            }
        });

        // The only path that sets a result; the hardware back key goes through onKeyDown, which
        // just delegates to super, so closing that way returns no barId or isReload.
        headView.setOnLeftClickListener(new HeadView.OnLeftClickListener() {
            @Override
            public void onLeftClickListener(View v) {
                Intent data = new Intent();
                data.putExtra("barId", barId);
                data.putExtra("isReload", reloadFlag);
                setResult(RESULT_OK, data);
                finish();
            }
        });

        // Does the same as the header's right button: marks the data as possibly changed and opens
        // the publish screen.
        publishButton = (Button) findViewById(R.id.actionbar_publish_boat_btn);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                reloadFlag = true;
                intent.setClass(BoatManageActivity.this, BoatPublishActivity.class);
                startActivity(intent);
            }
        });

        listLayout = (LinearLayout) findViewById(R.id.main_list);
        this.loadWhenLoggedIn();
        layoutInflater = this.getLayoutInflater();
        loadMoreText = (TextView) findViewById(R.id.loadMoreBtn);
        this.arrowIcon = (ImageView) findViewById(R.id.icon_arrow);
        loadMoreLayout = (LinearLayout) findViewById(R.id.loadingmore);
        // Stays disabled until a response re-enables it.
        loadMoreLayout.setEnabled(false);
        loadMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting hasLoadedPage first makes an empty later page show the no-more-data
                // toast instead of the empty-state prompt; disabling the footer blocks double taps
                // until the response or onError re-enables it.
                hasLoadedPage = 1;
                loadMoreLayout.setEnabled(false);
                loadMoreText.setText("加载中...稍后");
                pageNo++;
                loadBoatList();
            }
        });
        // Created once and reused by every row's share button, which checks that it exists and is
        // not already showing.
        shareDialog = new WechatShareDialog(BoatManageActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Covers the return from LoginActivity; if the user comes back still logged out,
        // loginPending stays true and the list stays empty until a later start finds a login.
        if (loginPending && user.isLogin()) {
            loginPending = false;
            loadBoatList();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * When the user is not logged in, this starts LoginActivity; the list is fetched in onStart
     * once the user returns logged in.
     */
    protected void loadWhenLoggedIn() {
        if (!user.isLogin()) {
            loginPending = true;
            Intent intent = new Intent();
            intent.setClass(BoatManageActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            // When already logged in, the list loads at once and loginPending stays false, so
            // onStart does not load it a second time.
            this.loadBoatList();
            return;
        }
    }


    /**
     * info is the server's cost text from boat_top_expreses; confirming calls boat_top with the
     * same id and button, while cancel leaves the row unpinned. Always returns false.
     */
    public boolean top_alert(String info, final String cyId, final Button currentButton) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("温馨提示")
                .content(info)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    boat_top(cyId, currentButton);
                                }
                            }
                );
        builder.show();

        return false;
    }
}
