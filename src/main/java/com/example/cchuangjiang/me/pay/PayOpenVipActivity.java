/*
 * Loads the account balance and the list of open-VIP options, lets the user pick one option, and
 * pays for it from the balance. onStart calls loadBalance, whose response fills vipList.
 * filterVipList then narrows vipList into openVipList using the user's "bei9" value, and
 * populateVipList redraws the rows. selectedVip is shared between row taps, redraws and
 * submitOpenVip. A successful purchase leads to updateVipLevel, which refreshes the stored level
 * and then calls goHome on every path after its user-id check. Both pay buttons do nothing but
 * show a toast until the protocol view is selected.
 */
package com.example.cchuangjiang.me.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.bean.OpenVipListEntity;
import com.example.cchuangjiang.home.HomeActivity;

import app.binding.PayOpenVipActivityBinding;
import app.config.ApiConfig;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.example.cchuangjiang.utils.Base64Utils;

public class PayOpenVipActivity extends AppBaseFragmentActivity {

    /**
     * Assigned in onCreate, and every other method reads it, so none of them may run before
     * onCreate.
     */
    PayOpenVipActivityBinding binding;
    private LayoutInflater layoutInflater;
    /**
     * Full list from the last parsed kt_list response; it stays null until the first successful
     * parse, so filterVipList does nothing before then.
     */
    List<OpenVipListEntity> vipList = null;
    /**
     * The filtered subset that is actually drawn; it is cleared and refilled on each filter and is
     * never null.
     */
    List<OpenVipListEntity> openVipList = new LinkedList<>();
    /**
     * The option the user tapped. It survives reloads because rows are matched to it by id, not by
     * reference.
     */
    private OpenVipListEntity selectedVip = null;

    /**
     * Re-reads the user's basic info after a purchase so the locally stored level matches the new
     * one, then leaves for the home screen.
     */
    private void updateVipLevel() {
        Map map = new HashMap();
        map.put("token", user.userToken());
        String userId = user.userId();
        // With no user id there is nothing to query. This early return also skips goHome, so the
        // user stays on this screen.
        if (userId == null || userId.length() == 0) {
            return;
        }
        // A non-numeric id throws NumberFormatException here, and nothing in this method catches
        // it.
        int i = Integer.parseInt(userId);
        // aid is the id plus 100, written as decimal text and Base64-encoded; for example, user id
        // "5" becomes the bytes of "105" before encoding.
        map.put("aid", Base64Utils.encode(("" + (i + 100)).getBytes()));
        HttpUtils.POSTContext(this, map, ApiConfig.BASIC_INFO_URL, true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                goHome();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        String message = jsonResponse.getString("message");
                        if ("ok".equals(message)) {
                            // The level is nested two deep: the top-level message must be "ok",
                            // then bcyhxx.message must be "ok", and only the first list entry's
                            // flag is used.
                            JSONObject bcyhxxObj = jsonResponse.getJSONObject("bcyhxx");
                            message = bcyhxxObj.getString("message");
                            if ("ok".equals(message)) {
                                JSONArray params = bcyhxxObj.getJSONArray("list");
                                if (params.length() > 0) {
                                    JSONObject userObj = params.getJSONObject(0);
                                    String flag = userObj.getString("flag");
                                    user.update_level(flag);
                                }
                            }
                        }
                        // Reached whether or not the level was updated, so a non-ok response still
                        // leaves the screen.
                        goHome();
                    } catch (Exception e) {
                        e.printStackTrace();
                        goHome();
                    }
                } else {
                    goHome();
                }
            }
        });
    }

    /**
     * Opens HomeActivity with tabIndex 3; this activity itself is not finished here.
     */
    private void goHome() {
        // 开通成功, return首页
        Intent intent = new Intent();
        intent.setClass(PayOpenVipActivity.this, HomeActivity.class);
        intent.putExtra("tabIndex", 3);
        startActivity(intent);
    }
    /**
     * Buys the selected option from the balance; with nothing chosen it only shows a toast and
     * sends no request.
     */
    private void submitOpenVip() {
        if (selectedVip == null) {
            Toast.makeText(PayOpenVipActivity.this, "请选择充值金额", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Both "tokern" (taken from the user's bei14 field) and "token" are sent as separate
        // parameters.
        map.put("tokern", user.toString("bei14"));
        map.put("token", user.userToken());
        map.put("userid", user.userId());
        map.put("ktid", selectedVip.getId());
        HttpUtils.GETContext(PayOpenVipActivity.this, map, "https://www.pay-service.example/webservice_pay.asmx/kt_trad", true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Toast.makeText(PayOpenVipActivity.this, "开通失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    String state = jsonResponse.getString("state");
                    // Compared case-insensitively, so "YES" and "yes" both count as success.
                    if (state.equalsIgnoreCase("yes")) {
                        // 开通成功
                        Toast.makeText(PayOpenVipActivity.this, "开通成功", Toast.LENGTH_LONG).show();
                        updateVipLevel();
                    } else {
                        // On failure the Exception text decides the UI: text containing "充值" opens
                        // the pay dialog, and any other text is shown as a toast. A missing key
                        // throws JSONException, which is caught below.
                        String Exception = jsonResponse.getString("Exception");
                        if (Exception.contains("充值")) {
                            openpayDialog(PayOpenVipActivity.this, Exception, true);
                        } else {
                            Toast.makeText(PayOpenVipActivity.this, Exception, Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(PayOpenVipActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Fetches the balance, the current level text and the option list in one request. It runs from
     * onStart and from the refresh button, so each return to the screen reloads.
     */
    private void loadBalance() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", user.userId());
        map.put("tokern", user.toString("bei14"));
        HttpUtils.GETContext(PayOpenVipActivity.this, map, "https://www.pay-service.example/webservice_pay.asmx/kt_list", true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Toast.makeText(PayOpenVipActivity.this, "获取余额失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    String balance = jsonResponse.getString("balance");
                    binding.balance.setText(balance + "元");
                    // Replaces the levelvip extra that onStart displayed with the server's Flag
                    // value.
                    binding.upgrade.setText(jsonResponse.getString("Flag"));
                    JSONArray dateArray = jsonResponse.getJSONArray("date");
                    // 开通用户vip列表
                    vipList = OpenVipListEntity.getOpenVipListEntity(dateArray.toString());
                    filterVipList();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(PayOpenVipActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Keeps only options whose copetyp starts with the user's bei9 value; for example, prefix "A"
     * keeps "A1" and "AB" but drops "BA" and any entry with a null copetyp.
     */
    private void filterVipList() {
        // 只保留与用户类型前缀匹配的开通项
        if (vipList != null) {
            openVipList.clear();
            String user_type_prefix = user.toString("bei9");
            for (int i = 0; i < vipList.size(); i++) {
                OpenVipListEntity vip = vipList.get(i);
                if (vip.getCopetyp() != null && vip.getCopetyp().startsWith(user_type_prefix)) {
                    openVipList.add(vip);
                }
            }
            populateVipList();
        }
    }

    /**
     * Rebuilds every row from scratch. It runs after each filter and each row tap, so the check
     * marks are always redrawn from selectedVip.
     */
    private void populateVipList() {
        if (openVipList == null) {
            return;
        }
        clearList();
        for (final OpenVipListEntity vip: openVipList) {
            // Passing a null parent means each row gets its layout params from mainList when it is
            // added.
            View view = layoutInflater.inflate(R.layout.pay_openvip_listcell, null);
            ((TextView)view.findViewById(R.id.level)).setText(vip.getNames() + "    " + vip.getOpenname());
            ((TextView)view.findViewById(R.id.fee)).setText(vip.getPrice() + "元");
            ImageView check = (ImageView) view.findViewById(R.id.check);

            // Matching by id lets the selection survive a reload that creates new entity objects;
            // selectedVip's id must be non-null for equalsIgnoreCase.
            if (selectedVip != null && selectedVip.getId().equalsIgnoreCase(vip.getId())) {
                check.setSelected(true);
            } else {
                check.setSelected(false);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the tapped option and redraws all rows, so only that one row shows
                    // as checked.
                    selectedVip = vip;
                    populateVipList();
                }
            });
            binding.mainList.addView(view);
        }
    }

    /**
     * Removes children from the last index down, so removing one view never shifts the index of a
     * view still to be removed.
     */
    protected void clearList() {
        for (int i = binding.mainList.getChildCount() - 1; i >= 0; i--) {
            binding.mainList.removeViewAt(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PayOpenVipActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The protocol view gets its parent activity before either button checks whether it is
        // selected.
        binding.userProtocol.setParentActivity(this);
        layoutInflater = getLayoutInflater();

        binding.refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBalance();
            }
        });

        binding.onlinePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.userProtocol.isSelected()) {
                    Toast.makeText(PayOpenVipActivity.this, "请勾选同意会员服务协议", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(PayOpenVipActivity.this, PayOnlineActivity.class);
                // Passes on, unchanged, the levelvip extra this screen was started with.
                intent.putExtra("levelvip", getIntent().getStringExtra("levelvip"));
                startActivity(intent);
            }
        });

        binding.onlineVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.userProtocol.isSelected()) {
                    Toast.makeText(PayOpenVipActivity.this, "请勾选同意会员服务协议", Toast.LENGTH_LONG).show();
                    return;
                }
                submitOpenVip();
            }
        });

        binding.help.setText("余额不足可选择在线充值开通，如有问题请联系" + AdvertManager.getInstance().servicePhone + "（张）。");
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.uname.setText(user.userName());
        // Shows the intent's level first; loadBalance replaces it with the server value when the
        // response arrives.
        String levelvip = getIntent().getStringExtra("levelvip");
        binding.upgrade.setText(levelvip);
        loadBalance();
    }
}
