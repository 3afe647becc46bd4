/*
 * Shows a searchable, paged list of harbors loaded from a signed POST endpoint, with
 * pull-to-refresh and load-more driving the requests. onRefresh resets pageIndex to 1 and
 * loadHarborList sends it together with the keyword. The reply clears harborList on page 1,
 * appends the rows and advances pageIndex, while loadSeq drops replies overtaken by a newer
 * request. harborList is the list given to the adapter, so each change to it is followed by
 * notifyDataSetChanged. Tapping a row opens harbor details for a logged-in user, and the bottom
 * buttons lead home, to news or to the manage screen.
 */
package com.example.cchuangjiang.home.harhor;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.cchuangjiang.home.harhor.entity.HarborListResp;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;

import app.binding.HarborListActivityBinding;
import app.config.AppKeys;
import com.example.cchuangjiang.utils.CryptoUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HarborListActivity extends AppBaseFragmentActivity {
    HarborListActivityBinding binding;
    private HarborListAdapter adapter;
    /**
     * Next page to request, starting at 1; onRefresh and the search button reset it to 1, and it
     * advances only after a page has been applied.
     */
    int pageIndex = 1;
    // Bumped on every request; a response whose number no longer matches is out of date.
    private int loadSeq;
    /**
     * Rows shown by the list; handed to the adapter in onCreate, changed only by the reply handler
     * and read by the item click handler.
     */
    private List<HarborListResp> harborList = new ArrayList<>();
    /**
     * Builds the signed request for the current pageIndex, adding the keyword if there is one, and
     * applies the reply. Example: after a refresh pageIndex is 1, the reply clears and fills the
     * list, and pageIndex becomes 2; the next load-more asks for page 2, appends, and leaves
     * pageIndex at 3.
     */
    private void loadHarborList() {
        Map<String, String> params = new HashMap<>();
        String secondStamp = HttpUtils.getTimeStame();
        params.put("TimeStamp", secondStamp);
        // The request is signed with the access key and the timestamp
        String str = AppKeys.PUSH_ACCESS_KEY + "_" + secondStamp;
        String sign = CryptoUtils.encryption(str);
        // An empty keyword leaves out the keys parameter, so the request carries no filter.
        String keyword = binding.tradeListSearchKeyword.getTextValue();
        if (EmptyUtils.isNotEmpty(keyword)) {
            params.put("keys", keyword);
        }
        params.put("sign", sign);
        // The page and the sequence number are captured now because pageIndex and loadSeq can
        // change before the reply arrives. Example: a load-more for page 3 gets seq 5; a refresh
        // before it returns makes loadSeq 6, so the page-3 reply is dropped and cannot append onto
        // the refreshed list.
        final int requestPage = pageIndex;
        final int seq = ++loadSeq;
        params.put("pageIndex", String.valueOf(requestPage));
        // Asks for 32 rows per page.
        params.put("pageSize", String.valueOf(32));
        HttpUtils.POSTContext(this, params, "https://api.harbor.example/api/AppService.asmx/gkmt_Pagelist", false, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed call only stops both spinners; pageIndex is unchanged, so the next
                // load-more asks for the same page again.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
            @Override
            public void onResponse(String json, int id) {
                // The spinners stop before the staleness check, so even an outdated reply ends the
                // refresh or load-more animation.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
                if (seq != loadSeq) {
                    return;
                }
                if (json == null) {
                    Toast.makeText(HarborListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                // A body that fails to parse shows a message, and the list keeps what it
                // already had.
                try {
                    BaseResp<List<HarborListResp>> resp = JSON.parseObject(json,
                            new TypeReference<BaseResp<List<HarborListResp>>>() {});
                    // Any code other than 200 shows the server's msg and leaves both the list and
                    // pageIndex as they were.
                    if (resp.code != 200) {
                        Toast.makeText(HarborListActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Only a page-1 reply replaces the list; later pages append.
                    if (requestPage == 1) {
                        harborList.clear();
                    }
                    // An empty page adds nothing but still advances pageIndex below.
                    if (EmptyUtils.isNotEmpty(resp.data)) {
                        harborList.addAll(resp.data);
                    }
                    adapter.notifyDataSetChanged();
                    // Advanced after the data is applied, from the page that was requested.
                    pageIndex = requestPage + 1;
                } catch (Exception ignored) {
                    Toast.makeText(HarborListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= HarborListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new HarborListAdapter(harborList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A logged-out user is sent to login instead of the details screen.
                if (!user.isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(HarborListActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // The size check ignores a position that is past the end of the current list.
                if (harborList != null && harborList.size() > position) {
                    HarborListResp resp = harborList.get(position);
                    HarborInfoActivity.go(HarborListActivity.this, resp.id);
                }
            }
        });
        binding.refreshLayout.setWaveColor(0xf91b8ffc);
        binding.refreshLayout.setIsOverLay(false);
        binding.refreshLayout.setWaveShow(false);
        // Pull-down refresh and pull-up load-more both call the public methods at the end of the
        // class.
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                HarborListActivity.this.onRefresh();
            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                HarborListActivity.this.onRefreshLoadMore();
            }
        });
        binding.tradeListSearchKeyword.setEditInputType(HarborListActivity.this, R.id.trade_list_search_keyword, "KeyBoardType:1");
        binding.tradeListSearchKeyword.addSYTextChangedListener(new SYTextWatcher() {
            @Override
            public void afterTextChanged(String value) {
                // Clearing the keyword reloads the full list
                if (EmptyUtils.isEmpty(value)) {
                    binding.refreshLayout.autoRefresh();
                }
            }
        });
        // The search starts again at page 1 so that the keyword results replace the current rows
        // instead of being appended.
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.harborHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishBeforeHomeActivity();
            }
        });
        binding.harborNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborListActivity.this, HarborNewsListActivity.class);
                HarborListActivity.this.startActivity(intent);
            }
        });
        binding.harborMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborListActivity.this, HarborManageActivity.class);
                HarborListActivity.this.startActivity(intent);
            }
        });
        // First load when the screen is created, through the same refresh path as a pull-down.
        binding.refreshLayout.autoRefresh();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    public boolean onKeyDown(int keyCode,  KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    /**
     * Full reload: the page-1 reply clears harborList before it adds rows.
     */
    public void onRefresh() {
        pageIndex = 1;
        loadHarborList();
    }
    /**
     * Requests the next page, using pageIndex as the last applied reply left it.
     */
    public void onRefreshLoadMore() {
        loadHarborList();
    }
}
