/*
 * Sizes the item's footerView to a share of the progressBar's height once layout has given the bar
 * a size.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.velromex.heybang.framework.component2.view.DrinksPrizeItem;

/**
 * 布局改变监听：刷新进度条
 */
public final class DrinksPrizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final DrinksPrizeItem prizeItem;
    /**
     * Percentage on a 0 to 100 scale, not a 0 to 1 fraction.
     */
    public final double percent;

    public DrinksPrizeLayoutListener(DrinksPrizeItem prizeItem, double percent) {
        this.prizeItem = prizeItem;
        this.percent = percent;
    }

    @Override
    public void onGlobalLayout() {
        int parentHeight = prizeItem.progressBar.getHeight();
        // Before the bar has been laid out its height is 0, so the resize waits for a later layout
        // pass.
        if (parentHeight > 0) {
            ViewGroup.LayoutParams layout = prizeItem.footerView.getLayoutParams();
            if (layout != null) {
                // Example: a bar of 200 px and percent 25 give 200 * 25 / 100 = 50 px, truncated
                // toward zero.
                layout.height = (int) (parentHeight * percent / 100.0d);
                prizeItem.footerView.setLayoutParams(layout);
            }
        }
    }
}
