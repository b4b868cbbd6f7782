/*
 * At the first store of a location, collects the store from the ordering page's app bar. It then
 * searches that store's own dishes for a keyword, opens the single hit and checks that the detail
 * page shows that dish. Each step waits for its flag, model or list to fill before the next tap.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.cate.CateDetailActivity;
import com.velromex.heybang.cate.CatePageListFragment;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.cate.StoreCateSearchActivity;
import com.velromex.heybang.cate.TabCateFragment;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.RefreshListBinding8;
import app.binding.SearchListBinding4;

/**
 * C3: at a restaurant the member collects the store, then searches its dishes ("醋鱼") and opens
 * the one found.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchAndCollectTest {
    @Test
    public void storeIsCollectedAndItsDishFound() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000134");
        DiningSteps.pickLocation(main, "知味观");
        CatePageListFragment list = (CatePageListFragment) ((TabCateFragment) DiningSteps.dining(main).pages.get(0)).fragments.get(0);
        waitFor(() -> {
            AppFlow.idle(100);
            return !list.items.isEmpty();
        });
        AppFlow.idle(100);
        tap(((RefreshListBinding8) list.binding).recyclerView.getChildAt(0));
        OrderMealActivity meal = open(OrderMealActivity.class);
        // Waits for the store to load before the app-bar actions are used.
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.storeModel != null;
        });

        tap(meal.binding.appbar.rightIcon2); // collect
        // Polls until the page reports the store as collected, then moves on to the dish search.
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.collected;
        });

        tap(meal.binding.appbar.searchText);
        StoreCateSearchActivity search = open(StoreCateSearchActivity.class);
        SearchListBinding4 ui = (SearchListBinding4) search.binding;
        ui.searchBar.editText.setText("醋鱼");
        ui.searchBar.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> {
            AppFlow.idle(100);
            // Both the data list and the laid-out rows must hold exactly one entry before that row
            // is tapped.
            return search.waresList.size() == 1 && ui.recyclerView.getChildCount() == 1;
        });
        tap(ui.recyclerView.getChildAt(0));
        CateDetailActivity detail = open(CateDetailActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            // detailLoaded must be true before the goods name and the displayed text are checked.
            return detail.detailLoaded;
        });
        assertEquals("西湖醋鱼", detail.wares.getGoodsName());
        assertTrue(AppFlow.shows(detail.binding.getRoot(), "西湖醋鱼"));
        assertFalse(detail.binding.actionBtn.isShown()); // the cart is empty
    }
}
