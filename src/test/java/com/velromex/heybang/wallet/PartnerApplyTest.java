package com.velromex.heybang.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.PartnerCenterActivity;
import com.velromex.heybang.mine.PartnerCenterFragment1;
import com.velromex.heybang.mine.PartnerCenterFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.HomePageBinding;
import stubs.server.StubServer;

/**
 * W6: a member who never applied opens the partner center and picks the first apply option: the
 * distributor form page comes up, its name and ID fields to fill; submitted with no name, then with a
 * name that is no name, the form asks for the real name.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerApplyTest {
    @Test
    public void newMemberReachesApplyForm() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13900000402");
        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        AppFlow.waitFor(() -> mine.member != null);
        AppFlow.tap(((HomePageBinding) mine.binding).headLayout.actionLayout2);
        PartnerCenterActivity center = AppFlow.open(PartnerCenterActivity.class);
        AppFlow.waitFor(() -> center.fragments != null);
        PartnerCenterFragment1 first = (PartnerCenterFragment1) center.fragments.get(0);
        AppFlow.tap(first.requireView().findViewById(R.id.actionLayout1));
        AppFlow.waitFor(() -> center.binding.viewPager.getCurrentItem() == 1);
        PartnerCenterFragment2 form = (PartnerCenterFragment2) center.fragments.get(1);
        AppFlow.waitFor(() -> form.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertFalse(form.binding.actionBtn1.isShown());

        AppFlow.tap(form.binding.actionBtn);
        assertEquals("请输入真实姓名", String.valueOf(ShadowToast.getTextOfLatestToast()));
        form.binding.editText1.setText("123");
        AppFlow.tap(form.binding.actionBtn);
        assertEquals("请输入正确的真实姓名", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
