/*
 * First step of changing the bound phone number: it checks the number, gets a captcha, requests an
 * SMS code and then compares the code the user types. The send button validates the number with
 * PhoneUtils and opens CaptchaFragment. The captcha's onDeal passes its uuid to requestVerifyCode,
 * which posts the encrypted phone and, on success, stores the server's code and starts a
 * 120-second countdown. The register button compares the typed code with the stored one, ignoring
 * case, before opening EditPhoneTwoActivity. A background thread drives the countdown by posting
 * messages to a main-thread Handler, and onDestroy stops both.
 */
package com.example.cchuangjiang.me.meInfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.config.ApiConfig;
import app.binding.ActivityEditPhoneBinding;
import com.example.cchuangjiang.utils.Encryptor;
import com.example.cchuangjiang.utils.PhoneUtils;

import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.dialog.CaptchaFragment;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class EditPhoneActivity extends AppBaseFragmentActivity {
    ActivityEditPhoneBinding binding;
    /**
     * Stays null until a send succeeds, so the register button rejects any input before then,
     * because equalsIgnoreCase(null) is false.
     */
    String verifyCode;
    /**
     * Seconds left before the send button is enabled again; the worker thread decrements it and
     * the handler resets it to 120.
     */
    int countdown = 120;
    /**
     * Kept so a new captcha can replace the old one and a successful send can dismiss it.
     */
    private CaptchaFragment picCodeDialog;
    /**
     * Kept so onDestroy can interrupt it; each startTime call replaces it with a new thread.
     */
    private Thread countdownThread;

    /**
     * Returns without a request when encryption throws; otherwise it posts the encrypted phone
     * under m, the fixed t value and the captcha uuid as pcode.
     */
    private void requestVerifyCode(String phone, String pcode) {

        String $p = "";
        try {
            $p = Encryptor.getInstance().encrypt(phone);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "密钥生成失败，请联系管理员", Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("m", $p);
        paramsMap.put("t", "20");
        paramsMap.put("pcode", pcode);

        HttpUtils.POSTContext(this, paramsMap, ApiConfig.VERIFY_CODE_NEW_URL, true, new HttpCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jso = new JSONObject(response);
                        // The message is lowercased, so success matches in any letter case; the
                        // wrong-captcha check ignores case too.
                        String statu = jso.getString("message").toLowerCase();
                        if ("success".equals(statu)) {
                            // On success it stores the server's code for the register check,
                            // starts the countdown and closes the captcha.
                            verifyCode = jso.getString("code");
                            startTime();
                            if (EmptyUtils.isNotEmpty(picCodeDialog)){
                                picCodeDialog.dismiss();
                            }
                            Toast.makeText(EditPhoneActivity.this, "短信发送成功", Toast.LENGTH_LONG).show();
                        } else {
                            // On a wrong captcha it reloads the captcha and leaves the dialog open
                            // for another try; errorinfo is shown for every failure.
                            if ("E_USER_WRONG_PICCODE".equalsIgnoreCase(statu)){
                                picCodeDialog.refreshData();
                            }
                            String errorinfo = jso.getString("errorinfo");
                            Toast.makeText(EditPhoneActivity.this, errorinfo, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(EditPhoneActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(EditPhoneActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Dismisses any earlier captcha so only one is showing; the phone is both put in the arguments
     * and captured for the onDeal callback.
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
            public void onDeal(String uuid) {
                requestVerifyCode(phone, uuid);
            }
        });
        picCodeDialog.show(getSupportFragmentManager(), LoginActivity.class.toString());
    }

    public void initView() {
        // Prefixes the help line with the service phone number from AdvertManager.
        binding.help.setText("如无法接收联系" + AdvertManager.getInstance().servicePhone + "（赵先生）");
        binding.phoneInputBar.setEditInputType(this, "KeyBoardType:3");
        binding.phoneInputBar.setRightExtraView("发送短信", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String phone = binding.phoneInputBar.getTextValue();
                // An invalid number stops here with a toast, before any captcha is shown.
                if (!PhoneUtils.isMobileNum(phone)) {
                    Toast.makeText(EditPhoneActivity.this, "手机号码格式不正确", Toast.LENGTH_LONG).show();
                    return;
                }

                showPicCodeDialog(phone);
            }
        });

        // Prefills the inherited user's current mobile number.
        binding.phoneInputBar.setTextValue(user.mobilePhone());
        binding.smsCodeInputBar.setEditInputType(this, "KeyBoardType:2");
        binding.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String textValue = binding.smsCodeInputBar.getTextValue();
                // An empty input is rejected even when the stored code is empty.
                if (EmptyUtils.isNotEmpty(textValue) && textValue.equalsIgnoreCase(verifyCode)) {

                    Intent intent = new Intent();
                    intent.setClass(EditPhoneActivity.this, EditPhoneTwoActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(EditPhoneActivity.this, "请输入正确的验证码", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditPhoneBinding.inflate(LayoutInflater.from(this));

        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onDestroy() {
        // Interrupting wakes the countdown thread from sleep so it returns, and clearing the
        // handler drops any queued messages, so no view update runs after the screen is gone.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Each tick decrements countdown before posting message 4: starting from 120, the first tick
     * shows 119 and the 120th tick reaches 0, which ends the loop and posts message 5.
     */
    public void startTime() {
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (countdown > 0) {
                        countdown--;
                        Message message = Message.obtain();
                        message.what = 4;
                        handler.sendMessage(message);
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            // An interrupt during sleep returns at once, so message 5 is never
                            // sent and countdown keeps its current value.
                            return;
                        }
                    }
                } catch (Exception e) {
                }
                countdown = 0;
                Message message = Message.obtain();
                message.what = 5;
                handler.sendMessage(message);
            }
        });
        countdownThread.start();
    }

    /**
     * Created as an instance field on the main thread, so handleMessage runs there and can touch
     * views. Message 4 shows the remaining seconds and disables the send view; message 5 restores
     * 120 and re-enables it as 重发短信.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 4:
                    String tips = countdown + "秒";
                    binding.phoneInputBar.setRightExtraView(tips);
                    binding.phoneInputBar.setRightExtraViewEnable(false);
                    break;
                case 5:
                    countdown = 120;
                    binding.phoneInputBar.setRightExtraView("重发短信");
                    binding.phoneInputBar.setRightExtraViewEnable(true);
                    break;
            }
        }
    };
}
