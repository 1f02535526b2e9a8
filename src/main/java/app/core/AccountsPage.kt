// The settings hub's Accounts page: the active profile's accounts (the active one marked); a picked one's details are the first commit's AccountDetailsScreen (switch, edit, delete, log out).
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

    /** Over the component's AccountRepository: a switch goes through the route it sends ([onNavigate]); edit and log out open the login route. */
    @Composable
    fun Content(onBack: () -> Unit, onNavigate: (String) -> Unit) {
        val state = routeViewModel<AccountRepository>()
        val accounts = remember(state) { state.accountDao.observeAccounts() }.collectAsState(emptyList()).value
        val active = state.activeAccount.collectAsState().value
        val scope = rememberCoroutineScope()
        val selected = remember { States.mutable(null) }
        LaunchedEffect(state) { state.navigationEvents.collect { onNavigate(it) } }
        val account = selected.value as AccountEntity?
        val close = { if (account != null) selected.value = null else onBack() }
        BackHandler { close() }
        val scroll = rememberScrollState()
        // the details scroll themselves
        Column(if (account == null) Modifier.fillMaxSize().verticalScroll(scroll) else Modifier.fillMaxSize()) {
            TextButton(close) { Text(stringResource(R.string.back)) }
            if (account == null) {
                Text(stringResource(R.string.settings_account))
                val mark = " · " + stringResource(R.string.active_account)
                for (a in accounts) TextButton({ selected.value = a }) { Text(a.displayName.ifEmpty { a.username.orEmpty() } + if (a.id == active?.id) mark else "") }
            } else remember(account, active) {
                AccountDetailsScreen(account, account.id == active?.id, States.mutable(emptyList<Any?>()), selected,
                    States.mutable({ a: AccountEntity -> scope.launch { SwitchAccountCoroutine(state, a, 1).invoke(this) } }),
                    States.mutable({ onNavigate("login") }), States.mutable(emptyMap<Long, Boolean>()), States.mutable(null),
                    States.mutable({ _: AccountEntity -> onNavigate("login") }), States.mutable(emptyList<Any?>()), States.mutable(null), States.mutable(null),
                    States.mutable({ a: AccountEntity -> scope.launch { state.accountDao.deletePlaylist(a.id) } }))
            }.invoke(this, currentComposer, 0)
        }
    }
}
