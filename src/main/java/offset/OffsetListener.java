package offset;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.velromex.heybang.framework.component.CommonHeadLayout;
import com.velromex.heybang.framework.component.CustomHeadLayout;
import com.velromex.heybang.framework.component.CustomHeadLayout1Bak;
import com.velromex.heybang.framework.component.CustomHeadLayout2;
import com.velromex.heybang.framework.component.CustomHeadLayout3;
import com.velromex.heybang.framework.component2.CustomHeadLayout1;
import com.velromex.heybang.framework.component2.CustomToolBar1;

/**
 * Follows the scroll of the app bar that a header layout sits in; kind tells the headers apart.
 * Kind 8 (CustomHeadLayout1, my page): the toolbar's content fades as the header scrolls away
 * (fraction 0 at rest, 1 at maxOffset), and the toolbar's centre icon shows once the header has
 * scrolled past collapsedOffset (offsetState 1; 0 before).
 * Kinds 1 to 7 (CommonHeadLayout, the framework/component CustomHeadLayout, CustomHeadLayout1,
 * CustomHeadLayout1Bak, CustomHeadLayout2, CustomHeadLayout3 and the component2 CustomHeadLayout):
 * the toolbar beside the header fades in as the header scrolls away (alpha 0 at rest, 1 at
 * maxOffset); those that keep an offsetState set it to 1 once past minOffset (0 before).
 * Kind 9 (the component2 CustomHeadLayout2, the video and order detail header) fades its toolbar in
 * the same way and keeps its state at 1 once past collapsedOffset (0 before).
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
            onHeaderOffset(Math.abs(verticalOffset));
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

    private void onHeaderOffset(float offset) {
        Toolbar toolbar;
        float maxOffset;
        switch (kind) {
            case 1:
                toolbar = ((CommonHeadLayout) target).toolbar;
                maxOffset = ((CommonHeadLayout) target).maxOffset;
                break;
            case 2: {
                CustomHeadLayout head = (CustomHeadLayout) target;
                toolbar = head.toolbar;
                maxOffset = head.maxOffset;
                head.offsetState = offset >= head.minOffset ? 1 : 0;
                break;
            }
            case 3: {
                com.velromex.heybang.framework.component.CustomHeadLayout1 head = (com.velromex.heybang.framework.component.CustomHeadLayout1) target;
                toolbar = head.toolbar;
                maxOffset = head.maxOffset;
                head.offsetState = offset >= head.minOffset ? 1 : 0;
                break;
            }
            case 4:
                toolbar = ((CustomHeadLayout1Bak) target).toolbar;
                maxOffset = ((CustomHeadLayout1Bak) target).maxOffset;
                break;
            case 5:
                toolbar = ((CustomHeadLayout2) target).toolbar;
                maxOffset = ((CustomHeadLayout2) target).maxOffset;
                break;
            case 6:
                toolbar = ((CustomHeadLayout3) target).toolbar;
                maxOffset = ((CustomHeadLayout3) target).maxOffset;
                break;
            case 7:
                toolbar = ((com.velromex.heybang.framework.component2.CustomHeadLayout) target).toolbar;
                maxOffset = ((com.velromex.heybang.framework.component2.CustomHeadLayout) target).maxOffset;
                break;
            case 9: {
                com.velromex.heybang.framework.component2.CustomHeadLayout2 head = (com.velromex.heybang.framework.component2.CustomHeadLayout2) target;
                toolbar = head.toolbar;
                maxOffset = head.maxOffset;
                head.state = offset >= head.collapsedOffset ? 1 : 0;
                break;
            }
            default:
                return;
        }
        if (toolbar != null) {
            toolbar.setAlpha(maxOffset > 0 ? Math.min(1f, offset / maxOffset) : 0f);
        }
    }
}
