/*
 * Posts form data through HttpUtils.POSTContext from a real Robolectric activity to the local stub
 * server, and checks that the replies, and the errors, reach the callback on the main looper. Each
 * request is fired and the test then waits in TestApp.idleUntil until a callback has written into
 * a one-element array, which is how results get from the callback back to the test method. The
 * server rule wraps each test, and setUp builds the activity that every request uses as its
 * context.
 */
package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.basic.PermissionInfoActivity;
import com.example.cchuangjiang.utils.Encryptor;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import app.config.ApiConfig;
import okhttp3.Call;
import stubserver.StubServer;

/** The okhttputils replacement as HttpUtils uses it (local server, main-thread callbacks). */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
    /**
     * JUnit only accepts public fields as rules; the stub server's lifetime is tied to each test
     * through this rule.
     */
    @Rule
    public final TestApp.Server server = new TestApp.Server();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // setup() takes the activity through create, start and resume, so it can serve as the
        // request context and can show loading dialogs.
        activity = Robolectric.buildActivity(PermissionInfoActivity.class).setup().get();
    }

    @Test
    public void l1_postContextReachesServerAndAnswersOnMainThread() throws Exception {
        // The second lookup below uses a number one digit off from this one, so its "no" can only
        // come from the server's own lookup.
        StubServer.addUser("libuser1", "secret1", "13800000011", "甲");
        // the server finds the user only when it can decrypt the field the app encrypted
        assertTrue(post(ApiConfig.MOBILE_EXIST_URL, "m", Encryptor.getInstance().encrypt("13800000011")).startsWith("ok"));
        // Comparing the first two characters exactly also fails if the callback ran off the main
        // thread, because main() would then have put its prefix in front.
        assertEquals("no", post(ApiConfig.MOBILE_EXIST_URL, "m", Encryptor.getInstance().encrypt("13800000012")).substring(0, 2));
        // a path the server does not have: onError, on the main thread too
        assertTrue(post(ApiConfig.HOST + "/api/none", "a", "1").startsWith("error"));
    }

    @Test
    public void l2_twoRequestsWithLoadingDialogsEachCloseTheirOwn() throws Exception {
        // An array lets the anonymous callback change the counter, and errors count as well as
        // replies, so the wait below ends even when a request fails.
        int[] done = new int[1];
        HttpCallback count = new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                done[0]++;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                done[0]++;
            }
        };
        // Both requests pass true for the dialog flag and share one callback, so two loading
        // dialogs are open at once; i = 0 and 1 give the numbers 13800000010 and 13800000011.
        for (int i = 0; i < 2; i++) {
            Map<String, String> params = new HashMap<>();
            params.put("m", Encryptor.getInstance().encrypt("1380000001" + i));
            HttpUtils.POSTContext(activity, params, ApiConfig.MOBILE_EXIST_URL, true, count);
        }
        TestApp.idleUntil(() -> done[0] == 2);
        // Once both callbacks have run, no dialog that ShadowDialog saw may still be showing; a
        // dialog left up by either request fails this.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** POSTContext as the screens call it; "ok"/"no" + the reply, or "error"; marked when the callback ran off the main thread. */
    private String post(String url, String... kv) {
        Map<String, String> params = new HashMap<>();
        // Keys and values are read two at a time, so {"m", x} makes one entry; an odd-length kv
        // throws at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1]);
        }
        String[] out = new String[1];
        // false means no loading dialog, so this helper tests only the request and the callback
        // thread.
        HttpUtils.POSTContext(activity, params, url, false, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                // Any reply without "message":"no" counts as "ok"; the raw reply is appended so a
                // failed assertion shows what the server said.
                out[0] = main() + (response.contains("\"message\":\"no\"") ? "no" : "ok") + response;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                out[0] = main() + "error " + e;
            }
        });
        // Waits until either callback has filled out[0]; a null result is never returned.
        TestApp.idleUntil(() -> out[0] != null);
        return out[0];
    }

    private static String main() {
        // The prefix is empty on the main looper, so the callers' startsWith and substring checks
        // fail whenever a callback ran on another thread.
        return Looper.myLooper() == Looper.getMainLooper() ? "" : "off the main thread: ";
    }
}
