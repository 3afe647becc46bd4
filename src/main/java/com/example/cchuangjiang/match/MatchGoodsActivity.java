/*
 * Shows a paged list of matches for the id in the "kcid" intent extra, and passes a tapped row's
 * id to startActivityWithGoodInfo. The first request goes out in onCreate, ahead of initView.
 * After that, the header's right button restarts at page one and the footer button loads the next
 * page. loadData sends the id, pageNo and the session token. Its callback merges the parsed page
 * into matchBeans and moves pageNo forward, and every branch, network errors included, re-enables
 * the footer button.
 */
package com.example.cchuangjiang.match;

import com.example.cchuangjiang.basic.UserSession;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.match.entity.MatchGoodsBean;
import com.example.cchuangjiang.match.adapter.GoodsMatchAdapter;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MatchGoodsActivity extends AppBaseFragmentActivity implements AdapterView.OnItemClickListener {

    private HeadView headView;
    private ListView listView;
    private Button loadMoreButton;

    private List<MatchGoodsBean> matchBeans = new ArrayList<>();
    private GoodsMatchAdapter adapter;

    /**
     * Next page to ask for; it moves on only after an "ok" reply. For example, a fresh screen
     * sends pageno=1 and then 2 on the first footer tap. If that reply is an error, pageNo stays 2
     * and the next tap sends 2 again.
     */
    private int pageNo = 1;
    private String goodsId;

    private void initView() {
         headView = (HeadView) findViewById(R.id.head_view);

         headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
             @Override
             public void onRightClickListener(View view) {
                 pageNo = 1;
                 loadData(true);
             }
         });

         listView = (ListView) findViewById(R.id.match_list);

         View view = LayoutInflater.from(MatchGoodsActivity.this)
                 .inflate(R.layout.list_footer_loadmore, listView ,false);
         listView.addFooterView(view);
         loadMoreButton = (Button) view.findViewById(R.id.loadMoreBtn);
         loadMoreButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // The footer button stays disabled until the callback answers, so footer taps
                 // cannot queue several requests for the same page.
                 loadMoreButton.setEnabled(false);
                 loadMoreButton.setText("加载中...稍后");
                 loadData(false);
             }
         });

         // Only a MatchGoodsBean param triggers startPhoneActivityWithGoodId, and the local boatId
         // there holds that goods row's id. True is returned whether or not the param matched.
         adapter = new GoodsMatchAdapter(this,matchBeans,new AdapterClickListener() {
             @Override
             public boolean adapterOnclick(View view, Object param) {

                 if(param != null && param instanceof MatchGoodsBean){
                     String boatId = ((MatchGoodsBean)param).getId();
                     startPhoneActivityWithGoodId(boatId);
                 }

                 return true;
             }
         });
         listView.setAdapter(adapter);
         listView.setOnItemClickListener(this);
    }


    private void loadData(boolean isShowProgressDialog) {

        // Re-read on every call, so each page uses the current intent's extra; null is sent as an
        // empty string.
        goodsId = getIntent().getStringExtra("kcid");
        Map<String,String> param = new HashMap<>();
        param.put("kcid",goodsId == null ? "" : goodsId);
        param.put("pageno",String.valueOf(pageNo));
        param.put("token", UserSession.userToken());

        HttpUtils.POSTContext(MatchGoodsActivity.this, param,
                ApiConfig.MATCH_GOODS_URL, isShowProgressDialog, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    //加载数据处理
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.getString("message").equals("ok")) {
                            // Each element of "list" is mapped onto MatchGoodsBean. If "list" is
                            // missing, getJSONArray returns null, the toJSONString call throws,
                            // and the catch shows the parse-failure toast.
                            List<MatchGoodsBean> matchBeanList = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(),
                                    MatchGoodsBean.class);


                            //第一页时先清空旧数据
                            if(pageNo == 1){
                               // Clearing only on a successful page-one reply means a failed
                               // refresh keeps the earlier rows on screen.
                               matchBeans.clear();
                            }

                            //刷新adapter
                            matchBeans.addAll(matchBeanList);
                            adapter.notifyDataSetChanged();

                            //设置加载的页码
                            pageNo++;

                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("点击加载更多");


                        } else if(jsonObject.getString("message").equals("W001")){//无更多数据时
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("没有更多数据了");

                        } else {//其它错误
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("点击加载更多");
                            Toast.makeText(MatchGoodsActivity.this, "请求失败(" + jsonObject.getString("message") + ")",
                                    Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        // The stack trace is printed, and the button and pageNo stay ready for the
                        // same page to be tried again.
                        e.printStackTrace();
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("点击加载更多");
                        Toast.makeText(MatchGoodsActivity.this, "请求失败请重试(解析失敗)",
                                Toast.LENGTH_LONG).show();
                    }

                } else {
                    loadMoreButton.setEnabled(true);
                    loadMoreButton.setText("点击加载更多");
                    Toast.makeText(MatchGoodsActivity.this, "请求失败请重试",
                            Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // No toast on a transport error; the button just returns to its normal label.
                loadMoreButton.setEnabled(true);
                loadMoreButton.setText("点击加载更多");
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_good_activity);

        loadData(true);
        initView();
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes matchBeans directly, which holds because no header views are added to
        // the list. The load-more footer row reports id -1.
        if (id < 0) return;
        // The local goodsId shadows the field and holds the tapped row's id rather than the "kcid"
        // extra.
        String goodsId = this.matchBeans.get(position).getId();
        startActivityWithGoodInfo(goodsId);
    }


}
