/*
 * Sets up three orders for one member through the stub server: one paid and shipped, one left
 * unpaid and one cancelled. It then drives the all-orders tab through rebuying, receipt
 * confirmation, cancellation, rating and deletion. Each action is checked in the server's order
 * records, goods data or the latest toast. orderList is a flat sequence of rows whose entities are
 * either OrderModel, used by the header and action rows, or OrderItemModel, used by the goods
 * rows. header(), goods() and footer() pick a matching position, scroll to it and return its
 * laid-out view. buyNow() and tradeOrder() turn a SKU into a trade sn and then into its first
 * order sn.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.OrderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPopupMenu;

import app.lock.ActivityNavigator;
import stubs.server.MallRoutes;
import stubs.server.StubServer;

/**
 * M9: in the order list a delivered order is confirmed received, an unpaid order is cancelled,
 * and the completed order is deleted from the list; an order cancelled earlier is bought again
 * (加入购物车): its goods go into the cart. The unpaid and cancelled orders' goods show, and the
 * unpaid one's open its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackOrdersTest {
    @Test
    public void confirmReceiptCancelAndDelete() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000261");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        JsonObject address = new JsonObject();
        address.addProperty("name", "孙七");
        address.addProperty("mobile", "13700000261");
        address.addProperty("consigneeAddressPath", "山东省,烟台市,芝罘区");
        address.addProperty("detail", "滨海路 6 号");
        BuyGoodsTest.call(server, token, "POST", "buyer/member/address", address);
        String delivered = buyNow(server, token, "4001"); // 阿胶糕 500g: paid and shipped
        String deliveredOrder = tradeOrder(server, token, delivered);
        // markPaid takes the trade sn while deliver takes the order sn, which is why both are kept
        // for the delivered purchase.
        MallRoutes.markPaid(server, delivered);
        MallRoutes.deliver(server, deliveredOrder);
        String unpaid = buyNow(server, token, "4002"); // 红枣枸杞茶: left unpaid
        String unpaidOrder = tradeOrder(server, token, unpaid);
        String cancelledOrder = tradeOrder(server, token, buyNow(server, token, "4004")); // 桂圆干: cancelled
        JsonObject cancel = new JsonObject();
        // The order sns go out as a JSON array built by Gson from a one-element String array.
        cancel.add("orderSns", new com.google.gson.Gson().toJsonTree(new String[]{cancelledOrder}));
        cancel.addProperty("reason", "不想要了");
        BuyGoodsTest.call(server, token, "PUT", "buyer/order/order/cancelOrderBySn", cancel);

        AppFlow.startMain();
        ActivityNavigator.openMyOrder("ALL");
        MyOrderActivity orders = open(MyOrderActivity.class);
        AppFlow.idle(1500);
        OrderListFragment all = null;
        // The tab is found by its keyword; if several fragments carried "ALL", the last one would
        // win.
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderListFragment && "ALL".equals(((OrderListFragment) fragment).keyword)) {
                all = (OrderListFragment) fragment;
            }
        }
        assertNotNull("all-orders tab", all);
        // all is reassigned in the loop and so is not effectively final; list is the copy the
        // lambdas below can capture.
        OrderListFragment list = all;
        // Idling inside the condition gives the list time to lay out again between checks until
        // the rows of all three orders are present.
        waitFor(() -> {
            AppFlow.idle(100);
            return rowsOf(list, deliveredOrder) && rowsOf(list, unpaidOrder) && rowsOf(list, cancelledOrder);
        });
        assertTrue(((TextView) footer(list, unpaidOrder).findViewById(R.id.itemBtn1)).getText().toString().startsWith("立即支付"));
        // The goods of the cancelled and the unpaid order show; the unpaid one's open its detail.
        assertTrue(goods(list, cancelledOrder).getHeight() > 0);
        View unpaidGoods = goods(list, unpaidOrder);
        assertTrue(unpaidGoods.getHeight() > 0);
        tap(unpaidGoods);
        // The detail screen is started with the order sn as param1.
        assertEquals(unpaidOrder, AppFlow.nextStarted(OrderDetailActivity.class).getStringExtra("param1"));
        tap(header(list, unpaidOrder).findViewById(R.id.itemLayout)); // its shop's homepage
        // Tapping the header's layout starts the shop homepage with the store id as param1.
        assertEquals("2001", AppFlow.nextStarted(ShopHomepageActivity.class).getStringExtra("param1"));

        // Buy the cancelled order's goods again.
        TextView again = footer(list, cancelledOrder).findViewById(R.id.itemBtn1);
        assertEquals("加入购物车", again.getText().toString());
        tap(again);
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // Rebuying put exactly one piece into the member's cart.
        assertEquals(1, BuyGoodsTest.call(server, token, "GET", "buyer/trade/carts/getCartNum", null).getAsInt());

        // Confirm receipt of the delivered order, in the sheet that shows its goods.
        tap(AppFlow.find(footer(list, deliveredOrder), "确认收货"));
        waitFor(() -> list.productImageDialog != null && list.productImageDialog.leftButton != null);
        // The sheet's left button is the one that confirms receipt, as the COMPLETED status
        // checked next shows.
        tap(list.productImageDialog.leftButton);
        waitFor(() -> "COMPLETED".equals(MallRoutes.order(server, deliveredOrder).get("orderStatus").getAsString()));
        waitFor(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));

        // Cancel the unpaid order from its "more" menu, and confirm.
        tap(footer(list, unpaidOrder).findViewById(R.id.itemIcon));
        pick("取消订单");
        // The dialog's button is tapped only once it is actually shown, not merely created.
        waitFor(() -> list.loadingDialog != null && list.loadingDialog.negativeButton != null
                && list.loadingDialog.negativeButton.isShown());
        tap(list.loadingDialog.negativeButton);
        waitFor(() -> "CANCELLED".equals(MallRoutes.order(server, unpaidOrder).get("orderStatus").getAsString()));
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // After the cancellation, the goods' first SKU reports a stock quantity of 100.
        assertEquals(100, BuyGoodsTest.call(server, token, "GET", "buyer/goods/goods/getGoodsById?goodsId=3002", null)
                .getAsJsonObject().getAsJsonArray("skuList").get(0).getAsJsonObject().get("quantity").getAsInt());

        // Delete the completed order's record.
        waitFor(() -> {
            AppFlow.idle(100);
            View more = footer(list, deliveredOrder).findViewById(R.id.itemIcon);
            return more != null && more.isShown();
        });
        String goodsPath = "buyer/goods/goods/getGoodsById?goodsId=3001";
        // The four-star count is read before the tap so the check is relative. For example, 5
        // before the tap means waiting for 6.
        int fours = GoodsDetailTest.ask(server, token, goodsPath).getAsJsonObject().getAsJsonObject("goodsScore").get("fourCount").getAsInt();
        tap(footer(list, deliveredOrder).findViewById(R.id.itemStar4)); // rated with four stars from its row
        waitFor(() -> GoodsDetailTest.ask(server, token, goodsPath).getAsJsonObject()
                .getAsJsonObject("goodsScore").get("fourCount").getAsInt() == fours + 1);
        tap(footer(list, deliveredOrder).findViewById(R.id.itemIcon));
        pick("删除记录");
        waitFor(() -> list.loadingDialog.negativeButton.isShown());
        tap(list.loadingDialog.negativeButton);
        waitFor(() -> MallRoutes.order(server, deliveredOrder) == null);
        waitFor(() -> "订单已删除".equals(ShadowToast.getTextOfLatestToast()));
        // The deleted order must be gone while the unpaid one remains, showing the list reloaded
        // rather than emptied.
        waitFor(() -> !rowsOf(list, deliveredOrder) && rowsOf(list, unpaidOrder));
    }

    /** Buys one piece of a SKU at once; answers the trade's sn. */
    static String buyNow(StubServer server, String token, String skuId) throws Exception {
        // Adds a BUY_NOW cart line of one piece, then creates a trade the same way, returning the
        // sn of that trade.
        JsonObject line = new JsonObject();
        line.addProperty("cartType", "BUY_NOW");
        line.addProperty("skuId", skuId);
        line.addProperty("num", 1);
        BuyGoodsTest.call(server, token, "POST", "buyer/trade/carts/addGoodsBySkuId", line);
        JsonObject checkout = new JsonObject();
        checkout.addProperty("way", "BUY_NOW");
        return BuyGoodsTest.call(server, token, "POST", "buyer/trade/carts/crateTrade", checkout)
                .getAsJsonObject().get("sn").getAsString();
    }

    /**
     * Returns the first order sn the trade lists; each trade here holds a single SKU.
     */
    static String tradeOrder(StubServer server, String token, String tradeSn) throws Exception {
        return BuyGoodsTest.call(server, token, "GET", "buyer/payment/cashier/tradeDetail?sn=" + tradeSn, null)
                .getAsJsonObject().getAsJsonArray("orderSns").get(0).getAsString();
    }

    /**
     * Only rows whose entity is an OrderModel count; goods rows of the same order are not checked.
     */
    static boolean rowsOf(OrderListFragment list, String orderSn) {
        for (int i = 0; i < list.orderList.size(); i++) {
            Object entity = list.orderList.get(i).getItemEntity();
            if (entity instanceof OrderModel && orderSn.equals(((OrderModel) entity).getSn())) {
                return true;
            }
        }
        return false;
    }

    /** The action row of an order (its last row), scrolled into view. */
    static View footer(OrderListFragment list, String orderSn) {
        // Keeps the last matching index. For example, if an order's OrderModel rows sit at
        // positions 4 and 7, position 7 is used.
        int last = -1;
        for (int i = 0; i < list.orderList.size(); i++) {
            Object entity = list.orderList.get(i).getItemEntity();
            if (entity instanceof OrderModel && orderSn.equals(((OrderModel) entity).getSn())) {
                last = i;
            }
        }
        assertTrue("rows of " + orderSn, last >= 0);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        rows.scrollToPosition(last);
        AppFlow.idle(100);
        // findViewByPosition returns null for a position that is not laid out, hence the
        // assertion.
        View row = rows.getLayoutManager().findViewByPosition(last);
        assertNotNull("action row of " + orderSn, row);
        return row;
    }

    /** The header row of an order (its shop), scrolled into view. */
    static View header(OrderListFragment list, String orderSn) {
        // Uses the first OrderModel row of the order. Unlike footer(), it does not check the
        // returned view for null.
        for (int i = 0; i < list.orderList.size(); i++) {
            Object entity = list.orderList.get(i).getItemEntity();
            if (entity instanceof OrderModel && orderSn.equals(((OrderModel) entity).getSn())) {
                RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
                rows.scrollToPosition(i);
                AppFlow.idle(100);
                return rows.getLayoutManager().findViewByPosition(i);
            }
        }
        throw new AssertionError("header of " + orderSn);
    }

    /** The first goods row of an order, scrolled into view. */
    static View goods(OrderListFragment list, String orderSn) {
        // Uses the first goods row whose order sn matches, ignoring OrderModel rows.
        for (int i = 0; i < list.orderList.size(); i++) {
            Object entity = list.orderList.get(i).getItemEntity();
            if (entity instanceof OrderItemModel && orderSn.equals(((OrderItemModel) entity).getOrderSn())) {
                RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
                rows.scrollToPosition(i);
                AppFlow.idle(100);
                return rows.getLayoutManager().findViewByPosition(i);
            }
        }
        throw new AssertionError("goods of " + orderSn);
    }

    /** Taps the item of the menu that popped up last. */
    static void pick(String title) {
        // Fires the latest popup's menu listener directly with the matching item, comparing titles
        // with contentEquals because they are CharSequence. The zero idle runs the work the
        // selection posted. It fails with an AssertionError when no item has that title.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.contentEquals(item.getTitle())) {
                org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                AppFlow.idle(0);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }
}
