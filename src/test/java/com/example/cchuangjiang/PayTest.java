/*
 * Walks a logged-in user with zero balance through the VIP-opening and online-recharge screens,
 * and checks both the screens and the stub server's records. setUp registers the user, starts the
 * app, logs in, switches the home screen to tab 3 and waits until the online_open button exists,
 * so both tests begin from that tab. The tests then assert on the user object that addUser
 * returned and on the payorders table, to show what the server stored after each tap. packages()
 * is the shared step that waits for the package list and checks its shape before either test picks
 * a package by its index.
 */
package com.example.cchuangjiang;

import static com.example.cchuangjiang.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.cchuangjiang.a3thParty.AliPay.AliPayResultActivity;
import com.example.cchuangjiang.a3thParty.SYWidget.SYVIPProtocolView;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.me.pay.PayOnlineActivity;
import com.example.cchuangjiang.me.pay.PayOpenVipActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;

import stubserver.Db;
import stubserver.StubServer;

/** Jobs V1-V2: opening VIP from the balance and paying online; billing answers unpaid, users stay free tier. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule
    public final TestApp.Server server = new TestApp.Server();
    private JSONObject user;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // The user object is kept so that the tests can read its level and balance after the
        // payment attempts.
        user = StubServer.addUser("payuser1", "secret1", "13800000021", "付费用户");
        TestApp.startApp();
        home = TestApp.login("payuser1", "secret1");
        home.setCurrentTab(3);
        // setUp holds until the tab's views are inflated; clicking online_open any earlier would
        // find no view.
        TestApp.idleUntil(() -> home.findViewById(R.id.online_open) != null);
    }

    @Test
    public void v1_openVipFromAZeroBalanceIsRefusedAndOffersRecharge() {
        TestApp.click(home, R.id.online_open);
        PayOpenVipActivity vip = TestApp.nextActivity(PayOpenVipActivity.class);
        ViewGroup list = packages(vip);
        assertEquals("0.00元", text(vip, R.id.balance));
        assertEquals(Db.FREE, text(vip, R.id.ugrade));
        // The refusals come in a fixed order: first the unticked service agreement, then the
        // missing package, and only then the balance check.
        TestApp.click(vip, R.id.onlineVIP);
        TestApp.toastContaining("请勾选同意会员服务协议");
        ((SYVIPProtocolView) vip.findViewById(R.id.user_protocol)).setIsSelected(true);
        // With the agreement now ticked, the same tap is refused for the next reason, because no
        // package has been chosen yet.
        TestApp.click(vip, R.id.onlineVIP);
        TestApp.toastContaining("请选择充值金额");

        // Choosing package 0 (360元, as packages() checked) against a 0.00 balance leads to the
        // insufficient-balance refusal.
        list.getChildAt(0).performClick();
        TestApp.click(vip, R.id.onlineVIP);
        // Both the type and the showing state are checked, so the cast on the next line cannot
        // fail and a dismissed dialog does not count.
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog refusal = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("余额不足，请充值", refusal.getContentView().getText().toString());
        // The refusal left the user's level and balance unchanged, so nothing was charged.
        assertEquals(Db.FREE, user.getString("level"));
        assertEquals(0, user.getDoubleValue("balance"), 0);
        // The positive button of the refusal leads on to the recharge screen.
        refusal.getActionButton(DialogAction.POSITIVE).performClick();
        TestApp.nextActivity(PayOnlineActivity.class);
    }

    @Test
    public void v2_payOnlineWechatAbsentAlipayUnpaidUserStaysFree() throws Exception {
        TestApp.click(home, R.id.online_recharge);
        PayOnlineActivity pay = TestApp.nextActivity(PayOnlineActivity.class);
        ViewGroup list = packages(pay);
        assertEquals("0.00元", text(pay, R.id.balance));
        // Package 1 is the one that the order below records with ktid "2" and a total_amount of
        // 200.00.
        list.getChildAt(1).performClick();
        ((SYVIPProtocolView) pay.findViewById(R.id.user_protocol)).setIsSelected(true);
        TestApp.click(pay, R.id.wxpay);
        // The WeChat path stops at this toast and puts no row in payorders.
        TestApp.toastContaining("当前微信版本不支持支付");
        assertTrue(Db.table("payorders").isEmpty());

        // Both network-state permissions are granted just before the Alipay tap; the WeChat step
        // above ran without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        TestApp.click(pay, R.id.alipay);
        AliPayResultActivity result = TestApp.nextActivity(AliPayResultActivity.class);
        assertEquals("支付失败", text(result, R.id.pay_result));
        JSONObject order = Db.table("payorders").get(0);
        assertEquals("2", order.getString("ktid"));
        assertEquals("1", order.getString("typ"));
        assertEquals("unpaid", order.getString("status"));
        // The string that was last passed to PayTask is URL-decoded, so the JSON quotes and the
        // notify_url can be matched as plain text.
        String sent = URLDecoder.decode(PayTask.lastOrderInfo, "UTF-8");
        // out_trade_no has to equal the order_no in the stored order, which ties the client's
        // request to the server's row; notify_url is built from server.baseUrl().
        assertTrue(sent, sent.contains("\"total_amount\":\"200.00\"") && sent.contains("\"out_trade_no\":\"" + order.getString("order_no") + "\"")
                && sent.contains("notify_url=" + server.baseUrl() + "/webservice_pay.asmx/notify"));

        // a custom amount orders that amount instead of a package
        ((ViewGroup) pay.findViewById(R.id.chargevalue).getParent()).findViewById(R.id.check).performClick();
        TestApp.click(pay, R.id.alipay);
        // Ticking the custom-amount option with an empty field is refused before any order is
        // placed.
        TestApp.toastContaining("请输入充值金额");
        ((TextView) pay.findViewById(R.id.chargevalue)).setText("50");
        TestApp.click(pay, R.id.alipay);
        TestApp.nextActivity(AliPayResultActivity.class);
        // The custom order is the second row (index 1), priced at the 50 that was typed rather
        // than at a package price.
        assertEquals(50, Db.table("payorders").get(1).getDoubleValue("price"), 0);
        // Even after two orders the level is still Db.FREE, because neither order was paid.
        assertEquals(Db.FREE, user.getString("level"));
    }

    /** The packages for the user's kind (personal) once the server's list shows. */
    private static ViewGroup packages(Activity a) {
        // Both callers pick rows by index, so the list has to have finished loading and hold
        // exactly two packages before the helper returns it.
        ViewGroup list = a.findViewById(R.id.main_list);
        TestApp.idleUntil(() -> list.getChildCount() > 0);
        assertEquals(2, list.getChildCount());
        assertEquals("360元", ((TextView) list.getChildAt(0).findViewById(R.id.fee)).getText().toString());
        return list;
    }
}
