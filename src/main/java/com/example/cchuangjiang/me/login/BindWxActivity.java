/*
 * Links a WeChat identity to a phone-number account. On start the screen asks WXManager for the
 * WeChat profile and shows its avatar and nickname. Tapping the SMS button checks the phone
 * number, opens a picture-captcha dialog, and the entered captcha triggers an SMS-code request.
 * When that request succeeds, a background thread counts down 120 seconds and posts messages to a
 * Handler that relabels and locks the button. Login sends the phone, the SMS code, an account uid
 * chosen through AccountView and the WeChat union id and nickname; on success it saves the
 * profile, opens the home screen and registers the push alias.
 */
package com.example.cchuangjiang.me.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.CHTApplication;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.Push.PushManager;
import com.example.cchuangjiang.a3thParty.dialog.CaptchaFragment;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.me.login.accountDialog.AccountView;
import com.example.cchuangjiang.me.register.RegisterOneActivity;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;
import com.example.cchuangjiang.wxapi.WXManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import app.config.ApiConfig;
import app.binding.ActivityBindWxBinding;
import com.example.cchuangjiang.utils.Encryptor;
import com.example.cchuangjiang.utils.PhoneUtils;

public class BindWxActivity extends AppBaseFragmentActivity {
    ActivityBindWxBinding binding;
    /**
     * Kept between login attempts so an account picked for one phone number is reused until the
     * number in the field changes.
     */
    AccountView accountView;
    /**
     * Remembered so a new captcha dialog can dismiss the previous one, and so a successful SMS
     * request can close it.
     */
    private CaptchaFragment codeDialog;

    public static void go(Context context) {
        context.startActivity(new Intent(context, BindWxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // View binding replaces findViewById; every view access below goes through this field, so
        // it must be set before initView runs.
        binding = ActivityBindWxBinding.inflate(getLayoutInflater());
        View view  = binding.getRoot();
        setContentView(view);


        initView();

    }



    public void initView(){
        // The phone field and the SMS field get different keyboard configuration strings, passed
        // as is to the custom input view.
        binding.loginPhone.setEditInputType(this, R.id.login_phone, "KeyBoardType:3");
        binding.loginSms.setEditInputType(this, R.id.login_sms, "KeyBoardType:2");

        // The callback may change views, so its body is posted with runOnUiThread. The avatar URL
        // and nickname are read from WXManager only after it reports the ok step.
        WXManager.getInstance().getUserInfo(new WXManager.AuthCallback() {
            @Override
            public void authCallBack(WXManager.WXAuthStep step) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(step == WXManager.WXAuthStep.ok){
                            String url = WXManager.getInstance().headImgUrl;
                            // Both disk and memory caching are off, so the avatar is fetched fresh
                            // each time. It is cropped to an 85dp square, clipped to a circle and
                            // shows the default avatar drawable until it loads.
                            Glide.with(getApplicationContext())
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .override(DisplayUtils.dp2px(85),DisplayUtils.dp2px(85)).centerCrop()
                            .placeholder(R.drawable.touxiang)
                            .transform(new GlideCircleTransform(BindWxActivity.this))
                            .into(binding.wechatAvatar);

                            binding.nickName.setText(WXManager.getInstance().nickname);
                        }else {
                            Toast.makeText(BindWxActivity.this, "获取微信授权信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        binding.loginSmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNum = binding.loginPhone.getTextValue();
                // The captcha dialog opens only for a number that PhoneUtils accepts; otherwise a
                // toast says the format is wrong and no request is sent.
                if (!PhoneUtils.isMobileNum(phoneNum)) {
                    Toast.makeText(BindWxActivity.this, "手机号码格式不正确", Toast.LENGTH_LONG).show();
                } else {
                    showCodeDialog(phoneNum);
                }
            }
        });

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitLogin();
            }
        });



    }

    /**
     * Seconds left before the SMS button may be used again. The timer thread counts it down, and
     * the Handler resets it to 120 when the countdown finishes.
     */
    int countdown = 120;
    private Thread timerThread;

    /**
     * Runs on the thread that created the activity, so the timer thread reports through messages
     * here instead of touching views itself. The label reads countdown when the message is
     * handled, not when it was sent.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 倒计时中
                case 4:
                    binding.loginSmd.setText(countdown + "秒");
                    binding.loginSmd.setEnabled(false);
                    break;
                // 倒计时结束
                case 5:
                    countdown = 120;
                    binding.loginSmd.setText("重发短信");
                    binding.loginSmd.setEnabled(true);
                    break;
            }
        }
    };

    /**
     * Encrypts the phone number and posts it with the captcha code. If encryption throws, a toast
     * is shown and no request is made, so the countdown never starts.
     */
    private void requestSmsCode(final String phone, String pcode)  {
        String m = null;
        try {
            m = Encryptor.getInstance().encrypt(phone);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "密钥生成失败，请联系管理员",
                    Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("m", m);
        map.put("t", "12");
        map.put("pcode", pcode);
        HttpUtils.POSTContext(BindWxActivity.this, map, ApiConfig.VERIFY_CODE_NEW_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String messageInfo = jsonObject.optString("message");

                        // Only a "success" message counts as sent. The phone and the returned code
                        // are stored on app, the countdown starts and the captcha dialog closes.
                        if ("success".equalsIgnoreCase(messageInfo)) {
                            app.smsPhone = phone;
                            app.sentSmsCode = jsonObject.getString("code");

                            startTime();

                            if (EmptyUtils.isNotEmpty(codeDialog))
                                codeDialog.dismiss();
                            Toast.makeText(BindWxActivity.this, "短信发送成功", Toast.LENGTH_LONG).show();
                        }else if("E_USER_REGUSR_NODATA".equalsIgnoreCase(messageInfo)) {
                            showRegisterTip(phone);
                        } else {
                            // For a wrong picture code the captcha image is refreshed so the user
                            // can retry in the same dialog. Every non-success code then shows the
                            // server's errorinfo text.
                            if("E_USER_WRONG_PICCODE".equalsIgnoreCase(messageInfo)){
                                //当图形验证码错误的时候，重新刷新图形验证码
                                codeDialog.refreshData();
                            }
                            Toast.makeText(BindWxActivity.this, jsonObject.getString("errorinfo"),
                                    Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(BindWxActivity.this, "数据解析失败",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(BindWxActivity.this, "请求失败请重试",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }



    /**
     * Each call replaces any open dialog. The phone goes into the fragment arguments, and the
     * listener closes over the same phone so the SMS request uses it with the picture code the
     * user typed.
     */
    private void showCodeDialog(final String phone){

        if(codeDialog != null)
            codeDialog.dismiss();

        codeDialog = new CaptchaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        codeDialog.setArguments(bundle);
        codeDialog.setEvaluationListener(new CaptchaFragment.CaptchaListener() {
            @Override
            public void onDeal(String picCode) {
                requestSmsCode(phone, picCode);
            }
        });
        // The fragment tag is LoginActivity's class string, shared with the login screen's captcha
        // dialog.
        codeDialog.show(getSupportFragmentManager(), LoginActivity.class.toString());
    }

    /**
     * Sets the application's isForegroundInit flag and opens the home screen on tab 0. Finishing
     * this activity keeps Back from returning to it.
     */
    private void goHome() {
        CHTApplication.getApplication().isForegroundInit = true;

        Intent intent = new Intent();
        intent.setClass(this, HomeActivity.class);
        intent.putExtra("tabIndex", 0);
        startActivity(intent);

        this.finish();
    }



    /**
     * Checks each field in order and stops at the first empty one, showing that field's hint as
     * the toast. A login request goes out only once AccountView yields a non-empty uid.
     */
    public void requestLogin() {
        Map<String, String> map = new HashMap<>();
        String phoneNum = binding.loginPhone.getTextValue();
        if (EmptyUtils.isEmpty(phoneNum)) {
            Toast.makeText(this, binding.loginPhone.getHint(), Toast.LENGTH_LONG).show();
            return;
        }
        String smsCode = binding.loginSms.getTextValue();
        if (EmptyUtils.isEmpty(smsCode)) {
            Toast.makeText(this, binding.loginSms.getHint(), Toast.LENGTH_LONG).show();
            return;
        }

        // A new AccountView is built when the phone differs from the one it was set up with. For
        // example, after choosing an account for one number and then typing another, the old
        // choice is dropped and a new one is required.
        if(accountView == null){
            accountView = new AccountView(this);
        }else if(!phoneNum.equalsIgnoreCase(accountView.phone)){
            accountView = new AccountView(this);
        }

        String uid = accountView.getSelectAccount();
        // With no account chosen yet, the chooser is shown and the method returns. account_ok
        // re-enters requestLogin, which reads both fields again and then finds a uid. Dismissing
        // the chooser sends nothing.
        if(EmptyUtils.isEmpty(uid)){

            accountView.setPhoneForAccount(phoneNum);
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

        map.put("code", smsCode);
        map.put("mobile", phoneNum);
        map.put("uid", uid);
        map.put("type", "wxlogin");
        // The WeChat union id goes under the "openid" key. Both WeChat values are read now, so
        // they are whatever WXManager holds at the moment of the tap.
        map.put("openid", WXManager.getInstance().unionId);
        map.put("wxname", WXManager.getInstance().nickname);

        // The button is disabled while the request runs so repeated taps can't send duplicate
        // logins. Both callbacks re-enable it.
        binding.loginButton.setEnabled(false);
        binding.loginButton.setText("登录中...");
        HttpUtils.POSTContext(this, map, ApiConfig.QYML_LOGIN_URL, true,
                new HttpCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        binding.loginButton.setEnabled(true);
                        binding.loginButton.setText("登录");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            binding.loginButton.setEnabled(true);
                            binding.loginButton.setText("提交");
                            com.alibaba.fastjson.JSONObject jsonObject = JSON
                                    .parseObject(response);
                            if (jsonObject == null) {
                                Toast.makeText(BindWxActivity.this, "返回数据解析失败",
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String messageInfo = jsonObject.getString("message");
                            // Login success is signalled by "ok", unlike the "success" checked by
                            // the SMS request. The user is updated only if an "info" object is
                            // present, yet goHome and push registration run either way.
                            if (messageInfo.equalsIgnoreCase("ok")) {
                                Toast.makeText(BindWxActivity.this, "登录成功", Toast.LENGTH_LONG)
                                        .show();
                                com.alibaba.fastjson.JSONObject jsonInfo = jsonObject
                                        .getJSONObject("info");
                                if (jsonInfo != null) {
                                    // The first two arguments are always empty strings; the
                                    // remaining ones are copied field by field from the info
                                    // object in this fixed order.
                                    user.update("", "",
                                            jsonInfo.getString("name"),
                                            jsonInfo.getString("mobile"),
                                            jsonInfo.getString("sex"),
                                            jsonInfo.getString("chlx"),
                                            jsonInfo.getString("qq"),
                                            jsonInfo.getString("qymc"),
                                            jsonInfo.getString("gs"),
                                            jsonInfo.getString("zycp"),
                                            jsonInfo.getString("dh"),
                                            jsonInfo.getString("level"),
                                            jsonInfo.getString("hangye"),
                                            jsonInfo.getString("regtime"),
                                            jsonInfo.getString("sf"),
                                            jsonInfo.getString("city"),
                                            jsonInfo.getString("userid"),
                                            jsonInfo.getString("token"));
                                }

                                goHome();

                                PushManager.registerPushAlian(app);

                            } else {
                                String errorStr = jsonObject
                                        .getString("errorinfo");

                                // The error text falls back in order: errorinfo, then info, then a
                                // generic message. The generic message includes the
                                // customer-service phone from AdvertManager and the server's
                                // message code in brackets.
                                if (EmptyUtils.isEmpty(errorStr)) {
                                    errorStr = jsonObject.getString("info");
                                }
                                if (EmptyUtils.isEmpty(errorStr)) {
                                    errorStr = "输入用户名或密码不正确，如需帮助请联系" + AdvertManager.getInstance().servicePhone + " (" + messageInfo + ")";
                                }
                                Toast.makeText(BindWxActivity.this, errorStr,
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(BindWxActivity.this,
                                    "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Registering stores the phone on app before opening RegisterOneActivity and leaves this
     * screen open. Cancelling closes this screen.
     */
    public void showRegisterTip(final String phone){

        MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(this);
        materialDialog.title("友情提示")
                .content("您输入的手机号：" + phone + "未注册，请确认输入是否正确或者需要注册会员？")
                .positiveText("注册会员")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        app.smsPhone = phone;
                        Intent intent = new Intent();
                        intent.setClass(BindWxActivity.this, RegisterOneActivity.class);
                        startActivity(intent);
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                finish();
            }
        });

        materialDialog.show();
    }


    /**
     * Each tick lowers countdown by one, posts message 4 and sleeps a second. From 120, the button
     * shows 119秒 down to 0秒 over about two minutes, and then message 5 re-enables it.
     */
    public void startTime() {
        timerThread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    while (countdown > 0 && !Thread.currentThread().isInterrupted()) {
                        countdown--;
                        Message msg = Message.obtain();
                        msg.what = 4;
                        timerHandler.sendMessage(msg);
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e3) {
                            // Sleep clears the interrupt flag when it throws, so the flag is set
                            // again here. That ends the loop, and the check below skips the final
                            // message.
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (Exception e) {
                }
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                // Forces zero on normal completion before message 5; the Handler then sets the
                // value back to 120.
                countdown = 0;
                Message msg = Message.obtain();
                msg.what = 5;
                timerHandler.sendMessage(msg);
            }
        });
        timerThread.start();
    }

    @Override
    protected void onDestroy() {
        // Interrupting the thread stops further ticks, and removing queued messages keeps the
        // Handler from touching the binding after the activity is gone.
        if (timerThread != null) {
            timerThread.interrupt();
        }
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Hides the soft keyboard first so the toasts and the account dialog are not covered.
     */
    public void submitLogin(){
        super.hideInput();
        requestLogin();
    }


}
