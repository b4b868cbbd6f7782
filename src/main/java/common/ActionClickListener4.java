/*
 * Handles debounced clicks on CustomPagination's controls. Kind 0 builds and shows a popup menu of
 * the page labels, with the pagination as its item listener. Any other kind steps the current page
 * back or forward by one, redraws the page items and tells the pagination's listener which page to
 * load.
 */
package common;

import android.view.View;
import android.widget.PopupMenu;

import app.decor.DebouncedClickListener;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.CustomPagination;

/**
 * CustomPagination's buttons: kind 0 the page-size button (a menu of the page sizes, handled by
 * CustomPagination.onMenuItemClick), kind 1 the previous and next buttons.
 */
public final class ActionClickListener4 extends DebouncedClickListener {
    public final CustomPagination pagination;
    public final int kind;

    public ActionClickListener4(CustomPagination pagination, int kind) {
        this.pagination = pagination;
        this.kind = kind;
    }

    @Override
    public void onDebouncedClick(View view) {
        if (kind == 0) {
            // With no labels there is nothing to pick, so no menu opens.
            if (pagination.pageLabels == null || pagination.pageLabels.isEmpty()) {
                return;
            }
            PopupMenu menu = new PopupMenu(view.getContext(), view);
            for (Object label : pagination.pageLabels) {
                menu.getMenu().add(String.valueOf(label));
            }
            menu.setOnMenuItemClickListener(pagination);
            pagination.popupMenu = menu;
            menu.show();
            return;
        }
        int page = pagination.getPageNum();
        if (view.getId() == R.id.previousViewGroup) {
            page--;
        } else if (view.getId() == R.id.nextViewGroup) {
            page++;
        }
        // A view that is neither previous nor next leaves page equal to the current page, so it
        // returns here. For example, on page 1 of 5, previous gives 0 and is dropped, while next
        // gives 2 and goes ahead.
        if (page < 1 || page > pagination.getPageTotal() || page == pagination.getPageNum()) {
            return;
        }
        pagination.setPageNum(page);
        pagination.refreshPages();
        if (pagination.paginationListener != null) {
            pagination.paginationListener.onPageClicked(pagination.getPageNum());
        }
    }
}
