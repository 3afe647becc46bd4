/*
 * Drives the app under Robolectric through the boat-source screens, from the home menu to the
 * list, search, detail, publish, manage and match pages. Each test seeds accounts and rows on the
 * server side through StubServer and HomeApi, then taps views and checks the shown texts, toasts,
 * dialogs and the Db tables. Because the app loads data asynchronously, most checks poll with
 * TestApp.idleUntil rather than asserting once. The helpers at the end build request maps, dates
 * relative to today, accounts, stored rows, and readers for row texts and showing dialogs.
 */
package com.example.cchuangjiang;

import static com.example.cchuangjiang.TestApp.back;
import static com.example.cchuangjiang.TestApp.label;
import static com.example.cchuangjiang.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.chat.cchat.CChatActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.boat.BoatInfoActivity;
import com.example.cchuangjiang.home.boat.BoatListActivity;
import com.example.cchuangjiang.home.boat.BoatManageActivity;
import com.example.cchuangjiang.home.boat.BoatPublishActivity;
import com.example.cchuangjiang.home.boat.BoatSearchCriteriaActivity;
import com.example.cchuangjiang.home.good.GoodInfoActivity;
import com.example.cchuangjiang.home.good.GoodMatchListActivity;
import com.example.cchuangjiang.me.commit.CommitActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.HomeApi;
import stubserver.StubServer;

/** Jobs B1-B5: boat sources listed, searched, viewed, published, managed and matched to goods. */
@RunWith(RobolectricTestRunner.class)
public class BoatTest {
    /**
     * JUnit builds a new test object for every test method, so this rule wraps each test on its
     * own.
     */
    @Rule
    public final TestApp.Server server = new TestApp.Server();

    @Test
    public void b1_listSearchByRegionTonnageTypeAndOneOwnersSources() {
        // Two owners: a has two sources and b has one, so the unfiltered list must show three rows
        // to the separate viewer b1v.
        int a = user("b1a", false), b = user("b1b", false);
        boat(a, "南京港", "江苏省", "南京", "1200", "海运", "");
        boat(a, "武汉港", "湖北省", "武汉", "800", "内河", "");
        boat(b, "上海港", "上海市", "上海", "3000", "内河", "");
        BoatListActivity list = boatList(home("b1v", false));
        ListView lv = list.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).size() == 3);

        // Focusing the search text is what starts the criteria screen here; the test never clicks
        // it.
        list.findViewById(R.id.do_search_text).requestFocus();
        BoatSearchCriteriaActivity c = TestApp.nextActivity(BoatSearchCriteriaActivity.class);
        // Region '南京,上海' drops 武汉港 and tonnage '1000-5000' drops its 800, leaving two rows,
        // expected newest first: 上海港 was posted after 南京港.
        bar(c, R.id.fromInputBar).setTextValue("南京,上海");
        bar(c, R.id.turnInputBar).setTextValue("1000-5000");
        TestApp.click(c, R.id.submit);
        back(list, c);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).equals(List.of("上海港", "南京港")));
        // boat_hc keeps only the 海运 source among the two that match, so 南京港 remains; boat_all then
        // clears the filters and all three return.
        TestApp.click(list, R.id.boat_hc);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).equals(List.of("南京港")));
        TestApp.click(list, R.id.boat_all);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).size() == 3);

        // the search history restores both filters
        list.findViewById(R.id.do_search_text).requestFocus();
        c = TestApp.nextActivity(BoatSearchCriteriaActivity.class);
        ListView history = c.findViewById(R.id.good_search_main_list);
        // One search so far, so the history holds one entry, region and tonnage joined by an
        // arrow.
        assertEquals(List.of("南京,上海→1000-5000"), texts(history, R.id.szd));
        // Tapping the history entry reapplies both filters, which the two-row check below
        // confirms.
        history.performItemClick(null, 0, 0);
        back(list, c);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).equals(List.of("上海港", "南京港")));

        // one owner's sources: detail page -> owner's profile -> 船源
        lv.performItemClick(null, 1, 1);
        BoatInfoActivity info = TestApp.nextActivity(BoatInfoActivity.class);
        TestApp.idleUntil(() -> "b1a".equals(text(info, R.id.head_uname)));
        TestApp.click(info, R.id.head_uname);
        OtherUserDetailActivity owner = TestApp.nextActivity(OtherUserDetailActivity.class);
        // The click is repeated on every poll until a start is queued; peekNextStartedActivity
        // leaves the intent queued for nextActivity to take.
        TestApp.idleUntil(() -> {
            owner.findViewById(R.id.tv_cy).performClick();
            return shadowOf(owner).peekNextStartedActivity() != null;
        });
        ListView mine = TestApp.nextActivity(BoatListActivity.class).findViewById(R.id.main_list);
        // The owner's own list holds only b1a's two sources, newest first, and not b1b's.
        TestApp.idleUntil(() -> texts(mine, R.id.szd).equals(List.of("武汉港", "南京港")));
    }

    @Test
    public void b2_detailShowsTheStoredSourceTakesEnquiriesAndGatesCallAndFriendForFreeUsers() {
        int a = user("b2a", false);
        // A boat record is stored first and its id passed as the source's boatid, so the detail
        // can show the record's ch as the boat name.
        String rec = HomeApi.post("records", a, kv("ch", "长江888", "dw", "1200")).getString("id");
        int id = boat(a, "南京港", "江苏省", "南京", "1200", "海运", rec).getIntValue("id");
        BoatInfoActivity info = open(home("b2v", false));
        // Expected in order: name from the record, province and city joined by a dash, destination
        // 上海 fixed by boat(), tonnage, kclb, the end date tomorrow without its time, and for a
        // free viewer the text '会员到期' in place of the phone number.
        assertEquals(List.of("长江888", "江苏省-南京", "上海", "1200", "海运", day(1), "会员到期"), List.of(label(info, R.id.boatnameLabelBar),
                label(info, R.id.cityLabelBar), label(info, R.id.dddLabelBar), label(info, R.id.turnLabelBar), label(info, R.id.lineTypeLabelBar),
                label(info, R.id.endDateLabelBar), text(info, R.id.head_uphone)));

        TestApp.click(info, R.id.orderadd);
        Dialog order = ShadowDialog.getLatestDialog();
        ((TextView) order.findViewById(R.id.price)).setText("35");
        ((TextView) order.findViewById(R.id.saysomething)).setText("求报价");
        order.findViewById(R.id.ok).performClick();
        TestApp.toastContaining("订单预约成功");
        // The enquiry row links the source id (xxid) to its owner (otherid), with etype '船源信息'.
        JSONObject e = Db.table("enquiries").get(0);
        assertEquals(List.of(id, a, "船源信息"), List.of(e.getIntValue("xxid"), e.getIntValue("otherid"), e.getString("etype")));
        // A second enquiry on the same source is refused with the duplicate toast.
        TestApp.click(info, R.id.orderadd);
        order.findViewById(R.id.ok).performClick();
        TestApp.toastContaining("不要重复添加询价信息");

        // For a free viewer calling and adding a friend each open a membership dialog, and chat
        // asks to add first.
        TestApp.click(info, R.id.head_uphone);
        assertTrue(dialogText().contains("会员到期，请到会员中心充值开通高级会员"));
        TestApp.click(info, R.id.head_addfriend);
        assertTrue(dialogText().contains("需开通高级会员"));
        TestApp.click(info, R.id.liaotian);
        TestApp.toastContaining("请添加");
        TestApp.click(info, R.id.goods);
        // getNextStartedActivity takes the queued intent; the rating screen receives the owner as
        // userid and the source as lbid.
        Intent rate = shadowOf(info).getNextStartedActivity();
        assertEquals(CommitActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(List.of(a, id), List.of(rate.getIntExtra("userid", -1), rate.getIntExtra("lbid", -1)));
    }

    @Test
    public void b2_membersCallShareAndChatAfterAddingAFriend() {
        int a = user("b2ma", false);
        boat(a, "南京港", "江苏省", "南京", "1200", "海运", "");
        BoatInfoActivity info = open(home("b2mv", true));
        String phone = Db.user(a).getString("mobile");
        // A member viewer sees the owner's real mobile, and calling shows it in the dialog.
        assertEquals(phone, text(info, R.id.head_uphone));
        TestApp.click(info, R.id.head_uphone);
        assertTrue(dialogText().contains(phone));
        info.findViewById(R.id.tx_head_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WechatShareDialog && ShadowDialog.getLatestDialog().isShowing());
        // Members can add the owner as a friend, after which chat starts with the owner id passed
        // as a string.
        TestApp.click(info, R.id.head_addfriend);
        TestApp.toastContaining("添加成功");
        TestApp.click(info, R.id.liaotian);
        assertEquals("" + a, TestApp.started(CChatActivity.class).getStringExtra("friendID"));
    }

    @Test
    public void b2_pastTheFreeDailyViewsADetailIsPaidFor() {
        boat(user("b2qa", false), "南京港", "江苏省", "南京", "1200", "海运", "");
        HomeActivity home = home("b2qv", false);
        JSONObject me = Db.user(uid("b2qv"));
        // Twenty view rows dated now, with distinct keys, use up the free daily quota, and a
        // balance of 1 lets this viewer pay for one more detail; me is the user row itself, so put
        // changes the server's data.
        for (int i = 0; i < 20; i++) Db.table("views").add(new JSONObject(kv("userid", uid("b2qv"), "key", "1:" + i, "time", Db.now())));
        me.put("balance", 1);
        ListView lv = boatList(home).findViewById(R.id.main_list);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).size() == 1);
        lv.performItemClick(null, 0, 0);
        BoatInfoActivity info = TestApp.nextActivity(BoatInfoActivity.class);
        TestApp.idleUntil(() -> dialogText().contains("今日免费查看20条已用完"));
        // Until the charge is accepted the detail fields stay empty.
        assertEquals("", label(info, R.id.szdLabelBar));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // After the positive button accepts the charge the detail loads and the balance falls from
        // 1 to 0.
        TestApp.idleUntil(() -> "南京港".equals(label(info, R.id.szdLabelBar)));
        assertEquals(0, me.getIntValue("balance"));
    }

    @Test
    public void b3_publishBoundToARegisteredBoat() {
        HomeActivity home = home("b3o", false);
        // The record's cx, gsfax and CB_Class are expected to reach the published source as cplx,
        // bzlb and kclb.
        String rec = HomeApi.post("records", uid("b3o"), kv("ch", "长江888", "dw", "1500", "cx", "散货船", "gsfax", "有封舱", "CB_Class", "海运")).getString("id");
        TestApp.click(boatList(home), R.id.actionbar_publish_boat_btn);
        BoatManageActivity manage = TestApp.nextActivity(BoatManageActivity.class);
        // With no sources the load-more button carries the empty message.
        TestApp.idleUntil(() -> "没有船源信息，请发布".equals(text(manage, R.id.loadMoreBtn)));
        TestApp.click(manage, R.id.actionbar_publish_boat_btn);
        BoatPublishActivity p = TestApp.nextActivity(BoatPublishActivity.class);
        // An empty form fails first on the province and city check.
        TestApp.click(p, R.id.submit);
        TestApp.toastContaining("请输入所在省市");

        View band = p.findViewById(R.id.bandBoatInputBar).findViewById(R.id.sy_input_view_input_one);
        // Focus is dropped and taken again on every poll, retrying until the dialog holding the
        // boat record list is showing.
        TestApp.idleUntil(() -> {
            band.clearFocus();
            band.requestFocus();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sy_input_boatrecord_list) != null;
        });
        Dialog pick = ShadowDialog.getLatestDialog();
        ListView boats = pick.findViewById(R.id.sy_input_boatrecord_list);
        // Waits until the adapter holds two entries, then picks position 1 and confirms with
        // btn_ok.
        TestApp.idleUntil(() -> boats.getAdapter().getCount() == 2);
        boats.performItemClick(null, 1, 1);
        pick.findViewById(R.id.btn_ok).performClick();
        // Only the place, from and to are typed; tonnage, type and the rest come from the picked
        // record.
        place(p);
        bar(p, R.id.fromInputBar).setTextValue("南京港");
        bar(p, R.id.toInputBar).setTextValue("上海");
        TestApp.click(p, R.id.submit);
        TestApp.toastContaining("发布成功");
        ViewGroup rows = TestApp.nextActivity(BoatManageActivity.class).findViewById(R.id.main_list);
        TestApp.idleUntil(() -> texts(rows, R.id.location_port).equals(List.of("南京港")));
        JSONObject s = Db.table("boats").get(0);
        // dw 1500 becomes cpdw, and zhrq2 defaults to the day after tomorrow at 23:59:59.
        assertEquals(List.of(rec, "1500", "散货船", "海运", "有封舱", day(2) + " 23:59:59"),
                List.of(s.getString("boatid"), s.getString("cpdw"), s.getString("cplx"), s.getString("kclb"), s.getString("bzlb"), s.getString("zhrq2")));
    }

    @Test
    public void b3_overTheFreeQuotaNewSourcesAreChargedButRepublishingIsFree() {
        HomeActivity home = home("b3q", false);
        // boat() returns the stored row itself, as b4 relies on, so setting tradeok here changes
        // the server's data; five sources of one's own use up the free publishing quota.
        for (int i = 0; i < 5; i++) boat(uid("b3q"), "港" + i, "江苏省", "南京", "1000", "内河", "").put("tradeok", 1);
        BoatManageActivity manage = manage(home);
        ViewGroup rows = manage.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> texts(rows, R.id.location_port).size() == 5);
        TestApp.click(manage, R.id.actionbar_publish_boat_btn);
        BoatPublishActivity p = TestApp.nextActivity(BoatPublishActivity.class);
        TestApp.idleUntil(() -> dialogText().contains("今日免费发布条数已用完"));
        place(p);
        // Every bar gets the same text just so the form passes its checks.
        for (int id : new int[]{R.id.fromInputBar, R.id.toInputBar, R.id.turnInputBar, R.id.boatTypeInputBar, R.id.tranfromInputBar, R.id.coverInputBar})
            bar(p, id).setTextValue("南京港");
        // This account has no balance, so the charge fails and the table still holds five sources.
        TestApp.click(p, R.id.submit);
        TestApp.toastContaining("扣费失败");
        assertEquals(5, Db.table("boats").size());

        // Row 0 is the newest source, 港4; republishing opens the form filled from it.
        rows.getChildAt(0).findViewById(R.id.repush).performClick();
        BoatPublishActivity re = TestApp.nextActivity(BoatPublishActivity.class);
        TestApp.idleUntil(() -> "港4".equals(bar(re, R.id.fromInputBar).getTextValue()));
        bar(re, R.id.toInputBar).setTextValue("芜湖");
        TestApp.click(re, R.id.submit);
        TestApp.toastContaining("发布成功");
        JSONObject s = Db.table("boats").get(4);
        // Republishing updates the last-stored row in place: still five rows, the new destination
        // saved and tradeok reset to 0, with no charge.
        assertEquals(List.of(5, "芜湖", 0), List.of(Db.table("boats").size(), s.getString("mdg"), s.getIntValue("tradeok")));
    }

    @Test
    public void b4_manageTogglesLoadedTopsUnpaidSharesAndDeletes() {
        HomeActivity home = home("b4o", false);
        JSONObject s1 = boat(uid("b4o"), "南京港", "江苏省", "南京", "1200", "海运", "");
        boat(uid("b4o"), "武汉港", "湖北省", "武汉", "800", "内河", "");
        ViewGroup rows = manage(home).findViewById(R.id.main_list);
        // Newest first, so row 1 is 南京港, the row s1.
        TestApp.idleUntil(() -> texts(rows, R.id.location_port).equals(List.of("武汉港", "南京港")));
        View row = rows.getChildAt(1);
        // boat_send flips tradeok from 0 to 1 with the label '已装', and a second tap sets it back
        // to 0.
        row.findViewById(R.id.boat_send).performClick();
        TestApp.idleUntil(() -> "已装".equals(text(row, R.id.boat_send)));
        assertEquals(1, s1.getIntValue("tradeok"));
        row.findViewById(R.id.boat_send).performClick();
        TestApp.idleUntil(() -> s1.getIntValue("tradeok") == 0);

        // Without balance topping shows '余额不足' and topdate stays an empty string.
        row.findViewById(R.id.boat_top).performClick();
        TestApp.idleUntil(() -> dialogText().contains("余额不足"));
        assertEquals("", s1.getString("topdate"));
        row.findViewById(R.id.share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WechatShareDialog);

        // Deleting row 0 (武汉港) after confirming leaves s1 as the only stored source.
        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestApp.toastContaining("删除成功");
        TestApp.idleUntil(() -> texts(rows, R.id.location_port).equals(List.of("南京港")));
        assertEquals(List.of(s1), Db.table("boats"));
    }

    @Test
    public void b5_goodsMatchedToMyBoatByTheServer() {
        int g = user("b5g", false);
        // Only 钢材 should match the 1200-ton boat at 南京港: 煤炭 starts at another port and 黄沙's
        // 3000-5000 range excludes 1200.
        goods(g, "钢材", "南京港", "1000", "2000");
        goods(g, "煤炭", "武汉港", "1000", "2000");
        goods(g, "黄沙", "南京港", "3000", "5000");
        HomeActivity home = home("b5o", false);
        // The owner's own goods match on port and tonnage yet must not be counted, so the row
        // count stays "1".
        goods(uid("b5o"), "自家货", "南京港", "1000", "2000");
        boat(uid("b5o"), "南京港", "江苏省", "南京", "1200", "海运", "");
        ViewGroup rows = manage(home).findViewById(R.id.main_list);
        TestApp.idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("1", text(rows, R.id.tv_item_count));
        rows.findViewById(R.id.match_boatgoods).performClick();
        ListView lv = TestApp.nextActivity(GoodMatchListActivity.class).findViewById(R.id.main_list);
        TestApp.idleUntil(() -> texts(lv, R.id.mingc).equals(List.of("钢材")));
        // Position 1 with id -1 is the footer row.
        lv.performItemClick(null, 1, -1); // the load-more footer row opens nothing
        lv.performItemClick(null, 0, 0);
        String hwid = TestApp.nextActivity(GoodInfoActivity.class).getIntent().getStringExtra("hwid");
        // The hwid extra is the goods id as a string, looked up back in Db.
        assertEquals("钢材", Db.byId("goods", Integer.parseInt(hwid)).getString("title"));
    }

    // ---- helpers ----

    private static Map<String, Object> kv(Object... a) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Pairs are read as key then value; an odd last argument is ignored by the i + 1 bound,
        // and insertion order is kept.
        for (int i = 0; i + 1 < a.length; i += 2) m.put((String) a[i], a[i + 1]);
        return m;
    }

    private static String day(int d) {
        // An ISO date relative to today on the system clock, e.g. day(1) for tomorrow as
        // yyyy-MM-dd.
        return LocalDate.now().plusDays(d).toString();
    }

    private static int user(String account, boolean vip) {
        // The mobile number grows with the users count, e.g. 13900001000 with an empty table and
        // 13900001001 after one user.
        int id = StubServer.addUser(account, "secret1", "1390000" + (1000 + Db.table("users").size()), account).getIntValue("userid");
        StubServer.setVip(id, vip);
        return id;
    }

    private static int uid(String account) {
        // First user with this account; get() throws NoSuchElementException when none exists.
        return Db.table("users").stream().filter(u -> account.equals(u.getString("account"))).findFirst().get().getIntValue("userid");
    }

    private static HomeActivity home(String account, boolean vip) {
        // Registers the viewer before starting the app, then logs in and returns the home screen.
        user(account, vip);
        TestApp.startApp();
        return TestApp.login(account, "secret1");
    }

    private static JSONObject boat(int uid, String szg, String prov, String city, String cpdw, String kclb, String boatid) {
        // Fixed fields: destination 上海, cplx 散货船, bzlb 有封舱, and a load window from today 00:00:01
        // to tomorrow 23:59:59, which the detail and publish checks expect.
        return HomeApi.post("boats", uid, kv("szg", szg, "mdg", "上海", "Privince", prov, "city", city, "cpdw", cpdw, "cplx", "散货船",
                "kclb", kclb, "bzlb", "有封舱", "zhrq1", day(0) + " 00:00:01", "zhrq2", day(1) + " 23:59:59", "bz", "", "boatid", boatid));
    }

    private static void goods(int uid, String title, String from, String ton, String ton1) {
        // Goods stay open for three days, long enough to be listed and matched today.
        HomeApi.post("goods", uid, kv("title", title, "hwzl", "1000", "sfqx", from, "mdqx", "上海", "hwTon", ton, "hwTon1", ton1,
                "zhrq1", day(0) + " 00:00:01", "zhrq2", day(3) + " 23:59:59", "lb", "内河"));
    }

    /** The boat source list, from the home menu (船源). */
    private static BoatListActivity boatList(HomeActivity home) {
        home.setCurrentTab(0);
        RecyclerView menu = home.findViewById(R.id.home_container);
        // Waits until the menu binds adapter position 1, the entry that opens the boat list.
        TestApp.idleUntil(() -> menu.findViewHolderForAdapterPosition(1) != null);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        return TestApp.nextActivity(BoatListActivity.class);
    }

    /** My boat sources, from the match centre tab's shortcut. */
    private static BoatManageActivity manage(HomeActivity home) {
        home.setCurrentTab(2);
        // Tab 2's content is built later, so the shortcut lan2 is awaited before the click.
        TestApp.idleUntil(() -> home.findViewById(R.id.lan2) != null);
        TestApp.click(home, R.id.lan2);
        return TestApp.nextActivity(BoatManageActivity.class);
    }

    /** The detail of the only source in the list. */
    private static BoatInfoActivity open(HomeActivity home) {
        // Expects exactly one source in the list and waits for its port to load on the detail.
        ListView lv = boatList(home).findViewById(R.id.main_list);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).size() == 1);
        lv.performItemClick(null, 0, 0);
        BoatInfoActivity info = TestApp.nextActivity(BoatInfoActivity.class);
        TestApp.idleUntil(() -> "南京港".equals(label(info, R.id.szdLabelBar)));
        return info;
    }

    private static void place(Activity p) {
        ((SYInputTwoBarView) p.findViewById(R.id.proviceAndCityInputBar)).setTextValue("江苏省");
        ((SYInputTwoBarView) p.findViewById(R.id.proviceAndCityInputBar)).setTextTwoValue("南京");
    }

    /** One view's text in every row shown (list adapter rows or visible children). */
    private static List<String> texts(ViewGroup g, int id) {
        // A ListView's rows are built fresh through the adapter, so rows not yet laid out are
        // counted; other groups give only their attached children.
        List<String> l = new ArrayList<>();
        boolean list = g instanceof ListView;
        for (int i = 0; i < (list ? ((ListView) g).getAdapter().getCount() : g.getChildCount()); i++) {
            View v = list ? ((ListView) g).getAdapter().getView(i, null, g) : g.getChildAt(i);
            // Rows that are hidden or lack the view, such as footer rows, are skipped.
            if (v.getVisibility() == View.VISIBLE && v.findViewById(id) != null) l.add(text(v, id));
        }
        return l;
    }

    private static SYInputOneBarView bar(Activity a, int id) {
        // The return type decides the cast, so a wrong id gives ClassCastException.
        return a.findViewById(id);
    }

    /** The texts of the message dialogs showing now. */
    private static String dialogText() {
        // Joins the content texts of showing MaterialDialogs with '|'; with none showing it
        // returns an empty string.
        StringBuilder b = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof MaterialDialog && d.isShowing()) b.append(((MaterialDialog) d).getContentView().getText()).append('|');
        return b.toString();
    }
}
