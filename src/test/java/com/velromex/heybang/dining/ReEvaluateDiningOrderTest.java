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
import com.velromex.heybang.cate.CateOrderListFragment;
import com.velromex.heybang.cate.CateReEvaluateActivity;
import com.velromex.heybang.framework.component.view.EvaluateItem;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.ButtonItemBinding;
import app.helper.SessionStore;
import stubs.server.DiningRoutes;
import stubs.server.StubServer;

/** C9: an evaluated dining order gets a re-evaluation from my orders: its text reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class ReEvaluateDiningOrderTest {
    @Test
    public void evaluatedOrderIsReEvaluated() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000304");
        String memberId = SessionStore.getUserId();
        String orderId = OrderSteps.placeOrder(OrderSteps.SHRIMP, 1);
        JsonObject order = MyDiningOrdersTest.serverOrder(memberId, orderId);
        DiningRoutes.markPaid(StubServer.running(), order.get("sn").getAsString());
        DiningRoutes.advanceOrder(memberId, orderId, "COMPLETED");
        order.addProperty("evaluateStatus", "EVALUATED"); // evaluated earlier

        CateOrderListFragment all = MyDiningOrdersTest.openMyOrders(main);
        MyDiningOrdersTest.RowFinder rows = new MyDiningOrdersTest.RowFinder(all);
        waitFor(() -> {
            AppFlow.idle(100);
            return all.orders.size() == 1;
        });
        Button again = rows.row(0).findViewById(R.id.item_btn2);
        tap(again);
        CateReEvaluateActivity form = open(CateReEvaluateActivity.class);
        ButtonItemBinding ui = (ButtonItemBinding) form.binding;
        EvaluateItem item = (EvaluateItem) ui.itemLayout.getChildAt(0);
        assertTrue(AppFlow.shows(item, "龙井虾仁"));
        item.contentEdit.setText("第二次来，依旧好吃");
        tap(ui.actionBtn);
        waitFor(() -> {
            AppFlow.idle(100);
            return form.isFinishing();
        });
        assertEquals("FINISHED", order.get("evaluateStatus").getAsString());
        JsonObject evaluation = order.getAsJsonArray("evaluations").get(0).getAsJsonObject();
        assertEquals("第二次来，依旧好吃", evaluation.get("content").getAsString());
    }
}
