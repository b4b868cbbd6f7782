package com.velromex.heybang.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.settled.StoreEntryActivity;
import com.velromex.heybang.settled.cate.CateOrderListFragment2;
import com.velromex.heybang.settled.cate.DelicacyManageFragment;
import com.velromex.heybang.settled.cate.DelicacyOrderActivity;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.dialog.AlertDialogFragment;
import app.dialog.ConfirmDialogFragment;
import stubs.server.StoreManageRoutes;
import stubs.server.StubServer;
import util.ClickUtils;

/**
 * B2: a member whose restaurant the platform approved goes Mine ▸ settle-in ▸ restaurant, sees the
 * dashboard of the store, opens it for business, accepts a waiting order and completes it with the
 * customer's pickup code.
 */
@RunWith(RobolectricTestRunner.class)
public class RunRestaurantTest {
    @Test
    public void approvedMemberOpensStoreAndAcceptsOrder() throws Exception {
        // The app's repeat-tap guard (ClickUtils) keeps the tap times of earlier tests in this JVM,
        // whose clocks ran past this one's: forget them.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(ClickUtils.class, "lastTimes").clear();
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000201");
        JsonObject form = new JsonObject();
        form.addProperty("goodsModelType", "PRIVATE_HOME");
        form.addProperty("storeName", "阿婆小厨");
        form.addProperty("linkName", "王阿婆");
        form.addProperty("linkPhone", "13700000201");
        StoreManageRoutes.fileApplication(server.store, member, form);
        JsonObject store = StoreManageRoutes.review(server, member.get("id").getAsString(), "PRIVATE_HOME", true);
        String storeId = store.get("storeId").getAsString();
        JsonObject order = StoreManageRoutes.placeOrder(server, storeId, "小李", "红烧肉", 38.0, 1, "SELF_PICKUP");
        String orderId = order.get("id").getAsString();

        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        AppFlow.tap(main.findViewById(R.id.actionLayout1));
        StoreEntryActivity entry = AppFlow.open(StoreEntryActivity.class);
        AppFlow.tap(entry.binding.panel2Text);
        MyDelicacyActivity mine = AppFlow.open(MyDelicacyActivity.class);

        // The approved store opens on its dashboard page with the store's figures.
        AppFlow.waitFor(() -> mine.binding.viewPager.getCurrentItem() == 2);
        DelicacyManageFragment dashboard = (DelicacyManageFragment) mine.fragments.get(2);
        AppFlow.waitFor(() -> dashboard.storeBusiness != null);
        assertEquals("阿婆小厨", dashboard.binding.headTitle.getText().toString());
        assertEquals("1", dashboard.binding.panel1Text1.getText().toString());
        assertFalse(dashboard.binding.stateText.isShown());
        assertTrue(!dashboard.binding.headSwitch.isChecked());

        // Opening the store for business.
        // A switch has no click listener of its own (performClick answers false): it toggles.
        AppFlow.idle(600);
        dashboard.binding.headSwitch.performClick();
        AppFlow.waitFor(() -> "OPEN".equals(StoreManageRoutes.store(server, storeId).get("openingStatus").getAsString()));
        assertTrue(dashboard.binding.headSwitch.isChecked());

        // The waiting order, accepted from the orders panel.
        AppFlow.tap(dashboard.binding.panel2Layout1);
        DelicacyOrderActivity orders = AppFlow.open(DelicacyOrderActivity.class);
        CateOrderListFragment2 pending = null;
        for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
            if (page instanceof CateOrderListFragment2) {
                pending = (CateOrderListFragment2) page;
            }
        }
        assertNotNull(pending);
        CateOrderListFragment2 list = pending;
        AppFlow.idle(1500); // the list loads through its refresh layout's refresh animation
        AppFlow.waitFor(() -> list.orders.size() == 1 && list.binding.recyclerView.getChildCount() == 1);
        View row = list.binding.recyclerView.getChildAt(0);
        assertTrue(AppFlow.shows(row, "红烧肉"));
        Button accept = row.findViewById(R.id.item_btn);
        assertEquals(View.VISIBLE, accept.getVisibility());
        AppFlow.tap(accept);
        AppFlow.idle(100);
        AlertDialogFragment confirm = list.confirmDialog;
        assertNotNull(confirm);
        AppFlow.tap(confirm.negativeButton);
        AppFlow.waitFor(() -> "ACCEPTED".equals(StoreManageRoutes.order(server, orderId).get("orderStatus").getAsString()));
        AppFlow.waitFor(list.orders::isEmpty);

        // The customer comes for the meal: the pickup code they show completes the order.
        AppFlow.tap(dashboard.binding.panel2Layout2);
        DelicacyOrderActivity all = AppFlow.open(DelicacyOrderActivity.class);
        CateOrderListFragment2 allOrders = null;
        for (Fragment page : all.getSupportFragmentManager().getFragments()) {
            if (page instanceof CateOrderListFragment2 && "ALL".equals(((CateOrderListFragment2) page).status)) {
                allOrders = (CateOrderListFragment2) page;
            }
        }
        assertNotNull(allOrders);
        CateOrderListFragment2 everything = allOrders;
        AppFlow.idle(1500);
        AppFlow.waitFor(() -> everything.orders.size() == 1 && everything.binding.recyclerView.getChildCount() == 1);
        // The accepted self-pickup order waits for its customer, not for a table.
        assertTrue(AppFlow.shows(everything.binding.recyclerView.getChildAt(0), "自提 · 已接单（到店）"));
        Button pickup = everything.binding.recyclerView.getChildAt(0).findViewById(R.id.item_btn);
        assertEquals(View.VISIBLE, pickup.getVisibility());
        AppFlow.tap(pickup);
        AppFlow.idle(100);
        ConfirmDialogFragment codeDialog = everything.actionDialog;
        assertNotNull(codeDialog);
        codeDialog.inputView.setText(order.get("verificationCode").getAsString());
        AppFlow.tap(codeDialog.negativeButton);
        AppFlow.waitFor(() -> "COMPLETED".equals(StoreManageRoutes.order(server, orderId).get("orderStatus").getAsString()));
        assertEquals("USED", StoreManageRoutes.order(server, orderId).get("verificationStatus").getAsString());
        AppFlow.waitFor(() -> everything.orders.get(0).isCompleted());
    }
}
