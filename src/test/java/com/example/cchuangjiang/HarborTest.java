/*
 * Runs the harbour, harbour-news, boats-in-port, maritime-news, goods-port-map and tile-map
 * screens in Robolectric against the stub server. Each test seeds users and rows through Db,
 * StubServer or HomeApi, logs in, and opens screens from the home menu. It then checks what they
 * show and what lands in the stub tables. Replies arrive asynchronously, so nearly every read of a
 * view or table goes through TestApp.idleUntil. The private helpers turn map taps into overlay
 * single-tap events, lay out RecyclerViews so row views exist, fill input bars by reflection and
 * press the positive button of material dialogs.
 */
package com.example.cchuangjiang;

import static com.example.cchuangjiang.TestApp.login;
import static com.example.cchuangjiang.TestApp.user;
import static com.example.cchuangjiang.TestApp.find;
import static com.example.cchuangjiang.TestApp.rows;
import static com.example.cchuangjiang.TestApp.menu;
import static com.example.cchuangjiang.TestApp.label;
import static com.example.cchuangjiang.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.good.GoodListActivity;
import com.example.cchuangjiang.home.good.entity.GoodsBean;
import com.example.cchuangjiang.home.harborBoat.HarborBoatHomeActivity;
import com.example.cchuangjiang.home.harborBoat.HarborBoatListActivity;
import com.example.cchuangjiang.home.harborBoat.LocationActivity;
import com.example.cchuangjiang.home.harhor.HarborHomeActivity;
import com.example.cchuangjiang.home.harhor.HarborInfoActivity;
import com.example.cchuangjiang.home.harhor.HarborListActivity;
import com.example.cchuangjiang.home.harhor.HarborManageActivity;
import com.example.cchuangjiang.home.harhor.HarborNewsInfoActivity;
import com.example.cchuangjiang.home.harhor.HarborNewsListActivity;
import com.example.cchuangjiang.home.harhor.HarborNewsManageActivity;
import com.example.cchuangjiang.home.harhor.HarborNewsPublishActivity;
import com.example.cchuangjiang.home.harhor.HarborPublishActivity;
import com.example.cchuangjiang.home.harhor.entity.HarborManageListResp;
import com.example.cchuangjiang.home.harhor.entity.HarborResp;
import com.example.cchuangjiang.home.map.TiandituMapActivity;
import com.example.cchuangjiang.home.map.TiandituTileSources;
import com.example.cchuangjiang.home.news.NewsHomeActivity;
import com.example.cchuangjiang.home.news.NewsInfoActivity;
import com.example.cchuangjiang.home.rank.RankMapActivity;
import com.example.cchuangjiang.home.record.BoatRecordInfoActivity;
import com.example.cchuangjiang.home.record.BoatRecordListActivity;
import com.example.cchuangjiang.me.meInfo.AboutUsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayItem;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import stubserver.Db;
import stubserver.HomeApi;
import stubserver.StubServer;

/** Jobs H1-H7: harbours and their news, boats in port, maritime news, supply/demand map, map viewer. */
@RunWith(RobolectricTestRunner.class)
public class HarborTest {
    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public final TestApp.Server server = new TestApp.Server();

    @Before
    public void setUp() throws Exception {
        // Granting these at the application level makes runtime permission checks for internet,
        // location and network state pass without any permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /**
     * The expected names, depth, length and id "2" come from the stub's seeded harbours, not from
     * rows this test creates.
     */
    @Test
    public void h1_harbourMapMarkersListSearchAndDetail() {
        user("h1user", "货主甲");
        HarborHomeActivity home = harbours(login("h1user"));
        MapView mv = home.findViewById(R.id.mapview);
        // The seeded harbours arrive in a reply, so the test waits until at least three markers
        // are on the map before picking one.
        TestApp.idleUntil(() -> markers(mv).size() >= 3);
        // The marker is chosen by the HarborResp attached as its related object, so the test does
        // not depend on the order of the overlays.
        Marker wuhu = markers(mv).stream().filter(m -> "芜湖港".equals(((HarborResp) m.getRelatedObject()).subname)).findFirst().get();
        tap(mv, wuhu, wuhu.getPosition());
        HarborInfoActivity info = TestApp.nextActivity(HarborInfoActivity.class);
        // Only the depth label is waited for; the two asserts after it assume the same detail
        // reply has already filled their fields.
        TestApp.idleUntil(() -> "9".equals(label(info, R.id.watdepLabelBar)));
        assertEquals("900", label(info, R.id.gklengthLabelBar));
        assertEquals("芜湖港朱家桥码头", label(info, R.id.subnameLabelBar));
        assertEquals("开通会员", text(info, R.id.head_uphone));
        set(home, R.id.cityname, "南京");
        TestApp.click(home, R.id.port_search);
        // Exactly one marker must remain after searching 南京, so the search has to replace the
        // earlier markers rather than add to them.
        TestApp.idleUntil(() -> markers(mv).size() == 1 && "龙潭码头".equals(((HarborResp) markers(mv).get(0).getRelatedObject()).subname));

        TestApp.click(home, R.id.port_list);
        HarborListActivity list = TestApp.nextActivity(HarborListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // items counts the adapter's data, so this works before any layout has happened.
        TestApp.idleUntil(() -> items(rv) == 3);
        set(list, R.id.trade_list_search_keyword, "南京");
        TestApp.click(list, R.id.searchBtn);
        TestApp.idleUntil(() -> items(rv) == 1);
        row(rv, 0).performClick();
        // The detail screen receives the harbour id as a String extra, not as an int.
        assertEquals("2", TestApp.nextActivity(HarborInfoActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void h2_harbourNewsListSearchAndDetailCountsTheView() {
        user("h2user", "货主乙");
        TestApp.click(harbours(login("h2user")), R.id.harbor_new);
        HarborNewsListActivity list = TestApp.nextActivity(HarborNewsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Two seeded news rows are expected before the keyword search narrows the list to one.
        TestApp.idleUntil(() -> items(rv) == 2);
        set(list, R.id.trade_list_search_keyword, "阳逻");
        TestApp.click(list, R.id.searchBtn);
        TestApp.idleUntil(() -> items(rv) == 1);
        row(rv, 0).performClick();
        HarborNewsInfoActivity info = TestApp.nextActivity(HarborNewsInfoActivity.class);
        TestApp.idleUntil(() -> "阳逻港新开通至上海的江海直达航线".equals(label(info, R.id.titleLabelBar)));
        assertEquals("武汉阳逻港码头", label(info, R.id.gknameLabelBar));
        // Going by the test name, opening the detail counts a view, so the expected "2" already
        // includes this visit.
        assertEquals("2", label(info, R.id.clicksLabelBar));
    }

    @Test
    public void h3_publishHarbourWithPhotoEditItRemovingThePhotoThenDelete() throws Exception {
        // user returns the new user's numeric id, which the Db queries below match against uid.
        int me = user("h3own", "港务甲");
        TestApp.click(harbours(login("h3own")), R.id.harbor_me);
        HarborManageActivity manage = TestApp.nextActivity(HarborManageActivity.class);
        TestApp.click(manage, R.id.actionbar_publish_good_btn);
        HarborPublishActivity pub = TestApp.nextActivity(HarborPublishActivity.class);
        set(pub, R.id.nameInputBar, "芜湖新港港务公司");
        set(pub, R.id.subNameInputBar, "新港");
        set(pub, R.id.lbInputBar, "散货");
        set(pub, R.id.proviceAndCityInputBar, "安徽省");
        ((SYInputTwoBarView) pub.findViewById(R.id.proviceAndCityInputBar)).setTextTwoValue("芜湖");
        set(pub, R.id.addressInputBar, "芜湖市三山区港湾路8号");
        set(pub, R.id.gpsInputBar, "31.2,118.2");
        set(pub, R.id.watdepInputBar, "8");
        SYInputImageBarView photos = pub.findViewById(R.id.imageInputBar);
        // Clicking the first cell of the photo bar starts the image pick that TestApp.pickImage
        // answers.
        row(find(photos, RecyclerView.class), 0).performClick();
        TestApp.pickImage(pub);
        // The test waits until the first entry's index is positive before submitting; it treats
        // that as the photo upload having finished.
        TestApp.idleUntil(() -> photos.getTextValue().get(0).index > 0);
        TestApp.click(pub, R.id.submit);
        // The publish screen finishes only after its submit is handled, so the Db checks below
        // must wait for this.
        TestApp.idleUntil(pub::isFinishing);
        JSONObject h = Db.where("harbors", "uid", me).get(0);
        assertEquals("新港", h.getString("subname"));
        // A newly published harbour is stored with ISCheck 0.
        assertEquals(0, h.getIntValue("ISCheck"));
        // The stored image row points back at the new harbour through its ref column.
        assertEquals(h.getIntValue("id"), Db.table("harborimgs").get(0).getIntValue("ref"));

        // Unlike the publish screen, the manage screen stays open, so it has to be refreshed to
        // list the new harbour.
        RecyclerView rv = refresh(manage);
        // The manage list shows two rows here, and the test expects the new harbour at adapter
        // position 0.
        TestApp.idleUntil(() -> items(rv) == 2);
        row(rv, 0).findViewById(R.id.repush).performClick();
        HarborPublishActivity edit = TestApp.nextActivity(HarborPublishActivity.class);
        SYInputImageBarView shown = edit.findViewById(R.id.imageInputBar);
        // The edit form loads the existing photo, so the bar must show exactly one entry before
        // the delete is tapped.
        TestApp.idleUntil(() -> shown.getTextValue().size() == 1);
        row(find(shown, RecyclerView.class), 0).findViewById(R.id.delete).performClick();
        // Deleting the photo in the edit form removes its harborimgs row straight away, before the
        // form is submitted.
        TestApp.idleUntil(() -> Db.table("harborimgs").isEmpty());
        set(edit, R.id.subNameInputBar, "新港二期");
        TestApp.click(edit, R.id.submit);
        TestApp.idleUntil(edit::isFinishing);
        // h is the same object that Db holds, so this assertion reads the stub's in-place update
        // without a new query.
        assertEquals("新港二期", h.getString("subname"));

        refresh(manage);
        // The row is checked by its subname as well as the count, so a stale list from before the
        // edit does not pass.
        TestApp.idleUntil(() -> items(rv) == 2 && "新港二期".equals(((HarborManageListResp) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(0)).subname));
        row(rv, 0).findViewById(R.id.delete).performClick();
        // The delete asks for confirmation, and the row is removed only after the positive button
        // is pressed.
        confirm();
        TestApp.idleUntil(() -> Db.where("harbors", "uid", me).isEmpty());
    }

    @Test
    public void h3_publishNewsUnderMyHarbourThenDeleteIt() {
        int me = user("h3news", "港务乙");
        // Map.of is immutable, so the HashMap copy gives the stored row a mutable backing map that
        // can be changed later. ISCheck 1 stores the harbour as already checked.
        JSONObject h = new JSONObject(new HashMap<>(Map.of("id", Db.nextId(), "uid", me, "name", "铜陵江北港务", "subname", "江北港", "city", "铜陵", "ISCheck", 1,
                "latitude", "30.94", "longitude", "117.81")));
        Db.table("harbors").add(h);
        TestApp.click(harbours(login("h3news")), R.id.harbor_me);
        HarborManageActivity manage = TestApp.nextActivity(HarborManageActivity.class);
        RecyclerView rv = manage.findViewById(R.id.recyclerView);
        TestApp.idleUntil(() -> items(rv) == 2);
        // The push_news button on the harbour's row opens that harbour's news management.
        row(rv, 0).findViewById(R.id.push_news).performClick();
        HarborNewsManageActivity news = TestApp.nextActivity(HarborNewsManageActivity.class);
        TestApp.click(news, R.id.actionbar_publish_good_btn);
        HarborNewsPublishActivity pub = TestApp.nextActivity(HarborNewsPublishActivity.class);
        set(pub, R.id.titleInputBar, "江北港五月装卸安排");
        set(pub, R.id.ntxtTextBar, "五月一号泊位检修，其余泊位正常作业。");
        TestApp.click(pub, R.id.submit);
        TestApp.idleUntil(pub::isFinishing);
        JSONObject n = Db.table("harbornews").stream().filter(x -> x.getIntValue("uid") == me).findFirst().get();
        // gkid links the new news item to the harbour it was published under.
        assertEquals(h.getIntValue("id"), n.getIntValue("gkid"));
        // uname is filled with the publisher's display name, not their login name.
        assertEquals("港务乙", n.getString("uname"));

        RecyclerView nrv = refresh(news);
        TestApp.idleUntil(() -> items(nrv) == 1);
        row(nrv, 0).findViewById(R.id.news_delete).performClick();
        confirm();
        // The test waits until this exact row object is gone from the harbornews table.
        TestApp.idleUntil(() -> !Db.table("harbornews").contains(n));
    }

    @Test
    public void h4_boatsInPortOpenTheOwnersBoatListAndLocateTheOwner() {
        // Two users: the boat owner, whose position and records are shown, and the viewer who logs
        // in.
        int owner = user("h4own", "王船东"), me = user("h4user", "货主丙");
        locate(owner, "31.33", "118.38", "芜湖港");
        locate(me, "32.06", "118.8", "南京");
        // Only the first record is kept, because the record-info screen must be opened with its
        // id.
        JSONObject rec = record(owner, "长运号");
        record(owner, "长运二号");
        BoatRecordListActivity records = recordList(login("h4user"));
        TestApp.click(records, R.id.iv_search_all);
        HarborBoatHomeActivity map = TestApp.nextActivity(HarborBoatHomeActivity.class);
        MapView mv = map.findViewById(R.id.mapview);
        // The later tap and userid check show that this single marker is the owner's.
        TestApp.idleUntil(() -> markers(mv).size() == 1);
        // back on the map: the markers load again instead of adding copies
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStart(map);
        // After the restart, the test waits for every request to complete so that a second marker
        // load has fully landed before the count is checked again.
        TestApp.awaitRequests();
        assertEquals(1, markers(mv).size());
        Marker m = markers(mv).get(0);
        tap(mv, m, m.getPosition());
        // The button inside the marker's info window opens that owner's boat list.
        m.getInfoWindow().getView().findViewById(R.id.onclickOk).performClick();
        HarborBoatListActivity boats = TestApp.nextActivity(HarborBoatListActivity.class);
        assertEquals(owner, boats.getIntent().getIntExtra("userid", 0));
        assertEquals("姓名：王船东", text(boats, R.id.username));
        ViewGroup rows = boats.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> rows.getChildCount() == 2);
        // The test expects the first record posted, rec, to be the child at index 1 of the owner's
        // list.
        rows.getChildAt(1).performClick();
        assertEquals(rec.getString("id"), TestApp.nextActivity(BoatRecordInfoActivity.class).getIntent().getStringExtra("boatid"));
        TestApp.click(map, R.id.cityname);
        // The city picker is started for a result, and this hands back 安庆 as if the user had
        // picked it.
        shadowOf(map).receiveResult(shadowOf(map).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("selectedPort", "安庆"));
        // The map must recenter close to the chosen port, within 0.01 degrees of latitude 30.54.
        TestApp.idleUntil(() -> Math.abs(mv.getMapCenter().getLatitude() - 30.54) < 0.01);

        TestApp.click(map, R.id.tx_head_right);
        LocationActivity loc = TestApp.nextActivity(LocationActivity.class);
        set(loc, R.id.phoneInputBar, "12345");
        TestApp.click(loc, R.id.sy_input_view_input_extra);
        TestApp.toastContaining("手机号不合法");
        set(loc, R.id.phoneInputBar, "13912345678");
        TestApp.click(loc, R.id.sy_input_view_input_extra);
        TestApp.toastContaining("该用户尚未使用船货通");
        set(loc, R.id.phoneInputBar, StubServer.user(owner).getString("mobile"));
        TestApp.click(loc, R.id.sy_input_view_input_extra);
        // The owner's mobile number returns the position stored by locate, so the address shows
        // 芜湖港.
        TestApp.idleUntil(() -> text(loc, R.id.location_info).contains("地址: 芜湖港"));
        assertTrue(text(loc, R.id.location_info).contains("距离: 9"));
    }

    @Test
    public void h5_maritimeNewsPagesOpensDetailAndLawsTab() {
        // These 22 posts are added to the news the stub already holds, which is enough to need a
        // second page.
        for (int i = 1; i <= 22; i++)
            HomeApi.post("news_hsxw", 0, Map.of("title", "航行通告" + i, "ly", "海事局", "fbsj", "2024-01-" + String.format("%02d", i) + " 08:00:00",
                    "pic", "", "content", "<p>通告内容" + i + "</p>"));
        menu(TestApp.startApp(), 9);
        NewsHomeActivity news = TestApp.nextActivity(NewsHomeActivity.class);
        ListView lv = newsList(news, 0);
        // The first page stops at 20 rows, and the load-more button then brings the list to 25.
        TestApp.idleUntil(() -> rows(lv) == 20);
        lv.findViewById(R.id.loadMoreBtn).performClick();
        TestApp.idleUntil(() -> rows(lv) == 25);
        // Position 0 is a seeded article, not one of the posted notices, as the expected title
        // shows.
        lv.performItemClick(null, 0, 0);
        NewsInfoActivity info = TestApp.nextActivity(NewsInfoActivity.class);
        TestApp.idleUntil(() -> "内河船舶船员培训考试安排公布".equals(text(info, R.id.new_title)));
        assertEquals("来源：海事服务", text(info, R.id.new_source));
        assertEquals("点击量：4", text(info, R.id.new_click_num));

        TestApp.click(news, R.id.laws);
        ListView laws = newsList(news, 1);
        TestApp.idleUntil(() -> rows(laws) == 3);
        laws.performItemClick(null, 0, 0);
        NewsInfoActivity law = TestApp.nextActivity(NewsInfoActivity.class);
        // News opened from the second tab shows the laws heading in its header.
        assertEquals("法律法规", ((HeadView) law.findViewById(R.id.head_view)).getTitle());
        TestApp.idleUntil(() -> "内河交通安全管理条例（节选）".equals(text(law, R.id.new_title)));
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>;
        // this one is the laws tab.
        View tab = news.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1").getView();
        ((TextView) tab.findViewById(R.id.key_edit)).setText("无此条文");
        tab.findViewById(R.id.iv_search).performClick();
        // A keyword that matches nothing must empty the laws list.
        TestApp.idleUntil(() -> rows(laws) == 0);
    }

    @Test
    public void h6_goodsPortMapCountsPerPortAndListsThePortsGoods() {
        int owner = user("h6own", "货主丁");
        // Two goods leave from 芜湖 and one from 南京, so the 芜湖 marker's snippet count should be 2.
        goods(owner, "黄沙", "芜湖");
        goods(owner, "石子", "芜湖");
        goods(owner, "煤炭", "南京");
        user("h6user", "货主戊");
        menu(login("h6user"), 0);
        TestApp.click(TestApp.nextActivity(GoodListActivity.class), R.id.boat_map);
        RankMapActivity map = TestApp.nextActivity(RankMapActivity.class);
        MapView mv = map.findViewById(R.id.map_view);
        TestApp.idleUntil(() -> mv.getOverlays().stream().anyMatch(o -> o instanceof ItemizedIconOverlay));
        @SuppressWarnings("unchecked")
        ItemizedIconOverlay<OverlayItem> ports = (ItemizedIconOverlay<OverlayItem>) mv.getOverlays().stream()
                .filter(o -> o instanceof ItemizedIconOverlay).findFirst().get();
        Map<String, OverlayItem> at = new HashMap<>();
        // Indexing the items by title lets the test check the set of ports and reach each port's
        // item directly.
        for (int i = 0; i < ports.size(); i++) at.put(ports.getItem(i).getTitle(), ports.getItem(i));
        // The marker titles match the CFCity values, not the sfqx port names that goods builds
        // with a 港 suffix.
        assertEquals(Set.of("芜湖", "南京"), at.keySet());
        assertEquals("2", at.get("芜湖").getSnippet());
        // Tapping the 芜湖 item lists only that port's goods and puts the port into the header
        // title.
        tap(mv, ports, at.get("芜湖").getPoint());
        ListView lv = map.findViewById(R.id.listview);
        TestApp.idleUntil(() -> rows(lv) == 2);
        assertEquals("货源分布图[芜湖]", ((HeadView) map.findViewById(R.id.head_view)).getTitle());
        assertEquals(Set.of("石子", "黄沙"), Set.of(((GoodsBean) lv.getItemAtPosition(0)).getTitle(), ((GoodsBean) lv.getItemAtPosition(1)).getTitle()));
    }

    @Test
    public void h7_mapViewerLoadsTilesFromTheTileServer() {
        user("h7user", "货主己");
        HomeActivity home = login("h7user");
        // Tab 3 is the tab whose menu list holds the about entry at child 5.
        home.setCurrentTab(3);
        TestApp.idleUntil(() -> home.findViewById(R.id.menulist) != null);
        ((ViewGroup) home.findViewById(R.id.menulist)).getChildAt(5).performClick();
        TestApp.click(TestApp.nextActivity(AboutUsActivity.class), R.id.map);
        TiandituMapActivity viewer = TestApp.nextActivity(TiandituMapActivity.class);
        MapView mv = viewer.findViewById(R.id.mapView);
        // The viewer must start with the vecSource tile source.
        assertEquals(TiandituTileSources.vecSource, mv.getTileProvider().getTileSource());
        TestApp.idleUntil(() -> {
            // Each draw asks the tile provider for the visible tiles, so the loop draws until at
            // least one tile has been loaded into the cache.
            draw(mv);
            return mv.getTileProvider().getTileCache().getSize() > 0;
        });
    }

    /**
     * locate writes straight into the stub's user object, with no request, so a later position
     * lookup returns these values.
     */
    private static void locate(int uid, String lat, String lon, String where) {
        JSONObject u = StubServer.user(uid);
        u.putAll(Map.of("lat", lat, "lon", lon, "position", where, "postime", Db.now()));
    }

    /**
     * The record is posted for the given uid; the returned row carries the id that the record-info
     * screen later receives.
     */
    private static JSONObject record(int uid, String ch) {
        return HomeApi.post("records", uid, Map.of("ch", ch, "dw", "3000", "cc", "60", "ck", "11", "cs", "3.5", "hc", "芜湖-上海",
                "photo", "", "date", Db.now()));
    }

    /**
     * The load dates run from now to a far-off end date.
     */
    private static void goods(int uid, String title, String from) {
        HomeApi.post("goods", uid, Map.of("title", title, "hwzl", "1500", "sfqx", from + "港", "mdqx", "上海港", "CFCity", from,
                "DDCity", "上海", "lb", "江船货源", "zhrq1", Db.now(), "zhrq2", "2099-01-01 00:00:00"));
    }

    private static HarborHomeActivity harbours(HomeActivity home) {
        // Home menu entry 6 opens the harbour map.
        menu(home, 6);
        return TestApp.nextActivity(HarborHomeActivity.class);
    }

    private static BoatRecordListActivity recordList(HomeActivity home) {
        // Home menu entry 2 opens the boat record list.
        menu(home, 2);
        return TestApp.nextActivity(BoatRecordListActivity.class);
    }

    private static List<Marker> markers(MapView mv) {
        // Only Marker overlays are kept; the map can hold overlays of other kinds.
        return mv.getOverlays().stream().filter(o -> o instanceof Marker).map(o -> (Marker) o).collect(Collectors.toList());
    }

    private static void draw(MapView mv) {
        // Bitmap.createBitmap throws for a zero width or height, so an unmeasured map view still
        // gets a 1×1 canvas.
        mv.draw(new Canvas(Bitmap.createBitmap(Math.max(1, mv.getWidth()), Math.max(1, mv.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    /** A finger tap on the map at a point, handed to the overlay under it as the map view does. */
    private static void tap(MapView mv, Overlay o, IGeoPoint p) {
        // Drawing first brings the map's projection up to date before the geo point is turned into
        // pixels.
        draw(mv);
        Point px = mv.getProjection().toPixels(p, null);
        // The event sits 4 pixels above the point's pixel, so it lands inside the icon rather than
        // on the edge at the point.
        o.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px.x, px.y - 4, 0), mv);
        // Work that the tap posts to the main looper, such as opening a screen, runs before the
        // caller goes on.
        ShadowLooper.idleMainLooper();
    }

    private static View row(RecyclerView rv, int i) {
        // Robolectric does not lay out views by itself, and findViewHolderForAdapterPosition
        // returns null for unbound positions. A fixed 480×3000 layout binds the first rows of the
        // short lists used here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 3000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int items(RecyclerView rv) {
        // This counts the adapter's data rather than laid-out children, so it is right even before
        // any layout has happened.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static RecyclerView refresh(Activity a) {
        ((MaterialRefreshLayout) a.findViewById(R.id.refresh_layout)).autoRefresh();
        return a.findViewById(R.id.recyclerView);
    }

    private static void confirm() {
        // The test waits for the dialog to be both created and showing before pressing its
        // positive button.
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static ListView newsList(NewsHomeActivity a, int page) {
        String tag = "android:switcher:" + R.id.viewpager + ":" + page;
        // ViewPager creates page fragments and their views later, so the test waits for the
        // fragment and its view to exist.
        TestApp.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null && a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.main_list);
    }

    private static void set(Activity a, int id, String value) {
        View v = a.findViewById(id);
        try {
            // Plain TextViews are filled with setText(CharSequence), and the app's input bars with
            // setTextValue(String). getMethod finds public methods, including inherited ones.
            v.getClass().getMethod(v instanceof TextView ? "setText" : "setTextValue", v instanceof TextView ? CharSequence.class : String.class).invoke(v, value);
        } catch (ReflectiveOperationException e) {
            // A missing method makes the test fail, with the reflection error kept as the cause.
            throw new AssertionError(e);
        }
    }
}
