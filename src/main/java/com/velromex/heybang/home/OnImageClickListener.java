package com.velromex.heybang.home;

import android.view.View;

import java.util.List;

/**
 * Reports a tap on one image. offset is that image's index within list.
 */
public interface OnImageClickListener {

    /**
     * 图片点击事件监听函数
     *
     * @param v      图片视图
     * @param list   数据项
     * @param offset 数据项索引
     */
    void onImageClick(View v, List list, int offset);

}
