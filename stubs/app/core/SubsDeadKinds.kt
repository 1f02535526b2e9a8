// Stands in for the targets of kinds no file builds: PersonComposables' kinds (the subtitle settings screen's view model is real: SubtitleSettingsViewModel.kt).
package app.core


// PersonComposables' kinds 0, 1, 3 and 4 (built by no file): the receiver of kind 0 (a button's content scope) and the
// targets of kind 4 (a pager's snap modifier); kind 2's receiver (a slider thumb's scope) for PlaybackProgressContent, built by no file.
interface ContentScope
interface LazyScope
interface SnapshotHolder

class SelectionCallback(val enabled: Boolean, val first: Function0<*>, val second: Function0<*>, val kind: Int) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException()
}

class ToggleContent(val enabled: Boolean, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = throw UnsupportedOperationException()
}

class PagerCallbacks(val pagerState: androidx.compose.foundation.pager.PagerState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}

class StateLambdas(val state: MutableValue, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

class SnapTargetProvider(val holder: SnapshotHolder, val pagerState: androidx.compose.foundation.pager.PagerState)

object PagerModifiers {
    @JvmStatic fun snapModifier(provider: SnapTargetProvider, orientation: androidx.compose.foundation.gestures.Orientation, enabled: Boolean,
        forward: Boolean, flow: kotlinx.coroutines.flow.Flow<*>?): androidx.compose.ui.Modifier = throw UnsupportedOperationException()
}

object PagerStates {
    @JvmStatic fun f(pagerState: androidx.compose.foundation.pager.PagerState): androidx.compose.runtime.MutableState<Any?> = throw UnsupportedOperationException()
    @JvmStatic fun g(pagerState: androidx.compose.foundation.pager.PagerState): Float = throw UnsupportedOperationException()
}
