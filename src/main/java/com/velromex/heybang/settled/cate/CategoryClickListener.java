/*
 * Handles clicks on DishesCategoryActivity, with the behaviour chosen by the type fixed at
 * construction. One type closes the screen. Every other type reads the editDialog state at click
 * time: it hides the keyboard of the shown dialog and opens a preview of the uploaded image. When
 * no image is available, it shows a tip instead.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.view.Window;

import app.decor.DebouncedClickListener;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.lang.UriString;

import keyboard.KeyboardUtils;

import java.util.ArrayList;

/**
 * 菜品分类页面的点击监听
 */
public final class CategoryClickListener extends DebouncedClickListener {

    public final DishesCategoryActivity activity;

    public final int type;

    public CategoryClickListener(DishesCategoryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * 类型0关闭页面，其它类型预览编辑对话框中上传的图片
     */
    @Override
    public final void onDebouncedClick(View view) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                DishesCategoryActivity context = activity;
                // When there is no uploadView, uriString is null and the click ends in the
                // empty-image tip.
                UriString uriString = context.editDialog.uploadView != null ? context.editDialog.uploadView.getUriString() : null;
                // 隐藏软键盘
                if (context.editDialog.shownDialog != null) {
                    Window window = context.editDialog.shownDialog.getWindow();
                    // The keyboard is hidden only when shownDialog has a window.
                    if (window != null) KeyboardUtils.hideSoftInput(window);
                }
                // The preview receives a one-item list and opens at index 0.
                if (uriString != null) {
                    ArrayList<UriString> newList = new ArrayList<>();
                    newList.add(uriString);
                    ActivityNavigator.previewImages(newList, 0);
                } else {
                    ActivityLauncher.showTip(context, context.getString(R.string.image_empty), false);
                }
                break;
        }
    }
}
