package app.gallery;

/**
 * Both callbacks default to no-ops; implementers override only those they need.
 */
public interface PageSelectionListener {
    /**
     * 滑动监听器
     */
    default void onPageSelected(int position) { /* do nothing */ }

    /**
     * 刷新监听器
     */
    default void onPageRefresh() { /* do nothing */ }
}
