/*
 * Shows a paged, searchable list of harbor news. Pull-to-refresh resets pageIndex to 1 and
 * load-more keeps it; both call loadList, which posts a signed request with the keyword and page
 * number. The callback replaces newsList for page 1, appends for later pages, then advances
 * pageIndex. loadSeq numbers each request so that only the newest reply changes the list. Tapping
 * a row opens HarborNewsInfoActivity, and both the search button and clearing the keyword start a
 * refresh through the refresh layout.
 */
package com.example.cchuangjiang.home.harhor;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYTextWatcher;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsListResp;
import com.example.cchuangjiang.utils.EmptyUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.binding.HarborNewsListBinding;
import app.config.AppKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import com.example.cchuangjiang.utils.CryptoUtils;

/**
 * 综合新闻列表
 */
public class HarborNewsListActivity extends AppBaseFragmentActivity {
    HarborNewsListBinding binding;
    private HarborNewsListAdapter adapter;
    /**
     * One-based page that the next loadList asks for; it moves forward only after a reply with
     * code 200.
     */
    int pageIndex = 1;
    // Bumped on every request; a response whose number no longer matches is out of date.
    private int loadSeq;
    /**
     * The adapter is built on this same list object, so it is only cleared and appended to, never
     * reassigned; notifyDataSetChanged then redraws it.
     */
    private List<HarborNewsListResp> newsList = new ArrayList<>();


    private void loadList() {
        Map<String, String> params = new HashMap<String, String>();
        String timestamp = HttpUtils.getTimeStame();
        params.put("TimeStamp", timestamp);
        String sign = AppKeys.PUSH_ACCESS_KEY + "_" + timestamp;

        // The keyword is read when the request is built; an empty box sends no "keys" parameter at
        // all.
        String keyword = binding.tradeListSearchKeyword.getTextValue();
        if (EmptyUtils.isNotEmpty(keyword)) {
            params.put("keys", keyword);
        }

        String data = CryptoUtils.encryption(sign);
        params.put("sign", data);

        // Captured so the reply is applied to the page it asked for, even if pageIndex changes
        // while the request is in flight, e.g. a refresh setting it back to 1.
        final int requestPage = pageIndex;
        // Example: a load-more goes out as seq 4, then a pull refresh goes out as seq 5; when the
        // reply to 4 arrives, loadSeq is 5, so that reply is dropped.
        final int seq = ++loadSeq;
        params.put("pageIndex", String.valueOf(requestPage));
        // Pages hold 32 items.
        params.put("pageSize", String.valueOf(32));


        HttpUtils.POSTContext(HarborNewsListActivity.this,
                params, "https://www.harbor-service.example/api/AppService.asmx/gkmtzx_Pagelist", false, new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both finish calls are made because the same callback serves refresh and
                        // load-more, and whichever spinner is showing must stop.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishRefreshLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The spinners stop before the staleness check, so a dropped reply still
                        // ends the animation.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishRefreshLoadMore();
                        if (seq != loadSeq) {
                            return;
                        }
                        if (response == null) {
                            Toast.makeText(HarborNewsListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                            return;
                        }

                        // A parse failure shows a retry message. The list and pageIndex are then left
                        // unchanged.
                        try {
                            BaseResp<List<HarborNewsListResp>> resp = JSON.parseObject(response,
                                    new TypeReference<BaseResp<List<HarborNewsListResp>>>() {
                                    }
                            );

                            if (resp.code != 200) {
                                Toast.makeText(HarborNewsListActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                                return;
                            }
                            // Clearing here, rather than when the refresh starts, keeps the old
                            // rows visible until the first page arrives.
                            if(requestPage == 1) {
                                newsList.clear();
                            }
                            // A null or empty data list still counts as success, so pageIndex
                            // still advances, e.g. an empty page 3 sets it to 4.
                            if (EmptyUtils.isNotEmpty(resp.data)) {
                                newsList.addAll(resp.data);
                            }
                            adapter.notifyDataSetChanged();
                            // Based on requestPage rather than the current field, e.g. a reply for
                            // page 2 sets the next page to 3.
                            pageIndex = requestPage + 1;
                        } catch (Exception e) {
                            Toast.makeText(HarborNewsListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }


    /**
     * 这里Activity 最开始装载View的时候回调的函数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HarborNewsListBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        // The adapter wraps newsList itself, so the callback's edits to newsList plus
        // notifyDataSetChanged are what refresh the rows.
        adapter = new HarborNewsListAdapter(newsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        //recycleview绑定适配器
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap whose position is past the end of the list, e.g. after a clear, does
                // nothing.
                if(newsList == null || newsList.size() <=position) {
                    return;
                }
                HarborNewsListResp item = newsList.get(position);
                HarborNewsInfoActivity.go(HarborNewsListActivity.this, item.id);
            }
        });

        //刷新控件
        binding.refreshLayout.setWaveColor(0xF91B8FFC);
        binding.refreshLayout.setIsOverLay(false);
        binding.refreshLayout.setWaveShow(false);
        // Both gestures forward to the public onRefresh and onRefreshLoadMore, which decide
        // whether the page resets.
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                HarborNewsListActivity.this.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                HarborNewsListActivity.this.onRefreshLoadMore();
            }
        });

        // toolbar
        binding.tradeListSearchKeyword.setEditInputType(this, R.id.trade_list_search_keyword, "KeyBoardType:1");
        binding.tradeListSearchKeyword.addSYTextChangedListener(new SYTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                // Clearing the box starts a refresh, so the list without a keyword comes back.
                if (EmptyUtils.isEmpty(s)) {
                    binding.refreshLayout.autoRefresh();
                }
            }
        });
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back to the first page so the search results replace the list rather than being
                // appended.
                pageIndex = 1;
                binding.refreshLayout.autoRefresh();
            }
        });

        // 返回首页
        binding.harborHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishBeforeHomeActivity();
            }
        });
        // 选中最新
        binding.harborNew.setSelected(true);
        // 港口管理
        binding.harborMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(HarborNewsListActivity.this, HarborManageActivity.class);
                startActivity(intent);
            }
        });

        // Initial load when the screen opens, through the same refresh path as a pull.
        binding.refreshLayout.autoRefresh();
    }


    /**
     * 这里Activity开始与用户交互的时候回调的函数
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Activity将要进入后台时，回调的方法
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Activity被销毁时，回调的方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 按键按下时，回调的方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 下拉刷新
     */
    public void onRefresh() {
        // A refresh always asks for page 1, and page 1 makes the callback clear the list.
        pageIndex = 1;
        loadList();
    }

    /**
     * 上拉加载
     */
    public void onRefreshLoadMore() {
        // Load-more keeps pageIndex, which the last successful reply already moved to the next
        // page.
        loadList();
    }
}
