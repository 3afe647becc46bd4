package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.basic.UserSession;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.me.login.BindWxActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.me.forgetPwd.ForgetPwdOneActivity;
import com.example.cchuangjiang.me.forgetPwd.ForgetPwdThreeActivity;
import com.example.cchuangjiang.me.meInfo.MeActivity;
import com.example.cchuangjiang.me.meInfo.MeEditActivity;
import com.example.cchuangjiang.me.register.RegisterOneActivity;
import com.example.cchuangjiang.me.register.RegisterThreeActivity;
import com.example.cchuangjiang.wxapi.WXManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.binding.ActivityBindWxBinding;
import app.binding.ForgetPwdOneBinding;
import app.binding.ForgetPwdThreeBinding;
import app.binding.LoginActivityBinding;
import app.binding.MeActivityBinding;
import app.binding.MeEditActivityBinding;
import app.binding.RegisterOneActivityBinding;
import app.binding.RegisterThreeBinding;
import app.binding.SmsDialogBinding;
import stubserver.StubServer;

/** Jobs A1-A12: log in, register, password, profile, phone, identity, unregister, settings, session end. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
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
    public void a1_loginWithAccountAndPassword() {
        StubServer.addUser("shipper01", "pass001", "13800000011", "张三");
        LoginActivity login = openLogin(TestApp.startApp());
        LoginActivityBinding b = bind(login, LoginActivityBinding::bind);
        b.nameInput.setText("shipper01");
        b.passwordInput.setText("wrong01");
        b.loginButton.performClick();
        TestApp.toastContaining("请勾选同意后再点登录");
        b.userProtocol.setIsSelected(true);
        b.loginButton.performClick();
        assertEquals("用户名或密码不正确", TestApp.toastContaining("不正确"));
        assertFalse(UserSession.isLogin());
        b.passwordInput.setText("pass001");
        b.loginButton.performClick();
        HomeActivity home = TestApp.nextActivity(HomeActivity.class);
        assertEquals(3, home.currentTab);
        assertEquals("张三", UserSession.userName());
        assertEquals(StubServer.addUser("x", "x", "x", "x").getIntValue("userid") - 1, Integer.parseInt(UserSession.userId()));
        assertEquals("免费会员", UserSession.toString("bei12"));

        // started again from the launcher, the app is still logged in: the me tab opens without the login screen
        home = TestApp.startApp();
        home.setCurrentTab(3);
        TestApp.idleUntil(() -> true);
        assertEquals(3, home.currentTab);
        assertEquals("张三", ((android.widget.TextView) home.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void a2_loginWithSmsCodePickingOneOfTheAccountsOnThePhone() {
        StubServer.addUser("boatown01", "pass001", "13900000022", "甲");
        int second = StubServer.addUser("boatown02", "pass002", "13900000022", "乙").getIntValue("userid");
        LoginActivity login = openLogin(TestApp.startApp());
        LoginActivityBinding b = bind(login, LoginActivityBinding::bind);
        b.phoneSmsRadio.performClick();
        b.loginPhone.setText("13900000022");
        sendSms(login, b.smsButton, "短信发送成功");
        b.smsInput.setText(StubServer.lastSmsCode());
        b.userProtocol.setIsSelected(true);
        b.loginButton.performClick();
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.account_list) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = d.findViewById(R.id.account_list);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(1).findViewById(R.id.sy_input_view_title).performClick();
        d.findViewById(R.id.ok).performClick();
        TestApp.nextActivity(HomeActivity.class);
        assertEquals(String.valueOf(second), UserSession.userId());
        assertEquals("乙", UserSession.userName());
    }

    @Test
    public void a3_wechatLoginWithoutWechatThenBindPhone() {
        int uid = StubServer.addUser("wxuser01", "pass001", "13700000033", "微信用户").getIntValue("userid");
        LoginActivity login = openLogin(TestApp.startApp());
        LoginActivityBinding b = bind(login, LoginActivityBinding::bind);
        b.userProtocol.setIsSelected(true);
        b.wechatLogin.performClick();
        TestApp.toastContaining("微信");

        // what WeChat's sign-in hands over when it is installed: the union id, then the app asks its server
        WXManager.getInstance().unionId = "wx-union-33";
        login.wxLoginWithCht();
        BindWxActivity bind = TestApp.nextActivity(BindWxActivity.class);
        ActivityBindWxBinding w = bind(bind, ActivityBindWxBinding::bind);
        w.loginPhone.setText("13700000033");
        sendSms(bind, w.loginSmd, "短信发送成功");
        w.loginSms.setText(StubServer.lastSmsCode());
        w.loginButton.performClick();
        TestApp.nextActivity(HomeActivity.class);
        assertEquals(String.valueOf(uid), UserSession.userId());
        assertEquals("wx-union-33", StubServer.user(uid).getString("openid"));
    }

    @Test
    public void a4_registerPersonAndCompanyThenLogIn() {
        LoginActivity login = openLogin(TestApp.startApp());
        String[][] forms = {{"person01", "13600000044", "个人", "李四", ""}, {"company01", "13600000055", "公司", "王五", "长江航运公司"}};
        for (String[] f : forms) {
            login.findViewById(R.id.zhuc).performClick();
            RegisterOneActivity one = TestApp.nextActivity(RegisterOneActivity.class);
            RegisterOneActivityBinding r = bind(one, RegisterOneActivityBinding::bind);
            r.phoneInputBar.setTextValue(f[1]);
            sendSms(one, r.phoneInputBar.findViewById(R.id.sy_input_view_input_extra), "短信发送成功");
            r.smsCodeInputBar.setTextValue(StubServer.lastSmsCode());
            r.userProtocol.setIsSelected(true);
            r.registerButton.performClick();
            positive();
            RegisterThreeActivity three = TestApp.nextActivity(RegisterThreeActivity.class);
            RegisterThreeBinding t = bind(three, RegisterThreeBinding::bind);
            assertEquals(f[1], t.phoneInputBar.getTextValue());
            t.accountInputBar.setTextValue(f[0]);
            t.passwordInputBar.setTextValue("secret9");
            t.password2InputBar.setTextValue("secret9");
            t.meEntenInputBar.setTextValue("船东");
            t.personOrCompanyInputBar.setTextValue(f[2]);
            t.nameInputBar.setTextValue(f[3]);
            t.proviceAndCityInputBar.setTextValue("湖北省");
            t.proviceAndCityInputBar.setTextTwoValue("武汉市");
            t.companyNameInputBar.setTextValue(f[4]);
            t.submitButton.performClick();
            TestApp.toastContaining("注册成功");
            // the login screen comes up filled with the new account
            login = TestApp.nextActivity(LoginActivity.class);
            LoginActivityBinding b = bind(login, LoginActivityBinding::bind);
            assertEquals(f[0], b.nameInput.getTextValue());
            b.userProtocol.setIsSelected(true);
            b.loginButton.performClick();
            TestApp.nextActivity(HomeActivity.class);
            assertEquals(f[3], UserSession.userName());
            assertEquals(f[2], UserSession.toString("bei9"));
            assertEquals(f[4], UserSession.qymc());
        }
    }

    @Test
    public void a5_forgotPasswordThenChangePasswordWhileLoggedIn() {
        StubServer.addUser("forget01", "oldpass1", "13500000066", "赵六");
        LoginActivity login = openLogin(TestApp.startApp());
        login.findViewById(R.id.wjmima).performClick();
        resetPassword(TestApp.nextActivity(ForgetPwdOneActivity.class), "13500000066", "newpass2");
        // back on the login screen with the account and new password filled in
        login = TestApp.nextActivity(LoginActivity.class);
        LoginActivityBinding b = bind(login, LoginActivityBinding::bind);
        assertEquals("forget01", b.nameInput.getTextValue());
        b.passwordInput.setText("newpass2");
        b.userProtocol.setIsSelected(true);
        b.loginButton.performClick();
        HomeActivity home = TestApp.nextActivity(HomeActivity.class);

        MeActivity me = openMe(home);
        bind(me, MeActivityBinding::bind).editPwd.performClick();
        ForgetPwdOneActivity one = TestApp.nextActivity(ForgetPwdOneActivity.class);
        resetPassword(one, null, "newpass3");
        assertEquals("newpass3", UserSession.toString("mima"));
        assertEquals("newpass3", StubServer.user(Integer.parseInt(UserSession.userId())).getString("password"));
        login = TestApp.nextActivity(LoginActivity.class);
        b = bind(login, LoginActivityBinding::bind);
        assertEquals("newpass3", b.passwordInput.getTextValue());
        b.userProtocol.setIsSelected(true);
        b.loginButton.performClick();
        TestApp.nextActivity(HomeActivity.class);
        assertTrue(UserSession.isLogin());
    }

    @Test
    public void a6_profileShowsTheUserAndTakesANewAvatar() throws Exception {
        int uid = StubServer.addUser("avatar01", "pass001", "13400000077", "钱七").getIntValue("userid");
        MeActivity me = openMe(TestApp.login("avatar01", "pass001"));
        MeActivityBinding m = bind(me, MeActivityBinding::bind);
        TestApp.idleUntil(() -> "钱七".equals(m.nameLabelBar.getTextValue()));
        assertEquals("avatar01", m.accountLabelBar.getTextValue());
        assertEquals("13400000077", m.mobileLabelBar.getTextValue());
        assertEquals("免费会员", m.levelLabelBar.getTextValue());
        assertEquals("个人", m.personOrCompanyLabelBar.getTextValue());

        m.rouxiang.performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choose).clickOnItem(0);
        File picked = image("avatar.png");
        pick(me, picked);
        TestApp.toastContaining("上传头像成功");
        byte[] served = get("/idimg/" + uid + ".jpg");
        assertTrue(served.length > 0);
    }

    @Test
    public void a7_editProfileAndLicenceImageThenReloadShowsThem() throws Exception {
        JSONObject u = StubServer.addUser("firm0001", "pass001", "13300000088", "孙八");
        u.put("gs", "公司");
        MeActivity me = openMe(TestApp.login("firm0001", "pass001"));
        bind(me, MeActivityBinding::bind).meEdit.performClick();
        MeEditActivity edit = TestApp.nextActivity(MeEditActivity.class);
        MeEditActivityBinding e = bind(edit, MeEditActivityBinding::bind);
        TestApp.idleUntil(() -> "孙八".equals(e.nameInputBar.getTextValue()));
        assertEquals(View.VISIBLE, e.idCardInputBar.getVisibility());
        e.nameInputBar.setTextValue("孙八号");
        e.proviceAndCityInputBar.setTextValue("江苏省");
        e.proviceAndCityInputBar.setTextTwoValue("南京市");
        e.companyNameInputBar.setTextValue("八号船务公司");
        e.industryInputBar.setTextValue("航运物流");
        e.remarkTextBar.setTextValue("内河运输");
        RecyclerView images = e.idCardInputBar.findViewById(R.id.recyclerView);
        layout(images).getChildAt(0).performClick();
        pick(edit, image("licence.png"));
        TestApp.toastContaining("上传成功");
        e.submitButton.performClick();
        TestApp.toastContaining("修改成功");
        assertTrue(edit.isFinishing());
        assertEquals("八号船务公司", u.getString("qymc"));
        // the local copy keeps the free level (the VIP gates read it)
        assertEquals("免费会员", UserSession.toString("bei12"));

        bind(me, MeActivityBinding::bind).meEdit.performClick();
        MeEditActivity again = TestApp.nextActivity(MeEditActivity.class);
        MeEditActivityBinding a = bind(again, MeEditActivityBinding::bind);
        TestApp.idleUntil(() -> "孙八号".equals(a.nameInputBar.getTextValue()));
        assertEquals("南京市", a.proviceAndCityInputBar.getTextTwoValue());
        assertEquals("八号船务公司", a.companyNameInputBar.getTextValue());
        assertEquals("航运物流", a.industryInputBar.getTextValue());
        assertEquals("内河运输", a.remarkTextBar.getTextValue());
        String url = a.idCardInputBar.getTextValue().get(0).url;
        assertEquals(u.getString("cimg"), url);
        assertTrue(get(url.substring(url.indexOf("/upload/"))).length > 0);
    }

    // ---- helpers ----

    /** The me tab of the home screen asks a logged-out user to log in. */
    private static LoginActivity openLogin(HomeActivity home) {
        home.setCurrentTab(3);
        return TestApp.nextActivity(LoginActivity.class);
    }

    private static <B> B bind(FragmentActivity a, java.util.function.Function<View, B> binder) {
        return binder.apply(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps the send-SMS button, types the picture captcha the server drew for this session, waits for the reply. */
    private static void sendSms(FragmentActivity a, View send, String toast) {
        String before = StubServer.captchaText();
        send.performClick();
        TestApp.idleUntil(() -> StubServer.captchaText() != null && !StubServer.captchaText().equals(before));
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(LoginActivity.class.toString());
        SmsDialogBinding c = SmsDialogBinding.bind(f.getView());
        c.inputTwoEditText.setText(StubServer.captchaText());
        c.commitButton.performClick();
        TestApp.toastContaining(toast);
    }
    private static MeActivity openMe(HomeActivity home) {
        home.setCurrentTab(3);
        TestApp.idleUntil(() -> home.findViewById(R.id.top_head_layout) != null);
        home.findViewById(R.id.top_head_layout).performClick();
        return TestApp.nextActivity(MeActivity.class);
    }

    /** Forgot/change password: SMS to the phone (null: the locked phone of the session), then the new password twice. */
    private static void resetPassword(ForgetPwdOneActivity one, String phone, String pw) {
        ForgetPwdOneBinding f = bind(one, ForgetPwdOneBinding::bind);
        if (phone != null) f.phoneInputBar.setTextValue(phone);
        sendSms(one, f.phoneInputBar.findViewById(R.id.sy_input_view_input_extra), "短信已发送");
        f.smsCodeInputBar.setTextValue(StubServer.lastSmsCode());
        f.submitButton.performClick();
        ForgetPwdThreeActivity three = TestApp.nextActivity(ForgetPwdThreeActivity.class);
        ForgetPwdThreeBinding t = bind(three, ForgetPwdThreeBinding::bind);
        t.passwordInputBar.setTextValue(pw);
        t.password2InputBar.setTextValue(pw);
        t.submit.performClick();
        TestApp.toastContaining("密码已重置完成");
    }

    private static void positive() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /** A real small picture in the app's files, as the gallery would hand it over. */
    private static File image(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** Answers the picture picker the screen started with the picked file. */
    private static void pick(FragmentActivity a, File f) {
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setMimeType("image/png");
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(m)));
        ShadowLooper.idleMainLooper();
    }

    private byte[] get(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }
}
