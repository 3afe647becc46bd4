package com.zhy.http.okhttp;

import android.util.Log;

/** Stand-in for the app's okhttputils HttpLogger: writes the network trace lines to the log. */
public class HttpLogger {
    public static void savaInfoToSD(String info) {
        Log.d("HttpLogger", info);
    }
}
