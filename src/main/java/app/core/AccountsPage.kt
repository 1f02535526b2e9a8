// The settings hub's Accounts page: the active profile's accounts (the active one marked); a picked one's details are the first commit's AccountDetailsScreen (switch, edit, delete, log out, copy/move to another profile).
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R

object AccountsPage {
    /** The hub's account card (the first commit's is pending ComposeSwitchLambda kind 7): the active account's name, "(+N)" other accounts. */
    @Composable
    fun Card(onClick: () -> Unit) {
        val state = routeViewModel<AccountRepository>()
        val count = remember(state) { state.accountDao.observeAccounts() }.collectAsState(emptyList()).value.size
        val active = state.activeAccount.collectAsState().value
        TextButton(onClick) { Column {
            Text(stringResource(R.string.settings_account))
            Text(active?.let { it.displayName.ifEmpty { it.username.orEmpty() } + if (count > 1) " (+${count - 1})" else "" } ?: stringResource(R.string.no_active_account))
        } }
    }

    /** Over the component's AccountRepository: a switch goes through the route it sends ([onNavigate]); edit and log out open the login route; copy/move store the account under the picked profile. */
    @Composable
    fun Content(onBack: () -> Unit, onNavigate: (String) -> Unit) {
        val state = routeViewModel<AccountRepository>()
        val accounts = remember(state) { state.accountDao.observeAccounts() }.collectAsState(emptyList()).value
        val active = state.activeAccount.collectAsState().value
        val scope = rememberCoroutineScope()
        val selected = remember { States.mutable(null) }
        val profiles = routeViewModel<SettingsViewModel>().session.remote.let { remember(it) { it.observeProfiles() } }.collectAsState(emptyList()).value
        // the account and whether it is copied (else moved) while its target profile is picked
        val pick = remember { States.mutable(null) }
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
                    null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, false, null, null, null, null, null, 0L, -4, if (copy) 0 else -1)) }
            }) { Text(p.name) } } else if (account == null) {
                Text(stringResource(R.string.settings_account))
                val mark = " · " + stringResource(R.string.active_account)
                for (a in accounts) TextButton({ selected.value = a }) { Text(a.displayName.ifEmpty { a.username.orEmpty() } + if (a.id == active?.id) mark else "") }
            } else remember(account, active, profiles) {
                AccountDetailsScreen(account, account.id == active?.id, States.mutable(profiles), selected,
                    States.mutable({ a: AccountEntity -> scope.launch { SwitchAccountCoroutine(state, a, 1).invoke(this) } }),
                    States.mutable({ onNavigate("login") }), States.mutable(emptyMap<Long, Boolean>()), States.mutable(null),
                    States.mutable({ _: AccountEntity -> onNavigate("login") }), States.mutable(profiles), States.mutable({ a: AccountEntity, _: Any? -> pick.value = a to true }), States.mutable({ a: AccountEntity, _: Any? -> pick.value = a to false }),
                    States.mutable({ a: AccountEntity -> scope.launch { state.accountDao.deletePlaylist(a.id) } }))
            }.invoke(this, currentComposer, 0)
        }
    }
}
