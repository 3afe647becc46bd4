/*
 * Shows a paged list of cargo listings fetched by POST. The list can hold all or sea listings
 * filtered by route, weight and goods name, friends' listings optionally narrowed by a phone
 * number, or one other user's listings when the launching intent carries that user's id and name.
 * Pull-to-refresh and the footer button drive onRefresh and onRefreshLoadMore, which choose
 * loadGoodList or loadUserGoodList; both end in requestList, which appends parsed GoodsBean items
 * to the shared goods list and advances pageNo. Search criteria come back from
 * GoodSearchCriteriaActivity through onActivityResult and are kept in the departure, destination,
 * weight and name fields. A sequence counter raised on each refresh lets late responses from an
 * earlier refresh be dropped.
 */
package com.example.cchuangjiang.home.good;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.binding.GoodListActivityBinding;
import app.config.ApiConfig;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.SYWidget.SYTextWatcher;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.good.entity.GoodSearchHistoryBean;
import com.example.cchuangjiang.home.good.entity.GoodsBean;
import com.example.cchuangjiang.me.login.LoginActivity;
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

/**
 * Implements OnItemClickListener itself so that row taps on the list reach onItemClick.
 */
public class GoodListActivity extends AppBaseFragmentActivity implements AdapterView.OnItemClickListener {
    GoodListActivityBinding binding;

    private LinearLayout searchContainer;
    private LinearLayout searchBar;
    private LinearLayout phoneSearchBar;
    private ListView listView;
    private GoodListAdapter adapter;
    private MaterialRefreshLayout refreshLayout;
    private Button loadMoreButton;

    /**
     * An empty string means the general list. Any other value sends refresh and load-more to
     * loadUserGoodList and makes requestList read the nested result.hyxx response shape. It is
     * reset to "" by initSearch, loadGoodList, the search bar click and every RESULT_OK in
     * onActivityResult.
     */
    String targetUserId = "";
    /**
     * The next page to request. onRefresh resets it to 1, and it is incremented only after an "ok"
     * response has appended its items, so a failed or "no more data" page is asked for again on
     * the next load-more.
     */
    int pageNo = 1;
    /**
     * onRefresh increments this. Each requestList captures the current value, and its callbacks
     * return at once if the value has changed since. This keeps a response from before a refresh
     * out of the list that the refresh just cleared.
     */
    private int requestSeq = 0;
    /**
     * Keyed by radio button id as a string, matching the checkedId + "" lookup in loadGoodList. A
     * non-empty value is sent as "lb" and becomes the title prefix. boat_all maps to "", so no
     * category is sent for it.
     */
    private HashMap<String, String> categoryLabels = new HashMap<String, String>() {
        {
            put("" + R.id.boat_all, "");
            put("" + R.id.good_haiyun, "海船货源");
            put("" + R.id.good_friend, "好友货源");
        }
    };


    //刷新搜索
    private String departureArea = "";
    /**
     * These criteria may be null as well as empty, because loadGoodSearchHistoryBean nulls any
     * criterion that comes back unset; every reader checks both.
     */
    private String destinationArea = "";
    private String weightRange = "";
    private String goodsName = "";

    /**
     * The adapter is built on this same list instance, so requestList appends to it and clearList
     * empties it in place, each followed by notifyDataSetChanged.
     */
    private List<GoodsBean> goods = new ArrayList<GoodsBean>();
    /**
     * While true, the first general-list refresh sends only pageno to GOODS_LIST_URL, skipping
     * category and filter params. Any refresh, including one on the user list, sets it false,
     * after which loadGoodList builds the full params.
     */
    private Boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GoodListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //判断是否有otheruserid
        BaseBundle extras = getIntent().getExtras();
        // Both extras must be present for the per-user title. The id is taken only when non-empty,
        // so an empty id with a name still gets that user's title but loads the general list.
        if (extras != null && extras.containsKey("otheruserid") && extras.containsKey("otherusername")) {
            String otherUserId = (String) extras.getString("otheruserid");
            String otherUserName = (String) extras.getString("otherusername");
            if (otherUserId != null && !otherUserId.equals("")) {
                targetUserId = otherUserId;
            }
            binding.headView.setTitle(otherUserName + "的货源");
        } else {
            binding.headView.setTitle("货源信息");
            targetUserId = "";
        }
        pageNo = 1;

        binding.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View view) {
                startActivityWithGoodManage(R.id.main_list);
            }
        });

        searchContainer = binding.goodListContent.contentLayout;

        searchBar = searchContainer.findViewById(R.id.search_bar);
        SYEditText editText = searchBar.findViewById(R.id.do_search_text);
        editText.setEditInputType(this, R.id.do_search_text, "KeyBoardType:1");
        // The search text field acts as a button. Gaining focus opens the criteria screen with
        // request code 0 and the current route and weight, and focus is then cleared so the next
        // touch fires this again.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Intent intent = new Intent();
                    intent.setClass(GoodListActivity.this, GoodSearchCriteriaActivity.class);
                    intent.putExtra("barId", R.id.do_search_text);
                    GoodSearchHistoryBean bean = new GoodSearchHistoryBean();
                    bean.setSzd(departureArea);
                    bean.setDdd(destinationArea);
                    bean.setTurn(weightRange);
                    intent.putExtra("selectedPort", bean);
                    startActivityForResult(intent, 0);
                    editText.clearFocus();
                }
            }
        });
        // Clearing the text resets route and weight but leaves goodsName, so a later refresh still
        // sends any goods name chosen earlier.
        editText.addSYTextChangedListener(new SYTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                if (EmptyUtils.isEmpty(s)) {
                    //清空
                    departureArea = "";
                    destinationArea = "";
                    weightRange = "";
                }
            }
        });

        phoneSearchBar = searchContainer.findViewById(R.id.search_phone_bar);
        SYEditText editTextPhone = phoneSearchBar.findViewById(R.id.search_phone_bar_phone);
        editTextPhone.setEditInputType(this, R.id.search_phone_bar_phone, "KeyBoardType:3");
        View searchPhoneBtn = phoneSearchBar.findViewById(R.id.search_phone);
        searchPhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initSearch();
            }
        });
        View myFirendBtn = phoneSearchBar.findViewById(R.id.my_friend);
        myFirendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectHomeTabOne();
            }
        });
        // The phone bar stays hidden until the friend radio button is checked.
        phoneSearchBar.setVisibility(View.GONE);

        binding.goodAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchBar.setVisibility(View.VISIBLE);
                phoneSearchBar.setVisibility(View.GONE);
                initSearch();
            }
        });
        binding.boatMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startMapRank("goods");
            }
        });
        // boat_all only swaps the visible bar and does not reload. good_haiyun and good_friend
        // also call initSearch, which clears the criteria and starts a refresh.
        binding.boatTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.boat_all) {
                    searchBar.setVisibility(View.VISIBLE);
                    phoneSearchBar.setVisibility(View.GONE);
                } else if (i == R.id.good_haiyun) {
                    searchBar.setVisibility(View.VISIBLE);
                    phoneSearchBar.setVisibility(View.GONE);
                    initSearch();
                } else if (i == R.id.good_friend) {
                    searchBar.setVisibility(View.GONE);
                    phoneSearchBar.setVisibility(View.VISIBLE);
                    initSearch();
                }
            }
        });

        View view = binding.goodListContent.contentLayout;
        // Returns from a single user's listings to the general list, keeping the current criteria,
        // and reloads.
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.headView.setTitle("货源信息");
                targetUserId = "";
                refreshLayout.autoRefresh();
            }
        });

        // Row clicks reported by the adapter open the phone screen for that item's id; returning
        // true marks the click as handled.
        adapter = new GoodListAdapter(GoodListActivity.this, goods, new AdapterClickListener() {
            @Override
            public boolean adapterOnclick(View view, Object object) {
                if (object != null && object instanceof GoodsBean) {
                    String itemGoodId = ((GoodsBean) object).getId();
                    startPhoneActivityWithGoodId(itemGoodId);
                }
                return true;
            }
        });

        listView = (ListView) view.findViewById(R.id.main_list);

        // The footer is inflated against listView without attaching it, so it gets list layout
        // params. It is added before setAdapter, as older Android versions require.
        View footer = LayoutInflater.from(this).inflate(R.layout.list_footer_loadmore, listView, false);
        listView.addFooterView(footer);

        loadMoreButton = (Button) footer.findViewById(R.id.loadMoreBtn);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                refreshLayout.autoRefreshLoadMore();
            }
        });

        listView.setAdapter(adapter);
        // Plain row taps come to onItemClick, which opens the detail screen rather than the phone
        // screen.
        listView.setOnItemClickListener((AdapterView.OnItemClickListener) GoodListActivity.this);

        Button homeBtn = (Button) view.findViewById(R.id.actionbar_home_btn);
        homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Button boatBtn = (Button) view.findViewById(R.id.actionbar_publish_boat_btn);
        boatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityWithBoatManage(R.id.main_list);
            }
        });

        Button goodBtn = (Button) view.findViewById(R.id.actionbar_publish_good_btn);
        goodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityWithGoodManage(R.id.main_list);
            }
        });

        Button meBtn = (Button) view.findViewById(R.id.actionbar_me_btn);
        meBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectHomeTabThree();
            }
        });

        // An "szd" extra seeds the departure area; when present, the criteria screen is opened
        // automatically further down.
        if (extras != null) {
            //先加载搜索页面
            String bundleSZD = extras.getString("szd", "");
            if (bundleSZD != null && bundleSZD.length() > 0) {
                departureArea = bundleSZD;
            }
        }
        // Assigned here, after the click listeners above that use refreshLayout were registered;
        // those only run after onCreate returns, so they see it set.
        refreshLayout = (MaterialRefreshLayout) view.findViewById(R.id.refresh_layout);

        refreshLayout.setWaveColor(0xf91b8ffc);

        refreshLayout.setIsOverLay(false);
        refreshLayout.setWaveShow(false);

        // Both gestures are forwarded to the activity's own methods so that buttons and code paths
        // can trigger the same loads through autoRefresh and autoRefreshLoadMore.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {

                GoodListActivity.this.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                GoodListActivity.this.onRefreshLoadMore();
            }
        });
        if (EmptyUtils.isNotEmpty(departureArea)) {
            //数据传递
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(GoodListActivity.this, GoodSearchCriteriaActivity.class);
                    intent.putExtra("barId", R.id.do_search_text);
                    GoodSearchHistoryBean bean = new GoodSearchHistoryBean();
                    bean.setSzd(departureArea);
                    bean.setDdd(destinationArea);
                    bean.setTurn(weightRange);
                    bean.setName(goodsName);
                    intent.putExtra("selectedPort", bean);
                    startActivityForResult(intent, 0);
                }
            }, 1000);

        } else if (EmptyUtils.isNotEmpty(targetUserId)) {
        }
        // Starts the first load through the refresh layout, so the spinner shows while the request
        // runs.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //执行刷新
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //刷新方法 start
    // 刷新货源
    public void onRefresh() {
        pageNo = 1;
        requestSeq++;
        clearList();
        if (!targetUserId.equals("")) { // 加载货主的货源
            firstLoad = false;
            loadUserGoodList();
        } else {
            if (firstLoad) {
                firstLoad = false;
                Map<String, String> params = new HashMap<String, String>();
                requestList(params, ApiConfig.GOODS_LIST_URL);
                return;
            }
            loadGoodList();
        }
    }

    //加载更多
    public void onRefreshLoadMore() {
        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("加载中...稍后");
        if (!targetUserId.equals("")) { // 加载货主的货源
            loadUserGoodList();
        } else {
            loadGoodList();
        }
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
     * Must run on the UI thread, because it changes the adapter's backing list before notifying
     * it.
     */
    public void clearList() {
        goods.clear();
        adapter.notifyDataSetChanged();

    }

    /**
     * Clears route, weight and user filter and blanks the search text, then reloads. goodsName is
     * not cleared here, so it is still sent if set.
     */
    public void initSearch() {
        departureArea = "";
        destinationArea = "";
        weightRange = "";
        targetUserId = "";

        loadGoodSearchHistoryBean(null);
        refreshLayout.autoRefresh();
    }

    /**
     * With a null or empty bean only the text is cleared and the criteria fields are left as they
     * are. Otherwise each criterion is copied or set to null, and the display text is built from
     * them. Example: szd "A", ddd empty, turn "100-500", name empty gives "A→不限→100-500", with
     * destinationArea and goodsName set to null. If all four are empty, every field becomes null
     * and the text is cleared.
     */
    public void loadGoodSearchHistoryBean(GoodSearchHistoryBean bean) {
        SYEditText editText = searchContainer.findViewById(R.id.do_search_text);
        if (EmptyUtils.isEmpty(bean)) {
            editText.setText("");
        } else {
            String temp = "";
            if (EmptyUtils.isEmpty(bean.getSzd())) {
                departureArea = null;
                temp += "不限";
            } else {
                departureArea = bean.getSzd();
                temp += bean.getSzd();
            }
            temp += "→";
            if (EmptyUtils.isEmpty(bean.getDdd())) {
                destinationArea = null;
                temp += "不限";
            } else {
                destinationArea = bean.getDdd();
                temp += destinationArea;
            }
            if (EmptyUtils.isEmpty(bean.getTurn())) {
                weightRange = null;
            } else {
                weightRange = bean.getTurn();
                temp += "→" + weightRange;
            }
            if (EmptyUtils.isEmpty(bean.getName())) {
                goodsName = null;
            } else {
                goodsName = bean.getName();
                temp += "→" + goodsName;
            }
            if (departureArea != null || destinationArea != null || weightRange != null || goodsName != null) {
                editText.setText(temp);
            } else {
                editText.setText("");
            }
        }
    }
    //刷新方法 end


    //加载列表 start
    private void loadGoodList() {
        // The title and user filter are reset before the branches below, which may set a category
        // title.
        binding.headView.setTitle("货源信息");
        targetUserId = "";
        int checkedId = binding.boatTypeRadioGroup.getCheckedRadioButtonId();
        Map<String, String> params = new HashMap<String, String>();
        String keyStr = categoryLabels.get(checkedId + "");

        // The friend list needs a token and a non-free account. On either failure a dialog is
        // shown, and the refresh indicators and button are reset here, because no request will run
        // to reset them.
        if (checkedId == R.id.good_friend) {
            binding.headView.setTitle(keyStr + "信息");
            SYEditText phoneText = phoneSearchBar.findViewById(R.id.search_phone_bar_phone);
            String phoneStr = phoneText.getTextValue();
            if (EmptyUtils.isNotEmpty(phoneStr)) {
                params.put("mobile", phoneStr);
            }
            if (EmptyUtils.isEmpty(user.userToken())) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("友情提示").content("查询好友货源，需要您先完成登录？").positiveText("去登录").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent();
                        intent.setClass(GoodListActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
                builder.show();

                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
                loadMoreButton.setEnabled(true);
                loadMoreButton.setText("加载更多");
                return;
            }
            if (user.isFreeLevel()) {
                openChargeDialog(this, "您的会员已到期，需开通高级会员后能使用此功能?");
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
                loadMoreButton.setEnabled(true);
                loadMoreButton.setText("加载更多");
                return;
            }
            params.put("token", user.userToken());
            requestList(params, ApiConfig.FRIENDS_GOODS_LIST_URL);
        } else if (checkedId == R.id.good_all || checkedId == R.id.good_haiyun) {
            if (keyStr != null && !"".equals(keyStr)) {
                params.put("lb", keyStr);
                binding.headView.setTitle(keyStr + "信息");
            }
            // AddressUtils.split turns the stored area into province and city parts; each part is
            // sent only when non-empty, under "bprovince"/"szg" for departure and
            // "eprovince"/"ddg" for destination.
            if (departureArea != null && departureArea.length() > 0) {//返回值取二级目录
                AddressUtils.ProvinceCity provinceCitytempProvinceCity = AddressUtils.split(this, departureArea);
                if (EmptyUtils.isNotEmpty(provinceCitytempProvinceCity.province)) {
                    params.put("bprovince", provinceCitytempProvinceCity.province);
                }
                if (EmptyUtils.isNotEmpty(provinceCitytempProvinceCity.city)) {
                    params.put("szg", provinceCitytempProvinceCity.city);
                }
            }
            if (destinationArea != null && destinationArea.length() > 0) {//返回值取二级目录
                AddressUtils.ProvinceCity provinceCitytempProvinceCity = AddressUtils.split(this, destinationArea);
                if (EmptyUtils.isNotEmpty(provinceCitytempProvinceCity.province)) {
                    params.put("eprovince", provinceCitytempProvinceCity.province);
                }
                if (EmptyUtils.isNotEmpty(provinceCitytempProvinceCity.city)) {
                    params.put("ddg", provinceCitytempProvinceCity.city);
                }
            }
            // ismatch is sent as "1" on every general-list request.
            params.put("ismatch", "1");
            // Examples of how a weight range is sent: "100-500" gives dw1=100 and dw2=500;
            // "1000以上" gives dw1=1000 and dw2=0; "500以下" gives dw1=0 and dw2=500. "全部" and any
            // value without these markers send no weight params.
            if (weightRange != null && weightRange.length() > 0 && !weightRange.equals("全部")) {
                if (weightRange.contains("-")) {
                    String weightRangeStr[] = weightRange.split("-");
                    params.put("dw1", weightRangeStr[0]);
                    params.put("dw2", weightRangeStr[1]);
                } else if (weightRange.contains("以上")) {
                    params.put("dw1", weightRange.replace("以上", ""));
                    params.put("dw2", "0");
                } else if (weightRange.contains("以下")) {
                    params.put("dw1", "0");
                    params.put("dw2", weightRange.replace("以下", ""));
                }
            }
            if (EmptyUtils.isNotEmpty(goodsName)) {
                params.put("goodsname", goodsName);
            }
            requestList(params, ApiConfig.GOODS_LIST_URL);
        }
    }

    //加载货主货源
    private void loadUserGoodList() {
        //调用参数
        Map<String, String> params = new HashMap<String, String>();
        // The other user's id goes as "userid1" with the current token; the page number is added
        // later in requestList.
        params.put("userid1", targetUserId);
        params.put("token", user.userToken());
        requestList(params, ApiConfig.GOODS_USER_LIST_URL);
    }

    /**
     * Every list load goes through here. It disables the footer button, adds the current pageno
     * and captures requestSeq for the stale check in both callbacks.
     */
    private void requestList(Map<String, String> params, String url) {
        if (params == null) {
            return;
        }
        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("加载中...稍后");
        params.put("pageno", String.valueOf(pageNo));
        final int seq = requestSeq;
        HttpUtils.POSTContext(this, params, url, false, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A stale failure must not re-enable the button or stop the spinner of the newer
                // request.
                if (seq != requestSeq) return;
                loadMoreButton.setEnabled(true);
                loadMoreButton.setText("加载更多");
                // Both indicators are stopped because this request may have come from either a
                // refresh or a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                if (seq != requestSeq) return;
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshLoadMore();
                // A null body gets the same button reset as a failure, plus a toast asking the
                // user to retry.
                if (response == null) {
                    loadMoreButton.setEnabled(true);
                    loadMoreButton.setText("加载更多");
                    Toast.makeText(GoodListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    String message = jsonObject.getString("message");
                    // An "ok" on the user list still depends on the nested result.hyxx message.
                    // Its "ok" gives the list, "W001" means no more data, and any other message is
                    // shown to the user. The general list reads the top-level "list" array
                    // directly.
                    if ("ok".equalsIgnoreCase(message)) {
                        List<GoodsBean> goodsArray = null;
                        if (!"".equals(targetUserId)) {//查询货主的货源
                            JSONObject tempJsonObject = jsonObject.getJSONObject("result");
                            JSONObject hyxxJsonObject = tempJsonObject.getJSONObject("hyxx");
                            if (hyxxJsonObject.getString("message").equals("ok")) {
                                JSONArray jsonArray = hyxxJsonObject.getJSONArray("list");
                                goodsArray = JSON.parseArray(jsonArray.toJSONString(), GoodsBean.class);
                            } else if (hyxxJsonObject.getString("message").equals("W001")) {
                                loadMoreButton.setEnabled(true);
                                loadMoreButton.setText("没有更多数据了");
                                return;
                            } else {
                                Toast.makeText(GoodListActivity.this, jsonObject.getJSONObject("result").getJSONObject("hyxx").getString("message"), Toast.LENGTH_LONG).show();
                                loadMoreButton.setEnabled(true);
                                loadMoreButton.setText("加载更多");
                                return;
                            }
                        } else {
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            goodsArray = JSON.parseArray(jsonArray.toJSONString(), GoodsBean.class);
                        }
                        //显示结果
                        goods.addAll(goodsArray);
                        adapter.notifyDataSetChanged();
                        pageNo++;
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("加载更多");
                    } else if ("W001".equalsIgnoreCase(message)) {
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("没有更多数据了");
                    }  else {
                        Toast.makeText(GoodListActivity.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("加载更多");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadMoreButton.setEnabled(true);
                    loadMoreButton.setText("加载更多");
                }
            }
        });
    }
    //加载列表 end

    //控制台发布提醒 start
    public void tryToBoatAlert() {
        // The stored preference has the form "1#<time>". Index 1 is parsed with DATE_TIME_FORMAT,
        // and the alert is skipped if that time is at most 86400000 ms (24 hours) ago.
        Boolean shouldBoatAlert = true;
        String preBoatPublishConditions = SharePreferenceUtils.getIntance(this).getBoatPublishConditions();
        if (preBoatPublishConditions != null) {
            String[] boatPublishs = preBoatPublishConditions.split("#");
            if (boatPublishs.length >= 2) {
                Date boatPublishDate = DateUtils.getDateFromString(boatPublishs[1], DateUtils.DATE_TIME_FORMAT);
                Date nowDate = new Date();
                long subDate = nowDate.getTime() - boatPublishDate.getTime();
                if (subDate <= 86400000L) //一天弹一次
                {
                    shouldBoatAlert = false;
                }
            }
        }
        if (shouldBoatAlert) {
            // 先写进去
            String nowDateStr = DateUtils.getDateStrFromFormate(new Date(), DateUtils.DATE_TIME_FORMAT);
            SharePreferenceUtils.getIntance(this).saveBoatPublishConditions("1#" + nowDateStr);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("温馨提示").content("空船信息请及时在船货通上发布，方便货主直接联系您，如需帮助请联系" + AdvertManager.getInstance().servicePhone + "！")
                    .positiveText("发布空船").negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            startActivityWithBoatManage(R.id.main_list);
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                }
            });
            builder.show();
        }
    }
    //控制台发布提醒 end

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A search result loads the chosen criteria, and a main_list
        // result reloads only when isReload is true. A result with any other barId still falls
        // through to the reload.
        if (resultCode == RESULT_OK) {
            int barId = data.getIntExtra("barId", 0);

            if (barId == R.id.do_search_text) {
                GoodSearchHistoryBean selectedPort = data.getParcelableExtra("selectedPort");
                loadGoodSearchHistoryBean(selectedPort);
            } else if (barId == R.id.main_list) {
                Boolean reload = data.getBooleanExtra("isReload", false);
                if (!reload) return;
            }
            // Any accepted result returns to the general list before reloading.
            targetUserId = "";
            // 刷新数据
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The id argument is used as an index into goods. The bounds check excludes the footer row
        // and any id outside the loaded items.
        if (goods != null && l >= 0 && goods.size() > l) {
            String goodId = goods.get((int) l).getId();
            startActivityWithGoodInfo(goodId);
        }
    }
}
