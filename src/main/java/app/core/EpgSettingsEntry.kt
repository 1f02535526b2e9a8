// The EPG settings screen: EpgSettingsContent's rows over SettingsViewModel2 and the stored settings, with its offset dialog (EpgOffsetContent).
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** A flag or value of the screen that Compose observes. */
private class EpgSettingValue(initial: Any?) : MutableValue {
    var held by mutableStateOf(initial)
    override fun getValue(): Any? = held
    override fun setValue(p1: Any?) { held = p1 }
}

/** The offset dialog's choice, which EpgOffsetContent reads and writes as a ReadyItem, observed by Compose. */
private class EpgOffsetChoice(initial: Int) : ReadyItem(initial) {
    val chosen = mutableIntStateOf(initial)
    override fun readInt(): Int = chosen.intValue
    override fun writeInt(value: Int) { chosen.intValue = value }
    override fun getValue(): Int? = chosen.intValue
}

/**
 * OFFSETS maps -24..24 times 30, giving 49 choices from -720 to 720 minutes in half-hour steps,
 * with 0 at index 24.
 */
object EpgSettingsEntry {
    /** The offsets the dialog offers, in minutes. */
    val OFFSETS = (-24..24).map { it * 30 }

    /** The screen whose "update now" queues the active account's guide update (EpgScheduler: EpgSyncWorker). */
    @JvmStatic
    @Composable
    fun Content(onManageSources: Function0<Any?>) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // If no account is active, first() gives null and nothing is queued; the launch returns at
        // once, so the caller is not held while the work is enqueued.
        Content(onManageSources) { scope.launch { PreferenceStore(context).activeAccountId().first()?.let { EpgScheduler(context).schedule(it) } } }
    }

    @JvmStatic
    @Composable
    fun Content(onManageSources: Function0<Any?>, onUpdateNow: Function0<Any?>) {
        val vm = routeViewModel<SettingsViewModel2>()
        Screen(vm, onManageSources, onUpdateNow)
    }

    /** The screen over [vm]: its rows read the stored 12-hour clock, past days and the active profile's offset. */
    @Composable
    fun Screen(vm: SettingsViewModel2, onManageSources: Function0<Any?>, onUpdateNow: Function0<Any?>) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val store = remember { PreferenceStore(context) }
        val settings = vm.settings
        vm.lastUpdateTime.collectAsState()
        val use12Hour by settings.timeFormat12hFlow.collectAsState(null)
        val pastDays by settings.epgPastDaysFlow.collectAsState(null)
        val offset by settings.epgOffsetMinutesFlow.collectAsState(null)
        val states = remember { List(8) { EpgSettingValue(false) } }
        val (updating, use12, frequency, frequencyDialog, past, pastDialog, request, offsetDialog) = states
        val timeOffset = remember { EpgSettingValue(0) }
        // Each recomposition overwrites these from the stored flows; before a flow emits (null)
        // the defaults apply: 12-hour off, 1 past day, offset 0.
        use12.setValue(use12Hour == true)
        // The update frequency shown is fixed at 24, whatever is stored.
        frequency.setValue(24L)
        // A stored "3" gives 3; null or a non-number such as "x" gives 1.
        past.setValue(pastDays?.toIntOrNull() ?: 1)
        timeOffset.setValue(offset?.toIntOrNull() ?: 0)
        // Keyed on request.held, so the effect reruns when a row sets it true; resetting it to
        // false at the end lets a later tap start it again.
        LaunchedEffect(request.held) {
            if (request.held == true) {
                updating.setValue(true)
                // In the one-argument Content this only launches a coroutine and returns, so
                // updating is true only while the call itself runs.
                onUpdateNow.invoke()
                updating.setValue(false)
                request.setValue(false)
            }
        }
        Column {
            EpgSettingsContent(vm, null, updating, onManageSources, use12, frequency, frequencyDialog, past, pastDialog, request, timeOffset,
                offsetDialog).invoke(currentComposer, 0)
        }
        if (offsetDialog.held == true) {
            // Remembered without keys, so the choice starts from the offset when the dialog enters
            // composition; closing drops it, and reopening reads the current offset again.
            val chosen = remember { EpgOffsetChoice(timeOffset.getValue() as Int) }
            val rows = remember { EpgOffsetContent(ArrayList(OFFSETS), chosen, 0) }
            AlertDialog(onDismissRequest = { offsetDialog.setValue(false) },
                confirmButton = {
                    TextButton(onClick = {
                        offsetDialog.setValue(false)
                        scope.launch {
                            // With no active profile stored, the offset is written for profile 1.
                            val profile = store.activeProfileId.first() ?: 1L
                            context.dataStore.edit {
                                it[stringPreferencesKey(SettingsRepository.profileKeyPrefix(profile) + SettingsRepository.epgOffsetMinutes.name)] =
                                    chosen.readInt().toString()
                            }
                        }
                    }) { Text("OK") }
                },
                text = { LazyColumn { items(OFFSETS.size) { i -> rows.invoke(this, i, currentComposer, 0) } } })
        }
    }
}

private operator fun <T> List<T>.component6() = this[5]
private operator fun <T> List<T>.component7() = this[6]
private operator fun <T> List<T>.component8() = this[7]
