package com.zhy.http.okhttp.utils;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for okhttputils' Platform: execute runs a task on the Android main thread. */
public class Platform {
    private static final Platform PLATFORM = new Platform();

    public static Platform get() {
        return PLATFORM;
    }

    public void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
