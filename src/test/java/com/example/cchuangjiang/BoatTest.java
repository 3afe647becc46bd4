package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void b1_listSearchByRegionTonnageTypeAndOneOwnersSources() {
        int a = user("b1a", "船东甲", false), b = user("b1b", "船东乙", false);
        boat(a, "南京港", "江苏省", "南京", "1200", "海运", "");
        boat(a, "武汉港", "湖北省", "武汉", "800", "内河", "");
        boat(b, "上海港", "上海市", "上海", "3000", "内河", "");
        BoatListActivity list = boatList(home("b1v", false));
        ListView lv = list.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).size() == 3);

        View st = list.findViewById(R.id.do_search_text);
        System.err.println("DBG focus " + st.isFocused() + " touch " + st.isInTouchMode() + " fit " + st.isFocusableInTouchMode() + " shown " + st.isShown() + " rf " + st.requestFocus() + " " + st.isFocused() + " " + shadowOf(list).peekNextStartedActivity());
        BoatSearchCriteriaActivity c = TestApp.nextActivity(BoatSearchCriteriaActivity.class);
        ((SYInputOneBarView) c.findViewById(R.id.fromInputBar)).setTextValue("南京,上海");
        ((SYInputOneBarView) c.findViewById(R.id.turnInputBar)).setTextValue("1000-5000");
        TestApp.click(c, R.id.submit);
        back(c, list);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).equals(List.of("上海港", "南京港")));

        TestApp.click(list, R.id.boat_hc);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).equals(List.of("南京港")));
        TestApp.click(list, R.id.boat_all);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).size() == 3);

        // the search is kept in the history and restores both filters
        list.findViewById(R.id.do_search_text).requestFocus();
        c = TestApp.nextActivity(BoatSearchCriteriaActivity.class);
        ListView history = c.findViewById(R.id.good_search_main_list);
        assertEquals(List.of("南京,上海→1000-5000"), texts(history, R.id.szd));
        history.performItemClick(null, 0, 0);
        back(c, list);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).equals(List.of("上海港", "南京港")));

        // the owner's other sources, through the detail page and the owner's profile
        lv.performItemClick(null, 1, lv.getAdapter().getItemId(1));
        BoatInfoActivity info = TestApp.nextActivity(BoatInfoActivity.class);
        TestApp.idleUntil(() -> "船东甲".contentEquals(((TextView) info.findViewById(R.id.head_uname)).getText()));
        TestApp.click(info, R.id.head_uname);
        OtherUserDetailActivity owner = TestApp.nextActivity(OtherUserDetailActivity.class);
        TestApp.idleUntil(() -> {
            owner.findViewById(R.id.tv_cy).performClick();
            return shadowOf(owner).peekNextStartedActivity() != null;
        });
        BoatListActivity mine = TestApp.nextActivity(BoatListActivity.class);
        ListView mlv = mine.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> texts(mlv, R.id.szd).equals(List.of("武汉港", "南京港")));
    }

    @Test
    public void b2_detailShowsStoredSourceTakesEnquiryAndGatesCallAndFriendForFreeUsers() {
        int a = user("b2a", "船东甲", false);
        JSONObject rec = HomeApi.post("records", a, kv("ch", "长江888", "dw", "1200", "cx", "散货船"));
        JSONObject s = boat(a, "南京港", "江苏省", "南京", "1200", "海运", rec.getString("id"));
        BoatInfoActivity info = open(home("b2v", false));
        assertEquals("长江888", label(info, R.id.boatnameLabelBar));
        assertEquals("江苏省-南京", label(info, R.id.cityLabelBar));
        assertEquals("上海", label(info, R.id.dddLabelBar));
        assertEquals("1200", label(info, R.id.turnLabelBar));
        assertEquals("海运", label(info, R.id.lineTypeLabelBar));
        assertEquals(day(1), label(info, R.id.endDateLabelBar));
        assertEquals("会员到期", ((TextView) info.findViewById(R.id.head_uphone)).getText().toString());

        TestApp.click(info, R.id.orderadd);
        Dialog order = ShadowDialog.getLatestDialog();
        ((TextView) order.findViewById(R.id.price)).setText("35");
        ((TextView) order.findViewById(R.id.saysomething)).setText("南京到上海，求报价");
        order.findViewById(R.id.ok).performClick();
        TestApp.toastContaining("订单预约成功");
        JSONObject e = Db.table("enquiries").get(0);
        assertEquals(s.getIntValue("id"), e.getIntValue("xxid"));
        assertEquals(a, e.getIntValue("otherid"));
        assertEquals("船源信息", e.getString("etype"));
        TestApp.click(info, R.id.orderadd);
        order.findViewById(R.id.ok).performClick();
        TestApp.toastContaining("不要重复添加询价信息");

        TestApp.click(info, R.id.head_uphone);
        assertTrue(dialogText().contains("会员到期，请到会员中心充值开通高级会员"));
        TestApp.click(info, R.id.head_addfriend);
        assertTrue(dialogText().contains("需开通高级会员"));
        TestApp.click(info, R.id.liaotian);
        TestApp.toastContaining("请添加");
        TestApp.click(info, R.id.goods);
        Intent rate = shadowOf(info).getNextStartedActivity();
        assertEquals(CommitActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(a, rate.getIntExtra("userid", -1));
        assertEquals(s.getIntValue("id"), rate.getIntExtra("lbid", -1));
    }

    @Test
    public void b2_membersSeeThePhoneCallShareAndChatAfterAddingAFriend() {
        int a = user("b2ma", "船东甲", false);
        boat(a, "南京港", "江苏省", "南京", "1200", "海运", "");
        BoatInfoActivity info = open(home("b2mv", true));
        String phone = Db.user(a).getString("mobile");
        TestApp.idleUntil(() -> phone.contentEquals(((TextView) info.findViewById(R.id.head_uphone)).getText()));
        TestApp.click(info, R.id.head_uphone);
        assertTrue(dialogText().contains(phone));
        info.findViewById(R.id.head_view).findViewById(R.id.tx_head_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WechatShareDialog && ShadowDialog.getLatestDialog().isShowing());
        TestApp.click(info, R.id.head_addfriend);
        TestApp.toastContaining("添加成功");
        TestApp.click(info, R.id.liaotian);
        assertEquals("" + a, TestApp.nextActivity(CChatActivity.class).getIntent().getStringExtra("friendID"));
    }

    @Test
    public void b3_publishBoundToRegisteredBoat() {
        HomeActivity home = home("b3o", false);
        int me = uid("b3o");
        JSONObject rec = HomeApi.post("records", me, kv("ch", "长江888", "dw", "1500", "cx", "散货船", "gsfax", "有封舱", "CB_Class", "海运"));
        TestApp.click(boatList(home), R.id.actionbar_publish_boat_btn);
        BoatManageActivity manage = TestApp.nextActivity(BoatManageActivity.class);
        TestApp.idleUntil(() -> "没有船源信息，请发布".contentEquals(((TextView) manage.findViewById(R.id.loadMoreBtn)).getText()));
        TestApp.click(manage, R.id.actionbar_publish_boat_btn);
        BoatPublishActivity p = TestApp.nextActivity(BoatPublishActivity.class);
        TestApp.click(p, R.id.submit);
        TestApp.toastContaining("请输入所在省市");

        View band = p.findViewById(R.id.bandBoatInputBar).findViewById(R.id.sy_input_view_input_one);
        TestApp.idleUntil(() -> band.requestFocus() && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog pick = ShadowDialog.getLatestDialog();
        ListView boats = pick.findViewById(R.id.sy_input_boatrecord_list);
        TestApp.idleUntil(() -> boats.getAdapter().getCount() == 2);
        boats.performItemClick(null, 1, 1);
        pick.findViewById(R.id.btn_ok).performClick();
        ((SYInputTwoBarView) p.findViewById(R.id.proviceAndCityInputBar)).setTextValue("江苏省");
        ((SYInputTwoBarView) p.findViewById(R.id.proviceAndCityInputBar)).setTextTwoValue("南京");
        bar(p, R.id.fromInputBar).setTextValue("南京港");
        bar(p, R.id.toInputBar).setTextValue("上海");
        TestApp.click(p, R.id.submit);
        TestApp.toastContaining("发布成功");
        BoatManageActivity after = TestApp.nextActivity(BoatManageActivity.class);
        TestApp.idleUntil(() -> texts(after, R.id.location_port).equals(List.of("南京港")));
        JSONObject s = Db.table("boats").get(0);
        assertEquals(rec.getString("id"), s.getString("boatid"));
        assertEquals("1500", s.getString("cpdw"));
        assertEquals("散货船", s.getString("cplx"));
        assertEquals("海运", s.getString("kclb"));
        assertEquals("有封舱", s.getString("bzlb"));
        assertEquals(day(2) + " 23:59:59", s.getString("zhrq2"));
    }

    @Test
    public void b3_overTheFreeQuotaNewSourcesAreChargedButRepublishingIsFree() {
        HomeActivity home = home("b3q", false);
        int me = uid("b3q");
        for (int i = 0; i < 5; i++) boat(me, "港" + i, "江苏省", "南京", "1000", "内河", "").put("tradeok", 1);
        home.setCurrentTab(2);
        TestApp.idleUntil(() -> home.findViewById(R.id.lan2) != null);
        TestApp.click(home, R.id.lan2);
        BoatManageActivity manage = TestApp.nextActivity(BoatManageActivity.class);
        TestApp.idleUntil(() -> texts(manage, R.id.location_port).size() == 5);
        TestApp.click(manage, R.id.actionbar_publish_boat_btn);
        BoatPublishActivity p = TestApp.nextActivity(BoatPublishActivity.class);
        TestApp.idleUntil(() -> dialogText().contains("今日免费发布条数已用完"));
        ((SYInputTwoBarView) p.findViewById(R.id.proviceAndCityInputBar)).setTextValue("江苏省");
        ((SYInputTwoBarView) p.findViewById(R.id.proviceAndCityInputBar)).setTextTwoValue("南京");
        for (int id : new int[]{R.id.fromInputBar, R.id.toInputBar, R.id.turnInputBar, R.id.boatTypeInputBar, R.id.tranfromInputBar, R.id.coverInputBar})
            bar(p, id).setTextValue("南京港");
        TestApp.click(p, R.id.submit);
        TestApp.toastContaining("扣费失败");
        assertEquals(5, Db.table("boats").size());

        manageRow(manage, 0).findViewById(R.id.repush).performClick();
        BoatPublishActivity re = TestApp.nextActivity(BoatPublishActivity.class);
        TestApp.idleUntil(() -> { System.err.println("DBG from " + bar(re, R.id.fromInputBar).getTextValue() + " " + re.getIntent().getExtras()); return "港4".equals(bar(re, R.id.fromInputBar).getTextValue());});
        bar(re, R.id.toInputBar).setTextValue("芜湖");
        TestApp.click(re, R.id.submit);
        TestApp.toastContaining("发布成功");
        assertEquals(5, Db.table("boats").size());
        JSONObject s = Db.table("boats").get(4);
        assertEquals("芜湖", s.getString("mdg"));
        assertEquals(0, s.getIntValue("tradeok"));
    }

    @Test
    public void b4_manageTogglesLoadedTopsUnpaidSharesAndDeletes() {
        HomeActivity home = home("b4o", false);
        int me = uid("b4o");
        JSONObject s1 = boat(me, "南京港", "江苏省", "南京", "1200", "海运", ""), s2 = boat(me, "武汉港", "湖北省", "武汉", "800", "内河", "");
        home.setCurrentTab(2);
        TestApp.idleUntil(() -> home.findViewById(R.id.lan2) != null);
        TestApp.click(home, R.id.lan2);
        BoatManageActivity m = TestApp.nextActivity(BoatManageActivity.class);
        TestApp.idleUntil(() -> texts(m, R.id.location_port).equals(List.of("武汉港", "南京港")));
        View row = manageRow(m, 1);

        row.findViewById(R.id.boat_send).performClick();
        TestApp.idleUntil(() -> "已装".contentEquals(((TextView) row.findViewById(R.id.boat_send)).getText()));
        assertEquals(1, s1.getIntValue("tradeok"));
        row.findViewById(R.id.boat_send).performClick();
        TestApp.idleUntil(() -> s1.getIntValue("tradeok") == 0);

        row.findViewById(R.id.boat_top).performClick();
        TestApp.idleUntil(() -> dialogText().contains("余额不足"));
        assertEquals("", s1.getString("topdate"));

        row.findViewById(R.id.share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WechatShareDialog);

        manageRow(m, 0).findViewById(R.id.delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestApp.toastContaining("删除成功");
        TestApp.idleUntil(() -> texts(m, R.id.location_port).equals(List.of("南京港")));
        assertEquals(List.of(s1), Db.table("boats"));
        assertTrue(s2.getIntValue("id") > 0);
    }

    @Test
    public void b5_goodsMatchedToMyBoatFromTheServersMatch() {
        int g = user("b5g", "货主甲", false);
        goods(g, "钢材", "南京港", "南京", "上海", "1000", "2000");
        goods(g, "煤炭", "武汉港", "武汉", "上海", "1000", "2000");
        goods(g, "黄沙", "南京港", "南京", "上海", "3000", "5000");
        HomeActivity home = home("b5o", false);
        int me = uid("b5o");
        goods(me, "自家货", "南京港", "南京", "上海", "1000", "2000");
        boat(me, "南京港", "江苏省", "南京", "1200", "海运", "");
        home.setCurrentTab(2);
        TestApp.idleUntil(() -> home.findViewById(R.id.lan2) != null);
        TestApp.click(home, R.id.lan2);
        BoatManageActivity m = TestApp.nextActivity(BoatManageActivity.class);
        TestApp.idleUntil(() -> texts(m, R.id.location_port).size() == 1);
        View row = manageRow(m, 0);
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_item_count)).getText().toString());
        row.findViewById(R.id.match_boatgoods).performClick();
        GoodMatchListActivity match = TestApp.nextActivity(GoodMatchListActivity.class);
        ListView lv = match.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> texts(lv, R.id.mingc).equals(List.of("钢材")));
        lv.performItemClick(null, 0, 0);
        assertEquals("钢材", Db.byId("goods", Integer.parseInt(TestApp.nextActivity(GoodInfoActivity.class).getIntent().getStringExtra("hwid"))).getString("title"));
    }

    // ---- helpers ----

    private static Map<String, Object> kv(Object... a) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < a.length; i += 2) m.put((String) a[i], a[i + 1]);
        return m;
    }

    private static String day(int d) {
        return LocalDate.now().plusDays(d).toString();
    }

    private static int user(String account, String name, boolean vip) {
        int id = StubServer.addUser(account, "secret1", "139" + String.format("%08d", Math.abs(account.hashCode()) % 100000000), name).getIntValue("userid");
        StubServer.setVip(id, vip);
        return id;
    }

    private static int uid(String account) {
        for (JSONObject u : Db.table("users")) if (account.equals(u.getString("account"))) return u.getIntValue("userid");
        throw new AssertionError(account);
    }

    private static HomeActivity home(String account, boolean vip) {
        user(account, account, vip);
        TestApp.startApp();
        return TestApp.login(account, "secret1");
    }

    private static JSONObject boat(int uid, String szg, String prov, String city, String cpdw, String kclb, String boatid) {
        return HomeApi.post("boats", uid, kv("szg", szg, "mdg", "上海", "Privince", prov, "city", city, "cpdw", cpdw, "cplx", "散货船",
                "kclb", kclb, "bzlb", "有封舱", "zhrq1", day(0) + " 00:00:01", "zhrq2", day(1) + " 23:59:59", "bz", "", "boatid", boatid));
    }

    private static void goods(int uid, String title, String from, String city, String to, String ton, String ton1) {
        HomeApi.post("goods", uid, kv("title", title, "hwzl", "1000", "sfqx", from, "CFCity", city, "mdqx", to, "hwTon", ton, "hwTon1", ton1,
                "zhrq1", day(0) + " 00:00:01", "zhrq2", day(3) + " 23:59:59", "lb", "内河"));
    }

    /** Opens the boat source list from the home menu (船源). */
    private static BoatListActivity boatList(HomeActivity home) {
        home.setCurrentTab(0);
        RecyclerView menu = home.findViewById(R.id.home_container);
        TestApp.idleUntil(() -> menu.findViewHolderForAdapterPosition(1) != null);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        return TestApp.nextActivity(BoatListActivity.class);
    }

    /** The first source of the list opened from the home menu. */
    private static BoatInfoActivity open(HomeActivity home) {
        ListView lv = boatList(home).findViewById(R.id.main_list);
        TestApp.idleUntil(() -> texts(lv, R.id.szd).size() == 1);
        lv.performItemClick(null, 0, 0);
        BoatInfoActivity info = TestApp.nextActivity(BoatInfoActivity.class);
        TestApp.idleUntil(() -> "南京港".equals(label(info, R.id.szdLabelBar)));
        return info;
    }

    private static void back(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static List<String> texts(ListView lv, int id) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View v = lv.getAdapter().getView(i, null, lv).findViewById(id);
            if (v instanceof TextView) l.add(((TextView) v).getText().toString());
        }
        return l;
    }

    private static List<String> texts(BoatManageActivity m, int id) {
        List<String> l = new ArrayList<>();
        android.view.ViewGroup g = m.findViewById(R.id.main_list);
        for (int i = 0; i < g.getChildCount(); i++)
            if (g.getChildAt(i).getVisibility() == View.VISIBLE) l.add(((TextView) g.getChildAt(i).findViewById(id)).getText().toString());
        return l;
    }

    private static View manageRow(BoatManageActivity m, int i) {
        return ((android.view.ViewGroup) m.findViewById(R.id.main_list)).getChildAt(i);
    }

    private static SYInputOneBarView bar(Activity a, int id) {
        return a.findViewById(id);
    }

    private static String label(Activity a, int id) {
        return ((SYLabelBarView) a.findViewById(id)).getTextValue();
    }

    /** The texts of the message dialogs showing now. */
    private static String dialogText() {
        StringBuilder b = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof MaterialDialog && d.isShowing()) b.append(((MaterialDialog) d).getContentView().getText()).append('|');
        return b.toString();
    }
}
