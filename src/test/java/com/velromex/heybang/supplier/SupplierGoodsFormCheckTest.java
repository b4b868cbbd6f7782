/*
 * Drives the app under Robolectric against a stub server to check that goods with no name are
 * rejected by the goods editor. The test signs a member in and opens a supplier account on the
 * server first, then walks from the supplier manage page through the deliver-wares screen to the
 * goods editor. It fills only the price and selling-point fields and taps submit. It then checks
 * three things: the toast, that the editor's pager stayed put, and that the server holds no goods
 * for the supplier.
 */
package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.supplier.DeliverWaresActivity;
import com.velromex.heybang.settled.supplier.EditWaresActivity;
import com.velromex.heybang.settled.supplier.EditWaresInfoFragment;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B7: new goods submitted with a price and a selling point but no name stay on the info page
 * ("请输入商品名称"); nothing reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierGoodsFormCheckTest {

    @Test
    public void goodsWithoutNameAreNotSent() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200901");
        // The account id is kept because the last assertion asks the stub server for this
        // supplier's goods.
        String supplierId = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "溪口笋干").get("id").getAsString();

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        // Index 2 of the activity's fragments is the manage page. The wait needs both the pager on
        // that page and the supplier name rendered, so later lookups hit a loaded view.
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "溪口笋干"));

        tap(manage.getView().findViewById(R.id.panel2Layout1));
        DeliverWaresActivity deliver = open(DeliverWaresActivity.class);
        // This view is looked up by a raw numeric id, not an R constant. That id is tied to the
        // generated resource table, so regenerated ids make this lookup return null.
        tap(deliver.findViewById(2131363100));
        EditWaresActivity editor = open(EditWaresActivity.class);
        EditWaresInfoFragment info = (EditWaresInfoFragment) editor.fragments.get(0);
        // The info fragment binds and loads its category list after it opens. Filling fields
        // before both exist would hit a null binding.
        waitFor(() -> info.binding != null && info.classifyList != null);
        // Only the third and fourth edit fields get text. The name field stays empty, so
        // submitting takes the validation path.
        info.binding.panel1Edit3.setText("39");
        info.binding.panel1Edit4.setText("高山春笋");

        tap(info.binding.actionBtn1);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        // Page 0 means the editor did not move on past the info page.
        assertEquals(0, editor.binding.viewPager.getCurrentItem());
        // An empty goods list at the stub shows that no create request reached the server.
        assertTrue(SupplierRoutes.goodsOf(supplierId).isEmpty());
    }
}
