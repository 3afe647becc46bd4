/*
 * Looks up the last reported location of a phone number and shows it as text and as a marker on a
 * Tianditu map. onCreate binds the views, checks the number before a query, opens login when there
 * is no session without finishing, and pre-fills the number from a "registerPhoneNum" extra. It
 * then calls initMap, which asks for location and network permissions. Only when they are granted
 * does setupMapView assign mapView. requestLocation posts the token and number; on an "ok" reply
 * it fills the text and calls showLocationOnMap, which does nothing while mapView is still null.
 * The map view's onPause and onResume follow the activity's.
 */
package com.example.cchuangjiang.home.harborBoat;

import com.example.cchuangjiang.basic.UserSession;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequestInfo;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.map.TiandituTileSources;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;

import app.config.ApiConfig;
import app.binding.LocationActivityBinding;
import com.example.cchuangjiang.utils.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.IconOverlay;
import org.osmdroid.views.overlay.TilesOverlay;

public class LocationActivity extends AppBaseFragmentActivity {
    LocationActivityBinding binding;

    /**
     * This stays null until the permissions are granted and setupMapView runs; showLocationOnMap
     * checks it before touching the map.
     */
    private MapView mapView;

    /**
     * 初始化地图
     */
    private void setupMapView() {
        mapView = binding.mapView;
        mapView.setUseDataConnection(true);

        // vecSource is the base layer. ciaSource gets its own tile provider and TilesOverlay,
        // added on top through the overlay manager so its tiles draw over the base tiles.
        mapView.setTileSource(TiandituTileSources.vecSource);
        MapTileProviderBasic tileProvider = new MapTileProviderBasic(this, TiandituTileSources.ciaSource);
        final TilesOverlay tilesOverlay = new TilesOverlay(tileProvider, this);
        mapView.getOverlayManager().add(tilesOverlay);


        // Zoom is limited to levels 3 through 18; the later zooms of 11 and 16 fall inside this
        // range.
        mapView.setMinZoomLevel(3.0);
        mapView.setMaxZoomLevel(18.0);
        mapView.setTilesScaledToDpi(true);

        IMapController mapViewController = mapView.getController();
        mapViewController.setZoom(11.0);
        // The map starts here at zoom 11 until a queried location recenters it.
        mapViewController.setCenter(new GeoPoint(43.9, 125.33));

        // The built-in zoom buttons are hidden; zooming is done by pinch through multi-touch
        // controls.
        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        mapView.setMultiTouchControls(true);

        mapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        mapView.setSelected(true);


    }

    private void requestLocation() {
        Map<String, String> myparams = new HashMap<String, String>();
        myparams.put("token", UserSession.userToken());
        // The number is read from the input again at request time, after the click handler has
        // checked it.
        myparams.put("mobile", binding.phoneInputBar.getTextValue());
        HttpUtils.POSTContext(LocationActivity.this, myparams, ApiConfig.POS_INFO_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception exception, int requestId) {

            }

            @Override
            public void onResponse(String response, int requestId) {
                if (response != null) {
                    try {
                        // fastjson's parseObject returns a JSONObject, so the cast succeeds for a
                        // JSON object reply.
                        JSON json = JSON.parseObject(response);
                        JSONObject res = (JSONObject) json;

                        // The match ignores case, so "OK" also counts. If message is missing,
                        // getString returns null and the call throws, which ends in the "数据解析失败"
                        // toast.
                        if(res.getString("message").equalsIgnoreCase("ok")) {
                            // The detail keys are read exactly as spelled, including the capital L
                            // in "Longitude".
                            JSONObject res2 = res.getJSONObject("details");
                            //更新界面信息
                            String locationInfo = "手机号码: " + res2.getString("mobile") + "\r\n"
                                    + "纬度: " + res2.getString("latitude") + "\r\n"
                                    + "经度: " + res2.getString("Longitude") + "\r\n"
                                    + "地址: " + res2.getString("address") + "\r\n"
                                    + "定位时间: " + res2.getString("postime") + "\r\n"
                                    + "距离: " + res2.getString("distance");

                            binding.locationInfo.setText(locationInfo);
                            // This call is inside the try block, so a latitude or longitude that
                            // is not a number throws NumberFormatException in Double.parseDouble
                            // and is reported as a parse failure.
                            showLocationOnMap(res2.getString("latitude"), res2.getString("Longitude"));
                        }
                        else {
                            Toast.makeText(LocationActivity.this, "该用户尚未使用船货通或手机没有打开定位功能（" + res.getString("message") + " ）", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        Toast.makeText(LocationActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LocationActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 初始化地图
     */
    public void initMap() {
        // The map is built only after every listed permission is granted; on denial the location
        // text still works but no marker is drawn.
        PermissionRequest.with(this)
                .addPermission(Manifest.permission.INTERNET)
                .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_WIFI_STATE)
                .addPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                .callback(new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        setupMapView();
                    }

                    @Override
                    public void onPermissionDenied() {
                        Toast.makeText(getApplicationContext(), "地图加载失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onShowRationale(FragmentActivity activity, PermissionRequestInfo requestInfo) {
                        // The rationale uses the fine-location message for the whole group of
                        // requested permissions.
                        String msg = AppBaseFragmentActivity.permissionMessages.get(Manifest.permission.ACCESS_FINE_LOCATION);
                        showRationaleDialog(LocationActivity.this, requestInfo, msg);
                    }

                    @Override
                    public void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo requestInfo) {
                        // This is the same message with an added pointer to the settings page, for
                        // permissions the user has blocked from further prompts.
                        String msg = AppBaseFragmentActivity.permissionMessages.get(Manifest.permission.ACCESS_FINE_LOCATION) + "，请去设置页面开启该权限";
                        showToAppSettingDialog(LocationActivity.this, requestInfo, msg);
                    }
                }).request();
    }

    protected void showLocationOnMap(String latitude, String longitude) {
        // Without a map, for example after permissions were denied, the method returns before the
        // map is shown; the text from the reply is still set.
        if (mapView == null) {
            return;
        }
        binding.mapView.setVisibility(View.VISIBLE);

        // 创建图片对象
        Bitmap mMarker = BitmapFactory.decodeResource(this.getResources(), R.drawable.map_markers_select);
        IMapController mapViewController = mapView.getController();
        // Zoom 16 is used for a found location, against 11 for the initial view.
        mapViewController.setZoom(16.0);
        GeoPoint centerMapPoint = new GeoPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));
        mapViewController.setCenter(centerMapPoint);
        // 创建覆盖物
        BitmapDrawable drawable = new BitmapDrawable(this.getResources(), mMarker);
        IconOverlay marker = new IconOverlay(centerMapPoint, drawable);
        // Every call appends another IconOverlay to the overlay list; nothing here removes earlier
        // markers.
        mapView.getOverlays().add(marker);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LocationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.phoneInputBar.setEditInputType(this, "KeyBoardType:3");

        binding.phoneInputBar.setRightExtraView("查询位置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = binding.phoneInputBar.getTextValue();
                // The number is checked first for emptiness, then for mobile format; only a number
                // that passes both sends a request.
                if (EmptyUtils.isEmpty(text)) {
                    Toast.makeText(LocationActivity.this, "请输入手机号码", Toast.LENGTH_LONG).show();
                } else  if (!PhoneUtils.isMobileNum(text)){
                    Toast.makeText(LocationActivity.this, "手机号不合法，重新输入", Toast.LENGTH_LONG).show();
                }
                else {
                    requestLocation();
                }
            }
        });

        // Unlike the boat list screen, this screen does not finish without a session, so it
        // remains underneath LoginActivity.
        if (!UserSession.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(LocationActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        // A non-empty "registerPhoneNum" extra pre-fills the input but does not start a query.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("registerPhoneNum")) {
                String phoneNum = bundle.getString("registerPhoneNum");
                if (phoneNum != null && !phoneNum.equals("")) {
                    binding.phoneInputBar.setTextValue(phoneNum);
                }
            }
        }

        // Map setup runs last, after the input is wired and pre-filled.
        initMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // binding.mapView comes from the inflated layout, so these lifecycle calls are safe to
        // make even before setupMapView has run.
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }
}
