/*
 * Loads one paged list of orders for the type passed in its arguments and shows it in a ListView
 * with a load-more footer button. onAttach reads the type, and onCreateView builds the views and
 * then calls loadData. loadData picks the endpoint for that type and posts the user token with the
 * current page number. Each response either appends the returned orders, or disables the button
 * and shows a no-more toast or an empty notice. A footer click raises pageNo and requests again,
 * and a failed request lowers it back.
 */
package com.example.cchuangjiang.me.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.adapter.OrderListAdapter;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.bean.OrderListEntity;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 订单处理界面
 *
 */

public class OrderListFragment extends AppBaseFragment implements
        View.OnClickListener {

    /**
     * This is the page requested next. It starts at 1, each footer click raises it, and onError
     * lowers it but never takes it below 1.
     */
    private int pageNo = 1;
    private ListView listView;
    private TextView emptyNotice;
    private OrderListAdapter adapter;
    private Button loadMoreButton;
    /**
     * Every page received is appended here, and its size decides whether an empty response means
     * no more pages or no orders at all.
     */
    private List<OrderListEntity> orders = new ArrayList<OrderListEntity>();
    private Bundle arguments;
    private String type = "";
    private View rootView;
    private User user;
    private String url = null;

    @Override
    protected void onShowed() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        arguments = getArguments();
        // The type must be set before onCreateView, because initView passes it to the adapter and
        // loadData compares it.
        type = arguments.getString("type");
    }

    private void initView() {
        listView = (ListView) rootView.findViewById(R.id.orderlist);
        emptyNotice = (TextView) rootView.findViewById(R.id.nodate_notice);
        View loadMoreView = LayoutInflater.from(getActivity()).inflate(
                R.layout.list_footer_loadmore, null);
        loadMoreButton = (Button) loadMoreView.findViewById(R.id.loadMoreBtn);
        // The footer is added before setAdapter, which ListView required on older platform
        // versions.
        listView.addFooterView(loadMoreView);
        adapter = new OrderListAdapter(getActivity(), orders, this, type);
        listView.setAdapter(adapter);
        loadMoreButton.setOnClickListener(this);
    }

    private void loadData() {
        app = (CHTApplication) getActivity().getApplicationContext();
        user = new User(getActivity().getApplicationContext());

        // A type other than myorder or orderme leaves url unchanged.
        if (arguments != null) {
            if (type.equals("myorder")) {
                url = ApiConfig.ENQUIRY_MY_URL;
            } else if (type.equals("orderme")) {
                url = ApiConfig.ENQUIRY_OTHER_URL;
            }
        }
        requestOrders();
    }

    private void requestOrders() {
        Map<String, String> params = new HashMap<String, String>();
        // pageno is sent as a string, for example "2" after one footer click.
        params.put("token", user.userToken());
        params.put("pageno", String.valueOf(pageNo));
        HttpUtils.POSTContext(getActivity(), params, url, true,
                new HttpCallback() {

                    @Override
                    public void onResponse(String result, int status) {
                        // A null result changes nothing. A failed request leaves the list and the
                        // button as they were, and onError steps the page number back.
                        if (result != null) {
                            try {
                                JSONObject obj = new JSONObject(result);
                                if (obj.getString("message").equals("ok")) {
                                    String listJson = obj.getJSONArray("list")
                                            .toString();
                                    List<OrderListEntity> tempList = OrderListEntity
                                            .getOrderListEntity(listJson);
                                    if (tempList != null && tempList.size() > 0) {
                                        loadMoreButton.setEnabled(true);
                                        orders.addAll(tempList);
                                        // New rows appear only after this notification, since the
                                        // adapter was built over orders.
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // A null or empty list ends paging: the button is
                                        // disabled, and if no earlier orders exist the list is
                                        // replaced by the empty notice.
                                        loadMoreButton.setEnabled(false);
                                        if (orders.size() > 0) {
                                            Toast.makeText(
                                                    CHTApplication
                                                            .getAppContext(),
                                                    "没有更多了", Toast.LENGTH_LONG)
                                                    .show();
                                        } else {
                                            listView.setVisibility(View.INVISIBLE);
                                            emptyNotice
                                                    .setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    // A message other than ok is handled the same way as an empty
                                    // page.
                                    loadMoreButton.setEnabled(false);
                                    if (orders.size() > 0) {
                                        Toast.makeText(
                                                CHTApplication.getAppContext(),
                                                "没有更多了", Toast.LENGTH_LONG)
                                                .show();
                                    } else {
                                        listView.setVisibility(View.INVISIBLE);
                                        emptyNotice.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Unparseable JSON is treated as an empty page too.
                                loadMoreButton.setEnabled(false);
                                if (orders.size() > 0) {
                                    Toast.makeText(
                                            CHTApplication.getAppContext(),
                                            "没有更多了", Toast.LENGTH_LONG)
                                            .show();
                                } else {
                                    listView.setVisibility(View.INVISIBLE);
                                    emptyNotice.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // This undoes the increment from onClick. For example, pageNo 2 goes back
                        // to 1, so the next click asks for page 2 again, and the first page is
                        // never stepped below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // pageNo is raised before loading so that requestOrders asks for the following page, and
        // loadData picks the URL again.
        pageNo++;
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The views must exist before loadData runs, because the response callback writes to the
        // button, the list and the notice.
        rootView = LayoutInflater.from(getActivity()).inflate(
                R.layout.order_listfragment, null);
        if (rootView != null) {
            initView();
            loadData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
