package app.ui;

import android.view.View;

/**
 * Only onValueChanged must be implemented. onSpecValueClicked does nothing unless overridden.
 */
public interface  SpecValueListener {

    /**
     * 规格值
     */
    void onValueChanged(Object info, String specValue);

    /**
     * 选中/取消事件
     *
     * @param item      被点击的子项
     * @param parentObj 列表项
     */
    default void onSpecValueClicked(View item,Object parentObj){};

    /** A spec value changed, under the name MultiTargetCallback also implements. */
    default void onSpecValueChanged(Object info, String specValue) {
        onValueChanged(info, specValue);
    }
}
