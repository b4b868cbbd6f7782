package com.velromex.heybang.drinks;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.component2.view.DrinksPrizeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.HeaderListBinding;
import app.binding.MultiPanelBinding;
import app.binding.NavigationPanelBinding;
import app.binding.PrizeResultBinding;
import com.alipay.sdk.app.PayTask;
import stubs.server.DiningRoutes;
import stubs.server.StubServer;
import stubs.server.DrinksRoutes;

/**
 * D1: a drinks prize of a store is bought when the consumption does not reach it: the store's
 * prize strip, the prize's button, "buy it", the prize order's payment with Alipay, which the
 * member cancels at the provider: the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangePrizeTest {
    @Test
    public void prizeIsBoughtAndLeftUnpaid() throws Exception {
        ReceiveDrinksActivity drinks = DrinksSteps.openReceiveDrinks("13900002102", 20);
        HeaderListBinding list = (HeaderListBinding) drinks.binding;
        waitFor(() -> {
            AppFlow.idle(100);
            return list.recyclerView.getChildCount() == 1;
        });
        tap(list.recyclerView.getChildAt(0));
        ExchangeDrinksActivity exchange = open(ExchangeDrinksActivity.class);
        MultiPanelBinding ui = (MultiPanelBinding) exchange.binding;
        // the store's three prizes (each with its tip), lowest threshold first
        waitFor(() -> {
            AppFlow.idle(100);
            return exchange.prizes != null && ui.panel1Layout2.getChildCount() == 6;
        });
        assertEquals(20.0, exchange.currentAmount, 0.001);
        DrinksPrizeItem milkTea = (DrinksPrizeItem) ui.panel1Layout2.getChildAt(2); // the second prize
        assertEquals("龙井奶茶", milkTea.nameView.getText().toString());

        // 20 of 120 consumed: the member may buy it instead
        assertEquals("立即兑换", milkTea.actionButton.getText().toString());
        tap(milkTea.actionButton);
        waitFor(() -> exchange.dialog != null && exchange.dialog.positiveButton != null
                && exchange.dialog.positiveButton.isShown());
        tap(exchange.dialog.positiveButton);
        waitFor(() -> {
            AppFlow.idle(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && PayPrizeOrderActivity.class.getName().equals(next.getComponent().getClassName());
        });
        PayPrizeOrderActivity pay = open(PayPrizeOrderActivity.class);
        String sn = pay.orderSn;
        JsonObject order = DrinksRoutes.trade(sn);
        assertNotNull(order);
        assertEquals(18.0, pay.tradeModel.getPayPrice(), 0.001);
        assertEquals(DrinksSteps.STORE, order.get("storeId").getAsString());

        // Alipay: the payment is cancelled at the provider, the prize order stays unpaid
        AppFlow.idle(100);
        assertEquals("ALIPAY", pay.paymentMethod);
        // the order's methods with their words (the wallet isn't one), 立即支付 at the bottom
        NavigationPanelBinding cashier = (NavigationPanelBinding) pay.binding;
        assertFalse(cashier.panelSection4.isShown());
        assertTrue(AppFlow.shows(cashier.panelSection2, "微信支付"));
        tap(cashier.panelSection2);
        assertEquals("WECHAT", pay.paymentMethod);
        assertTrue(AppFlow.shows(cashier.panelSection1, "支付宝支付"));
        tap(cashier.panelSection1);
        assertEquals("ALIPAY", pay.paymentMethod);
        int[] top = new int[2], payBtn = new int[2];
        cashier.appbar.getLocationInWindow(top);
        cashier.actionBtn.getLocationInWindow(payBtn);
        assertTrue(payBtn[1] >= top[1] + cashier.appbar.getHeight()
                && payBtn[1] + cashier.actionBtn.getHeight() <= pay.getWindow().getDecorView().getHeight());
        tap(((NavigationPanelBinding) pay.binding).actionBtn);
        waitFor(() -> {
            AppFlow.idle(100);
            return pay.getString(2131955004).equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals("UNPAID", order.get("payStatus").getAsString());
        assertEquals(0, DrinksRoutes.rewards(app.helper.SessionStore.getUserId()).size());
        assertFalse(pay.isFinishing());

        // Paid the second time: the result's hint counts what is still to spend, 50 - 20 consumed.
        PayTask.payNext(paid -> DiningRoutes.markPaid(StubServer.running(), paid));
        Thread.sleep(600); // the app drops a second tap within 500 ms of wall-clock time
        tap(((NavigationPanelBinding) pay.binding).actionBtn);
        PayPrizeResultActivity result = open(PayPrizeResultActivity.class);
        PrizeResultBinding hint = (PrizeResultBinding) result.binding;
        waitFor(() -> { AppFlow.idle(100); return hint.dragLayout.isShown(); });
        assertEquals("再消费30元可领柠檬红茶", hint.dragText.getText().toString());
        // The drinks entry sits below the app bar and above the buttons, not over them.
        int[] bar = new int[2], entry = new int[2], btn = new int[2];
        hint.appbar.getLocationInWindow(bar);
        hint.dragLayout.getLocationInWindow(entry);
        hint.actionBtn2.getLocationInWindow(btn);
        assertTrue(entry[1] >= bar[1] + hint.appbar.getHeight() && btn[1] >= entry[1] + hint.dragLayout.getHeight());
    }
}
