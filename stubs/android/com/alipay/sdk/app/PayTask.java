package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (billing): no payment is ever made, payV2 always answers
 * "not paid" (resultStatus 6001, user cancelled) unless a test has set another answer with
 * {@link #setResultForTest}.
 */
public class PayTask {
    private static Map<String, String> testResult;
    /** The order string of the last payV2 call, for tests. */
    public static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the following payV2 calls (null restores "not paid"). */
    public static void setResultForTest(Map<String, String> result) {
        testResult = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        if (testResult != null) {
            result.putAll(testResult);
            return result;
        }
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
