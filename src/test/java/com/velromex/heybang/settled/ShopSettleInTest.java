package com.velromex.heybang.settled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.library.glue.component.form.GlueUploadView;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.settled.StoreEntryActivity;
import com.velromex.heybang.settled.mall.MyShoppeActivity;
import com.velromex.heybang.settled.mall.ShoppeEntryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import stubs.server.StoreManageRoutes;
import stubs.server.StubServer;

/**
 * B1: a member without a mall shop goes Mine ▸ settle-in ▸ mall shop, fills the shop form with its
 * photos and region and submits it; the server keeps the application and the entry shows its review
 * state.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSettleInTest {
    @Test
    public void memberAppliesForMallShop() throws Exception {
        StubServer server = StubServer.start();
        Robolectric.setupContentProvider(SettleInTest.Gallery.class, SettleInTest.Gallery.AUTHORITY);
        JsonObject member = AppFlow.signIn(server, "13700000212");
        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        AppFlow.tap(main.findViewById(R.id.actionLayout1));
        StoreEntryActivity entry = AppFlow.open(StoreEntryActivity.class);
        AppFlow.tap(entry.binding.panel1Text);
        MyShoppeActivity mine = AppFlow.open(MyShoppeActivity.class);

        // No application yet: the form page.
        AppFlow.waitFor(() -> mine.binding.viewPager.getCurrentItem() == 1);
        ShoppeEntryFragment form = (ShoppeEntryFragment) mine.fragments.get(1);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            return form.binding != null;
        });
        // The rows stand one below another, the submit button below them on the window.
        SettleInTest.assertRowsStacked(form.binding.actionBtn, form.binding.editText2, form.binding.editText2Mask,
                form.binding.editText1, form.binding.editText2, form.binding.editText3, form.binding.editText7,
                form.binding.editText8, form.binding.uploadView12, form.binding.uploadView13, form.binding.uploadView14,
                form.binding.uploadView23, form.binding.uploadView25, form.binding.uploadView33, form.binding.uploadView34);
        form.binding.editText1.setEditText("街角便利店");
        form.binding.editText3.setEditText("文三路 9 号");
        form.binding.editText7.setEditText("林店长");
        form.binding.editText8.setEditText("13700000212");

        // The seven photos, picked one by one from the gallery.
        GlueUploadView[] slots = {form.binding.uploadView12, form.binding.uploadView13, form.binding.uploadView14,
                form.binding.uploadView23, form.binding.uploadView25, form.binding.uploadView33, form.binding.uploadView34};
        SettleInTest.pickPhotos(mine, slots, "shop");
        AppFlow.waitFor(() -> form.pendingUris.size() == 7);
        assertNotNull(form.emblemPhotoUri);

        // Region: picked level by level in the picker, down to the street.
        AppFlow.scrollTo(form.binding.editText2Mask);
        AppFlow.tap(form.getView().findViewById(R.id.editText2Mask));
        for (String level : new String[]{"浙江省", "杭州市", "西湖区", "北山街道"}) {
            AppFlow.waitFor(() -> {
                AppFlow.idle(16);
                return form.regionPicker != null && form.regionPicker.recyclerView != null
                        && AppFlow.find(form.regionPicker.recyclerView, level) != null;
            });
            // A row ignores taps within 500 ms (wall clock) of its last one.
            Thread.sleep(600);
            AppFlow.tap((View) AppFlow.find(form.regionPicker.recyclerView, level).getParent());
        }
        AppFlow.waitFor(() -> form.addressIdPath != null);

        // Submit: the server keeps the application, waiting for the platform's review.
        assertEquals("提交", form.binding.actionBtn.getText().toString());
        AppFlow.tap(form.binding.actionBtn);
        AppFlow.waitFor(() -> StoreManageRoutes.applicationOf(server, member.get("id").getAsString(), "UP_MARKET") != null);
        JsonObject store = StoreManageRoutes.applicationOf(server, member.get("id").getAsString(), "UP_MARKET");
        assertEquals("APPLYING", store.get("storeDisable").getAsString());
        assertEquals("街角便利店", store.get("storeName").getAsString());
        assertEquals("330000,330100,330106,330106001", store.get("storeAddressIdPath").getAsString());
        assertTrue(store.get("licensePhoto").getAsString().startsWith("http"));

        // The mall shop entry now opens on the application's review state, not on the form.
        mine.finish();
        AppFlow.tap(entry.binding.panel1Text);
        // The server's reply waits until the screen has shown its pages, as it does on a device.
        final MyShoppeActivity again;
        synchronized (server.store) {
            again = AppFlow.open(MyShoppeActivity.class);
        }
        AppFlow.waitFor(() -> again.storeInfo != null);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            StoreEntryFragment state = (StoreEntryFragment) again.fragments.get(0);
            return state.binding != null && state.binding.stateLayout.getVisibility() == View.VISIBLE;
        });
        assertTrue(again.storeInfo.isApplied());
        assertEquals(0, again.binding.viewPager.getCurrentItem());
        assertEquals("入驻申请审核中，请耐心等待", ((StoreEntryFragment) again.fragments.get(0)).binding.stateText.getText().toString());
    }
}
