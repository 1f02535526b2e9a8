// Stands in for a shrunk Compose runtime bag: the changed flags handed on to a restarted composable, and
// lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras), and the null checks of a
// preconditions bag (Play services' Preconditions.checkNotNull, handed on to).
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
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }

    /** The value, which must not be null. */
    public static <T> T r(T value) {
        return o(value);
    }

    /** The row under the player (PlayerEpisodeRows.PlayerItemRow: episodes of a series, related movies). */
    public static void g(String kind, Integer mediaId, int season, int episode, kotlinx.coroutines.flow.Flow items,
            kotlin.jvm.functions.Function1 onClick, boolean p6, boolean hasNext, kotlin.jvm.functions.Function0 onPlayNext,
            Integer nextSeason, Integer nextEpisode, kotlin.jvm.functions.Function0 openNext, float itemWidth, float textSize,
            Object p14, Object p15, Composer composer, int changed0, int changed1) {
        PlayerEpisodeRows.PlayerItemRow(kind, mediaId, season, episode, items, onClick, p6, hasNext, onPlayNext, nextSeason,
                nextEpisode, openNext, itemWidth, textSize, p14, p15, composer, changed0, changed1);
    }
}
