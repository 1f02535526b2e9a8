package app.core

import androidx.sqlite.SQLiteConnection

/** The parental-category DAO's clear (kind 7): drops every blocked category of one account, whatever its content type. */
class BlockedCategoryClear(val kind: Int, val accountId: Long) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM parental_blocked_category WHERE accountId = ?").use {
            it.bindLong(1, accountId)
            it.step()
        }
    }
}
