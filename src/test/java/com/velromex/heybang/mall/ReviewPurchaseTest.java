/*
 * Covers reviewing a received order and adding a follow-up. receivedOrder builds such an order on
 * the StubServer through the buy, pay, deliver and receive calls, and allOrders finds the
 * all-orders tab. OrderInvoiceTest and SearchOrdersTest reuse both helpers. The test reviews from
 * the row's 评价 with stars, text and a photo served by SettleInTest.Gallery, then checks the goods'
 * score and stored evaluation. It drives MyOrderActivity's lifecycle through an ActivityController
 * so the row offers 追评, and checks that the follow-up text is saved as addedContent.
 */
package com.velromex.heybang.mall;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.EvaluateItem;
import com.velromex.heybang.settled.SettleInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import app.lock.ActivityNavigator;
import stubs.server.MallRoutes;
import stubs.server.StubServer;

/**
 * M10: a received purchase is reviewed from the order list with stars, text and a photo; the
 * review shows on the goods, and the follow-up review is added later.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewPurchaseTest {
    @Test
    public void reviewWithPhotoThenFollowUp() throws Exception {
        StubServer server = StubServer.start();
        // Registers the gallery provider under the authority test.gallery, which the picked
        // photo's content URI below points at.
        Robolectric.setupContentProvider(SettleInTest.Gallery.class, "test.gallery");
        JsonObject member = AppFlow.signIn(server, "13700000331");
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        String orderSn = receivedOrder(server, token, "4004", "13700000331");

        AppFlow.startMain();
        ActivityNavigator.openMyOrder("ALL");
        // The activity is built through an ActivityController rather than open, so its lifecycle
        // can be cycled later.
        ActivityController<MyOrderActivity> orders =
                Robolectric.buildActivity(MyOrderActivity.class, AppFlow.nextStarted(MyOrderActivity.class)).setup();
        OrderListFragment list = allOrders(orders.get());
        waitFor(() -> {
            AppFlow.idle(100);
            return TrackOrdersTest.rowsOf(list, orderSn);
        });
        tap(AppFlow.find(TrackOrdersTest.footer(list, orderSn), "评价"));

        TransactionEvaluateActivity review = open(TransactionEvaluateActivity.class);
        // The item layout's first child is the row for the order's one goods.
        EvaluateItem item = (EvaluateItem) review.binding.itemLayout.getChildAt(0);
        assertEquals("提交", ((android.widget.TextView) review.findViewById(R.id.actionBtn)).getText().toString());
        int[] itemAt = new int[2], submitAt = new int[2]; // the app bar, the goods to review, then 提交 at the foot
        item.getLocationInWindow(itemAt);
        review.binding.actionBtn.getLocationInWindow(submitAt);
        // Requires the item to start below the app bar's height and 提交 to start below the item's
        // bottom.
        assertTrue(itemAt[1] >= review.binding.appbar.getHeight() && submitAt[1] >= itemAt[1] + item.getHeight());
        tap(review.findViewById(R.id.actionBtn)); // no stars yet: nothing is sent
        assertTrue(!review.isFinishing());
        tap(item.descriptionStar5);
        tap(item.deliveryStar4);
        tap(item.serviceStar5);
        item.contentEdit.setText("桂圆肉厚，很甜");
        review.onImageRemoved(0, 0); // the item's add-photo tile
        // Takes the intent started for a result, so the picked photo can be answered back to that
        // same request.
        Intent picker = shadowOf(review).getNextStartedActivityForResult().intent;
        File photo = new File(review.getCacheDir(), "review0.png");
        // Writes a real 8 by 8 PNG into the cache dir, so the provider has a file to serve under
        // that name.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(review).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/" + photo.getName())));
        // Runs the queued work that takes the returned URI into the item's files.
        AppFlow.idle(0);
        // Exactly one file on the item confirms the photo was taken in before submitting.
        assertEquals(1, item.files.size());
        tap(review.findViewById(R.id.actionBtn));
        waitFor(review::isFinishing);

        JsonObject reviews = GoodsDetailTest.ask(server, token, "buyer/goods/goods/getGoodsById?goodsId=3003")
                .getAsJsonObject().getAsJsonObject("goodsScore");
        // Goods 3003's score must now count exactly one review, and count it among the five-star
        // ones.
        assertEquals(1, reviews.get("count").getAsInt());
        assertEquals(1, reviews.get("fiveCount").getAsInt());
        JsonObject body = new JsonObject();
        body.addProperty("goodsId", "3003");
        JsonObject posted = BuyGoodsTest.call(server, token, "POST", "buyer/member/evaluation/getGoodsEvaluationById", body)
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("桂圆肉厚，很甜", posted.get("content").getAsString());
        // An images value starting with http shows the photo was uploaded and stored as a URL, not
        // as the local content URI.
        assertTrue(posted.get("images").getAsString().startsWith("http"));

        // The follow-up review, from the list reloaded on coming back to it.
        orders.pause().stop().restart().start().resume();
        waitFor(() -> {
            AppFlow.idle(100);
            return TrackOrdersTest.rowsOf(list, orderSn) && AppFlow.find(TrackOrdersTest.footer(list, orderSn), "追评") != null;
        });
        Thread.sleep(600); // the row's buttons drop a second tap within 500 ms of wall-clock time
        tap(AppFlow.find(TrackOrdersTest.footer(list, orderSn), "追评"));
        AppFlow.idle(100);
        TransactionReEvaluateActivity followUp = open(TransactionReEvaluateActivity.class);
        EvaluateItem again = (EvaluateItem) followUp.binding.itemLayout.getChildAt(0);
        again.contentEdit.setText("吃了一周，还会回购");
        tap(followUp.findViewById(R.id.actionBtn));
        waitFor(followUp::isFinishing);
        // The same query as before; the first record is the one review, now carrying the follow-up
        // text in addedContent.
        posted = BuyGoodsTest.call(server, token, "POST", "buyer/member/evaluation/getGoodsEvaluationById", body)
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("吃了一周，还会回购", posted.get("addedContent").getAsString());
    }

    /** An order of one SKU bought, paid, shipped and received; answers its sn. */
    static String receivedOrder(StubServer server, String token, String skuId, String mobile) throws Exception {
        // Posts a consignee address before buying; the name and place are fixed, and only the
        // mobile differs per caller.
        JsonObject address = new JsonObject();
        address.addProperty("name", "周八");
        address.addProperty("mobile", mobile);
        address.addProperty("consigneeAddressPath", "山东省,青岛市,市南区");
        address.addProperty("detail", "香港中路 8 号");
        BuyGoodsTest.call(server, token, "POST", "buyer/member/address", address);
        String trade = TrackOrdersTest.buyNow(server, token, skuId);
        String orderSn = TrackOrdersTest.tradeOrder(server, token, trade);
        // markPaid takes the trade sn, while deliver and the receive call take the order sn; the
        // steps run paid, delivered, then received.
        MallRoutes.markPaid(server, trade);
        MallRoutes.deliver(server, orderSn);
        JsonObject receive = new JsonObject();
        receive.addProperty("orderSn", orderSn);
        BuyGoodsTest.call(server, token, "PUT", "buyer/order/order/receivingOrderBySn", receive);
        return orderSn;
    }

    /**
     * Idles 1500 for the tabs' fragments, then returns the first fragment with the keyword ALL, or
     * fails the test with an AssertionError if none has it.
     */
    static OrderListFragment allOrders(MyOrderActivity orders) {
        AppFlow.idle(1500);
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderListFragment && "ALL".equals(((OrderListFragment) fragment).keyword)) {
                return (OrderListFragment) fragment;
            }
        }
        throw new AssertionError("all-orders tab");
    }
}
