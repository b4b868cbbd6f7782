package com.velromex.heybang.profile;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.login.CorrelationAccountLoginActivity;
import com.velromex.heybang.framework.repository.model.AccountModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.AppSettingsActivity;
import com.velromex.heybang.mine.SwitchAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.binding.ListPageBinding2;
import app.helper.SessionStore;
import stubs.server.Store;
import stubs.server.StubServer;

/** A3: an account signed in on this device before is picked in settings, and the app goes on as it. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {
    @Test
    public void storedAccountBecomesTheSignedInOne() throws Exception {
        StubServer server = StubServer.start();
        // An earlier sign-in of another member on this device, kept as the app keeps it; its
        // access token has run out since, so the switch refreshes it.
        JsonObject other = server.store.addMember("13900000803", "APP");
        String otherId = other.get("id").getAsString();
        server.store.accessTokenTtl = -1;
        Store.Session otherSession = server.store.openSession(otherId);
        server.store.accessTokenTtl = java.util.concurrent.TimeUnit.HOURS.toMillis(2);
        MemberModel otherMember = new MemberModel();
        otherMember.setNickName(other.get("nickName").getAsString());
        otherMember.setUserName("13900000803");
        SessionStore.saveSession(otherId, otherSession.accessToken, otherSession.refreshToken, otherMember,
                "PHONE_CODE_LOGIN", "13900000803");

        JsonObject me = AppFlow.signIn(server, "13900000802");
        AppSettingsActivity settings = ProfileSteps.openSettings();
        tap(SettingsTest.row(settings, "切换账号"));
        SwitchAccountActivity switcher = open(SwitchAccountActivity.class);
        ListPageBinding2 ui = (ListPageBinding2) switcher.binding;
        AppFlow.idle(100);
        assertEquals(2, switcher.accounts.size());
        assertTrue(shows(ui.recyclerView, other.get("nickName").getAsString()));
        // the row below the accounts signs in one more
        assertTrue(shows(ui.addLayout, "添加账号"));
        tap(ui.addLayout);
        AppFlow.assertStarted(CorrelationAccountLoginActivity.class);

        View row = ui.recyclerView.getChildAt(1).findViewById(com.velromex.heybang.R.id.itemLayout);
        tap(row);
        waitFor(switcher::isFinishing);
        AppFlow.assertStarted(MainActivity.class);
        assertEquals(otherId, SessionStore.getUserId());
        assertEquals(otherId, server.store.memberByAccessToken(SessionStore.getAccessToken()).get("id").getAsString());
        assertEquals(other.get("nickName").getAsString(), LocalRepository.getMemberInfo().getNickName());
        // The account left is kept for switching back.
        List<AccountModel> kept = new LocalRepository().getAccountInfos();
        assertTrue(kept.stream().anyMatch(a -> me.get("id").getAsString().equals(a.getMemberId())));

        // Back to the first account, whose kept tokens still hold: it goes on with them.
        tap(SettingsTest.row(ProfileSteps.openSettings(), "切换账号"));
        SwitchAccountActivity back = open(SwitchAccountActivity.class);
        AppFlow.idle(100);
        tap(((ListPageBinding2) back.binding).recyclerView.getChildAt(1).findViewById(com.velromex.heybang.R.id.itemLayout));
        waitFor(back::isFinishing);
        assertEquals(me.get("id").getAsString(), SessionStore.getUserId());
        assertEquals(me.get("id").getAsString(), server.store.memberByAccessToken(SessionStore.getAccessToken()).get("id").getAsString());
    }
}
