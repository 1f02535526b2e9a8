package app.core

/** A row of `epg_source_channels`: a channel's EPG id selected for an EPG source. */
data class EpgSourceChannelEntity(val sourceId: Long, val channelEpgId: String)
