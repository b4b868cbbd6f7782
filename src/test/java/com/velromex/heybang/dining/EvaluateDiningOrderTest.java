/*
 * Evaluates a completed dining order from My orders. One order is placed, marked paid and then
 * advanced to COMPLETED on the stub server, so its row offers 评价. The first dish's stars and text
 * are filled and submitted. The server's order is then checked for its evaluated status and the
 * stored evaluation. `order` is read after the submit without fetching again, so the test relies
 * on the server updating that object.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateEvaluateActivity;
import com.velromex.heybang.cate.CateOrderListFragment;
import com.velromex.heybang.framework.component.view.EvaluateItem;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.ButtonItemBinding;
import app.helper.SessionStore;
import stubs.server.DiningRoutes;
import stubs.server.StubServer;

/** C9: a completed dining order is evaluated from my orders: scores and text reach the server. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateDiningOrderTest {
    @Test
    public void completedOrderIsEvaluated() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000303");
        String memberId = SessionStore.getUserId();
        String orderId = OrderSteps.placeOrder(OrderSteps.SHRIMP, 1);
        JsonObject order = MyDiningOrdersTest.serverOrder(memberId, orderId);
        DiningRoutes.markPaid(StubServer.running(), order.get("sn").getAsString());
        // advanceOrder runs after markPaid, so the order moves from paid to completed.
        DiningRoutes.advanceOrder(memberId, orderId, "COMPLETED");

        CateOrderListFragment all = MyDiningOrdersTest.openMyOrders(main);
        MyDiningOrdersTest.RowFinder rows = new MyDiningOrdersTest.RowFinder(all);
        waitFor(() -> {
            AppFlow.idle(100);
            return all.orders.size() == 1;
        });
        // On a completed order the row's second button is the evaluate action.
        Button evaluate = rows.row(0).findViewById(R.id.item_btn2);
        assertEquals("评价", evaluate.getText().toString());
        tap(evaluate);
        CateEvaluateActivity form = open(CateEvaluateActivity.class);
        ButtonItemBinding ui = (ButtonItemBinding) form.binding;
        EvaluateItem item = (EvaluateItem) ui.itemLayout.getChildAt(0);
        assertTrue(AppFlow.shows(item, "龙井虾仁"));
        // The scores are 5 for description, 4 for delivery and 5 for service. Delivery is the one
        // checked on the server, as it differs from the others.
        tap(item.descriptionStar5);
        tap(item.deliveryStar4);
        tap(item.serviceStar5);
        item.contentEdit.setText("虾仁鲜嫩，上菜很快");
        assertEquals("提交", ui.actionBtn.getText().toString());
        int[] itemAt = new int[2], submitAt = new int[2]; // the app bar, the dishes to review, then 提交 at the foot
        item.getLocationInWindow(itemAt);
        ui.actionBtn.getLocationInWindow(submitAt);
        // The item must start at or below the app bar's height, and 提交 must start at or below the
        // item's bottom edge.
        assertTrue(itemAt[1] >= ui.appbar.getHeight() && submitAt[1] >= itemAt[1] + item.getHeight());
        tap(ui.actionBtn);
        waitFor(() -> {
            AppFlow.idle(100);
            return form.isFinishing();
        });
        assertEquals("EVALUATED", order.get("evaluateStatus").getAsString());
        JsonObject evaluation = order.getAsJsonArray("evaluations").get(0).getAsJsonObject();
        assertEquals("虾仁鲜嫩，上菜很快", evaluation.get("content").getAsString());
        // The fourth delivery star is stored by the server as the string "4".
        assertEquals("4", evaluation.get("deliveryScore").getAsString());
    }
}
