package lifecycle;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle owners (screens) that MyLifecycleObserver saw created and not yet destroyed, in the
 * order they were created.
 */
public final class LifecycleManager {
    private static final LifecycleManager INSTANCE = new LifecycleManager();

    public final List<LifecycleOwner> owners = new ArrayList<>();

    public static LifecycleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addOwner(LifecycleOwner owner) {
        owners.add(owner);
    }

    public synchronized void removeOwner(LifecycleOwner owner) {
        owners.remove(owner);
    }
}
