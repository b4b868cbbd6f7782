package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateOrderActivity;
import com.velromex.heybang.cate.CateOrderDetailActivity;
import com.velromex.heybang.cate.CateOrderListFragment;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.cate.TabCateFragment;
import com.velromex.heybang.framework.component2.view.IconCellItem2;
import com.velromex.heybang.framework.repository.model.MenuIconModel;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import app.binding.DragTabBinding;
import app.binding.FilterPagerBinding;
import app.binding.ListStateBinding;
import app.helper.SessionStore;
import stubs.server.DiningRoutes;

/**
 * C8: my dining orders from the dining tab's "my orders" icon: the list of all orders, cancelling
 * an unpaid order, putting a cancelled order's dishes into the cart again, deleting it, and an
 * order's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDiningOrdersTest {
    @Test
    public void ordersAreListedCancelledReorderedAndDeleted() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000301");
        String memberId = SessionStore.getUserId();
        String fishOrder = OrderSteps.placeOrder(OrderSteps.FISH, 1);
        String shrimpOrder = OrderSteps.placeOrder(OrderSteps.SHRIMP, 2);

        CateOrderListFragment all = openMyOrders(main);
        RowFinder rows = new RowFinder(all);
        waitFor(() -> {
            AppFlow.idle(100);
            return all.orders.size() == 2;
        });
        // newest first: the shrimp order, then the fish order, both unpaid
        assertTrue(AppFlow.shows(rows.row(0), "龙井虾仁"));
        assertTrue(AppFlow.shows(rows.row(1), "西湖醋鱼"));

        // The fish order is cancelled from its "more" menu, after the confirmation.
        chooseFromMore(all, rows.row(1), "取消订单");
        waitFor(() -> {
            AppFlow.idle(100);
            return "CANCELLED".equals(serverOrder(memberId, fishOrder).get("orderStatus").getAsString());
        });
        waitFor(() -> {
            AppFlow.idle(100);
            return AppFlow.shows(rows.row(1), "订单已取消");
        });

        // Its dishes go into the store cart again, and the store opens.
        Thread.sleep(600);
        tap(rows.row(1).findViewById(R.id.item_btn1));
        waitFor(() -> {
            AppFlow.idle(100);
            return DiningRoutes.cartCount(memberId, OrderSteps.STORE, OrderSteps.FISH) == 1;
        });
        AppFlow.assertStarted(OrderMealActivity.class);

        // Then it is deleted.
        chooseFromMore(all, rows.row(1), "删除记录");
        waitFor(() -> {
            AppFlow.idle(100);
            return DiningRoutes.orders(memberId).size() == 1 && all.orders.size() == 1;
        });
        assertEquals(shrimpOrder, DiningRoutes.orders(memberId).get(0).get("id").getAsString());

        // The remaining order's detail.
        tap(rows.row(0));
        CateOrderDetailActivity detail = open(CateOrderDetailActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            return detail.order != null;
        });
        AppFlow.idle(100);
        assertEquals(shrimpOrder, detail.order.getId());
        assertTrue(AppFlow.shows(detail.binding.getRoot(), "龙井虾仁"));
        assertEquals("仁和路90号 0571-87000000", detail.binding.panel3Text2.getText().toString()); // dine-in: the store's address and phone
        assertTrue(detail.binding.appbar2Icon.getHeight() > 0 && detail.binding.appbar2RIcon.getHeight() > 0); // back, the store
        int[] bar = new int[2], content = new int[2], bottom = new int[2];
        detail.binding.appbar.getLocationInWindow(bar); detail.binding.scrollView.getLocationInWindow(content); detail.binding.panelLayout.getLocationInWindow(bottom);
        assertTrue(content[1] >= bar[1] + detail.binding.appbar.getHeight() && bottom[1] >= content[1] + detail.binding.scrollView.getHeight()); // content between app bar and bottom bar
        // nothing consumed yet: 50 still to spend for the store's lemon tea
        waitFor(() -> {
            AppFlow.idle(100);
            return detail.prizeModel != null;
        });
        assertTrue(detail.binding.dragLayout.isShown());
        assertTrue(detail.binding.dragIcon.getHeight() > 0 && detail.binding.dragGuide.getHeight() > 0); // the drinks entry
        assertEquals("再消费50元可领柠檬红茶", detail.binding.dragText.getText().toString());
    }

    /** Taps the dining tab's "my orders" icon; returns the list of all orders. */
    static CateOrderListFragment openMyOrders(MainActivity main) throws Exception {
        TabCateFragment tab = (TabCateFragment) DiningSteps.dining(main).pages.get(0);
        ViewGroup icons = ((FilterPagerBinding) tab.binding).iconPanel;
        waitFor(() -> {
            AppFlow.idle(100);
            return icons.getChildCount() > 0;
        });
        View myOrders = null;
        for (int i = 0; i < icons.getChildCount(); i++) {
            IconCellItem2 icon = (IconCellItem2) icons.getChildAt(i);
            if ("MY_ORDER".equals(((MenuIconModel) icon.data).getType())) {
                myOrders = icon;
            }
        }
        tap(myOrders);
        CateOrderActivity orders = open(CateOrderActivity.class);
        AppFlow.idle(500);
        int[] tabs = new int[2], pager = new int[2];
        ((DragTabBinding) orders.binding).tabLayout.getLocationInWindow(tabs);
        ((DragTabBinding) orders.binding).viewPager.getLocationInWindow(pager);
        assertTrue(tabs[1] > 0 && pager[1] >= tabs[1] + ((DragTabBinding) orders.binding).tabLayout.getHeight());
        return (CateOrderListFragment) orders.getSupportFragmentManager().getFragments().get(0);
    }

    /** The row's "more" menu entry text, confirmed in the dialog that follows. */
    static void chooseFromMore(CateOrderListFragment list, View row, String text) throws Exception {
        Thread.sleep(600); // the row's listeners drop a second tap within 500 ms of wall-clock time
        tap(row.findViewById(R.id.itemMore));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (text.contentEquals(menu.getMenu().getItem(i).getTitle())) {
                list.onMenuItemClick(menu.getMenu().getItem(i));
            }
        }
        AppFlow.idle(100);
        tap(list.dialog.negativeButton);
    }

    static JsonObject serverOrder(String memberId, String id) {
        for (JsonObject order : DiningRoutes.orders(memberId)) {
            if (id.equals(order.get("id").getAsString())) {
                return order;
            }
        }
        return null;
    }

    /** The list's row views by position. */
    static final class RowFinder {
        final CateOrderListFragment list;

        RowFinder(CateOrderListFragment list) {
            this.list = list;
        }

        /** The row at position, scrolled into view. */
        View row(int position) {
            LinearLayoutManager rows = (LinearLayoutManager) ((ListStateBinding) list.binding).recyclerView.getLayoutManager();
            if (rows.findViewByPosition(position) == null) {
                rows.scrollToPositionWithOffset(position, 0);
                AppFlow.idle(100);
            }
            return rows.findViewByPosition(position);
        }
    }
}
