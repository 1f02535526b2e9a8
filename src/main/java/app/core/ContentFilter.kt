package app.core

/**
 * Which series of an account the lists may show (MediaRepository.buildContentFilter): a series in a hidden
 * category stays out unless it was kept on purpose, as an item of its own ([lockedSeries]) or through its whole
 * category ([lockedCategories]). Keywords kept are carried for the name searches. Without hidden categories
 * everything is allowed.
 */
class ContentFilter(
    val hiddenCategories: Set<String>,
    val lockedCategories: Set<String>,
    val lockedSeries: Set<Int>,
    val lockedKeywords: Set<String>,
) {
    fun isAllowed(categoryId: String?, seriesId: Int): Boolean =
        hiddenCategories.isEmpty() || categoryId == null || categoryId !in hiddenCategories ||
            seriesId in lockedSeries || categoryId in lockedCategories

    companion object {
        private val EMPTY = ContentFilter(emptySet(), emptySet(), emptySet(), emptySet())

        fun empty(): ContentFilter = EMPTY
    }
}
