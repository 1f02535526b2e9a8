/*
 * Runs a sync pass over accounts. When the fallback load gives two or more accounts, it syncs each
 * one in turn, reports progress into the producer scope, and then sends the chosen ids to the
 * account repository in one syncAccounts call. With fewer accounts, it syncs only the active
 * account.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope as SyncEventScope
import app.core.RawObjectRef as ResultHolder
import app.core.AccountProgressCollector
import app.core.GlobalRefreshState as SyncResult
import app.core.EpgSourceDao as MediaDaoImpl
import app.core.DatabaseQuery as CountQuery

internal class IdListCollector(
    private val sync: PlaylistSync,
    private val resolveAll: Boolean,
) {
    /**
     * A list that is empty or has one entry falls through to the active-account path below.
     */
    suspend fun run(scope: SyncEventScope<SyncProgress>) {
        val allLoaded = sync.movieDao.loadFallback()

        if (allLoaded.size >= 2) {
            allLoaded.size

            allLoaded.forEachIndexed { index, account ->
                val holder = ResultHolder()
                try {
                    sync.observeSync(resolveAll, false, accountId = account.id)
                        .collect(AccountProgressCollector(holder, scope, index, allLoaded, account))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    allLoaded.size
                }

                val result = holder.element as SyncResult?
                if (result != null && result.error != null) {
                    allLoaded.size
                }
            }

            // With resolveAll set, every loaded id is sent, even for accounts whose sync failed.
            val ids: List<Long> = if (resolveAll) {
                allLoaded.map { it.id }
            } else {
                // an account is kept when any one of the checks below passes
                allLoaded.filter { account ->
                    val needsFileCheck = account.isXtreamAccount || account.isStalkerAccount() ||
                        (QueryRunner.runSuspending(
                            (sync.mediaDao as MediaDaoImpl).database,
                            true,
                            false,
                            CountQuery(6, account.id)
                        ) as Number).toInt() > 0

                    // This stays false when no check is needed, so such accounts are kept only by
                    // the watchlist or entry-count tests.
                    var missingFiles = false
                    if (needsFileCheck) {
                        val fileStore = sync.fileStore
                        // The database count query in needsFileCheck runs only for accounts that
                        // are neither Xtream nor Stalker, because || stops at the first true.
                        // LocalFileCheck runs on the file store's dispatcher, and its Boolean
                        // result is negated, so a false result marks files as missing.
                        missingFiles = !(kotlinx.coroutines.withContext(fileStore.dispatcher, LocalFileCheck(fileStore, account.id, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Boolean)
                    }

                    sync.watchlist.contains(account.id) ||
                        sync.mediaDao.countEntries(account.id) > 0 ||
                        missingFiles
                }.map { it.id }
            }

            // No repository request is made when the filter drops every account.
            if (ids.isEmpty()) {
                return
            }

            ids.toString()
            sync.accountRepository.syncAccounts(ids)
            return
        }

        // If there is no active account, the method returns without emitting anything.
        val active = sync.accounts.getActiveAccount() ?: return
        // No accountId is passed here, and progress goes through a CoroutineCollector for the
        // active account only.
        sync.observeSync(resolveAll).collect(CoroutineCollector(14, scope, active))
    }
}
