package app.core

import com.google.gson.annotations.SerializedName

/** The "watch/providers" section of TMDB details: the offers per country code. */
data class TmdbWatchProviders(
    @SerializedName("results") val results: Map<String, Country>? = null,
) {
    data class Country(
        @SerializedName("link") val link: String? = null,
        @SerializedName("flatrate") val flatrate: List<WatchProvider>? = null,
        @SerializedName("free") val free: List<WatchProvider>? = null,
        @SerializedName("ads") val ads: List<WatchProvider>? = null,
        @SerializedName("rent") val rent: List<WatchProvider>? = null,
        @SerializedName("buy") val buy: List<WatchProvider>? = null,
    )

    /** The subscription, free and ad-supported offers of one country, in TMDB's display order. */
    fun streamingIn(country: String): List<WatchProvider> {
        val c = results?.get(country.uppercase()) ?: return emptyList()
        return (c.flatrate.orEmpty() + c.free.orEmpty() + c.ads.orEmpty())
            .distinctBy { it.providerId }
            .sortedBy { it.displayPriority ?: Int.MAX_VALUE }
    }
}
