package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateOrderPaymentActivity;
import com.velromex.heybang.cate.CatePageListFragment;
import com.velromex.heybang.cate.MealMenuFragment;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.cate.TabCateFragment;
import com.velromex.heybang.framework.repository.model.MealGoodsModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.cate.CatePageFragment;
import com.velromex.heybang.cate.SelectAddressActivity;
import com.velromex.heybang.general.SearchMapActivity;
import com.velromex.heybang.main.MainActivity;

import app.binding.MapSearchPageBinding;
import app.binding.RecordListBinding;
import app.binding.RefreshListBinding8;
import app.binding.StickyMenuBinding;
import stubs.server.StubServer;

/** Steps shared by the dining job tests. */
final class DiningSteps {
    private DiningSteps() {
    }

    /** A signed-in start on the dining tab; returns the main screen. */
    static MainActivity openDining(String mobile) throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, mobile);
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem2);
        return main;
    }

    static CatePageFragment dining(MainActivity main) {
        return (CatePageFragment) main.fragments.get(1);
    }

    /**
     * Picks the dining location as a member does: the location label, "search on the map", a
     * keyword that finds one place, that place, confirm. Returns the place's name.
     */
    static String pickLocation(MainActivity main, String keyword) throws Exception {
        tap(dining(main).binding.tabLocationLayout);
        SelectAddressActivity select = open(SelectAddressActivity.class);
        tap(((RecordListBinding) select.binding).panel1Action);
        SearchMapActivity map = open(SearchMapActivity.class);
        String title = searchOnMap(map, keyword);

        deliver(map, select);
        assertTrue(select.isFinishing());
        deliver(select, main);
        return title;
    }

    /** On the map search page: a keyword that finds one place, that place, confirm. Returns its name. */
    static String searchOnMap(SearchMapActivity map, String keyword) throws Exception {
        MapSearchPageBinding ui = (MapSearchPageBinding) map.binding;
        ui.searchBar.editText.setText(keyword);
        ui.searchBar.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> map.poiList.size() == 1);
        AppFlow.idle(100);
        tap(ui.recyclerView.getChildAt(0));
        String title = map.selectedPoi.getTitle();
        tap(ui.appbar.appbarText);
        assertTrue(map.isFinishing());
        return title;
    }

    /** From the dining tab: picks the location and opens the nearest store (湖滨小馆), its menu loaded. */
    static OrderMealActivity openNearestStore(MainActivity main) throws Exception {
        pickLocation(main, "知味观");
        CatePageListFragment list = (CatePageListFragment) ((TabCateFragment) dining(main).pages.get(0)).fragments.get(0);
        waitFor(() -> {
            AppFlow.idle(100);
            return !list.items.isEmpty();
        });
        AppFlow.idle(100);
        tap(((RefreshListBinding8) list.binding).recyclerView.getChildAt(0));
        OrderMealActivity meal = open(OrderMealActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.cateFragment != null && !meal.cateFragment.menuItems.isEmpty();
        });
        AppFlow.idle(100);
        return meal;
    }

    /** The menu's row of the dish, scrolled into view. */
    static View dishRow(OrderMealActivity meal, String dishName) {
        MealMenuFragment menu = meal.cateFragment;
        int row = -1;
        for (int i = 0; i < menu.menuItems.size() && row < 0; i++) {
            Object entity = ((MultiAdapterModel) menu.menuItems.get(i)).getItemEntity();
            if (entity instanceof MealGoodsModel && dishName.equals(((MealGoodsModel) entity).getGoodsName())) {
                row = i;
            }
        }
        ((StickyMenuBinding) menu.binding).recyclerView.scrollToPosition(row);
        AppFlow.idle(100);
        return ((StickyMenuBinding) menu.binding).recyclerView.getLayoutManager().findViewByPosition(row);
    }

    /**
     * From the dining tab: picks the location, opens the nearest store (湖滨小馆) and puts one
     * dish into its cart with the dish's plus button. Returns the store's screen.
     */
    static OrderMealActivity orderDish(MainActivity main, String dishName) throws Exception {
        OrderMealActivity meal = openNearestStore(main);
        tap(dishRow(meal, dishName).findViewById(R.id.plusGoodsView));
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.cartModel != null && !meal.cartModel.getCartSkuListNonNull().isEmpty();
        });
        return meal;
    }

    /** From the store's screen with a filled cart: its checkout, once the cart is loaded there. */
    static CateOrderPaymentActivity checkOut(OrderMealActivity meal) throws Exception {
        tap(meal.findViewById(R.id.actionBtn));
        CateOrderPaymentActivity checkout = open(CateOrderPaymentActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            return checkout.cart != null;
        });
        return checkout;
    }

    /** Hands the place the finished screen returned to the screen that started it. */
    static void deliver(Activity from, Activity to) {
        Intent result = shadowOf(from).getResultIntent();
        assertNotNull(result.getSerializableExtra("param1"));
        Intent started = shadowOf(to).peekNextStartedActivityForResult() != null
                ? shadowOf(to).getNextStartedActivityForResult().intent : new Intent();
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), result);
        AppFlow.idle(0);
    }
}
