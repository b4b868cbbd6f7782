/*
 * Runs the app under Robolectric from a plain main method and prints what it shows. main hands the
 * single test method to JUnitCore, which honours the @RunWith runner so the Android environment is
 * set up. launch starts StubServer, resolves the launcher activity from the package's launch
 * intent and drives it through setup. It then drains the main looper and prints the window's view
 * tree, followed by the tree of each dialog still showing, through the recursive dump.
 */
package com.velromex.heybang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app: Robolectric is the host. The manifest's launcher activity is started through the
 * launcher intent, against the server stand-in on localhost, and the screen it shows (with any dialog on
 * top) is printed as a view tree.
 * Run with: mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    /**
     * Each failure's trace goes to stderr, and the exit status is 1 on any failure, so the exec
     * step that runs this class fails with it.
     */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(RunApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // The server is started before the activity is built, so requests made while the first
        // screen sets up have something to answer them.
        stubs.server.StubServer.start();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls, launch).setup().get();
        // setup() runs create through resume. Idling afterwards runs the tasks those callbacks
        // posted, so content filled in late is already in the dump.
        ShadowLooper.idleMainLooper();
        System.out.println("Started " + cls.getName() + " in " + ctx.getClass().getName());
        dump(a.getWindow().getDecorView(), "");
        // getShownDialogs also lists dialogs that were shown and later dismissed, so isShowing
        // limits the output to those still on screen.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                System.out.println("Dialog on top:");
                dump(d.getWindow().getDecorView(), "  ");
            }
        }
    }

    private static void dump(View v, String indent) {
        // Ids whose top byte is zero, such as those from View.generateViewId, have no resource
        // entry, and getResourceEntryName would throw on them. For example, 0x7f0a0001 >>> 24 is
        // 0x7f and gets named, while 5 >>> 24 is 0 and is skipped.
        String id = v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of depth adds two spaces to the indent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
