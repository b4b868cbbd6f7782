package com.velromex.heybang.settled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;

import com.google.gson.JsonObject;
import com.library.glue.component.form.GlueUploadView;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.settled.StoreEntryActivity;
import com.velromex.heybang.settled.StoreEntryFragment;
import com.velromex.heybang.settled.cate.DelicacyEntryFragment;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import stubs.server.StoreManageRoutes;
import stubs.server.StubServer;

/**
 * B1: a member without a store goes Mine ▸ settle-in ▸ restaurant, fills the store form with its
 * photos and region, submits it and sees the application waiting for review; refused, it sees
 * the refusal and its application in the form again.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleInTest {
    /**
     * The system gallery the picker hands photos from: content URIs of files in the app's cache,
     * with their path (_data) and name. The photos are read as streams (Robolectric decodes no
     * image from a file descriptor).
     */
    public static class Gallery extends ContentProvider {
        static final String AUTHORITY = "test.gallery";

        private File file(Uri uri) {
            return new File(getContext().getCacheDir(), uri.getLastPathSegment());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{file(uri).getAbsolutePath(), uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeType, Bundle options) throws FileNotFoundException {
            throw new FileNotFoundException("read as a stream");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void memberAppliesForRestaurant() throws Exception {
        StubServer server = StubServer.start();
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        JsonObject member = AppFlow.signIn(server, "13700000211");
        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        AppFlow.tap(main.findViewById(R.id.actionLayout1));
        StoreEntryActivity entry = AppFlow.open(StoreEntryActivity.class);
        AppFlow.tap(entry.binding.panel2Text);
        MyDelicacyActivity mine = AppFlow.open(MyDelicacyActivity.class);

        // No application yet: the form page.
        AppFlow.waitFor(() -> mine.binding.viewPager.getCurrentItem() == 1);
        DelicacyEntryFragment form = (DelicacyEntryFragment) mine.fragments.get(1);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            return form.binding != null;
        });
        // The rows stand one below another (the region mask over the address row), the submit
        // button below them on the window.
        assertRowsStacked(form.binding.actionBtn, form.binding.editText2, form.binding.editText2Mask, form.binding.editText1,
                form.binding.editText2, form.binding.editText3, form.binding.editText7, form.binding.editText8,
                form.binding.uploadView12, form.binding.uploadView13, form.binding.uploadView14, form.binding.uploadView23,
                form.binding.uploadView25, form.binding.uploadView33, form.binding.uploadView34);
        form.binding.editText1.setEditText("巷口面馆");
        form.binding.editText3.setEditText("文二路 18 号");
        form.binding.editText7.setEditText("陈师傅");
        form.binding.editText8.setEditText("13700000211");

        // The seven photos, picked one by one as the system picker hands them back.
        GlueUploadView[] slots = {form.binding.uploadView12, form.binding.uploadView13, form.binding.uploadView14,
                form.binding.uploadView23, form.binding.uploadView25, form.binding.uploadView33, form.binding.uploadView34};
        pickPhotos(mine, slots, "licence");
        AppFlow.waitFor(() -> form.mAdded.size() == 7);
        assertNotNull(form.legalPhotoOfNationalEmblem);

        // Region: the path the region picker hands on to the form (the picker's own region replies
        // go through cate/ResponseTask, which doesn't load yet).
        AddressModel region = new AddressModel();
        region.setConsigneeAddressPath("浙江省,杭州市");
        region.setConsigneeAddressIdPath("330000,330100");
        form.onAddressSelected(region);
        assertTrue(form.storeAddressIdPath.contains(","));

        // Submit: the server keeps the application, waiting for the platform's review.
        Thread.sleep(600); // the submit button drops a tap within 500 ms of the last one (wall clock)
        assertEquals("提交", form.binding.actionBtn.getText().toString());
        AppFlow.tap(form.binding.actionBtn); // the entry page has a button of the same id
        AppFlow.waitFor(() -> StoreManageRoutes.applicationOf(server, member.get("id").getAsString(), "PRIVATE_HOME") != null);
        JsonObject store = StoreManageRoutes.applicationOf(server, member.get("id").getAsString(), "PRIVATE_HOME");
        assertEquals("APPLYING", store.get("storeDisable").getAsString());
        assertEquals("巷口面馆", store.get("storeName").getAsString());
        assertEquals(form.storeAddressIdPath, store.get("storeAddressIdPath").getAsString());
        assertTrue(store.get("licensePhoto").getAsString().startsWith("http"));
        assertTrue(store.get("storeLogo").getAsString().startsWith("http"));
        AppFlow.waitFor(() -> mine.binding.viewPager.getCurrentItem() == 0);
        assertEquals("入驻申请已提交，请耐心等待审核", ((StoreEntryFragment) mine.fragments.get(0)).binding.stateText.getText().toString());

        // The restaurant entry now opens on the application's review state, not on the form.
        mine.finish();
        AppFlow.tap(entry.binding.panel2Text);
        // The server's reply waits until the screen has shown its pages, as it does on a device.
        final MyDelicacyActivity again;
        synchronized (server.store) {
            again = AppFlow.open(MyDelicacyActivity.class);
        }
        AppFlow.waitFor(() -> again.storeInfo != null);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            StoreEntryFragment state = (StoreEntryFragment) again.fragments.get(0);
            return state.binding != null && state.binding.stateLayout.getVisibility() == View.VISIBLE;
        });
        assertTrue(again.storeInfo.isApplied());
        assertEquals(0, again.binding.viewPager.getCurrentItem());
        StoreEntryFragment state = (StoreEntryFragment) again.fragments.get(0);
        assertEquals(View.GONE, state.binding.contentLayout.getVisibility());
        assertEquals("入驻申请审核中，请耐心等待", state.binding.stateText.getText().toString());
        assertFalse(state.binding.actionBtn.isShown()); // no button while under review

        // The platform refuses it: the entry shows the refusal, the form holds the application to
        // change and send again.
        StoreManageRoutes.review(server, member.get("id").getAsString(), "PRIVATE_HOME", false);
        again.finish();
        AppFlow.tap(entry.binding.panel2Text);
        final MyDelicacyActivity refused;
        synchronized (server.store) {
            refused = AppFlow.open(MyDelicacyActivity.class);
        }
        AppFlow.waitFor(() -> refused.storeInfo != null);
        StoreEntryFragment refusal = (StoreEntryFragment) refused.fragments.get(0);
        AppFlow.waitFor(() -> refusal.binding.bottomLayout.getVisibility() == View.VISIBLE);
        assertEquals("入驻申请未通过，请修改资料后重新提交", refusal.binding.stateText.getText().toString());
        assertEquals("巷口面馆", ((DelicacyEntryFragment) refused.fragments.get(1)).binding.editText1.getText());
        assertEquals("重新申请", refusal.binding.actionBtn.getText().toString());
        AppFlow.tap(refusal.binding.actionBtn);
        assertEquals(1, refused.binding.viewPager.getCurrentItem());
    }

    /**
     * Each row lies below the one before it and, scrolled into sight, above the submit button,
     * which lies on the window; mask covers row (the tap on it stands for a tap on the row).
     */
    static void assertRowsStacked(View submit, View row, View mask, View... rows) {
        int[] at = new int[2];
        int[] over = new int[2];
        row.getLocationInWindow(at);
        mask.getLocationInWindow(over);
        assertTrue("mask off its row", at[1] == over[1] && mask.getHeight() >= row.getHeight() && mask.getWidth() >= row.getWidth());
        int above = Integer.MIN_VALUE;
        for (View each : rows) {
            each.getLocationInWindow(at);
            assertTrue("row over the one before: " + each, each.getHeight() > 0 && at[1] >= above);
            above = at[1] + each.getHeight();
        }
        int[] button = new int[2];
        for (View each : rows) {
            AppFlow.scrollTo(each);
            each.getLocationInWindow(at);
            submit.getLocationInWindow(button);
            assertTrue("row under the button: " + each, at[1] + each.getHeight() <= button[1]);
            assertTrue("button off the window", button[1] + submit.getHeight() <= submit.getRootView().getHeight());
        }
        AppFlow.scrollTo(rows[0]);
    }

    /** Each slot's photo picked in turn, as the system picker hands it back from the gallery. */
    static void pickPhotos(Activity screen, GlueUploadView[] slots, String name) throws Exception {
        for (int i = 0; i < slots.length; i++) {
            AppFlow.scrollTo(slots[i].getUploadView());
            AppFlow.tap(slots[i].getUploadView());
            Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
            File photo = new File(screen.getCacheDir(), name + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8 + i, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Uri picked = Uri.parse("content://" + Gallery.AUTHORITY + "/" + photo.getName());
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
            AppFlow.idle(0);
        }
    }
}
