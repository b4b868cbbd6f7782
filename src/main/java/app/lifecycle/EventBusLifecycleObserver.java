package app.lifecycle;

import app.events.EventDispatcher;

import androidx.lifecycle.E_2;
import androidx.lifecycle.g_2;

public final class EventBusLifecycleObserver implements g_2
{
    @Override
    public final void c(E_2 owner)
    {
        EventDispatcher.getDefault()
                .register(owner);
    }

    @Override
    public final void onDestroy(E_2 owner)
    {
        // Pairs with the registration in c, so the owner does not stay registered after destroy.
        EventDispatcher.getDefault()
                .unregister(owner);
    }
}
