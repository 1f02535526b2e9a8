package app.core

/** The custom categories ("custom_<id>") that the movie lists read through the custom-category rule. */
object SpecialCategories {
    fun isVirtual(categoryId: String): Boolean = CustomIdHelper.isCustomId(categoryId)
}
