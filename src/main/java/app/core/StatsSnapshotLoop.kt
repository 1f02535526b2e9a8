/*
 * Copies the current reader style into the host's settings store as a coroutine body. Each style
 * value is wrapped in a typed update (int, string or boolean) with a numeric key and applied in
 * sequence. The second constructor ignores its extra argument.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.Unit
import app.core.SenderHolder as StyleHost
import app.core.ConfigBlock as IntSettingUpdate

class StatsSnapshotLoop(
    private val host: StyleHost
) : (Any?, Any?) -> Any? {
    constructor(host: StyleHost, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(host)

    override fun invoke(dispatcher: Any?, collector: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = collector as Continuation<Unit>
        val body: suspend () -> Unit = { applySnapshot() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    // Writes every value of the current style into the settings store, one update at a time.
    private suspend fun applySnapshot() {
        val counter = host.settings
        val layout = ReaderStyle.initializeCustomStyles()

        // Scale is clamped to 50..200 and margin to 0..50 before storing; for example, a scale of
        // 250 is stored as 200 and a margin of -5 as 0. The other values pass through unchanged.
        counter.update(IntSettingUpdate(layout.scale().coerceIn(50, 200), 9))
        counter.update(IntSettingUpdate(layout.margin().coerceIn(0, 50), 10))
        counter.update(IntSettingUpdate(layout.spacing(), 8))
        counter.update(StringSettingUpdate(layout.fontName(), 11))
        counter.update(BooleanSettingUpdate(layout.isEnabled(), 2))
        counter.update(StringSettingUpdate(layout.themeName(), 7))
        counter.update(StringSettingUpdate(layout.colorName(), 8))
        counter.update(StringSettingUpdate(layout.backgroundName(), 15))
    }
}
