/*
 * Pull-to-refresh header for SmartRefreshLayout that shows an inflated layout with a progress bar.
 * The layout calls onStartAnimator when a refresh begins, which sets the bar to indeterminate.
 * When the refresh ends it calls onFinish, which sets the bar back to determinate and returns how
 * long to wait before collapsing. The header slides with the content and ignores drag, color and
 * horizontal callbacks.
 */
package com.library.glue2.component.refreshlayout;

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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

@SuppressLint("RestrictedApi")
public class GlueCustomHeader extends FrameLayout implements RefreshHeader {

    public final ProgressBar progressBar;

    public GlueCustomHeader(@NonNull final Context context) {
        this(context, null);
    }

    public GlueCustomHeader(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueCustomHeader(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(getLayoutId(), this, true);
        // May be null if the inflated layout has no view with this id. The callbacks below check
        // for null before using it.
        progressBar = findViewById(R.id.progressBar);
    }

    @Override
    public final int onFinish(@NonNull final RefreshLayout layout, final boolean isSuccess) {
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
        }
        // SmartRefreshLayout waits this many milliseconds before collapsing the header. The value
        // is the same for success and failure.
        return 100; // delay duration
    }

    @Override
    public final void onReleased(@NonNull final RefreshLayout layout, final int height, final int maxDragHeight) {
    }

    public int getLayoutId() {
        return R.layout.glue_refresh_header;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header together with the content as the user pulls.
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

    }

    @Override
    public final void onInitialized(@NonNull final RefreshKernel kernel, final int height, final int maxDragHeight) {
    }

    @Override
    public final void onStartAnimator(@NonNull final RefreshLayout layout, final int height, final int maxDragHeight) {
        // Turning on indeterminate mode makes the bar animate continuously for the whole refresh.
        if (progressBar != null) {
            progressBar.setIndeterminate(true);
        }
    }

    @Override
    public final void onHorizontalDrag(final float percent, final int offset, final int height) {
    }

    @Override
    public final void onMoving(final boolean isDragging, final float percent, final int offset, final int height, final int maxDragHeight) {
    }

    @Override
    public void setPrimaryColors(@ColorInt final int... colors) {
    }

    /**
     * Returning false tells the layout that this header did not start an automatic open itself.
     */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
