/*
 * Schedules a single settle task on the view of a bottom or side sheet behavior and records the
 * latest requested state for that task. The constructor picks the mode and the matching runnable.
 * post reads the sheet view through the behavior's weak reference before posting the task on the
 * next animation frame.
 */
package app.ui.behavior;

import android.view.View;

import androidx.compose.material.ripple.DeferredScreenAction;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

/**
 * 在底部或侧边面板的视图上投递状态稳定任务
 */
public final class SheetSettlePoster {
    public final CoordinatorLayout.Behavior behavior;
    public final int mode;


    /**
     * post sets this once a task is queued; while it is true, further calls only overwrite
     * pendingState rather than queuing another task.
     */
    public boolean posted;
    public int pendingState;

    public final Runnable settleTask;

    public SheetSettlePoster(BottomSheetBehavior bottomSheetBehavior) {
        mode = 0;
        this.behavior =  bottomSheetBehavior;
        settleTask = new DispatchRunnable(this, 0);
    }

    public SheetSettlePoster(SideSheetBehavior sideSheetBehavior) {
        mode = 1;
        this.behavior =  sideSheetBehavior;
        settleTask = new DeferredScreenAction(this, 2);
    }

    public final void post(int state) {
        Runnable runnable = this.settleTask;
        CoordinatorLayout.Behavior behavior = this.behavior;
        switch (this.mode) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                Reference reference = bottomSheetBehavior.U;
                // A missing reference or a cleared view means nothing is stored or posted.
                // Example: post(3) then post(4) before the frame runs queues one task and leaves
                // pendingState at 4.
                if (reference != null && reference.get() != null) {
                    this.pendingState = state;
                    if (!this.posted) {
                        View view = (View) bottomSheetBehavior.U.get();
                        WeakHashMap weakHashMap = ViewCompat.a;
                        // postOnAnimation runs the task on the view's next animation frame instead
                        // of immediately.
                        view.postOnAnimation((DispatchRunnable) runnable);
                        this.posted = true;
                        return;
                    }
                }
                break;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    this.pendingState = state;
                    if (!this.posted) {
                        View view2 = (View) sideSheetBehavior.p.get();
                        WeakHashMap weakHashMap2 = ViewCompat.a;
                        view2.postOnAnimation((DeferredScreenAction) runnable);
                        this.posted = true;
                        return;
                    }
                }
                break;
        }
    }
}
