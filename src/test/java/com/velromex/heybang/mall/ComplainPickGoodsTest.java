/*
 * Robolectric test of complaining about one goods of a received two-goods order. The order is
 * built by twoGoodsOrder, which later tests reuse. On the first tap, the detail's complaint action
 * shows a sheet of both goods, and the second one (sku 4004) is complained about. Once a complaint
 * exists, the same action opens the complaint list instead. The list's button opens a goods
 * picker, whose first row (sku 4002) gets a new form. Layout checks confirm that the sheet's rows
 * are full-width and compact and that the list's button sits below the complaints.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MallRoutes;
import stubs.server.StubServer;

/**
 * M12 picking goods: on a received order of two goods, the detail's complaint action lists both
 * in a sheet and the picked one gets the complaint form; once one is complained about, the
 * complaint list's action opens the goods picker, whose other goods get the form.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplainPickGoodsTest {
    @Test
    public void pickTheGoodsToComplainAbout() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000391");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        String orderSn = twoGoodsOrder(server, token, "13700000391");

        OrderDetailActivity detail = OrderComplaintTest.openDetail(orderSn);
        tap(detail.findViewById(R.id.panel6Action2));
        AppFlow.idle(100);
        RecyclerView sheet = detail.complainDialog.recyclerView;
        assertEquals(2, sheet.getAdapter().getItemCount());
        // The first row is as wide as the root view, so the sheet's rows span the window.
        assertEquals(sheet.getRootView().getWidth(), sheet.getLayoutManager().findViewByPosition(0).getWidth()); // full-width rows
        android.view.View secondRow = sheet.getLayoutManager().findViewByPosition(1);
        // The second row's bottom fits within the sheet's height, so both rows show without
        // scrolling.
        assertTrue("both goods rows in sight", secondRow != null && secondRow.getBottom() <= sheet.getHeight()); // compact rows
        sheet.scrollToPosition(1);
        AppFlow.idle(100);
        // The row must have a height for the tap to land on it.
        assertTrue(sheet.getLayoutManager().findViewByPosition(1).getHeight() > 0);
        tap(sheet.getLayoutManager().findViewByPosition(1));
        OrderComplainActivity form = open(OrderComplainActivity.class);
        // 4004 is the second sku added by twoGoodsOrder, matching the row tapped.
        assertEquals("4004", form.orderItem.getSkuId());
        assertEquals(orderSn, form.orderItem.getOrderSn());
        tap(form.binding.reasonLayout);
        AppFlow.idle(100);
        // The first reason is picked by calling the picker's handler directly, with position 0 and
        // the first option; the view arguments are null.
        form.optionPicker.onItemClick(null, null, 0, form.optionPicker.optionItems.get(0));
        form.binding.panel2Content.setText("桂圆干受潮");
        tap(form.findViewById(R.id.actionBtn));
        // The form finishes once the complaint is submitted.
        waitFor(form::isFinishing);

        // One of the two complained about: the action opens the list, its action the picker.
        Thread.sleep(600); // the action drops a second tap within 500 ms of wall-clock time
        // With one complaint on the order, this tap opens the complaint list rather than the
        // sheet.
        tap(detail.findViewById(R.id.panel6Action2));
        AppFlow.idle(100);
        OrderComplainListActivity complaints = open(OrderComplainListActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            return complaints.complainList.size() == 1;
        });
        assertEquals("发起投诉", ((TextView) complaints.findViewById(R.id.actionBtn)).getText().toString());
        // Each array receives a window position as x then y.
        int[] list = new int[2], action = new int[2]; // the app bar, the complaints, then the action at the window's foot
        complaints.binding.recyclerView.getLocationInWindow(list);
        complaints.binding.actionBtn.getLocationInWindow(action);
        // The list must start below the app bar, the button must start below the list's bottom,
        // and the button's bottom must fit inside the root view.
        assertTrue(list[1] >= complaints.binding.appbar.getHeight() && action[1] >= list[1] + complaints.binding.recyclerView.getHeight()
                && action[1] + complaints.binding.actionBtn.getHeight() <= complaints.binding.getRoot().getHeight());
        tap(complaints.findViewById(R.id.actionBtn));
        SelectOrderComplainWaresActivity picker = open(SelectOrderComplainWaresActivity.class);
        // The picker holds both goods of the order.
        assertEquals(2, picker.items.size());
        AppFlow.idle(100);
        assertFalse(picker.binding.stateText.isShown());
        assertTrue(picker.binding.recyclerView.getLayoutManager().findViewByPosition(0).getHeight() > 0);
        tap(picker.binding.recyclerView.getLayoutManager().findViewByPosition(0));
        OrderComplainActivity second = open(OrderComplainActivity.class);
        // Row 0 is sku 4002, the first sku added to the cart.
        assertEquals("4002", second.orderItem.getSkuId());
        assertEquals(orderSn, second.orderItem.getOrderSn());
    }

    /** A received order of two goods (红枣枸杞茶 10袋 and 桂圆干) bought from the cart. */
    static String twoGoodsOrder(StubServer server, String token, String mobile) throws Exception {
        JsonObject address = new JsonObject();
        address.addProperty("name", "周九");
        address.addProperty("mobile", mobile);
        address.addProperty("consigneeAddressPath", "山东省,青岛市,市南区");
        address.addProperty("detail", "香港中路 9 号");
        BuyGoodsTest.call(server, token, "POST", "buyer/member/address", address);
        for (String skuId : new String[]{"4002", "4004"}) {
            JsonObject line = new JsonObject();
            line.addProperty("cartType", "CART");
            line.addProperty("skuId", skuId);
            line.addProperty("num", 1);
            BuyGoodsTest.call(server, token, "POST", "buyer/trade/carts/addGoodsBySkuId", line);
        }
        JsonObject checkout = new JsonObject();
        checkout.addProperty("way", "CART");
        // The trade is made from the CART cart filled above; its sn is used to look up the order.
        String trade = BuyGoodsTest.call(server, token, "POST", "buyer/trade/carts/crateTrade", checkout)
                .getAsJsonObject().get("sn").getAsString();
        String orderSn = TrackOrdersTest.tradeOrder(server, token, trade);
        MallRoutes.markPaid(server, trade);
        MallRoutes.deliver(server, orderSn);
        JsonObject receive = new JsonObject();
        receive.addProperty("orderSn", orderSn);
        // Confirming receipt as the member puts the order in the received state that complaints
        // and after-sale need.
        BuyGoodsTest.call(server, token, "PUT", "buyer/order/order/receivingOrderBySn", receive);
        return orderSn;
    }
}
