package app.core

/** A fixed tab above the live categories (search, all channels, favourites): its category key and title. */
data class CategoryTab(
    val key: String,
    val title: String,
)
