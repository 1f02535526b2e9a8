package app.core

/**
 * The series list in this order: the series list's base orders (ComparatorFactory) with their tie-breaks
 * (ElementComparator). POPULAR, LATEST and DEFAULT keep the catalogue's order.
 */
@Suppress("UNCHECKED_CAST")
fun SortOrder.sort(series: List<Series>): List<Series> {
    val order: Comparator<Any?> = when (this) {
        SortOrder.NAME_ASC -> ComparatorFactory(4)
        SortOrder.NAME_DESC -> ComparatorFactory(10)
        SortOrder.RATING_DESC -> ElementComparator(ElementComparator(ComparatorFactory(5), 24), 25)
        SortOrder.RATING_ASC -> ElementComparator(ElementComparator(ComparatorFactory(6), 22), 26)
        SortOrder.DATE_DESC -> ComparatorFactory(11)
        SortOrder.DATE_ASC -> ComparatorFactory(7)
        SortOrder.RELEASE_DATE_DESC -> ElementComparator(ComparatorFactory(8), 27)
        SortOrder.RELEASE_DATE_ASC -> ElementComparator(ComparatorFactory(9), 23)
        else -> return series
    } as Comparator<Any?>
    return series.sortedWith(order)
}
