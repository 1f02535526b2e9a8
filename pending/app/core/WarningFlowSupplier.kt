/*
 * Maps an incoming value to a flow chosen by kind and hands it to the collector through
 * emitCollectResult. Kind 0 watches a playlist by id, kind 1 a count for an account, and any other
 * kind a flag for an account, both from the sync repository's store.
 */
package app.core

import app.core.RawFlowCollector as a73
class WarningFlowSupplier(
    private val kind: Int,
    private val source: SettingsViewModel2,
) {
    suspend fun invoke(collector: a73, value: Any?) {
        when (kind) {
            0 -> {
                val playlistId = value as Long?
                val flow = if (playlistId == null) {
                    ConstantFlow(EmptyState(), 5)
                } else {
                    source.playlistStore.observeById(playlistId)
                }
                ComposeHelpers.emitCollectResult(collector, flow)
            }
            1 -> {
                val account = value as AccountEntity?
                val flow = if (account != null) {
                    val repo = source.syncRepository
                    repo.store.observeCount(account.id)
                } else {
                    ConstantFlow(0, 5)
                }
                ComposeHelpers.emitCollectResult(collector, flow)
            }
            else -> {
                val account = value as AccountEntity?
                val flow = if (account != null) {
                    val repo = source.syncRepository
                    repo.store.observeFlag(account.id)
                } else {
                    ConstantFlow(false, 5)
                }
                ComposeHelpers.emitCollectResult(collector, flow)
            }
        }
    }
}
