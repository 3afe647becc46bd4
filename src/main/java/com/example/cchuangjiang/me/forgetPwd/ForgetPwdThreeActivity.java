/*
 * Runs the last step of a password reset. The user enters a new password twice, the code checks it
 * locally, then encrypts the account, password and reset code and posts the result with the phone
 * number. Views are looked up and the submit listener is set in onStart, not onCreate.
 * resetPassword reads the username bar and the app fields sentResetCode and resetPhone, which are
 * not set here. When the server answers "ok", the stored credentials are updated and the login
 * screen opens.
 */
package com.example.cchuangjiang.me.forgetPwd;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.login.LoginActivity;

import app.config.ApiConfig;

import com.example.cchuangjiang.utils.Encryptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class ForgetPwdThreeActivity extends AppBaseFragmentActivity {

    /**
     * These view fields stay null until onStart runs, and the submit handler and resetPassword
     * rely on them.
     */
    SYFromView formView;
    SYInputOneBarView usernameBar;
    SYInputOneBarView passwordBar;
    SYInputOneBarView confirmPasswordBar;
    Button submitButton;

    /**
     * The caller has already validated newPassword. If encryption throws, a toast is shown and no
     * request is sent.
     */
    private void resetPassword(final String newPassword) {
        final String accountName = usernameBar.getTextValue();
        // The plain text joins account, new password and app.sentResetCode as key=value pairs. It is
        // sent only after encryption, as the "auth" field.
        String tempauth = "yhm=" + accountName + "&mm=" + newPassword + "&code=" + app.sentResetCode;
        // auth stays empty only when encrypt throws, and in that case the method returns before
        // auth is used.
        String auth = "";

        try {
            Encryptor encryptor = Encryptor.getInstance();
            auth = encryptor.encrypt(tempauth);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this
                    , "密钥生成失败，请联系管理员", Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("auth",auth);
        // "m" carries app.resetPhone, the same value the submit handler checks the password
        // against.
        hashMap.put("m", app.resetPhone);
        HttpUtils.POSTContext(this, hashMap, ApiConfig.QYML_FORGET_PWD_URL, false, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                return;
            }

            @Override
            public void onResponse(String s, int i) {
                // A null body is ignored with no message.
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // The lowercase comparison accepts "ok", "OK" or "Ok". If "message" is
                        // missing, getString throws and the catch below shows the parse-failure
                        // toast.
                        if ("ok".equals(jsonObject.getString("message").toLowerCase())) {
                            //提示 修改密码成功，并开启登录页面
                            app.loginAccount = accountName;
                            // The account and new password are stored through user only after the
                            // server confirms the reset.
                            user.update_account_mima(accountName, newPassword);
                            Toast.makeText(ForgetPwdThreeActivity.this, "密码已重置完成，请重新登录", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent();
                            intent.setClass(ForgetPwdThreeActivity.this, LoginActivity.class);
                            // finish is not called, so this screen stays on the back stack under
                            // the login screen.
                            startActivity(intent);
                        } else {
                            //提示 服务器返回内容
                            Toast.makeText(ForgetPwdThreeActivity.this, jsonObject.getString("errorinfo"), Toast.LENGTH_LONG).show();;
                        }
                    } catch (Exception e) {
                        // This also catches a missing "errorinfo" field on the failure branch.
                        e.printStackTrace();
                        Toast.makeText(ForgetPwdThreeActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();;
                        return;
                    }
                }
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here. View lookup and prefill run in onStart on every start, so
        // any prefill is applied again each time the screen returns to the foreground.
        setContentView(R.layout.forgetpwd_threeactivity);
    }

    @Override
    protected void onDestroy() {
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

        formView = (SYFromView)findViewById(R.id.syFrom);
        usernameBar = (SYInputOneBarView)findViewById(R.id.usernameInputBar);

        // A logged-in user gets the stored account name and cannot edit it.
        if (user.isLogin()) {
            //已登录调用的修改密码 从用户数据库取用户名
            usernameBar.setTextValue(user.userAccount());
            usernameBar.setIsEditable(false);
        } else {
            //判断list是否为空
            List<String> messages = app.messages;
            if (messages != null && messages.size() > 0) {
                // When app.messages holds exactly one entry, it also becomes the prefilled
                // username. When it is null or empty, the field is left unchanged.
                usernameBar.setEditInputType(this, app.messages);
                if (app.messages.size() == 1) {
                    String msg = app.messages.get(0);
                    usernameBar.setTextValue(msg);
                }
            }
        }
        passwordBar = (SYInputOneBarView)findViewById(R.id.passwordInputBar);
        passwordBar.setEditInputType(this,"KeyBoardType:129");

        confirmPasswordBar = (SYInputOneBarView)findViewById(R.id.password2InputBar);
        confirmPasswordBar.setEditInputType(this,"KeyBoardType:129");

        submitButton = (Button)findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkRequire returns false when a required field is empty, and the handler stops
                // there.
                if (!formView.checkRequire(true, ForgetPwdThreeActivity.this)) {
                    return;
                }

                String passwordTemp = passwordBar.getTextValue();
                // Any password shorter than 6 is rejected, so a password of exactly 6 characters
                // passes this check.
                if (passwordTemp.length() < 6) {
                    Toast.makeText(ForgetPwdThreeActivity.this, "新密码长度大于6位", Toast.LENGTH_LONG).show();
                    return;
                }
                //判断两次密码一致
                String passwordConfirmTemp = confirmPasswordBar.getTextValue();
                if (!passwordTemp.equals(passwordConfirmTemp)) {
                    Toast.makeText(ForgetPwdThreeActivity.this, "两次密码不一致", Toast.LENGTH_LONG).show();
                    return;
                }
                //判断账户密码不同相同
                String accountTemp = usernameBar.getTextValue();
                // The password is compared with the username field as it is shown now, including a
                // locked, prefilled value.
                if (passwordTemp.equals(accountTemp)) {
                    Toast.makeText(ForgetPwdThreeActivity.this, "账户和密码不同相同", Toast.LENGTH_LONG).show();
                    return;
                }
                //判断密码是否与预留手机相同
                if (app.resetPhone.indexOf(passwordTemp) != -1) {
                    Toast.makeText(ForgetPwdThreeActivity.this, "密码不能使用手机号或手机号里连续相同的6位数字。", Toast.LENGTH_LONG).show();
                    return;
                }
                // This reads the bar again, so the value equals passwordTemp, which has already
                // passed every check above.
                resetPassword(passwordBar.getTextValue());

            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

}
