package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.OrderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.lock.ActivityNavigator;
import stubs.server.StubServer;

/**
 * M9 search: from my orders' search bar, an empty keyword is refused with a toast, and a goods
 * name lists only the orders holding that goods.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchOrdersTest {
    @Test
    public void searchOrdersByGoodsName() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000341");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        String received = ReviewPurchaseTest.receivedOrder(server, token, "4004", "13700000341"); // 桂圆干
        String unpaid = TrackOrdersTest.tradeOrder(server, token, TrackOrdersTest.buyNow(server, token, "4002"));

        AppFlow.startMain();
        ActivityNavigator.openMyOrder("ALL");
        MyOrderActivity orders = open(MyOrderActivity.class);
        tap(orders.binding.searchBar.searchText);
        OrderSearchActivity search = open(OrderSearchActivity.class);

        waitFor(() -> {
            AppFlow.idle(100);
            return sns(search).contains(received) && sns(search).contains(unpaid); // all orders at first
        });
        int goods = -1; // the unpaid order's goods row shows
        for (int i = search.orders.size() - 1; i >= 0; i--) {
            Object entity = search.orders.get(i).getItemEntity();
            if (entity instanceof OrderItemModel && unpaid.equals(((OrderItemModel) entity).getOrderSn())) {
                goods = i;
            }
        }
        search.binding.recyclerView.scrollToPosition(goods);
        AppFlow.idle(100);
        assertTrue(search.binding.recyclerView.getLayoutManager().findViewByPosition(goods).getHeight() > 0);
        tap(search.binding.searchBar.actionText); // nothing typed
        assertEquals(search.getString(com.velromex.heybang.R.string.toast_input_keyword), ShadowToast.getTextOfLatestToast());

        search.binding.searchBar.setEditText("桂圆");
        Thread.sleep(600); // the search button drops a second tap within 500 ms of wall-clock time
        tap(search.binding.searchBar.actionText);
        waitFor(() -> {
            AppFlow.idle(100);
            return sns(search).contains(received) && !sns(search).contains(unpaid);
        });
    }

    private static java.util.Set<String> sns(OrderSearchActivity search) {
        java.util.Set<String> sns = new java.util.HashSet<>();
        for (int i = 0; i < search.orders.size(); i++) {
            Object entity = search.orders.get(i).getItemEntity();
            if (entity instanceof OrderModel) {
                sns.add(((OrderModel) entity).getSn());
            }
        }
        return sns;
    }
}
