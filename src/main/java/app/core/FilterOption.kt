package app.core

/**
 * One choice of a content filter (parental controls, catalogue filters): its key, the label shown, and whether
 * it is a special entry (one not taken from the provider's list).
 */
data class FilterOption(
    val id: String,
    val label: String,
    val special: Boolean = false,
)
