package com.zhy.http.okhttp;

import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.utils.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the okhttputils library (com.zhy.http.okhttp, the app's changed copy) on real okhttp3:
 * get()/post() form requests run on okhttp's threads, callbacks on the main thread, and the shared
 * cookie jar {@link #e} keeps each host's cookies (e.g. the session) between calls.
 */
public class OkHttpUtils {
    /** Cookies per host, kept in memory for the process. */
    public static final CookieJar e = new CookieJar() {
        private final Map<String, List<Cookie>> store = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<Cookie> list = store.get(url.host());
            if (list == null) {
                store.put(url.host(), list = new ArrayList<>());
            }
            for (Cookie c : cookies) {
                for (Iterator<Cookie> it = list.iterator(); it.hasNext(); ) {
                    Cookie old = it.next();
                    if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path())) {
                        it.remove();
                    }
                }
                list.add(c);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            List<Cookie> list = store.get(url.host());
            if (list != null) {
                for (Iterator<Cookie> it = list.iterator(); it.hasNext(); ) {
                    Cookie c = it.next();
                    if (c.expiresAt() < System.currentTimeMillis()) {
                        it.remove();
                    } else if (c.matches(url)) {
                        result.add(c);
                    }
                }
            }
            return result;
        }
    };

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private final OkHttpClient client = new OkHttpClient.Builder().cookieJar(e).build();

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }

    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** Builder of one GET (params in the query) or POST (params as a form) request. */
    public static class RequestBuilder {
        private final boolean post;
        private Object tag;
        private String url;
        private Map<String, String> params;

        RequestBuilder(boolean post) {
            this.post = post;
        }

        public RequestBuilder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /**
         * okhttputils builds these requests with GetBuilder and PostFormBuilder, which also take
         * headers and an id. This builder takes only a tag, a url and params.
         */
        public RequestCall build() {
            Request.Builder rb = new Request.Builder().tag(tag);
            if (post) {
                FormBody.Builder form = new FormBody.Builder();
                if (params != null) {
                    for (Map.Entry<String, String> p : params.entrySet()) {
                        if (p.getValue() != null) form.add(p.getKey(), p.getValue());
                    }
                }
                rb.url(url).post(form.build());
            } else {
                HttpUrl.Builder ub = HttpUrl.get(url).newBuilder();
                if (params != null) {
                    for (Map.Entry<String, String> p : params.entrySet()) {
                        if (p.getValue() != null) ub.addQueryParameter(p.getKey(), p.getValue());
                    }
                }
                rb.url(ub.build()).get();
            }
            return new RequestCall(rb.build());
        }
    }

    /** A built request; execute enqueues it and answers the callback on the main thread (id 0). */
    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * The callbacks here always get id 0, where okhttputils passes the id set on its request
         * builder (0 when none is set). The library's onBefore and onAfter hooks are never called
         * here, and this stub's Callback does not declare them.
         */
        public <T> void execute(final Callback<T> callback) {
            INSTANCE.client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                    fail(call, ex);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (call.isCanceled()) {
                            fail(call, new IOException("Canceled!"));
                        } else if (!response.isSuccessful()) {
                            fail(call, new IOException("request failed , reponse's code is : " + response.code()));
                        } else {
                            final T result = callback.parseNetworkResponse(response, 0);
                            Platform.get().execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onResponse(result, 0);
                                }
                            });
                        }
                    } catch (Exception ex) {
                        fail(call, ex);
                    } finally {
                        response.close();
                    }
                }

                private void fail(final Call call, final Exception ex) {
                    Platform.get().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, ex, 0);
                        }
                    });
                }
            });
        }
    }
}
