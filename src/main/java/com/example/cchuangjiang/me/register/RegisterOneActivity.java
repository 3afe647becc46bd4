/*
 * Drives the first registration step, where the user enters a phone number, passes a captcha and
 * has an SMS code sent. The send button checks the number format and opens a captcha dialog. The
 * dialog's input goes to requestSms, which posts the encrypted phone. On success, requestSms
 * stores the phone and the server-returned code on the shared app object and starts a 120-second
 * countdown thread that reports to the UI through a Handler. submitRegister compares the typed
 * code with that stored code, so it is only meaningful after a successful send. It then opens
 * RegisterThreeActivity, which reads the same app fields.
 */
package com.example.cchuangjiang.me.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.dialog.CaptchaFragment;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

import app.binding.RegisterOneActivityBinding;
import app.config.ApiConfig;
import com.example.cchuangjiang.utils.Encryptor;
import com.example.cchuangjiang.utils.PhoneUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class RegisterOneActivity extends AppBaseFragmentActivity {

    protected static final String TAG3 = "RegisterOneActivity";
    RegisterOneActivityBinding binding ;
    /**
     * Seconds left before a resend is allowed. The worker thread decrements it and the UI thread
     * resets it; it is volatile so each thread sees the other's writes. Any code that sets it to 0
     * makes the worker loop end after its current sleep.
     */
    volatile int countdown = 120;
    private CaptchaFragment captchaDialog;

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread
     * building the activity, which is the main thread. Message 4 shows the remaining seconds and
     * disables the send button. Message 5 restores the resend label, re-enables the button and
     * resets the counter.
     */
    private android.os.Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            // The worker thread still posts message 5 after onDestroy has zeroed the counter, so
            // messages arriving after destruction are dropped here rather than touching released
            // views.
            if (RegisterOneActivity.this.isDestroyed()) return;
            switch (msg.what) {
                case 4:
                    binding.phoneInputBar.setRightExtraView(countdown  +"秒");
                    binding.phoneInputBar.setRightExtraViewEnable(false);
                    break;
                case 5:
                    // Resetting here lets the next startTime count down a full 120 seconds again.
                    countdown = 120;
                    binding.phoneInputBar.setRightExtraView("重发短信");
                    binding.phoneInputBar.setRightExtraViewEnable(true);
                    break;
            }
        };
    };
    /**
     * Runs one tick per second on a new thread: it decrements under the activity lock, posts
     * message 4, then sleeps. For example, starting from 120 the label shows 119, 118 and so on
     * down to 0 over about two minutes, and then message 5 is posted.
     */
    public void startTime(){
        new Thread(new Runnable() {
            public void run() {
                try {
                    while (countdown > 0) {
                        synchronized (RegisterOneActivity.this) {
                            countdown --;
                        }
                        handler.sendMessage(android.os.Message.obtain(handler, 4));
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {}
                    }
                } catch (Exception e) {
                }
                // Forced to 0 before message 5, which the handler then turns back into 120.
                countdown = 0;
                handler.sendMessage(android.os.Message.obtain(handler, 5));
            }
        }).start();
    }

    String phone;
    /**
     * 发送验证码
     */
    private void requestSms(final String phone, String pcode) {
        String dealPhone = null;
        // If encryption throws, a toast is shown and no request is sent.
        try {
            dealPhone = Encryptor.getInstance().encrypt(phone);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,"密钥生成失败，请联系管理员",Toast.LENGTH_LONG).show();
            return;
        }
        Map<String,String> hashMap = new HashMap<String, String>();
        hashMap.put("m", dealPhone);
        hashMap.put("t", "0");
        hashMap.put("pcode", pcode);
        HttpUtils.POSTContext(this, hashMap, ApiConfig.REGISTER_SMS_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String result, int errorCode) {
                if(result != null){
                    try {
                        JSONObject resultObject = new JSONObject(result);
                        // The message is lower-cased here. The error codes below are compared
                        // ignoring case, so they still match.
                        String status = resultObject.getString("message").toLowerCase();
                        if ("success".equals(status)) {
                            app.smsPhone = phone;
                            // This is the value submitRegister later compares against the user's
                            // input.
                            app.sentSmsCode = resultObject.getString("code");
                            startTime() ;
                            if (EmptyUtils.isNotEmpty(captchaDialog))  captchaDialog.dismiss();
                            Toast.makeText(RegisterOneActivity.this, "短信发送成功", Toast.LENGTH_LONG).show();
                        } else {
                            // An already-registered number gets an offer to switch to SMS login
                            // instead of an error toast.
                            if ("E_USER_REGUSR_REPEAT".equalsIgnoreCase(status)) {
                                showRegisterTip(phone);
                            } else {
                                if ("E_USER_WRONG_PICCODE".equalsIgnoreCase(status)) {
                                    // A wrong picture code reloads the captcha so the next attempt
                                    // uses a fresh image. The server's errorinfo is then shown.
                                    captchaDialog.refreshData();
                                }
                                Toast.makeText(RegisterOneActivity.this, resultObject.getString("errorinfo"), Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        Toast.makeText(RegisterOneActivity.this,
                                "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(RegisterOneActivity.this,
                            "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Dismisses any earlier dialog so only one is shown at a time. It passes the phone in the
     * dialog arguments and routes each captcha entry to requestSms with the same phone.
     */
    private void showCaptchaDialog(final String phone) {
        if (captchaDialog != null) captchaDialog.dismiss();
        captchaDialog = new CaptchaFragment();
        Bundle info = new Bundle();
        info.putString("phone", phone);
        captchaDialog.setArguments(info);
        captchaDialog.setEvaluationListener(new CaptchaFragment.CaptchaListener() {
            @Override
            public void onDeal(String input) {
                requestSms(phone, input);
            }
        });
        captchaDialog.show(getSupportFragmentManager() , LoginActivity.class.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterOneActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.helpText.setText("如无法接收联系"
                + AdvertManager.getInstance().servicePhone + "（张先生）");

        // A phone left in app.smsPhone by another screen is prefilled once and then cleared, so it
        // is not reused on a later visit.
        if(EmptyUtils.isNotEmpty(app.smsPhone)){
            binding.phoneInputBar.setTextValue(app.smsPhone);
            app.smsPhone = "";
        }

        binding.phoneInputBar.setEditInputType(this , "KeyBoardType:3");
        binding.phoneInputBar.setRightExtraView("发送短信", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String phone = binding.phoneInputBar.getTextValue();
                // The format check runs before the captcha, so invalid numbers never reach the
                // captcha dialog or the request.
                if (!PhoneUtils.isMobileNum(phone)) {
                    Toast.makeText(RegisterOneActivity.this, "手机号码格式不正确", Toast.LENGTH_LONG).show();
                    return;
                }
                showCaptchaDialog(phone);
            }
        });

        binding.smsCodeInputBar.setEditInputType(this ,"KeyBoardType:2");
        // Registration requires the protocol view to be selected. A confirmation dialog then runs
        // submitRegister on the positive button and calls ActivityStack.exit() on the negative
        // button.
        binding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.userProtocol.isSelected()) {
                    Toast.makeText(RegisterOneActivity.this, "请勾选同意后再点注册", Toast.LENGTH_LONG).show();
                    return;
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(RegisterOneActivity.this);
                builder.title("温馨提示").content("我已阅读并同意《安全承诺书》、《用户协议》和《隐私政策》。").positiveText("确定").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        submitRegister();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        ActivityStack.exit();
                    }
                });
                builder.show();
            }
        });

        binding.userProtocol.setParentActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Zeroing under the same lock the worker uses ends its loop. Removing queued messages
        // drops ticks already posted.
        synchronized (this) {
            countdown = 0;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The positive button stores the phone in app.smsPhone and opens LoginActivity with the extra
     * loginType=sms. Cancel only closes the dialog.
     */
    public void showRegisterTip(final String phone){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("友情提示")
                .content("您输入的手机号："+phone+"已注册，是否返回手机短信验证登录？")
                .positiveText("用手机号短信登录")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        app.smsPhone = phone ;
                        Intent intent = new Intent();
                        intent.setClass(RegisterOneActivity.this,LoginActivity.class) ;
                        intent.putExtra("loginType","sms") ;
                        startActivity(intent);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {}
                });
        builder.show();
    }


    public void submitRegister(){
        String smsCode = binding.smsCodeInputBar.getTextValue();
        // An empty or null entry is rejected before any comparison.
        if (smsCode == null || smsCode.equals("")) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
        } else {
            if (app.sentSmsCode.equals(smsCode)) {
                hideInput();
                // Locks both inputs once the code matches, so the verified phone and code cannot
                // be changed before moving on.
                binding.phoneInputBar.setIsEditable(false);
                binding.smsCodeInputBar.setIsEditable(false);
                synchronized (this) {
                    // Stops the countdown thread, since no further resend is needed after
                    // verification.
                    countdown = 0 ;
                }
                Intent intent = new Intent();
                intent.setClass(RegisterOneActivity.this,RegisterThreeActivity.class);
                startActivity(intent);
            }
            else{
                Toast.makeText(this, "验证码不正确", Toast.LENGTH_LONG).show();
            }
        }
    }
}
