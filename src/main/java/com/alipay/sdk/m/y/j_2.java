/*
 * Classifies the device's network into one of four string codes from the nested class. A null
 * context or no active network gives "0", mobile gives "1", and Wi-Fi gives "2". Wi-Fi is raised
 * to "3" when a SIM is present, CHANGE_NETWORK_STATE is granted, and the hidden
 * getMobileDataEnabled method, called by reflection, returns true. Any other network type, such as
 * Ethernet, stays "0". A Throwable raised during the Wi-Fi checks is passed to g_2.a and leaves
 * the result at "2".
 */
package com.alipay.sdk.m.y;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class j_2 {
    public static class a_2 {
        // 无网络
        public static String a = "0";
        // 移动网络
        public static String b = "1";
        // WIFI
        public static String c = "2";
        // WIFI，且有SIM卡、有权限、移动数据已开启
        public static String d = "3";
    }

    public static String a(Context context) {
        String networkType = a_2.a;
        if (context == null) {
            return networkType;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which keeps the default
        // "0".
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        if (null != networkInfo) {
            int activeNetworkType = networkInfo.getType();
            if (activeNetworkType == ConnectivityManager.TYPE_MOBILE) {
                networkType = a_2.b;
            } else if (activeNetworkType == ConnectivityManager.TYPE_WIFI) {
                networkType = a_2.c;
                try {
                    // 检查SIM卡状态和CHANGE_NETWORK_STATE权限
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // Only SIM_STATE_ABSENT counts as having no SIM, so states such as unknown or
                    // locked are treated as having one.
                    boolean hasSimCard = TelephonyManager.SIM_STATE_ABSENT != telephonyManager.getSimState();
                    boolean hasChangeNetworkStatePermission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
                    // If this method does not exist, NoSuchMethodException is caught below. A null
                    // result, once unboxed in the condition, throws a NullPointerException that is
                    // also caught. Either way the result stays "2".
                    Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
                    method.setAccessible(true);
                    Boolean isDataEnabled = (Boolean) method.invoke(manager);
                    if (hasSimCard && hasChangeNetworkStatePermission && isDataEnabled) {
                        networkType = a_2.d;
                    }
                } catch (Throwable e) {
                    g_2.a(e);
                }
            }
        }
        return networkType;
    }

}
