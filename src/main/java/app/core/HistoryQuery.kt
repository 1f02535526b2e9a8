// ContentQuery's continue-watching rows (kind 24 series, 25 movies; limit rows of one account) as a typed list query.
package app.core

import androidx.sqlite.SQLiteConnection

@Suppress("UNCHECKED_CAST")
fun HistoryQuery(accountId: Long, limit: Int, dao: Any?, kind: Int): (SQLiteConnection) -> List<Any?> =
    ContentQuery(accountId, limit, dao, kind) as (SQLiteConnection) -> List<Any?>
