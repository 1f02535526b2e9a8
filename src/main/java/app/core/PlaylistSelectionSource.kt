package app.core

import androidx.room.RoomDatabase

/** The categories the user keeps shown for an account and content type (category_order, not hidden). */
class PlaylistSelectionSource(val database: RoomDatabase) {
    suspend fun getSelectedCategories(accountId: Long, contentType: String): List<String> = database.readRows(
        "SELECT categoryId FROM category_order WHERE accountId = ? AND contentType = ? AND isHidden = 0 ORDER BY position",
        accountId, contentType,
    ) { it.getText(0) }
}
