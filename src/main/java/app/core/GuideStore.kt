package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The guide (EPG programmes) stored for the accounts' channels, read on [dispatcher]. */
class GuideStore(val database: RoomDatabase) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Whether any programme of the account's channels is stored. */
    suspend fun hasGuide(accountId: Long): Boolean = performSuspending(database, true, false) { connection ->
        connection.prepare(
            "SELECT EXISTS(SELECT 1 FROM epg e JOIN channels c ON c.epgChannelId = e.channelId WHERE c.accountId = ?)"
        ).use { statement ->
            statement.bindLong(1, accountId)
            statement.step() && statement.getLong(0) != 0L
        }
    }
}

/** The check, run on the guide store's dispatcher, that an account's guide is stored locally (IdListCollector). */
class LocalFileCheck(
    private val store: GuideStore,
    private val accountId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { store.hasGuide(accountId) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
