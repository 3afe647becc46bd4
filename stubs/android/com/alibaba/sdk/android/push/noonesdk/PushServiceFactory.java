package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * Stand-in for the Aliyun push SDK's PushServiceFactory. No network: register answers onSuccess with a
 * device id made here, bindAccount records the alias in {@link #account} and answers onSuccess.
 */
public class PushServiceFactory {
    public static String deviceId;
    public static String account;
    private static boolean debug;

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void setDebug(boolean on) {
            debug = on;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            callback.onSuccess(deviceId);
        }

        @Override
        public void bindAccount(String alias, CommonCallback callback) {
            account = alias;
            if (debug) {
                Log.d("CloudPushService", "bindAccount " + alias);
            }
            callback.onSuccess(alias);
        }
    };

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
