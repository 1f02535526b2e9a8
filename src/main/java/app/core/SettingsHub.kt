// The settings hub of the profile route: SectionContent's cards (kinds 1-10), the pick through ActionContinuation kind 13 (a hidden section asks the PIN first) and the picked section's page.
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import tv.iptvtitan.app.R

object SettingsHub {
    /** Each section's title on its page (the card's title string). */
    val TITLES = mapOf(
        SettingsSection.Profiles to R.string.profiles_settings_section, SettingsSection.Accounts to R.string.settings_account,
        SettingsSection.CloudPremium to R.string.settings_cloud, SettingsSection.Content to R.string.settings_data,
        SettingsSection.Player to R.string.settings_player, SettingsSection.Subtitles to R.string.settings_subtitles,
        SettingsSection.ParentalControl to R.string.settings_parental_control, SettingsSection.General to R.string.settings_general,
        SettingsSection.Catalogue to R.string.settings_catalogue, SettingsSection.Downloads to R.string.downloads_title,
        SettingsSection.Contact to R.string.settings_contact, SettingsSection.Update to R.string.update_settings_check_now,
    )

    /** The contact page's rows: ActionRunner2's kinds (7 chat invite, 8 support e-mail, 9 website, 10 messenger channel). */
    val CONTACTS = listOf(7 to "Chat", 8 to "E-mail", 9 to "Website", 10 to "Channel")

    /**
     * Over the route's SettingsViewModel: [header] then the cards; a picked section's page replaces both until its back.
     * Profiles opens the picker's manage mode ([onManageProfiles]) and Downloads the "downloads" route ([onNavigate]).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(onManageProfiles: () -> Unit, onNavigate: (String) -> Unit, header: @Composable ColumnScope.() -> Unit) {
        val vm = routeViewModel<SettingsViewModel>()
        // the component's SettingsRepository
        val settings = vm.session.serverApi
        // The active profile's blocked features while its parental control is on (ParentalControls.stateFlow's rule).
        val hidden = remember(vm) {
            vm.prefs.activeProfileIdFlow().flatMapLatest { id ->
                if (id == null) flowOf(emptySet()) else combine(settings.enabledFlow(id), settings.featuresFlow(id)) { on, features -> if (on) features else emptySet() }
            }
        }.collectAsState(emptySet())
        // selected category, shown section, the PIN dialog's pending action, the PIN dialog shown
        val s = remember { List(4) { States.mutable(null) } }
        val select = remember(vm) { ActionContinuation(s[0], s[1], s[2], s[3], ValueSupplier { hidden.value }) }
        val section = s[1].value as SettingsSection?
        val back = { s[1].value = null }
        if (section != null && section != SettingsSection.Profiles && section != SettingsSection.Downloads) BackHandler { back() }
        when (section) {
            null -> Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
                header()
                AccountsPage.Card(select)
                for (kind in 1..10) key(kind) { remember(select) { SectionContent(kind, select) }.invoke(this, currentComposer, 1) }
            }
            SettingsSection.Profiles, SettingsSection.Downloads -> LaunchedEffect(section) {
                back()
                if (section == SettingsSection.Profiles) onManageProfiles() else onNavigate("downloads")
            }
            SettingsSection.CloudPremium -> SettingsPages.Devices(back)
            SettingsSection.Subtitles -> SettingsPages.OpenSubtitlesAccount(back)
            SettingsSection.General -> GeneralPage.Content(back)
            SettingsSection.ParentalControl -> ParentalPage.Content(back)
            SettingsSection.Catalogue -> OrganizePage.Content(back)
            SettingsSection.Player -> PlayerUi.PlayerSettingsScreen(routeViewModel<SettingsViewModel2>(), { back(); Unit }, currentComposer, 0)
            SettingsSection.Update -> UpdatePage.Content(back)
            SettingsSection.Accounts -> AccountsPage.Content(back, onNavigate)
            else -> Page(section, back)
        }
        val verify: suspend (Any?) -> Any? = { pin -> vm.prefs.activeProfileIdFlow().first()?.let { settings.verifyPin(it, pin as String) } ?: false }
        PinDialog(s[3].value == true, PinMode.VERIFY, { _: Any? -> s[3].value = false; (s[2].value as Function0<Any?>?)?.invoke() },
            verify as Function2<Any?, Any?, Any?>, { s[3].value = false })
    }

    /**
     * A section's page under its title and a back button: Data & EPG is the catalogue refresh schedule (one step further) and the
     * EPG settings (its sources one step further), Contact its links. Cloud & premium (devices) and Subtitles (OpenSubtitles account)
     * are SettingsPages' own pages.
     */
    @Composable
    fun Page(section: SettingsSection, onBack: () -> Unit) {
        val sources = remember(section) { States.mutable(false) }
        val schedule = remember(section) { States.mutable(false) }
        val close = { if (sources.value == true) sources.value = false else onBack() }
        if (schedule.value == true) return SettingsPages.RefreshSchedule { schedule.value = false }
        BackHandler { close() }
        Column(Modifier.fillMaxSize()) {
            TextButton(close) { Text(stringResource(R.string.back)) }
            Text(stringResource(TITLES.getValue(section)))
            when {
                section == SettingsSection.Content && sources.value == true -> EpgSourcesScreen.Content(routeViewModel<SyncManager>()) { }
                section == SettingsSection.Content -> {
                    TextButton({ schedule.value = true }) { Text(stringResource(R.string.auto_refresh_frequency)) }
                    EpgSettingsEntry.Content({ sources.value = true })
                }
                section == SettingsSection.Contact -> {
                    Text(stringResource(R.string.contact_subtitle))
                    val context = LocalContext.current
                    for ((kind, label) in CONTACTS) TextButton({ ActionRunner2(context, kind).invoke() }) { Text(label) }
                }
            }
        }
    }
}
