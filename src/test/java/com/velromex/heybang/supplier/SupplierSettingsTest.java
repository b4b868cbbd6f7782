package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.scrollTo;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;
import com.velromex.heybang.settled.supplier.SupplierSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B11: the supplier opens its settings, sees its profile and its goods category (offered again by
 * the category row; emptied, saving asks for it), changes the contact and saves it; the server
 * holds the new contact and the screen says it was changed.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierSettingsTest {

    @Test
    public void supplierEditsContact() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200091");
        JsonObject supplier = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "南北货栈");

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "南北货栈"));
        tap(manage.getView().findViewById(R.id.panel2Layout11));
        SupplierSettingsActivity settings = open(SupplierSettingsActivity.class);
        waitFor(() -> "南北货栈".equals(settings.binding.panel2Edit.getText().toString()));
        // The category row shows the managed category by name; a tap offers the categories.
        waitFor(() -> "饮用水".equals(settings.binding.panel12Text.getText().toString()));
        assertFalse(settings.binding.stateView.isShown());
        // 保存 sits below the app bar and the form, on the window (it stood above the bar).
        int[] bar = new int[2], save = new int[2];
        settings.binding.appbar.getLocationInWindow(bar);
        settings.binding.actionBtn.getLocationInWindow(save);
        assertTrue(save[1] >= bar[1] + settings.binding.appbar.getHeight()
                && save[1] + settings.binding.actionBtn.getHeight() <= settings.getWindow().getDecorView().getHeight());
        scrollTo(settings.binding.panel12Layout);
        tap(settings.binding.panel12Layout);
        waitFor(() -> settings.categoryPicker != null && shows(settings.categoryPicker.recyclerView, "饮用水"));
        // Its one category unticked: saving asks for a category.
        tap((View) AppFlow.find(settings.categoryPicker.recyclerView, "饮用水").getParent());
        settings.categoryPicker.dismissSafely();
        waitFor(() -> settings.binding.panel12Text.getText().length() == 0);
        tap(settings.binding.actionBtn);
        assertEquals("请选择商品分类", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(settings.binding.panel12Layout);
        waitFor(() -> settings.categoryPicker != null && shows(settings.categoryPicker.recyclerView, "饮用水"));
        tap((View) AppFlow.find(settings.categoryPicker.recyclerView, "饮用水").getParent());
        settings.categoryPicker.dismissSafely();
        waitFor(() -> "饮用水".equals(settings.binding.panel12Text.getText().toString()));

        settings.binding.panel3Edit.setText("王经理");
        assertEquals("保存", settings.binding.actionBtn.getText().toString());
        tap(settings.binding.actionBtn);
        waitFor(() -> {
            synchronized (server.store) {
                return "王经理".equals(supplier.get("linkName").getAsString());
            }
        });
        synchronized (server.store) {
            assertEquals("南北货栈", supplier.get("supplierName").getAsString());
        }
        waitFor(() -> "修改成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
