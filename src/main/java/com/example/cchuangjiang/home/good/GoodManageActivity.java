/*
 * Shows the signed-in user's published goods as a paged list of rows inflated into a LinearLayout,
 * and lets each row be matched to boats, viewed, republished, shared, pinned to top, marked as
 * traded or deleted through POST requests. onCreate wires the header and the load-more view, then
 * calls checkLoginAndLoad, which requests page 1. The load-more view advances pageNo and appends
 * the next page; pageNo, hasData and that view's enabled state together form the paging state
 * shared by the callbacks. Deleting hides a row first and keeps it in hiddenRows while the request
 * runs. Pinning takes three steps: a cost query, a confirm dialog, then the pin request.
 * reloadFlag records that some change was started, and it is handed back to the caller when the
 * header's left button closes the screen.
 */
package com.example.cchuangjiang.home.good;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.home.boat.BoatMatchListActivity;
import com.example.cchuangjiang.home.good.entity.MyGoodListEntity;
import com.example.cchuangjiang.me.history.HistoryActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import app.config.ApiConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

public class GoodManageActivity extends AppBaseFragmentActivity {

    /**
     * Serves both as the load-more label and as the status line: loading, load more, or the
     * empty-state prompt.
     */
    private TextView loadMoreText;
    private LayoutInflater inflater;
    private LinearLayout listContainer;
    private LinearLayout loadMoreLayout;
    /**
     * Made visible only when a response leaves the list with no rows and hasData is still 0.
     */
    private ImageView emptyArrow;
    private Button publishButton;
    /**
     * Read from the launching intent's "barId" extra (default 0) and passed back unchanged in the
     * result intent.
     */
    int barId;
    HeadView headView;
    /**
     * Created once in onCreate and shared by the share button of every row.
     */
    private WechatShareDialog shareDialog;
    /**
     * Set to true by each action that may change the list (publish, republish, history, pin, trade
     * toggle, delete) and returned as the "isReload" extra.
     */
    Boolean reloadFlag = false;
    
    /**
     * One-based page number sent as "pageno"; a request for page 1 also empties the list before
     * the response arrives.
     */
    int pageNo = 1;
    /**
     * Stays 0 until a page returns rows or a load-more click forces it to 1; it decides between
     * the "no more data" toast and the empty-state prompt.
     */
    int hasData = 0;

    /**
     * Rows hidden by del_alert, keyed by hwid, so a failed delete request can show them again.
     */
    private final Map<String, View> hiddenRows = new HashMap<String, View>();
    
    /**
     * load good list
     */
    private void loadGoodList () {
		// Each response appends rows to listContainer. Only a page 1 request clears it first, so
		// the first load and the reload after a delete start empty, while later pages accumulate
		// below earlier ones.
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", user.userToken());
		params.put("pageno", String.valueOf(pageNo));
		if (pageNo == 1) {
			clearList();
		}
		// The response leads to one of these outcomes: rows appended; an empty list or a W001
		// message; any other message; or a null body or parse failure. Every outcome except the
		// first picks its text by hasData.
		HttpUtils.POSTContext(this, params, ApiConfig.MY_GOOD_LIST, true, new HttpCallback(){
			@Override
			public void onResponse(String responseBody, int code) {
				if (responseBody != null) {
					try {
                        JSONObject result = JSON.parseObject(responseBody);
                        // A missing message field throws here and lands in the catch at the
                        // bottom, the same as malformed JSON.
                        if (result.getString("message").equals("ok")) {
                            JSONArray array = result.getJSONArray("list");
                            // The array is serialized back to a string so fastjson can bind each
                            // element to MyGoodListEntity.
                            List<MyGoodListEntity> list = JSON.parseArray(array.toJSONString(),
                                    MyGoodListEntity.class);
                            if (list.size() > 0) {
                                for (final MyGoodListEntity entry : list) {
                                    // Each entry gets a fresh row; the delete listener captures
                                    // this v so del_alert hides exactly this row.
                                    final View v = inflater.inflate(R.layout.good_managelistcell, null);
                                    TextView title = ((TextView) v
                                            .findViewById(R.id.goodsname));
                                    title.setText(entry.getTitle());
                                    TextView location_port = ((TextView) v
                                            .findViewById(R.id.location_port));
                                    location_port.setText(entry.getSfqx());
                                    TextView destination_port = ((TextView) v
                                            .findViewById(R.id.destination_port));
                                    destination_port.setText(entry.getMdqx());
                                    TextView weight = ((TextView) v
                                            .findViewById(R.id.goodsweight));
                                    weight.setText(entry.getHwzl());
                                    TextView pushtime = ((TextView) v
                                            .findViewById(R.id.goodspush_date));
                                    pushtime.setText(entry.getTime());

                                    // 设置匹配船只数
                                    TextView tv_item_count = (TextView) v.findViewById(R.id.tv_item_count);
                                    // sl is the count of matching boats. For example, "150" shows
                                    // "99+" and "5" shows "5", while "", "0", "-1" and "-2" hide
                                    // the badge. A non-numeric sl throws and stops adding the
                                    // remaining rows.
                                    if(entry.getSl().length() > 0 && Integer.parseInt(entry.getSl()) > 0){
                                        if(Integer.parseInt(entry.getSl()) > 99){
                                            tv_item_count.setText("99+");
                                        }else {
                                            tv_item_count.setText(entry.getSl());
                                        }
                                    }else{
                                        tv_item_count.setVisibility(View.INVISIBLE);
                                    }
                                    // Copied into finals so the listeners below can capture them.
                                    // mobile comes from the signed-in user, not from the entry.
                                    final String goodId = entry.getId();
                                    final String title_str = entry.getTitle();
                                    final String weight_str = entry.getHwzl();
                                    final String from = entry.getSfqx();
                                    String from_area = entry.getCFCity();
                                    final String to = entry.getMdqx();
                                    final String mobile = user.mobilePhone();
                                    // sl also decides the match button. -1 marks the entry
                                    // expired; "", 0 and -2 mean no match; both cases get a
                                    // lighter background and a listener that does nothing. Any
                                    // other value opens BoatMatchListActivity.
                                    if(entry.getSl().length() > 0 && Integer.parseInt(entry.getSl()) == -1){
                                        ((TextView)v.findViewById(R.id.match_boatgoods)).setText("匹配船源(已过期)");
                                        (v.findViewById(R.id.match_boatgoods)).setBackgroundResource(
                                                R.drawable.shape_c_lightblue_4_radius);
                                        v.findViewById(R.id.match_boatgoods)
                                         .setOnClickListener(new OnClickListener() {

                                             @Override
                                             public void onClick(View v) {
                                             }
                                         });
                                    }else if(entry.getSl().length() == 0 || Integer.parseInt(entry.getSl()) == 0 || Integer.parseInt(entry.getSl())==-2){
                                        ((TextView)v.findViewById(R.id.match_boatgoods)).setText("匹配船源(无匹配)");
                                        (v.findViewById(R.id.match_boatgoods)).setBackgroundResource(
                                                R.drawable.shape_c_lightblue_4_radius);
                                        v.findViewById(R.id.match_boatgoods)
                                         .setOnClickListener(new OnClickListener() {

                                             @Override
                                             public void onClick(View v) {
                                             }
                                         });
                                    }else{
                                        v.findViewById(R.id.match_boatgoods)
                                         .setOnClickListener(new OnClickListener() {

                                             @Override
                                             public void onClick(View v) {
                                                 Intent intent=new Intent();
                                                 intent.setClass(GoodManageActivity.this, BoatMatchListActivity.class);
                                                 // The whole entity travels as an extra, which
                                                 // Intent.putExtra accepts only for Serializable or
                                                 // Parcelable types.
                                                 intent.putExtra("MyGoodListEntity", entry);
                                                 startActivity(intent);
                                             }
                                         });
                                    }

                                    v.findViewById(R.id.good_visit)
                                            .setOnClickListener(new OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    reloadFlag = true;
                                                    Intent intent=new Intent();
                                                    intent.setClass(GoodManageActivity.this, HistoryActivity.class);
                                                    // HistoryActivity receives a display label built
                                                    // from the title and the good's id.
                                                    intent.putExtra("infoName", "货源信息:"+title_str);
                                                    intent.putExtra("infoId", goodId);
                                                    startActivity(intent);
                                                }
                                            });
                                    v.findViewById(R.id.repush)
                                            .setOnClickListener(new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    reloadFlag = true;
                                                    Intent intent=new Intent();
                                                    intent.setClass(GoodManageActivity.this, GoodPublishActivity.class);
                                                    intent.putExtra("hwid", goodId);
                                                    // Reuses the publish screen in "repush" mode for
                                                    // this good's hwid.
                                                    intent.putExtra("pushType", "repush");
                                                    startActivity(intent);
                                                }
                                            });
                                    OnClickListener shareClickListener = new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // The guard stops a second tap from showing the dialog
                                            // again while it is on screen. The text is built from
                                            // values captured when the row was created, so it does
                                            // not change if the good is edited later.
                                            if (shareDialog != null && !shareDialog.isShowing()) {
                                                String sText = title_str+",吨位："+weight_str+"从"+from+"发往"
                                                        +to+"。手机："+mobile+"，详情查看船货通";
                                                shareDialog.setShareParam(GoodManageActivity.this,
                                                        "货源信息", sText);
                                                shareDialog.show();
                                            }

                                        }
                                    };
                                    v.findViewById(R.id.share)
                                            .setOnClickListener(shareClickListener);
                                    final Button topButton = (Button) v
                                            .findViewById(R.id.good_top);
                                    // A pinned entry and an expired entry (sl == -1) both get a
                                    // disabled button, so the listener set below can never fire
                                    // for them.
                                    if(entry.getTop1()){
                                        topButton.setText("已置顶");
                                        topButton.setEnabled(false);
                                    } else if (entry.getSl().length() > 0 && Integer.parseInt(entry.getSl()) == -1) {
                                        topButton.setText("置顶(已过期)");
                                        topButton.setEnabled(false);
                                    }

                                    topButton.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            reloadFlag = true;

                                            // A tap does not pin yet. It starts the cost query in
                                            // origin_top_expreses.
                                            origin_top_expreses(goodId, topButton);
                                        }
                                    });

                                    // "已交易"转换为 "已配"
                                    final Button sendButton = (Button)v.findViewById(R.id.good_send);
                                    sendButton.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            reloadFlag = true;

                                            // toggleTradeStatus reads this button's current text
                                            // to choose the direction, so both labels set below
                                            // must keep their difference in containing "已".
                                            toggleTradeStatus(goodId, sendButton);
                                        }
                                    });
                                    // The initial label comes from tradeok after trimming and a
                                    // case-insensitive comparison; null or any other value shows
                                    // the untraded label.
                                    if (entry.getTradeok() != null
                                            && entry.getTradeok().trim().equalsIgnoreCase("已交易")) {
                                        sendButton.setText("已配");
                                    } else {
                                        sendButton.setText("未配");
                                    }

                                    v.findViewById(R.id.delete).setOnClickListener(
                                            new OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    reloadFlag = true;
                                                    // Passes the row itself so it can be hidden at once
                                                    // and restored if the request fails.
                                                    del_alert(v,goodId);
                                                }
                                            });
                                    v.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent=new Intent();
                                            intent.setClass(GoodManageActivity.this, GoodInfoActivity.class);
                                            // Tapping the row outside its buttons opens the detail
                                            // screen for this hwid.
                                            intent.putExtra("hwid", goodId);
                                            startActivity(intent);
                                        }
                                    });

                                    // Rows are appended in the order the server returns them.
                                    listContainer.addView(v);
                                }
                                // Rows arrived, so a later empty page reports the end of data
                                // instead of the empty-state prompt.
                                hasData = 1;
                                loadMoreLayout.setEnabled(true);
                                loadMoreText.setText("加载更多");
                            } else {
                                // Empty page: after earlier rows this is the end, so the button is
                                // enabled again and a toast says so. With no rows yet, the prompt
                                // and arrow are shown and the button is not enabled here.
                                if (hasData > 0) {
                                    loadMoreLayout.setEnabled(true);
                                    loadMoreText.setText("加载更多");
                                    Toast.makeText(GoodManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                                } else {
                                    loadMoreText.setText("没有货源信息，请发布");
                                    emptyArrow.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (result.getString("message").equals("W001")) {
                            if (hasData > 0) {
                                loadMoreLayout.setEnabled(true);
                                loadMoreText.setText("加载更多");
                                Toast.makeText(GoodManageActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                            } else {
                                loadMoreText.setText("没有货源信息，请发布");
                                emptyArrow.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any other message gives the same UI as an empty page, plus a short
                            // toast that shows the message text itself.
                            if (hasData > 0) {
                                loadMoreLayout.setEnabled(true);
                                loadMoreText.setText("加载更多");
                            } else {
                                loadMoreText.setText("没有货源信息，请发布");
                                emptyArrow.setVisibility(View.VISIBLE);
                            }
                            Toast.makeText(GoodManageActivity.this, result.getString("message"), Toast.LENGTH_SHORT).show();
                        }
					} catch (Exception e) {
						// Rows added before the exception stay in the list, and no toast is shown
						// here.
						e.printStackTrace();
						if (hasData > 0) {
							loadMoreLayout.setEnabled(true);
							loadMoreText.setText("加载更多");
						} else {
							loadMoreText.setText("没有货源信息，请发布");
							emptyArrow.setVisibility(View.VISIBLE);
						}
					}
				} else {
					// A null body shows a retry toast, with the same hasData split as above.
					if (hasData > 0) {
						loadMoreLayout.setEnabled(true);
						loadMoreText.setText("加载更多");
					} else {
						loadMoreText.setText("没有货源信息，请发布");
						emptyArrow.setVisibility(View.VISIBLE);
					}
					Toast.makeText(GoodManageActivity.this, "请求失败请重试",
							Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				// This undoes the load-more increment. On a failed first load pageNo drops from 1
				// to 0, so the next load-more click asks for page 1 again, which also clears the
				// list. The empty-state prompt is not shown on this path.
				pageNo--;
				loadMoreLayout.setEnabled(true);
				loadMoreText.setText("加载更多");
			}
		});
	}

    /**
     * Deletes one good by hwid. On "ok" it reloads from page 1, whose clearList removes the hidden
     * row for good; any other message is only toasted. Only onError shows the row again.
     */
    private void deleteGood(final String hwid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.userToken());
        params.put("hwid", hwid);

        HttpUtils.POSTContext(this, params, ApiConfig.DELETE_GOOD, true, new HttpCallback() {

            @Override
            public void onResponse(String responseBody, int code) {
                if (responseBody != null) {
                    try {
                        org.json.JSONObject obj = new org.json.JSONObject(responseBody);
                        if ("ok".equals(obj.getString("message"))) {
                            pageNo = 1;
                            loadGoodList();
                            Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    obj.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(GoodManageActivity.this, "数据解析异常", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    Toast.makeText(GoodManageActivity.this, "请求失败请重试",
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Takes the row out of hiddenRows and shows it again; a missing key (for example a
                // second error for the same hwid) is a no-op.
                View row = hiddenRows.remove(hwid);
                if (row != null) {
                    row.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 切换货源交易状态(已配，未配)
    private void toggleTradeStatus(String goodsId, final Button button) {
        // The direction comes from the button text. "已配" contains "已" and sends tradeok 0; "未配"
        // sends 1.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.userToken());
        params.put("goodsid", goodsId);
        if (button.getText().toString().contains("已")) {
            params.put("tradeok", String.valueOf(0));
        } else {
            params.put("tradeok", String.valueOf(1));
        }

        HttpUtils.POSTContext(this, params, ApiConfig.GOOD_TRADE_STATUS, true,
                new HttpCallback() {

                    @Override
                    public void onResponse(String responseBody, int code) {
                        if (responseBody != null) {
                            try {
                                org.json.JSONObject obj = new org.json.JSONObject(responseBody);
                                if ("ok".equals(obj.getString("message"))) {
                                    // Flips the label based on its text when the response arrives,
                                    // which matches the direction sent as long as nothing changed
                                    // the label in between.
                                    if (button.getText().toString().contains("已")) {
                                        button.setText("未配");
                                    } else {
                                        button.setText("已配");
                                    }
                                    Toast.makeText(getApplicationContext(), "操作成功",
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getApplicationContext(),
                                            obj.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(GoodManageActivity.this, "数据解析异常", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } else {
                            Toast.makeText(GoodManageActivity.this, "请求失败请重试",
                                    Toast.LENGTH_LONG).show();
                        }
                    }

                    // A transport error leaves the label unchanged and shows no message.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
    protected void clearList(){
    	// Removes children from the last index down, so removing one never shifts the index of a
    	// child not yet removed.
    	for (int i=listContainer.getChildCount()-1;i>=0;i--){
    		listContainer.removeViewAt(i);
    	}
    }
    /**
     * Asks for confirmation before deleting; cancel changes nothing. The return value is false
     * whatever the user chooses, and the caller ignores it.
     */
    public boolean del_alert(final View v,final String hwid){
		MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
		builder.title("温馨提示");
		builder.content("确认删除吗？");
		builder.positiveText("确定");
		builder.negativeText("取消");
		builder.onPositive(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
							// The row is hidden and recorded in hiddenRows before the request
							// starts, so deleteGood's onError can find it by hwid.
							v.setVisibility(View.GONE);
							hiddenRows.put(hwid, v);
							deleteGood(hwid);
							}});
			builder.show();
		return false;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.good_manageactivity);
		// barId defaults to 0 when the launching intent has no such extra.
		Intent intent = getIntent();
		barId = intent.getIntExtra("barId", 0);
		listContainer = (LinearLayout) findViewById(R.id.main_list);
        // The share dialog must exist before any row is built, because each share listener checks
        // it for null.
        shareDialog = new WechatShareDialog(this);
        // Starts the first request before inflater and the load-more views are assigned below. Its
        // callback uses them, so it depends on the response being handled after onCreate returns.
        checkLoginAndLoad();
        inflater = getLayoutInflater();
        
		headView = (HeadView) findViewById(R.id.head_view);
		// Returns barId and reloadFlag to the caller with RESULT_OK, then finishes.
		headView.setOnLeftClickListener(new HeadView.OnLeftClickListener() {
			@Override
			public void onLeftClickListener(View v) {
				Intent intent=new Intent();
                intent.putExtra("barId", barId);
                intent.putExtra("isReload", reloadFlag);
                GoodManageActivity.this.setResult(RESULT_OK, intent);
                GoodManageActivity.this.finish();
			}
		});
		headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
			@Override
			public void onRightClickListener(View v) {
				// The header's right button and the publish button below both open a blank publish
				// screen and mark the list for reload.
				reloadFlag = true;
				Intent intent=new Intent();
				intent.setClass(GoodManageActivity.this, GoodPublishActivity.class);
				startActivity(intent);
			}
		});
		publishButton = (Button) findViewById(R.id.actionbar_publish_harbor_btn);
		publishButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				reloadFlag = true;
				Intent intent=new Intent();
				intent.setClass(GoodManageActivity.this, GoodPublishActivity.class);
				startActivity(intent);
			}
		});
		loadMoreText = (TextView) findViewById(R.id.loadMoreBtn);
		emptyArrow = (ImageView) findViewById(R.id.icon_arrow);
		
		loadMoreLayout = (LinearLayout) findViewById(R.id.loadingmore);
		// Stays disabled until a response enables it, so no second page can be requested before
		// the first one arrives.
		loadMoreLayout.setEnabled(false);
        loadMoreLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Disabled while a page is in flight. hasData is forced to 1, so every outcome of
                // the next response, including onError, enables this button again. A network error
                // steps pageNo back, so the next click asks for the same page again.
                loadMoreLayout.setEnabled(false);
                loadMoreText.setText("加载中...稍后");
                hasData = 1;
                // The increment happens before the request; onError in loadGoodList takes it back.
                pageNo++;
                loadGoodList();
            }
        });
	}

	/**
	 * This override and the other lifecycle overrides below only delegate to the superclass.
	 */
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
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	/**
	 * Final pinning step, reached in this file only from top_alert's confirm button. On "ok" the
	 * row's button becomes the disabled pinned label. On failure the toast shows the server's info
	 * field, not message.
	 */
	public void origin_top(String id,final Button btn){
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", user.userToken());
		params.put("hwid", id);
		// A transport error is ignored, so the button stays enabled and can be tapped again.
		HttpUtils.POSTContext(this, params, ApiConfig.GOOD_TOP, true, new HttpCallback() {

			@Override
			public void onResponse(String responseBody, int code) {
				if (responseBody!=null){
					try {
						org.json.JSONObject obj = new org.json.JSONObject(responseBody);
						if ("ok".equals(obj.getString("message"))){
							btn.setText("已置顶");
							btn.setEnabled(false);
							Toast.makeText(GoodManageActivity.this, "置顶成功",Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(GoodManageActivity.this, obj.getString("info"),Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						Toast.makeText(GoodManageActivity.this, "数据解析异常",Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(GoodManageActivity.this, "请求失败请重试",Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				
			}
		});
	}
    /**
     * First pinning step. It sends only the token, with no good id, to get the cost text. On "ok"
     * the result text goes to top_alert; a pin-count limit calls openDialog with info; a low
     * balance calls openpayDialog with result; any other message is toasted.
     */
    public void origin_top_expreses(final String goodId, final Button button) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.userToken());
        HttpUtils.POSTContext(this, params, ApiConfig.GOOD_TOP_EXPENSE, true, new HttpCallback() {

            @Override
            public void onResponse(String responseBody, int code) {
                if (responseBody != null) {
                    try {
                        org.json.JSONObject obj = new org.json.JSONObject(responseBody);
                        if ("ok".equals(obj.getString("message"))) {
                            top_alert(obj.getString("result"), goodId, button);
                        } else if ("E_Hw_Exceed_Top_Count".equalsIgnoreCase(obj.getString("message"))) {
                            openDialog(obj.getString("info"));
                        } else if ("E_LACK_MONEY".equalsIgnoreCase(obj.getString("message"))) {
                            openpayDialog(GoodManageActivity.this, obj.getString("result"), true);
                        } else {
                            Toast.makeText(GoodManageActivity.this.getApplicationContext(),
                                    obj.getString("message"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(GoodManageActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(GoodManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * When the user is not logged in this opens LoginActivity, but it still calls loadGoodList
     * straight away with whatever token user holds at that moment.
     */
    protected void checkLoginAndLoad() {
        // check login
        if (!user.isLogin()) {
            Intent intent=new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }

        loadGoodList();
    }
    /**
     * Shows the server's cost text. Only the positive button goes on to origin_top with the same
     * good id and button, so the pin request always follows an explicit confirm. The return value
     * is always false.
     */
    public boolean top_alert(String result, final String goodId, final Button button){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("温馨提示");
        builder.content(result);
        builder.positiveText("确定");
        builder.negativeText("取消");
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            origin_top(goodId, button);
                        }
                    });
        builder.show();
        return false;
    }

}
