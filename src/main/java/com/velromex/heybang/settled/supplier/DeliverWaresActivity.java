/*
 * Screen with three click targets: one downloads an .xls sample into the public Downloads folder,
 * one opens a system picker for an Excel file, and one opens EditWaresActivity. Below Android Q
 * both file actions first pass checkStoragePermission, which either returns true or shows a guide
 * dialog and requests storage access. onRequestPermissionsResult then closes that dialog. A picked
 * file comes back through onActivityResult to handleExcelUri, which uploads it through the view
 * model created in onPostInit, so that hook must run before any upload.
 */
package com.velromex.heybang.settled.supplier;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import analytics.AnalyticsTracker;
import app.binding.NavigationPanelsBinding;
import androidx.core.content.ContextCompat;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.util2.ImageUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.permission.PermissionCompat;
import io.reactivex.rxjava3.core.Observable;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.util3.OkhttpDownloadUtil;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.main.TipDialogFragment;
import com.velromex.heybang.mine.DispatchTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class DeliverWaresActivity extends BaseActivity<NavigationPanelsBinding> {
    /**
     * Set in onPostInit; handleExcelUri dereferences it, so it stays null until then.
     */
    public SupplierViewModel viewModel = null;
    /**
     * Guide dialog shown while storage permission is requested; it is created once and reused,
     * dismissed in onRequestPermissionsResult and released in onDestroy.
     */
    public TipDialogFragment loadingDialog = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, SupplierViewModel.class);
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    /**
     * Turns a picked content Uri into a File and sends it; the response goes through the view
     * model's throttledRequest and is observed by a DispatchTask bound to this activity.
     */
    public final void handleExcelUri(Uri uri) {
        SupplierViewModel model = viewModel;
        MyApplication app = MyApplication.instance;
        File file = ImageUtils.getFileFromUri(app, uri);
        if (file == null) {
            // fall back to copying the picked document into the upload folder
            file = ImageUtils.copyUriToFile(app, uri, AppUtils.getCacheSubDir("/upload/", ImageUtils.getDisplayName(app, uri)));
        }
        Observable task;
        // A resolved file is posted as one form part whose field name and file name are both the
        // file's name; the MIME type comes from the path, with the Excel type as the fallback.
        if (file != null) {
            String mimeType = ImageUtils.getMimeType(file.getAbsolutePath(), "application/vnd.ms-excel");
            okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(mimeType), file);
            okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
            builder.setType(okhttp3.MultipartBody.FORM);
            builder.addFormDataPart(file.getName(), file.getName(), body);
            task = AppUtils2.createServer("https://master.buyer-api.shop.example/").importSupplier(builder.build());
        } else {
            // When neither lookup yields a file, uploadEmptyFiles on the common server is called
            // instead, so the observer below is attached in both cases.
            task = AppUtils2.createServer("https://master.common-api.shop.example/").uploadEmptyFiles();
        }
        model.throttledRequest(task).observe(this, new DispatchTask(25, this, false));
    }

    /**
     * Returns true only when read and write storage are both granted; otherwise it returns false
     * and either sends the user to app settings or starts a request whose answer arrives later in
     * onRequestPermissionsResult.
     */
    public final synchronized boolean checkStoragePermission(String title) {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

            return true;

        } else if (!AnalyticsTracker.AppCacheStore.getBoolean("P_write_storage", true)
                && !PermissionCompat.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Reached when the stored P_write_storage flag is false and the system would show no
            // rationale; the flag defaults to true when absent, so a fresh install takes the
            // request path below instead.
            AppUtils2.showToast(this, R.string.permission_tip, Toast.LENGTH_LONG);

            ActivityLauncher.openAppDetails(this, getPackageName());

            return false;
        }

        // The guide text is filled with the app name and the caller's title, so each button
        // explains its own need.
        String msg = getString(R.string.pm_guide_msg, getString(R.string.app_name), title);
        synchronized (this) {
            if (loadingDialog == null)
                loadingDialog = new TipDialogFragment();

            loadingDialog.setTitleText(msg);
            loadingDialog.showDialog(getSupportFragmentManager());
        }

        // Request code 1112 is the one onRequestPermissionsResult checks before it reads the grant
        // results.
        PermissionCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                },
                1112
        );

        // Still false after requesting, so the caller does nothing now and the user must tap again
        // once access is granted.
        return false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, int result) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, result);

        // The dialog is closed for every request code, before the 1112 filter below.
        synchronized (this) {
            if (loadingDialog != null)
                loadingDialog.dismissDialog();
        }

        if (requestCode != 1112)
            return;

        // resetWriteStorage runs once per denied entry, so denying both permissions calls it
        // twice.
        for (int r : grantResults)
            if (r == PackageManager.PERMISSION_DENIED)
                AppUtils.resetWriteStorage();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores results that isResultOk rejects and results that carry no Intent.
        if (!ActivityLauncher.isResultOk(requestCode, resultCode) || data == null)
            return;

        // A single pick normally arrives in getData; otherwise only the first ClipData item is
        // uploaded, and an empty clip is ignored.
        Uri uri = data.getData();
        if (uri != null) {
            handleExcelUri(uri);
            return;
        }

        ClipData clipData = data.getClipData();
        if (clipData == null || clipData.getItemCount() <= 0)
            return;

        handleExcelUri(clipData.getItemAt(0).getUri());
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        final int code = event.code;

        // Bus event code 9002 closes this screen; other codes reach only the base handler.
        if (code == 9002) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clears the shared loading indicator and stops any running sample download so neither
        // outlives the activity.
        UiUtils.dismissLoading();
        OkhttpDownloadUtil.stopDownload();

        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    @OnClick(2131362901)
    public synchronized void onPanel1ActionClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // On Android Q and above the || short-circuits, so checkStoragePermission is never called
        // and no guide dialog appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || checkStoragePermission(getString(R.string.operator_on_delivery))) {
            UiUtils.showLoading(this);

            final HashMap<String, String> header = new HashMap<>();
            // The session access token is sent as a header on the download request.
            header.put("accessToken", SessionStore.getAccessToken());

            // The 14-digit second-precision timestamp makes the name MS_ plus those digits plus
            // .xls, so downloads made in different seconds get different files.
            String name = "MS_" + (new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)).format(new Date()) + ".xls";
            // The folder path ends with a slash so the file name can be appended directly; mkdirs
            // creates the folder when it is absent.
            String destFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
            File file = new File(destFileDir);
            if (!file.exists()) {
                file.mkdirs();
            }

            // Download progress and outcome go to DeliverWaresExcelDownloadCallback, which holds
            // this activity.
            OkhttpDownloadUtil.startDownload("https://master.buyer-api.shop.example/buyer/supplier/manager/downLoadExample", header, androidx.compose.foundation.text.ConcatHelper.concat(destFileDir, name), 0L, new DeliverWaresExcelDownloadCallback(this));
        }
    }

    @OnClick(2131362966)
    public synchronized void onPanel1LayoutClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || checkStoragePermission(getString(R.string.fees_setting))) {
            final String title = getString(R.string.flow_into);

            // GET_CONTENT with CATEGORY_OPENABLE, single selection and the Excel MIME type limits
            // the chooser to one openable Excel document; the result returns to onActivityResult
            // under request code 2488.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/vnd.ms-excel");

            startActivityForResult(Intent.createChooser(intent, title), 2488);
        }
    }

    @OnClick(2131363100)
    public synchronized void onPanel2LayoutClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Locking on ActivityNavigator.class makes this check-then-launch pair run one at a time
        // with the same guard used in ItemClickHandler.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(EditWaresActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, EditWaresActivity.class, null, Boolean.TRUE);
            }
        }
    }
}
