/*
 * Drives a dine-in checkout that reserves a table, under Robolectric. The shared DiningSteps
 * helpers log in, order a dish and open the checkout. The test then builds the table picker from
 * the intent the checkout started and chooses the hall, a time slot, the diner count and a free
 * table. It hands the picker's result intent back to the checkout itself, places the order, and
 * reads that order from the stub server's DiningRoutes record to check its mode, table id and
 * reserve start time. Each waitFor polls with AppFlow.idle(100), so asynchronous loads and layouts
 * settle between steps.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.nextStarted;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateOrderPaymentActivity;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.cate.SelectDiningTableActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.BannerPanelBinding;
import app.binding.OrderPanelBinding;
import app.helper.SessionStore;
import stubs.server.DiningRoutes;

/**
 * C5: a dine-in checkout at a store with tables reserves one: the hall, a time, the diner count
 * (its picker), a free table; the table goes back to the checkout and the order is made with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReserveTableTest {
    @Test
    public void freeHallTableIsReservedForTheOrder() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000108");
        OrderMealActivity meal = DiningSteps.orderDish(main, "西湖醋鱼");
        CateOrderPaymentActivity checkout = DiningSteps.checkOut(meal);
        OrderPanelBinding ui = (OrderPanelBinding) checkout.binding;
        // Tapping the second order-type action switches the checkout to dine-in, and the
        // assertions below expect this store to need a table.
        tap(ui.actionText2);
        assertEquals("DINE_IN", checkout.orderType);
        assertTrue(checkout.cart.isNeedChooseTable());
        assertTrue(ui.panel1Location2.getHeight() > 0 && ui.panel1Layout22.getHeight() > 0); // the store, 联系电话

        tap(ui.panel1Layout3);
        // The started intent is captured and the picker is built from it by hand, because
        // Robolectric does not launch the next activity itself; the same intent is reused when the
        // result is delivered.
        Intent request = nextStarted(SelectDiningTableActivity.class);
        SelectDiningTableActivity select = Robolectric.buildActivity(SelectDiningTableActivity.class, request).setup().get();
        // storeTable stays null until the picker has loaded the store's tables, so the type
        // buttons are only tapped after that.
        waitFor(() -> {
            AppFlow.idle(100);
            return select.storeTable != null;
        });
        BannerPanelBinding page = (BannerPanelBinding) select.binding;
        tap(page.actionBtn2);
        assertEquals("大厅", page.actionBtn2.getText().toString());
        assertEquals("HALL", select.type);

        // The first time offered, then the diner count as the picker first shows it (one).
        tap(page.panelLayout1);
        waitFor(() -> {
            AppFlow.idle(100);
            return select.appointmentPicker.periodRecycler != null && select.appointmentPicker.periodRecycler.getChildCount() > 0;
        });
        // Picking the first offered slot must fill both startTime and endTime, which the order
        // later echoes as reserveStartTime.
        tap(select.appointmentPicker.periodRecycler.getChildAt(0));
        assertTrue(select.startTime != null && select.endTime != null);
        tap(page.panelLayout2);
        AppFlow.idle(100);
        // Cancelling the number picker keeps the count it first shows, so diningNumber stays at
        // one.
        tap(select.numberPicker.getView().findViewById(R.id.glue_action_cancel));
        assertEquals(1, select.diningNumber);

        // The hall's free tables: A1 is picked, then confirmed.
        waitFor(() -> {
            AppFlow.idle(100);
            return page.flowLayout.getChildCount() == 2;
        });
        View first = page.flowLayout.getChildAt(0);
        assertTrue(first.findViewById(R.id.labelText).getWidth() > 0); // 查看详情, the table's detail
        tap(first.findViewById(R.id.clickArea));
        assertEquals(1, select.selectTableCart.getCateTableListNonNull().size());
        assertEquals("A1", select.selectTableCart.getCateTableListNonNull().get(0).getName());
        tap(page.actionBtn);
        assertTrue(select.isFinishing());
        // Robolectric does not route setResult back on its own, so the picker's result intent is
        // delivered to the checkout against the original request, with RESULT_OK.
        shadowOf(checkout).receiveResult(request, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        AppFlow.idle(100);
        assertEquals("A1", checkout.selectedTable.getCateTableListNonNull().get(0).getName());
        assertTrue(ui.panel1Table.getText().toString().contains("A1"));

        // The order is made with the table (the contact number is the member's own).
        assertEquals("13900000108", checkout.tableNo);
        tap(ui.actionBtn);
        waitFor(() -> {
            AppFlow.idle(100);
            return checkout.isFinishing();
        });
        // The first order recorded for the session's user is the one just placed; its tableId must
        // contain the chosen table's id, and its reserve start must equal the picker's startTime.
        JsonObject order = DiningRoutes.orders(SessionStore.getUserId()).get(0);
        assertEquals("DINE_IN", order.get("diningMode").getAsString());
        assertTrue(order.get("tableId").toString().contains(select.selectTableCart.getCateTableListNonNull().get(0).getId()));
        assertEquals(select.startTime, order.get("reserveStartTime").getAsString());
    }
}
