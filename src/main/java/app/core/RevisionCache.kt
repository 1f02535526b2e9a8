package app.core

/** A row of `anime_mappings`: the mapped id of a title's season (null when the lookup found none) and when it was fetched. */
data class RevisionCache(val type: String, val id: Int, val season: Int, val version: Int?, val fetchedAt: Long)
