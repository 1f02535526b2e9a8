// Stands in for lifecycle-viewmodel-compose's viewModel(KClass, owner, key, factory, extras) in its compiled form
// under a shrunk name (kt4.U).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class ViewModels {
    private ViewModels() {
    }

    public static ViewModel getViewModel(KClass modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return kt4.U(modelClass, owner, key, factory, extras, composer);
    }
}
