// Stands in for the targets in no file of dead kinds: SectionContent kind 0 (a tap handler; Compose's pointer Offset) and EpgSettingsScreen (no file builds it); all refuse.
package app.core

class PointerOffset(@Suppress("UNUSED_PARAMETER") value: Long) {
    init { throw UnsupportedOperationException() }
}

// EpgSettingsScreen (the channel-mapping body), which no file builds: its chips, tab labels, category list and logos switch.
class SlotLambda(selected: androidx.compose.runtime.snapshots.SnapshotStateList<*>, kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(a: Any?, b: Any?) = throw UnsupportedOperationException()
}
class SettingLambda(state: androidx.compose.runtime.MutableState<*>, kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(a: Any?, b: Any?) = throw UnsupportedOperationException()
}
class ToggleLambda2(onChange: Function1<*, *>, state: androidx.compose.runtime.MutableState<*>, kind: Int) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() = throw UnsupportedOperationException()
    override fun invoke(p: Any?) = throw UnsupportedOperationException()
}
object my0 {
    @JvmStatic fun e(selected: Boolean, onClick: Function0<*>, label: Any?, modifier: Any?, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException()
}
