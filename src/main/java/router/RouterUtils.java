package router;

import app.lock.ActivityNavigator;

/**
 * Screen routes under the name some screens call; hands on to ActivityNavigator. The class is
 * also the lock that keeps two launches of one screen from racing.
 */
public final class RouterUtils {

    private RouterUtils() {
    }

    /** Restarts the app from its launch screen. */
    public static void routeToLaunch() {
        ActivityNavigator.openLaunch();
    }
}
