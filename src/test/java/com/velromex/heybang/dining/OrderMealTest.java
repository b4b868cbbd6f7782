package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.cate.CatePageListFragment;
import com.velromex.heybang.cate.MealMenuFragment;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.MealGoodsModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;

import android.view.View;
import com.velromex.heybang.cate.TabCateFragment;
import com.velromex.heybang.drinks.ExchangeDrinksActivity;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.StickyMenuBinding;
import app.helper.SessionStore;
import stubs.server.DiningRoutes;
import stubs.server.DrinksRoutes;

/** C3: a nearby restaurant is opened, its menu shown, and a dish put into the store cart, taken out again, put back and cleared. */
@RunWith(RobolectricTestRunner.class)
public class OrderMealTest {
    @Test
    public void dishGoesIntoTheStoreCart() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000104");
        DrinksRoutes.recordExpense(SessionStore.getUserId(), "1800000000000000101", "湖滨小馆", "D0104", 75, "西湖醋鱼");
        DiningSteps.pickLocation(main, "知味观");
        CatePageListFragment list = (CatePageListFragment) ((TabCateFragment) DiningSteps.dining(main).pages.get(0)).fragments.get(0);
        waitFor(() -> {
            AppFlow.idle(100);
            return !list.items.isEmpty();
        });
        AppFlow.idle(100);
        assertTrue(AppFlow.shows(list.getView(), "湖滨小馆"));
        assertFalse(((app.binding.RefreshListBinding8) list.binding).stateText2.isShown());
        tap(((app.binding.RefreshListBinding8) list.binding).recyclerView.getChildAt(0)); // the nearest store
        OrderMealActivity meal = open(OrderMealActivity.class);
        assertEquals("去结算", meal.binding.actionBtn.getText().toString());
        assertEquals("1800000000000000101", meal.storeId);
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.cateFragment != null && !meal.cateFragment.menuItems.isEmpty();
        });
        AppFlow.idle(100);
        assertTrue(AppFlow.shows(meal.cateFragment.getView(), "西湖醋鱼"));
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.claimPrizeModel != null; // asked for once the cart is shown
        });
        assertFalse(meal.binding.actionBtn.isShown()); // the cart is empty
        // 75 consumed toward the 120 milk tea: 45 still to spend
        assertTrue(meal.binding.dragLayout.isShown());
        assertEquals("再消费¥45可得龙井奶茶", meal.binding.dragText.getText().toString());
        // The drinks entry over the menu (icon and word) opens the store's drinks prizes.
        assertTrue(meal.binding.dragIcon.isShown() && meal.binding.dragIcon.getWidth() > 0 && meal.binding.dragIcon.getHeight() > 0);
        tap(meal.binding.dragGuide);
        assertEquals("1800000000000000101", AppFlow.nextStarted(ExchangeDrinksActivity.class).getSerializableExtra("param1"));

        // The plus button of the first dish puts one into the cart, kept by the server.
        MealMenuFragment menu = meal.cateFragment;
        int row = -1;
        for (int i = 0; i < menu.menuItems.size() && row < 0; i++) {
            Object entity = ((MultiAdapterModel) menu.menuItems.get(i)).getItemEntity();
            if (entity instanceof MealGoodsModel && "西湖醋鱼".equals(((MealGoodsModel) entity).getGoodsName())) {
                row = i;
            }
        }
        View dish = ((StickyMenuBinding) menu.binding).recyclerView.getLayoutManager().findViewByPosition(row);
        tap(dish.findViewById(R.id.plusGoodsView));
        String memberId = SessionStore.getUserId();
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.cartModel != null && !meal.cartModel.getCartSkuListNonNull().isEmpty();
        });
        assertEquals(1, DiningRoutes.cartCount(memberId, "1800000000000000101", "180000000000000010101"));
        assertEquals(58.0, meal.cartModel.getTotalPrice(), 0.001);
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.claimPrizeModel.getAmount() == 0; // 75 + 58 in the cart reach the 120
        });
        assertEquals("已领取龙井奶茶", meal.binding.dragText.getText().toString());

        // The cart sheet lists it; its minus button takes the last portion out again.
        Thread.sleep(600); // the app drops a second tap within 500 ms of wall-clock time
        tap(meal.findViewById(R.id.bottomLayout));
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.cartDialog.skuRecyclerView != null && meal.cartDialog.skuRecyclerView.getChildCount() == 1;
        });
        tap(meal.cartDialog.skuRecyclerView.getChildAt(0).findViewById(R.id.item_btn2));
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.cartModel.getCartSkuListNonNull().isEmpty();
        });
        assertEquals(0, DiningRoutes.cartCount(memberId, "1800000000000000101", "180000000000000010101"));

        // Put back, the sheet's clear view empties the store's cart on the server.
        tap(((StickyMenuBinding) menu.binding).recyclerView.getLayoutManager().findViewByPosition(row).findViewById(R.id.plusGoodsView));
        waitFor(() -> {
            AppFlow.idle(100);
            return !meal.cartModel.getCartSkuListNonNull().isEmpty();
        });
        tap(meal.findViewById(R.id.bottomLayout));
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.cartDialog.isAdded() && meal.cartDialog.skuRecyclerView != null && meal.cartDialog.skuRecyclerView.getChildCount() == 1;
        });
        tap(meal.cartDialog.getView().findViewById(R.id.clearCartItemLayout));
        waitFor(() -> {
            AppFlow.idle(100);
            return meal.cartModel.getCartSkuListNonNull().isEmpty();
        });
        assertEquals(0, DiningRoutes.cartCount(memberId, "1800000000000000101", "180000000000000010101"));
        assertFalse(meal.cartDialog.isAdded());
    }
}
