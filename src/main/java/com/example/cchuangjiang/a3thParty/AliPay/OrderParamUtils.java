/*
 * Builds the parameter map for an Alipay app-pay request, turns it into a URL-encoded query
 * string, and signs the same pairs with an RSA private key. Both buildOrderParam and getSign go
 * through join, so they walk the keys in the same sorted order. One emits the values encoded and
 * the other signs them unencoded.
 */
package com.example.cchuangjiang.a3thParty.AliPay;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds and RSA/RSA2-signs the Alipay app-pay order string (alipay.trade.app.pay).
 */
public class OrderParamUtils {

    /**
     * Creates a new HashMap on every call. The timestamp is taken at call time, so the map should
     * be built right before it is signed.
     */
    public static Map<String, String> buildOrderParamMap(String appId, String title, String amount, String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appId);
        // Passing true makes the JSONObject keep insertion order, so biz_content serializes its
        // keys in the order they are put here.
        JSONObject biz = new JSONObject(true);
        biz.put("timeout_express", "30m");
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        biz.put("total_amount", amount);
        biz.put("subject", title);
        biz.put("body", title);
        biz.put("out_trade_no", orderId);
        map.put("biz_content", biz.toJSONString());
        map.put("charset", "utf-8");
        map.put("method", "alipay.trade.app.pay");
        map.put("sign_type", "RSA2");
        // The format uses Locale.CHINA but the device's default time zone.
        map.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        map.put("version", "1.0");
        return map;
    }

    /** k=url-encoded(v) joined with '&'. */
    public static String buildOrderParam(Map<String, String> map) {
        return join(map, true);
    }

    /** "sign=" + url-encoded signature of the sorted, unencoded k=v string. */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        // If key parsing or signing throws, the stack trace is printed and the method still
        // returns the bare "sign=" with an empty value.
        String sign = "";
        try {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            // rsaKey must be the Base64 text of a PKCS#8 private key.
            PrivateKey key = kf.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(key);
            // The signed bytes are the UTF-8 of the sorted k=v string with raw values, not the
            // URL-encoded form that buildOrderParam returns.
            signature.update(join(map, false).getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 on one line. URL-encoding is then needed because Base64 can
            // contain '+', '/' and '='.
            sign = enc(Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "sign=" + sign;
    }

    /**
     * Keys are sorted by natural String order, so map iteration order does not matter. For
     * example, {b="x y", a="1"} with encode=true gives "a=1&b=x+y".
     */
    private static String join(Map<String, String> map, boolean encode) {
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            String v = map.get(k);
            sb.append(sb.length() > 0 ? "&" : "").append(k).append('=').append(encode ? enc(v) : v);
        }
        return sb.toString();
    }

    private static String enc(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return v;
        }
    }
}
