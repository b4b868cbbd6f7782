/*
 * Runs a member's distributor application through the partner center's first apply option: it is
 * filed on the form, seen under review, then seen refused after the server marks it so. The static
 * helpers startMine, openCenter and pickFirstOption each take the previous one's result and are
 * also called from PartnerPromoterApplyTest. Each helper waits for the screen it returns to be
 * loaded.
 */
package com.velromex.heybang.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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

import app.binding.HomePageBinding;
import stubs.server.StubServer;
import stubs.server.WalletRoutes;

/**
 * W6: a member files a distributor application on the partner center's form; coming back, the first
 * apply option shows the application under review; once the platform refuses it, the same option
 * shows the form again with the refusal notice and the filed name.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerReviewStateTest {
    @Test
    public void underReviewThenRefused() throws Exception {
        StubServer server = StubServer.start();
        // WalletRoutes.review needs the member's id from the sign-in reply later in this test.
        String memberId = AppFlow.signIn(server, "13900000403").get("id").getAsString();
        MineFragment mine = startMine();
        PartnerCenterActivity center = openCenter(mine);
        PartnerCenterFragment2 form = pickFirstOption(center);
        AppFlow.waitFor(() -> form.binding.contentLayout.getVisibility() == View.VISIBLE);
        form.binding.editText1.setText("李晓明");
        form.binding.editText2.setText("11010519491231002X");
        AppFlow.tap(form.binding.actionBtn);
        AppFlow.waitFor(() -> form.binding.stateLayout2.getVisibility() == View.VISIBLE);
        // Finishing this center lets the next openCenter start a new one, which then shows the
        // application as the server now holds it.
        center.finish();

        PartnerCenterFragment2 review = pickFirstOption(openCenter(mine));
        AppFlow.waitFor(() -> review.binding.stateLayout2.getVisibility() == View.VISIBLE);
        assertEquals("李晓明", review.binding.echoText1.getText().toString());
        // While the application is under review, the form's submit button is not shown.
        assertFalse(review.binding.actionBtn.isShown());

        // Refuses the stored application directly on the server (false), with no step in the app.
        WalletRoutes.review(server, memberId, false);
        PartnerCenterFragment2 refused = pickFirstOption(openCenter(mine));
        AppFlow.waitFor(() -> refused.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, refused.binding.statusLayout.getVisibility());
        // The statusLayout's first child is the notice text, which is compared below with the
        // label_audit_status3 string.
        TextView notice = (TextView) refused.binding.statusLayout.getChildAt(0);
        assertTrue(notice.isShown());
        assertEquals(refused.getString(R.string.label_audit_status3), notice.getText().toString());
        assertEquals("李晓明", refused.binding.editText1.getText().toString());
    }

    /**
     * The fifth menu item shows the Mine fragment, at index 4 of the main activity's fragments.
     * The method returns once the member has loaded.
     */
    static MineFragment startMine() throws Exception {
        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        AppFlow.waitFor(() -> mine.member != null);
        return mine;
    }

    static PartnerCenterActivity openCenter(MineFragment mine) throws Exception {
        AppFlow.tap(((HomePageBinding) mine.binding).headLayout.actionLayout2);
        PartnerCenterActivity center = AppFlow.open(PartnerCenterActivity.class);
        AppFlow.waitFor(() -> center.fragments != null);
        return center;
    }

    /**
     * Taps actionLayout1 on the first page, waits for the pager to turn to page 1 and returns that
     * page. The cast throws if page 1 is not a PartnerCenterFragment2.
     */
    static PartnerCenterFragment2 pickFirstOption(PartnerCenterActivity center) throws Exception {
        PartnerCenterFragment1 first = (PartnerCenterFragment1) center.fragments.get(0);
        AppFlow.tap(first.requireView().findViewById(R.id.actionLayout1));
        AppFlow.waitFor(() -> center.binding.viewPager.getCurrentItem() == 1);
        return (PartnerCenterFragment2) center.fragments.get(1);
    }
}
