package common;

/**
 * A bar whose content follows the scroll of the page under it: setScrollAlpha(alpha) gets the
 * alpha to show it with, from 0 (hidden) to 1 (opaque).
 */
public interface BaseFragment {
    void setScrollAlpha(float alpha);
}
