package app.core

import com.google.gson.annotations.SerializedName

/** A series category of an account (table series_categories, the Xtream API's series category). */
data class SeriesCategory(
    val accountId: Long = 0L,
    @SerializedName("category_id") val categoryId: String = "",
    @SerializedName("category_name") val categoryName: String = "",
) {
    /** The category's shown name (the series screen's category chips match on it). */
    val name: String get() = categoryName
}
