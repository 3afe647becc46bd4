/*
 * Exercises the boat-trade and sand/stone-trade screens end to end. Each test seeds rows directly
 * through HomeApi.post or Db and logs in through the real login screen. It then drives the list,
 * search, detail, publish and manage activities and checks both the views shown and the rows
 * StubServer keeps. A tap that starts a screen is followed by TestApp.nextActivity, which builds
 * that activity from the captured intent; search screens hand their result back through
 * TestApp.back. The helpers at the bottom wait on the looper with idleUntil rather than asserting
 * at once, because server replies are handled asynchronously.
 */
package com.example.cchuangjiang;

import static org.junit.Assert.*;
import static com.example.cchuangjiang.TestApp.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.a3thParty.PhotoBrowserActivity;
import com.example.cchuangjiang.a3thParty.SYWidget.*;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.business.*;
import com.example.cchuangjiang.home.tab.TabMeMenuFragment;
import com.example.cchuangjiang.home.trade.*;
import com.example.cchuangjiang.match.MatchBoatBusinessActivity;
import com.example.cchuangjiang.me.commit.CommitActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

import stubserver.Db;
import stubserver.HomeApi;
import stubserver.StubServer;

/** Jobs T1-T9: boat trades and sand/stone trades, reached from the home menu and the me tab. */
@RunWith(RobolectricTestRunner.class)
public class TradeTest {
    @Rule
    public final TestApp.Server server = new TestApp.Server();
    /**
     * User ids returned by StubServer.addUser; deal and trade attach seeded rows to one of them,
     * and the login helpers use the matching account names.
     */
    private int seller, buyer;
    /**
     * Wall-clock time of the last photo-bar tap, read by pick to space taps apart.
     */
    private static long lastPick;

    @Before
    public void setUp() throws Exception {
        // Both accounts use secret1, the password the login helpers type.
        seller = StubServer.addUser("seller1", "secret1", "13800000011", "卖船人").getIntValue("userid");
        buyer = StubServer.addUser("buyer1", "secret1", "13800000012", "买船人").getIntValue("userid");
    }

    @Test
    public void t1_boatTradeListPagesSearchesKeepsHistoryAndSearchesWithTheShownCriteria() {
        // Twenty container-ship sales plus two bulk-carrier rows make 22; the first page shows 20,
        // so load more is needed to reach the last two.
        for (int i = 0; i < 20; i++) deal(seller, "出售", "集装箱船", "3000", "200", "船" + i);
        deal(seller, "出售", "散货船", "1000", "80", "长江1号");
        deal(seller, "出租", "散货船", "1100", "70", "长江3号");
        HomeActivity home = login("buyer1");
        BoatBusinessListActivity list = boatList(home, 20);
        assertTrue(shows(list.findViewById(R.id.boatbusiness_banner), "船舶买卖"));
        // Only 长江1号 matches sale, 散货船, 500-1500 t and price 50-100; 长江3号 is a rental.
        search(list, "出售", "散货船", "500-1500", "50-100");
        rows(list, 1);
        assertTrue(shows(list.findViewById(R.id.boatbusiness_list), "长江1号"));
        // With index 0 both bulk carriers match, the sale and the rental, giving 2 rows.
        search(list, list.getResources().getStringArray(R.array.deal_type)[0], "散货船", "", ""); // the picker's "any"
        rows(list, 2);
        // Search-all drops the criteria and reloads the first page of 20.
        click(list, R.id.iv_search_all);
        rows(list, 20);
        list.findViewById(R.id.loadMoreBtn).performClick();
        rows(list, 22);
        click(list, R.id.iv_search_all);
        rows(list, 20);

        // History is newest first: the any-type search at row 0 and the earlier full search at row
        // 1; criteria left empty are left out of the arrow-joined text.
        ListView history = moreSearch(list).findViewById(R.id.good_search_main_list);
        assertTrue(shows(history.getAdapter().getView(0, null, history), "全部→散货船"));
        assertTrue(shows(history.getAdapter().getView(1, null, history), "出售→散货船→500-1500→50-100"));
        // A freshly opened list shows the last criteria in its search field, and tapping search
        // reruns them, giving the two bulk carriers again.
        list.finish();
        list = boatList(home, 20);
        assertTrue(shows(list.findViewById(R.id.business_ship_type), "全部→散货船"));
        click(list, R.id.iv_search);
        rows(list, 2);
        // No 油船 row was seeded, so the list must drop to zero rows.
        search(list, "出售", "油船", "", "");
        rows(list, 0);
    }

    @Test
    public void t2_boatTradeDetailShowsFieldsPhotosAndTakesEnquiryRatingChatAndPublishButtons() {
        JSONObject d = deal(seller, "出售", "散货船", "1000", "80", "长江1号");
        BoatBusinessInfoActivity info = openFirst(boatList(login("buyer1"), 1));
        // The price label fills only once the detail reply is handled, so the test uses it as the
        // signal that the labels are bound.
        idleUntil(() -> "80".equals(label(info, R.id.b_b_price_label_bar)));
        // The name bar joins the name and the deal type with a slash, and the type bar joins the
        // class and the hatch; a yxq of 30 shows as 一个月, and an untraded row shows 未交易.
        assertEquals("长江1号/出售 散货船/内河船 一个月 未交易", label(info, R.id.b_b_name_label_bar) + " " + label(info, R.id.b_b_boat_type_label_bar)
                + " " + label(info, R.id.duration_label_bar) + " " + label(info, R.id.deal_type_label_bar));
        photos(info, R.id.txtHP23, R.id.txtHP24, R.id.txtHP25);
        // The first enquiry is stored; a second one for the same deal, even at another price, must
        // be refused as a repeat.
        order(info, "75");
        toastContaining("订单预约成功");
        JSONObject q = Db.table("enquiries").get(0);
        // etype followed by xxid ties the stored enquiry to this deal, for example 船舶交易 followed
        // by the deal's id.
        assertEquals("船舶交易" + d.getIntValue("id"), q.getString("etype") + q.getIntValue("xxid"));
        order(info, "70");
        toastContaining("不要重复添加询价信息");

        // The rating screen receives the publisher's user id and the deal id as int extras.
        click(info, R.id.goods);
        Intent rate = nextActivity(CommitActivity.class).getIntent();
        assertEquals(seller + "/" + d.getIntValue("id"), rate.getIntExtra("userid", 0) + "/" + rate.getIntExtra("lbid", 0));
        // Chat does not open here; a toast containing 请添加 is expected instead.
        click(info, R.id.liaotian);
        toastContaining("请添加");
        // The two floating buttons lead to the sale and buy publish screens respectively.
        click(info, R.id.fab_business_sale);
        nextActivity(BoatBusinessPublishSaleActivity.class);
        click(info, R.id.fab_business_buy);
        nextActivity(BoatBusinessPublishBuyActivity.class);
    }

    @Test
    public void t2_pastTheFreeDailyViewsAFreeUserWithoutBalanceIsAskedToPay() {
        deal(seller, "出售", "散货船", "1000", "80", "长江1号");
        // Twenty views already logged for the buyer with the current time use up the free daily
        // views, so opening one more detail asks for payment.
        for (int i = 0; i < 20; i++) Db.table("views").add(new JSONObject().fluentPut("userid", buyer).fluentPut("key", "x" + i).fluentPut("time", Db.now()));
        openFirst(boatList(login("buyer1"), 1));
        // Accepting the per-view charge then fails, because the new buyer has no balance.
        positive("继续查看每条扣除");
        dialogSays("余额不足");
    }

    @Test
    public void t3_publishSaleWithThreePhotosThenEditIt() throws Exception {
        click(boatList(login("buyer1"), 0), R.id.fab_business_sale);
        BoatBusinessPublishSaleActivity pub = nextActivity(BoatBusinessPublishSaleActivity.class);
        View form = pub.findViewById(R.id.syFrom);
        // fill takes id/text pairs; the duration 三个月 is stored as yxq 90, as asserted below.
        fill(form, R.id.boatNameInputBar, "江海9号", R.id.businessInputBar, "出售", R.id.boatTypeInputBar, "散货船",
                R.id.createWeightInputBar, "2000", R.id.priceInputBar, "120", R.id.durationInputBar, "三个月", R.id.remarkTextBar, "手续齐全");
        // All three photo bars are filled, each through its own picker round.
        for (int id : new int[]{R.id.picOneInputBar, R.id.picTwoInputBar, R.id.picThreeInputBar}) pick(pub, form, id);
        click(pub, R.id.submit);
        BoatBusinessManageActivity manage = nextActivity(BoatBusinessManageActivity.class);
        idleUntil(() -> shows(manage.findViewById(R.id.main_list), "江海9号"));
        JSONObject d = Db.table("boattrades").get(0);
        assertEquals("90手续齐全", d.getString("yxq") + d.getString("content"));
        // The set of the three picture fields has size 3 only when each upload got its own file
        // name.
        assertEquals(3, new HashSet<>(Arrays.asList(d.getString("picture"), d.getString("alltonnage"), d.getString("tonnage"))).size());

        click(manage, R.id.trade_edit);
        BoatBusinessPublishSaleActivity edit = nextActivity(BoatBusinessPublishSaleActivity.class);
        View form2 = edit.findViewById(R.id.syFrom);
        // The edit screen loads the saved row asynchronously; waiting for the name bar makes sure
        // the form is filled before the price is changed.
        idleUntil(() -> "江海9号".equals(bar(form2, R.id.boatNameInputBar)));
        assertEquals(d.getString("tonnage"), bar(form2, R.id.picThreeInputBar));
        fill(form2, R.id.priceInputBar, "110");
        click(edit, R.id.submit);
        nextActivity(BoatBusinessManageActivity.class);
        // The check reads the d fetched before the edit, so it relies on the edit changing that
        // same row object; a row count of 1 shows the edit updated the row instead of adding one.
        assertEquals("110", d.getString("jgsm"));
        assertEquals(1, Db.table("boattrades").size());
    }

    @Test
    public void t3_publishBuyFromTheManageScreenChecksTheTonnageRange() throws Exception {
        HomeActivity home = login("buyer1");
        View form = buyForm(home);
        SYInputTwoBarView tons = form.findViewById(R.id.createWeightInputBar);
        // createWeightInputBar holds two values; a first value of 3000 above a second of 2000 must
        // be refused with a toast.
        tons.setTextValue("3000");
        tons.setTextTwoValue("2000");
        form.findViewById(R.id.submit).performClick();
        toastContaining("吨位最小值不能大于最大值");
        // With 5000 as the second value the form posts: load2 gets 3000, load gets 5000, and 半年
        // becomes yxq 180.
        tons.setTextTwoValue("5000");
        form.findViewById(R.id.submit).performClick();
        nextActivity(BoatBusinessManageActivity.class);
        JSONObject d = Db.table("boattrades").get(0);
        assertEquals("求购/3000/5000/180", d.getString("type") + "/" + d.getString("load2") + "/" + d.getString("load") + "/" + d.getString("yxq"));
        // A buy post has one photo bar, filled in buyForm with a picked image that ends up as a
        // .jpg name.
        assertTrue(d.getString("picture").endsWith(".jpg"));
        // Back on tab 0, the home menu must be laid out again before boatList can tap it.
        home.setCurrentTab(0);
        idleUntil(() -> home.findViewById(R.id.home_container) != null);
        // The list shows the buy range as min-max followed by 吨.
        assertTrue(shows(boatList(home, 1).findViewById(R.id.boatbusiness_list), "3000-5000吨"));
    }

    @Test
    public void t3_publishBuyWithADecimalTonnage() throws Exception {
        View form = buyForm(login("buyer1"));
        SYInputTwoBarView tons = form.findViewById(R.id.createWeightInputBar);
        // The stored load2 is expected to keep the decimal text 3000.5 exactly as typed.
        tons.setTextValue("3000.5");
        tons.setTextTwoValue("5000");
        form.findViewById(R.id.submit).performClick();
        nextActivity(BoatBusinessManageActivity.class);
        assertEquals("3000.5", Db.table("boattrades").get(0).getString("load2"));
    }

    /** The buy form, opened from the manage screen, filled but for the tonnage. */
    private static View buyForm(HomeActivity home) throws Exception {
        // Me-tab row lan3 opens the boat-trade manage screen, whose new button leads to the
        // publish screen holding the sale and buy forms.
        click(me(home, R.id.lan3, BoatBusinessManageActivity.class), R.id.new_home_business);
        BoatBusinessPublishActivity pub = nextActivity(BoatBusinessPublishActivity.class);
        click(pub, R.id.buy);
        View form = null;
        // The buy form is the view of the BoatBusinessPublishBuyFragment shown after tapping buy.
        for (Fragment f : pub.getSupportFragmentManager().getFragments()) if (f instanceof BoatBusinessPublishBuyFragment) form = f.getView();
        fill(form, R.id.titleInputBar, "求购散货船", R.id.businessInputBar, "求购", R.id.boatTypeInputBar, "散货船", R.id.durationInputBar, "半年");
        pick(pub, form, R.id.picOneInputBar);
        return form;
    }

    @Test
    public void t3_pastTheFreeDailyPostsTheSaleFormAsksAFreeUserToUpgrade() {
        // Five sales already posted by the buyer use up the free daily posts, so opening the sale
        // form brings up the upgrade dialog.
        for (int i = 0; i < 5; i++) deal(buyer, "出售", "散货船", "1000", "80", "船" + i);
        click(boatList(login("buyer1"), 5), R.id.fab_business_sale);
        nextActivity(BoatBusinessPublishSaleActivity.class);
        dialogSays("请开通高级会员");
    }

    @Test
    public void t4_manageMyBoatTradesTogglesTradedTopsUnpaidDeletesMatchesAndMarksExpired() {
        JSONObject a = deal(seller, "出售", "散货船", "1000", "80", "长江1号"), b = deal(seller, "出租", "散货船", "1100", "70", "长江3号");
        // fluentPut on the returned row changes the stored row: a 7-day validity and an old
        // publish time make 过期船 expired.
        deal(seller, "出售", "散货船", "1000", "80", "过期船").fluentPut("yxq", "7").fluentPut("time", "2020-01-01 08:00:00");
        // This wanted row covers 500-1500 t of 散货船, which takes in the seller's 1000 t sales; that
        // is why 长江1号's match count reads 1.
        deal(buyer, "求购", "散货船", "1500", "0", "求购散货船");
        HomeActivity home = login("seller1");
        // The boat list is opened and waited on for all three of the seller's rows, then closed.
        boatList(home, 3).finish();
        ViewGroup rows = me(home, R.id.lan3, BoatBusinessManageActivity.class).findViewById(R.id.main_list);
        idleUntil(() -> rows.getChildCount() == 3);
        // An expired row's top button shows the expired text and is disabled.
        TextView expired = rowWith(rows, "过期船").findViewById(R.id.tv_settop);
        assertEquals("置顶(已过期)", expired.getText().toString());
        assertFalse(expired.isEnabled());
        View row = rowWith(rows, "长江1号");
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_item_count)).getText().toString());
        TextView traded = row.findViewById(R.id.business_send);
        // Each tap flips tradeok on the stored row and the button text; the wait covers both the
        // reply and the rebinding.
        traded.performClick();
        idleUntil(() -> a.getIntValue("tradeok") == 1 && traded.getText().toString().equals("已交易"));
        traded.performClick();
        idleUntil(() -> a.getIntValue("tradeok") == 0 && traded.getText().toString().equals("未交易"));
        // Topping is paid and the seller has no balance, so the dialog reports a short balance and
        // topdate stays empty.
        row.findViewById(R.id.tv_settop).performClick();
        dialogSays("余额不足");
        assertEquals("", a.getString("topdate"));
        // The match button passes this deal's id as the cbjyid extra.
        row.findViewById(R.id.match_boatgoods).performClick();
        assertEquals(a.getString("id"), nextActivity(MatchBoatBusinessActivity.class).getIntent().getStringExtra("cbjyid"));

        View other = rowWith(rows, "长江3号");
        // Delete asks for confirmation first; after the reply the row is gone from Db and its view
        // is hidden.
        other.findViewById(R.id.trade_delete).performClick();
        positive("确认删除吗");
        toastContaining("删除成功");
        assertNull(Db.byId("boattrades", b.getIntValue("id")));
        assertEquals(View.GONE, other.getVisibility());
    }

    @Test
    public void t5_matchesListTheOppositeTradesOfTheSameClassAndTonnageAndOpenThem() {
        deal(seller, "出售", "散货船", "1000", "80", "长江1号");
        // Only two of these five wanted rows match 长江1号: 求购散货船 and 求购任意船 (class 不限), each 求购 with
        // a 500-1500 range holding 1000 t; 油船, 求租 and the 500-800 range of 求购小船 are excluded.
        deal(buyer, "求购", "不限", "1500", "0", "求购任意船");
        JSONObject want = deal(buyer, "求购", "散货船", "1500", "0", "求购散货船");
        deal(buyer, "求购", "油船", "1500", "0", "求购油船");
        deal(buyer, "求租", "散货船", "1500", "0", "求租散货船");
        deal(buyer, "求购", "散货船", "800", "0", "求购小船");
        ViewGroup rows = me(login("seller1"), R.id.lan3, BoatBusinessManageActivity.class).findViewById(R.id.main_list);
        // The seller has one row, so the manage list has one child.
        idleUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.match_boatgoods).performClick();
        ListView l = nextActivity(MatchBoatBusinessActivity.class).findViewById(R.id.match_list);
        idleUntil(() -> l.getCount() - l.getFooterViewsCount() == 2);
        assertTrue(shows(l, "求购散货船") && shows(l, "求购任意船"));
        // Row 0 must open 求购散货船, whose id arrives as the infoid extra.
        l.performItemClick(null, 0, 0);
        assertEquals(want.getString("id"), nextActivity(BoatBusinessInfoActivity.class).getIntent().getStringExtra("infoid"));
    }

    @Test
    public void t6_tradeListSearchesByKeywordAndKindAndKeepsHistory() {
        // Keyword 黄砂 alone matches two of these three trades; adding kind 砂石出售 leaves only 长江黄砂出售.
        trade(seller, "长江黄砂出售", "砂石出售");
        trade(seller, "黄砂求购", "砂石求购");
        trade(seller, "碎石出售", "砂石出售");
        TradeListActivity list = tradeList(3);
        assertTrue(shows(list.findViewById(R.id.boatbusiness_banner), "砂石商贸"));
        TradeSearchCriteriaActivity crit = criteria(list);
        fill(crit.findViewById(android.R.id.content), R.id.keywordInputBar, "黄砂", R.id.kindInputBar, "砂石出售");
        click(crit, R.id.submit);
        // The criteria screen returns its choice as an activity result, which back hands to the
        // list.
        back(list, crit);
        tradeRows(list, 1);
        assertTrue(shows(list.findViewById(R.id.main_list), "长江黄砂出售"));
        ListView history = criteria(list).findViewById(R.id.good_search_main_list);
        assertTrue(shows(history, "黄砂→砂石出售"));
        // Two taps on the one history row, the second landing before the list rebinds, must leave
        // the history empty.
        TestApp.tapRemoveTwice(history);
        assertEquals(0, history.getAdapter().getCount());
        click(list, R.id.iv_search_all);
        tradeRows(list, 3);
        crit = criteria(list);
        // A keyword that no trade holds yields zero rows.
        fill(crit.findViewById(android.R.id.content), R.id.keywordInputBar, "铁矿");
        click(crit, R.id.submit);
        back(list, crit);
        tradeRows(list, 0);
    }

    @Test
    public void t7_tradeDetailShowsPhotosTakesEnquiryAndRatesThePublisher() {
        JSONObject t = trade(seller, "长江黄砂出售", "砂石出售");
        ((ListView) tradeList(1).findViewById(R.id.main_list)).performItemClick(null, 0, 0);
        TradeInfoActivity info = nextActivity(TradeInfoActivity.class);
        // The title label fills once the detail reply is handled.
        idleUntil(() -> "长江黄砂出售".equals(label(info, R.id.titleLabelBar)));
        assertEquals("砂石出售 一个月", label(info, R.id.kindLabelBar) + " " + label(info, R.id.durationLabelBar));
        photos(info, R.id.trade_image, R.id.trade_image2, R.id.trade_image3);
        order(info, "30");
        toastContaining("订单预约成功");
        // Trade enquiries are stored with etype 资源商贸, unlike boat deals.
        assertEquals("资源商贸", Db.table("enquiries").get(0).getString("etype"));

        click(info, R.id.goods);
        CommitActivity commit = nextActivity(CommitActivity.class);
        click(commit, R.id.evaluate);
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RadioGroup) rate.findViewById(R.id.rgtab)).check(R.id.pingjiadji1);
        ((EditText) rate.findViewById(R.id.evaluation)).setText("砂子质量很好");
        // The dialog posts the chosen grade and text, and the rating screen finishes once the
        // reply is handled.
        rate.findViewById(R.id.commit).performClick();
        idleUntil(commit::isFinishing);
        JSONObject e = Db.table("evaluations").get(0);
        // The stored rating carries the publisher as userid, lb 4, and the trade's id as lbid.
        assertEquals(seller + "/4/" + t.getString("id"), e.getString("userid") + "/" + e.getString("lb") + "/" + e.getString("lbid"));
        back(info, commit);
        // Once the result is back, the counter on the detail screen shows the single rating.
        assertEquals("1", ((TextView) info.findViewById(R.id.goods)).getText().toString());
    }

    @Test
    public void t8_publishATradeWithThreePhotosFromManageThenEditIt() throws Exception {
        click(me(login("seller1"), R.id.lan4, TradeManageActivity.class), R.id.new_home_trade);
        TradePublishActivity pub = nextActivity(TradePublishActivity.class);
        View form = pub.findViewById(R.id.syFrom);
        // The duration 永久 is stored as yxq 7788, as asserted below.
        fill(form, R.id.titleInputBar, "长江黄砂出售", R.id.kindInputBar, "砂石出售", R.id.durationInputBar, "永久", R.id.remarkTextBar, "中砂现货");
        for (int id : new int[]{R.id.picOneInputBar, R.id.picTwoInputBar, R.id.picThreeInputBar}) pick(pub, form, id);
        // Submitting leads to the trade manage screen, which lists the new trade once its reply is
        // loaded.
        click(pub, R.id.zhuczh);
        TradeManageActivity manage = nextActivity(TradeManageActivity.class);
        idleUntil(() -> shows(manage.findViewById(R.id.main_list), "长江黄砂出售"));
        JSONObject t = Db.table("trades").get(0);
        assertEquals("7788中砂现货", t.getString("yxq") + t.getString("bz"));
        assertEquals(3, new HashSet<>(Arrays.asList(t.getString("pic"), t.getString("pic2"), t.getString("pic3"))).size());

        click(manage, R.id.trade_edit);
        TradePublishActivity edit = nextActivity(TradePublishActivity.class);
        View form2 = edit.findViewById(R.id.syFrom);
        idleUntil(() -> "长江黄砂出售".equals(bar(form2, R.id.titleInputBar)));
        // On edit the duration bar shows 永久 again, and each picture bar shows its saved file name.
        assertEquals("永久" + t.getString("pic2"), bar(form2, R.id.durationInputBar) + bar(form2, R.id.picTwoInputBar));
        fill(form2, R.id.titleInputBar, "长江中砂出售");
        click(edit, R.id.zhuczh);
        nextActivity(TradeManageActivity.class);
        // As with boat trades, t is the row fetched before the edit, so the new title is read from
        // that same object, and the row count stays at 1.
        assertEquals("长江中砂出售", t.getString("xxbt"));
        assertEquals(1, Db.table("trades").size());
    }

    @Test
    public void t9_manageMyTradesTopsUnpaidAndDeletes() {
        JSONObject a = trade(seller, "长江黄砂出售", "砂石出售"), b = trade(seller, "碎石出售", "砂石出售");
        ViewGroup rows = me(login("seller1"), R.id.lan4, TradeManageActivity.class).findViewById(R.id.main_list);
        idleUntil(() -> rows.getChildCount() == 2);
        // Topping without balance fails, leaving topdate empty; deleting after confirmation
        // removes the row from Db.
        rowWith(rows, "长江黄砂出售").findViewById(R.id.trade_top).performClick();
        dialogSays("余额不足");
        assertEquals("", a.getString("topdate"));
        rowWith(rows, "碎石出售").findViewById(R.id.trade_delete).performClick();
        positive("确认删除吗");
        toastContaining("删除成功");
        assertNull(Db.byId("trades", b.getIntValue("id")));
    }

    private static HomeActivity login(String account) {
        startApp();
        // the list screens read their banners' adverts once, from the reply the start screens asked for
        com.example.cchuangjiang.a3thParty.Advert.AdvertManager ads = com.example.cchuangjiang.a3thParty.Advert.AdvertManager.getInstance();
        idleUntil(() -> !ads.tradeAds.isEmpty() && !ads.businessAds.isEmpty());
        return TestApp.login(account, "secret1");
    }

    /** Opens a screen from a row of the me tab. */
    private static <T extends Activity> T me(HomeActivity home, int row, Class<T> type) {
        // Tab 3 is the me tab; waiting for TabMeMenuFragment ensures its row views exist before
        // one is clicked.
        home.setCurrentTab(3);
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.realtabcontent) instanceof TabMeMenuFragment);
        home.getSupportFragmentManager().findFragmentById(R.id.realtabcontent).getView().findViewById(row).performClick();
        return nextActivity(type);
    }

    /** Taps 船舶交易 on the home menu and waits for n rows. */
    private static BoatBusinessListActivity boatList(HomeActivity home, int n) {
        // Menu position 3 is the boat-trade entry.
        menu(home, 3);
        BoatBusinessListActivity a = nextActivity(BoatBusinessListActivity.class);
        rows(a, n);
        return a;
    }

    /** The buyer taps 砂石交易 on the home menu; waits for n rows. */
    private static TradeListActivity tradeList(int n) {
        // Each call logs in afresh as the buyer and then opens menu position 4.
        menu(login("buyer1"), 4);
        TradeListActivity a = nextActivity(TradeListActivity.class);
        tradeRows(a, n);
        return a;
    }

    private static TradeSearchCriteriaActivity criteria(Activity list) {
        // The search field opens its criteria screen on gaining focus, so requesting focus stands
        // in for the tap.
        list.findViewById(R.id.trade_list_search_keyword).requestFocus();
        return nextActivity(TradeSearchCriteriaActivity.class);
    }

    private static BoatBusinessMoreSearchActivity moreSearch(Activity list) {
        list.findViewById(R.id.business_ship_type).requestFocus();
        return nextActivity(BoatBusinessMoreSearchActivity.class);
    }

    /**
     * Empty strings are typed as well, which clears a bar that an earlier search left set.
     */
    private static void search(Activity list, String type, String cls, String tons, String price) {
        BoatBusinessMoreSearchActivity more = moreSearch(list);
        fill(more.findViewById(android.R.id.content), R.id.businessTypeInputBar, type, R.id.boatTypeInputBar, cls,
                R.id.turnInputBar, tons, R.id.priceInputBar, price);
        click(more, R.id.submit);
        back(list, more);
    }

    private static BoatBusinessInfoActivity openFirst(BoatBusinessListActivity list) {
        ((ListView) list.findViewById(R.id.boatbusiness_list)).performItemClick(null, 0, 0);
        return nextActivity(BoatBusinessInfoActivity.class);
    }

    /** Each photo opens the photo browser on its URL. */
    private static void photos(Activity info, int... views) {
        // Each photo must open the browser with a tupian extra containing /upload/.
        for (int id : views) {
            click(info, id);
            assertTrue(nextActivity(PhotoBrowserActivity.class).getIntent().getStringExtra("tupian").contains("/upload/"));
        }
    }

    /**
     * Opens the enquiry dialog, fills in the price and a message, and confirms; callers then check
     * the toast.
     */
    private static void order(Activity info, String price) {
        click(info, R.id.orderadd);
        Dialog order = ShadowDialog.getLatestDialog();
        ((EditText) order.findViewById(R.id.price)).setText(price);
        ((EditText) order.findViewById(R.id.saysomething)).setText("请联系我");
        order.findViewById(R.id.ok).performClick();
    }

    /** Taps a photo bar and answers the picker; the picker ignores a second tap within 800 ms, a person is never that quick. */
    private static void pick(Activity a, View form, int bar) throws Exception {
        // Waits for the form bars' shared lock to reopen and for 900 ms since the last tap, just
        // over the picker's 800 ms guard.
        idleUntil(() -> SYInputBarView.canShowAction && System.currentTimeMillis() - lastPick > 900);
        // Like the search fields, a photo bar opens the picker when its input gains focus.
        form.findViewById(bar).findViewById(R.id.sy_input_view_input_one).requestFocus();
        lastPick = System.currentTimeMillis();
        pickImage(a);
        // The bar holds a .jpg name only after the picked PNG has been uploaded and the reply
        // handled.
        idleUntil(() -> bar(form, bar).endsWith(".jpg"));
    }

    private static void positive(String text) {
        dialogSays(text);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static void dialogSays(String text) {
        // Only the newest dialog counts, and it must be a showing MaterialDialog whose content
        // holds the text, so an older dialog cannot satisfy the wait.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().contains(text));
    }

    private static void rows(Activity a, int n) {
        ListView l = a.findViewById(R.id.boatbusiness_list);
        // n counts data rows; the footer (such as load more) is added to the expected count, for
        // example 20 rows plus one footer gives a count of 21.
        idleUntil(() -> l.getAdapter() != null && l.getCount() == n + l.getFooterViewsCount());
    }

    private static void tradeRows(Activity a, int n) {
        ListView l = a.findViewById(R.id.main_list);
        idleUntil(() -> l.getCount() == n + l.getFooterViewsCount());
    }

    private static View rowWith(ViewGroup rows, String text) {
        // Returns the first child whose shown text contains the part, or fails the test when none
        // does.
        for (int i = 0; i < rows.getChildCount(); i++) if (shows(rows.getChildAt(i), text)) return rows.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /**
     * Arguments alternate id and text; text-area bars and single-value bars each take the value
     * through their own setter, and any other view fails the cast.
     */
    private static void fill(View form, Object... idAndText) {
        for (int i = 0; i < idAndText.length; i += 2) {
            View v = form.findViewById((Integer) idAndText[i]);
            if (v instanceof SYInputTextAreaBarView) ((SYInputTextAreaBarView) v).setTextValue((String) idAndText[i + 1]);
            else ((SYInputOneBarView) v).setTextValue((String) idAndText[i + 1]);
        }
    }

    private static String bar(View form, int id) {
        return ((SYInputOneBarView) form.findViewById(id)).getTextValue();
    }

    /** True when the view, a child or a list row shows text containing the part. */
    private static boolean shows(View v, String part) {
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(part);
        boolean list = v instanceof ListView;
        // A ListView's rows come from its adapter with the footer left out, other groups are
        // walked through their children, and any other view has nothing to search.
        int n = list ? ((ListView) v).getCount() - ((ListView) v).getFooterViewsCount() : v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() : 0;
        for (int i = 0; i < n; i++)
            if (shows(list ? ((ListView) v).getAdapter().getView(i, null, (ListView) v) : ((ViewGroup) v).getChildAt(i), part)) return true;
        return false;
    }

    private static JSONObject deal(int uid, String type, String cls, String tons, String price, String name) {
        // Wanted (求) deals keep the tonnage in load with a lower bound of 500 in load2, while sale
        // and rental deals keep it in load1.
        boolean buy = type.startsWith("求");
        // Each deal gets a 30-day validity, the 内河船 hatch and three distinct picture names, which
        // the detail test opens.
        return HomeApi.post("boattrades", uid, new JSONObject().fluentPut("type", type).fluentPut("classid", cls)
                .fluentPut(buy ? "load" : "load1", tons).fluentPut("load2", buy ? "500" : "").fluentPut("jgsm", price)
                .fluentPut("showname", name).fluentPut("hatch", "内河船").fluentPut("yxq", "30")
                .fluentPut("picture", "a.jpg").fluentPut("alltonnage", "b.jpg").fluentPut("tonnage", "c.jpg"));
    }

    private static JSONObject trade(int uid, String title, String kind) {
        // Each trade gets a 30-day validity and three distinct picture names.
        return HomeApi.post("trades", uid, new JSONObject().fluentPut("xxbt", title).fluentPut("jylx", kind).fluentPut("yxq", "30")
                .fluentPut("bz", "现货").fluentPut("pic", "p1.jpg").fluentPut("pic2", "p2.jpg").fluentPut("pic3", "p3.jpg"));
    }
}
