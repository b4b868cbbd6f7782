package app.executor;

import java.util.concurrent.Executors;

import kotlin.reflect.w_2;

public final class TaskScheduler extends w_2 {
    public static volatile TaskScheduler instance;
    public final Object lock;

    // Kind 1 builds the worker variant; any other kind wraps a new worker variant.
    public TaskScheduler(int kind) {
        switch (kind) {
            case 1:
                this.lock = new Object();
                // The pool is created but not retained.
                Executors.newFixedThreadPool(4, new NamedThreadFactory(0));
                return;
            default:
                // The lock field holds a nested kind-1 scheduler, so this path also creates a
                // pool.
                this.lock = new TaskScheduler(1);
                return;
        }
    }

    /**
     * Double-checked lazy init; the volatile field lets other threads see only a fully built
     * instance. It builds kind 0, which nests a kind-1 scheduler.
     */
    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler(0);
                }
            }
        }
        return instance;
    }
}
