package com.example.cchuangjiang;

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
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.a3thParty.HZPicker.SearchPortNameActivity;
import com.example.cchuangjiang.a3thParty.HZPicker.SelectGoodsNameActivity;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTonTwoBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.basic.WebViewActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.boat.BoatInfoActivity;
import com.example.cchuangjiang.home.boat.BoatListActivity;
import com.example.cchuangjiang.home.boat.BoatMatchListActivity;
import com.example.cchuangjiang.home.business.BoatBusinessListActivity;
import com.example.cchuangjiang.home.good.GoodInfoActivity;
import com.example.cchuangjiang.home.good.GoodListActivity;
import com.example.cchuangjiang.home.good.GoodManageActivity;
import com.example.cchuangjiang.home.good.GoodPublishActivity;
import com.example.cchuangjiang.home.good.GoodSearchCriteriaActivity;
import com.example.cchuangjiang.home.good.entity.GoodsBean;
import com.example.cchuangjiang.home.harhor.HarborHomeActivity;
import com.example.cchuangjiang.home.news.NewsHomeActivity;
import com.example.cchuangjiang.home.record.BoatRecordListActivity;
import com.example.cchuangjiang.home.trade.TradeListActivity;
import com.example.cchuangjiang.me.history.HistoryActivity;
import com.example.cchuangjiang.me.commit.CommitActivity;
import com.example.cchuangjiang.chat.cchat.CChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.config.ApiConfig;
import stubserver.Db;
import stubserver.HomeApi;
import stubserver.StubServer;

/** Jobs G1-G7: home dashboard, match centre, goods list/search, detail, publish, manage and matched boats. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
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
    public void g1_homeMenuOpensEachSectionWithBannerAndMembershipLine() {
        StubServer.addUser("g1user", "secret1", "13800000011", "货主甲");
        TestApp.startApp();
        HomeActivity home = TestApp.login("g1user", "secret1");
        TestApp.idleUntil(() -> text(home, R.id.location).contains("会员到期请升级"));
        assertEquals("货主甲您好，会员到期请升级！", text(home, R.id.location));
        assertEquals("会员到期", text(home, R.id.usercenter));

        ViewPager pager = find(home.findViewById(R.id.sib_simple_usage), ViewPager.class);
        assertEquals(2, pager.getAdapter().getCount());

        RecyclerView menu = home.findViewById(R.id.home_container);
        Class<?>[] opens = {GoodListActivity.class, BoatListActivity.class, BoatRecordListActivity.class, BoatBusinessListActivity.class,
                TradeListActivity.class, WebViewActivity.class, HarborHomeActivity.class, WebViewActivity.class, WebViewActivity.class,
                NewsHomeActivity.class, WebViewActivity.class};
        for (int i = 0; i < opens.length; i++) {
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent next = started();
            assertEquals("item " + i, opens[i].getName(), next.getComponent().getClassName());
            if (i == 5) assertTrue(next.getStringExtra("url").startsWith(ApiConfig.RLPJ_LIST_URL + "?token="));
        }
    }

    @Test
    public void g2_matchCentreListsMyPostsWithTheirActionsAndTopStaysPaid() {
        int me = user("g2own", "货主乙"), other = user("g2boat", "船东乙");
        JSONObject g = goods(me, "黄沙", "芜湖", "南京", 1500);
        boat(other, "芜湖", "南京", 1500);
        HomeApi.post("boattrades", me, Map.of("type", "出售", "showname", "皖货1号", "load1", "1500", "classid", "散货船"));
        HomeActivity home = login("g2own");
        View v = matchCentre(home);
        TestApp.idleUntil(() -> ((ViewGroup) v.findViewById(R.id.goodssource_list)).getChildCount() == 1);
        View row = ((ViewGroup) v.findViewById(R.id.goodssource_list)).getChildAt(0);
        assertEquals("黄沙", text(row, R.id.good_name));
        assertEquals("1", text(row, R.id.red_count));

        row.findViewById(R.id.match_boatgoods).performClick();
        assertEquals("芜湖", started().getStringExtra("szd"));
        row.findViewById(R.id.repush).performClick();
        Intent repush = started();
        assertEquals(GoodPublishActivity.class.getName(), repush.getComponent().getClassName());
        assertEquals(g.getString("id"), repush.getStringExtra("hwid"));
        row.findViewById(R.id.history).performClick();
        assertEquals(g.getString("id"), await(HistoryActivity.class).getStringExtra("infoId"));

        View deal = ((ViewGroup) v.findViewById(R.id.boattransaction_list)).getChildAt(0);
        deal.findViewById(R.id.tv_settop).performClick();
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialogText().contains("余额不足"));
        assertEquals("", Db.table("boattrades").get(0).getString("topdate"));
    }

    @Test
    public void g3_goodsListSearchesByCriteriaAndKeepsHistory() {
        int a = user("g3own", "货主丙");
        goods(a, "黄沙", "芜湖", "南京", 1500);
        goods(a, "煤炭", "九江", "上海", 500);
        user("g3user", "货主癸");
        GoodListActivity list = openList(login("g3user"));
        TestApp.idleUntil(() -> rows(list) == 2);

        list.findViewById(R.id.do_search_text).requestFocus();
        GoodSearchCriteriaActivity criteria = TestApp.nextActivity(GoodSearchCriteriaActivity.class);
        ((SYInputOneBarView) criteria.findViewById(R.id.fromInputBar)).setTextValue("芜湖");
        ((SYInputOneBarView) criteria.findViewById(R.id.turnInputBar)).setTextValue("1000-2000");
        TestApp.click(criteria, R.id.submit);
        back(list, criteria);
        TestApp.idleUntil(() -> rows(list) == 1);
        assertEquals("黄沙", row(list, 0).getTitle());
        assertEquals("芜湖→不限→1000-2000", ((TextView) list.findViewById(R.id.do_search_text)).getText().toString());

        list.findViewById(R.id.do_search_text).clearFocus();
        list.findViewById(R.id.do_search_text).requestFocus();
        criteria = TestApp.nextActivity(GoodSearchCriteriaActivity.class);
        assertEquals(1, ((ListView) criteria.findViewById(R.id.good_search_main_list)).getAdapter().getCount());

        TestApp.click(list, R.id.good_friend);
        TestApp.idleUntil(() -> dialogText().contains("开通高级会员"));
    }

    @Test
    public void g3_friendsGoodsNeedMembershipAndFilterByPhone() {
        int a = user("g3fa", "好友甲"), b = user("g3fb", "好友乙"), c = user("g3fc", "路人丙"), me = user("g3vip", "会员丁");
        goods(a, "黄沙", "芜湖", "南京", 1500);
        goods(b, "石子", "芜湖", "南京", 1500);
        goods(c, "煤炭", "芜湖", "南京", 1500);
        for (int f : new int[]{a, b}) Db.table("friends").add(new JSONObject(Map.of("id", Db.nextId(), "userid", me, "fid", f)));
        StubServer.setVip(me, true);
        GoodListActivity list = openList(login("g3vip"));
        TestApp.idleUntil(() -> rows(list) == 3);
        TestApp.click(list, R.id.good_friend);
        TestApp.idleUntil(() -> rows(list) == 2);
        ((SYEditText) list.findViewById(R.id.search_phone_bar_phone)).setText(StubServer.user(b).getString("mobile"));
        TestApp.click(list, R.id.search_phone);
        TestApp.idleUntil(() -> rows(list) == 1 && "石子".equals(row(list, 0).getTitle()));
    }

    @Test
    public void g4_goodsDetailShowsRecordTakesEnquiryRatingChatFriendAndShare() {
        int a = user("g4own", "货主戊"), me = user("g4vip", "会员己");
        StubServer.setVip(me, true);
        goods(a, "黄沙", "芜湖", "南京", 1500);
        goods(a, "煤炭", "九江", "上海", 500);
        GoodListActivity list = openList(login("g4vip"));
        TestApp.idleUntil(() -> rows(list) == 2);
        int at = "黄沙".equals(row(list, 0).getTitle()) ? 0 : 1;
        String hwid = row(list, at).getId();
        ((ListView) list.findViewById(R.id.main_list)).performItemClick(null, at, at);
        GoodInfoActivity info = TestApp.nextActivity(GoodInfoActivity.class);
        TestApp.idleUntil(() -> label(info, R.id.nameLabelBar).equals("黄沙"));
        assertEquals("1000吨-2000吨", label(info, R.id.czTurnLabelBar));
        assertEquals("南京港", label(info, R.id.toLabelBar));
        assertEquals("货主戊", text(info, R.id.head_uname));
        assertEquals(StubServer.user(a).getString("mobile"), text(info, R.id.head_uphone));
        TestApp.idleUntil(() -> text(info, R.id.detail).equals("其他货源 2 条"));

        for (int i = 0; i < 2; i++) {
            TestApp.click(info, R.id.orderadd);
            Dialog d = ShadowDialog.getLatestDialog();
            ((TextView) d.findViewById(R.id.price)).setText("35");
            ((TextView) d.findViewById(R.id.saysomething)).setText("求运黄沙");
            d.findViewById(R.id.ok).performClick();
            TestApp.toastContaining(i == 0 ? "订单预约成功" : "不要重复");
        }
        assertEquals(1, Db.table("enquiries").size());
        assertEquals(hwid, Db.table("enquiries").get(0).getString("xxid"));

        TestApp.click(info, R.id.bads);
        Intent rate = await(CommitActivity.class);
        assertEquals(a, rate.getIntExtra("userid", 0));
        TestApp.click(info, R.id.liaotian);
        TestApp.toastContaining("请添加");
        TestApp.click(info, R.id.head_addfriend);
        TestApp.toastContaining("添加成功");
        TestApp.click(info, R.id.liaotian);
        assertEquals("" + a, await(CChatActivity.class).getStringExtra("friendID"));

        TestApp.click(info, R.id.tx_head_right);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        TestApp.click(info, R.id.detail);
        GoodListActivity own = TestApp.nextActivity(GoodListActivity.class);
        TestApp.idleUntil(() -> rows(own) == 2);
    }

    @Test
    public void g5_publishGoodsWithPickersRefusesEmptyAndRepublishes() {
        user("g5own", "货主庚");
        HomeActivity home = login("g5own");
        GoodManageActivity manage = manage(home);
        TestApp.click(manage, R.id.actionbar_publish_harbor_btn);
        GoodPublishActivity pub = TestApp.nextActivity(GoodPublishActivity.class);
        TestApp.click(pub, R.id.submit);
        toast("请输入货物名称");

        edit(pub, R.id.nameInputBar).requestFocus();
        SelectGoodsNameActivity names = TestApp.nextActivity(SelectGoodsNameActivity.class);
        ((TextView) names.findViewById(R.id.et_searchbox)).setText("黄沙");
        TestApp.click(names, R.id.btn_ok);
        back(pub, names);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        edit(pub, R.id.fromInputBar).requestFocus();
        SearchPortNameActivity port = TestApp.nextActivity(SearchPortNameActivity.class);
        ((TextView) port.findViewById(R.id.et_searchbox)).setText("芜湖");
        TestApp.click(port, R.id.btn_ok);
        back(pub, port);
        bar(pub, R.id.turnInputBar).setTextValue("1500");
        SYInputTonTwoBarView ton = pub.findViewById(R.id.zcturnInputBar);
        ton.setTextValue("1000");
        ton.setTextTwoValue("2000");
        two(pub, R.id.proviceAndCityInputBar, "安徽省", "芜湖");
        two(pub, R.id.toProviceAndCityInputBar, "江苏省", "南京");
        bar(pub, R.id.toInputBar).setTextValue("南京港");
        bar(pub, R.id.packageInputBar).setTextValue("散装");
        bar(pub, R.id.originInputBar).setTextValue("江船货源");
        TestApp.click(pub, R.id.submit);
        GoodManageActivity after = TestApp.nextActivity(GoodManageActivity.class);
        JSONObject g = Db.table("goods").get(0);
        assertEquals("黄沙", g.getString("title"));
        assertEquals("芜湖", g.getString("sfqx"));
        assertEquals("电议", g.getString("ckyj"));
        TestApp.idleUntil(() -> ((ViewGroup) after.findViewById(R.id.main_list)).getChildCount() == 1);

        g.put("time", "2020-01-01 08:00:00");
        g.put("tradeok", 1);
        ((ViewGroup) after.findViewById(R.id.main_list)).getChildAt(0).findViewById(R.id.repush).performClick();
        GoodPublishActivity again = TestApp.nextActivity(GoodPublishActivity.class);
        TestApp.idleUntil(() -> "南京港".equals(bar(again, R.id.toInputBar).getTextValue()));
        TestApp.click(again, R.id.submit);
        TestApp.nextActivity(GoodManageActivity.class);
        assertEquals(1, Db.table("goods").size());
        assertTrue(g.getString("time").startsWith(Db.now().substring(0, 10)));
        assertEquals(0, g.getIntValue("tradeok"));
    }

    @Test
    public void g5_dailyQuotaStopsFreePublishing() {
        int me = user("g5quota", "货主辛");
        for (int i = 0; i < 5; i++) goods(me, "黄沙" + i, "芜湖", "南京", 1500);
        GoodManageActivity manage = manage(login("g5quota"));
        TestApp.click(manage, R.id.actionbar_publish_harbor_btn);
        TestApp.nextActivity(GoodPublishActivity.class);
        TestApp.idleUntil(() -> dialogText().contains("今日免费发布条数已用完"));
        assertEquals(5, Db.table("goods").size());
    }

    @Test
    public void g6_manageMyGoodsTogglesDeletesTopsUnpaidAndOpensMatches() {
        int me = user("g6own", "货主壬"), other = user("g6boat", "船东壬");
        goods(me, "黄沙", "芜湖", "南京", 1500);
        JSONObject coal = goods(me, "煤炭", "九江", "上海", 500);
        JSONObject b1 = boat(other, "芜湖", "南京", 1500);
        boat(other, "芜湖", "南京", 5000);
        boat(other, "九江", "南京", 1500);
        GoodManageActivity manage = manage(login("g6own"));
        ViewGroup rows = manage.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> rows.getChildCount() == 2);
        View sand = "黄沙".equals(text(rows.getChildAt(0), R.id.goodsname)) ? rows.getChildAt(0) : rows.getChildAt(1);
        assertEquals("1", text(sand, R.id.tv_item_count));

        sand.findViewById(R.id.good_send).performClick();
        TestApp.idleUntil(() -> "已配".equals(text(sand, R.id.good_send)));
        assertEquals(1, Db.table("goods").stream().filter(x -> "黄沙".equals(x.getString("title"))).findFirst().get().getIntValue("tradeok"));
        sand.findViewById(R.id.good_send).performClick();
        TestApp.idleUntil(() -> "未配".equals(text(sand, R.id.good_send)));

        sand.findViewById(R.id.good_top).performClick();
        TestApp.idleUntil(() -> dialogText().contains("余额不足"));

        sand.findViewById(R.id.match_boatgoods).performClick();
        BoatMatchListActivity matched = TestApp.nextActivity(BoatMatchListActivity.class);
        ListView boats = matched.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> boats.getAdapter().getCount() == 2);
        boats.performItemClick(null, 0, 0);
        assertEquals(b1.getString("id"), await(BoatInfoActivity.class).getStringExtra("kcid"));

        View coalRow = rows.getChildAt(rows.getChildAt(0) == sand ? 1 : 0);
        coalRow.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive).performClick();
        TestApp.idleUntil(() -> rows.getChildCount() == 1);
        assertEquals(null, Db.byId("goods", coal.getIntValue("id")));
    }

    // ---- helpers ----

    private static int user(String account, String name) {
        return StubServer.addUser(account, "secret1", "139" + String.format("%08d", Math.abs(account.hashCode()) % 100000000), name)
                .getIntValue("userid");
    }

    private static HomeActivity login(String account) {
        TestApp.startApp();
        return TestApp.login(account, "secret1");
    }

    private static JSONObject goods(int uid, String title, String from, String to, int tons) {
        return HomeApi.post("goods", uid, Map.ofEntries(Map.entry("title", title), Map.entry("hwzl", "" + tons), Map.entry("hwTon", "1000"),
                Map.entry("hwTon1", "2000"), Map.entry("sfqx", from + "港"), Map.entry("mdqx", to + "港"), Map.entry("CFCity", from),
                Map.entry("DDCity", to), Map.entry("lb", "江船货源"), Map.entry("zhrq1", Db.now()), Map.entry("zhrq2", "2099-01-01 00:00:00")));
    }

    private static JSONObject boat(int uid, String at, String to, int tons) {
        return HomeApi.post("boats", uid, Map.of("szg", at + "港", "city", at, "mdg", to, "cpdw", "" + tons, "zhrq1", Db.now(),
                "zhrq2", "2099-01-01 00:00:00"));
    }

    private static GoodListActivity openList(HomeActivity home) {
        ((RecyclerView) home.findViewById(R.id.home_container)).findViewHolderForAdapterPosition(0).itemView.performClick();
        return TestApp.nextActivity(GoodListActivity.class);
    }

    private static View matchCentre(HomeActivity home) {
        home.setCurrentTab(2);
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.realtabcontent).getView();
    }

    private static GoodManageActivity manage(HomeActivity home) {
        matchCentre(home).findViewById(R.id.lan1).performClick();
        return TestApp.nextActivity(GoodManageActivity.class);
    }

    private static int rows(GoodListActivity list) {
        return ((ListView) list.findViewById(R.id.main_list)).getAdapter().getCount() - 1;
    }

    private static GoodsBean row(GoodListActivity list, int i) {
        return (GoodsBean) ((ListView) list.findViewById(R.id.main_list)).getAdapter().getItem(i);
    }

    /** The next screen the app starts of this type, not created. */
    private static Intent await(Class<?> type) {
        Intent[] next = new Intent[1];
        TestApp.idleUntil(() -> {
            Intent i = started();
            if (i != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Hands a picker's result back to the screen that opened it for a result. */
    private static void back(Activity caller, Activity picker) {
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String label(Activity a, int id) {
        return ((SYLabelBarView) a.findViewById(id)).getTextValue();
    }

    /** Texts of the message dialogs on screen. */
    private static String dialogText() {
        StringBuilder s = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.isShowing() ? d.findViewById(R.id.md_content) : null;
            if (t != null) s.append(t.getText()).append('\n');
        }
        return s.toString();
    }

    private static void toast(String text) {
        TestApp.idleUntil(() -> ShadowToast.showedToast(text));
    }

    private static SYInputOneBarView bar(Activity a, int id) {
        return a.findViewById(id);
    }

    private static void two(Activity a, int id, String one, String two) {
        SYInputTwoBarView b = a.findViewById(id);
        b.setTextValue(one);
        b.setTextTwoValue(two);
    }

    private static View edit(Activity a, int id) {
        return find(a.findViewById(id), SYEditText.class);
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
