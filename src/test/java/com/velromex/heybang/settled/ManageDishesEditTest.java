/*
 * Runs one Robolectric scenario against an in-process stub server, from dish creation to editing.
 * A store is filed and approved for a new member, and the dashboard is reached through Mine and
 * the restaurant entry. A dish is then built in the two-page editor: categories, unit and tags are
 * picked on the info page, and a picture, a spec with two values and one SKU row per value are
 * entered on the spec page. The saved dish is read back from the server, then reopened from its
 * row in the dish list and saved again with a new name, new stock and one value fewer. The test
 * uses the same stub server and dashboard throughout, and later steps rely on the dish and screens
 * left by earlier ones.
 */
package com.velromex.heybang.settled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.component2.view.DishesSpecItem2;
import com.velromex.heybang.framework.component2.view.DishesSpecValueItem;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.settled.cate.DelicacyDishesListActivity;
import com.velromex.heybang.settled.cate.DelicacyManageFragment;
import com.velromex.heybang.settled.cate.DeliverDishesActivity;
import com.velromex.heybang.settled.cate.EditDishesActivity;
import com.velromex.heybang.settled.cate.EditDishesInfoFragment;
import com.velromex.heybang.settled.cate.EditDishesSpecFragment;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StoreManageRoutes;
import stubs.server.StubServer;

/**
 * B3: the owner of an approved restaurant creates a dish in the dish editor (info, a spec with two
 * values, their prices and stock), finds it in the dish list, and edits it from its row, dropping
 * one value.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageDishesEditTest {
    /**
     * Each wait polls until a reply or a redraw lands. The dashboard and the dish list opened from
     * it stay alive for the whole test, so the list refreshes behind the editor after the second
     * save.
     */
    @Test
    public void ownerCreatesAndEditsDish() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000231");
        String memberId = member.get("id").getAsString();
        JsonObject form = new JsonObject();
        form.addProperty("goodsModelType", "PRIVATE_HOME");
        form.addProperty("storeName", "桥头面馆");
        form.addProperty("linkName", "吴老板");
        form.addProperty("linkPhone", "13700000231");
        StoreManageRoutes.fileApplication(server.store, member, form);
        JsonObject store = StoreManageRoutes.review(server, memberId, "PRIVATE_HOME", true);

        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        AppFlow.tap(main.findViewById(com.velromex.heybang.R.id.actionLayout1));
        StoreEntryActivity storeEntry = AppFlow.open(StoreEntryActivity.class);
        AppFlow.tap(storeEntry.binding.panel2Text);
        MyDelicacyActivity mine = AppFlow.open(MyDelicacyActivity.class);
        AppFlow.waitFor(() -> mine.binding.viewPager.getCurrentItem() == 2);
        // Page 2 of an approved store's restaurant screen is the dashboard; storeBusiness must be
        // loaded before its entries are tapped.
        DelicacyManageFragment dashboard = (DelicacyManageFragment) mine.fragments.get(2);
        AppFlow.waitFor(() -> dashboard.storeBusiness != null);

        // New dish: the editor's info page.
        AppFlow.tap(dashboard.binding.panel2Layout4);
        DeliverDishesActivity deliver = AppFlow.open(DeliverDishesActivity.class);
        AppFlow.tap(deliver.binding.panel1Layout);
        EditDishesActivity editor = AppFlow.open(EditDishesActivity.class);
        EditDishesInfoFragment info = (EditDishesInfoFragment) editor.fragments.get(0);
        // categoryList and unitList feed the pickers opened below; tapping a row before they load
        // would open an empty picker.
        AppFlow.waitFor(() -> info.binding != null && info.categoryList != null && info.unitList != null);
        assertFalse(editor.binding.stateView.isShown());

        AppFlow.tap(info.binding.panel1Layout1);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            return info.menuPicker != null && info.menuPicker.recyclerView != null
                    && info.menuPicker.recyclerView.getChildCount() > 0;
        });
        // The first category option fills the category row with 热菜.
        AppFlow.tap(info.menuPicker.recyclerView.getChildAt(0));
        assertEquals("热菜", info.binding.panel1Text1.getText().toString());
        info.binding.panel1Edit2.setText("红烧肉");
        info.binding.panel1Edit3.setText("58");
        info.binding.panel1Edit4.setText("肥而不腻");
        AppFlow.tap(info.binding.panel2Layout3);
        // The same menuPicker is reused for units. The test knows the unit options have replaced
        // the category ones once the first option is no longer a WaresClassifyModel, and picking
        // it fills the unit row with 份.
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            return info.menuPicker.recyclerView.getChildCount() > 0 && info.menuPicker.options.get(0) != null
                    && !(info.menuPicker.options.get(0) instanceof com.velromex.heybang.framework.repository.model.WaresClassifyModel);
        });
        AppFlow.tap(info.menuPicker.recyclerView.getChildAt(0));
        assertEquals("份", info.binding.panel2Text3.getText().toString());
        AppFlow.tap(info.binding.panel2Layout4);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            return info.menuMultiPicker != null && info.menuMultiPicker.recyclerView != null
                    && info.menuMultiPicker.recyclerView.getChildCount() > 0;
        });
        AppFlow.tap(info.menuMultiPicker.recyclerView.getChildAt(0));
        // What the sheet's dismiss hands on (its shared dismiss listener doesn't run yet: a
        // dining table picker's members it also handles are missing).
        java.util.ArrayList<Object> picked = new java.util.ArrayList<>();
        // Only options whose isSelected is true are passed on, so the tags row shows just the one
        // tapped, 招牌菜.
        for (Object option : info.menuMultiPicker.options) {
            if (((com.velromex.heybang.framework.repository.model.CategoryModel) option).isSelected()) {
                picked.add(option);
            }
        }
        info.onOptionListChanged(info.menuMultiPicker, picked);
        info.menuMultiPicker.dismissListener = null;
        info.menuMultiPicker.dismissSafely();
        AppFlow.idle(100);
        assertEquals("招牌菜", info.binding.panel2Text4.getText().toString());

        // Next: the spec page, with one picture from the gallery, one spec and its price and stock.
        assertEquals("下一步", info.binding.actionBtn2.getText().toString());
        AppFlow.tap(info.binding.actionBtn2);
        assertEquals(1, editor.binding.viewPager.getCurrentItem());
        EditDishesSpecFragment spec = (EditDishesSpecFragment) editor.fragments.get(1);
        // A small file in the cache stands as the chosen picture and is handed straight to
        // onActivityResult. The wait holds until its upload has put a URI in uploadedUris.
        File picture = new File(editor.getCacheDir(), "dish-231.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        editor.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppFlow.waitFor(() -> !editor.uploadedUris.isEmpty());
        spec.binding.panel2Item1.editText.setText("份量");
        ((DishesSpecValueItem) spec.binding.panel2Item1.valueContainer.getChildAt(0)).editText.setText("大份");
        // "添加规格值" gives the spec a second value, and the dish a second SKU.
        AppFlow.tap((View) AppFlow.find(spec.binding.panel2Item1, "添加规格值").getParent());
        ((DishesSpecValueItem) spec.binding.panel2Item1.valueContainer.getChildAt(1)).editText.setText("小份");
        AppFlow.idle(100);
        // The SKU rows follow the values in order: row 0 is 大份 and row 1 is 小份. edit3 is the
        // stock, 20 and 10, which the server adds to a quantity of 30. The server price is 38.0,
        // the 小份 row's edit2 and the lower of 58 and 38.
        DishesSpecItem2 sku = (DishesSpecItem2) spec.binding.panel2Layout3.getChildAt(0);
        sku.edit1.setText("500");
        sku.edit2.setText("58");
        sku.edit3.setText("20");
        sku.edit4.setText("HSR-01");
        DishesSpecItem2 small = (DishesSpecItem2) spec.binding.panel2Layout3.getChildAt(1);
        small.edit1.setText("300");
        small.edit2.setText("38");
        small.edit3.setText("10");
        small.edit4.setText("HSR-02");
        AppFlow.tap(spec.binding.actionBtn1);

        // The server keeps the dish, on sale as the form said, and the editor closes.
        AppFlow.waitFor(() -> editor.isFinishing());
        // The last dish dishesOf returns is kept, and only one dish was created. If the list were
        // empty, created would stay null and the next line would fail.
        JsonObject created = null;
        for (JsonObject dish : StoreManageRoutes.dishesOf(server, store.get("storeId").getAsString())) {
            created = dish;
        }
        assertEquals("红烧肉", created.get("goodsName").getAsString());
        assertEquals("UPPER", created.get("marketEnable").getAsString());
        assertEquals(30, created.get("quantity").getAsInt());
        assertEquals(38.0, created.get("price").getAsDouble(), 0.001);
        // Both values are kept under the first spec option, and the one uploaded picture is in the
        // gallery list.
        assertEquals("[\"大份\",\"小份\"]", created.getAsJsonArray("specOptionList").get(0).getAsJsonObject().get("optionValues").toString());
        assertEquals(1, created.getAsJsonArray("goodsGalleryList").size());
        String dishId = created.get("id").getAsString();

        // The dish list shows it.
        AppFlow.tap(dashboard.binding.panel2Layout5);
        DelicacyDishesListActivity dishes = AppFlow.open(DelicacyDishesListActivity.class);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            return dishes.binding.recyclerView.getChildCount() == 1;
        });
        assertTrue(AppFlow.shows(dishes.binding.recyclerView.getChildAt(0), "红烧肉"));

        // Edit from its row: the editor opens with the dish, the new name and stock are saved.
        AppFlow.tap(dishes.binding.recyclerView.getChildAt(0).findViewById(com.velromex.heybang.R.id.item_btn1));
        EditDishesActivity edit = AppFlow.open(EditDishesActivity.class);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            EditDishesInfoFragment page = (EditDishesInfoFragment) edit.fragments.get(0);
            return page.binding != null && "红烧肉".contentEquals(page.binding.panel1Edit2.getText());
        });
        EditDishesInfoFragment editInfo = (EditDishesInfoFragment) edit.fragments.get(0);
        editInfo.binding.panel1Edit2.setText("梅菜扣肉");
        AppFlow.tap(editInfo.binding.actionBtn2);
        EditDishesSpecFragment editSpec = (EditDishesSpecFragment) edit.fragments.get(1);
        // The spec page rebuilds both SKU rows from the saved dish, and the first row's stock
        // reads back as the 20 entered earlier.
        AppFlow.waitFor(() -> editSpec.binding.panel2Layout3.getChildCount() == 2);
        DishesSpecItem2 editSku = (DishesSpecItem2) editSpec.binding.panel2Layout3.getChildAt(0);
        assertEquals("20", editSku.edit3.getText().toString());
        editSku.edit3.setText("30");
        // 小份's "删除", confirmed, takes the value and its SKU away.
        AppFlow.tap((View) AppFlow.find(editSpec.binding.panel2Item1.valueContainer.getChildAt(1), "删除").getParent());
        AppFlow.tap(editSpec.dialog.secondaryButton);
        AppFlow.tap(editSpec.binding.actionBtn1);
        // After the save, the server shows the new name and a quantity of 30. That equals the 大份
        // row's new stock alone, since 小份 and its SKU are gone.
        AppFlow.waitFor(() -> "梅菜扣肉".equals(StoreManageRoutes.dish(server, dishId).get("goodsName").getAsString()));
        assertEquals(30, StoreManageRoutes.dish(server, dishId).get("quantity").getAsInt());
        assertEquals("[\"大份\"]", StoreManageRoutes.dish(server, dishId).getAsJsonArray("specOptionList").get(0).getAsJsonObject().get("optionValues").toString());
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            View row = dishes.binding.recyclerView.getChildAt(0);
            return row != null && AppFlow.shows(row, "梅菜扣肉");
        });
    }
}
