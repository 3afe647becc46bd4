/*
 * Runs a screen where a logged-in user tops up an account, either by buying one of a
 * server-supplied list of plans or by paying a typed-in amount, through WeChat or Alipay. On
 * start, loadBalance fetches the balance and plan list, filterVipList keeps the plans matching the
 * session, and refreshVipList rebuilds the rows, with one shared selectedEntity marking the
 * current choice. A pay button checks the agreement box and the selection, then asks the server
 * for an order: pay_trad for a typed amount or kt_pay_oder for a plan. The order's price, number
 * and notify page are stored in fields and handed to the chosen payment SDK, whose results come
 * back through payHandler.
 */
package com.example.cchuangjiang.me.pay;

import com.example.cchuangjiang.basic.UserSession;
import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.binding.PayOnlineActivityBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.AliPay.AliPayManager;
import com.example.cchuangjiang.a3thParty.AliPay.AliPayResultActivity;
import com.example.cchuangjiang.a3thParty.AliPay.PayResult;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpCallback;
import com.example.cchuangjiang.a3thParty.NetWork.httputils.HttpUtils;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequestInfo;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.bean.OpenVipListEntity;
import com.example.cchuangjiang.wxapi.WXManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.example.cchuangjiang.utils.CryptoUtils;

/**
 * Holds a single selection, which is either a list plan or the free-amount check icon, and a
 * progress dialog that spans from the order request until the payment step takes over.
 */
public class PayOnlineActivity extends AppBaseFragmentActivity{
    PayOnlineActivityBinding binding;
    private ProgressDialog progressDialog;
    private LayoutInflater inflater;
    /**
     * These values are sent to the server as the "typ" parameter. The order callbacks compare
     * payType against the literals 0 and 1 to pick the SDK.
     */
    private final int PAY_TYPE_WECHAT=0;
    private final int PAY_TYPE_ALIPAY=1;
    /**
     * Both fields are overwritten by each successful order response. amountFen is the server price
     * in whole fen, for WeChat, and amount is the price string as returned, for Alipay.
     */
    String amountFen="0";
    String amount="0";
    private String orderNo = "";
    private String notifyPage = "";
    /**
     * Stays null until the first loadBalance response, so filterVipList does nothing before then.
     */
    List<OpenVipListEntity> vipList =null;
    /**
     * Only the plans that passed filterVipList. Every row in mainList is built from this list.
     */
    List<OpenVipListEntity> displayList = new LinkedList<OpenVipListEntity>();
    /**
     * A null value means nothing is chosen. An entity whose id is empty means the free-amount
     * option, and any other value is a plan row.
     */
    private OpenVipListEntity selectedEntity = null;

    /**
     * Must run after binding is set, because every listener here reads binding, and refreshVipList
     * depends on the inflater assigned below.
     */
    private void initView() {
        binding.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadBalance();
            }
        });
        binding.userProtocolView.setParentActivity(this);
        binding.wxpayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pay buttons run the same agreement check before any selection or amount
                // validation.
                if (!binding.userProtocolView.isSelected()) {
                    Toast.makeText(PayOnlineActivity.this,"请勾选同意会员服务协议",Toast.LENGTH_LONG).show();
                    return;
                }
                startWechatRecharge();
            }
        });
        binding.alipayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.userProtocolView.isSelected()) {
                    Toast.makeText(PayOnlineActivity.this,"请勾选同意会员服务协议",Toast.LENGTH_LONG).show();
                    return;
                }
                startAlipayRecharge();
            }
        });
        inflater = getLayoutInflater();
        // Toggling the check icon switches between the free-amount choice and no choice. The start
        // methods route an entity with an empty id to requestTradOrder. Redrawing the rows then
        // clears every plan's check mark, because no row id matches.
        binding.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.checkIcon.setSelected(!binding.checkIcon.isSelected());
                if (binding.checkIcon.isSelected()) {
                    selectedEntity = new OpenVipListEntity();
                }
                else {
                    selectedEntity = null;
                }
                refreshVipList();
            }
        });
        // Reads the service phone number from AdvertManager each time the view is set up, and
        // builds the help text from it.
        TextView helpText = (TextView) findViewById(R.id.help);
        String helpString = "如无法接收联系" + AdvertManager.getInstance().servicePhone + "（张先生）";
        helpText.setText(helpString);
    }

    /**
     * Validation order: a choice must exist, and for the free-amount choice the amount field must
     * not be empty. Only after that does WXManager check whether payment is supported. The dialog
     * is shown before the request and is left open when the WeChat SDK is launched.
     */
    private void startWechatRecharge() {
        String rechargeValueInput = binding.chargeValue.getText().toString();
        if (selectedEntity == null) {
            Toast.makeText(this, "请选择充值方式", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(selectedEntity.getId()) && TextUtils.isEmpty(rechargeValueInput)) {
            Toast.makeText(this, "请输入充值金额", Toast.LENGTH_SHORT).show();
            return;
        }
        WXManager wxManager = WXManager.getInstance();
        if (wxManager.checkSupportPay(this)) {
            progressDialog = ProgressDialog.show(this, "提示", "正在获取预支付订单...");
            // An empty id means the free-amount choice, so the typed text is sent as the price.
            // Otherwise the plan's id is ordered and the text field is ignored.
            if (TextUtils.isEmpty(selectedEntity.getId())) {
                requestTradOrder(rechargeValueInput, PAY_TYPE_WECHAT);
            } else {
                requestKtOrder(selectedEntity, PAY_TYPE_WECHAT);
            }
        } else {
            Toast.makeText(this, "当前微信版本不支持支付，请升级新版本", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same validation as startWechatRecharge, but the order is requested only after the network
     * and Wi-Fi state permissions are granted. rechargeValueInput is read before the permission
     * request, so the value sent is the text as it was when the button was pressed.
     */
    private void startAlipayRecharge() {
        String rechargeValueInput = binding.chargeValue.getText().toString();
        if (selectedEntity == null) {
            Toast.makeText(this, "请选择充值方式", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(selectedEntity.getId()) && TextUtils.isEmpty(rechargeValueInput)) {
            Toast.makeText(this, "请输入充值金额", Toast.LENGTH_SHORT).show();
            return;
        }

        PermissionRequest.with(this)
                .addPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                .addPermission(Manifest.permission.ACCESS_WIFI_STATE)
                .callback(new PermissionCallback() {
                    @Override
                    public void onShowRationale(FragmentActivity activity, PermissionRequestInfo requestInfo) {
                        // Both the rationale and the never-ask-again dialogs use the message
                        // stored for ACCESS_NETWORK_STATE, even though two permissions are
                        // requested.
                        showRationaleDialog(PayOnlineActivity.this, requestInfo, permissionMessages.get(Manifest.permission.ACCESS_NETWORK_STATE));
                    }

                    @Override
                    public void onNeverAskAgain(FragmentActivity activity, PermissionRequestInfo requestInfo) {
                        showToAppSettingDialog(PayOnlineActivity.this, requestInfo, permissionMessages.get(Manifest.permission.ACCESS_NETWORK_STATE) + "，请去设置页面开启该权限");
                    }

                    @Override
                    public void onPermissionDenied() {
                        Toast.makeText(PayOnlineActivity.this, "权限获取失败，无法完成支付", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionGranted() {
                        // Runs on the permission callback, so selectedEntity is read when
                        // permission is granted, not when the button was pressed.
                        progressDialog = ProgressDialog.show(PayOnlineActivity.this, "提示", "正在获取预支付订单...");
                        if (TextUtils.isEmpty(selectedEntity.getId())) {
                            requestTradOrder(rechargeValueInput, PAY_TYPE_ALIPAY);
                        } else {
                            requestKtOrder(selectedEntity, PAY_TYPE_ALIPAY);
                        }
                    }
                }).request();
    }

    /**
     * Asks the server for an order priced at the typed amount and, when the reply has state "yes",
     * starts the matching SDK with the returned price, not the typed one. payType 0 keeps the
     * dialog open for WeChat, and 1 dismisses it before Alipay opens.
     */
    private void requestTradOrder(String fee, int payType) {
        Map<String,String> paramMap =new HashMap<>();
        paramMap.put("userid", UserSession.userId());
        paramMap.put("uname", UserSession.toString("name"));
        paramMap.put("price", fee);
        // The token here is a digest of the user id bytes. loadBalance instead sends the session
        // value "bei14" under the same key.
        paramMap.put("tokern", CryptoUtils.getMessageDigest(UserSession.userId().getBytes()));
        paramMap.put("typ", ""+payType);
        paramMap.put("model", UserSession.mobilePhone());

        HttpUtils.GETContext(this, paramMap, "https://service.example/webservice_pay.asmx/pay_trad", true, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                e.printStackTrace();
                Toast.makeText(PayOnlineActivity.this, "获取订单号失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply whose state is anything other than "yes" is ignored. A missing key or
                // malformed JSON goes to the catch below, which dismisses the dialog and shows a
                // parse error.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("yes".equals(jsonObject.getString("state"))) {
                            String serverPriceResult = jsonObject.getString("price");
                            String orderNumText = jsonObject.getString("order_no");
                            String notifyPageUrl = jsonObject.getString("NotifyPage");
                            // The cast truncates toward zero. For example, "12.50" gives 12.5 ×
                            // 100 = 1250, stored as "1250". A non-numeric price throws
                            // NumberFormatException, which the JSONException catch does not
                            // handle.
                            String amountResult = String.valueOf((int)(Float.parseFloat(serverPriceResult) * 100));//转换为int类型的最小支付分

                            amountFen = amountResult;
                            amount = serverPriceResult;
                            orderNo = orderNumText;
                            notifyPage = notifyPageUrl;
                            if (payType == 0) {
                                WXManager.getInstance().startWXPay(amountFen, orderNo, notifyPage, PayOnlineActivity.this, payHandler);
                            } else if (payType == 1) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                AliPayManager.getInstance().startAlipay(amount, orderNo, notifyPage, PayOnlineActivity.this, payHandler);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(PayOnlineActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Called from onStart and from the refresh button. It fills the balance and upgrade labels,
     * replaces vipList with the "date" array, and then refilters and redraws the rows.
     */
    private void loadBalance() {
        Map<String,String> paramMap =new HashMap<String , String>();
        paramMap.put("userid",UserSession.userId());
        paramMap.put("fac", "1");
        // The flag "fac" is fixed at "1" and the token comes from the session rather than being
        // computed here.
        paramMap.put("tokern", UserSession.toString("bei14"));
        HttpUtils.GETContext( this,paramMap,"https://service.example/webservice_pay.asmx/kt_newlist",true,new HttpCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Toast.makeText(PayOnlineActivity.this, "获取余额失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    binding.balanceText.setText(jsonObject.getString("balance") + "元");
                    // This overwrites the "levelvip" text that onStart set from the intent.
                    binding.upgradeText.setText(jsonObject.getString("Flag"));
                    vipList = OpenVipListEntity.getOpenVipListEntity(jsonObject.getJSONArray("date").toString());
                    filterVipList();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(PayOnlineActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Keeps, in server order, each plan whose Copetyp starts with the session value "bei9" and
     * skips any plan whose Copetyp is null. displayList is cleared first, so repeated loads do not
     * add duplicates.
     */
    private void filterVipList() {
        if (this.vipList != null) {
            displayList.clear();
            String bei9 = UserSession.toString("bei9");
            for (int i = 0; i < this.vipList.size(); i++) {
                OpenVipListEntity vipListEntity= this.vipList.get(i);
                if (vipListEntity.getCopetyp() != null && vipListEntity.getCopetyp().startsWith(bei9)) {
                    displayList.add(vipListEntity);
                }
            }
            refreshVipList();
        }
    }

    /**
     * Rebuilds every row from displayList on each call. This happens on load, on the check-icon
     * toggle and on each row tap, so row views are never reused.
     */
    private void refreshVipList() {
        if (displayList == null) {
            return;
        }
        clearList();
        for (final OpenVipListEntity vipListEntity : displayList) {
            View view = inflater.inflate(R.layout.pay_openvip_listcell, null);
            TextView levelName=  (TextView)view.findViewById(R.id.level);
            levelName.setText(vipListEntity.getNames()+"    "+vipListEntity.getOpenname());
            TextView price = (TextView) view.findViewById(R.id.fee);
            price.setText(vipListEntity.getPrice() + "元");
            ImageView check = (ImageView) view.findViewById(R.id.check);
            // Rows are matched to the selection by id, ignoring case. The selection is held by
            // reference but compared by id, so a reload that creates new entities still keeps the
            // same row checked.
            if (selectedEntity != null && selectedEntity.getId().equalsIgnoreCase(vipListEntity.getId())) {
                check.setSelected(true);
            } else {
                check.setSelected(false);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Choosing a plan clears the free-amount icon, so only one of the two kinds of
                    // choice shows as selected.
                    binding.checkIcon.setSelected(false);
                    selectedEntity = vipListEntity;
                    refreshVipList();
                }
            });
            binding.mainList.addView(view);
        }
    }

    /**
     * Same order flow as requestTradOrder, but it sends the plan id as "ktid" instead of a price
     * and uses POST. The price to pay still comes from the server reply.
     */
    private void requestKtOrder(OpenVipListEntity vipListEntity, int payType) {
        Map<String,String> paramMap =new HashMap<>();
        paramMap.put("userid", UserSession.userId());
        paramMap.put("uname", UserSession.toString("name"));
        paramMap.put("ktid", vipListEntity.getId());
        paramMap.put("tokern", CryptoUtils.getMessageDigest(UserSession.userId().getBytes()));
        paramMap.put("typ", ""+payType);
        paramMap.put("model", UserSession.mobilePhone());

        HttpUtils.POSTContext(this,paramMap,"https://service.example/webservice_pay.asmx/kt_pay_oder",true,new HttpCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                e.printStackTrace();
                Toast.makeText(PayOnlineActivity.this, "获取订单号失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("yes".equals(jsonObject.getString("state"))) {
                            String serverPriceResult = jsonObject.getString("price");
                            String orderNumText = jsonObject.getString("order_no");
                            String notifyPageUrl  = jsonObject.getString("NotifyPage");
                            String amountResult = String.valueOf((int)(Float.parseFloat(serverPriceResult) * 100));//转换为int类型的最小支付分

                            amountFen = amountResult;
                            amount = serverPriceResult;
                            orderNo = orderNumText;
                            notifyPage = notifyPageUrl;
                            if (payType == 0) {
                                WXManager.getInstance().startWXPay(amountFen, orderNo, notifyPage, PayOnlineActivity.this, payHandler);
                            } else if (payType == 1) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                AliPayManager.getInstance().startAlipay(amount, orderNo, notifyPage, PayOnlineActivity.this, payHandler);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(PayOnlineActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Removes children from the last index down, so each removal leaves the remaining lower
     * indices unchanged.
     */
    protected void clearList() {
        int count = binding.mainList.getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            binding.mainList.removeViewAt(i);
        }
    }

    /**
     * Receives results from both payment managers, which get this handler in the order callbacks.
     * what 4 carries Alipay's result map, and what 1 only closes the order progress dialog.
     */
    private Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4: {// 支付宝支付结果
                    // The map in msg.obj is cast unchecked. A message with what 4 that carries any
                    // other object type would throw ClassCastException here.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Intent intent = new Intent();
                    intent.setClass(PayOnlineActivity.this, AliPayResultActivity.class);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        intent.putExtra("result", "success");
                        // On success the screen finishes, so the back button from the result
                        // screen does not return here. The intent below is still started after
                        // finish().
                        finish();
                    } else {
                        intent.putExtra("result", "fail");
                    }
                    PayOnlineActivity.this.startActivity(intent);
                    break;
                }
                // Unlike the Alipay path, the WeChat flow leaves the dialog open after launching,
                // so this case is what closes it.
                case 1:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the binding before initView, because initView reads binding for every listener it
        // attaches.
        binding = PayOnlineActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Runs each time the screen becomes visible, for example after returning from a payment app.
     * So the user name, the upgrade text and the balance are reloaded every time, not just once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        binding.userNameText.setText(UserSession.userName());
        Intent intent = getIntent();
        String upgradeText = intent.getStringExtra("levelvip");
        // The "levelvip" extra is only a placeholder. The Flag value from loadBalance replaces it
        // when the response arrives.
        binding.upgradeText.setText(upgradeText);
        loadBalance();
    }
}
