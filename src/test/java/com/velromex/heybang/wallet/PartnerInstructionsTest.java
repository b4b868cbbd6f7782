/*
 * Drives one member, with Robolectric, from the main screen's fifth tab through the Mine header's
 * partner-center entry to the center's app-bar action, checking each screen before it taps the
 * next.
 */
package com.velromex.heybang.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.PartnerCenterActivity;
import com.velromex.heybang.mine.PartnerCenterFragment1;
import com.velromex.heybang.mine.PartnerInstructionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.HomePageBinding;
import stubs.server.StubServer;

/**
 * W6: Mine header ▸ partner center: a member who never applied lands on the first page (apply)
 * with the instructions entry; the instructions page shows the server's distributor manual.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerInstructionsTest {
    @Test
    public void newMemberOpensPartnerCenterAndReadsInstructions() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13900000401");
        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        // The member arrives from the server later, so the header is tapped only once the fragment
        // holds it.
        AppFlow.waitFor(() -> mine.member != null);
        AppFlow.tap(((HomePageBinding) mine.binding).headLayout.actionLayout2);
        PartnerCenterActivity center = AppFlow.open(PartnerCenterActivity.class);

        // The center's page list stays null until the center has set up its pages, so the get(0)
        // below must wait for it.
        AppFlow.waitFor(() -> center.fragments != null);
        assertEquals(0, center.binding.viewPager.getCurrentItem());
        assertTrue(center.fragments.get(0) instanceof PartnerCenterFragment1);
        assertEquals(View.VISIBLE, center.binding.appbarActionLayout.getVisibility());
        // isShown is false for a hidden view and for one under a hidden parent.
        assertFalse(center.binding.stateView.isShown());

        AppFlow.tap(center.binding.appbarActionLayout);
        PartnerInstructionsActivity instructions = AppFlow.open(PartnerInstructionsActivity.class);
        // Robolectric's web-view shadow records the last loadDataWithBaseURL call and returns null
        // before any, so this waits for both the content layout and the loaded HTML.
        AppFlow.waitFor(() -> instructions.binding.contentLayout.getVisibility() == View.VISIBLE
                && shadowOf(instructions.binding.webView).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(instructions.binding.webView).getLastLoadDataWithBaseURL().data;
        // The HTML is the failure message, so a miss prints the page that was loaded.
        assertTrue(html, html.contains("成为分销员后"));
        assertFalse(instructions.binding.stateView.isShown());
    }
}
