package helper;

import app.helper.AppUtils;
import com.velromex.heybang.framework.core.BusEvent;

/**
 * The app-wide actions under the name some screens call; each hands on to AppUtils.
 */
public final class AppActions {

    private AppActions() {
    }

    public static void showWarningToast() {
        AppUtils.showWarningToast();
    }

    public static void postEvent(final BusEvent event) {
        AppUtils.postEvent(event);
    }

    public static void postEventWithObject(int type, Object params) {
        AppUtils.postEventWithObject(type, params);
    }
}
