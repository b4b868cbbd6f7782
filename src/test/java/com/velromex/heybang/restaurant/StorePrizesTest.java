/*
 * Drives the restaurant owner's drinks-prize screens under Robolectric against an in-process stub
 * server. Each test first calls openDrinksManagement, which starts the server, signs a member in,
 * files and approves a store, and records its storeId. The test then seeds prize orders under that
 * id straight into the server, and only after that calls openDrinks, so the first load of the
 * screens already holds those orders. The shared drinks field lets page pull fragments off the
 * drinks screen. payCancelled checks the payment screen that both paths reach and returns it still
 * open. Assertions compare what the screens show with the server's records, read back through
 * StoreManageRoutes.
 */
package com.velromex.heybang.restaurant;

import static com.velromex.heybang.AppFlow.idle;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.scrollTo;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.settled.StoreEntryActivity;
import com.velromex.heybang.settled.cate.CateOrderListFragment;
import com.velromex.heybang.settled.cate.ChangeDrinksDetailActivity;
import com.velromex.heybang.settled.cate.DelicacyManageFragment;
import com.velromex.heybang.settled.cate.DrinksManageActivity;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;
import com.velromex.heybang.settled.cate.PayDrinksOrderActivity;
import com.velromex.heybang.settled.cate.ReplenishDrinksDetailActivity;
import com.velromex.heybang.settled.cate.ReplenishDrinksFragment;
import com.velromex.heybang.settled.cate.ReplenishDrinksOrderShippingInfoActivity;
import com.velromex.heybang.settled.cate.SendDrinksDetailFragment;
import com.velromex.heybang.settled.cate.SendDrinksOrderShippingInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StoreManageRoutes;
import stubs.server.StubServer;

/**
 * B5: the owner of an approved restaurant manages the store's drinks prizes from the dashboard:
 * the prize pool's bond paid (Alipay cancelled: it stays unpaid), a replenishment received with
 * its shipping information, the prize pool received, and a prize change paid for (unpaid too).
 */
@RunWith(RobolectricTestRunner.class)
public class StorePrizesTest {
    /**
     * A new server is started on each call to openDrinksManagement, so each test files its store
     * and orders into its own server.
     */
    private StubServer server;
    /**
     * Taken from the review reply; prize orders are filed under this id.
     */
    private String storeId;
    /**
     * Set by openDrinks; page searches this activity's fragment manager, and the tests tap its tab
     * row.
     */
    private DrinksManageActivity drinks;

    /**
     * Files a PRIVATE_HOME application whose contact phone is the sign-in mobile, then approves it
     * with review(…, true). The second test reads these values back on the replenishment detail:
     * the store name is followed by this phone, and the address path and detail are joined by a
     * space, as in "浙江省,杭州市 湖滨路 3 号".
     */
    private void openDrinksManagement(String mobile) throws Exception {
        server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, mobile);
        JsonObject form = new JsonObject();
        form.addProperty("goodsModelType", "PRIVATE_HOME");
        form.addProperty("storeName", "湖畔茶餐厅");
        form.addProperty("linkName", "孙老板");
        form.addProperty("linkPhone", mobile);
        form.addProperty("storeAddressPath", "浙江省,杭州市");
        form.addProperty("storeAddressDetail", "湖滨路 3 号");
        StoreManageRoutes.fileApplication(server.store, member, form);
        // The approval reply carries the new store's id, which the prize orders must be filed
        // under.
        storeId = StoreManageRoutes.review(server, member.get("id").getAsString(), "PRIVATE_HOME", true)
                .get("storeId").getAsString();
    }

    /**
     * Walks the same taps a user makes to reach the drinks screen. An approved store makes the
     * restaurant entry settle on pager page 2, whose fragment is the dashboard, and storeBusiness
     * must be loaded before the drinks entry is tapped.
     */
    private void openDrinks() throws Exception {
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        tap(main.findViewById(R.id.actionLayout1));
        StoreEntryActivity entry = open(StoreEntryActivity.class);
        tap(entry.binding.panel2Text);
        MyDelicacyActivity mine = open(MyDelicacyActivity.class);
        waitFor(() -> mine.binding.viewPager.getCurrentItem() == 2);
        DelicacyManageFragment dashboard = (DelicacyManageFragment) mine.fragments.get(2);
        waitFor(() -> dashboard.storeBusiness != null);
        tap(dashboard.binding.panel2Layout6);
        drinks = open(DrinksManageActivity.class);
    }

    /**
     * Returns the first fragment the manager currently holds that is of the given type. If none is
     * held, the AssertionError names the missing page instead of failing later on a null.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment page : drinks.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Checks the payment screen: the section on panelSection4 is hidden, and paymentMethod follows
     * each tap, WECHAT then ALIPAY, so ALIPAY is the method the pay tap uses. After the pay tap
     * and a second of idling, the screen has not started finishing; it is returned so the caller
     * can check its order.
     */
    private PayDrinksOrderActivity payCancelled() throws Exception {
        PayDrinksOrderActivity pay = open(PayDrinksOrderActivity.class);
        idle(100);
        // the order's methods with their words (the wallet isn't one), 立即支付 at the bottom
        assertFalse(pay.findViewById(R.id.panelSection4).isShown());
        assertTrue(shows(pay.findViewById(R.id.panelSection2), "微信支付"));
        tap(pay.findViewById(R.id.panelSection2));
        assertEquals("WECHAT", pay.paymentMethod);
        assertTrue(shows(pay.findViewById(R.id.panelSection1), "支付宝支付"));
        tap(pay.findViewById(R.id.panelSection1));
        assertEquals("ALIPAY", pay.paymentMethod);
        // The pay button must sit fully below the app bar and end within the window. For example,
        // with the bar at y 0 and 56 px tall, the button's top must be at least 56 and its bottom
        // no lower than the decor view's height.
        View bar = pay.findViewById(R.id.appbar), btn = pay.findViewById(R.id.actionBtn);
        int[] top = new int[2], at = new int[2];
        bar.getLocationInWindow(top);
        btn.getLocationInWindow(at);
        assertTrue(at[1] >= top[1] + bar.getHeight() && at[1] + btn.getHeight() <= pay.getWindow().getDecorView().getHeight());
        tap(btn);
        idle(1000);
        assertFalse(pay.isFinishing());
        return pay;
    }

    @Test
    public void ownerPaysPrizeBondAndChangeUnpaid() throws Exception {
        openDrinksManagement("13700000261");
        // Both orders are filed before openDrinks, so the first load already lists them: the pool
        // is 20 drinks for 200.0, and the change is 10 for 50.0.
        JsonObject pool = StoreManageRoutes.filePrizeOrder(server, storeId, "storePrize", "TOBEPAY", "柠檬红茶", 20, 200.0);
        JsonObject change = StoreManageRoutes.filePrizeOrder(server, storeId, "updatePrize", "TOBEPAY", "龙井奶茶", 10, 50.0);
        openDrinks();

        // The prize pool waiting for its bond: its number and state, and the pay button.
        SendDrinksDetailFragment send = page(SendDrinksDetailFragment.class);
        // The order arrives asynchronously from the stub server; reading the views before it lands
        // would check an empty page.
        waitFor(() -> send.order != null);
        assertEquals(pool.get("sn").getAsString(), send.binding.panel1Text1.getText().toString());
        assertEquals(View.VISIBLE, send.binding.actionBtn1.getVisibility());
        assertEquals("立即支付", send.binding.actionBtn1.getText().toString());
        assertFalse(send.binding.actionBtn3.isShown()); // "received" only once paid
        tap(send.binding.actionBtn1);
        // The payment screen starts only after a server reply, so the test idles until some
        // activity start is queued. Peeking leaves the start queued for open to pick up.
        waitFor(() -> {
            idle(100);
            return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .peekNextStartedActivity() != null;
        });
        PayDrinksOrderActivity pay = payCancelled();
        // The pool's 200.0 reaches the payment screen as a PRIZE_BOND trade, and after the payment
        // screen closes nothing, the server still has the order as TOBEPAY.
        assertEquals("PRIZE_BOND", pay.orderType);
        assertEquals(200.0, pay.tradeModel.getPayPrice(), 0.001);
        assertEquals("TOBEPAY", StoreManageRoutes.prizeOrder(server, pool.get("id").getAsString()).get("authFlag").getAsString());

        // The change orders' tab: the change opens and is paid for the same way.
        tap(drinks.binding.textPanel.getChildAt(2));
        CateOrderListFragment changes = page(CateOrderListFragment.class);
        // Exactly one row is expected, the single updatePrize order filed above; the row shows the
        // store's name.
        waitFor(() -> {
            idle(100);
            return changes.binding.recyclerView.getChildCount() == 1;
        });
        assertTrue(shows(changes.binding.recyclerView, "湖畔茶餐厅"));
        tap(changes.binding.recyclerView.getChildAt(0));
        ChangeDrinksDetailActivity detail = open(ChangeDrinksDetailActivity.class);
        // The detail loads its model and its one item line asynchronously; both must be present
        // before the number and button are read.
        waitFor(() -> detail.storePrizeModel != null && detail.items.size() == 1);
        assertEquals(change.get("sn").getAsString(), detail.binding.panel1Text1.getText().toString());
        assertFalse(detail.binding.stateView.isShown());
        assertEquals("立即支付", detail.binding.actionBtn.getText().toString());
        tap(detail.binding.actionBtn);
        waitFor(() -> {
            idle(100);
            return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .peekNextStartedActivity() != null;
        });
        PayDrinksOrderActivity payChange = payCancelled();
        // The same payment screen serves the change as an UPDATE_BOND trade, and that order too
        // stays TOBEPAY on the server.
        assertEquals("UPDATE_BOND", payChange.orderType);
        assertEquals("TOBEPAY", StoreManageRoutes.prizeOrder(server, change.get("id").getAsString()).get("authFlag").getAsString());
    }

    /**
     * Covers paid orders, filed as TOBECONFIRM: the pool is 20 drinks with a 200.0 bond, and the
     * replenishment is 30 drinks for 90.0. Both orders are tracked to their shipping information
     * and confirmed as received.
     */
    @Test
    public void ownerReceivesReplenishmentAfterTrackingIt() throws Exception {
        openDrinksManagement("13700000262");
        JsonObject pool = StoreManageRoutes.filePrizeOrder(server, storeId, "storePrize", "TOBECONFIRM", "龙井奶茶", 20, 200.0);
        JsonObject replenish = StoreManageRoutes.filePrizeOrder(server, storeId, "addPrize", "TOBECONFIRM", "柠檬红茶", 30, 90.0);
        openDrinks();

        // The paid prize pool on its way: its shipping information, then received.
        SendDrinksDetailFragment send = page(SendDrinksDetailFragment.class);
        waitFor(() -> send.order != null);
        // A paid pool offers tracking and receipt but no payment, and shows the quota, 400.00,
        // next to the 200.00 bond it was filed with.
        assertEquals(View.VISIBLE, send.binding.actionBtn3.getVisibility());
        assertFalse(send.binding.stateView.isShown());
        assertEquals("查看物流", send.binding.actionBtn2.getText().toString());
        assertEquals("确认收货", send.binding.actionBtn3.getText().toString());
        assertFalse(send.binding.actionBtn1.isShown()); // no bond to pay once paid
        assertEquals("额度：400.00", send.binding.panel2Text1.getText().toString());
        assertEquals("保证金：200.00", send.binding.panel2Text2.getText().toString());
        tap(send.binding.actionBtn2);
        // The shipping page fills after a reply, so the test waits until the logistics number the
        // server gave the pool shows in panelInfo.
        SendDrinksOrderShippingInfoActivity poolShipping = open(SendDrinksOrderShippingInfoActivity.class);
        waitFor(() -> {
            idle(100);
            return poolShipping.binding.panelInfo.getText().toString().contains(pool.get("logisticsNo").getAsString());
        });
        assertFalse(poolShipping.binding.stateView.isShown());
        scrollTo(poolShipping.binding.panelAction); // its copy action copies carrier and number
        tap(poolShipping.binding.panelAction);
        // The clipboard must hold panelInfo's whole text, not only the number.
        assertEquals(poolShipping.binding.panelInfo.getText().toString(), ((ClipboardManager) poolShipping.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // Receipt goes through a confirmation dialog whose secondaryButton confirms. The server
        // must switch the order to CONFIRM before the row hides its receive button.
        tap(send.binding.actionBtn3);
        idle(100);
        assertNotNull(send.dialog);
        assertEquals("确认已收到酒水吗？", send.dialog.contentText);
        tap(send.dialog.secondaryButton);
        waitFor(() -> "CONFIRM".equals(StoreManageRoutes.prizeOrder(server, pool.get("id").getAsString())
                .get("authFlag").getAsString()));
        waitFor(() -> {
            idle(100);
            return send.binding.actionBtn3.getVisibility() == View.GONE;
        });

        // A replenishment on its way, from the second tab.

        assertTrue(shows(drinks.binding.textPanel, "补充酒水"));
        // Tab index 1 holds the replenishment list; its one row is the addPrize order.
        tap(drinks.binding.textPanel.getChildAt(1));
        ReplenishDrinksFragment list = page(ReplenishDrinksFragment.class);
        waitFor(() -> {
            idle(100);
            return list.binding.recyclerView.getChildCount() == 1;
        });
        assertTrue(shows(list.binding.recyclerView, "¥3.0")); // the unit price, 90.0 for 30
        // The row's itemAction view opens the replenishment detail, not a tap on the row itself.
        tap(list.binding.recyclerView.getChildAt(0).findViewById(R.id.itemAction));
        ReplenishDrinksDetailActivity detail = open(ReplenishDrinksDetailActivity.class);
        // prizeModel arrives asynchronously; items, the store line and the address line are read
        // only after it lands.
        waitFor(() -> detail.prizeModel != null);
        assertEquals(1, detail.items.size());
        assertEquals("湖畔茶餐厅 13700000262", detail.binding.panel1Text4.getText().toString());
        assertFalse(detail.binding.stateView.isShown());
        assertEquals("浙江省,杭州市 湖滨路 3 号", detail.binding.panel1Text5.getText().toString());

        // Its shipping information.
        assertEquals("查看物流", detail.binding.actionBtn1.getText().toString());
        assertEquals("确认收货", detail.binding.actionBtn2.getText().toString());
        tap(detail.binding.actionBtn1);
        // Same check as for the pool: wait for this order's own logistics number, then copy the
        // whole text.
        ReplenishDrinksOrderShippingInfoActivity shipping = open(ReplenishDrinksOrderShippingInfoActivity.class);
        waitFor(() -> {
            idle(100);
            return shipping.binding.panelInfo.getText().toString().contains(replenish.get("logisticsNo").getAsString());
        });
        assertFalse(shipping.binding.stateView.isShown());
        scrollTo(shipping.binding.panelAction);
        tap(shipping.binding.panelAction);
        assertEquals(shipping.binding.panelInfo.getText().toString(), ((ClipboardManager) shipping.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        // Received: confirmed after the prompt.
        tap(detail.binding.actionBtn2);
        idle(100);
        assertNotNull(detail.dialog);
        assertEquals("确认已收到补充的酒水吗？", detail.dialog.contentText);
        assertEquals("取消", detail.dialog.primaryButton.getText().toString());
        assertEquals("确认收货", detail.dialog.secondaryButton.getText().toString());
        tap(detail.dialog.secondaryButton);
        waitFor(() -> "CONFIRM".equals(StoreManageRoutes.prizeOrder(server, replenish.get("id").getAsString())
                .get("authFlag").getAsString()));
    }
}
