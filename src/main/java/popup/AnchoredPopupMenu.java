package popup;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import menu.PopupMenuBuilder;
import menu.PopupMenuHelper;

/**
 * A popup menu anchored to a view: its items (menu), the helper that shows them (popupHelper)
 * and the listener told of the item picked.
 */
public class AnchoredPopupMenu {
    public final PopupMenuBuilder menu;
    public final PopupMenuHelper popupHelper;
    public Toolbar.OnMenuItemClickListener itemClickListener;

    public AnchoredPopupMenu(Context context, View anchor) {
        menu = new PopupMenuBuilder(context);
        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuBuilder builder, @NonNull MenuItem item) {
                return itemClickListener != null && itemClickListener.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(@NonNull MenuBuilder builder) {
            }
        });
        popupHelper = new PopupMenuHelper(context, menu, anchor);
    }
}
