package navigation;

import android.app.Activity;
import android.view.View;

import app.lock.ActivityNavigator;

import com.velromex.heybang.framework.repository.model.UgcModel;

/**
 * Opens a note, video note or recipe from the liked list.
 */
public final class UgcNavigator {

    private UgcNavigator() {
    }

    public static void openUgcDetail(Activity activity, View view, UgcModel ugc) {
        ActivityNavigator.openUgcDetail(activity, view, ugc);
    }
}
