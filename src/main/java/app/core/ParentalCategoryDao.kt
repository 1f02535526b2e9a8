package app.core

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/**
 * The Room queries of `parental_blocked_category`: the categories that parental control blocks,
 * per account and content type ("LIVE", "MOVIE", "SERIES", "REPLAY"). Rows go in through the
 * database's insert adapter for that table, which ignores a row already stored.
 */
class ParentalCategoryDao(val database: RoomDatabase) {
    private val insertAdapter = TableInsertAdapter(27)

    suspend fun insert(category: ParentalBlockedCategory) {
        performSuspending(database, false, true) { insertAdapter.insert(it, category) }
    }

    /** Replaces the account's blocked categories with [entries], in one transaction. */
    suspend fun replaceAll(accountId: Long, entries: List<ParentalBlockedCategory>) {
        performSuspending(database, false, true) { connection ->
            deleteAccount(connection, accountId)
            insertAdapter.insert(connection, entries)
        }
    }

    suspend fun deleteAll(accountId: Long) {
        performSuspending(database, false, true) { deleteAccount(it, accountId) }
    }

    suspend fun delete(accountId: Long, categoryId: String, contentType: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM parental_blocked_category WHERE accountId = ? AND categoryId = ? AND contentType = ?").use {
                it.bindLong(1, accountId)
                it.bindText(2, categoryId)
                it.bindText(3, contentType)
                it.step()
            }
        }
    }

    suspend fun getAll(accountId: Long): List<ParentalBlockedCategory> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT id, accountId, categoryId, contentType FROM parental_blocked_category WHERE accountId = ?").use {
                it.bindLong(1, accountId)
                val rows = ArrayList<ParentalBlockedCategory>()
                while (it.step()) rows.add(ParentalBlockedCategory(it.getLong(0), it.getLong(1), it.getText(2), it.getText(3)))
                rows
            }
        }

    suspend fun categoryIds(accountId: Long, contentType: String): List<String> =
        performSuspending(database, true, false) { selectIds(it, accountId, contentType) }

    /** The blocked category ids of the account and type, emitted again on every change of the table. */
    fun observeIds(accountId: Long, contentType: String): Flow<Set<String>> =
        createFlow(database, false, arrayOf("parental_blocked_category")) { selectIds(it, accountId, contentType).toSet() }

    private fun selectIds(connection: SQLiteConnection, accountId: Long, contentType: String): List<String> =
        connection.prepare("SELECT categoryId FROM parental_blocked_category WHERE accountId = ? AND contentType = ?").use {
            it.bindLong(1, accountId)
            it.bindText(2, contentType)
            val ids = ArrayList<String>()
            while (it.step()) ids.add(it.getText(0))
            ids
        }

    private fun deleteAccount(connection: SQLiteConnection, accountId: Long) {
        connection.prepare("DELETE FROM parental_blocked_category WHERE accountId = ?").use {
            it.bindLong(1, accountId)
            it.step()
        }
    }
}
