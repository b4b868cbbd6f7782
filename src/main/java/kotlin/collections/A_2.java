package kotlin.collections;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * App helpers that the shrinker moved into this package: {@link #l} finds a child view by id for the
 * view binding classes (as {@link ViewBindings#findChildViewById}); {@link #t} fails an argument check.
 */
public final class A_2 {
    private A_2() {
    }

    public static <T extends View> T l(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void t(String message) {
        throw new IllegalArgumentException(message);
    }
}
