/*
 * Shows the user's chat conversations in a pull-to-refresh list. Entries are paged from a
 * session-list endpoint, can be filtered locally by keyword, and open a chat when tapped. The view
 * is built only for a logged-in user, and onStart sends anyone else to LoginActivity. pageNo is
 * shared between the refresh listener, which resets it to 1 on pull-down, and requestConviList,
 * which sends it and advances it after each successful page. friendList holds all loaded entries
 * and is given to FriendConvAdapter by reference, while searchResult holds a filtered subset.
 */
package com.example.cchuangjiang.chat.conv;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.dialog.SingleWheelDialog;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.bean.FriendCircleBean;
import com.example.cchuangjiang.chat.cchat.CChatActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.me.login.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ApiConfig;
import okhttp3.Call;

@SuppressLint("ValidFragment")
public class FriendConvFragment extends AppBaseFragment implements AdapterView.OnItemClickListener ,SingleWheelDialog.SingleWheelListener {

    protected static final String TAG = "huanyni";
    private ListView listView;
    private View rootView;
    private MaterialRefreshLayout refreshLayout;    //刷新加载布局
    /**
     * Page 1 means the next ok response replaces the list instead of appending to it.
     */
    private int pageNo = 1; //当前列表分页
    private ImageView searchBtn;
    private FriendConvAdapter adapter;
    /**
     * This is kept on the fragment, so the entries survive when onCreateView rebuilds the view.
     */
    private List<FriendCircleBean> friendList = new ArrayList<>();
    private List<FriendCircleBean> searchResult = new ArrayList<>(); // 查找结果
    private SYEditText searchEdit; //关键字

    private void initView() {
        //搜索按钮事件
        searchBtn = (ImageView) rootView.findViewById(R.id.searchBtn);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSearch();
            }
        });

        searchEdit = (SYEditText) rootView.findViewById(R.id.key_edit);
        searchEdit.setEditInputType(this, R.id.key_edit, "");

        // The adapter starts on friendList itself, so when responses change this list, they change
        // what is shown.
        adapter = new FriendConvAdapter(FriendConvFragment.this, friendList);
        //初始化listview
        listView = (ListView) rootView.findViewById(R.id.lv_firends);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        //初始化刷新
        refreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setWaveColor(0xF90FFFFF);
        refreshLayout.setIsOverLay(false);
        refreshLayout.setWaveShow(false);
        //执行刷新
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                pageNo = 1;//初始化页标识
                requestConviList(false);

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load more leaves pageNo as it is, so it asks for the page after the last one
                // that answered ok. A failed or non-ok reply leaves pageNo unchanged, so the next
                // pull retries the same page.
                requestConviList(false);
            }
        });
        refreshLayout.autoRefresh();//自动刷新一次
    }

    /**
     * 搜索好友事件
     */
    private void doSearch() {
        // Filtering covers only the entries already loaded. It matches the trimmed keyword as a
        // substring of the name or the last message, and adds each entry at most once. An empty
        // keyword matches every entry. For example, with names "Li" and "Wang", keyword "an" keeps
        // only "Wang" if neither last message contains it.
        String keyword = searchEdit.getText().toString();
        if (keyword == null) {
            return;
        }
        keyword = keyword.trim();
        searchResult.clear();
        for (FriendCircleBean bean : friendList) {
            if (bean.getName().contains(keyword)) {
                searchResult.add(bean);
            } else if (bean.getLastmsg().contains(keyword)) {
                searchResult.add(bean);
            }
        }
        // When nothing matches, the full list is restored instead of showing an empty one.
        if (searchResult.size() > 0) {
            adapter.updateListView(searchResult);
        } else {
            Toast.makeText(getActivity(), "当前查找条件无匹配，已为您显示全部", Toast.LENGTH_LONG).show();
            adapter.updateListView(friendList);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        app = (CHTApplication) this.getActivity().getApplicationContext();
        user = new User(app);
        if (user.isLogin()) {
            rootView = inflater.inflate(R.layout.friend_conv_list_fragment, container, false);
            initView();
            // A set flag drops the earlier entries once and is then cleared, so later view
            // rebuilds keep them.
            if (HomeActivity.sLoggedIn) {
                friendList.clear();
                HomeActivity.sLoggedIn = false;
            }
            if (friendList.size() > 0) {
                adapter.updateListView(friendList);
            }
            // Any existing parent is removed before returning, so the container can take rootView
            // as its child.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDeal(String value, int i) {

    }

    /**
     * 处理点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This reads through the adapter, so the position matches whichever list is on screen,
        // including search results.
        FriendCircleBean bean = (FriendCircleBean) adapter.getItem(position);
        Intent intent = new Intent();
        intent.setClass(getActivity(), CChatActivity.class);
        intent.putExtra("friendID", "" + bean.getUid());
        intent.putExtra("friendName", bean.getName());
        startActivity(intent);

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // refreshLayout exists only if the view was built for a logged-in user.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onStart() {
        if (!user.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 请求聊天会话列表信息
     */
    public void requestConviList(boolean showLoading) {
        // Without a user or a token, no request is made and any running refresh indicator is left
        // as it is.
        if (user == null || user.userToken() == null)
        {
            return;
        }
        String request_url = ApiConfig.MSG_SESSION_LIST_URL;//请求获取最新消息列表
        Map<String, String> map = new HashMap<>();
        map.put("token", user.userToken());
        map.put("pageno", String.valueOf(pageNo));
        map.put("pagecount", "40");
        HttpUtils.POSTContext(getActivity(), map, request_url, showLoading, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both indicators are stopped on an error and on every response, whichever one
                // started the call.
                refreshLayout.finishRefresh();//结束刷新
                refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(final String response, int id) {
                refreshLayout.finishRefresh();//结束刷新
                refreshLayout.finishRefreshLoadMore();
                if (response != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String message = jsonObject.getString("message");
                        // A missing message field makes this comparison throw inside the try,
                        // which ends in the catch toast. Any other message value changes nothing.
                        if (message.equals("ok")) {
                            String list = jsonObject.getJSONArray("list").toJSONString();
                            List<FriendCircleBean> apiList = JSON.parseArray(list, FriendCircleBean.class);
                            // Page 1 replaces the list contents, later pages append. pageNo only
                            // advances on "ok".
                            if (pageNo == 1) friendList.clear();
                            friendList.addAll(apiList);
                            // The adapter update is posted to the UI thread through the activity.
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    adapter.updateListView(friendList);
                                }

                            });
                            // The counter advances only after a page is added, so successive ok
                            // responses request pages 1, 2, 3.
                            pageNo++;
                        } else if (message.equalsIgnoreCase("W001") && pageNo == 1) { //无数据
                            // Only on the first page does this reply empty the list. On a later
                            // page, the loaded entries and pageNo stay as they are.
                            friendList.clear();
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    adapter.updateListView(friendList);
                                }

                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(CHTApplication.getAppContext(), "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

}
