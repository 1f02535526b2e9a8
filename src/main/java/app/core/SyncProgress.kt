package app.core

/**
 * One account's catalogue refresh as the splash shows it: the account is the [current]th of [total]
 * being refreshed, [state] its refresh state (the sync flow sends one for each state of each account).
 */
data class SyncProgress(val current: Int, val total: Int, val source: AccountEntity, val state: GlobalRefreshState)

/** The splash's "current/total name" line of a refresh over several accounts. */
data class ProgressLabel(val current: Int, val total: Int, val name: String)

/** The accounts a refresh over several accounts has finished, each with whether it failed. */
class SyncTracker {
    private val done = LinkedHashMap<Long, Boolean>()

    @Synchronized
    fun markDone(accountId: Long, failed: Boolean) {
        done[accountId] = failed
    }

    /** The finished accounts: id to failed. */
    @Synchronized
    fun finished(): Map<Long, Boolean> = LinkedHashMap(done)
}
