/*
 * Prepares a shrimp order at the stub server that is paid, completed and already evaluated. The
 * test then opens it from my orders through MyDiningOrdersTest's helpers and writes a follow-up
 * evaluation with one photo chosen through a picker. The photo is a small PNG written to the cache
 * dir and served by a gallery provider registered under test.gallery. After submission, the result
 * is read straight from the server's order JSON: evaluateStatus becomes FINISHED, and the first
 * evaluation carries the text and an uploaded image URL but no stars.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateOrderListFragment;
import com.velromex.heybang.cate.CateReEvaluateActivity;
import com.velromex.heybang.framework.component.view.EvaluateItem;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.settled.SettleInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.binding.ButtonItemBinding;
import app.helper.SessionStore;
import stubs.server.DiningRoutes;
import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * C9: an evaluated dining order gets a re-evaluation with a photo from my orders: its text and the
 * uploaded photo reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReEvaluateDiningOrderTest {
    @Test
    public void evaluatedOrderIsReEvaluated() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000304");
        Robolectric.setupContentProvider(SettleInTest.Gallery.class, "test.gallery");
        String memberId = SessionStore.getUserId();
        String orderId = OrderSteps.placeOrder(OrderSteps.SHRIMP, 1);
        JsonObject order = MyDiningOrdersTest.serverOrder(memberId, orderId);
        // markPaid takes the order's sn, not its id; the order is paid before advanceOrder moves
        // it to COMPLETED.
        DiningRoutes.markPaid(StubServer.running(), order.get("sn").getAsString());
        DiningRoutes.advanceOrder(memberId, orderId, "COMPLETED");
        order.addProperty("evaluateStatus", "EVALUATED"); // evaluated earlier

        CateOrderListFragment all = MyDiningOrdersTest.openMyOrders(main);
        MyDiningOrdersTest.RowFinder rows = new MyDiningOrdersTest.RowFinder(all);
        waitFor(() -> {
            AppFlow.idle(100);
            // This member has only the one order, so row 0 is the evaluated order.
            return all.orders.size() == 1;
        });
        // On this evaluated order's row, item_btn2 opens the re-evaluation form.
        Button again = rows.row(0).findViewById(R.id.item_btn2);
        tap(again);
        CateReEvaluateActivity form = open(CateReEvaluateActivity.class);
        ButtonItemBinding ui = (ButtonItemBinding) form.binding;
        // The form's first evaluation item belongs to the order's only dish.
        EvaluateItem item = (EvaluateItem) ui.itemLayout.getChildAt(0);
        assertTrue(AppFlow.shows(item, "龙井虾仁"));
        item.contentEdit.setText("第二次来，依旧好吃");
        form.onImageRemoved(0, 0); // the item's add-photo tile
        // The picker intent is captured so that its result can be delivered with receiveResult.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        File photo = new File(form.getCacheDir(), "dish0.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 bitmap compressed as PNG gives the upload a real image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/" + photo.getName())));
        // idle(0) runs the queued work so that the item takes the picked file.
        AppFlow.idle(0);
        assertEquals(1, item.files.size());
        tap(ui.actionBtn);
        waitFor(() -> {
            AppFlow.idle(100);
            // The form finishes once the submission is accepted, so the server order can be
            // checked right after.
            return form.isFinishing();
        });
        assertEquals("FINISHED", order.get("evaluateStatus").getAsString());
        JsonObject evaluation = order.getAsJsonArray("evaluations").get(0).getAsJsonObject();
        assertEquals("第二次来，依旧好吃", evaluation.get("content").getAsString());
        // The stored image is an http URL, which shows the photo was uploaded.
        assertTrue(evaluation.getAsJsonArray("images").get(0).getAsString().startsWith("http"));
        assertFalse(evaluation.has("descriptionScore")); // the follow-up sends no stars
    }
}
