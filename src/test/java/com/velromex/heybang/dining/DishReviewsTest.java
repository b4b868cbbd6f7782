/*
 * Opens a dish's detail from the nearest store's menu without ordering, and checks its picture
 * gallery, its review count and one review's text. It then opens the full review list and expects
 * the same two reviews. Its first review's nickname is asserted too.
 */
package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateDetailActivity;
import com.velromex.heybang.cate.CateEvaluateListActivity;
import com.velromex.heybang.cate.OrderMealActivity;
import com.velromex.heybang.framework.repository.model.CateCommentModel;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.ProductDetailBinding;

/**
 * C3: a dish's reviews: the store's menu → the dish (西湖醋鱼) → its detail shows its pictures
 * and its reviews → all reviews lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class DishReviewsTest {
    @Test
    public void dishDetailShowsItsReviews() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000131");
        OrderMealActivity meal = DiningSteps.openNearestStore(main);
        // Tapping the row body, not its plus button, opens the detail instead of adding to the
        // cart.
        tap(DiningSteps.dishRow(meal, "西湖醋鱼").findViewById(R.id.itemLayout));
        CateDetailActivity detail = open(CateDetailActivity.class);
        ProductDetailBinding ui = detail.binding;
        waitFor(() -> {
            AppFlow.idle(100);
            // Reviews load apart from the detail, so the wait is on the review panel having
            // children.
            return ui.panel3Evaluate.getChildCount() > 0;
        });
        assertTrue(detail.detailLoaded);
        assertEquals(3, detail.imageUrls.size()); // the dish's gallery, counted in its head
        // The counter starts at the first of the three pictures.
        assertEquals("1/3", ui.headLayout.bannerCounter.getText().toString());
        assertEquals(2, detail.commentTotal);
        assertTrue(AppFlow.shows(ui.panel3Evaluate, "酸甜适口，鱼很新鲜"));

        AppFlow.scrollTo(ui.panel3Layout); // below the dish's pictures
        tap(ui.panel3Layout);
        CateEvaluateListActivity all = open(CateEvaluateListActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            // The full list holds the same count as the detail's commentTotal.
            return all.evaluateList.size() == 2;
        });
        assertEquals("小鹿", ((CateCommentModel) all.evaluateList.get(0)).getNickname());
    }
}
