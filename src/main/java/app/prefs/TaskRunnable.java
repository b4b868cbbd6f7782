/*
 * Runs one small action chosen by an integer kind, casting the target and payload given at
 * construction to what that kind needs and acting on them on whichever thread calls run.
 */
package app.prefs;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.ConditionVariable;
import android.view.View;

import analytics.AnalyticsTracker;
import app.typeface.TypefaceCallback;

import com.velromex.heybang.main.MultiTargetCallback;
import com.velromex.heybang.splash.LaunchActivity;

/**
 * A Runnable whose behavior is chosen by kind. Target and payload must have the types that kind
 * casts them to, or run throws ClassCastException. Any kind not listed does nothing.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public Object payload;
    public final Object target;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    /**
     * The boolean is unused; fields are set as in the other constructor.
     */
    public TaskRunnable(int kind, Object payload, Object target, boolean z) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        Object payload = this.payload;
        Object target = this.target;

        switch (kind) {
            case 1:
                ConditionVariable condition = (ConditionVariable) target;
                try {
                    ((Runnable) payload).run();
                    return;
                } finally {
                    // Opening in finally releases any thread blocked on the condition even if the
                    // payload throws.
                    condition.open();
                }
            case 14:
                Rect rect = new Rect();
                ((View) this.payload).getGlobalVisibleRect(rect);
                int screenHeight = ((LaunchActivity) this.target).getResources().getDisplayMetrics().heightPixels;
                // With a 2000-pixel-high display, a view whose visible bottom is 1900 records true
                // and one reaching 2000 records false.
                if (rect.bottom != screenHeight) {
                    i = 1;
                }
                AnalyticsTracker.instance.putBoolean("NavigationBar", i != 0);
                return;
            case 18:
                Typeface typeface = (Typeface) this.target;
                // The typeface callback is read from the wrapper's target field; when it is null
                // nothing is delivered.
                TypefaceCallback typefaceCallback = (TypefaceCallback) ((MultiTargetCallback) payload).target;
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceLoaded(typeface);
                    return;
                }
                return;
            case 19:
                ((androidx.core.util.Consumer) this.payload).accept(this.target);
                return;
            case 24:
                ((Drawable.Callback) target).invalidateDrawable((Drawable) payload);
                return;
        }
    }
}
