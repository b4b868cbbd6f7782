/*
 * Robolectric test of checkout with a card and a store remark. Through the stub server the member
 * saves an address and activates a card; buy-now on a goods detail then opens the checkout. There
 * the card dialog's only row is taken, cutting 1% off 128, and the remark row's editor is filled.
 * After the order is submitted, the server's trade price and order record are checked for the
 * discount, the card and the remark.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.OrderDetailBinding4;
import app.lock.ActivityNavigator;
import stubs.server.StubServer;

/**
 * M6: at checkout the member takes one of their cards (bound in the wallet) and writes a remark
 * for the store; the order the server makes carries both.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutCardRemarkTest {
    @Test
    public void useACardAndLeaveARemark() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000204");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        JsonObject address = new JsonObject();
        address.addProperty("name", "赵六");
        address.addProperty("mobile", "13700000204");
        address.addProperty("consigneeAddressPath", "山东省,济南市,历下区");
        address.addProperty("detail", "泉城路 2 号");
        BuyGoodsTest.call(server, token, "POST", "buyer/member/address", address);
        // The card is activated on the server before the app starts, so the checkout's card list
        // includes it.
        BuyGoodsTest.call(server, token, "GET", "buyer/promotion/card/activationCard?cardNumber=80017347&activationCode=9042", null);

        AppFlow.startMain();
        // Opens the goods detail straight from the navigator rather than through the feed.
        ActivityNavigator.openWaresDetail("2001", "3001", null); // as a goods tile opens it
        WaresDetailActivity detail = open(WaresDetailActivity.class);
        waitFor(() -> detail.skuList != null && !detail.skuList.isEmpty() && detail.actionsEnabled);
        // Clearing the recorded starts leaves peekNextStartedActivity to see only the checkout
        // started by buy now.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(detail.binding.bottomActionBtn2); // buy now
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderPaymentActivity checkout = open(OrderPaymentActivity.class);
        waitFor(() -> checkout.cart != null);
        OrderDetailBinding4 form = checkout.binding;

        // the card: the panel lists the member's card; taking it takes 1% off 128
        tap(form.panel3Section1A);
        // The card dialog builds its list after the tap, so the test idles in 16 ms steps until it
        // holds one row.
        waitFor(() -> {
            AppFlow.idle(16);
            return checkout.cardDialog.recyclerView != null && checkout.cardDialog.recyclerView.getChildCount() == 1;
        });
        tap(checkout.cardDialog.recyclerView.getChildAt(0));
        waitFor(() -> {
            AppFlow.idle(16);
            // The comparison is exact, so the discount computed by the app must equal the literal
            // 1.28 (1% of 128).
            return checkout.cardDiscount == 1.28;
        });

        // the remark: the store's remark row (store, goods, remark) opens the remark editor
        waitFor(() -> {
            AppFlow.idle(16);
            // Three children are expected, and the child at index 2 is the remark row.
            return form.recyclerView.getChildCount() == 3;
        });
        tap(form.recyclerView.getChildAt(2).findViewById(R.id.item_remark));
        AppFlow.idle(100);
        checkout.remarkDialog.searchEdit.setText("请用纸箱包装");
        assertEquals("确定", ((TextView) checkout.remarkDialog.getView().findViewById(R.id.build_button)).getText().toString());
        tap(checkout.remarkDialog.getView().findViewById(R.id.build_button));
        AppFlow.idle(100);
        // The text confirmed in the editor shows up back in the remark row.
        assertEquals("请用纸箱包装", ((android.widget.TextView) form.recyclerView.getChildAt(2).findViewById(R.id.item_remark)).getText().toString());

        tap(form.bottomActionBar.actionBtn);
        waitFor(() -> checkout.orderId != null);
        JsonObject trade = BuyGoodsTest.call(server, token, "GET",
                "buyer/payment/cashier/tradeDetail?sn=" + checkout.orderId, null).getAsJsonObject();
        // 128 minus the 1.28 card discount gives 126.72.
        assertEquals(126.72, trade.get("price").getAsDouble(), 0.001);
        // The trade lists its order sns; this single-goods trade has one, at index 0.
        String orderSn = trade.getAsJsonArray("orderSns").get(0).getAsString();
        JsonObject order = BuyGoodsTest.call(server, token, "GET",
                "buyer/order/order/getOrderDetailBySn?orderSn=" + orderSn, null).getAsJsonObject().getAsJsonObject("order");
        // The server's order carries card C1003 and the remark written at checkout.
        assertEquals("C1003", order.get("cardId").getAsString());
        assertEquals("请用纸箱包装", order.get("remark").getAsString());
    }
}
