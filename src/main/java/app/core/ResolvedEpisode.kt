package app.core

/** The anime id a title maps to; absolute when its episodes are numbered over the whole series. */
data class ResolvedEpisode(val id: Int, val absolute: Boolean)
