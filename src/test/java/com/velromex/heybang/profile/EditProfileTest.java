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
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.SelectRegionActivity;
import com.velromex.heybang.mine.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.binding.HomePageBinding;
import app.binding.PanelGridBinding;
import app.binding.RecyclerScreenBinding;
import stubs.server.StubServer;
import util.ClickUtils;

/** A8: from the Mine header to the profile screen; the region is picked and saved. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Test
    public void pickedRegionIsSavedAndShown() throws Exception {
        // The app's repeat-tap guard (ClickUtils) keeps the tap times of earlier tests in this JVM,
        // whose clocks ran past this one's: forget them.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(ClickUtils.class, "lastTimes").clear();
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900000801");
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        waitFor(() -> mine.member != null && member.get("nickName").getAsString().equals(mine.member.getNickName()));

        tap(((HomePageBinding) mine.binding).headLayout.headIcon);
        UserInfoActivity info = open(UserInfoActivity.class);
        PanelGridBinding ui = (PanelGridBinding) info.binding;
        assertEquals(member.get("nickName").getAsString(), ui.panelText1.getText().toString());

        tap(ui.panelLayout7);
        SelectRegionActivity region = open(SelectRegionActivity.class);
        RecyclerScreenBinding lists = (RecyclerScreenBinding) region.binding;
        waitFor(() -> region.provinces.size() == 4 && lists.recyclerView2.getChildCount() > 0);
        AppFlow.idle(100);
        tap(lists.recyclerView.getChildAt(1)); // 浙江省
        AppFlow.idle(100);
        assertTrue(shows(lists.recyclerView2, "宁波市"));
        tap((View) AppFlow.find(lists.recyclerView2, "宁波市").getParent());
        waitFor(region::isFinishing);

        assertEquals("330200", member.get("regionId").getAsString());
        assertEquals("浙江 宁波", member.get("region").getAsString());
        assertEquals("浙江 宁波", ui.panelText7.getText().toString());
    }
}
