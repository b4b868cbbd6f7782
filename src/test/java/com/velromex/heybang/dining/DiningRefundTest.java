/*
 * Asks for a refund of a paid dining order and then withdraws it. The order is placed through
 * OrderSteps, marked paid on the stub server and opened from My orders. It goes from the order's
 * detail to the after-sale dish list, then to the refund form with its reason, and back to the
 * detail to view and withdraw the case. `order` is the stub server's own record. After UI steps
 * the test reads its afterSale and status fields without fetching again, so it relies on the
 * server updating that object. Each screen is taken with open after the tap that starts it, and
 * waits poll in 100 ms idle steps.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.cate.CateAfterSaleActivity;
import com.velromex.heybang.cate.CateAfterSaleDetailActivity;
import com.velromex.heybang.cate.CateOrderDetailActivity;
import com.velromex.heybang.cate.CateOrderListFragment;
import com.velromex.heybang.cate.CateRefundActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.ActionRecyclerBinding;
import app.binding.ItemPanelBinding;
import app.binding.ReasonFlowBinding;
import app.helper.SessionStore;
import stubs.server.DiningRoutes;
import stubs.server.StubServer;

/**
 * C10: a paid dining order's refund is asked for from its detail (dishes, reason), the case is
 * shown and withdrawn.
 */
@RunWith(RobolectricTestRunner.class)
public class DiningRefundTest {
    @Test
    public void refundIsAskedShownAndWithdrawn() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000302");
        String memberId = SessionStore.getUserId();
        // Two portions of the dish, so the refund asked for later covers both.
        String orderId = OrderSteps.placeOrder(OrderSteps.FISH, 2);
        JsonObject order = MyDiningOrdersTest.serverOrder(memberId, orderId);
        // markPaid finds the order by its sn, not by the id the app returned.
        DiningRoutes.markPaid(StubServer.running(), order.get("sn").getAsString());

        CateOrderListFragment all = MyDiningOrdersTest.openMyOrders(main);
        MyDiningOrdersTest.RowFinder rows = new MyDiningOrdersTest.RowFinder(all);
        waitFor(() -> {
            AppFlow.idle(100);
            return all.orders.size() == 1;
        });
        tap(rows.row(0));
        CateOrderDetailActivity detail = open(CateOrderDetailActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            return detail.order != null;
        });
        // An extra idle lets the detail bind its buttons after the order arrives.
        AppFlow.idle(100);

        // "after-sale": all dishes, then the reason from the server's list.
        tap(detail.binding.panelAction2);
        CateAfterSaleActivity dishes = open(CateAfterSaleActivity.class);
        ActionRecyclerBinding dishesUi = (ActionRecyclerBinding) dishes.binding;
        assertTrue(AppFlow.shows(dishesUi.getRoot(), "西湖醋鱼"));
        dishesUi.actionCheckBox.setChecked(true); // a check box has no click listener: its change listener acts
        AppFlow.idle(100);
        assertEquals("下一步", dishesUi.actionBtn.getText().toString());
        // 下一步 sits at the bottom, below the app bar and the dishes, on the window.
        int[] bar = new int[2], btn = new int[2];
        dishesUi.appbar.getLocationInWindow(bar);
        dishesUi.actionBtn.getLocationInWindow(btn);
        // The button's top must be at or below the app bar's bottom, and its bottom within the
        // decor view's height.
        assertTrue(btn[1] >= bar[1] + dishesUi.appbar.getHeight() && btn[1] + dishesUi.actionBtn.getHeight() <= dishes.getWindow().getDecorView().getHeight());
        tap(dishesUi.actionBtn);
        CateRefundActivity refund = open(CateRefundActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            // A non-empty reason list shows that the form has fetched the server's reasons, so the
            // reason dialog has options to show.
            return !refund.selectedReasons.isEmpty();
        });
        ReasonFlowBinding refundUi = (ReasonFlowBinding) refund.binding;
        tap(refundUi.reasonLayout);
        AppFlow.idle(100);
        RecyclerView reasons = refund.reasonDialog.optionRecycler;
        // The second option in the server's reason list is the one asserted below.
        tap(reasons.getChildAt(1));
        assertEquals("餐品质量问题", refund.reason);
        assertEquals("提交", refundUi.actionBtn.getText().toString());
        tap(refundUi.actionBtn);
        waitFor(() -> {
            AppFlow.idle(100);
            return refund.isFinishing();
        });
        // The server hangs the case on the order under afterSale.
        JsonObject afterSale = order.getAsJsonObject("afterSale");
        assertEquals("PENDING", afterSale.get("serviceStatus").getAsString());
        assertEquals("餐品质量问题", afterSale.get("reason").getAsString());
        // 116.00 is 2 × 58.00, the two portions' dish price.
        assertEquals(116.0, afterSale.get("applyRefundPrice").getAsDouble(), 0.001);
        assertEquals("AFTER_SALE", order.get("afterSaleStatus").getAsString());
        // Once a case exists, the detail's same panel reads 查看售后, so the next tap opens the case
        // instead of a new request.
        waitFor(() -> {
            AppFlow.idle(100);
            return AppFlow.shows(detail.binding.panelText2, "查看售后");
        });

        // The case, withdrawn after the confirmation.
        tap(detail.binding.panelAction2);
        CateAfterSaleDetailActivity shown = open(CateAfterSaleDetailActivity.class);
        ItemPanelBinding shownUi = (ItemPanelBinding) shown.binding;
        waitFor(() -> {
            AppFlow.idle(100);
            return AppFlow.shows(shownUi.panel3Item6Text, "餐品质量问题");
        });
        // The case's action sits at the bottom, below the app bar and the case, on the window.
        int[] caseBar = new int[2], caseBtn = new int[2];
        shownUi.appbar.getLocationInWindow(caseBar);
        shownUi.actionBtn.getLocationInWindow(caseBtn);
        assertTrue(caseBtn[1] >= caseBar[1] + shownUi.appbar.getHeight() && caseBtn[1] + shownUi.actionBtn.getHeight() <= shown.getWindow().getDecorView().getHeight());
        tap(shownUi.actionBtn);
        AppFlow.idle(100);
        // The button that withdraws the case reads OK, not Cancel.
        assertEquals("确定", shown.loadingDialog.negativeButton.getText().toString());
        tap(shown.loadingDialog.negativeButton);
        waitFor(() -> {
            AppFlow.idle(100);
            // Withdrawal sets the case to CANCEL.
            return "CANCEL".equals(afterSale.get("serviceStatus").getAsString());
        });
        // It also returns the order's after-sale status to UNAPPLY, so a new request could be
        // made.
        assertEquals("UNAPPLY", order.get("afterSaleStatus").getAsString());
    }
}
