package app.sort;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager page-change callbacks as the app's pages implement them: the scroll callback takes the
 * offset and the position, without the pixel offset.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(float positionOffset, int position);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(positionOffset, position);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
