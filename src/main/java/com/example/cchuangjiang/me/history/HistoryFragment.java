/*
 * Shows one paged history list, and the "type" argument picks the endpoint: "my", "other" or
 * "info". onAttach reads the arguments, and onCreateView builds the list with a load-more footer
 * before initData chooses the URL and requests page 1. Each footer click moves pageNo forward and
 * requests again, and successful pages are appended to historyList, which the adapter displays. On
 * most failures pageNo is moved back so the same page is asked for again.
 */
package com.example.cchuangjiang.me.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.adapter.HistoryListAdapter;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.bean.HistoryBean;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作用： 历史数据
 */

public class HistoryFragment extends AppBaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private HistoryListAdapter adapter;
    private ListView orderListView;
    /**
     * The adapter shares this list, and this code only appends to it.
     */
    private List<HistoryBean> historyList = new ArrayList();
    private View rootView;
    private User user5;
    private Button loadMoreButton;
    private  Bundle arguments;
    private String historyType = "";
    /**
     * requestUrl stays empty if "type" is none of the three known values.
     */
    private String requestUrl = "";
    private String infoId = null;
    private String infoName = null;

    private void initView() {
        orderListView = (ListView) rootView.findViewById(R.id.orderlist);

        View footer = null;

        footer = LayoutInflater.from(getActivity()).inflate(R.layout.list_footer_loadmore, null);
        loadMoreButton = (Button) footer.findViewById(R.id.loadMoreBtn);
        orderListView.addFooterView(footer);
        adapter = new HistoryListAdapter(getActivity(), historyList, new AdapterClickListener() {
            @Override
            public boolean adapterOnclick(View p1, Object p2) {
                // Tapping inside a row opens the user detail screen, with the bean's uid passed as
                // a string.
                if (p2 instanceof HistoryBean) {
                    HistoryBean bean = (HistoryBean) p2;
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), OtherUserDetailActivity.class);
                    intent.putExtra("userid", "" + bean.getUid());
                    startActivity(intent);
                }
                return false;
            }
        });
        orderListView.setAdapter(adapter);
        orderListView.setOnItemClickListener(this);
        loadMoreButton.setOnClickListener(this);
    }

    private void initData() {
        app = (CHTApplication) getActivity().getApplicationContext();
        // user5 supplies the token sent with every page request.
        user5 = new User(getActivity().getApplicationContext());
        if (arguments != null) {
            if (historyType.equals("my"))  {
                requestUrl = ApiConfig.MY_HISTORY_URL;
            } else if (historyType.equals("other"))  {
                requestUrl = ApiConfig.OTHER_HISTORY_URL;
            } else if (historyType.equals("info"))  {
                requestUrl = ApiConfig.INFO_HISTORY_URL;
            }
        }
        requestList();
    }

    /**
     * pageNo is 1-based. onClick increments it before the request, and failure paths decrement it.
     * For example, if page 2 fails, pageNo goes back to 1 and the next click asks for 2 again.
     */
    private int pageNo = 1;

    private void requestList() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("token", user5.userToken());
        hashMap.put("pageno", String.valueOf(pageNo));
        // "xid" is sent only in info mode, and only when an info id was passed.
        if (historyType.equals("info") && infoId != null) {
            hashMap.put("xid", infoId);
        }
        HttpUtils.POSTContext(getActivity(), hashMap, requestUrl, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // The rollback never goes below 1, so the first page is retried as page 1.
                if (pageNo > 1) pageNo--;
                loadMoreButton.setEnabled(true);
            }

            @Override
            public void onResponse(String s, int i) {
                //解析返回的数据  放入adapter
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.getString("message").equals("ok")) {

                            // The "list" array is parsed with fastjson into HistoryBean objects.
                            List<HistoryBean> addList = JSON.parseArray(jsonObject.getJSONArray("list").toString(), HistoryBean.class);


                            // An empty page disables the footer and leaves pageNo on that page
                            // number. For example, if page 3 comes back empty, the button stops
                            // further clicks at 3.
                            if (addList != null && addList.size() > 0) {
                                loadMoreButton.setEnabled(true);
                                historyList.addAll(addList);
                                adapter.notifyDataSetChanged();
                            } else {
                                loadMoreButton.setEnabled(false);
                                Toast.makeText(CHTApplication.getAppContext(), "没有更多了", Toast.LENGTH_LONG).show();
                            }
                        } else if (jsonObject.getString("message").equals("W001")) {
                            // For "W001" the page is rolled back, the button stays enabled, and
                            // the code is shown in the button text.
                            if (pageNo > 1) pageNo--;
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("暂无数据（" + jsonObject.getString("message") + "）");
                        } else {
                            // For any other message, pageNo is left as it is and only a toast is
                            // shown.
                            Toast.makeText(CHTApplication.getAppContext(), "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A JSONException, such as a missing "list" or "message", rolls the page
                        // back like a network error.
                        if (pageNo > 1) pageNo--;
                        loadMoreButton.setEnabled(true);
                        Toast.makeText(CHTApplication.getAppContext(),"网络请求失败请稍后再试",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onShowed() {
    }

    //获取activity中的数据
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onCreateView, so historyType is already set when initData chooses
        // the URL.
        arguments = getArguments();
        historyType = arguments.getString("type");
        infoId = arguments.getString("infoId");
        infoName = arguments.getString("infoName");
    }

    @Override
    public void onClick(View v) {
        pageNo++;
        requestList();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // initView must run before initData, because the request callbacks use loadMoreButton and
        // adapter.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.histroy_fragment, null);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The load-more footer row reports id -1.
        if (id < 0) return;
        // The footer comes after every data row, so each non-footer position is a valid index into
        // historyList.
        HistoryBean bean = historyList.get(position);

        HistoryActivity activity = (HistoryActivity) getActivity();
        // The host is cast to HistoryActivity. Integer.valueOf throws NumberFormatException if
        // infoid is not numeric.
        activity.startInfoActivity(bean.getType(), Integer.valueOf(bean.getInfoid()));
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
