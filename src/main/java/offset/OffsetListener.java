package offset;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.velromex.heybang.framework.component2.CustomHeadLayout1;
import com.velromex.heybang.framework.component2.CustomToolBar1;

/**
 * Follows the scroll of the app bar that a header layout sits in; kind tells the headers apart.
 * Kind 8 (CustomHeadLayout1, my page): the toolbar's content fades as the header scrolls away
 * (fraction 0 at rest, 1 at maxOffset), and the toolbar's centre icon shows once the header has
 * scrolled past collapsedOffset (offsetState 1; 0 before).
 */
public final class OffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Object target;
    public final int kind;

    public OffsetListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (kind != 8) {
            return;
        }
        CustomHeadLayout1 head = (CustomHeadLayout1) target;
        float offset = Math.abs(verticalOffset);
        float fraction = head.maxOffset > 0 ? Math.min(1f, offset / head.maxOffset) : 0f;
        int state = offset >= head.collapsedOffset ? 1 : 0;
        Toolbar toolbar = head.toolbar;
        if (toolbar instanceof CustomToolBar1) {
            CustomToolBar1 bar = (CustomToolBar1) toolbar;
            bar.onScrollFractionChanged(fraction);
            if (state != head.offsetState) {
                bar.setAlpha(state == 1 ? 1f : 0f);
            }
        }
        head.offsetState = state;
    }
}
