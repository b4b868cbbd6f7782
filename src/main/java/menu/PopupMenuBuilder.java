package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The items of a popup menu (AnchoredPopupMenu.menu).
 */
public class PopupMenuBuilder extends MenuBuilder {
    public PopupMenuBuilder(Context context) {
        super(context);
    }

    /**
     * Adds an item with the given group, id, order and title.
     */
    public void addItem(int groupId, int itemId, int order, CharSequence title) {
        add(groupId, itemId, order, title);
    }
}
