/*
 * Mirrors each observed owner's lifecycle into LifecycleManager: the owner is added there on
 * create and removed on destroy, so it is registered only between those two events.
 */
package com.velromex.heybang;

import lifecycle.LifecycleManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class MyLifecycleObserver implements DefaultLifecycleObserver {

    @Override
    public final void onCreate(@NonNull LifecycleOwner interesting) {
        LifecycleManager.getInstance().addOwner(interesting);
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner interesting) {
        LifecycleManager.getInstance().removeOwner(interesting);
    }
}
