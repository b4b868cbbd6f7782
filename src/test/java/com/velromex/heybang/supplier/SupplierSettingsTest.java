package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.scrollTo;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;
import com.velromex.heybang.settled.supplier.SupplierSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B11: the supplier opens its settings, sees its profile and its goods category (offered again by
 * the category row; emptied, saving asks for it), picks the address it never set in the region
 * sheet that saving opens, changes the contact and saves it; the server holds the new contact and
 * address and the screen says it was changed. Opened without the supplier while the account was
 * shut, the settings fill in on a retry once it is open again.
 */
@RunWith(RobolectricTestRunner.class)
// A phone's screen: the region sheet takes 45% of its height, below the level tabs.
@Config(qualifiers = "w360dp-h740dp")
public class SupplierSettingsTest {

    @Test
    public void supplierEditsContact() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200091");
        JsonObject supplier = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "南北货栈");
        synchronized (server.store) {
            // Its address was never set: saving asks for one, picked in the region sheet.
            supplier.remove("addressPath");
            supplier.remove("addressIdPath");
        }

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
        tap(settings.binding.actionBtn);
        assertEquals("请选择所在地区", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        waitFor(() -> settings.addressPicker != null && settings.addressPicker.optionList != null
                && AppFlow.find(settings.addressPicker.optionList, "浙江省") != null);
        for (String level : new String[]{"浙江省", "杭州市", "西湖区", "北山街道"}) {
            waitFor(() -> {
                AppFlow.idle(16);
                return AppFlow.find(settings.addressPicker.optionList, level) != null;
            });
            // A row keeps its holder from level to level, and a row ignores taps within 500 ms
            // (wall clock) of its last one.
            Thread.sleep(600);
            tap((View) AppFlow.find(settings.addressPicker.optionList, level).getParent());
        }
        waitFor(() -> "浙江省 杭州市 西湖区 北山街道".contentEquals(settings.binding.panel8Text.getText()));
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
            assertEquals("330000,330100,330106,330106001", supplier.get("addressIdPath").getAsString());
        }
        waitFor(() -> "修改成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // Opened before the manage page had the supplier, while the account was shut: the load
        // fails; the account open again, a retry fills the form.
        synchronized (server.store) {
            supplier.addProperty("supplierDisable", "CLOSED");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplierSettingsActivity.class).putExtra("param1", 0);
        SupplierSettingsActivity unloaded = Robolectric.buildActivity(SupplierSettingsActivity.class, intent).setup().get();
        waitFor(() -> {
            AppFlow.idle(100);
            return unloaded.binding.stateView.isShown();
        });
        synchronized (server.store) {
            supplier.addProperty("supplierDisable", "OPEN");
        }
        tap(unloaded.binding.stateView);
        waitFor(() -> {
            AppFlow.idle(100);
            return "南北货栈".equals(unloaded.binding.panel2Edit.getText().toString());
        });
        assertFalse(unloaded.binding.stateView.isShown());
    }
}
