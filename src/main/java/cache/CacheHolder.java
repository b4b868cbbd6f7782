package cache;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view-model factory that obtainViewModel hands to ViewModelProvider (kind 7): each model is
 * made with its no-argument constructor.
 */
public final class CacheHolder implements ViewModelProvider.Factory {
    public final int kind;

    public CacheHolder(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
