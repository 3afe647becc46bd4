/*
 * Lets the user pick a port or place by typing into an autocomplete box, tapping a saved history
 * tag, or confirming the typed text, and returns the choice to the caller as a parcelable result.
 * The caller's intent supplies barId, style, bizType and the starting text. Typing triggers a POST
 * lookup only when bizType is ddd or szd, and each response refills portResults behind the
 * dropdown adapter. Every exit returns RESULT_OK with the extras selectedPort and barId. Dropdown
 * picks and non-empty OK entries are also saved to the shared-preference history.
 */
package com.example.cchuangjiang.a3thParty.HZPicker;

import com.example.cchuangjiang.basic.UserSession;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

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

import app.binding.ActivitySearchPortNameBinding;
import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SearchPortNameActivity extends AppBaseFragmentActivity {
	
	ActivitySearchPortNameBinding binding;
	
	/**
	 * Id taken from the caller's intent and handed back unchanged in every result; it is 0 when
	 * the extra is absent.
	 */
	private int barId;
	/**
	 * When this is "search" (any case), the OK button is hidden, so the user can only choose from
	 * the dropdown or the history tags.
	 */
	private String style;
	/**
	 * Only ddd or szd (any case) let typing start remote lookups; with other values the dropdown
	 * is fed only by the initial lookup.
	 */
	private String bizType;
	
	/**历史港口*/
	private List<SearchPortNameResult> historyPorts = new ArrayList<>();
	TagAdapter<SearchPortNameResult> historyAdapter;
	
	
	private PortNameAdapter portAdapter;
	/**
	 * Backing list for the dropdown; each successful lookup response clears it and refills it in
	 * place.
	 */
	private List<SearchPortNameResult> portResults = new ArrayList<>();
	
	/**
	 * Reads the intent extras and wires all listeners; it must run after binding is set in
	 * onCreate.
	 */
	private void initView() {
		barId = getIntent().getIntExtra("barId",0);
		
		style = getIntent().getStringExtra("style");
		bizType = getIntent().getStringExtra("bizType");
		if("search".equalsIgnoreCase(style)){
			binding.btnOk.setVisibility(View.GONE);
		}
		String currentValue = getIntent().getStringExtra("currentvalue");
		// The text is set before the watcher is added, so this prefill does not fire a lookup; the
		// explicit call near the end of this method covers it instead.
		binding.etSearchbox.setText(currentValue);
		binding.etSearchbox.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if("ddd".equalsIgnoreCase(bizType) ||
						"szd".equalsIgnoreCase(bizType)){
					portRelations(editable.toString());
				}
			}
		});
		// The dropdown opens after one typed character.
		binding.etSearchbox.setThreshold(1);
		portAdapter = new PortNameAdapter(this, portResults);
		binding.etSearchbox.setAdapter(portAdapter);
		
		binding.etSearchbox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item comes from whichever adapter is installed at that moment, which may be
				// a replacement set by a lookup response.
				SearchPortNameResult r = (SearchPortNameResult) parent.getAdapter().getItem(position);
				SharePreferenceUtils.getIntance(SearchPortNameActivity.this).saveHistorySearchPortValues(r);
				
				Intent data = new Intent();
				data.putExtra("selectedPort",r);
				data.putExtra("barId",barId);
				// -1 is Activity.RESULT_OK.
				setResult(-1, data);
				finish();
			}
		});
		
		// 清除搜索框
		binding.searchDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.etSearchbox.setText("");
			}
		});
		
		// 选中当前值，并关闭activity
		binding.btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SearchPortNameResult r1 = new SearchPortNameResult();
				// Full-width commas become ASCII, so "上海，宁波" is returned as "上海,宁波"; cn and pn are
				// set empty, so only kw carries the entry.
				r1.setKw(binding.etSearchbox.getText().toString().trim().replace("，",","));
				r1.setCn("");
				r1.setPn("");
				// An empty entry is not saved to history but is still returned as the result.
				if(EmptyUtils.isNotEmpty(r1.getKw()))
					SharePreferenceUtils.getIntance(SearchPortNameActivity.this).saveHistorySearchPortValues(r1);
				
				Intent data = new Intent();
				data.putExtra("selectedPort",r1);
				data.putExtra("barId",barId);
				setResult(-1, data);
				finish();
			}
		});
		
		// 清除历史搜索记录
		binding.historyRecordDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharePreferenceUtils.getIntance(SearchPortNameActivity.this).clearHistorySearchPortValues();
				// Rebuilds the tag list from preferences so the cleared history disappears from
				// view.
				initTagAdapter();
			}
		});
		
		initTagAdapter();
		// The initial lookup for the prefilled text runs whatever bizType is.
		if(EmptyUtils.isNotEmpty(currentValue))portRelations(currentValue);
		// 让输入框获得焦点
		binding.etSearchbox.requestFocus();
	}
	
	/**
	 * Reloads history from preferences into historyPorts, then installs a fresh tag adapter and
	 * click listener; it is called at start and after clearing. The listener reads the
	 * historyPorts field, so it sees the most recently loaded list.
	 */
	public void initTagAdapter() {
		
		historyPorts = SharePreferenceUtils.getIntance(this).getHistorySearchPortValues();
		
		final LayoutInflater inflater = LayoutInflater.from(this);
		
		// 历史搜索标签
		historyAdapter = new TagAdapter<SearchPortNameResult>(historyPorts) {
			@Override
			public View getView(FlowLayout parent, int position, SearchPortNameResult name) {
				LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.select_port_list_item,binding.historyList,
						false);
				TextView tvItemName = layout.findViewById(R.id.tv_item_name);
				tvItemName.setText(name.getKw());
				View viewCount = layout.findViewById(R.id.tv_item_count);
				// History tags show no count, so that view is hidden.
				viewCount.setVisibility(View.GONE);
				return layout;
			}
		};
		binding.historyList.setAdapter(historyAdapter);
		
		binding.historyList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				// Guards a stale position; returning false leaves the tap unhandled.
				if (historyPorts == null || position >= historyPorts.size())
					return false;
				// A history pick is returned directly and is not saved again.
				SearchPortNameResult clickName = historyPorts.get(position);
				
				Intent data = new Intent();
				data.putExtra("selectedPort",clickName);
				data.putExtra("barId",barId);
				setResult(-1, data);
				finish();
				
				return true;
			}
		});
	}
	
	/**
	 * Putting kw into the box fires the text watcher, so for ddd or szd this also starts a lookup.
	 */
	public void loadSearchPortNameResult(SearchPortNameResult p1){
		binding.etSearchbox.setText(p1.getKw());
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivitySearchPortNameBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());
		initView();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * POSTs the token and the input, sent as city, to the port-relations endpoint; empty input
	 * returns without a request. When the message is ok, the list array replaces portResults and a
	 * new adapter is installed. Any other message shows a toast only while the OK button is
	 * hidden, because then typed text cannot be confirmed.
	 */
	public void portRelations(String input) {
		if(EmptyUtils.isEmpty(input))return;
		Map<String, String> map = new HashMap<String, String>();
		map.put("token",UserSession.userToken());
		map.put("city",input);
		HttpUtils.POSTContext(this, map, ApiConfig.PORT_RELATIONS_URL
				, false, new HttpCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						Toast.makeText(SearchPortNameActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
					}
					
					@Override
					public void onResponse(String response, int id) {
						// A null body, a request error, and a missing or malformed field all end
						// in a toast; a missing message throws at msg.toString() and lands in the
						// catch.
						if(response != null){
							try {
								JSONObject json = JSON.parseObject(response);
								String msg = json.getString("message");
								if("ok".equalsIgnoreCase(msg.toString().trim())){
									List<SearchPortNameResult> resultlist =  JSON.parseArray(json.getJSONArray("list").toJSONString(), SearchPortNameResult.class);
									portResults.clear();
									portResults.addAll(resultlist);
									// A new adapter over the refilled list is set on the box
									// before notifying it.
									portAdapter = new PortNameAdapter(SearchPortNameActivity.this, portResults);
									binding.etSearchbox.setAdapter(portAdapter);
									portAdapter.notifyDataSetChanged();
								}else  if(binding.btnOk.getVisibility() != View.VISIBLE){
									Toast.makeText(SearchPortNameActivity.this,"没有登记些地址，请反回选择该地所属城市名查寻", Toast.LENGTH_LONG).show();
								}
							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(SearchPortNameActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
							}
						}else{
							Toast.makeText(SearchPortNameActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
						}
					}
				});
	}
	
	/**
	 * Port entry passed back through the intent; fastjson fills pn, cn and kw from each element of
	 * the lookup list. writeToParcel and the Parcel constructor use the same order, pn then cn
	 * then kw, so both must change together.
	 */
	public static class SearchPortNameResult implements Parcelable {
		
		public String pn;
		public String cn;
		public String kw;
		
		public SearchPortNameResult() {
		}
		
		public SearchPortNameResult(String pn, String cn, String kw) {
			this.pn = pn;
			this.cn = cn;
			this.kw = kw;
		}
		
		protected SearchPortNameResult(Parcel in) {
			pn = in.readString();
			cn = in.readString();
			kw = in.readString();
		}
		
		public static final Creator<SearchPortNameResult> CREATOR = new Creator<SearchPortNameResult>() {
			@Override
			public SearchPortNameResult createFromParcel(Parcel in) {
				return new SearchPortNameResult(in);
			}
			
			@Override
			public SearchPortNameResult[] newArray(int size) {
				return new SearchPortNameResult[size];
			}
		};
		
		public String getPn() {
			return pn;
		}
		
		public void setPn(String pn) {
			this.pn = pn;
		}
		
		public String getCn() {
			return cn;
		}
		
		public void setCn(String cn) {
			this.cn = cn;
		}
		
		public String getKw() {
			return kw;
		}
		
		public void setKw(String kw) {
			this.kw = kw;
		}
		
		@NonNull
		@Override
		public String toString() {
			return kw;
		}
		
		@Override
		public int describeContents() {
			// 0 because the object holds no file descriptors.
			return 0;
		}
		
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(pn);
			dest.writeString(cn);
			dest.writeString(kw);
		}
	}
}
