// Stands in for a shrunk bag: the layout node's key-hash update followed by its once-per-node hook (Compose
// runtime), and string-builder helpers (Kotlin).
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object xb1 {
    @JvmStatic
    fun s(keyHash: Int, composer: Composer, block: Function2<Any?, Int, Unit>, nodeComposer: Composer, hook: bu0) {
        Updater<Any?>(composer).set(keyHash, block)
        ct4.I(nodeComposer, hook)
    }

    @JvmStatic
    fun m(start: String): StringBuilder = StringBuilder(start)

    @JvmStatic
    fun u(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }
}
