package com.alipay.sdk.m.y;

import android.util.Log;

/** Stand-in for the missing piece of the vendored Alipay code that j_2 calls: logs a caught throwable. */
public class g_2 {
    public static void a(Throwable t) {
        Log.w("alipay", t);
    }
}
