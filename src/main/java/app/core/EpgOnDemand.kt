package app.core

/** A row of `epg_on_demand`: a channel's programmes fetched from the provider, as JSON, and when. */
data class EpgOnDemand(val accountId: Long, val streamId: Int, val fetchedAt: Long, val programsJson: String)
