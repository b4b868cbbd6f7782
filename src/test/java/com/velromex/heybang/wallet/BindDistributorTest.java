/*
 * Seeds a distributor record with status PASS straight into the store. A second member then signs
 * in, goes through Mine ▸ menu to the distribution binding screen and binds to the distributor by
 * mobile number. The test then opens the partner center through PartnerReviewStateTest helpers and
 * unbinds there. Each step is checked both on screen and through distributionId on the member
 * object that signIn returned.
 */
package com.velromex.heybang.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.BindingDistributionActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.PartnerCenterFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.HomePageBinding;
import stubs.server.StubServer;

/**
 * W4: Mine ▸ menu ▸ distribution binding: an unbound member types a distributor's mobile number
 * and binds to them; the screen shows the distributor and the server keeps the binding. W6: the
 * partner center shows the bound (store) distributor; 解绑, confirmed, removes the binding.
 */
@RunWith(RobolectricTestRunner.class)
public class BindDistributorTest {
    @Test
    public void memberBindsDistributorByMobile() throws Exception {
        StubServer server = StubServer.start();
        // A distributor whose application the platform has passed (no app screen does that).
        JsonObject referrer = server.store.addMember("13900000201", "APP");
        // The record is keyed in distributions by the referrer's member id. Its id, D13900000201,
        // is what the bound member's distributionId must become.
        JsonObject record = new JsonObject();
        record.addProperty("id", "D13900000201");
        record.addProperty("memberId", referrer.get("id").getAsString());
        record.addProperty("realName", "王分销");
        record.addProperty("mobile", "13900000201");
        record.addProperty("distributionRole", "DPFXY");
        record.addProperty("distributionStatus", "PASS");
        server.store.distributions.put(referrer.get("id").getAsString(), record);

        JsonObject member = AppFlow.signIn(server, "13900000202");
        MainActivity main = AppFlow.startMain();
        AppFlow.tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        // The member must be loaded before the menu is opened.
        AppFlow.waitFor(() -> mine.member != null);
        AppFlow.tap(((HomePageBinding) mine.binding).appbar.iconView);
        // pendingTask must exist as soon as the tap returns, with no waiting.
        assertNotNull(mine.pendingTask);
        AppFlow.tap(mine.pendingTask.distributionItem);
        BindingDistributionActivity binding = AppFlow.open(BindingDistributionActivity.class);

        // stateLayout1 is the unbound state, with the mobile input and 确认绑定.
        AppFlow.waitFor(() -> binding.binding.stateLayout1.getVisibility() == View.VISIBLE);
        assertFalse(binding.binding.actionBtn2.isShown()); // 更换 only once bound
        binding.binding.editText.setText("13900000201");
        assertEquals("确认绑定", binding.binding.actionBtn1.getText().toString());
        AppFlow.tap(binding.binding.actionBtn1);
        // stateLayout2 is the bound state. Its texts come from the record's realName and mobile.
        AppFlow.waitFor(() -> binding.binding.stateLayout2.getVisibility() == View.VISIBLE);
        assertEquals("王分销", binding.binding.panelText1.getText().toString());
        assertEquals("13900000201", binding.binding.panelText2.getText().toString());
        assertTrue(binding.binding.panelText2.isShown() && binding.binding.actionBtn2.isShown());
        // Once bound, the input and the confirm button are hidden.
        assertFalse(binding.binding.editText.isShown() || binding.binding.actionBtn1.isShown());
        assertEquals("D13900000201", member.get("distributionId").getAsString());

        // The fragment's own stateLayout1 is the bound-distributor panel here, not the activity's
        // layout of the same name.
        PartnerCenterFragment2 bound = PartnerReviewStateTest.pickFirstOption(PartnerReviewStateTest.openCenter(mine));
        AppFlow.waitFor(() -> bound.binding.stateLayout1.getVisibility() == View.VISIBLE);
        assertEquals("王分销", bound.binding.panelText1.getText().toString());
        AppFlow.tap(bound.binding.actionBtn1); // 解绑
        // The unbind asks for confirmation, and the dialog's secondaryButton confirms it.
        AppFlow.waitFor(() -> bound.dialog.secondaryButton != null && bound.dialog.secondaryButton.isShown());
        AppFlow.tap(bound.dialog.secondaryButton);
        AppFlow.waitFor(() -> bound.binding.stateLayout1.getVisibility() == View.GONE);
        // Unbinding removes the distributionId key from the member; it does not blank it.
        assertFalse(member.has("distributionId"));
    }
}
