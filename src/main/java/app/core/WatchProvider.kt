package app.core

import com.google.gson.annotations.SerializedName

/** One streaming service offering a title in a country (TMDB "watch/providers"). */
data class WatchProvider(
    @SerializedName("provider_id") val providerId: Int = 0,
    @SerializedName("provider_name") val providerName: String? = null,
    @SerializedName("logo_path") val logoPath: String? = null,
    @SerializedName("display_priority") val displayPriority: Int? = null,
)
