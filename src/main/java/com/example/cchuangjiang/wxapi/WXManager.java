/*
 * Drives WeChat sign-in and WeChat pay through the open SDK and OkHttp. Sign-in runs in steps.
 * authReq stores the caller's callback and sends a SendAuth request. getAccessToken must then be
 * given the answer's code: it trades the code for access token, openid and unionid, then chains
 * into getUserInfo, which fills nickname and headImgUrl and reports ok. The singleton keeps the
 * token and the stored callback between steps, so a second authReq replaces the first one's
 * callback. Pay posts a signed unified-order XML, then signs a PayReq from the returned prepay id
 * and sends it.
 */
package com.example.cchuangjiang.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.utils.CryptoUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * WeChat login (SendAuth, then code -> access token -> user info) and WeChat pay (unified order,
 * then PayReq) over the WeChat open SDK. Callbacks arrive off the UI thread.
 */
public class WXManager {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final String MCH_ID = "YOUR_WECHAT_MCH_ID";
    private static final String API_KEY = "YOUR_WECHAT_API_KEY";
    private static final String SNS_URL = "https://api.weixin.qq.com/sns/";
    private static final String ORDER_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    /**
     * A step reports ok only after user info loads. It reports fail on a missing app, a network
     * error, an unparsable reply or a reply carrying errcode.
     */
    public enum WXAuthStep { ok, fail }

    public interface AuthCallback {
        void authCallBack(WXAuthStep step);
    }

    private interface JsonHandler {
        void handle(JSONObject json);
    }

    private static final WXManager INSTANCE = new WXManager();

    public String unionId;
    public String nickname;
    public String headImgUrl;
    private String accessToken;
    private String openId;
    private AuthCallback authCallback;
    /**
     * One client is reused for every sign-in and pay request.
     */
    private final OkHttpClient client = new OkHttpClient();

    public static WXManager getInstance() {
        return INSTANCE;
    }

    private IWXAPI api(Context context) {
        // Builds the API object on the application context rather than the passed activity.
        // registerApp runs on every call, before any request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    public void authReq(Activity activity, AuthCallback callback) {
        authCallback = callback;
        IWXAPI api = api(activity);
        // Without the app installed, no SendAuth is sent and fail is reported at once on the
        // calling thread.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            callback.authCallBack(WXAuthStep.fail);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what allows the later userinfo call to return nickname and
        // avatar.
        req.scope = "snsapi_userinfo";
        req.state = "cht_wx_login";
        api.sendReq(req);
    }

    public void getAccessToken(SendAuth.Resp resp) {
        // The URL passes through ApiConfig.url before use. The callback used here is the one
        // stored by authReq, so this must follow an authReq.
        getJson(app.config.ApiConfig.url(SNS_URL + "oauth2/access_token?appid=" + APP_ID + "&secret=" + APP_SECRET + "&code=" + resp.code
                + "&grant_type=authorization_code"), authCallback, new JsonHandler() {
            @Override
            public void handle(JSONObject json) {
                accessToken = json.getString("access_token");
                openId = json.getString("openid");
                unionId = json.getString("unionid");
                // Chains straight into the user-info request on the OkHttp thread. A reply without
                // access_token leaves accessToken null, and getUserInfo then reports fail.
                getUserInfo(authCallback);
            }
        });
    }

    public void getUserInfo(final AuthCallback callback) {
        // Reports fail when no token exchange has succeeded yet.
        if (accessToken == null) {
            callback(callback, WXAuthStep.fail);
            return;
        }
        getJson(app.config.ApiConfig.url(SNS_URL + "userinfo?access_token=" + accessToken + "&openid=" + openId), callback, new JsonHandler() {
            @Override
            public void handle(JSONObject json) {
                nickname = json.getString("nickname");
                headImgUrl = json.getString("headimgurl");
                // Keeps the unionid from the token reply when the user-info reply has none.
                if (json.getString("unionid") != null) {
                    unionId = json.getString("unionid");
                }
                callback(callback, WXAuthStep.ok);
            }
        });
    }

    private void callback(AuthCallback callback, WXAuthStep step) {
        // A null callback is skipped, so every step can report without its own check.
        if (callback != null) {
            callback.authCallBack(step);
        }
    }

    private void getJson(String url, final AuthCallback callback, final JsonHandler handler) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback(callback, WXAuthStep.fail);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject json = null;
                try {
                    json = JSON.parseObject(response.body().string());
                } catch (Exception ignored) {
                }
                // WeChat reports errors inside the JSON body through errcode. Such a reply and an
                // unparsable body both count as failure, and the handler is not called.
                if (json == null || json.getString("errcode") != null) {
                    callback(callback, WXAuthStep.fail);
                } else {
                    handler.handle(json);
                }
            }
        });
    }

    public boolean checkSupportPay(Context context) {
        IWXAPI api = api(context);
        // Pay needs the app installed and an app API level of at least the SDK's
        // PAY_SUPPORTED_SDK_INT.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * Builds the pay signature from the entries in the map's iteration order, which a TreeMap
     * makes ascending by key. Each entry becomes k=v&, then key=API_KEY is appended, and the MD5
     * is upper-cased. For {appid:a, body:b} the hashed text is appid=a&body=b&key= followed by
     * API_KEY.
     */
    private static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(API_KEY);
        return CryptoUtils.getMessageDigest(sb.toString().getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }

    /** Places the unified order, then hands the PayReq to WeChat; always posts what=1 to handler. */
    public void startWXPay(String amountFen, String orderNo, String notifyUrl, final Activity activity, final Handler handler) {
        // A 32-character hex nonce, kept final because the same value must go into the PayReq that
        // is signed later.
        final String nonce = UUID.randomUUID().toString().replace("-", "");
        Map<String, String> order = new TreeMap<>();
        order.put("appid", APP_ID);
        order.put("body", "船货通会员充值");
        order.put("mch_id", MCH_ID);
        order.put("nonce_str", nonce);
        order.put("notify_url", notifyUrl);
        order.put("out_trade_no", orderNo);
        order.put("spbill_create_ip", "127.0.0.1");
        order.put("total_fee", amountFen);
        order.put("trade_type", "APP");
        // sign is computed before it is added, so the signature covers every other field. The
        // TreeMap then files sign among the XML fields alphabetically.
        order.put("sign", sign(order));
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> e : order.entrySet()) {
            xml.append('<').append(e.getKey()).append('>').append(e.getValue()).append("</").append(e.getKey()).append('>');
        }
        xml.append("</xml>");
        Request request = new Request.Builder().url(ORDER_URL)
                .post(RequestBody.create(MediaType.parse("text/xml; charset=utf-8"), xml.toString())).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                payFailed(activity, handler);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Takes prepay_id out of the reply with a regex rather than an XML parser. Any
                // reply without it, a refused order included, ends in payFailed.
                Matcher m = Pattern.compile("<prepay_id><!\\[CDATA\\[(.*?)]]></prepay_id>").matcher(response.body().string());
                if (!m.find()) {
                    payFailed(activity, handler);
                    return;
                }
                PayReq req = new PayReq();
                req.appId = APP_ID;
                req.partnerId = MCH_ID;
                req.prepayId = m.group(1);
                req.packageValue = "Sign=WXPay";
                req.nonceStr = nonce;
                // The timestamp is in seconds, not milliseconds.
                req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
                // The PayReq carries its own signature over these six lower-case keys, sorted by
                // the TreeMap into the order appid, noncestr, package, partnerid, prepayid,
                // timestamp.
                Map<String, String> signed = new TreeMap<>();
                signed.put("appid", req.appId);
                signed.put("noncestr", req.nonceStr);
                signed.put("package", req.packageValue);
                signed.put("partnerid", req.partnerId);
                signed.put("prepayid", req.prepayId);
                signed.put("timestamp", req.timeStamp);
                req.sign = sign(signed);
                api(activity).sendReq(req);
                // Posted right after sendReq returns, before the user has paid, so what=1 carries
                // no payment outcome.
                handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * runOnUiThread is needed because this runs on an OkHttp thread, where a toast cannot be shown
     * directly.
     */
    private void payFailed(final Activity activity, Handler handler) {
        handler.sendEmptyMessage(1);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "微信支付下单失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
