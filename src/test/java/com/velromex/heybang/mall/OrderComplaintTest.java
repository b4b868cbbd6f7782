/*
 * Sets up a received order for SKU 4004 and opens its detail through openDetail. From there it
 * files a complaint with the first reason, a text and one photo. The photo is returned to the
 * form's picker request as a content URI served by a provider registered under test.gallery. The
 * same detail action then opens the order's complaint list, which must hold that single complaint
 * with an http image and offer no new complaint. In the complaint's thread a reply is sent and
 * checked on the server, then the complaint is cancelled, checked by its server status, a toast
 * and the hidden cancel button. openDetail reaches an order's detail through the all-orders list
 * by tapping the row of the goods with that order number.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.settled.SettleInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.lock.ActivityNavigator;
import stubs.server.StubServer;

/**
 * M12: a complaint about a received order's goods is filed with a reason, text and a photo from
 * the order's detail, then found in the order's complaint list, answered in its thread and
 * cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderComplaintTest {
    @Test
    public void fileComplaintThenReplyAndCancel() throws Exception {
        StubServer server = StubServer.start();
        // Registers SettleInTest.Gallery under test.gallery, so the content URI handed back to the
        // form below resolves to the cached photo file.
        Robolectric.setupContentProvider(SettleInTest.Gallery.class, "test.gallery");
        JsonObject member = AppFlow.signIn(server, "13700000381");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        String orderSn = ReviewPurchaseTest.receivedOrder(server, token, "4004", "13700000381");

        OrderDetailActivity detail = openDetail(orderSn);

        // One item not yet complained about: the form opens straight away.
        tap(detail.findViewById(R.id.panel6Action2));
        AppFlow.idle(100);
        OrderComplainActivity form = open(OrderComplainActivity.class);
        tap(form.binding.reasonLayout);
        AppFlow.idle(100);
        // The first option is kept so it can be matched against selectedReason now and against the
        // complaint's topic later.
        String reason = form.reasonOptions[0];
        // The picker's item click is invoked directly with position 0 and its first item instead
        // of tapping a row.
        form.optionPicker.onItemClick(null, null, 0, form.optionPicker.optionItems.get(0));
        assertEquals(reason, form.selectedReason);
        form.binding.panel2Content.setText("收到的桂圆有一半发霉");
        form.flowChildClickListener.onClick(form.findViewById(2131361886)); // the add-photo tile
        // The activity started for a result is captured so its intent can be answered through
        // receiveResult below.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        // An 8x8 PNG is written to the cache directory, and its file name becomes the path of the
        // returned content URI.
        File photo = new File(form.getCacheDir(), "complain0.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/" + photo.getName())));
        // Idling lets the form handle the result before imageUris is counted.
        AppFlow.idle(0);
        assertEquals(1, form.imageUris.size());
        assertEquals("提交", form.binding.actionBtn.getText().toString());
        int[] reasonAt = new int[2], submitAt = new int[2]; // the app bar, the form, then 提交 at the window's foot
        form.binding.reasonLayout.getLocationInWindow(reasonAt);
        form.binding.actionBtn.getLocationInWindow(submitAt);
        // The submit button's bottom must equal the root's height, and the reason row must start
        // no higher than the app bar's height.
        assertTrue(reasonAt[1] >= form.binding.appbar.getHeight() && submitAt[1] + form.binding.actionBtn.getHeight() == form.binding.getRoot().getHeight());
        tap(form.findViewById(R.id.actionBtn));
        // The form finishes after submitting, so the test proceeds only once isFinishing is true.
        waitFor(form::isFinishing);

        // Now complained about: the same action opens the order's complaint list.
        Thread.sleep(600); // the action drops a second tap within 500 ms of wall-clock time
        tap(detail.findViewById(R.id.panel6Action2));
        AppFlow.idle(100);
        OrderComplainListActivity complaints = open(OrderComplainListActivity.class);
        // The list loads after opening, so it is polled until it holds exactly one complaint.
        waitFor(() -> {
            AppFlow.idle(100);
            return complaints.complainList.size() == 1;
        });
        assertEquals(reason, complaints.complainList.get(0).getComplainTopic());
        // The saved image must be an http URL, not the content URI that was picked.
        assertTrue(complaints.complainList.get(0).getImages().startsWith("http"));
        // Its one goods is complained about already: no second complaint is offered.
        assertEquals("暂不可投诉", complaints.binding.actionBtn.getText().toString());

        // Row 0's click is invoked directly with its complaint to open the thread.
        complaints.onRowClick(null, null, 0, complaints.complainList.get(0));
        AppFlow.idle(100);
        OrderComplainDetailActivity thread = open(OrderComplainDetailActivity.class);
        // The complaint id is kept to query the server for replies and status below.
        String id = thread.complainId;
        assertEquals("回复", thread.binding.actionBtn2.getText().toString());
        tap(thread.findViewById(R.id.actionBtn2));
        AppFlow.idle(100);
        thread.actionSheet.editText.setText("请尽快处理");
        assertEquals("发送", ((android.widget.TextView) thread.actionSheet.getDialog().findViewById(R.id.input_dialog_ok)).getText().toString());
        tap(thread.actionSheet.getDialog().findViewById(R.id.input_dialog_ok));
        // The reply counts only once the server's communications array for this complaint holds
        // one entry.
        waitFor(() -> {
            AppFlow.idle(100);
            JsonObject got = GoodsDetailTest.ask(server, token, "buyer/order/complain/getOrderComplainById?id=" + id).getAsJsonObject();
            return got.getAsJsonArray("orderComplaintCommunications").size() == 1;
        });

        // The same wall-clock pause as above separates the reply tap from the cancel tap.
        Thread.sleep(600);
        tap(thread.findViewById(R.id.actionBtn1));
        AppFlow.idle(100);
        waitFor(() -> thread.confirmDialog != null && thread.confirmDialog.negativeButton != null);
        tap(thread.confirmDialog.negativeButton); // 确定
        // The server must record status CANCEL before the toast and the hidden cancel button are
        // checked.
        waitFor(() -> {
            AppFlow.idle(100);
            return "CANCEL".equals(GoodsDetailTest.ask(server, token, "buyer/order/complain/getOrderComplainById?id=" + id)
                    .getAsJsonObject().get("complainStatus").getAsString());
        });
        waitFor(() -> "撤销成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(thread.binding.actionBtn1.isShown());
    }

    /** Mine's orders: the order's goods row opens its detail, loaded. */
    static OrderDetailActivity openDetail(String orderSn) throws Exception {
        // The main screen is started first, then the order list is opened on its ALL filter and
        // its all-orders fragment is taken.
        AppFlow.startMain();
        ActivityNavigator.openMyOrder("ALL");
        OrderListFragment list = ReviewPurchaseTest.allOrders(open(MyOrderActivity.class));
        waitFor(() -> {
            AppFlow.idle(100);
            return TrackOrdersTest.rowsOf(list, orderSn);
        });
        // goodsRow ends as the last row whose entity is an OrderItemModel for this order, staying
        // -1 if none matches.
        int goodsRow = -1;
        for (int i = 0; i < list.orderList.size(); i++) {
            Object entity = list.orderList.get(i).getItemEntity();
            if (entity instanceof OrderItemModel && orderSn.equals(((OrderItemModel) entity).getOrderSn())) {
                goodsRow = i;
            }
        }
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        // Scrolling and idling first lays out the row, since findViewByPosition returns null for
        // positions without a laid-out view.
        rows.scrollToPosition(goodsRow);
        AppFlow.idle(100);
        tap(rows.getLayoutManager().findViewByPosition(goodsRow));
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        // The detail is returned only after orderDetail has loaded.
        waitFor(() -> detail.orderDetail != null);
        return detail;
    }
}
