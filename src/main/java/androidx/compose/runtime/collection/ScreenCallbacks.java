/*
 * One class that serves as many unrelated screen callbacks, each instance tied by its constructor
 * to a working object in target. Some constructors build that object themselves: a disk-cached
 * OkHttpClient, a GestureDetector, a view overlay, a LongSparseArray or a SparseArray. Each
 * callback method casts target to the one type it serves, such as a picker dialog,
 * UserInfoActivity, MainActivity during an APK download, NoteDetailActivity, HomeSearchActivity or
 * a RestResultConverter. It then reads or updates that object's fields, and several methods send a
 * throttled request through the activity's view model and observe the result with the activity as
 * lifecycle owner.
 */
package androidx.compose.runtime.collection;



import app.binding.SearchListBinding3;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.order.label.DispatchTask;
import app.typeface.TypefaceCallback;
import app.ui.text.TextInputCallback;
import app.ui.wrapper.TaggedWrapper;
import app.util3.AppUtils2;

import chat.DownloadCallback;

import com.velromex.heybang.framework.component2.picker.OptionFilter;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResultConverter;
import com.velromex.heybang.home.HomeSearchActivity;
import com.velromex.heybang.home.NoteDetailActivity;
import com.velromex.heybang.home.NoteDetailCallback;
import com.velromex.heybang.home.NoteViewModel;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.ProgressDialogFragment;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.mine.MemberInfoViewModel2;
import com.velromex.heybang.mine.UserInfoActivity;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.ReportModel;
import com.velromex.heybang.framework.repository.model.ReportTypeModel;
import com.velromex.heybang.framework.repository.server.RestResponse;

import com.library.glue2.action.picker.GluePickerDialog;

import com.library.glue.action.picker.DatePickListener;

import androidx.compose.ui.input.pointer.ScreenInputCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ViewUtils;
import com.journeyapps.barcodescanner.CaptureManager;
import com.library.store.StoreParcel;
import com.tencent.mmkv.MMKV;



import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import android.animation.Animator;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.Toast;

/**
 * Each constructor stores a kind tag in kind and the working object in target. Methods cast
 * target without a check, so each one fits only an instance built for its kind.
 */
public final class ScreenCallbacks implements io.reactivex.rxjava3.functions.Function, TextInputCallback, OptionFilter, DownloadCallback, DatePickListener, com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener, com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener {

    /**
     * Set once at construction: 25 for the cache-client constructor, 6 for the gesture detector,
     * 19 for the overlay, and otherwise the caller's value.
     */
    public final int kind;
    /**
     * Working object that each callback casts to its own type; it stays null for kind 2.
     */
    public Object target;

    public ScreenCallbacks(Context context) {
        this.kind = 25;
        // Creates the cache directory when it is absent; the result of mkdirs is ignored.
        File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Fallback of 5242880 bytes (5 MiB), kept when StatFs throws IllegalArgumentException for
        // the path.
        long j = 5242880;
        try {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            // Aim for one fiftieth (2%) of the volume's total size, computed as block count times
            // block size.
            j = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50;
        } catch (IllegalArgumentException unused) {
        }
        // Clamp to between 5 MiB and 50 MiB: a 100 GiB volume gives 2 GiB, which is capped at
        // 52428800, while a 100 MiB volume gives 2 MiB, which is raised to 5242880.
        long max = Math.max(Math.min(j, 52428800), 5242880);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // The disk cache at that directory and size is set on the builder before the client is
        // built, so requests made through this client use it.
        builder.cache(new Cache(file, max));
        this.target = new OkHttpClient(builder);
    }


    /**
     * Generic form that stores the object and kind as given; only callbacks that fit the object's
     * type may then be used.
     */
    public ScreenCallbacks(Object delegate, int type) {
        this.kind = type;
        this.target = delegate;
    }

    /**
     * Kind 1 gets an r_2, kind 2 leaves target null, and any other kind gets a SparseArray with
     * capacity 10.
     */
    public ScreenCallbacks(int i) {
        this.kind = i;
        if (i == 1) {
            this.target = new androidx.collection.LongSparseArray();
        } else if (i != 2) {
            this.target = new SparseArray(10);

        }
    }

    public ScreenCallbacks(Context context, GestureDetector.OnGestureListener listener) {
        this.kind = 6;
        // With a null handler, GestureDetector binds to the Looper of the calling thread, so this
        // constructor must run on a thread that has one.
        this.target = new GestureDetector(context, listener, null);
    }

    public ScreenCallbacks(ViewGroup viewGroup) {
        this.kind = 19;
        // Keeps the ViewGroup's overlay, not the view itself.
        this.target = viewGroup.getOverlay();
    }


    /**
     * Writes the wheel index straight into the GluePickerDialog's selectedIndex, so target must be
     * that dialog.
     */
    @Override
    public void onWheelSelected(WheelView view, int index) {
        ((GluePickerDialog) this.target).selectedIndex = index;
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int index) {
    }

    @Override
    public void onDatePicked(int year, int monthOfYear, int dayOfMonth) {
        // The null check covers an instance built with a null target; the cast after it requires
        // the listener to be a UserInfoActivity.
        com.library.glue.action.picker.OnDatePickListener dialog = (com.library.glue.action.picker.OnDatePickListener) this.target;
        if (dialog != null) {
            UserInfoActivity activity = (UserInfoActivity) dialog;
            // Months and days of 9 or less go through withPrefix with "0", larger ones are used as
            // plain numbers, and the three pieces fill a string resource.
            String str = activity.getString(2131954628, String.valueOf(year),
                    monthOfYear > 9 ? String.valueOf(monthOfYear) : cn.jpush.android.ab.ScreenHelpers.withPrefix(monthOfYear, "0"),
                    dayOfMonth > 9 ? String.valueOf(dayOfMonth) : cn.jpush.android.ab.ScreenHelpers.withPrefix(dayOfMonth, "0"));
            MemberModel member = activity.member;
            // An update is sent only when no member is loaded or the formatted birthday differs,
            // so picking the current birthday sends no request.
            if (member == null || !TextUtils.equals(str, member.getBirthday())) {
                // The update carries only the birthday; the new MemberModel's other fields stay
                // unset.
                MemberModel modifyMember = new MemberModel();
                modifyMember.setBirthday(str);
                MemberInfoViewModel2 viewModel = activity.viewModel;
                // ActionCallback with kind 17 receives the new birthday string, and observing with
                // the activity ties delivery to its lifecycle.
                viewModel.throttledRequest(RestRepository.updateMemberInfo(modifyMember)).observe(activity, new ActionCallback(activity, 17, str));
            }
        }
    }

    @Override
    public void onFailed() {
        // Reading the static field makes sure the activity class is initialized.
        MainActivity mainActivity = (MainActivity) this.target;
        // The dialog field is read and dismissed while holding the activity's monitor.
        synchronized (mainActivity) {
            ProgressDialogFragment progressDialogFragment = mainActivity.downloadDialog;
            if (progressDialogFragment != null) {
                progressDialogFragment.dismissDialog();
            }
        }
        // The toast is shown even when no download dialog was open.
        AppUtils2.showToast(mainActivity, 2131951772, Toast.LENGTH_SHORT);
    }

    @Override
    public Object apply(Object obj) {
        // Rx mapping step: a null or unsuccessful response, or a result with no member id, throws
        // IllegalArgumentException, which ends the stream with an error instead of a mapped value.
        RestResponse restResponse = (RestResponse) obj;
        if (restResponse == null || !restResponse.isSuccessful())
            throw new IllegalArgumentException("response is illegal.");

        MemberModel result = (MemberModel) restResponse.getResult();
        if (result == null || TextUtils.isEmpty(result.getMemberId()))
            throw new IllegalArgumentException("result is illegal.");

        // Stores the id, reads it back through SessionStore, and saves the member under
        // "u_member_info" in the store from MMKV.k(2, userId) only when the read-back id is
        // non-empty.
        SessionStore.setUserId(result.getMemberId());
        String userId = SessionStore.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            MMKV.k(2, userId).g("u_member_info",
                    new StoreParcel(result));
        }
        // The value passed downstream comes from the RestResultConverter in target, after the
        // session and store side effects above.
        return ((RestResultConverter) this.target).toResult(restResponse);
    }

    /**
     * Returns false only after a report is submitted; for any other object it returns true, and
     * when the note or its id is missing it also shows the default toast first.
     */
    @Override
    public boolean accept2(Object obj) {
        if (obj instanceof ReportTypeModel) {
            if (((NoteDetailActivity) this.target).note != null && !TextUtils.isEmpty(((NoteDetailActivity) this.target).noteId)) {
                ReportModel reportModel = new ReportModel();
                // The report targets the note's author and the note id, with content type fixed to
                // "NOTE" and the type taken from the picked item.
                reportModel.setDefendantUserId(((NoteDetailActivity) this.target).note.getUid());
                reportModel.setDefendantContentId(((NoteDetailActivity) this.target).noteId);
                reportModel.setReportContentType("NOTE");
                reportModel.setReportType(((ReportTypeModel) obj).getReportType());
                NoteDetailActivity activity = (NoteDetailActivity) this.target;
                synchronized (activity) {
                    NoteViewModel viewModel = activity.viewModel;
                    // The request starts while holding the activity's monitor, and
                    // NoteDetailCallback with kind 1 observes the result.
                    viewModel.throttledRequest(RestRepository.submitReport(reportModel)).observe(activity, new NoteDetailCallback(activity, 1));
                }
                return false;
            }

            AppUtils.showDefaultToast();
        }

        return true;
    }

    @Override
    public void onDownloaded(String path) {
        MainActivity downloadManager = (MainActivity) this.target;
        ProgressDialogFragment progressDialogFragment = downloadManager.downloadDialog;
        // Progress is forced to 100 before installApk runs for path, and installApk runs even when
        // no dialog exists.
        if (progressDialogFragment != null)
            progressDialogFragment.setProgress(100.0);
        downloadManager.installApk(path);
    }

    @Override
    public void onInputValue(String str) {
        // Null or empty input is ignored, so the current results stay.
        if (!TextUtils.isEmpty(str)) {

            HomeSearchActivity homeSearchActivity = (HomeSearchActivity) this.target;
            // Old notes are cleared and the adapter is notified before autoRefresh starts loading
            // for the new keyword.
            homeSearchActivity.notes.clear();
            homeSearchActivity.keyword = str;
            homeSearchActivity.notifyAdapter();
            homeSearchActivity.binding.searchBar.hideKeyboard();
            homeSearchActivity.binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onProgress(double percent) {
        MainActivity mainActivity = (MainActivity) this.target;

        // Unlike onFailed, reads the dialog field without taking the activity's monitor.
        ProgressDialogFragment progressDialogFragment = mainActivity.downloadDialog;
        if (progressDialogFragment != null) {
            progressDialogFragment.setProgress(percent);
        }
    }

    /**
     * Kind 23, the profile sex picker: row 0 is sex 1 and row 1 is sex 0 (see
     * UserInfoActivity.showSexPicker). A changed sex is saved; ListActionTask 19 shows it.
     */
    @Override
    public void onOptionPicked(int position, Object item) {
        UserInfoActivity activity = (UserInfoActivity) this.target;
        int sex = position == 0 ? 1 : 0;
        MemberModel member = activity.member;
        // Skips the request when the loaded member already has the picked sex, and sends an update
        // holding only the sex otherwise.
        if (member == null || member.getSex() != sex) {
            MemberModel modifyMember = new MemberModel();
            modifyMember.setSex(sex);
            activity.viewModel.throttledRequest(RestRepository.updateMemberInfo(modifyMember))
                    .observe(activity, new com.velromex.heybang.cate.ListActionTask(activity, sex, 19));
        }
    }

}
