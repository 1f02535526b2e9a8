package app.core

import com.google.gson.annotations.SerializedName

/**
 * A live TV category of an account (table live_categories, the Xtream API's live category), as the live TV
 * screens list it. Kotlin callers name it LiveCategory.
 */
data class CategoryEntry(
    val accountId: Long = 0L,
    @SerializedName("category_id") val categoryId: String = "",
    @SerializedName("category_name") val categoryName: String = "",
) {
    /** The category's key in the live TV lists and their selection state: its category id. */
    val id: String get() = categoryId

    /** The same key, as the list lookups name it. */
    val key: String get() = categoryId

    companion object {
        /** RemoteSync's copy of a panel row for an account: mask bit 1 keeps the row's account, bit 2 its category id. */
        @JvmStatic
        fun fromRecord(record: CategoryEntry, accountId: Long, categoryId: String?, mask: Int): CategoryEntry =
            record.copy(if (mask and 1 != 0) record.accountId else accountId, if (mask and 2 != 0 || categoryId == null) record.categoryId else categoryId)
    }
}
