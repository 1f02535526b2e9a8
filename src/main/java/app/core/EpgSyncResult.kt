package app.core

/** One account's replay channels found by a search (IptvRepository.searchChannelPages): its id and the ranked channels. */
data class EpgSyncResult(val accountId: Long, val items: List<ReplayChannel>)
