/*
 * Places two orders through OrderSteps, one with the fish and one with the shrimp, then opens the
 * member's dining order list. It searches that list from its search bar and checks that the
 * keyword matches only the order whose dish contains it. The search page is read from the activity
 * the tap started, and the results are polled because they load asynchronously.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.inputmethod.EditorInfo;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.cate.CateOrderActivity;
import com.velromex.heybang.cate.CateOrderListFragment;
import com.velromex.heybang.cate.CateOrderSearchActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.DragTabBinding;
import app.binding.SearchListBinding3;

/** C8: my dining orders are searched by a dish's name from the orders' search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchDiningOrdersTest {
    @Test
    public void keywordFindsTheOrderWithThatDish() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000305");
        OrderSteps.placeOrder(OrderSteps.FISH, 1);
        OrderSteps.placeOrder(OrderSteps.SHRIMP, 1);
        CateOrderListFragment all = MyDiningOrdersTest.openMyOrders(main);
        // Waits until both placed orders are listed, so the search starts after both exist.
        waitFor(() -> {
            AppFlow.idle(100);
            return all.orders.size() == 2;
        });

        CateOrderActivity orders = (CateOrderActivity) all.requireActivity();
        tap(((DragTabBinding) orders.binding).searchBar.searchText);
        CateOrderSearchActivity search = open(CateOrderSearchActivity.class);
        SearchListBinding3 ui = (SearchListBinding3) search.binding;
        ui.searchBar.editText.setText("虾仁");
        // The keyword is submitted with the keyboard's search action, not by a text change alone.
        ui.searchBar.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> {
            AppFlow.idle(100);
            return shows(ui.recyclerView, "龙井虾仁");
        });
        assertEquals("虾仁", search.keyword);
        // The fish order must not match, which shows the list is filtered by the keyword rather
        // than showing every order.
        assertFalse(shows(ui.recyclerView, "西湖醋鱼"));
    }
}
