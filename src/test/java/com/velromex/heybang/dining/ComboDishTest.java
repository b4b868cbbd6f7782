/*
 * Signs in on dining, opens the nearest store and taps the order button on one dish's row to open
 * its spec dialog. It taps the size choice by its label and checks the selected SKU. Confirming
 * the dialog adds that SKU, and the server's cart counts are polled until the line appears.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.MealSpecDialog;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.framework.repository.model.MealSkuModel;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.helper.SessionStore;
import stubs.server.DiningRoutes;

/**
 * C3: a combo dish (炒年糕, size × spice) through its spec dialog: picking 大份, whose 微辣 is not sold,
 * moves the spice to 特辣 and 大份 特辣 goes into the store cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ComboDishTest {
    @Test
    public void comboChoicesGoIntoTheCart() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000121");
        OrderMealActivity meal = DiningSteps.openNearestStore(main);
        View dish = DiningSteps.dishRow(meal, "炒年糕");
        tap(dish.findViewById(R.id.orderProductView));
        MealSpecDialog specs = meal.orderDialog;
        AppFlow.idle(100);
        // find looks for a child of the flow layout by its text, so null means no choice carries
        // that label.
        View large = AppFlow.find(specs.specFlowLayout, "大份");
        assertNotNull(large);
        tap(large);
        // The selected SKU is checked rather than the chips, showing that the spice moved along
        // with the size.
        assertEquals("大份 特辣", ((MealSkuModel) specs.skus.get(specs.selectedIndex)).getSimpleSpecs());
        tap(specs.getView().findViewById(R.id.actionBtn));
        String memberId = SessionStore.getUserId();
        waitFor(() -> {
            AppFlow.idle(100);
            // The cart is read from the server's routes for the store and SKU ids, and polled
            // because the add request finishes off the main thread.
            return DiningRoutes.cartCount(memberId, "1800000000000000101", "180000000000000010108") == 1;
        });
        // A second SKU id at the same store stays at zero, so the dialog added only the one line.
        assertEquals(0, DiningRoutes.cartCount(memberId, "1800000000000000101", "180000000000000010106"));
    }
}
