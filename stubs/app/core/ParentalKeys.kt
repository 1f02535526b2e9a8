// Stands in for the shrunk composition-key helpers that ParentalUtils calls: the current composite key hash (as the
// node setter takes it, an Int) and LaunchedEffect with two keys.
@file:OptIn(InternalComposeApi::class)

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object ParentalKeys {
    @JvmStatic
    fun currentHash(composer: Composer): Int = composer.compositeKeyHashCode.hashCode()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, effect: Function2<*, *, *>, composer: Composer) {
        val block = effect as suspend CoroutineScope.() -> Unit
        runComposable(composer) { LaunchedEffect(key1, key2, block) }
    }
}
