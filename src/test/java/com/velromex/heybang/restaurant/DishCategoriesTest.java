/*
 * Drives a restaurant owner's dish publishing screens in Robolectric against a stub server,
 * checking both what the screens show and what the server ends up holding. Each test first calls
 * openDishPublishing, which sets every field below; the test then reads those fields. Server state
 * is polled through StoreManageRoutes (labels, groupsOf) inside waitFor, and layout is checked
 * through on-window positions. Screens started for a result are built by hand from the captured
 * intent, and their result is routed back with shadowOf(...).receiveResult.
 */
package com.velromex.heybang.restaurant;

import static com.velromex.heybang.AppFlow.idle;
import static com.velromex.heybang.AppFlow.nextStarted;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.settled.StoreEntryActivity;
import com.velromex.heybang.settled.cate.AddDishesGroupingCateActivity;
import com.velromex.heybang.settled.cate.DelicacyDishesListActivity;
import com.velromex.heybang.settled.cate.DelicacyManageFragment;
import com.velromex.heybang.settled.cate.DeliverDishesActivity;
import com.velromex.heybang.settled.cate.DishesCategoryActivity;
import com.velromex.heybang.settled.cate.DishesGroupingActivity;
import com.velromex.heybang.settled.cate.EditDishesGroupingActivity;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;
import com.velromex.heybang.settled.cate.SearchDishesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.StoreManageRoutes;
import stubs.server.StubServer;

/**
 * B3: the owner of an approved restaurant keeps its dish categories (listed, one added, one
 * renamed, one deleted) and its combo groups (one created with a dish picked into it, then
 * deleted), from the dashboard's dish publishing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DishCategoriesTest {
    /**
     * All five fields stay null until openDishPublishing runs, so each test has to call it before
     * touching them.
     */
    private StubServer server;
    private String storeId;
    private DeliverDishesActivity deliver;
    private DelicacyManageFragment dashboard;
    private String memberId;

    /**
     * Sets up a new owner on the dish publishing screen; the mobile also becomes the store's
     * contact phone in the application form.
     */
    private void openDishPublishing(String mobile) throws Exception {
        server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, mobile);
        memberId = member.get("id").getAsString();
        JsonObject form = new JsonObject();
        form.addProperty("goodsModelType", "PRIVATE_HOME");
        form.addProperty("storeName", "巷口私房菜");
        form.addProperty("linkName", "钱老板");
        form.addProperty("linkPhone", mobile);
        // The application is filed straight into the stub store, and review with true approves it;
        // the store id comes from the review's result.
        StoreManageRoutes.fileApplication(server.store, member, form);
        storeId = StoreManageRoutes.review(server, member.get("id").getAsString(), "PRIVATE_HOME", true)
                .get("storeId").getAsString();
        JsonObject dish = new JsonObject();
        dish.addProperty("goodsName", "白切鸡");
        dish.addProperty("goodsType", "PHYSICAL_GOODS");
        dish.addProperty("price", 42.0);
        dish.addProperty("release", true);
        // One released dish is created and audited, so the combo picker later lists exactly one
        // row, "白切鸡", and the dish list starts with it.
        String dishId = StoreManageRoutes.createDish(server, member.get("id").getAsString(), dish).get("id").getAsString();
        StoreManageRoutes.auditDish(server, dishId, true);

        // menuItem5 and then actionLayout1 lead to StoreEntryActivity, whose panel2Text opens
        // MyDelicacyActivity.
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        tap(main.findViewById(R.id.actionLayout1));
        StoreEntryActivity entry = open(StoreEntryActivity.class);
        tap(entry.binding.panel2Text);
        MyDelicacyActivity mine = open(MyDelicacyActivity.class);
        // Page 2 of the pager is the dashboard, so the fragment at index 2 is only cast once the
        // pager has settled there.
        waitFor(() -> mine.binding.viewPager.getCurrentItem() == 2);
        dashboard = (DelicacyManageFragment) mine.fragments.get(2);
        // Waits for storeBusiness so the dashboard's store data has arrived before its panel is
        // tapped.
        waitFor(() -> dashboard.storeBusiness != null);
        tap(dashboard.binding.panel2Layout4);
        deliver = open(DeliverDishesActivity.class);
    }

    /**
     * Collects each label's labelName in order; an empty array gives an empty list, so the
     * contains checks keep polling until the server has the label.
     */
    private static List<String> names(JsonArray labels) {
        List<String> names = new java.util.ArrayList<>();
        labels.forEach(label -> names.add(label.getAsJsonObject().get("labelName").getAsString()));
        return names;
    }

    @Test
    public void ownerAddsRenamesAndDeletesCategories() throws Exception {
        openDishPublishing("13700000251");
        tap(deliver.binding.panel3Layout);
        DishesCategoryActivity categories = open(DishesCategoryActivity.class);
        // The store's categories are listed.
        waitFor(() -> {
            idle(100);
            return categories.binding.recyclerView.getChildCount() == 2;
        });
        assertTrue(shows(categories.binding.recyclerView, "招牌菜"));
        // The add entry sits at the bottom, below the app bar and the categories, on the window.
        int[] bar = new int[2], btn = new int[2];
        categories.binding.appbar.getLocationInWindow(bar);
        categories.binding.actionLayout.getLocationInWindow(btn);
        // The button's top must be at or below the app bar's bottom, and its bottom within the
        // window; e.g. with the bar at y=0 and 56 tall, btn[1] must be at least 56.
        assertTrue(btn[1] >= bar[1] + categories.binding.appbar.getHeight() && btn[1] + categories.binding.actionLayout.getHeight() <= categories.getWindow().getDecorView().getHeight());

        // A new one, named in the edit dialog.
        tap(categories.binding.actionLayout);
        // nameEdit is only set once the dialog's view exists, so waiting on it keeps the setText
        // calls from failing on null.
        waitFor(() -> categories.editDialog != null && categories.editDialog.nameEdit != null);
        categories.editDialog.nameEdit.setText("凉拌菜");
        categories.editDialog.sortEdit.setText("3");
        tap(categories.editDialog.getView().findViewById(R.id.btn_positive));
        // The server is checked first; the list is then expected to grow from two rows to three.
        waitFor(() -> names(StoreManageRoutes.labels(server, storeId)).contains("凉拌菜"));
        waitFor(() -> {
            idle(100);
            return categories.binding.recyclerView.getChildCount() == 3;
        });

        // Renamed from its row: the dialog opens with the category's name.
        View row = null;
        // The loop keeps the last matching row; if none shows "家常菜", row stays null and
        // assertNotNull stops the test.
        for (int i = 0; i < categories.binding.recyclerView.getChildCount(); i++) {
            if (shows(categories.binding.recyclerView.getChildAt(i), "家常菜")) {
                row = categories.binding.recyclerView.getChildAt(i);
            }
        }
        assertNotNull(row);
        assertEquals("编辑", ((android.widget.TextView) row.findViewById(R.id.itemBtn)).getText().toString());
        tap(row.findViewById(R.id.itemBtn));
        waitFor(() -> {
            idle(100);
            // The same editDialog field is reused, so isAdded confirms it was shown again;
            // contentEquals compares against the edit's CharSequence text.
            return categories.editDialog.isAdded() && "家常菜".contentEquals(categories.editDialog.nameEdit.getText());
        });
        categories.editDialog.nameEdit.setText("家常小炒");
        tap(categories.editDialog.getView().findViewById(R.id.btn_positive));
        waitFor(() -> names(StoreManageRoutes.labels(server, storeId)).contains("家常小炒"));
        waitFor(() -> {
            idle(100);
            return shows(categories.binding.recyclerView, "家常小炒");
        });

        // Deleted after its confirmation.
        View first = null;
        for (int i = 0; i < categories.binding.recyclerView.getChildCount(); i++) {
            if (shows(categories.binding.recyclerView.getChildAt(i), "招牌菜")) {
                first = categories.binding.recyclerView.getChildAt(i);
            }
        }
        assertNotNull(first);
        // itemIcon is the row's delete entry, which first raises confirmDialog.
        tap(first.findViewById(R.id.itemIcon));
        idle(100);
        assertNotNull(categories.confirmDialog);
        assertEquals("温馨提示", categories.confirmDialog.headlineView.getText().toString());
        // secondaryButton is the one that confirms, as the wait below shows by the label leaving
        // the server.
        tap(categories.confirmDialog.secondaryButton);
        waitFor(() -> !names(StoreManageRoutes.labels(server, storeId)).contains("招牌菜"));
        waitFor(() -> {
            idle(100);
            // Three rows minus the deleted one leaves two.
            return categories.binding.recyclerView.getChildCount() == 2;
        });
        tap(categories.binding.appbar.rightText); // 完成
        assertTrue(categories.isFinishing());
    }

    @Test
    public void ownerCreatesComboGroupWithDishAndDeletesIt() throws Exception {
        openDishPublishing("13700000252");
        tap(deliver.binding.panel4Layout);
        DishesGroupingActivity groups = open(DishesGroupingActivity.class);
        // Gives the group screen time to load and lay out before window positions are read.
        idle(1500);
        // The bottom bar sits at the bottom, below the app bar and the groups, on the window.
        int[] bar = new int[2], btn = new int[2];
        groups.binding.appbar.getLocationInWindow(bar);
        groups.binding.actionBtn.getLocationInWindow(btn);
        assertTrue(btn[1] >= bar[1] + groups.binding.appbar.getHeight() && btn[1] + groups.binding.actionBtn.getHeight() <= groups.getWindow().getDecorView().getHeight());

        // A new group: its name, how many to choose, and a dish picked from the store's dishes.
        tap(groups.findViewById(R.id.floating_action_button));
        // For a new group, the add-dish entry is the state layout's panelBtn, and stateView stays
        // hidden.
        EditDishesGroupingActivity edit = open(EditDishesGroupingActivity.class);
        assertEquals("添加菜品", ((android.widget.TextView) edit.findViewById(R.id.panelBtn)).getText().toString());
        assertFalse(edit.binding.stateView.isShown());
        edit.binding.panelEdit1.setText("主食任选");
        edit.binding.panelEdit2.setText("1");
        tap(edit.findViewById(R.id.panelBtn)); // the state layout's 添加菜品 (actionText is hidden for a new group)
        // Captures the started intent, so the picker can be built from it and its result routed
        // back to the same request at the receiveResult call.
        Intent request = nextStarted(AddDishesGroupingCateActivity.class);
        AddDishesGroupingCateActivity pick = Robolectric.buildActivity(AddDishesGroupingCateActivity.class, request).setup().get();
        waitFor(() -> {
            idle(100);
            return pick.binding.recyclerView.getChildCount() == 1;
        });
        assertTrue(shows(pick.binding.recyclerView, "白切鸡"));
        assertFalse(pick.binding.stateView.isShown());
        // A width above zero shows that the count control is laid out and visible.
        assertTrue(pick.binding.recyclerView.getChildAt(0).findViewById(R.id.item_add).getWidth() > 0); // its count's + (and −)
        // Tapping the row's itemIcon picks the dish before 确定 hands it back.
        tap(pick.binding.recyclerView.getChildAt(0).findViewById(R.id.itemIcon));
        assertEquals("确定", ((TextView) pick.findViewById(R.id.actionBtn)).getText().toString());
        // 确定 sits in the bottom bar, below the app bar and the dishes, on the window.
        int[] pickBar = new int[2], pickBtn = new int[2];
        pick.binding.appbar.getLocationInWindow(pickBar);
        pick.binding.actionBtn.getLocationInWindow(pickBtn);
        assertTrue(pickBtn[1] >= pickBar[1] + pick.binding.appbar.getHeight() && pickBtn[1] + pick.binding.actionBtn.getHeight() <= pick.getWindow().getDecorView().getHeight());
        tap(pick.findViewById(R.id.actionBtn));
        assertTrue(pick.isFinishing());
        // Feeds the picker's result intent to the edit screen, which then lists the one picked
        // dish in itemLayout.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals(1, edit.binding.itemLayout.getChildCount());
        idle(100);
        assertTrue(edit.binding.itemLayout.getChildAt(0).findViewById(R.id.mAdd).getWidth() > 0); // the dish's + (and −)
        assertEquals("删除", ((TextView) edit.binding.itemLayout.getChildAt(0).findViewById(R.id.itemBtn)).getText().toString());
        assertEquals("添加", edit.binding.actionBtn.getText().toString());
        // Saving must produce one group on the server, holding one combo item.
        tap(edit.binding.actionBtn);
        waitFor(() -> StoreManageRoutes.groupsOf(server, storeId).size() == 1
                && StoreManageRoutes.groupsOf(server, storeId).get(0).getAsJsonArray("comboItemsList").size() == 1);
        JsonObject group = StoreManageRoutes.groupsOf(server, storeId).get(0);
        assertEquals("主食任选", group.get("name").getAsString());
        assertEquals("白切鸡", group.getAsJsonArray("comboItemsList").get(0).getAsJsonObject().get("goodsName").getAsString());

        // The group list shows it; deleting it asks first.
        waitFor(() -> {
            idle(100);
            return shows(groups.binding.recyclerView, "主食任选");
        });
        // item_btn_2 of the first row is the group's delete button, and it asks for confirmation
        // before deleting.
        assertEquals("删除", ((TextView) groups.binding.recyclerView.getChildAt(0).findViewById(R.id.item_btn_2)).getText().toString());
        tap(groups.binding.recyclerView.getChildAt(0).findViewById(R.id.item_btn_2));
        idle(100);
        assertNotNull(groups.confirmDialog);
        tap(groups.confirmDialog.secondaryButton);
        // An empty group list on the server confirms the deletion.
        waitFor(() -> StoreManageRoutes.groupsOf(server, storeId).isEmpty());
    }

    @Test
    public void ownerSearchesDishesByName() throws Exception {
        openDishPublishing("13700000253");
        // This second dish is neither audited nor released, yet the dish list below is expected to
        // count it together with the first, for two.
        JsonObject other = new JsonObject();
        other.addProperty("goodsName", "番茄炒蛋");
        other.addProperty("goodsType", "PHYSICAL_GOODS");
        StoreManageRoutes.createDish(server, memberId, other);
        // Closes the publishing screen opened during setup, so the dashboard's dish list panel is
        // tapped instead.
        deliver.finish();
        tap(dashboard.binding.panel2Layout5);
        DelicacyDishesListActivity dishes = open(DelicacyDishesListActivity.class);
        waitFor(() -> {
            idle(100);
            return dishes.dataList.size() == 2;
        });

        assertTrue(dishes.binding.searchBar.actionText.getWidth() > 0); // 筛选
        assertTrue(dishes.binding.paginationView.pageItemContainer.getChildAt(0).findViewById(R.id.itemLayout).getWidth() > 0); // a page tab
        // The search screen hands its form back; the list shows only the matching dish.
        tap(dishes.binding.searchBar.searchView);
        // Same hand-built pattern as the combo picker: the search screen's result is fed back
        // under the captured request.
        Intent request = nextStarted(SearchDishesActivity.class);
        SearchDishesActivity search = Robolectric.buildActivity(SearchDishesActivity.class, request).setup().get();
        search.binding.searchBar.setEditText("番茄");
        assertTrue(search.binding.searchBar.editView.getHeight() > 0 && search.binding.searchBar.icon.getWidth() > 0); // field, back
        assertEquals("搜索", search.binding.actionBtn2.getText().toString());
        tap(search.findViewById(R.id.actionBtn2));
        assertTrue(search.isFinishing());
        shadowOf(dishes).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        waitFor(() -> {
            idle(100);
            return dishes.dataList.size() == 1;
        });
        assertTrue(shows(dishes.binding.recyclerView.getChildAt(0), "番茄炒蛋"));
        // The dish list keeps the returned search text as its name filter, which is why only
        // "番茄炒蛋" remains.
        assertEquals("番茄", dishes.filterGoodsName);
    }
}
