/*
 * A ViewModel factory that ignores the requested class and the creation extras, and returns a new
 * LinkedStateStore on every call.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CacheLoaderFactory implements Factory {

    @Override
    public final ViewModel create(KClass storeOwner, CreationExtras creationScope) {
        return new LinkedStateStore();
    }
}
