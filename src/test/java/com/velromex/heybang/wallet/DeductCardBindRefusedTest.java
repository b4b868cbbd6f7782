/*
 * Walks Mine ▸ menu ▸ wallet ▸ deduct cards ▸ bind and submits card 80017345 with code 6359, which
 * the stub refuses. DeductCardBindTest binds the same card with 6358. The test passes once the
 * refusal toast appears and both fields still hold what was typed.
 */
package com.velromex.heybang.wallet;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowToast;

import app.binding.HomePageBinding;
import stubs.server.StubServer;

/**
 * W2: binding a card with a wrong activation code: the server's refusal is shown, the form keeps
 * what was typed and no "bound" toast appears.
 */
@RunWith(RobolectricTestRunner.class)
public class DeductCardBindRefusedTest {
    @Test
    public void wrongActivationCodeIsRefused() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13900000302");
        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        AppFlow.tap(((HomePageBinding) mine.binding).appbar.iconView);
        AppFlow.tap(mine.pendingTask.walletItem);
        MyWalletActivity wallet = AppFlow.open(MyWalletActivity.class);
        AppFlow.tap(wallet.binding.panel1Layout2);
        DeductCardListActivity list = AppFlow.open(DeductCardListActivity.class);
        // appbarRText in the card list's app bar opens the bind screen.
        AppFlow.tap(list.findViewById(R.id.appbarRText));
        BindingDeductCardActivity bind = AppFlow.open(BindingDeductCardActivity.class);

        bind.binding.panel1Edit1.setText("80017345");
        bind.binding.panel1Edit2.setText("6359");
        AppFlow.tap(bind.binding.actionBtn);
        // String.valueOf turns a missing toast into "null", so the poll keeps comparing instead of
        // throwing.
        AppFlow.waitFor(() -> "卡号或激活码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // On success the form is emptied; on refusal both fields must keep their text.
        assertEquals("80017345", bind.binding.panel1Edit1.getText().toString());
        assertEquals("6359", bind.binding.panel1Edit2.getText().toString());
    }
}
