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
