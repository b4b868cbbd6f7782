/*
 * Checks two account security rows against a stub server. The real-name form is refused on an ID
 * number with a wrong check digit, accepted on a valid one, and then shown as a read-only record.
 * An Alipay account is bound by one tap and unbound by the same button. Results are read from
 * ProfileRoutes, through IDENTITIES and bindingsOf keyed by member id, and from the screens' own
 * fields.
 */
package com.velromex.heybang.profile;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.mine.AccountSecurityActivity;
import com.velromex.heybang.mine.AppSettingsActivity;
import com.velromex.heybang.mine.BindingAlipayAccountActivity;
import com.velromex.heybang.mine.RealNameAuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.DetailFormBinding;
import app.binding.EditFormBinding;
import app.binding.ProfileSettingsBinding;
import stubs.server.ProfileRoutes;
import stubs.server.StubServer;

/** A6: account security ▸ real-name check with name and ID number; an Alipay account bound and unbound. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    @Test
    public void nameAndIdNumberPassTheCheck() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900000808");
        String memberId = member.get("id").getAsString();
        AppSettingsActivity settings = ProfileSteps.openSettings();
        AccountSecurityActivity security = ProfileSteps.openAccountSecurity(settings);

        tap(((ProfileSettingsBinding) security.binding).panel2Section1);
        RealNameAuthenticationActivity check = open(RealNameAuthenticationActivity.class);
        EditFormBinding ui = (EditFormBinding) check.binding;
        // The form appears once the screen has loaded; the input and record layouts are checked as
        // not shown together, here and again below.
        waitFor(() -> ui.inputLayout.isShown());
        assertEquals("提交", ui.actionBtn.getText().toString());
        assertFalse(ui.infoLayout.isShown()); // the record rows show only once the check has passed
        ui.editText1.editText.setText("张三");
        ui.editText2.editText.setText("110105199003071238"); // wrong check digit
        tap(ui.actionBtn);
        // Read at once, with no wait: no identity may be stored for the member.
        assertFalse(ProfileRoutes.IDENTITIES.containsKey(memberId));

        ui.editText2.editText.setText("110105199003071239");
        tap(ui.actionBtn);
        waitFor(check::isFinishing);
        // After the screen finishes, the route holds realName under the member id, and after the
        // idle security.identity must carry the accepted number.
        assertEquals("张三", ProfileRoutes.IDENTITIES.get(memberId).get("realName").getAsString());
        AppFlow.idle(100);
        assertEquals("110105199003071239", security.identity.getIdNumber());

        // Opening the same row again must now show the record rows with 张三 instead of the form.
        tap(((ProfileSettingsBinding) security.binding).panel2Section1);
        EditFormBinding record = (EditFormBinding) open(RealNameAuthenticationActivity.class).binding;
        waitFor(() -> record.infoLayout.isShown());
        assertFalse(record.inputLayout.isShown());
        assertEquals("张三", record.infoText1.getText());
    }

    @Test
    public void alipayAccountIsBoundAndUnbound() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900000811");
        String memberId = member.get("id").getAsString();
        AppSettingsActivity settings = ProfileSteps.openSettings();
        AccountSecurityActivity security = ProfileSteps.openAccountSecurity(settings);

        tap(((ProfileSettingsBinding) security.binding).panel3Section1);
        BindingAlipayAccountActivity alipay = open(BindingAlipayAccountActivity.class);
        DetailFormBinding ui = (DetailFormBinding) alipay.binding;
        // stateLayout1 showing is taken as the screen having loaded with no account bound.
        waitFor(() -> ui.stateLayout1.isShown());
        ui.editText.editText.setText("13700001111");
        tap(ui.actionBtn);
        // Binding stores the typed number as the first binding's unionId, and the screen switches
        // to stateLayout2, which shows it.
        waitFor(() -> alipay.boundAccount != null);
        assertEquals("13700001111", ProfileRoutes.bindingsOf(memberId).get(0).get("unionId").getAsString());
        assertTrue(ui.stateLayout2.isShown());
        assertEquals("13700001111", ui.itemText2.getText().toString());

        // The same actionBtn, tapped while an account is bound, unbinds: boundAccount returns to
        // null and the member's binding list is empty.
        tap(ui.actionBtn);
        waitFor(() -> alipay.boundAccount == null);
        assertTrue(ProfileRoutes.bindingsOf(memberId).isEmpty());
    }
}
