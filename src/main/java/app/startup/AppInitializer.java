package app.startup;

import android.content.Context;
import android.os.Bundle;
import androidx.tracing.Trace;

import androidx.startup.R;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


/**
 * The central class to initialize libraries in an application.
 * <p>
 * Discovers the {@link Initializer} components listed in the metadata, resolves their
 * dependencies and initializes every dependency before the component that needs it.
 */
public final class AppInitializer {
    /**
     * Volatile so the unlocked read in getInstance sees either null or a fully constructed
     * instance.
     */
    public static volatile AppInitializer sInstance;
    // A lock to guard around sInstance
    public static final Object sLock = new Object();

    /**
     * Application context, so the static instance does not keep an Activity alive.
     */
    public final Context mContext;
    public final HashSet<Class<?>> mDiscovered;
    /**
     * Maps each component class to the value its create returned. Each component is created at
     * most once per instance.
     */
    public final HashMap<Class<?>, Object> mInitialized;

    public AppInitializer(Context context) {
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    /**
     * Get the singleton instance of {@link AppInitializer}.
     */
    public static AppInitializer getInstance(Context context) {
        // Double-checked locking. The unlocked read skips the lock once the instance is set. The
        // second check stops two racing threads from each creating one. The context of later calls
        // is ignored.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Discovers {@link Initializer} components listed in the metadata and initializes them.
     *
     * @param metadata The metadata whose keys name the components; only keys whose value is the
     *                 startup marker are used.
     */
    public final void discoverAndInitialize(Bundle metadata) {
        // Only metadata entries whose string value equals this marker are treated as components.
        String startup = mContext.getString(R.string.androidx_startup);
        // Null metadata discovers and initializes nothing.
        if (metadata != null) {
            try {
                HashSet<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // A key naming a missing class aborts startup. A class that is not an
                        // Initializer is skipped without error.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add(clazz);
                        }
                    }
                }
                // One set is shared by every root. It only ever holds the chain still being
                // created, because finished components are removed.
                for (Class<?> component : mDiscovered) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * 通过反射创建 Initializer 并调用其 create 方法，依赖项会先被初始化，结果会被缓存
     */
    public final Object doInitialize(Class<?> component, HashSet<Class<?>> initializing) {
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // The component is already on the current chain. For example, A depends on B and B
            // depends on A, so reaching A again throws.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName()
                );
                throw new IllegalStateException(message);
            }
            Object result;
            // A cached result is returned as is, without constructing the component again.
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor. Any failure here, including one from a
                    // nested call, is wrapped in StartupException.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer initializer = (Initializer) instance;
                    List<Class<?>> dependencies =
                            initializer.dependencies(); //回调 Initializer 中的 dependencies 方法，先初始化其中的依赖
                    if (!dependencies.isEmpty()) {
                        for (Class<?> clazz : dependencies) {
                            // Dependency results are only cached, never passed to create.
                            if (!mInitialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    result = initializer.create(mContext); //调用 Initializer 的 create 方法
                    // Removal happens only after create succeeds. Cache insertion follows, so a
                    // failed component is never cached.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
            return result;
        } finally {
            // In finally, so the section also ends when initialization throws.
            Trace.endSection();
        }
    }
}
