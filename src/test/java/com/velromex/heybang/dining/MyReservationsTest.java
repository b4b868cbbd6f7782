/*
 * Places two dine-in orders through OrderSteps and gives only the second one reservation start and
 * end times on the order JSON that serverOrder returns. My reservations is then opened from the
 * dining tab's icon panel, by tapping the icon whose MenuIconModel type is MY_RESERVATION. After a
 * layout check that puts the pager below the search bar, the list must hold exactly the reserved
 * order and show nothing of the fish order.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.cate.CateOrderListFragment;
import com.velromex.heybang.cate.CateReservationOrderActivity;
import com.velromex.heybang.cate.TabCateFragment;
import com.velromex.heybang.framework.component2.view.IconCellItem2;
import com.velromex.heybang.framework.repository.model.MenuIconModel;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.DragTabBinding;
import app.binding.FilterPagerBinding;
import app.helper.SessionStore;

/** C8: my reservations, from the dining tab's icon, list the reserved order only. */
@RunWith(RobolectricTestRunner.class)
public class MyReservationsTest {
    @Test
    public void reservedOrderIsListed() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000306");
        String memberId = SessionStore.getUserId();
        // The fish order gets no reservation times, so it must not appear in the list.
        OrderSteps.placeOrder(OrderSteps.FISH, 1);
        String reserved = OrderSteps.placeOrder(OrderSteps.SHRIMP, 1);
        JsonObject order = MyDiningOrdersTest.serverOrder(memberId, reserved);
        order.addProperty("reserveStartTime", "2026-12-16 18:00:00"); // reserved at checkout
        order.addProperty("reserveEndTime", "2026-12-16 20:00:00");

        TabCateFragment tab = (TabCateFragment) DiningSteps.dining(main).pages.get(0);
        ViewGroup icons = ((FilterPagerBinding) tab.binding).iconPanel;
        // The icon panel fills asynchronously, so the test waits for at least one icon before it
        // searches.
        waitFor(() -> {
            AppFlow.idle(100);
            return icons.getChildCount() > 0;
        });
        View mine = null;
        // The loop keeps the last icon of type MY_RESERVATION; if no icon has that type, mine
        // stays null and tap receives null.
        for (int i = 0; i < icons.getChildCount(); i++) {
            IconCellItem2 icon = (IconCellItem2) icons.getChildAt(i);
            if ("MY_RESERVATION".equals(((MenuIconModel) icon.data).getType())) {
                mine = icon;
            }
        }
        tap(mine);
        CateReservationOrderActivity reservations = open(CateReservationOrderActivity.class);
        // A longer idle of 500 ms lets the activity lay out its search bar, pager and first list
        // fragment.
        AppFlow.idle(500);
        int[] bar = new int[2], pager = new int[2];
        ((DragTabBinding) reservations.binding).searchBar.getLocationInWindow(bar);
        ((DragTabBinding) reservations.binding).viewPager.getLocationInWindow(pager);
        // The pager's top must be at or below the search bar's bottom, in window coordinates.
        assertTrue(pager[1] >= bar[1] + ((DragTabBinding) reservations.binding).searchBar.getHeight());
        // The first fragment in the activity's fragment manager is taken as the reservation list.
        CateOrderListFragment list = (CateOrderListFragment) reservations.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> {
            AppFlow.idle(100);
            // Exactly one order must load; a count of two would mean the unreserved order was
            // listed too.
            return list.orders.size() == 1;
        });
        // The id comparison confirms that the one listed order is the reserved shrimp order.
        assertEquals(reserved, ((com.velromex.heybang.framework.repository.model.CateOrderModel) list.orders.get(0)).getId());
        // shows searches the list's whole view for the text; the fish dish name must not appear
        // anywhere in it.
        assertFalse(shows(list.requireView(), "西湖醋鱼"));
    }
}
