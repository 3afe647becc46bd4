/*
 * Sends geocoding requests to the Tianditu geocoder over HTTP: addressToGPS turns an address into
 * coordinates, and gpsToAddress turns a Location into an address. Both share one lazily created
 * instance and one OkHttpClient. Each call builds a query URL and passes it through ApiConfig.url.
 * The request is then enqueued, so the method returns before any reply arrives. Every outcome
 * reaches the caller through the Platform executor, never directly from OkHttp's callback: on
 * failure, including an unparseable body, the callback gets (exception, null); on success it gets
 * (null, parsed object).
 */
package com.example.cchuangjiang.home.map;

import android.location.Location;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.cchuangjiang.home.map.entity.AddressToGPSResponse;
import com.example.cchuangjiang.home.map.entity.GPSToAddressResponse;
import com.zhy.http.okhttp.utils.Platform;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TianDiTuGeocoder {
    /**
     * Applied separately to the read, write and connect timeouts, so each phase may take up to 30
     * seconds.
     */
    public static final long TIMEOUT_MILLIS = 30000;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static TianDiTuGeocoder instance;
    private static final String LOG_TAG = "TianDiTuGeocoder";
    private OkHttpClient client;
    /**
     * Each callback invocation is posted through this executor instead of running on OkHttp's
     * thread.
     */
    private Platform platform;

    private TianDiTuGeocoder() {
        client = new OkHttpClient.Builder()
                .readTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .connectTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .build();
        platform = Platform.get();

    }

    public static TianDiTuGeocoder getInstance() {
        if (instance == null) {
            instance = new TianDiTuGeocoder();
        }
        return instance;
    }

    /**
     * The address is placed unescaped inside single quotes, so the address Wuhan produces the
     * query ds={'keyWord':'Wuhan'}. The callback may be null, and then the result is dropped.
     */
    public void addressToGPS(String address, final AddressToGpsCallback callback) {
        StringBuilder requestUrlBuilder = new StringBuilder();
        requestUrlBuilder.append("http://api.tianditu.gov.cn/geocoder?ds=");
        requestUrlBuilder.append("{'keyWord':'").append(address).append("'}");
        // The parameter held by TiandituTileSources is appended last, after the ds value.
        requestUrlBuilder.append(TiandituTileSources.tileKeyParam);
        final String requestUrl = requestUrlBuilder.toString();
        Request request = new Request.Builder()
                .get().url(app.config.ApiConfig.url(requestUrl))
                .build();
        // enqueue runs the request on OkHttp's threads, so this method returns before either
        // callback method fires.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e(LOG_TAG, "onFailure e " + e);
                // A null callback is checked inside the posted Runnable, so a failure is still
                // logged even when nobody is listening.
                platform.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.callBack(e, null);
                        }
                    }
                });

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory, and the body can only be consumed
                // once; the log line and the parser both use this copy.
                final String responseStr = response.body().string();
                Log.i(LOG_TAG, "onResponse Response" + responseStr);
                response.body().close();
                final AddressToGPSResponse addressToGPSResponse;
                try {
                    // The callback type only accepts IOException, so any parse error is wrapped
                    // before it is handed to onFailure.
                    addressToGPSResponse = JSON.parseObject(responseStr, AddressToGPSResponse.class);
                } catch (RuntimeException e) {
                    // a body that is not JSON, such as an error page, reaches the caller as a failure
                    onFailure(call, new IOException(e));
                    // Returning here stops a success callback from also firing after the failure
                    // has been reported.
                    return;
                }
                platform.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.callBack(null, addressToGPSResponse);
                        }
                    }
                });
            }
        });
    }

    /**
     * gps must be non-null. The coordinates are appended with Java's double formatting, so lon
     * 114.3 and lat 30.5 give postStr={'lon':114.3,'lat':30.5,'ver':1}.
     */
    public void gpsToAddress(Location gps, final GpsToAddressCallback callback) {
        StringBuilder requestUrlBuilder = new StringBuilder();
        requestUrlBuilder.append("http://api.tianditu.gov.cn/geocoder?postStr=");
        requestUrlBuilder.append("{'lon':")
                .append(gps.getLongitude())
                .append(",'lat':")
                .append(gps.getLatitude())
                .append(",'ver':1}");
        // Unlike addressToGPS, this request also carries type=geocode before the key parameter.
        requestUrlBuilder.append("&type=geocode");
        requestUrlBuilder.append(TiandituTileSources.tileKeyParam);
        final String requestUrl = requestUrlBuilder.toString();
        Request request = new Request.Builder()
                .get().url(app.config.ApiConfig.url(requestUrl))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e(LOG_TAG, "onFailure e " + e);
                platform.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.callBack(e, null);
                        }
                    }
                });

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseStr = response.body().string();
                Log.i(LOG_TAG, "onResponse Response" + responseStr);
                response.body().close();
                final GPSToAddressResponse gpsToAddressResponse;
                try {
                    gpsToAddressResponse = JSON.parseObject(responseStr, GPSToAddressResponse.class);
                } catch (RuntimeException e) {
                    // a body that is not JSON, such as an error page, reaches the caller as a failure
                    onFailure(call, new IOException(e));
                    return;
                }
                platform.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.callBack(null, gpsToAddressResponse);
                        }
                    }
                });
            }
        });
    }


    /**
     * On failure, e is set and the response is null. On success, e is null and the response is the
     * parsed object.
     */
    public interface AddressToGpsCallback {
        void callBack(IOException e, AddressToGPSResponse addressToGPSResponse);
    }

    /**
     * Same contract as AddressToGpsCallback: either e or the parsed reply is set.
     */
    public interface GpsToAddressCallback {
        void callBack(IOException e, GPSToAddressResponse addressToGPSResponse);
    }

}
