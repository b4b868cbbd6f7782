/*
 * Pull-down refresh header built in code: an icon showing a LoadingDrawable, a spacer and a status
 * text, centered in a LinearLayout at least 60 dp tall. Each constructor calls initView to build
 * these children. SmartRefreshLayout then drives the header. onStateChanged sets the status text
 * and shows the icon only while refreshing. onStartAnimator starts the drawable, and onFinish
 * stops it, shows a success or failure text and keeps the header up for 500 ms.
 */
package com.library.glue.component.refreshlayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.media3.DensityUtil;

import drawable.LoadingDrawable;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

@SuppressLint("RestrictedApi")
public class GlueRefreshHeader extends LinearLayout implements RefreshHeader {
    
    public TextView titleView;
    public LoadingDrawable loadingDrawable;
    public ImageView iconView;
    
    public GlueRefreshHeader(Context context) {
        super(context);
        initView(context);
    }
    
    public GlueRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public GlueRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    /**
     * Must run once per instance, as every constructor does; a second call would add three more
     * children and replace the fields.
     */
    public final void initView(Context context) {
        setGravity(Gravity.CENTER);
        
        titleView = new TextView(context);
        
        {
            loadingDrawable = new LoadingDrawable();
            iconView = new ImageView(context);
            iconView.setImageDrawable(loadingDrawable);
        }
        
        // Icon is a 20 dp square, converted to pixels for the layout params.
        addView(iconView, DensityUtil.dpToPx(20f), DensityUtil.dpToPx(20f));
        
        // Blank view that only serves as a 20 dp gap between the icon and the text.
        addView(new View(context), DensityUtil.dpToPx(20f), DensityUtil.dpToPx(20f));
        
        addView(titleView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        
        // Keeps the header at least 60 dp tall even though the text alone would be shorter.
        setMinimumHeight(DensityUtil.dpToPx(60f));
    }
    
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
        // The drawable always exists here because every constructor runs initView.
        loadingDrawable.start();
    }
    
    @Override
    public final void onMoving(boolean isDragging, float percent, int offset,
            int refreshHeight, int maxDragHeight) {
    }
    
    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        loadingDrawable.stop();
        if (success) {
            titleView.setText("刷新完成");
        } else {
            titleView.setText("刷新失败");
        }
        // Keeps the result text visible for 500 ms before the layout closes the header.
        return 500;
    }
    
    @Override
    public final void onStateChanged(RefreshLayout refreshLayout,
            RefreshState oldState, RefreshState newState) {
        // 刷新状态切换
        switch (newState) {
            // None falls through to PullDownToRefresh, so a reset header shows the pull hint with
            // the icon hidden.
            case None:
            case PullDownToRefresh:
                titleView.setText("下拉开始刷新");
                iconView.setVisibility(GONE);
                break;
            case Refreshing:
                titleView.setText("正在刷新中");
                iconView.setVisibility(VISIBLE);
                break;
            // Icon visibility is left unchanged; after a pull from None it is still hidden.
            case ReleaseToRefresh:
                titleView.setText("释放立即刷新");
                break;
            // Any other state keeps the current title and icon, so a result text set by onFinish
            // stays visible.
            default:
                break;
        }
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
