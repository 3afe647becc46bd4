/*
 * Shows a tiled map of boats reported by a remote service and lets the user center it on their own
 * GPS position or on a chosen port city. onCreate builds the view binding and the map, and each
 * onStart posts a signed request whose encrypted payload is decrypted and parsed into the shared
 * boats list; resetOverlay then clears old boat markers and adds one marker per entry with usable
 * coordinates. Tapping a marker opens its info window and closes the previously opened one, and
 * the window's button opens a list screen for that user. The location button asks for permissions
 * and then takes a single GPS fix that places its own marker, while a port picked on the selection
 * screen is geocoded and animated to.
 */
package com.example.cchuangjiang.home.harborBoat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.HZPicker.SelectPortNameActivity;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequestInfo;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.basic.UserSession;
import com.example.cchuangjiang.home.harborBoat.entity.PortBoat;
import com.example.cchuangjiang.home.map.TianDiTuGeocoder;
import com.example.cchuangjiang.home.map.TiandituTileSources;
import com.example.cchuangjiang.home.map.entity.AddressToGPSResponse;
import com.example.cchuangjiang.utils.BitmapUtils;
import com.example.cchuangjiang.utils.EmptyUtils;

import app.binding.HarborBoatHomeBinding;

import com.example.cchuangjiang.utils.CryptoUtils;
import com.example.cchuangjiang.utils.Encryptor;
import com.example.cchuangjiang.utils.PhoneUtils;

import app.config.AppKeys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.TilesOverlay;

public class HarborBoatHomeActivity extends AppBaseFragmentActivity {
    /**
     * Created in onCreate; every view access below, including mapView, depends on it being set
     * first.
     */
    HarborBoatHomeBinding binding;
    private MapView mapView;
    /**
     * The marker whose info window is currently open, kept so that opening another window closes
     * this one and only one is shown at a time.
     */
    private Marker selectedMarker;
    /**
     * Obtained lazily in startLocationService and set back to null after the first fix, so each
     * press of the location button acquires it again and starts a fresh one-shot request.
     */
    private LocationManager locationManager;
    /**
     * Shared between loadBoats, which refills it on each response, and resetOverlay, which draws
     * it.
     */
    private List<PortBoat> boats = new ArrayList<>();

    /**
     * The single device-position marker, kept as a field so it can be removed before being redrawn
     * and so clearOverlay can skip it.
     */
    private Marker locationMarker = null;
    /**
     * Works as a one-shot listener: the first fix draws the marker, moves the map and then
     * unregisters itself.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Removing the previous marker first keeps at most one position marker on the map.
            if (locationMarker != null) {
                mapView.getOverlays().remove(locationMarker);
            }

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            GeoPoint geoPoint = new GeoPoint(latitude, longitude);
            // Inflated with no parent because the view is only rendered into a bitmap for the
            // marker icon and is never attached.
            TextView tv = (TextView) LayoutInflater.from(HarborBoatHomeActivity.this).inflate(R.layout.rank_map_location, null);
            Bitmap markerBitmap = BitmapUtils.getViewBitmap(tv);
            Drawable markerDrawable = new BitmapDrawable(getResources(), markerBitmap);
            locationMarker = new Marker(mapView);
            locationMarker.setPosition(geoPoint);
            // Anchor (0.5, 1.0) puts the bottom centre of the icon on the coordinate, so the tag
            // points at the position.
            locationMarker.setAnchor(0.5f, 1.0f);
            locationMarker.setIcon(markerDrawable);
            mapView.getOverlays().add(locationMarker);

            // Zoom level 9 with a 1 ms animation speed makes this effectively an immediate jump to
            // the fix.
            mapView.getController().animateTo(geoPoint, 9.0, 1L);

            // Unregistering here stops GPS after the first fix; nulling the field forces
            // startLocationService to fetch the manager again next time.
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
                locationManager = null;
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

            Toast.makeText(getApplicationContext(), "GPS定位关闭", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle arg2) {
            Toast.makeText(getApplicationContext(), "onStatusChanged", Toast.LENGTH_SHORT).show();
        }

    };

    /**
     * Wires the location button to the permission flow, the city field to the port picker and the
     * header's right button to LocationActivity.
     */
    private void initView() {
        binding.locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermission();
            }
        });

        binding.cityNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborBoatHomeActivity.this, SelectPortNameActivity.class);
                // These extras configure the picker; request code 0 is not checked in
                // onActivityResult, which reacts to any RESULT_OK.
                intent.putExtra("ch", "c");
                intent.putExtra("hint", "请输入或选择港口城市");
                intent.putExtra("currentvalue", binding.cityNameView.getText().toString());
                intent.putExtra("isShowNum", false);
                intent.putExtra("isShowLocation", true);
                startActivityForResult(intent, 0);
            }
        });

        binding.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborBoatHomeActivity.this, LocationActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Layers two tile sources: vecSource as the base map and a separate provider for ciaSource
     * drawn above it as a TilesOverlay, which adds the text labels.
     */
    private void initMap() {
        mapView = binding.mapView;
        mapView.setUseDataConnection(true);
        mapView.setTileSource(TiandituTileSources.vecSource);
        //添加文字到地图
        MapTileProviderBasic mapTileProviderBasic = new MapTileProviderBasic(this, TiandituTileSources.ciaSource);
        final TilesOverlay tilesOverlay = new TilesOverlay(mapTileProviderBasic, this);
        mapView.getOverlayManager().add(tilesOverlay);

        // Zoom is limited to 3..18 and starts at 6, centred on the fixed point below.
        mapView.setMinZoomLevel(3.0);
        mapView.setMaxZoomLevel(18.0);
        mapView.setTilesScaledToDpi(true);
        IMapController mapController = mapView.getController();
        mapController.setZoom(6.0);
        // 设置中心点坐标
        mapController.setCenter(new GeoPoint(31.359548, 118.395566));

        // Built-in zoom buttons are hidden; zooming relies on the multi-touch gestures enabled
        // just after.
        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);

        //支持多点触控
        mapView.setMultiTouchControls(true);
        mapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        //设置地图是可操作
        mapView.setSelected(true);
    }

    /**
     * For each boat, both coordinate strings must be non-empty and pass PhoneUtils.isNumeric, or
     * the boat is skipped; for example latitue "31.2" and longtitude "121.5" give a marker at
     * (31.2, 121.5), while "" or "abc" in either field gives none. Does nothing until initMap has
     * set mapView.
     */
    private void addBoatMarkers(List<PortBoat> marker) {
        if (mapView == null) return;
        for (PortBoat v : marker) {
            if (v.latitue.isEmpty() || v.longtitude.isEmpty() ||
                    !PhoneUtils.isNumeric(v.latitue) || !PhoneUtils.isNumeric(v.longtitude)) {
                continue;
            }
            double x = Double.parseDouble(v.latitue);
            double y = Double.parseDouble(v.longtitude);
            GeoPoint geoPoint = new GeoPoint(x, y);
            // The tag layout shows the boat's xing text and is rendered to a bitmap that becomes
            // the marker icon.
            LinearLayout ll = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rank_map_citytag_wrap, null);
            TextView tv = ll.findViewById(R.id.bg_city);
            tv.setText(v.xing);
            Bitmap markerBitmap = BitmapUtils.getViewBitmap(ll);
            Drawable markerDrawable = new BitmapDrawable(getResources(), markerBitmap);
            // This local shadows the field of the same name; it is a boat marker, so clearOverlay
            // will remove it later.
            Marker locationMarker = new Marker(mapView);
            locationMarker.setPosition(geoPoint);
            locationMarker.setAnchor(0.5f, 1.0f);
            locationMarker.setIcon(markerDrawable);

            LinearLayout infoLL = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.habor_boat_extrainfo, null);
            // Set explicitly because inflating with a null parent leaves the view without layout
            // params.
            infoLL.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Copied into locals so the button listener below captures this boat's values rather
            // than the loop variable's.
            int uid = v.userid;
            String name = v.name;
            String mobile = v.mobile;
            String ptime = v.ptime;
            TextView tv_name = infoLL.findViewById(R.id.name);
            TextView tv_ptme = infoLL.findViewById(R.id.ptme);
            tv_name.setText(name + "(" + mobile + ")");
            tv_ptme.setText("定位时间：" + ptime);

            infoLL.findViewById(R.id.onclickOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the boat list for this user, passing userid, username and tel as
                    // extras.
                    startActivity(new Intent(HarborBoatHomeActivity.this, HarborBoatListActivity.class).putExtra("userid", uid).putExtra("username", name).putExtra("tel", mobile));
                }
            });

            HarborBoatInfoWindow infoWindow = new HarborBoatInfoWindow(infoLL, mapView);
            locationMarker.setInfoWindow(infoWindow);

            // Returning true marks the click as handled, so only this listener's open/close logic
            // runs.
            locationMarker.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker, MapView mapView) {
                    if (selectedMarker != null) {
                        selectedMarker.closeInfoWindow();
                    }
                    marker.showInfoWindow();
                    selectedMarker = marker;
                    return true;
                }
            });
            mapView.getOverlays().add(locationMarker);

        }

        // After all markers are added the centre is reset to a fixed point close to the initial
        // one, whatever the markers' positions; zoom is left unchanged.
        GeoPoint geoPoint = new GeoPoint(31.35954, 118.39556);
        mapView.getController().setCenter(geoPoint);

    }

    /**
     * Iterates over a copy because removing from the live overlay list while looping over it would
     * fail; tile overlays are not Markers and stay.
     */
    public void clearOverlay() {
        // Removes the boat markers, not the location marker.
        for (org.osmdroid.views.overlay.Overlay o : new ArrayList<>(mapView.getOverlays())) if (o instanceof Marker && o != locationMarker) mapView.getOverlays().remove(o);
    }

    private void loadBoats(String time) {
        Map<String, String> info = new HashMap<>();
        // The request carries the user id, a timestamp and a sign built with
        // CryptoUtils.encryption from the app key joined to that same timestamp by "_".
        info.put("uid", UserSession.userId());
        String stmp = HttpUtils.getTimeStame();
        info.put("TimeStamp", stmp);
        info.put("sign", CryptoUtils.encryption(AppKeys.signKey + "_" + stmp));
        HttpUtils.POSTContext(this, info, "https://portservice.example/api/ApiService.asmx/get_cbda_map", true, new HttpCallback() {
            @Override
            public void onResponse(String result, int errorCode) {

                // A null result leaves the previous list and markers as they were.
                if (result == null) {
                    return;
                }
                // Cleared before parsing, so an error partway through leaves the list holding only
                // the boats parsed so far while the map still shows the old markers, because
                // resetOverlay runs only after a full parse.
                boats.clear();
                try {
                    JSONObject jo = new JSONObject(result);
                    String data = jo.getString("data");
                    // stays empty when decryption fails
                    String decrypted = "";
                    try {
                        // On any decryption exception this logs, shows a toast and returns without
                        // redrawing, leaving the list empty.
                        decrypted = Encryptor.getInstance().decryptForAXMS(data);
                    } catch (Exception ex) {
                        Log.d("AppBaseFragmentActivity", "onResponse: " + ex.getLocalizedMessage());
                        Toast.makeText(HarborBoatHomeActivity.this, "船舶数据加载失败", Toast.LENGTH_LONG).show();
                        return;
                    }


                    Log.d("AppBaseFragmentActivity", "data length: " + decrypted.length());
                    JSONArray ja = new JSONArray(decrypted);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jd = ja.getJSONObject(i);
                        PortBoat boat = new PortBoat();
                        // Server keys map onto PortBoat fields: id to userid, Qylb to latitue,
                        // Qyxz to longtitude, phone to mobile, name, xing, and Ygrs to ptime,
                        // which the info window labels as the location time.
                        boat.userid = jd.getInt("id");
                        boat.latitue = jd.getString("Qylb");
                        boat.longtitude = jd.getString("Qyxz");
                        boat.mobile = jd.getString("phone");
                        boat.name = jd.getString("name");
                        boat.xing = jd.getString("xing");
                        boat.ptime = jd.getString("Ygrs");
                        boats.add(boat);
                    }
                    // A full redraw: old boat markers are removed before the new list is drawn.
                    resetOverlay(true);
                } catch (JSONException e) {
                    // Any JSONException, such as a missing key or a malformed array, ends up here
                    // with the same toast.
                    Toast.makeText(HarborBoatHomeActivity.this, "没有更多了", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            @Override
            public void onError(Call call, Exception e, int errorCode) {

            }
        });
    }

    /**
     * Uses the GPS provider only, with zero minimum time and distance; updates are requested only
     * when both fine and coarse location are granted, otherwise nothing happens.
     */
    public void startLocationService() {
        if (locationManager == null) {
            locationManager = (LocationManager) HarborBoatHomeActivity.this.getSystemService(Context.LOCATION_SERVICE);
        }
        String provider = LocationManager.GPS_PROVIDER;

        // 检查是否有必要的权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 请求定位更新
            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
        }
    }


    /**
     * Asks for location and network permissions; a full grant starts the one-shot location
     * request, and the never-ask-again and rationale paths both reuse the message stored for fine
     * location.
     */
    public void checkPermission() {
        PermissionRequest.with(HarborBoatHomeActivity.this)
                .addPermission(Manifest.permission.INTERNET)
                .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_WIFI_STATE)
                .addPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                .callback(new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        startLocationService();
                    }

                    @Override
                    public void onPermissionDenied() {
                        Toast.makeText(getApplicationContext(), "地图加载失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo info) {
                        showToAppSettingDialog(HarborBoatHomeActivity.this, info, permissionMessages.get(Manifest.permission.ACCESS_FINE_LOCATION) + "，请去设置页面开启该权限");
                    }

                    @Override
                    public void onShowRationale(FragmentActivity activity, PermissionRequestInfo info) {
                        showRationaleDialog(HarborBoatHomeActivity.this, info, permissionMessages.get(Manifest.permission.ACCESS_FINE_LOCATION));
                    }
                }).request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles any successful result, whatever the request code; the field is updated before
        // the empty check, so an empty selection clears it and then stops.
        if (resultCode == RESULT_OK) {
            String result = data.getStringExtra("selectedPort");

            binding.cityNameView.setText(result);

            if (EmptyUtils.isEmpty(result)) {
                return;
            }

            TianDiTuGeocoder tianDiTuGeocoder = TianDiTuGeocoder.getInstance();
            // Geocodes the chosen name; an error, a null response or a response without a location
            // only shows a toast.
            tianDiTuGeocoder.addressToGPS(result, new TianDiTuGeocoder.AddressToGpsCallback() {
                @Override
                public void callBack(IOException e, AddressToGPSResponse response) {
                    if (e != null || response == null || response.location == null) {
                        Toast.makeText(HarborBoatHomeActivity.this, "获取地址GPS失败", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Moves to the found point after a 350 ms delay, at zoom 9 like the GPS fix.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GeoPoint targetGeoPoint = new GeoPoint(response.location.lat, response.location.lon);
                            mapView.getController().animateTo(targetGeoPoint, 9.0, 1L);
                        }
                    }, 350);
                }
            });
        }
    }

    /**
     * The binding must exist before initView and initMap, since both read views from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HarborBoatHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initMap();
    }

    /**
     * Stops updates only if a request is still pending; after a fix the manager is already null
     * and this is skipped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Forwards the pause to the MapView so its tile loading stops while the screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    /**
     * Resumes the MapView to match the pause above.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs on every start, so coming back from another screen reloads the boats and redraws their
     * markers.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadBoats("");
    }

    /**
     * With isReset false, markers for the current list are added on top of existing ones, which
     * would show each boat twice.
     */
    public void resetOverlay(boolean isReset) {
        if (isReset) {
            clearOverlay();
        }

        addBoatMarkers(boats);

    }
}
