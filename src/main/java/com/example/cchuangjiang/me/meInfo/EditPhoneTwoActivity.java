/*
 * Lets a signed-in user switch their account to a new mobile number through a chain of checks and
 * server calls. Sending an SMS first requires a matching local picture captcha, then a server
 * lookup that the new number is unregistered. A server captcha dialog then collects a second code
 * before the SMS is requested. A successful SMS request starts a background countdown that drives
 * the send button through timerHandler. Submitting posts the new number and SMS code; on success
 * the user is logged out and the activity stack is cleared back to the home screen.
 */
package com.example.cchuangjiang.me.meInfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.binding.EditPhoneTwoBinding;
import app.config.ApiConfig;
import com.example.cchuangjiang.utils.CodeUtils;
import com.example.cchuangjiang.utils.Encryptor;
import com.example.cchuangjiang.utils.PhoneUtils;

import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.Push.PushManager;
import com.example.cchuangjiang.a3thParty.dialog.CaptchaFragment;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.HomeActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class EditPhoneTwoActivity extends AppBaseFragmentActivity {
    EditPhoneTwoBinding binding;
    //短信验证码
    String smsCode;
    //验证码
    String captchaCode;
    //短信倒计时默认
    int countdownSeconds = 120;
    /**
     * Holds the most recent server captcha dialog, so requestSmsCode can dismiss or refresh it and
     * showCaptchaDialog can replace it.
     */
    private CaptchaFragment captchaDialog;
    /**
     * Kept so onDestroy can interrupt a countdown that is still sleeping.
     */
    private Thread countdownThread;

    /**
     * Created with the no-argument constructor while the activity is built, so it is bound to that
     * thread's looper and its messages touch the views on the UI thread rather than on
     * countdownThread.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Sent once per second after the decrement, so a fresh 120 countdown first shows
                // "119秒" and the button stays disabled.
                case 4:
                    binding.newPhoneInputBar.setRightExtraView(countdownSeconds + "秒");
                    binding.newPhoneInputBar.setRightExtraViewEnable(false);
                    break;
                case 5:
                    // Resetting here, not in the thread, means the next startTime1 again counts
                    // from 120 and the label reads "重发短信".
                    countdownSeconds = 120;
                    binding.newPhoneInputBar.setRightExtraView("重发短信");
                    binding.newPhoneInputBar.setRightExtraViewEnable(true);
                    break;
            }
        }
    };

    private void verifyCaptchaThenCheckPhone(String phone) {
        // Case-insensitive match against the locally generated code, so input "ab3x" passes for
        // "AB3X"; a null captchaCode never matches.
        if (binding.capthaInputBar.getTextValue().toLowerCase().equalsIgnoreCase(captchaCode)) {
            String modeStr = "";
            try {
                modeStr = Encryptor.getInstance().encrypt(phone);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "密钥生成失败，请联系管理员", Toast.LENGTH_LONG).show();
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("m", modeStr);
            // The server answers "ok" when the number already exists; only "no" moves on to the
            // server captcha step.
            HttpUtils.POSTContext(this, params, ApiConfig.MOBILE_EXIST_URL, true, new HttpCallback() {
                @Override
                public void onResponse(String response, int id) {
                    // A null response is ignored here with no message shown.
                    if (response != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String data = jsonObject.getString("message").toLowerCase();
                            if ("ok".equalsIgnoreCase(data)) {
                                openDialog("手机号已经注册");
                            } else if ("no".equalsIgnoreCase(data)) {
                                showCaptchaDialog(phone);
                            } else {
                                Toast.makeText(EditPhoneTwoActivity.this, jsonObject.getString("info"), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(EditPhoneTwoActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                @Override
                public void onError(Call call, Exception e, int id) {

                }
            });
        } else {
            Toast.makeText(this, "图形验证码输入不正确", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called only from the captcha dialog's listener, with the code the user typed into that
     * dialog. The phone is encrypted the same way as in verifyCaptchaThenCheckPhone.
     */
    private void requestSmsCode(String phone, String code) {
        String modeStr = "";
        try {
            modeStr = Encryptor.getInstance().encrypt(phone);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "密钥生成失败，请联系管理员", Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("m", modeStr);
        params.put("t", "21");
        params.put("pcode", code);
        HttpUtils.POSTContext(this, params, ApiConfig.VERIFY_CODE_NEW_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject returnInfo = new JSONObject(response);
                        // The message is lowercased before comparison, so "SUCCESS" also counts as
                        // success. The equalsIgnoreCase check below still matches the uppercase
                        // error constant.
                        String message = returnInfo.getString("message").toLowerCase();
                        if ("success".equals(message)) {
                            // The server's "code" value is kept in smsCode. submit sends whatever
                            // the user typed into the SMS field instead.
                            smsCode = returnInfo.getString("code");
                            // The countdown starts only after a confirmed send, so a failed
                            // request leaves the button enabled.
                            startTime1();
                            if (EmptyUtils.isNotEmpty(captchaDialog)) {
                                captchaDialog.dismiss();
                            }
                            Toast.makeText(EditPhoneTwoActivity.this, "短信发送成功", Toast.LENGTH_LONG).show();
                        } else {
                            // A wrong picture code loads a new captcha into the open dialog, so
                            // the user can retry without reopening it.
                            if ("E_USER_WRONG_PICCODE".equalsIgnoreCase(message)) {
                                captchaDialog.refreshData();
                            }
                            Toast.makeText(EditPhoneTwoActivity.this, returnInfo.getString("errorinfo"), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(EditPhoneTwoActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(EditPhoneTwoActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void showCaptchaDialog(String phone) {
        // Dismissing the old dialog first avoids stacking two captcha dialogs when the send button
        // is pressed again.
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
        captchaDialog = new CaptchaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        captchaDialog.setArguments(bundle);
        captchaDialog.setEvaluationListener(new CaptchaFragment.CaptchaListener() {
            @Override
            public void onDeal(String perCode) {
                // The phone captured here is the one checked in verifyCaptchaThenCheckPhone. Edits
                // made to the input field after that do not affect this request.
                requestSmsCode(phone, perCode);
            }
        });
        captchaDialog.show(getSupportFragmentManager(), LoginActivity.class.toString());
    }

    public void initView() {
        // The bitmap is made first and captchaCode is read right after it. The refresh listener
        // repeats the same pair, so captchaCode always tracks the latest image shown.
        Bitmap bitmap = CodeUtils.createBitmap();
        captchaCode = CodeUtils.getCode();
        binding.captcha.setImageBitmap(bitmap);
        binding.capthaTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap = CodeUtils.createBitmap();
                captchaCode = CodeUtils.getCode();
                binding.captcha.setImageBitmap(bitmap);
            }
        });
        binding.help.setText("如无法接收联系"+ AdvertManager.getInstance().servicePhone+"（张先生）");
        binding.capthaInputBar.setEditInputType(this,"KeyBoardType:2");
        binding.newPhoneInputBar.setEditInputType(this,"KeyBoardType:3");
        binding.newPhoneInputBar.setRightExtraView("发送短信", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send flow runs only in this order: number format, local captcha, server
                // existence check, captcha dialog, then the SMS request.
                final String phoneNo = binding.newPhoneInputBar.getTextValue();
                if (!PhoneUtils.isMobileNum(phoneNo)) {
                    Toast.makeText(EditPhoneTwoActivity.this, "手机号码格式不正确", Toast.LENGTH_LONG).show();
                    return;
                }
                verifyCaptchaThenCheckPhone(phoneNo);
            }
        });
        binding.newSmsCodeInputBar.setEditInputType(this,"KeyBoardType:2");
        binding.zhuczh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Submit is independent of the countdown state. It relies on the form's
               // required-field check alone.
               submit();
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditPhoneTwoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onDestroy() {
        // Interrupting a thread blocked in sleep makes run return early, so no finishing message 5
        // is queued after the activity is gone.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        // Clears any queued 4 or 5 messages so handleMessage does not update binding after
        // destruction.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * 短信倒计时
     */
    public void startTime1() {
        // Each call creates a new thread that decrements the shared countdownSeconds. Because the
        // send button is disabled by message 4, a second countdown is not normally started while
        // one is running.
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        // Counts from the current value down to 0 with one message per second.
                        // From 120 that is 120 messages over about 120 seconds.
                        while (countdownSeconds > 0) {
                            countdownSeconds--;
                            android.os.Message msg = android.os.Message.obtain();
                            msg.what = 4;
                            timerHandler.sendMessage(msg);
                            try {
                                Thread.sleep(1000);
                            } catch (Exception ex) {
                                // An interrupt ends the thread here, skipping the final reset
                                // message below.
                                return;
                            }
                        }
                        break;
                    }
                } catch (Exception e) {
                }
                // Reached only when the count hits 0. Message 5 then re-enables the button and
                // restores 120 on the UI thread.
                countdownSeconds = 0;
                android.os.Message msg = android.os.Message.obtain();
                msg.what = 5;
                timerHandler.sendMessage(msg);
            }
        });
        countdownThread.start();

    }
    /**
     * 修改手机号码
     */
    public void submit(){
        // checkRequire validates the form's required fields before anything is sent. The request
        // uses the user's token from the base activity.
        if(binding.syFrom.checkRequire(true,this)){
            String newPhone = binding.newPhoneInputBar.getTextValue();
            String newCode = binding.newSmsCodeInputBar.getTextValue();
            Map<String, String> params = new HashMap<>();
            params.put("newmobile", newPhone);
            params.put("code", newCode);
            params.put("token", user.userToken());
            HttpUtils.POSTContext(this, params, ApiConfig.QYML_UPDATE_MOBILE_URL, true, new HttpCallback() {
                @Override
                public void onResponse(String response, int id) {
                    if(response!=null){
                        try{
                            JSONObject jsonObject = new JSONObject(response);
                            String message = jsonObject.getString("message").toLowerCase();
                            // On success the activity finishes first, then the user is logged out
                            // without clearing the stored password, and notifications are
                            // cancelled.
                            if("OK".equalsIgnoreCase(message)){
                                finish();
                                Toast.makeText(EditPhoneTwoActivity.this,"手机号修改成功，请重新登录", Toast.LENGTH_LONG).show();
                                user.logoutWithoutPwd();
                                PushManager.cancelNotification();
                                HomeActivity homeActivity= ActivityStack.getHomeActivity();
                                if(homeActivity!=null){
                                    // Tab 0 is selected on the home screen if it is still on the
                                    // stack. Then every activity above it is finished, returning
                                    // the user there to log in again.
                                    homeActivity.currentTab=0;
                                }
                                ActivityStack.finishBeforeHomeActivity();
                            }else{
                                // A failure shows the server's "errorinfo" text. A response with
                                // no such field lands in the parse-error toast instead.
                                String info = jsonObject.getString("errorinfo");
                                Toast.makeText(EditPhoneTwoActivity.this,info, Toast.LENGTH_LONG).show();
                            }
                        }catch(Exception ex){
                            ex.printStackTrace();
                            Toast.makeText(EditPhoneTwoActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                        }
                    }else{
                        Toast.makeText(EditPhoneTwoActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    }
                }
                @Override
                public void onError(Call call, Exception e, int id) {

                }
            });
        }

    }
}
