/*
 * Checks the in-app update path. The stub publishes version 1.5.0 with a 20000-byte payload, and
 * MainActivity offers it on start. Tapping the dialog's secondary button starts the download. Once
 * the progress bar reaches 100, the test polls started activities for an ACTION_VIEW install
 * intent. It then compares the intent's path and the cached file's bytes with the payload. The
 * finally block removes the published version from the store so the offer does not outlive the
 * test.
 */
package com.velromex.heybang.update;

import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

import stubs.server.ProfileRoutes;
import stubs.server.StubServer;

/** A10: a newer version is offered on start, downloaded with progress and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppTest {
    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        StubServer server = StubServer.start();
        // The payload repeats mark cyclically: byte i is mark[i % mark.length], so with a 16-byte
        // mark, byte 17 is mark[1]. The length 20000 reappears in the expected file name.
        byte[] apk = new byte[20000];
        byte[] mark = "PK heybang 1.5.0".getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < apk.length; i++) {
            apk[i] = mark[i % mark.length];
        }
        // The returned object supplies fileMd5, which the expected download file name includes.
        JsonObject version = ProfileRoutes.publishVersion(server.store, "com.velromex.heybang", 86, "1.5.0", false, apk);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The shadowed package manager reports that the app may request package installs.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            AppFlow.signIn(server, "13900001010");
            MainActivity main = AppFlow.startMain();
            // The offer counts as ready only once the secondary button is actually shown.
            waitFor(() -> main._updateCheckDialog != null && main._updateCheckDialog.secondaryButton != null
                    && main._updateCheckDialog.secondaryButton.isShown());
            assertEquals("1.5.0", main.pendingVersion.getVersionName());

            tap(main._updateCheckDialog.secondaryButton);
            waitFor(() -> main.downloadDialog != null && main.downloadDialog.progressBar != null
                    && main.downloadDialog.progressBar.getProgress() == 100);
            Intent install = null;
            // Up to 100 rounds of 50 ms idling, skipping started activities whose action is not
            // ACTION_VIEW. If none arrives, install stays null and the next assertion fails with a
            // NullPointerException.
            for (int i = 0; i < 100 && install == null; i++) {
                AppFlow.idle(50);
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                    install = next;
                }
            }
            assertEquals("application/vnd.android.package-archive", install.getType());
            // content://<fileprovider>/cache/... is the app's cache directory (res/xml/file_paths)
            String path = install.getData().getPath();
            // The file name joins the version name, the payload's MD5 and its size in bytes.
            assertEquals("/cache/download/app-v1.5.0-" + version.get("fileMd5").getAsString() + "-20000.apk", path);
            // substring(7) drops the 7-character "/cache/" prefix, leaving download/app-… relative
            // to getCacheDir().
            assertArrayEquals(apk, Files.readAllBytes(new File(app.getCacheDir(), path.substring(7)).toPath()));
        } finally {
            synchronized (server.store) {
                server.store.versions.remove("com.velromex.heybang");
            }
        }
    }
}
