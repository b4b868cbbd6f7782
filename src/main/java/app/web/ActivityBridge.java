package app.web;

import android.app.Activity;

/**
 * The activity that a DispatchHandler of kind 3 hands its messages on to: each message runs an
 * ActivityBridgeTask on this activity's UI thread, and is dropped while no activity is attached.
 */
public class ActivityBridge {
    public Activity activity;
}
