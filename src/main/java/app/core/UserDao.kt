/*
 * Wraps a Room database with an insert adapter. drainAndRun runs AccountQuery(19, id) on the
 * database, then a CustomOrderWrite with the dao and items.
 */
package app.core

import java.util.ArrayList
import androidx.room.RoomDatabase as Database
import app.core.DatabaseQuery4 as AccountQuery
import app.core.CustomOrderWrite as SegmentsCountLambda

class UserDao(val scope: Database) {

    val queue = TableInsertAdapter(14)

    companion object {
        @JvmStatic
        suspend fun drainAndRun(dao: UserDao, id: Long, items: ArrayList<Any?>) {
            CoroutineHelpers.runOnDatabase(dao.scope, false, true, AccountQuery(19, id))
            // With an empty list only the first step runs.
            if (!items.isEmpty()) CoroutineHelpers.runOnDatabase(dao.scope, false, true, SegmentsCountLambda(27, dao, items))
        }
    }
}
