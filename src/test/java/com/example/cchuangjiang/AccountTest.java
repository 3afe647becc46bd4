package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.basic.UserSession;
import com.example.cchuangjiang.basic.PermissionInfoActivity;
import com.example.cchuangjiang.basic.WebViewActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.map.TiandituMapActivity;
import com.example.cchuangjiang.me.IDAuth.IDAuthActivity;
import com.example.cchuangjiang.me.login.BindWxActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.me.forgetPwd.ForgetPwdOneActivity;
import com.example.cchuangjiang.me.forgetPwd.ForgetPwdThreeActivity;
import com.example.cchuangjiang.me.meInfo.AboutUsActivity;
import com.example.cchuangjiang.me.meInfo.EditPhoneActivity;
import com.example.cchuangjiang.me.meInfo.EditPhoneTwoActivity;
import com.example.cchuangjiang.me.meInfo.MeActivity;
import com.example.cchuangjiang.me.meInfo.MeEditActivity;
import com.example.cchuangjiang.me.register.RegisterOneActivity;
import com.example.cchuangjiang.me.register.RegisterThreeActivity;
import com.example.cchuangjiang.me.register.UnRegisterActivity;
import com.example.cchuangjiang.me.setting.SettingActivity;
import com.example.cchuangjiang.utils.CodeUtils;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.Encryptor;
import com.example.cchuangjiang.utils.SharePreferenceUtils;
import com.example.cchuangjiang.wxapi.WXManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
import app.binding.AboutUsBinding;
import app.binding.ActivityEditPhoneBinding;
import app.binding.ActivityUnRegisterBinding;
import app.binding.EditPhoneTwoBinding;
import app.binding.ForgetPwdOneBinding;
import app.binding.ForgetPwdThreeBinding;
import app.binding.LoginActivityBinding;
import app.binding.MeActivityBinding;
import app.binding.IdAuthBinding;
import app.binding.MeEditActivityBinding;
import app.binding.RegisterOneActivityBinding;
import app.binding.RegisterThreeBinding;
import app.binding.SettingBinding;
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
        // the picked picture shows at once, cut round to the 85dp avatar
        TestApp.idleUntil(() -> m.rouxiang.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) m.rouxiang.getDrawable()).getBitmap().getWidth() == DisplayUtils.dp2px(85));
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

    @Test
    public void a8_changePhoneOldThenNewEndsTheSession() {
        JSONObject u = StubServer.addUser("phone001", "pass001", "13200000099", "周九");
        HomeActivity home = TestApp.login("phone001", "pass001");
        MeActivity me = openMe(home);
        bind(me, MeActivityBinding::bind).editPhone.performClick();
        EditPhoneActivity one = TestApp.nextActivity(EditPhoneActivity.class);
        ActivityEditPhoneBinding p = bind(one, ActivityEditPhoneBinding::bind);
        assertEquals("13200000099", p.phoneInputBar.getTextValue());
        sendSms(one, extra(p.phoneInputBar), "短信发送成功");
        p.smsCodeInputBar.setTextValue(StubServer.lastSmsCode());
        p.register.performClick();
        EditPhoneTwoActivity two = TestApp.nextActivity(EditPhoneTwoActivity.class);
        EditPhoneTwoBinding t = bind(two, EditPhoneTwoBinding::bind);
        t.newPhoneInputBar.setTextValue("13200000100");
        t.capthaInputBar.setTextValue("x");
        extra(t.newPhoneInputBar).performClick();
        TestApp.toastContaining("图形验证码输入不正确");
        t.capthaInputBar.setTextValue(CodeUtils.getCode());
        sendSms(two, extra(t.newPhoneInputBar), "短信发送成功");
        t.newSmsCodeInputBar.setTextValue(StubServer.lastSmsCode());
        t.zhuczh.performClick();
        TestApp.toastContaining("手机号修改成功，请重新登录");
        assertEquals("13200000100", u.getString("mobile"));
        assertFalse(UserSession.isLogin());
        assertEquals("phone001", UserSession.toString("name"));
        assertTrue(me.isFinishing() && two.isFinishing());
        assertEquals(0, home.currentTab);
    }

    @Test
    public void a9_identityAuthenticationSubmitsDataAndLicenceThenShowsPending() throws Exception {
        JSONObject u = StubServer.addUser("ident001", "pass001", "13100000111", "吴十");
        u.put("gs", "公司");
        u.put("qymc", "十号物流公司");
        HomeActivity home = TestApp.login("ident001", "pass001");
        home.setCurrentTab(3);
        TestApp.idleUntil(() -> home.findViewById(R.id.auth_realname) != null);
        home.findViewById(R.id.auth_realname).performClick();
        IDAuthActivity id = TestApp.nextActivity(IDAuthActivity.class);
        IdAuthBinding b = bind(id, IdAuthBinding::bind);
        TestApp.idleUntil(() -> "未认证".equals(b.statusInputBar.getTextValue()));
        assertTrue(b.noteText.getText().toString().startsWith("实名认证说明"));
        assertEquals(View.VISIBLE, b.companyLayout.getVisibility());
        assertEquals("十号物流公司", b.companyNameInputBar.getTextValue());
        b.idInputBar.setTextValue("420100199001011234");
        b.authCommitButton.performClick();
        TestApp.toastContaining("请选择公司营业执照");
        b.qyPicImage.performClick();
        pick(id, image("licence.png"));
        b.authCommitButton.performClick();
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("提交成功，请等待审核", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        positive();
        assertTrue(id.isFinishing());
        JSONObject smer = u.getJSONObject("smer");
        assertEquals("420100199001011234", smer.getString("card"));
        assertEquals("吴十", smer.getString("name"));
        String img = smer.getString("cardico4");
        assertTrue(get(img.substring(img.indexOf("/upload/"))).length > 0);

        home.findViewById(R.id.auth_realname).performClick();
        IdAuthBinding a = bind(TestApp.nextActivity(IDAuthActivity.class), IdAuthBinding::bind);
        TestApp.idleUntil(() -> "待审核".equals(a.statusInputBar.getTextValue()));
        assertEquals("420100199001011234", a.idInputBar.getTextValue());
        assertFalse(a.authCommitButton.isEnabled());
    }

    @Test
    public void a10_unregisterWithSmsCodeThenTheAccountCannotLogIn() {
        StubServer.addUser("leave001", "pass001", "13000000122", "郑十一");
        HomeActivity home = TestApp.login("leave001", "pass001");
        bind(openMe(home), MeActivityBinding::bind).cancelUser.performClick();
        UnRegisterActivity un = TestApp.nextActivity(UnRegisterActivity.class);
        ActivityUnRegisterBinding b = bind(un, ActivityUnRegisterBinding::bind);
        assertEquals("13000000122", b.phoneInputBar.getTextValue());
        sendSms(un, extra(b.phoneInputBar), "短信发送成功");
        // the screen keeps the code it was sent but never compares it: the server checks it
        b.smsCodeInputBar.setTextValue(StubServer.lastSmsCode().equals("000000") ? "000001" : "000000");
        b.registerButton.performClick();
        positive();
        TestApp.toastContaining("短信验证码不正确");
        assertTrue(UserSession.isLogin());
        b.smsCodeInputBar.setTextValue(StubServer.lastSmsCode());
        System.err.println("DBG0 " + home.currentTab + " " + ((android.widget.TabHost) home.findViewById(android.R.id.tabhost)).getCurrentTab());
        b.registerButton.performClick();
        positive();
        TestApp.toastContaining("会员注销成功");
        assertFalse(UserSession.isLogin());
        System.err.println("DBG " + (com.example.cchuangjiang.a3thParty.Manager.ActivityStack.getHomeActivity() == home) + " " + home.currentTab + " " + ((android.widget.TabHost) home.findViewById(android.R.id.tabhost)).getCurrentTab() + " next=" + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(3, home.currentTab);

        home.findViewById(R.id.top_head_layout).performClick();
        LoginActivityBinding l = bind(TestApp.nextActivity(LoginActivity.class), LoginActivityBinding::bind);
        assertEquals("leave001", l.nameInput.getTextValue());
        l.passwordInput.setText("pass001");
        l.userProtocol.setIsSelected(true);
        l.loginButton.performClick();
        TestApp.toastContaining("用户名或密码不正确");
        assertFalse(UserSession.isLogin());
    }

    @Test
    public void a11_settingsSwitchesAndAboutEntriesOpenTheirScreens() {
        StubServer.addUser("setting1", "pass001", "13900000133", "冯十二");
        HomeActivity home = TestApp.login("setting1", "pass001");
        home.setCurrentTab(3);
        TestApp.idleUntil(() -> home.findViewById(R.id.menulist) != null);
        ViewGroup menu = home.findViewById(R.id.menulist);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        menu.getChildAt(4).performClick();
        SettingActivity set = TestApp.nextActivity(SettingActivity.class);
        SettingBinding s = bind(set, SettingBinding::bind);
        assertTrue(s.cameraSwitch.isChecked());
        assertFalse(s.phoneSwitch.isChecked());
        s.phoneSwitch.setChecked(true);
        TestApp.idleUntil(() -> shadowOf(set).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(set).getLastRequestedPermission().requestedPermissions[0]);
        SharePreferenceUtils.getIntance(set).saveTipConditions("1#2024-01-01 08:00:00");
        s.cleanButton.performClick();
        TestApp.toastContaining("清除缓存成功");
        assertEquals("", SharePreferenceUtils.getIntance(set).getTipConditions());

        menu.getChildAt(5).performClick();
        AboutUsActivity about = TestApp.nextActivity(AboutUsActivity.class);
        AboutUsBinding a = bind(about, AboutUsBinding::bind);
        a.about1.performClick();
        assertTrue(next(about, WebViewActivity.class).getBooleanExtra("userProtocol", false));
        a.about11.performClick();
        assertEquals("http://www.company.example/app/yszc.html", next(about, WebViewActivity.class).getStringExtra("url"));
        a.about2.performClick();
        assertFalse(next(about, PermissionInfoActivity.class).getBooleanExtra("isExit", true));
        a.about3.performClick();
        assertTrue(next(about, WebViewActivity.class).getStringExtra("url").contains("/app/anqian.html?timeStamp="));
        a.about4.performClick();
        assertTrue(next(about, WebViewActivity.class).getStringExtra("url").contains("Uname=setting1&mima=" + UserSession.userToken()));
        a.map.performClick();
        next(about, TiandituMapActivity.class);
        a.about11.performClick();
        TestApp.nextActivity(WebViewActivity.class);
    }

    @Test
    public void a12_sessionErrorRepliesLogOutAndOfferLogin() throws Exception {
        StubServer.addUser("kicked01", "pass001", "13900000144", "陈十三");
        HomeActivity home = TestApp.login("kicked01", "pass001");
        // the same account logs in on another device: this session ends on the server
        post("/api/QYML_LOGIN_URL", "yhm=" + URLEncoder.encode(Encryptor.getInstance().encrypt("kicked01"), "UTF-8")
                + "&mima=" + URLEncoder.encode(Encryptor.getInstance().encrypt("pass001"), "UTF-8"));
        MeActivity me = openMe(home);
        assertEquals("你已经在别处登陆，如非本人操作请修改密码。", sessionDialogText());
        assertFalse(UserSession.isLogin());
        assertEquals("kicked01", UserSession.toString("name"));
        assertEquals("", UserSession.toString("mima"));
        // the screen's own reply handling never ran
        assertEquals("", bind(me, MeActivityBinding::bind).nameLabelBar.getTextValue());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.nextActivity(LoginActivity.class);

        // a token the server does not know (its sessions were lost)
        StubServer.addUser("kicked01", "pass001", "13900000144", "陈十三");
        home = TestApp.login("kicked01", "pass001");
        server.stop();
        server = TestApp.startServer();
        openMe(home);
        assertEquals("你的登陆会话已经过期，请重新登陆", sessionDialogText());
        assertFalse(UserSession.isLogin());
    }

    @Test
    public void smsLogin_wrongCaptchaUnknownPhoneAndWrongCode() {
        StubServer.addUser("smsuser1", "pass001", "13900000155", "褚十四");
        LoginActivity login = openLogin(TestApp.startApp());
        LoginActivityBinding b = bind(login, LoginActivityBinding::bind);
        b.phoneSmsRadio.performClick();
        b.loginPhone.setText("1390000015");
        b.smsButton.performClick();
        TestApp.toastContaining("手机号码格式不正确");
        b.loginPhone.setText("13900000155");
        String before = StubServer.captchaText();
        b.smsButton.performClick();
        TestApp.idleUntil(() -> StubServer.captchaText() != null && !StubServer.captchaText().equals(before));
        String first = StubServer.captchaText();
        SmsDialogBinding c = SmsDialogBinding.bind(((DialogFragment) login.getSupportFragmentManager()
                .findFragmentByTag(LoginActivity.class.toString())).getView());
        c.inputTwoEditText.setText("0000");
        c.commitButton.performClick();
        TestApp.toastContaining("图片验证码不正确");
        // a new picture is drawn for the next try
        TestApp.idleUntil(() -> !first.equals(StubServer.captchaText()));
        c.inputTwoEditText.setText(StubServer.captchaText());
        c.commitButton.performClick();
        TestApp.toastContaining("短信发送成功");
        b.smsInput.setText(StubServer.lastSmsCode().equals("000000") ? "000001" : "000000");
        b.userProtocol.setIsSelected(true);
        b.loginButton.performClick();
        TestApp.toastContaining("短信验证码不正确");
        assertFalse(UserSession.isLogin());

        // a phone with no account: the app offers to register it and hands the phone on
        b.loginPhone.setText("13900000166");
        sendSms(login, b.smsButton, "友情提示");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        positive();
        RegisterOneActivity one = TestApp.nextActivity(RegisterOneActivity.class);
        assertEquals("13900000166", bind(one, RegisterOneActivityBinding::bind).phoneInputBar.getTextValue());
    }

    @Test
    public void register_registeredPhoneOffersSmsLoginAndTheSmsCodeIsChecked() {
        StubServer.addUser("already1", "pass001", "13900000177", "卫十五");
        LoginActivity login = openLogin(TestApp.startApp());
        login.findViewById(R.id.zhuc).performClick();
        RegisterOneActivity one = TestApp.nextActivity(RegisterOneActivity.class);
        RegisterOneActivityBinding r = bind(one, RegisterOneActivityBinding::bind);
        r.phoneInputBar.setTextValue("13900000188");
        sendSms(one, extra(r.phoneInputBar), "短信发送成功");
        r.smsCodeInputBar.setTextValue(StubServer.lastSmsCode().equals("000000") ? "000001" : "000000");
        r.registerButton.performClick();
        TestApp.toastContaining("请勾选同意后再点注册");
        r.userProtocol.setIsSelected(true);
        r.registerButton.performClick();
        positive();
        TestApp.toastContaining("验证码不正确");

        r.phoneInputBar.setTextValue("13900000177");
        sendSms(one, extra(r.phoneInputBar), "友情提示");
        positive();
        LoginActivity sms = TestApp.nextActivity(LoginActivity.class);
        assertEquals(R.id.phone_sms_radio, bind(sms, LoginActivityBinding::bind).loginRadioGroup.getCheckedRadioButtonId());
    }

    @Test
    public void passwordReset_serverChecksTheSmsCodeWhenTheClientCheckIsBypassed() {
        JSONObject u = StubServer.addUser("bypass01", "oldpass1", "13900000199", "蒋十六");
        LoginActivity login = openLogin(TestApp.startApp());
        login.findViewById(R.id.wjmima).performClick();
        ForgetPwdOneActivity one = TestApp.nextActivity(ForgetPwdOneActivity.class);
        ForgetPwdOneBinding f = bind(one, ForgetPwdOneBinding::bind);
        f.phoneInputBar.setTextValue("13900000199");
        // a wrong picture code: no SMS is sent, and the screen still accepts its preset code
        String before = StubServer.captchaText();
        extra(f.phoneInputBar).performClick();
        TestApp.idleUntil(() -> StubServer.captchaText() != null && !StubServer.captchaText().equals(before));
        SmsDialogBinding c = SmsDialogBinding.bind(((DialogFragment) one.getSupportFragmentManager()
                .findFragmentByTag(LoginActivity.class.toString())).getView());
        c.inputTwoEditText.setText("0000");
        c.commitButton.performClick();
        TestApp.toastContaining("图片验证码不正确");
        f.smsCodeInputBar.setTextValue("1111");
        f.submitButton.performClick();
        ForgetPwdThreeBinding t = bind(TestApp.nextActivity(ForgetPwdThreeActivity.class), ForgetPwdThreeBinding::bind);
        t.usernameInputBar.setTextValue("bypass01");
        t.passwordInputBar.setTextValue("newpass9");
        t.password2InputBar.setTextValue("newpass9");
        t.submit.performClick();
        TestApp.toastContaining("短信验证码不正确");
        assertEquals("oldpass1", u.getString("password"));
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
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        ShadowLooper.idleMainLooper();
    }

    private static View extra(View bar) {
        return bar.findViewById(R.id.sy_input_view_input_extra);
    }

    /** The next screen the activity starts, checked for its type; its Intent. */
    private static Intent next(Activity a, Class<?> type) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    private static String sessionDialogText() {
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    private void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    private byte[] get(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }
}
