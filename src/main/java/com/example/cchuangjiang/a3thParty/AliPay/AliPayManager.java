/*
 * Starts an Alipay payment for a member recharge by building the order parameters and signing them
 * with the app private key. It runs the SDK's payV2 call on a new thread because that call blocks
 * until the payment flow ends. The result map is delivered to the caller's Handler as a Message
 * whose what is PAY_RESULT_MSG.
 */
package com.example.cchuangjiang.a3thParty.AliPay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayManager {

    //支付宝应用私钥
    public static final String PRIVATE_KEY = "YOUR_ALIPAY_RSA2_PRIVATE_KEY";
    public static final String APP_ID = "YOUR_ALIPAY_APP_ID";
    public static final String SHIP_CARGO_TITLE = "船货通";
    public static final String SHIP_CARGO_MEMBER_RECHARGE = "船货通会员充值";
    private static final AliPayManager INSTANCE = new AliPayManager();

    public static final int PAY_RESULT_MSG = 4;

    private AliPayManager(){

    }

    public static AliPayManager getInstance(){
        return INSTANCE;
    }

    //invoker 调用方发起支付请求
    public void startAlipay(String amount, String orderId, String notifyUrl, final Activity activity, final Handler handler){
        //支付宝的支付的业务参数
        String APPID = AliPayManager.APP_ID;

        Map<String, String> paramsMap = OrderParamUtils.buildOrderParamMap(APPID, SHIP_CARGO_MEMBER_RECHARGE, amount, orderId);
        // notify_url is added before the order string and the signature are built, so both include
        // it.
        paramsMap.put("notify_url", notifyUrl);

        String orderParam = OrderParamUtils.buildOrderParam(paramsMap);


        //生成签名的字符串
        String sign = OrderParamUtils.getSign(paramsMap, AliPayManager.PRIVATE_KEY, true);

        // payInfo joins the order string and the signature string with &.
        final String payInfo = orderParam + "&" + sign;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //构造支付任务对象
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message message = new Message();
                message.what = PAY_RESULT_MSG;
                message.obj = result;

                // handler must be non-null; the Message is sent from the worker thread and handled
                // on the handler's own thread.
                handler.sendMessage(message);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
