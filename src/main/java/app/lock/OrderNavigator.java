package app.lock;

import android.app.Activity;
import android.view.View;

import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.model.WaresModel;

/**
 * Opens screens from the mall lists. Callers also lock this class around their own repeat-launch
 * checks.
 */
public final class OrderNavigator {

    private OrderNavigator() {
    }

    public static void openWaresDetail(WaresModel wares) {
        ActivityNavigator.openWaresDetail(wares);
    }

    public static void openUgcDetail(Activity activity, View view, UgcModel ugc) {
        ActivityNavigator.openUgcDetail(activity, view, ugc);
    }

    /**
     * Plays the wares video full screen.
     */
    public static void startVideoPreview(Activity activity, View view, String url) {
        ActivityNavigator.openVideoPlay(activity, view, url);
    }
}
