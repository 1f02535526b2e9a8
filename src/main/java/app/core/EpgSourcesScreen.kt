// The EPG sources screen: the active account's guide sources as the first commit's list (EpgContentLambda variant 0) shows them.
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import tv.iptvtitan.app.R

object EpgSourcesScreen {
    /** Over [manager] (the guide sync view model): the sources follow the table; a row's click selects it ([onSelect]). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(manager: SyncManager, onSelect: (EpgSourceEntity) -> Unit) {
        val c = currentComposer
        val flow = remember(manager) { sourcesOf(manager) }
        val sources = StateUtils.collectStateWithDefault(flow as Flow<Any?>, emptyList<Any?>(), c, 0, 0)
        val selected = remember { States.mutable(null) }
        val editing = remember { States.mutable(null) }
        val onAction = remember(onSelect) { { entry: Any? -> selected.value = (entry as EpgSourceEntity).id; onSelect(entry) } }
        val body = remember(manager, sources) { EpgContentLambda(sources as MutableState<Any?>, selected, onAction, manager, editing) }
        Scaffold(topBar = { Text(stringResource(R.string.epg_manage_sources), Modifier.padding(16.dp)) }) { padding ->
            (body as Function3<Any?, Any?, Any?, Any?>).invoke(padding, currentComposer, 0)
        }
    }

    /** The active account's sources (DatabaseQuery 12: the provider's first), again on every change of the table. */
    @Suppress("UNCHECKED_CAST")
    private fun sourcesOf(manager: SyncManager): Flow<List<EpgSourceEntity>> = manager.latestVersion.flatMapLatest { accountId ->
        if (accountId == null) flowOf(emptyList())
        else createFlow(manager.api.database, false, arrayOf("epg_sources")) { conn: SQLiteConnection -> DatabaseQuery(12, accountId).invoke(conn) as List<EpgSourceEntity> }
    }
}
