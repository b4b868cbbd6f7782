/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android). A payment needs the Alipay app
 * or Alipay's pay pages and servers, none of which is here (the served SDK answers a spurious
 * "duplicate request" on the JVM). Every payment answers unpaid: resultStatus 6001, cancelled by
 * the user, in the SDK's own result forms, unless a test's own call (payNext) has the member pay
 * the next one. Only the members the app calls are here.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
    static final String CANCELLED = "6001";
    static final String CANCELLED_MEMO = "用户取消";
    static final String PAID = "9000";
    private static final Pattern TRADE_NO = Pattern.compile("\"out_trade_no\":\"([^\"]+)\"");

    /** What Alipay's paid notification tells the merchant's server for the next payment, if any. */
    private static Consumer<String> nextPaid;

    /**
     * For a test's own call only: the member pays the next payment. notify gets the order's number
     * (out_trade_no of the order string), as Alipay's paid notification reaches the merchant's
     * server, and the app then gets resultStatus 9000.
     */
    public static synchronized void payNext(Consumer<String> notify) {
        nextPaid = notify;
    }

    /** The next payment's status: paid (after notifying) when a test asked for it, else cancelled. */
    private static synchronized String answer(String orderInfo) {
        Consumer<String> notify = nextPaid;
        nextPaid = null;
        Matcher tradeNo = TRADE_NO.matcher(orderInfo == null ? "" : orderInfo);
        if (notify == null || !tradeNo.find()) {
            return CANCELLED;
        }
        notify.accept(tradeNo.group(1));
        return PAID;
    }

    public PayTask(Activity activity) {
    }

    /** The result as "resultStatus={..};memo={..};result={..}". */
    public synchronized String pay(String orderInfo, boolean showPayLoading) {
        String status = answer(orderInfo);
        return "resultStatus={" + status + "};memo={" + (PAID.equals(status) ? "" : CANCELLED_MEMO) + "};result={}";
    }

    /** The result as a map of resultStatus, memo and result. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        if (PAID.equals(answer(orderInfo))) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", PAID);
            result.put("memo", "");
            result.put("result", "");
            return result;
        }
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
