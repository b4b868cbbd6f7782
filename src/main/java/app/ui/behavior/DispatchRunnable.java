/*
 * Runs one UI task on the object in target, with the task chosen from kind at the moment run is
 * called. run splits kinds into three groups, each handled by its own switch: kind 4 for a zoom
 * gallery, kinds up to 10 for banners and enabling a view, and larger kinds for screen layout and
 * the comment keyboard. Each case casts target to the class it needs, so a mismatched target
 * throws ClassCastException.
 */
package app.ui.behavior;

import app.binding.NoteDetailBinding;
import app.binding.VideoDetailBinding;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.viewpager.widget.ViewPager;

import app.helper.AppUtils;
import keyboard.KeyboardUtils;

import com.amap.api.col._2sl.RegeocodeCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.library.glue.component.image.ZoomImageView;
import com.library.glue.widget.gallery.GlueZoomGallery;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.drinks.DrinksDetailActivity;
import com.velromex.heybang.framework.component.CustomBanner;
import com.velromex.heybang.framework.component.EnhanceBanner;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.home.CommentInputDialog;
import com.velromex.heybang.home.VideoDetailActivity;

import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;

/**
 * 根据 kind 对 target 执行对应的任务
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object o, int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final void run() {
        Object o = this.target;
        // The kinds run in groups, one method each.
        int kind = this.kind;
        // The order of tests matters: 4 is checked before the range test because 4 is also at most
        // 10.
        if (kind == 4) {
            runGalleryTask(o);
        } else if (kind <= 10) {
            runBannerTask(o);
        } else {
            runScreenTask(o);
        }
    }

    private void runGalleryTask(Object o) {
        switch (this.kind) {
            case 4:
                ((GlueZoomGallery) o).handler.sendEmptyMessage(0);
                break;
        }
    }

    /**
     * For kinds 8 and 10, target is a page listener whose own target is the banner; passing false
     * for smoothScroll moves the pager to the banner's stored currentItem without animation.
     */
    private void runBannerTask(Object o) {
        switch (this.kind) {
            case 6:
                ((View) o).setEnabled(true);
                break;
            // Kinds 7 and 9 send an empty message with what 0 to the banner's handler, so that
            // handler's own logic runs on its looper thread rather than here.
            case 7:
                ((CustomBanner) o).handler.sendEmptyMessage(0);
                break;
            case 8:
                CustomBanner customBanner = (CustomBanner) ((app.gallery.GalleryPageListener) o).target;
                customBanner.viewPager.setCurrentItem(customBanner.currentItem, false);
                break;
            case 9:
                ((EnhanceBanner) o).handler.sendEmptyMessage(0);
                break;
            case 10:
                EnhanceBanner enhanceBanner = (EnhanceBanner) ((app.gallery.GalleryPageListener) o).target;
                enhanceBanner.viewPager.setCurrentItem(enhanceBanner.currentItem, false);
                break;
        }
    }

    private void runScreenTask(Object o) {
        switch (this.kind) {
            // Kind 27 and the default case both push the app bar down by the status bar height;
            // the changed params are passed back through setLayoutParams so the view requests a
            // new layout.
            case 27:
                BaseActivity drinksDetailActivity = (DrinksDetailActivity) o;
                // A DrinksDetailActivity's binding is read as a VideoDetailBinding here, while the
                // default case reads a VideoDetailActivity's binding as a NoteDetailBinding; a
                // binding of another type throws ClassCastException.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ((VideoDetailBinding) drinksDetailActivity.binding).appbar.getLayoutParams();
                marginLayoutParams.topMargin = AppUtils.getStatusBarHeight();
                ((VideoDetailBinding) drinksDetailActivity.binding).appbar.setLayoutParams(marginLayoutParams);
                break;
            case 28:
                try {
                    // An exception from either call is swallowed. If showSoftInput throws, the
                    // input layout keeps its previous visibility.
                    KeyboardUtils.showSoftInput(MyApplication.instance);
                    ((CommentInputDialog) o).inputLayout.setVisibility(View.VISIBLE);
                    break;
                } catch (Exception ignored) {
                    break;
                }
            // Every kind above 10 other than 27 and 28 lands here and must carry a
            // VideoDetailActivity.
            default:
                int defaultIndex = VideoDetailActivity.DEFAULT_INDEX;
                BaseActivity videoDetailActivity = (VideoDetailActivity) o;
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) ((NoteDetailBinding) videoDetailActivity.binding).appbar.getLayoutParams();
                marginLayoutParams2.topMargin = AppUtils.getStatusBarHeight();
                ((NoteDetailBinding) videoDetailActivity.binding).appbar.setLayoutParams(marginLayoutParams2);
                break;
        }
    }

}
