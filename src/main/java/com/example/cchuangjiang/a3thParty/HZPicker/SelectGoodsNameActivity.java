/*
 * Lets the user enter a goods name with help from remote keyword suggestions, a fixed hot list
 * from resources and a saved history, then returns the confirmed text to the caller. Each text
 * change posts the text to the keyword-search endpoint, and the response refills goodsResults
 * behind the dropdown. Tapping a suggestion or a tag only fills the search box, which fires
 * another lookup; tag taps also save to history. The result is sent only by the OK button, as a
 * String in the selectedPort extra together with the caller's barId.
 */
package com.example.cchuangjiang.a3thParty.HZPicker;

import com.example.cchuangjiang.basic.UserSession;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.FlowLayout;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagAdapter;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import app.binding.SelectGoodsNameActivityBinding;
import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**品名*/
public class SelectGoodsNameActivity extends AppBaseFragmentActivity implements TagFlowLayout.OnTagClickListener{
	SelectGoodsNameActivityBinding binding;
	private int barId;
	/**品名历史、热门*/
	private String[] historyGoods = null;
	/**
	 * Taken from the origin_name string array; its indices match the hot tag positions.
	 */
	private String[] hotGoods = null;
	private GoodsNameAdapter goodsAdapter;
	/**
	 * Backing list for the dropdown, cleared and refilled by each successful lookup.
	 */
	private List<GoodsName> goodsResults = new ArrayList<>();
	
	private void initView() {
		
		String hintkw = getIntent().getStringExtra("hint");
		String currentValue = getIntent().getStringExtra("currentvalue");
		barId = getIntent().getIntExtra("barId",0);
		
		// 清除搜索框
		binding.searchDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.etSearchbox.setText("");
			}
		});
		
		binding.etSearchbox.setHint(hintkw);
		// The text is set before the watcher is added, so the prefill fires no lookup; the
		// explicit call at the end of initView handles it.
		binding.etSearchbox.setText(currentValue);
		binding.etSearchbox.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Every change starts a lookup, including text set by tag taps and dropdown picks;
				// portRelations ignores empty text.
				portRelations(s.toString());
			}
		});
		binding.etSearchbox.setThreshold(1);
		
		goodsAdapter = new GoodsNameAdapter(this, goodsResults);
		binding.etSearchbox.setAdapter(goodsAdapter);
		
		binding.etSearchbox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				GoodsName r1 = (GoodsName) parent.getAdapter().getItem(position);
				// Sets the box to the keyword, which fires the watcher and a new lookup, rather
				// than finishing.
				binding.etSearchbox.setText(r1.keyword);
			}
		});
		
		final LayoutInflater inflater = LayoutInflater.from(this);
		// 热门品名
		hotGoods = getResources().getStringArray(R.array.origin_name);
		TagAdapter myAdapter = new TagAdapter<String>(hotGoods) {
			@Override
			public View getView(FlowLayout parent, int position, String shipName) {
				LinearLayout layout =
						(LinearLayout)inflater.inflate(R.layout.select_port_list_item,binding.hotList,
								false);
				TextView tvItemName = layout.findViewById(R.id.tv_item_name);
				tvItemName.setText(shipName);
				View viewCount = layout.findViewById(R.id.tv_item_count);
				viewCount.setVisibility(View.GONE);
				return layout;
			}
		};
		binding.hotList.setAdapter(myAdapter);
		// Both tag lists share this activity as listener; onTagClick tells them apart by the
		// parent id.
		binding.hotList.setOnTagClickListener(SelectGoodsNameActivity.this);
		
		// 历史记录
		historyGoods = SharePreferenceUtils.getIntance(this).getHistoryGoodValues();
		TagAdapter<String> adapter = new TagAdapter<String>(historyGoods) {
			@Override
			public View getView(FlowLayout parent, int position, String name) {
				LinearLayout layout =
						(LinearLayout)inflater.inflate(R.layout.select_port_list_item,binding.historyList,
								false);
				// 空值时隐藏这个标签
				if (name == null || name.equals("")) {
					// An empty entry still takes a tag slot, invisible but keeping its space, so
					// tag positions keep matching historyGoods indices.
					layout.setVisibility(View.INVISIBLE);
				} else {
					TextView tvItemName = layout.findViewById(R.id.tv_item_name);
					tvItemName.setText(name);
				}
				View viewCount = layout.findViewById(R.id.tv_item_count);
				viewCount.setVisibility(View.GONE);
				return layout;
			}
		};
		binding.historyList.setAdapter(adapter);
		binding.historyList.setOnTagClickListener(SelectGoodsNameActivity.this);
		
		binding.btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String keyword = binding.etSearchbox.getText().toString().trim();
				// The trimmed text is saved to history as is, even when it is empty.
				SharePreferenceUtils.getIntance(SelectGoodsNameActivity.this).saveHistoryGoodValues(keyword);
				Intent data = new Intent();
				data.putExtra("selectedPort",keyword == null?"":keyword);
				data.putExtra("barId",barId);
				setResult(-1, data);
				finish();
			}
		});
		
		// 清除历史搜索记录
		binding.historyRecordDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharePreferenceUtils.getIntance(SelectGoodsNameActivity.this).clearHistoryGoodValues();
				// Only hides the list; historyGoods is not reloaded, so the list stays hidden
				// until the activity is created again.
				binding.historyList.setVisibility(View.GONE);
			}
		});
		
		// Runs the first lookup for the prefilled text.
		if(EmptyUtils.isNotEmpty(currentValue))portRelations(currentValue);
		// 让输入框获得焦点
		binding.etSearchbox.requestFocus();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = SelectGoodsNameActivityBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initView();
	}
	
	@Override
	public boolean onTagClick(View view, int position, FlowLayout parent) {
		if (parent.getId() == R.id.hot_list) {
			if (position < hotGoods.length) {
				SharePreferenceUtils.getIntance(this)
						.saveHistoryGoodValues(hotGoods[position]);
				binding.etSearchbox.setText(hotGoods[position]);
				return true;
			}
		} else if (parent.getId() == R.id.history_list) {
			if (position < historyGoods.length) {
				SharePreferenceUtils.getIntance(this).saveHistoryGoodValues(historyGoods[position]);
				binding.etSearchbox.setText(historyGoods[position]);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * POSTs the token and the input, sent as name, to the keywords endpoint; empty input returns
	 * without a request. When the message is ok, the list replaces goodsResults under a new
	 * adapter; unlike the port search, any other message gives no toast.
	 */
	public void portRelations(String input) {
		if(EmptyUtils.isEmpty(input))return;
		Map<String, String> map = new HashMap<String, String>();
		map.put("token",UserSession.userToken());
		map.put("name",input);
		HttpUtils.POSTContext(this, map, ApiConfig.SEARCH_HW_KEYWORDS_URL
				, false, new HttpCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						Toast.makeText(SelectGoodsNameActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
					}
					
					@Override
					public void onResponse(String response, int id) {
						if(response != null){
							try {
								JSONObject json = JSON.parseObject(response);
								String msg = json.getString("message");
								if("ok".equalsIgnoreCase(msg.toString().trim())){
									List<GoodsName> resultlist =  JSON.parseArray(json.getJSONArray("list").toJSONString(), GoodsName.class);
									goodsResults.clear();
									goodsResults.addAll(resultlist);
									goodsAdapter = new GoodsNameAdapter(SelectGoodsNameActivity.this, goodsResults);
									binding.etSearchbox.setAdapter(goodsAdapter);
									goodsAdapter.notifyDataSetChanged();
								}
							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(SelectGoodsNameActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
							}
						}else{
							Toast.makeText(SelectGoodsNameActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
						}
					}
				});
	}
	
	/**
	 * Suggestion row that fastjson parses from each list element's keyword field; its text form is
	 * the keyword.
	 */
	public static class GoodsName{
		public String keyword;
		
		public GoodsName() {
		}
		
		public String getKeyword() {
			return keyword;
		}
		
		public void setKeyword(String keyword) {
			this.keyword = keyword;
		}
		
		public GoodsName(String keyword) {
			this.keyword = keyword;
		}
		
		@Override
		public String toString() {
			return keyword;
		}
	}
}
