// The settings pages' click handlers (SettingsPageContent's rows and buttons, OptionsLambda's choices) by kind.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Sets a page's dialog or pending-action state. */
@Suppress("UNCHECKED_CAST")
private fun setState(state: Any?, value: Any?) {
    when (state) {
        is MutableState<*> -> (state as MutableState<Any?>).value = value
        is MutableValue -> state.setValue(value)
    }
}

/** Kind 3: refresh the devices; 7: refresh the OpenSubtitles account; 8: log out of it. */
class OwnerCallback(private val owner: SettingsViewModel2, private val kind: Int) : Function0<Unit> {
    override fun invoke() = when (kind) {
        3 -> owner.refreshDevices()
        7 -> owner.refreshSubtitleAccount()
        8 -> owner.logoutSubtitles()
        else -> throw UnsupportedOperationException("OwnerCallback kind $kind")
    }
}

/** Kind 5: the refresh schedule's "every launch" chosen (the dialog closed). */
class OwnerFlagCallback(private val owner: SettingsViewModel2, private val dialog: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind != 5) throw UnsupportedOperationException("OwnerFlagCallback kind $kind")
        owner.setRefreshSchedule(true, null)
        setState(dialog, false)
    }
}

/** A choice of hours: kind 0 the catalogue auto-sync, 2 the refresh schedule (every launch off); the dialog closes. */
class SelectLongAction(private val owner: SettingsViewModel2, private val value: Long, private val dialog: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> owner.viewModelScope.launch { owner.syncPreferences.setAutoSyncIntervalHours(value) }
            2 -> owner.setRefreshSchedule(false, value)
            else -> throw UnsupportedOperationException("SelectLongAction kind $kind (OptionsLambda's, pending)")
        }
        setState(dialog, false)
    }
}

/** Kind 3: the OpenSubtitles login asked for (its dialog shown). */
class LoginCallback(private val dialog: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() = setState(dialog, true)
}

/** Kind 1: the subtitle cache cleared. */
class CacheClearCallback(private val owner: SettingsViewModel2, private val cache: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() = owner.clearSubtitleCache()
}

/** Kind 7: a device row's remove button, which marks the device for removal (the page asks to confirm). */
class qq5(private val kind: Int, private val device: Any?, private val pending: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        IconButton({ setState(pending, device) }) { Icon(Icons.Filled.Delete, null) }
    }
}
