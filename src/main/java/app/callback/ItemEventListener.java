/*
 * Optional item click, child-click and selection hooks; each default does nothing, so implementers
 * override only what they need.
 */
package app.callback;

import android.view.View;

/**
 * Message: Item 处理回调
 */
public interface ItemEventListener {

    default void onItemClick(View view, Object item) {

    }

    default void onItemChildClick(Object view2, View data, View item) {

    }

    default void onItemSelected(Object data) {

    }

}
