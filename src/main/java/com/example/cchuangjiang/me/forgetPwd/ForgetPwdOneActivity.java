/*
 * Runs the first step of a password reset: the user enters a phone number, solves a picture
 * captcha, receives an SMS code and must type it back before going on to ForgetPwdThreeActivity.
 * The send button checks the phone format and opens CaptchaFragment. Its answer starts
 * verifyPhone, which asks the server whether the encrypted number may be used, and only an "ok"
 * leads on to sendSmsCode. A successful send stores the phone, the expected code and the ulist
 * entries on the shared app object, and starts a background thread. That thread counts countdown
 * down once a second and posts to timerHandler, which shows the seconds left on the send button
 * and enables it again at the end. Submit compares the typed code with the stored one on the
 * device.
 */
package com.example.cchuangjiang.me.forgetPwd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.dialog.CaptchaFragment;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;

import app.binding.ForgetPwdOneBinding;
import app.config.ApiConfig;

import com.example.cchuangjiang.utils.Encryptor;
import com.example.cchuangjiang.utils.PhoneUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ForgetPwdOneActivity extends AppBaseFragmentActivity {

    /**
     * Seconds left before another SMS may be sent; the countdown thread writes it and timerHandler
     * reads it, and setting it to 0 ends the thread's loop.
     */
    int countdown = 120;
    private Thread countdownThread;
    String phone;

    ForgetPwdOneBinding binding;
    private CaptchaFragment picCodeDialog;

    /**
     * The phone number is encrypted before it is sent; if encryption throws, a toast shows and no
     * request is made.
     */
    private void verifyPhone(String phone, String code) {
        String oPhone = "";
        try {
            oPhone = Encryptor.getInstance().encrypt(phone);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ForgetPwdOneActivity.this, "密钥生成失败，请联系管理员", Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("m", oPhone);
        HttpUtils.POSTContext(ForgetPwdOneActivity.this, params, ApiConfig.MOBILE_EXIST_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception error, int id) {

            }

            @Override
            public void onResponse(String res, int status) {
                if (res == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(res.toString());
                    // "ok" means the number may be used, so the SMS request is sent with the same
                    // captcha answer; "no" opens a dialog with the server's info text.
                    if ("ok".equalsIgnoreCase(jsonObject.getString("message").toLowerCase())) {//手机号可以，短信发送
                        sendSmsCode(phone, code);
                    } else if ("no".equalsIgnoreCase(jsonObject.getString("message")
                            .toLowerCase())) {// 手机号不能用，弹框提示
                        openDialog(jsonObject.getString("info"));
                    } else {// 其他情况提示
                        Toast.makeText(ForgetPwdOneActivity.this, jsonObject.getString("info"), Toast.LENGTH_LONG)
                                .show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ForgetPwdOneActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }

            }
        });
    }


    /**
     * Posts the encrypted phone and the captcha answer as pcode; "u" and "t" are fixed values.
     */
    private void sendSmsCode(String phone, String picCode) {
        String oPhone = "";
        try {
            oPhone = Encryptor.getInstance().encrypt(phone);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ForgetPwdOneActivity.this, "密钥生成失败，请联系管理员", Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("m", oPhone);
        params.put("u", "");
        params.put("t", "11");
        params.put("pcode", picCode);

        // Clears the stored code before the request, so a code from an earlier send can't pass
        // submit while this request is pending or if it fails.
        app.sentResetCode = "";
        HttpUtils.POSTContext(ForgetPwdOneActivity.this, params, ApiConfig.VERIFY_CODE_NEW_URL, false, new HttpCallback() {
            @Override
            public void onError(Call call, Exception error, int id) {

            }

            @Override
            public void onResponse(String res, int status) {
                if (res == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(res.toString());
                    String message = jsonObject.getString("message").toLowerCase();

                    if ("success".equals(message)) {
                        app.resetPhone = phone;
                        // The expected SMS code comes back in the response and is kept on app for
                        // the local check on submit.
                        app.sentResetCode = jsonObject.getString("code");
                        String ulistStr = jsonObject.getString("ulist");
                        if (ulistStr != null) {
                            LinkedList<String> messages = new LinkedList<String>();
                            // ulist holds JSON array text; each element is read as a string into
                            // app.messages.
                            JSONArray array = new JSONArray(ulistStr);
                            for (int i = 0; i < array.length(); i++) {
                                messages.add(array.getString(i));
                            }
                            app.messages = messages;
                        }
                        startTime();
                        Toast.makeText(ForgetPwdOneActivity.this, "短信已发送", Toast.LENGTH_LONG).show();
                    } else {
                        // A wrong captcha answer reopens a new captcha dialog for the same phone,
                        // and the server's errorinfo is shown as well.
                        if ("E_USER_WRONG_PICCODE".equalsIgnoreCase(message)) {//图片验证码不正确，刷新验证码
                            showPicCodeDialog(phone);
                        }
                        Toast.makeText(ForgetPwdOneActivity.this, jsonObject.getString("errorinfo"), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ForgetPwdOneActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void showPicCodeDialog(String phone) {
        // Closes any earlier dialog, so only one captcha dialog is open at a time when it is
        // reopened after a wrong answer.
        if (picCodeDialog != null) {
            picCodeDialog.dismiss();
        }
        picCodeDialog = new CaptchaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        picCodeDialog.setArguments(bundle);
        picCodeDialog.setEvaluationListener(new CaptchaFragment.CaptchaListener() {
            @Override
            public void onDeal(String picCode) {
                // Every captcha answer starts from the phone check again, not from sendSmsCode
                // directly.
                verifyPhone(phone, picCode);
                if (EmptyUtils.isNotEmpty(picCodeDialog)) {
                    picCodeDialog.dismiss();
                }
            }
        });
        picCodeDialog.show(getSupportFragmentManager(), LoginActivity.class.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForgetPwdOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.helpText.setText("如无法接收联系" + AdvertManager.getInstance().servicePhone + "（王先生）");
        binding.phoneInputBar.setEditInputType(this, "KeyBoardType:3");

        // A logged-in user can only reset the password for their own stored mobile number.
        if (user.isLogin()) {
            binding.phoneInputBar.setTextValue(user.mobilePhone());
            binding.phoneInputBar.setIsEditable(false);
        }

        binding.phoneInputBar.setRightExtraView("发送短信", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.phoneInputBar.getTextValue();
                // The captcha dialog opens only for a non-empty phone that PhoneUtils.isMobileNum
                // accepts.
                if (phone == null || phone.length() == 0) {
                    Toast.makeText(ForgetPwdOneActivity.this, "手机号不能为空", Toast.LENGTH_LONG).show();
                    return;
                } else if (!PhoneUtils.isMobileNum(phone)) {
                    Toast.makeText(ForgetPwdOneActivity.this, "手机号格式不正确", Toast.LENGTH_LONG).show();
                    return;
                }
                showPicCodeDialog(phone);
            }
        });
        binding.smsCodeInputBar.setEditInputType(this, "KeyBoardType:2");
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 展开校验
                if (!binding.syForm.checkRequire(true, ForgetPwdOneActivity.this)) return;
                // 校验验证码
                if (EmptyUtils.isNotEmpty(app.sentResetCode) && app.sentResetCode.equals(binding.smsCodeInputBar.getTextValue())) {
                    binding.phoneInputBar.setIsEditable(false);
                    binding.smsCodeInputBar.setIsEditable(false);
                    // Ends the countdown thread's loop after its current sleep; the thread then
                    // posts the finish message, which sets the button back to resend.
                    countdown = 0;
                    Intent intent = new Intent();
                    intent.setClass(ForgetPwdOneActivity.this, ForgetPwdThreeActivity.class);
                    ForgetPwdOneActivity.this.startActivity(intent);
                } else {
                    Toast.makeText(ForgetPwdOneActivity.this, "短信验证码不正确", Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Interrupting stops the sleeping thread without the finish message, and clearing the
        // handler drops any tick still queued, so nothing touches binding after destroy.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        timerHandler.removeCallbacksAndMessages(null);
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
     * Created without a Looper argument, so it runs on the thread that builds the activity, the
     * main thread, which lets handleMessage change views. Message 4 is a tick and 5 the end of the
     * countdown.
     */
    private Handler timerHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4:

                    binding.phoneInputBar.setRightExtraView(countdown + "秒");
                    binding.phoneInputBar.setRightExtraViewEnable(false);
//                    업데이트
                    break;

                case 5:
//                    업데이트 완료, 타임아웃
                    countdown = 120;
                    binding.phoneInputBar.setRightExtraView("重发短信");
                    binding.phoneInputBar.setRightExtraViewEnable(true);
                    break;
            }

        }
    };

    /**
     * Each second the thread lowers countdown and posts a tick. From 120 the button shows 119秒
     * down to 0秒, and about a second after 0 the finish message arrives, for 120 ticks in all.
     */
    public void startTime() {
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (countdown > 0) {
                        countdown--;
                        Message msg = Message.obtain();
                        msg.what = 4;
                        timerHandler.sendMessage(msg);
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // An interrupt ends the thread at once, so the finish message is
                            // skipped.
                            return;
                        }
                    }
                } catch (Exception e) {

                }
                // Reached when countdown hits 0 on its own or is set to 0 by submit; the finish
                // message then resets the counter and the button.
                countdown = 0;
                Message msg = Message.obtain();
                msg.what = 5;
                timerHandler.sendMessage(msg);
            }

        });
        countdownThread.start();
    }


}
