/*
 * Drives the goods screens end to end against the stub server. Each test seeds users, goods and
 * boats through HomeApi and Db, logs in to HomeActivity, clicks through the real activities, and
 * then checks both the views and the rows the server stored, reading and editing Db tables
 * directly. Asynchronous replies are awaited with TestApp.idleUntil, newly started screens are
 * taken with TestApp.started or nextActivity, and message dialogs are read through dialogText. The
 * private helpers post goods and boats with fixed routes, open the match centre tab and the
 * management screen, and read the goods list adapter, whose last row is a footer.
 */
package com.example.cchuangjiang;

import static com.example.cchuangjiang.TestApp.login;
import static com.example.cchuangjiang.TestApp.user;
import static com.example.cchuangjiang.TestApp.back;
import static com.example.cchuangjiang.TestApp.find;
import static com.example.cchuangjiang.TestApp.menu;
import static com.example.cchuangjiang.TestApp.label;
import static com.example.cchuangjiang.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.a3thParty.HZPicker.SearchPortNameActivity;
import com.example.cchuangjiang.a3thParty.HZPicker.SelectGoodsNameActivity;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.chat.cchat.CChatActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.boat.*;
import com.example.cchuangjiang.home.good.*;
import com.example.cchuangjiang.home.good.entity.GoodsBean;
import com.example.cchuangjiang.me.commit.CommitActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.config.ApiConfig;
import stubserver.Db;
import stubserver.HomeApi;
import stubserver.StubServer;

/** Jobs G1-G7: home dashboard, match centre, goods list, detail, publish, manage and matched boats. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    @Rule
    public final TestApp.Server server = new TestApp.Server();

    @Test
    public void g1_homeMenuOpensEachSectionWithBannerAndMembershipLine() {
        // This user is not made VIP, so the home screen shows the membership-expired greeting and
        // the expired label.
        user("g1", "货主甲");
        HomeActivity home = login("g1");
        // The greeting is the user's name followed by the upgrade prompt; it arrives
        // asynchronously, hence the idle loop.
        TestApp.idleUntil(() -> text(home, R.id.location).equals("货主甲您好，会员到期请升级！"));
        assertEquals("会员到期", text(home, R.id.usercenter));
        // the adverts come in their own reply
        TestApp.idleUntil(() -> find(home.findViewById(R.id.sib_simple_usage), ViewPager.class).getAdapter() != null
                && find(home.findViewById(R.id.sib_simple_usage), ViewPager.class).getAdapter().getCount() == 2);
        // The screens opened by the eleven home menu entries, in menu order; entries 5, 7, 8 and
        // 10 all open WebViewActivity.
        String[] opens = ("GoodList BoatList BoatRecordList BoatBusinessList TradeList WebView HarborHome WebView WebView NewsHome WebView").split(" ");
        for (int i = 0; i < opens.length; i++) {
            menu(home, i);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(next.getComponent().getClassName().endsWith("." + opens[i] + "Activity"));
            // Only entry 5 has its url checked: the list page address followed by a token query.
            if (i == 5) assertTrue(next.getStringExtra("url").startsWith(ApiConfig.RLPJ_LIST_URL + "?token="));
        }
    }

    @Test
    public void g2_matchCentreListsMyPostsWithActionsAndTopStaysPaid() {
        int me = user("g2", "货主乙");
        // The goods row runs from 芜湖港 to 南京港 with 1500 tons, so the boat posted next at the same
        // city and tonnage counts as one match.
        String id = goods(me, "黄沙", "芜湖", 1500).getString("id");
        boat(user("g2b", "船东乙"), "芜湖", 1500);
        // This trade gives the match centre's trade list the row whose paid set-top is tried at
        // the end of the test.
        HomeApi.post("boattrades", me, Map.of("type", "出售", "showname", "皖货1号", "load1", "1500", "classid", "散货船"));
        View v = matchCentre(login("g2"));
        ViewGroup goods = v.findViewById(R.id.goodssource_list);
        TestApp.idleUntil(() -> goods.getChildCount() == 1);
        // red_count shows the one boat that matches the 黄沙 goods.
        assertEquals("黄沙 1", text(goods, R.id.good_name) + " " + text(goods, R.id.red_count));
        goods.findViewById(R.id.match_boatgoods).performClick();
        // Matching boats opens the boat list filtered by the goods' origin city, passed as szd.
        assertEquals("芜湖", TestApp.started(BoatListActivity.class).getStringExtra("szd"));
        goods.findViewById(R.id.repush).performClick();
        Intent repush = TestApp.started(GoodPublishActivity.class);
        // Republishing passes the goods id together with the repush mode to the publish screen.
        assertEquals(id + " repush", repush.getStringExtra("hwid") + " " + repush.getStringExtra("pushType"));

        v.findViewById(R.id.boattransaction_list).findViewById(R.id.tv_settop).performClick();
        TestApp.idleUntil(() -> dialogText().contains("余额不足"));
        // The paid set-top is refused with the insufficient-balance dialog, and the stored trade
        // keeps an empty topdate.
        assertEquals("", Db.table("boattrades").get(0).getString("topdate"));
    }

    @Test
    public void g3_goodsListSearchesByCriteriaKeepsHistoryAndFindsFriendsGoodsByPhone() {
        // Two friends and a stranger post goods; only 黄沙 (芜湖, 1500 tons) passes both the origin
        // and the 1000-2000 range used below, since 石子 has only 800 tons and 煤炭 is at 九江.
        int a = user("g3a", "好友甲"), b = user("g3b", "好友乙"), me = user("g3", "会员丁");
        goods(a, "黄沙", "芜湖", 1500);
        goods(b, "石子", "芜湖", 800);
        goods(user("g3c", "路人丙"), "煤炭", "九江", 1500);
        // Friend links are written straight into the friends table, pairing userid with fid.
        for (int f : new int[]{a, b}) Db.table("friends").add(new JSONObject(Map.of("id", Db.nextId(), "userid", me, "fid", f)));
        // VIP status lets this user use the friends filter that the last test shows is refused to
        // free members.
        StubServer.setVip(me, true);
        GoodListActivity list = openList(login("g3"));
        // rows leaves out the footer, so 3 means all three goods are listed.
        TestApp.idleUntil(() -> rows(list) == 3);
        GoodSearchCriteriaActivity criteria = criteria(list);
        fill(criteria, R.id.fromInputBar, "芜湖");
        fill(criteria, R.id.turnInputBar, "1000-2000");
        TestApp.click(criteria, R.id.submit);
        // back delivers the criteria screen's result to the list, which then searches again.
        back(list, criteria);
        TestApp.idleUntil(() -> rows(list) == 1 && "黄沙".equals(row(list, 0).getTitle()));
        // The search text joins origin, destination and range with arrows; the destination was
        // left empty and shows as 不限.
        assertEquals("芜湖→不限→1000-2000", text(list, R.id.do_search_text));
        // Opening the criteria again shows the search just made as the only history entry.
        ListView history = criteria(list).findViewById(R.id.good_search_main_list);
        assertEquals(1, history.getAdapter().getCount());
        // Removing that entry empties the history list.
        TestApp.tapRemoveTwice(history);
        assertEquals(0, history.getAdapter().getCount());

        // The friends filter keeps the two friends' goods and drops the stranger's.
        TestApp.click(list, R.id.good_friend);
        TestApp.idleUntil(() -> rows(list) == 2);
        // Searching by friend B's mobile number leaves only B's 石子.
        fill(list, R.id.search_phone_bar, StubServer.user(b).getString("mobile"));
        TestApp.click(list, R.id.search_phone);
        TestApp.idleUntil(() -> rows(list) == 1 && "石子".equals(row(list, 0).getTitle()));
        ListView lv = list.findViewById(R.id.main_list);
        lv.performItemClick(null, 1, lv.getAdapter().getItemId(1)); // the footer row: no crash
    }

    @Test
    public void g4_goodsDetailShowsRecordTakesEnquiryRatingChatFriendAndShare() {
        int a = user("g4", "货主戊"), me = user("g4v", "会员己");
        StubServer.setVip(me, true);
        // The owner posts two goods, so the detail's other-goods link reads 2.
        goods(a, "煤炭", "九江", 500);
        String hwid = goods(a, "黄沙", "芜湖", 1500).getString("id");
        GoodListActivity list = openList(login("g4v"));
        TestApp.idleUntil(() -> rows(list) == 2);
        ((ListView) list.findViewById(R.id.main_list)).performItemClick(null, 0, 0);
        // Row 0 holds 黄沙, the second of the owner's posts, whose id is kept as hwid.
        GoodInfoActivity info = TestApp.nextActivity(GoodInfoActivity.class);
        TestApp.idleUntil(() -> label(info, R.id.nameLabelBar).equals("黄沙"));
        // The range label joins the lower and upper tonnage with 吨 units, followed by the
        // destination port.
        assertEquals("1000吨-2000吨 南京港", label(info, R.id.czTurnLabelBar) + " " + label(info, R.id.toLabelBar));
        assertEquals("货主戊 " + StubServer.user(a).getString("mobile"), text(info, R.id.head_uname) + " " + text(info, R.id.head_uphone));
        TestApp.idleUntil(() -> text(info, R.id.detail).equals("其他货源 2 条"));

        // The same enquiry is sent twice: the first is stored and the second is refused as a
        // repeat, leaving one enquiry tied to this goods id.
        for (String reply : new String[]{"订单预约成功", "不要重复添加询价信息"}) {
            TestApp.click(info, R.id.orderadd);
            Dialog d = ShadowDialog.getLatestDialog();
            ((TextView) d.findViewById(R.id.price)).setText("35");
            ((TextView) d.findViewById(R.id.saysomething)).setText("求运黄沙");
            d.findViewById(R.id.ok).performClick();
            TestApp.idleUntil(() -> ShadowToast.showedToast(reply));
        }
        assertEquals(1, Db.table("enquiries").size());
        assertEquals(hwid, Db.table("enquiries").get(0).getString("xxid"));

        TestApp.click(info, R.id.bads);
        // Rating opens the comment screen for the owner's user id.
        assertEquals(a, TestApp.started(CommitActivity.class).getIntExtra("userid", 0));
        TestApp.click(info, R.id.liaotian);
        // Chat is refused until the owner is a friend; after the friend is added, chat starts with
        // the owner's id as friendID text.
        TestApp.toastContaining("请添加");
        TestApp.click(info, R.id.head_addfriend);
        TestApp.toastContaining("添加成功");
        TestApp.click(info, R.id.liaotian);
        assertEquals("" + a, TestApp.started(CChatActivity.class).getStringExtra("friendID"));
        TestApp.click(info, R.id.tx_head_right);
        // The share button shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The other-goods link opens a list holding both of the owner's goods.
        TestApp.click(info, R.id.detail);
        GoodListActivity own = TestApp.nextActivity(GoodListActivity.class);
        TestApp.idleUntil(() -> rows(own) == 2);
    }

    @Test
    public void g5_publishGoodsWithPickersRefusesEmptyAndRepublishes() {
        user("g5", "货主庚");
        TestApp.click(manage(login("g5")), R.id.actionbar_publish_harbor_btn);
        GoodPublishActivity pub = TestApp.nextActivity(GoodPublishActivity.class);
        // Submitting the empty form stops at the first missing field, the goods name.
        TestApp.click(pub, R.id.submit);
        TestApp.idleUntil(() -> ShadowToast.showedToast("请输入货物名称"));

        // Taking focus on the name field opens the name picker instead of a keyboard.
        find(pub.findViewById(R.id.nameInputBar), SYEditText.class).requestFocus();
        Activity picker = TestApp.nextActivity(SelectGoodsNameActivity.class);
        ((TextView) picker.findViewById(R.id.et_searchbox)).setText("黄沙");
        TestApp.click(picker, R.id.btn_ok);
        back(pub, picker);
        // Runs a second of posted main-looper work after the picker returns, before the next field
        // takes focus.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        find(pub.findViewById(R.id.fromInputBar), SYEditText.class).requestFocus();
        picker = TestApp.nextActivity(SearchPortNameActivity.class);
        AutoCompleteTextView box = picker.findViewById(R.id.et_searchbox);
        box.setText("芜湖");
        // The port box filters as text is typed; the single suggestion is then picked from the
        // popup, which is what sets the origin.
        TestApp.idleUntil(() -> box.getAdapter().getCount() == 1);
        box.showDropDown();
        ListView drop = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        drop.performItemClick(drop.getAdapter().getView(0, null, drop), 0, 0);
        back(pub, picker);
        fill(pub, R.id.turnInputBar, "1500");
        // rb_range switches the loading tonnage to a range, which takes the two values filled
        // next.
        TestApp.click(pub, R.id.rb_range);
        fill(pub, R.id.zcturnInputBar, "1000", "2000");
        // fill puts the values into the bar's input fields in order, here province then city.
        fill(pub, R.id.toProviceAndCityInputBar, "江苏省", "南京");
        fill(pub, R.id.toInputBar, "南京港");
        fill(pub, R.id.packageInputBar, "散装");
        fill(pub, R.id.originInputBar, "江船货源");
        TestApp.click(pub, R.id.submit);
        ViewGroup rows = TestApp.nextActivity(GoodManageActivity.class).findViewById(R.id.main_list);
        // The stored row keeps the picked port as 芜湖 and fills province and city from it; ckyj
        // holds 电议 because no price was entered.
        JSONObject g = Db.table("goods").get(0);
        assertEquals("黄沙 芜湖 安徽省 芜湖 电议", g.getString("title") + " " + g.getString("sfqx") + " " + g.getString("CFPrivince") + " " + g.getString("CFCity")
                + " " + g.getString("ckyj"));
        TestApp.idleUntil(() -> rows.getChildCount() == 1);

        // Backdating the stored row and marking it traded lets the republish prove that it resets
        // time to today and tradeok to 0.
        g.putAll(Map.of("time", "2020-01-01 08:00:00", "tradeok", 1));
        rows.findViewById(R.id.repush).performClick();
        GoodPublishActivity again = TestApp.nextActivity(GoodPublishActivity.class);
        // Waiting for the destination to appear shows that the republish form has loaded the
        // stored fields before it is submitted.
        TestApp.idleUntil(() -> "南京港".equals(find(again.findViewById(R.id.toInputBar), SYEditText.class).getTextValue()));
        TestApp.click(again, R.id.submit);
        TestApp.nextActivity(GoodManageActivity.class);
        // Republishing updates the same row instead of adding a new one.
        assertEquals(1, Db.table("goods").size());
        assertEquals(Db.now().substring(0, 10) + " 0", g.getString("time").substring(0, 10) + " " + g.getString("tradeok"));
    }

    @Test
    public void g6_manageMyGoodsTogglesLoadedTopsUnpaidAndDeletes() {
        int me = user("g6", "货主壬");
        JSONObject sand = goods(me, "黄沙", "芜湖", 1500), coal = goods(me, "煤炭", "九江", 500);
        ViewGroup rows = manage(login("g6")).findViewById(R.id.main_list);
        TestApp.idleUntil(() -> rows.getChildCount() == 2);
        // The first row is 煤炭, the later post; the second row belongs to sand.
        View first = rows.getChildAt(0), row = rows.getChildAt(1);
        assertEquals("煤炭", text(first, R.id.goodsname));
        // good_send toggles the loaded state: the first click shows 已配 and sets tradeok to 1, the
        // second shows 未配 and sets it back to 0.
        for (String label : new String[]{"已配", "未配"}) {
            row.findViewById(R.id.good_send).performClick();
            TestApp.idleUntil(() -> label.equals(text(row, R.id.good_send)));
            assertEquals(label.equals("已配") ? 1 : 0, sand.getIntValue("tradeok"));
        }
        row.findViewById(R.id.good_top).performClick();
        TestApp.idleUntil(() -> dialogText().contains("余额不足"));
        // As in g2, the paid set-top is refused and topdate stays empty.
        assertEquals("", sand.getString("topdate"));

        first.findViewById(R.id.delete).performClick();
        // Delete asks for confirmation first; the positive button removes the goods from the
        // server and from the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive).performClick();
        TestApp.idleUntil(() -> rows.getChildCount() == 1);
        assertNull(Db.byId("goods", coal.getIntValue("id")));
    }

    @Test
    public void g7_boatsMatchedToMyGoodsByRouteAndTonnage() {
        int me = user("g7", "货主癸"), other = user("g7b", "船东癸");
        goods(me, "黄沙", "芜湖", 1500);
        // Only this boat fits: the 5000-ton boat misses on tonnage and the 九江 boat misses on
        // route.
        String fit = boat(other, "芜湖", 1500).getString("id");
        boat(other, "芜湖", 5000);
        boat(other, "九江", 1500);
        ViewGroup rows = manage(login("g7")).findViewById(R.id.main_list);
        TestApp.idleUntil(() -> rows.getChildCount() == 1);
        // tv_item_count shows the single matching boat.
        assertEquals("1", text(rows, R.id.tv_item_count));
        rows.findViewById(R.id.match_boatgoods).performClick();
        ListView boats = TestApp.nextActivity(BoatMatchListActivity.class).findViewById(R.id.main_list);
        // A count of 2 is the one fitting boat plus the footer row.
        TestApp.idleUntil(() -> boats.getAdapter().getCount() == 2);
        boats.performItemClick(null, 1, boats.getAdapter().getItemId(1)); // the footer row: no crash
        boats.performItemClick(null, 0, 0);
        // The boat detail screen receives the boat id as kcid.
        assertEquals(fit, TestApp.started(BoatInfoActivity.class).getStringExtra("kcid"));
    }

    @Test
    public void freeTierLimitsStayInForce() {
        int me = user("gf", "免费户");
        // Five posts today and twenty view records dated now use up the free member's daily view
        // and publish allowances named in the dialogs below.
        for (int i = 0; i < 5; i++) goods(me, "黄沙" + i, "芜湖", 1500);
        for (int i = 0; i < 20; i++) Db.table("views").add(new JSONObject(Map.of("userid", me, "key", "9:" + i, "time", Db.now())));
        goods(user("gf2", "货主"), "煤炭", "九江", 500);
        HomeActivity home = login("gf");
        GoodListActivity list = openList(home);
        // Six rows: the user's five goods plus the other owner's 煤炭.
        TestApp.idleUntil(() -> rows(list) == 6);
        ((ListView) list.findViewById(R.id.main_list)).performItemClick(null, 0, 0);
        TestApp.nextActivity(GoodInfoActivity.class);
        TestApp.idleUntil(() -> dialogText().contains("今日免费查看20条已用完"));
        // Accepting the view-limit dialog moves on to a paid view, which is refused for lack of
        // balance.
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive).performClick();
        TestApp.idleUntil(() -> dialogText().contains("余额不足"));
        TestApp.click(list, R.id.good_friend);
        // The friends filter is open only to senior members.
        TestApp.idleUntil(() -> dialogText().contains("需开通高级会员后能使用此功能"));

        TestApp.click(manage(home), R.id.actionbar_publish_harbor_btn);
        TestApp.nextActivity(GoodPublishActivity.class);
        // Publishing is blocked before the form can be used once today's free posts are used up.
        TestApp.idleUntil(() -> dialogText().contains("今日免费发布条数已用完"));
    }

    /**
     * Posts goods with a fixed range of 1000-2000 tons and a destination of 南京港/南京, loading from
     * now until a far date; the origin port is the city with 港 added. It returns the stored row,
     * which tests read and change directly.
     */
    private static JSONObject goods(int uid, String title, String from, int tons) {
        return HomeApi.post("goods", uid, Map.of("title", title, "hwzl", "" + tons, "hwTon", "1000", "hwTon1", "2000", "sfqx", from + "港",
                "mdqx", "南京港", "CFCity", from, "DDCity", "南京", "zhrq1", Db.now(), "zhrq2", "2099-01-01 00:00:00"));
    }

    /**
     * Posts a boat at the given city's port, bound for 南京, with the given capacity and the same
     * far end date as the goods.
     */
    private static JSONObject boat(int uid, String at, int tons) {
        return HomeApi.post("boats", uid, Map.of("szg", at + "港", "city", at, "mdg", "南京", "cpdw", "" + tons, "zhrq2", "2099-01-01 00:00:00"));
    }

    /**
     * Menu entry 0 opens the goods list.
     */
    private static GoodListActivity openList(HomeActivity home) {
        menu(home, 0);
        return TestApp.nextActivity(GoodListActivity.class);
    }

    /**
     * Taking focus on the search text opens the criteria screen instead of editing the text in
     * place.
     */
    private static GoodSearchCriteriaActivity criteria(GoodListActivity list) {
        list.findViewById(R.id.do_search_text).requestFocus();
        return TestApp.nextActivity(GoodSearchCriteriaActivity.class);
    }

    /**
     * Tab 2 is the match centre; running the pending transactions creates its fragment view before
     * the lookup.
     */
    private static View matchCentre(HomeActivity home) {
        home.setCurrentTab(2);
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.realtabcontent).getView();
    }

    /**
     * lan1 on the match centre opens the management screen for the user's own goods.
     */
    private static GoodManageActivity manage(HomeActivity home) {
        matchCentre(home).findViewById(R.id.lan1).performClick();
        return TestApp.nextActivity(GoodManageActivity.class);
    }

    /**
     * The adapter also counts the footer row, hence the minus one.
     */
    private static int rows(GoodListActivity list) {
        return ((ListView) list.findViewById(R.id.main_list)).getAdapter().getCount() - 1;
    }

    /**
     * i must be below rows(list); the footer row is not a GoodsBean.
     */
    private static GoodsBean row(GoodListActivity list, int i) {
        return (GoodsBean) ((ListView) list.findViewById(R.id.main_list)).getAdapter().getItem(i);
    }

    /** Texts of the message dialogs on screen. */
    private static String dialogText() {
        StringBuilder s = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs already dismissed or without a message view add nothing, so older dialogs
            // cannot satisfy a check.
            TextView t = d.isShowing() ? d.findViewById(R.id.md_content) : null;
            if (t != null) s.append(t.getText()).append('\n');
        }
        return s.toString();
    }

    /** Types the values into the input fields of a form bar, in order. */
    private static void fill(Activity a, int bar, String... values) {
        List<SYEditText> in = new ArrayList<>();
        all(a.findViewById(bar), SYEditText.class, in);
        // More values than fields throws IndexOutOfBoundsException; with fewer values the
        // remaining fields keep their text.
        for (int i = 0; i < values.length; i++) in.get(i).setText(values[i]);
    }

    /**
     * Collects depth first in child order, v itself included when it matches, so fill's value
     * order follows the fields' layout order.
     */
    private static <T extends View> void all(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
    }
}
