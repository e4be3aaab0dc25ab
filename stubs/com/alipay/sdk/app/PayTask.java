package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (a billing service that can't be had here): it takes the
 * signed order string as the SDK would, and always answers as the SDK does when the order was
 * left unpaid (resultStatus 6001). No payment is ever made.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Blocks like the SDK's call, so it must run off the main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Both arguments are ignored here, unlike the Alipay SDK.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
