package app.core

/** A series in the series lists: the stored row, what its name tells (title, year, quality) and the account it comes from. */
data class SeriesListItem(
    val info: Series,
    val title: String?,
    val year: Int?,
    val quality: Quality?,
    val accountName: String?,
)
