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

/**
 * C4: a dish in the store cart is checked out for delivery with the platform coupon, a remark and two
 * sets of tableware; the order is created and stays unpaid.
 */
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
        // The pay type row shows; the pickup store's row (shown for a self-pickup cart only) and the
        // dine-in rows are hidden while delivering.
        assertTrue(ui.panel4Layout2.getHeight() > 0);
        assertFalse(ui.panel1Layout15.isShown() || ui.panel1Layout21.isShown() || ui.panel1Layout22.isShown() || ui.panel1Location2.isShown());

        // The platform coupon row offers the platform's 满30减5; picked, it takes 5 off.
        AppFlow.scrollTo(ui.panel2Layout4);
        tap(ui.panel2Layout4);
        waitFor(() -> {
            AppFlow.idle(100);
            return checkout.platformCouponDialog.recyclerView != null && checkout.platformCouponDialog.recyclerView.getChildCount() == 1;
        });
        tap(checkout.platformCouponDialog.recyclerView.getChildAt(0));
        waitFor(() -> {
            AppFlow.idle(100);
            return "56.00".equals(ui.bottomTextPrice.getText().toString());
        });
        // The remark row takes the remark.
        AppFlow.forgetEarlierTests();
        AppFlow.scrollTo(ui.panel3Layout1);
        tap(ui.panel3Layout1);
        checkout.remarkDialog.searchEdit.setText("少放辣");
        tap(checkout.remarkDialog.getView().findViewById(R.id.build_button));
        assertEquals("少放辣", ui.panel3Remark.getText().toString());

        // The first submit asks for the tableware: 需要餐具, + twice and − once, then 确定: two sets.
        assertEquals("提交订单", ui.actionBtn.getText().toString());
        tap(ui.actionBtn);
        AppFlow.idle(100);
        assertNotNull(checkout.tablewareDialog);
        android.view.View sheet = checkout.tablewareDialog.getView();
        assertEquals("需要餐具", ((TextView) sheet.findViewById(R.id.itemBtn1)).getText().toString());
        tap(sheet.findViewById(R.id.itemBtn1));
        tap(sheet.findViewById(R.id.actionAdd));
        tap(sheet.findViewById(R.id.actionAdd));
        tap(sheet.findViewById(R.id.actionSub));
        tap(sheet.findViewById(R.id.actionBtn));
        AppFlow.idle(100);
        assertEquals(2, checkout.tablewareCount);
        assertEquals("2份", ui.panel3Tableware.getText().toString());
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
        assertEquals(56.0, orders.get(0).get("flowPrice").getAsDouble(), 0.001); // 58 - 5 + 3 delivery
        assertEquals("1830000000000000003", orders.get(0).get("platformCouponId").getAsString());
        assertEquals("少放辣", orders.get(0).get("remark").getAsString());
        assertEquals("2", orders.get(0).get("needUtensils").getAsString());
        assertEquals(0, DiningRoutes.cartCount(memberId, "1800000000000000101", "180000000000000010101"));

        // Paying with Alipay: the payment is cancelled at the provider, the order stays unpaid.
        AppFlow.idle(100);
        assertEquals("ALIPAY", pay.payMethod);
        // the order's methods with their words (the wallet isn't one), 立即支付 at the bottom
        assertFalse(pay.binding.panelSection4.isShown());
        assertTrue(AppFlow.shows(pay.binding.panelSection2, "微信支付"));
        tap(pay.binding.panelSection2);
        assertEquals("WECHAT", pay.payMethod);
        assertTrue(AppFlow.shows(pay.binding.panelSection1, "支付宝支付"));
        tap(pay.binding.panelSection1);
        assertEquals("ALIPAY", pay.payMethod);
        int[] bar = new int[2], btn = new int[2];
        pay.binding.appbar.getLocationInWindow(bar);
        pay.binding.actionBtn.getLocationInWindow(btn);
        assertTrue(btn[1] >= bar[1] + pay.binding.appbar.getHeight()
                && btn[1] + pay.binding.actionBtn.getHeight() <= pay.getWindow().getDecorView().getHeight());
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
