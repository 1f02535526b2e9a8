// Stands in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) in its compiled form
// (as PlayerUtils calls it), handing on to kt4.U (the same call under the other files' name).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static ViewModel resolve(KClass modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return kt4.U(modelClass, owner, key, factory, extras, composer);
    }
}
