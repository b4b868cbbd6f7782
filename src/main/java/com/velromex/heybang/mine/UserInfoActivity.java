/*
 * Shows and edits the signed-in member's profile. The member comes from local storage on first
 * resume, or from a user-info request when storage has none. Until a member arrives, every panel
 * click ends with a warning toast. Panels open editing screens, a sex option picker or a birthday
 * date picker, and an image picked in another activity is uploaded as the avatar. A bus event with
 * code 4002 that carries a MemberModel replaces the shown member and redraws the fields through
 * showMember.
 */
package com.velromex.heybang.mine;

import app.binding.PanelGridBinding;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import butterknife.OnClick;

import com.library.glue.action.picker.DatePickDialog;
import com.library.glue.action.picker.OnDatePickListener;
import com.library.glue.action.picker.OnOptionPickListener;
import com.library.glue.action.picker.OptionPickerDialog;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.mall.MultiModeCallback;

import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.util3.AppUtils2;
import app.dialog.UiUtils;
import app.helper.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("NonConstantResourceId")
public class UserInfoActivity extends BaseActivity<PanelGridBinding> implements OnOptionPickListener, OnDatePickListener {

    /**
     * Flag given to UserInfoCallback for the first profile request; uploadAvatar passes 1 instead.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null until it is loaded from storage, fetched, or received in an event; each of the nine
     * click handlers checks it before acting.
     */
    public MemberModel member = null;
    public MemberInfoViewModel2 viewModel = null;
    /**
     * Both pickers are built on first use and reused after that; onDestroy dismisses them and
     * clears them.
     */
    public OptionPickerDialog sexPicker = null;
    public DatePickDialog birthdayPicker = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MemberInfoViewModel2.class);
    }

    @Override
    public final void onFirstResume() {
        // A stored profile is shown at once with no network call; otherwise the request result
        // goes to UserInfoCallback while this activity is at least started.
        member = LocalRepository.getMemberInfo();
        if (member != null) {
            showMember(member);
        } else {
            viewModel.throttledRequest(RestRepository.getUserInfo())
                    .observe(this, new com.velromex.heybang.mine.UserInfoCallback(this, DEFAULT_FLAG));
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    @OnClick(R.id.panelLayout)
    public synchronized void onPanelLayoutClicked() {
        // Drops a tap that comes too soon after the previous one; the same guard opens every click
        // handler below.
        if (AppUtils.isFastClick()) {
            return;
        }
        if (member == null) {
            AppUtils.showWarningToast();
            return;
        }
        ActivityLauncher.showMessage(this, getString(2131952512), false);
    }

    @OnClick(R.id.panel_layout_1)
    public synchronized void onPanelLayout1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (member == null) {
            AppUtils.showWarningToast();
            return;
        }
        // Skip the launch if the same screen was opened within the last 500 ms
        synchronized (ActivityLauncher.class) {
            if (!AppUtils.isRecordedToday(EditNickNameActivity.class, 500L)) {
                // The application instance, not this activity, is passed as the context, and the
                // current member goes to the new screen.
                ActivityLauncher.start(MyApplication.instance, EditNickNameActivity.class, member);
            }
        }
    }

    @OnClick(R.id.panel_layout_3)
    public synchronized void onPanelLayout3Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (member == null) {
            AppUtils.showWarningToast();
            return;
        }
        ActivityLauncher.openEditIntroduction(member);
    }

    @OnClick(R.id.panel_layout_4)
    public synchronized void onPanelLayout4Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (member == null) {
            AppUtils.showWarningToast();
            return;
        }
        showSexPicker(member.getSex());
    }

    @OnClick(R.id.panel_layout_5)
    public synchronized void onPanelLayout5Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (member == null) {
            AppUtils.showWarningToast();
            return;
        }
        // A null or empty birthday falls back to the default date inside showBirthdayPicker.
        showBirthdayPicker(member.getBirthday());
    }

    @OnClick(R.id.panel_layout_6)
    public synchronized void onPanelLayout6Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (member == null) {
            AppUtils.showWarningToast();
            return;
        }
    }

    @OnClick(R.id.panel_layout_7)
    public synchronized void onPanelLayout7Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (member == null) {
            AppUtils.showWarningToast();
            return;
        }
        // Skip the launch if the same screen was opened within the last 500 ms
        synchronized (ActivityLauncher.class) {
            if (!AppUtils.isRecordedToday(SelectRegionActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.instance, SelectRegionActivity.class, member);
            }
        }
    }

    @OnClick(R.id.panel_layout_8)
    public synchronized void onPanelLayout8Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (member == null) {
            AppUtils.showWarningToast();
            return;
        }
    }

    @OnClick(R.id.panel_layout_9)
    public synchronized void onPanelLayout9Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (member == null) {
            AppUtils.showWarningToast();
            return;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        // Dismissing the pickers keeps their dialogs from outliving this activity, and nulling
        // them makes a later show call build new ones.
        if (sexPicker != null) {
            sexPicker.dismiss();
            sexPicker = null;
        }
        if (birthdayPicker != null) {
            birthdayPicker.dismiss();
            birthdayPicker = null;
        }
    }

    /**
     * Builds the picker once, then on every call reloads its two options, title and preselection.
     * The dialog keeps data and defaultPosition in fields until its view exists; when viewCreated
     * is already true, the wheel is also updated directly.
     */
    public final synchronized void showSexPicker(int sex) {
        if (sexPicker == null) {
            OptionPickerDialog picker = new OptionPickerDialog(this);
            picker.viewCreated = false;
            picker.defaultPosition = -1;
            sexPicker = picker;
            // Picks come back through this callback object built with code 23; the birthday picker
            // uses code 22.
            picker.listener = new androidx.compose.runtime.collection.ScreenCallbacks(this, 23);
        }
        // The options are in reverse order of the sex codes: index 0 holds the label that
        // showMember uses for sex 1, and index 1 holds the label for sex 0.
        ArrayList<String> livePeopleList = new ArrayList<>();
        livePeopleList.add(getString(2131953591));
        livePeopleList.add(getString(2131953590));
        sexPicker.data = livePeopleList;
        if (sexPicker.viewCreated) {
            sexPicker.wheelView.setData(livePeopleList);
        }
        sexPicker.setTitle(getString(2131953575));
        // Turns the stored code into a wheel index that fits that order: sex 0 gives index 1, and
        // any other value, such as 1, gives index 0.
        int currentSex = 0;
        if (sex == currentSex) {
            currentSex = 1;
        }
        sexPicker.defaultPosition = currentSex;
        if (sexPicker.viewCreated) {
            sexPicker.wheelView.setDefaultPosition(currentSex);
        }
        sexPicker.show();
    }

    public final synchronized void showBirthdayPicker(String birthday) {
        if (birthdayPicker == null) {
            birthdayPicker = new DatePickDialog(this, 0);
            birthdayPicker.listener = new androidx.compose.runtime.collection.ScreenCallbacks(this, 22);
        }
        // The stored birthday is read as yyyy-MM-dd in GMT+8; text that fails to parse, such as
        // 1990/05/20, is ignored and handled like an empty value.
        Calendar selectedDate = null;
        if (!TextUtils.isEmpty(birthday)) {
            Date d1 = null;
            try {
                DateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                formatter1.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                d1 = formatter1.parse(birthday);
            } catch (Exception ignored) {
            }
            if (d1 != null) {
                selectedDate = Calendar.getInstance(Locale.CHINA);
                selectedDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                selectedDate.setTime(d1);
            }
        }
        // Reached for an empty or unparsable birthday, so the picker always opens on a set date.
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance(Locale.CHINA);
            selectedDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            // 2000-01-01 00:00 (GMT+8)
            selectedDate.setTimeInMillis(946656000000L);
        }
        birthdayPicker.setSelectedDate(selectedDate);
        birthdayPicker.setTitle(getString(2131953576));
        birthdayPicker.show();
    }

    /**
     * Writes each displayed field from the model; a sex value other than 0 or 1 leaves that text
     * empty.
     */
    public final void showMember(MemberModel member) {
        AppUtils.loadImageCircle(this, member.getFace(), 2131231895, binding.panelIcon);
        binding.panelText1.setText(member.getNickName());
        binding.panelText2.setText(member.getUserName());
        binding.panelText3.setText(member.getIntro());
        String sex = "";
        switch (member.getSex()) {
            case 0:
                sex = MyApplication.instance.getString(2131953590);
                break;
            case 1:
                sex = MyApplication.instance.getString(2131953591);
                break;
        }
        binding.panelText4.setText(sex);
        binding.panelText5.setText(member.getBirthday());
        binding.panelText7.setText(member.getRegion());
    }

    public final synchronized void uploadAvatar(Uri uri) {
        ArrayList<Uri> imageUris = new ArrayList<>();
        imageUris.add(uri);
        MultiModeCallback callback = new MultiModeCallback(viewModel, 9);
        viewModel.throttledRequest(RestRepository.uploadUrisWithCallback("image/*", imageUris, callback))
                .observe(this, new com.velromex.heybang.mine.UserInfoCallback(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data is handled. The data URI comes first; without one,
        // the first ClipData item is used and any later items are ignored.
        if (ActivityLauncher.isResultOk(requestCode, resultCode)) {
            if (data != null) {
                Uri newUri = data.getData();
                if (newUri != null) {
                    uploadAvatar(newUri);
                } else {
                    ClipData clipData = data.getClipData();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        ClipData.Item item = clipData.getItemAt(0);
                        uploadAvatar(item.getUri());
                    }
                }
            }
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // The id of the member already held is copied onto the new model, so the payload cannot
        // change it. With no member yet, the payload keeps its own id.
        if (event.code == 4002) {
            Object payload = event.payload;
            if (payload instanceof MemberModel) {
                MemberModel model = (MemberModel) payload;
                if (member != null) {
                    model.setMemberId(member.getMemberId());
                }
                member = model;
                showMember(member);
            }
        }
    }
}
