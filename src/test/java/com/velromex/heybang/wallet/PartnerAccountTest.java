package com.velromex.heybang.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.PartnerCenterActivity;
import com.velromex.heybang.mine.PartnerCenterFragment2;
import com.velromex.heybang.mine.PartnerCenterFragment4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import stubs.server.WalletRoutes;

/**
 * W6: once the platform passes a member's distributor application, the partner center opens on
 * the account page with the distributor's name and ID number.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerAccountTest {
    @Test
    public void passedMemberSeesAccount() throws Exception {
        StubServer server = StubServer.start();
        String memberId = AppFlow.signIn(server, "13900000404").get("id").getAsString();
        MineFragment mine = PartnerReviewStateTest.startMine();
        PartnerCenterActivity center = PartnerReviewStateTest.openCenter(mine);
        PartnerCenterFragment2 form = PartnerReviewStateTest.pickFirstOption(center);
        AppFlow.waitFor(() -> form.binding.contentLayout.getVisibility() == View.VISIBLE);
        form.binding.editText1.setText("周文静");
        form.binding.editText2.setText("11010519491231002X");
        AppFlow.tap(form.binding.actionBtn);
        AppFlow.waitFor(() -> form.binding.stateLayout2.getVisibility() == View.VISIBLE);
        center.finish();

        WalletRoutes.review(server, memberId, true);
        PartnerCenterActivity account = PartnerReviewStateTest.openCenter(mine);
        AppFlow.waitFor(() -> account.binding.viewPager.getCurrentItem() == 3);
        PartnerCenterFragment4 page = (PartnerCenterFragment4) account.fragments.get(3);
        AppFlow.waitFor(() -> page.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("周文静", page.binding.panel1Name.getText().toString());
        assertEquals("11010519491231002X", page.binding.panel1IdCard.getText().toString());
    }
}
