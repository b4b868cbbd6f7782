package com.velromex.heybang.general;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import barcode.BarcodeHandler;

/**
 * Ties a barcode handler to its screen's lifecycle: the camera is paused when the screen pauses,
 * resumed when it resumes again, and released when it is destroyed.
 */
final class BarcodeLifecycleBinder {
    private BarcodeLifecycleBinder() {
    }

    static void bind(final BarcodeHandler handler) {
        if (!(handler.activity instanceof LifecycleOwner)) {
            return;
        }
        ((LifecycleOwner) handler.activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            private boolean paused;

            @Override
            public void onResume(LifecycleOwner owner) {
                if (paused) {
                    paused = false;
                    handler.onResume();
                }
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                paused = true;
                handler.onPause();
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                handler.onDestroy();
            }
        });
    }
}
