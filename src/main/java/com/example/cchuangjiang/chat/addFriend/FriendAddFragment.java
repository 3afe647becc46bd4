/*
 * Lets a logged-in user look up other users by name or phone, then add or remove them as friends
 * from the result list. onCreateView builds the view only for a logged-in user, and initView wires
 * the list, the search button, the search-type selector and pull-to-refresh. The button and the
 * refresh gesture both call search, which checks the chosen type and keyword, posts the query and
 * refills the shared friends list that the adapter shows. Tapping a row opens that user's detail
 * page. Long-pressing asks in a dialog whether to add or delete, and a successful reply flips the
 * isfriend flag on that same bean and refreshes the adapter.
 */
package com.example.cchuangjiang.chat.addFriend;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.FriendHttpHelper;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.dialog.SingleWheelDialog;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.bean.FriendCircleBean;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

/**
 * 添加好友fragment
 */
@SuppressLint("ValidFragment")
public class FriendAddFragment extends AppBaseFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SingleWheelDialog.SingleWheelListener {

    protected static final String TAG = "huanyni";
    private View rootView;
    /**
     * One list object is shared by the adapter and the click handlers, which index it by row
     * position, so search refills it in place rather than replacing it.
     */
    private List<FriendCircleBean> friends = new ArrayList<FriendCircleBean>();//查询到的用户列表信息
    private FriendListAdapter adapter;
    private ListView listView;//展示信息的列表
    private MaterialRefreshLayout refreshLayout;//刷新层
    /**
     * Index 0 is only a prompt label; search accepts just the name and phone entries, so leaving
     * the prompt selected stops any query.
     */
    private static final String[] SEARCH_TYPES = {"查询方式", "姓名", "手机"};

    private ImageView searchBtn;//搜索按钮
    SYEditText keyEdit;//搜索关键字输入框
    private TextView searchTypeView;//搜索方式选择区域

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // app and user are inherited fields and are reassigned each time the view is created.
        app = (CHTApplication) getActivity().getApplicationContext();
        user = new User(app);
        // When the user is not logged in, nothing is inflated, so on first creation null is
        // returned and the fragment has no view; onStart then opens the login screen.
        if (user.isLogin()) {
            rootView = inflater.inflate(R.layout.friend_add_list_fragment, container, false);
            initView();
            // When the static HomeActivity flag is set, results kept from earlier are dropped once
            // and the flag is cleared, so later view recreations keep the list.
            if (HomeActivity.sLoggedIn) {
                friends.clear();
                HomeActivity.sLoggedIn = false;
            }
            // friends lives on the fragment instance, so results outlive view recreation and are
            // pushed into the newly built adapter.
            if (friends.size() > 0) {
                adapter.updateListView(friends);
            }
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The adapter receives the fragment and the same friends list that search later clears and
        // refills.
        adapter = new FriendListAdapter(this, friends);
        listView = (ListView) rootView.findViewById(R.id.lv_firends);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        searchBtn = (ImageView) rootView.findViewById(R.id.searchBtn);
        searchBtn.setOnClickListener(clickListener);
        searchTypeView = (TextView) rootView.findViewById(R.id.searchItemSpinner);
        searchTypeView.setOnClickListener(clickListener);
        keyEdit = (SYEditText) rootView.findViewById(R.id.key_edit);
        keyEdit.setEditInputType(this, R.id.key_edit, "");
        refreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setWaveColor(0xf90fffff);
        refreshLayout.setIsOverLay(false);
        refreshLayout.setWaveShow(false);
        // Pull-to-refresh reruns the current search with false as the dialog flag; search ends the
        // refresh animation on most validation failures and when the request answers.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                search(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDeal(String res, int id) {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), OtherUserDetailActivity.class);
        // The row position indexes friends directly, and the id goes to the detail screen as a
        // String extra named "userid".
        intent.putExtra("userid", "" + friends.get(position).getId());
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        FriendCircleBean bean = friends.get(position);
        // An isfriend of 0 offers adding, and any other value offers deleting.
        if (bean.getIsfriend() == 0) {
            add_alert(position, bean);
        } else {
            del_alert(position, bean);
        }
        // Returning true consumes the long press, so the normal item click does not also open the
        // detail page.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // The check runs on every start, before super.onStart, and only launches the login screen;
        // this fragment is not finished.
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
     * 添加好友请求
     *
     * @param friendCircleBean
     */
    public void requestAddFriend(final FriendCircleBean friendCircleBean) {
        // A null bean returns without any request or message.
        if (friendCircleBean == null)
            return;
        final String fid = "" + friendCircleBean.getId();
        String lx = friendCircleBean.getLx();
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("fid", fid);
        params.put("lx", lx);
        // false is passed as the fourth argument here, while deleteFriend passes true and search
        // passes its own dialogIsShow.
        HttpUtils.POSTContext(getContext(), params, ApiConfig.FRIEND_ADD_URL, false, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // org.json is named in full because fastjson's JSONObject is the imported
                        // one; its getString throws JSONException when "message" is missing, which
                        // lands in the parse-failure toast.
                        org.json.JSONObject json = new org.json.JSONObject(response);
                        if ("ok".equals(json.getString("message"))) {
                            Toast.makeText(app, "添加成功", Toast.LENGTH_SHORT).show();
                            //美功添加好友后，刷新当前列表
                            friendCircleBean.setIsfriend(1);
                            adapter.notifyDataSetChanged();
                            // After a confirmed add, a second request goes out carrying the friend
                            // id plus the current user's id, name and mobile number.
                            FriendHttpHelper.sendPOSTRequestJpAddcy(fid, user.userId(), user.userName(), user.mobilePhone());
                        } else if ("E_FRIENDS_EXISTS".equalsIgnoreCase(json.getString("message")) || "E_USER_NOT_EXIST".equalsIgnoreCase(json.getString("message")) || "E_EXCEED_MAX_FRIENDS_COUNT".equalsIgnoreCase(json.getString("message")) || "E_USER_NOT_ADD_SELF".equalsIgnoreCase(json.getString("message"))) {
                            Toast.makeText(getContext(), json.getString("info"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(app, "添加失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(app, "添加失败(数据解析异常)", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(app, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * 搜索按钮与搜索方式区域的点击监听事件，根据id做出相应处理
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // clickListener is a field initializer, so it already exists when initView attaches it
            // to both views, and the view id picks the action.
            switch (view.getId()) {
                case R.id.searchBtn://点击触发搜索事件
                    search(true);
                    break;
                case R.id.searchItemSpinner://设置搜索的方式
                    showSearchTypeDialog(Arrays.asList(SEARCH_TYPES), searchTypeView);
                    break;
            }
        }
    };

    /**
     * 弹出搜索方式的弹窗
     */
    private void showSearchTypeDialog(List<String> list, TextView view) {
        // The wheel opens at index 0 with searchTypeView and this fragment as its listener; search
        // reads the chosen type back from that TextView's text.
        SingleWheelDialog singleWheelDialog = new SingleWheelDialog(getActivity(), list, 0, view, "", this);
        singleWheelDialog.show();
    }

    /*
     * 查询按键触发的查询事件
     */
    private void search(final boolean dialogIsShow) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.userToken());
        // The page size sent to the server is fixed at 40 rows.
        params.put("pagecount", String.valueOf(40)); // 最大加载条数
        String type = searchTypeView.getText().toString().trim();
        String key = keyEdit.getText().toString().trim();
        // The type must be exactly the name or phone label; the prompt label falls into the else
        // branch, which ends the refresh and returns.
        if (type.equalsIgnoreCase("姓名") || type.equalsIgnoreCase("手机")) {
        } else {
            Toast.makeText(app.getAppContext(), "请输入查询方式", Toast.LENGTH_LONG).show();
            refreshLayout.finishRefresh();
            return;
        }
        // key is already trimmed, so a keyword of only spaces counts as empty.
        if (key.trim().length() == 0) {
            Toast.makeText(app.getAppContext(), "请输入查询关键字", Toast.LENGTH_LONG).show();
            refreshLayout.finishRefresh();
            return;
        }

        // A name search sends the keyword as "n"; the empty case was rejected just above.
        if (type.equals("姓名") && key.length() > 0) {
            if (key.length() < 1) {
                Toast.makeText(app.getAppContext(), "姓名至少1位", Toast.LENGTH_LONG).show();
                return;
            } else {
                params.put("n", key);
            }

        } else if (type.equals("手机")) {
            // A phone search needs at least 4 characters, sent as "m": "138" shows a toast, ends
            // the refresh and sends nothing, while "1380" is posted as m=1380.
            if (key.length() < 4) {
                Toast.makeText(app.getAppContext(), "手机至少4位", Toast.LENGTH_LONG).show();
                refreshLayout.finishRefresh();
                return;
            } else {
                params.put("m", key);
            }
        }

        // dialogIsShow is passed through unchanged: true from the search button and false from
        // pull-to-refresh.
        HttpUtils.POSTContext(getActivity(), params, ApiConfig.QYML_USER_INFO_URL, dialogIsShow, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The refresh animation is stopped first for any reply, whether or not it parses.
                refreshLayout.finishRefresh();
                if (response != null) {
                    try {
                        JSONObject resultJson = JSON.parseObject(response);
                        // fastjson returns null for a missing "message", so .equals throws and the
                        // catch shows the parse-failure toast.
                        if (resultJson.getString("message").equals("ok")) {
                            JSONArray moduleList = resultJson.getJSONArray("list");
                            List<FriendCircleBean> mModuleList = JSON.parseArray(moduleList.toJSONString(), FriendCircleBean.class);
                            // Clearing and refilling keeps the same list object that the adapter
                            // and click handlers hold; the adapter update is posted to the UI
                            // thread.
                            friends.clear();
                            friends.addAll(mModuleList);
                            FriendAddFragment.this.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.updateListView(friends);
                                }
                            });
                        } else {
                            // On a non-ok reply the server code is shown in the toast and the
                            // previous results stay in place.
                            Toast.makeText(app.getAppContext(), "未查询到符合条件的好友（" + resultJson.getString("message") + "）", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(app.getAppContext(), "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 删除好友
     */
    private void deleteFriend(final FriendCircleBean friendCircleBean) {
        final String deleteFriendID = friendCircleBean.getId() + "";
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.userToken());
        params.put("fid", deleteFriendID);
        // true is passed as the fourth argument for deletion.
        HttpUtils.POSTContext(getContext(), params, ApiConfig.FRIEND_DEL_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject json = JSON.parseObject(response);
                        if ("ok".equals(json.getString("message"))) {
                            //美功删除好友后，刷新当前列表
                            friendCircleBean.setIsfriend(0);
                            adapter.notifyDataSetChanged();
                        } else if ("E_FRIENDS_DELETE_FAIL".equalsIgnoreCase(json.getString("message")) || "E_OP".equalsIgnoreCase(json.getString("message"))) {
                            Toast.makeText(getContext(), json.getString("info"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(app, "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(app, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(app, "获取错误请检查网络链接", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });
    }

    /**
     * 弹出确认是否添加该好友
     */
    public void add_alert(int position, final FriendCircleBean friendCircleBean) {
        // Adding is confirmed with a MaterialDialog, and only the positive button sends the
        // request.
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity())
                .title("温馨提示")
                .content("确认添加好友吗？")
                .positiveText("确认")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        requestAddFriend(friendCircleBean);
                    }
                });
        dialog.show();
    }

    /**
     * 弹出确认是否删除好友
     */
    public void del_alert(int position, final FriendCircleBean friendCircleBean) {
        // Deleting uses the platform AlertDialog with the app's custom_dialog style.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.custome_dialog);
        builder.setMessage("确认删除吗？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteFriend(friendCircleBean);
                // This notify runs right after the request is sent, before any reply; the flag
                // itself changes only in deleteFriend's callback, which notifies again.
                adapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
