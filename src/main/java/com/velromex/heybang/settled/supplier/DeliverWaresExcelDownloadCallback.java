/*
 * Download callback for an Excel sheet started from DeliverWaresActivity. A failure dismisses the
 * loading dialog and shows a short error toast. A finished download dismisses the dialog, makes
 * sure the public Downloads directory exists, toasts that directory and asks the system to open
 * the file as a spreadsheet.
 */
package com.velromex.heybang.settled.supplier;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import chat.DownloadCallback;
import app.dialog.UiUtils;
import app.util3.AppUtils2;

import java.io.File;

public final class DeliverWaresExcelDownloadCallback implements DownloadCallback
{
    public final DeliverWaresActivity activity;
    
    public DeliverWaresExcelDownloadCallback(final DeliverWaresActivity activity) {
        this.activity = activity;
    }

    /**
     * Progress updates are ignored, so the loading dialog stays up until success or failure.
     */
    @Override
    public final void onProgress(final double progress) {
    }

    /** The sample sheet is saved: onSuccess with its path. */
    @Override
    public final void onDownloaded(final String path) {
        onSuccess(path);
    }

    @Override
    public final void onFailed() {
        onError();
    }
    
    @Override
    public final void onError() {
        UiUtils.dismissLoading();
        AppUtils2.showToast(this.activity, 2131951772, Toast.LENGTH_SHORT);
    }
    
    public final void onSuccess(final String s) {
        UiUtils.dismissLoading();
        // The toast shows this Downloads path with a trailing slash, not the path passed in s.
        final String string = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
        final File file = new File(string);
        if (!file.exists()) {
            file.mkdirs();
        }
        final DeliverWaresActivity activity = this.activity;
        AppUtils2.showToastText(activity, activity.getString(2131954721) + "\n" + string, Toast.LENGTH_SHORT);
        // Launching a viewer can throw when no app handles the MIME type; that exception is
        // swallowed, so the user is left with only the toast.
        try {
            final Uri parse = Uri.parse(s);
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(parse, "application/vnd.ms-excel");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        catch (Exception ex) {}
    }
}
