package com.alibaba.sdk.android.push.register;

import android.content.Context;

/** Stand-in for the Aliyun push SDK's vivo channel registration: no vendor channel here, a no-op. */
public class VivoRegister {
    public static void register(Context context) {
    }
}
