package app.core

/**
 * A live channel as the EPG import sees it: its stream id (also as text, the form an EPG source's
 * channel scope stores), its guide key (tvg-id) [str], its logo and its category.
 */
data class EpgEntity(
    val id: Int,
    val streamId: String,
    val str: String?,
    val icon: String?,
    val categoryId: String?,
)
