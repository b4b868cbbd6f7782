/*
 * Opens the drinks page for a member with 60 consumed at one store, through DrinksSteps. It then
 * walks the three linked pages: the consumption records, the store's prize strip where a reached
 * prize is claimed through a confirm dialog, and the reward records. Along the way it checks
 * layout order by window position, and it checks results against the stub DrinksRoutes, keyed by
 * the session's user id.
 */
package com.velromex.heybang.drinks;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.component2.view.DrinksPrizeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.HeaderListBinding;
import app.binding.MultiPanelBinding;
import app.binding.RefreshListBinding3;
import app.helper.SessionStore;
import stubs.server.DrinksRoutes;

/**
 * D2: the drinks a member's dining consumption has reached, store by store, the consumption
 * records, claiming a reached prize, and the reward records.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimDrinksTest {
    @Test
    public void reachedDrinksAndRecordsAreShown() throws Exception {
        ReceiveDrinksActivity drinks = DrinksSteps.openReceiveDrinks("13900002101", 60);
        HeaderListBinding ui = (HeaderListBinding) drinks.binding;
        waitFor(() -> {
            AppFlow.idle(100);
            return drinks.situationList.size() == 1 && ui.recyclerView.getChildCount() == 1;
        });
        // Window positions check that the tab button sits below the top and that the list starts
        // at or below the button's bottom edge.
        int[] tabs = new int[2], list = new int[2];
        ui.actionBtn1.getLocationInWindow(tabs);
        ui.recyclerView.getLocationInWindow(list);
        assertTrue(tabs[1] > 0 && list[1] >= tabs[1] + ui.actionBtn1.getHeight());
        // 60 consumed: the 50 lemon tea is reached, so the next prize is the 120 milk tea
        assertEquals(DrinksSteps.STORE, drinks.situationList.get(0).getStoreId());
        assertEquals("龙井奶茶", drinks.situationList.get(0).getPrizeName());
        assertTrue(AppFlow.shows(ui.recyclerView.getChildAt(0), "湖滨小馆"));
        // The empty-state view stays hidden while a row is present.
        assertFalse(ui.stateView.isShown());

        assertEquals("消费记录", ui.actionBtn1.getText().toString());
        tap(ui.actionBtn1);
        ConsumptionRecordActivity records = open(ConsumptionRecordActivity.class);
        waitFor(() -> {
            AppFlow.idle(100);
            return records.recordList.size() == 1
                    && ((RefreshListBinding3) records.binding).recyclerView.getChildCount() == 1;
        });
        assertTrue(AppFlow.shows(((RefreshListBinding3) records.binding).recyclerView, "西湖醋鱼"));
        assertFalse(((RefreshListBinding3) records.binding).stateView.isShown());

        // The store's prizes: the lemon tea is reached and claimed
        tap(ui.recyclerView.getChildAt(0));
        ExchangeDrinksActivity exchange = open(ExchangeDrinksActivity.class);
        MultiPanelBinding strip = (MultiPanelBinding) exchange.binding;
        waitFor(() -> {
            AppFlow.idle(100);
            // Six prize items are expected in the strip, with the lemon tea as the first.
            return exchange.prizes != null && strip.panel1Layout2.getChildCount() == 6;
        });
        assertFalse(strip.stateView.isShown());
        DrinksPrizeItem lemonTea = (DrinksPrizeItem) strip.panel1Layout2.getChildAt(0);
        tap(lemonTea.actionButton);
        // This wait does not idle; it only checks that the confirm dialog's positive button exists
        // and is shown.
        waitFor(() -> exchange.dialog != null && exchange.dialog.positiveButton != null
                && exchange.dialog.positiveButton.isShown());
        tap(exchange.dialog.positiveButton);
        String memberId = SessionStore.getUserId();
        waitFor(() -> {
            AppFlow.idle(100);
            // currentAmount becomes 10.0 after the claim, matching the balance the stub server
            // records for the member.
            return exchange.currentAmount == 10.0;
        });
        // One reward and a balance of 10.0 on the stub server confirm the claim reached it.
        assertEquals(1, DrinksRoutes.rewards(memberId).size());
        assertEquals(10.0, DrinksRoutes.balance(memberId), 0.001);

        // ... and listed in the reward records
        assertEquals("奖励记录", strip.actionBtn.getText().toString());
        tap(strip.actionBtn);
        RewardRecordActivity rewards = open(RewardRecordActivity.class);
        RefreshListBinding3 rewardList = (RefreshListBinding3) rewards.binding;
        waitFor(() -> {
            AppFlow.idle(100);
            return rewards.items.size() == 1 && rewardList.recyclerView.getChildCount() == 1;
        });
        assertTrue(AppFlow.shows(rewardList.recyclerView, "柠檬红茶"));
        View row = rewardList.recyclerView.getChildAt(0);
        int[] store = new int[2], prize = new int[2];
        row.findViewById(com.velromex.heybang.R.id.itemName).getLocationInWindow(store);
        row.findViewById(com.velromex.heybang.R.id.itemText).getLocationInWindow(prize);
        // Within a reward row, the prize text must start at or below the bottom of the store name.
        assertTrue(prize[1] >= store[1] + row.findViewById(com.velromex.heybang.R.id.itemName).getHeight());
    }
}
