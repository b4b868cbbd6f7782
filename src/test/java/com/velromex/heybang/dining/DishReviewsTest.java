package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateDetailActivity;
import com.velromex.heybang.cate.CateEvaluateListActivity;
import com.velromex.heybang.cate.CatePageListFragment;
import com.velromex.heybang.cate.MealMenuFragment;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.cate.TabCateFragment;
import com.velromex.heybang.framework.repository.model.CateCommentModel;
import com.velromex.heybang.framework.repository.model.MealGoodsModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.ProductDetailBinding;
import app.binding.RefreshListBinding8;
import app.binding.StickyMenuBinding;

/**
 * C3: a dish's reviews: the store's menu → the dish (西湖醋鱼) → its detail shows its reviews →
 * all reviews lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class DishReviewsTest {
    @Test
    public void dishDetailShowsItsReviews() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000131");
        DiningSteps.pickLocation(main, "知味观");
        CatePageListFragment list = (CatePageListFragment) ((TabCateFragment) DiningSteps.dining(main).pages.get(0)).fragments.get(0);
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
        MealMenuFragment menu = meal.cateFragment;
        int row = -1;
        for (int i = 0; i < menu.menuItems.size() && row < 0; i++) {
            Object entity = ((MultiAdapterModel) menu.menuItems.get(i)).getItemEntity();
            if (entity instanceof MealGoodsModel && "西湖醋鱼".equals(((MealGoodsModel) entity).getGoodsName())) {
                row = i;
            }
        }
        tap(((StickyMenuBinding) menu.binding).recyclerView.getLayoutManager().findViewByPosition(row).findViewById(R.id.itemLayout));
        CateDetailActivity detail = open(CateDetailActivity.class);
        ProductDetailBinding ui = detail.binding;
        waitFor(() -> {
            AppFlow.idle(100);
            return ui.panel3Evaluate.getChildCount() > 0;
        });
        assertTrue(detail.detailLoaded);
        assertEquals(2, detail.commentTotal);
        assertTrue(AppFlow.shows(ui.panel3Evaluate, "酸甜适口，鱼很新鲜"));

        tap(ui.panel3Layout);
        CateEvaluateListActivity all = open(CateEvaluateListActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            return all.evaluateList.size() == 2;
        });
        assertEquals("小鹿", ((CateCommentModel) all.evaluateList.get(0)).getNickname());
    }
}
