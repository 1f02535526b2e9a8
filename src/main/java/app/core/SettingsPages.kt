// The settings pages the hub opens, each built from the settings view model as the program's page bodies read it, with a back row.
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import tv.iptvtitan.app.R

/**
 * Each of the three pages below uses Page for its back-arrow header and a SettingsPageContent
 * section for its body, reading SettingsViewModel2.
 */
object SettingsPages {
    @Composable
    private fun Page(title: String, onBack: () -> Unit, body: @Composable () -> Unit) {
        // The whole page, header included, scrolls as one column.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
                Text(title)
            }
            // The body goes directly under the header, in the same scrolling column.
            body()
        }
    }

    /** The cloud account's devices (SettingsPageContent section 0), a device's removal confirmed first. */
    @JvmStatic
    @Composable
    fun Devices(onBack: () -> Unit) {
        val vm = routeViewModel<SettingsViewModel2>()
        val devices = vm.devices.collectAsState()
        val busy = vm.devicesRefreshing.collectAsState()
        // Holds the device marked by a row's remove button, which qq5 kind 7 sets through
        // setState's MutableState branch. Null means no removal is waiting.
        val pending = remember { mutableStateOf<Any?>(null) }
        // Keyed on vm, so recomposition does not refresh again; the refresh runs only when the
        // page enters or the view model changes.
        LaunchedEffect(vm) { vm.refreshDevices() }
        // The section-0 body is created once per vm and reads the device list, busy flag and
        // pending states it is handed.
        Page("Devices", onBack) { remember(vm) { SettingsPageContent(vm, devices, pending, busy, 0) }.invoke(currentComposer, 0) }
        // The confirm dialog shows only while pending holds a CloudDevice; on null or any other
        // value the page ends here.
        val device = pending.value as? CloudDevice ?: return
        // Confirm removes the device and clears pending. Dismissing or cancelling only clears it,
        // so the dialog closes with nothing removed.
        AlertDialog({ pending.value = null }, { TextButton({ vm.removeDevice(device); pending.value = null }) { Text(stringResource(R.string.remove)) } },
            dismissButton = { TextButton({ pending.value = null }) { Text(stringResource(R.string.cancel)) } }, title = { Text(device.name) })
    }

    /** The refresh schedule (SettingsPageContent section 1): every launch, or an interval in hours. */
    @JvmStatic
    @Composable
    fun RefreshSchedule(onBack: () -> Unit) {
        val vm = routeViewModel<SettingsViewModel2>()
        val onLaunch = vm.refreshOnLaunch.collectAsState()
        val hours = vm.refreshIntervalHours.collectAsState()
        // Starts true. Choosing "every launch" (OwnerFlagCallback kind 5) or a number of hours
        // (SelectLongAction kind 2) sets it to false through setState.
        val dialog = remember { mutableStateOf<Any?>(true) }
        Page(stringResource(R.string.auto_refresh_frequency), onBack) {
            remember(vm) { SettingsPageContent(vm, onLaunch, dialog, hours, 1) }.invoke(currentComposer, 0)
        }
    }

    /** The OpenSubtitles account and the subtitle cache (SettingsPageContent section 2). */
    @JvmStatic
    @Composable
    fun OpenSubtitlesAccount(onBack: () -> Unit) {
        val vm = routeViewModel<SettingsViewModel2>()
        val cache = vm.subtitleCache.collectAsState()
        val account = vm.subtitleAccount.collectAsState()
        // Turns true when LoginCallback kind 3 asks for the login dialog.
        val login = remember { mutableStateOf<Any?>(false) }
        LaunchedEffect(vm) { vm.measureSubtitleCache() }
        Page(stringResource(R.string.opensubtitles_account), onBack) {
            remember(vm) { SettingsPageContent(cache, vm, account, login) }.invoke(currentComposer, 0)
        }
        // The login dialog and its fields exist only while login is true.
        if (login.value != true) return
        val state = vm.subtitleLogin.collectAsState().value
        // After a successful login the effect closes the dialog and sets the login state back to
        // idle. If the state stayed at success, reopening the dialog would start the effect again
        // and close it at once.
        if (state == OsLoginSuccess) LaunchedEffect(state) { login.value = false; vm.subtitleLogin.value = OsLoginIdle }
        // These are remembered only while the dialog is composed, so the username and password
        // start empty each time it reopens.
        val user = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        AlertDialog({ login.value = false }, {
            // The button stays disabled while a login is loading, so a second request cannot start
            // during the first.
            TextButton({ vm.loginSubtitles(user.value, password.value) }, enabled = state != OsLoginLoading) { Text(stringResource(R.string.os_login)) }
        }, title = { Text(stringResource(R.string.opensubtitles_account)) }, text = {
            Column {
                OutlinedTextField(user.value, { user.value = it }, label = { Text("Username") })
                OutlinedTextField(password.value, { password.value = it }, label = { Text("Password") }, visualTransformation = PasswordVisualTransformation())
                // Only an error state adds its message under the fields.
                if (state is OsLoginError) Text(state.message)
            }
        })
    }
}
