// Stands in for the shrunk node-update helpers that ParentalUtils calls: Updater.set (handing on to MathUtils), the
// composite key hash written after the caller compared the slot itself, MiscOps' ordinal check, and the PIN dialog.
package app.core

import androidx.compose.runtime.Composer

object ParentalNodes {
    @JvmStatic
    fun setNode(value: Any?, composer: Composer, setter: Any) = MathUtils.set(value, composer, setter)

    /** The caller already read the slot (and found it stale): store the hash and apply it to the node. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun updateHash(hash: Any?, composer: Composer, value: Any?, setter: Any) {
        composer.updateRememberedValue(hash)
        val set = setter as Function2<Any?, Any?, Unit>
        composer.apply<Any?, Any?>(value) { v -> set.invoke(this, v) }
    }

    @JvmStatic
    fun sameOrdinal(value: Int, other: Int): Boolean = MiscOps.sameOrdinal(value, other)

    /** The PIN dialog (PinDialog) in compiled form: visible, mode, submit, check (null: none), dismiss. */
    @JvmStatic
    fun pinDialog(
        visible: Boolean, mode: PinMode, onSubmit: Function1<Any?, Any?>, check: Function2<Any?, Any?, Any?>?, onDismiss: Function0<Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) { PinDialog(visible, mode, onSubmit, check, onDismiss) }
}
