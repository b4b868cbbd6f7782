/*
 * Runs one deferred UI or library task per instance. The task is chosen by the integer kind given
 * at construction and applied to the stored target object. run() sends kinds 0 to 3 to one method,
 * kind 5 to a second and every other kind to a third. Each case casts the target to the type it
 * expects, so a target of another type fails with ClassCastException. Cases 17 and 20 post this
 * same instance again with postOnAnimation, so one instance drives a frame-by-frame loop until its
 * own stop check holds.
 */
package app.ui.behavior;

import app.banner.BannerHolder;
import app.binding.NoteDetailBinding;
import app.binding.VideoDetailBinding;
import app.cache.ReferenceTracker;
import app.drag.DragHelper;
import app.glview.GLViewRenderListener;
import app.glview.ShaderEffect;
import app.render.EffectRenderer;
import app.render.VideoRenderer;
import app.surface.RenderListener;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import app.zoom.GestureListener;
import app.zoom.ZoomViewRef;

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
import androidx.appcompat.widget.l0_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.u;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;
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
 * The library tasks of the merged DispatchRunnable (kinds 0 to 3, 5 and 11 to 26): they run on the
 * internals of the libraries the app ships (material sheets and search bar, AndroidX, Compose,
 * GSY video renderers, the Alipay pay view, AMap), which the build does not hold. Nothing in the
 * app posts a task of these kinds, so this class stays out of the build
 * (build/excluded-files.txt); DispatchRunnable keeps the app's kinds.
 */
public final class LibraryDispatchRunnable implements Runnable {
    /**
     * The object the task acts on. Its required type depends on kind and is not checked before the
     * cast.
     */
    public final Object target;
    /**
     * Selects the case to run. A kind with no case in the method it is routed to does nothing.
     */
    public final int kind;

    public LibraryDispatchRunnable(Object o, int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final void run() {
        Object o = this.target;
        // The kinds run in groups, one method each: the library tasks (0 to 3, 5, 11 to 26) name
        // library internals that do not compile here, and apart they cannot stop the app's own.
        int kind = this.kind;
        // Every kind of 3 or less goes here, negatives included, but only 0 to 3 have cases.
        if (kind <= 3) {
            runLibraryTask(o);
        } else if (kind == 5) {
            runPayTask(o);
        } else {
            // Kind 4 and kinds 6 and up land here; 4 and 6 to 10 have no case and fall through
            // without effect.
            runLibraryTask2(o);
        }
    }

    private void runLibraryTask(Object o) {
        switch (this.kind) {
            case 0:
                SheetSettlePoster sheetSettlePoster = (SheetSettlePoster) o;
                // The poster is marked as not posted before it decides whether to post again
                // below.
                sheetSettlePoster.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetSettlePoster.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // While the drag helper still reports settling, the same pending state is posted
                // again for another step. Once settling ends, the pending state is applied only
                // when L holds 2; any other value leaves the behavior unchanged.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetSettlePoster.post(sheetSettlePoster.pendingState);
                    break;
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.J(sheetSettlePoster.pendingState);
                    break;
                }
                break;
            case 1:
                ZoomImageView zoomImageView = (ZoomImageView) ((ZoomViewRef) o).view;
                // The long-press callback fires only while the view is still interacting and a
                // listener is set; otherwise the task does nothing.
                if (zoomImageView.interacting) {
                    GestureListener gestureListener = zoomImageView.gestureListener;
                    if (gestureListener != null) {
                        gestureListener.onLongPress();
                        break;
                    }
                }
                break;
            case 2:
                ViewPager viewPager = (ViewPager) o;
                // Scroll state 0 is ViewPager's idle state, and it is set before r() runs.
                viewPager.setScrollState(0);
                viewPager.r();
                break;
            case 3:
                VideoRenderer renderer = (VideoRenderer) o;
                RenderListener renderListener = renderer.renderListener;
                if (renderListener != null) {
                    // The change flag is read before the listener is used. The GL view is rebuilt
                    // only when a change was pending, with the effect taken from the renderer cast
                    // to EffectRenderer and with the renderer's transform.
                    boolean changePending = renderer.changePending;
                    GLViewRenderListener glViewListener = (GLViewRenderListener) renderListener;
                    glViewListener.getClass();
                    if (changePending) {
                        ShaderEffect effect = ((EffectRenderer) renderer).effect;
                        float[] transform = renderer.transform;
                        IGSYSurfaceListener surfaceListener = glViewListener.surfaceListener;
                        MeasureHelper.MeasureFormVideoParamsListener videoParamsListener = glViewListener.videoParamsListener;
                        GSYVideoGLView.e(glViewListener.context, glViewListener.container, glViewListener.rotation, surfaceListener, videoParamsListener, effect, transform, renderer, glViewListener.renderMode);
                    }
                }
                // The flag is cleared on every path, including when no listener is set, so the
                // pending change is dropped rather than kept for later.
                renderer.changePending = false;
                break;
        }
    }


    /**
     * Only kind 5 has a case here: it calls finish() on the object held in the target's a field.
     */
    private void runPayTask(Object o) {
        switch (this.kind) {
            case 5:
                ((com.alipay.sdk.m.c0.d_2) o).a.finish();
                break;
        }
    }


    private void runLibraryTask2(Object o) {
        switch (this.kind) {
            case 11:
                Carousel carousel = (Carousel) o;
                carousel.o.setProgress(0.0f);
                carousel.getClass();
                carousel.getClass();
                int current = carousel.n;
                throw null;
            case 12:
                com.library.glue2.component.image.ZoomImageView zoomImageView2 = (com.library.glue2.component.image.ZoomImageView) ((ZoomViewRef) o).view;
                if (zoomImageView2.locked) {
                    zoomImageView2.getClass();
                    break;
                }
                break;
            case 13:
                try {
                    // Two failures are swallowed by exact message match. One is an
                    // IllegalStateException raised after the activity saved its instance state;
                    // the other is a NullPointerException from a missing fragment host handler.
                    // Any other exception, or these types with another message, is rethrown.
                    ComponentActivity.q0((ComponentActivity) o);
                    break;
                } catch (IllegalStateException e) {
                    // TextUtils.equals treats null and text as unequal, so an exception with no
                    // message is rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    break;
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                    break;
                }
            case 14:
                l0_2 listView = (l0_2) o;
                // Field l is cleared before drawableStateChanged(), so the state refresh runs
                // without it.
                listView.l = null;
                listView.drawableStateChanged();
                break;
            case 15:
                ActionMenuView actionMenuView = ((Toolbar) o).a_5;
                // The menu view and its presenter may each be null, and o() is called only when
                // both exist.
                if (actionMenuView != null) {
                    androidx.appcompat.widget.k_2 presenter = actionMenuView.t;
                    if (presenter != null) {
                        presenter.o();
                        break;
                    }
                }
                break;
            case 16:
                AndroidComposeView androidComposeView = (AndroidComposeView) o;
                // Drops any still-queued posting of this same runnable on the view, so only this
                // run replays the stored event.
                androidComposeView.removeCallbacks(this);
                MotionEvent motionEvent = androidComposeView.A0;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE.
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    boolean skip = true;
                    // The event is skipped for an up action (1), and for a mouse also for hover
                    // exit (10); every other action is replayed. For example, a mouse move (2) is
                    // replayed but a finger up (1) is not.
                    if (!isMouse ? actionMasked != 1 : actionMasked != 10 && actionMasked != 1) {
                        skip = false;
                    }
                    if (!skip) {
                        // Hover move (7) and hover enter (9) are replayed as action 7 and every
                        // other action as move (2). For example, a touch down (0) is replayed as a
                        // move.
                        int eventAction = 2;
                        if (actionMasked != 7 && actionMasked != 9) {
                            eventAction = 2;
                        } else {
                            eventAction = 7;
                        }
                        AndroidComposeView composeView = (AndroidComposeView) o;
                        composeView.K(motionEvent, eventAction, composeView.B0, false);
                        break;
                    }
                }
                break;
            case 17:
                androidx.core.widget.AutoScrollHelper scrollHelper = (androidx.core.widget.AutoScrollHelper) o;
                // Runs only while the o flag is set. Clearing it below is what ends the
                // postOnAnimation loop.
                if (scrollHelper.o) {
                    boolean needsStart = scrollHelper.m;
                    androidx.core.widget.a_2 scroller = scrollHelper.a;
                    // On the first frame after a start request, the scroller's times e and f are
                    // set to now. g is set to -1 so the stop test below, which needs g above 0,
                    // cannot end the scroll on this frame.
                    if (needsStart) {
                        scrollHelper.m = false;
                        scroller.getClass();
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.e = startTime;
                        scroller.g = -1L;
                        scroller.f = startTime;
                        scroller.h = 0.5f;
                    }
                    // Stops when g is positive and more than i milliseconds have passed since g,
                    // or when e() returns false. Otherwise one step is scrolled and the task posts
                    // itself again.
                    if ((scroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) || !scrollHelper.e()) {
                        scrollHelper.o = false;
                        break;
                    } else {
                        // When n is set, one ACTION_CANCEL (3) event at (0, 0) is sent to the
                        // view. It is then recycled because MotionEvent.obtain takes events from a
                        // pool.
                        if (scrollHelper.n) {
                            scrollHelper.n = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            scrollHelper.c.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // f was set to the start time when the start step ran, so zero here means
                        // it never did.
                        if (scroller.f == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float fraction = scroller.a(now);
                        long elapsed = now - scroller.f;
                        scroller.f = now;
                        // 4f − 4f² is 0 at fractions 0 and 1 and peaks at 1 at fraction 0.5. For
                        // example, fraction 0.25 gives 1 − 0.25 = 0.75, so after 16 ms with d = 2
                        // the list scrolls by (int)(16 × 0.75 × 2) = 24.
                        float velocityFactor = (fraction * 4.0f) + ((-4.0f) * fraction * fraction);
                        scrollHelper.q.scrollListBy((int) (((float) elapsed) * velocityFactor * scroller.d));
                        WeakHashMap weakHashMap = ViewCompat.a;
                        // Posting this instance for the next animation frame keeps the scroll
                        // going until the stop test clears o.
                        scrollHelper.c.postOnAnimation(this);
                        break;
                    }
                }
                break;
            case 18:
                u lifecycleTarget = (u) o;
                lifecycleTarget.b(null);
                throw null;
            case 19:
                l_2 scrollbar = (l_2) o;
                // In state 1 the running animation is cancelled first. State 2 goes straight to
                // the fade, and any other state leaves the animator alone.
                int animationState = scrollbar.A;
                ValueAnimator valueAnimator = scrollbar.z;
                if (animationState != 1) {
                    if (animationState != 2) {
                        break;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // Sets state 3 and animates from the current animated value down to 0 over 500 ms,
                // so an interrupted fade continues from where it stopped; from 0.6 it runs 0.6 to
                // 0.
                scrollbar.A = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                break;
            case 20:
                ItemTouchHelper touchHelper = (ItemTouchHelper) o;
                // Works only while a view holder is held in c. With none set, it neither scrolls
                // nor posts again.
                if (touchHelper.c != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long scrollStart = touchHelper.A;
                    // A start time of Long.MIN_VALUE means no scroll is under way, and elapsed
                    // time is then 0.
                    long elapsedTime = scrollStart != Long.MIN_VALUE ? currentTimeMillis - scrollStart : 0L;
                    RecyclerView.LayoutManager layoutManager = touchHelper.q.getLayoutManager();
                    // The rectangle is created once and reused on every frame.
                    if (touchHelper.z == null) {
                        touchHelper.z = new Rect();
                    }
                    layoutManager.d(touchHelper.z, touchHelper.c.a);
                    int dx = 0;
                    // Horizontally, left is j + h. When h is negative, dx is kept only if it is
                    // also negative, which means the item passes the padded left edge. When h is
                    // positive, dx is how far the item's right edge plus z.right passes the padded
                    // right edge, clamped to 0. For example, left 700, width 200, z.right 0,
                    // parent width 880 and no padding give 20.
                    if (layoutManager.e()) {
                        int left = (int) (touchHelper.j + touchHelper.h);
                        dx = left - touchHelper.z.left - touchHelper.q.getPaddingLeft();
                        float deltaX = touchHelper.h;
                        if (!(deltaX < 0.0f && dx < 0)) {
                            if (deltaX > 0.0f) {
                                dx = ((touchHelper.c.a.getWidth() + left) + touchHelper.z.right) - (touchHelper.q.getWidth() - touchHelper.q.getPaddingRight());
                                if (dx <= 0) {
                                    dx = 0;
                                }
                            } else {
                                dx = 0;
                            }
                        }
                    }
                    int dy = 0;
                    // Vertically, the same rule applies with top = k + i and the rectangle's top
                    // and bottom, the item height and the vertical padding.
                    if (layoutManager.f()) {
                        int top = (int) (touchHelper.k + touchHelper.i);
                        dy = top - touchHelper.z.top - touchHelper.q.getPaddingTop();
                        float deltaY = touchHelper.i;
                        if (!(deltaY < 0.0f && dy < 0)) {
                            if (deltaY > 0.0f) {
                                dy = ((touchHelper.c.a.getHeight() + top) + touchHelper.z.bottom) - (touchHelper.q.getHeight() - touchHelper.q.getPaddingBottom());
                                if (dy <= 0) {
                                    dy = 0;
                                }
                            } else {
                                dy = 0;
                            }
                        }
                    }
                    if (dx != 0) {
                        int itemWidth = touchHelper.c.a.getWidth();
                        touchHelper.q.getWidth();
                        // m.e takes the parent, the item width, the overshoot and the elapsed
                        // time, and its result replaces dx as the step to scroll.
                        dx = touchHelper.m.e(touchHelper.q, itemWidth, dx, elapsedTime);
                    }
                    if (dy != 0) {
                        int itemHeight = touchHelper.c.a.getHeight();
                        touchHelper.q.getHeight();
                        dy = touchHelper.m.e(touchHelper.q, itemHeight, dy, elapsedTime);
                    }
                    if (dx != 0 || dy != 0) {
                        // The start time is stamped only on the first scrolling frame, so elapsed
                        // time grows across frames while scrolling lasts.
                        if (touchHelper.A == Long.MIN_VALUE) {
                            touchHelper.A = currentTimeMillis;
                        }
                        touchHelper.q.scrollBy(dx, dy);
                        RecyclerView.ViewHolder selected = touchHelper.c;
                        if (selected != null) {
                            touchHelper.q(selected);
                        }
                        // The pending r callback is removed before this runnable is posted for the
                        // next frame.
                        touchHelper.q.removeCallbacks(touchHelper.r);
                        WeakHashMap weakHashMap = ViewCompat.a;
                        touchHelper.q.postOnAnimation(this);
                        break;
                    } else {
                        // When neither axis overshoots, the start time is reset, so the next
                        // auto-scroll counts its elapsed time from zero.
                        touchHelper.A = Long.MIN_VALUE;
                        break;
                    }
                }
                break;
            case 21:
                ((StaggeredGridLayoutManager) o).G0();
                break;
            case 22:
                try {
                    // Any exception from this static call goes to KeyboardUtils.handleException
                    // instead of propagating.
                    RegeocodeCallback.w((RegeocodeCallback) o);
                    break;
                } catch (Exception e) {
                    KeyboardUtils.handleException(e);
                    break;
                }
            case 23:
                com.bumptech.glide.RequestManager manager = (com.bumptech.glide.RequestManager) o;
                manager.c.b(manager);
                break;
            case 24:
                // Priority 10 is THREAD_PRIORITY_BACKGROUND. It is set on the current thread, so
                // the wrapped runnable and anything after it on this thread keep the lowered
                // priority.
                android.os.Process.setThreadPriority(10);
                ((Runnable) o).run();
                break;
            case 25:
                ReferenceTracker referenceTracker = (ReferenceTracker) o;
                referenceTracker.getClass();
                while (true) {
                    try {
                        // Blocks on the reference queue and passes each dequeued reference to
                        // cleanup. The loop exits only when the thread is interrupted.
                        referenceTracker.cleanup((com.bumptech.glide.load.engine.b_2) ((ReferenceQueue) referenceTracker.referenceQueue).remove());
                    } catch (InterruptedException unused) {
                        // Restores the interrupt flag, which throwing InterruptedException clears,
                        // so code further up can still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 26:
                // Wraps the target in an unchecked RuntimeException and throws it. The target must
                // be an Exception or the cast fails.
                throw new RuntimeException((Exception) o);
        }
    }


    /**
     * Builds a kind-3 task on the renderer: the case that rebuilds its GL view when a change is
     * pending.
     */
    public LibraryDispatchRunnable(VideoRenderer renderer, String label, int flags) {
        this.kind = 3;
        this.target = renderer;
    }
}
