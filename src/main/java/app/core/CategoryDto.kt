package app.core

import com.google.gson.annotations.SerializedName

/** A row of `live_categories`, `vod_categories` or `series_categories` of an account (the panel's series category). */
data class CategoryDto(val accountId: Long = 0L, @SerializedName("category_id") val categoryId: String = "",
    @SerializedName("category_name") val categoryName: String = "") {
    companion object {
        /** RemoteSync's copy of a panel row for an account: mask bit 1 keeps the row's account, bit 2 its category id. */
        @JvmStatic
        fun fromRecord(record: CategoryDto, accountId: Long, categoryId: String?, mask: Int): CategoryDto =
            record.copy(if (mask and 1 != 0) record.accountId else accountId, if (mask and 2 != 0 || categoryId == null) record.categoryId else categoryId)
    }
}
