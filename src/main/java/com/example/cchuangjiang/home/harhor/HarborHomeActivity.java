/*
 * Shows a tiled map, marks the device's position after one GPS fix, and fetches a signed harbour
 * list whose entries become tappable markers. onCreate wires the buttons, then permissionCheck
 * runs initMap and startLocationService once fine location is granted. startLocationService both
 * requests GPS updates and triggers an unfiltered searchHarbors, whose success replaces harbors
 * and redraws the markers through resetOverlay. Three fields are shared across these paths:
 * mapView stays null until initMap runs, currentMarker holds the position marker, and
 * locationManager is dropped after the first fix. A marker tap opens login or the harbour detail
 * screen.
 */
package com.example.cchuangjiang.home.harhor;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequestInfo;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.harhor.entity.HarborResp;
import com.example.cchuangjiang.home.map.TiandituTileSources;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.BitmapUtils;
import com.example.cchuangjiang.utils.EmptyUtils;

import app.binding.HarborHomeActivityBinding;
import app.config.AppKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.TilesOverlay;

import com.example.cchuangjiang.utils.CryptoUtils;
import com.example.cchuangjiang.utils.PhoneUtils;

public class HarborHomeActivity extends AppBaseFragmentActivity {

    /**
     * Null until initMap runs, which only happens once location permission is granted; the
     * listener, createMarker and resetOverlay all return early while it is null.
     */
    private MapView mapView;
    HarborHomeActivityBinding binding;

    /**
     * Replaced wholesale by the list from each successful search response, not merged.
     */
    private List<HarborResp> harbors = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView and permissionCheck, since both read its views.
        binding = HarborHomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        permissionCheck();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationManager can already be null here, either because the first fix nulled it or
        // because permission was never granted.
        if (this.locationManager != null) {
            this.locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view follows the activity's pause and resume.
        binding.mapview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart requests updates again through startLocationService.
        if (this.locationManager != null) {
            this.locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Without both location permissions startLocationService does nothing, so on first launch
        // the fetch waits for the permission callback.
        this.startLocationService();
    }

    /**
     * Only fine location decides the branch here, but the request asks for five permissions. The
     * rationale and never-ask-again dialogs both reuse the fine-location message.
     */
    public void permissionCheck() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initMap();
            startLocationService();
        } else {
            showTopMsg("访问缓存和展示地图位置，展示港口码头和位置，需要当前定位权限。");
            PermissionRequest.with(this).addPermission(Manifest.permission.INTERNET)
                    .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .addPermission(Manifest.permission.ACCESS_WIFI_STATE)
                    .addPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                    .callback(new PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    initMap();
                    startLocationService();
                }

                @Override
                public void onShowRationale(FragmentActivity context, PermissionRequestInfo requestInfo) {
                    showRationaleDialog(HarborHomeActivity.this, requestInfo,
                            permissionMessages.get(Manifest.permission.ACCESS_FINE_LOCATION));
                }

                @Override
                public void onNeverAskAgain(FragmentActivity context, PermissionRequestInfo info) {
                    showToAppSettingDialog(HarborHomeActivity.this, info,
                            permissionMessages.get(Manifest.permission.ACCESS_FINE_LOCATION) + "，请去设置页面开启该权限");

                }

                @Override
                public void onPermissionDenied() {
                    // On denial initMap is never called, so mapView stays null and later fixes and
                    // search results draw nothing.
                    Toast.makeText(HarborHomeActivity.this.getApplicationContext(), "地图加载失败！", Toast.LENGTH_SHORT).show();
                }
            }).request();
        }
    }

    private void initView() {
        binding.btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HarborHomeActivity.this.startLocationService();
            }
        });
        binding.cityName.setEditInputType(this, R.id.cityname, "");
        binding.portSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field sends the request without a keys parameter; see searchHarbors.
                String name = binding.cityName.getText().toString();
                searchHarbors(name);
            }
        });
        binding.portList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborHomeActivity.this, HarborListActivity.class);
                startActivity(intent);
            }
        });

        // Marks the home tab as the current one in the bottom bar.
        binding.harborHome.setSelected(true);

        binding.harborNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborHomeActivity.this, HarborNewsListActivity.class);
                startActivity(intent);
            }
        });

        binding.harborMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Harbour management needs a logged-in user; anyone else is sent to login.
                if(!user.isLogin()){
                    intent.setClass(HarborHomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent.setClass(HarborHomeActivity.this, HarborManageActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * The signature is the encrypted form of the access key and the request timestamp joined by an
     * underscore, and the timestamp is sent with it. A keys filter is added only for a non-empty
     * city name, so searchHarbors("") asks for the unfiltered list.
     */
    private void searchHarbors(String cityname) {
        Map<String, String> params = new HashMap<>();
        String timestamp = HttpUtils.getTimeStame();
        params.put("TimeStamp", timestamp);
        String sign = AppKeys.PUSH_ACCESS_KEY + "_" + timestamp;
        if (EmptyUtils.isNotEmpty(cityname)) {
            params.put("keys", cityname);
        }
        params.put("sign", CryptoUtils.encryption(sign));
        HttpUtils.POSTContext(this, params, "https://www.harbor-app.example/api/AppService.asmx/gkmt_list", true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int code) {
            }

            @Override
            public void onResponse(String context, int code) {
                if (context == null) {
                    Toast.makeText(HarborHomeActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                } else {
                    // The list is emptied before parsing. A non-200 reply therefore leaves harbors
                    // empty, while the markers already drawn remain until the next reset.
                    harbors.clear();
                    BaseResp<List<HarborResp>> resp = JSON.parseObject(context, new TypeReference<BaseResp<List<HarborResp>>>() {
                    });
                    if (resp.code != 200) {
                        Toast.makeText(HarborHomeActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    } else {
                        // resetOverlay(true) first removes the previous harbour markers, so the
                        // map shows only this response's harbours.
                        harbors = resp.data;
                        HarborHomeActivity.this.resetOverlay(true);
                    }
                }
            }
        });
    }


    /**
     * Marker for the device's position, kept so the next fix can remove it. Once it is non-null,
     * addHarborMarkers stops recentring the map.
     */
    private Marker currentMarker = null;
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // A fix that arrives before the map is set up is dropped.
            if (mapView == null) {
                return;
            }
            // Removing the old marker first keeps at most one position marker on the map.
            if (currentMarker != null) {
                mapView.getOverlays().remove(currentMarker);
            }

            double latitue = location.getLatitude();
            double longitude = location.getLongitude();

            GeoPoint geoPoint = new GeoPoint(latitue, longitude);
            // The position icon is a layout rendered into a bitmap, the same technique the harbour
            // tags use.
            TextView textView = (TextView) LayoutInflater.from(HarborHomeActivity.this).inflate(R.layout.rank_map_location, null);
            Bitmap bitmap = BitmapUtils.getViewBitmap(textView);

            Drawable drawableStart = new BitmapDrawable(getResources(), bitmap);
            currentMarker = new Marker(mapView);
            currentMarker.setPosition(geoPoint);
            // An anchor of (0.5, 1) puts the bottom centre of the icon on the coordinate, like a
            // pin.
            currentMarker.setAnchor(0.5f, 1f);
            currentMarker.setIcon(drawableStart);
            mapView.getOverlays().add(currentMarker);

            // Moves to the fix at zoom 9, with a 1 ms duration that makes it effectively a jump.
            mapView.getController().animateTo(geoPoint, (double) 9, 1L);

            // 定位一次后即停止监听
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
                // Clearing the field makes the next startLocationService fetch the manager again,
                // and makes onStop and onDestroy skip their removal.
                locationManager = null;
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
            // These toasts show the raw callback names.
            Toast.makeText(HarborHomeActivity.this.getApplicationContext(), "onStatusChanged", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProviderEnabled(String s) {
            Toast.makeText(HarborHomeActivity.this.getApplicationContext(), "onProviderEnabled", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProviderDisabled(String s) {
            Toast.makeText(HarborHomeActivity.this.getApplicationContext(), "GPS定位关闭", Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * The harbour is stored as the marker's related object; clearOverlay relies on this to tell
     * harbour markers from the position marker. A tap sends a logged-out user to login, and
     * otherwise opens the detail screen for that harbour's id. Returning true consumes the tap in
     * both cases.
     */
    @NonNull
    private Marker createMarker(Bitmap bitmap, GeoPoint geoPoint, HarborResp resp) {
        if (mapView == null) {
            return null;
        }
        Drawable drawableStart = new BitmapDrawable(getResources(), bitmap);
        Marker marker = new Marker(mapView);
        marker.setPosition(geoPoint);
        marker.setAnchor(0.5f, 1f);
        marker.setIcon(drawableStart);
        marker.setRelatedObject(resp);
        marker.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker, MapView mapView) {
                if(!user.isLogin()){
                    Intent intent = new Intent();
                    intent.setClass(HarborHomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return true;
                }
                HarborResp harbor = (HarborResp) marker.getRelatedObject();
                HarborInfoActivity.go(HarborHomeActivity.this,harbor.id);
                return true;
            }
        });
        return marker;
    }


    /**
     * Vector tiles form the base layer, and the label tiles sit on top as a separate overlay with
     * their own tile provider. Zoom is limited to the range 3 to 18 and starts at 8 over a fixed
     * centre.
     */
    private void initMap() {
        this.mapView = binding.mapview;
        mapView.setUseDataConnection(true);
        mapView.setTileSource(TiandituTileSources.vecSource);

        TilesOverlay labelsOverlay = new TilesOverlay(new MapTileProviderBasic(this, TiandituTileSources.ciaSource), this);
        mapView.getOverlayManager().add(labelsOverlay);

        mapView.setMinZoomLevel(3.0);
        mapView.setMaxZoomLevel(18.0);

        // Scales tiles to screen density so text on them keeps a readable size on dense screens.
        mapView.setTilesScaledToDpi(true);

        org.osmdroid.api.IMapController mapController = mapView.getController();
        mapController.setZoom(8.0);
        GeoPoint startPoint = new GeoPoint(31.359548, 118.395566);
        mapController.setCenter(startPoint);
        // Zoom buttons are hidden, which leaves pinch gestures, enabled on the next line, as the
        // way to zoom.
        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        mapView.setMultiTouchControls(true);

        mapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        mapView.setSelected(true);
    }


    /**
     * Created lazily in startLocationService and set back to null after the first fix.
     */
    private LocationManager locationManager;

    /**
     * Needs both fine and coarse permission, and otherwise does nothing. The GPS provider is asked
     * for updates with no minimum time or distance, so the first fix comes as soon as possible,
     * and the listener unregisters itself after that fix. Each call also reloads the unfiltered
     * harbour list, so the locate button replaces any city search results.
     */
    public void startLocationService() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (locationManager == null) {
                //获取地理位置管理器
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            }
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, locationListener);
            searchHarbors("");
        }
    }

    /**
     * Iterating over a copy lets markers be removed from the live overlay list without disturbing
     * the loop. This needs a non-null mapView, which resetOverlay checks first.
     */
    public void clearOverlay() {
        // Removes the harbour markers (they carry their harbour), not the position marker.
        for (org.osmdroid.views.overlay.Overlay o : new ArrayList<>(mapView.getOverlays())) if (o instanceof Marker && ((Marker) o).getRelatedObject() != null) mapView.getOverlays().remove(o);
    }

    /**
     * With focus false the old harbour markers stay, so redrawing the same list would stack
     * duplicate markers.
     */
    public void resetOverlay(boolean focus) {
        if (this.mapView == null) {
            return;
        }

        if (focus) {
            this.clearOverlay();
        }

        addHarborMarkers(this.harbors);
    }

    /**
     * Skips harbors whose latitude or longitude is empty or not numeric. After adding markers it
     * recentres on almost the same point as initMap, unless a location fix has already been shown.
     */
    private void addHarborMarkers(List<HarborResp> list) {
        // latitude and longitude must be non-null, since isEmpty is called on them directly.
        for (HarborResp resp : list) {
            if (resp.latitude.isEmpty()) {
                continue;
            } else if (resp.longitude.isEmpty()) {
                continue;
            } else if (!PhoneUtils.isNumeric(resp.latitude))
            {
                continue;
            } else if (!PhoneUtils.isNumeric(resp.longitude))
            {
                continue;
            }
            GeoPoint geoPoint = new GeoPoint(Double.parseDouble(resp.latitude), Double.parseDouble(resp.longitude));
            // Each harbour inflates its own tag layout showing its subname, and that layout is
            // rendered to a bitmap for the marker icon. A null subname shows as blank.
            LinearLayout markerLayout = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.rank_map_citytag_wrap, null);
            TextView tvCity = (TextView) markerLayout.findViewById(R.id.bg_city);
            String subname = resp.subname;
            if (resp.subname == null) {
                subname = "";
            }
            tvCity.setText(subname);
            Bitmap bitmap2 = BitmapUtils.getViewBitmap(markerLayout);

            Marker marker = createMarker(bitmap2, geoPoint, resp);
            mapView.getOverlays().add(marker);
        }
        if (currentMarker == null) {
            GeoPoint startPoint = new GeoPoint(31.359540, 118.395560);
            mapView.getController().setCenter(startPoint);
        }
    }
}
