/*
 * Sends a push-notify POST to another user after a social action, such as a friend add or an
 * enquiry. Each public method passes a type code plus optional key/value pairs to send. send adds
 * the common fields and a timestamp, then posts them asynchronously, and both callbacks do
 * nothing.
 */
package com.example.cchuangjiang.a3thParty.NetWork.httputils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import app.config.ApiConfig;
import okhttp3.Call;

/** Fire-and-forget push notices to another user after a friend add or an enquiry. */
public class FriendHttpHelper {
    public static void sendPOSTRequestJpAddcy(String friendId, String myId, String myName, String myMobile) {
        send("addcy", friendId, myId, myName, myMobile);
    }

    public static void sendPOSTRequestJpCy(String ownerId, String myId, String myName, String myMobile, String szg, String cpdw) {
        send("cy", ownerId, myId, myName, myMobile, "szg", szg, "cpdw", cpdw);
    }

    public static void sendPOSTRequestJpHy(String hwUserid, String myId, String myName, String myMobile, String fhg, String ddg) {
        send("hy", hwUserid, myId, myName, myMobile, "fhg", fhg, "ddg", ddg);
    }

    public static void sendPOSTRequestJpCbjy(String infoId, String myId, String myName, String myMobile, String type, String title) {
        send("cbjy", infoId, myId, myName, myMobile, "jylx", type, "title", title);
    }

    /**
     * extra is read as key, value pairs. A trailing unpaired entry is skipped: with ("a","1","b"),
     * only a=1 is added.
     */
    private static void send(String type, String to, String myId, String myName, String myMobile, String... extra) {
        Map<String, String> p = new HashMap<>();
        p.put("type", type);
        p.put("toid", to);
        p.put("userid", myId);
        p.put("username", myName);
        p.put("mobile", myMobile);
        // Extras are put after the common fields, so an extra key such as "type" would overwrite
        // it.
        for (int i = 0; i + 1 < extra.length; i += 2) {
            p.put(extra[i], extra[i + 1]);
        }
        // Put last, so the timestamp always wins over any extra that uses the same key.
        p.put("timestamp", HttpUtils.getTimeStame());
        // Results and errors are both ignored, and the caller gets no signal of success or
        // failure.
        OkHttpUtils.post().url(ApiConfig.url(ApiConfig.PUSH_NOTIFY_URL)).params(p).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }
}
