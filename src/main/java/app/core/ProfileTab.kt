// The profile route's screen (its body is in no file): the active profile, the account actions, the catalogue auto-sync, the settings switches of the active profile, then the settings hub's cards (profiles and downloads open from theirs, behind the parental PIN).
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.work.WorkManager
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R
import java.text.DateFormat
import java.util.Date

object ProfileTab {
    /** The switches and the stored settings the program reads (series details, series player, downloads, the guide's clock). */
    val SWITCHES = listOf(
        R.string.group_by_quality to SettingsRepository.groupByQuality,
        R.string.hide_episode_spoilers to SettingsRepository.hideEpisodeSpoilers,
        R.string.hide_spoilers_in_progress to SettingsRepository.hideSpoilersInProgress,
        R.string.auto_next_episode_title to SettingsRepository.autoNextEpisode,
        R.string.download_wifi_only to SettingsRepository.downloadWifiOnly,
        R.string.epg_time_format to SettingsRepository.timeFormat12h,
    )

    /** The catalogue auto-sync choices (hours; -1 nightly, 0 off) as the catalogue worker reads them. */
    val AUTO_SYNC = listOf(-1L, 0L, 12L, 24L)

    /**
     * The three account buttons and the card actions only call the given callbacks. The auto-sync
     * row and the switches write the preferences themselves, through vm.prefs and the session's
     * serverApi.
     */
    @JvmStatic
    @Composable
    fun Content(onLogin: () -> Unit, onSwitch: () -> Unit, onRefresh: () -> Unit, onManageProfiles: () -> Unit, onNavigate: (String) -> Unit) {
        val vm = routeViewModel<SettingsViewModel>()
        // This is null until the first profile arrives, and then the name below falls back to
        // "Profile".
        val active = vm.session.activeProfile.collectAsState(null).value
        // remember is keyed on vm, so the same flow lasts across recompositions and its collection
        // is not restarted. While the value is null, the last-update line is hidden.
        val accountId = remember(vm) { vm.prefs.activeAccountId() }.collectAsState(null).value
        val settings = vm.session.serverApi
        // This is null before the first emission, so every switch shows off until the stored
        // settings load.
        val stored = settings.prefs.collectAsState(null).value
        val scope = rememberCoroutineScope()
        SettingsHub.Content(onManageProfiles, onNavigate) {
            // A blank name counts as missing, so both "  " and null show "Profile".
            Text(active?.name?.ifBlank { null } ?: "Profile")
            if (accountId != null) {
                // A new flow is made only when accountId changes. It starts at 0L, which shows as
                // "-".
                val synced = remember(accountId) { vm.prefs.accountLastSyncFlow(accountId) }.collectAsState(0L).value as Long
                // Any value above 0 is formatted in the default locale's date and time style, and
                // 0 or less shows "-".
                Text(stringResource(R.string.last_update, if (synced > 0L) DateFormat.getDateTimeInstance().format(Date(synced)) else "-"))
            }
            Button(onClick = onLogin) { Text(stringResource(R.string.add_account)) }
            Button(onClick = onSwitch) { Text("Switch account") }
            Button(onClick = onRefresh) { Text("Refresh catalogue") }
            Text("Settings", Modifier.padding(top = 16.dp))
            var autoSync by remember { mutableStateOf<Long?>(null) }
            // The value stays null, with an empty label, until the stored interval is read once
            // for this view model.
            LaunchedEffect(vm) { autoSync = vm.prefs.getAutoSyncIntervalHours() }
            Row(Modifier.fillMaxWidth().clickable {
                // Steps to the next choice and wraps around: 12 (index 2) gives 24, and 24 (index
                // 3) gives -1. A null or unlisted value has index -1, so it also gives -1.
                val next = AUTO_SYNC[(AUTO_SYNC.indexOf(autoSync) + 1) % AUTO_SYNC.size]
                scope.launch {
                    // The label changes only after the save returns, and the schedule is rebuilt
                    // after both steps.
                    vm.prefs.setAutoSyncIntervalHours(next); autoSync = next
                    // the catalogue worker's schedule follows the new interval (off cancels it), as at the app's start
                    CatalogAutoSync(WorkManager.getInstance(vm.prefs.context), vm.prefs).runAutoSync()
                }
            }) {
                Text(stringResource(R.string.catalog_auto_sync_title), Modifier.weight(1f))
                // The else branch only sees a non-null value, because null has its own branch. For
                // example, 12 shows every_x_hours with 12.
                Text(when (autoSync) { null -> ""; -1L -> stringResource(R.string.catalog_auto_sync_nightly); 0L -> stringResource(R.string.disabled)
                    else -> stringResource(R.string.every_x_hours, autoSync!!.toInt()) })
            }
            for ((label, key) in SWITCHES) {
                val on = stored?.get(key) ?: false
                // The write goes through editProfile, which hands over the prefix to put before
                // the key's name. Because on is read from stored, the switch moves only when
                // settings.prefs emits again.
                Row(Modifier.fillMaxWidth().toggleable(on, onValueChange = { value ->
                    scope.launch { settings.editProfile { prefs, prefix -> prefs[booleanPreferencesKey(prefix + key.name)] = value } }
                }), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(label), Modifier.weight(1f))
                    // The Switch has no handler of its own, so a tap anywhere on the row goes
                    // through the row's toggleable.
                    Switch(on, null)
                }
            }
        }
    }
}
