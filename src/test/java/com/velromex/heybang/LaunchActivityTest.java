/*
 * Starts the app from its launcher intent, as the system would, and checks that the first screen
 * shows the privacy dialog with its agree and disagree buttons labelled from the app's strings.
 */
package com.velromex.heybang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.velromex.heybang.splash.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import splash.ui.PrivacyPolicyDialog;

/** The first start, through the launcher intent as the system starts the app. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Test
    public void firstStartShowsThePrivacyDialog() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // Fails early if the launcher intent names any screen other than LaunchActivity.
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        // Runs what setup left queued on the main looper, so anything the screen posts is done
        // before the dialog is read.
        ShadowLooper.idleMainLooper();

        PrivacyPolicyDialog dialog = activity.privacyDialog;
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        // The buttons are found in the dialog's own window, not in the activity's layout.
        Button agree = dialog.getDialog().findViewById(R.id.btn_agree);
        Button cancel = dialog.getDialog().findViewById(R.id.btn_cancel);
        assertEquals(ctx.getString(R.string.agree_and_use), agree.getText().toString());
        assertEquals(ctx.getString(R.string.disagree_and_exit), cancel.getText().toString());
    }
}
