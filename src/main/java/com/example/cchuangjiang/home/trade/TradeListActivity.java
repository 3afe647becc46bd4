/*
 * Shows a paged list of trades: either the general list, filtered by saved search criteria, or,
 * when the launching intent names another user, that user's list with the search bar hidden.
 * onCreate wires the header, search box, buttons, list, load-more footer and pull-to-refresh, then
 * restores the first saved search condition and starts a refresh. The refresh callbacks go to
 * onRefresh, which restarts at page 1, or to onRefreshLoadMore, and both pick loadTradeList or
 * loadOtherUserTradeList by targetUserId. Both requests share pageNo, tradeList and the load-more
 * button, appending each page to the list the adapter shows. A top banner shows cached adverts,
 * opens their links and reports clicks.
 */
package com.example.cchuangjiang.home.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.Advert.BannerAdBean;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYTextWatcher;
import com.example.cchuangjiang.a3thParty.flcobanner.widget.Banner.base.BaseBanner;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.basic.WebViewActivity;
import com.example.cchuangjiang.home.banner.SimpleImageBanner;
import com.example.cchuangjiang.home.trade.entity.TradeHistoryEntity;
import com.example.cchuangjiang.home.trade.entity.TradeListEntity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import anim.BannerScaleAnimation;
import app.config.ApiConfig;
import app.binding.TradeListBinding;

public class TradeListActivity extends AppBaseFragmentActivity {
    TradeListBinding binding;
    private MaterialRefreshLayout refreshLayout;
    //刷新相关
    private Button loadMoreButton;
    /**
     * When true, loadTradeList sends only the page number; when false it also sends the keyword
     * and kind from searchHistory. It starts true, so the criteria restored in onCreate only fill
     * the search box and the first request is unfiltered.
     */
    boolean defaultCriteria = true; //默认 ture 不是 false
    /**
     * Next page to request. It is reset to 1 by onRefresh and onActivityResult, and raised by one
     * only after an "ok" reply, so load-more asks for the page after the last one that arrived.
     */
    int pageNo = 1;
    /**
     * Current search criteria. The same object goes to the criteria page under "selectedPort" and
     * comes back under that key in onActivityResult.
     */
    private TradeHistoryEntity searchHistory = new TradeHistoryEntity();
    /**
     * Backing list shared with the adapter, so it is changed in place (cleared, then appended) and
     * never replaced; item clicks index into it.
     */
    private List<TradeListEntity> tradeList = new ArrayList<>();
    private TradeListAdapter adapter;
    /**
     * Empty means the general trade list; non-empty means loadOtherUserTradeList is used for every
     * refresh and the search bar is hidden.
     */
    private String targetUserId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TradeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View view) {
                Intent intent = new Intent();
                //判断是否已经登录
                if (!user.isLogin()) {
                    intent.setClass(TradeListActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    //打开交易管理页面
                    intent.setClass(TradeListActivity.this, TradeManageActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.keywordInput.setEditInputType(this, R.id.trade_list_search_keyword, "KeyBoardType:1");

        binding.keywordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                //打开搜索条件设置页面
                if (b) {
                    Intent intent = new Intent();
                    intent.setClass(TradeListActivity.this, TradeSearchCriteriaActivity.class);
                    // barId is checked in onActivityResult, so only results carrying
                    // do_search_text apply new criteria.
                    intent.putExtra("barId", R.id.do_search_text); //设置标识
                    if (EmptyUtils.isNotEmpty(searchHistory)) {
                        intent.putExtra("selectedPort", searchHistory); //传递搜索条件
                    }
                    // Clearing focus before leaving lets a later tap focus the box again, which
                    // fires this listener again and reopens the page.
                    binding.keywordInput.clearFocus();
                    startActivityForResult(intent, 0);
                }
            }
        });

        //搜索关键字有变化
        binding.keywordInput.addSYTextChangedListener(new SYTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                // Emptying the box drops the criteria and reloads; defaultCriteria is left as it
                // was, so a filtered mode now sends no filters.
                if (EmptyUtils.isEmpty(s)) {
                    searchHistory = new TradeHistoryEntity();
                    binding.refreshLayout.autoRefresh();
                }
            }
        });
        //搜索按钮事件
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to filtered mode. autoRefresh leads to onRefresh, which resets pageNo
                // to 1 and, with targetUserId cleared, calls loadTradeList.
                defaultCriteria = false;
                targetUserId = ""; //强制清除targetUserId
                refreshLayout.autoRefresh();
            }
        });

        //更多文字按钮事件
        binding.searchAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same path as the search button, but loadTradeList ignores searchHistory, so only
                // pageno is sent.
                defaultCriteria = true; //设为 true 为全部查询，条件无限制
                targetUserId = ""; //强制清除targetUserId
                refreshLayout.autoRefresh();
            }
        });
        //交易列表
        adapter = new TradeListAdapter(TradeListActivity.this, tradeList);
        binding.mainList.setAdapter(adapter);

        binding.mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row id l, not the position i, is used as the index into tradeList, so the
                // adapter's ids must equal list positions. The checks skip the footer's id -1
                // and ids beyond the loaded rows.
                if (null != tradeList && l >= 0 && tradeList.size() > l) {
                    String tradeId = tradeList.get((int) l).smid + "";
                    startActivityWithTradeInfo(tradeId);
                }
            }
        });
        // The footer holds the load-more button. Passing the list as parent with attach false lets
        // its layout params apply while addFooterView does the adding.
        View footerView = LayoutInflater.from(this).inflate(R.layout.list_footer_loadmore,
                binding.mainList, false);
        loadMoreButton = (Button) footerView.findViewById(R.id.loadMoreBtn);
        // 添加到ListView组件后
        binding.mainList.addFooterView(footerView);

        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the refresh layout so the load-more animation runs and
                // onRefreshLoadMore is called through the listener.
                refreshLayout.autoRefreshLoadMore();
            }
        });

        //接收查询条件
        Bundle bundle = getIntent().getExtras();
        // Both extras must be present to enter another user's mode. An empty or null user id still
        // sets the user's title but leaves targetUserId empty, so the general list loads.
        if (null != bundle && bundle.containsKey("otheruserid") && bundle.containsKey("otherusername")) {
            String userId = bundle.getString("otheruserid");
            String userName = bundle.getString("otherusername");
            if (userId != null && !userId.equals("")) {
                targetUserId = userId;
            }
            binding.headView.setTitle(userName + "的砂石交易");
        } else {
            binding.headView.setTitle("砂石交易");
            targetUserId = "";
        }
        //广告
        loadAdverts();

        // Hidden in another user's mode, because that request sends no search criteria.
        if (!targetUserId.equals("")) {
            //隐藏搜索
            findViewById(R.id.top_search_layout).setVisibility(View.GONE);
        }
        // 下拉刷新控件
        refreshLayout = (MaterialRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setWaveColor(0xf91b8ffc);
        refreshLayout.setIsOverLay(false); // 设置浮动
        refreshLayout.setWaveShow(false); // 设置波浪效果
        // Both callbacks delegate to the activity's public methods, which choose the request by
        // targetUserId.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                TradeListActivity.this.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                TradeListActivity.this.onRefreshLoadMore();
            }
        });

        //读取搜索条件[第一个]
        readTradeSearchCriteria();

        //是否加载
        refreshLayout.autoRefresh();
    }

    //下拉刷新
    public void onRefresh() {
        // Restart paging. loadTradeList and loadOtherUserTradeList clear tradeList only when
        // pageNo is 1, so a pull-down replaces the list instead of appending to it.
        pageNo = 1; //要从第一页开始
        if (targetUserId.equals("")) {
            //加载更多-隐藏
            loadMoreButton.setEnabled(false);
            loadMoreButton.setText("加载中...稍后");
            loadTradeList();
        } else {
            loadOtherUserTradeList();
        }
    }

    //加载更多
    public void onRefreshLoadMore() {
        // Unlike onRefresh, pageNo is kept. For example, after pages 1 and 2 load it is 3, so this
        // asks for page 3.
        if (targetUserId.equals("")) {
            //加载更多-隐藏
            loadMoreButton.setEnabled(false);
            loadMoreButton.setText("加载中...稍后");
            loadTradeList();
        } else {
            loadOtherUserTradeList();
        }
    }

    // 广告
    private void loadAdverts() {
        // Ads come from the shared AdvertManager cache. When it is empty, a fetch is requested and
        // no banner is set up in this call.
        List<BannerAdBean> adList = AdvertManager.getInstance().businessAds;
        if (null != adList && adList.size() > 0) {
            List<String> imageUrls = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            List<String> datas = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            // Builds four lists kept in the same order, so one banner position indexes the same ad
            // in each.
            for (int i = 0; i < adList.size(); i++) {
                BannerAdBean info = adList.get(i);
                ids.add(info.getAT_ID());
                imageUrls.add(info.getAT_Image());
                titles.add(info.getAT_Title());
                datas.add(info.getAT_LinkImage());
            }
            setupBanner(imageUrls, titles, datas, ids);
        } else {
            AdvertManager.getInstance().requestAdvertContent(TradeListActivity.this);
        }
    }

    //普通的查询
    private void loadTradeList() {
        Map<String, String> data = new HashMap<>();
        //当前第几页
        data.put("pageno", String.valueOf(pageNo));
        //搜索关键字+其它，有些条件不限或长度为0-裁判要判空
        if (!defaultCriteria && null != searchHistory) {
            if (EmptyUtils.isNotEmpty(searchHistory.keyword))
                data.put("gjz", searchHistory.keyword);

            if (EmptyUtils.isNotEmpty(searchHistory.kind) && !"不限".equalsIgnoreCase(searchHistory.kind)) {
                data.put("smlx", searchHistory.kind);
            }
        }
        HttpUtils.POSTContext(TradeListActivity.this, data,
                ApiConfig.SBUSINESS_LIST_URL, false, new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //结束刷新效果
                        refreshLayout.finishRefresh();
                        refreshLayout.finishRefreshLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //结束刷新效果
                        refreshLayout.finishRefresh();
                        refreshLayout.finishRefreshLoadMore();
                        if (null != response) {
                            try {
                                JSONObject obj = JSON.parseObject(response);
                                // A reply without "message" makes getString return null, and the
                                // equals call then throws; the catch below turns that into the
                                // parse-failure toast.
                                if (obj.getString("message").equals("ok")) {
                                    // Page 1 replaces the list. Later pages append, e.g. two pages
                                    // of 10 rows give 20 rows.
                                    if (pageNo == 1) {
                                        tradeList.clear();
                                    }
                                    // A missing "list" throws here and is handled by the same
                                    // catch.
                                    String ds = obj.getJSONArray("list").toJSONString();
                                    List<TradeListEntity> list = JSON.parseArray(ds, TradeListEntity.class);
                                    tradeList.addAll(list);
                                    //刷新
                                    adapter.notifyDataSetChanged();
                                    // Raised only here, so a "W001" or other reply asks for the
                                    // same page again on the next load-more.
                                    pageNo++;
                                    //加载更多-显示
                                    loadMoreButton.setEnabled(true);
                                    loadMoreButton.setText("加载更多");
                                } else if (obj.getString("message").equals("W001")) {
                                    //加载更多-显示
                                    loadMoreButton.setEnabled(true);
                                    loadMoreButton.setText("没有更多数据了");
                                    Toast.makeText(TradeListActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                                } else {
                                    //加载更多-显示
                                    loadMoreButton.setEnabled(true);
                                    loadMoreButton.setText("点击加载更多");
                                    Toast.makeText(TradeListActivity.this, obj.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(TradeListActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }

    //其它人的交易列表
    private void loadOtherUserTradeList() {
        // Request for another user's trades. It sends pageno, oid and the user token but no search
        // criteria, and does not change the load-more button before sending.
        Map<String, String> data = new HashMap<>();
        //当前第几页
        data.put("pageno", String.valueOf(pageNo));
        // oid is never empty here, because onRefresh and onRefreshLoadMore only call this when
        // targetUserId is set.
        data.put("oid", targetUserId);
        data.put("token", user.userToken());
        HttpUtils.POSTContext(TradeListActivity.this, data,
                ApiConfig.OTHER_SBUSINESS_LIST_URL, false, new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //结束刷新效果
                        refreshLayout.finishRefresh();
                        refreshLayout.finishRefreshLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //结束刷新效果
                        refreshLayout.finishRefresh();
                        refreshLayout.finishRefreshLoadMore();
                        if (null != response) {
                            try {
                                JSONObject obj = JSON.parseObject(response);
                                // Handles the reply exactly as loadTradeList does, sharing
                                // tradeList, pageNo and the load-more button.
                                if (obj.getString("message").equals("ok")) {
                                    if (pageNo == 1) {
                                        tradeList.clear();
                                    }
                                    String ds = obj.getJSONArray("list").toJSONString();
                                    List<TradeListEntity> list = JSON.parseArray(ds, TradeListEntity.class);
                                    tradeList.addAll(list);
                                    //刷新
                                    adapter.notifyDataSetChanged();
                                    pageNo++;
                                    //加载更多-显示
                                    loadMoreButton.setEnabled(true);
                                    loadMoreButton.setText("加载更多");
                                } else if (obj.getString("message").equals("W001")) {
                                    //加载更多-显示
                                    loadMoreButton.setEnabled(true);
                                    loadMoreButton.setText("没有更多数据了");
                                    Toast.makeText(TradeListActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                                } else {
                                    //加载更多-显示
                                    loadMoreButton.setEnabled(true);
                                    loadMoreButton.setText("点击加载更多");
                                    Toast.makeText(TradeListActivity.this, obj.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(TradeListActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }


    /**
     * datas holds each ad's link and ids holds its id, both in the same order as imageUrls and
     * titles.
     */
    private void setupBanner(List<String> imageUrls, List<String> titles, final List<String> datas, final List<String> ids) {

        ((SimpleImageBanner) (binding.banner.setSelectAnimClass(BannerScaleAnimation.class)))
                .setSource(AdvertManager.getList(imageUrls, titles)).startScroll();
        binding.banner.setOnItemClickL(new BaseBanner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ads with an empty link open nothing, but their click is still reported below if
                // they have an id.
                if (null != datas) {
                    if (null != datas.get(position) && !datas.get(position).isEmpty()) {
                        Intent intent = new Intent();
                        intent.setClass(TradeListActivity.this, WebViewActivity.class);
                        intent.putExtra("url", datas.get(position));
                        // The title falls back to an empty string when titles is shorter than
                        // position.
                        if (null == titles || titles.size() <= position) intent.putExtra("title", "");
                        else intent.putExtra("title", titles.get(position));
                        startActivity(intent);
                    }
                }
                if(null != ids){
                    //广告点击上传给后台
                    if (null != ids.get(position) && !ids.get(position).isEmpty()) {
                        // Reports the clicked ad id along with the current user token.
                        AdvertManager.getInstance().requestOnclickAd(TradeListActivity.this,ids.get(position),user.userToken());
                    }
                }
            }
        });
    }

    //从列表来更新
    public void loadTradeSearchHistoryBean(TradeHistoryEntity entity) {
        // The entity may be null, e.g. when the result has no "selectedPort"; the box is then
        // emptied.
        searchHistory = entity;
        if (EmptyUtils.isEmpty(entity)) {
            binding.keywordInput.setText("");
        } else {
            // The box shows the criteria's formatted text, not a raw keyword.
            binding.keywordInput.setText(entity.toFormateString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any OK result is handled here.
        if (resultCode == RESULT_OK) {
            // barId defaults to 0 when missing, which skips the reload, though defaultCriteria has
            // already been set false.
            int settingBarId = data.getIntExtra("barId", 0);
            //是否搜索关键字了-这里肯定是搜索
            defaultCriteria = false;
            if (settingBarId == R.id.do_search_text) {
                //读取搜索条件
                TradeHistoryEntity searchHistory = data.getParcelableExtra("selectedPort");
                loadTradeSearchHistoryBean(searchHistory);
                // pageNo is reset here as well as in onRefresh, so the list is replaced, not
                // appended to.
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //继续广告轮播
        if (null != binding.banner) {
            binding.banner.goOnScroll();
        } else {
            loadAdverts();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paused in both onPause and onStop, so scrolling stops whenever the page is not in the
        // foreground.
        if (null != binding.banner) {
            binding.banner.pauseScroll();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != binding.banner) {
            binding.banner.pauseScroll();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity; the event is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    //读取本地的搜索记录
    public void readTradeSearchCriteria() {
        //基本的逻辑是：多个，只取第一个值
        ArrayList<TradeHistoryEntity> searchHistoryList = SharePreferenceUtils.getIntance((TradeListActivity.this)).getTradeSearchConditions();
        // Only the first saved condition is applied; later entries are ignored.
        if (EmptyUtils.isNotEmpty(searchHistoryList)) {
            loadTradeSearchHistoryBean(searchHistoryList.get(0));
        }
    }
}
