/*
 * Walks a supplier through shipping an order against a stub server and checks the result both on
 * screen and in the server's state. The test seeds an order with four goods, then goes list,
 * detail, shipping screen, scanner, and tracking screen. It feeds the scanner a decode result
 * through the barcode library's own handler, and the shipping screen a scan result directly.
 * openMySupplier is the shared navigation used by the other supplier tests in this package; it
 * expects a signed-in member with an open account.
 */
package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.scrollTo;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.general.ScanCodeActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.settled.StoreEntryActivity;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;
import com.velromex.heybang.settled.supplier.SupplierOrderDetailActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderListActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderShippingActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderShippingInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B8: a member with an open supplier account opens Mine ▸ settle in ▸ supplier, lists the orders,
 * opens one (its fourth goods behind the items toggle), picks the carrier, scans the waybill number
 * and ships it; the detail's tracking line then opens the tracking, whose number is copied.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierShipOrderTest {

    @Test
    public void supplierShipsAnOrder() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200001");
        JsonObject supplier = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "鲜果供应链");
        String supplierId = supplier.get("id").getAsString();
        // The carrier is enabled so the shipping screen has a company to offer in its picker.
        SupplierRoutes.enableLogistics(server, supplierId, "L1");
        JsonObject buyer = server.store.addMember("13900200002", "APP");
        // The order starts with one goods at 12.5 × 4 and gets back its number, which later
        // lookups use.
        String sn = SupplierRoutes.placeOrder(server, supplierId, buyer.get("id").getAsString(), "有机苹果", 12.5, 4);
        for (String goods : new String[] {"红富士", "青苹果", "蛇果"}) { // four goods: the fourth behind the detail's toggle
            // Each added item is a deep copy of the first. Setting goodsName on a shared object
            // would also rename the original item.
            JsonObject item = SupplierRoutes.order(sn).getAsJsonArray("items").get(0).getAsJsonObject().deepCopy();
            item.addProperty("goodsName", goods);
            // The item is added to the server's order in place, so the app reads four goods when
            // it loads the detail.
            SupplierRoutes.order(sn).getAsJsonArray("items").add(item);
        }

        MySupplierActivity mySupplier = openMySupplier();
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "鲜果供应链"));

        tap(manage.getView().findViewById(R.id.panel2Layout6));
        SupplierOrderListActivity list = open(SupplierOrderListActivity.class);
        waitFor(() -> shows(list.binding.recyclerView, sn));
        // A positive height shows the filter icon was laid out in the app bar.
        assertTrue(list.binding.appbarRIcon.getHeight() > 0); // the orders' filter

        // The order number's text view is found, and its parent row holds the button that opens
        // the detail.
        tap(((View) AppFlow.find(list.binding.recyclerView, sn).getParent()).findViewById(R.id.item_btn));
        SupplierOrderDetailActivity detail = open(SupplierOrderDetailActivity.class);
        waitFor(() -> shows(detail.binding.getRoot(), "有机苹果"));
        assertEquals("待发货", detail.binding.panel2Text5.getText().toString());
        assertFalse(detail.binding.stateView.isShown());
        // Before the toggle, the fourth goods is hidden; after the tap it is shown.
        assertFalse(shows(detail.binding.panel1Layout2, "蛇果"));
        scrollTo(detail.binding.actionLayout);
        tap(detail.binding.actionLayout);
        assertTrue(shows(detail.binding.panel1Layout2, "蛇果"));

        assertEquals("去发货", detail.binding.actionBtn.getText().toString());
        tap(detail.binding.actionBtn);
        SupplierOrderShippingActivity shipping = open(SupplierOrderShippingActivity.class);
        // The picker needs the carrier list, so the wait also covers the shipping screen's company
        // load.
        waitFor(() -> shows(shipping.binding.getRoot(), "有机苹果") && !shipping.logisticCompanies.isEmpty());
        scrollTo(shipping.findViewById(R.id.panel2Layout));
        tap(shipping.findViewById(R.id.panel2Layout));
        waitFor(() -> shipping.optionPicker != null && shipping.optionPicker.recyclerView != null);
        tap((View) AppFlow.find(shipping.optionPicker.recyclerView, "顺丰速运").getParent());
        assertEquals("顺丰速运", shipping.binding.panel2Text.getText().toString());
        // The waybill number scanned: with the camera allowed, the scanner screen decodes, and the
        // barcode it reads is handed to its camera view as the library's decoder thread hands it.
        scrollTo(shipping.findViewById(R.id.panel2Action));
        tap(shipping.findViewById(R.id.panel2Action));
        // The intent the shipping screen started is kept; it is reused as the request when results
        // are delivered back.
        Intent scan = AppFlow.nextStarted(ScanCodeActivity.class);
        // Granting the camera lets the scanner start decoding instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric's media player needs media info for any data source; this gives the
        // scanner's beep a default one.
        ShadowMediaPlayer.setMediaInfoProvider(beep -> new ShadowMediaPlayer.MediaInfo());
        ScanCodeActivity scanner = Robolectric.buildActivity(ScanCodeActivity.class, scan).setup().get();
        // The handler exists only once the scanner has set up decoding, so the decode message is
        // sent after this.
        waitFor(() -> scanner.barcodeHandler != null);
        // BarcodeView keeps its result handler in a private field, which is read by reflection to
        // post to it.
        Field resultHandler = BarcodeView.class.getDeclaredField("resultHandler");
        resultHandler.setAccessible(true);
        // A decode-succeeded message carrying a CODE_128 result is posted the way the library's
        // decoder thread posts it.
        Message.obtain((Handler) resultHandler.get(scanner.binding.barcodeScanner.getBarcodeView()),
                com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result("SF1234567890", null, null, BarcodeFormat.CODE_128), null)).sendToTarget();
        // A result intent shows the scanner handled the decode and set its result.
        waitFor(() -> shadowOf(scanner).getResultIntent() != null);
        // A code longer than the field takes is cut to its 22 characters, the cursor after them.
        shadowOf(shipping).receiveResult(scan, Activity.RESULT_OK, new Intent("com.google.zxing.client.android.SCAN")
                .putExtra("SCAN_RESULT", "SF12345678901234567890123"));
        // The 25-character code keeps its first 22 characters, so its last three digits are
        // dropped.
        assertEquals("SF12345678901234567890", shipping.binding.panel2Edit.getText().toString());
        assertEquals(22, shipping.binding.panel2Edit.getSelectionStart());
        // The scanner's own result then replaces the field with the 12-character number it
        // decoded.
        shadowOf(shipping).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("SF1234567890", shipping.binding.panel2Edit.getText().toString());
        assertEquals("提交", shipping.binding.actionBtn.getText().toString());
        // 提交 sits below the app bar and the form, on the window (it stood above the bar).
        int[] bar = new int[2], submit = new int[2];
        shipping.binding.appbar.getLocationInWindow(bar);
        shipping.binding.actionBtn.getLocationInWindow(submit);
        // In window coordinates, the button's top must be at or below the bar's bottom and its
        // bottom within the decor view.
        assertTrue(submit[1] >= bar[1] + shipping.binding.appbar.getHeight()
                && submit[1] + shipping.binding.actionBtn.getHeight() <= shipping.getWindow().getDecorView().getHeight());
        tap(shipping.binding.actionBtn);

        // Shipping completes on the server first; the order status and waybill number are read
        // from the stub.
        waitFor(() -> "DELIVERED".equals(SupplierRoutes.order(sn).get("orderStatus").getAsString()));
        assertEquals("SF1234567890", SupplierRoutes.order(sn).get("logisticsNo").getAsString());
        waitFor(shipping::isFinishing);
        // The detail refreshes after shipping and hides its bottom bar, so the ship button is no
        // longer shown.
        waitFor(() -> detail.binding.bottomLayout.getVisibility() == View.GONE);
        assertEquals("已发货", detail.binding.panel2Text5.getText().toString());
        assertFalse(detail.binding.actionBtn.isShown());

        // The tracking line opens the order's tracking, whose copy action copies carrier and number.
        assertEquals("顺丰速运 SF1234567890", detail.binding.panel2Text6.getText().toString());
        scrollTo(detail.binding.panel2Text6);
        tap(detail.binding.panel2Text6);
        SupplierOrderShippingInfoActivity tracking = open(SupplierOrderShippingInfoActivity.class);
        waitFor(() -> tracking.binding.panelInfo.getText().toString().contains("SF1234567890"));
        scrollTo(tracking.binding.panelAction);
        tap(tracking.binding.panelAction);
        ClipboardManager clipboard = (ClipboardManager) tracking.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the tracking info text as displayed.
        assertEquals(tracking.binding.panelInfo.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Mine tab ▸ header's settle-in entry ▸ the supplier panel. */
    static MySupplierActivity openMySupplier() throws Exception {
        // startMain opens the main screen for the member signed in earlier, so callers sign in and
        // seed the account before calling.
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        // Index 4 of the main activity's fragments is the Mine page opened by the tab tap.
        Fragment mine = main.fragments.get(4);
        tap(mine.getView().findViewById(R.id.actionLayout1));
        StoreEntryActivity entry = open(StoreEntryActivity.class);
        tap(entry.binding.panel3Text);
        // The returned activity may still be loading; callers wait for its pager to reach index 2.
        return open(MySupplierActivity.class);
    }
}
