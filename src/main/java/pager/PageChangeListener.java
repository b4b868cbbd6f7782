package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager page-change callbacks as its implementers write them: the scroll callback takes the
 * position and the offset, without the pixel offset.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }
}
