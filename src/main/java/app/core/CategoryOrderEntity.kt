package app.core

/** A row of `category_order`: a category's position and visibility within a content type of an account. */
data class CategoryOrderEntity(
    val id: Long,
    val accountId: Long,
    val contentType: String,
    val categoryId: String,
    val position: Int,
    val isHidden: Boolean,
)
