package router;

import android.app.Activity;
import android.content.Context;

import app.nav.ActivityLauncher;

import com.velromex.heybang.framework.repository.model.AddressModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens with their extras ("param1"...), picks images and hands results back, as
 * ActivityLauncher does.
 */
public final class ActivityRouter {

    private ActivityRouter() {
    }

    public static void start(Context context, Class<?> cls, Serializable... params) {
        ActivityLauncher.start(context, cls, params);
    }

    public static void startWithParam(Context context, Class<?> cls, Serializable... params) {
        ActivityLauncher.start(context, cls, params);
    }

    public static void startWithList(Context context, Class<?> cls, String id, List<?> list) {
        ActivityLauncher.start(context, cls, id, list == null ? null : new ArrayList<>(list));
    }

    public static boolean isResultOk(int requestCode, int resultCode) {
        return ActivityLauncher.isResultOk(requestCode, resultCode);
    }

    /**
     * Lets the user pick images (several with multiple), with the chooser titled title.
     */
    public static void showMessage(Activity activity, String title, boolean multiple) {
        ActivityLauncher.pickImages(activity, title, multiple);
    }

    public static void setAddressResult(Activity activity, AddressModel address) {
        ActivityLauncher.sendResult(activity, address);
    }
}
