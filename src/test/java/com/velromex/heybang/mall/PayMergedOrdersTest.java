/*
 * Checks paying one trade that spans two stores' orders. A second store is opened on the
 * StubServer, one SKU from each store goes into the cart, and a CART checkout makes them a single
 * trade. The wait-pay tab of my orders is then driven from one order's pay-now. The test requires
 * a dialog listing both orders with a countdown, then PayOrderActivity keyed by the trade's sn
 * with the combined price and selectable methods. PayTask.payNext scripts the next payment to mark
 * the trade paid on the server. The test finally checks that the result page shows 支付成功, lays out
 * its parts in order, and opens OrderDetailActivity from 查看订单.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lock.ActivityNavigator;
import stubs.server.MallRoutes;
import stubs.server.StubServer;

/**
 * M7: an unpaid trade of two stores' orders: pay-now on one of them opens the pay dialog with both
 * orders and the time left; paying there goes to the cashier, and once paid the pay-result page
 * shows its paid words and opens the order.
 */
@RunWith(RobolectricTestRunner.class)
public class PayMergedOrdersTest {

    @Test
    public void payTwoStoresOrdersTogether() throws Exception {
        StubServer server = StubServer.start();
        // Adds a second store with its own goods and SKU 4101, so that the cart below holds goods
        // from two stores.
        MallRoutes.openStore(server, "2002", "山珍小铺", "3101", "野生香菇干 200g", 45.0, "4101");
        JsonObject member = AppFlow.signIn(server, "13700000205");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        JsonObject address = new JsonObject();
        address.addProperty("name", "孙七");
        address.addProperty("mobile", "13700000205");
        address.addProperty("consigneeAddressPath", "山东省,青岛市,市南区");
        address.addProperty("detail", "香港中路 9 号");
        BuyGoodsTest.call(server, token, "POST", "buyer/member/address", address);
        // One cart line per store's SKU, each of cart type CART, so the CART checkout below takes
        // both lines into one trade.
        for (String skuId : new String[]{"4004", "4101"}) {
            JsonObject line = new JsonObject();
            line.addProperty("cartType", "CART");
            line.addProperty("skuId", skuId);
            line.addProperty("num", 1);
            BuyGoodsTest.call(server, token, "POST", "buyer/trade/carts/addGoodsBySkuId", line);
        }
        JsonObject checkout = new JsonObject();
        checkout.addProperty("way", "CART");
        // The trade's sn, not an order's, is what the pay page, the result page and the cashier
        // result are checked against.
        String tradeSn = BuyGoodsTest.call(server, token, "POST", "buyer/trade/carts/crateTrade", checkout)
                .getAsJsonObject().get("sn").getAsString();

        AppFlow.startMain();
        ActivityNavigator.openMyOrder("WAIT_PAY"); // as the Mine tab's "待付款" cell opens it
        MyOrderActivity orders = open(MyOrderActivity.class);
        // Idles for 1500 to give the tabs time to create their fragments before they are searched.
        AppFlow.idle(1500);
        OrderListFragment waitPay = null;
        // Picks the OrderListFragment whose keyword is WAIT_PAY; if several matched, the last one
        // seen would be kept.
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderListFragment && "WAIT_PAY".equals(((OrderListFragment) fragment).keyword)) {
                waitPay = (OrderListFragment) fragment;
            }
        }
        assertNotNull("wait-pay tab", waitPay);
        OrderListFragment list = waitPay;
        // One order of the trade is enough to find a row; its pay-now must still bring up both
        // orders.
        String orderSn = TrackOrdersTest.tradeOrder(server, token, tradeSn);
        waitFor(() -> {
            AppFlow.idle(16);
            return TrackOrdersTest.rowsOf(list, orderSn);
        });
        TextView payNow = TrackOrdersTest.footer(list, orderSn).findViewById(R.id.itemBtn1);
        assertTrue(payNow.getText().toString().startsWith("立即支付"));
        tap(payNow);

        // the pay dialog: both stores' orders, with the time left to pay
        waitFor(() -> {
            AppFlow.idle(16);
            // Waits until the dialog and its order list exist and the list holds exactly two
            // children, one per store's order.
            return list.mergePaymentDialog != null && list.mergePaymentDialog.orderListLayout != null
                    && list.mergePaymentDialog.orderListLayout.getChildCount() == 2;
        });
        OrderPayDialog dialog = list.mergePaymentDialog;
        assertTrue(AppFlow.shows(dialog.orderListLayout, "滋补堂旗舰店"));
        assertTrue(AppFlow.shows(dialog.orderListLayout, "山珍小铺"));
        // Non-empty countdown text shows that the time left to pay is displayed.
        assertTrue(dialog.countdownText.getText().length() > 0);
        tap(dialog.payButton);

        PayOrderActivity pay = open(PayOrderActivity.class);
        waitFor(() -> pay.orderPayDetail != null && pay.countdownRunning);
        assertEquals(tradeSn, pay.tradeSn);
        // 71.5 is the whole trade's price across both orders; the 0.001 delta absorbs double
        // rounding.
        assertEquals(71.5, pay.orderPayDetail.getPrice(), 0.001);
        // the order's methods with their words (the wallet isn't one), 立即支付 at the bottom
        assertFalse(pay.binding.panelSection4.isShown());
        assertTrue(AppFlow.shows(pay.binding.panelSection2, "微信支付"));
        tap(pay.binding.panelSection2);
        assertEquals("WECHAT", pay.selectedPayMethod);
        assertTrue(AppFlow.shows(pay.binding.panelSection1, "支付宝支付"));
        tap(pay.binding.panelSection1);
        // ALIPAY is left selected, matching the Alipay PayTask whose next payment is scripted
        // below.
        assertEquals("ALIPAY", pay.selectedPayMethod);
        int[] bar = new int[2], btn = new int[2];
        pay.binding.appbar.getLocationInWindow(bar);
        pay.binding.actionBtn.getLocationInWindow(btn);
        // The pay button must lie wholly between the app bar's bottom edge and the bottom of the
        // window.
        assertTrue(btn[1] >= bar[1] + pay.binding.appbar.getHeight()
                && btn[1] + pay.binding.actionBtn.getHeight() <= pay.getWindow().getDecorView().getHeight());
        PayTask.payNext(sn -> MallRoutes.markPaid(server, sn)); // the member pays in the pay app
        tap(pay.binding.actionBtn);

        // the pay-result page, then "查看订单"
        waitFor(pay::isFinishing);
        // The result page's orderSn holds the trade sn, since the whole trade is what was paid.
        PayResultActivity result = open(PayResultActivity.class);
        assertEquals(tradeSn, result.orderSn);
        // The cashier result confirms on the server that the scripted payment marked the trade
        // paid.
        assertTrue(BuyGoodsTest.call(server, token, "GET", "buyer/payment/cashier/result?sn=" + tradeSn, null).getAsBoolean());
        waitFor(() -> !result.waresList.isEmpty()); // goods recommended after this purchase
        // The extra idle lets the page settle after the recommendations arrive, before its text
        // and positions are read.
        AppFlow.idle(600);
        assertEquals("支付成功", result.binding.resultText.getText().toString());
        // the result below the app bar, its buttons below the result on the window
        result.binding.appbar.getLocationInWindow(bar);
        int[] text = new int[2];
        result.binding.resultText.getLocationInWindow(text);
        result.binding.actionBtn1.getLocationInWindow(btn);
        // Requires the result text to lie below the app bar and above the buttons, and the buttons
        // to end inside the window.
        assertTrue(text[1] >= bar[1] + result.binding.appbar.getHeight() && btn[1] >= text[1] + result.binding.resultText.getHeight()
                && btn[1] + result.binding.actionBtn1.getHeight() <= result.getWindow().getDecorView().getHeight());
        assertEquals("查看订单", result.binding.actionBtn1.getText().toString());
        assertEquals("返回首页", result.binding.actionBtn2.getText().toString());
        tap(result.binding.actionBtn1);
        // Tapping 查看订单 must both finish the result page and start OrderDetailActivity.
        assertTrue(result.isFinishing());
        AppFlow.assertStarted(OrderDetailActivity.class);
    }
}
