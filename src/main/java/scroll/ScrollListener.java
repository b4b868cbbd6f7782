package scroll;

/**
 * Told how far a pull-to-refresh layout's content is pulled down, in pixels (0 or less at rest).
 */
public interface ScrollListener {
    void onScrolled(int dy);
}
