/*
 * Checks that the store coupon taken at checkout lowers the displayed total, keeps it lowered
 * across the dine-in and delivery switch, and is sent with the submitted order. An address is put
 * on the stub server first, so delivery checkout has one and its submit is not refused. The totals
 * follow from 58.00 of food plus 3.00 delivery: 61.00, then 51.00 with the coupon, then 48.00 for
 * dine-in, which has no delivery fee.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateOrderPaymentActivity;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.OrderPanelBinding;
import app.helper.SessionStore;
import stubs.server.DiningRoutes;

/**
 * C4: the store's coupon 满50减10 taken at checkout lowers the total, which stays lowered through
 * the dine-in / take-away switch; the order carries the coupon and the lower price.
 */
@RunWith(RobolectricTestRunner.class)
public class DiningCouponTest {
    @Test
    public void couponLowersTheOrder() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000132");
        String memberId = SessionStore.getUserId();
        DiningRoutes.addAddress(memberId, "王先生", "13900000132", "仁和路100号");
        OrderMealActivity meal = DiningSteps.orderDish(main, "西湖醋鱼");
        CateOrderPaymentActivity checkout = DiningSteps.checkOut(meal);
        OrderPanelBinding ui = (OrderPanelBinding) checkout.binding;
        assertEquals("61.00", ui.bottomTextPrice.getText().toString()); // delivery: 58 + 3

        // The store's coupons: 满50减10 applies to 58.00, 满100减20 does not.
        tap(ui.panel2Layout5);
        // The dialog's list is null until its view exists, so it is checked before its row count.
        // Two rows are the store's two coupons.
        waitFor(() -> {
            AppFlow.idle(100);
            return checkout.storeCouponDialog.recyclerView != null && checkout.storeCouponDialog.recyclerView.getChildCount() == 2;
        });
        // The first row is the coupon the order meets.
        tap(checkout.storeCouponDialog.recyclerView.getChildAt(0));
        waitFor(() -> {
            AppFlow.idle(100);
            return "51.00".equals(ui.bottomTextPrice.getText().toString());
        });

        AppFlow.forgetEarlierTests();
        tap(ui.actionText2); // dine-in
        assertEquals("DINE_IN", checkout.orderType);
        assertTrue(ui.panel1Layout23.getHeight() > 0); // the contact number (the member's own)
        // 58 − 10 = 48: the coupon stays applied after the switch to dine-in.
        assertEquals("48.00", ui.bottomTextPrice.getText().toString());
        AppFlow.forgetEarlierTests();
        tap(ui.actionText1); // back to delivery
        assertEquals("TAKE_OUT", checkout.orderType);
        assertEquals("51.00", ui.bottomTextPrice.getText().toString());

        // The first submit opens the tableware choice instead of placing the order. The order is
        // only sent by the second submit, after that choice.
        tap(ui.actionBtn);
        AppFlow.idle(100);
        tap(checkout.tablewareDialog.getView().findViewById(2131362517)); // no tableware
        AppFlow.idle(100);
        AppFlow.forgetEarlierTests();
        tap(ui.actionBtn);
        waitFor(() -> {
            AppFlow.idle(100);
            return checkout.isFinishing();
        });
        JsonObject order = DiningRoutes.orders(memberId).get(0);
        // The coupon id the server stores is the one the dialog offered.
        assertEquals("1830000000000000001", order.get("storeCouponId").getAsString());
        assertEquals(51.0, order.get("flowPrice").getAsDouble(), 0.001); // 58 - 10 + 3 delivery
    }
}
