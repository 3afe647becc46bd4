/*
 * Shows a paged list of boat-source records fetched by HTTP POST, either for one other user (when
 * the launching intent carries a user id) or for all users with optional category, region and
 * searchCompany filters. Pull-to-refresh and load-more events from MaterialRefreshLayout reach
 * onRefresh and onRefreshLoadMore. These pick requestByUserId, requestWithFilters or an unfiltered
 * request, and all of them end in postRequest, which appends each parsed page to boatList for
 * BoatAdapter to draw. pageNo, requestSeq, firstLoad, unfilteredLoad and otherUserId are shared by
 * these paths. Search criteria are edited in BoatSearchCriteriaActivity and come back through
 * onActivityResult.
 */
package com.example.cchuangjiang.home.boat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.binding.BoatListActivityBinding;
import app.config.ApiConfig;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.SYWidget.SYTextWatcher;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.boat.entity.BoatBeans;
import com.example.cchuangjiang.home.boat.entity.BoatSearchHistoryBean;
import com.example.cchuangjiang.me.boatFriend.BoatFriendsActivity;
import com.example.cchuangjiang.utils.AddressUtils;
import com.example.cchuangjiang.utils.DateUtils;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BoatListActivity extends AppBaseFragmentActivity implements AdapterView.OnItemClickListener {
    BoatListActivityBinding binding;
    /**
     * Same view as binding.listContent.rootLayout; the search text field is looked up inside it.
     */
    private LinearLayout toolbarContainer;

    private LinearLayout searchBar;

    private ListView listView;

    /**
     * Wraps the same boatList instance, so every change to boatList must be followed by
     * notifyDataSetChanged to redraw.
     */
    private BoatAdapter boatAdapter;

    private MaterialRefreshLayout refreshLayout;

    private Button loadMoreButton;

    /**
     * Next page to request: reset to 1 on refresh and increased only after a page has been
     * appended.
     */
    int pageNo = 1;
    // Counts refreshes; a response to a request sent before the latest one is dropped.
    private int requestSeq = 0;

    /**
     * A non-empty value selects user mode, which changes both the request and how the response is
     * parsed; several handlers reset it to "" to return to all-sources mode.
     */
    String otherUserId = "";

    /**
     * Keys are radio button ids as strings. The "all" button maps to "", and an unmapped id gives
     * null; in both cases no kclb parameter is sent.
     */
    private HashMap<String, String> categoryByRadioId = new HashMap<String, String>() {{
        put(String.valueOf(R.id.boat_all), "");
        put(String.valueOf(R.id.boat_hc), "海运船源");
    }};

    /**
     * Filled from the szd and hwzl intent extras or a returned BoatSearchHistoryBean, and cleared
     * when the search text is emptied.
     */
    private String searchRegion = "";
    private String searchCompany = "";

    private List<BoatBeans> boatList = new ArrayList<>();

    /**
     * Stays true until the first refresh in all-sources mode, which is then sent with no filters
     * at all.
     */
    private Boolean firstLoad = true;

    /**
     * Remembers whether the current list came from the unfiltered first request, so load-more
     * keeps using the same query instead of switching to filters partway through the list.
     */
    private Boolean unfilteredLoad = false;

    /**
     * Clearing otherUserId here also makes postRequest parse the top-level "list" rather than the
     * nested user-mode shape.
     */
    private void requestWithFilters() {
        binding.headView.setTitle("船源信息");
        otherUserId = "";
        Map<String, String> paramsMap = new HashMap<>();
        String category = categoryByRadioId.get(String.valueOf(binding.typeRadioGroup.getCheckedRadioButtonId()));
        if (category != null && !"".equals(category)) {
            paramsMap.put("kclb", category);
            binding.headView.setTitle(category + "信息");
        }
        // AddressUtils splits the region into province and city, and each part is sent only when
        // it is non-empty.
        if (searchRegion != null && searchRegion.length() > 0) {
            AddressUtils.ProvinceCity provinceCity = AddressUtils.split(this, searchRegion);
            if (EmptyUtils.isNotEmpty(provinceCity.province)) {
                paramsMap.put("bprovince", provinceCity.province);
            }
            if (EmptyUtils.isNotEmpty(provinceCity.city)) {
                paramsMap.put("szg", provinceCity.city);
            }
        }

        // Range parsing, for example "1000-2000" gives cpdw1 "1000" and cpdw2 "2000", while
        // "500以上" gives only cpdw1 "500". The value 全部 sends neither bound.
        if (searchCompany != null && searchCompany.length() > 0 && !searchCompany.equals("全部")) {
            if (searchCompany.contains("-")) {
                String[] temp = searchCompany.split("-");
                paramsMap.put("cpdw1", temp[0]);
                paramsMap.put("cpdw2", temp[1]);
            } else if (searchCompany.contains("以上")) {
                paramsMap.put("cpdw1", searchCompany.replace("以上", ""));
            } else if (searchCompany.contains("以下")) {
                paramsMap.put("cpdw2", searchCompany.replace("以下", ""));
            }
        }
        // Sent on every filtered request, never on the unfiltered first load.
        paramsMap.put("ismatch", "1");
        String url = ApiConfig.SHIP_SOURCE_LIST_URL;
        postRequest(paramsMap, url);
    }

    /**
     * Sends otherUserId together with the current user's token; postRequest adds the page number.
     */
    private void requestByUserId() {
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid1", otherUserId);
        paramsMap.put("token", user.userToken());
        String url = ApiConfig.SHIP_SOURCE_USER_LIST_URL;
        postRequest(paramsMap, url);
    }

    /**
     * Adds pageno to the caller's map and disables the load-more button until a callback runs; a
     * null map returns before the button is touched.
     */
    private void postRequest(Map<String, String> params, String url) {
        if (params == null) return;
        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("加载中...稍后");
        params.put("pageno", String.valueOf(pageNo));
        // Snapshot of the refresh counter. onRefresh increments requestSeq, so if a request is
        // sent with 3 and the user refreshes again (4), the late reply tagged 3 is ignored and
        // cannot add to the new list. Load-more does not increment, so its replies stay valid.
        final int seq = requestSeq;
        HttpUtils.POSTContext(this, params, url, false, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Stale errors are dropped; otherwise the button comes back and both refresh
                // animations stop.
                if (seq != requestSeq) return;
                loadMoreButton.setEnabled(true);
                loadMoreButton.setText("加载更多");
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                if (seq != requestSeq) return;
                // Both indicators stop before parsing, so they end even if parsing throws.
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
                List<BoatBeans> tempList = null;
                if (response != null) {
                    try {
                        JSONObject object = JSON.parseObject(response);
                        // Top-level "message" is checked first. User mode then reads result.cyxx,
                        // which has its own message and list, while all-sources mode reads the
                        // top-level "list".
                        if (object.getString("message").equals("ok")) {
                            if (!"".equals(otherUserId)) {
                                String errorCode = object.getJSONObject("result").getJSONObject("cyxx").getString("message");
                                if (errorCode.equals("ok")) {
                                    tempList = JSON.parseArray(object.getJSONObject("result").getJSONObject("cyxx").getJSONArray("list").toJSONString(), BoatBeans.class);
                                } else if (errorCode.equals("W001")) {
                                    //没有更多了...
                                    loadMoreButton.setEnabled(true);
                                    loadMoreButton.setText("没有更多数据了");
                                    // Returning here skips both the append and the pageNo
                                    // increment, so the list stays as it is.
                                    return;
                                } else {
                                    Toast.makeText(BoatListActivity.this, object.getJSONObject("result").getJSONObject("cyxx").getString("message"), Toast.LENGTH_LONG).show();
                                    loadMoreButton.setEnabled(true);
                                    loadMoreButton.setText("加载更多");
                                }
                            } else {
                                tempList = JSON.parseArray(object.getJSONArray("list").toJSONString(), BoatBeans.class);
                            }

                            // Appends rather than replaces; onRefresh clears the list first, so
                            // page 1 starts from an empty list.
                            boatList.addAll(tempList);
                            boatAdapter.notifyDataSetChanged();
                            pageNo++;
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("加载更多");
                        } else if (object.getString("message").equalsIgnoreCase("W001")) {
                            //没有更多了...
                            loadMoreButton.setEnabled(true);
                            // pageNo is left unchanged, and the button stays enabled with the
                            // no-more label.
                            loadMoreButton.setText("没有更多数据了");
                        } else {
                            Toast.makeText(BoatListActivity.this, object.getString("message"), Toast.LENGTH_LONG).show();
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("加载更多");
                        }

                    } catch (Exception e) {
                        // Any response that is not JSON or lacks an expected key ends up here, and
                        // only the button state is restored.
                        e.printStackTrace();
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("加载更多");
                    }


                } else {
                    // A null body is reported to the user, and the page is not advanced.
                    Toast.makeText(BoatListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    loadMoreButton.setEnabled(true);
                    loadMoreButton.setText("加载更多");
                }
            }
        });
    }

    /**
     * Empties the shared list in place so the adapter's reference stays valid.
     */
    public void clearList() {
        boatList.clear();
        boatAdapter.notifyDataSetChanged();
    }

    /**
     * Drops all criteria and the shown text, then autoRefresh triggers the refresh listener, which
     * calls onRefresh.
     */
    public void initSearch() {
        searchRegion = "";
        searchCompany = "";
        loadBoatSearchHistoryBean(null);
        refreshLayout.autoRefresh();
    }

    /**
     * Null or empty input only clears the displayed text. Otherwise szd and cbdw become the
     * current criteria and the formatted summary is shown.
     */
    public void loadBoatSearchHistoryBean(BoatSearchHistoryBean result) {
        SYEditText editText = (SYEditText) toolbarContainer.findViewById(R.id.do_search_text);
        if (EmptyUtils.isEmpty(result)) {
            editText.setText("");
        } else {
            searchRegion = result.getSzd();
            searchCompany = result.getCbdw();
            editText.setText(result.toFormateString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            int barId = data.getIntExtra("barId", 0);
            if (barId == R.id.sy_dropdown_citypicker) {
            } else if (barId == R.id.do_search_text) {
                BoatSearchHistoryBean result = data.getParcelableExtra("selectedPort");
                loadBoatSearchHistoryBean(result);
            }
            onRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // User mode starts only when both otheruserid and otherusername are present; an empty id
        // keeps otherUserId at "" even though the title still uses the name.
        super.onCreate(savedInstanceState);
        binding = BoatListActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("otheruserid") && bundle.containsKey("otherusername")) {
            String id = bundle.getString("otheruserid");
            String name = bundle.getString("otherusername");
            if (id != null && !id.equals("")) {
                otherUserId = id;
            }
            binding.headView.setTitle(name + "的船源");
        } else {
            binding.headView.setTitle("船源信息");
            otherUserId = "";
        }
        pageNo = 1;

        // Header right text opens boat management, the same target as the publish-boat button
        // below.
        binding.headView.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityWithBoatManage(R.id.main_list);
            }
        });

        // Both category buttons leave user mode and reset criteria; the category itself is read
        // from the radio group's checked id when the request is built.
        binding.allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherUserId = "";
                initSearch();
            }
        });

        binding.hcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherUserId = "";
                initSearch();
            }
        });

        binding.harborButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent home = new Intent();
                home.setClass(BoatListActivity.this, BoatFriendsActivity.class);
                startActivity(home);
            }
        });

        binding.mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMapRank("boats");
            }
        });

        toolbarContainer = binding.listContent.rootLayout;
        searchBar = (LinearLayout) toolbarContainer.findViewById(R.id.search_bar);

        //高级搜索
        final SYEditText searchText = (SYEditText) searchBar.findViewById(R.id.do_search_text);
        searchText.setEditInputType(this, R.id.do_search_text, "KeyBoardType:1");
        // Gaining focus opens the criteria screen with the current criteria, using request code 0.
        // Focus is then cleared so the next tap can gain focus again and reopen the screen.
        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Intent intent = new Intent();
                    intent.setClass(BoatListActivity.this, BoatSearchCriteriaActivity.class);
                    intent.putExtra("barId", R.id.do_search_text);
                    BoatSearchHistoryBean currentBoatSearch = new BoatSearchHistoryBean();
                    currentBoatSearch.setSzd(searchRegion);
                    currentBoatSearch.setCbdw(searchCompany);
                    intent.putExtra("selectedPort", currentBoatSearch);

                    startActivityForResult(intent, 0);
                    searchText.clearFocus();
                }
            }
        });

        // Emptying the field drops the criteria, so the next filtered request sends no region or
        // range parameters.
        searchText.addSYTextChangedListener(new SYTextWatcher() {

            @Override
            public void afterTextChanged(String text) {
                if (EmptyUtils.isEmpty(text)) {
                    searchRegion = "";
                    searchCompany = "";
                }
            }
        });
        // Leaves user mode and refreshes with whatever criteria are still held.
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.headView.setTitle("船源信息");
                otherUserId = "";
                refreshLayout.autoRefresh();
            }
        });

        View adapterView = binding.listContent.rootLayout;
        // Opens the phone screen for the tapped boat's id and reports the click as handled for any
        // object.
        AdapterClickListener adapterClickListener =
                new AdapterClickListener() {
                    @Override
                    public boolean adapterOnclick(View v, Object object) {
                        if (null != object && object instanceof BoatBeans) {
                            BoatBeans boat = (BoatBeans) object;
                            String boatId = boat.getId();
                            startPhoneActivityWithBoatId(boatId);
                        }
                        return true;
                    }
                };
        boatAdapter = new BoatAdapter(this, boatList, adapterClickListener);
        listView = (ListView) adapterView.findViewById(R.id.main_list);
        // The footer carries the load-more button; its click goes through autoRefreshLoadMore to
        // the listener and then to onRefreshLoadMore.
        View view = LayoutInflater.from(BoatListActivity.this).inflate(
                R.layout.list_footer_loadmore, listView, false);
        listView.addFooterView(view);
        loadMoreButton = (Button) view.findViewById(R.id.loadMoreBtn);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefreshLoadMore();
            }
        });
        // The footer is added before setAdapter, which older Android versions require.
        listView.setAdapter(boatAdapter);
        listView.setOnItemClickListener(this);


        Button homeBtn = (Button) adapterView
                .findViewById(R.id.actionbar_home_btn);
        homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Button boatBtn = (Button) adapterView
                .findViewById(R.id.actionbar_publish_boat_btn);

        boatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityWithBoatManage(R.id.main_list);
            }
        });

        Button goodBtn = (Button) adapterView
                .findViewById(R.id.actionbar_publish_good_btn);
        goodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityWithGoodManage(R.id.main_list);
            }
        });

        Button meBtn = (Button) adapterView
                .findViewById(R.id.actionbar_me_btn);
        meBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectHomeTabThree();
            }
        });

        // Optional extras prefill the criteria: szd becomes the region and hwzl becomes
        // searchCompany.
        Bundle br = getIntent().getExtras();
        if (br != null) {
            String szd = br.getString("szd", "");
            if (szd != null && szd.length() > 0) {
                searchRegion = szd;
            }
            String hwzl = br.getString("hwzl", "");
            if (hwzl != null && hwzl.length() > 0) {
                searchCompany = hwzl;
            }
        }
        // Both listener callbacks forward to this activity's own methods, so the layout's gestures
        // and programmatic autoRefresh calls share one path.
        refreshLayout = (MaterialRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setWaveColor(0xf91b8ffc);
        refreshLayout.setIsOverLay(false);
        refreshLayout.setWaveShow(false);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                BoatListActivity.this.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                BoatListActivity.this.onRefreshLoadMore();
            }
        });

        // With a prefilled region, the criteria screen opens after 1000 ms. Its OK result then
        // refreshes again through onActivityResult.
        if (EmptyUtils.isNotEmpty(searchRegion)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(BoatListActivity.this, BoatSearchCriteriaActivity.class);
                    intent.putExtra("barId", R.id.do_search_text);
                    BoatSearchHistoryBean currentBoatSearch = new BoatSearchHistoryBean();
                    currentBoatSearch.setSzd(searchRegion);
                    currentBoatSearch.setCbdw(searchCompany);
                    intent.putExtra("selectedPort", currentBoatSearch);
                    startActivityForResult(intent, 0);
                }
            }, 1000);
        } else if(EmptyUtils.isNotEmpty(otherUserId)){
        }
            // Runs in every case. In all-sources mode this first refresh has firstLoad set, so it
            // ignores any prefilled criteria.
            refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id) {
        // The row id is used as an index into boatList and checked against 0 and the list size
        // before use.
        if (null != boatList && id >= 0 && boatList.size() > id) {
            BoatBeans boat = boatList.get((int) id);
            startActivityWithBoatInfo(boat.getId());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each call resets paging, invalidates pending replies and clears the list. For example, the
     * first all-sources call sets unfilteredLoad true and firstLoad false and sends an empty map;
     * the second sets unfilteredLoad false and goes through requestWithFilters. User mode also
     * sets firstLoad false, so a later all-sources refresh is filtered.
     */
    public void onRefresh() {
        pageNo = 1;
        requestSeq++;
        clearList();
        if (!otherUserId.equals("")) {
            firstLoad =false;
            requestByUserId();
        } else {
            unfilteredLoad = firstLoad;
            if (firstLoad) {
                firstLoad = false;
                postRequest(new HashMap<String, String>(), ApiConfig.SHIP_SOURCE_LIST_URL);
                return;
            }
            requestWithFilters();
        }

    }

    /**
     * Keeps pageNo and requestSeq, continuing the same query mode that the last refresh chose.
     */
    public void onRefreshLoadMore() {
        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("加载中...稍后");
        if (!otherUserId.equals("")) {
            requestByUserId();
        } else if (unfilteredLoad) {
            postRequest(new HashMap<String, String>(), ApiConfig.SHIP_SOURCE_LIST_URL);
        } else {
            requestWithFilters();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Redraws on return to the screen; the null check covers calls before onCreate has built
        // the adapter.
        if (boatAdapter != null) {
            boatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void readBoatSearchCriteria() {
        // Applies only the first saved condition; an empty or missing list leaves the criteria
        // unchanged.
        ArrayList<BoatSearchHistoryBean> list = SharePreferenceUtils.getIntance(this).getBoatSearchConditions();
        if (EmptyUtils.isNotEmpty(list)) {
            BoatSearchHistoryBean currentBoatSearch = list.get(0);
            loadBoatSearchHistoryBean(currentBoatSearch);
        }
    }

    public void tryToGoodAlert() {
        // The stored value has the form "count#datetime". The alert is skipped when the time in
        // the second field is no more than 86,400,000 ms old; for example, 10 hours ago gives
        // 36,000,000, so no alert. A null value or fewer than two fields always shows the alert.
        String goodPublishCondition = SharePreferenceUtils.getIntance(this).getGoodPublishConditions();
        Boolean doAlert = true;
        if (goodPublishCondition != null) {
            String[] results = goodPublishCondition.split("#");
            if (results.length >= 2) {
                String date = results[1];
                Date goodDate = DateUtils.getDateFromString(date, DateUtils.DATE_TIME_FORMAT);
                long vl = (new Date().getTime()) - goodDate.getTime();
                //小于24小时
                if (vl <= 1000 * 60 * 60 * 24) {
                    doAlert = false;
                }
            }
        }
        if (doAlert) {
            // Saving "1#now" before showing the dialog starts a new 24-hour suppression window.
            String sysDate = DateUtils.getDateStrFromFormate(new Date(), DateUtils.DATE_TIME_FORMAT);
            SharePreferenceUtils.getIntance(this).saveGoodPublishConditions(1 + "#" + sysDate);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(BoatListActivity.this);
            builder.title("温馨提示")
                    .content("请发布您的最新货源信息，很多船东只查货不发布空船信息，如需帮助请联系" + AdvertManager.getInstance().servicePhone + "！")
                    .positiveText("发布货源")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Opens goods management; the negative button has an empty handler and
                            // only closes the dialog.
                            startActivityWithGoodManage(R.id.main_list);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        }
                    });
            builder.show();
        }
    }
}
