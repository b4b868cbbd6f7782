package app.navigator;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import androidx.core.util.Pair;

import com.velromex.heybang.mall.MallSearchHelpActivity;

/**
 * Opens the mall search from the mall tab's search bar.
 */
public final class OrderNavigator {

    private OrderNavigator() {
    }

    /**
     * Opens the mall search, the bar moving into the search screen as the shared elements.
     */
    public static void startWithTransition(Activity activity, Pair<View, String>... sharedElements) {
        android.util.Pair<View, String>[] elements = new android.util.Pair[sharedElements.length];
        for (int i = 0; i < sharedElements.length; i++) {
            elements[i] = android.util.Pair.create(sharedElements[i].first, sharedElements[i].second);
        }
        activity.startActivity(new Intent(activity, MallSearchHelpActivity.class),
                ActivityOptions.makeSceneTransitionAnimation(activity, elements).toBundle());
    }
}
