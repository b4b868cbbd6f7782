/*
 * For kind 0, reads the page number from a tapped pagination item's text, makes it the current
 * page, redraws the items and asks the pagination's listener to load it.
 */
package common;

import android.view.View;

import app.callback.ItemEventListener;

import com.velromex.heybang.framework.component2.CustomPagination;
import com.velromex.heybang.framework.component2.view.PaginationItem;

/**
 * Taps on CustomPagination's page items (kind 0): the tapped page becomes the current one and the
 * listener loads it.
 */
public final class ItemClickListener implements ItemEventListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, Object item) {
        if (kind == 0 && item instanceof PaginationItem) {
            CustomPagination pagination = (CustomPagination) target;
            int page;
            // The text is trimmed before parsing, so " 3 " gives 3; text that is not a whole
            // number, such as "next", ends the tap here.
            try {
                page = Integer.parseInt(((PaginationItem) item).getText().trim());
            } catch (NumberFormatException e) {
                return;
            }
            // Tapping the page already shown loads nothing.
            if (page == pagination.getPageNum()) {
                return;
            }
            pagination.setPageNum(page);
            pagination.refreshPages();
            if (pagination.paginationListener != null) {
                pagination.paginationListener.onPageClicked(pagination.getPageNum());
            }
        }
    }
}
