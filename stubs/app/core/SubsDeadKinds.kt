// Stands in for the targets of kinds no file builds (part subs, wave 20): the subtitle settings screen (SubtitleComposables.SubtitleSettingsScreen, ComposeScreenLambda kind 1) is reached only from its own restart blocks; its view model's body is in no file.
package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class SubtitleSettingsViewModel : ViewModel() {
    @JvmField val state: StateFlow<Any?> = MutableStateFlow(null)
    val settings: SubtitleSettingsStore get() = throw UnsupportedOperationException()

    init {
        throw UnsupportedOperationException("SubtitleSettingsViewModel: the subtitle settings screen has no body in this build")
    }
}

class SenderHolder : SubtitleSettingsViewModel()

class SubtitleSettingsStore {
    suspend fun update(change: Any): Unit = throw UnsupportedOperationException()
}

class IntSettingUpdate(val value: Int, val kind: Int)
class StringSettingUpdate(val value: String, val kind: Int)
class BooleanSettingUpdate(val value: Boolean, val kind: Int)

class SubtitleStyleDefaults {
    fun scale(): Int = throw UnsupportedOperationException()
    fun margin(): Int = throw UnsupportedOperationException()
    fun spacing(): Int = throw UnsupportedOperationException()
    fun fontName(): String = throw UnsupportedOperationException()
    fun isEnabled(): Boolean = throw UnsupportedOperationException()
    fun themeName(): String = throw UnsupportedOperationException()
    fun colorName(): String = throw UnsupportedOperationException()
    fun backgroundName(): String = throw UnsupportedOperationException()

    companion object {
        @JvmStatic fun initializeCustomStyles(): SubtitleStyleDefaults = throw UnsupportedOperationException()
    }
}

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
