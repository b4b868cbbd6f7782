/*
 * Drives the profile editor from the avatar in the Mine tab. The first test picks a region from
 * two lists and an avatar from a test gallery provider. The second types a nickname and an
 * introduction and picks a birthday and a sex on dialog wheels. After each save, the member JSON
 * from signIn is checked for the new value, and the matching label on UserInfoActivity after it.
 * findWheel locates the NumberPicker inside a dialog's content, and turn moves it through
 * NumberPicker's private setValueInternal with notification on.
 */
package com.velromex.heybang.profile;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.shows;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.EditIntroductionActivity;
import com.velromex.heybang.mine.EditNickNameActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.SelectRegionActivity;
import com.velromex.heybang.mine.UserInfoActivity;
import com.velromex.heybang.settled.SettleInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.binding.EditTextBinding;
import app.binding.HomePageBinding;
import app.binding.PanelGridBinding;
import app.binding.RecyclerScreenBinding;
import app.binding.TextEditBinding;
import java.io.File;
import java.io.FileOutputStream;
import stubs.server.StubServer;

/** A8: from the Mine header to the profile screen; avatar, region, birthday and sex are picked, nickname and introduction typed, and saved. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Test
    public void pickedAvatarAndRegionAreSavedAndShown() throws Exception {
        // Registers SettleInTest.Gallery under the test.gallery authority, so the content Uri
        // handed back to the profile screen later has a provider.
        Robolectric.setupContentProvider(SettleInTest.Gallery.class, "test.gallery");
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900000801");
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        // menuItem5 is tapped, then fragments.get(4) is cast to MineFragment; the cast fails if
        // that fragment is something else.
        MineFragment mine = (MineFragment) main.fragments.get(4);
        // Waits until the fragment holds a member whose nickname equals the stub's, so the header
        // has loaded before its avatar is tapped.
        waitFor(() -> mine.member != null && member.get("nickName").getAsString().equals(mine.member.getNickName()));

        tap(((HomePageBinding) mine.binding).headLayout.headIcon);
        UserInfoActivity info = open(UserInfoActivity.class);
        PanelGridBinding ui = (PanelGridBinding) info.binding;
        assertEquals(member.get("nickName").getAsString(), ui.panelText1.getText().toString());

        tap(ui.panelLayout7);
        SelectRegionActivity region = open(SelectRegionActivity.class);
        RecyclerScreenBinding lists = (RecyclerScreenBinding) region.binding;
        // The province list must hold 4 entries and the city list must already have rows; the idle
        // comes before children are picked by position.
        waitFor(() -> region.provinces.size() == 4 && lists.recyclerView2.getChildCount() > 0);
        AppFlow.idle(100);
        tap(lists.recyclerView.getChildAt(1)); // 浙江省
        AppFlow.idle(100);
        assertTrue(shows(lists.recyclerView2, "宁波市"));
        // find gives the view showing 宁波市, and its parent is the row that takes the tap.
        tap((View) AppFlow.find(lists.recyclerView2, "宁波市").getParent());
        waitFor(region::isFinishing);

        // Choosing the city closes the picker; the stub then holds regionId 330200 and region 浙江
        // 宁波, which panelText7 repeats.
        assertEquals("330200", member.get("regionId").getAsString());
        assertEquals("浙江 宁波", member.get("region").getAsString());
        assertEquals("浙江 宁波", ui.panelText7.getText().toString());

        // A picture from the gallery becomes the avatar, fetched back from the URL it was given (the
        // placeholder, also shown when the fetch fails, is a shape).
        tap(ui.panelLayout);
        // The same intent is passed back to receiveResult, so the result is delivered against the
        // request the screen made.
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        // An 8 by 8 ARGB PNG at quality 100 is written to the cache directory under the file name
        // that the returned Uri ends in.
        File photo = new File(info.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.gallery/avatar.png")));
        // face appears on the member once the upload is saved. The icon turning into a
        // BitmapDrawable shows the fetched image took the place of the shape, and the screen's
        // member must carry the same face URL.
        waitFor(() -> member.has("face"));
        waitFor(() -> ui.panelIcon.getDrawable() instanceof BitmapDrawable);
        assertEquals(member.get("face").getAsString(), info.member.getFace());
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
        // info.member must be loaded; the birthday check at the end reads it.
        waitFor(() -> info.member != null);

        // Nickname and introduction, each saved with its app bar's 保存.
        tap(ui.panelLayout1);
        EditNickNameActivity nickName = open(EditNickNameActivity.class);
        EditTextBinding nickNameUi = (EditTextBinding) nickName.binding;
        assertEquals("保存", nickNameUi.appbar.appbarText.getText().toString());
        nickNameUi.editText.setText("周末厨房");
        tap(nickNameUi.appbar.appbarText);
        // The save must update the stub and close the editor; the profile label changes after
        // that, so it has a wait of its own.
        waitFor(() -> "周末厨房".equals(member.get("nickName").getAsString()) && nickName.isFinishing());
        waitFor(() -> "周末厨房".equals(ui.panelText1.getText().toString()));
        tap(ui.panelLayout3);
        EditIntroductionActivity intro = open(EditIntroductionActivity.class);
        TextEditBinding introUi = (TextEditBinding) intro.binding;
        assertEquals("保存", introUi.appbar.appbarText.getText().toString());
        // A single space is what is typed, and it must draw 请输入简介 at once, with no wait.
        introUi.editText.setText(" ");
        tap(introUi.appbar.appbarText); // an empty introduction is not saved
        assertEquals("请输入简介", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        introUi.editText.setText("爱做家常菜");
        tap(introUi.appbar.appbarText);
        waitFor(() -> member.has("intro") && "爱做家常菜".equals(member.get("intro").getAsString()) && intro.isFinishing());

        // No birthday yet: the wheels open on 2000-01-01; the year wheel is turned to 1995.
        tap(ui.panelLayout5);
        // The wheels are read from the content view of the latest dialog.
        ViewGroup wheels = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        NumberPicker year = findWheel(wheels);
        assertEquals("2000", year.getDisplayedValues()[year.getValue()]);
        // turn gets the index of 1995 among the year labels. The other wheels stay on their
        // opening values, so the saved date must be 1995-01-01.
        turn(year, java.util.Arrays.asList(year.getDisplayedValues()).indexOf("1995"));
        tap(AppFlow.find(wheels, "确定"));
        waitFor(() -> member.has("birthday") && "1995-01-01".equals(member.get("birthday").getAsString()));
        waitFor(() -> "1995-01-01".equals(ui.panelText5.getText().toString())); // the reply reached the screen
        // info.member must match as well, so the screen's model is updated, not only its label.
        assertEquals("1995-01-01", info.member.getBirthday());

        // Sex: the rows are 女 (1) and 男 (0); 男 is picked.
        tap(ui.panelLayout4);
        ViewGroup options = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        NumberPicker sex = findWheel(options);
        assertEquals("男", sex.getDisplayedValues()[1]);
        // Position 1 holds 男, and after 确定 the saved sex must be 0.
        turn(sex, 1);
        tap(AppFlow.find(options, "确定"));
        waitFor(() -> member.get("sex").getAsInt() == 0);
        waitFor(() -> "男".equals(ui.panelText4.getText().toString()));
    }

    /** The first wheel under view. */
    private static NumberPicker findWheel(View view) {
        // Depth-first, children in index order: the view itself if it is a NumberPicker, else the
        // first match among its children, or null when there is none. The 2000 assert checks that
        // the first wheel found is the year.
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
        // setValueInternal is private in NumberPicker. The true asks it to notify the change
        // listener, which NumberPicker.setValue does not do.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                ClassParameter.from(int.class, position), ClassParameter.from(boolean.class, true));
        AppFlow.idle(0);
    }
}
