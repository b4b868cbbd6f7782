/*
 * Walks one supplier through goods management under Robolectric with a stub server. A category is
 * created, renamed and reloaded; new goods are filled in on the editor's info page through its
 * pickers and on the spec page through spec and SKU rows, then submitted and read back from the
 * stub store. The goods are edited from the goods list, an import sheet is sent from the
 * publishing screen, and the category is deleted. Some steps call fragment and activity members
 * directly, such as onOptionListChanged and onActivityResult, in place of a real picker round
 * trip, and most checks wait with idle until asynchronous loads finish.
 */
package com.velromex.heybang.supplier;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.idle;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.view.DishesSpecItem;
import com.velromex.heybang.framework.component2.view.DishesSpecItem2;
import com.velromex.heybang.framework.component2.view.DishesSpecValueItem;
import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.settled.supplier.DeliverWaresActivity;
import com.velromex.heybang.settled.supplier.EditWaresActivity;
import com.velromex.heybang.settled.supplier.EditWaresInfoFragment;
import com.velromex.heybang.settled.supplier.EditWaresSpecFragment;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;
import com.velromex.heybang.settled.supplier.SupplierWaresCategoryActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubs.server.StubServer;
import stubs.server.SupplierRoutes;

/**
 * B7: the supplier adds a goods category and renames it, publishes new goods filed under it
 * (category, unit, picture, two specs, the second with two values, and their SKUs; a third spec
 * added and deleted), then edits the
 * goods and its SKU's price and stock from its list; the server holds both, the list the SKU's
 * price and stock. A goods sheet picked for import reaches the server. The category is deleted
 * from its row's delete icon.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierGoodsEditTest {

    @Test
    public void supplierCreatesAndEditsGoods() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900200401");
        // The supplier id is kept for the server-side lookups through labelNamed, goodsOf and
        // importsOf.
        String supplierId = SupplierRoutes.openAccount(server, member.get("id").getAsString(), 0, "清泉水站").get("id").getAsString();

        MySupplierActivity mySupplier = SupplierShipOrderTest.openMySupplier();
        SupplierManageFragment manage = (SupplierManageFragment) mySupplier.fragments.get(2);
        waitFor(() -> mySupplier.binding.viewPager.getCurrentItem() == 2 && shows(manage.getView(), "清泉水站"));

        // Goods categories: a new one added in the edit dialog.
        tap(manage.getView().findViewById(R.id.panel2Layout3));
        SupplierWaresCategoryActivity categories = open(SupplierWaresCategoryActivity.class);
        assertTrue(categories.binding.appbar.rightText.getWidth() > 0); // 完成
        // 新增分类 sits below the app bar, on the window (it stood above the bar).
        int[] bar = new int[2], add = new int[2];
        // Window coordinates are compared: the add button's top must be at or below the app bar's
        // bottom, and its bottom within the decor view's height.
        categories.binding.appbar.getLocationInWindow(bar);
        categories.binding.actionLayout.getLocationInWindow(add);
        assertTrue(add[1] >= bar[1] + categories.binding.appbar.getHeight()
                && add[1] + categories.binding.actionLayout.getHeight() <= categories.getWindow().getDecorView().getHeight());
        tap(categories.findViewById(R.id.actionLayout));
        // The edit dialog and its name field appear asynchronously after the tap, so both are
        // waited on before typing.
        waitFor(() -> categories.editDialog != null && categories.editDialog.nameEdit != null);
        categories.editDialog.nameEdit.setText("桶装水");
        // The positive button saves; the test waits first for the stub server to hold a label with
        // the name, then for the list to draw it.
        tap(categories.editDialog.getView().findViewById(R.id.btn_positive));
        waitFor(() -> SupplierRoutes.labelNamed(supplierId, "桶装水") != null);
        waitFor(() -> {
            idle(100);
            return shows(categories.binding.recyclerView, "桶装水");
        });
        // Its edit button loads it into the dialog, where it is renamed.
        assertEquals("编辑", ((TextView) ((View) find(categories.binding.recyclerView, "桶装水").getParent()).findViewById(R.id.itemBtn)).getText().toString());
        // The row is the parent of the view showing the name; its itemBtn is the edit button just
        // checked to read 编辑.
        tap(((View) find(categories.binding.recyclerView, "桶装水").getParent()).findViewById(R.id.itemBtn));
        waitFor(() -> {
            idle(100);
            // The dialog field is reused, so isAdded together with the prefilled name shows it was
            // reopened with this category loaded.
            return categories.editDialog.isAdded() && "桶装水".contentEquals(categories.editDialog.nameEdit.getText());
        });
        categories.editDialog.nameEdit.setText("大桶水");
        tap(categories.editDialog.getView().findViewById(R.id.btn_positive));
        waitFor(() -> SupplierRoutes.labelNamed(supplierId, "大桶水") != null);
        // Renaming replaces the label instead of adding one: the old name no longer resolves on
        // the server.
        assertNull(SupplierRoutes.labelNamed(supplierId, "桶装水"));
        categories.finish();
        // Opened again with the category held: its row drawn, no empty state.
        tap(manage.getView().findViewById(R.id.panel2Layout3));
        SupplierWaresCategoryActivity held = open(SupplierWaresCategoryActivity.class);
        // The reopened screen is waited on until it holds exactly the one renamed category, then
        // the recycler must draw one row and no 暂无数据 text.
        waitFor(() -> held.categories.size() == 1);
        idle(100);
        assertEquals(1, held.binding.recyclerView.getChildCount());
        assertNull(find(held.binding.getRoot(), "暂无数据"));
        held.finish();

        // New goods: the publishing screen opens the editor's info page.
        tap(manage.getView().findViewById(R.id.panel2Layout1));
        DeliverWaresActivity deliver = open(DeliverWaresActivity.class);
        // This button is found by a literal id instead of an R constant; tapping it starts the
        // editor.
        tap(deliver.findViewById(2131363100));
        EditWaresActivity editor = open(EditWaresActivity.class);
        EditWaresInfoFragment info = (EditWaresInfoFragment) editor.fragments.get(0);
        // The info fragment must have loaded its classify and unit lists before its pickers are
        // used, and the editor's state view must be hidden by then.
        waitFor(() -> info.binding != null && info.classifyList != null && info.unitList != null);
        assertFalse(editor.binding.stateView.isShown());

        tap(info.binding.panel1Layout1);
        waitFor(() -> {
            idle(100);
            return info.classifyPicker != null && info.classifyPicker.recyclerView != null
                    && find(info.classifyPicker.recyclerView, "饮用水>矿泉水") != null;
        });
        // Tapping the row's parent picks the category, and its path is written into panel1Text1
        // without a wait.
        tap((View) find(info.classifyPicker.recyclerView, "饮用水>矿泉水").getParent());
        assertEquals("饮用水>矿泉水", info.binding.panel1Text1.getText().toString());
        info.binding.panel1Edit2.setText("山泉桶装水 18.9L");
        info.binding.panel1Edit3.setText("25");
        info.binding.panel1Edit4.setText("天然水源");
        // panel2Layout3 reuses classifyPicker for units; the wait checks that its first option is
        // no longer a WaresClassifyModel so a stale category option is not tapped.
        tap(info.binding.panel2Layout3);
        waitFor(() -> {
            idle(100);
            return info.classifyPicker.recyclerView.getChildCount() > 0
                    && !(info.classifyPicker.options.get(0) instanceof com.velromex.heybang.framework.repository.model.WaresClassifyModel);
        });
        tap(info.classifyPicker.recyclerView.getChildAt(0));
        assertEquals("份", info.binding.panel2Text3.getText().toString());
        tap(info.binding.panel2Layout4);
        waitFor(() -> {
            idle(100);
            return info.picker != null && info.picker.recyclerView != null
                    && info.picker.recyclerView.getChildCount() > 0;
        });
        // Tapping marks the option selected; the test then collects each selected CategoryModel
        // itself and hands the list to onOptionListChanged.
        tap(info.picker.recyclerView.getChildAt(0));
        ArrayList<Object> picked = new ArrayList<>();
        for (Object option : info.picker.options) {
            if (((CategoryModel) option).isSelected()) {
                picked.add(option);
            }
        }
        info.onOptionListChanged(info.picker, picked);
        // The dismiss listener is cleared so closing the picker does not call it; the selection
        // has already been applied by hand, and panel2Text4 must show the category made earlier.
        info.picker.dismissListener = null;
        info.picker.dismissSafely();
        idle(100);
        assertEquals("大桶水", info.binding.panel2Text4.getText().toString());
        // The guarantee row offers the guarantees goods may give; the first is picked.
        tap(info.binding.panel2Layout7);
        waitFor(() -> {
            idle(100);
            // The same picker is reused for guarantees; the wait also requires pickerType to equal
            // 1 and 正品保证 to be shown before it is tapped.
            return info.pickerType == 1 && info.picker.recyclerView != null && shows(info.picker.recyclerView, "正品保证");
        });
        tap((View) find(info.picker.recyclerView, "正品保证").getParent());
        info.picker.dismissSafely();
        idle(100);
        assertEquals("正品保证", info.binding.panel2Text7.getText().toString());

        // Next: the spec page, with one picture from the gallery, one spec and its SKU.
        assertEquals("下一步", info.binding.actionBtn2.getText().toString());
        tap(info.binding.actionBtn2);
        // 下一步 moves the pager to page 1, which holds the spec fragment.
        assertEquals(1, editor.binding.viewPager.getCurrentItem());
        EditWaresSpecFragment spec = (EditWaresSpecFragment) editor.fragments.get(1);
        // A small file is written to the cache dir and handed to onActivityResult with request
        // code 100 as a gallery pick; the wait is for uploadedUris to gain an entry.
        File picture = new File(editor.getCacheDir(), "water-1.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        editor.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> !editor.uploadedUris.isEmpty());
        // The first spec and its first value are filled in, and idle lets the matching SKU row
        // appear in panel2Layout3.
        spec.binding.panel2Item1.editText.setText("容量");
        ((DishesSpecValueItem) spec.binding.panel2Item1.valueContainer.getChildAt(0)).editText.setText("18.9L");
        idle(100);
        // edit4 of this first SKU holds the value later read back from the server as the first
        // SKU's sn.
        DishesSpecItem2 sku = (DishesSpecItem2) spec.binding.panel2Layout3.getChildAt(0);
        sku.edit1.setText("19000");
        sku.edit2.setText("25");
        sku.edit3.setText("40");
        sku.edit4.setText("SQ-189");
        // A second spec, given a second value with its "添加规格值": two SKUs.
        tap(spec.binding.panel2Btn11);
        // The added spec row sits at child 0 of panel2Layout2, apart from panel2Item1, and starts
        // with the 规格 hint and a 规格值 value title.
        DishesSpecItem pack = (DishesSpecItem) spec.binding.panel2Layout2.getChildAt(0);
        assertEquals("规格", pack.editText.getHint().toString());
        assertEquals("规格值", ((DishesSpecValueItem) pack.valueContainer.getChildAt(0)).titleView.getText().toString());
        pack.editText.setText("包装");
        ((DishesSpecValueItem) pack.valueContainer.getChildAt(0)).editText.setText("单桶");
        // A second value for the second spec makes two combinations, so a second SKU row appears
        // at child 1 of panel2Layout3.
        tap((View) find(pack, "添加规格值").getParent());
        ((DishesSpecValueItem) pack.valueContainer.getChildAt(1)).editText.setText("双桶");
        idle(100);
        DishesSpecItem2 twin = (DishesSpecItem2) spec.binding.panel2Layout3.getChildAt(1);
        twin.edit1.setText("38000");
        twin.edit2.setText("48");
        twin.edit3.setText("10");
        twin.edit4.setText("SQ-189-2");
        // A third spec, taken away again with its "删除".
        tap(spec.binding.panel2Btn11);
        // A third spec row is added and removed through its 删除 text; the confirmation comes up as
        // spec.loadingDialog, whose secondary button confirms, leaving one added spec row.
        tap((View) find(spec.binding.panel2Layout2.getChildAt(1), "删除").getParent());
        tap(spec.loadingDialog.secondaryButton);
        assertEquals(1, spec.binding.panel2Layout2.getChildCount());
        assertEquals("提交", spec.binding.actionBtn1.getText().toString());
        tap(spec.binding.actionBtn1);

        // The editor finishing after 提交 marks the submission as done.
        waitFor(editor::isFinishing);
        JsonObject created = null;
        // goodsOf is read while holding the lock on server.store, and the loop keeps the last
        // goods listed, taken as the one just created.
        synchronized (server.store) {
            for (JsonObject goods : SupplierRoutes.goodsOf(supplierId)) {
                created = goods;
            }
        }
        assertNotNull(created);
        assertEquals("山泉桶装水 18.9L", created.get("goodsName").getAsString());
        assertEquals(25.0, created.get("price").getAsDouble(), 0.001);
        assertEquals("SQ-189", created.getAsJsonArray("skuList").get(0).getAsJsonObject().get("sn").getAsString());
        // The second spec option's values are compared as JSON text, so both their order and their
        // quoting must match.
        assertEquals("[\"单桶\",\"双桶\"]", created.getAsJsonArray("specOptionList").get(1).getAsJsonObject().get("optionValues").toString());
        assertEquals("正品保证", created.getAsJsonArray("guaranteeList").get(0).getAsJsonObject().get("name").getAsString());
        String goodsId = created.get("id").getAsString();

        // Edit from the goods list: the new name is saved.
        tap(manage.getView().findViewById(R.id.panel2Layout2));
        SupplierWaresListActivity list = open(SupplierWaresListActivity.class);
        waitFor(() -> {
            idle(100);
            return shows(list.binding.recyclerView, "山泉桶装水 18.9L");
        });
        // The list shows the SKUs' total stock: 40 + 10 = 50.
        assertTrue(shows(list.binding.recyclerView, "库存：50"));
        // item_btn1 on the first row opens the editor for those goods.
        tap(list.binding.recyclerView.getChildAt(0).findViewById(R.id.item_btn1));
        EditWaresActivity edit = open(EditWaresActivity.class);
        EditWaresInfoFragment editInfo = (EditWaresInfoFragment) edit.fragments.get(0);
        waitFor(() -> {
            idle(100);
            // The wait holds until the editor has loaded the saved goods and prefilled its name.
            return editInfo.binding != null && "山泉桶装水 18.9L".contentEquals(editInfo.binding.panel1Edit2.getText());
        });
        editInfo.binding.panel1Edit2.setText("山泉桶装水 11.3L");
        tap(editInfo.binding.actionBtn2);
        EditWaresSpecFragment editSpec = (EditWaresSpecFragment) edit.fragments.get(1);
        // The edit's spec page is ready once both saved SKU rows are drawn; only the first SKU's
        // edit2 and edit3 are changed, to 30 and 35.
        waitFor(() -> editSpec.binding.panel2Layout3.getChildCount() == 2);
        ((DishesSpecItem2) editSpec.binding.panel2Layout3.getChildAt(0)).edit2.setText("30");
        ((DishesSpecItem2) editSpec.binding.panel2Layout3.getChildAt(0)).edit3.setText("35");
        tap(editSpec.binding.actionBtn1);
        // The edit is checked on the server by the new name.
        waitFor(() -> "山泉桶装水 11.3L".equals(SupplierRoutes.goods(goodsId).get("goodsName").getAsString()));
        // The goods list opened again shows the size's new price and stock.
        SupplierWaresListActivity again = open(SupplierWaresListActivity.class);
        // The reopened list must show the new price and the new total stock, 35 + 10 = 45.
        waitFor(() -> {
            idle(100);
            return shows(again.binding.recyclerView, "¥30.0") && shows(again.binding.recyclerView, "库存：45");
        });

        // Goods from a sheet: the file picked for the import row reaches the server, kept as a
        // received import, and the screen says it was sent and opens the goods list.
        tap(manage.getView().findViewById(R.id.panel2Layout1));
        DeliverWaresActivity importer = open(DeliverWaresActivity.class);
        tap(importer.findViewById(R.id.panel1Layout));
        // The import row must start an activity for a result with request code 2488, the code used
        // when feeding results back below.
        assertEquals(2488, org.robolectric.Shadows.shadowOf(importer).getNextStartedActivityForResult().requestCode);
        // A picked document that can't be read goes to the no-file upload, which refuses it.
        importer.onActivityResult(2488, Activity.RESULT_OK, new Intent().setData(androidx.core.content.FileProvider
                .getUriForFile(importer, "com.velromex.heybang.fileprovider", new File(importer.getCacheDir(), "gone.xls"))));
        // The FileProvider address points at gone.xls, which is never written, so the screen's
        // toast asks for a file to upload.
        waitFor(() -> "请选择要上传的文件".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // goods.xls is written with four bytes so its content address can be read when handed
        // back.
        File sheet = new File(importer.getCacheDir(), "goods.xls");
        try (FileOutputStream out = new FileOutputStream(sheet)) {
            out.write(new byte[] {(byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0});
        }
        // The document picker answers a content address, as a device's file picker does.
        importer.onActivityResult(2488, Activity.RESULT_OK, new Intent().setData(
                androidx.core.content.FileProvider.getUriForFile(importer, "com.velromex.heybang.fileprovider", sheet)));
        // Success is waited on through the latest toast, and the supplier's first import on the
        // server must carry the name goods.xls.
        waitFor(() -> "发送成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("goods.xls", SupplierRoutes.importsOf(supplierId).get(0).get("fileName").getAsString());
        open(SupplierWaresListActivity.class);

        // The category deleted from its row's delete icon, after the prompt.
        tap(manage.getView().findViewById(R.id.panel2Layout3));
        SupplierWaresCategoryActivity deleting = open(SupplierWaresCategoryActivity.class);
        waitFor(() -> {
            idle(100);
            return shows(deleting.binding.recyclerView, "大桶水");
        });
        // itemIcon in the category's row is its delete icon; the prompt comes up as pickerDialog,
        // whose secondary button confirms.
        tap(((View) find(deleting.binding.recyclerView, "大桶水").getParent()).findViewById(R.id.itemIcon));
        waitFor(() -> deleting.pickerDialog != null && deleting.pickerDialog.secondaryButton != null);
        tap(deleting.pickerDialog.secondaryButton);
        // Deletion is checked on the server: no label with the name remains.
        waitFor(() -> SupplierRoutes.labelNamed(supplierId, "大桶水") == null);
    }
}
