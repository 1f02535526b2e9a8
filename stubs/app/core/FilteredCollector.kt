// Stands in for Room's shrunk internal collector behind its query flows (FlowUtil.createFlow): on each
// table-change signal from upstream it runs the query block on the database and emits the result.
package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector(
    val downstream: FlowCollector<Any?>,
    val database: RoomDatabase,
    val inTransaction: Boolean,
    val block: (SQLiteConnection) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(performSuspending(database, true, inTransaction, block))
}
