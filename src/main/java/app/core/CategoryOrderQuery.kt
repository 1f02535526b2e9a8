package app.core

import androidx.sqlite.SQLiteConnection

/**
 * The category-order DAO's queries on one account's categories of one content type: 6 and 7 read
 * them in order (6 for the observed flow), 8 deletes them before a new order is written.
 */
class CategoryOrderQuery(val accountId: Long, val contentType: String, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        if (kind == 8) {
            connection.prepare("DELETE FROM category_order WHERE accountId = ? AND contentType = ?").use {
                it.bindLong(1, accountId); it.bindText(2, contentType); it.step()
            }
            return Unit
        }
        return connection.prepare("SELECT * FROM category_order WHERE accountId = ? AND contentType = ? ORDER BY position ASC").use { s ->
            s.bindLong(1, accountId); s.bindText(2, contentType)
            val out = ArrayList<CategoryOrderEntity>()
            while (s.step()) out.add(CategoryOrderEntity(s.getLong(0), s.getLong(1), s.getText(2), s.getText(3), s.getLong(4).toInt(), s.getLong(5) != 0L))
            out
        }
    }
}
