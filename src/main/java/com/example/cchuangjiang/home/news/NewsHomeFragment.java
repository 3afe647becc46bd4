/*
 * Shows a paged, searchable news list inside a pull-to-refresh layout. onCreateView inflates the
 * layout and calls initView, which wires up the search icon, the list with its load-more footer,
 * and the refresh layout, then starts an automatic refresh. Pull-down, search and the footer
 * button all end in loadNews. loadNews posts the page number, token and optional filters to one of
 * three list endpoints chosen by qiehuan, and merges the reply into newsList, which the adapter
 * displays. pageNo is shared state: a refresh or a search resets it to 1 so the reply replaces the
 * list, and each accepted reply advances it for the next page.
 */
package com.example.cchuangjiang.home.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.home.news.entity.NewsEntity;
import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@SuppressLint("ValidFragment")
public class NewsHomeFragment extends AppBaseFragment implements AdapterView.OnItemClickListener{
    private View rootView;

    private ListView listView;
    private NewsListAdapter newsAdapter;
    private Button loadMoreButton;
    private MaterialRefreshLayout refreshLayout;

    private ImageView searchButton;
    SYEditText keyEdit;
    String keywords = "";
    String type = "";

    int qiehuan = 1;   //列表类型：1、2、3 对应不同的列表接口
    int pageNo = 1;

    /**
     * NewsListAdapter is built on this list; loadNews changes it in place and then notifies that
     * adapter.
     */
    private  List<NewsEntity> newsList= new ArrayList<>();;

    /**
     * Requires initView to have run first, because it reads user for the token, app for toasts,
     * and the loadMoreButton and refreshLayout views in its callbacks.
     */
    private void loadNews(){
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("token", user.userToken());

        maps.put("pageno", String.valueOf(pageNo));

        // Null or empty filters are left out of the request rather than sent as empty values.
        if(keywords!=null&&keywords.length()>0){
            maps.put("keywords",keywords);
        }
        if(type!=null&&type.length()>0){
            maps.put("type",type);
        }

        String url ="";
        // qiehuan picks the endpoint: 2 gives the XWZX list, 3 the FLFG list, and 1 or any other
        // value (for example 0) falls back to the HSXW list.
        if(qiehuan==1){
            url = ApiConfig.HSXW_LIST_URL;
        }
        else if(qiehuan==2){
            url = ApiConfig.XWZX_LIST_URL;
        }
        else if(qiehuan==3){
            url = ApiConfig.FLFG_LIST_URL;
        }else{
            url = ApiConfig.HSXW_LIST_URL;
        }


        HttpUtils.POST(this,getContext(), maps, url, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error, pageNo and newsList stay unchanged, so a retry asks for the
                // same page again.
                loadMoreButton.setEnabled(true);
                loadMoreButton.setText("加载更多");
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                // Both indicators are stopped before parsing, so they end even when the reply is
                // rejected or fails to parse.
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
                if (response != null) {
                    try {
                        JSONObject obj = JSON.parseObject(response);
                        // The comparison ignores case. A missing message makes it false, so that
                        // reply takes the no-data branch below.
                        if ("ok".equalsIgnoreCase(obj.getString("message"))) {
                            JSONArray jarray = obj.getJSONArray("list");
                            List<NewsEntity> tmp = JSON.parseArray(jarray.toJSONString(), NewsEntity.class);
                            // Page 1 replaces the list: after a refresh, pageNo 1 clears the old
                            // rows, the reply is appended and pageNo becomes 2, so the next
                            // load-more asks for page 2 and appends to it.
                            if(pageNo==1){
                                newsList.clear();
                            }
                            newsList.addAll(tmp);
                            newsAdapter.notifyDataSetChanged();
                            pageNo++;

                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("加载更多");
                        } else {
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("点击加载更多");
                            Toast.makeText(app.getAppContext(), "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception excp) {
                        // A missing list throws on toJSONString and ends here, the same as
                        // malformed JSON; pageNo is not advanced.
                        excp.printStackTrace();
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("点击加载更多");
                        Toast.makeText(app.getAppContext(), "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loadMoreButton.setEnabled(true);
                    loadMoreButton.setText("点击加载更多");
                    Toast.makeText(app.getAppContext(), "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    protected void initView() {

        // Sets app and user, which loadNews needs for the token and for the toast context.
        app = (CHTApplication) getActivity().getApplicationContext();
        user = new User(app);

        ActivityStack.addActivity(getActivity());

        this.searchButton = (ImageView) this.rootView.findViewById(R.id.iv_search);
        this.searchButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywords = keyEdit.getText().toString();
                // A new search restarts at page 1 so its reply replaces the current rows instead
                // of being appended to them.
                pageNo = 1;

                loadMoreButton.setEnabled(false);
                loadMoreButton.setText("加载中...稍后");
                loadNews();
            }
        });

        listView = (ListView) this.rootView.findViewById(R.id.main_list);
        newsAdapter = new NewsListAdapter(getActivity(),newsList);
        listView.setAdapter(newsAdapter);
        listView.setOnItemClickListener(this);


        //底部布局view
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_footer_loadmore, listView, false);
        loadMoreButton = (Button) view.findViewById(R.id.loadMoreBtn);
        listView.addFooterView(view);
        loadMoreButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer button starts the layout's load-more instead of calling loadNews
                // itself, so the request runs through the refresh listener below.
                refreshLayout.autoRefreshLoadMore();
            }
        });

        keyEdit = (SYEditText) rootView.findViewById(R.id.key_edit);
        keyEdit.setEditInputType(this, R.id.key_edit, "");

        keywords = "";
        type="";


        refreshLayout = (MaterialRefreshLayout)this.rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setWaveColor(0xf91b8ffc);
        refreshLayout.setIsOverLay(false);
        refreshLayout.setWaveShow(false);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                NewsHomeFragment.this.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                NewsHomeFragment.this.onRefreshLoadMore();
            }
        });

        // Kept last so that the footer button, the adapter and the refresh listener that the
        // refresh path touches are already set up.
        refreshLayout.autoRefresh();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.news_home_fragment, container, false);

        initView();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item id is used directly as the index into newsList, so it is bounds-checked first;
        // the footer row's negative id is dropped here.
        if(newsList==null||id<0||newsList.size()<=id){
            return;
        }
        NewsEntity one = newsList.get((int)id);
        Intent intent = new Intent();
        intent.setClass(getActivity(), NewsInfoActivity.class);
        intent.putExtra("newsid", one.id);
        intent.putExtra("qiehuan", qiehuan);
        startActivity(intent);
    }

    /**
     * Called from the refresh layout's pull-down listener; resetting pageNo to 1 makes the reply
     * replace the list.
     */
    public void onRefresh() {
        // 刷新
        pageNo = 1;
        loadNews();

        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("加载中...稍后");

    }
    /**
     * Unlike onRefresh, keeps pageNo, so the request asks for the page after the last accepted
     * one.
     */
    public void onRefreshLoadMore() {
        // 加载更多
        loadNews();

        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("加载中...稍后");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Only changes the endpoint for later loads and does not reload. For the first page to come
     * from the chosen list, it must be set before onCreateView runs.
     */
    public void setQiehuan(int qiehuan) {
        this.qiehuan = qiehuan;
    }

}
