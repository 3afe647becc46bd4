/*
 * Shows one cargo listing, chosen by the "hwid" intent extra, and lets the viewer rate, call, chat
 * with, befriend or send a quote to the listing's owner. onCreate binds the views and starts two
 * independent POSTs: loadDetail and loadAdverts. A successful loadDetail fills basicInfo and
 * detailsInfo, binds the header and the labels, and then fetches the owner's other-listing count.
 * A single click listener routes every tappable view, and most branches do nothing until basicInfo
 * has been loaded. Choosing a share target starts a recording; once consent comes back on request
 * code 1, startRecordProcess uses the shared handler to schedule scroll and progress steps, and
 * onDestroy clears them.
 */
package com.example.cchuangjiang.home.good;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.FriendHttpHelper;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImpeachBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;
import com.example.cchuangjiang.a3thParty.dialog.OrderDialog;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.basic.ScreenRecordService;
import com.example.cchuangjiang.bean.HistoryInfoEntity;
import com.example.cchuangjiang.home.boat.BoatPublishActivity;
import com.example.cchuangjiang.home.boat.entity.AMAdvertSelectResp;
import com.example.cchuangjiang.home.good.entity.GoodBasicInfo;
import com.example.cchuangjiang.home.good.entity.GoodDetailsInfo;
import com.example.cchuangjiang.home.harborBoat.LocationActivity;
import com.example.cchuangjiang.me.commit.CommitActivity;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import app.config.ApiConfig;
import app.config.AppKeys;
import com.example.cchuangjiang.utils.Base64Utils;
import com.example.cchuangjiang.utils.CryptoUtils;
import com.example.cchuangjiang.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

/**
 * Implements OrderDialog.OrderListener so the quote dialog opened from the orderadd button reports
 * back through dealCommit and dealCancel.
 */
public class GoodInfoActivity extends AppBaseFragmentActivity implements OrderDialog.OrderListener
{
	private HeadView headView;
	ScrollView scrollView;
	LinearLayout scrollLayout;
	/**
	 * Listing id from the launching intent. It is sent as "hwid" and "xxid" and parsed to int for
	 * CommitActivity, so those click branches need a numeric value.
	 */
	String hwId;
	
	/**
	 * Created on the first orderadd click and reused on later clicks.
	 */
	private OrderDialog orderDialog;
	private ImageView lawsImageView;
	

	private WechatShareDialog shareDialog;

	/**
	 * Both stay null until loadDetail gets an "ok" reply, which assigns detailsInfo first and
	 * basicInfo second in the same branch.
	 */
	private GoodBasicInfo basicInfo;
	private GoodDetailsInfo detailsInfo;


	SYLabelBarView nameLabelBar;
	SYLabelBarView priceLabelBar;
	SYLabelBarView turnLabelBar;	//货物吨位
	SYLabelBarView czTurnLabelBar;  //船只净载吨
	SYLabelBarView fromCityLabelBar;	//起运城市
	SYLabelBarView fromLabelBar;
	SYLabelBarView toLabelBar;
	SYLabelBarView lineTypeLabelBar;
	
	SYLabelBarView packageLabelBar;	
	SYLabelBarView startDateLabelBar;	
	SYLabelBarView endDateLabelBar;	
	private SYLabelImpeachBarView impeachLabelBar;
	SYLabelRemarkBarView remarkLabelBar;
	
	SYLabelBarView clickCountLabelBar;
	
	
	@Override
	public void dealCancel() {
		
	}

	private ImageView avatarView;
	private TextView unameView;
	private TextView uphoneView;
	private TextView goodsView;
	private TextView badsView;
	private TextView locationsView;
	private TextView detailView;
	
	
	/**
	 * Shared by every clickable view registered in onCreate; v.getId() picks the action.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			switch (v.getId()) {
				// Good rating: opens CommitActivity with currentlab 1. Its answer arrives in
				// onActivityResult under request code 10086, which bumps the visible counter.
				case R.id.goods:
				    if (basicInfo != null)
				    {
					    intent.setClass(GoodInfoActivity.this, CommitActivity.class);
					    int lb = 1 ;
					    intent.putExtra("lb",lb);
					    int userid = Integer.parseInt(basicInfo.getHwUserid());
					    intent.putExtra("userid",userid);
					    int hwid = Integer.parseInt(hwId);
					    intent.putExtra("id",hwid);
					    intent.putExtra("lbid",hwid);
					    String info1 = basicInfo.getName();
					    intent.putExtra("info1",info1);
					    String info2 = detailsInfo.getHymc();
					    intent.putExtra("info2",info2);
					    String info3 = detailsInfo.getLb();
					    intent.putExtra("info3",info3);
					    String info4 = detailsInfo.getFhg();
					    intent.putExtra("info4",info4);
					    String info5 = detailsInfo.getDdg();
					    intent.putExtra("info5",info5);
					    int currentlab = 1; //好评
					    intent.putExtra("currentlab",currentlab);


					    startActivityForResult(intent, 10086);
				    }
					break;
				// Same extras as the goods branch, except currentlab is 3.
				case R.id.bads:
				    if (basicInfo != null)
				    {
					    intent.setClass(GoodInfoActivity.this, CommitActivity.class);
					    int lb = 1 ;
					    intent.putExtra("lb",lb);
					    int userid = Integer.parseInt(basicInfo.getHwUserid());
					    intent.putExtra("userid",userid);
					    int hwid = Integer.parseInt(hwId);
					    intent.putExtra("id",hwid);
					    intent.putExtra("lbid",hwid);
					    String info1 = basicInfo.getName();
					    intent.putExtra("info1",info1);
					    String info2 = detailsInfo.getHymc();
					    intent.putExtra("info2",info2);
					    String info3 = detailsInfo.getLb();
					    intent.putExtra("info3",info3);
					    String info4 = detailsInfo.getFhg();
					    intent.putExtra("info4",info4);
					    String info5 = detailsInfo.getDdg();
					    intent.putExtra("info5",info5);
					    int currentlab = 3;
					    intent.putExtra("currentlab",currentlab);


					    startActivityForResult(intent, 10086);
				    }
					break;
				// The location screen looks the owner up by the registered phone number, not by
				// user id.
				case R.id.locations:
				    if (basicInfo != null) {

					    Intent intent1 = new Intent();
                        intent1.setClass(GoodInfoActivity.this, LocationActivity.class);
                        intent1.putExtra("registerPhoneNum", basicInfo.getMobile());
                        startActivity(intent1);
				    }
					break;
				// A phone that passes the validity check gets the call dialog; any other value in
				// the field opens the charge dialog instead.
				case R.id.head_uphone:
				    if(basicInfo != null)
				    {
				    	if (PhoneUtils.isValidPhoneNum(basicInfo.getMobile()))
					        callDialog(basicInfo.getMobile());
				    	else
				    		openChargeDialog(GoodInfoActivity.this);
				    }
					break;
				// General rating entry: same extras as the goods and bads branches, with
				// currentlab 0.
				case R.id.pingjia:
				    if(basicInfo != null){

				    	Intent intent1 = new Intent();
                        intent1.setClass(GoodInfoActivity.this, CommitActivity.class);
					    int lb = 1 ;
					    intent1.putExtra("lb",lb);
					    int userid = Integer.parseInt(basicInfo.getHwUserid());
					    intent1.putExtra("userid",userid);
					    int hwid = Integer.parseInt(hwId);
					    intent1.putExtra("id",hwid);
					    intent1.putExtra("lbid",hwid);
					    String info1 = basicInfo.getName();
					    intent1.putExtra("info1",info1);
					    String info2 = detailsInfo.getHymc();
					    intent1.putExtra("info2",info2);
					    String info3 = detailsInfo.getLb();
					    intent1.putExtra("info3",info3);
					    String info4 = detailsInfo.getFhg();
					    intent1.putExtra("info4",info4);
					    String info5 = detailsInfo.getDdg();
					    intent1.putExtra("info5",info5);
					    int currentlab = 0;
					    intent1.putExtra("currentlab",currentlab);


					    startActivityForResult(intent1, 10086);
				    }
					break;
				case R.id.head_uname:
			    case R.id.user_info:
				    if (basicInfo != null) {
					    intent.setClass(GoodInfoActivity.this, OtherUserDetailActivity.class);
					    intent.putExtra("userid",basicInfo.getHwUserid());
					    startActivity(intent);
				    }
				    break;
				case R.id.head_addfriend:
				    if(basicInfo != null)
					addFriendDialog(basicInfo.getHwUserid(), "货源信息");
					break;
				case R.id.liaotian:
				    if(basicInfo != null)
					startAcitivityWithChat(basicInfo.getHwUserid(), basicInfo.getName());
					break;
				
				case R.id.detail:
				{
					if (basicInfo != null)
					{
						intent.setClass(GoodInfoActivity.this, GoodListActivity.class);
						intent.putExtra("otheruserid", basicInfo.getHwUserid());
						intent.putExtra("otherusername", basicInfo.getName());
						startActivity(intent);
					}
					break;
				}
				// setUnitInfo is called after show() on every click, so a reused dialog gets its
				// unit set again each time.
				case R.id.orderadd: {
					if (orderDialog == null)
						orderDialog = new OrderDialog(GoodInfoActivity.this, GoodInfoActivity.this);
					orderDialog.show();
					orderDialog.setUnitInfo("元/吨");
					break;
				}
				// This branch and user_level_up run even before the listing has loaded.
				case R.id.good_publish:
				{
					
					intent.setClass(GoodInfoActivity.this, BoatPublishActivity.class);
					startActivity(intent);
					break;
				}
				case R.id.user_level_up:
				{
					openChargeDialog(GoodInfoActivity.this, "", false);
					break;
				}
				default:
					break;
			}
		}
	};

	@Override
	protected void onActivityResult(int resultCode, int resultId, Intent data) {
		super.onActivityResult(resultCode, resultId, data);
		// Rating result: the CommitActivity answer's "type" extra names the rating given. The
		// matching counter is parsed and incremented on screen, so a goods count showing "4"
		// becomes "5". Any other type leaves both counters alone.
		if (resultId == RESULT_OK && resultCode == 10086) {
			String returnValue = data.getStringExtra("type");
			if(returnValue != null && returnValue.equals("良好")){
				int i = Integer.parseInt(goodsView.getText().toString());
				goodsView.setText("" + (i+1));
			}else if(returnValue != null && returnValue.equals("较差")){
				int i = Integer.parseInt(badsView.getText().toString());
				badsView.setText("" + (i+1));
			}
		}
		else if (resultCode == 1)
		{
			if (resultId == RESULT_OK) {
				try
				{
					Intent intent = new Intent(this, ScreenRecordService.class);
					intent.putExtra("resultCode", resultId);
					intent.putExtra("data", data);
					startService(intent);
					startRecordProcess();
				}
				catch(Exception e)
				{
					e.printStackTrace();
					Toast.makeText(this, "启动视频录制失败", Toast.LENGTH_SHORT).show();
				}
			}
			else {
				Toast.makeText(this, "你拒绝了视频录制", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.good_infoactivity);

		Intent intent = getIntent();
		// May be null if the extra is missing. It is then sent as-is in every request that uses
		// it.
		hwId = intent.getStringExtra("hwid");
		
		shareDialog = new WechatShareDialog(GoodInfoActivity.this);
		// Any share target the user picks starts a recording. The id passed to onClick is not
		// used.
		shareDialog.setControlListener(new WechatShareDialog.OnShareClickListener() {
			@Override
			public void onClick(int id) {
				startRecord();
			}
		});

		lawsImageView = (ImageView) findViewById(R.id.laws);
		
		headView = (HeadView) findViewById(R.id.head_view);
		headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
			@Override
			public void onRightClickListener(View v) {
				// Opens only once the details have loaded and the dialog is not already showing.
				// The share text is built from the cargo name, tonnage, ports and the owner's
				// phone.
				if ((shareDialog != null) && (shareDialog.isShowing() == false) && (detailsInfo != null))
				{
					String remark = detailsInfo.getHymc() + "，吨位：" + detailsInfo.getHwds() + "；从" +  detailsInfo.getFhg()+"发往" + detailsInfo.getDdg() +"。手机："+ basicInfo.getMobile();
					shareDialog.setShareParam(GoodInfoActivity.this, "货源信息", remark);
				    shareDialog.show();
				}
			}
		});
		
		scrollView = (ScrollView) findViewById(R.id.scroll);
		scrollLayout = (LinearLayout) findViewById(R.id.scroll_layout);
		
		impeachLabelBar= (SYLabelImpeachBarView) findViewById(R.id.impeach_label_bar);
		// The impeach bar needs this activity as its parent.
		impeachLabelBar.setParentActivity(this);
		
		remarkLabelBar = (SYLabelRemarkBarView) findViewById(R.id.remarkText_label_remarkBar);
	
		nameLabelBar = (SYLabelBarView) findViewById(R.id.nameLabelBar);
		priceLabelBar = (SYLabelBarView) findViewById(R.id.priceLabelBar);
		turnLabelBar = (SYLabelBarView) findViewById(R.id.turnLabelBar);
		czTurnLabelBar = (SYLabelBarView) findViewById(R.id.czTurnLabelBar);
		fromCityLabelBar = (SYLabelBarView) findViewById(R.id.fromCityLabelBar);
		fromLabelBar = (SYLabelBarView) findViewById(R.id.fromLabelBar);
		toLabelBar = (SYLabelBarView) findViewById(R.id.toLabelBar);
		lineTypeLabelBar = (SYLabelBarView) findViewById(R.id.lineTypeLabelBar);
		packageLabelBar = (SYLabelBarView) findViewById(R.id.packageLabelBar);
		startDateLabelBar = (SYLabelBarView) findViewById(R.id.startDateLabelBar);
		endDateLabelBar = (SYLabelBarView) findViewById(R.id.endDateLabelBar);

		clickCountLabelBar = (SYLabelBarView) findViewById(R.id.clickCountLabelBar);

		avatarView = (ImageView) findViewById(R.id.head_avatar);
		unameView = (TextView) findViewById(R.id.head_uname);
		uphoneView = (TextView) findViewById(R.id.head_uphone);
		goodsView = (TextView) findViewById(R.id.goods);
		badsView = (TextView) findViewById(R.id.bads);
		locationsView = (TextView) findViewById(R.id.locations);
		detailView = (TextView) findViewById(R.id.detail);
		// Placeholder text until loadOtherGoodsCount replaces it with the real count.
		detailView.setText("其他货源***条");
		
		uphoneView.setOnClickListener(clickListener);
		goodsView.setOnClickListener(clickListener);
		badsView.setOnClickListener(clickListener);
		locationsView.setOnClickListener(clickListener);
		findViewById(R.id.head_uname).setOnClickListener(clickListener);
		findViewById(R.id.user_info).setOnClickListener(clickListener);
		
		findViewById(R.id.liaotian).setOnClickListener(clickListener);
		findViewById(R.id.pingjia).setOnClickListener(clickListener);
		findViewById(R.id.detail).setOnClickListener(clickListener);
		findViewById(R.id.head_addfriend).setOnClickListener(clickListener);
		findViewById(R.id.orderadd).setOnClickListener(clickListener);
		findViewById(R.id.good_publish).setOnClickListener(clickListener);
		findViewById(R.id.user_level_up).setOnClickListener(clickListener);

		// A null force omits the "cost" parameter on this first request.
		loadDetail(null);
		loadAdverts();
	}

	
	/**
	 * Fetches the listing and branches on the reply's "message" field. "ok" is compared
	 * case-sensitively; the two error codes are compared ignoring case. With force set to "1" (the
	 * retry after the Exceed_Count dialog), the same request also carries cost=1.
	 */
	private void loadDetail(String force){
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("token", user.userToken());
		params.put("hwid", hwId);
		if (force != null)
			params.put("cost",force);


		HttpUtils.POSTContext(this, params, ApiConfig.FIND_GOODS_DETAILS_URL, true, new HttpCallback() {

			@Override
			public void onResponse(String response, int id) {
				if (response != null) {
					try {
						// A reply without a "message" field throws here, which lands in the catch
						// block and shows the parse-failure toast.
						JSONObject uObject = JSON.parseObject(response);
						if (uObject.getString("message").equals("ok")) {
							//添加到已读列表
							SharePreferenceUtils.getIntance(app).saveReadMap(SharePreferenceUtils.READTYPE.Good,hwId);
							
							
							// Each part is nested twice: result.DetailsInfo.result holds the
							// details and result.basicInfo.result holds the basic info.
							JSONObject obj = uObject.getJSONObject("result");
							JSONObject infoObject = obj.getJSONObject("DetailsInfo");
							infoObject = infoObject.getJSONObject("result");
							//反序列化
							detailsInfo = JSON.parseObject(infoObject.toJSONString(), GoodDetailsInfo.class);
							
							infoObject = obj.getJSONObject("basicInfo");
							infoObject = infoObject.getJSONObject("result");

							//反序列化
							basicInfo = JSON.parseObject(infoObject.toJSONString(), GoodBasicInfo.class);
							
							//最后执行绑定
                            bindHeader();
                            
                            bindDetailLabels();
							
							loadOtherGoodsCount();
						}
						else if (uObject.getString("message").equalsIgnoreCase("E_HW_DETAIL_Exceed_Count")) {
							// Confirming re-runs loadDetail with cost "1"; cancelling closes this
							// screen.
							String msg = uObject.getString("message");
							String info = uObject.getString("info");
							MaterialDialog.Builder builder = new MaterialDialog.Builder(GoodInfoActivity.this);
							builder.title("温馨提示")
									.content(info)
									.positiveText("确认")
									.negativeText("取消")
			                        .onPositive(new MaterialDialog.SingleButtonCallback() {
				                        @Override
				                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
					                        loadDetail("1");
				                        }
			                        })
			                        .onNegative(new MaterialDialog.SingleButtonCallback() {
				                        @Override
				                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
					                        finish();
				                        }
			                        });
			                builder.show();
							
						}
						else if (uObject.getString("message").equalsIgnoreCase("E_HW_DETAIL_Lack_Money")) {
							String info = uObject.getString("info");
							// The server's info text goes straight into the pay dialog.
							openpayDialog(GoodInfoActivity.this, info, true);
						}
						else {
							// Any other code shows the info text with the raw message code in
							// parentheses.
							Toast.makeText(GoodInfoActivity.this, uObject.getString("info") + "(" + uObject.getString("message") + ")", Toast.LENGTH_LONG).show();
						}
					}
					catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(GoodInfoActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
					}
				}else {
					Toast.makeText(GoodInfoActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {

			}
		});

	}
	

	/**
	 * Only the first source URL is loaded into lawsImageView. Glide fits it to the view, shows
	 * image_default while loading and image_nothing on failure. An empty list leaves the view
	 * untouched.
	 */
	private void showImages(List<String> srcs, List<String> names, List<String> urls, List<String> titles)
	{
		if (EmptyUtils.isNotEmpty(srcs))
		{
			String url = srcs.get(0);
			Glide.with(this).load(url).fitCenter().placeholder(R.drawable.image_default).error(R.drawable.image_nothing).into(lawsImageView);
		}
	}
	/**
	 * Holds every delayed step posted by startRecordProcess so that onDestroy can remove them in
	 * one call.
	 */
	private final Handler handler = new Handler();
	/**
	 * Sends the viewer's quote for this listing, tagged with the listing type.
	 */
	private void submitEnquiry(String price, String descrip)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("xxid", hwId);
		params.put("etype", "货源信息");
		params.put("token", user.userToken());
		
		params.put("price", price);
		params.put("descrip", descrip);

		HttpUtils.POSTContext(this, params, ApiConfig.ENQUIRY_ADD_URL, true, new HttpCallback() {

			@Override
			public void onResponse(String response, int id) {
				try {
					String respString = response.toString();
					if (respString != null) {
						JSONObject uObject = JSON.parseObject(respString);
						String msg = uObject.getString("message");
						// Exactly "OK" counts as success. On success the owner is notified with
						// the viewer's name, phone and the listing's two ports, but only when
						// basicInfo is loaded.
						if ("OK".equals(msg)) {
							Toast.makeText(GoodInfoActivity.this, "订单预约成功", Toast.LENGTH_LONG).show();
							
							//如果预约成功，则通知货主
							if (basicInfo != null)
								FriendHttpHelper.sendPOSTRequestJpHy(basicInfo.getHwUserid(), user.userId(), user.userName(), user.mobilePhone(), detailsInfo.getFhg(), detailsInfo.getDdg());
							
						} else if("E_Enquiry_ERROR_REPEAT".equals(msg)){
							Toast.makeText(GoodInfoActivity.this, "不要重复添加询价信息", Toast.LENGTH_LONG).show();
						}else if("E_Enquiry_ERROR_LIMIT_COUNT".equals(msg)){
							Toast.makeText(GoodInfoActivity.this, uObject.getString("result"), Toast.LENGTH_LONG).show();
						}
						else {
							// Falls back to a fixed failure text when "result" is missing or
							// empty.
							String result = uObject.getString("result");
							if (result == null || result.equals(""))
								result = "订单预约失败";
							else
								result = uObject.getString("result");
							Toast.makeText(GoodInfoActivity.this, result, Toast.LENGTH_LONG).show();
						}
					}
				}
				catch (Exception e) {
					Toast.makeText(GoodInfoActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
				}
			}
			
			@Override
			public void onError(Call call, Exception e, int id) {

			}

		});
	}
	
	@Override
	public Boolean dealCommit(String price, String descrip) {
		if (price == null || price.isEmpty())
		{
			Toast.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (descrip == null || descrip.isEmpty())
		{
			Toast.makeText(this, "请留言", Toast.LENGTH_SHORT).show();
			return false;
		}
		
		submitEnquiry(price, descrip);
		
		return true;
	}
	
	/**
	 * Looks up the owner's history and writes the number of their other listings into detailView.
	 */
	private void loadOtherGoodsCount() {
		Map<String, String> params = new HashMap<String, String>();

		params.put("token", user.userToken());
		
		// An empty or null owner id skips the request, leaving the placeholder text.
		if (basicInfo.getHwUserid() != null && basicInfo.getHwUserid().length() != 0) {
			// The owner id is offset by 100 and Base64-encoded before sending, so id 25 becomes
			// "125" and then its encoding. A non-numeric id makes parseInt throw here, before any
			// request.
			int iduserid = Integer.parseInt(basicInfo.getHwUserid()) + 100;
			String HWID = "" + iduserid;
			String idhwenc = Base64Utils.encode(HWID.getBytes());
			params.put("aid", idhwenc);

			HttpUtils.POSTContext(this, params, ApiConfig.BASIC_INFO_URL, false, new HttpCallback() {
				@Override
				public void onResponse(String s, int i) {
					if (s != null) {
						try {

							org.json.JSONObject receiveData = new org.json.JSONObject(s);
							if (receiveData.getString("message").equals("ok")) {
								// Only the first entry of historyInfo.list is read. An empty list
								// throws JSONException, which the catch below absorbs.
								HistoryInfoEntity historyInfoEntity = HistoryInfoEntity.getHistoryInfoEntity(receiveData.getJSONObject("historyInfo").getJSONArray("list").get(0).toString());

								if (EmptyUtils.isNotEmpty(historyInfoEntity) && EmptyUtils.isNotEmpty(historyInfoEntity.getGoodsCount())) {
									String goodsStr = "其他货源 " + historyInfoEntity.getGoodsCount() + " 条";
									// For a count of 7, the text reads "其他货源 7 条" with "7"
									// underlined in red.
									detailView.setText(PhoneUtils.getUnderLineSpannableString(goodsStr, ""+historyInfoEntity.getGoodsCount(), Color.RED));
								}
							}
						} catch (JSONException e) {
							// malformed response or empty history list: keep the placeholder text
						}
					}
				}
				
				@Override
				public void onError(Call call, Exception e, int i) {

				}
			});
		}
		
	}

	/**
	 * Copies detailsInfo into the label bars. The hit count comes from basicInfo, which loadDetail
	 * assigns before calling this.
	 */
	private void bindDetailLabels() {
		
		if (detailsInfo != null)
    	{
			nameLabelBar.setTextValue(detailsInfo.getHymc());
			// Tags are only added, never cleared, so calling this again keeps earlier tags.
			if (detailsInfo.getTop1Bool()) {
				nameLabelBar.setTagOne("置顶");
			}
			
			if (detailsInfo.getTradeok() != null && detailsInfo.getTradeok().equalsIgnoreCase("已交易")) {
				nameLabelBar.setTagTwo("已装");
			}

			priceLabelBar.setTextValue(detailsInfo.getCkyj());

			turnLabelBar.setTextValue(detailsInfo.getHwds());
			
			// A minimum tonnage of "0" shows the along-with-ship text. Otherwise the two values
			// form a range, so 100 and 300 give "100吨-300吨".
			if ("0".equalsIgnoreCase(detailsInfo.getHwton())) {
				czTurnLabelBar.setTextValue("随船");
			}
			else {
				czTurnLabelBar.setTextValue(detailsInfo.getHwton() +"吨-"+ detailsInfo.getHwton1()+"吨");
			}

			fromCityLabelBar.setTextValue(detailsInfo.getCFPrivince() + detailsInfo.getCFCity());
			
			fromLabelBar.setTextValue(detailsInfo.getFhg());
			
			toLabelBar.setTextValue(detailsInfo.getToAddress());
			
			lineTypeLabelBar.setTextValue(detailsInfo.getLb());
			
			packageLabelBar.setTextValue(detailsInfo.getBzxs());
			
			// Both dates drop everything from the first space onward, so a value with a time part
			// shows only its date part. A value with no space is shown unchanged.
			String tempz = detailsInfo.getFhrq();
			tempz = tempz.contains(" ") ? detailsInfo.getFhrq().substring(0, detailsInfo.getFhrq().indexOf(" ")) : detailsInfo.getFhrq();
			startDateLabelBar.setTextValue(tempz);
			
			tempz = detailsInfo.getJzrq();
			tempz = tempz.contains(" ") ? detailsInfo.getJzrq().substring(0, detailsInfo.getJzrq().indexOf(" ")) : detailsInfo.getJzrq();
			endDateLabelBar.setTextValue(tempz);
			
			
			remarkLabelBar.setTextValue(detailsInfo.getBz());
			
			
			clickCountLabelBar.setTextValue(""+basicInfo.getHits());
			
		}
	}
	
	/**
	 * Loads the owner's avatar and name, phone and rating counts. The avatar bypasses the disk and
	 * memory caches, so it is fetched fresh each time, scaled to 85 dp and cropped to a circle.
	 */
	private void bindHeader() {
		if (basicInfo != null) {
			Glide.with(this.getApplicationContext()).load(User.headerUrlById(basicInfo.getHwUserid()))
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.skipMemoryCache(true)
					.override(DisplayUtils.dp2px(85.0f), DisplayUtils.dp2px(85.0f))
					.centerCrop()
					.placeholder(com.example.cchuangjiang.R.drawable.touxiang)
					.transform(new GlideCircleTransform(this))
					.into(avatarView);
			
			unameView.setText(basicInfo.getName());
			uphoneView.setText(basicInfo.getMobile());
			// A value that fails the phone check is shown in red at 14sp with the call icon
			// hidden, and the header's right text is made visible. Tapping it then opens the
			// charge dialog instead of the call dialog.
			if (!PhoneUtils.isValidPhoneNum(basicInfo.getMobile())) {
				// 非移动端侧时，高亮
				uphoneView.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
				findViewById(R.id.head_call_icon).setVisibility(View.GONE);
				uphoneView.setTextSize(14.0f);
				
				headView.setRightTxtVisibility(true);
				
			}

			goodsView.setText(basicInfo.getHppj());
			badsView.setText(basicInfo.getCppj());

		}
		else {
			// Only reached if this runs before basicInfo is loaded.
			headView.setRightTxtVisibility(false);
		}
        
	}
	
	/**
	 * Requests the advert list for this screen, signed with a hash of the push access key and the
	 * timestamp joined by "_". Only the first advert image is displayed.
	 */
	private void loadAdverts() {
	
		Map<String, String> params = new HashMap<String, String>();
		String timeStame = HttpUtils.getTimeStame();

		params.put("TimeStamp", timeStame);
		// The signature depends on timeStame, so both must come from the same call.
		params.put("sign", CryptoUtils.encryption(AppKeys.PUSH_ACCESS_KEY + "_" + timeStame));
		params.put("at_num", "2");
		params.put("AT_LNumber", "WX001");


		HttpUtils.POSTForm(this,this,params,"https://www.cargo-portal.example/api/ApiService.asmx/AMAdvert_select", true, new HttpCallback() {
			@Override
			public void onResponse(String response, int id) {
				if (response != null) {
					try {
						AMAdvertSelectResp adverts = JSON.parseObject(response, AMAdvertSelectResp.class);
						Log.d("AppBaseFragmentActivity", adverts.toString());

						List<String> title = new ArrayList<>();
						List<String> src = new ArrayList<>();
						List<String> name = new ArrayList<>();
						List<String> url = new ArrayList<>();
						// With no adverts returned, showImages is not called and lawsImageView
						// keeps its layout image.
						if (EmptyUtils.isNotEmpty(adverts.data)) {
							for (AMAdvertSelectResp.DataDTO item : adverts.data) {
								title.add(item.name);
								src.add(item.src);
								name.add(item.name);
								url.add(item.url);
							}
							showImages(src, name, url, title);
						}
					}
					catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(GoodInfoActivity.this,
								"获取失败（数据解析异常）",
								Toast.LENGTH_SHORT).show();
					}


				} else {
					Toast.makeText(GoodInfoActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
				}

			}

			@Override
			public void onError(Call call, Exception e, int id) {

			}
		});
	}


	@Override
	protected void onDestroy() {
		// Removes every pending scroll and progress step before the recording is stopped, so none
		// of them runs after this screen is gone.
		handler.removeCallbacksAndMessages(null);
		stopRecord();
		super.onDestroy();
	}
	
    @Override
    protected void onPause()
    {
	    super.onPause();
    }
    
    @Override
    protected void onRestart()
    {
	    super.onRestart();
    }
    
    @Override
    protected void onResume()
    {
	    super.onResume();
    }
    
    @Override
    protected void onStart()
    {
	    super.onStart();
    }
    
    @Override
    protected void onStop()
    {
	    super.onStop();
    }
	
	/**
	 * Scripts the recording: scrolls from the top, 40 px every 200 ms starting 1 s in, while the
	 * progress goes from 10 toward 70. It then sets 90, and a second later stops the recording and
	 * sets 100.
	 */
	public void startRecordProcess() {
		this.scrollView.scrollTo(0, 0);
		
		showProgress(this, 10);
		
		int timeOfPerStep = 200; // ms
		int scrollOfPerStep = 40; // px
		// Steps cover the scrollable distance plus one. Content 2000 px tall in an 800 px view
		// gives 1200 / 40 + 1 = 31 steps. Content shorter than the view by 40 px or more gives
		// zero or fewer steps, and the loop is skipped.
		int stepLoop = (scrollLayout.getMeasuredHeight() - scrollView.getHeight()) / scrollOfPerStep + 1;
		int totalSpentTime = 1000;
		for (int i = 0; i < stepLoop; i++ )
		{
			final int step = i;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					scrollView.scrollBy(0, scrollOfPerStep);
					// Progress grows with the step index; with 31 steps, step 0 shows 10 and step
					// 30 shows 30*60/31+10 = 68.
					showProgress(GoodInfoActivity.this, (step*60/stepLoop)+10);
				}
			}, totalSpentTime);
			// After the loop this holds the first free slot: 1000 + 31*200 = 7200 ms for 31 steps.
			// The 90% mark goes there, and the stop and the 100% mark go at 8200 ms.
			totalSpentTime += timeOfPerStep;
		}
		
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				showProgress(GoodInfoActivity.this, 90);
			}
		}, totalSpentTime);
		
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs one second after the last scroll step so that the final frame is captured
				// before recording ends.
				stopRecord();
			}
		}, totalSpentTime + 1000);
		
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				showProgress(GoodInfoActivity.this, 100);
			}
		}, totalSpentTime + 1000);
	}
}
