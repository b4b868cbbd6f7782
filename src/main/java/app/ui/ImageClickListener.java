package app.ui;

import android.view.View;

/**
 * Implementers must handle clicks. Long clicks are ignored unless onImageLongClicked is
 * overridden.
 */
public interface ImageClickListener {

    /**
     * 点击事件监听
     *
     * @param view 控件View进行点击
     */
    void onImageClicked(View view);

    /**
     * 长按事件监听
     *
     * @param view 控件View进行点击
     */
    default void onImageLongClicked(View view) {
    }
}
