package app.core

import androidx.room.RoomDatabase

/** The items of an account's custom categories for a content type: [kind] is the item type, [value] the reference. */
class CustomCategoryItemSource(val database: RoomDatabase) {
    data class Entry(val kind: String, val value: String)

    suspend fun getEntries(accountId: Long, contentType: String): List<Entry> = database.readRows(
        "SELECT cci.itemType, cci.referenceId FROM custom_category_items cci " +
            "JOIN custom_categories cc ON cc.id = cci.customCategoryId WHERE cc.accountId = ? AND cc.contentType = ?",
        accountId, contentType,
    ) { Entry(it.getText(0), it.getText(1)) }
}
