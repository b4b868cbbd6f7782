package app.sort;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A ViewPager adapter whose pages drop their view by position and are always rebuilt on a data
 * change (getItemPosition without the page object).
 */
public abstract class NotifiableAdapter extends PagerAdapter {
    public abstract void destroyItem(View view, int position);

    public abstract int getItemPosition();

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        destroyItem(container, position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return getItemPosition();
    }
}
