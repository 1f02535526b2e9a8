package app.core

/**
 * One account's hits of a search, ranked: its replay channels (IptvRepository.searchChannelPages), or, for the search
 * view model's local search (TextSpanUpdater), its live channels, movies or series.
 */
data class EpgSyncResult(val accountId: Long, val items: List<Any>) {
    /** The section (account) the hits are shown under. */
    val sectionId: Long get() = accountId
}
