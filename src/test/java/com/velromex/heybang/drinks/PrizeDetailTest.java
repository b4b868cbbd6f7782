package com.velromex.heybang.drinks;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.component.EnhanceBanner;
import com.velromex.heybang.framework.component2.view.DrinksPrizeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.HeaderListBinding;
import app.binding.MultiPanelBinding;
import app.binding.VideoDetailBinding;

/**
 * D3: a store's drinks prize opens in its detail screen from the prize strip: the prize's name
 * and its image page in the head banner.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizeDetailTest {
    @Test
    public void prizeDetailShowsPrizeAndImage() throws Exception {
        ReceiveDrinksActivity drinks = DrinksSteps.openReceiveDrinks("13900002301", 20);
        HeaderListBinding list = (HeaderListBinding) drinks.binding;
        waitFor(() -> {
            AppFlow.idle(100);
            return list.recyclerView.getChildCount() == 1;
        });
        tap(list.recyclerView.getChildAt(0));
        ExchangeDrinksActivity exchange = open(ExchangeDrinksActivity.class);
        MultiPanelBinding ui = (MultiPanelBinding) exchange.binding;
        waitFor(() -> {
            AppFlow.idle(100);
            return exchange.prizes != null && ui.panel1Layout2.getChildCount() == 6;
        });
        // The consumed total heads the screen; its tap opens the consumption records.
        assertEquals("累计消费 20.00元", ui.actionText.getText().toString());
        tap(ui.actionBadge);
        AppFlow.nextStarted(ConsumptionRecordActivity.class);
        // Each prize shows itemWidth of content at its place in the strip; the third's detail opens.
        for (int i = 0; i < 3; i++) {
            DrinksPrizeItem prize = (DrinksPrizeItem) ui.panel1Layout2.getChildAt(2 * i);
            assertEquals(exchange.itemWidth, prize.getWidth() - prize.getPaddingLeft() - prize.getPaddingRight());
            assertTrue(prize.actionButton.getWidth() > 0 && prize.findViewById(com.velromex.heybang.R.id.itemLayout).getWidth() > 0);
        }
        DrinksPrizeItem third = (DrinksPrizeItem) ui.panel1Layout2.getChildAt(4);
        tap(third.findViewById(com.velromex.heybang.R.id.itemLayout));

        DrinksDetailActivity detail = open(DrinksDetailActivity.class);
        VideoDetailBinding binding = detail.binding;
        EnhanceBanner banner = binding.headLayout.banner;
        waitFor(() -> {
            AppFlow.idle(100);
            return detail.prizeDetail != null && banner.getCount() == 1;
        });
        assertEquals("桂花酒酿", binding.panel1Title.getText().toString());
        // The banner sits below the app bar, the title below the banner (they were stacked at the top).
        int[] bar = new int[2], head = new int[2], title = new int[2];
        binding.appbar.getLocationInWindow(bar);
        binding.headLayout.getLocationInWindow(head);
        binding.panel1Title.getLocationInWindow(title);
        assertTrue(head[1] >= bar[1] + binding.appbar.getHeight() && title[1] >= head[1] + binding.headLayout.getHeight());
        assertEquals(1, banner.pageViews.size());
        assertTrue(banner.getCurrentView() instanceof ImageView);
    }
}
