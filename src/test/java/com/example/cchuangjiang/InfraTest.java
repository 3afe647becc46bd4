/*
 * Tests the app-wide services in Robolectric against the stub server: version check, launch and
 * list adverts, push and clipboard routing, location upload, the port, city, goods-name, wheel and
 * date pickers, web and photo pages, and the debug screens. Each test seeds the stub, starts
 * screens directly or from the home menu, then waits for replies before checking dialogs, started
 * intents, toasts and stored rows. A lifecycle callback registered in setUp tracks the started
 * activities, so background() can pause and stop them as if the user left the app. The helpers
 * poll with idleUntil to find picker tags, input fields, alert dialogs and started intents.
 */
package com.example.cchuangjiang;

import static com.example.cchuangjiang.TestApp.back;
import static com.example.cchuangjiang.TestApp.find;
import static com.example.cchuangjiang.TestApp.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.example.cchuangjiang.a3thParty.Advert.AdInfoActivity;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.DB.UserDBHelper;
import com.example.cchuangjiang.a3thParty.HZPicker.SearchPortNameActivity;
import com.example.cchuangjiang.a3thParty.HZPicker.SelectGoodsNameActivity;
import com.example.cchuangjiang.a3thParty.HZPicker.SelectPortNameActivity;
import com.example.cchuangjiang.a3thParty.HZPicker.SelectProvCityActivity;
import com.example.cchuangjiang.a3thParty.PhotoBrowserActivity;
import com.example.cchuangjiang.a3thParty.Push.PushActivity;
import com.example.cchuangjiang.a3thParty.Push.PushInnerActivity;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.customview.widget.DatePickerView;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.a3thParty.flcobanner.widget.Banner.base.BaseBanner;
import com.example.cchuangjiang.a3thParty.wheel.WheelView;
import com.example.cchuangjiang.basic.PermissionInfoActivity;
import com.example.cchuangjiang.basic.UserSession;
import com.example.cchuangjiang.basic.WebViewActivity;
import com.example.cchuangjiang.basic.WelcomeActivity;
import com.example.cchuangjiang.config.debug.DebugActivity;
import com.example.cchuangjiang.config.debug.SupRootActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.business.BoatBusinessListActivity;
import com.example.cchuangjiang.home.business.BoatBusinessPublishSaleActivity;
import com.example.cchuangjiang.home.good.GoodPublishActivity;
import com.example.cchuangjiang.home.good.GoodSearchCriteriaActivity;
import com.example.cchuangjiang.home.good.entity.GoodSearchHistoryBean;
import com.example.cchuangjiang.home.harborBoat.HarborBoatHomeActivity;
import com.example.cchuangjiang.home.news.NewsHomeActivity;
import com.example.cchuangjiang.home.news.NewsInfoActivity;
import com.example.cchuangjiang.home.trade.TradeListActivity;
import com.example.cchuangjiang.me.meInfo.AboutUsActivity;
import com.example.cchuangjiang.me.meInfo.MeActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import stubserver.Db;
import stubserver.HomeApi;
import stubserver.StubServer;

/** Jobs S2-S8: version check, adverts, push, location upload, pickers, web pages, debug screens. */
@RunWith(RobolectricTestRunner.class)
public class InfraTest {
    /**
     * server.baseUrl() is used to build image URLs and to restore the server property after s5.
     */
    @Rule
    public final TestApp.Server server = new TestApp.Server();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the activities between onStart and onStop; only the callback below adds and removes
     * them.
     */
    private final Set<Activity> started = new HashSet<>();

    @Before
    public void setUp() throws Exception {
        // a fresh process: no adverts loaded yet
        AdvertManager.getInstance().screenAds = new ArrayList<>();
        // The callback is registered in every test's setUp, and only the started and stopped hooks
        // do any work.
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

    @Test
    public void s2_newerServerVersionOffersCopyLinkAndBrowser() {
        // The seed's version record is changed in place, so the next version check reads the
        // raised number.
        JSONObject v = Db.seed().getJSONObject("version");
        // The test treats vernum 62 as newer than the installed build, so the update prompt
        // appears.
        v.put("vernum", "62");
        TestApp.startApp();
        // Accepting the first dialog opens a second one that offers copying the link and opening a
        // browser.
        alert("软件更新").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        alert("更新提示").getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        TestApp.toastContaining("复制成功");
        ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        // The copy button puts the seed's uppath on the clipboard unchanged.
        assertEquals(v.getString("uppath"), clip.getItemAt(0).getText().toString());

        // The app is started again so the second choice can be tested from a fresh prompt.
        TestApp.startApp();
        alert("软件更新").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        alert("更新提示").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The browser button starts a VIEW intent for the same uppath.
        Intent view = started(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals(v.getString("uppath"), view.getDataString());
    }

    @Test
    public void s3_launchAdvertCountsDownAndSkipsOnceIn12Hours() {
        Db.seed().put("servicePhone", "0551-12345678");
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView count = w.findViewById(R.id.countdowntime);
        // The countdown starts from 3 once the launch advert is shown.
        TestApp.idleUntil(() -> "3".equals(count.getText().toString()));
        TestApp.click(w, R.id.jump);
        // Skipping sets the countdown to 0 at once and goes on to the home screen.
        assertEquals("0", count.getText().toString());
        TestApp.nextActivity(HomeActivity.class);
        // the service phone comes in its own reply
        TestApp.idleUntil(() -> "0551-12345678".equals(AdvertManager.getInstance().servicePhone));

        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Launched again within 12 hours, the advert's countdown stays invisible and the home
        // screen follows.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.ad_countdown_layout).getVisibility());
        TestApp.nextActivity(HomeActivity.class);
    }

    @Test
    public void s3_launchAdvertClickOpensItsPageAndIsLogged() {
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View logo = w.findViewById(R.id.startlogo);
        // The logo becomes clickable only after the advert has loaded.
        TestApp.idleUntil(logo::hasOnClickListeners);
        logo.performClick();
        AdInfoActivity ad = TestApp.nextActivity(AdInfoActivity.class);
        JSONObject seedAd = Db.seed().getJSONObject("adverts").getJSONArray("dtappScreen").getJSONObject(0);
        assertEquals(seedAd.getString("AT_Title"), ((HeadView) ad.findViewById(R.id.head_view)).getTitle());
        // The advert page loads the advert's AT_LinkImage address, and its header shows AT_Title.
        assertEquals(seedAd.getString("AT_LinkImage"), shadowOf((WebView) ad.findViewById(R.id.webView01)).getLastLoadedUrl());
        // The click is logged as an adclicks row whose ids value is 1.
        TestApp.idleUntil(() -> Db.table("adclicks").stream().anyMatch(c -> "1".equals(c.getString("ids"))));
        // leaving the launch advert goes on to the home screen
        ad.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestApp.nextActivity(HomeActivity.class);
    }

    @Test
    public void s3_listBannersShowTheirAdvertsAndLogClicks() {
        HomeActivity home = TestApp.startApp();
        TestApp.idleUntil(() -> !AdvertManager.getInstance().businessAds.isEmpty());
        // Each entry gives the home menu index, the list screen it opens and the seed advert array
        // whose first advert that screen's banner shows.
        Object[][] lists = {{3, BoatBusinessListActivity.class, "dtAppTrade"}, {4, TradeListActivity.class, "dtAppBusiness"}};
        for (Object[] l : lists) {
            menu(home, (int) l[0]);
            // The array holds plain Objects, so the class is cast back to an Activity class.
            Activity list = TestApp.nextActivity((Class<? extends Activity>) l[1]);
            JSONObject ad = Db.seed().getJSONObject("adverts").getJSONArray((String) l[2]).getJSONObject(0);
            BaseBanner<?, ?> banner = find(list.getWindow().getDecorView(), BaseBanner.class, b -> true);
            // The banner must contain a TextView showing the advert's title.
            assertTrue(find(banner, TextView.class, t -> ad.getString("AT_Title").equals(t.getText().toString())) != null);
            ViewGroup pages = find(banner, ViewPager.class, v -> true);
            // The banner's pages are added later, so the test waits for the first page before
            // clicking it.
            TestApp.idleUntil(() -> pages.getChildCount() > 0);
            pages.getChildAt(0).performClick();
            TestApp.idleUntil(() -> Db.table("adclicks").stream().anyMatch(c -> ad.getString("AT_ID").equals(c.getString("ids"))));
        }
    }

    @Test
    public void s4_pushAliasAndRoutesOfAPushAndAClipboardUrl() {
        JSONObject u = StubServer.addUser("pushuser1", "secret1", "13800000011", "推送用户");
        // Clearing the account first means the assertion below can only see an alias set by this
        // login.
        PushServiceFactory.account = null;
        TestApp.startApp();
        HomeActivity home = TestApp.login("pushuser1", "secret1");
        // The push alias is cht_ followed by the user's id.
        assertEquals("cht_" + u.getIntValue("userid"), PushServiceFactory.account);

        // Everything is stopped first, so the notice arrives while the app is in the background.
        background();
        Intent notice = new Intent(app, PushActivity.class).putExtra("title", "海事新闻").putExtra("summary", "通航整治启动")
                .putExtra("ext", "{\"jumpUrl\":\"http://www.shipping.example/fw_cont.aspx?id=1\"}");
        Robolectric.buildActivity(PushActivity.class, notice).setup();
        // The push is routed through PushInnerActivity, which asks for confirmation in a dialog
        // titled with the notice's title.
        confirmRoute("海事新闻");
        NewsInfoActivity news = TestApp.nextActivity(NewsInfoActivity.class);
        // The jump URL's article loads into the news detail page.
        TestApp.idleUntil(() -> ((TextView) news.findViewById(R.id.new_title)).getText().toString().startsWith("长江干线"));

        background();
        String url = "http://m.shipping.example/app/about.aspx";
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", url));
        // Restart and start on the home screen act as the user coming back, which triggers the
        // clipboard check.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(home);
        confirmRoute("船货通跳转提示");
        WebViewActivity web = TestApp.nextActivity(WebViewActivity.class);
        String loaded = shadowOf((WebView) web.findViewById(R.id.webView01)).getLastLoadedUrl();
        // The web page loads the clipboard URL with a timeStamp and the session token appended.
        assertTrue(loaded, loaded.startsWith(url + "?timeStamp=") && loaded.endsWith("&token=" + UserSession.userToken()));
        // After the link has been used, the clipboard holds an empty text.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void s5_portPickerShowsTheLocatedCityUploadsThePositionAndReturnsAPort() throws Exception {
        JSONObject u = StubServer.addUser("locuser1", "secret1", "13800000013", "定位用户");
        TestApp.startApp();
        TestApp.login("locuser1", "secret1");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.34);
        fix.setLongitude(118.37);
        fix.setTime(System.currentTimeMillis());
        // Robolectric's LocationManager returns this fix as the last known GPS position.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        HarborBoatHomeActivity map = Robolectric.buildActivity(HarborBoatHomeActivity.class).setup().get();
        TestApp.click(map, R.id.cityname);
        SelectPortNameActivity pick = TestApp.nextActivity(SelectPortNameActivity.class);
        TextView located = pick.findViewById(R.id.location);
        // The test waits both for the picker to show the located city and for the upload to land
        // in the stub user.
        TestApp.idleUntil(() -> "芜湖".equals(located.getText().toString()) && "31.34".equals(u.getString("lat")));
        assertEquals("118.37", u.getString("lon"));
        // The uploaded position text is the full address for the fix.
        assertEquals("安徽省芜湖市镜湖区", u.getString("position"));

        // The first hot-port tag is taken, whatever its text.
        View first = tag(pick.findViewById(R.id.hot_list), null);
        String port = ((TextView) first.findViewById(R.id.tv_item_name)).getText().toString();
        first.performClick();
        org.osmdroid.views.MapView mv = map.findViewById(R.id.mapview);
        // The latitude is recorded before returning, so the move can be detected without knowing
        // the port's coordinates.
        double before = mv.getMapCenter().getLatitude();
        // back finishes the picker and delivers its result to the map.
        back(map, pick);
        assertEquals(port, ((TextView) map.findViewById(R.id.cityname)).getText().toString());
        // the map moves to the port once the geocoder answers
        TestApp.idleUntil(() -> mv.getMapCenter().getLatitude() != before);

        // an error page from the geocoder ends in the failure notice
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 502 with an HTML body; a length of 0 in sendResponseHeaders means a
        // chunked body.
        down.createContext("/", ex -> {
            ex.sendResponseHeaders(502, 0);
            ex.getResponseBody().write("<html>502 Bad Gateway</html>".getBytes());
            ex.close();
        });
        down.start();
        TestApp.click(map, R.id.cityname);
        SelectPortNameActivity again = TestApp.nextActivity(SelectPortNameActivity.class);
        TextView locatedAgain = again.findViewById(R.id.location);
        TestApp.idleUntil(() -> "芜湖".equals(locatedAgain.getText().toString()));
        tag(again.findViewById(R.id.hot_list), null).performClick();
        // Only the step that needs the geocoder is pointed at the failing server; port 0 lets the
        // system choose a free port.
        System.setProperty("cchuangjiang.server", "http://127.0.0.1:" + down.getAddress().getPort());
        try {
            back(map, again);
            TestApp.toastContaining("获取地址GPS失败");
        } finally {
            // The finally block restores the stub server and stops the failing one even when the
            // toast check fails, so later tests are not affected.
            System.setProperty("cchuangjiang.server", server.baseUrl());
            down.stop(0);
        }
    }

    @Test
    public void s6_cityPickerAndTonnageTagsReturnToTheSearchForm() {
        GoodSearchCriteriaActivity form = Robolectric.buildActivity(GoodSearchCriteriaActivity.class,
                new Intent(app, GoodSearchCriteriaActivity.class).putExtra("selectedPort", new GoodSearchHistoryBean())).setup().get();
        // Focusing the from field opens the province and city picker rather than a keyboard.
        edit(form, R.id.fromInputBar).requestFocus();
        SelectProvCityActivity pick = TestApp.nextActivity(SelectProvCityActivity.class);
        // the counts' reply reloads the provinces, which would undo a drill-down made before it
        TestApp.awaitRequests();
        tag(pick.findViewById(R.id.privonce_list), "安徽省").performClick();
        tag(pick.findViewById(R.id.city_list), "芜湖").performClick();
        // a province and one of its own cities cannot both be picked
        tag(pick.findViewById(R.id.privonce_list), "全安徽省").performClick();
        assertTrue(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().startsWith("请删除已选择该城市"));
        // The hand button opens a free-text port search for places not in the lists.
        TestApp.click(pick, R.id.hand);
        SearchPortNameActivity search = TestApp.nextActivity(SearchPortNameActivity.class);
        ((TextView) search.findViewById(R.id.et_searchbox)).setText("南京");
        TestApp.click(search, R.id.btn_ok);
        // The searched name is returned to the city picker and added to the cities already picked.
        back(pick, search);
        TestApp.click(pick, R.id.completed);
        back(form, pick);
        // The picked cities come back joined by commas, in the order they were picked.
        assertEquals("芜湖,南京", edit(form, R.id.fromInputBar).getText().toString());

        // A second of main-looper time runs off delayed work from the first picker before the next
        // field takes focus.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        edit(form, R.id.turnInputBar).requestFocus();
        // The tonnage field opens a dialog of tags, and the chosen tag's text is written back as
        // it is.
        tag(ShadowDialog.getLatestDialog().findViewById(R.id.name_list), "1000-2000").performClick();
        assertEquals("1000-2000", edit(form, R.id.turnInputBar).getText().toString());
    }

    @Test
    public void s6_goodsNameSuggestionsWheelAndCalendarFillThePublishForm() {
        // Only titles are posted, for uid 1; the suggestions are built from stored goods titles.
        for (String t : new String[]{"黄砂", "石子", "机制砂"}) HomeApi.post("goods", 1, Collections.singletonMap("title", t));
        GoodPublishActivity form = Robolectric.buildActivity(GoodPublishActivity.class).setup().get();
        edit(form, R.id.nameInputBar).requestFocus();
        SelectGoodsNameActivity names = TestApp.nextActivity(SelectGoodsNameActivity.class);
        AutoCompleteTextView box = names.findViewById(R.id.et_searchbox);
        box.setText("砂");
        // the names of stored goods that contain the typed text
        TestApp.idleUntil(() -> box.getAdapter().getCount() > 0);
        assertEquals("黄砂 机制砂", box.getAdapter().getItem(0) + " " + box.getAdapter().getItem(1));
        // 石子 does not contain 砂, so exactly two suggestions are offered, in the order they were
        // posted.
        assertEquals(2, box.getAdapter().getCount());
        tag(names.findViewById(R.id.hot_list), "石子").performClick();
        TestApp.click(names, R.id.btn_ok);
        back(form, names);
        assertEquals("石子", edit(form, R.id.nameInputBar).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        edit(form, R.id.packageInputBar).requestFocus();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.wheelview)).setCurrentItem(1);
        wheel.findViewById(R.id.completed).performClick();
        assertEquals(app.getResources().getStringArray(R.array.packageType)[1], edit(form, R.id.packageInputBar).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        edit(form, R.id.startDateInputBar).requestFocus();
        ShadowLooper.idleMainLooper();
        // The date picker is a DialogFragment added under the tag calender.
        View cal = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("calender")).getView();
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Any enabled numbered day other than today's number is clicked.
        find(cal, CheckedTextView.class, d -> d.isEnabled() && d.getText().toString().matches("\\d+") && !d.getText().toString().equals(today))
                .performClick();
        // The selected date is read before completed is pressed, and the field must show it as
        // yyyy-MM-dd.
        CalendarDay picked = ((MaterialCalendarView) cal.findViewById(R.id.calendarView)).getSelectedDate();
        cal.findViewById(R.id.completed).performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(picked.getDate()), edit(form, R.id.startDateInputBar).getText().toString());
    }

    @Test
    public void s7_aboutPagesOpenTheAgreementAndPermissionReasons() {
        StubServer.addUser("webuser1", "secret1", "13800000014", "网页用户");
        TestApp.startApp();
        HomeActivity home = TestApp.login("webuser1", "secret1");
        home.setCurrentTab(3);
        TestApp.idleUntil(() -> home.findViewById(R.id.menulist) != null);
        ((ViewGroup) home.findViewById(R.id.menulist)).getChildAt(5).performClick();
        AboutUsActivity about = TestApp.nextActivity(AboutUsActivity.class);
        TestApp.click(about, R.id.about1);
        WebViewActivity web = TestApp.nextActivity(WebViewActivity.class);
        assertEquals("用户协议", ((HeadView) web.findViewById(R.id.head_view)).getTitle());
        // The agreement URL is loaded with a timeStamp query appended.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView01)).getLastLoadedUrl().startsWith(WebViewActivity.USER_PROTOCOL_URL + "?timeStamp="));
        TestApp.click(about, R.id.about2);
        // The second about entry lists why each permission is needed, including location.
        PermissionInfoActivity info = TestApp.nextActivity(PermissionInfoActivity.class);
        assertTrue(find(info.getWindow().getDecorView(), TextView.class, t -> t.getText().toString().contains("定位权限")) != null);
    }

    @Test
    public void s7_companyLicenceOpensInThePhotoBrowser() {
        JSONObject u = StubServer.addUser("photouser1", "secret1", "13800000015", "图片用户");
        // With a company set, the me screen shows the licence image given by cimg.
        u.put("gs", "公司");
        // The image is served by the stub server under /img.
        u.put("cimg", server.baseUrl() + "/img/licence.png");
        TestApp.startApp();
        HomeActivity home = TestApp.login("photouser1", "secret1");
        home.setCurrentTab(3);
        TestApp.idleUntil(() -> home.findViewById(R.id.top_head_layout) != null);
        TestApp.click(home, R.id.top_head_layout);
        MeActivity me = TestApp.nextActivity(MeActivity.class);
        RecyclerView images = find(me.findViewById(R.id.oicqImageBar), RecyclerView.class, r -> true);
        TestApp.idleUntil(() -> images.getChildCount() == 1);
        images.getChildAt(0).performClick();
        PhotoBrowserActivity photo = TestApp.nextActivity(PhotoBrowserActivity.class);
        ImageView view = photo.findViewById(R.id.photo_view);
        // The test waits for the image to load; its intrinsic width of 320 shows it is the served
        // licence.
        TestApp.idleUntil(() -> view.getDrawable() != null && view.getDrawable().getIntrinsicWidth() == 320);
        view.performClick();
        // Tapping the photo closes the browser.
        assertTrue(photo.isFinishing());
    }

    @Test
    public void s7_shareWithoutWechatOpensItsWebsite() {
        HomeActivity home = TestApp.startApp();
        menu(home, 9);
        NewsHomeActivity news = TestApp.nextActivity(NewsHomeActivity.class);
        // Only the visible page's list is searched, because the pager also keeps other pages'
        // lists.
        ListView list = find(news.findViewById(R.id.viewpager), ListView.class, l -> l.isShown());
        TestApp.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        list.performItemClick(null, 0, 0);
        NewsInfoActivity info = TestApp.nextActivity(NewsInfoActivity.class);
        ((HeadView) info.findViewById(R.id.head_view)).getRightTextView().performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // The share button in the detail header shows a WechatShareDialog.
        assertTrue(share instanceof WechatShareDialog && share.isShowing());
        share.findViewById(R.id.share_wechat_session).performClick();
        // Going by the test name, with no WeChat app present the session share opens WeChat's
        // website in a browser, and the dialog closes.
        assertEquals("http://weixin.qq.com", started(i -> Intent.ACTION_VIEW.equals(i.getAction())).getDataString());
        assertFalse(share.isShowing());
    }

    @Test
    public void s8_debugScreenShowsAndUploadsScrollDataAndEnvironmentSaves() {
        // The two rows are written straight to the local database that the debug screen reads.
        new UserDBHelper(app).getWritableDatabase().execSQL("insert into tiaos (shuj) values (?), (?)", new Object[]{"滑动1", "滑动2"});
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        TestApp.click(debug, R.id.zhucnqk1);
        // Each row is shown on its own line, and each line starts with a CRLF.
        assertEquals("\r\n滑动1\r\n滑动2", ((TextView) debug.findViewById(R.id.zhucnqk3)).getText().toString());
        Button upload = debug.findViewById(R.id.zhucnqk2);
        upload.performClick();
        // The button stays disabled while the upload is in flight and is enabled again when the
        // success toast appears.
        assertFalse(upload.isEnabled());
        TestApp.toastContaining("上传成功");
        assertTrue(upload.isEnabled());
        // The uploaded text is stored as it was shown, leading CRLFs included.
        assertEquals("\r\n滑动1\r\n滑动2", Db.table("debuglogs").get(0).getString("data"));

        SupRootActivity.start(debug);
        SupRootActivity sup = TestApp.nextActivity(SupRootActivity.class);
        // The environment choice is saved with the header's right button, which shows a success
        // toast.
        TestApp.click(sup, R.id.rd_sit);
        ((HeadView) sup.findViewById(R.id.head_view)).getRightTextView().performClick();
        TestApp.toastContaining("保存成功");
    }

    /** The user leaves the app: every started screen stops (Robolectric does not stop finished ones by itself). */
    private void background() {
        // The set is copied first because the stop callbacks remove entries while the loop runs.
        for (Activity a : new ArrayList<>(started)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
        }
    }

    private static SYEditText edit(Activity a, int bar) {
        // Input bars wrap an SYEditText, and the first one found is the bar's field.
        return find(a.findViewById(bar), SYEditText.class, e -> true);
    }

    /** The tag with this text (or the first tag for null) once the list shows it. */
    private static View tag(View tags, String text) {
        // The one-element array lets the lambda store the view it found.
        View[] hit = new View[1];
        // Only direct children of the tag list count. Each child is read through its tv_item_name
        // TextView, so every child must contain one.
        TestApp.idleUntil(() -> (hit[0] = find(tags, View.class, v -> v.getParent() == tags
                && (text == null || text.equals(((TextView) v.findViewById(R.id.tv_item_name)).getText().toString())))) != null);
        return hit[0];
    }

    private static void confirmRoute(String title) {
        // The push screen must open before its routing dialog can be read.
        TestApp.nextActivity(PushInnerActivity.class);
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, d.getTitleView().getText().toString());
        d.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static AlertDialog alert(String title) {
        // The test waits until the latest alert dialog is showing and has the wanted title, so an
        // earlier dialog is not mistaken for it.
        TestApp.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private Intent started(Predicate<Intent> match) {
        Intent[] hit = new Intent[1];
        TestApp.idleUntil(() -> {
            // Each poll takes the next started intent off the queue. Non-matching intents are
            // discarded, and polling stops at the first match.
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && match.test(i)) hit[0] = i;
            return hit[0] != null;
        });
        return hit[0];
    }

    @Test
    public void s6_dateDialogFillsTheBuildYear() {
        HomeActivity home = TestApp.startApp();
        menu(home, 3);
        TestApp.click(TestApp.nextActivity(BoatBusinessListActivity.class), R.id.fab_business_sale);
        BoatBusinessPublishSaleActivity pub = TestApp.nextActivity(BoatBusinessPublishSaleActivity.class);
        // All requests must complete before the year field is focused, so a late reply does not
        // rebuild the form under the dialog.
        TestApp.awaitRequests();
        SYEditText year = edit(pub, R.id.createTimeInputBar);
        year.requestFocus();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The year wheel is read from the dialog that focusing the field opened.
        DatePickerView years = dialog.findViewById(R.id.year_pv);
        // a drag down by one row brings last year to the middle; the wheel then settles on it
        float y = years.getHeight() / 2f, row = years.getHeight() / 7f;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}})
            years.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 10, y + e[1] * row, 0));
        // The wheel has settled once its scrollTask field is null, and only then is its value
        // read.
        TestApp.idleUntil(() -> ReflectionHelpers.getField(years, "scrollTask") == null);
        dialog.findViewById(R.id.tv_select).performClick();
        // The field gets the year before the current one, and selecting it closes the dialog.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1), year.getText().toString());
        assertFalse(dialog.isShowing());
    }
}
