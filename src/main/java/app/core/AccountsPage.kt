// The settings hub's account card and Accounts page (the first commit's AccountConnectionScreen); a picked one's details are the first commit's AccountDetailsScreen (switch, edit, delete, log out, copy/move to another profile).
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R

object AccountsPage {
    /** The hub's account card, the first commit's (ComposeSwitchLambda kind 7): the active account's name, "(+N)" other accounts; a tap hands SettingsSection.Accounts to [select]. */
    @Composable
    fun Card(select: Function1<Any?, Any?>) {
        val state = routeViewModel<AccountRepository>()
        val accounts = remember(state) { state.accountDao.observeAccounts() }.collectAsState(emptyList())
        val active = state.activeAccount.collectAsState()
        remember(select) { ComposeSwitchLambda(select, active, accounts, 7) }.invoke(null, currentComposer, 0)
    }

    private fun view(state: State<*>) = object : MutableValue {
        override fun getValue(): Any? = state.value
        override fun setValue(p1: Any?) = Unit
    }

    /**
     * The first commit's AccountConnectionScreen over the component's AccountRepository (accounts, active one), SettingsViewModel2 (cloud
     * account, fusion writes) and the profile's fusion setting (PreferenceFlow kind 19); a tapped account opens its details (the first
     * commit's AccountDetailsScreen: a switch asks first (the first commit's ProfileSwitchUi.switchAccountDialog, whose confirm (written, ProfileSwitchSupport.kt) runs it)
     * and goes through the route it sends ([onNavigate]), edit opens an Xtream account's editor ([Editor]) and another's login route, log
     * out the login route, copy/move store the account under the picked profile), add account the login route. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Composable
    fun Content(onBack: () -> Unit, onNavigate: (String) -> Unit) {
        val state = routeViewModel<AccountRepository>()
        val active = state.activeAccount.collectAsState().value
        val scope = rememberCoroutineScope()
        val selected = remember { States.mutable(null) }
        val profiles = routeViewModel<SettingsViewModel>().session.remote.let { remember(it) { it.observeProfiles() } }.collectAsState(emptyList()).value
        // the account and whether it is copied (else moved) while its target profile is picked
        val pick = remember { States.mutable(null) }
        // the account a switch to is asked about
        val asking = remember { States.mutable(null) }
        // the Xtream account being edited, while the editor's dialog is shown
        val settings = routeViewModel<SettingsViewModel2>()
        val editing = remember { States.mutable(null) }
        LaunchedEffect(state) { state.navigationEvents.collect { onNavigate(it) } }
        val account = selected.value as AccountEntity?
        val close = { if (pick.value != null) pick.value = null else if (account != null) selected.value = null else onBack() }
        BackHandler { close() }
        val scroll = rememberScrollState()
        // the details scroll themselves
        Column(if (account == null) Modifier.fillMaxSize().verticalScroll(scroll) else Modifier.fillMaxSize()) {
            TextButton(close) { Text(stringResource(R.string.back)) }
            val picking = pick.value as Pair<AccountEntity, Boolean>?
            if (picking != null) { for (p in profiles) if (p.id != picking.first.profileId) TextButton({
                val (a, copy) = picking
                pick.value = null
                selected.value = null
                scope.launch { state.accountDao.saveItem(AccountEntity.copy(a, if (copy) 0L else a.id, p.id, null, null, null, null, 0, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, false, null, null, null, null, null, 0L, -4, if (copy) 0 else -1))
                    // a moved active account leaves this profile: its first other account becomes active, or none (as after a delete)
                    val prefs = state.accountDao.prefs
                    if (!copy && prefs.activeAccountId().first() == a.id) prefs.setActiveAccountId(state.accountDao.allPlaylists().firstOrNull()?.id) }
            }) { Text(p.name) } } else if (account == null) {
                Text(stringResource(R.string.settings_account))
                val vm = routeViewModel<SettingsViewModel2>()
                val premium = vm.billing.isPremium.collectAsState().value
                val all = remember(state) { state.accountDao.observeAccounts() }.collectAsState(emptyList())
                val current = state.activeAccount.collectAsState()
                val fusion = remember(vm) { vm.syncPreferences.activeProfileIdFlow().flatMapLatest { id ->
                    flow<Any?> { vm.syncPreferences.preferencesFlow.collect(PreferenceFlow(this, null, id ?: 1L, 19)) } } }.collectAsState(Batch(emptyList(), false))
                val busy = remember { States.mutable(false) }
                remember(vm, premium) {
                    val user = vm.firebaseAuth.currentUser
                    AccountConnectionScreen(premium, vm, States.mutable(user != null), States.mutable(user?.email), view(current), view(fusion),
                        States.mutable({ a: Any? -> selected.value = a }), States.mutable(null), asking, States.mutable(null), busy,
                        States.mutable(null), view(all), States.mutable(null), States.mutable(false), States.mutable(false), States.mutable(null),
                        ValueSupplier { all.value.filter { it.id != current.value?.id } }, ValueSupplier { busy.value }, States.mutable({ onNavigate("login") }))
                }.invoke(currentComposer, 0)
            } else remember(account, active, profiles) {
                AccountDetailsScreen(account, account.id == active?.id, States.mutable(profiles), selected,
                    States.mutable({ a: AccountEntity -> asking.value = a }),
                    States.mutable({ onNavigate("login") }), States.mutable(emptyMap<Long, Boolean>()), States.mutable(null),
                    States.mutable({ a: AccountEntity -> if (a.accountType == AccountType.XTREAM) { editing.value = a; settings.uiState.update { PlaylistEditState(showEditDialog = true) } } else onNavigate("login") }), States.mutable(profiles), States.mutable({ a: AccountEntity, _: Any? -> pick.value = a to true }), States.mutable({ a: AccountEntity, _: Any? -> pick.value = a to false }),
                    States.mutable({ a: AccountEntity -> scope.launch { state.accountDao.deletePlaylist(a.id) } }))
            }.invoke(this, currentComposer, 0)
        }
        (editing.value as AccountEntity?)?.let { if (settings.uiState.collectAsState().value.showEditDialog) Editor(settings, it) }
        (asking.value as AccountEntity?)?.let { ProfileSwitchUi.switchAccountDialog(it, state, { asking.value = null }, { _: Any? -> asking.value = null }, currentComposer, 0) }
    }

    /**
     * The settings' edit dialog of an Xtream account: its user name, password, URL and name, filled with [account]'s; Save runs the
     * first commit's SaveServerCoroutine (a changed login is checked with the panel, a name alone is stored at once), and the edit the
     * panel accepts is stored under the account's id (saveAuthenticatedEdit). A refusal stays shown in the dialog.
     */
    @Composable
    private fun Editor(vm: SettingsViewModel2, account: AccountEntity) {
        val state = vm.uiState.collectAsState().value
        val fields = remember(account) { listOf(account.username.orEmpty(), account.password.orEmpty(), account.serverUrl, account.displayName).map { mutableStateOf(it) } }
        val labels = listOf(stringResource(R.string.username_label), stringResource(R.string.password_label), "URL", stringResource(R.string.account_name_optional_hint))
        LaunchedEffect(state.triggerServerCardEdit) { if (state.triggerServerCardEdit) vm.saveAuthenticatedEdit() }
        val close = { vm.uiState.update { it.copy(showEditDialog = false, error = null) } }
        AlertDialog(onDismissRequest = close, title = { Text(stringResource(R.string.edit_account)) }, text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                for ((field, label) in fields.zip(labels)) OutlinedTextField(field.value, { field.value = it }, label = { Text(label) })
                state.error?.let { Text(it.format(LocalContext.current), color = androidx.compose.material3.MaterialTheme.colorScheme.error) }
                if (state.isLoading) Text(stringResource(R.string.edit_account_checking))
            }
        }, confirmButton = {
            TextButton({ val (user, password, url, name) = fields.map { it.value }
                vm.viewModelScope.launch { SaveServerCoroutine(vm, account.id, user, password, url, name).run() } }, enabled = !state.isLoading) { Text(stringResource(R.string.save)) }
        }, dismissButton = { TextButton(close) { Text(stringResource(R.string.cancel)) } })
    }
}
