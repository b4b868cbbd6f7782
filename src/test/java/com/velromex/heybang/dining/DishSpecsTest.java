package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateDetailActivity;
import com.velromex.heybang.cate.MealSpecDialog;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.helper.SessionStore;
import stubs.server.DiningRoutes;

/** C3: a dish sold in two specs is ordered through its spec dialog: the larger spec goes into the cart;
 * so does 大份 of a dish of three specs picked from its detail. */
@RunWith(RobolectricTestRunner.class)
public class DishSpecsTest {
    @Test
    public void chosenSpecGoesIntoTheCart() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000110");
        OrderMealActivity meal = DiningSteps.openNearestStore(main);
        View dish = DiningSteps.dishRow(meal, "土鸡汤");
        tap(dish.findViewById(R.id.orderProductView));
        MealSpecDialog specs = meal.orderDialog;
        AppFlow.idle(100);
        View large = AppFlow.find(specs.specFlowLayout, "大份");
        assertNotNull(large);
        tap(large);
        tap(specs.getView().findViewById(R.id.actionBtn));
        String memberId = SessionStore.getUserId();
        waitFor(() -> {
            AppFlow.idle(100);
            return DiningRoutes.cartCount(memberId, "1800000000000000101", "180000000000000010105") == 1;
        });
        assertEquals(0, DiningRoutes.cartCount(memberId, "1800000000000000101", "180000000000000010104"));

        // From the detail of a dish of three specs (炒年糕): 大份 is picked on its spec sheet.
        specs.dismiss();
        tap(DiningSteps.dishRow(meal, "炒年糕").findViewById(R.id.itemLayout));
        CateDetailActivity detail = open(CateDetailActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            return detail.detailLoaded;
        });
        assertTrue(detail.binding.appbar.rightIcon.getWidth() > 0 && detail.binding.appbar.rightIcon2.getWidth() > 0
                && detail.binding.headLayout.actionShare.getWidth() > 0); // share, chat, the head's 分享
        int[] bar = new int[2], head = new int[2];
        detail.binding.appbar.getLocationInWindow(bar);
        detail.binding.headLayout.getLocationInWindow(head);
        assertTrue(head[1] >= bar[1] + detail.binding.appbar.getHeight()); // the dish's pictures below the app bar
        // 48 in the cart toward the store's 50 lemon tea: 2 still to spend
        waitFor(() -> {
            AppFlow.idle(100);
            return detail.claimPrize != null;
        });
        assertTrue(detail.binding.dragLayout.isShown());
        assertTrue(detail.binding.dragIcon.getHeight() > 0 && detail.binding.dragGuide.getHeight() > 0); // the drinks entry
        assertEquals("再消费¥2可得柠檬红茶", detail.binding.dragText.getText().toString());
        AppFlow.scrollTo(detail.binding.panelAction); // below the dish's pictures
        tap(detail.binding.panelAction);
        AppFlow.idle(100);
        tap(AppFlow.find(detail.specDialog.specFlowLayout, "大份"));
        tap(detail.specDialog.getView().findViewById(R.id.actionBtn));
        waitFor(() -> {
            AppFlow.idle(100);
            return DiningRoutes.cartCount(memberId, "1800000000000000101", "180000000000000010108") == 1;
        });
    }
}
