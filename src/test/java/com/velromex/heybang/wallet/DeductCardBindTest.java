package com.velromex.heybang.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.BindingDeductCardActivity;
import com.velromex.heybang.mine.DeductCardListActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.HomePageBinding;
import stubs.server.StubServer;

/**
 * W2: Mine ▸ menu ▸ wallet ▸ deduct cards ▸ bind: a printed card's number and activation code
 * bind it to the member; back on the card list the card is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class DeductCardBindTest {
    @Test
    public void memberBindsDeductCardAndSeesItListed() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13900000301");
        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        AppFlow.tap(((HomePageBinding) mine.binding).appbar.iconView);
        assertNotNull(mine.pendingTask);
        AppFlow.tap(mine.pendingTask.walletItem);
        MyWalletActivity wallet = AppFlow.open(MyWalletActivity.class);

        AppFlow.tap(wallet.binding.panel1Layout2);
        DeductCardListActivity list = AppFlow.open(DeductCardListActivity.class);
        AppFlow.waitFor(() -> !list.binding.refreshLayout.isRefreshing());
        assertEquals(0, list.cards.size());

        AppFlow.tap(list.findViewById(R.id.appbarRText));
        BindingDeductCardActivity bind = AppFlow.open(BindingDeductCardActivity.class);
        // The fields say which is which; 绑定 sits below the app bar and the fields (it was above the bar).
        assertEquals("请输入卡号 请输入卡密", bind.binding.panel1Edit1.getHint() + " " + bind.binding.panel1Edit2.getHint());
        int[] bar = new int[2], field = new int[2], btn = new int[2];
        bind.binding.appbar.getLocationInWindow(bar);
        bind.binding.panel1Edit1.getLocationInWindow(field);
        bind.binding.actionBtn.getLocationInWindow(btn);
        assertTrue(field[1] >= bar[1] + bind.binding.appbar.getHeight() && btn[1] >= field[1] + 2 * bind.binding.panel1Edit1.getHeight());
        bind.binding.panel1Edit1.setText("80017345");
        bind.binding.panel1Edit2.setText("6358");
        assertEquals("绑定", bind.binding.actionBtn.getText().toString());
        AppFlow.tap(bind.binding.actionBtn);
        // The form is emptied once the server has bound the card.
        AppFlow.waitFor(() -> bind.binding.panel1Edit1.getText().length() == 0);
        assertEquals("绑定成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        bind.finish();
        AppFlow.idle(0);

        // Back on the list, which reloads after the binding (event 4008).
        org.robolectric.Shadows.shadowOf(list).resetIsFinishing();
        list.onResume();
        AppFlow.waitFor(() -> list.cards.size() == 1);
        assertEquals("80017345", ((com.velromex.heybang.framework.repository.model.CardModel) list.cards.get(0)).getCardNumberUnprefixed());
    }
}
