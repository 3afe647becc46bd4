package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.example.cchuangjiang.a3thParty.Advert.AdInfoActivity;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.DB.UserDBHelper;
import com.example.cchuangjiang.a3thParty.Push.PushActivity;
import com.example.cchuangjiang.a3thParty.Push.PushInnerActivity;
import com.example.cchuangjiang.basic.UserSession;
import com.example.cchuangjiang.basic.WebViewActivity;
import com.example.cchuangjiang.basic.WelcomeActivity;
import com.example.cchuangjiang.config.debug.DebugActivity;
import com.example.cchuangjiang.config.debug.SupRootActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.news.NewsInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import stubserver.Db;
import stubserver.StubServer;

/** Jobs S2-S8: version check, adverts, push, location upload, pickers, web pages, debug screens. */
@RunWith(RobolectricTestRunner.class)
public class InfraTest {
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Set<Activity> started = new HashSet<>();

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        // a fresh process: no adverts loaded yet
        AdvertManager.getInstance().screenAds = new ArrayList<>();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityStarted(Activity a) { started.add(a); }
            public void onActivityStopped(Activity a) { started.remove(a); }
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void s2_newerServerVersionOffersCopyLinkAndBrowser() {
        JSONObject v = Db.seed().getJSONObject("version");
        v.put("vernum", "62");
        TestApp.startApp();
        alert("软件更新").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        alert("更新提示").getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        TestApp.toastContaining("复制成功");
        ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals(v.getString("uppath"), clip.getItemAt(0).getText().toString());

        TestApp.startApp();
        alert("软件更新").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        alert("更新提示").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent view = started(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals(v.getString("uppath"), view.getDataString());
    }

    @Test
    public void s3_launchAdvertCountsDownAndSkipsOnceIn12Hours() {
        Db.seed().put("servicePhone", "0551-12345678");
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView count = w.findViewById(R.id.countdowntime);
        TestApp.idleUntil(() -> "3".equals(count.getText().toString()));
        TestApp.click(w, R.id.jump);
        assertEquals("0", count.getText().toString());
        TestApp.nextActivity(HomeActivity.class);
        assertEquals("0551-12345678", AdvertManager.getInstance().servicePhone);

        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.INVISIBLE, again.findViewById(R.id.ad_countdown_layout).getVisibility());
        TestApp.nextActivity(HomeActivity.class);
    }

    @Test
    public void s3_launchAdvertClickOpensItsPageAndIsLogged() {
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View logo = w.findViewById(R.id.startlogo);
        TestApp.idleUntil(logo::hasOnClickListeners);
        logo.performClick();
        AdInfoActivity ad = TestApp.nextActivity(AdInfoActivity.class);
        JSONObject seedAd = Db.seed().getJSONObject("adverts").getJSONArray("dtappScreen").getJSONObject(0);
        assertEquals(seedAd.getString("AT_Title"), ((HeadView) ad.findViewById(R.id.head_view)).getTitle());
        assertEquals(seedAd.getString("AT_LinkImage"), shadowOf((WebView) ad.findViewById(R.id.webView01)).getLastLoadedUrl());
        TestApp.idleUntil(() -> Db.table("adclicks").stream().anyMatch(c -> "1".equals(c.getString("ids"))));
        // leaving the launch advert goes on to the home screen
        ad.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestApp.nextActivity(HomeActivity.class);
    }

    @Test
    public void s4_pushAliasAndPushRouteToItsScreen() {
        JSONObject u = StubServer.addUser("pushuser1", "secret1", "13800000011", "推送用户");
        PushServiceFactory.account = null;
        TestApp.startApp();
        HomeActivity home = TestApp.login("pushuser1", "secret1");
        assertEquals("cht_" + u.getIntValue("userid"), PushServiceFactory.account);

        background();
        Intent notice = new Intent(app, PushActivity.class).putExtra("title", "海事新闻").putExtra("summary", "通航整治启动")
                .putExtra("ext", "{\"jumpUrl\":\"http://www.shipping.example/fw_cont.aspx?id=1\"}");
        Robolectric.buildActivity(PushActivity.class, notice).setup();
        TestApp.nextActivity(PushInnerActivity.class);
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("海事新闻", d.getTitleView().getText().toString());
        d.getActionButton(DialogAction.POSITIVE).performClick();
        NewsInfoActivity news = TestApp.nextActivity(NewsInfoActivity.class);
        TestApp.idleUntil(() -> ((TextView) news.findViewById(R.id.new_title)).getText().toString().startsWith("长江干线"));
    }

    @Test
    public void s4_clipboardUrlRoutesWhenTheAppComesBack() {
        StubServer.addUser("clipuser1", "secret1", "13800000012", "剪贴用户");
        TestApp.startApp();
        HomeActivity home = TestApp.login("clipuser1", "secret1");
        background();
        String url = "http://m.shipping.example/app/about.aspx";
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", url));
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(home);
        TestApp.nextActivity(PushInnerActivity.class);
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("船货通跳转提示", d.getTitleView().getText().toString());
        d.getActionButton(DialogAction.POSITIVE).performClick();
        WebViewActivity web = TestApp.nextActivity(WebViewActivity.class);
        String loaded = shadowOf((WebView) web.findViewById(R.id.webView01)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url + "?timeStamp=") && loaded.endsWith("&token=" + UserSession.userToken()));
        // the clipboard was emptied, so the next return routes nothing
        assertEquals("", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void s8_debugScreenShowsAndUploadsScrollDataAndEnvironmentSaves() {
        new UserDBHelper(app).getWritableDatabase().execSQL("insert into tiaos (shuj) values (?), (?)", new Object[]{"滑动1", "滑动2"});
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        TestApp.click(debug, R.id.zhucnqk1);
        assertEquals("\r\n滑动1\r\n滑动2", ((TextView) debug.findViewById(R.id.zhucnqk3)).getText().toString());
        Button upload = debug.findViewById(R.id.zhucnqk2);
        upload.performClick();
        assertFalse(upload.isEnabled());
        TestApp.toastContaining("上传成功");
        assertTrue(upload.isEnabled());
        assertEquals("\r\n滑动1\r\n滑动2", Db.table("debuglogs").get(0).getString("data"));

        SupRootActivity.start(debug);
        SupRootActivity sup = TestApp.nextActivity(SupRootActivity.class);
        TestApp.click(sup, R.id.rd_sit);
        ((HeadView) sup.findViewById(R.id.head_view)).getRightTextView().performClick();
        TestApp.toastContaining("保存成功");
    }

    /** The user leaves the app: every started screen stops (Robolectric does not stop finished ones by itself). */
    private void background() {
        for (Activity a : new ArrayList<>(started)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
        }
    }

    private static AlertDialog alert(String title) {
        TestApp.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private Intent started(Predicate<Intent> match) {
        Intent[] hit = new Intent[1];
        TestApp.idleUntil(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && match.test(i)) hit[0] = i;
            return hit[0] != null;
        });
        return hit[0];
    }
}
