package app.core

/** Which of an account's category lists (live, movies, series) a category sync fetched. */
data class CategorySyncResult(val liveOk: Boolean, val vodOk: Boolean, val seriesOk: Boolean)
