/*
 * Implements the final registration form: account, password, phone, type, name, region and, for
 * company registrations, company details. All widgets and listeners are set up in onStart, and the
 * phone is prefilled once from app.smsPhone. Submitting runs local checks and encrypts an
 * account/password/SMS-code string into the auth parameter. It then posts to the person or company
 * URL, depending on the selected type. On success, the account and password are stored on the app
 * object and LoginActivity is opened. The back key is swallowed, so leaving goes through the
 * header's confirm dialog.
 */
package com.example.cchuangjiang.me.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.StatusChangeListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.me.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

import app.binding.RegisterThreeBinding;
import app.config.ApiConfig;
import com.example.cchuangjiang.utils.Encryptor;

import okhttp3.Call;

/**
 * 注册第三步
 */
public class RegisterThreeActivity extends AppBaseFragmentActivity {

	RegisterThreeBinding binding ;
	/**
	 * onStart runs on every return to the foreground. This flag keeps the phone from being
	 * refilled from app.smsPhone and overwriting what the user edited.
	 */
	private boolean phoneFilled;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = RegisterThreeBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false without calling super, so the default back handling never runs on this
		// screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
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
	/**
	 * Every widget set-up step runs here before super.onStart, so all of them are repeated each
	 * time the activity becomes visible.
	 */
	@Override
	protected void onStart() {	
		// The only confirmed exit path: it opens LoginActivity and finishes this screen.
		binding.headView.setOnLeftClickListener(new HeadView.OnLeftClickListener() {
			@Override
			public void onLeftClickListener(View leftButton) {
				MaterialDialog.Builder builder = new MaterialDialog.Builder(RegisterThreeActivity.this);
				builder.title("温馨提示").content("确认放弃本次注册？").positiveText("确认").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						Intent intent = new Intent();
						intent.setClass(RegisterThreeActivity.this,LoginActivity.class) ;
						startActivity(intent);
						RegisterThreeActivity.this.finish();
					}
				});
				builder.show();
			}
		});
		// Restricts the account field to the listed ASCII letters and digits.
		binding.accountInputBar.setEditInputType(this,"KeyBoardType:digits:qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890");
		binding.phoneInputBar.setEditInputType(this,"KeyBoardType:3");
		if (!phoneFilled) {
			binding.phoneInputBar.setTextValue(app.smsPhone);
			phoneFilled = true;
		}
		binding.passwordInputBar.setEditInputType(this,"KeyBoardType:129");
		binding.password2InputBar.setEditInputType(this,"KeyBoardType:129");
		// Picker sources are passed as an array resource id appended to the type string.
		binding.meEntenInputBar.setEditInputType(this,"HZAreaPickerView:source:"+ R.array.enten_type);
		// A choice ending in "公司" shows the company name, industry and remark fields, and one
		// ending in "个人" hides them. Any other value leaves visibility unchanged. The listener
		// always returns true.
		binding.personOrCompanyInputBar.setEditInputType(this,"HZAreaPickerView:source:"+R.array.register_enter_type, new StatusChangeListener() {
			@Override
			public boolean willChanageStatus(int status, Object object) {
				if(object!=null && object instanceof String){
					String type = (String)object;
					if(type.endsWith("公司")){
						binding.companyNameInputBar.setVisibility(View.VISIBLE);
						binding.industryInputBar.setVisibility(View.VISIBLE);
						binding.remarkTextBar.setVisibility(View.VISIBLE);
					}else if(type.endsWith("个人")){
						binding.companyNameInputBar.setVisibility(View.GONE);
						binding.industryInputBar.setVisibility(View.GONE);
						binding.remarkTextBar.setVisibility(View.GONE);
					}
				}
				return true;
			}
		});

		binding.nameInputBar.setEditInputType(this,"KeyBoardType:1");
		binding.companyNameInputBar.setEditInputType(this,"KeyBoardType:1");
		binding.proviceAndCityInputBar.setEditInputType(this ,"HZAreaPickerView:file:city");
		binding.industryInputBar.setEditInputType(this,"HZAreaPickerView:source:"+R.array.industry_type);
		binding.remarkTextBar.setEditInputType(this,"KeyBoardType:1");

		//提交按钮
		binding.submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops here when binding.syFrom.checkRequire returns false.
				if (!binding.syFrom.checkRequire(true, RegisterThreeActivity.this)) return;
				final String account = binding.accountInputBar.getTextValue();
				// Lengths under 6 are rejected, so "abc123" passes and "abc12" does not. The
				// password check below uses the same rule.
				if (account == null || account.length() < 6) {
					Toast.makeText(RegisterThreeActivity.this, "会员账号长度必须大于6位", Toast.LENGTH_LONG).show();
					return;
				}
				final String phone = binding.phoneInputBar.getTextValue();
				final String pass = binding.passwordInputBar.getTextValue();
				String pass2 = binding.password2InputBar.getTextValue();
				if (pass == null || pass.length() < 6) {
					Toast.makeText(RegisterThreeActivity.this,"密码长度必须大于6位",Toast.LENGTH_LONG).show();
					return;
				}
				if (pass2 == null || !pass.equals(pass2)) {
					Toast.makeText(RegisterThreeActivity.this,"两次密码输入不一致",Toast.LENGTH_LONG).show();
					return;
				}
				// Compared ignoring case, so account "Abc123" with password "abc123" is refused.
				if (account.equalsIgnoreCase(pass)) {
					Toast.makeText(RegisterThreeActivity.this,"用户名和密码不能相同",Toast.LENGTH_LONG).show();
					return;
				}
				
				// Builds a query-style string, such as "yhm=abc123&mm=xyz789&code=" followed by
				// app.sentSmsCode. The encrypted string is sent as auth, so the code verified in
				// step one travels with the credentials.
				String str = "yhm="+account+"&mm="+pass+"&code="+app.sentSmsCode;
				String dealStr = null;
				try {
					dealStr = Encryptor.getInstance().encrypt(str);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(RegisterThreeActivity.this,"密钥生成失败，请联系管理员",Toast.LENGTH_LONG).show();
					return;
				}

				final String meEnten = binding.meEntenInputBar.getTextValue();
				final String personOrCompany = binding.personOrCompanyInputBar.getTextValue();
				final String name = binding.nameInputBar.getTextValue();
				final String province = binding.proviceAndCityInputBar.getTextValue();
				final String city = binding.proviceAndCityInputBar.getTextTwoValue();
				final String company = binding.companyNameInputBar.getTextValue();
				String hy  = binding.industryInputBar.getTextValue();
				String qyjj = binding.remarkTextBar.getTextValue();
				
				Map<String,String>paramMap = new HashMap<String,String>();
				paramMap.put("auth", dealStr);
				paramMap.put("mobile", phone);
				paramMap.put("province", province);
				paramMap.put("city",city);
				paramMap.put("lx",meEnten);
				paramMap.put("name",name);
				paramMap.put("sex","男");

				// The person URL is the default. A type ending in "公司" switches to the company URL
				// and adds the company fields; several of them are sent as empty strings.
				String url = ApiConfig.PERSON_REGISTER_URL;
				if(personOrCompany.endsWith("公司")){
					url = ApiConfig.COMPANY_REGISTER_URL;
					paramMap.put("company", company);
					paramMap.put("address","");
					paramMap.put("www","");
					paramMap.put("zycp","");
					paramMap.put("fax","");
					paramMap.put("phone","");
					paramMap.put("hy",hy);
					paramMap.put("qyjj",qyjj);
				}

				HttpUtils.POSTContext(RegisterThreeActivity.this, paramMap, url, true, new HttpCallback() {
					@Override
					public void onResponse(String result, int errorCode) {
						try {
							JSONObject obj = JSON.parseObject(result);
							// This endpoint signals success with "ok" after lower-casing, unlike
							// the SMS endpoint in step one.
							String status = obj.getString("message").toLowerCase();
							if (status.equals("ok")) {
								// The new credentials are stored on the app object before the
								// login screen opens.
								app.loginAccount = account;
								app.loginPassword = pass;
								Toast.makeText(RegisterThreeActivity.this, "注册成功，直接返回登录", Toast.LENGTH_LONG).show();
								Intent intent = new Intent();
								intent.setClass(RegisterThreeActivity.this,LoginActivity.class) ;
								startActivity(intent);
								RegisterThreeActivity.this.finish();
							} else {
								// On a server-reported failure, the button is re-enabled with its
								// default text and errorinfo is shown.
								binding.submitButton.setEnabled(true);
								binding.submitButton.setText("提交");
								Toast.makeText(RegisterThreeActivity.this,obj.getString("errorinfo"),Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(RegisterThreeActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						// On a transport error, the button is restored the same way so the user
						// can resubmit.
						binding.submitButton.setEnabled(true);
						binding.submitButton.setText("提交");
					}
				});
			}
		});
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
