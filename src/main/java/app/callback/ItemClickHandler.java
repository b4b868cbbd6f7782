package app.callback;

import android.view.View;

/**
 * 列表 Item 点击回调
 */
public interface ItemClickHandler {

    /**
     * data is the clicked item view itself, for example CateTableItem, ProcessItem or
     * ProcessItem2.
     */
    void handleItemClick(View view, Object data);

    /** An album row (AlbumItem2) was clicked: handled as a click on that item view. */
    default void onAlbumItemClick(View view, com.velromex.heybang.framework.component.view.AlbumItem2 item) {
        handleItemClick(view, item);
    }
}
