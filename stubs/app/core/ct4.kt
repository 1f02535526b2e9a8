// Stands in for a shrunk Compose runtime bag: the node updater's set and once-per-node steps;
// q = Kotlin's coerceIn for longs.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object ct4 {
    @JvmStatic
    fun N(value: Any?, composer: Composer, block: Function2<Any?, Any?, Unit>) {
        Updater<Any?>(composer).set(value, block)
    }

    @JvmStatic
    fun I(composer: Composer, hook: bu0) {
    }

    /** Kotlin's RangesKt.coerceIn(value, min, max) for longs. */
    @JvmStatic
    fun q(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
}
