package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

/** Stand-in for the Aliyun push SDK's Huawei channel registration: no vendor channel here, a no-op. */
public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
