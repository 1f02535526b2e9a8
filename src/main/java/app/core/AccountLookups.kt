package app.core

import kotlinx.coroutines.flow.Flow

// The account lookups CategoryRepository3 makes, under the names it calls them by, on the
// accounts repository (ChannelSyncRepository).

/** The account with that (positive) id, else the active account. */
suspend fun ChannelSyncRepository.account(accountId: Long?): AccountEntity? = loadPreferred(accountId)

/** The active account, re-emitted whenever it changes (null when there is none). */
fun ChannelSyncRepository.observeActiveAccount(): Flow<AccountEntity?> = observeCurrentAccount()
