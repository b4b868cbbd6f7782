/*
 * Moves a content view and its optional header and footer by translation, and scrolls an inner
 * scrollable view by deltas from a ValueAnimator. findScrollTarget picks the scrollable view under
 * a touch point. prepareScroll checks that the target can move in the requested direction and
 * seeds lastOffset, and each animation frame then scrolls by the difference from that offset.
 * canScrollUp and canScrollDown combine the enable flags with ScrollBoundaryChecker.
 */
package app.scroll;

import app.widget.ScrollViewUtils;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import app.boundary.ScrollBoundaryChecker;

public final class NestedScrollHelper implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Baseline for the next frame's delta; set by prepareScroll and by each animation update.
     */
    public int lastOffset = 0;
    public View anchorView;
    public View scrollTarget;
    public View headerView;
    public View footerView;
    public boolean downEnabled = true;
    public boolean upEnabled = true;
    public final ScrollBoundaryChecker boundaryChecker = new ScrollBoundaryChecker(1);

    public final View contentView;

    /**
     * The same view starts as content, scroll target and anchor; scrollTarget and anchorView can
     * be replaced later, contentView cannot.
     */
    public NestedScrollHelper(View view) {
        this.boundaryChecker.enabled = true;
        this.scrollTarget = view;
        this.contentView = view;
        this.anchorView = view;
    }

    // Walks children top-most first and descends into the one under the point
    public static View findScrollTarget(View view, PointF pointF, View view2) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF2 = new PointF();
            // Indices run from the last child down, so a later-drawn child wins where children
            // overlap.
            while (childCount > 0) {
                View childAt = viewGroup.getChildAt(childCount - 1);
                if (ScrollViewUtils.isPointInChild(viewGroup, childAt, pointF.x, pointF.y, pointF2)) {
                    // ViewPagers and non-scrollable children are searched inside; the point is
                    // shifted into the child's coordinates for the call and shifted back after, so
                    // the caller's PointF is unchanged.
                    if (childAt instanceof ViewPager || !ScrollViewUtils.isScrollableView(childAt)) {
                        pointF.offset(pointF2.x, pointF2.y);
                        childAt = findScrollTarget(childAt, pointF, view2);
                        pointF.offset(-pointF2.x, -pointF2.y);
                    }
                    return childAt;
                }
                childCount--;
            }
        }
        // Reached when view is not a ViewGroup or no child contains the point; nested calls that
        // find nothing also pass this fallback back up.
        return view2;
    }

    public final boolean canScrollUp() {
        return upEnabled && this.boundaryChecker.canScrollUp(this.anchorView);
    }

    public final boolean canScrollDown() {
        return downEnabled && this.boundaryChecker.canScrollDown(this.anchorView);
    }

    /**
     * Ids of -1 skip the lookup. With i = 30 and a header id found, that view moves to 30 and the
     * content stays at 0; with i = -20 and neither id found, the content itself moves to -20.
     * headerView gets only positive offsets and footerView only negative ones.
     */
    public final void applyTranslation(int i, int i2, int i3) {
        View view;
        View view2;
        boolean z2;
        View view3 = this.contentView;
        if (i2 != -1) {
            view = view3.findViewById(i2);
        } else {
            view = null;
        }
        if (i3 != -1) {
            view2 = view3.findViewById(i3);
        } else {
            view2 = null;
        }
        if (view != null) {
            if (i > 0) {
                view.setTranslationY(i);
                z2 = true;
            } else {
                if (view.getTranslationY() > 0.0f) {
                    view.setTranslationY(0.0f);
                }
                z2 = false;
            }
        } else {
            z2 = false;
        }
        if (view2 != null) {
            if (i < 0) {
                view2.setTranslationY(i);
                z2 = true;
            } else {
                if (view2.getTranslationY() < 0.0f) {
                    view2.setTranslationY(0.0f);
                }
            }
        }
        if (!z2) {
            view3.setTranslationY(i);
        } else {
            view3.setTranslationY(0.0f);
        }
        View view4 = this.headerView;
        if (view4 != null) {
            view4.setTranslationY(Math.max(0, i));
        }
        View view5 = this.footerView;
        if (view5 != null) {
            view5.setTranslationY(Math.min(0, i));
        }
    }

    /**
     * Returns this only when the target exists, i is non-zero and the target can still scroll that
     * way: negative i needs room downward, positive i needs room upward; when null is returned,
     * lastOffset is left as is.
     */
    public final NestedScrollHelper prepareScroll(int i) {
        View view = this.scrollTarget;
        NestedScrollHelper nestedScrollHelper = null;
        if (view != null && i != 0) {
            if ((i < 0 && view.canScrollVertically(1)) || (i > 0 && this.scrollTarget.canScrollVertically(-1))) {
                nestedScrollHelper = this;
            }
        }
        if (nestedScrollHelper != null) {
            nestedScrollHelper.lastOffset = i;
        }
        return nestedScrollHelper;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        try {
            int i = lastOffset;
            // The delta is scaled by the target's scaleY and truncated; with lastOffset 10, value
            // 25 and scale 1 the view scrolls by 15.
            int scaleY = (int) ((this.scrollTarget.getScaleY() * ((intValue) - (i))));
            View view = this.scrollTarget;
            if (view instanceof AbsListView) {
                AbsListView absListView = (AbsListView) view;
                float f = ScrollViewUtils.ratio;
                absListView.scrollListBy(scaleY);
            } else {
                view.scrollBy(0, scaleY);
            }
        } catch (Throwable th) {
            // A failure is only printed; lastOffset still advances below, so the lost delta is not
            // replayed on the next frame.
            th.printStackTrace();
        }
        lastOffset = intValue;
    }
}
