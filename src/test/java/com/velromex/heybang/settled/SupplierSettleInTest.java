package com.velromex.heybang.settled;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.library.glue.component.form.GlueUploadView;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.R;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierEntryFragment;
import com.velromex.heybang.settled.supplier.SupplyEntryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B1: a new member opens the supplier entry ("未入驻"), taps "立即开通供应商", fills the supplier form
 * with its region picked down to the street and its photos, submits it, and then sees the
 * application waiting for review; refused, the entry offers the form again.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierSettleInTest {

    @Test
    public void memberAppliesAsSupplier() throws Exception {
        StubServer server = StubServer.start();
        Robolectric.setupContentProvider(SettleInTest.Gallery.class, SettleInTest.Gallery.AUTHORITY);
        JsonObject member = AppFlow.signIn(server, "13900200301");
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        tap(main.fragments.get(4).getView().findViewById(R.id.actionLayout1));
        StoreEntryActivity entry = open(StoreEntryActivity.class);
        waitFor(() -> "未入驻".equals(entry.binding.panel3Text.getText().toString()));
        assertEquals("未入驻", entry.binding.panel1Text.getText().toString());
        tap(entry.binding.panel3Text);
        MySupplierActivity mine = open(MySupplierActivity.class);

        // No application yet: the screen turns to the form by itself (the offer page's button is
        // the refused state's).
        SupplyEntryFragment offer = (SupplyEntryFragment) mine.fragments.get(0);
        waitFor(() -> {
            AppFlow.idle(100);
            return offer.binding != null && mine.binding.viewPager.getCurrentItem() == 1;
        });
        assertFalse(offer.binding.actionBtn.isShown());
        SupplierEntryFragment form = (SupplierEntryFragment) mine.fragments.get(1);
        waitFor(() -> {
            AppFlow.idle(100);
            return form.binding != null;
        });
        // The rows stand one below another (the region mask over the address row), the button
        // below them on the window.
        SettleInTest.assertRowsStacked(form.binding.actionBtn, form.binding.editText4, form.binding.editText4Mask,
                form.binding.checkBox10, form.binding.editText1, form.binding.editText21, form.binding.editText22,
                form.binding.editText3, form.binding.editText4, form.binding.editText5, form.binding.editText6,
                form.binding.editText7, form.binding.editText8, form.binding.editText9, form.binding.uploadView23,
                form.binding.uploadView33, form.binding.uploadView34);
        form.binding.editText1.setEditText("东海水产");
        form.binding.editText21.setEditText("3");
        form.binding.editText22.setEditText("30");
        form.binding.editText3.setEditText("中国");
        form.binding.editText5.setEditText("文一路 8 号");
        form.binding.editText7.setEditText("周经理");
        form.binding.editText8.setEditText("13900200301");

        // Region: picked level by level in the picker.
        AppFlow.scrollTo(form.binding.editText4Mask);
        tap(form.getView().findViewById(R.id.editText4Mask));
        waitFor(() -> form.addressPicker != null && form.addressPicker.recyclerView != null
                && find(form.addressPicker.recyclerView, "浙江省") != null);
        for (String level : new String[]{"浙江省", "杭州市", "西湖区", "北山街道"}) {
            waitFor(() -> {
                AppFlow.idle(16);
                return find(form.addressPicker.recyclerView, level) != null;
            });
            // A row keeps its holder from level to level, and a row ignores taps within 500 ms
            // (wall clock) of its last one.
            Thread.sleep(600);
            tap((View) find(form.addressPicker.recyclerView, level).getParent());
        }
        waitFor(() -> form.addressIdPath != null);
        assertEquals("330000,330100,330106,330106001", form.addressIdPath);

        GlueUploadView[] slots = {form.binding.uploadView23, form.binding.uploadView33, form.binding.uploadView34};
        SettleInTest.pickPhotos(mine, slots, "supplier");
        waitFor(() -> form.legalEmblemPhoto != null);

        assertEquals("下一步", form.binding.actionBtn.getText().toString());
        tap(form.getView().findViewById(R.id.actionBtn));
        waitFor(() -> {
            synchronized (server.store) {
                return SupplierRoutes.supplierOf(member.get("id").getAsString(), 0) != null;
            }
        });
        JsonObject supplier = SupplierRoutes.supplierOf(member.get("id").getAsString(), 0);
        assertEquals("APPLYING", supplier.get("supplierDisable").getAsString());
        assertEquals("东海水产", supplier.get("supplierName").getAsString());
        assertEquals(form.addressIdPath, supplier.get("addressIdPath").getAsString());
        assertTrue(supplier.get("licensePhoto").getAsString().startsWith("http"));

        // The screen goes back to its first page, showing the application under review.
        waitFor(() -> mine.binding.viewPager.getCurrentItem() == 0
                && offer.binding.stateLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, offer.binding.contentLayout.getVisibility());

        // Opened again, the supplier entry shows the review state from the server.
        mine.finish();
        tap(entry.binding.panel3Text);
        final MySupplierActivity again;
        synchronized (server.store) {
            again = open(MySupplierActivity.class);
        }
        waitFor(() -> again.supplier != null);
        assertTrue(again.supplier.isApplied());
        SupplyEntryFragment state = (SupplyEntryFragment) again.fragments.get(0);
        waitFor(() -> {
            AppFlow.idle(100);
            return state.binding != null && state.binding.stateLayout.getVisibility() == View.VISIBLE;
        });
        assertEquals(0, again.binding.viewPager.getCurrentItem());
        assertFalse(state.binding.actionBtn.isShown()); // no button while under review

        // Refused: the bottom bar's button opens the form again.
        synchronized (server.store) {
            supplier.addProperty("supplierDisable", "REFUSED");
        }
        again.finish();
        tap(entry.binding.panel3Text);
        final MySupplierActivity refused;
        synchronized (server.store) {
            refused = open(MySupplierActivity.class);
        }
        SupplyEntryFragment refusal = (SupplyEntryFragment) refused.fragments.get(0);
        waitFor(() -> refused.supplier != null && refusal.binding.bottomLayout.getVisibility() == View.VISIBLE);
        assertEquals("重新申请", refusal.binding.actionBtn.getText().toString());
        tap(refusal.binding.actionBtn);
        assertEquals(1, refused.binding.viewPager.getCurrentItem());
    }
}
