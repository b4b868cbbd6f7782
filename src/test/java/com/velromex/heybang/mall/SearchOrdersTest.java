package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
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
 * name lists only the orders holding that goods; a found order's rows open its detail, its
 * more-actions menu and its shop's homepage, and its stars rate it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchOrdersTest {
    @Test
    public void searchOrdersByGoodsName() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000341");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        String received = ReviewPurchaseTest.receivedOrder(server, token, "4001", "13700000341"); // 阿胶糕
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
        tap(search.binding.recyclerView.getLayoutManager().findViewByPosition(goods)); // a found order opens its detail
        assertEquals(unpaid, AppFlow.nextStarted(OrderDetailActivity.class).getStringExtra("param1"));
        tap(row(search, unpaid, true).findViewById(R.id.itemIcon)); // its more-actions: the menu with 取消订单
        assertTrue(((menu.PopupMenuHelper) search.popupMenuHelper.popupHelper).isShowing());
        assertTrue(search.menuItems.stream().anyMatch(item -> "取消订单".equals(item.text)));
        search.popupMenuHelper.popupHelper.dismiss();
        tap(search.binding.searchBar.actionText); // nothing typed
        assertEquals(search.getString(com.velromex.heybang.R.string.toast_input_keyword), ShadowToast.getTextOfLatestToast());

        search.binding.searchBar.setEditText("阿胶");
        Thread.sleep(600); // the search button drops a second tap within 500 ms of wall-clock time
        tap(search.binding.searchBar.actionText);
        waitFor(() -> {
            AppFlow.idle(100);
            return sns(search).contains(received) && !sns(search).contains(unpaid);
        });
        tap(row(search, received, false).findViewById(R.id.itemLayout)); // its shop's homepage
        assertEquals("2001", AppFlow.nextStarted(ShopHomepageActivity.class).getStringExtra("param1"));
        String goodsPath = "buyer/goods/goods/getGoodsById?goodsId=3001";
        int fives = GoodsDetailTest.ask(server, token, goodsPath).getAsJsonObject().getAsJsonObject("goodsScore").get("fiveCount").getAsInt();
        android.view.View stars = row(search, received, true);
        tap(stars.findViewById(R.id.itemStar5)); // five stars rate it, all five lit
        assertEquals(R.drawable.ic_star_checked, org.robolectric.Shadows.shadowOf(((android.widget.ImageView) stars.findViewById(R.id.itemStar1)).getDrawable()).getCreatedFromResId());
        waitFor(() -> {
            AppFlow.idle(100);
            return GoodsDetailTest.ask(server, token, goodsPath).getAsJsonObject().getAsJsonObject("goodsScore").get("fiveCount").getAsInt() == fives + 1;
        });
    }

    /** The order's header row (or, with last, its action row), scrolled into view. */
    private static android.view.View row(OrderSearchActivity search, String orderSn, boolean last) {
        int at = -1;
        for (int i = 0; i < search.orders.size(); i++) {
            Object entity = search.orders.get(i).getItemEntity();
            if (entity instanceof OrderModel && orderSn.equals(((OrderModel) entity).getSn()) && (at < 0 || last)) {
                at = i;
            }
        }
        search.binding.recyclerView.scrollToPosition(at);
        AppFlow.idle(100);
        return search.binding.recyclerView.getLayoutManager().findViewByPosition(at);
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
