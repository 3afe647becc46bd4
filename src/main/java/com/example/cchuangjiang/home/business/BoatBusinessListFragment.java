/*
 * Shows a paged list of boat trade listings with pull-to-refresh and a footer button that loads
 * more. It lists one other user's entries when the hosting activity's intent carries a non-empty
 * otheruserid together with otherusername; otherwise it uses the general list endpoint with
 * optional filters. Each gesture goes through the refresh layout: onRefresh resets pageNo to 1,
 * onRefreshLoadMore advances it, and both pick the endpoint by whether userId is non-empty. The
 * two request methods share pageNo, items, the adapter and the footer button, so page 1 replaces
 * the rows and later pages append to them. Search criteria come from saved preferences at start
 * and from BoatBusinessMoreSearchActivity results, and searchAll decides whether they are sent.
 */
package com.example.cchuangjiang.home.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.config.ApiConfig;

import com.alibaba.fastjson.JSON;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.SYWidget.SYTextWatcher;
import com.example.cchuangjiang.basic.AppBaseFragment;
import com.example.cchuangjiang.home.business.entity.BoatTradeSearchBean;
import com.example.cchuangjiang.home.business.entity.BoatbusinessBean;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BoatBusinessListFragment extends AppBaseFragment implements AdapterView.OnItemClickListener {
    private SYEditText searchEdit;
    private TextView searchButton;
    MaterialRefreshLayout refreshLayout;
    private ListView listView;
    private Button loadMoreButton;
    /**
     * Current filter. It is null until set from preferences or a search result, and it is replaced
     * by an empty bean when the search box is cleared.
     */
    BoatTradeSearchBean searchCriteria;

    private BoatbusinessListAdapter adapter;
    private User user2;
    private FloatingActionMenu fabMenu;
    /**
     * True means the general request carries no filter parameters. The search button and a
     * returned search set it false, and the search-all button sets it true.
     */
    boolean searchAll = true;
    /**
     * Non-empty only in other-user mode. Then every fetch goes to MY_BOAT_TRADE_URL and the search
     * header is hidden.
     */
    private String userId = "";
    /**
     * 1-based page for the next request. onRefresh resets it, onRefreshLoadMore advances it, and a
     * failed load-more steps it back.
     */
    private int pageNo = 1;

    /**
     * Handed to the adapter at creation. The responses change this list in place and then call
     * notifyDataSetChanged.
     */
    private List<BoatbusinessBean> items = new ArrayList<BoatbusinessBean>();

    /**
     * Wires the search box, the list with its footer, the publish menu and the refresh layout,
     * then applies saved criteria and starts the first load. The listeners above read
     * refreshLayout only when they fire, after it has been assigned further down.
     */
    private void initViews(View v) {
        searchEdit = (SYEditText) v.findViewById(R.id.business_ship_type);
        searchEdit.setEditInputType(getActivity(), R.id.business_ship_type, "KeyBoardType:1");
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focus acts as a tap: gaining it opens the advanced search with the current
                // criteria under request code 0, which onActivityResult checks. clearFocus lets
                // the next tap fire again.
                if (b) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), BoatBusinessMoreSearchActivity.class);
                    intent.putExtra("selectedPort", searchCriteria);
                    startActivityForResult(intent, 0);
                    searchEdit.clearFocus();
                }
            }
        });
        searchEdit.addSYTextChangedListener(new SYTextWatcher() {

            @Override
            public void afterTextChanged(String editable) {
                // Clearing the text drops every filter and reloads. searchAll is left as it was.
                if (EmptyUtils.isEmpty(editable)) {
                    searchCriteria = new BoatTradeSearchBean();
                    refreshLayout.autoRefresh();
                }
            }
        });
        searchButton = (TextView) v.findViewById(R.id.iv_search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchAll = false;
                refreshLayout.autoRefresh();
            }
        });

        ((TextView) v.findViewById(R.id.iv_search_all)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchAll = true;
                refreshLayout.autoRefresh();
            }
        });
        listView = (ListView) v.findViewById(R.id.boatbusiness_list);
        // The footer is added before setAdapter, which older ListView versions require. The footer
        // takes the position after the last item.
        View w = LayoutInflater.from(getActivity()).inflate(R.layout.list_footer_loadmore, listView, false);
        listView.addFooterView(w);
        loadMoreButton = (Button) w.findViewById(R.id.loadMoreBtn);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through the refresh layout so a footer tap and a pull-up both reach
                // onRefreshLoadMore.
                refreshLayout.autoRefreshLoadMore();
            }
        });
        adapter = new BoatbusinessListAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        fabMenu = (FloatingActionMenu) v.findViewById(R.id.menu_red);
        fabMenu.setClosedOnTouchOutside(true);
        FloatingActionButton buyFloatButton = (FloatingActionButton) v.findViewById(R.id.fab_business_buy);
        buyFloatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabMenu.close(true);
                Intent intent = new Intent();
                intent.setClass(getActivity(), BoatBusinessPublishBuyActivity.class);
                getActivity().startActivity(intent);
            }
        });

        FloatingActionButton saleFloatButton = (FloatingActionButton) v.findViewById(R.id.fab_business_sale);
        saleFloatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabMenu.close(true);
                Intent intent = new Intent();
                intent.setClass(getActivity(), BoatBusinessPublishSaleActivity.class);
                getActivity().startActivity(intent);
            }
        });

        refreshLayout = (MaterialRefreshLayout) v.findViewById(R.id.refresh_layout);
        refreshLayout.setWaveColor(0xf91b8ffc);
        refreshLayout.setIsOverLay(false);
        refreshLayout.setWaveShow(false);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                BoatBusinessListFragment.this.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                BoatBusinessListFragment.this.onRefreshLoadMore();
            }
        });
        readBoatTradeSearchCriteria();
        // First load goes through onRefresh. onCreateView settles userId before calling initViews,
        // so the endpoint choice is already fixed here.
        refreshLayout.autoRefresh();
    }

    /**
     * Fetches the given user's listings for pageNo, 40 per page, with no filters.
     * showProgressDialog is true for a refresh and false for a load-more, and the error handler
     * tells the two apart by it.
     */
    private void requestUserBoatBusiness(final boolean showProgressDialog) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", userId);
        params.put("pageno", String.valueOf(pageNo));
        params.put("count", String.valueOf(40));

        HttpUtils.POSTContext(getActivity(), params, ApiConfig.MY_BOAT_TRADE_URL, showProgressDialog, new HttpCallback() {
            // Re-enables the footer so the user can retry. A failed load-more steps pageNo back so
            // the retry asks for the same page.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!showProgressDialog && pageNo > 1)
                    pageNo--;
                loadMoreButton.setEnabled(true);
                loadMoreButton.setText("加载更多");
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
                if (response != null) {
                    try {
                        com.alibaba.fastjson.JSONObject res = JSON.parseObject(response);
                        // A reply without a message key makes getString return null, so equals
                        // throws; the catch turns that, and any non-JSON reply, into the
                        // parse-failed toast.
                        if (res.getString("message").equals("ok")) {
                            List<BoatbusinessBean> tradeLists2 = JSON.parseArray(res.getJSONArray("list").toJSONString(), BoatbusinessBean.class);
                            // Page 1 replaces the rows and later pages append. For example, after
                            // pages 1 and 2 of 40 each, items holds 80; a refresh then keeps only
                            // the new page 1.
                            if (pageNo == 1)
                                items.clear();
                            items.addAll(tradeLists2);
                            adapter.notifyDataSetChanged();

                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("点击加载更多");
                        } else if (res.getString("message").equals("W001")) {
                            // W001 is handled as an end of results: on page 1 the list is emptied,
                            // and on later pages the shown rows stay. pageNo is kept as it is
                            // here.
                            if (pageNo == 1) {
                                items.clear();
                                adapter.notifyDataSetChanged();
                            }
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("没有更多数据了");
                            Toast.makeText(app.getAppContext(), "没有更多数据了", Toast.LENGTH_LONG).show();
                        } else {
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("点击加载更多");
                            Toast.makeText(app.getAppContext(), res.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("点击加载更多");
                        Toast.makeText(app.getAppContext(), "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    private void openBoatInfo(String infoId) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), BoatBusinessInfoActivity.class);
        intent.putExtra("infoid", infoId);
        getActivity().startActivity(intent);
    }


    /**
     * Stores the criteria and shows their formatted text in the search box. EmptyUtils decides
     * emptiness, and an empty or null bean clears the box.
     */
    public void loadBoatTradeSearchHistoryBean(BoatTradeSearchBean searchHistory) {
        searchCriteria = searchHistory;
        if (EmptyUtils.isEmpty(searchHistory)) {
            searchEdit.setText("");
        } else {
            searchEdit.setText(searchHistory.toFormateString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, the advanced search opened from the search box, is handled. A
        // returned search switches to filtered mode and leaves other-user mode. It fetches page 1
        // directly, with a progress dialog, instead of going through the refresh layout.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            pageNo = 1;
            searchAll = false;
            userId = "";
            Bundle b = data.getExtras();
            BoatTradeSearchBean searchHistory = b.getParcelable("selectedPort");
            loadBoatTradeSearchHistoryBean(searchHistory);
            requestBoatBusinessFromServlet(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // app is read by the response toasts, so it is set before initViews starts the first
        // request.
        app = (CHTApplication) getActivity().getApplication();
        user2 = new User(getActivity().getApplicationContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.boatbusiness_listfragment, container, false);
        Bundle bundle = getActivity().getIntent().getExtras();
        // Both extras must be present for other-user mode. An empty or null otheruserid leaves
        // userId unchanged.
        if (bundle != null && bundle.containsKey("otheruserid") && bundle.containsKey("otherusername")) {
            String otheruserid = bundle.getString("otheruserid");

            if (otheruserid != null && !otheruserid.equals("")) {
                userId = otheruserid;
            }
        } else {
            userId = "";

        }
        initViews(v);
        // The user endpoint takes no filters, and in this mode the search header is hidden.
        if (!userId.equals("")) {
            v.findViewById(R.id.head_search_layout).setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Taps need a logged-in user. Otherwise the login screen opens, and the tapped listing is
        // not opened afterwards.
        if (!user2.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            // The load-more footer sits at position items.size()
            if (items != null && items.size() > i) {
                openBoatInfo(items.get(i).getInfo_id());
            }
        }
    }

    /**
     * Starts over at page 1 with a progress dialog. items is only cleared when the reply arrives,
     * so the old rows stay visible until then.
     */
    public void onRefresh() {
        pageNo = 1;
        if (userId != null && userId.length() > 0) {
            requestUserBoatBusiness(true);
        } else {
            requestBoatBusinessFromServlet(true);
        }
    }

    public void onRefreshLoadMore() {
        // With an empty list the page stays at 1, so load-more asks for page 1 again and its reply
        // replaces the list. With rows shown and pageNo 1, the request asks for page 2.
        if (items.size() > 0)
            pageNo++;
        // Disabled while the request runs; the handlers turn it back on when they get an error or
        // parse a reply.
        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("加载中...稍后");
        if (userId != null && userId.length() > 0) {
            requestUserBoatBusiness(false);
        } else {
            requestBoatBusinessFromServlet(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows on return; the adapter re-reads read markers from preferences on each bind.
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the first saved condition is applied. This sets searchCriteria but not searchAll, which
     * stays true until a search button or a search result changes it.
     */
    public void readBoatTradeSearchCriteria() {
        ArrayList<BoatTradeSearchBean> criteria = SharePreferenceUtils.getIntance(getContext()).getBoatTradeSearchConditions();
        if (EmptyUtils.isNotEmpty(criteria)) {
            loadBoatTradeSearchHistoryBean(criteria.get(0));
        }
    }

    /**
     * Fetches a page of general listings, 20 per page, and adds filters only when searchAll is
     * false and criteria exist. For type, class and tonnage, a value of 全部 sends no parameter.
     */
    public void requestBoatBusinessFromServlet(final boolean showProgressDialog) {
        Map<String, String> params = new HashMap<String, String>();
        if (!searchAll) {
            if (EmptyUtils.isNotEmpty(searchCriteria)) {

                if (EmptyUtils.isNotEmpty(searchCriteria.getJylx()) && !searchCriteria.getJylx().equals("全部"))
                    params.put("type", searchCriteria.getJylx());

                if (EmptyUtils.isNotEmpty(searchCriteria.getCblx()) && !searchCriteria.getCblx().equals("全部"))
                    params.put("class", searchCriteria.getCblx());
                // SYEditText.maxValue and minValue split the stored tonnage range: dw2 gets the
                // upper bound and dw1 the lower. Each bound is sent only when non-empty, so a
                // one-sided range sends a single parameter.
                String dw = searchCriteria.getDw();
                if (dw != null && !dw.equals("") && !dw.equals("全部")) {
                    String max = SYEditText.maxValue(dw);
                    if (max != null && !max.equals("")) {
                        params.put("dw2", max);
                    }
                    String min = SYEditText.minValue(dw);
                    if (min != null && !min.equals("")) {
                        params.put("dw1", min);
                    }
                }
                // dw is reused for the price range, split the same way into price2 for the maximum
                // and price1 for the minimum.
                dw = searchCriteria.getPrice();
                if (dw != null && !dw.equals("")) {
                    String max = SYEditText.maxValue(dw);
                    if (max != null && !max.equals("")) {
                        params.put("price2", max);
                    }
                    String min = SYEditText.minValue(dw);
                    if (min != null && !min.equals("")) {
                        params.put("price1", min);
                    }
                }

            }
        }
        params.put("pageno", String.valueOf(pageNo));
        params.put("count", "20");

        HttpUtils.POSTContext(getActivity(), params, ApiConfig.BOAT_TRADE_LIST_URL, showProgressDialog, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A false showProgressDialog marks a load-more. The pageNo > 1 check covers a
                // load-more that stayed on page 1 because the list was empty.
                if (!showProgressDialog && pageNo > 1)
                    pageNo--;
                loadMoreButton.setEnabled(true);
                loadMoreButton.setText("加载更多");
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
                if (response != null) {
                    try {
                        com.alibaba.fastjson.JSONObject res = JSON.parseObject(response);
                        // Handles the reply the same way as requestUserBoatBusiness: ok replaces
                        // or appends rows, W001 ends the results, and anything else is shown as a
                        // toast.
                        if (res.getString("message").equals("ok")) {
                            List<BoatbusinessBean> tradeLists2 = JSON.parseArray(res.getJSONArray("list").toJSONString(), BoatbusinessBean.class);
                            if (pageNo == 1)
                                items.clear();
                            items.addAll(tradeLists2);
                            adapter.notifyDataSetChanged();

                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("点击加载更多");
                        } else if (res.getString("message").equals("W001")) {
                            if (pageNo == 1) {
                                items.clear();
                                adapter.notifyDataSetChanged();
                            }
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("没有更多数据了");
                            Toast.makeText(app.getAppContext(), "没有更多数据了", Toast.LENGTH_LONG).show();
                        } else {
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("点击加载更多");
                            Toast.makeText(app.getAppContext(), res.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("点击加载更多");
                        Toast.makeText(app.getAppContext(), "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }
}
