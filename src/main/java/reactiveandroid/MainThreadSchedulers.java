package reactiveandroid;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The scheduler whose work runs on the main thread, posted to its Looper.
 */
public final class MainThreadSchedulers {
    public static final Scheduler mainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private MainThreadSchedulers() {
    }
}
