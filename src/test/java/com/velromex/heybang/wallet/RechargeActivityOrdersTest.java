package com.velromex.heybang.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.framework.repository.model.DoingsRechargeOrderModel;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.DoingsRechargeOrderListActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.MyWalletActivity;
import com.velromex.heybang.mine.PayRechargeOrderActivity;
import com.velromex.heybang.mine.RechargeOrderListActivity;
import com.velromex.heybang.mine.RechargeResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.HomePageBinding;
import stubs.server.StubServer;
import stubs.server.WalletRoutes;

/**
 * W3 (through W1's paid recharge): a 100 yuan recharge paid with Alipay (the member pays: the
 * test's own call to the Alipay stand-in) opens the result, the recharge orders and from their
 * app bar the activity recharge orders, which list this recharge with its 10 yuan gift. The result
 * page shows the success its layout holds (its code sets the icon and text on failure only).
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityOrdersTest {
    @Test
    public void paidRechargeShowsInTheActivityOrders() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13900000311");
        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        AppFlow.waitFor(() -> mine.member != null);
        AppFlow.tap(((HomePageBinding) mine.binding).headLayout.actionLayout3);
        MyWalletActivity wallet = AppFlow.open(MyWalletActivity.class);
        AppFlow.waitFor(() -> wallet.walletModel != null);
        AppFlow.tap(wallet.binding.flowLayout.getChildAt(1)); // the 100 yuan preset
        AppFlow.tap(wallet.binding.actionBtn);
        PayRechargeOrderActivity pay = openWhenStarted(PayRechargeOrderActivity.class);

        PayTask.payNext(sn -> WalletRoutes.markPaid(server, sn));
        AppFlow.tap(pay.binding.actionBtn);
        RechargeResultActivity result = openWhenStarted(RechargeResultActivity.class);
        AppFlow.waitFor(() -> result.binding.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals("充值成功", result.binding.resultText.getText().toString());
        // the result below the app bar, its buttons below the result on the window
        int[] bar = new int[2], text = new int[2], btn = new int[2];
        result.binding.appbar.getLocationInWindow(bar);
        result.binding.resultText.getLocationInWindow(text);
        result.binding.actionBtn1.getLocationInWindow(btn);
        assertTrue(text[1] >= bar[1] + result.binding.appbar.getHeight() && btn[1] >= text[1] + result.binding.resultText.getHeight()
                && btn[1] + result.binding.actionBtn1.getHeight() <= result.getWindow().getDecorView().getHeight());
        assertNotNull(result.binding.resultIcon.getDrawable());
        assertEquals("充值记录", result.binding.actionBtn1.getText().toString());
        assertEquals("完成", result.binding.actionBtn2.getText().toString());
        AppFlow.tap(result.binding.actionBtn1);
        RechargeOrderListActivity orders = openWhenStarted(RechargeOrderListActivity.class);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100); // the pull-to-refresh animation starts the first load
            return orders.dataList.size() == 1;
        });
        assertFalse(orders.binding.stateText.isShown());
        AppFlow.tap(orders.binding.appbar.appbarText);
        DoingsRechargeOrderListActivity activityOrders = openWhenStarted(DoingsRechargeOrderListActivity.class);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            return activityOrders.list.size() == 1;
        });
        DoingsRechargeOrderModel record = (DoingsRechargeOrderModel) activityOrders.list.get(0);
        assertEquals(100.0, record.getAmount(), 0.0);
        assertEquals(10.0, record.getGiftAmount(), 0.0);
        AppFlow.waitFor(() -> {
            AppFlow.idle(100);
            return AppFlow.shows(activityOrders.binding.recyclerView, "赠送10元");
        });
        assertTrue(AppFlow.shows(activityOrders.binding.recyclerView, "未赠送"));
        assertTrue(AppFlow.shows(activityOrders.binding.recyclerView, "2张券，充值100元（含赠送）"));
    }

    /** Waits for the app to start this activity (after a server or payment reply), then opens it. */
    private static <T extends Activity> T openWhenStarted(Class<T> activity) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = {null};
        AppFlow.waitFor(() -> {
            for (Intent intent; started[0] == null && (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && activity.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                }
            }
            return started[0] != null;
        });
        T opened = Robolectric.buildActivity(activity, started[0]).setup().get();
        AppFlow.idle(0);
        return opened;
    }
}
