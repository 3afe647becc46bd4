/*
 * Shows a map of ports labelled with supply counts, plus a paged list of goods or boats for the
 * port the user picks. onCreate reads the intent's "type" and "selectedPort" in loadRankData and
 * posts a request to the hot-port endpoint. The reply is turned into cityList and passed to
 * addCityMarkers, which draws one tappable count label per port. Tapping a marker, or matching the
 * preselected port, resets pageNo and calls loadCityData, which pages through listUrl via
 * loadListPage. The footer button continues the same query. Shared state (pageNo, queryParams,
 * selectedItem and the two item lists the adapters display) ties these steps together.
 */
package com.example.cchuangjiang.home.rank;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequestInfo;
import com.example.cchuangjiang.adapter.AdapterClickListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.bean.CityResponse;
import com.example.cchuangjiang.bean.MapGoodCityBean;
import com.example.cchuangjiang.home.boat.BoatAdapter;
import com.example.cchuangjiang.home.boat.entity.BoatBeans;
import com.example.cchuangjiang.home.good.GoodListAdapter;
import com.example.cchuangjiang.home.good.entity.GoodsBean;
import com.example.cchuangjiang.home.map.TiandituTileSources;
import com.example.cchuangjiang.utils.BitmapUtils;
import com.example.cchuangjiang.utils.EmptyUtils;

import app.binding.RankMapActivityBinding;
import app.config.ApiConfig;

import org.osmdroid.api.IMapController;

import com.example.cchuangjiang.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.OverlayItem;
import org.osmdroid.views.overlay.TilesOverlay;
import org.osmdroid.views.overlay.ItemizedIconOverlay;

/**
 * Also acts as the list's row-click listener, which opens the detail screen for the tapped goods
 * or boat entry.
 */
public class RankMapActivity extends AppBaseFragmentActivity implements AdapterView.OnItemClickListener {


    /**
     * View binding inflated in onCreate; the map, list, bottom panel and title bar are all reached
     * through it.
     */
    RankMapActivityBinding binding;

    /**
     * Footer button created in initView; disabled while a page loads, and every non-stale response
     * path of loadListPage re-enables it.
     */
    private Button loadMoreButton;

    /**
     * Stays null until initMap assigns it from the binding; addCityMarkers adds its overlay
     * through this field.
     */
    private MapView mapView = null;

    /**
     * Set in onCreate before loadRankData, because the marker labels in addCityMarkers and the tap
     * handler are inflated with it.
     */
    private LayoutInflater inflater = null;

    /**
     * Replaced with a new LinkedList on each hot-port response rather than cleared.
     */
    private List<MapGoodCityBean> cityList = new ArrayList<MapGoodCityBean>();

    /**
     * Port name from the intent extra "selectedPort"; matched against city names
     * case-insensitively to preselect a marker.
     */
    private String selectedPort;
    /**
     * Marker currently drawn with the selected layout; the tap handler redraws it with the normal
     * layout before highlighting the new one.
     */
    private OverlayItem selectedItem;

    /**
     * Next page to request. Reset to 1 whenever a city is chosen, and incremented only after an
     * "ok" page is merged.
     */
    private int pageNo = 1;

    /**
     * Parameters of the current city query. loadCityData creates a new map for each city, and
     * loadListPage compares by identity to drop replies to an older query.
     */
    private Map<String, String> queryParams;
    /**
     * Both lists are cleared and refilled in place, never reassigned, because these same objects
     * are handed to the adapters in initView.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    private List<BoatBeans> boatList = new ArrayList<>();

    /**
     * Intent "type": "goods" or "boats" select the list kind; any other value falls back to the
     * goods URLs and titles.
     */
    private String dataType;
    private String apiUrl;
    private String listUrl;

    /**
     * Stays null when dataType is neither "goods" nor "boats", since initView creates no adapter
     * in that case.
     */
    private BaseAdapter adapter;

    private void initMap() {


        mapView = binding.mapView;

        // Lets the map download tiles over the network instead of relying only on cached ones.
        mapView.setUseDataConnection(true);

        // 首先加载矢量地图
        mapView.setTileSource(TiandituTileSources.vecSource);

        // 创建图层叠加
        MapTileProviderBasic mTileProvider = new MapTileProviderBasic(RankMapActivity.this, TiandituTileSources.ciaSource);
        // The second tile source is drawn as an extra overlay on top of the vector base layer set
        // just above.
        TilesOverlay mTilesOverlayWorld = new TilesOverlay(mTileProvider, this);

        mapView.getOverlayManager().add(mTilesOverlayWorld);

        // Zoom is limited to 3–18. The initial view is zoom 6 at the fixed point below.
        mapView.setMinZoomLevel(3d);

        mapView.setMaxZoomLevel(18d);


        mapView.setTilesScaledToDpi(true);
        IMapController mapViewController = mapView.getController();

        mapViewController.setZoom(6d);
        GeoPoint startPoint = new GeoPoint(31.359548, 118.395566);
        mapViewController.setCenter(startPoint);

        // Zoom buttons are hidden; pinch zoom from multi-touch controls replaces them.
        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        mapView.setMultiTouchControls(true);

        mapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        mapView.setSelected(true);
    }

    /**
     * Builds one OverlayItem per usable port, with a bitmap of its count label as the marker. Item
     * ids count only the markers actually kept. Example: entries A (valid, "5"), B (empty
     * latitude) and C (count "0") give a single item with id "1" for A.
     */
    private void addCityMarkers(List<MapGoodCityBean> cdltcitylist) {


        List<OverlayItem> items = new ArrayList<>();
        int index = 0;
        for (MapGoodCityBean goodsCityBean: cdltcitylist) {
            // Latitude and longitude must be non-empty and pass PhoneUtils.isNumeric, because they
            // go to Double.parseDouble below; entries that fail are skipped.
            if (!goodsCityBean.getLatitude().isEmpty() && !goodsCityBean.getLongitude().isEmpty()) {
                if (PhoneUtils.isNumeric(goodsCityBean.getLatitude())==false) {
                    continue;
                }
                if (PhoneUtils.isNumeric(goodsCityBean.getLongitude())==false) {
                    continue;
                }
            } else {
                continue;
            }

            // Default label layout, replaced with the selected layout when the port matches
            // selectedPort.
            TextView textView = (TextView) inflater.inflate(R.layout.rank_map_citytag, null);
            // The preselected port gets the highlighted label, and its list is loaded at once.
            // This runs before the zero-count check, so its list is requested even when its marker
            // is then skipped.
            if (selectedPort!=null&&selectedPort.length()>0) {
                if (selectedPort.equalsIgnoreCase(goodsCityBean.getCity())) {
                    textView = (TextView) inflater.inflate(R.layout.rank_map_cityselecttag, null);
                    pageNo = 1;
                    loadCityData(selectedPort);
                }
            }

            // shuliang 为0的不显示
            if ("0".equals(goodsCityBean.getSl())) {
                continue;
            }
            index ++;
            textView.setText(goodsCityBean.getSl());
            GeoPoint position = new GeoPoint(Double.parseDouble(goodsCityBean.getLatitude()), Double.parseDouble(goodsCityBean.getLongitude()));
            // The title carries the city name, which the tap handler sends as the query. The
            // snippet carries the count text, used to redraw the label.
            OverlayItem item = new OverlayItem(""+index, goodsCityBean.getCity(), goodsCityBean.getSl(), position);
            // Markers are static bitmaps rendered from the inflated TextView, so changing
            // selection means rendering a new bitmap.
            Bitmap bitmap = BitmapUtils.getViewBitmap(textView);
            item.setMarker(new BitmapDrawable(getResources(), bitmap));
            items.add(item);
            // selectedItem is only recorded for a marker that was kept, so the tap handler always
            // has a real item to restore.
            if (selectedPort!=null&&selectedPort.length()>0&&selectedPort.equalsIgnoreCase(goodsCityBean.getCity())) {
                selectedItem = item;
            }
        }
        ItemizedIconOverlay<OverlayItem> overlay = new ItemizedIconOverlay<OverlayItem>(
                this, items, new ItemizedIconOverlay.OnItemGestureListener<OverlayItem>() {
            @Override
            public boolean onItemSingleTapUp(final int index, final OverlayItem item) {

                Log.d("AppBaseFragmentActivity", "OverlayItem " + item.toString());

                if (EmptyUtils.isNotEmpty(selectedItem)) {
                    TextView textView = (TextView) inflater.inflate(R.layout.rank_map_citytag, null);
                    textView.setText(selectedItem.getSnippet());
                    Bitmap bitmap = BitmapUtils.getViewBitmap(textView);
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                    selectedItem.setMarker(bitmapDrawable);
                }
                selectedItem = item;
                TextView textViewNew = (TextView) inflater.inflate(R.layout.rank_map_cityselecttag, null);
                textViewNew.setText(selectedItem.getSnippet());
                Bitmap bitmapnew = BitmapUtils.getViewBitmap(textViewNew);
                BitmapDrawable bitmapDrawableNew = new BitmapDrawable(getResources(), bitmapnew);
                selectedItem.setMarker(bitmapDrawableNew);
                if (selectedItem!=null) {
                    mapView.getController().animateTo(selectedItem.getPoint());
                }
                String city = item.getTitle();
                pageNo = 1;
                loadCityData(city);
                return false;
            }
            @Override
            public boolean onItemLongPress(final int index, final OverlayItem item) {
                Log.d("AppBaseFragmentActivity", "onItemLongPress " + item.toString());
                    return false;
            }
        }
        );

        // Each call adds a new overlay; loadRankData calls this once per successful hot-port
        // reply.
        mapView.getOverlays()
                .add(overlay);
    }

    /**
     * Maps the intent type to the "type" parameter and list URL. Example: "goods" sends type=hw
     * and lists from GOODS_LIST_URL; "boats" sends kc with BOAT_LIST_URL; anything else sends kc
     * with GOODS_LIST_URL.
     */
    private void loadRankData() {

        dataType = getIntent().getStringExtra("type");
        Map<String, String> params = new HashMap<>();
        // 加载城市供需情况
        if ("goods".equals(dataType)) {
            params.put("type", "hw");
            apiUrl = ApiConfig.PORT_NEW_HOT_URL;
            listUrl = ApiConfig.GOODS_LIST_URL;
        } else if ("boats".equals(dataType)) {
            params.put("type", "kc");
            apiUrl = ApiConfig.PORT_NEW_HOT_URL;
            listUrl = ApiConfig.BOAT_LIST_URL;
        } else {
            params.put("type", "kc");
            apiUrl = ApiConfig.PORT_NEW_HOT_URL;
            listUrl = ApiConfig.GOODS_LIST_URL;
        }

        // The token is added only when the base activity's user is present and has one.
        if (user!=null&&user.userToken()!=null) {
            params.put("token", user.userToken());
        }
        // Read before the request so addCityMarkers can see it when the reply arrives.
        selectedPort = getIntent().getStringExtra("selectedPort");

        HttpUtils.POSTContext(this, params, apiUrl, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // The reply is a JSON array of CityResponse. Only elements whose message
                        // is "ok" (ignoring case) contribute ports; the rest are ignored.
                        List<CityResponse> cityResponses = JSON.parseArray(response, CityResponse.class);
                        cityList = new LinkedList<>();
                        for (int j=0;j < cityResponses.size(); j++) {
                            CityResponse cityResponse = cityResponses.get(j);

                            if ("ok".equalsIgnoreCase(cityResponse.getMessage())) {

                                CityResponse.CityResult entityApi = cityResponse.getResult();
                                entityApi.getProvince();
                                entityApi.getTotalcount();

                                List<CityResponse.CityResult.CityListWrapper.PortInfo> ports = entityApi.getCitylist().getList();
                                for (int i=0;i<ports.size();i++) {
                                    CityResponse.CityResult.CityListWrapper.PortInfo port = ports.get(i);
                                    String city = port.getPortname();
                                    // The count is the sum of both tallies as text. Example:
                                    // kccount 3 and hwcount 4 give "7"; 0 and 0 give "0", which
                                    // addCityMarkers hides.
                                    String shuliang = "" + (port.getKccount() + port.getHwcount());
                                    MapGoodCityBean goodsCityBean = new MapGoodCityBean();
                                    goodsCityBean.setCity(city);
                                    goodsCityBean.setSl(shuliang);
                                    // Coordinates are stored as strings so addCityMarkers can
                                    // validate them before parsing.
                                    goodsCityBean.setLatitude(""+port.getLatitude());
                                    goodsCityBean.setLongitude(""+port.getLongitude());
                                    cityList.add(goodsCityBean);
                                }
                            }
                        }
                        // Markers are built only after every element has been merged, in one
                        // overlay.
                        addCityMarkers(cityList);
                    } catch(Exception e) {
                        e.printStackTrace();
                        Toast.makeText(RankMapActivity.this, "请求失败请重试(解析失敗", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(RankMapActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

        });
    }

    /**
     * Callers set pageNo to 1 before calling this. The city is sent under both "city" and "szg".
     * The new map's identity marks earlier in-flight replies as stale.
     */
    private void loadCityData(String city) {

        queryParams = new HashMap<>();
        // 加载城市供需情况
        queryParams.put("flag", "hot");
        queryParams.put("city", city);
        queryParams.put("szg", city);
        queryParams.put("ismatch", "true");
        updateTitle(city);

        loadListPage(queryParams, listUrl);
    }

    private void loadListPage(Map<String, String> params, String url) {

        if (params!=null) {
            // The page number is written into the shared map itself, so "load more" reuses the
            // same map and each request overwrites the previous pageno.
            params.put("pageno", String.valueOf(pageNo));
            HttpUtils.POSTContext(this, params, url, true, new HttpCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    loadMoreButton.setEnabled(true);
                    loadMoreButton.setText("点击加载更多");
                }

                @Override
                public void onResponse(String response, int id) {
                    // A response for an earlier city query is ignored once another city is loaded.
                    if (params != queryParams) {
                        return;
                    }

                    if (response != null) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            // A missing "message" field throws here and is handled by the catch
                            // below.
                            if (jsonObject.getString("message").equals("ok")) {
                                // The bottom list panel is shown only once a page of data arrives.
                                binding.bottomListLayout.setVisibility(View.VISIBLE);
                                if ("goods".equals(dataType)) {
                                    List<GoodsBean> itemList = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), GoodsBean.class);
                                    // Page 1 replaces the list and later pages append. Example:
                                    // choosing a city requests page 1, clears and fills the list,
                                    // sets pageNo to 2, and the next button press appends page 2.
                                    if (pageNo == 1) {
                                        goodsList.clear();
                                    }
                                    goodsList.addAll(itemList);
                                } else if ("boats".equals(dataType)) {
                                    List<BoatBeans> itemList = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), BoatBeans.class);
                                    if (pageNo == 1) {
                                        boatList.clear();
                                    }
                                    boatList.addAll(itemList);
                                }
                                // The adapter reads the shared list, so notifying it after clear
                                // and addAll is enough to redraw.
                                adapter.notifyDataSetChanged();
                                // Advanced only on success, so a failed or empty page is requested
                                // again on the next press.
                                pageNo ++;
                                loadMoreButton.setEnabled(true);
                                loadMoreButton.setText("点击加载更多");
                            } else if (jsonObject.getString("message").equals("W001")) {
                                // 没有更多数据
                                if (pageNo == 1) {
                                    binding.bottomListLayout.setVisibility(View.GONE);
                                }
                                loadMoreButton.setEnabled(true);
                                loadMoreButton.setText("没有更多数据了");
                            } else {
                                // Any other message is shown to the user as it is; a failing first
                                // page also hides the panel.
                                Toast.makeText(app.getApplicationContext(),jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                if (pageNo == 1) {
                                    binding.bottomListLayout.setVisibility(View.GONE);
                                }
                                loadMoreButton.setEnabled(true);
                                loadMoreButton.setText("点击加载更多");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(app.getApplicationContext(),"数据解析异常", Toast.LENGTH_LONG).show();
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("点击加载更多");
                        }
                    } else {
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("点击加载更多");
                        Toast.makeText(RankMapActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();

                    }
                }

            });
        }
    }

    private void updateTitle(String city) {
        if ("goods".equals(dataType)) {
            binding.headView.setTitle("货源分布图["+city+"]");
        } else if ("boats".equals(dataType)) {
            binding.headView.setTitle("船源分布图["+city+"]");
        } else {
            binding.headView.setTitle("货源分布图["+city+"]");
        }
    }

    /**
     * The footer is added before setAdapter, as ListView requires on older platform versions. The
     * adapter kind follows dataType, and its per-item click passes the item id to the base
     * activity's phone-screen helper.
     */
    private void initView() {

        View footer = LayoutInflater.from(this).inflate(R.layout.list_footer_loadmore, binding.listview, false);
        loadMoreButton = (Button) footer.findViewById(R.id.loadMoreBtn);
        binding.listview.addFooterView(footer);

        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button while a request is pending stops duplicate requests for the
                // same page.
                loadMoreButton.setEnabled(false);
                loadMoreButton.setText("加载中...稍后");
                loadListPage(queryParams, listUrl);
            }
        });
        if ("goods".equals(dataType)) {
            binding.headView.setTitle("货源分布图");
            adapter = new GoodListAdapter(this, goodsList, new AdapterClickListener() {
                @Override
                public boolean adapterOnclick(View view, Object object) {
                    if (object!=null&&object instanceof GoodsBean) {
                        GoodsBean item = (GoodsBean) object;
                        String goodsid = item.getId();
                        startPhoneActivityWithGoodId(goodsid);
                    }
                    return true;
                }
            });
        } else if ("boats".equals(dataType)) {
            binding.headView.setTitle("船源分布图");
            adapter = new BoatAdapter(this, boatList, new AdapterClickListener() {
                @Override
                public boolean adapterOnclick(View view, Object object) {
                    if (object!=null&&object instanceof BoatBeans) {
                        BoatBeans item = (BoatBeans) object;
                        String boatId = item.getId();
                        startPhoneActivityWithBoatId(boatId);
                    }
                    return true;
                }
            });
        }
        // With an unrecognised type, adapter is null here and the list shows only the footer.
        binding.listview.setAdapter(adapter);

        binding.listview.setOnItemClickListener(this);
    }

    //申请几个权限，都是连接网络，获取信息权限
    public void checkPermission() {
        // Requests three network permissions. The rationale and settings dialogs take their text
        // from the base activity's permissionMessages, looked up under the fine-location key.
        PermissionRequest.with(this)
                // 普通权限
                .addPermission(Manifest.permission.INTERNET)
                .addPermission(Manifest.permission.ACCESS_WIFI_STATE)
                .addPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                .callback(new PermissionCallback() {
                    @Override
                    public void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo info) {
                        String message = permissionMessages.get(Manifest.permission.ACCESS_FINE_LOCATION);
                        showToAppSettingDialog(RankMapActivity.this, info, message+"，请去设置页面开启该权限");
                    }

                    @Override
                    public void onPermissionGranted() {
                    }

                    @Override
                    public void onShowRationale(FragmentActivity activity, PermissionRequestInfo info) {
                        String message = permissionMessages.get(Manifest.permission.ACCESS_FINE_LOCATION);
                        showRationaleDialog(RankMapActivity.this, info, message);
                    }

                    @Override
                    public void onPermissionDenied() {
                        // A denial only shows a toast; the map is not torn down.
                        Toast.makeText(getApplicationContext(), "地图加载失败！", Toast.LENGTH_SHORT).show();
                    }
                })
                .request();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. The inflater must exist before loadRankData, initView reads the dataType
        // that loadRankData sets, and initMap assigns the mapView that addCityMarkers uses.
        super.onCreate(savedInstanceState);
        binding = RankMapActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        inflater = LayoutInflater.from(this);
        loadRankData();
        initView();
        initMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
        // The load-more footer row reports id -1.
        if (l < 0) return;
        // The position is used directly as the list index, since no header views are added before
        // the data rows.
        if ("goods".equals(dataType)) {
            startActivityWithGoodInfo(goodsList.get(index).getId());
        } else if ("boats".equals(dataType)) {
            startActivityWithBoatInfo(boatList.get(index).getId());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pause and resume calls are forwarded so the osmdroid map can stop and restart its
        // own work with the activity.
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }
}
