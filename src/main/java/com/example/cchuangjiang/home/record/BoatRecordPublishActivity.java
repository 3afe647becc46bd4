/*
 * Registers a new boat record, or edits an existing one, by posting the form's fields to the
 * server. onCreate sets up each input bar with its input mode. When the launching intent carries a
 * non-empty "boatrecordid", onCreate stores that id and calls loadRecord to prefill the bars from
 * the detail response. A picked image returns through onActivityResult and is sent by uploadImage,
 * and the server's file name is written into picBar so that submitRecord posts it with the other
 * fields. The stored id decides whether submitRecord uses the add or the edit endpoint, and the
 * submit button stays disabled from click until a response or error arrives.
 */
package com.example.cchuangjiang.home.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.Manager.ActivityStack;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.record.entity.BoatRecordDetailEntity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.config.ApiConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BoatRecordPublishActivity extends AppBaseFragmentActivity {

	private HeadView headView;

	SYFromView formView;

	SYInputOneBarView boatNameBar;
	SYInputOneBarView asiNumBar;
	SYInputOneBarView boatLengthBar;
	SYInputOneBarView turnBar;
	SYInputOneBarView boatWidthBar;
	SYInputOneBarView waterHeightBar;
	SYInputOneBarView coverBar;

	SYInputOneBarView boatTypeBar;
	SYInputOneBarView transformBar;
	SYInputOneBarView lineBar;
	SYInputOneBarView picBar;
	SYInputTwoBarView cityBar;

	SYInputTextAreaBarView remarkBar;

	Button submitButton;

	/**
	 * Set only in onCreate from the "boatrecordid" extra. Null or empty means create mode; any
	 * other value makes submitRecord post to the edit URL and include it as "id".
	 */
	private String boatRecordId;
	TextView infoText;

	/**
	 * Starts the screen without extras, so it always opens in create mode.
	 */
	public static void go(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, BoatRecordPublishActivity.class);
		context.startActivity(intent);
	}

	/**
	 * Reads the current text of every bar at send time and keys it by the server's field names.
	 * The city bar supplies two values: its first text as "sf" and its second as "city". picBar's
	 * text is the server file name from uploadImage or from loadRecord, not a local path.
	 */
	private void submitRecord() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", user.userToken());

		params.put("ch", boatNameBar.getTextValue());
		params.put("mmsi", asiNumBar.getTextValue());

		params.put("cc", boatLengthBar.getTextValue());
		params.put("dw", turnBar.getTextValue());
		params.put("ck", boatWidthBar.getTextValue());
		params.put("cs", waterHeightBar.getTextValue());

		params.put("hc", transformBar.getTextValue());
		params.put("CB_Class", lineBar.getTextValue());

		params.put("gsfax", coverBar.getTextValue());
		params.put("cb_photo", picBar.getTextValue());
		params.put("cx", boatTypeBar.getTextValue());

		params.put("sf", cityBar.getTextValue());
		params.put("city", cityBar.getTextTwoValue());

		params.put("bz", remarkBar.getTextValue());
		String url = ApiConfig.BOAT_ADD_URL;
		// The edit call sends the same fields plus the id. For example, boatRecordId "42" posts to
		// BOAT_EDIT_URL with id=42, while null or "" keeps BOAT_ADD_URL and sends no id.
		if (boatRecordId != null && boatRecordId.length() > 0) {
			url = ApiConfig.BOAT_EDIT_URL;
			params.put("id", boatRecordId);
		}
		HttpUtils.POSTContext(this, params, url, true, new HttpCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// Undoes the click handler's disable and label change, so the user can retry after
				// a network error.
				submitButton.setEnabled(true);
				submitButton.setText("提交");

			}

			@Override
			public void onResponse(String response, int id) {
				if (response != null) {
					try {
						JSONObject jsonData = JSON.parseObject(response);
						// Success is matched against "OK" exactly. A missing "message" gives null,
						// and the equals call then throws, so the catch below reports it as a
						// parse failure.
						if (jsonData.getString("message").equals("OK")) {
							Toast.makeText(BoatRecordPublishActivity.this, "发布成功", Toast.LENGTH_LONG).show();
							// After a successful publish this calls
							// ActivityStack.finishBeforeHomeActivity, then opens the manage screen
							// with "subindex" set to 5.
							ActivityStack.finishBeforeHomeActivity();
							Intent intent = new Intent();
							intent.setClass(BoatRecordPublishActivity.this, BoatRecordManageActivity.class);
							intent.putExtra("subindex", 5);
							startActivity(intent);
						} else if (jsonData.getString("message").equals("E_CB_004")) {
							Toast.makeText(BoatRecordPublishActivity.this, "船舶添加重复", Toast.LENGTH_LONG).show();
						} else if (jsonData.getString("message").equals("E_SBUSINESS_ADD_EXIST_ERROR")) {
							Toast.makeText(BoatRecordPublishActivity.this, jsonData.getString("errorinfo"), Toast.LENGTH_LONG).show();
						} else if (jsonData.getString("message").equals("E_Money_ERR1")) {
							Toast.makeText(BoatRecordPublishActivity.this, "超过发布最大数量或者余额不足", Toast.LENGTH_LONG).show();
						}
						else {
							Toast.makeText(BoatRecordPublishActivity.this, jsonData.getString("message"), Toast.LENGTH_LONG).show();
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						Toast.makeText(BoatRecordPublishActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(BoatRecordPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
				}
				// Runs after every outcome of onResponse, including a null response and a parse
				// failure, so the button is enabled again once any response arrives.
				submitButton.setEnabled(true);
				submitButton.setText("提交");
			}
		});
	}

	/**
	 * Loads one record and copies its fields into the bars. Success here is matched against
	 * lowercase "ok". The entity sits at result.cbdaxx.result, and if any level is absent,
	 * fastjson returns null and the chained call throws, which shows the parse-failure toast.
	 * Network errors are ignored, which leaves the form empty.
	 */
	private void loadRecord(String recordId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", user.userToken());
		params.put("id", recordId);
		HttpUtils.POSTContext(this, params, ApiConfig.BOAT_DETAIL_URL, false, new HttpCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {

			}

			@Override
			public void onResponse(String response, int id) {
				if (response != null) {
					try {
						JSONObject jsonData = JSON.parseObject(response);
						if (jsonData.getString("message").equals("ok")) {
							BoatRecordDetailEntity detail = JSON.parseObject(jsonData.getJSONObject("result").getJSONObject("cbdaxx").getJSONObject("result").toJSONString(),
									BoatRecordDetailEntity.class);
							boatNameBar.setTextValue(detail.getCh());
							asiNumBar.setTextValue(detail.getGsweb());
							boatLengthBar.setTextValue(detail.getCc());
							turnBar.setTextValue(detail.getDw());
							boatWidthBar.setTextValue(detail.getCk());
							waterHeightBar.setTextValue(detail.getCs());

							coverBar.setTextValue(detail.getGsfax());
							boatTypeBar.setTextValue(detail.getCx());
							transformBar.setTextValue(detail.getHc());
							lineBar.setTextValue(detail.getCB_Class());
							// only the file name of the stored photo path is shown
							String bzPhotoName = "";
							// A path such as "a/b/photo.jpg" shows "photo.jpg". A path with no "/",
							// or no photo path at all, leaves the bar empty.
							if (detail.getCB_Photo() != null && detail.getCB_Photo().contains("/")){
								bzPhotoName = detail.getCB_Photo().substring(detail.getCB_Photo().lastIndexOf("/")+1);
							}
							picBar.setTextValue(bzPhotoName);

							cityBar.setTextValue(detail.getSf());
							cityBar.setTextTwoValue(detail.getCity());
							remarkBar.setTextValue(detail.getBz());

						} else {
							Toast.makeText(BoatRecordPublishActivity.this, "数据获取失败：" + jsonData.getString("message"), Toast.LENGTH_SHORT).show();
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						Toast.makeText(BoatRecordPublishActivity.this, "数据获取失败（数据解析失败）", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(BoatRecordPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * Uploads the file as multipart part "file1" together with the token. On "ok" the server's
	 * "fname" replaces picBar's text, which submitRecord later sends as "cb_photo". A null
	 * response or a network error shows nothing and leaves picBar unchanged.
	 */
	private void uploadImage(File imageFile, int inputBarId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", user.userToken());
		HttpUtils.uploadImageContext(this, params, "file1", imageFile, ApiConfig.BOAT_IMG_UPLOAD_URL, true, new HttpCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
			}

			@Override
			public void onResponse(String response, int id) {
				if (response != null) {
					try {
						JSONObject jsonData = JSON.parseObject(response);
						if (jsonData.getString("message").equals("ok")) {
							picBar.setTextValue(jsonData.getString("fname"));
							Toast.makeText(BoatRecordPublishActivity.this, "上传图片完毕", Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(BoatRecordPublishActivity.this, "上传图片失败", Toast.LENGTH_SHORT).show();
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						Toast.makeText(BoatRecordPublishActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}

	/**
	 * Treats any RESULT_OK as a picture selection whatever the requestCode, and uses only the
	 * first returned item. The compressed path wins over the cropped path, which wins over the
	 * original, because the later checks overwrite path. For example, an item that is both cut and
	 * compressed uploads the compress path.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			List<LocalMedia> results = PictureSelector.obtainMultipleResult(data);
			if (results.size() > 0) {
				LocalMedia media = results.get(0);
				String path = media.getPath();
				if (media.isCut() && media.getCutPath() != null) {
					path = media.getCutPath();
				}
				if (media.isCompressed() && media.getCompressPath() != null) {
					path = media.getCompressPath();
				}
				if (path != null) {
					File imageFile = new File(path);
					// If the chosen path points to no file, a dialog is shown and nothing is
					// uploaded.
					if (imageFile.exists()) {
						uploadImage(imageFile, requestCode);
					} else {
						openDialog("选择图片路径有误");
					}
				} else {
					openDialog("选择图片不存在");
				}
			}
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boatrecord_publishactivity);
		headView = findViewById(R.id.head_view);
		formView = findViewById(R.id.syFrom);

		boatNameBar = findViewById(R.id.boatNameInputBar);
		boatNameBar.setEditInputType(this, "");

		asiNumBar = findViewById(R.id.asiNumInputBar);
		asiNumBar.setEditInputType(this, "");

		boatLengthBar = findViewById(R.id.boatLenghtInputBar);
		// The "KeyBoardType:" spec carries Android InputType bits as a decimal number. Length,
		// width and waterHeight accept decimals, while turn takes integers only.
		boatLengthBar.setEditInputType(this, "KeyBoardType:" + (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));

		turnBar = findViewById(R.id.turnInputBar);
		turnBar.setEditInputType(this, "KeyBoardType:" + InputType.TYPE_CLASS_NUMBER);

        boatWidthBar = findViewById(R.id.boatWidthInputBar);
		boatWidthBar.setEditInputType(this, "KeyBoardType:" + (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));

		waterHeightBar = findViewById(R.id.boatWaterHeightInputBar);
		waterHeightBar.setEditInputType(this, "KeyBoardType:" + (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));

		coverBar = findViewById(R.id.coverInputBar);
		// Picker bars use "HZAreaPickerView:source:" followed by an array resource id; the city
		// bar instead uses "file:city".
		coverBar.setEditInputType(this, "HZAreaPickerView:source:"+ R.array.closure_type);

		boatTypeBar  = findViewById(R.id.boatTypeInputBar);
		boatTypeBar.setEditInputType(this,"HZAreaPickerView:source:"+ R.array.ship_type_indeed);

		transformBar = findViewById(R.id.tranfromInputBar);
		transformBar.setEditInputType(this, "");

		lineBar = findViewById(R.id.lineInputBar);
		lineBar.setEditInputType(this,"HZAreaPickerView:source:"+ R.array.tranfromType);

		picBar = findViewById(R.id.picOneInputBar);
		// picBar is the one bar whose value is filled by uploadImage rather than typed.
		picBar.setEditInputType(this, "PicPicker");

		cityBar = findViewById(R.id.proviceAndCityInputBar);
		cityBar.setEditInputType(this, "HZAreaPickerView:file:city");

		remarkBar = findViewById(R.id.remarkTextBar);
		remarkBar.setEditInputType(this, "");

		submitButton = findViewById(R.id.submit);

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If the required-field check fails, nothing is sent and the button stays enabled.
				// Disabling the button before submitRecord stops a second submit while the request
				// is in flight.
				if (!formView.checkRequire(true, BoatRecordPublishActivity.this)) {
					return;
				}
				submitButton.setEnabled(false);
				submitButton.setText("发布中...");
				submitRecord();
			}
		});
		// A missing bundle and an empty id both give create mode. Only a non-empty id sets the
		// edit title and starts loadRecord.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String id = bundle.getString("boatrecordid");
			boatRecordId = id;
			if (id != null && id.length() > 0) {
				headView.setTitle("修改船舶");
				loadRecord(boatRecordId);
			} else {
				headView.setTitle("登记船舶");
			}
		} else {
			headView.setTitle("登记船舶");
		}
		requestCheckCart(true, null);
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
	protected void onStart() {
		super.onStart();
		// onStart runs each time the screen becomes visible, so the login screen is opened again
		// whenever the user is still logged out. This screen stays underneath it.
		if (!user.isLogin()){
			Intent intent = new Intent();
			intent.setClass(BoatRecordPublishActivity.this, LoginActivity.class);
			startActivity(intent);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
