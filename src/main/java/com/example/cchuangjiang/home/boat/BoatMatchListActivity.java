/*
 * Shows a paged list of boats matched to one goods item passed in the launching intent, fetched by
 * POST and appended to a ListView. Pull-to-refresh resets the page to 1, clears the list and
 * requests again. Load-more, from a pull or from the footer button, requests the current pageNo,
 * which advances only after a page comes back with message "ok". Each request raises requestSeq,
 * and its callbacks compare the number they captured, so a late response to an older request is
 * dropped. The footer button's enabled state and label follow the request state.
 */
package com.example.cchuangjiang.home.boat;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.boat.entity.BoatBeans;
import com.example.cchuangjiang.home.good.entity.MyGoodListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.BoatMatchListBinding;
import app.config.ApiConfig;
import okhttp3.Call;

public class BoatMatchListActivity extends AppBaseFragmentActivity implements AdapterView.OnItemClickListener {

    BoatMatchListBinding binding;

    /**
     * Stays null when the intent has no "MyGoodListEntity" extra, and then no request is ever
     * sent.
     */
    MyGoodListEntity goodEntity;

    /**
     * Next page to request: reset to 1 by onRefresh and raised by one after each successful page.
     */
    int pageNo =1;

    private Button loadMoreButton;

    /**
     * Shared with the adapter: cleared on refresh, and each loaded page is appended to it.
     */
    private List<BoatBeans> boatList = new ArrayList<BoatBeans>();

    private BoatAdapter adapter;

    // Counts requests sent; only the response to the latest one is applied.
    private int requestSeq = 0;

    private void requestMatchList(){
        // With no goods item there is nothing to match, so both refresh animations are ended and
        // the button is restored, rather than leaving the screen showing loading.
        if (goodEntity == null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishRefreshLoadMore();
            loadMoreButton.setEnabled(true);
            loadMoreButton.setText("加载更多");
            return;
        }
        Map<String ,String > map = new HashMap<>();
        map.put("hwid",goodEntity.getId());
        postMatchRequest(map, ApiConfig.MATCH_SHIP_URL);
    }

    /**
     * Writes "pageno" into the caller's map, so the map passed in is changed.
     */
    private void postMatchRequest(Map<String ,String> params,String  url) {


        if (params != null) {
            loadMoreButton.setEnabled(false);
            loadMoreButton.setText("加载中...稍后");
            params.put("pageno", String.valueOf(pageNo));
            // Example: a load-more sends seq 2, then a refresh sends seq 3 and clears the list.
            // When the answer to 2 arrives, requestSeq is 3, so it is ignored instead of appending
            // an old page to the cleared list.
            final int seq = ++requestSeq;
            HttpUtils.POSTContext(this, params, url, false, new HttpCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (seq != requestSeq) return;
                    loadMoreButton.setEnabled(true);
                    loadMoreButton.setText("加载更多");
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishRefreshLoadMore();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (seq != requestSeq) return;
                    // One callback serves both refresh and load-more, so both indicators are ended
                    // whichever started it.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishRefreshLoadMore();
                    if (response != null) {
                        try {
                            JSONObject resultObject = JSON.parseObject(response);
                            // A response without "message" or "list", or one that is not JSON,
                            // throws inside this try and ends in the catch below, which only
                            // restores the button.
                            if (resultObject.getString("message").equals("ok")) {
                                JSONArray array = resultObject.getJSONArray("list");
                                List<BoatBeans> list = JSON.parseArray(array.toJSONString(), BoatBeans.class);
                                boatList.addAll(list);
                                adapter.notifyDataSetChanged();
                                // Only a successful page moves pageNo on, so after an error or
                                // W001 the next load-more asks for the same page again.
                                pageNo++;
                                loadMoreButton.setEnabled(true);
                                loadMoreButton.setText("加载更多");
                            } else {
                                // W001: the server has no further pages
                                if (resultObject.getString("message").equalsIgnoreCase("W001")) {
                                    loadMoreButton.setEnabled(true);
                                    // The button stays enabled with this label, so tapping it
                                    // sends the same page number again.
                                    loadMoreButton.setText("没有更多数据了");
                                } else {
                                    Toast.makeText(BoatMatchListActivity.this, resultObject.getString("message"), Toast.LENGTH_LONG).show();
                                    loadMoreButton.setEnabled(true);
                                    loadMoreButton.setText("加载更多");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("加载更多");
                        }
                    } else {
                        Toast.makeText(BoatMatchListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("加载更多");
                    }
                }
            });
        }
    }
    /**
     * Used by onRefresh before page 1 is requested, so the first page replaces the old rows
     * instead of following them.
     */
    public void clearList(){
        boatList.clear();
        adapter.notifyDataSetChanged();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BoatMatchListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        Bundle bundle = this.getIntent().getExtras();
        // The goods item is read only here, once per activity creation.
        if (bundle!=null && bundle.containsKey("MyGoodListEntity")){
              goodEntity = bundle.getParcelable("MyGoodListEntity");
        }
        pageNo =1;
        binding.headView.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BoatMatchListActivity.this,BoatListActivity.class);
                startActivity(intent);
            }
        });
        // Clicks reported by the adapter with a BoatBeans model open the phone screen for that
        // boat's id. The handler returns true whether or not the model matched.
        adapter = new BoatAdapter(this,boatList, new AdapterClickListener() {
            @Override
            public boolean adapterOnclick(View v, Object modle) {
                if (modle != null && modle instanceof BoatBeans) {
                    BoatBeans bf = (BoatBeans) modle;
                    String id = bf.getId();
                    startPhoneActivityWithBoatId(id);
                }
                return true;
            }
        });

        // Passing the list as parent with attach false gives the footer the list's layout params
        // without adding it twice; addFooterView attaches it.
        View  loadView = LayoutInflater.from(this).inflate(R.layout.list_footer_loadmore, binding.mainList, false);
        binding.mainList.addFooterView(loadView);
        loadMoreButton = (Button) loadView.findViewById(R.id.loadMoreBtn);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button goes through the refresh layout's load-more, so it takes the same
                // listener path as a pull-up and shows the same indicator.
                binding.refreshLayout.autoRefreshLoadMore();
            }
        });
        binding.mainList.setAdapter(adapter);
        binding.mainList.setOnItemClickListener(this);
        binding.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.publishBoatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityWithBoatManage(R.id.main_list);
            }
        });
        binding.publishGoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityWithGoodManage(R.id.main_list);
            }
        });
        binding.meButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectHomeTabThree();
            }
        });
        // The colour is in ARGB form, so the leading f9 byte is the alpha.
        binding.refreshLayout.setWaveColor(0xf91b8ffc);
        binding.refreshLayout.setIsOverLay(false);
        binding.refreshLayout.setWaveShow(false);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                BoatMatchListActivity.this.onRefresh();
            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                BoatMatchListActivity.this.onRefreshLoadMore();
            }
        });
        // Starts the first load: the refresh listener above calls onRefresh, which requests page
        // 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id, not the position, is used as the index. The range check rejects any id
        // outside boatList, including a negative one.
        if (boatList != null && id >= 0 && boatList.size() > id) {
            BoatBeans bfs = boatList.get((int) id);
            String boatId = bfs.getId();
            startActivityWithBoatInfo(boatId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * pageNo must be reset before requestMatchList, which reads it when building the request.
     */
    public void onRefresh() {
        this.pageNo = 1;
        clearList();
        requestMatchList();

    }

    /**
     * pageNo is left as the last successful page set it. The button is disabled here too, because
     * requestMatchList may return early without posting.
     */
    public void onRefreshLoadMore() {
        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("加载中...稍后");
        requestMatchList();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Redraws the rows when the activity becomes visible again, for example after returning
        // from a screen opened from this list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
