/*
 * Supplies a refresh header for the SmartRefreshLayout library. It inflates a fixed layout and
 * ignores the drag, move, animation and state callbacks. The header moves together with the pulled
 * content, does not support horizontal drag, does not open itself, and asks for a short pause
 * before closing.
 */
package com.velromex.heybang.framework.component2;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velromex.heybang.R;

@SuppressLint("RestrictedApi")
public class CustomRefreshHeader extends FrameLayout implements RefreshHeader {

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    public int getLayoutId() {
        return R.layout.custom_refresh_header;
    }

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    @Override
    public View getView() {
        // The header view is this frame layout itself, with the inflated layout as its child.
        return this;
    }

    /**
     * Theme colours from the refresh layout are ignored, so the header keeps the colours of its
     * own layout.
     */
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public final void onHorizontalDrag(float percent, int offset, int extendHeight) {
    }

    @Override
    public final void onMoving(boolean percent, float offset, int extendHeight, int height, int maxDragHeight) {
    }

    @Override
    public final void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public final void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public final void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The delay in milliseconds that the refresh layout waits after a finish before closing
        // the header; it is the same for success and failure.
        return 100;
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // Returning false reports that the header did not start an automatic open.
        return false;
    }
}
