package kotlin.collections;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a child view by id for the view binding classes, as {@link ViewBindings#findChildViewById}. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
