/*
 * Shows the logged-in user's friends in a list ordered by the first pinyin letter of each name,
 * and refreshes it from the server on pull-down, on every resume and after a login. loadFriends
 * posts the filter held in activeType, gives each friend an A–Z or '#' sort letter, refills
 * friendList, sorts it and calls search again with the current box text. search reloads when the
 * type picker no longer matches activeType; otherwise it filters by name or mobile for the
 * adapter. A long press confirms a deletion, then sends it to the server.
 */
package com.example.cchuangjiang.chat.friend;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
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
import com.example.cchuangjiang.a3thParty.customview.sortlistview.LetterSideBar;
import com.example.cchuangjiang.a3thParty.dialog.SingleWheelDialog;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.bean.FriendCircleBean;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;
import app.config.ApiConfig;
import pinyin.CharacterParser;
import pinyin.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 好友列表：支持按姓名或手机号搜索、按字母索引定位、长按删除好友
 */
@SuppressLint("ValidFragment")
public class FriendListFragment extends AppBaseFragment implements AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener,
        SingleWheelDialog.SingleWheelListener{
    /**
     * Created once in the constructor and only ever refilled in place with clear and addAll; this
     * same object is passed to the adapter constructor.
     */
    private List<FriendCircleBean> friendList;
    private ListView listView;
    SYEditText searchEdit,typeEdit;//查询控件
    private ImageView searchButton;//搜索图标
    private FriendListAdapter adapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    private View rootView;

    /**
     * Holds the friends whose name or mobile contains the search key; it is cleared and refilled
     * on each local search and never replaced.
     */
    private List<FriendCircleBean> filteredList = new ArrayList();//供搜索本地使用
    private LetterSideBar sideBar;//侧滑条
    private TextView dialogText;//侧滑条字母提示
    private MaterialRefreshLayout refreshLayout;
    /**
     * Sent as isactive, and compared in search with the picker's choice, so it also records which
     * filter the contents of friendList came from.
     */
    private int activeType = 2;//0-加我的好友，1-我加的好友，2-全部好友
    /**
     * The list is made here, not in onCreateView, so loaded friends stay with the fragment
     * instance when its view is built again.
     */
    public FriendListFragment(){
        friendList = new ArrayList();
    }
    /**
     * Needs rootView inflated first, because every lookup goes through it. loadFriends and search
     * depend on the adapter, refreshLayout and the edit fields created here.
     */
    private void initView(){
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        adapter = new FriendListAdapter(this,friendList);
        listView = (ListView) rootView.findViewById(R.id.lv_firends);
        listView.setAdapter(adapter);
        //注册点击事件
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        searchButton = (ImageView) rootView.findViewById(R.id.searchBtn);
        searchButton.setOnClickListener(searchClickListener);
        searchEdit = (SYEditText) rootView.findViewById(R.id.key_edit);
        searchEdit.setEditInputType(this,R.id.key_edit,"");
        typeEdit = (SYEditText) rootView.findViewById(R.id.friend_type);
        typeEdit.setEditInputType(getActivity(),R.id.friend_type,"HZAreaPickerView:source:"+R.array.friend_type);
        sideBar = (LetterSideBar) rootView.findViewById(R.id.sidrbar);
        dialogText = (TextView) rootView.findViewById(R.id.dialog);
        sideBar.setTextView(dialogText);
        sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used, and a result of -1
                // leaves the list where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if(position != -1){
                    listView.setSelection(position);
                }
            }
        });
        refreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setWaveColor(0xf90fffff);
        refreshLayout.setIsOverLay(false);
        refreshLayout.setWaveShow(false);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            // A pull-down reload passes false as the HttpUtils flag, while type changes and
            // post-login loads pass true. Both of its callbacks end the spinner.
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //下拉刷新
                loadFriends(false);
            }
        });
        // On the first build friendList is empty, so a refresh starts here and its listener runs
        // loadFriends.
        if(friendList==null||friendList.size()==0){
            refreshLayout.autoRefresh();
        }
    }


    //点击事件
    private View.OnClickListener searchClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            if(view.getId()==R.id.searchBtn) {
                String key = searchEdit.getText().toString();
                key=key.replace(" ", "").replace("\r", "").replace("\n", "");
                search(key);
            }
        }
    };
    /**
     * Example: the picker shows 我加的好友 while activeType is 2, so active becomes 1 and a reload
     * starts instead of a filter. Its response calls search again, which now finds the two equal
     * and filters. Any other picker text, including empty text, maps to 2.
     */
    private void search(String key){
        String typeStr = typeEdit.getTextValue();
        int active = 2;
        if("我加的好友".equalsIgnoreCase(typeStr)) active = 1;
        else if("加我的好友".equalsIgnoreCase(typeStr)) active=0;
        else active = 2;
        if(activeType!=active){
            activeType = active;
            loadFriends(true);
            return;
        }
        // Name is tested before mobile, so a friend matching both is added once. An empty key
        // matches every friend.
        filteredList.clear();
        for(FriendCircleBean bean:friendList){
            if(bean.getXm().contains(key)){
                filteredList.add(bean);
            }else if(bean.getMobile().contains(key)){
                filteredList.add(bean);
            }
        }
        // When nothing matches, a toast explains it and all friends are shown instead of an empty
        // list.
        if(filteredList.size()>0) {
            sortList(filteredList);
            adapter.updateListView(filteredList);
        }else{
            Toast.makeText(getActivity(),"当前查找条件无好友匹配，已为您显示全部",Toast.LENGTH_LONG).show();
            adapter.updateListView(friendList);
        }
    }
    /**
     * Everything is asked for as page 1 with a count of 1024; no further pages are requested.
     */
    private void loadFriends(boolean isJhd){
        Map<String,String> map = new HashMap<>();
        map.put("token",user.userToken());
        map.put("count","1024");
        map.put("pageno","1");
        map.put("isactive",String.valueOf(activeType));//0-加我的好友，1-我加的好友，2-全部好友
        HttpUtils.POSTContext(getActivity(), map, ApiConfig.FRIEND_LIST_URL, isJhd, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                refreshLayout.finishRefresh();
                if(response==null) return;
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // The message "ok" in any case means success and W001 means no data, while any
                    // other message leaves the list unchanged. A missing message makes getString
                    // return null, so the comparison throws into the catch below.
                    if(jsonObject.getString("message").equalsIgnoreCase("ok")){
                        String str = jsonObject.getJSONArray("list").toJSONString();
                        List<FriendCircleBean> friends = JSON.parseArray(str,FriendCircleBean.class);
                        for(FriendCircleBean friend:friends){
                            // Example: a pinyin starting with "z" gets the letter "Z". An empty
                            // pinyin, or one starting with a digit or a symbol, gets "#".
                            String pinyin = characterParser.getSelling(friend.getXm());
                            if(pinyin!=null&&pinyin.length()>0) {
                                String sortString = pinyin.substring(0, 1).toUpperCase();// 正则表达式，判断首字母是否是英文字母
                                if (sortString.matches("[A-Z]")) {
                                    friend.setSortLetters(sortString.toUpperCase());
                                } else {
                                    friend.setSortLetters("#");
                                }
                            }else{
                                friend.setSortLetters("#");
                            }
                        }
                        // The search is applied again after sorting so the shown list keeps the
                        // user's key and type across refreshes.
                        friendList.clear();
                        friendList.addAll(friends);
                        sortList(friendList);
                        String key = searchEdit.getText().toString();
                        key=key.replace(" ","").replace("\r","").replace("\n","");
                        search(key);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }else if(jsonObject.getString("message").equalsIgnoreCase("W001")){
                        friendList.clear();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.updateListView(friendList);
                            }
                        });
                        Toast.makeText(CHTApplication.getAppContext(), "暂无数据", Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){
                    // A parse failure, including a missing list field, only shows a toast;
                    // friendList stays in whatever state it had reached.
                    e.printStackTrace();
                    Toast.makeText(CHTApplication.getAppContext(),"请求失败请重试(解析失敗)",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    //删除好友
    private void deleteFriend(String fid,final int position){
        // position is the adapter row that was pressed. That row is removed only on an "ok" reply,
        // but the reply's info text is shown whenever it parses.
        Map<String,String> map = new HashMap<>();
        map.put("token",user.userToken());
        map.put("fid",fid);
        HttpUtils.POSTContext(getActivity(), map, ApiConfig.FRIEND_DEL_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if(response!=null){
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if(jsonObject.getString("message").equalsIgnoreCase("ok")){
                            adapter.removeItem(position);
                            adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(CHTApplication.getAppContext(), jsonObject.getString("info"), Toast.LENGTH_LONG).show();
                    }catch (Exception e){
                        e.printStackTrace();
                        Toast.makeText(CHTApplication.getAppContext(),"请求失败请重试(解析失敗)",Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(CHTApplication.getAppContext(),"获取错误请检查网络链接",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
    /**
     * 对好友列表排序（排序的始终是 friendList）
     * @param friends
     */
    private void sortList(List<FriendCircleBean> friends) {
        Collections.sort(friendList, pinyinComparator);
    }

    @Override
    public void onDeal(String selectTime, int flag) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built only for a logged-in user. Otherwise nothing is inflated, and rootView
        // keeps its earlier value, which is null on first creation.
        app = (CHTApplication) getActivity().getApplicationContext();
        user=new User(app);
        if(user.isLogin()) {
            rootView = inflater.inflate(R.layout.friend_list_fragment, container, false);
            initView();
            /**
             * 判断当前界面存在，登录操作后  刷新一次
             */
            if(HomeActivity.sLoggedIn){
                friendList.clear();
                loadFriends(true);
                HomeActivity.sLoggedIn=false;
            }
            // Friends kept from an earlier view go to the new adapter at once instead of waiting
            // for the refresh.
            if(friendList.size()>0){
                adapter.updateListView(friendList);
            }
            // A view can have only one parent, and the returned view is added to the container, so
            // any old parent is detached first.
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
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), OtherUserDetailActivity.class);
        // The row is read through the adapter, which after a search was given filteredList, so i
        // is resolved against what is shown.
        intent.putExtra("userid",((FriendCircleBean) adapter.getItem(i)).getUserID());
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Returning true consumes the long press so it does not also count as a click.
        FriendCircleBean bean = (FriendCircleBean) adapter.getItem(i);
        del_alert(i,bean.getFid());
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 未登录时没有创建视图
        if(refreshLayout!=null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onStart() {
        // This runs before super.onStart, so a user who is not logged in is sent to LoginActivity
        // on every start.
        if(!user.isLogin()){
            Intent intent=new Intent();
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
     * Only the positive button has a callback; position and fid are captured at long-press time
     * and passed unchanged to deleteFriend.
     */
    public void del_alert(final int position,final String fid){
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
        dialog.title("温馨提示")
                .content("确认删除吗？")
                .positiveText("确认")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteFriend(fid,position);
                    }
                });
        dialog.show();
    }

}
