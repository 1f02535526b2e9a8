package app.core

import com.google.gson.annotations.SerializedName

/**
 * A series' details (the shape of Xtream's get_series_info, as MediaHelpers' demo series and the Stalker seasons
 * build it too): its info block, its seasons and each season's episodes under the season number as text.
 */
data class SeriesDetails(
    @SerializedName("info") val info: SeriesInfo?,
    @SerializedName("seasons") val seasons: List<Season>?,
    @SerializedName("episodes") val episodes: Map<String, List<Episode>>?,
)

/**
 * The info block MediaRepository builds from a stored series row: plot, cover and genre, with the name, rating and
 * category when known. [num] is the row's list position, which the info block has no place for.
 */
@Suppress("UNUSED_PARAMETER")
fun SeriesMetadata(
    plot: String?, cover: String?, genre: String?, name: String? = null, num: Int? = null,
    rating: String? = null, categoryId: String? = null,
): SeriesInfo = SeriesInfo(name, cover, plot, null, null, genre, null, null, rating, null, null, null, categoryId, null)

/** A season known by its name, episode count and number only; its other values are null. */
fun Season(name: String?, episodeCount: String?, seasonNumber: Int?): Season =
    Season(name, episodeCount, null, null, null, null, seasonNumber, null, null, null)

/** An episode without its info block (null, the class's default). */
fun Episode(episodeId: String?, episodeNum: Int?, title: String?, season: Int?, format: String?): Episode =
    Episode(episodeId, episodeNum, title, season, format, null)
