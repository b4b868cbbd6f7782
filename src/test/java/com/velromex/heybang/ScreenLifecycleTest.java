/*
 * Signs a member in, then passes through LaunchActivity and MainActivity to open
 * ConsumptionRecordActivity through ActivityNavigator. It checks the screen is subscribed on the
 * default EventBus, posts the close-all event, and then drives the screen to destroy by hand.
 */
package com.velromex.heybang;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.velromex.heybang.drinks.ConsumptionRecordActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.splash.LaunchActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.lock.ActivityNavigator;
import stubs.server.StubServer;

/**
 * A screen closed by the app's close-all event (BusEvent 100) is destroyed and no longer
 * registered on the EventBus, so later events do not reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLifecycleTest {
    @Test
    public void closedScreenIsUnregistered() throws Exception {
        // Sign-in runs against the started server before the launcher is built, so the launch
        // begins with a member in session.
        AppFlow.signIn(StubServer.start(), "13900002303");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        AppFlow.idle(500);
        AppFlow.open(MainActivity.class);
        AppFlow.idle(600);
        // Robolectric only records a started activity, so its intent is taken from the recorded
        // queue and the screen is built from it.
        ActivityNavigator.openConsumptionRecord();
        ActivityController<ConsumptionRecordActivity> screen = Robolectric.buildActivity(
                ConsumptionRecordActivity.class, AppFlow.nextStarted(ConsumptionRecordActivity.class)).setup();
        ConsumptionRecordActivity main = screen.get();
        AppFlow.idle(600);
        assertTrue(EventBus.getDefault().isRegistered(main));

        EventBus.getDefault().post(new BusEvent(100));
        // idle(0) runs the subscriber's delivery on the main looper. isFinishing only shows that
        // finish() was called.
        AppFlow.idle(0);
        assertTrue(main.isFinishing());
        // Robolectric does not destroy a finished activity by itself, so the lifecycle is driven
        // to destroy before unregistration is checked.
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(main));
    }
}
