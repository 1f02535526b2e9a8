package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The accounts of one provider kind out of the list of all accounts: kind 0 the Xtream panels,
 * 1 the M3U playlists, 2 the Stalker portals. Entries that are not accounts are dropped.
 */
class AccountsFlow(private val source: Flow<List<*>>, private val kind: Int) : Flow<List<AccountEntity>> {
    override suspend fun collect(collector: FlowCollector<List<AccountEntity>>) {
        source.collect { list ->
            collector.emit(list.filterIsInstance<AccountEntity>().filter { matches(it) })
        }
    }

    private fun matches(account: AccountEntity): Boolean = when (kind) {
        0 -> account.isXtreamAccount()
        1 -> account.isM3uAccount()
        2 -> account.isStalkerAccount()
        else -> false
    }
}
