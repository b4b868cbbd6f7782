package tab;

/**
 * Told of the tab (or text-panel item) that was picked, by its position.
 */
public interface TabListener {
    void onTabSelected(int position);
}
