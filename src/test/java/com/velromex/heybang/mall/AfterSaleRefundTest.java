/*
 * Runs a refund-only after-sale case end to end against the stub server and holds helpers the
 * exchange test reuses. After a received order is made server-side, the test opens its detail and
 * picks 仅退款. It checks the form's layout and its toasts for the count limit and the missing
 * reason. It then fills in the reason, the goods status, a supplement and one photo returned
 * through a registered test content provider. The case is then found in my orders' after-sale tab,
 * its detail is checked against the input, and it is cancelled until the server reports
 * BUYER_CANCEL.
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
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.lock.ActivityNavigator;
import stubs.server.StubServer;

/**
 * M11: a received order's goods get a refund request with a reason, the goods status and a photo
 * from the order's detail ("申请售后"); the case is listed in my orders' after-sale tab, its detail
 * opens and it is cancelled there.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleRefundTest {
    @Test
    public void refundWithReasonAndPhotoThenCancel() throws Exception {
        StubServer server = StubServer.start();
        // Registers the gallery provider under the test.gallery authority, so the content URI
        // handed back as the picked photo has a provider to be read from.
        Robolectric.setupContentProvider(SettleInTest.Gallery.class, "test.gallery");
        JsonObject member = AppFlow.signIn(server, "13700000391");
        // A second session for the same member, used for the test's own server calls: making the
        // order and reading the case.
        String token = server.store.openSession(member.get("id").getAsString()).accessToken;
        String orderSn = ReviewPurchaseTest.receivedOrder(server, token, "4004", "13700000391");

        AppFlow.startMain();
        ActivityNavigator.openMyOrder("ALL");
        MyOrderActivity orders = open(MyOrderActivity.class);
        OrderListFragment list = ReviewPurchaseTest.allOrders(orders);
        OrderDetailActivity detail = openDetail(list, orderSn);

        TextView apply = detail.findViewById(R.id.panel3Btn);
        assertEquals("申请售后", apply.getText().toString());
        tap(apply);
        AppFlow.idle(100);
        OrderAfterSalesActivity kinds = open(OrderAfterSalesActivity.class);
        waitFor(() -> {
            AppFlow.idle(50);
            return kinds.afterSaleModel != null;
        });
        int[] goods = new int[2], kind = new int[2]; // below the app bar the goods, then the kinds of after-sale
        kinds.binding.itemTitle.getLocationInWindow(goods);
        kinds.binding.actionType1.getLocationInWindow(kind);
        assertTrue(goods[1] >= kinds.binding.appbar.getHeight() && kind[1] > goods[1]);
        tap(kinds.findViewById(R.id.actionType1)); // 仅退款
        AppFlow.idle(100);
        ApplyRefundActivity form = open(ApplyRefundActivity.class);
        waitFor(() -> {
            AppFlow.idle(50);
            return !form.reasonList.isEmpty();
        });

        assertTrue(form.findViewById(R.id.panel2Input).getHeight() > 0); // the amount's edit icon
        View sub = form.findViewById(R.id.panel1Sub), add = form.findViewById(R.id.panel1Add);
        // getTop and getLeft are relative to the parent, so this comparison holds only for − and +
        // sharing one parent.
        assertTrue(sub.getTop() == add.getTop() && sub.getLeft() < add.getLeft() && add.getBackground() != null); // − and + side by side
        assertFormStands(form);
        assertTrue(form.binding.panel4Title.getTop() < form.binding.panel4Supple.getTop()); // the label above its field
        tap(add); // the one piece bought is the most
        // The toast's format argument is that limit of 1.
        assertEquals(form.getString(2131954803, 1), ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.actionBtn)); // no reason yet: nothing is sent
        assertEquals(form.getString(2131954805), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        tap(form.findViewById(R.id.reasonLayout));
        AppFlow.idle(100);
        // Item handlers are called directly: reason index 1 is 商品破损 and status index 1 is 已收到货,
        // both read back later from the server and the case's detail.
        form.reasonPicker.onItemClick(null, null, 1, form.reasonPicker.optionItems.get(1));
        assertEquals("商品破损", form.reason);
        tap(form.findViewById(R.id.statusLayout)); // the goods status
        AppFlow.idle(100);
        form.statusPicker.onItemClick(null, null, 1, form.statusPicker.optionItems.get(1));
        assertEquals("已收到货", form.binding.statusText.getText().toString());
        form.binding.panel4Supple.setText("外盒压坏了");
        // The click router is invoked directly with the tile's id; it starts the picker for a
        // result, which the shadow captures next.
        form.clickRouter.onClick(form.findViewById(2131361886)); // the add-photo tile
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        // An 8×8 PNG is written into the cache dir, and its file name becomes the path of the
        // test.gallery URI returned to the form.
        File photo = new File(form.getCacheDir(), "refund0.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/" + photo.getName())));
        AppFlow.idle(0);
        // Exactly one image must be held; the case detail later shows it as the one child of
        // flowLayout3.
        assertEquals(1, form.selectedImages.size());
        // The submit button was already tapped above for the missing reason. Waiting past 500 ms
        // keeps this second tap from being dropped, since the app ignores repeat taps within that
        // wall-clock window.
        Thread.sleep(600);
        tap(form.findViewById(R.id.actionBtn));
        waitFor(form::isFinishing);

        // The after-sale tab of my orders lists the case.
        orders.binding.viewPager.setCurrentItem(6, false);
        // The pager was switched to page 6 just above, so the after-sale fragment exists to be
        // found.
        OrderAfterSaleFragment tab = afterSaleTab(orders);
        waitFor(() -> {
            AppFlow.idle(100);
            return tab.orders.size() == 1;
        });
        String sn = tab.orders.get(0).getSn();
        // The goods status picked in the form is what the server stores as deliveryStatus.
        assertEquals("已收到货", GoodsDetailTest.ask(server, token, "buyer/order/afterSale/getAfterSaleBySn?sn=" + sn)
                .getAsJsonObject().get("deliveryStatus").getAsString());
        // The listed case carries both the return-money and the after-sale-apply flags.
        assertTrue(tab.orders.get(0).isReturnMoney() && tab.orders.get(0).isAfterSaleApply());
        RecyclerView rows = tab.getView().findViewById(R.id.recyclerView);
        AppFlow.idle(100);
        // Opens the case's detail by tapping the first row's itemLayout after an idle lets the row
        // be laid out.
        tap(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.itemLayout));
        AppFlow.idle(100);
        AfterSaleDetailActivity sale = open(AfterSaleDetailActivity.class);
        waitFor(() -> {
            AppFlow.idle(50);
            return sale.actionItems != null;
        });
        assertEquals("商品破损", sale.binding.panel3Item6Text.getText().toString());
        assertEquals("外盒压坏了", sale.binding.panel6Supple2.getText().toString());
        assertEquals(1, sale.binding.flowLayout3.getChildCount());

        tap(sale.findViewById(R.id.actionBtn1)); // 撤销申请
        AppFlow.idle(100);
        waitFor(() -> sale.dialog != null && sale.dialog.negativeButton != null);
        tap(sale.dialog.negativeButton); // 确定
        // Polls the server until the cancel shows as BUYER_CANCEL, idling 100 ms each round.
        waitFor(() -> {
            AppFlow.idle(100);
            return "BUYER_CANCEL".equals(GoodsDetailTest.ask(server, token, "buyer/order/afterSale/getAfterSaleBySn?sn=" + sn)
                    .getAsJsonObject().get("serviceStatus").getAsString());
        });
    }

    /** Taps the order's goods row in the list: its detail. */
    /** The refund and return forms (one layout): the count starts at the one piece, shown before any tap;
     *  提交 sits at the bottom, below the app bar, on the window; the supplement's label reads its word. */
    static void assertFormStands(Activity form) {
        TextView count = form.findViewById(R.id.panel1Num);
        assertEquals("1", count.getText().toString());
        assertTrue(count.isShown() && count.getWidth() > 0);
        View appbar = form.findViewById(R.id.appbar), submit = form.findViewById(R.id.actionBtn);
        int[] bar = new int[2], btn = new int[2];
        appbar.getLocationInWindow(bar);
        submit.getLocationInWindow(btn);
        // Only requires the button to end within the decor view, looser than the exchange test's
        // exact match with the root's height.
        assertTrue(btn[1] >= bar[1] + appbar.getHeight() && btn[1] + submit.getHeight() <= form.getWindow().getDecorView().getHeight());
        assertEquals("补充描述", ((TextView) form.findViewById(R.id.panel4Title)).getText().toString());
    }

    /**
     * Waits until TrackOrdersTest.rowsOf sees the order in the list, then takes the index of the
     * row whose entity is an OrderItemModel with this order number, keeping the last such match.
     * The row is scrolled to first, since findViewByPosition returns only laid-out views. It is
     * then tapped, and the detail is returned once its orderDetail has loaded.
     */
    static OrderDetailActivity openDetail(OrderListFragment list, String orderSn) throws Exception {
        waitFor(() -> {
            AppFlow.idle(100);
            return TrackOrdersTest.rowsOf(list, orderSn);
        });
        int goodsRow = -1;
        for (int i = 0; i < list.orderList.size(); i++) {
            Object entity = list.orderList.get(i).getItemEntity();
            if (entity instanceof OrderItemModel && orderSn.equals(((OrderItemModel) entity).getOrderSn())) {
                goodsRow = i;
            }
        }
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        rows.scrollToPosition(goodsRow);
        AppFlow.idle(100);
        tap(rows.getLayoutManager().findViewByPosition(goodsRow));
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        waitFor(() -> {
            AppFlow.idle(50);
            return detail.orderDetail != null;
        });
        return detail;
    }

    /**
     * Idles so pending fragment transactions run, then returns the first OrderAfterSaleFragment in
     * the activity's fragment manager; failing that it throws an AssertionError naming the tab.
     */
    static OrderAfterSaleFragment afterSaleTab(MyOrderActivity orders) {
        AppFlow.idle(100);
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderAfterSaleFragment) {
                return (OrderAfterSaleFragment) fragment;
            }
        }
        throw new AssertionError("after-sale tab");
    }
}
