// Stands in for another shrunk name of lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras)
// in its compiled form (see ViewModelResolver).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class ViewModelLookup {
    private ViewModelLookup() {
    }

    public static ViewModel get(KClass modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelResolver.resolve(modelClass, owner, key, factory, extras, composer);
    }
}
