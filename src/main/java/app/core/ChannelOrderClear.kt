package app.core

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** The channel-order DAO's first step (kind 17): drops the stored order of one category of an account. */
class ChannelOrderClear(val accountId: Long, val categoryId: String, val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM channel_order WHERE accountId = ? AND categoryId = ?").use {
            it.bindLong(1, accountId)
            it.bindText(2, categoryId)
            it.step()
        }
    }
}
