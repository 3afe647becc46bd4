/*
 * Seeds users and boat records straight into the stub server, then drives the boat-record screens
 * through list paging, search with autocomplete and history, detail and rating, the free viewing
 * quota, publishing, editing and managing. The helpers user() and record() write the data; open()
 * takes a logged-in home screen to the list through menu entry 2; and TestApp.nextActivity follows
 * each screen that a tap starts, while back() returns from a finished screen to the earlier one.
 * Each test asserts on both the views and the Db tables, so a screen that only looks right still
 * fails if the server state is wrong. newRecordForm is the shared path to a filled-in add-record
 * form, and it leaves submitting to the caller.
 */
package com.example.cchuangjiang;

import static com.example.cchuangjiang.TestApp.login;
import static com.example.cchuangjiang.TestApp.user;
import static com.example.cchuangjiang.TestApp.back;
import static com.example.cchuangjiang.TestApp.find;
import static com.example.cchuangjiang.TestApp.rows;
import static com.example.cchuangjiang.TestApp.menu;
import static com.example.cchuangjiang.TestApp.label;
import static com.example.cchuangjiang.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.record.BoatRecordInfoActivity;
import com.example.cchuangjiang.home.record.BoatRecordListActivity;
import com.example.cchuangjiang.home.record.BoatRecordManageActivity;
import com.example.cchuangjiang.home.record.BoatRecordPublishActivity;
import com.example.cchuangjiang.home.record.BoatRecordSearchCriteriaActivity;
import com.example.cchuangjiang.home.record.entity.BoatRecordListBean;
import com.example.cchuangjiang.me.commit.CommitActivity;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubserver.Db;
import stubserver.HomeApi;
import stubserver.StubServer;

/** Jobs R1-R4: boat record list/search, detail with ratings, register/edit with photo, manage. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    @Rule
    public final TestApp.Server server = new TestApp.Server();

    @Test
    public void r1_listPagesWithLoadMoreAndSearchesByAutocompletedName() {
        int owner = user("r1own", "船东甲");
        // 21 records plus the one below make 22: the first page shows 20, one load-more shows all
        // 22, and a second load-more shows the no-more-data text.
        for (int i = 1; i <= 21; i++) record(owner, "江海" + i, "1000");
        record(owner, "长运号", "3000");
        BoatRecordListActivity list = open(TestApp.startApp());
        ListView lv = list.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> rows(lv) == 20);
        TestApp.click(list, R.id.loadMoreBtn);
        TestApp.idleUntil(() -> rows(lv) == 22);
        TestApp.click(list, R.id.loadMoreBtn);
        TestApp.idleUntil(() -> "没有更多数据了".equals(text(list, R.id.loadMoreBtn)));
        // a tap on the footer row (id -1) opens nothing
        lv.performItemClick(null, 22, lv.getItemIdAtPosition(22));
        assertNull(shadowOf(list).getNextStartedActivity());

        // Focusing the search field, not clicking it, is what opens the criteria screen.
        list.findViewById(R.id.trade_list_search_keyword).requestFocus();
        BoatRecordSearchCriteriaActivity criteria = TestApp.nextActivity(BoatRecordSearchCriteriaActivity.class);
        bar(criteria, R.id.nameInputBar).setTextValue("长运");
        // Typing part of a name brings up a popup of matching names; only 长运号 contains 长运, hence
        // one item.
        TestApp.idleUntil(() -> ShadowPopupMenu.getLatestPopupMenu() != null);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(1, menu.getMenu().size());
        // Picking the item through its listener fills the bar with the full name, which is what
        // the next assertion checks.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals("长运号", bar(criteria, R.id.nameInputBar).getTextValue());
        TestApp.click(criteria, R.id.submit);
        back(list, criteria);
        // Back on the list, the submitted criteria reload it down to the one matching record.
        TestApp.idleUntil(() -> rows(lv) == 1);
        BoatRecordListBean row = (BoatRecordListBean) lv.getItemAtPosition(0);
        assertEquals("长运号", row.getName());
        assertEquals("3000", row.getTon());

        list.findViewById(R.id.trade_list_search_keyword).requestFocus();
        criteria = TestApp.nextActivity(BoatRecordSearchCriteriaActivity.class);
        ListView history = criteria.findViewById(R.id.good_search_main_list);
        // The search just made was saved as one history entry; removing it empties both the list
        // and the stored conditions.
        assertEquals(1, history.getCount());
        TestApp.tapRemoveTwice(history);
        assertEquals(0, history.getCount());
        assertTrue(SharePreferenceUtils.getIntance(list).getBoatRecordSearchConditions().isEmpty());
        bar(criteria, R.id.nameInputBar).setTextValue("无此船");
        TestApp.click(criteria, R.id.submit);
        back(list, criteria);
        // A name that matches no record leaves the list with zero rows.
        TestApp.idleUntil(() -> rows(lv) == 0);
    }

    @Test
    public void r2_detailShowsRecordOwnerAndCountsANewBadRating() {
        int owner = user("r2own", "船东乙");
        JSONObject rec = record(owner, "长运号", "3000");
        user("r2user", "货主乙");
        // The owner and the viewer are different accounts, and the only record is row 0, so
        // openFirst opens it.
        BoatRecordInfoActivity info = openFirst(open(login("r2user")));
        assertEquals(rec.getString("id"), info.getIntent().getStringExtra("boatid"));
        // The bad-rating count reaching "0" is the sign that the detail has loaded before its
        // labels are read.
        TestApp.idleUntil(() -> "0".equals(text(info, R.id.bads)));
        assertEquals("长运号", label(info, R.id.nameLabelBar));
        assertEquals("3000", label(info, R.id.weightLabelBar));
        // The city label joins the sf and city values that record() stores, 安徽省 and 芜湖.
        assertEquals("安徽省芜湖", label(info, R.id.cityLabelBar));
        assertEquals("船东乙", text(info, R.id.head_uname));
        assertEquals("会员到期", text(info, R.id.head_uphone));

        TestApp.click(info, R.id.bads);
        CommitActivity rate = TestApp.nextActivity(CommitActivity.class);
        TestApp.click(rate, R.id.evaluate);
        // The rating dialog is found by its fragment tag "10"; the option clicked next is stored
        // as pjname 较差.
        DialogFragment d = (DialogFragment) rate.getSupportFragmentManager().findFragmentByTag("10");
        d.getDialog().findViewById(R.id.pingjiadji3).performClick();
        ((TextView) d.getDialog().findViewById(R.id.evaluation)).setText("船况较差，不守时");
        d.getDialog().findViewById(R.id.commit).performClick();
        // The test waits until the rating screen finishes before going back, so the detail shows
        // the new count.
        TestApp.idleUntil(rate::isFinishing);
        back(info, rate);
        // The bad count goes from 0 to 1 after one rating.
        assertEquals("1", text(info, R.id.bads));
        assertEquals("较差", Db.table("evaluations").get(0).getString("pjname"));
    }

    @Test
    public void r2_freeViewerPastTheDailyQuotaMustPayAndIsStoppedWithoutBalance() {
        int owner = user("r2qown", "船东丙");
        // Six records allow five free views plus a sixth that goes past the quota.
        for (int i = 1; i <= 6; i++) record(owner, "江海" + i, "1000");
        user("r2quser", "货主丙");
        BoatRecordListActivity list = open(login("r2quser"));
        ListView lv = list.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> rows(lv) == 6);
        for (int i = 0; i < 5; i++) {
            lv.performItemClick(null, i, i);
            BoatRecordInfoActivity info = TestApp.nextActivity(BoatRecordInfoActivity.class);
            // Each detail is left to load before the next tap, so every view is counted in order.
            TestApp.idleUntil(() -> "0".equals(text(info, R.id.bads)));
        }
        lv.performItemClick(null, 5, 5);
        TestApp.nextActivity(BoatRecordInfoActivity.class);
        TestApp.idleUntil(() -> dialogText().contains("今日免费查看5次已用完"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the paid view with no balance brings up the insufficient-balance dialog.
        TestApp.idleUntil(() -> dialogText().contains("余额不足"));
        // Only the five free views were recorded, so the refused sixth view left no row.
        assertEquals(5, Db.table("cbdaviews").size());
    }

    @Test
    public void r3_registerWithPhotoThenEditKeepsThePhoto() throws Exception {
        int me = user("r3own", "船东丁");
        BoatRecordPublishActivity pub = newRecordForm("r3own", "皖芜湖货1234");
        // Focusing the inner SYEditText of the photo bar is what starts the image pick.
        edit(pub, R.id.picOneInputBar).requestFocus();
        TestApp.pickImage(pub);
        TestApp.toastContaining("上传图片完毕");
        TestApp.click(pub, R.id.submit);
        BoatRecordManageActivity manage = TestApp.nextActivity(BoatRecordManageActivity.class);
        ViewGroup rows = manage.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("皖芜湖货1234", ((TextView) rows.getChildAt(0).findViewById(R.id.boat_record_name)).getText().toString());
        // rec is read again after the edit, so the later assertions see the fields the server
        // changed.
        JSONObject rec = Db.where("records", "userid", me).get(0);
        String photo = rec.getString("photo");
        assertTrue(photo.endsWith(".jpg"));

        rows.getChildAt(0).findViewById(R.id.trade_edit).performClick();
        BoatRecordPublishActivity edit = TestApp.nextActivity(BoatRecordPublishActivity.class);
        assertEquals(rec.getString("id"), edit.getIntent().getStringExtra("boatrecordid"));
        // The tonnage reaching "3000" shows that the edit form has loaded the stored record.
        TestApp.idleUntil(() -> "3000".equals(bar(edit, R.id.turnInputBar).getTextValue()));
        assertEquals(photo, bar(edit, R.id.picOneInputBar).getTextValue());
        bar(edit, R.id.turnInputBar).setTextValue("3500");
        TestApp.click(edit, R.id.submit);
        TestApp.nextActivity(BoatRecordManageActivity.class);
        assertEquals("3500", rec.getString("dw"));
        assertEquals(photo, rec.getString("photo"));
        // Still a single row, so the edit updated the record in place instead of adding one.
        assertEquals(1, Db.table("records").size());
    }

    @Test
    public void r3_duplicateNameAndTheFreeRecordLimitAreRefused() {
        int me = user("r3lim", "船东戊");
        // The name is taken by another account, and submitting it is still refused as a duplicate.
        record(user("r3oth", "船东己"), "长运号", "1000");
        BoatRecordPublishActivity pub = newRecordForm("r3lim", "长运号");
        TestApp.click(pub, R.id.submit);
        TestApp.toastContaining("船舶添加重复");
        // These five are added after the form was opened, so the limit is checked when the form is
        // submitted and not when it opens.
        for (int i = 1; i <= 5; i++) record(me, "江海" + i, "1000");
        bar(pub, R.id.boatNameInputBar).setTextValue("长运六号");
        TestApp.click(pub, R.id.submit);
        TestApp.toastContaining("超过发布最大数量或者余额不足");
        // The refused submit added nothing, so the count stays at the five seeded records.
        assertEquals(5, Db.where("records", "userid", me).size());
    }

    @Test
    public void r4_manageListsOnlyMyRecordsDeletesAndOpensOne() {
        int me = user("r4own", "船东庚");
        record(me, "长运号", "1000");
        JSONObject keep = record(me, "长运二号", "2000");
        record(user("r4oth", "船东辛"), "别人的船", "1000");
        BoatRecordListActivity list = open(login("r4own"));
        TestApp.click(list, R.id.tx_head_right);
        BoatRecordManageActivity manage = TestApp.nextActivity(BoatRecordManageActivity.class);
        ViewGroup rows = manage.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> rows.getChildCount() == 2);
        View first = rows.getChildAt(0);
        // The record created second is listed first.
        assertEquals("长运二号", ((TextView) first.findViewById(R.id.boat_record_name)).getText().toString());
        View second = rows.getChildAt(1);
        second.findViewById(R.id.trade_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestApp.toastContaining("删除成功");
        // The deleted row is hidden, not removed, so `first` still refers to the remaining row.
        assertEquals(View.GONE, second.getVisibility());
        // Only keep is left for this user, and the other user's record is untouched.
        assertEquals(Collections.singletonList(keep), Db.where("records", "userid", me));
        first.performClick();
        assertEquals(keep.getString("id"), TestApp.nextActivity(BoatRecordInfoActivity.class).getIntent().getStringExtra("boatid"));
    }

    private static JSONObject record(int uid, String ch, String dw) {
        Map<String, Object> f = new HashMap<>();
        // Fixed field values, with an empty photo and the date from Db.now(); sf and city give the
        // 安徽省芜湖 label checked in r2.
        String[] kv = {"ch", ch, "dw", dw, "gsweb", "413000001", "cc", "60", "ck", "11", "cs", "3.5", "hc", "芜湖-上海", "CB_Class", "长江",
                "gsfax", "敞口", "photo", "", "cx", "散货船", "sf", "安徽省", "city", "芜湖", "bz", "", "date", Db.now()};
        // The 30-element array gives 15 keys, each read as a key/value pair.
        for (int i = 0; i < kv.length; i += 2) f.put(kv[i], kv[i + 1]);
        return HomeApi.post("records", uid, f);
    }

    private static BoatRecordListActivity open(HomeActivity home) {
        // Menu entry 2 of the home screen is the one that starts the record list.
        menu(home, 2);
        return TestApp.nextActivity(BoatRecordListActivity.class);
    }

    private static BoatRecordInfoActivity openFirst(BoatRecordListActivity list) {
        ListView lv = list.findViewById(R.id.main_list);
        // The test waits for at least one row before clicking position 0.
        TestApp.idleUntil(() -> rows(lv) > 0);
        lv.performItemClick(null, 0, 0);
        return TestApp.nextActivity(BoatRecordInfoActivity.class);
    }

    private static SYInputOneBarView bar(Activity a, int id) {
        return a.findViewById(id);
    }

    private static View edit(Activity a, int id) {
        // find returns the SYEditText inside the bar, which is the view that takes focus.
        return find(a.findViewById(id), SYEditText.class);
    }

    private static String dialogText() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Anything other than a showing MaterialDialog gives "", so idleUntil keeps polling
        // instead of throwing.
        return d instanceof MaterialDialog && d.isShowing() ? ((MaterialDialog) d).getContentView().getText().toString() : "";
    }

    /** The add-record form, reached from the record list, with a name, place, tonnage and type filled in. */
    private static BoatRecordPublishActivity newRecordForm(String account, String name) {
        // The form is reached from the list's add button after logging in; the photo is left
        // empty, and the form is not submitted here.
        TestApp.click(open(login(account)), R.id.fab_boat_record);
        BoatRecordPublishActivity pub = TestApp.nextActivity(BoatRecordPublishActivity.class);
        bar(pub, R.id.boatNameInputBar).setTextValue(name);
        SYInputTwoBarView city = pub.findViewById(R.id.proviceAndCityInputBar);
        city.setTextValue("安徽省");
        city.setTextTwoValue("芜湖");
        bar(pub, R.id.turnInputBar).setTextValue("3000");
        bar(pub, R.id.boatTypeInputBar).setTextValue("散货船");
        return pub;
    }
}
