package app.core

/** A row of `parental_blocked_category`: a category of a content type blocked by the parental controls (id 0 is assigned on insert). */
data class ParentalBlockedCategory(
    val id: Long = 0L,
    val accountId: Long,
    val categoryId: String,
    val contentType: String,
)
