/*
 * Shows a paged list of goods matched to a record that arrives in the launching intent, fetching
 * each page with a POST request. Pull-to-refresh resets the page counter, bumps a request sequence
 * number and clears the list before it fetches page one, while load-more asks for the next page.
 * Each response callback compares its captured sequence number with the current one, so a response
 * to a request made before a refresh is dropped. The footer button's text and enabled state show
 * whether a request is running, and each exit path of a request restores the button.
 */
package com.example.cchuangjiang.home.good;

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
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.boat.BoatListActivity;
import com.example.cchuangjiang.home.boat.entity.MySSListEntity;
import com.example.cchuangjiang.home.good.entity.GoodsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ApiConfig;
import app.binding.GoodMatchListBinding;
import okhttp3.Call;

public class GoodMatchListActivity extends AppBaseFragmentActivity implements AdapterView.OnItemClickListener{

    /**
     * Next page to request. It starts at 1 and only an "ok" response advances it, so after two
     * successful loads it holds 3.
     */
    int pageNo = 1;
    /**
     * Generation counter that only onRefresh increments. Callbacks ignore their response when this
     * value has changed since their request was sent.
     */
    private int requestSeq = 0;
    private GoodListAdapter adapter;
    private List<GoodsBean> goodsList = new ArrayList<>();

    /**
     * Stays null when the intent lacks the "MySSListEntity" extra. In that case requestPage sends
     * nothing.
     */
    MySSListEntity entity;
    GoodMatchListBinding binding;

    private Button loadMoreButton;

    private void requestPage() {
        // With no entity there is nothing to query, so the refresh indicators are ended and the
        // footer button is restored here instead of in a callback.
        if(entity==null){
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishRefreshLoadMore();
            loadMoreButton.setEnabled(true);
            loadMoreButton.setText("加载更多");
            return;
        }
        Map map =new HashMap();
        map.put("kcid",entity.getId());
        map.put("pageno",""+pageNo);
        postRequest(map, ApiConfig.MATCH_GOODS_URL);
    }

    private void postRequest(Map<String, String> map, String url) {
        if (map == null) {
            return;
        } else {
            loadMoreButton.setEnabled(false);
            loadMoreButton.setText("加载中...稍后");
            // This overwrites the "pageno" value that requestPage already set, using the same
            // current pageNo.
            map.put("pageno", String.valueOf(pageNo));
            // Example: a load-more is sent while requestSeq is 0, then the user refreshes and
            // requestSeq becomes 1. The old response then carries seq 0 and returns early, so it
            // is not appended to the freshly cleared list.
            final int seq = requestSeq;
            HttpUtils.POSTContext(this, map, url, false, new HttpCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    if (seq != requestSeq) return;
                    loadMoreButton.setEnabled(true);
                    loadMoreButton.setText("加载更多");
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishRefreshLoadMore();
                }

                @Override
                public void onResponse(String response, int i) {
                    if (seq != requestSeq) return;
                    // The indicators are ended before parsing, so every branch below leaves the
                    // layout idle.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishRefreshLoadMore();
                    if (response == null) {
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("加载更多");
                        Toast.makeText(GoodMatchListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        JSONObject json = JSON.parseObject(response);
                        String errMsg = json.getString("message");
                        // The "message" field is matched case-insensitively. On "ok" the page's
                        // items are appended and pageNo advances. On "W001" the button shows that
                        // there is no more data but stays enabled, and pageNo is left unchanged.
                        if ("ok".equalsIgnoreCase(errMsg)) {
                            String arraystr = json.getJSONArray("list").toJSONString();
                            List<GoodsBean> goodsBeanEntityList = JSON.parseArray(arraystr, GoodsBean.class);
                            goodsList.addAll(goodsBeanEntityList);
                            adapter.notifyDataSetChanged();
                            pageNo++;
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("加载更多");
                        } else if ("W001".equalsIgnoreCase(errMsg)) {
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("没有更多数据了");
                        } else {
                            // Any other message is shown to the user as is, and the list and
                            // pageNo are left as they were.
                            Toast.makeText(GoodMatchListActivity.this, json.getString("message"), Toast.LENGTH_LONG).show();
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("加载更多");
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("加载更多");
                    }

                }
            });
        }
    }

    /**
     * The adapter is notified after clearing so the ListView does not keep the old row count.
     */
    public void clearList(){
        goodsList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GoodMatchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null&&bundle.containsKey("MySSListEntity")){
            entity = bundle.getParcelable("MySSListEntity");
        }
        // Starting at page one means the autoRefresh at the end of onCreate loads the first page.
        pageNo = 1;
        binding.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View view) {
                Intent intent = new Intent(GoodMatchListActivity.this, BoatListActivity.class);
                startActivity(intent);
                // Finishing after the launch replaces this screen with the boat list instead of
                // stacking it.
                finish();
            }
        });
        binding.actionbarHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.actionbarPublishBoatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityWithBoatManage(R.id.main_list);
            }
        });

        binding.actionbarPublishGoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityWithGoodManage(R.id.main_list);
            }
        });

        binding.actionbarMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectHomeTabThree();
            }
        });
        // Row clicks handled by the adapter open the phone screen for a GoodsBean's id. Any other
        // item is ignored, and the callback returns true in every case.
        adapter = new GoodListAdapter(this,goodsList,new AdapterClickListener(){

            @Override
            public boolean adapterOnclick(View view, Object item) {
                if(item!=null&&item instanceof GoodsBean){
                    GoodsBean boatinfo = (GoodsBean)item;
                    String curId = boatinfo.getId();
                    startPhoneActivityWithGoodId(curId);
                }
                return true;
            }
        });
        // The footer is inflated against mainList without being attached, so it gets list layout
        // params. It is added before setAdapter, which older Android versions require for footers.
        View footView = LayoutInflater.from(this).inflate(R.layout.list_footer_loadmore,binding.mainList,false) ;
        binding.mainList.addFooterView(footView);
        loadMoreButton = footView.findViewById(R.id.loadMoreBtn);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button goes through the refresh layout rather than calling onRefreshLoadMore
                // directly, so the layout shows its loading state and then calls back through the
                // listener below.
                binding.refreshLayout.autoRefreshLoadMore();
            }
        });
        binding.mainList.setAdapter(adapter);
        binding.mainList.setOnItemClickListener(this);

        binding.refreshLayout.setWaveColor(0xf91b8ffc);
        binding.refreshLayout.setIsOverLay(false);
        binding.refreshLayout.setWaveShow(false);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                GoodMatchListActivity.this.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                GoodMatchListActivity.this.onRefreshLoadMore();
            }
        });
        // This starts the first load: the layout calls onRefresh through the listener set above.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row id l is used as the index into goodsList. Footer rows get id -1 from the
        // wrapping HeaderViewListAdapter, which l >= 0 excludes, and the size check keeps the
        // index in range.
        if(goodsList!=null && l >= 0 &&(goodsList.size()>l)){
            startActivityWithGoodInfo(goodsList.get((int)l).getId());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    public void onRefresh() {
        pageNo = 1;
        // Bumping the sequence before clearing marks every request still in flight as stale, so
        // none of them can refill the list with old pages.
        requestSeq++;
        clearList();
        requestPage();
    }

    /**
     * The sequence is not changed here, so a pending earlier request's response is still applied.
     */
    public void onRefreshLoadMore() {
        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("加载中...稍后");
        requestPage();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list is redrawn when the screen becomes visible again. The adapter is null only if
        // onCreate did not get far enough to create it.
        if(adapter!=null) adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
