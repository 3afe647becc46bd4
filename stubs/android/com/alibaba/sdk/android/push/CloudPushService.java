package com.alibaba.sdk.android.push;

import android.content.Context;

/** Stand-in for the Aliyun push SDK's CloudPushService (the calls the app makes); see PushServiceFactory. */
public interface CloudPushService {
    void setDebug(boolean debug);

    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);
}
