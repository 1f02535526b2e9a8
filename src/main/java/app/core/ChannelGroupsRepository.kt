/*
 * Reads an account's rows of the channels table as EpgEntity values through one row mapper. The
 * category-filtered read binds at most 500 ids per query, so 1,200 ids run three queries (500,
 * 500, 200) whose results are joined in that order. Order by streamId therefore holds only within
 * each query, and an empty id list runs no query.
 */
package app.core

import androidx.room.RoomDatabase

/** Reads an account's live channels for the EPG import (channels table). */
class ChannelGroupsRepository(val database: RoomDatabase) {
    /**
     * streamId fills both the int id and its decimal text, and null columns stay null instead of
     * reaching getText.
     */
    private fun row(st: androidx.sqlite.SQLiteStatement) = EpgEntity(
        st.getLong(0).toInt(), st.getLong(0).toString(),
        if (st.isNull(1)) null else st.getText(1),
        if (st.isNull(2)) null else st.getText(2),
        if (st.isNull(3)) null else st.getText(3),
    )

    suspend fun getChannels(accountId: Long): List<EpgEntity> = database.readRows(
        "SELECT streamId, epgChannelId, streamIcon, categoryId FROM channels WHERE accountId = ? ORDER BY streamId",
        accountId, row = ::row,
    )

    suspend fun getLiveChannels(accountId: Long): List<EpgEntity> = getChannels(accountId)

    /** The channels of the given categories that have a guide key. */
    suspend fun getWithEpgByCategories(accountId: Long, categoryIds: List<String>): List<EpgEntity> =
        categoryIds.chunked(500).flatMap { chunk ->
            database.readRows(
                "SELECT streamId, epgChannelId, streamIcon, categoryId FROM channels WHERE accountId = ? " +
                    "AND epgChannelId IS NOT NULL AND epgChannelId != '' AND categoryId IN (${chunk.joinToString(",") { "?" }}) ORDER BY streamId",
                accountId, *chunk.toTypedArray(), row = ::row,
            )
        }
}
