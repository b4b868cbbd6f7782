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

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.lock.ActivityNavigator;
import stubs.server.StubServer;

/**
 * M5 + M7: an unpaid order shows on the "待付款" tab of my orders; its
 * pay-now button starts paying it, the pay app answers cancelled, and the order stays unpaid. M9:
 * its 修改收货人 lists the member's addresses; the one picked and confirmed is the order's consignee.
 */
@RunWith(RobolectricTestRunner.class)
public class PayUnpaidOrderTest {

    @Test
    public void unpaidOrderIsListedAndStaysUnpaidWhenPaymentIsCancelled() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000202");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        JsonObject address = new JsonObject();
        address.addProperty("name", "王五");
        address.addProperty("mobile", "13700000202");
        address.addProperty("consigneeAddressPath", "山东省,青岛市,市南区");
        address.addProperty("detail", "香港中路 8 号");
        BuyGoodsTest.call(server, token, "POST", "buyer/member/address", address);
        address.addProperty("name", "赵六");
        address.addProperty("detail", "东海西路 9 号");
        BuyGoodsTest.call(server, token, "POST", "buyer/member/address", address);
        JsonObject line = new JsonObject();
        line.addProperty("cartType", "BUY_NOW");
        line.addProperty("skuId", "4004");
        line.addProperty("num", 2);
        BuyGoodsTest.call(server, token, "POST", "buyer/trade/carts/addGoodsBySkuId", line);
        JsonObject checkout = new JsonObject();
        checkout.addProperty("way", "BUY_NOW");
        String tradeSn = BuyGoodsTest.call(server, token, "POST", "buyer/trade/carts/crateTrade", checkout)
                .getAsJsonObject().get("sn").getAsString();

        AppFlow.startMain();
        // The Mine tab's "待付款" cell (MineFragment.onIconCellClicked) opens the orders this way;
        // the Mine page's layout holds no such cell yet.
        ActivityNavigator.openMyOrder("WAIT_PAY");

        MyOrderActivity orders = open(MyOrderActivity.class);
        AppFlow.idle(1500);
        OrderListFragment waitPay = null;
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderListFragment && "WAIT_PAY".equals(((OrderListFragment) fragment).keyword)) {
                waitPay = (OrderListFragment) fragment;
            }
        }
        assertNotNull("wait-pay tab", waitPay);
        OrderListFragment list = waitPay;
        waitFor(() -> !list.orderList.isEmpty());
        // the goods of the order, once a frame has laid out the rows of a late reply
        waitFor(() -> {
            AppFlow.idle(16);
            return AppFlow.shows(list.getView(), "桂圆干 250g");
        });
        assertFalse(list.binding.stateText.isShown());
        String orderSn = TrackOrdersTest.tradeOrder(server, token, tradeSn);
        TextView payNow = TrackOrdersTest.footer(list, orderSn).findViewById(R.id.itemBtn1);
        assertTrue(payNow.getText().toString().startsWith("立即支付"));
        Thread.sleep(600); // the pay action drops a launch within 500 ms of the last one (wall clock)
        tap(payNow);

        PayOrderActivity pay = open(PayOrderActivity.class);
        waitFor(() -> pay.orderPayDetail != null && pay.countdownRunning);
        assertEquals(tradeSn, pay.tradeSn);
        assertEquals(53.0, pay.orderPayDetail.getPrice(), 0.001);
        assertEquals("ALIPAY", pay.selectedPayMethod);
        assertEquals("立即支付", pay.binding.actionBtn.getText().toString());
        tap(pay.binding.actionBtn);
        // The pay app answers cancelled: the page says so, and the order stays unpaid.
        waitFor(() -> "支付已取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(BuyGoodsTest.call(server, token, "GET",
                "buyer/payment/cashier/result?sn=" + tradeSn, null).getAsBoolean());

        pay.finish();
        TextView editConsignee = TrackOrdersTest.footer(list, orderSn).findViewById(R.id.itemBtn2);
        assertEquals("修改收货人", editConsignee.getText().toString());
        tap(editConsignee);
        OrderAddressListActivity consignees = open(OrderAddressListActivity.class);
        waitFor(() -> {
            AppFlow.idle(16);
            return AppFlow.shows(consignees.binding.recyclerView, "赵六");
        });
        tap(consignees.binding.recyclerView.getChildAt(1).findViewById(R.id.root_layout));
        waitFor(() -> consignees.confirmDialog.negativeButton != null && consignees.confirmDialog.negativeButton.isShown());
        tap(consignees.confirmDialog.negativeButton);
        waitFor(consignees::isFinishing);
        assertEquals("赵六", BuyGoodsTest.call(server, token, "GET", "buyer/order/order/getOrderDetailBySn?orderSn=" + orderSn, null)
                .getAsJsonObject().getAsJsonObject("order").get("consigneeName").getAsString());
    }
}
