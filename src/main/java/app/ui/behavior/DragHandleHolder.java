/*
 * Holds one bottom sheet drag handle view in a final field set once by the constructor.
 */
package app.ui.behavior;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class DragHandleHolder {
    public final BottomSheetDragHandleView handleView;

    public DragHandleHolder(BottomSheetDragHandleView bottomSheetDragHandleView) {
        this.handleView = bottomSheetDragHandleView;
    }
}
