/*
 * Shows an osmdroid map built from Tianditu tiles and, on request, follows the device's GPS
 * position. onCreate asks for network and location permissions and wires the location button. Only
 * the granted callback builds the map, so mapView stays null until then. Each button press toggles
 * GPS updates through the locating flag, and each fix lazily adds a my-location overlay and
 * recentres the map. onDestroy unregisters both the updates and the overlay.
 */
package com.example.cchuangjiang.home.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequestInfo;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.TilesOverlay;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

public class TiandituMapActivity extends AppBaseFragmentActivity {

    /**
     * Null until initMap runs from the grant callback; the button treats null as no map.
     */
    private MapView mapView;
    /**
     * Set on button presses, so it is still null in onDestroy if the button was never used.
     */
    private LocationManager locationManager;
    private Button locationButton;

    /**
     * True while GPS updates are registered; each press flips it.
     */
    private boolean locating = false;

    /**
     * Created on the first fix; stopping updates only disables it.
     */
    private MyLocationNewOverlay myLocation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianditu_map);

        // The map is not built here but later, and only from onPermissionGranted.
        requestLocationPermissions();

        setupLocationButton();
    }

    private void initMap() {
        mapView = (MapView) findViewById(R.id.mapView);
        mapView.setUseDataConnection(true);

        // 设置 tilesource
        mapView.setTileSource(TiandituTileSources.vecSource);

        // 添加标注 overlay
        TilesOverlay tilesOverlay = new TilesOverlay(new MapTileProviderBasic(this,     //上下文对象
                TiandituTileSources.ciaSource), this);
        // Annotation tiles from ciaSource are drawn in this extra overlay, above the vecSource
        // base layer set just before.
        mapView.getOverlayManager().add(tilesOverlay);  //需要MapView的getOverlayManger()方法

        //设定缩放级别
        mapView.setMinZoomLevel((double) 3);
        // Zoom is clamped to 3..18 although the tile sources declare 0..20; the start zoom of 11
        // and the zoom of 18 set on each fix both lie inside it.
        mapView.setMaxZoomLevel((double) 18);
        IMapController controller = mapView.getController();
        controller.setZoom(11.0);
        // Starts centred on latitude 43.90, longitude 125.33 until a fix recentres it.
        controller.setCenter(new GeoPoint(43.90, 125.33));

        // 隐藏缩放按钮，启用多点触控
        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        mapView.setMultiTouchControls(true);
        mapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        mapView.setSelected(true);
    }

    private void requestLocationPermissions() {//请求权限
        PermissionRequest.with(this)
                .addPermission(Manifest.permission.INTERNET)
                .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_WIFI_STATE)
                .addPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                .callback(new PermissionCallback() {
                    @Override
                    public void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo requestInfo) {
                        // On a permanent refusal the inherited dialog sends the user to the app
                        // settings, reusing the fine-location message for all five permissions.
                        showToAppSettingDialog(TiandituMapActivity.this, requestInfo, permissionMessages.get(Manifest.permission.ACCESS_FINE_LOCATION) + "，请去设置页面开启该权限");
                    }

                    @Override
                    public void onPermissionDenied() {
                        // mapView stays null here, so later button presses show this same toast.
                        Toast.makeText(getApplicationContext(), "地图加载失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionGranted() {
                        initMap();
                    }

                    @Override
                    public void onShowRationale(FragmentActivity activity, PermissionRequestInfo requestInfo) {
                        showRationaleDialog(TiandituMapActivity.this, requestInfo, permissionMessages.get(Manifest.permission.ACCESS_FINE_LOCATION));
                    }
                }).request();
    }




    private void setupLocationButton() {
        locationButton = (Button) findViewById(R.id.btnLocation);
        locationButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View v) {
                // Lint's permission warning is suppressed above; this null check is what keeps the
                // GPS request from running before the grant callback has built the map.
                if (mapView == null) {
                    Toast.makeText(getApplicationContext(), "地图加载失败！", Toast.LENGTH_SHORT).show();
                    return;
                }
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);//获取系统LOCATION_SERVICE
                if (!locating) {
                    // Zero minimum time and zero minimum distance deliver every fix GPS produces
                    // to locationListener.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            0,
                            0,
                            locationListener);
                    locating = !locating; //开启位置传感器，按钮切换
                } else {
                    // This must pass the same listener instance that was registered; the overlay
                    // is disabled but left on the map, so a later fix can re-enable it.
                    locationManager.removeUpdates(locationListener);
                    if (myLocation != null) {
                        myLocation.disableMyLocation();
                    }
                    locating = !locating;
                    Toast.makeText(getApplicationContext(), "停止位置更新", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            double lat = location.getLatitude();
            double lon = location.getLongitude();

            // For a fix at 43.9, 125.33 this reads lat:43.9lon:125.33, with no separator before
            // lon.
            String showMessage = "lat:" + lat + "lon:" + lon;
            Toast.makeText(getApplicationContext(), showMessage, Toast.LENGTH_SHORT).show();

            // 生成地图图标
            if (myLocation == null) {
                // On the first fix only, the overlay is made with its own GpsMyLocationProvider,
                // separate from locationManager, and added to the map.
                GpsMyLocationProvider provider = new GpsMyLocationProvider(getApplicationContext());
                myLocation = new MyLocationNewOverlay(provider, mapView);
                // myLocation最终add到mapView中
                mapView.getOverlays().add(myLocation);
            }
            // Needed after a stop press has disabled the overlay, so a restarted session shows the
            // marker again.
            if (!myLocation.isMyLocationEnabled()) {
                myLocation.enableMyLocation();
            }
            GeoPoint newCenter = new GeoPoint(lat, lon);
            // 设置zoom和中心点
            mapView.getController().setZoom(18.0);
            // Each fix sets zoom 18, the map's maximum, and recentres on the new point.
            mapView.getController().setCenter(newCenter);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // These three callbacks only toast their own name and change no state.
            Toast.makeText(getApplicationContext(), "onStatusChanged", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onProviderEnabled(String provider) {
            Toast.makeText(getApplicationContext(), "onProviderEnabled", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProviderDisabled(String provider) {
            Toast.makeText(getApplicationContext(), "onProviderDisabled", Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if the button was never pressed, in which case no updates were requested.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        // Stops the overlay's own provider, which removeUpdates above does not touch.
        if (myLocation != null) {
            myLocation.disableMyLocation();
        }
    }
}
