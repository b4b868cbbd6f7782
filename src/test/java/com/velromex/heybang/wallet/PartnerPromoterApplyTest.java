package com.velromex.heybang.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.general.ImageGalleryActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.PartnerCenterActivity;
import com.velromex.heybang.mine.PartnerCenterFragment1;
import com.velromex.heybang.mine.PartnerCenterFragment3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import stubs.server.WalletRoutes;

/**
 * W6: a member with a group-leader application under review picks the partner center's second
 * apply option: the filed name and license picture show, the picture opens full size; once the
 * platform refused it, the form page comes up again with the refusal notice and the filed name.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerPromoterApplyTest {
    @Test
    public void refusedLeaderReachesPromoterForm() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900000405");
        String memberId = member.get("id").getAsString();
        // The application as filed (its licence picture uploaded from the gallery, which a test cannot do).
        JsonObject filed = new JsonObject();
        filed.addProperty("id", "D13900000405");
        filed.addProperty("memberId", memberId);
        filed.addProperty("realName", "赵一鸣");
        filed.addProperty("idNumber", "11010519491231002X");
        filed.addProperty("distributionRole", "TGDS");
        filed.addProperty("tgdsStatus", "APPLY");
        filed.addProperty("businessLicense", "https://img.shop.example/license/D13900000405.jpg");
        server.store.distributions.put(memberId, filed);

        // Under review: the filed license picture, tapped, opens full size.
        MineFragment mine = PartnerReviewStateTest.startMine();
        PartnerCenterActivity review = PartnerReviewStateTest.openCenter(mine);
        AppFlow.tap(((PartnerCenterFragment1) review.fragments.get(0)).requireView().findViewById(R.id.actionLayout2));
        PartnerCenterFragment3 filedPage = (PartnerCenterFragment3) review.fragments.get(2);
        AppFlow.waitFor(() -> filedPage.binding.stateLayout2.isShown());
        assertEquals("赵一鸣", filedPage.binding.echoText1.getText().toString());
        AppFlow.tap(filedPage.binding.cardView);
        AppFlow.assertStarted(ImageGalleryActivity.class);
        review.finish();

        WalletRoutes.review(server, memberId, false);
        PartnerCenterActivity center = PartnerReviewStateTest.openCenter(mine);
        PartnerCenterFragment1 first = (PartnerCenterFragment1) center.fragments.get(0);
        AppFlow.tap(first.requireView().findViewById(R.id.actionLayout2));
        AppFlow.waitFor(() -> center.binding.viewPager.getCurrentItem() == 2);
        PartnerCenterFragment3 form = (PartnerCenterFragment3) center.fragments.get(2);
        AppFlow.waitFor(() -> form.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, form.binding.statusLayout.getVisibility());
        TextView notice = (TextView) form.binding.statusLayout.getChildAt(0);
        assertTrue(notice.isShown());
        assertEquals(form.getString(R.string.label_audit_status3), notice.getText().toString());
        assertEquals("提交", form.binding.actionBtn.getText().toString());
        assertFalse(form.binding.actionBtn1.isShown());
        assertEquals("赵一鸣", form.binding.editText1.getText().toString());
    }
}
