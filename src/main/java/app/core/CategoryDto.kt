package app.core

/** A row of `live_categories`, `vod_categories` or `series_categories` of an account. */
data class CategoryDto(val accountId: Long, val categoryId: String, val categoryName: String)
