/*
 * Pull-down refresh header for SmartRefreshLayout that drives only a progress bar from the refresh
 * callbacks. The constructor inflates getLayoutId() into this FrameLayout and looks up the
 * progressBar. onStartAnimator makes the bar indeterminate, and onFinish turns that off and asks
 * for a 100 ms delay. The other callbacks do nothing; the header moves with the content and
 * declines auto-open requests.
 */
package com.library.glue.component.refreshlayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

@SuppressLint("RestrictedApi")
public class GlueCustomHeader extends FrameLayout implements RefreshHeader {
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }
    
    @Override
    public View getView() {
        return this;
    }
    
    @Override
    public void setPrimaryColors(int... colors) {
    }
    
    /**
     * Null when the layout from getLayoutId has no R.id.progressBar view; both places that use it
     * check for this.
     */
    public final ProgressBar progressBar;
    
    public GlueCustomHeader(@NonNull Context context) {
        this(context, null);
    }
    
    public GlueCustomHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public GlueCustomHeader(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        
        // getLayoutId is called from the constructor, so a subclass override runs before that
        // subclass's own fields are assigned and must not depend on them.
        View v = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        
        progressBar = v.findViewById(R.id.progressBar);
    }
    
    public int getLayoutId() {
        return R.layout.glue1_refresh_header;
    }
    
    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }
    
    @Override
    public final void onHorizontalDrag(float percent, int offset,
            int height) {
    }
    
    @Override
    public final void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }
    
    @Override
    public final void onInitialized(
            RefreshKernel kernel, int height, int maxDragHeight) {
    }
    
    @Override
    public final void onStartAnimator(RefreshLayout refreshLayout, int height,
            int maxDragHeight) {
        if (progressBar != null) {
            progressBar.setIndeterminate(true);
        }
    }
    
    @Override
    public final void onMoving(boolean isDragging, float percent, int offset,
            int refreshHeight, int maxDragHeight) {
    }
    
    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
        }
        // How long, in milliseconds, the layout keeps the finished header shown before closing it.
        return 100;
    }
    
    @Override
    public final void onStateChanged(RefreshLayout refreshLayout,
            RefreshState oldState, RefreshState newState) {
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // False here means the header does not open itself in response to an auto-open request.
        return false;
    }
}
