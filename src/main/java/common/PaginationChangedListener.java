package common;

/**
 * Told by CustomPagination when its page or page size changes.
 */
public interface PaginationChangedListener {

    /**
     * The page the view shows now, told on every refresh of the page items (also after a load sets
     * the total), so it only records the number.
     */
    void onPageNumChanged(int pageNum);

    /**
     * The user picked another page size; the list starts again at page 1.
     */
    void onPageSizeChanged(int pageSize);

    /**
     * The user picked another page (a page item, previous or next); that page is to be loaded.
     */
    void onPageClicked(int pageNum);
}
