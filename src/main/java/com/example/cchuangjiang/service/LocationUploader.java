/*
 * Gets a location fix from the best enabled Android provider and reverse-geocodes it with
 * TianDiTuGeocoder. It hands the fix and the geocode result to a registered callback, then posts
 * coordinates, address, user token and a timestamp as a form to ApiConfig.QYML_UPDATE_URL.
 * startLocationUploadLocation registers the listener and at once uploads the provider's last known
 * fix; the listener uploads the first new fix and then unregisters itself through stop(). Both
 * paths share lastLocation and the callback field, which is cleared once the callback returns
 * true.
 */
package com.example.cchuangjiang.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.home.map.TianDiTuGeocoder;
import com.example.cchuangjiang.home.map.entity.GPSToAddressResponse;
import com.example.cchuangjiang.home.map.entity.TianDiTuLocation;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.zhy.http.okhttp.utils.Platform;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.config.ApiConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LocationUploader {

    private static LocationUploader instance;
    /**
     * Thirty seconds (30,000 ms), used for the read, write and connect timeouts of the upload
     * client.
     */
    public static final long TIMEOUT_MILLIS = 1000L * 30;

    /**
     * Built by the first upload that gets past geocoding, then reused for later uploads.
     */
    private OkHttpClient httpClient;


    private LocationManager locationManager;
    Context context;
    User user;
    private Platform platform = Platform.get();

    public interface LocationUploadCallback {
        /**
         * Returning true unregisters the callback, so later uploads no longer report to it;
         * returning false keeps it registered.
         */
        boolean onLocationUploadChanged(TianDiTuLocation loc);
    }

    public static LocationUploader getInstance() {
        if (instance == null) {
            instance = new LocationUploader();
        }
        return instance;
    }


    static final String LOG_TAG = "BDLocationUp";
    public LocationUploadCallback uploadCallback;
    /**
     * Replaces any earlier callback and rebinds context and user on every call. Nothing is
     * requested unless both fine and coarse location permissions are granted. The method also
     * returns quietly when no enabled provider matches the criteria.
     */
    public void startLocationUploadLocation(LocationUploadCallback callback) {
        uploadCallback = callback;
        context = CHTApplication.getAppContext();
        user = new User(context);

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //使用最佳的定位器

            //获取当前最好的GPS信息，并设置一次定位监听
            //进行一次定位
            Criteria cri = new Criteria();
//准确度
            cri.setAccuracy(Criteria.ACCURACY_FINE);
//是否需要获取海拔
            cri.setAltitudeRequired(true);
//是否需要获取方向
            cri.setBearingRequired(true);
//是否允许有花费
            cri.setCostAllowed(true);
//电量要求
            cri.setPowerRequirement(Criteria.POWER_LOW);
//获取最佳服务对象
            String provider = locationManager.getBestProvider(cri, true);
            if (provider == null) return;
            // A 300 ms minimum interval and a 0 m distance let the very first fix through; the
            // listener stops itself after that fix, so each start yields at most one new update.
            locationManager.requestLocationUpdates(provider, 300, 0, locationListener);
            // The cached fix may be null, and then uploadCurrentLocation returns at once. When it
            // is present, the callback can be reached twice: once for this cached fix and once for
            // the fresh one.
            lastLocation = locationManager.getLastKnownLocation(provider);
            uploadCurrentLocation();
        }
    }

    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null) return;
            lastLocation = location;
            uploadCurrentLocation();
            // Unregistering after the first delivered fix turns each start call into a one-shot
            // request.
            stop();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    private void uploadCurrentLocation() {
        if (lastLocation == null) return;
        final Location fix = lastLocation;

        String timeStr;

        // Records when the geocode request starts, not when the form is posted, in the device's
        // default time zone.
        SimpleDateFormat timeUpdateSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timeStr = timeUpdateSdf.format(new Date());

        TianDiTuGeocoder.getInstance().gpsToAddress(fix, new TianDiTuGeocoder.GpsToAddressCallback() {
            @Override
            public void callBack(IOException e, GPSToAddressResponse response) {
                final TianDiTuLocation location = new TianDiTuLocation();
                // The fix captured when the request was made is used, even if a newer fix is
                // stored in lastLocation in the meantime.
                location.location = fix;
                location.response = response;
                // Runs through Platform.execute before the error check, so the callback also hears
                // about failed geocodes, with e set.
                platform.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (uploadCallback != null) {
                            if (uploadCallback.onLocationUploadChanged(location)) {
                                uploadCallback = null;
                            }
                        }
                    }
                });
                // A failed geocode ends here, and nothing is posted to the server.
                if (e != null) {
                    return;
                }
                // Stays empty when the response or its result is empty, so the form still carries
                // coordinates without an address.
                String addressStr = "";
                if (EmptyUtils.isNotEmpty(response)) {
                    if (EmptyUtils.isNotEmpty(response.result)) {
                        addressStr = response.result.formatted_address;
                    }
                }

                // Keys are sent exactly as spelled here; renaming any of them changes the fields
                // the server receives.
                FormBody requestBody = new FormBody.Builder()
                        .add("lantitude", Double.toString(fix.getLatitude()))
                        .add("longtitude", Double.toString(fix.getLongitude()))
                        .add("postition", addressStr)
                        .add("token", user.userToken())
                        .add("postime", timeStr)
                        .build();
                Request request = new Request.Builder()
                        .post(requestBody)
                        .url(ApiConfig.url(ApiConfig.QYML_UPDATE_URL))
                        .build();

                if (httpClient == null) {
                    httpClient = new OkHttpClient.Builder()
                            .readTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                            .writeTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                            .connectTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                            .build();
                }
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(LOG_TAG, "QymlUpdate onFailure  e " + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // string() reads and consumes the whole body, so it cannot be read again
                        // after logging.
                        Log.i(LOG_TAG, "QymlUpdate onResponse " + response.body().string());

                    }
                });
            }
        });
    }

    Location lastLocation;
}
