/*
 * Pull-to-refresh header for SmartRefreshLayout built in code: a loading icon, a spacer and a
 * status text in one centered row. onStateChanged changes the text and the icon's visibility as
 * the drag goes from pull to release to refreshing. onStartAnimator starts the loading drawable,
 * and onFinish stops it and shows a success or failure text. The other callbacks are no-ops.
 */
package com.library.glue2.component.refreshlayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.media3.DensityUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import drawable.LoadingDrawable;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

@SuppressLint("RestrictedApi")
public class GlueRefreshHeader extends LinearLayout implements RefreshHeader {

    public ImageView arrowView;
    public LoadingDrawable loadingDrawable;
    public TextView titleText;

    public GlueRefreshHeader(@NonNull final Context context) {
        super(context);
        // Each constructor calls initView. The callbacks use arrowView, loadingDrawable and
        // titleText without null checks, so this call must not be removed.
        initView(context);
    }

    public GlueRefreshHeader(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GlueRefreshHeader(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public final int onFinish(@NonNull final RefreshLayout layout, final boolean isSuccess) {
        loadingDrawable.stop();
        if (isSuccess) {
            titleText.setText("刷新完成");
        } else {
            titleText.setText("刷新失败");
        }
        // SmartRefreshLayout keeps the header open this many milliseconds, which leaves the finish
        // text readable before the header collapses.
        return 500; // duration
    }

    @Override
    public final void onReleased(@NonNull final RefreshLayout layout, final int height, final int maxDragHeight) {
    }

    @Override
    public final void onInitialized(@NonNull final RefreshKernel kernel, final int height, final int maxDragHeight) {
    }

    @Override
    public final void onStartAnimator(@NonNull final RefreshLayout layout, final int height, final int maxDragHeight) {
        loadingDrawable.start();
    }

    @Override
    public final void onHorizontalDrag(final float percent, final int offset, final int height) {
    }

    @Override
    public final void onMoving(final boolean isDragging, final float percent, final int offset, final int height, final int maxDragHeight) {
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final void onStateChanged(@NonNull final RefreshLayout refreshLayout, @NonNull final RefreshState oldState, @NonNull final RefreshState newState) {
        // States not listed here leave the text as it is. After a refresh ends, the success or
        // failure text set by onFinish therefore stays until the next pull resets it.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText("下拉开始刷新");
                arrowView.setVisibility(View.GONE);
                break;
            case Refreshing:
                titleText.setText("正在刷新中");
                arrowView.setVisibility(View.VISIBLE);
                break;
            // Only the text changes here. The icon stays hidden from the preceding pull state
            // until Refreshing shows it.
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                break;
        }
    }

    public final void initView(@NonNull final Context context) {
        setGravity(Gravity.CENTER);

        titleText = new TextView(context);
        loadingDrawable = new LoadingDrawable();
        arrowView = new ImageView(context);
        arrowView.setImageDrawable(loadingDrawable);
        // The icon is a 20 dp square, passed as pixel width and height from DensityUtil.dpToPx.
        // The next empty view is a 20 dp gap between the icon and the text.
        addView(arrowView, DensityUtil.dpToPx(20.0F), DensityUtil.dpToPx(20.0F));
        addView(new View(context), DensityUtil.dpToPx(20.0F), DensityUtil.dpToPx(20.0F));
        addView(titleText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // Keeps the header at least 60 dp tall, whatever the height of the text.
        setMinimumHeight(DensityUtil.dpToPx(60.0F));
    }

    @Override
    public void setPrimaryColors(@ColorInt final int... colors) {
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
