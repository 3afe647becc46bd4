package com.alibaba.sdk.android.push.register;

import android.content.Context;

/** Stand-in for the Aliyun push SDK's OPPO channel registration: no vendor channel here, a no-op. */
public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
