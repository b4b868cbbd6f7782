/*
 * Recharges 100 yuan from a signed-in member's wallet and tries both payment methods on the pay
 * screen, checking after each that the server still lists the order as UNPAID. Screens that open
 * after a server reply are picked up by openWhenStarted from the intents the app started.
 * rechargeStatus asks the server itself for the order's payStatus, using the session's access
 * token.
 */
package com.velromex.heybang.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.MyWalletActivity;
import com.velromex.heybang.mine.PayRechargeOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.HomePageBinding;
import app.helper.SessionStore;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.StubServer;

/**
 * W1: Mine ▸ header ▸ wallet shows the balance; a preset amount is recharged, paid with Alipay
 * (whose stand-in answers cancelled) and then WeChat Pay (not installed): the pay screen says so
 * and the server's recharge order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest {
    @Test
    public void rechargeIsCreatedAndStaysUnpaidWhenPaymentIsCancelled() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13900000101");
        MainActivity main = AppFlow.startMain();

        AppFlow.tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        AppFlow.waitFor(() -> mine.member != null);
        AppFlow.tap(((HomePageBinding) mine.binding).headLayout.actionLayout3);
        MyWalletActivity wallet = AppFlow.open(MyWalletActivity.class);

        AppFlow.waitFor(() -> wallet.walletModel != null);
        // A zero balance is expected, written with two decimals.
        assertEquals("0.00", wallet.binding.panelAmount.getText().toString());
        // A height above zero means the view was laid out with room and is not gone.
        assertTrue(wallet.binding.panelIcon.getHeight() > 0 && wallet.binding.inputLayout.getHeight() > 0); // hide-amount icon, own amount

        // The second preset, 100 yuan, then the recharge button.
        AppFlow.tap(wallet.binding.flowLayout.getChildAt(1));
        // Child 1 of the flow layout is the second preset, and the delta of 0.0 asks for exactly
        // 100.
        assertEquals(100.0, wallet.selectedAmount, 0.0);
        assertEquals("充值", wallet.binding.actionBtn.getText().toString());
        AppFlow.tap(wallet.binding.actionBtn);
        // The pay screen starts only after the server answers with a recharge order, so it is
        // picked up from the started intents.
        PayRechargeOrderActivity pay = openWhenStarted(PayRechargeOrderActivity.class);
        // The 100 yuan amount shows as ¥100.00.
        assertEquals("¥100.00", pay.binding.panelText2.getText().toString());
        String sn = pay.rechargeSn;
        // The order number the server gave, pay.rechargeSn, must appear in panelText4.
        assertTrue(pay.binding.panelText4.getText().toString().contains(sn));
        assertEquals("ALIPAY", pay.selectedPayment);
        // the order's methods with their words (the wallet isn't one), 立即支付 at the bottom
        assertFalse(pay.binding.panelSection4.isShown());
        assertTrue(AppFlow.shows(pay.binding.panelSection1, "支付宝支付"));
        int[] bar = new int[2], btn = new int[2];
        pay.binding.appbar.getLocationInWindow(bar);
        pay.binding.actionBtn.getLocationInWindow(btn);
        // The button must sit below the app bar and end inside the window. With a 56-pixel bar at
        // y 0, the button's top must be at y 56 or lower.
        assertTrue(btn[1] >= bar[1] + pay.binding.appbar.getHeight()
                && btn[1] + pay.binding.actionBtn.getHeight() <= pay.getWindow().getDecorView().getHeight());

        AppFlow.tap(pay.binding.actionBtn);
        // With no payNext set, PayTask answers cancelled, so the test waits for the toast.
        // String.valueOf turns a missing toast (null) into the text null.
        AppFlow.waitFor(() -> "支付已取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Nothing paid the order, so the server still holds it unpaid.
        assertEquals("UNPAID", rechargeStatus(server, sn));

        assertTrue(AppFlow.shows(pay.binding.panelSection2, "微信支付"));
        AppFlow.tap(pay.binding.panelSection2);
        assertEquals("WECHAT", pay.selectedPayment);
        AppFlow.tap(pay.binding.actionBtn);
        // This toast is read at once, without waiting.
        assertEquals("当前微信版本不支持", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("UNPAID", rechargeStatus(server, sn));
    }

    /** Waits for the app to start this activity (after a server reply), then opens it as AppFlow.open does. */
    private static <T extends Activity> T openWhenStarted(Class<T> activity) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = {null};
        AppFlow.waitFor(() -> {
            // Each intent the app started is taken off Robolectric's queue. Intents other than the
            // one sought are dropped, and the loop stops once one matches, leaving later ones
            // queued.
            for (Intent intent; started[0] == null && (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && activity.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                }
            }
            return started[0] != null;
        });
        // setup takes the built activity through create, start and resume and makes it visible.
        T opened = Robolectric.buildActivity(activity, started[0]).setup().get();
        AppFlow.idle(0);
        return opened;
    }

    /** The payStatus of this recharge order in the member's list on the server. */
    private static String rechargeStatus(StubServer server, String sn) throws Exception {
        // Only the first 20 records are read, so an order beyond them gives null, like an order
        // that is not found.
        Request request = new Request.Builder()
                .url(server.url() + "buyer/wallet/recharge/getRechargeByPage?pageNumber=1&pageSize=20")
                .header("accessToken", SessionStore.getAccessToken())
                .build();
        // Try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            for (com.google.gson.JsonElement order : reply.getAsJsonObject("result").getAsJsonArray("records")) {
                if (sn.equals(order.getAsJsonObject().get("rechargeSn").getAsString())) {
                    return order.getAsJsonObject().get("payStatus").getAsString();
                }
            }
        }
        return null;
    }
}
