/*
 * Drives supplier screens under Robolectric against a stub server: each test starts the server,
 * signs a member in and seeds accounts and stores through SupplierRoutes, then taps through the
 * real activities and checks both the views and what the stub server stored. The first test goes
 * from the manage tab to the dining-store list, opens the seller picker, cancels and then confirms
 * a binding, and checks that the dining list, restarted after its needsReload flag is set, shows
 * the pending request while the mall list does not. The second starts the seller picker for a
 * closed account and checks that a retry's loading dialog goes away.
 */
package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.idle;
import static com.velromex.heybang.AppFlow.nextStarted;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingCateListActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingMallListActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingSellerActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B10: a supplier opens the dining stores it supplies (none yet), asks to supply an open
 * restaurant (its button and the dialog ask to bind it; "取消" first leaves it unbound), and sees
 * the binding waiting for the store; the mall stores list stays apart.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierBindStoresTest {

    @Test
    public void supplierBindsDiningStore() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200601");
        // The supplier id is kept because SupplierRoutes.association is looked up later by this id
        // together with the store id.
        String supplierId = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "鲜蔬配送").get("id").getAsString();
        // Two stores of different types are seeded: the PRIVATE_HOME one is expected in the seller
        // picker and later in the dining list, and the UP_MARKET one is checked to be absent from
        // the picker.
        String storeId = SupplierRoutes.openStore(server, "PRIVATE_HOME", "湖畔餐厅").get("id").getAsString();
        SupplierRoutes.openStore(server, "UP_MARKET", "街角超市");

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        // Index 2 of the activity's fragments is cast to the manage fragment; the wait also
        // requires the pager to sit on page 2 and the fragment to show the account name, so the
        // taps that follow hit a drawn view.
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "鲜蔬配送"));

        tap(manage.getView().findViewById(R.id.panel2Layout10));
        // The tap only records an intent; nextStarted takes it so Robolectric can build the dining
        // list with the same extras, and setup drives it through creation to a resumed state.
        ActivityController<SupplierBindingCateListActivity> diningScreen = Robolectric.buildActivity(
                SupplierBindingCateListActivity.class, nextStarted(SupplierBindingCateListActivity.class)).setup();
        SupplierBindingCateListActivity dining = diningScreen.get();
        // idle(100) inside the condition lets queued work run between checks; the state view
        // turning visible marks the first load finished with no store bound yet.
        waitFor(() -> {
            idle(100);
            return dining.binding.stateView.getVisibility() == View.VISIBLE;
        });

        // The open restaurants; "取消" in the dialog binds nothing.
        assertEquals("绑定商家", ((TextView) dining.findViewById(R.id.actionText)).getText().toString());
        assertTrue(dining.findViewById(R.id.actionText).getTop() > dining.binding.recyclerView.getTop()); // below the app bar and the list
        tap(dining.findViewById(R.id.actionText));
        // The dining list is paused and stopped as if covered by the next screen, so it can later
        // be restarted and resumed.
        diningScreen.pause().stop();
        SupplierBindingSellerActivity seller = open(SupplierBindingSellerActivity.class);
        waitFor(() -> {
            idle(100);
            return shows(seller.binding.recyclerView, "湖畔餐厅");
        });
        assertFalse(shows(seller.binding.recyclerView, "街角超市"));
        // find returns the view showing the text, and its parent is taken as the row so the row's
        // own label and button can be reached.
        View row = (View) find(seller.binding.recyclerView, "湖畔餐厅").getParent();
        assertEquals("绑定", ((TextView) row.findViewById(R.id.item_text_3)).getText().toString());
        tap(row.findViewById(R.id.action_layout_3));
        // The confirm dialog appears asynchronously, so the test waits until both the dialog field
        // and its primary button exist before reading them.
        waitFor(() -> seller.confirmDialog != null && seller.confirmDialog.primaryButton != null);
        assertEquals("确定绑定湖畔餐厅？", seller.confirmDialog.contentView.getText().toString());
        // In this dialog the primary button cancels; the secondary button is the one that
        // confirms.
        assertEquals("取消", seller.confirmDialog.primaryButton.getText().toString());
        tap(seller.confirmDialog.primaryButton);
        idle(100);
        // After cancelling and idling, the stub server must hold no association for this supplier
        // and store.
        assertNull(SupplierRoutes.association(supplierId, storeId));

        // "确定" asks to supply it.
        Thread.sleep(600);
        tap(row.findViewById(R.id.action_layout_3));
        // The dialog field is reused, so isAdded rather than a null check shows that it is on
        // screen again.
        waitFor(() -> seller.confirmDialog.isAdded() && seller.confirmDialog.secondaryButton != null);
        tap(seller.confirmDialog.secondaryButton);
        waitFor(() -> SupplierRoutes.association(supplierId, storeId) != null);
        // The new association's disable field reads APPLYING, the pending state the dining list
        // later shows as 绑定申请中.
        assertEquals("APPLYING", SupplierRoutes.association(supplierId, storeId).get("disable").getAsString());

        // Back on the dining list (told by the reply's event), the restaurant waits for its confirmation.
        waitFor(() -> {
            idle(100);
            // needsReload is read straight from the stopped dining activity; it is expected to
            // flip once that activity receives the event from the bind reply.
            return dining.needsReload;
        });
        seller.finish();
        // restart, start and resume bring the stopped dining list back to the front, where it must
        // then list the restaurant with its pending label.
        diningScreen.restart().start().resume();
        waitFor(() -> {
            idle(100);
            return shows(dining.binding.recyclerView, "湖畔餐厅") && shows(dining.binding.recyclerView, "绑定申请中");
        });

        // The mall stores list holds none of it.
        tap(manage.getView().findViewById(R.id.panel2Layout9));
        // The mall stores list is opened from the other panel and must reach its state view
        // without the dining restaurant.
        SupplierBindingMallListActivity mall = open(SupplierBindingMallListActivity.class);
        waitFor(() -> {
            idle(100);
            return mall.binding.stateView.getVisibility() == View.VISIBLE;
        });
        assertFalse(shows(mall.binding.recyclerView, "湖畔餐厅"));
    }

    /** The stores refused (the account closed): a retry from the state view takes its loading dialog away when refused again. */
    @Test
    public void refusedRetryTakesLoadingAway() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200602");
        // supplierDisable is set to CLOSED on the account object openAccount returned, which this
        // test counts on to make the store request refused.
        SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "鲜蔬配送").addProperty("supplierDisable", "CLOSED");
        // The picker is started directly with param1 set to PRIVATE_HOME instead of going through
        // the manage tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplierBindingSellerActivity.class).putExtra("param1", "PRIVATE_HOME");
        SupplierBindingSellerActivity seller = Robolectric.buildActivity(SupplierBindingSellerActivity.class, intent).setup().get();
        waitFor(() -> {
            idle(100);
            return seller.binding.stateView.isShown();
        });

        // Tapping the state view retries the load; the latest dialog must be showing right after
        // the tap, before any idling.
        tap(seller.binding.stateView);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> {
            idle(100);
            // The wait ends only when that loading dialog is dismissed after the second refusal,
            // and the state view must then still be shown.
            return !ShadowDialog.getLatestDialog().isShowing();
        });
        assertTrue(seller.binding.stateView.isShown());
    }
}
