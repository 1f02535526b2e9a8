package app.core

import com.google.gson.annotations.SerializedName

/** A channel's catch-up programmes, as the Xtream panel's simple data table lists them (or a Stalker portal's, converted). */
class ReplayDetails(
    @SerializedName("epg_listings") val epgListings: List<ReplayItem>?,
)
