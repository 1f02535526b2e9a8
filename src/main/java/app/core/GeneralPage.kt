// The settings hub's General page: GeneralSettingsContent over the settings store (language, startup page, clock, theme, DNS, cache).
package app.core

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R

/** A holder reading [read] and handing each set value to [write]. */
private class Stored(private val read: State<Any?>, private val write: (Any?) -> Unit) : MutableValue {
    override fun getValue(): Any? = read.value
    override fun setValue(p1: Any?) = write(p1)
}

object GeneralPage {
    /** The DNS providers the provider row's label knows (PersonIcons.dnsServerLabel). */
    val DNS = listOf("system", "cloudflare", "google", "quad9", "mullvad", "dns_sb", "digitale_gesellschaft", "custom")

    /**
     * UrlInputHandler's case for each address dialog, in the fields' order: the DoH URL (https only), its bootstrap addresses
     * (unchecked), then the IPv4 and IPv6 servers (each an address, UrlValidator).
     */
    val INPUT_CASES = listOf(3, 4, 2, 6, 7, 8)

    @Composable
    fun Content(onBack: () -> Unit) {
        val vm = routeViewModel<SettingsViewModel2>()
        val context = LocalContext.current
        val settings = vm.settings
        val scope = rememberCoroutineScope()
        @Composable
        fun pref(key: Preferences.Key<String>, default: String? = null): MutableValue {
            val state = remember(key) { settings.prefs.map { it[key] ?: default } }.collectAsState(default)
            // A profile's own key unless the store keeps the setting for all profiles (SettingsRepository.globalKeys).
            return remember(key) { Stored(state as State<Any?>) { v -> scope.launch { settings.editProfile { s, prefix ->
                s[if (key.name in SettingsRepository.globalKeys) key else stringPreferencesKey(prefix + key.name)] = v as String } } } }
        }
        val language = remember {
            val tag = mutableStateOf<Any?>(null)
            Stored(tag) { v ->
                tag.value = v
                if (Build.VERSION.SDK_INT >= 33) context.getSystemService(android.app.LocaleManager::class.java)?.applicationLocales =
                    android.os.LocaleList.forLanguageTags(v as String)
            }
        }
        val landing = settings.landingPageFlow.collectAsState(null)
        val startupPage = remember { Stored(landing) { v -> scope.launch { settings.setLandingPage(vm.syncPreferences.activeProfileIdFlow().first() ?: 1L, v as String) } } }
        val clock = settings.timeFormat12hFlow.collectAsState(false)
        val clockFormat = remember { Stored(clock as State<Any?>) { } }
        val appTheme = pref(SettingsRepository.appTheme)
        val background = pref(SettingsRepository.themeBackground, "dark")
        val style = pref(SettingsRepository.uiTheme, "modern")
        // DNS: each field's value and its edit flag (SettingsScreenLambda variant 3's order).
        val provider = pref(SettingsRepository.dnsProvider, "system")
        val mode = pref(SettingsRepository.customDnsMode, "ip")
        val fields = listOf(SettingsRepository.customDohUrl, SettingsRepository.customDohBootstrap, SettingsRepository.customDnsIpv4_1,
            SettingsRepository.customDnsIpv4_2, SettingsRepository.customDnsIpv6_1, SettingsRepository.customDnsIpv6_2).map { pref(it, "") }
        val flags = remember { List(8) { States.mutable(false) } }
        val unused = remember { List(11) { States.mutable(null) } }
        val page = GeneralSettingsContent(vm, language, landing.value, false, false, startupPage, unused[0], false,
            unused[1], unused[2], unused[3], unused[4], unused[5], clockFormat, unused[6], unused[7], unused[8], unused[9], unused[10],
            appTheme, appTheme, background, background, style,
            provider, flags[0], remember { States.mutable(true) }, mode, flags[1], fields[0], flags[2], fields[1], flags[3],
            fields[2], flags[4], fields[3], flags[5], fields[4], flags[6], fields[5], flags[7], remember { States.mutable(false) })
        BackHandler { onBack() }
        Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            TextButton(onBack) { Text(stringResource(R.string.back)) }
            page.invoke(currentComposer, 0)
        }
        // The DNS rows' dialogs: a list for the provider and mode, a text field for the addresses, whose text UrlInputHandler
        // checks and stores (the custom DNS settings are premium: stored with feature 199 only) before it closes the dialog.
        if (flags[0].value == true) Choice(DNS, { flags[0].value = false }) { provider.value = it }
        if (flags[1].value == true) Choice(listOf("ip", "doh"), { flags[1].value = false }) { mode.value = it }
        for (i in 0 until 6) if (flags[i + 2].value == true) Edit(fields[i].value as String? ?: "", { flags[i + 2].value = false }) {
            UrlInputHandler(vm, flags[i + 2], INPUT_CASES[i]).invoke(it)
        }
    }

    @Composable
    private fun Choice(options: List<String>, onClose: () -> Unit, onPick: (String) -> Unit) = AlertDialog(onClose, { TextButton(onClose) { Text(stringResource(R.string.cancel)) } },
        text = { Column { for (o in options) Text(o, Modifier.clickable { onPick(o); onClose() }.padding(8.dp)) } })

    @Composable
    private fun Edit(value: String, onClose: () -> Unit, onSave: (String) -> Unit) {
        val text = remember { mutableStateOf(value) }
        AlertDialog(onClose, { TextButton({ onSave(text.value.trim()); onClose() }) { Text("OK") } },
            dismissButton = { TextButton(onClose) { Text(stringResource(R.string.cancel)) } },
            text = { OutlinedTextField(text.value, { text.value = it }) })
    }
}
