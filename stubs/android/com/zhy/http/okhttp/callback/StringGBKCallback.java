package com.zhy.http.okhttp.callback;

import okhttp3.Response;

/** Stand-in for the app's okhttputils StringGBKCallback: the body decoded as GBK. */
public abstract class StringGBKCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return new String(response.body().bytes(), "GBK");
    }
}
