package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateOrderPaymentActivity;
import com.velromex.heybang.cate.CatePayOrderActivity;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.binding.OrderPanelBinding;
import app.helper.SessionStore;
import stubs.server.DiningRoutes;

/** C4: a dish in the store cart is checked out for delivery; the order is created and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CheckOutDiningOrderTest {
    @Test
    public void checkedOutOrderWaitsForPayment() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000105");
        String memberId = SessionStore.getUserId();
        DiningRoutes.addAddress(memberId, "王先生", "13900000105", "仁和路100号");
        OrderMealActivity meal = DiningSteps.orderDish(main, "西湖醋鱼");

        CateOrderPaymentActivity checkout = DiningSteps.checkOut(meal);
        AppFlow.idle(100);
        OrderPanelBinding ui = (OrderPanelBinding) checkout.binding;
        assertTrue(AppFlow.shows(ui.getRoot(), "西湖醋鱼"));
        assertEquals("TAKE_OUT", checkout.orderType);
        assertNotNull(checkout.deliveryAddress);
        assertFalse(ui.panel1Address.getText().toString().contains("null")); // address and house number

        // The first submit asks for the tableware; "no tableware" answers it.
        assertEquals("提交订单", ui.actionBtn.getText().toString());
        tap(ui.actionBtn);
        AppFlow.idle(100);
        assertNotNull(checkout.tablewareDialog);
        assertEquals("无需餐具", ((TextView) checkout.tablewareDialog.getView().findViewById(2131362517)).getText().toString());
        tap(checkout.tablewareDialog.getView().findViewById(2131362517));
        AppFlow.idle(100);
        assertEquals(0, checkout.tablewareCount);
        AppFlow.forgetEarlierTests();
        tap(ui.actionBtn);
        waitFor(() -> {
            AppFlow.idle(100);
            return checkout.isFinishing();
        });
        CatePayOrderActivity pay = open(CatePayOrderActivity.class);
        List<JsonObject> orders = DiningRoutes.orders(memberId);
        assertEquals(1, orders.size());
        String sn = orders.get(0).get("sn").getAsString();
        assertEquals(sn, pay.orderSn);
        assertEquals(61.0, orders.get(0).get("flowPrice").getAsDouble(), 0.001); // 58 + 3 delivery
        assertEquals(0, DiningRoutes.cartCount(memberId, "1800000000000000101", "180000000000000010101"));

        // Paying with Alipay: the payment is cancelled at the provider, the order stays unpaid.
        AppFlow.idle(100);
        assertEquals("ALIPAY", pay.payMethod);
        tap(pay.binding.actionBtn);
        waitFor(() -> {
            AppFlow.idle(100);
            return pay.getString(2131955004).equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals("ALIPAY", DiningRoutes.paymentMethod(sn));
        assertEquals("UNPAID", orders.get(0).get("orderStatus").getAsString());
        assertFalse(pay.isFinishing());
    }
}
