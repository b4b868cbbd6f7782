/*
 * Supplies accessibility event and node details for several Material and pager widgets, with kind
 * choosing how target is read: 0 a bottom sheet drag handle, 1 a ViewPager, 2 a button toggle
 * group, 3 a calendar, 4 a checkable image button and 5 a navigation menu item. Each overridden
 * method switches on kind and falls back to the superclass for kinds it does not handle. For kind
 * 1 the node method offers scroll actions and performAccessibilityAction carries them out, both
 * gated by canScrollHorizontally.
 */
package app.ui.behavior;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import app.accessibility.CollectionItem;
import app.accessibility.NodeInfo;
import app.sort.NotifiableAdapter;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

/**
 * 根据 kind 为不同控件提供无障碍信息
 */
public final class TypedAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {
    public final int kind;
    public final Object target;

    public TypedAccessibilityDelegate(Object object, int kind) {
        super();
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        // Kind 1 marks events as coming from a ViewPager, scrollable only when e_3 holds an
        // adapter whose getCount is above 1.
        switch (this.kind) {
            case 1:
                boolean scrollable;
                super.c(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) this.target;
                NotifiableAdapter adapter = viewPager.e_3;
                if (adapter != null) {
                    scrollable = adapter.getCount() > 1;
                } else {
                    scrollable = false;
                }
                accessibilityEvent.setScrollable(scrollable);
                // 4096 is TYPE_VIEW_SCROLLED; only scroll events get an item count and a from and
                // to index, both set to f. With no adapter, those fields are left unset.
                if (accessibilityEvent.getEventType() == 4096) {
                    NotifiableAdapter pagerAdapter = viewPager.e_3;
                    if (pagerAdapter != null) {
                        accessibilityEvent.setItemCount(pagerAdapter.getCount());
                        accessibilityEvent.setFromIndex(viewPager.f);
                        accessibilityEvent.setToIndex(viewPager.f);
                    }
                }
                break;
            case 4:
                super.c(view, accessibilityEvent);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                accessibilityEvent.setChecked(checkableImageButton.d);
                break;
            default:
                super.c(view, accessibilityEvent);
                break;
        }
    }

    @Override
    public void d(View view, NodeInfo nodeInfo) {
        boolean scrollable;
        // Kinds 1 through 5 call onInitializeAccessibilityNodeInfo on a with the underlying node
        // instead of calling super.d; other kinds use super.d.
        View.AccessibilityDelegate delegate = a;
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) obj;
                NotifiableAdapter adapter = viewPager.e_3;
                if (adapter != null) {
                    scrollable = adapter.getCount() > 1;
                } else {
                    scrollable = false;
                }
                nodeInfo.setScrollable(scrollable);
                // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD, each added
                // only when the pager can move in that direction.
                if (viewPager.canScrollHorizontally(1)) {
                    nodeInfo.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    nodeInfo.addAction(8192);
                    break;
                }
                break;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                int groupFlag = MaterialButtonToggleGroup.k;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                // getClass throws NullPointerException if target is null, before any child is
                // examined.
                materialButtonToggleGroup.getClass();
                int index = -1;
                // The loop counts earlier MaterialButton children for which c returns true and
                // stops at the child that is view. Example: children A, B, view, with c true for A
                // only, give 1 as the third argument of obtain. If view is not a MaterialButton or
                // not a child, index stays -1.
                if (view instanceof MaterialButton) {
                    int checkedIndex = 0;
                    for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                        if (materialButtonToggleGroup.getChildAt(child) == view) {
                            nodeInfo.setCollectionItem(CollectionItem.obtain(0, 1, checkedIndex, 1, false, ((MaterialButton) view).o));
                            return;
                        } else {
                            if (materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton && materialButtonToggleGroup.c(child)) {
                                checkedIndex++;
                            }
                        }
                    }
                }
                nodeInfo.setCollectionItem(CollectionItem.obtain(0, 1, index, 1, false, ((MaterialButton) view).o));
                break;
            case 3:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                MaterialCalendar materialCalendar = (MaterialCalendar) obj;
                // 0 is View.VISIBLE, so while v0 is shown the hint offers the year selection
                // toggle, and otherwise the day selection toggle.
                if (materialCalendar.v0.getVisibility() == 0) {
                    nodeInfo.setHint(materialCalendar.getString(R.string.mtrl_picker_toggle_to_year_selection));
                } else {
                    nodeInfo.setHint(materialCalendar.getString(R.string.mtrl_picker_toggle_to_day_selection));
                }
                break;
            case 4:
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                // The checkable and checked states are copied straight from the button's e and d
                // fields onto the platform node.
                accessibilityNodeInfo.setCheckable(checkableImageButton.e);
                accessibilityNodeInfo.setChecked(checkableImageButton.d);
                break;
            case 5:
                accessibilityNodeInfo = nodeInfo.info;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) obj;
                accessibilityNodeInfo.setCheckable(navigationMenuItemView.x);
                break;
            default:
                super.d(view, nodeInfo);
                break;
        }
    }

    @Override
    public void e(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 0:
                super.e(view, accessibilityEvent);
                // Event type 1 is TYPE_VIEW_CLICKED, so only clicks on a kind 0 view call c on the
                // drag handle, after the superclass has handled the event.
                if (accessibilityEvent.getEventType() == 1) {
                    int handleFlag = BottomSheetDragHandleView.m;
                    ((BottomSheetDragHandleView) this.target).c();
                    break;
                }
                break;
            default:
                super.e(view, accessibilityEvent);
                break;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        switch (kind) {
            case 1:
                // The superclass gets the action first; when it reports the action handled, the
                // pager is not moved and true is returned.
                boolean handled = super.performAccessibilityAction(view, action, bundle);
                boolean z = true;
                if (!handled) {
                    ViewPager viewPager = (ViewPager) this.target;
                    // Scroll forward moves to f + 1 and scroll backward to f - 1, each only when
                    // canScrollHorizontally allows that direction; any other action, or a blocked
                    // direction, returns false. Example: with f at 2, action 4096 and room to the
                    // right, item 3 is selected and true is returned.
                    if (action != 4096) {
                        if (action != 8192 || !viewPager.canScrollHorizontally(-1)) {
                            z = false;
                        } else {
                            viewPager.setCurrentItem(viewPager.f - 1);
                        }
                    } else if (viewPager.canScrollHorizontally(1)) {
                        viewPager.setCurrentItem(viewPager.f + 1);
                    } else {
                        z = false;
                    }
                }
                return z;
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }
}
