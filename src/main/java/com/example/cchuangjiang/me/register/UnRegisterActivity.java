/*
 * Lets a logged-in user cancel their membership after confirming the phone number by SMS. Tapping
 * the send-SMS action checks the number format and opens a captcha dialog. The picture code
 * entered there is sent with the encrypted phone to request an SMS code. On success, a background
 * thread counts down and posts messages to the handler, which relabels the send button on the main
 * thread. Confirming the register button's dialog runs submit, which checks the form, posts the
 * token, phone and code, and on an OK reply logs the user out and closes the home stack.
 */
package com.example.cchuangjiang.me.register;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.binding.ActivityUnRegisterBinding;
import app.config.ApiConfig;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.Push.PushManager;
import com.example.cchuangjiang.a3thParty.dialog.CaptchaFragment;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;

import com.example.cchuangjiang.utils.Encryptor;
import com.example.cchuangjiang.utils.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class UnRegisterActivity extends AppBaseFragmentActivity {



    /**
     * Inflated in onCreate; every view access goes through it, so nothing may use it before
     * onCreate runs.
     */
    ActivityUnRegisterBinding binding;

    /**
     * Set only when the SMS request succeeds, together with verifyCode below.
     */
    String mobile;
    String verifyCode;
    /**
     * Seconds left before another SMS may be requested, starting at 120. The countdown thread
     * writes it and the handler reads it; message 5 resets it.
     */
    int countdown = 60*2;
    // 4：倒计时刷新，5：倒计时结束
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4:
                    // For example, after the first tick countdown is 119, so the label reads
                    // "119秒" and stays disabled, which blocks a second request while counting.
                    binding.phoneInputBar.setRightExtraView(countdown + "秒");
                    binding.phoneInputBar.setRightExtraViewEnable(false);
                    break;
                case 5:
                    // Restores 120 so the next startTime counts a full two minutes again.
                    countdown = 60*2;
                    binding.phoneInputBar.setRightExtraView("重发短信");
                    binding.phoneInputBar.setRightExtraViewEnable(true);
                    break;
             }
        }
    };
    /**
     * The most recent captcha dialog; null until first shown, and replaced each time showSmsDialog
     * runs.
     */
    private CaptchaFragment smsDialog;
    /**
     * Kept so onDestroy can interrupt the running countdown.
     */
    private Thread countdownThread;

    /**
     * 用图形验证码请求发送短信验证码
     *
     * @param phone
     */
    private void sendSmsCode(final String phone, String code) {
        // If encryption throws, a toast is shown and no request is sent.
        String mc = null;
        try {
            mc = Encryptor.getInstance().encrypt(phone);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(UnRegisterActivity.this, "密钥生成失败，请联系管理员", Toast.LENGTH_LONG).show();
            return;
        }
        // m carries the encrypted phone, t a fixed value, and pcode the captcha text typed into
        // the dialog.
        Map<String, String> map = new HashMap<>();
        map.put("m", mc);
        map.put("t", "13");
        map.put("pcode", code);
        HttpUtils.POSTContext(this, map, ApiConfig.VERIFY_CODE_NEW_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {

                if (response != null ) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        // Lowercased so the match against "success" ignores case; a missing key
                        // makes getString throw into the catch below.
                        String message = obj.getString("message").toLowerCase();
                        if ("success".equals(message)) {
                            // Success path: remember the phone and the returned code, start the
                            // countdown, then close the captcha dialog.
                            UnRegisterActivity.this.mobile =phone;
                            UnRegisterActivity.this.verifyCode = obj.getString("code");
                            startTime();
                            if (EmptyUtils.isNotEmpty(smsDialog))
                                smsDialog.dismiss();
                            Toast.makeText(UnRegisterActivity.this, "短信发送成功", Toast.LENGTH_LONG).show();
                        } else {
                            // A wrong picture code reloads the image in the still-open dialog so
                            // the user can retry; other errors only show the server's errorinfo.
                            if ("E_USER_WRONG_PICCODE".equalsIgnoreCase(message)){
                                smsDialog.refreshData();
                            }
                            Toast.makeText(UnRegisterActivity.this, obj.getString("errorinfo"), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(UnRegisterActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                } else {

                    Toast.makeText(UnRegisterActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * 如果以前弹出过，再次弹出前先dismiss掉
     *
     * @param phone
     */
    private void showSmsDialog(final String phone) {
        // Dismissing the old dialog keeps only one captcha dialog on screen at a time.
        if (smsDialog != null) {
            smsDialog.dismiss();
        }

        smsDialog = new CaptchaFragment();
        Bundle b = new Bundle();
        b.putString("phone", phone);
        smsDialog.setArguments(b);
        // The listener captures phone, so the number validated at click time is the one used, even
        // if the input bar is edited afterwards.
        smsDialog.setEvaluationListener(new CaptchaFragment.CaptchaListener() {
            @Override
            public void onDeal(String coad) {
                sendSmsCode(phone, coad);
            }
        });
        smsDialog.show(getSupportFragmentManager(), LoginActivity.class.toString());
    }

    /**
     * Fills the help text and prefills the phone from the current user, then wires the send-SMS
     * and register buttons.
     */
    public void initView() {
        binding.help.setText("如无法接收联系" + AdvertManager.getInstance().servicePhone + "（张先生）");
        binding.phoneInputBar.setTextValue(user.mobilePhone());
        binding.phoneInputBar.setRightExtraView("发送短信", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.phoneInputBar.getTextValue();
                if (!PhoneUtils.isMobileNum(phone)) {
                    Toast.makeText(UnRegisterActivity.this, "手机号码格式不正确", Toast.LENGTH_LONG).show();
                } else {
                    showSmsDialog(phone);
                }
            }
        });
        // Numeric keyboard for the SMS code field.
        binding.smsCodeInputBar.setEditInputType(this,"KeyBoardType:"+ InputType.TYPE_CLASS_NUMBER);
        binding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unregistering needs explicit confirmation; the positive button runs submit, and
                // the negative button closes the whole screen rather than just the dialog.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(UnRegisterActivity.this);
                builder.title("友情提示")
                        .content("您确定需要注销会员吗？")
                        .positiveText("注销会员")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                submit();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                UnRegisterActivity.this.finish();
                            }
                        });
                builder.show();

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which reads binding.
        binding = ActivityUnRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onDestroy() {
        // Interrupting ends the loop at its next check. Removing queued messages stops a late 4 or
        // 5 from reaching views after destruction.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Each call starts a new thread that decrements countdown once a second and posts 4 on every
     * tick; from 120 that is 120 messages over about two minutes, then 5 once countdown reaches 0.
     */
    public void startTime() {
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (countdown > 0 && !Thread.currentThread().isInterrupted()) {
                        countdown--;
                        Message message = Message.obtain();
                        message.what = 4;
                        handler.sendMessage(message);

                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // Catching InterruptedException clears the flag, so it is set again;
                            // both the loop condition and the check below depend on it.
                            Thread.currentThread().interrupt();
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                }
                // An interrupted thread exits without posting 5, so a destroyed screen gets no
                // final update.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                countdown = 0;
                Message message = Message.obtain();
                message.what = 5;
                handler.sendMessage(message);
            }
        });
        t.start();
        countdownThread = t;

    }

    /**
     * Sends the unregister request with the number and code currently in the input bars.
     */
    public void submit() {
        // Stops here when the form's required fields are not filled.
        boolean bret = binding.syFrom.checkRequire(true, this);
        if(!bret){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", user.userToken());
        params.put("mobile", binding.phoneInputBar.getTextValue());
        params.put("code", binding.smsCodeInputBar.getTextValue());
        HttpUtils.POSTContext(this, params, ApiConfig.QYML_DELETE_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    String des = "请求失败请重试";
                    try {
                        JSONObject obj = new JSONObject(response);
                        String message = obj.getString("message");
                        if ("OK".equalsIgnoreCase(message)) {
                            // On OK, the session is cleared first, then notifications are
                            // cancelled, and only then are the home screen and this tab finished.
                            UnRegisterActivity.this.user.logoutWithoutPwd();
                            PushManager.cancelNotification();
                            ActivityStack.finishHomeActivityWithMeTab();
                            des = "会员注销成功";
                            Toast.makeText(UnRegisterActivity.this, des, Toast.LENGTH_LONG).show();
                        } else {
                            des = obj.getString("errorinfo");
                            Toast.makeText(UnRegisterActivity.this, des, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(UnRegisterActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(UnRegisterActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

}
