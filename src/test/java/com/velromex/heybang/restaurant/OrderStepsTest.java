/*
 * Walks a restaurant owner through dine-in orders against a stub server: an approved store gets
 * two waiting DINE_IN orders placed on the server side, and the test opens the ALL page of the
 * dashboard's order list. button() finds each order's action button by dish name. Every tap after
 * the first goes through tapAgain, and status reads the order's state from the server. Each step
 * waits for the server to show the expected state (PENDING, ACCEPTED, MEAL_READY, DELIVERED)
 * before the next tap.
 */
package com.velromex.heybang.restaurant;

import static com.velromex.heybang.AppFlow.idle;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.settled.StoreEntryActivity;
import com.velromex.heybang.settled.cate.CateOrderListFragment2;
import com.velromex.heybang.settled.cate.DelicacyManageFragment;
import com.velromex.heybang.settled.cate.DelicacyOrderActivity;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StoreManageRoutes;
import stubs.server.StubServer;

/**
 * B2: the restaurant's owner accepts two waiting dine-in orders one after the other with the
 * dialog's "确定" ("取消" leaves an order waiting), then serves one: meal ready, then delivered.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStepsTest {
    /**
     * Set at the start of the test; status reads it, so status can't be called before then.
     */
    private StubServer server;

    /**
     * Scans only the rows currently attached to the RecyclerView and returns the item_btn of the
     * first row showing the dish, or throws naming the dish.
     */
    private static Button button(CateOrderListFragment2 list, String dish) {
        for (int i = 0; i < list.binding.recyclerView.getChildCount(); i++) {
            View row = list.binding.recyclerView.getChildAt(i);
            if (AppFlow.shows(row, dish)) {
                return row.findViewById(R.id.item_btn);
            }
        }
        throw new AssertionError(dish + " not listed");
    }

    /**
     * A tap on a button tapped before: the app's guard against repeated taps (DebouncedClickListener)
     * counts on the wall clock, which a person's second tap has left half a second behind.
     */
    private static void tapAgain(View view) throws InterruptedException {
        Thread.sleep(600);
        tap(view);
    }

    /**
     * Asks the server on every call, so it can be polled inside waitFor.
     */
    private String status(String orderId) {
        return StoreManageRoutes.order(server, orderId).get("orderStatus").getAsString();
    }

    @Test
    public void ownerAcceptsTwoDineInOrdersAndServesOne() throws Exception {
        server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000271");
        JsonObject form = new JsonObject();
        form.addProperty("goodsModelType", "PRIVATE_HOME");
        form.addProperty("storeName", "渡口饭庄");
        form.addProperty("linkName", "周老板");
        form.addProperty("linkPhone", "13700000271");
        StoreManageRoutes.fileApplication(server.store, member, form);
        String storeId = StoreManageRoutes.review(server, member.get("id").getAsString(), "PRIVATE_HOME", true)
                .get("storeId").getAsString();
        String first = StoreManageRoutes.placeOrder(server, storeId, "小王", "清蒸鲈鱼", 68.0, 1, "DINE_IN").get("id").getAsString();
        String second = StoreManageRoutes.placeOrder(server, storeId, "小赵", "麻婆豆腐", 22.0, 1, "DINE_IN").get("id").getAsString();

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        tap(main.findViewById(R.id.actionLayout1));
        StoreEntryActivity entry = AppFlow.open(StoreEntryActivity.class);
        tap(entry.binding.panel2Text);
        MyDelicacyActivity mine = AppFlow.open(MyDelicacyActivity.class);
        waitFor(() -> mine.binding.viewPager.getCurrentItem() == 2);
        DelicacyManageFragment dashboard = (DelicacyManageFragment) mine.fragments.get(2);
        waitFor(() -> dashboard.storeBusiness != null);
        tap(dashboard.binding.panel2Layout2);
        DelicacyOrderActivity orders = AppFlow.open(DelicacyOrderActivity.class);
        // Keeps the last fragment whose status is "ALL"; if there is none, all stays null and
        // assertNotNull stops the test.
        CateOrderListFragment2 all = null;
        for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
            if (page instanceof CateOrderListFragment2 && "ALL".equals(((CateOrderListFragment2) page).status)) {
                all = (CateOrderListFragment2) page;
            }
        }
        assertNotNull(all);
        // A final copy, so the waitFor lambdas can capture it.
        CateOrderListFragment2 list = all;
        idle(1500);
        waitFor(() -> list.orders.size() == 2 && list.binding.recyclerView.getChildCount() == 2);

        // A row's details icon opens the order's price lines; the dialog's own button closes them.
        tap(((View) button(list, "清蒸鲈鱼").getParent()).findViewById(R.id.delicacy_order_item_icon));
        idle(100);
        assertTrue(list.orderDetailDialog.isAdded());
        assertTrue(list.orderDetailDialog.payText.getText().toString().startsWith("¥"));
        tap(list.orderDetailDialog.getView().findViewById(R.id.gotItButton));
        idle(100);

        // "取消" closes the dialog and the order keeps waiting.
        tap(button(list, "清蒸鲈鱼"));
        idle(100);
        // In this dialog positiveButton reads "取消" and negativeButton reads "确定", so accepting
        // below taps negativeButton.
        assertEquals("取消", list.confirmDialog.positiveButton.getText().toString());
        assertEquals("确定", list.confirmDialog.negativeButton.getText().toString());
        tap(list.confirmDialog.positiveButton);
        idle(500);
        // After half a second with no server change, the order is still PENDING.
        assertEquals("PENDING", status(first));

        // "确定" accepts it; the second order's dialog comes up the same way.
        tapAgain(button(list, "清蒸鲈鱼"));
        idle(100);
        assertTrue(list.confirmDialog.isAdded());
        tapAgain(list.confirmDialog.negativeButton);
        waitFor(() -> "ACCEPTED".equals(status(first)));
        waitFor(() -> {
            idle(100);
            // The row is looked up afresh on each poll, because rows can be rebound after the list
            // reloads; "出餐" marks the accepted order.
            return "出餐".contentEquals(button(list, "清蒸鲈鱼").getText());
        });
        tapAgain(button(list, "麻婆豆腐"));
        idle(100);
        assertTrue(list.confirmDialog.isAdded());
        tapAgain(list.confirmDialog.negativeButton);
        waitFor(() -> "ACCEPTED".equals(status(second)));

        // The dine-in order is served: meal ready, then delivered at the table.
        waitFor(() -> {
            idle(100);
            return "出餐".contentEquals(button(list, "清蒸鲈鱼").getText());
        });
        tapAgain(button(list, "清蒸鲈鱼"));
        idle(100);
        tapAgain(list.confirmDialog.negativeButton);
        waitFor(() -> "MEAL_READY".equals(status(first)));
        waitFor(() -> {
            idle(100);
            // After the meal-ready step the same button turns to "送达", which moves the order on to
            // DELIVERED.
            return "送达".contentEquals(button(list, "清蒸鲈鱼").getText());
        });
        tapAgain(button(list, "清蒸鲈鱼"));
        idle(100);
        tapAgain(list.confirmDialog.negativeButton);
        waitFor(() -> "DELIVERED".equals(status(first)));
    }
}
