/*
 * Robolectric test of three checkout choices against the stub server. The member has two saved
 * addresses and a received coupon; buy-now opens the checkout with the first address. The address
 * list is then run by hand for a result and its second row picked. The test also takes the coupon
 * and fills a personal e-invoice. After submitting, the server's trade price and order record are
 * checked for the new consignee, the coupon and the invoice title.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.binding.OrderDetailBinding4;
import app.lock.ActivityNavigator;
import stubs.server.StubServer;

/**
 * M6: at checkout the member sends the goods to another of their addresses, uses a coupon and asks
 * for a personal e-invoice; the order the server makes carries all three.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutChoicesTest {
    @Test
    public void changeAddressUseCouponAndAskForInvoice() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000203");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        // Two addresses are saved; 李四, the first, is the one the checkout shows at first.
        for (String name : new String[]{"李四", "王五"}) {
            JsonObject address = new JsonObject();
            address.addProperty("name", name);
            address.addProperty("mobile", "13700000203");
            address.addProperty("consigneeAddressPath", "山东省,济南市,历下区");
            address.addProperty("detail", name + "家");
            BuyGoodsTest.call(server, token, "POST", "buyer/member/address", address);
        }
        // Receiving coupon 5001 beforehand lets the checkout's coupon dialog list it.
        BuyGoodsTest.call(server, token, "GET", "buyer/promotion/coupon/receiveCouponById?couponId=5001", null);

        AppFlow.startMain();
        ActivityNavigator.openWaresDetail("2001", "3001", null); // as a goods tile opens it
        WaresDetailActivity detail = open(WaresDetailActivity.class);
        waitFor(() -> detail.skuList != null && !detail.skuList.isEmpty() && detail.actionsEnabled);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(detail.binding.bottomActionBtn2); // buy now
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderPaymentActivity checkout = open(OrderPaymentActivity.class);
        waitFor(() -> checkout.cart != null);
        OrderDetailBinding4 form = checkout.binding;
        assertEquals("李四", form.panel1Consignee.getText().toString());

        // the address: the list of the member's addresses, pick the second
        tap(form.panel1Layout2);
        // Robolectric only records the start for a result, so the test builds the address list
        // itself from the recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(checkout).getNextStartedActivityForResult();
        OrderAddressListActivity list = Robolectric.buildActivity(OrderAddressListActivity.class, started.intent).setup().get();
        waitFor(() -> {
            AppFlow.idle(16);
            return list.addresses.size() == 2 && AppFlow.shows(list.binding.recyclerView, "王五");
        });
        // The second row, index 1, is 王五's address.
        tap(list.binding.recyclerView.getChildAt(1).findViewById(R.id.root_layout));
        // Tapping a row finishes the list with a result intent.
        assertTrue(list.isFinishing());
        // The list's result is handed back to the checkout by hand, as the system would deliver
        // it.
        shadowOf(checkout).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // The idle lets the checkout take the new address and redraw the consignee.
        AppFlow.idle(600);
        assertEquals("王五", form.panel1Consignee.getText().toString());

        // the coupon: the panel lists the member's coupon; taking it lowers the price
        tap(form.panel3Section2);
        waitFor(() -> {
            AppFlow.idle(16);
            return checkout.couponDialog.recyclerView != null && checkout.couponDialog.recyclerView.getChildCount() == 1;
        });
        tap(checkout.couponDialog.recyclerView.getChildAt(0));
        waitFor(() -> {
            AppFlow.idle(16);
            // The coupon takes 10.0 off; the comparison is exact.
            return checkout.couponDiscount == 10.0;
        });

        // the invoice: a personal e-invoice
        tap(form.panel5Section1);
        ReceiptEditDialog invoice = checkout.receiptDialog;
        AppFlow.idle(100);
        assertEquals("电子发票", invoice.electronicTypeButton.getText().toString());
        // The taps pick, in order, the electronic type, no special invoice and the personal title
        // type, before the text fields are filled.
        tap(invoice.electronicTypeButton);
        tap(invoice.noSpecialButton);
        tap(invoice.personalButton);
        invoice.titleEdit.setEditText("王五");
        invoice.mobileEdit.setEditText("13700000203");
        invoice.emailEdit.setEditText("wangwu@example.com");
        tap(invoice.confirmButton);
        waitFor(() -> {
            AppFlow.idle(16);
            // isNeedReceipt turns true once the invoice has been confirmed into the cart.
            return checkout.cart.isNeedReceipt();
        });

        tap(form.bottomActionBar.actionBtn);
        waitFor(() -> checkout.orderId != null);
        JsonObject trade = BuyGoodsTest.call(server, token, "GET",
                "buyer/payment/cashier/tradeDetail?sn=" + checkout.orderId, null).getAsJsonObject();
        // 128 minus the 10.0 coupon gives 118.
        assertEquals(118.0, trade.get("price").getAsDouble(), 0.001);
        String orderSn = trade.getAsJsonArray("orderSns").get(0).getAsString();
        JsonObject order = BuyGoodsTest.call(server, token, "GET",
                "buyer/order/order/getOrderDetailBySn?orderSn=" + orderSn, null).getAsJsonObject().getAsJsonObject("order");
        // The server's order carries all three choices: the consignee, the coupon id and a
        // PERSONAL receipt titled 王五.
        assertEquals("王五", order.get("consigneeName").getAsString());
        assertEquals("5001", order.get("couponId").getAsString());
        JsonObject receipt = order.getAsJsonObject("receipt");
        assertEquals("PERSONAL", receipt.get("titleType").getAsString());
        assertEquals("王五", receipt.get("receiptTitle").getAsString());
    }
}
