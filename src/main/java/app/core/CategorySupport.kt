package app.core

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlin.Triple

/*
 * The category lists' and the category order's reads and writes under the names the category
 * repository (CategoryRepository3) uses: the provider categories of an account (tables
 * live_categories, vod_categories, series_categories, replay_categories) and their saved order and
 * visibility (table category_order, through the program's own queries, SqlTask 6 to 9).
 */

// --- The saved order (the repository's order DAO) ---

/** A category_order row as the repository builds it. */
fun CategoryOrderEntity(accountId: Long, type: String, categoryId: String, sortOrder: Int, isHidden: Boolean) =
    CategoryOrderEntity(0L, accountId, type, categoryId, sortOrder, isHidden)

val CategoryOrderEntity.sortOrder: Int get() = position

/** The account's saved order of one content type, by position; follows the table. */
@Suppress("UNCHECKED_CAST")
fun DownloadDao.observe(accountId: Long, type: String): Flow<List<CategoryOrderEntity>> =
    createFlow(database, false, arrayOf("category_order")) { SqlTask(accountId, type, 6).invoke(it) as List<CategoryOrderEntity> }

@Suppress("UNCHECKED_CAST")
suspend fun DownloadDao.getEntries(accountId: Long, type: String): List<CategoryOrderEntity> =
    performSuspending(database, true, false) { SqlTask(accountId, type, 9).invoke(it) as List<CategoryOrderEntity> }

/** The ids of the hidden categories of the content type. */
@Suppress("UNCHECKED_CAST")
suspend fun DownloadDao.getHiddenIds(accountId: Long, type: String): List<String> =
    performSuspending(database, true, false) { SqlTask(accountId, type, 7).invoke(it) as List<String> }

suspend fun DownloadDao.deleteAll(accountId: Long, type: String) {
    performSuspending(database, false, true) { SqlTask(accountId, type, 8).invoke(it) }
}

/** Replaces the content type's saved order with [entries] in one transaction. */
suspend fun DownloadDao.replaceAll(accountId: Long, type: String, entries: List<CategoryOrderEntity>) {
    performSuspending(database, false, true) { connection ->
        SqlTask(accountId, type, 8).invoke(connection)
        connection.prepare("INSERT INTO category_order (accountId, contentType, categoryId, position, isHidden) VALUES (?, ?, ?, ?, ?)").use { st ->
            for (e in entries) {
                st.reset()
                st.bindLong(1, e.accountId)
                st.bindText(2, e.contentType)
                st.bindText(3, e.categoryId)
                st.bindLong(4, e.position.toLong())
                st.bindLong(5, if (e.isHidden) 1L else 0L)
                st.step()
            }
        }
    }
}

// --- The provider categories (the repository's category DAO) ---

private fun <T> CategoryDao.observeTable(table: String, accountId: Long, row: (Long, String, String) -> T): Flow<List<T>> =
    createFlow(database, false, arrayOf(table)) { connection ->
        connection.prepare("SELECT accountId, category_id, category_name FROM $table WHERE accountId = ?").use { st ->
            st.bindLong(1, accountId)
            val out = ArrayList<T>()
            while (st.step()) out.add(row(st.getLong(0), st.getText(1), st.getText(2)))
            out
        }
    }

private suspend fun CategoryDao.insertInto(table: String, rows: List<Triple<Long, String, String>>) {
    performSuspending(database, false, true) { connection ->
        connection.prepare("INSERT OR REPLACE INTO $table (accountId, category_id, category_name) VALUES (?, ?, ?)").use { st ->
            for ((accountId, id, name) in rows) {
                st.reset()
                st.bindLong(1, accountId)
                st.bindText(2, id)
                st.bindText(3, name)
                st.step()
            }
        }
    }
}

private suspend fun CategoryDao.deleteFrom(table: String, accountId: Long) =
    database.writeRow("DELETE FROM $table WHERE accountId = ?", accountId)

fun CategoryDao.archivedLive(accountId: Long): Flow<List<CategoryEntry>> = observeTable("live_categories", accountId, ::CategoryEntry)
fun CategoryDao.movieFlow(accountId: Long): Flow<List<VodCategory>> = observeTable("vod_categories", accountId, ::VodCategory)
fun CategoryDao.seriesFlow(accountId: Long): Flow<List<SeriesCategory>> = observeTable("series_categories", accountId, ::SeriesCategory)
fun CategoryDao.replayFlow(accountId: Long): Flow<List<ReplayCategory>> = observeTable("replay_categories", accountId, ::ReplayCategory)

suspend fun CategoryDao.insertLive(categories: List<CategoryEntry>) =
    insertInto("live_categories", categories.map { Triple(it.accountId, it.categoryId, it.categoryName) })
suspend fun CategoryDao.insertMovies(categories: List<VodCategory>) =
    insertInto("vod_categories", categories.map { Triple(it.accountId, it.categoryId, it.categoryName) })
suspend fun CategoryDao.insertSeries(categories: List<SeriesCategory>) =
    insertInto("series_categories", categories.map { Triple(it.accountId, it.categoryId, it.categoryName) })

suspend fun CategoryDao.deleteLive(accountId: Long) = deleteFrom("live_categories", accountId)
suspend fun CategoryDao.deleteMovies(accountId: Long) = deleteFrom("vod_categories", accountId)
suspend fun CategoryDao.deleteSeries(accountId: Long) = deleteFrom("series_categories", accountId)

/** A movie category as the repository builds it (named values; the account id is set by copy). */
fun VodCategory(categoryId: String, categoryName: String): VodCategory = VodCategory(0L, categoryId, categoryName)

fun VodCategory.copy(accountId: Long): VodCategory = VodCategory(accountId, categoryId, categoryName)

// --- Accounts as the repository reads them ---

suspend fun ContentApi.findAccount(accountId: Long): AccountEntity? = resolve(accountId)

/** The account's key in the cloud. */
fun AccountEntity.syncKey(): String = cloudDocId()
