/*
 * Follows one set meal from search to checkout. The keyword search finds the noodle shop, its menu
 * adds the set meal twice, the detail page lists the set's two dishes, and the checkout shows the
 * same contents. The test then moves Robolectric's clock to 12:00 GMT+8 and checks the dine-in
 * time sheet: today's slots start at 12:30 and tomorrow's at 09:30. It picks tomorrow's first slot
 * and checks that the sheet's close icon lies within the window.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.AppointmentPanelFragment;
import com.velromex.heybang.cate.CateDetailActivity;
import com.velromex.heybang.cate.CateOrderPaymentActivity;
import com.velromex.heybang.cate.CateSearchActivity;
import com.velromex.heybang.cate.MealMenuFragment;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.cate.TabCateFragment;
import com.velromex.heybang.framework.repository.model.MealGoodsModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;

import app.binding.FilterPagerBinding;
import app.binding.OrderPanelBinding;
import app.binding.ProductDetailBinding;
import app.binding.SearchListBinding3;
import app.binding.StickyMenuBinding;
import stubs.server.DiningRoutes;

/**
 * C3/C4: a set meal's detail: 孤山面馆 found by keyword → its menu → the set meal (双人面套餐) →
 * its detail lists the set's dishes; two of it in the cart → the checkout lists them too; dine-in
 * there (the store has no tables) asks for the time on the dine-in time sheet: today's or tomorrow's.
 */
@RunWith(RobolectricTestRunner.class)
public class SetMealDetailTest {
    @Test
    public void setMealDetailShowsItsDishes() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000135");
        DiningSteps.pickLocation(main, "湖滨银泰");
        TabCateFragment tab = (TabCateFragment) DiningSteps.dining(main).pages.get(0);
        tap(((FilterPagerBinding) tab.binding).searchIcon);
        CateSearchActivity search = open(CateSearchActivity.class);
        SearchListBinding3 found = (SearchListBinding3) search.binding;
        found.searchBar.editText.setText("面");
        found.searchBar.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> {
            AppFlow.idle(100);
            return !search.items.isEmpty();
        });
        AppFlow.idle(100);
        tap(found.recyclerView.getChildAt(0));
        OrderMealActivity meal = open(OrderMealActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.cateFragment != null && !meal.cateFragment.menuItems.isEmpty();
        });
        AppFlow.idle(100);
        // Two of the set meal into the cart with its plus button.
        for (int n = 1; n <= 2; n++) {
            tap(DiningSteps.dishRow(meal, "双人面套餐").findViewById(R.id.plusGoodsView));
            // count copies n because the lambda can only capture an effectively final local.
            int count = n;
            waitFor(() -> {
                AppFlow.idle(100);
                return meal.cartModel != null && !meal.cartModel.getCartSkuListNonNull().isEmpty()
                        && meal.cartModel.getCartSkuListNonNull().get(0).getNum() == count;
            });
        }
        MealMenuFragment menu = meal.cateFragment;
        // Scans the menu's adapter models for the set meal's row index and stops at the first
        // match; row stays -1 if nothing matches.
        int row = -1;
        for (int i = 0; i < menu.menuItems.size() && row < 0; i++) {
            Object entity = ((MultiAdapterModel) menu.menuItems.get(i)).getItemEntity();
            if (entity instanceof MealGoodsModel && "双人面套餐".equals(((MealGoodsModel) entity).getGoodsName())) {
                row = i;
            }
        }
        ((StickyMenuBinding) menu.binding).recyclerView.scrollToPosition(row); // below the fold
        AppFlow.idle(100);
        // findViewByPosition only returns a view for a row that has been laid out, hence the
        // scroll and the idle above.
        tap(((StickyMenuBinding) menu.binding).recyclerView.getLayoutManager().findViewByPosition(row).findViewById(R.id.itemLayout));
        CateDetailActivity detail = open(CateDetailActivity.class);
        ProductDetailBinding ui = detail.binding;
        waitFor(() -> {
            AppFlow.idle(100);
            return ui.panel23Layout2.getChildCount() > 0;
        });
        assertTrue(detail.isSetMeal);
        // There is one child view per dish in the set, so a two-dish set gives two.
        assertEquals(2, ui.panel23Layout2.getChildCount());
        assertTrue(AppFlow.shows(ui.panel22Layout2, "双人面"));
        assertTrue(AppFlow.shows(ui.panel23Layout2, "片儿川"));
        assertTrue(AppFlow.shows(ui.panel23Layout2, "虾爆鳝面"));

        // The checkout lists the set meal's dishes.
        detail.finish();
        AppFlow.idle(100);
        DiningRoutes.setOpeningHours("1800000000000000102", "09:30:00", "22:30:00"); // as its owner keeps them
        CateOrderPaymentActivity checkout = DiningSteps.checkOut(meal);
        DiningRoutes.setOpeningHours("1800000000000000102", "00:00:00", "00:00:00"); // the checkout's cart holds them
        AppFlow.idle(100);
        OrderPanelBinding order = (OrderPanelBinding) checkout.binding;
        assertTrue(AppFlow.shows(order.panel2Layout1, "双人面套餐"));
        assertTrue(AppFlow.shows(order.panel2Layout1, "套餐内容"));
        assertTrue(AppFlow.shows(order.panel2Layout1, "片儿川"));
        assertTrue(AppFlow.shows(order.panel2Layout1, "虾爆鳝面"));

        // Dine-in, at noon (GMT+8, the app's time) while the member stays on the checkout: the time
        // row opens the dine-in time sheet with today's slots from 12:30 and tomorrow's from 09:30.
        AppFlow.forgetEarlierTests();
        tap(order.actionText2);
        // The app's current time as the checkout derives it: timeOffset plus the elapsed time
        // since startElapsedTime.
        long now = checkout.timeOffset + SystemClock.elapsedRealtime() - checkout.startElapsedTime;
        long day = 86400000L;
        // Adding 8 hours and flooring to whole days gives UTC midnight of the GMT+8 date, which is
        // 08:00 GMT+8, and 4 more hours gives 12:00; for example, 02:00 UTC (10:00 GMT+8) yields
        // 04:00 UTC the same day.
        long noon = (now + 8 * 3600000L) / day * day + 4 * 3600000L; // 12:00 GMT+8 of the app's day
        // If noon has already passed, as at 05:00 UTC (13:00 GMT+8), the next day's noon is used,
        // so the clock only moves forward.
        if (noon < now) {
            noon += day;
        }
        // Advancing Robolectric's clock raises elapsedRealtime by the gap, so the checkout's
        // derived time lands exactly at noon.
        ShadowSystemClock.advanceBy(Duration.ofMillis(noon - now));
        // The expected date of tomorrow in GMT+8, taken a full day after the computed noon.
        String tomorrow = Instant.ofEpochMilli(noon + day).atOffset(ZoneOffset.ofHours(8)).toLocalDate().toString();
        tap(order.panel1Layout21);
        AppointmentPanelFragment sheet = checkout.pickupTimeDialog;
        assertTrue(sheet.isAdded());
        assertEquals(checkout.getString(R.string.cate_label003), sheet.titleText.getText().toString());
        // Two date rows are shown: today and tomorrow.
        assertEquals(2, sheet.dateRecycler.getChildCount());
        assertTrue(AppFlow.shows(sheet.periodRecycler.getChildAt(0), "12:30"));
        tap(sheet.dateRecycler.getChildAt(1)); // tomorrow
        AppFlow.idle(100);
        assertTrue(AppFlow.shows(sheet.periodRecycler.getChildAt(0), "09:30"));
        tap(sheet.periodRecycler.getChildAt(0));
        // Picking a slot stores the date plus the time with seconds, and closes the sheet.
        assertEquals(tomorrow + " 09:30:00", checkout.selectedTime);
        assertFalse(sheet.isAdded());

        // Opened again, its close icon sits on the window and closes it.
        tap(order.panel1Layout21);
        View close = sheet.getView().findViewById(R.id.glue_dialog_close_iv);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // The icon must have a size, and its bottom edge must fit within the root view's height,
        // so it is fully inside the window.
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0 && at[1] + close.getHeight() <= close.getRootView().getHeight());
        tap(close);
        assertFalse(sheet.isAdded());
    }
}
