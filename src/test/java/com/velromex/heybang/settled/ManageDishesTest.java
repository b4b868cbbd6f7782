/*
 * Runs one Robolectric scenario against an in-process stub server. The server gets an approved
 * store and one dish with a single SKU, entered without any sale state. The dashboard's dish list
 * is then opened through the normal taps. The test checks that the row shows the dish off sale and
 * puts it on sale from the row's own button. It then sets the stock in the spec dialog opened from
 * that row, checking both the server record and the refreshed row after each step.
 */
package com.velromex.heybang.settled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.view.DishesSpecItem3;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.settled.cate.DelicacyDishesListActivity;
import com.velromex.heybang.settled.cate.DelicacyManageFragment;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StoreManageRoutes;
import stubs.server.StubServer;

/**
 * B3: the owner of an approved restaurant opens the dish list from the store dashboard, sees the
 * dish the restaurant entered, off sale, puts it on sale from its row and sets its stock.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageDishesTest {
    /**
     * The dish is created on the server before the app starts, so the list's first load holds
     * exactly this one row.
     */
    @Test
    public void ownerPutsDishOnSale() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13700000221");
        String memberId = member.get("id").getAsString();
        JsonObject form = new JsonObject();
        form.addProperty("goodsModelType", "PRIVATE_HOME");
        form.addProperty("storeName", "河畔鱼庄");
        form.addProperty("linkName", "周老板");
        form.addProperty("linkPhone", "13700000221");
        StoreManageRoutes.fileApplication(server.store, member, form);
        StoreManageRoutes.review(server, memberId, "PRIVATE_HOME", true);
        // One SKU with price 48.0 and stock 5 is filed, and no marketEnable is given. The list
        // then shows the dish off sale.
        JsonObject entry = new JsonObject();
        entry.addProperty("goodsName", "酸菜鱼");
        entry.addProperty("goodsType", "ORDINARY");
        JsonObject sku = new JsonObject();
        sku.addProperty("price", 48.0);
        sku.addProperty("quantity", 5);
        JsonArray skus = new JsonArray();
        skus.add(sku);
        entry.add("skuList", skus);
        String dishId = StoreManageRoutes.createDish(server, memberId, entry).get("id").getAsString();

        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        AppFlow.tap(main.findViewById(R.id.actionLayout1));
        StoreEntryActivity storeEntry = AppFlow.open(StoreEntryActivity.class);
        AppFlow.tap(storeEntry.binding.panel2Text);
        MyDelicacyActivity mine = AppFlow.open(MyDelicacyActivity.class);
        AppFlow.waitFor(() -> mine.binding.viewPager.getCurrentItem() == 2);
        // Page 2 is the dashboard of an approved store, and storeBusiness must be loaded before
        // its dish-list entry is tapped.
        DelicacyManageFragment dashboard = (DelicacyManageFragment) mine.fragments.get(2);
        AppFlow.waitFor(() -> dashboard.storeBusiness != null);

        // The dish list: the dish is off sale, with its price and stock.
        AppFlow.tap(dashboard.binding.panel2Layout5);
        DelicacyDishesListActivity dishes = AppFlow.open(DelicacyDishesListActivity.class);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            return dishes.binding.recyclerView.getChildCount() == 1;
        });
        assertEquals("上架", dishes.binding.actionBtn1.getText().toString());
        // The bulk 上架 button exists but stays hidden until manage mode is entered.
        assertFalse(dishes.binding.actionBtn1.isShown()); // outside the manage mode
        View row = dishes.binding.recyclerView.getChildAt(0);
        assertTrue(AppFlow.shows(row, "酸菜鱼"));
        // While off sale, the row shows the down status and item_btn3 as its on-sale button, with
        // item_btn4 gone.
        TextView status = row.findViewById(R.id.item_status);
        assertEquals(dishes.getString(R.string.delicacy_dishes_down), status.getText().toString());
        Button onSale = row.findViewById(R.id.item_btn3);
        assertEquals(View.VISIBLE, onSale.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.item_btn4).getVisibility());

        // Put on sale from the row: the server has it on sale and the row says so.
        AppFlow.tap(onSale);
        // The server switches marketEnable to UPPER first; the row is then redrawn with the upper
        // status.
        AppFlow.waitFor(() -> "UPPER".equals(StoreManageRoutes.dish(server, dishId).get("marketEnable").getAsString()));
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            TextView shown = dishes.binding.recyclerView.getChildAt(0).findViewById(R.id.item_status);
            return dishes.getString(R.string.delicacy_dishes_upper).contentEquals(shown.getText());
        });
        View shelved = dishes.binding.recyclerView.getChildAt(0);
        // Once on sale, the two buttons swap: item_btn4 shows and item_btn3 is gone.
        assertEquals(View.VISIBLE, shelved.findViewById(R.id.item_btn4).getVisibility());
        assertEquals(View.GONE, shelved.findViewById(R.id.item_btn3).getVisibility());

        // Its stock, set in the spec dialog the row's stock button opens.
        AppFlow.tap(shelved.findViewById(R.id.item_btn2));
        // The dialog builds one DishesSpecItem3 per SKU, which is one here, and fills it with the
        // stored stock of 5.
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            return dishes.specDialog != null && dishes.specDialog.specContainer != null
                    && dishes.specDialog.specContainer.getChildCount() == 1;
        });
        DishesSpecItem3 spec = (DishesSpecItem3) dishes.specDialog.specContainer.getChildAt(0);
        assertEquals("5", spec.editText.getText().toString());
        spec.editText.setText("12");
        // The dialog's btn_cancel is the tap that sends the new stock; after it the server's
        // quantity reaches 12.
        AppFlow.tap(dishes.specDialog.getDialog().findViewById(R.id.btn_cancel));
        AppFlow.waitFor(() -> StoreManageRoutes.dish(server, dishId).get("quantity").getAsInt() == 12);
        // The row's amount text is rebuilt from the delicacy_dishes_amount string with "12".
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            TextView amount = dishes.binding.recyclerView.getChildAt(0).findViewById(R.id.itemAmount);
            return dishes.getString(R.string.delicacy_dishes_amount, "12").contentEquals(amount.getText());
        });
    }
}
