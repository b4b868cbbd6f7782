package com.library.glue2.action.picker;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

// 自定义的 LinkageWheelLayout，onWheelSelected 覆盖为空实现
class GlueMultiPicker$MultiWheelLayout extends LinkageWheelLayout {

    public GlueMultiPicker$MultiWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlueMultiPicker$MultiWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty override: the parent's onWheelSelected never runs for this layout, and final keeps subclasses from
     * restoring it.
     */
    @Override
    public final void onWheelSelected(WheelView view, int position) {

    }
}
