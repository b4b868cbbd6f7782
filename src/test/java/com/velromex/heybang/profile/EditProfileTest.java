package com.velromex.heybang.profile;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.SelectRegionActivity;
import com.velromex.heybang.mine.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.binding.HomePageBinding;
import app.binding.PanelGridBinding;
import app.binding.RecyclerScreenBinding;
import stubs.server.StubServer;

/** A8: from the Mine header to the profile screen; region, birthday and sex are picked and saved. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Test
    public void pickedRegionIsSavedAndShown() throws Exception {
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

    @Test
    public void pickedBirthdayAndSexAreSavedAndShown() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900000804");
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        waitFor(() -> mine.member != null && member.get("nickName").getAsString().equals(mine.member.getNickName()));
        tap(((HomePageBinding) mine.binding).headLayout.headIcon);
        UserInfoActivity info = open(UserInfoActivity.class);
        PanelGridBinding ui = (PanelGridBinding) info.binding;
        waitFor(() -> info.member != null);

        // No birthday yet: the wheels open on 2000-01-01; the year wheel is turned to 1995.
        tap(ui.panelLayout5);
        ViewGroup wheels = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        NumberPicker year = findWheel(wheels);
        assertEquals("2000", year.getDisplayedValues()[year.getValue()]);
        turn(year, java.util.Arrays.asList(year.getDisplayedValues()).indexOf("1995"));
        tap(AppFlow.find(wheels, "确定"));
        waitFor(() -> member.has("birthday") && "1995-01-01".equals(member.get("birthday").getAsString()));
        waitFor(() -> "1995-01-01".equals(ui.panelText5.getText().toString())); // the reply reached the screen
        assertEquals("1995-01-01", info.member.getBirthday());

        // Sex: the rows are 女 (1) and 男 (0); 男 is picked.
        tap(ui.panelLayout4);
        ViewGroup options = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        NumberPicker sex = findWheel(options);
        assertEquals("男", sex.getDisplayedValues()[1]);
        turn(sex, 1);
        tap(AppFlow.find(options, "确定"));
        waitFor(() -> member.get("sex").getAsInt() == 0);
        waitFor(() -> "男".equals(ui.panelText4.getText().toString()));
    }

    /** The first wheel under view. */
    private static NumberPicker findWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the wheel to position as a fling would: the value changes and its listener hears it. */
    private static void turn(NumberPicker wheel, int position) {
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                ClassParameter.from(int.class, position), ClassParameter.from(boolean.class, true));
        AppFlow.idle(0);
    }
}
