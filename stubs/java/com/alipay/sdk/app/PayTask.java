/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android). A payment needs the Alipay app
 * or Alipay's pay pages and servers, none of which is here (the served SDK answers a spurious
 * "duplicate request" on the JVM). Every payment answers unpaid: resultStatus 6001, cancelled by
 * the user, in the SDK's own result forms. Only the members the app calls are here.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static final String CANCELLED = "6001";
    static final String CANCELLED_MEMO = "用户取消";

    public PayTask(Activity activity) {
    }

    /** The result as "resultStatus={..};memo={..};result={..}". */
    public synchronized String pay(String orderInfo, boolean showPayLoading) {
        return "resultStatus={" + CANCELLED + "};memo={" + CANCELLED_MEMO + "};result={}";
    }

    /** The result as a map of resultStatus, memo and result. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        return cancelled();
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", CANCELLED);
        result.put("memo", CANCELLED_MEMO);
        result.put("result", "");
        return result;
    }
}
