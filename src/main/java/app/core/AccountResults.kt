package app.core

/** One account's movie search hits, ranked. */
data class AccountResults(val accountId: Long, val movies: List<Movie>)
