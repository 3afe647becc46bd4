/*
 * Runs the account screens end to end under Robolectric against a stub server provided by a
 * per-test rule. Each test seeds users through StubServer, drives real activities by clicking
 * views from generated bindings, and checks toasts, dialogs, UserSession and the stub's stored
 * records. Helpers chain the flows. A click opens the next activity, which TestApp.nextActivity
 * picks up. SMS sends pass a picture captcha whose text the stub exposes, and the code sent is
 * read back from the stub. TestApp.idleUntil waits out asynchronous replies before each check.
 */
package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.basic.*;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.home.map.TiandituMapActivity;
import com.example.cchuangjiang.me.IDAuth.IDAuthActivity;
import com.example.cchuangjiang.me.forgetPwd.*;
import com.example.cchuangjiang.me.login.*;
import com.example.cchuangjiang.me.meInfo.*;
import com.example.cchuangjiang.me.register.*;
import com.example.cchuangjiang.me.setting.SettingActivity;
import com.example.cchuangjiang.utils.*;
import com.example.cchuangjiang.wxapi.WXEntryActivity;
import com.example.cchuangjiang.wxapi.WXManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.function.Function;

import app.binding.*;
import stubserver.StubServer;

/** Jobs A1-A12: log in, register, password, profile, phone, identity, unregister, settings, session end. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * As a JUnit rule it wraps every test. get and a12 use its baseUrl to talk to the stub
     * directly.
     */
    @Rule
    public final TestApp.Server server = new TestApp.Server();

    @Test
    public void a1_loginWithAccountAndPasswordKeptOverARestart() {
        // addUser returns the stored JSON record, and its userid is compared later with the
        // session's.
        int uid = StubServer.addUser("shipper01", "pass001", "13800000011", "张三").getIntValue("userid");
        LoginActivityBinding b = bind(openLogin(TestApp.startApp()), LoginActivityBinding::bind);
        b.nameInput.setText("shipper01");
        b.passwordInput.setText("wrong01");
        b.loginButton.performClick();
        // Without the agreement ticked the click only warns, so the wrong password is first sent
        // through agreeAndLogIn.
        toast("请勾选同意");
        agreeAndLogIn(b);
        toast("用户名或密码不正确");
        b.passwordInput.setText("pass001");
        b.loginButton.performClick();
        // A successful login lands on the home screen with tab 3, the me tab, selected.
        assertEquals(3, TestApp.nextActivity(HomeActivity.class).currentTab);
        assertEquals("" + uid, UserSession.userId());
        // The session's bei12 field holds the level text, here that of a newly added account.
        assertEquals("免费会员", UserSession.toString("bei12"));
        // started again from the launcher: the me tab opens without asking for a login
        HomeActivity home = TestApp.startApp();
        home.setCurrentTab(3);
        // The me tab's views appear asynchronously, so the test waits for username before reading
        // it.
        TestApp.idleUntil(() -> home.findViewById(R.id.username) != null);
        assertEquals(3, home.currentTab);
        assertEquals("张三", ((TextView) home.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void a2_loginWithSmsCodePickingOneOfTheAccountsOnThePhone() {
        StubServer.addUser("boatown01", "pass001", "13900000022", "甲");
        // Two accounts share one phone, so SMS login must ask which account to use; the test later
        // picks the second.
        int second = StubServer.addUser("boatown02", "pass002", "13900000022", "乙").getIntValue("userid");
        LoginActivity login = openLogin(TestApp.startApp());
        LoginActivityBinding b = bind(login, LoginActivityBinding::bind);
        b.phoneSmsRadio.performClick();
        b.loginPhone.setText("13900000033");
        // An unregistered number ends in a dialog that names it as unregistered.
        sms(login, b.smsButton, null);
        assertTrue(dialogText().contains("13900000033未注册"));
        b.loginPhone.setText("13900000022");
        // The captcha dialog stays open after the refused code, which is why the next sms call
        // passes a null send view.
        wrongCaptcha(login, b.smsButton);
        sms(login, null, "短信发送成功");
        // A deliberately wrong SMS code. The account chooser still appears, and the code is
        // refused only after an account is confirmed.
        b.smsInput.setText("1");
        agreeAndLogIn(b);
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.account_list) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = d.findViewById(R.id.account_list);
        // Gives the list a size so it binds its rows; unmeasured, it would have no children to
        // click.
        list.layout(0, 0, 500, 500);
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).findViewById(R.id.sy_input_view_title).performClick();
        d.findViewById(R.id.ok).performClick();
        toast("短信验证码不正确");
        // With the right code retyped, tapping login again finishes as the chosen second account.
        b.smsInput.setText(code());
        b.loginButton.performClick();
        TestApp.nextActivity(HomeActivity.class);
        assertEquals("" + second, UserSession.userId());
    }

    @Test
    public void a3_wechatLoginWithoutWechatThenBindPhone() {
        int uid = StubServer.addUser("wxuser01", "pass001", "13700000033", "微信用户").getIntValue("userid");
        LoginActivity login = openLogin(TestApp.startApp());
        bind(login, LoginActivityBinding::bind).userProtocol.setIsSelected(true);
        // With no WeChat app on the test device, this first tap fails.
        login.findViewById(R.id.wechat_login).performClick();
        toast("微信登录失败");
        // the WeChat app's answers to the sign-in request: refused, then authorised with a code
        wechatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        toast("用户拒绝授权登录");
        // The stub answers the code exchange with a nickname and openid built from the code, which
        // the checks below rely on.
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "wxcode33");
        BindWxActivity bind = TestApp.nextActivity(BindWxActivity.class);
        ActivityBindWxBinding w = bind(bind, ActivityBindWxBinding::bind);
        TestApp.idleUntil(() -> w.nickName.getText().toString().equals("微信wxcode33"));
        w.loginPhone.setText("13700000033");
        sms(bind, w.loginSmd, "短信发送成功");
        w.loginSms.setText(code());
        w.loginButton.performClick();
        TestApp.nextActivity(HomeActivity.class);
        assertEquals("" + uid, UserSession.userId());
        // Binding the phone stores the WeChat openid on the existing account that has that phone.
        assertEquals("u_wxcode33", StubServer.user(uid).getString("openid"));
    }

    @Test
    public void a4_registerPersonAndCompanyThenLogIn() {
        StubServer.addUser("already1", "pass001", "13900000177", "卫十五");
        LoginActivity login = openLogin(TestApp.startApp());
        // a registered phone: the app offers the SMS login instead
        RegisterOneActivity one = open(login.findViewById(R.id.zhuc), RegisterOneActivity.class);
        // A phone already on file brings a dialog instead of an SMS. Confirming it opens the login
        // screen with the SMS-login radio checked.
        sms(one, extra(bind(one, RegisterOneActivityBinding::bind).phoneInputBar, "13900000177"), null);
        assertTrue(dialogText().contains("13900000177已注册"));
        positive();
        login = TestApp.nextActivity(LoginActivity.class);
        assertEquals(R.id.phone_sms_radio, bind(login, LoginActivityBinding::bind).loginRadioGroup.getCheckedRadioButtonId());
        // Each row holds account, phone, person-or-company type, name and company name. The person
        // row leaves the company empty, so the joined check at the end still matches.
        String[][] forms = {{"person01", "13600000044", "个人", "李四", ""}, {"company01", "13600000055", "公司", "王五", "长江航运公司"}};
        for (String[] f : forms) {
            one = open(login.findViewById(R.id.zhuc), RegisterOneActivity.class);
            RegisterOneActivityBinding r = bind(one, RegisterOneActivityBinding::bind);
            sms(one, extra(r.phoneInputBar, f[1]), "短信发送成功");
            r.smsCodeInputBar.setTextValue(code());
            r.userProtocol.setIsSelected(true);
            r.registerButton.performClick();
            // Confirming the dialog after register moves on to the third registration step.
            positive();
            RegisterThreeBinding t = bind(TestApp.nextActivity(RegisterThreeActivity.class), RegisterThreeBinding::bind);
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
            toast("注册成功");
            // the login screen comes up filled with the new account
            login = TestApp.nextActivity(LoginActivity.class);
            LoginActivityBinding b = bind(login, LoginActivityBinding::bind);
            assertEquals(f[0], b.nameInput.getTextValue());
            agreeAndLogIn(b);
            TestApp.nextActivity(HomeActivity.class);
            // Joining type, name and company checks all three session fields at once. For the
            // person row it is the type plus the name.
            assertEquals(f[2] + f[3] + f[4], UserSession.toString("bei9") + UserSession.userName() + UserSession.qymc());
        }
    }

    @Test
    public void a5_forgotPasswordThenChangePasswordWhileLoggedIn() {
        StubServer.addUser("forget01", "oldpass1", "13500000066", "赵六");
        LoginActivity login = openLogin(TestApp.startApp());
        ForgetPwdOneActivity one = open(login.findViewById(R.id.wjmima), ForgetPwdOneActivity.class);
        ForgetPwdOneBinding f = bind(one, ForgetPwdOneBinding::bind);
        // a wrong picture code sends nothing, and no code is taken in place of the unsent SMS
        wrongCaptcha(one, extra(f.phoneInputBar, "13500000066"));
        f.smsCodeInputBar.setTextValue("1111");
        f.submitButton.performClick();
        toast("短信验证码不正确");
        // with the sent code, an account that isn't the phone's: the server refuses the reset
        sms(one, null, "短信已发送");
        f.smsCodeInputBar.setTextValue(code());
        // With the right SMS code, submit moves to the new-password step, where an account name
        // can be typed.
        ForgetPwdThreeBinding t = bind(open(f.submitButton, ForgetPwdThreeActivity.class), ForgetPwdThreeBinding::bind);
        // Only forget01 is seeded, so this name does not belong to the phone and the reset is
        // refused.
        t.usernameInputBar.setTextValue("forget02");
        t.passwordInputBar.setTextValue("newpass9");
        t.password2InputBar.setTextValue("newpass9");
        t.submit.performClick();
        toast("账号与手机号不匹配");
        // resetPassword leaves the account field alone, so this reset applies to the phone's own
        // account.
        resetPassword(open(login.findViewById(R.id.wjmima), ForgetPwdOneActivity.class), "13500000066", "newpass2");
        LoginActivityBinding b = bind(TestApp.nextActivity(LoginActivity.class), LoginActivityBinding::bind);
        assertEquals("forget01", b.nameInput.getTextValue());
        b.passwordInput.setText("newpass2");
        agreeAndLogIn(b);
        MeActivity me = openMe(TestApp.nextActivity(HomeActivity.class));
        // logged in, the phone is the session's
        resetPassword(open(bind(me, MeActivityBinding::bind).editPwd, ForgetPwdOneActivity.class), null, "newpass3");
        // The changed password reaches the stub's user record.
        assertEquals("newpass3", StubServer.user(Integer.parseInt(UserSession.userId())).getString("password"));
        b = bind(TestApp.nextActivity(LoginActivity.class), LoginActivityBinding::bind);
        // The change ends the session, and the login screen comes up filled with the new password.
        assertEquals("newpass3", b.passwordInput.getTextValue());
        agreeAndLogIn(b);
        TestApp.nextActivity(HomeActivity.class);
    }

    @Test
    public void a6_profileShowsTheUserAndTakesANewAvatar() throws Exception {
        int uid = StubServer.addUser("avatar01", "pass001", "13400000077", "钱七").getIntValue("userid");
        MeActivity me = openMe(TestApp.login("avatar01", "pass001"));
        MeActivityBinding m = bind(me, MeActivityBinding::bind);
        TestApp.idleUntil(() -> "钱七".equals(m.nameLabelBar.getTextValue()));
        assertEquals("avatar01", m.accountLabelBar.getTextValue());
        assertEquals("免费会员", m.levelLabelBar.getTextValue());
        // Tapping the avatar opens a chooser. Its item 0 leads to the picker, and the picked image
        // is uploaded.
        m.rouxiang.performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        TestApp.pickImage(me);
        toast("上传头像成功");
        // The stub keeps the upload under /idimg/<userid>.jpg, which is read back over HTTP here.
        assertTrue(get("/idimg/" + uid + ".jpg").length > 0);
        // the picked picture shows at once, cut to the 85dp avatar
        TestApp.idleUntil(() -> m.rouxiang.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) m.rouxiang.getDrawable()).getBitmap().getWidth() == DisplayUtils.dp2px(85));
    }

    @Test
    public void a7_editProfileAndLicenceImageThenReloadShowsThem() throws Exception {
        JSONObject u = StubServer.addUser("firm0001", "pass001", "13300000088", "孙八");
        // gs takes the same company type value that the register form uses.
        u.put("gs", "公司");
        MeActivity me = openMe(TestApp.login("firm0001", "pass001"));
        MeEditActivity edit = open(bind(me, MeActivityBinding::bind).meEdit, MeEditActivity.class);
        MeEditActivityBinding e = bind(edit, MeEditActivityBinding::bind);
        TestApp.idleUntil(() -> "孙八".equals(e.nameInputBar.getTextValue()));
        e.nameInputBar.setTextValue("孙八号");
        e.proviceAndCityInputBar.setTextValue("江苏省");
        e.proviceAndCityInputBar.setTextTwoValue("南京市");
        e.companyNameInputBar.setTextValue("八号船务公司");
        e.industryInputBar.setTextValue("航运物流");
        RecyclerView images = e.idCardInputBar.findViewById(R.id.recyclerView);
        // Laying out the image list creates its cells, and the first cell is clicked to pick a
        // licence image.
        images.layout(0, 0, 500, 500);
        images.getChildAt(0).performClick();
        TestApp.pickImage(edit);
        toast("上传成功");
        e.submitButton.performClick();
        toast("修改成功");
        // A successful save closes the edit screen.
        assertTrue(edit.isFinishing());
        // the local copy keeps the level (the VIP gates read it) and takes the new name (the me tab shows it)
        assertEquals("免费会员", UserSession.toString("bei12"));
        assertEquals("孙八号", UserSession.userName());
        // Reopening the edit screen loads from the stub again, so these checks prove that the
        // edits were stored.
        MeEditActivityBinding a = bind(open(bind(me, MeActivityBinding::bind).meEdit, MeEditActivity.class), MeEditActivityBinding::bind);
        TestApp.idleUntil(() -> "孙八号".equals(a.nameInputBar.getTextValue()));
        assertEquals("南京市", a.proviceAndCityInputBar.getTextTwoValue());
        assertEquals("八号船务公司", a.companyNameInputBar.getTextValue());
        assertEquals("航运物流", a.industryInputBar.getTextValue());
        String url = a.idCardInputBar.getTextValue().get(0).url;
        // The image URL is absolute. Its part from /upload/ on is fetched from the stub to prove
        // that the file arrived.
        assertTrue(get(url.substring(url.indexOf("/upload/"))).length > 0);
    }

    @Test
    public void a8_changePhoneOldThenNewEndsTheSession() {
        JSONObject u = StubServer.addUser("phone001", "pass001", "13200000099", "周九");
        HomeActivity home = TestApp.login("phone001", "pass001");
        MeActivity me = openMe(home);
        EditPhoneActivity one = open(bind(me, MeActivityBinding::bind).editPhone, EditPhoneActivity.class);
        ActivityEditPhoneBinding p = bind(one, ActivityEditPhoneBinding::bind);
        // The old phone is filled in from the session, so extra gets null and keeps it.
        assertEquals("13200000099", p.phoneInputBar.getTextValue());
        sms(one, extra(p.phoneInputBar, null), "短信发送成功");
        p.smsCodeInputBar.setTextValue(code());
        EditPhoneTwoActivity two = open(p.register, EditPhoneTwoActivity.class);
        EditPhoneTwoBinding t = bind(two, EditPhoneTwoBinding::bind);
        // A wrong picture code on the new-phone screen is refused. CodeUtils.getCode returns the
        // text of the last captcha the app drew, so the retry passes.
        t.capthaInputBar.setTextValue("x");
        extra(t.newPhoneInputBar, "13200000100").performClick();
        toast("图形验证码输入不正确");
        t.capthaInputBar.setTextValue(CodeUtils.getCode());
        sms(two, extra(t.newPhoneInputBar, null), "短信发送成功");
        t.newSmsCodeInputBar.setTextValue(code());
        t.zhuczh.performClick();
        toast("请重新登录");
        // addUser returned the stub's own record object, so the changed mobile shows on u
        // directly.
        assertEquals("13200000100", u.getString("mobile"));
        assertFalse(UserSession.isLogin());
        // The session ends but keeps the account name for the next login, and the home screen
        // falls back to tab 0.
        assertEquals("phone001", UserSession.toString("name"));
        assertTrue(me.isFinishing());
        assertEquals(0, home.currentTab);
    }

    @Test
    public void a9_identityAuthenticationSubmitsDataAndLicenceThenShowsPending() throws Exception {
        JSONObject u = StubServer.addUser("ident001", "pass001", "13100000111", "吴十");
        u.put("gs", "公司");
        u.put("qymc", "十号物流公司");
        HomeActivity home = TestApp.login("ident001", "pass001");
        // auth_realname sits on the me tab itself, so that tab is selected directly.
        home.setCurrentTab(3);
        TestApp.idleUntil(() -> home.findViewById(R.id.auth_realname) != null);
        IDAuthActivity id = open(home.findViewById(R.id.auth_realname), IDAuthActivity.class);
        IdAuthBinding b = bind(id, IdAuthBinding::bind);
        // status and the server's note arrive in two replies
        TestApp.idleUntil(() -> "未认证".equals(b.statusInputBar.getTextValue())
                && b.noteText.getText().toString().startsWith("实名认证说明"));
        assertEquals("十号物流公司", b.companyNameInputBar.getTextValue());
        b.idInputBar.setTextValue("420100199001011234");
        b.authCommitButton.performClick();
        // Without a licence picture the commit is refused.
        toast("请选择公司营业执照");
        b.qyPicImage.performClick();
        TestApp.pickImage(id);
        b.authCommitButton.performClick();
        assertEquals("提交成功，请等待审核", dialogText());
        positive();
        assertTrue(id.isFinishing());
        // The submission lands in the record's smer object, where card holds the ID number and
        // cardico4 the licence image URL.
        JSONObject smer = u.getJSONObject("smer");
        assertEquals("420100199001011234", smer.getString("card"));
        String img = smer.getString("cardico4");
        assertTrue(get(img.substring(img.indexOf("/upload/"))).length > 0);
        IdAuthBinding a = bind(open(home.findViewById(R.id.auth_realname), IDAuthActivity.class), IdAuthBinding::bind);
        TestApp.idleUntil(() -> "待审核".equals(a.statusInputBar.getTextValue()));
        assertEquals("420100199001011234", a.idInputBar.getTextValue());
        // While pending, the form shows the stored data and keeps the commit button disabled.
        assertFalse(a.authCommitButton.isEnabled());
    }

    @Test
    public void a10_unregisterWithSmsCodeThenTheAccountCannotLogIn() {
        StubServer.addUser("leave001", "pass001", "13000000122", "郑十一");
        HomeActivity home = TestApp.login("leave001", "pass001");
        MeActivity me = openMe(home);
        UnRegisterActivity un = open(bind(me, MeActivityBinding::bind).cancelUser, UnRegisterActivity.class);
        ActivityUnRegisterBinding b = bind(un, ActivityUnRegisterBinding::bind);
        // The SMS goes to the session's phone, so no phone is typed.
        sms(un, extra(b.phoneInputBar, null), "短信发送成功");
        // the screen never compares the code it was sent: the server does
        b.smsCodeInputBar.setTextValue("1");
        b.registerButton.performClick();
        // Every unregister tap asks for confirmation first.
        positive();
        toast("短信验证码不正确");
        b.smsCodeInputBar.setTextValue(code());
        b.registerButton.performClick();
        positive();
        toast("会员注销成功");
        assertFalse(UserSession.isLogin());
        // back on the home screen's me tab, which now offers the login
        LoginActivityBinding l = bind(openLogin(home), LoginActivityBinding::bind);
        // The login screen keeps the name, but the old password is now refused.
        assertEquals("leave001", l.nameInput.getTextValue());
        l.passwordInput.setText("pass001");
        agreeAndLogIn(l);
        toast("用户名或密码不正确");
    }

    @Test
    public void a11_settingsSwitchesAndAboutEntriesOpenTheirScreens() {
        StubServer.addUser("setting1", "pass001", "13900000133", "冯十二");
        HomeActivity home = TestApp.login("setting1", "pass001");
        home.setCurrentTab(3);
        TestApp.idleUntil(() -> home.findViewById(R.id.menulist) != null);
        ViewGroup menu = home.findViewById(R.id.menulist);
        // CAMERA is granted before the screen opens, so the camera switch shows on, while the
        // ungranted CALL_PHONE shows off.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SettingActivity set = open(menu.getChildAt(4), SettingActivity.class);
        SettingBinding s = bind(set, SettingBinding::bind);
        assertTrue(s.cameraSwitch.isChecked());
        assertFalse(s.phoneSwitch.isChecked());
        s.phoneSwitch.setChecked(true);
        // Turning the phone switch on requests CALL_PHONE from the system.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(set).getLastRequestedPermission().requestedPermissions[0]);
        // Stores a tip condition so that clean has something to clear; afterwards it reads back as
        // an empty string.
        SharePreferenceUtils.getIntance(set).saveTipConditions("1#2024-01-01 08:00:00");
        s.cleanButton.performClick();
        assertEquals("", SharePreferenceUtils.getIntance(set).getTipConditions());

        // Children 4 and 5 of the me tab's menu list are the settings and about rows.
        AboutUsBinding a = bind(open(menu.getChildAt(5), AboutUsActivity.class), AboutUsBinding::bind);
        View[] rows = {a.about1, a.about11, a.about2, a.about3, a.about4, a.map};
        Class<?>[] to = {WebViewActivity.class, WebViewActivity.class, PermissionInfoActivity.class, WebViewActivity.class,
                WebViewActivity.class, TiandituMapActivity.class};
        // rows and to are parallel arrays, and each row must open its matching screen in turn.
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            TestApp.nextActivity(to[i].asSubclass(Activity.class));
        }
        // about4 is tapped again so the started intent can be read. Its url carries the user name
        // and the session token.
        a.about4.performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url")
                .contains("/hysm.html?Uname=setting1&mima=" + UserSession.userToken()));
    }

    @Test
    public void a12_sessionErrorRepliesLogOutAndOfferLogin() throws Exception {
        StubServer.addUser("kicked01", "pass001", "13900000144", "陈十三");
        HomeActivity home = TestApp.login("kicked01", "pass001");
        // the same account logs in on another device
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/QYML_LOGIN_URL").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("yhm=" + URLEncoder.encode(Encryptor.getInstance().encrypt("kicked01"), "UTF-8")
                + "&mima=" + URLEncoder.encode(Encryptor.getInstance().encrypt("pass001"), "UTF-8")).getBytes());
        assertEquals(200, c.getResponseCode());
        // The me screen's next request gets the session-error reply. It logs out, keeps the name
        // and clears the stored password.
        MeActivity me = openMe(home);
        assertTrue(dialogText().startsWith("你已经在别处登陆"));
        assertFalse(UserSession.isLogin());
        assertEquals("kicked01", UserSession.toString("name"));
        assertEquals("", UserSession.toString("mima"));
        // the screen's own reply handling never ran
        assertEquals("", bind(me, MeActivityBinding::bind).nameLabelBar.getTextValue());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the dialog leads to the login screen.
        TestApp.nextActivity(LoginActivity.class);
    }

    // ---- helpers ----

    /** The me tab opens logged out; its header offers the login. */
    private static LoginActivity openLogin(HomeActivity home) {
        home.setCurrentTab(3);
        // The header appears asynchronously, so the click waits for it.
        TestApp.idleUntil(() -> home.findViewById(R.id.top_head_layout) != null);
        return open(home.findViewById(R.id.top_head_layout), LoginActivity.class);
    }

    private static MeActivity openMe(HomeActivity home) {
        home.setCurrentTab(3);
        TestApp.idleUntil(() -> home.findViewById(R.id.top_head_layout) != null);
        // The same header opens login when logged out and the me screen when logged in; openLogin
        // and openMe differ only in the activity they expect.
        return open(home.findViewById(R.id.top_head_layout), MeActivity.class);
    }

    private static <T extends Activity> T open(View v, Class<T> type) {
        v.performClick();
        // Clicks, then returns the next started activity as the given type.
        return TestApp.nextActivity(type);
    }

    private static <B> B bind(Activity a, Function<View, B> binder) {
        // The first child of the content root is the inflated layout root that the generated bind
        // methods expect.
        return binder.apply(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The send-SMS button of a phone bar, after typing the phone (when given). */
    private static View extra(View bar, String phone) {
        // The cast requires bar to be an SYInputButtonBarView. A null phone keeps the number
        // already filled in.
        if (phone != null) ((com.example.cchuangjiang.a3thParty.SYWidget.SYInputButtonBarView) bar).setTextValue(phone);
        return bar.findViewById(R.id.sy_input_view_input_extra);
    }

    /** Taps send; the text of the picture the server then drew for this session. */
    private static String captcha(FragmentActivity a, View send) {
        // Remembers the old captcha text, so the wait ends only once the stub has drawn a new
        // picture for this send.
        String before = StubServer.captchaText();
        send.performClick();
        TestApp.idleUntil(() -> StubServer.captchaText() != null && !StubServer.captchaText().equals(before));
        return StubServer.captchaText();
    }

    /** A wrong picture code is refused and a new picture drawn. */
    private static void wrongCaptcha(FragmentActivity a, View send) {
        String first = captcha(a, send);
        // The dialog is looked up again through its fragment for each action.
        captchaDialog(a).inputTwoEditText.setText("0000");
        captchaDialog(a).commitButton.performClick();
        toast("图片验证码不正确");
        // A refused code makes the stub draw a new picture, so the test waits for the text to
        // change.
        TestApp.idleUntil(() -> !first.equals(StubServer.captchaText()));
    }

    private static SmsDialogBinding captchaDialog(FragmentActivity a) {
        // In these tests, every screen's captcha fragment is found under the string of
        // LoginActivity's class.
        return SmsDialogBinding.bind(a.getSupportFragmentManager().findFragmentByTag(LoginActivity.class.toString()).getView());
    }

    /** Sends the SMS through the picture captcha (send null: it already shows), then waits for the toast. */
    private static void sms(FragmentActivity a, View send, String toast) {
        if (send != null) captcha(a, send);
        // Types whatever text the stub last drew, so the captcha passes.
        captchaDialog(a).inputTwoEditText.setText(StubServer.captchaText());
        captchaDialog(a).commitButton.performClick();
        if (toast != null) toast(toast);
    }

    /** Hands WXEntryActivity a sign-in answer as the WeChat app sends it, through the SDK's own channel. */
    private static void wechatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // Builds the payload the way the SDK's receiving side reads it: the response fields and
        // message token in the bundle, plus a content URI naming APP_ID. WXEntryActivity then
        // handles it as a real answer.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=" + WXManager.APP_ID;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // Taking WXEntryActivity through nextActivity lets it run its handling of the answer.
        TestApp.nextActivity(WXEntryActivity.class);
    }

    private static String code() {
        // Returns the code from the stub's most recent SMS.
        return StubServer.lastSmsCode();
    }

    private static void toast(String part) {
        // Matches by substring, so part of the message is enough.
        TestApp.toastContaining(part);
    }

    /** Forgot/change password: SMS to the phone (null: the session's), then the new password. */
    private static void resetPassword(ForgetPwdOneActivity one, String phone, String pw) {
        ForgetPwdOneBinding f = bind(one, ForgetPwdOneBinding::bind);
        // A null phone keeps the number filled in from the session.
        sms(one, extra(f.phoneInputBar, phone), "短信已发送");
        f.smsCodeInputBar.setTextValue(code());
        ForgetPwdThreeBinding t = bind(open(f.submitButton, ForgetPwdThreeActivity.class), ForgetPwdThreeBinding::bind);
        t.passwordInputBar.setTextValue(pw);
        t.password2InputBar.setTextValue(pw);
        t.submit.performClick();
        toast("密码已重置完成");
    }

    private static void agreeAndLogIn(LoginActivityBinding b) {
        b.userProtocol.setIsSelected(true);
        b.loginButton.performClick();
    }

    private static String dialogText() {
        // Screens use either MaterialDialog or AlertDialog, so the wait accepts whichever type is
        // showing.
        TestApp.idleUntil(() -> (ShadowDialog.getLatestDialog() instanceof MaterialDialog
                || ShadowDialog.getLatestDialog() instanceof AlertDialog) && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof MaterialDialog ? ((MaterialDialog) d).getContentView().getText().toString()
                : shadowOf((AlertDialog) d).getMessage().toString();
    }

    private static void positive() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the main-looper tasks queued by the click, such as the screen change it starts.
        ShadowLooper.idleMainLooper();
    }

    private byte[] get(String path) throws Exception {
        // Reads a path straight from the stub over HTTP; try-with-resources closes the stream.
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }
}
