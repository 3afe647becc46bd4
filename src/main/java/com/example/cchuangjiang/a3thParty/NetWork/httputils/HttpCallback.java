package com.example.cchuangjiang.a3thParty.NetWork.httputils;

import okhttp3.Call;

/** Result callback of the HttpUtils requests. */
public interface HttpCallback {
    void onResponse(String response, int id);

    void onError(Call call, Exception e, int id);
}
