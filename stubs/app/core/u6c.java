// Stands in for a shrunk Compose runtime bag: the effects (LaunchedEffect, DisposableEffect, SideEffect), the
// composition's coroutine scope and key hash (long and int), a launch helper (kotlinx.coroutines), and the add-to-playlist
// icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.PlaylistAddKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class u6c {
    private u6c() {}

    public static void i(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void h(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void g(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void j(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** EpgContentLambda variant 1's dialog column modifier (built by no file). */
    public static androidx.compose.ui.Modifier I(androidx.compose.ui.Modifier modifier) {
        throw new UnsupportedOperationException();
    }

    /** ContentLambda6 kinds 13 and 23: the account-name field's icon and the URL field's icon composable (ContentLambda6 is built by no file). */
    public static ImageVector G() {
        throw new UnsupportedOperationException();
    }

    public static void k(Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }

    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void b(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void o(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** The coroutine scope of the composition, for the slot the caller remembers it in. */
    public static CoroutineScope y(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static long F(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /** The composite key hash in its older int form. */
    public static int E(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static Job L(CoroutineScope scope, CoroutineContext context, Function2 block) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static ImageVector H() {
        return PlaylistAddKt.getPlaylistAdd(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
