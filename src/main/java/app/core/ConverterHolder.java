/*
 * Holds a static composition local whose default is null. It looks up the current
 * ViewModelStoreOwner from LocalViewModelStoreOwner in the given composer.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
public abstract class ConverterHolder {
    public static final CompositionLocal converter = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    public static final ViewModelStoreOwner convert(Composer composer) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    /**
     * Returns exactly what convert returns for the same composer.
     */
    public static final ViewModelStoreOwner current(Composer composer) {
        return convert(composer);
    }
}
