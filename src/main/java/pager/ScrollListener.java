package pager;

/**
 * Told how far a gallery's pager has scrolled: the offset (0 to 1) past the page at position.
 */
public interface ScrollListener {
    void onScrolled(float offset, int position);
}
