package menu;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * Shows the items of a popup menu under its anchor view (AnchoredPopupMenu.popupHelper).
 */
public class PopupMenuHelper extends MenuPopupHelper {
    public final View anchorView;

    /**
     * The shown list, set by showPopup.
     */
    public ShowableListMenu popup;

    public PopupMenuHelper(Context context, MenuBuilder menu, View anchorView) {
        super(context, menu, anchorView);
        this.anchorView = anchorView;
    }

    /**
     * Shows the menu at the anchor, moved by x and y when useOffsets is set. The title is shown
     * only with the offsets (as MenuPopupHelper does).
     */
    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        popup = getPopup();
        if (useOffsets) {
            tryShow(x, y);
        } else {
            tryShow();
        }
    }
}
