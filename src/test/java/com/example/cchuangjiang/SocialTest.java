/*
 * Drives the app under Robolectric against a stub server whose tables are seeded and inspected
 * directly through Db, StubServer, HomeApi and SocialApi. setUp creates two users and one goods
 * item owned by the second, and each test logs in through the app, clicks through screens, and
 * checks both the on-screen text and the stored rows. Asynchronous loads are awaited with
 * TestApp.idleUntil polling a condition, while dialogs and toasts are read through Robolectric
 * shadows. Chat activities built here are kept in a list so tearDown can destroy them, and login
 * starts the app only on its first call in a test.
 */
package com.example.cchuangjiang;

import static com.example.cchuangjiang.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.a3thParty.wheel.WheelView;
import com.example.cchuangjiang.chat.addFriend.FriendAddFragment;
import com.example.cchuangjiang.chat.cchat.CCChatListBean;
import com.example.cchuangjiang.chat.cchat.CChatActivity;
import com.example.cchuangjiang.chat.conv.FriendConvFragment;
import com.example.cchuangjiang.chat.friend.FriendListFragment;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.boat.BoatInfoActivity;
import com.example.cchuangjiang.home.good.GoodInfoActivity;
import com.example.cchuangjiang.me.boatFriend.BoatFriendsActivity;
import com.example.cchuangjiang.me.commit.CommitActivity;
import com.example.cchuangjiang.me.commit.CommitManageActivity;
import com.example.cchuangjiang.me.history.HistoryActivity;
import com.example.cchuangjiang.me.order.OrderListActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.*;

/** Jobs C1-C10: another user's profile, ratings, visit history, appointments, friends, chat and boat friends. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    @Rule
    public final TestApp.Server server = new TestApp.Server();
    /**
     * User ids returned by user() for the accounts c_shipper (a) and c_owner (b).
     */
    private int a, b;
    /**
     * Id of the goods item posted by b in setUp; rating() parses it as an int, so it must be
     * numeric.
     */
    private String hwid;
    /**
     * Set after the first login so later logins in the same test skip startApp.
     */
    private boolean started;
    /**
     * Controllers of chat activities built by chat(); c9 removes and destroys the first one itself
     * before switching users, so it is not destroyed twice.
     */
    private final List<ActivityController<?>> chats = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        a = user("c_shipper", "货主甲", "13800000011");
        b = user("c_owner", "船东乙", "13900000022");
        // goods() always posts as b, so every test's default item belongs to the second user.
        hwid = goods("黄沙");
    }

    @After
    public void tearDown() {
        // Chat activities are built by hand rather than by the app, so they are torn down here.
        chats.forEach(ActivityController::destroy);
    }

    @Test
    public void c1_otherUsersProfileHidesPhoneAndFriendingFromFreeViewersOnly() {
        // With a not a VIP, b's profile shows an expiry notice instead of the phone, hides the
        // call icon, and answers add-friend with a dialog, storing no friend row.
        login("c_shipper");
        OtherUserDetailActivity p = profile();
        assertEquals("货源信息：1 条", text(p, R.id.tv_hy));
        assertEquals("会员到期", text(p, R.id.head_uphone));
        assertEquals(View.GONE, p.findViewById(R.id.head_call_icon).getVisibility());
        p.findViewById(R.id.head_addfriend).performClick();
        assertTrue(dialogText().contains("需开通高级会员"));
        assertTrue(Db.table("friends").isEmpty());

        StubServer.setVip(a, true);
        login("c_shipper");
        p = profile();
        assertEquals("13900000022", text(p, R.id.head_uphone));
        assertEquals(View.VISIBLE, p.findViewById(R.id.head_call_icon).getVisibility());
        p.findViewById(R.id.head_addfriend).performClick();
        toast("添加成功");
        // After the VIP change, adding succeeds and the first friend row's fid is b's id.
        assertEquals(b, Db.table("friends").get(0).getIntValue("fid"));
    }

    @Test
    public void c2_rateAnItemAndListTheOwnersRatingsByGrade() {
        // A third user's rating is seeded directly, so the owner's grade counts start at one 良好.
        rating(user("c_third", "王五", "13700000033"), "良好", "装卸很及时");
        login("c_shipper");
        GoodInfoActivity g = openGoods(hwid);
        // The third grade button gives 较差; the new stored rating is at index 1 because the seeded
        // one came first.
        CommitActivity c = rate(g, R.id.pingjiadji3, "晚到了三天");
        toast("评论提交成功");
        assertEquals("较差", shadowOf(c).getResultIntent().getStringExtra("type"));
        assertEquals("较差", Db.table("evaluations").get(1).getString("pjname"));

        g.findViewById(R.id.bads).performClick();
        CommitActivity list = TestApp.nextActivity(CommitActivity.class);
        // Counts load asynchronously; waiting for the total of 2 ensures the per-grade labels are
        // read after the load.
        TestApp.idleUntil(() -> "全部(2)".equals(text(list, R.id.all)));
        assertEquals("良好(1)一般(0)较差(1)", text(list, R.id.good) + text(list, R.id.fine) + text(list, R.id.bad));
        // Each grade page is a fragment selected by its pjname argument; only the 较差 page is
        // checked, and it must hold just the new rating with the rater's name and phone.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if ("较差".equals(f.getArguments().getString("pjname"))) {
                ViewGroup rows = f.getView().findViewById(R.id.main_list);
                TestApp.idleUntil(() -> rows.getChildCount() == 1);
                assertEquals("货主甲(13800000011)晚到了三天", text(rows.getChildAt(0), R.id.namephone) + text(rows.getChildAt(0), R.id.evaluate_info));
            }
        }
    }

    @Test
    public void c2_ratingRefusesShortTextRepeatsAndSelfRating() {
        login("c_shipper");
        // Each call reopens the goods page, so every attempt starts fresh; only the second attempt
        // is accepted, as the final count of 1 confirms.
        rate(openGoods(hwid), R.id.pingjiadji1, "好");
        toast("提交内容不得少于5个字");
        rate(openGoods(hwid), R.id.pingjiadji1, "装卸很及时");
        toast("评论提交成功");
        rate(openGoods(hwid), R.id.pingjiadji2, "再评一次呢");
        toast("不允许对某一信息进行重复评价");
        // The owner rating their own item is refused as well.
        login("c_owner");
        rate(openGoods(hwid), R.id.pingjiadji1, "自己评自己");
        toast("不允许你自己评价自己");
        assertEquals(1, Db.table("evaluations").size());
    }

    @Test
    public void c3_manageMyRatingsEditAndDelete() {
        // The seeded rating has a as its author, so it is listed under a's own ratings.
        rating(a, "较差", "晚到了三天");
        meRow(login("c_shipper"), "我的评价");
        CommitManageActivity m = TestApp.nextActivity(CommitManageActivity.class);
        ListView l = m.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> l.getAdapter().getCount() == 2);
        assertEquals("货源", text(row(l, 0), R.id.kind));
        row(l, 0).findViewById(R.id.evaluate_edit).performClick();
        // Editing opens the same rating dialog over the manage screen, so the FragmentActivity
        // overload fills it directly.
        rate(m, R.id.pingjiadji1, "已补偿好评");
        // Checking both the count and the new grade ensures the list has reloaded after the edit
        // rather than merely still holding two rows.
        TestApp.idleUntil(() -> l.getAdapter().getCount() == 2 && "良好".equals(text(row(l, 0), R.id.evaluate_level)));
        assertEquals("已补偿好评", Db.table("evaluations").get(0).getString("pl"));

        row(l, 0).findViewById(R.id.evaluate_delete).performClick();
        confirm();
        // After the confirmed delete, the empty-list notice must show and the table must be empty.
        TestApp.idleUntil(() -> m.findViewById(R.id.nodate_notice).getVisibility() == View.VISIBLE);
        assertTrue(Db.table("evaluations").isEmpty());
    }

    @Test
    public void c4_visitHistoryForAnItemMineAndOthers() {
        HomeActivity home = login("c_shipper");
        // Opening the item as a is what creates the visit shown under a's own history.
        openGoods(hwid);
        meRow(home, "浏览记录");
        ListView mine = rows(TestApp.nextActivity(HistoryActivity.class), "my", 1);
        assertEquals("船东乙货源黄沙", text(row(mine, 0), R.id.name) + text(row(mine, 0), R.id.type) + text(row(mine, 0), R.id.info));
        // Clicking a history row must reopen the same goods item by its id.
        mine.performItemClick(row(mine, 0), 0, 0);
        assertEquals(hwid, TestApp.started(GoodInfoActivity.class).getStringExtra("hwid"));

        home = login("c_owner");
        // Tab 2 lists b's own posts; its history button opens the visitors of that one item, where
        // a appears.
        home.setCurrentTab(2);
        ViewGroup posts = tab(home).getView().findViewById(R.id.goodssource_list);
        TestApp.idleUntil(() -> posts.getChildCount() == 1);
        posts.getChildAt(0).findViewById(R.id.history).performClick();
        assertEquals("货主甲", text(row(rows(TestApp.nextActivity(HistoryActivity.class), "info", 1), 0), R.id.name));

        meRow(home, "浏览记录");
        HistoryActivity h = TestApp.nextActivity(HistoryActivity.class);
        ((RadioGroup) h.findViewById(R.id.type_radio_group)).getChildAt(1).performClick();
        View visitor = row(rows(h, "other", 1), 0);
        assertEquals("货主甲", text(visitor, R.id.name));
        // Tapping the visitor's info text opens that user's profile, with the id passed as a
        // string.
        visitor.findViewById(R.id.evaluate_info).performClick();
        assertEquals("" + a, TestApp.started(OtherUserDetailActivity.class).getStringExtra("userid"));
    }

    @Test
    public void c5_appointmentsMineAndToMeOpenDeleteAndCallOnlyForVip() {
        String stone = goods("石子");
        HomeActivity home = login("c_shipper");
        // The third argument is the expected number of stored enquiries after each order: 1, then
        // 2.
        order(hwid, "30", 1);
        order(stone, "45", 2);
        meRow(home, "我的预约");
        ListView mine = rows(TestApp.nextActivity(OrderListActivity.class), "myorder", 2);
        // Row 0 is the stone item, which was ordered second, so the list shows the newest
        // appointment first.
        View row = row(mine, 0);
        assertEquals("标题：石子价格：45 元/吨姓名：船东乙", text(row, R.id.order_ttl) + text(row, R.id.order_price) + text(row, R.id.order_uname));
        // a is not a VIP, so call opens the membership dialog instead of dialing.
        row.findViewById(R.id.order_call).performClick();
        assertTrue(dialogText().contains("会员到期"));
        row.findViewById(R.id.leftlayout).performClick();
        assertEquals(stone, TestApp.started(GoodInfoActivity.class).getStringExtra("hwid"));
        // A long-press and confirm delete the stone appointment; the count then falls from 3 (two
        // rows plus footer) to 2, and the remaining enquiry points at the first item.
        row.findViewById(R.id.leftlayout).performLongClick();
        confirm();
        toast("删除成功");
        assertEquals(2, mine.getAdapter().getCount());
        assertEquals(hwid, Db.table("enquiries").get(0).getString("xxid"));

        // With b a VIP, the call button on the appointments-to-me page shows a's phone in the
        // dialog.
        StubServer.setVip(b, true);
        meRow(login("c_owner"), "我的预约");
        OrderListActivity o = TestApp.nextActivity(OrderListActivity.class);
        ((RadioGroup) o.findViewById(R.id.chat_host_tab)).getChildAt(1).performClick();
        row = row(rows(o, "orderme", 1), 0);
        assertEquals("价格：30 元/吨姓名：货主甲", text(row, R.id.order_price) + text(row, R.id.order_uname));
        row.findViewById(R.id.order_call).performClick();
        assertEquals("13800000011", dialogText());
    }

    @Test
    public void c6_findUsersByNameAddAndRemoveFriend() {
        View v = chatPage(login("c_shipper"), 2, FriendAddFragment.class).getView();
        // Way 1 searches by name, and the key matches the start of b's name.
        ListView l = search(v, 1, "船东");
        TestApp.idleUntil(() -> l.getAdapter().getCount() == 1);
        assertEquals("船东乙长按添加", text(row(l, 0), R.id.friend_name) + text(row(l, 0), R.id.liaotian));
        longPress(l);
        toast("添加成功");
        assertEquals("已是好友", text(row(l, 0), R.id.liaotian));
        assertEquals(b, Db.table("friends").get(0).getIntValue("fid"));
        // A second long-press on the same row removes the friend, and the label returns to 长按添加.
        longPress(l);
        TestApp.idleUntil(() -> "长按添加".equals(text(row(l, 0), R.id.liaotian)));
        assertTrue(Db.table("friends").isEmpty());
    }

    @Test
    public void c6_searchNeedsAWayAndFourDigitsFindsByPhoneAndNeverMe() {
        View v = chatPage(login("c_shipper"), 2, FriendAddFragment.class).getView();
        ((EditText) v.findViewById(R.id.key_edit)).setText("1390");
        v.findViewById(R.id.searchBtn).performClick();
        toast("请输入查询方式");
        // A 3-digit phone key is refused, while the 4-digit 0022 matches the end of b's number.
        search(v, 2, "139");
        toast("手机至少4位");
        ListView l = search(v, 2, "0022");
        TestApp.idleUntil(() -> l.getAdapter().getCount() == 1);
        assertEquals("船东乙", text(row(l, 0), R.id.friend_name));
        // Searching a's own name finds nothing, so the searcher is left out of the results.
        search(v, 1, "货主甲");
        toast("未查询到符合条件的好友（W001）");
    }

    @Test
    public void c7_friendListFiltersByWhoAddedAndNameAndDeletes() {
        int c = user("c_third", "王五", "13700000033");
        // Friend rows are one-directional: a added b, and c added a, so each row is tagged with
        // its direction.
        befriend(a, b);
        befriend(c, a);
        View v = chatPage(login("c_shipper"), 1, FriendListFragment.class).getView();
        ListView l = v.findViewById(R.id.lv_firends);
        TestApp.idleUntil(() -> l.getAdapter().getCount() == 2);
        assertEquals("船东乙我添加的", text(row(l, 0), R.id.friend_name) + text(row(l, 0), R.id.friend_name_tag));
        assertEquals("王五添加我的", text(row(l, 1), R.id.friend_name) + text(row(l, 1), R.id.friend_name_tag));
        // The name filter 王 leaves only c's row, so the long-press deletes the c-to-a row and the
        // a-to-b row stays first.
        friendSearch(v, "全部好友", "王");
        assertEquals(1, l.getAdapter().getCount());
        longPress(l);
        toast("删除成功");
        assertEquals(b, Db.table("friends").get(0).getIntValue("fid"));
        // After c is re-added, the 我加的好友 filter with an empty key must list only b, the one friend
        // that a added.
        befriend(c, a);
        friendSearch(v, "我加的好友", "");
        TestApp.idleUntil(() -> l.getAdapter().getCount() == 1 && "船东乙".equals(text(row(l, 0), R.id.friend_name)));
    }

    @Test
    public void c8_conversationsListShowsLastMessageAndUnreadAndOpensTheChat() {
        befriend(a, b);
        // Two messages from b to a: the row shows the last message and an unread count of 2.
        SocialApi.send(b, a, "船在芜湖");
        SocialApi.send(b, a, "明天装货");
        ListView l = chatPage(login("c_shipper"), 0, FriendConvFragment.class).getView().findViewById(R.id.lv_firends);
        TestApp.idleUntil(() -> l.getAdapter().getCount() == 1);
        View row = row(l, 0);
        assertEquals("船东乙明天装货2", text(row, R.id.friend_name) + text(row, R.id.friend_type) + text(row, R.id.friend_notice));
        // Clicking the row starts CChatActivity, which chat() builds from the started intent; it
        // shows both messages, oldest first.
        l.performItemClick(row, 0, 0);
        CChatActivity chat = chat();
        TestApp.idleUntil(() -> count(chat) == 2);
        assertEquals("船在芜湖", msg(chat, 0).getMess());
    }

    @Test
    public void c9_twoUsersExchangeMessagesAndSeeEachOthersAfterPolling() {
        befriend(a, b);
        SocialApi.send(b, a, "在芜湖");
        login("c_shipper");
        // The goods page's chat button opens the chat only because a and b are friends, as
        // c9_chatNeedsFriendship checks.
        openGoods(hwid).findViewById(R.id.liaotian).performClick();
        CChatActivity mine = chat();
        TestApp.idleUntil(() -> count(mine) == 1);
        say(mine, "明天装");
        // Waits for status 102 on the sent message; sides then reads 01, the received message
        // followed by a's own.
        TestApp.idleUntil(() -> msg(mine, 1).getStatus() == 102);
        assertEquals("01", sides(mine));
        assertEquals("明天装", Db.table("messages").get(1).getString("mess"));
        // two messages that one poll brings show in the order they were sent
        SocialApi.send(b, a, "几点");
        SocialApi.send(b, a, "到哪");
        TestApp.idleUntil(() -> count(mine) == 4);
        assertEquals("几点到哪", msg(mine, 2).getMess() + msg(mine, 3).getMess());

        // the shipper leaves the chat before the owner signs in on this device
        chats.remove(0).pause().stop().destroy();
        ListView conv = chatPage(login("c_owner"), 0, FriendConvFragment.class).getView().findViewById(R.id.lv_firends);
        TestApp.idleUntil(() -> conv.getAdapter().getCount() == 1);
        conv.performItemClick(row(conv, 0), 0, 0);
        CChatActivity theirs = chat();
        TestApp.idleUntil(() -> count(theirs) == 4);
        assertEquals("明天装", msg(theirs, 1).getMess());
        // From b's side the order is b, a, b, b, so only a's message draws as received: 1011.
        assertEquals("1011", sides(theirs));
        // A message sent by a reaches b's open chat without any user action, bringing the count to
        // 5.
        SocialApi.send(a, b, "八点");
        TestApp.idleUntil(() -> count(theirs) == 5);
    }

    @Test
    public void c9_chatNeedsFriendship() {
        login("c_shipper");
        openGoods(hwid).findViewById(R.id.liaotian).performClick();
        // Without a friend row, the chat button only shows a toast.
        toast("对方不再对方好友列表，请添加");
        befriend(a, b);
        SocialApi.send(b, a, "在芜湖");
        openGoods(hwid).findViewById(R.id.liaotian).performClick();
        CChatActivity chat = chat();
        TestApp.idleUntil(() -> count(chat) == 1);
        // Friendship is removed after the chat opens: the send is refused, the message stays at
        // status 101, and only the seeded message is stored.
        Db.table("friends").clear();
        say(chat, "还在吗");
        toast("对方不是您的好友，请先添加");
        assertEquals(101, msg(chat, 1).getStatus());
        assertEquals(1, Db.table("messages").size());
    }

    @Test
    public void c10_boatOwnersAddedThroughTheirSourcesMakeMyFleet() {
        int c = user("c_third", "王五", "13700000033"), d = user("c_fourth", "赵六", "13600000044");
        // c gets a position and time so the fleet row can show them.
        StubServer.user(c).fluentPut("position", "安徽省芜湖市镜湖区").put("postime", "2024-05-01 08:00:00");
        HomeActivity home = login("c_shipper");
        addToFleet(b, "船东乙", "船队添加成功");
        addToFleet(c, "王五", "船队添加成功");
        // The same owner added through a second boat source is refused.
        addToFleet(c, "王五", "船队已经存在");
        meRow(home, "我的船队");
        BoatFriendsActivity f = TestApp.nextActivity(BoatFriendsActivity.class);
        ViewGroup list = f.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> list.getChildCount() == 2);
        // b has no position set, so only the name and expiry text are checked for row 0.
        assertEquals("船东乙  会员到期", text(list.getChildAt(0), R.id.namephone));
        ((EditText) f.findViewById(R.id.name)).setText("王");
        f.findViewById(R.id.searchBtn).performClick();
        TestApp.idleUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("王五  会员到期安徽省芜湖市镜湖区2024-05-01 08:00:00", text(row, R.id.namephone) + text(row, R.id.location) + text(row, R.id.ptime));
        row.performClick();
        assertEquals("" + c, TestApp.started(OtherUserDetailActivity.class).getStringExtra("userid"));

        // Eight filler rows plus the two real ones give a ten entries; the next add is refused and
        // the count stays 10.
        for (int i = 0; i < 8; i++) Db.table("boatfriends").add(new JSONObject().fluentPut("userid", a).fluentPut("fid", 1000 + i));
        addToFleet(d, "赵六", "船队记录已经满了，请升级会员");
        assertEquals(10, Db.table("boatfriends").size());
    }

    // ---- helpers ----

    private static int user(String account, String name, String mobile) {
        // Every user shares the password secret1 that login() uses, and the stub's numeric id is
        // returned.
        return StubServer.addUser(account, "secret1", mobile, name).getIntValue("userid");
    }

    /**
     * The app is started once per test, and each later call just logs in as another account.
     */
    private HomeActivity login(String account) {
        if (!started) TestApp.startApp();
        started = true;
        return TestApp.login(account, "secret1");
    }

    private String goods(String title) {
        // The loading window starts now, so the item counts as current.
        return HomeApi.post("goods", b, Map.of("title", title, "hwzl", "500", "hwTon", "1000", "hwTon1", "2000", "sfqx", "芜湖港",
                "mdqx", "南京港", "lb", "江船货源", "zhrq1", Db.now(), "zhrq2", "2099-01-01 00:00:00")).getString("id");
    }

    /** A rating of b's goods, stored as the rating endpoint stores it. */
    private void rating(int from, String grade, String text) {
        // userid is always the owner b and qyid is the rater, which is why c3 finds a's seeded
        // rating under a's login.
        Db.table("evaluations").add(new JSONObject().fluentPut("id", Db.nextId()).fluentPut("userid", b).fluentPut("qyid", from)
                .fluentPut("lb", 1).fluentPut("lbid", Integer.parseInt(hwid)).fluentPut("pjname", grade).fluentPut("pl", text)
                .fluentPut("datetime", Db.now()));
    }

    private static void befriend(int from, int to) {
        // Stores only the from-to direction; the friend list tags rows by it.
        Db.table("friends").add(new JSONObject().fluentPut("id", Db.nextId()).fluentPut("userid", from).fluentPut("fid", to));
    }

    private static GoodInfoActivity openGoods(String id) {
        GoodInfoActivity g = Robolectric.buildActivity(GoodInfoActivity.class, new Intent().putExtra("hwid", id)).setup().get();
        // Waits for the owner's name, which shows that the page's data has loaded.
        TestApp.idleUntil(() -> "船东乙".equals(text(g, R.id.head_uname)));
        return g;
    }

    /** Adds the owner of a new boat source to my fleet with 加船队 on the source's page. */
    private static void addToFleet(int owner, String name, String reply) {
        // Each call posts a new boat source, so the same owner can be added again through a
        // different page.
        String kcid = HomeApi.post("boats", owner, Map.of("szg", "南京港", "mdg", "上海", "cpdw", "1200", "zhrq1", Db.now(),
                "zhrq2", "2099-01-01 00:00:00")).getString("id");
        BoatInfoActivity i = Robolectric.buildActivity(BoatInfoActivity.class, new Intent().putExtra("kcid", kcid)).setup().get();
        TestApp.idleUntil(() -> name.equals(text(i, R.id.head_uname)));
        // Clears earlier toasts so the wait sees this click's reply; otherwise b's success toast
        // would satisfy c's identical one at once.
        ShadowToast.reset();
        i.findViewById(R.id.head_addBoatfriend).performClick();
        toast(reply);
    }

    private OtherUserDetailActivity profile() {
        // The user-info area of b's goods page opens b's profile.
        openGoods(hwid).findViewById(R.id.user_info).performClick();
        OtherUserDetailActivity p = TestApp.nextActivity(OtherUserDetailActivity.class);
        TestApp.idleUntil(() -> "船东乙".equals(text(p, R.id.head_uname)));
        return p;
    }

    private static CommitActivity rate(GoodInfoActivity g, int grade, String text) {
        // Opens the ratings page, then clicks the last child beside the view pager before the
        // dialog is filled.
        g.findViewById(R.id.pingjia).performClick();
        CommitActivity c = TestApp.nextActivity(CommitActivity.class);
        ViewGroup root = (ViewGroup) c.findViewById(R.id.viewpager).getParent();
        root.getChildAt(root.getChildCount() - 1).performClick();
        rate(c, grade, text);
        return c;
    }

    /** Fills and sends the rating dialog shown over the screen. */
    private static void rate(FragmentActivity act, int grade, String text) {
        // The first idle lets the dialog fragment tagged 1 attach; the second lets the
        // submission's effects run.
        ShadowLooper.idleMainLooper();
        View d = act.getSupportFragmentManager().findFragmentByTag("1").getView();
        d.findViewById(grade).performClick();
        ((EditText) d.findViewById(R.id.evaluation)).setText(text);
        d.findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void order(String id, String price, int stored) {
        openGoods(id).findViewById(R.id.orderadd).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.price)).setText(price);
        ((EditText) d.findViewById(R.id.saysomething)).setText("请尽快联系");
        d.findViewById(R.id.ok).performClick();
        // stored is the expected total of enquiries once this order is saved.
        TestApp.idleUntil(() -> Db.table("enquiries").size() == stored);
        toast("订单预约成功");
    }

    private static Fragment tab(HomeActivity home) {
        // Runs pending transactions so the fragment for the newly set tab can be found.
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
    }

    private static void meRow(HomeActivity home, String label) {
        // Tab 3 holds the menu; every row whose label matches is clicked.
        home.setCurrentTab(3);
        ViewGroup rows = tab(home).getView().findViewById(R.id.menulist);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (label.equals(text(rows.getChildAt(i), R.id.menu_label))) rows.getChildAt(i).performClick();
        }
    }

    private static <T extends Fragment> T chatPage(HomeActivity home, int page, Class<T> type) {
        home.setCurrentTab(1);
        Fragment chat = tab(home);
        ((RadioGroup) chat.getView().findViewById(R.id.chat_host_tab)).getChildAt(page).performClick();
        // A one-element array lets the lambda hand back the fragment it finds.
        Object[] found = new Object[1];
        TestApp.idleUntil(() -> {
            // A fragment only counts once its view exists, because callers read from its view
            // right away.
            for (Fragment f : chat.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The list of the page with this "type" argument once it holds the rows (and its load-more footer). */
    private static ListView rows(FragmentActivity act, String type, int rows) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) {
                ListView l = f.getView().findViewById(R.id.orderlist);
                // The extra 1 is the load-more footer.
                TestApp.idleUntil(() -> l.getAdapter().getCount() == rows + 1);
                return l;
            }
        }
        // Fails, naming the type, when no page carries it.
        throw new AssertionError(type);
    }

    /** Searches users by the wheel's way (1 name, 2 phone). */
    private static ListView search(View v, int way, String key) {
        v.findViewById(R.id.searchItemSpinner).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((WheelView) d.findViewById(R.id.wheelview)).setCurrentItem(way);
        d.findViewById(R.id.completed).performClick();
        friendSearch(v, null, key);
        return v.findViewById(R.id.lv_firends);
    }

    private static void friendSearch(View v, String type, String key) {
        // A null type leaves the filter field unchanged.
        if (type != null) ((EditText) v.findViewById(R.id.friend_type)).setText(type);
        ((EditText) v.findViewById(R.id.key_edit)).setText(key);
        v.findViewById(R.id.searchBtn).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View row(ListView l, int i) {
        // Builds a fresh row from the adapter with no recycled view, so it reflects the adapter's
        // current data.
        return l.getAdapter().getView(i, null, l);
    }

    private static void longPress(ListView l) {
        // Calls the long-click listener directly for row 0, then confirms the dialog it opens.
        l.getOnItemLongClickListener().onItemLongClick(l, row(l, 0), 0, 0);
        confirm();
    }

    private static void confirm() {
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        View ok = d.findViewById(R.id.md_buttonDefaultPositive);
        (ok != null ? ok : ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        ShadowLooper.idleMainLooper();
    }

    private CChatActivity chat() {
        // Builds the activity from the intent the app last started, and tracks the controller for
        // teardown.
        ActivityController<CChatActivity> c = Robolectric.buildActivity(CChatActivity.class, TestApp.started(CChatActivity.class)).setup();
        chats.add(c);
        return c.get();
    }

    private static void say(CChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_input_bar)).setText(text);
        chat.findViewById(R.id.chat_input_send).performClick();
    }

    private static int count(CChatActivity chat) {
        return ((ListView) chat.findViewById(R.id.main_list)).getCount();
    }

    private static CCChatListBean msg(CChatActivity chat, int i) {
        return (CCChatListBean) ((ListView) chat.findViewById(R.id.main_list)).getItemAtPosition(i);
    }

    /** How the rows are drawn: 1 sent by me, 0 received. */
    private static String sides(CChatActivity chat) {
        ListView l = chat.findViewById(R.id.main_list);
        String s = "";
        // Concatenates each row's view type in list order, for example 1011.
        for (int i = 0; i < l.getCount(); i++) s += l.getAdapter().getItemViewType(i);
        return s;
    }

    /** Waits for a toast with exactly this text (other screens' toasts may show after it). */
    private static void toast(String text) {
        // Passes once any toast with this text has been shown since the last reset.
        TestApp.idleUntil(() -> ShadowToast.showedToast(text));
    }

    private static String dialogText() {
        ShadowLooper.idleMainLooper();
        // Reads the message text of the latest dialog after letting it show.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_content)).getText().toString();
    }
}
