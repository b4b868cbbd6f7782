package app.lifecycle;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class EventBusLifecycleObserver implements DefaultLifecycleObserver
{
    @Override
    public final void onCreate(LifecycleOwner owner)
    {
        EventBus.getDefault()
                .register(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner)
    {
        // Pairs with the registration in onCreate, so the owner does not stay registered after destroy.
        EventBus.getDefault()
                .unregister(owner);
    }
}
