/*
 * Robolectric test of the after-sale entry on a received order of two goods, built by
 * ComplainPickGoodsTest.twoGoodsOrder and opened through OrderComplaintTest.openDetail. The
 * detail's after-sale button opens a picker sheet (freightDialog) listing both goods. Picking the
 * second one opens the after-sale type screen for sku 4004, and the model it loads is checked to
 * name that same order item.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * M11 on an order of two goods: the detail's "申请售后" lists both in a sheet and the picked
 * second goods gets the after-sale type screen for that item.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTwoGoodsTest {
    @Test
    public void pickTheSecondGoodsForAfterSale() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000397");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        String orderSn = ComplainPickGoodsTest.twoGoodsOrder(server, token, "13700000397");

        OrderDetailActivity detail = OrderComplaintTest.openDetail(orderSn);
        TextView apply = detail.findViewById(R.id.panel3Btn);
        assertEquals("申请售后", apply.getText().toString());
        tap(apply);
        AppFlow.idle(100);
        assertEquals("选择售后商品", detail.freightDialog.titleView.getText().toString());
        RecyclerView sheet = detail.freightDialog.recyclerView;
        assertEquals(2, sheet.getAdapter().getItemCount());
        // The first row is as wide as the root view, so the sheet's rows span the window.
        assertEquals(sheet.getRootView().getWidth(), sheet.getLayoutManager().findViewByPosition(0).getWidth()); // full-width rows
        android.view.View second = sheet.getLayoutManager().findViewByPosition(1);
        // The second row's bottom lies within the sheet's height, so both rows fit without
        // scrolling.
        assertTrue("both goods rows in sight", second != null && second.getBottom() <= sheet.getHeight()); // compact rows
        // Scrolling makes sure row 1 is laid out, since findViewByPosition returns only laid-out
        // rows.
        sheet.scrollToPosition(1);
        AppFlow.idle(100);
        tap(sheet.getLayoutManager().findViewByPosition(1));
        OrderAfterSalesActivity kinds = open(OrderAfterSalesActivity.class);
        // 4004 is the second sku that twoGoodsOrder puts in the cart.
        assertEquals("4004", kinds.orderItem.getSkuId());
        waitFor(() -> {
            AppFlow.idle(50);
            return kinds.afterSaleModel != null;
        });
        // The loaded model's order item sn matches the picked item, tying the server's answer to
        // the row tapped.
        assertEquals(kinds.orderItem.getSn(), kinds.afterSaleModel.getOrderItemSn());
    }
}
