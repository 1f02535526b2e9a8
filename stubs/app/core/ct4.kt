// Stands in for a shrunk Compose runtime bag: the node updater's set and once-per-node steps;
// q, n, o = Kotlin's coerceIn for longs, floats, ints.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.customview.poolingcontainer.removePoolingContainerListener

object ct4 {
    /** A view's pooling-container listeners as a compose view's disposal reads them (ActionTask2 default): removing one
     *  hands on to PoolingContainer. */
    @JvmStatic
    fun C(view: android.view.View): PoolingListeners = PoolingListeners(view)

    class PoolingListeners(private val view: android.view.View) {
        @JvmField val a: PoolingListeners = this

        fun remove(listener: androidx.customview.poolingcontainer.PoolingContainerListener): Boolean {
            view.removePoolingContainerListener(listener)
            return true
        }
    }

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

    /** coerceIn for floats (n) and ints (o). */
    @JvmStatic
    fun n(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun o(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
