package app.core

import androidx.room.util.performSuspending

/*
 * The channel order's reads and writes (table channel_order: a channel's position within a category
 * of an account) under the names the channel-order sync and the live TV screen use.
 */

/** A channel_order row as the sync builds it: [vodId] is the channel's stream id, [sortOrder] its position. */
fun ChannelOrderEntity(accountId: Long, category: String, vodId: Int, sortOrder: Int): ChannelOrderEntity =
    ChannelOrderEntity(0L, accountId, category, vodId, sortOrder)

val ChannelOrderEntity.category: String get() = categoryId
val ChannelOrderEntity.vodId: Int get() = streamId

private const val ORDER_COLUMNS = "accountId, categoryId, streamId, position"

private fun orderRow(st: androidx.sqlite.SQLiteStatement) =
    ChannelOrderEntity(0L, st.getLong(0), st.getText(1), st.getLong(2).toInt(), st.getLong(3).toInt())

suspend fun SyncQueue.clearChannelOrder(accountId: Long) =
    store.writeRow("DELETE FROM channel_order WHERE accountId = ?", accountId)

suspend fun SyncQueue.clearCategoryOrder(accountId: Long, category: String) =
    store.writeRow("DELETE FROM channel_order WHERE accountId = ? AND categoryId = ?", accountId, category)

/** The account's whole channel order, by category and position. */
suspend fun SyncQueue.getChannelOrder(accountId: Long): List<ChannelOrderEntity> =
    store.readRows("SELECT $ORDER_COLUMNS FROM channel_order WHERE accountId = ? ORDER BY categoryId, position", accountId, row = ::orderRow)

suspend fun SyncQueue.getCategoryOrder(accountId: Long, category: String): List<ChannelOrderEntity> =
    store.readRows(
        "SELECT $ORDER_COLUMNS FROM channel_order WHERE accountId = ? AND categoryId = ? ORDER BY position",
        accountId, category, row = ::orderRow,
    )

/** Adds the rows in one transaction. */
suspend fun SyncQueue.store(entities: List<ChannelOrderEntity>) {
    performSuspending(store, false, true) { connection -> insertOrder(connection, entities) }
}

/** Replaces the category's order with [entities] in one transaction. */
suspend fun SyncQueue.replaceCategoryOrder(accountId: Long, category: String, entities: List<ChannelOrderEntity>) {
    performSuspending(store, false, true) { connection ->
        connection.prepare("DELETE FROM channel_order WHERE accountId = ? AND categoryId = ?").use {
            it.bindLong(1, accountId)
            it.bindText(2, category)
            it.step()
        }
        insertOrder(connection, entities)
    }
}

private fun insertOrder(connection: androidx.sqlite.SQLiteConnection, entities: List<ChannelOrderEntity>) {
    connection.prepare("INSERT INTO channel_order ($ORDER_COLUMNS) VALUES (?, ?, ?, ?)").use { st ->
        for (e in entities) {
            st.reset()
            st.bindLong(1, e.accountId)
            st.bindText(2, e.categoryId)
            st.bindLong(3, e.streamId.toLong())
            st.bindLong(4, e.position.toLong())
            st.step()
        }
    }
}

/** The saved order of a category (stream ids by position) as the live TV screen reads it. */
suspend fun ChannelOrderSync.order(playlistId: Long, category: String): List<Int> = fetchChannelOrders(playlistId, category)

/** The stored account of [accountId] (the accounts DAO's lookup). */
suspend fun ContentApi.getAccount(accountId: Long): AccountEntity? = resolve(accountId)

/** Writes the account's channel orders to its cloud document. */
suspend fun CloudRepository.uploadChannelOrders(accountDocId: String, orders: Map<String, List<Int>>) =
    saveChannelOrder(accountDocId, orders)

/** The account's cloud document (null when there is none or it can't be read). */
suspend fun CloudRepository.fetchUserData(accountDocId: String): Map<String, Any?>? = getAccountData(accountDocId)
