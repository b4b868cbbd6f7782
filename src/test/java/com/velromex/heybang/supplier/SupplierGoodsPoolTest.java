/*
 * Checks the supplier's goods pool and pool audit list, and walks two audits to completion. The
 * stub server is seeded with four pool entries: one passed and two waiting for this supplier, plus
 * one waiting for another supplier id. The pool screen should show the first three, with the audit
 * button only on waiting ones. The audit list should show only the two waiting ones. In each
 * detail screen, one entry is refused and the other passed with a typed supply price. The results
 * are read back from the same JSON objects the server holds.
 */
package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.idle;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.scrollTo;
import static com.velromex.heybang.AppFlow.scrollToRow;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.view.BiddingItem;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolAuditDetailActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolAuditListActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B7: the supplier opens the goods pool, where the seller stores' goods made from its goods stand
 * (another supplier's not among them), and the pool's audit list, which holds only those waiting
 * for it; there one is refused and another passed at a supply price.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierGoodsPoolTest {

    @Test
    public void supplierSeesPoolAndAuditList() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200701");
        String supplierId = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "山野茶园").get("id").getAsString();
        // A passed entry: it appears in the pool but not in the audit list, and it has no audit
        // button.
        SupplierRoutes.addPoolGoods(server, supplierId, "湖畔餐厅", "明前龙井", 88.0, "PASS");
        // The returned object is kept because the server updates it in place; its auth flag is
        // read after the refusal.
        JsonObject waiting = SupplierRoutes.addPoolGoods(server, supplierId, "街角超市", "碧螺春", 66.0, "TOBEAUDITED");
        // This entry belongs to an id never opened as an account, so it must appear on neither
        // screen.
        SupplierRoutes.addPoolGoods(server, "SP-other", "街角超市", "普洱饼", 120.0, "TOBEAUDITED");
        JsonObject waiting2 = SupplierRoutes.addPoolGoods(server, supplierId, "湖畔餐厅", "白毫银针", 99.0, "TOBEAUDITED");

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "山野茶园"));

        tap(manage.getView().findViewById(R.id.panel2Layout4));
        SupplierWaresPoolListActivity pool = open(SupplierWaresPoolListActivity.class);
        // scrollToRow returns null until a matching row exists, so this polls until the pool has
        // loaded.
        waitFor(() -> scrollToRow(pool.binding.recyclerView, "明前龙井") != null);
        // 审核 only on goods waiting for the supplier
        assertFalse(scrollToRow(pool.binding.recyclerView, "明前龙井").findViewById(R.id.item_layout_1_btn).isShown());
        assertTrue(scrollToRow(pool.binding.recyclerView, "碧螺春").findViewById(R.id.item_layout_1_btn).isShown());
        // A null row means the other supplier's entry was filtered out.
        assertNull(scrollToRow(pool.binding.recyclerView, "普洱饼"));
        // The pool screen is closed before the audit list is opened from the manage page.
        pool.finish();

        tap(manage.getView().findViewById(R.id.panel2Layout5));
        SupplierWaresPoolAuditListActivity audit = open(SupplierWaresPoolAuditListActivity.class);
        // The audit list also loads after it opens, so the first waiting entry is awaited before
        // the others are checked.
        waitFor(() -> scrollToRow(audit.binding.recyclerView, "碧螺春") != null);
        assertNotNull(scrollToRow(audit.binding.recyclerView, "白毫银针"));
        // Passed entries leave the audit list even though they stay in the pool.
        assertNull(scrollToRow(audit.binding.recyclerView, "明前龙井"));
        assertNull(scrollToRow(audit.binding.recyclerView, "普洱饼"));

        // A waiting goods' detail, refused there; the other passed at a supply price.
        android.widget.TextView audit1 = scrollToRow(audit.binding.recyclerView, "碧螺春").findViewById(R.id.item_layout_1_btn);
        assertEquals("审核", audit1.getText().toString());
        tap(audit1);
        SupplierWaresPoolAuditDetailActivity detail = open(SupplierWaresPoolAuditDetailActivity.class);
        // idle(100) advances the main looper between polls until the detail binds the tapped
        // entry's name.
        waitFor(() -> {
            idle(100);
            return "碧螺春".contentEquals(detail.binding.panel1Name.getText());
        });
        // A hidden state view means the detail loaded without falling back to its error state.
        assertFalse(detail.binding.stateView.isShown());
        assertEquals("拒绝", detail.binding.actionBtn1.getText().toString());
        assertEquals("通过", detail.binding.actionBtn2.getText().toString());
        tap(detail.findViewById(R.id.actionBtn1));
        // The detail finishes itself after the server accepts the refusal, so finishing marks that
        // the request completed.
        waitFor(detail::isFinishing);
        // The flag is read straight from the seeded object, which the server changed from
        // TOBEAUDITED to REFUSE.
        assertEquals("REFUSE", waiting.get("supplierGoodsPoolAuthFlag").getAsString());

        // The audit list is still open under the finished detail, so the second waiting row can be
        // tapped there.
        tap(scrollToRow(audit.binding.recyclerView, "白毫银针").findViewById(R.id.item_layout_1_btn));
        SupplierWaresPoolAuditDetailActivity detail2 = open(SupplierWaresPoolAuditDetailActivity.class);
        waitFor(() -> {
            idle(100);
            // The price rows are added to panel2Layout after load, so the wait also needs at least
            // one child.
            return "白毫银针".contentEquals(detail2.binding.panel1Name.getText()) && detail2.binding.panel2Layout.getChildCount() > 0;
        });
        // The first child is a BiddingItem, and its editText holds the supply price of the first
        // SKU.
        EditText supplyPrice = ((BiddingItem) detail2.binding.panel2Layout.getChildAt(0)).editText;
        scrollTo(supplyPrice);
        // The field must be laid out and visible, or the typed keys would not reach it as a user's
        // would.
        assertTrue(supplyPrice.isShown() && supplyPrice.getHeight() > 0);
        supplyPrice.getText().clear();
        supplyPrice.append("5"); // typed a key at a time, as the field's filter takes it
        supplyPrice.append("0");
        tap(detail2.findViewById(R.id.actionBtn2));
        waitFor(detail2::isFinishing);
        assertEquals("PASS", waiting2.get("supplierGoodsPoolAuthFlag").getAsString());
        // Typing "5" then "0" gives 50, which the server stores on the first SKU. The delta 0.001
        // allows for double comparison.
        assertEquals(50.0, waiting2.getAsJsonArray("skuList").get(0).getAsJsonObject().get("supplyPrice").getAsDouble(), 0.001);
    }
}
