/*
 * Shows a paged list of boats for one user whose id, name and phone number come in the launching
 * Intent. onCreate reads those extras, sets up the dial link and the load-more button, then
 * checkLoginAndLoad either sends the user to login or calls loadBoatList. loadBoatList posts the
 * token, page number and user id. Its callback inflates one cell per returned boat into
 * listLayout, advances pageNo, and either re-enables the button or swaps it for the empty-info
 * layout. pageNo and hasLoaded are shared between the button and the callback, and hasLoaded
 * decides whether an empty reply means "no more data" or "nothing found". When the list holds
 * exactly one cell after a page, the handler opens that boat after a short delay.
 */
package com.example.cchuangjiang.home.harborBoat;

import com.example.cchuangjiang.basic.UserSession;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.DisplayUtils;

import app.config.ApiConfig;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 指定用户的船舶列表页面
 */
public class HarborBoatListActivity extends AppBaseFragmentActivity {
    protected static final String FB_FIRST_KEY = "ChuanyuanFbFirst";

    private LinearLayout listLayout;
    private LayoutInflater inflater;
    private HeadView headView;
    private RelativeLayout emptyInfoLayout;//未查询到相关信息提示布局
    private Button loadMoreButton;

    /**
     * Sent as "pageno". It is incremented only after a page with at least one item has been added,
     * so a failed or empty request asks for the same page again next time.
     */
    private int pageNo = 1;

    private int userId;
    private String userName;
    private String tel;

    private TextView usernameView;
    private TextView telView;

    /**
     * 0 until a page has arrived or the load-more button has been clicked. Once it is above 0, an
     * empty reply shows a "no more data" toast instead of hiding the button and showing the
     * empty-info layout.
     */
    protected int hasLoaded = 0;
    /**
     * Holds the boatid of item 0 of the most recent non-empty page. It is overwritten on each page
     * and read by the handler's delayed message.
     */
    private String firstBoatId;

    /**
     * Message 0 opens the boat held in firstBoatId. It is posted from the response callback and
     * removed in onDestroy, so a pending open does not fire after the activity is destroyed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    startActivityWithBoatRecordInfo(firstBoatId);
                }
                break;
            }
        }
    };

    /**
     * Sends the user to LoginActivity and finishes when nobody is logged in, otherwise requests
     * the current page.
     */
    protected void checkLoginAndLoad() {
        // Without a session the activity finishes right after starting LoginActivity, so no
        // request is sent.
        if (!UserSession.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(HarborBoatListActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        loadBoatList();
    }

    /**
     * 加载船舶列表
     */
    private void loadBoatList() {
        // The user id comes from the "userid" extra and is sent even when it is the -1 default.
        Map<String, String> myparams = new HashMap<String, String>();
        myparams.put("token", UserSession.userToken());
        myparams.put("pageno", String.valueOf(pageNo));//页面
        myparams.put("userid", String.valueOf(userId));
        HttpUtils.POSTContext(HarborBoatListActivity.this, myparams, ApiConfig.BOAT_LIST_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception exception, int requestId) {
                // On a network error the button is made clickable again so the user can retry;
                // pageNo is unchanged, so the retry asks for the same page.
                loadMoreButton.setEnabled(true);
                loadMoreButton.setText("加载更多");
            }

            @Override
            public void onResponse(String response, int requestId) {
                if (response != null) {
                    try {
                        JSONObject res = new JSONObject(response);
                        // A cell is added only when message is "ok" and count is above 0; any
                        // other reply goes to the outer else branch. A missing key makes getString
                        // or getInt throw JSONException, which lands in the catch block below.
                        if (res.getString("message").equals("ok") && res.getInt("count") > 0) {
                            JSONArray list = res.getJSONArray("list");
                            if (list.length() > 0) {
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject item = (JSONObject) list.opt(i);
                                    // The cell is inflated with no parent and is attached later by
                                    // addView.
                                    View cell = inflater.inflate(R.layout.harbor_boatlistcell, null);

                                    TextView name = cell.findViewById(R.id.boat_record_name);
                                    name.setText(item.getString("name"));
                                    TextView boatRecordLength = cell.findViewById(R.id.boat_record_length);
                                    boatRecordLength.setText(item.getString("length"));
                                    TextView boatRecordWeidth = cell.findViewById(R.id.boat_record_width);
                                    boatRecordWeidth.setText(item.getString("width"));
                                    TextView boatRecordWeight = cell.findViewById(R.id.boat_record_weight);
                                    // Tonnage gets a 吨 suffix and depth (the next field) a 米
                                    // suffix; length, width and hc are shown as received.
                                    boatRecordWeight.setText(item.getString("ton") + "吨");

                                    TextView boatRecordUnderWaterHeight = cell.findViewById(R.id.boat_record_under_water_height);
                                    boatRecordUnderWaterHeight.setText(item.getString("depth") + "米");
                                    TextView boatRecordLine = cell.findViewById(R.id.boat_record_line);
                                    boatRecordLine.setText(item.getString("hc"));

                                    String img = item.getString("CB_Photo");
                                    ImageView imageView = cell.findViewById(R.id.trade_list_icon);
                                    // An empty photo URL shows the image_nothing drawable.
                                    // Otherwise Glide loads the URL with both disk and memory
                                    // caching turned off, so each view fetches the image again.
                                    if (null == img || img.equals("")) {
                                        imageView.setImageResource(R.drawable.image_nothing);
                                    } else {
                                        Glide.with(getApplicationContext())
                                                .load(img)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .override(DisplayUtils.dp2px(100.0F), DisplayUtils.dp2px(60.0F))     //图片大小为100*60
                                                .centerCrop()      //设置缩放方式为 CENTER_CROP
                                                .placeholder(R.drawable.image_default)
                                                .error(R.drawable.image_nothing)
                                                .into(imageView);
                                    }
                                    // boatId is final per iteration, so each cell's click listener
                                    // opens its own boat.
                                    String boatId = item.getString("boatid");
                                    // Only item 0 of each page is remembered, so after a later
                                    // page firstBoatId points to that page's first boat.
                                    if (i == 0){
                                        firstBoatId = boatId;
                                    }

                                    cell.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivityWithBoatRecordInfo(boatId);
                                        }
                                    });
                                    listLayout.addView(cell);
                                }


                                // This is true only when listLayout holds one cell in total. If
                                // the first page returns one boat, that boat opens after 500 ms.
                                // With two boats, or when a later page adds to existing cells,
                                // nothing opens automatically.
                                if(listLayout.getChildCount() == 1){
                                    handler.sendEmptyMessageDelayed(0,500);
                                }


                                // This is the only place pageNo advances, so the next load-more
                                // click requests the following page.
                                pageNo++;       //加了一页
                                hasLoaded = 1;
                                loadMoreButton.setEnabled(true);
                                loadMoreButton.setText("点击加载更多");
                            } else {
                                loadMoreButton.setEnabled(true);
                                loadMoreButton.setText("点击加载更多");
                                if (hasLoaded <= 0) {
                                    loadMoreButton.setVisibility(View.GONE);
                                    emptyInfoLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("点击加载更多");
                            if (hasLoaded > 0) {
                                Toast.makeText(HarborBoatListActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                            } else {
                                loadMoreButton.setVisibility(View.GONE);
                                emptyInfoLayout.setVisibility(View.VISIBLE);
                            }

                        }
                    } catch (JSONException e) {
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("点击加载更多");
                        loadMoreButton.setVisibility(View.GONE);
                        emptyInfoLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.harbor_boat_list_activity);
        listLayout = findViewById(R.id.main_list);
        inflater = getLayoutInflater();

        Intent intent = getIntent();
        // Without a "userid" extra the id is -1.
        userId = intent.getIntExtra("userid", -1);
        userName = getIntent().getStringExtra("username");
        tel = getIntent().getStringExtra("tel");
        headView = (HeadView) findViewById(R.id.head_view);
        emptyInfoLayout = (RelativeLayout) findViewById(R.id.emptyinfo);

        usernameView = (TextView) findViewById(R.id.username);
        usernameView.setText("姓名：" + userName);
        telView = (TextView) findViewById(R.id.tel);
        telView.setText("电话：" + tel + "(拨入)");
        telView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        loadMoreButton = (Button) findViewById(R.id.loadMoreBtn);
        // The button stays disabled until the first response or error callback enables it.
        loadMoreButton.setEnabled(false);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button while a request is in flight stops a second click from
                // sending the same pageNo again before the first reply has advanced it.
                loadMoreButton.setEnabled(false);
                loadMoreButton.setText("加载中，请稍后");
                hasLoaded = 1;
                loadBoatList();
            }
        });
        // This runs last so that every view used by the response callback is already bound.
        checkLoginAndLoad();
    }

    @Override
    protected void onDestroy() {
        // Pending auto-open messages are removed before the activity is torn down.
        handler.removeMessages(0);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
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
