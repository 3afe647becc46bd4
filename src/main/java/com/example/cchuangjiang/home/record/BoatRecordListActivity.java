/*
 * Shows a paged list of boat records fetched by POST, with pull-to-refresh, a footer button that
 * loads the next page, and a search bar that opens a separate criteria screen. Search criteria
 * come from stored preferences at start or from that screen's result, and buildSearchParams turns
 * them into request fields. requestRecordPage sends the current pageNumber and, on an ok reply,
 * fills the shared boatRecords list that the adapter displays. Taps on list rows and row buttons
 * open detail, phone or owner screens, the last after a detail lookup in openOwnerBoats.
 */
package com.example.cchuangjiang.home.record;

import android.app.Activity;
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
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.SYWidget.SYTextWatcher;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.boat.BoatListActivity;
import com.example.cchuangjiang.home.harborBoat.HarborBoatHomeActivity;
import com.example.cchuangjiang.home.record.entity.BoatOwnerInfo;
import com.example.cchuangjiang.home.record.entity.BoatRecordHistoryEntity;
import com.example.cchuangjiang.home.record.entity.BoatRecordListBean;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import app.config.ApiConfig;
import app.binding.BoatRecordListBinding;

public class BoatRecordListActivity extends AppBaseFragmentActivity {

    /**
     * Footer button whose label and enabled state show load progress; it is disabled while a
     * request runs and re-enabled in every response path.
     */
    private Button loadMoreButton;

    /**
     * While true, buildSearchParams sends no filters at all; only the search button and an
     * accepted search result set it false.
     */
    boolean searchApplied = true;
    /**
     * Next page to request: reset to 1 by refresh and new searches, advanced by one after each
     * page the server answers with ok.
     */
    int pageNumber = 1;
    /**
     * Current filters; replaced by the criteria screen's result or the first stored condition, and
     * reset to a blank entity when the keyword text is emptied.
     */
    BoatRecordHistoryEntity searchCriteria = new BoatRecordHistoryEntity();

    /**
     * Same list instance the adapter was built with, so it is cleared and appended in place rather
     * than reassigned.
     */
    private List<BoatRecordListBean> boatRecords = new ArrayList<>();
    private BoatRecordAdapter adapter;
    BoatRecordListBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BoatRecordListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The header's right action, like the search-all button, sends users who are not logged in
        // to the login screen instead.
        binding.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View v) {
                Intent intent = new Intent();
                if (!user.isLogin()){
                    intent.setClass(BoatRecordListActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent.setClass(BoatRecordListActivity.this, BoatRecordManageActivity.class);
                    startActivity(intent);
                }
            }
        });


        // Row buttons report through this listener; the view id picks the action and both actions
        // get the row's boat id.
        adapter = new BoatRecordAdapter(this, boatRecords, new AdapterClickListener() {
            @Override
            public boolean adapterOnclick(View v, Object obj) {
                if(obj instanceof BoatRecordListBean){
                    BoatRecordListBean boatRecordBean = (BoatRecordListBean)obj;
                    if(v.getId() == R.id.list_history){
                        openOwnerBoats(boatRecordBean.getBoatid());
                    }else if(v.getId() == R.id.list_phone){
                        startPhoneActivityWithBoatRecordid(boatRecordBean.getBoatid());
                    }
                }
                return false;
            }
        });
        binding.mainList.setAdapter(adapter);
        binding.mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards the cast to int and skips ids outside the loaded list, such as negative
                // ones.
                if(boatRecords != null && id >= 0 && boatRecords.size() > id){
                    String boatRecordid = boatRecords.get((int) id).getBoatid() + "";
                    startActivityWithBoatRecordInfo(boatRecordid);
                }
            }
        });

        // The footer's button does not fetch directly; it starts the refresh layout's load-more,
        // which then calls onRefreshLoadMore through the listener below.
        View loadMoreView = LayoutInflater.from(this)
                .inflate(R.layout.list_footer_loadmore, binding.mainList, false);
        loadMoreButton = (Button) loadMoreView.findViewById(R.id.loadMoreBtn);
        binding.mainList.addFooterView(loadMoreView);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.refreshLayout.autoRefreshLoadMore();
            }
        });

        binding.refreshLayout.setWaveColor(0xf91b8ffc);
        binding.refreshLayout.setIsOverLay(false);
        binding.refreshLayout.setWaveShow(false);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                BoatRecordListActivity.this.onRefresh();
            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                BoatRecordListActivity.this.onRefreshLoadMore();
            }
        });

        binding.tradeListSearchKeyword.setEditInputType(this, R.id.trade_list_search_keyword,"KeyBoardType:1");
        // The keyword field is not edited in place: gaining focus opens the criteria screen, and
        // clearing focus first lets the next tap raise a focus change again.
        binding.tradeListSearchKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    Intent intent=new Intent();
                    intent.setClass(BoatRecordListActivity.this, BoatRecordSearchCriteriaActivity.class);
                    // The criteria screen is expected to return this id so onActivityResult can
                    // tell its result apart.
                    intent.putExtra("barId", R.id.do_search_text);
                    if(EmptyUtils.isNotEmpty(searchCriteria)) {
                        intent.putExtra("selectedPort", searchCriteria);
                    }
                    binding.tradeListSearchKeyword.clearFocus();
                    startActivityForResult(intent, 0);
                }
            }
        });

        binding.tradeListSearchKeyword.addSYTextChangedListener(new SYTextWatcher() {
            @Override
            public void afterTextChanged(String newString) {
                // Emptying the text drops all filters and reloads; pageNumber is reset by
                // onRefresh, which the auto-refresh triggers.
                if(EmptyUtils.isEmpty(newString)) {
                    searchCriteria = new BoatRecordHistoryEntity();
                    binding.refreshLayout.autoRefresh();
                }
            }
        });

        binding.searchBtnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning searchApplied off makes the next buildSearchParams include the current
                // criteria.
                searchApplied = false;
                pageNumber = 1;
                binding.refreshLayout.autoRefresh();
            }
        });

        binding.ivSearchAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (!user.isLogin()){
                    intent.setClass(BoatRecordListActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent.setClass(BoatRecordListActivity.this, HarborBoatHomeActivity.class);
                    startActivity(intent);
                }
            }
        });

        binding.menuRed.setClosedOnTouchOutside(true);
        binding.fabBoatRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.menuRed.close(true);
                Intent intent = new Intent();
                intent.setClass(BoatRecordListActivity.this, BoatRecordPublishActivity.class);
                startActivity(intent);
            }
        });

        // Stored conditions are restored before the first load so the search bar shows them,
        // though they are sent only after a search sets searchApplied false.
        readBoatRecordSearchCriteria();
        binding.refreshLayout.autoRefresh();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave criteria and list untouched; data is read only on RESULT_OK.
        if(resultCode != Activity.RESULT_OK ){
            return;
        }
        int barId = data.getIntExtra("barId", 0);
        if(barId == R.id.do_search_text){
            // Applies the returned criteria, then restarts from page 1 with filters enabled so the
            // list is replaced, not appended.
            loadBoatRecordSearchHistoryBean((BoatRecordHistoryEntity)data.getParcelableExtra("selectedPort"));
            pageNumber = 1;
            searchApplied = false;
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Builds request fields from searchCriteria; a field is added only when its value is not empty
     * and, for the range and boat type, not one of the two catch-all choices. The range text is
     * split by SYEditText.minValue and maxValue, and each bound is sent only when present, so a
     * range with a lower bound alone sends only cpdw1.
     */
    private void buildSearchParams(){
        Map<String, String> params = new HashMap<>();
        if(!searchApplied && EmptyUtils.isNotEmpty(searchCriteria)){
            if(EmptyUtils.isNotEmpty(searchCriteria.turn) && !searchCriteria.turn.equals("全部") && !searchCriteria.turn.equals("不限")){
                String  cpdw1, cpdw2;
                cpdw1 = SYEditText.minValue(searchCriteria.turn);
                cpdw2 = SYEditText.maxValue(searchCriteria.turn);
                if(EmptyUtils.isNotEmpty(cpdw1)){
                    params.put("cpdw1", cpdw1);
                }
                if(EmptyUtils.isNotEmpty(cpdw2)){
                    params.put("cpdw2", cpdw2);
                }
            }

            if(EmptyUtils.isNotEmpty(searchCriteria.boatType) && !searchCriteria.boatType.equals("全部") && !searchCriteria.boatType.equals("不限")){
                params.put("cx", searchCriteria.boatType);
            }

            if(EmptyUtils.isNotEmpty(searchCriteria.boatName)){
                params.put("name", searchCriteria.boatName);
            }

            if(EmptyUtils.isNotEmpty(searchCriteria.CB_Class)){
                params.put("CB_Class", searchCriteria.CB_Class);
            }

        }

        // Called with an empty map when filters are off, so the request still carries paging and
        // login fields.
        requestRecordPage(params);
    }

    /**
     * Setting pageNumber to 1 before building the request makes the reply clear the list instead
     * of adding to it.
     */
    public void onRefresh() {
        pageNumber = 1;
        buildSearchParams();
        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("加载中...稍后");
    }

    /**
     * Uses pageNumber as advanced by the last successful page, so after pages 1 and 2 load it asks
     * for page 3.
     */
    public void onRefreshLoadMore() {
        buildSearchParams();
        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("加载中...稍后");
    }

    /**
     * Stores the conditions and mirrors them in the search bar, with empty text when they are
     * empty.
     */
    public void loadBoatRecordSearchHistoryBean(BoatRecordHistoryEntity conditions){
        searchCriteria = conditions;
        if(EmptyUtils.isEmpty(conditions)){
            binding.tradeListSearchKeyword.setText("");
        }else{
            binding.tradeListSearchKeyword.setText(conditions.toFormateString());
        }
    }

    /**
     * Only the first stored condition is applied; an empty or missing store leaves the defaults.
     */
    public void readBoatRecordSearchCriteria() {
        SharePreferenceUtils pref=SharePreferenceUtils.getIntance(this);
        ArrayList<BoatRecordHistoryEntity> conditions = pref.getBoatRecordSearchConditions();

        if (EmptyUtils.isEmpty(conditions)) {
            return;
        }
        loadBoatRecordSearchHistoryBean(conditions.get(0));
    }

    /**
     * These lifecycle and key overrides only delegate to the superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Adds the page number and, when a token exists, the token and user id, then posts to the boat
     * list endpoint; all list changes happen in the callback.
     */
    private void requestRecordPage(Map<String, String> parms) {
        if (parms == null)
            return;
        parms.put("pageno", String.valueOf(pageNumber));
        // Captured so a reply can be matched to the page that was current when it was sent.
        final int requestedPage = pageNumber;
        if (EmptyUtils.isNotEmpty(user.userToken())) {
            parms.put("token", user.userToken());
            parms.put("userid", user.userId());
        }

        HttpUtils.POSTContext(this, parms, ApiConfig.BOAT_LIST_NEW_URL, false, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadMoreButton.setEnabled(true);
                loadMoreButton.setText("加载更多");

                // Both indicators are stopped because either a refresh or a load-more may have
                // started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {

                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();

                // Drops replies made stale by a later refresh: a load-more sent for page 3 returns
                // after a refresh reset pageNumber to 1, so 3 differs from 1 and the page is
                // ignored, while the button stays disabled until the refresh's own reply.
                if (requestedPage != pageNumber) {
                    return;
                }

                if (response != null) {
                    try {

                        JSONObject jsonObject = JSON.parseObject(response);
                        // A reply without a message field throws here and ends in the catch block,
                        // which only re-enables the button.
                        if (jsonObject.getString("message").equals("ok")) {
                            // 之后使用JSON转化
                            String requestStoryJsonArrayStr = jsonObject.getJSONArray("list").toJSONString();
                            List<BoatRecordListBean> boatList = JSON.parseArray(requestStoryJsonArrayStr, BoatRecordListBean.class);
                            // Page 1 replaces the list; later pages append, for example 20 rows
                            // plus a second page of 20 gives 40.
                            if(pageNumber == 1){
                                boatRecords.clear();
                            }
                            boatRecords.addAll(boatList);
                            // 显示
                            adapter.notifyDataSetChanged();
                            // Advanced only on success, so a failed load-more retries the same
                            // page.
                            pageNumber++;
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("加载更多");

                        } else if (jsonObject.getString("message").equals("W001")) {
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("没有更多数据了");

                        } else {
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("加载更多");
                            // Any other message keeps the normal label but shows the no-more-data
                            // toast.
                            Toast.makeText(BoatRecordListActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("加载更多");
                    }
                } else {
                    loadMoreButton.setEnabled(true);
                    loadMoreButton.setText("加载更多");

                    Toast.makeText(BoatRecordListActivity.this, "请求失败请重试", Toast.LENGTH_LONG)
                            .show();
                }
            }
        });
    }


    /**
     * Posts the token and boat id to the detail endpoint, then reads result, czxx and result in
     * turn to get the owner and opens BoatListActivity with the owner's user id and name. Errors
     * from the call itself are ignored, so a failed request shows nothing.
     */
    private void openOwnerBoats(String recordid) {

        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("id", recordid);
        HttpUtils.POSTContext(BoatRecordListActivity.this, params, ApiConfig.BOAT_DETAIL_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null ) {
                    try{
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.getString("message").equals("ok")) {
                            JSONObject boatInfoJson = jsonObject.getJSONObject("result");
                            JSONObject ownerInfoJson = boatInfoJson.getJSONObject("czxx");
                            JSONObject result = ownerInfoJson.getJSONObject("result");
                            // A missing nested object makes one of these lookups fail, which the
                            // catch reports as a parse failure.
                            BoatOwnerInfo ownerRecord = JSON.parseObject(result.toJSONString(), BoatOwnerInfo.class);
                            Intent intent = new Intent();
                            intent.putExtra("otheruserid", ownerRecord.getUserid());
                            intent.putExtra("otherusername", ownerRecord.getName());
                            intent.setClass(BoatRecordListActivity.this, BoatListActivity.class);
                            startActivity(intent);
                        } else {
                            // For a reply other than ok, the server's info text is shown with its
                            // message code in brackets.
                            Toast.makeText(BoatRecordListActivity.this, jsonObject.getString("info") + "（" + jsonObject.getString("message") + ")", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        Toast.makeText(BoatRecordListActivity.this, "数据获取失败（解析失败）", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(BoatRecordListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

}
