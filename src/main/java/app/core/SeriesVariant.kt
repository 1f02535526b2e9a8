package app.core

/**
 * One catalogue entry of a series among those that share a TMDB id (MediaRepository's grouping), with what its
 * release name tells: the quality bucket, the cleaned title and the tags (language, codec) that set it apart.
 * The series counterpart of VodVariant.
 */
data class SeriesVariant(val series: Series, val quality: Quality, val cleanTitle: String, val tags: String?)
