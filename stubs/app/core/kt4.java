// Stands in for a shrunk Compose runtime bag: the changed flags handed on to a restarted composable, and
// lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras), and the null checks of a
// preconditions bag.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class kt4 {
    private kt4() {}

    public static int T(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static ViewModel U(KClass modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel((Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass), owner, key, factory, extras,
                composer, 0, 0);
    }

    /** The value, which must not be null. */
    public static <T> T o(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** The value, which must not be null. */
    public static <T> T r(T value) {
        return o(value);
    }
}
