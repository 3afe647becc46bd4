/*
 * Builds a boat search filter from four bars (turn, kind, name, line) and hands it back to the
 * caller as an activity result. The caller passes "barId" and optionally a previous "selectedPort"
 * entity to prefill the bars. Submitting, or tapping a saved entry, returns an entity under
 * "selectedPort" with the same barId and finishes. Each submitted filter with non-empty text is
 * saved to SharedPreferences and reloaded into the history list shown by historyAdapter. Typing in
 * the name bar queries the server for matching names shown as a drop list, and the other buttons
 * leave for other boat screens.
 */
package com.example.cchuangjiang.home.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYCNameTagsPicker;
import com.example.cchuangjiang.a3thParty.SYWidget.SYTextWatcher;
import com.example.cchuangjiang.a3thParty.SYWidget.StatusChangeListener;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.basic.WebViewActivity;
import com.example.cchuangjiang.bean.Boatname;
import com.example.cchuangjiang.home.boat.BoatListActivity;
import com.example.cchuangjiang.home.harborBoat.HarborBoatHomeActivity;
import com.example.cchuangjiang.home.record.entity.BoatRecordHistoryEntity;
import com.example.cchuangjiang.me.boatFriend.BoatFriendsActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import app.binding.BoatRecordSearchCriteriaBinding;
import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BoatRecordSearchCriteriaActivity extends AppBaseFragmentActivity {

	BoatRecordSearchCriteriaBinding binding;
	BoatRecordHistoryEntity selectedEntity;
	/**
	 * Not interpreted here; it is echoed back unchanged in every result this screen sets.
	 */
	private int barId;
	/**
	 * This same list instance backs historyAdapter, so it is changed in place with clear and
	 * addAll, followed by notifyDataSetChanged. Assigning a new list would leave the adapter
	 * showing the old one.
	 */
	private List<BoatRecordHistoryEntity> history = new ArrayList<>();
	private BoatRecordHistoryAdapter historyAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = BoatRecordSearchCriteriaBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initView();
	}

	/**
	 * Called on each non-empty text change. On "ok" the returned names replace the drop list;
	 * anything else leaves the list as it was. When several requests overlap, whichever response
	 * arrives last sets the list.
	 */
	private void searchBoatNames(String name) {
		Map<String, String> params = new HashMap<>();
		params.put("boatname", name);
		HttpUtils.POSTContext(this, params, ApiConfig.AUTO_BOAT_LIST_URL, false, new HttpCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {

			}

			@Override
			public void onResponse(String response, int id) {
				try {
					if (response != null) {
						JSONObject jsonData = JSON.parseObject(response);
						if (jsonData.getString("message").equals("ok")) {
							List<Boatname> boatnames = JSON.parseArray(jsonData.getJSONArray("list").toJSONString(), Boatname.class);
							binding.nameInputBar.setMtableData(boatnames);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void saveSearchCondition(BoatRecordHistoryEntity boatRecordHistoryEntity) {
		// Skips saving when the formatted string is empty, for example when all four bars are
		// blank. The submit handler still returns that entity as the result.
		if (EmptyUtils.isEmpty(boatRecordHistoryEntity.toFormateString())) {
			return;
		}
		// Saves, then reads the whole stored list back, so the list shown is whatever the store
		// kept after saving.
		SharePreferenceUtils.getIntance(this).saveBoatRecordSearchConditions(boatRecordHistoryEntity);
		ArrayList<BoatRecordHistoryEntity> searchHistory = SharePreferenceUtils.getIntance(this).getBoatRecordSearchConditions();
		history.clear();
		history.addAll(searchHistory);
		historyAdapter.notifyDataSetChanged();
	}

	public void initView() {
		// Defaults to 0 when the caller passes no "barId".
		barId = getIntent().getIntExtra("barId", 0);
		selectedEntity = getIntent().getParcelableExtra("selectedPort");
		binding.turnInputBar.setEditInputType(this, "SelectRangePicker:" + SYCNameTagsPicker.ObjectType.BOATRECORD +":"+ user.userToken());
		binding.kindInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.ship_type);
		// When the drop list reports String data, the name bar loses focus and its list is
		// cleared. The callback always returns true.
		binding.nameInputBar.setEditInputType(this, "DropListPicker", new StatusChangeListener() {
			@Override
			public boolean willChanageStatus(int status, Object data) {
				if (data != null && data instanceof String) {
					binding.nameInputBar.clearFocus();
					binding.nameInputBar.setMtableData(null);
				}
				return true;
			}
		});
		binding.nameInputBar.addSYEditTextChangedListener(new SYTextWatcher() {
			@Override
			public void afterTextChanged(String editable) {
				if (editable != null && editable.length() > 0) {
					searchBoatNames(editable);
				}
			}
		});
		binding.lineInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.tranfromType);
		// Prefills from the caller's previous filter so that the user edits it rather than
		// starting over.
		if (EmptyUtils.isNotEmpty(selectedEntity)) {
			binding.turnInputBar.setTextValue(selectedEntity.turn);
			binding.kindInputBar.setTextValue(selectedEntity.boatType);
			binding.nameInputBar.setTextValue(selectedEntity.boatName);
			binding.lineInputBar.setTextValue(selectedEntity.CB_Class);
		}
		binding.submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new entity is built from the bars' text at click time, so clearing or editing
				// the bars after prefill is reflected.
				BoatRecordHistoryEntity boatRecordHistoryEntity = new BoatRecordHistoryEntity();
				boatRecordHistoryEntity.turn = binding.turnInputBar.getTextValue();
				boatRecordHistoryEntity.boatType = binding.kindInputBar.getTextValue();
				boatRecordHistoryEntity.boatName = binding.nameInputBar.getTextValue();
				boatRecordHistoryEntity.CB_Class = binding.lineInputBar.getTextValue();

				saveSearchCondition(boatRecordHistoryEntity);

				Intent intent = new Intent();
				intent.putExtra("selectedPort", boatRecordHistoryEntity);
				intent.putExtra("barId", barId);
				setResult(RESULT_OK, intent);
				finish();
			}
		});

		binding.clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only empties the bars; saved history is left intact.
				binding.turnInputBar.setTextValue("");
				binding.nameInputBar.setTextValue("");
				binding.kindInputBar.setTextValue("");
				binding.lineInputBar.setTextValue("");
			}
		});

		binding.historyRecordDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharePreferenceUtils.getIntance(BoatRecordSearchCriteriaActivity.this).clearBoatRecordSearchConditions();
				history.clear();
				historyAdapter.notifyDataSetChanged();
			}
		});

		// This and the next two navigation buttons start their target and then finish without
		// calling setResult, so the caller receives RESULT_CANCELED.
		binding.boatButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(BoatRecordSearchCriteriaActivity.this, BoatListActivity.class);
				startActivity(intent);
				finish();
			}
		});

		binding.boatTeamButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(BoatRecordSearchCriteriaActivity.this, BoatFriendsActivity.class);
				startActivity(intent);
				finish();
			}
		});


		binding.hoboarButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(BoatRecordSearchCriteriaActivity.this, HarborBoatHomeActivity.class);
				intent.putExtra("type", "boats");
				startActivity(intent);
				finish();
			}
		});

		// If the user is not logged in, this opens the login screen and keeps this one open.
		// Otherwise it opens the web view with the current time in milliseconds appended to the
		// URL.
		binding.locationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = "http://weixin.shipxy.com/Shipxy/Index?openid=YOUR_OPENID?timeStamp=" + System.currentTimeMillis();
				Intent intent = new Intent();
				if (!user.isLogin()){
					intent.setClass(BoatRecordSearchCriteriaActivity.this, LoginActivity.class);
					startActivity(intent);
					return;
				}
				intent.setClass(BoatRecordSearchCriteriaActivity.this, WebViewActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("title", "船舶定位");
				startActivity(intent);
			}
		});

		historyAdapter = new BoatRecordHistoryAdapter(this, history);
		binding.goodSearchList.setAdapter(historyAdapter);
		binding.goodSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A tapped entry is returned as stored, without being saved to history again.
				if (history != null && history.size() >= position) {
					BoatRecordHistoryEntity entity = history.get(position);
					Intent intent = new Intent();
					intent.putExtra("selectedPort", entity);
					intent.putExtra("barId", barId);
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
		// Loads saved history once at setup; later changes come from saveSearchCondition and the
		// delete button.
		ArrayList<BoatRecordHistoryEntity> searchHistory = SharePreferenceUtils.getIntance(this).getBoatRecordSearchConditions();
		history.addAll(searchHistory);
		historyAdapter.notifyDataSetChanged();
	}

	/**
	 * Any RESULT_OK result is read as a returned filter whatever the requestCode. It replaces
	 * barId and fills the turn, kind and name bars from the entity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			barId = data.getIntExtra("barId", 0);
			BoatRecordHistoryEntity resultEntity = data.getParcelableExtra("selectedPort");
			binding.turnInputBar.setTextValue(resultEntity.turn);
			binding.kindInputBar.setTextValue(resultEntity.boatType);
			binding.nameInputBar.setTextValue(resultEntity.boatName);
		}
	}
}
