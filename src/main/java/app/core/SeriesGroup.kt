package app.core

/**
 * The series that share one TMDB id ([key]): the title shown for the group, its cover, every variant in score
 * order and the best scored one, which stands for the group in the lists. The series counterpart of MovieGroup.
 */
data class SeriesGroup(
    val key: Int,
    val title: String,
    val cover: String?,
    val variants: List<SeriesVariant>,
    val best: SeriesVariant,
)
