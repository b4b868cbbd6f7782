/*
 * Debounced click listener built from a CategoryItem and a type; it stores both, and its handler
 * ends without any effect for every type value.
 */
package app.ui;

import android.view.View;

import app.decor.DebouncedClickListener;

import com.velromex.heybang.framework.component2.view.CategoryItem;

public final class CategoryItemClickListener extends DebouncedClickListener {

    public final int type;
    public final CategoryItem item;

    public CategoryItemClickListener(CategoryItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Neither click type triggers any action.
        switch (type) {
            // Left empty, as is the default branch below.
            case 0: {
            }
            break;
            default: {
            }
        }
    }
}
