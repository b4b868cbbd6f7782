/*
 * Sets one store's opening hours in the stub server, orders a dish and opens the checkout. It
 * opens the pickup time dialog twice: first only to check its close icon, then to pick the first
 * slot of the first date. Picking a pickup time switches the order to self-pickup and drops the
 * delivery fee from the total. The placed order is read back from DiningRoutes to confirm its
 * mode, reserve start time and price.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.cate.CateOrderPaymentActivity;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.OrderPanelBinding;
import app.helper.SessionStore;
import stubs.server.DiningRoutes;

/** C4: a pickup time picked in the time dialog makes the order a take-away (self-pickup) at that time. */
@RunWith(RobolectricTestRunner.class)
public class TakeAwayCheckoutTest {
    @Test
    public void pickupTimeMakesATakeAwayOrder() throws Exception {
        // 湖滨小馆 open all day but its first second: the time sheet lists every hour of tomorrow.
        DiningRoutes.setOpeningHours("1800000000000000101", "00:00:01", "00:00:00");
        MainActivity main = DiningSteps.openDining("13900000109");
        OrderMealActivity meal = DiningSteps.orderDish(main, "西湖醋鱼");
        CateOrderPaymentActivity checkout = DiningSteps.checkOut(meal);
        OrderPanelBinding ui = (OrderPanelBinding) checkout.binding;
        assertEquals("61.00", ui.bottomTextPrice.getText().toString()); // delivery: 58 + 3

        // The pickup row opens the time dialog (选择自取时间); with tomorrow's hours listed, its close icon closes it.
        tap(ui.panel1Layout16);
        waitFor(() -> {
            AppFlow.idle(100);
            return checkout.appointmentDialog.dateRecycler != null && checkout.appointmentDialog.dateRecycler.getChildCount() > 0;
        });
        // The hours are reset only after the dialog has loaded its dates, so that first load is
        // the one that sees the narrowed hours.
        DiningRoutes.setOpeningHours("1800000000000000101", "00:00:00", "00:00:00");
        RecyclerView dates = checkout.appointmentDialog.dateRecycler;
        // Selects the last listed date before closing, so the close is tested with a selection
        // made.
        tap(dates.getChildAt(dates.getChildCount() - 1));
        tap(checkout.appointmentDialog.getView().findViewById(R.id.glue_dialog_close_iv));
        assertFalse(checkout.appointmentDialog.isAdded());

        // Opened again, its date row lists the slots, the first is picked.
        tap(ui.panel1Layout16);
        waitFor(() -> {
            AppFlow.idle(100);
            return checkout.appointmentDialog.isAdded() && checkout.appointmentDialog.dateRecycler.getChildCount() > 0;
        });
        // Tapping the first date fills periodRecycler with its slots, which is awaited before a
        // slot is tapped.
        tap(checkout.appointmentDialog.dateRecycler.getChildAt(0));
        waitFor(() -> {
            AppFlow.idle(100);
            return checkout.appointmentDialog.periodRecycler.getChildCount() > 0;
        });
        tap(checkout.appointmentDialog.periodRecycler.getChildAt(0));
        AppFlow.idle(100);
        assertEquals("SELF_PICKUP", checkout.orderType);
        assertNotNull(checkout.appointmentStartTime);
        // The total falls from 61.00 to 58.00 because the 3 delivery fee is removed once the order
        // is self-pickup.
        assertEquals("58.00", ui.bottomTextPrice.getText().toString()); // no delivery fee

        tap(ui.actionBtn);
        AppFlow.idle(100);
        // A tableware dialog may appear after the first submit; if it does, one of its buttons is
        // tapped and the order button is pressed again.
        if (checkout.tablewareDialog != null && checkout.tablewareDialog.isAdded()) {
            tap(checkout.tablewareDialog.getView().findViewById(2131362517));
            AppFlow.idle(100);
            tap(ui.actionBtn);
        }
        waitFor(() -> {
            AppFlow.idle(100);
            return checkout.isFinishing();
        });
        JsonObject order = DiningRoutes.orders(SessionStore.getUserId()).get(0);
        assertEquals("SELF_PICKUP", order.get("diningMode").getAsString());
        assertEquals(checkout.appointmentStartTime, order.get("reserveStartTime").getAsString());
        // flowPrice must equal the 58.00 shown on screen, compared as a double within 0.001.
        assertEquals(58.0, order.get("flowPrice").getAsDouble(), 0.001);
    }
}
