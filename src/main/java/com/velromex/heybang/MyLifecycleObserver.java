package com.velromex.heybang;

import lifecycle.LifecycleManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.d;
import androidx.lifecycle.v_2;

public class MyLifecycleObserver implements d {

    @Override
    public final void f(@NonNull v_2 interesting) {
        // f() adds the owner to LifecycleManager, and onDestroy() removes it again.
        LifecycleManager.getInstance().addOwner(interesting);
    }

    @Override
    public final void onDestroy(@NonNull v_2 interesting) {
        LifecycleManager.getInstance().removeOwner(interesting);
    }
}
