/*
 * Server stand-in (StubServer) cashier: payment/cashier/pay and payment/cashier/result for the
 * orders that the area routes open here (recharge orders, and any other order type whose routes
 * call open). The payment providers (Alipay, WeChat Pay) and their paid notifications can't be had:
 * pay hands out what the app passes to the provider's SDK, and an order is paid only when a
 * provider's notification would say so (markPaid, for a test's own call). Nothing here pays.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer.Call;
import stubs.server.StubServer.Failure;

final class Cashier {

    /**
     * An order waiting for payment: sn, orderType as OrderLabels names it, member, amount.
     */
    static final class Payable {
        final String sn;
        final String orderType;
        final String memberId;
        final double amount;
        final Runnable onPaid;
        boolean paid;
        String paymentMethod;

        Payable(String sn, String orderType, String memberId, double amount, Runnable onPaid) {
            this.sn = sn;
            this.orderType = orderType;
            this.memberId = memberId;
            this.amount = amount;
            this.onPaid = onPaid;
        }
    }

    private static final Map<String, Payable> payables = new HashMap<>();

    private Cashier() {
    }

    /**
     * The cashier's endpoints, registered before MallRoutes: they answer the orders opened here
     * and pass anything else (StubServer.PASS) to the next route, so the mall answers its own.
     */
    static void register(StubServer server) {
        server.route("POST", "/buyer/payment/cashier/pay", Cashier::pay);
        server.route("GET", "/buyer/payment/cashier/result", Cashier::result);
    }

    /**
     * Opens an order for payment; onPaid does what the order's area does once it is paid.
     */
    static synchronized void open(String sn, String orderType, String memberId, double amount, Runnable onPaid) {
        payables.put(sn, new Payable(sn, orderType, memberId, amount, onPaid));
    }

    static synchronized Payable payable(String sn) {
        return payables.get(sn);
    }

    /**
     * What a provider's paid notification does; only a test's own call may make it.
     */
    static synchronized void markPaid(StubServer server, String sn) {
        Payable payable = payables.get(sn);
        if (payable != null && !payable.paid) {
            payable.paid = true;
            synchronized (server.store) {
                payable.onPaid.run();
            }
        }
    }

    private static Payable ownPayable(Call call) {
        String memberId = Store.text(call.member(), "id");
        Payable payable = payable(call.required("sn", "订单号不能为空"));
        if (payable == null) {
            return null;
        }
        if (!payable.memberId.equals(memberId)) {
            throw new Failure(400, "订单不存在");
        }
        return payable;
    }

    /**
     * Body: paymentMethod (ALIPAY, WECHAT), sn, optional orderType and client fields. ALIPAY
     * answers the order string for Alipay's PayTask; WECHAT the request for WeChat's PayReq
     * (PaySignatureModel fields). The order stays unpaid.
     */
    private static Object pay(Call call) {
        Payable payable = ownPayable(call);
        if (payable == null) {
            return StubServer.PASS;
        }
        String method = call.required("paymentMethod", "支付方式不能为空");
        if (payable.paid) {
            throw new Failure(400, "订单已支付");
        }
        String amount = String.format("%.2f", payable.amount);
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        synchronized (Cashier.class) {
            payable.paymentMethod = method;
        }
        if ("ALIPAY".equals(method)) {
            return "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + timestamp
                    + "&biz_content={\"out_trade_no\":\"" + payable.sn + "\",\"total_amount\":\"" + amount
                    + "\",\"subject\":\"" + payable.orderType + "\"}&sign=" + nonce;
        }
        if ("WECHAT".equals(method)) {
            JsonObject request = new JsonObject();
            request.addProperty("appid", "YOUR_WECHAT_APP_ID");
            request.addProperty("partnerid", "stub");
            request.addProperty("prepayid", "wx" + timestamp + payable.sn);
            request.addProperty("packageValue", "Sign=WXPay");
            request.addProperty("noncestr", nonce);
            request.addProperty("timestamp", timestamp);
            request.addProperty("sign", nonce);
            return request;
        }
        throw new Failure(400, "不支持的支付方式");
    }

    /**
     * Query: sn, orderType. Whether the order is paid.
     */
    private static Object result(Call call) {
        Payable payable = ownPayable(call);
        if (payable == null) {
            return StubServer.PASS;
        }
        synchronized (Cashier.class) {
            return payable.paid;
        }
    }
}
