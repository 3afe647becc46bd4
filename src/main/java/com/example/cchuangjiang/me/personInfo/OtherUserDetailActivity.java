/*
 * Shows another user's profile, looked up by the userid extra: avatar, name, verification badge,
 * phone, company details, counts of their published records, and good and bad evaluation counts.
 * onCreate reads the id, wires the click handlers in initView, then checkLoginAndLoad either sends
 * the user to login or starts two independent requests, loadUserInfo and loadEvaluation.
 * loadUserInfo keeps the first returned profile in userInfo and passes it, with the history
 * counts, to bindUserInfo. The four history links depend on userInfo being set and only show a
 * toast until that request succeeds.
 */
package com.example.cchuangjiang.me.personInfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.DB.User;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.bean.HistoryInfoEntity;
import com.example.cchuangjiang.home.boat.BoatListActivity;
import com.example.cchuangjiang.home.business.BoatBusinessListActivity;
import com.example.cchuangjiang.home.good.GoodListActivity;
import com.example.cchuangjiang.home.trade.TradeListActivity;
import com.example.cchuangjiang.me.entity.GetBasicResp;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.DisplayUtils;
import com.example.cchuangjiang.utils.EmptyUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

import com.example.cchuangjiang.utils.Base64Utils;
import com.example.cchuangjiang.utils.PhoneUtils;

import app.config.ApiConfig;
import app.binding.OtherUserDetailBinding;

public class OtherUserDetailActivity extends AppBaseFragmentActivity {

    OtherUserDetailBinding binding;
    /**
     * The viewed user's id from the intent. If it is null, add-friend does nothing and the info
     * request is skipped.
     */
    private String userId;
    /**
     * Null until loadUserInfo succeeds; the click handlers check it before reading name.
     */
    private GetBasicResp.BcyhxxDTO.ListDTO userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OtherUserDetailBinding.inflate(getLayoutInflater());

        //获取传递过来的userId
        userId = getIntent().getStringExtra("userid");
        setContentView(binding.getRoot());
        initView();
        // The views are inflated and wired before any request can answer and bind into them.
        checkLoginAndLoad();
    }

    private void initView() {

        // When there is no user id, tapping add-friend does nothing.
        binding.userInfoHead.addFriendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userId != null) {

                    addFriendDialog(userId, "用户资料详情");
                }
            }
        });

        // Each of the four history links opens a list screen for this user with the otheruserid
        // and otherusername extras; they differ only in the target activity.
        binding.hyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userInfo==null){
                    Toast.makeText(OtherUserDetailActivity.this, "用户信息获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("otheruserid",userId);
                intent.putExtra("otherusername",userInfo.name);
                intent.setClass(OtherUserDetailActivity.this, GoodListActivity.class);
                startActivity(intent);
            }
        });
        binding.cyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userInfo==null){
                    Toast.makeText(OtherUserDetailActivity.this, "用户信息获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("otheruserid",userId);
                intent.putExtra("otherusername",userInfo.name);
                intent.setClass(OtherUserDetailActivity.this, BoatListActivity.class);
                startActivity(intent);
            }
        });
        binding.cbjyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userInfo==null){
                    Toast.makeText(OtherUserDetailActivity.this, "用户信息获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("otheruserid",userId);
                intent.putExtra("otherusername",userInfo.name);
                intent.setClass(OtherUserDetailActivity.this, BoatBusinessListActivity.class);
                startActivity(intent);
            }
        });
        binding.smxxText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userInfo==null){
                    Toast.makeText(OtherUserDetailActivity.this, "用户信息获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("otheruserid",userId);
                intent.putExtra("otherusername",userInfo.name);
                intent.setClass(OtherUserDetailActivity.this, TradeListActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Uses the same aid scheme as the pay screen: the id plus 100 as decimal text, Base64-encoded,
     * so id "5" encodes the text "105".
     */
    private void loadUserInfo() {
        Map map = new HashMap();
        map.put("token", user.userToken());
        String userId = this.userId;
        if (userId == null || userId.length() == 0) {
            return;
        }
        // A non-numeric id throws NumberFormatException here, and it is not caught.
        int i = Integer.parseInt(this.userId);
        map.put("aid", Base64Utils.encode(("" + (i + 100)).getBytes()));

        HttpUtils.POSTContext(this, map, ApiConfig.BASIC_INFO_URL, true, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(OtherUserDetailActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                    return;
                }
                Log.d("AppBaseFragmentActivity", response);
                // fastjson maps the whole body into GetBasicResp; a body that is not valid JSON
                // makes parseObject throw, and nothing here catches it.
                GetBasicResp getBasicResp = JSON.parseObject(response, new TypeReference<GetBasicResp>() {
                });

                // A message other than "ok" (in any letter case) stops here with the server's
                // error text. Each later check also shows a toast and returns, so bindUserInfo
                // runs only when the list is non-empty.
                if (!"ok".equalsIgnoreCase(getBasicResp.message)) {
                    Toast.makeText(OtherUserDetailActivity.this,getBasicResp.getErrMessage(),Toast.LENGTH_LONG).show();
                    return;
                }

                GetBasicResp.BcyhxxDTO bcyhxx = getBasicResp.bcyhxx;
                if (EmptyUtils.isEmpty(bcyhxx)) {
                    Toast.makeText(OtherUserDetailActivity.this,"数据解析失败",Toast.LENGTH_LONG).show();
                    return;
                }
                List<GetBasicResp.BcyhxxDTO.ListDTO> list = bcyhxx.list;
                if (EmptyUtils.isEmpty(list)) {
                    Toast.makeText(OtherUserDetailActivity.this,"数据解析失败",Toast.LENGTH_LONG).show();
                    return;
                }
                // Only the first entry of the list is used.
                userInfo = list.get(0);
                // Starts as a fresh entity, so bindUserInfo always receives a non-null history
                // even when the response has none.
                HistoryInfoEntity historyInfo = new HistoryInfoEntity();
                GetBasicResp.HistoryInfoDTO hi = getBasicResp.historyInfo;
                if (EmptyUtils.isNotEmpty(hi) && EmptyUtils.isNotEmpty(hi.list)) {
                    GetBasicResp.HistoryInfoDTO.ListDTO entity = hi.list.get(0);
                    // The fastjson DTO is written back to JSON and re-parsed, because
                    // HistoryInfoEntity builds itself from a string.
                    String j= JSON.toJSONString(entity);
                    historyInfo = HistoryInfoEntity.getHistoryInfoEntity(j);
                }
                bindUserInfo(userInfo, historyInfo);
            }
            // Network errors are ignored: no toast is shown and userInfo stays null.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     *  登录和获取用户Info
     */
    private void checkLoginAndLoad() {
        // 判断是否登录
        if (!user.isLogin()) {
            // When not logged in, the user is sent to login and this screen is finished, so no
            // request is made.
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }else{
            // The two requests are independent and fill different views, so the order in which
            // they return does not matter.
            loadUserInfo();
            loadEvaluation();
        }
    }

    /**
     * Fills the header and detail rows from info and the history links from historyInfo; a null
     * info skips everything except the history part.
     */
    private void bindUserInfo(GetBasicResp.BcyhxxDTO.ListDTO info, HistoryInfoEntity historyInfo) {
        if (info != null) {
            // The avatar URL is built from the user id. Disk and memory caching are both off, so a
            // changed avatar shows at once; the image is sized to 85dp square and cropped to a
            // circle.
            Glide.with(getApplicationContext())
                    .load(User.headerUrlById(userId))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(DisplayUtils.dp2px(85.0F),DisplayUtils.dp2px(85.0F))
                    .centerCrop()
                    .placeholder(R.drawable.touxiang)
                    .transform(new GlideCircleTransform(this))
                    .into(binding.userInfoHead.avatarView);
        binding.userInfoHead.unameView.setText(info.name);
        // The badge is shown only for the exact status text "已认证".
        if (info.certstatus.equals("已认证")) {
            binding.userInfoHead.authInfoView.setVisibility(View.VISIBLE);
        } else {
            binding.userInfoHead.authInfoView.setVisibility(View.GONE);
        }
        final String mobile = info.mobile;
        binding.userInfoHead.uphoneView.setText(mobile);
        // The test is whether the mobile string occurs inside "会员到期". When the server sends that
        // text instead of a number, the call icon is hidden and the text turns red.
        if ("会员到期".contains(mobile)) {
            findViewById(R.id.head_call_icon).setVisibility(View.GONE);
            binding.userInfoHead.uphoneView.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        }
        binding.userInfoHead.uphoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the same test on tap: the expiry text opens the charge dialog, and
                // anything else opens the call dialog for the number.
                if ("会员到期".contains(mobile)) {

                    openChargeDialog(OtherUserDetailActivity.this);
                } else {
                    callDialog(info.mobile);
                }
            }
        });

        // "个人" (compared after lowercasing) hides the company name, description and image. Any
        // other value, including null, shows them using qymc, qyjj and cimg as a single photo.
        if (info.gs != null && info.gs.toLowerCase().equals("个人")) {
            binding.ucompany.setVisibility(View.GONE);
            binding.remarkBar.setVisibility(View.GONE);
            binding.oicqImageBar.setVisibility(View.GONE);
        } else {
            binding.ucompany.setVisibility(View.VISIBLE);
            binding.ucompany.setTextValue(info.qymc);
            binding.remarkBar.setVisibility(View.VISIBLE);
            binding.remarkBar.setTextValue(info.qyjj);
            binding.oicqImageBar.setVisibility(View.VISIBLE);
            List<SYLabelImageBarView.PhotoItem> photoItems = new ArrayList<>();
            SYLabelImageBarView.PhotoItem item = new SYLabelImageBarView.PhotoItem();
            item.url = info.cimg;
            photoItems.add(item);
            binding.oicqImageBar.setList(photoItems);
        }
        // Concatenating with "" turns the friend count into text.
        binding.friendCount.setTextValue(info.friendCount + "");
        binding.registerTime.setTextValue(info.regDate);
        binding.ugrade.setTextValue(info.lx);
        binding.ulevel.setTextValue(info.flag);
        }

        // Each count above zero shows its link with the number underlined in red; for example, a
        // goods count of 3 gives "货源信息：3 条", where the "3" is underlined.
        if (historyInfo != null) {
            Boolean flag = false;
            if (historyInfo.getGoodsCount() > 0) {
                SpannableString spannableString = PhoneUtils.getUnderLineSpannableString("货源信息：" + historyInfo.getGoodsCount() + " 条", "" + historyInfo.getGoodsCount(), Color.RED);
                binding.hyText.setText(spannableString);
                binding.hyText.setVisibility(View.VISIBLE);
                flag = true;
            } else {
                binding.hyText.setVisibility(View.GONE);
            }
            if (historyInfo.getKcCount() > 0) {
                SpannableString spannableString = PhoneUtils.getUnderLineSpannableString("船源信息：" + historyInfo.getKcCount() + " 条", "" + historyInfo.getKcCount(), Color.RED);
                binding.cyText.setText(spannableString);
                binding.cyText.setVisibility(View.VISIBLE);
                flag = true;
            } else {
                binding.cyText.setVisibility(View.GONE);
            }
            if (historyInfo.getCzdaCount() > 0) {
                SpannableString spannableString = PhoneUtils.getUnderLineSpannableString("船舶交易：" + historyInfo.getCzdaCount() + " 条", "" + historyInfo.getCzdaCount(), Color.RED);
                binding.cbjyText.setText(spannableString);
                binding.cbjyText.setVisibility(View.VISIBLE);
                flag = true;
            } else {
                binding.cbjyText.setVisibility(View.GONE);
            }
            if (historyInfo.getSmCount() > 0) {
                SpannableString spannableString = PhoneUtils.getUnderLineSpannableString("砂石交易信息：" + historyInfo.getSmCount() + " 条", "" + historyInfo.getSmCount(), Color.RED);
                binding.smxxText.setText(spannableString);
                binding.smxxText.setVisibility(View.VISIBLE);
                flag = true;
            } else {
                binding.smxxText.setVisibility(View.GONE);
            }
            // flag is true if at least one of the four counts was above zero; when none were, the
            // whole history section is hidden.
            binding.historyLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Fills in the good and bad evaluation counts. Network errors are silently ignored, and parse
     * failures show a toast.
     */
    private void loadEvaluation() {
        // 好评和差评的数量
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        HttpUtils.POSTContext(this, map, ApiConfig.EVALUATE_COUNT_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        String message = jsonResponse.getString("message");
                        if (message.equals("ok")) {
                            int count = jsonResponse.getInt("count");
                            // The header counts are set only when count is positive and the list
                            // is non-empty; otherwise the views keep whatever text they already
                            // had.
                            if (count > 0) {
                                JSONArray params = jsonResponse.getJSONArray("list");
                                if (params.length() > 0) {
                                    // 解析评价信息
                                    for (int i = 0; i < params.length(); i++) {
                                        JSONObject object = params.getJSONObject(i);
                                        // Entries are matched by pjname. Only "良好" and "较差" are
                                        // shown, other names are skipped, and a later duplicate
                                        // overwrites an earlier one.
                                        if ("良好".equals(object.getString("pjname"))) {
                                            binding.userInfoHead.goodsView.setText(object.getString("sl"));
                                        } else if ("较差".equals(object.getString("pjname"))) {
                                            binding.userInfoHead.badsView.setText(object.getString("sl"));
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(OtherUserDetailActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
