package app.core

/** One account's series search hits, ranked. */
data class AccountSeriesResults(val accountId: Long, val series: List<Series>)
