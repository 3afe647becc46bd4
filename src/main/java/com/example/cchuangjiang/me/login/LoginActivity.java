/*
 * Drives a login screen that signs a user in with account and password, with phone plus SMS code,
 * or through WeChat authorization; all three post to the same login endpoint, while SMS codes come
 * from a separate one. The SMS path runs smsButton, then the captcha dialog, then requestSmsCode,
 * then startTime, whose background thread counts the shared countdown field down and posts ticks
 * to countdownHandler on the UI thread. requestLogin uses the checked radio button to choose which
 * fields to validate and send. For SMS it may first go through AccountView, which calls
 * requestLogin again once an account is picked. A successful login stores the returned profile via
 * user.update, opens HomeActivity through goHome and registers a push alias.
 */
package com.example.cchuangjiang.me.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.Push.PushManager;
import com.example.cchuangjiang.a3thParty.dialog.CaptchaFragment;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.me.forgetPwd.ForgetPwdOneActivity;
import com.example.cchuangjiang.me.login.accountDialog.AccountView;
import com.example.cchuangjiang.me.register.RegisterOneActivity;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.wxapi.WXManager;
import com.example.cchuangjiang.utils.Encryptor;
import com.example.cchuangjiang.utils.PhoneUtils;
import app.config.ApiConfig;
import app.binding.LoginActivityBinding;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class LoginActivity extends AppBaseFragmentActivity {
    /**
     * Seconds left before the SMS button re-enables. It is written by the countdown thread and
     * read by countdownHandler on the UI thread, and it is reset to 120 only when the finish
     * message is handled.
     */
    int countdown = 120;

    /**
     * Home tab index taken from the launching intent (default 0) and passed on to HomeActivity by
     * goHome.
     */
    private int tabIndex;
    /**
     * Compared case-insensitively with "sms" in onResume to preselect the phone/SMS mode.
     * onNewIntent refreshes it.
     */
    private String loginType;

    private LoginActivityBinding binding;
    /**
     * The currently shown captcha dialog. It is replaced on each SMS button press and dismissed
     * once a code is sent successfully.
     */
    private CaptchaFragment picCodeDialog;
    /**
     * Background thread started by startTime. It is kept so onDestroy can interrupt its sleep and
     * stop further ticks.
     */
    private Thread countdownThread;

    // what 4: countdown tick, what 5: countdown finished
    private Handler countdownHandler = new Handler() {

        // Declared with the no-argument Handler constructor while the activity is being built, so
        // it is bound to the main looper. Messages sent from the countdown thread are therefore
        // handled where views may be touched.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 4:
                    // Reads countdown when the message is handled, not when it was sent. The label
                    // therefore shows the latest value, e.g. "119秒" after the first tick.
                    binding.smsButton.setText(countdown + "秒");
                    binding.smsButton.setEnabled(false);
                    break;
                case 5:
                    // Restoring 120 here lets the next startTime run a full countdown again.
                    countdown = 120;
                    binding.smsButton.setText("重发短信");
                    binding.smsButton.setEnabled(true);
                    break;
            }
        }
    };

    /**
     * Requests an SMS code for the phone, sending the captcha text the user typed as pcode. The
     * phone is encrypted first, and if encryption throws, the request is abandoned with a toast.
     */
    private void requestSmsCode(final String phone, String picCode) {
        String encPhone;
        try {
            encPhone = Encryptor.getInstance().encrypt(phone);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "密钥生成失败，请联系管理员", Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, String> parmas = new HashMap<String, String>();
        parmas.put("m", encPhone);
        parmas.put("t", "12");
        parmas.put("pcode", picCode);

        // onError is left empty, so a network failure leaves the captcha dialog open and shows
        // nothing.
        HttpUtils.POSTContext(this, parmas, ApiConfig.VERIFY_CODE_NEW_URL, true, new HttpCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        String m = json.getString("message");
                        if ("success".equalsIgnoreCase(m)) {
                            // The phone and the code returned by the server are kept on app for
                            // later screens. Then the countdown starts, and the captcha dialog
                            // closes because the code has been sent.
                            app.smsPhone = phone;
                            app.sentSmsCode = json.getString("code");

                            startTime();

                            if (EmptyUtils.isNotEmpty(picCodeDialog)) {
                                picCodeDialog.dismiss();
                            }
                            Toast.makeText(LoginActivity.this, "短信发送成功", Toast.LENGTH_LONG).show();

                        } else {
                            // An unregistered phone offers registration instead of an error toast.
                            // A wrong captcha reloads the image and also falls through to the
                            // toast with errorinfo.
                            if ("E_USER_REGUSR_NODATA".equalsIgnoreCase(m)) {
                                showRegisterTip(phone);
                            } else {
                                if ("E_USER_WRONG_PICCODE".equalsIgnoreCase(m)) {
                                    picCodeDialog.refreshData();
                                }

                                String errorInfo = json.getString("errorinfo");
                                Toast.makeText(LoginActivity.this, errorInfo, Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(LoginActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Any previous captcha dialog is dismissed before a new one is built with the phone as its
     * argument. Its listener sends the entered captcha to requestSmsCode, so the SMS request only
     * happens after the user answers the captcha.
     */
    private void showPicCodeDialog(final String phone) {
        if (picCodeDialog != null) {
            picCodeDialog.dismiss();
        }

        picCodeDialog = new CaptchaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        picCodeDialog.setArguments(bundle);
        picCodeDialog.setEvaluationListener(new CaptchaFragment.CaptchaListener() {
            @Override
            public void onDeal(String content) {
                requestSmsCode(phone, content);
            }
        });
        picCodeDialog.show(this.getSupportFragmentManager(), LoginActivity.class.toString());
    }


    /**
     * Raises the application's foreground-init flag before opening HomeActivity, and forwards the
     * tab index received in onCreate.
     */
    private void goHome() {
        Intent intent = new Intent();
        CHTApplication.getApplication().isForegroundInit = true;    // 标记, 前台初始化
        intent.setClass(LoginActivity.this, HomeActivity.class);
        intent.putExtra("tabIndex", tabIndex);
        startActivity(intent);
    }



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LoginActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // A missing tabIndex extra gives 0. A missing loginType leaves it null, which onResume
        // treats as password mode.
        tabIndex = getIntent().getIntExtra("tabIndex", 0);
        loginType = getIntent().getStringExtra("loginType");

        binding.headView.setOnLeftClickListener(new HeadView.OnLeftClickListener() {
            @Override
            public void onLeftClickListener(View view) {
                // The back arrow resets the home screen to its first tab, when a HomeActivity is
                // on the stack, and finishes the activities above it.
                HomeActivity ha = ActivityStack.getHomeActivity();
                if (ha != null)
                    ha.currentTab = 0;

                ActivityStack.finishBeforeHomeActivity();
            }
        });

        // Switching mode only swaps which inputs are visible. requestLogin later checks the same
        // radio ids to decide what to validate and send.
        binding.loginRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.username_pwd_radio) {
                    binding.nameInput.setVisibility(View.VISIBLE);
                    binding.passwordInput.setVisibility(View.VISIBLE);

                    binding.phoneLayout.setVisibility(View.GONE);
                    binding.smsInput.setVisibility(View.GONE);
                } else if (id == R.id.phone_sms_radio) {
                    binding.nameInput.setVisibility(View.GONE);
                    binding.passwordInput.setVisibility(View.GONE);

                    binding.phoneLayout.setVisibility(View.VISIBLE);
                    binding.smsInput.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.zhc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, RegisterOneActivity.class);

                startActivity(intent);
            }
        });

        binding.wjmima.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, ForgetPwdOneActivity.class);
                startActivity(intent);
            }
        });

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitLogin();
            }
        });

        // The phone and SMS fields get keyboard-type strings, while the name and password fields
        // get empty ones.
        binding.nameInput.setEditInputType(this, R.id.login_name, "");
        binding.passwordInput.setEditInputType(this, R.id.login_password, "");
        binding.loginPhone.setEditInputType(this, R.id.login_phone, "KeyBoardType:3");
        binding.smsInput.setEditInputType(this, R.id.login_sms, "KeyBoardType:2");

        binding.userProtocol.setParentActivity(this);

        // The phone format is checked with PhoneUtils before any dialog appears. A bad number only
        // produces a toast and no captcha.
        binding.smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.loginPhone.getTextValue();
                if (!PhoneUtils.isMobileNum(phone)) {
                    Toast.makeText(LoginActivity.this, "手机号码格式不正确", Toast.LENGTH_LONG).show();
                } else {
                    showPicCodeDialog(phone);
                }
            }
        });

        binding.wechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxlogin();
            }
        });
    }

    /**
     * Interrupting the thread ends its sleep, and its run method then returns without posting the
     * finish message. Removing pending messages stops queued ticks from touching views after
     * destruction.
     */
    protected void onDestroy() {
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Back opens HomeActivity with the foreground-init flag but without tabIndex, and the key is
     * still passed on to the default handling afterwards.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            CHTApplication.getApplication().isForegroundInit = true; // 标记, 前台初始化
            intent.setClass(LoginActivity.this, HomeActivity.class);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.loginType = intent.getStringExtra("loginType");
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onPostResume() {
        super.onPostResume();
    }

    protected void onRestart() {
        super.onRestart();
    }

    protected void onResume() {
        super.onResume();
        // Checking the radio button fires the change listener set in onCreate, which shows the
        // phone and SMS inputs.
        if ("sms".equalsIgnoreCase(loginType)) {
            binding.loginRadioGroup.check(R.id.phone_sms_radio);
        }
    }

    /**
     * Runs each time the screen becomes visible, so fields are refilled after returning from other
     * screens. The account prefers app.loginAccount over the stored user account. The password
     * prefers user.mima() over app.loginPassword.
     */
    protected void onStart() {
        super.onStart();

        String account = null;
        if (app.loginAccount != null && app.loginAccount.length() > 0) {
            account = app.loginAccount;
        } else {
            account = user.userAccount();
        }
        if (account != null && account.length() > 0) {
            binding.nameInput.setText(account);
        }


        String pwd = user.mima();
        if (EmptyUtils.isEmpty(pwd)) {
            pwd = app.loginPassword;
        }
        if (pwd != null && pwd.length() > 0) {
            binding.passwordInput.setText(pwd);
        }
    }

    protected void onStop() {
        super.onStop();
    }


    /**
     * Account picker for SMS login. It is reused while the phone stays the same
     * (case-insensitive), so a selection made earlier survives the retry from account_ok.
     */
    AccountView accountView;


    /**
     * Builds the request from the visible mode, validating each input and stopping with a toast on
     * the first empty one. It then disables the login button and posts to the login URL. It is
     * re-entered from AccountView's account_ok callback, which returns here with a selected uid.
     */
    public void requestLogin() {

        String pwd = "";
        String phone = "";
        Map<String, String> parmas = new HashMap<String, String>();
        if (binding.loginRadioGroup.getCheckedRadioButtonId() == R.id.username_pwd_radio) {
            String account = binding.nameInput.getTextValue();
            if (account == null || account.length() == 0) {
                Toast.makeText(this, "请输入用户名", Toast.LENGTH_LONG).show();
                return;
            }
            // The account is stored before the password is checked, so it is kept for onStart
            // prefill even if the password is empty. user.update also receives it on success.
            app.loginAccount = account;

            pwd = binding.passwordInput.getTextValue();
            if (pwd == null || pwd.length() == 0) {
                Toast.makeText(this, "请输入密码", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                parmas.put("yhm", Encryptor.getInstance().encrypt(account));
                parmas.put("mima", Encryptor.getInstance().encrypt(pwd));

                // Password mode leaves phoneTag empty, so a not-registered reply in this mode
                // would show an empty phone in the dialog.
                phone = "";
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "密钥生成失败，请联系管理员", Toast.LENGTH_LONG).show();
                return;
            }

        } else if (binding.loginRadioGroup.getCheckedRadioButtonId() == R.id.phone_sms_radio) {

            phone = binding.loginPhone.getTextValue();
            if (EmptyUtils.isEmpty(phone)) {
                // The field hints double as the error messages for empty phone or code.
                Toast.makeText(this, binding.loginPhone.getHint(), Toast.LENGTH_LONG).show();
                return;
            }

            String smsCode = binding.smsInput.getTextValue();
            if (EmptyUtils.isEmpty(smsCode)) {
                Toast.makeText(this, binding.smsInput.getHint(), Toast.LENGTH_LONG).show();
                return;
            }

            if (accountView == null) {
                accountView = new AccountView(this);
            } else if (!phone.equalsIgnoreCase(accountView.phone)) {
                accountView = new AccountView(this);
            }

            // no account chosen yet for this phone: let the user pick one, then retry
            String uid = accountView.getSelectAccount();
            if (EmptyUtils.isEmpty(uid)) {
                // With no uid selected yet, the request is postponed. The picker receives the
                // phone, and only account_ok retries. account_dismiss just drops the attempt.
                accountView.setPhoneForAccount(phone);
                accountView.checkOrShowAccount(new AccountView.AccountListener() {
                    @Override
                    public void account_ok() {
                        requestLogin();
                    }

                    @Override
                    public void account_dismiss() {
                    }
                });
                return;
            }

            parmas.put("code", smsCode);
            parmas.put("mobile", phone);
            parmas.put("uid", uid);
            parmas.put("type", "smslogin");
        }

        binding.loginButton.setEnabled(false);
        binding.loginButton.setText("登录中...");

        // Final copies let the callback store the plain password in user.update. In SMS mode it is
        // the empty string.
        final String password = pwd;
        final String phoneTag = phone;
        HttpUtils.POSTContext(this, parmas, ApiConfig.QYML_LOGIN_URL, true, new HttpCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks re-enable the button, so a failed request never leaves it stuck
                // disabled.
                binding.loginButton.setEnabled(true);
                binding.loginButton.setText("登录");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    binding.loginButton.setEnabled(true);
                    binding.loginButton.setText("提交");

                    com.alibaba.fastjson.JSONObject jo = JSON.parseObject(response);
                    if (jo == null) {
                        Toast.makeText(LoginActivity.this, "返回数据解析失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A missing message makes the comparison below throw. That lands in the catch
                    // and shows the generic parse-failure toast.
                    String m = jo.getString("message");

                    if (m.equalsIgnoreCase("ok")) {
                        Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_LONG).show();
                        com.alibaba.fastjson.JSONObject info = jo.getJSONObject("info");
                        if (info != null) {
                            user.update(app.loginAccount, password, info.getString("name"),
                                    info.getString("mobile"),
                                    info.getString("sex"),
                                    info.getString("chlx"),
                                    info.getString("qq"),
                                    info.getString("qymc"),
                                    info.getString("gs"),
                                    info.getString("zycp"),
                                    info.getString("dh"),
                                    info.getString("level"),
                                    info.getString("hangye"),
                                    info.getString("regtime"),
                                    info.getString("sf"),
                                    info.getString("city"),
                                    info.getString("userid"),
                                    info.getString("token"));
                        }
                        // The home screen is opened before the push alias is registered, and both
                        // happen even when info is absent.
                        goHome();
                        PushManager.registerPushAlian(app);

                    } else {
                        if ("E_MOBILE_LOGIN_NOT_EXIST_MOBILE".equalsIgnoreCase(m)) {
                            showRegisterTip(phoneTag);
                        } else {
                            // The error text falls back from errorinfo to info and then to a built
                            // message. For example, message "E_X" with neither field present ends
                            // with the service phone and " (E_X)".
                            String errorinfo = jo.getString("errorinfo");
                            if (EmptyUtils.isEmpty(errorinfo)) {
                                errorinfo = jo.getString("info");
                            }
                            if (EmptyUtils.isEmpty(errorinfo)) {
                                errorinfo = "输入用户名或密码不正确，如需帮助请联系" + AdvertManager.getInstance().servicePhone + " (" + m + ")";
                            }
                            Toast.makeText(LoginActivity.this, errorinfo, Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(LoginActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Asks whether to register the phone. Accepting stores the phone in app.smsPhone before
     * opening registration, and cancelling does nothing further.
     */
    public void showRegisterTip(String phone) {
        MaterialDialog.Builder alert_internetTip = new MaterialDialog.Builder(this);
        alert_internetTip.title("友情提示")
                .content(("您输入的手机号：" + phone + "未注册，请确认输入是否正确或者需要注册会员？"))
                .positiveText("注册会员")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogName, @NonNull DialogAction which) {
                        app.smsPhone = phone;

                        Intent intent = new Intent();
                        intent.setClass(LoginActivity.this, RegisterOneActivity.class);
                        startActivity(intent);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialogName, @NonNull DialogAction which) {

                    }
                });

        alert_internetTip.show();
    }

    /**
     * Each tick first decrements and then posts what 4, so from 120 the label shows 119 down to 0,
     * one second apart. After the 0 tick and one more sleep the loop exits and posts what 5. An
     * interrupt returns early and skips what 5.
     */
    public void startTime() {
        countdownThread = new Thread(new Runnable() {

            public void run() {
                try {
                    while (true) {
                        if (countdown <= 0) {
                            break;
                        }
                        countdown = countdown - 1;
                        android.os.Message msga = android.os.Message.obtain();
                        msga.what = 4;
                        countdownHandler.sendMessage(msga);
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                } catch (Exception e) {

                }
                // Forced to 0 before the finish message. The handler then sets it back to 120.
                countdown = 0;
                android.os.Message msg = android.os.Message.obtain();
                msg.what = 5;
                countdownHandler.sendMessage(msg);
            }
        });
        countdownThread.start();
    }


    /**
     * The keyboard is hidden first, and the userProtocol selection gates every manual login
     * attempt before requestLogin runs.
     */
    public void submitLogin() {
        super.hideInput();

        if (!binding.userProtocol.isSelected()) {
            Toast.makeText(this, "请勾选同意后再点登录", Toast.LENGTH_LONG).show();
            return;
        }

        requestLogin();
    }


    /**
     * Logs in with the unionId held by WXManager after WeChat authorization. On success the
     * account and password are stored as empty strings, because neither was entered.
     */
    public void wxLoginWithCht() {
        Map<String, String> parmas = new HashMap<String, String>();
        parmas.put("openid", WXManager.getInstance().unionId);
        parmas.put("type", "wxlogin");

        HttpUtils.POSTContext(this, parmas, ApiConfig.QYML_LOGIN_URL, true, new HttpCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The button is reset here too, although this path never disabled it.
                binding.loginButton.setEnabled(true);
                binding.loginButton.setText("登录");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    binding.loginButton.setEnabled(true);
                    binding.loginButton.setText("提交");

                    com.alibaba.fastjson.JSONObject jo = JSON.parseObject(response);
                    if (jo == null) {
                        Toast.makeText(LoginActivity.this, "返回数据解析失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String m = jo.getString("message");

                    if (m.equalsIgnoreCase("ok")) {
                        Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_LONG).show();
                        com.alibaba.fastjson.JSONObject info = jo.getJSONObject("info");
                        if (info != null) {
                            user.update("", "", info.getString("name"),
                                    info.getString("mobile"),
                                    info.getString("sex"),
                                    info.getString("chlx"),
                                    info.getString("qq"),
                                    info.getString("qymc"),
                                    info.getString("gs"),
                                    info.getString("zycp"),
                                    info.getString("dh"),
                                    info.getString("level"),
                                    info.getString("hangye"),
                                    info.getString("regtime"),
                                    info.getString("sf"),
                                    info.getString("city"),
                                    info.getString("userid"),
                                    info.getString("token"));
                        }

                        goHome();
                        PushManager.registerPushAlian(app);

                    } else {
                        // Either of these two codes sends the user to BindWxActivity to bind the
                        // WeChat account instead of showing an error.
                        if ("E_NEED_SMS_LOGIN_ERROR".equalsIgnoreCase(m) || "E001".equalsIgnoreCase(m)) {
                            // 绑定微信号
                            BindWxActivity.go(LoginActivity.this);
                        } else {
                            // Same fallback chain as password login: errorinfo, then info, then a
                            // built message ending with the message code in parentheses.
                            String errorinfo = jo.getString("errorinfo");
                            if (EmptyUtils.isEmpty(errorinfo)) {
                                errorinfo = jo.getString("info");
                            }
                            if (EmptyUtils.isEmpty(errorinfo)) {
                                errorinfo = "微信登录失败，如需帮助请联系" + AdvertManager.getInstance().servicePhone + " (" + m + ")";
                            }
                            Toast.makeText(LoginActivity.this, errorinfo, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(LoginActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Requires the userProtocol selection, like submitLogin, before starting WeChat authorization.
     */
    public void wxlogin() {
        if (!binding.userProtocol.isSelected()) {
            Toast.makeText(this, "请勾选同意后再点登录", Toast.LENGTH_LONG).show();
            return;
        }
        WXManager.getInstance().authReq(this, new WXManager.AuthCallback() {
            @Override
            public void authCallBack(final WXManager.WXAuthStep authStep) {
                // The auth callback may arrive off the main thread, so its result is handled
                // through runOnUiThread. Only ok and fail are acted on, and any other step is
                // ignored.
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (authStep == WXManager.WXAuthStep.ok) {
                            wxLoginWithCht();
                        } else if (authStep == WXManager.WXAuthStep.fail) {
                            Toast.makeText(LoginActivity.this, "微信登录失败，请稍后再试", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
    }

}
