/*
 * Shows the logged-in user's boat records as a paged list of inflated rows, and lets the user
 * open, edit, delete or add records. onCreate goes through checkLoginAndLoad, which either
 * redirects to LoginActivity or fetches the first page with loadBoatList. Each further page is
 * requested by tapping the load-more row, which advances pageNo first. loadBoatList appends one
 * row per returned item to listContainer and uses loadCount to tell an empty first page apart from
 * running out of later pages. Deletion goes through a confirmation dialog in del_alert, which
 * hides the row and then calls deleteBoat.
 */
package com.example.cchuangjiang.home.record;

import com.example.cchuangjiang.basic.UserSession;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.config.ApiConfig;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.record.entity.BoatWordBean;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.DisplayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 船舶档案管理页面。
 */
public class BoatRecordManageActivity extends AppBaseFragmentActivity {
    private static final String prefKey = "huanyni";
    /**
     * Rows are appended here and never removed, so it holds every page fetched so far, in request
     * order.
     */
    private LinearLayout listContainer;
    HeadView headView;
    /**
     * 0 until a page with rows arrives or the load-more row is tapped, then 1. While it is 0, an
     * empty or unusable reply shows the "no boat records" text and emptyIcon. Once it is 1, the
     * same reply instead re-enables loading and toasts that there is no more data.
     */
    int loadCount = 0;
    private TextView loadMoreText;
    private ImageView emptyIcon;
    private LayoutInflater inflater;

    /**
     * Page sent to the server as "pageno". It starts at 1 and steps back by one after a network
     * error, so the next request asks for the same page again.
     */
    int pageNo = 1;
    /**
     * Clickable load-more row. It is disabled while a request is in flight. The empty-first-page
     * branch does not re-enable it, so in that state the user can only add a record.
     */
    private LinearLayout loadMoreLayout;

    /**
     * Posts the token and the current pageNo to the list endpoint and builds one row per returned
     * BoatWordBean. Every outcome other than a network error leads to the same two-way choice on
     * loadCount. That choice is reached whether the list is empty, the message is not "ok",
     * parsing throws or the response is null.
     */
    private void loadBoatList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.userToken());
        params.put("pageno", String.valueOf(pageNo));

        HttpUtils.POSTContext(BoatRecordManageActivity.this, params, ApiConfig.BOAT_LIST_V2_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Undoes the increment made by the load-more click. On the first load this takes
                // pageNo from 1 to 0, so the next tap raises it back to 1 and requests the first
                // page again.
                pageNo--;
                loadMoreLayout.setEnabled(true);
                loadMoreText.setText("加载更多");
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject responseResult = JSON.parseObject(response);
                        // Only the exact lowercase "ok" counts as success here. A missing message
                        // makes getString return null, so equals throws and control goes to the
                        // catch block.
                        if (responseResult.getString("message").equals("ok")) {
                            List<BoatWordBean> list = JSON.parseArray(responseResult.getJSONArray("list").toJSONString(), BoatWordBean.class);
                            if (list.size() > 0) {
                                for (BoatWordBean item : list) {
                                    // With a null root the cell's own layout_* attributes are not
                                    // applied, so addView below gives the row the container's
                                    // default layout parameters.
                                    View view = inflater.inflate(R.layout.boatrecord_managelistcell, null);
                                    TextView typeTxt = (TextView) view.findViewById(R.id.boat_record_name);
                                    typeTxt.setText(item.getName());

                                    TextView tdesc01 = (TextView) view.findViewById(R.id.register_time);
                                    // A null regtime makes contains throw inside the try. Rows
                                    // already added for this page stay, and the catch block
                                    // decides the feedback.
                                    String regTime = item.getRegtime();
                                    // Keeps only the text before the first space, so "yyyy-MM-dd
                                    // HH:mm:ss" shows as "yyyy-MM-dd". A time with no space is
                                    // shown whole.
                                    tdesc01.setText(regTime.contains(" ") ? regTime.substring(0, regTime.indexOf(" ")) : regTime);

                                    TextView tfc = (TextView) view.findViewById(R.id.boat_record_fc);
                                    tfc.setText(item.getGsfax());

                                    TextView tlength = (TextView) view.findViewById(R.id.boat_record_length);
                                    // Length, width, tonnage and depth are concatenated with their
                                    // unit suffix (metres or tonnes) exactly as returned, with no
                                    // number formatting.
                                    tlength.setText(item.getLength() + "米");

                                    TextView twidth = (TextView) view.findViewById(R.id.boat_record_width);
                                    twidth.setText(item.getWidth() + "米");

                                    TextView tweight = (TextView) view.findViewById(R.id.boat_record_weight);
                                    tweight.setText(item.getTon() + "吨");

                                    TextView tunderwaterlength = (TextView) view.findViewById(R.id.boat_record_under_water_height);
                                    tunderwaterlength.setText(item.getDepth() + "米");

                                    // Captured as final so each row's listeners act on that row's
                                    // own id.
                                    final String boatrecordid = item.getBoatid();

                                    TextView trade_delete = (TextView) view.findViewById(R.id.trade_delete);
                                    trade_delete.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The row view is passed so the dialog can hide
                                            // exactly this row once deletion is confirmed.
                                            del_alert(view, boatrecordid);
                                        }
                                    });

                                    TextView trade_edit = (TextView) view.findViewById(R.id.trade_edit);
                                    trade_edit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.setClass(BoatRecordManageActivity.this, BoatRecordPublishActivity.class);
                                            // The publish screen gets the id under "boatrecordid".
                                            // The header's right button in onCreate opens the same
                                            // screen without this extra.
                                            intent.putExtra("boatrecordid", boatrecordid);
                                            startActivity(intent);
                                        }
                                    });

                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Tapping anywhere else on the row passes the id to
                                            // startActivityWithBoatRecordInfo.
                                            startActivityWithBoatRecordInfo(boatrecordid);
                                        }
                                    });

                                    // The row is attached before its image is set up, so its text
                                    // shows while Glide loads the picture asynchronously.
                                    listContainer.addView(view);

                                    String imgURL = item.getCB_Photo();

                                    ImageView listIcon = (ImageView) view.findViewById(R.id.trade_list_icon);
                                    // A non-empty URL is loaded with both disk and memory caching
                                    // bypassed, resized to 100 by 60 dp via DisplayUtils.dp2px,
                                    // and center-cropped, with image_nothing shown while it loads.
                                    // A null or empty URL sets image_nothing directly.
                                    if (imgURL != null && !imgURL.equals("")) {
                                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext()).load(imgURL).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true)).override(DisplayUtils.dp2px(100.0F), DisplayUtils.dp2px(60.0F))).centerCrop()).placeholder(R.drawable.image_nothing)).into(listIcon);
                                    } else {
                                        listIcon.setImageResource(R.drawable.image_nothing);
                                    }
                                }
                                // Marks that rows have been shown, so a later empty page is read
                                // as the end of the list rather than as having no records.
                                loadCount = 1;

                                loadMoreLayout.setEnabled(true);
                                loadMoreText.setText("加载更多");
                            } else {
                                // pageNo is not stepped back here. For example, if page 3 comes
                                // back empty, pageNo stays 3 and the next tap asks for page 4.
                                if (loadCount > 0) {
                                    loadMoreLayout.setEnabled(true);
                                    loadMoreText.setText("加载更多");
                                    Toast.makeText(BoatRecordManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                                } else {
                                    loadMoreText.setText("没有船舶档案信息，请登记");
                                    emptyIcon.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (loadCount > 0) {
                                loadMoreLayout.setEnabled(true);
                                loadMoreText.setText("加载更多");
                                Toast.makeText(BoatRecordManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                            } else {
                                loadMoreText.setText("没有船舶档案信息，请登记");
                                emptyIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (loadCount > 0) {
                            loadMoreLayout.setEnabled(true);
                            loadMoreText.setText("加载更多");
                            Toast.makeText(BoatRecordManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                        } else {
                            loadMoreText.setText("没有船舶档案信息，请登记");
                            emptyIcon.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (loadCount > 0) {
                        loadMoreLayout.setEnabled(true);
                        loadMoreText.setText("加载更多");
                        Toast.makeText(BoatRecordManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                    } else {
                        loadMoreText.setText("没有船舶档案信息，请登记");
                        emptyIcon.setVisibility(View.VISIBLE);
                    }
                    // A null response gets an extra retry toast on top of the loadCount feedback.
                    Toast.makeText(BoatRecordManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Posts the token and the record id to the delete endpoint and reports the outcome only
     * through toasts. The list is not reloaded afterwards.
     */
    private void deleteBoat(String boatrecodeid) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.userToken());
        params.put("id", boatrecodeid);

        HttpUtils.POSTContext(BoatRecordManageActivity.this, params, ApiConfig.BOAT_DELETE_URL, false, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject responseResult = JSON.parseObject(response);
                        // Success here is the uppercase "OK". "W001" means the record was
                        // published by someone else, and any other message is shown after the
                        // failure text.
                        if (responseResult.getString("message").equals("OK")) {
                            Toast.makeText(BoatRecordManageActivity.this, "删除成功", Toast.LENGTH_LONG).show();
                        } else if (responseResult.getString("message").equals("W001")) {
                            Toast.makeText(BoatRecordManageActivity.this, "只有自己发布的船舶信息才能删除", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(BoatRecordManageActivity.this, "删除失败：" + responseResult.getString("message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(BoatRecordManageActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(BoatRecordManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            // A network error leaves the screen unchanged and shows no message.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Shows a confirm/cancel dialog in which only the confirm button acts: it hides the row first
     * and then sends the delete request. The method returns false immediately after showing the
     * dialog, before the user chooses.
     */
    public boolean del_alert(View view, final String boatrecordid) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(BoatRecordManageActivity.this);
        builder.title("温馨提示").content("确认删除吗？").positiveText("确认").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The row is hidden at once, before and regardless of the server's reply.
                view.setVisibility(View.GONE);
                deleteBoat(boatrecordid);
            }
        });
        builder.show();

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boatrecord_manageactivity);

        // listContainer is assigned before checkLoginAndLoad, which may start the first list
        // request.
        listContainer = (LinearLayout) this.findViewById(R.id.main_list);

        checkLoginAndLoad();

        inflater = this.getLayoutInflater();

        headView = (HeadView) this.findViewById(R.id.head_view);
        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View v) {
                Intent intent = new Intent();
                intent.setClass(BoatRecordManageActivity.this, BoatRecordPublishActivity.class);
                startActivity(intent);
            }
        });

        // A second way into the publish screen, through its static go helper.
        findViewById(R.id.new_home_boat_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BoatRecordPublishActivity.go(BoatRecordManageActivity.this);
            }
        });

        loadMoreText = (TextView) this.findViewById(R.id.loadMoreBtn);
        emptyIcon = (ImageView) this.findViewById(R.id.icon_arrow);

        loadMoreLayout = (LinearLayout) this.findViewById(R.id.loadingmore);
        // Starts disabled and is enabled by a response, so the row cannot send another request
        // while the first one is still pending.
        loadMoreLayout.setEnabled(false);
        loadMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the request so that an empty or failed reply to a tapped page is
                // treated as the end of the list. This holds even if the first page never produced
                // any rows.
                loadCount = 1;
                loadMoreLayout.setEnabled(false);
                loadMoreText.setText("加载中...稍后");

                // The page number is advanced before the request is sent. A network error steps it
                // back, so the next tap asks for the same page again.
                pageNo++;
                loadBoatList();
            }
        });
    }

    /**
     * This and the following lifecycle and key overrides only call the base class, so the list is
     * not reloaded when the screen is resumed or restarted.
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
      * Sends a logged-out user to the login screen and closes this one, otherwise calls
      * loadBoatList.
      */
     protected void checkLoginAndLoad() {
        // finish() closes this screen after starting login, and the return means no list request
        // is sent for a logged-out user.
        if (!UserSession.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(BoatRecordManageActivity.this, LoginActivity.class);
            startActivity(intent);

            finish();
            return;
        }

        loadBoatList();
    }
}
