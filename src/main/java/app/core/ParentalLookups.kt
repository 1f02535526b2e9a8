package app.core

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/*
 * The reads that the parental controls make on IPTVDatabase's DAOs (CategoryRepository and ContentApi,
 * part db's classes): an account's categories of each content type, listed by id and name so that a
 * category can be blocked (and matched by name across profiles), and the stored accounts (playlists).
 */

private fun SQLiteConnection.categories(sql: String, accountId: Long): List<CategoryDto> =
    prepare(sql).use { st ->
        st.bindLong(1, accountId)
        val rows = ArrayList<CategoryDto>()
        while (st.step()) rows.add(CategoryDto(st.getLong(0), st.getText(1), st.getText(2)))
        rows
    }

private suspend fun CategoryRepository.categories(table: String, accountId: Long): List<CategoryDto> =
    performSuspending(database, true, false) {
        it.categories("SELECT accountId, category_id, category_name FROM $table WHERE accountId = ? ORDER BY rowid", accountId)
    }

suspend fun CategoryRepository.liveCategories(accountId: Long): List<CategoryDto> = categories("live_categories", accountId)

suspend fun CategoryRepository.movieCategories(accountId: Long): List<CategoryDto> = categories("vod_categories", accountId)

suspend fun CategoryRepository.seriesCategories(accountId: Long): List<CategoryDto> = categories("series_categories", accountId)

/** The live categories that hold at least one channel with catch-up (tvArchive), again on each change. */
fun CategoryRepository.replayCategories(accountId: Long): Flow<List<CategoryDto>> =
    createFlow(database, false, arrayOf("live_categories", "channels")) {
        it.categories("SELECT DISTINCT lc.accountId, lc.category_id, lc.category_name FROM live_categories lc " +
            "JOIN channels c ON lc.category_id = c.categoryId AND lc.accountId = c.accountId " +
            "WHERE lc.accountId = ? AND c.tvArchive = 1 ORDER BY lc.rowid", accountId)
    }

/** The category's id and name, as the parental lists name them. */
val CategoryDto.id: String get() = categoryId
val CategoryDto.name: String get() = categoryName

/** The stored accounts (playlists): every one, or those of [profileId]. */
suspend fun ContentApi.getPlaylists(profileId: Long? = null): List<AccountEntity> =
    performSuspending((this as AccountRef).database, true, false) {
        if (profileId == null) ChannelSyncRepository.query(it, "SELECT * FROM accounts ORDER BY id ASC")
        else ChannelSyncRepository.query(it, "SELECT * FROM accounts WHERE profileId = ? ORDER BY id ASC", profileId)
    }
