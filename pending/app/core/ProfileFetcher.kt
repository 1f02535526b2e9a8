/*
 * Forwards account and profile data into flow collectors supplied by the caller; profiles come
 * from a flow that re-queries the account's profiles when its table changes.
 */
package app.core

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ProfileFetcher(
    private val userService: ConfigRepository
) {
    /**
     * This requires settings to be an AccountProviderImpl at runtime; any other type throws
     * ClassCastException.
     */
    suspend fun collectAccount(collector: FlowCollector<AccountEntity?>, id: Long) =
        collector.emitAll((userService.settings as AccountProviderImpl).accountFlow(id))

    suspend fun collectProfiles(collector: FlowCollector<List<ProfileEntity>>, accountId: Long) {
        // Re-emits whenever the "profiles" table changes
        val flow = createFlow(userService.profileDao.database, false, arrayOf("profiles")) { connection ->
            queryProfiles(connection, accountId)
        }
        collector.emitAll(flow)
    }
}
