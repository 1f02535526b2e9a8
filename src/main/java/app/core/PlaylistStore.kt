package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * A DAO of IPTVDatabase (made by its DAO factory over the database); its queries are declared here
 * as their callers come into the build.
 */
class PlaylistStore(val database: RoomDatabase) {
    private val categoryEditInsert = TableInsertAdapter(5)

    @Suppress("UNCHECKED_CAST")
    private suspend fun <R> run(readOnly: Boolean, query: (Any?) -> Any?): R =
        performSuspending(database, readOnly, !readOnly) { query(it) as R }

    // The category renames and category_edits statements are DatabaseQueryTask2's (variants 1 to 6),
    // the edits of an account DbQueryFunction 21, the provider's names SqlTask 3 to 5.

    suspend fun renameSeriesCategory(name: String?, playlistId: Long, categoryId: String) = rename(6, name, playlistId, categoryId)

    suspend fun renameMovieCategory(name: String?, playlistId: Long, categoryId: String) = rename(4, name, playlistId, categoryId)

    suspend fun renameLiveCategory(name: String?, playlistId: Long, categoryId: String) = rename(2, name, playlistId, categoryId)

    /** The replay tab's categories (replay_categories), which share the live categories' edits. */
    suspend fun renameLiveChannelsCategory(name: String?, playlistId: Long, categoryId: String) = rename(3, name, playlistId, categoryId)

    private suspend fun rename(variant: Int, name: String?, playlistId: Long, categoryId: String) {
        // category_name is NOT NULL: without a name (an original never known) the stored one stays.
        if (name != null) run<Any?>(false, DatabaseQueryTask2(name, playlistId, categoryId, variant)::invoke)
    }

    suspend fun getCategoryEdits(playlistId: Long): List<CategoryEditEntity> = run(true, DbQueryFunction(21, playlistId)::invoke)

    suspend fun getCategoryEdit(playlistId: Long, type: String, categoryId: String): CategoryEditEntity? =
        run(true, DatabaseQueryTask2(playlistId, type, categoryId, 1)::invoke)

    /** Inserts the edit, or replaces the stored row of its id. */
    suspend fun upsertCategoryEdit(edit: CategoryEditEntity) {
        performSuspending(database, false, true) { categoryEditInsert.insertOne(it, edit) }
    }

    suspend fun deleteCategoryEdit(edit: CategoryEditEntity) {
        run<Any?>(false, DatabaseQueryTask2(edit.accountId, edit.contentType, edit.categoryId, 5)::invoke)
    }

    suspend fun getMovieCategoryName(playlistId: Long, categoryId: String): String? = run(true, SqlTask(playlistId, categoryId, 5)::invoke)

    suspend fun getLiveCategoryName(playlistId: Long, categoryId: String): String? = run(true, SqlTask(playlistId, categoryId, 3)::invoke)

    suspend fun getSeriesCategoryName(playlistId: Long, categoryId: String): String? = run(true, SqlTask(playlistId, categoryId, 4)::invoke)
}
