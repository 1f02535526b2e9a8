/*
 * Checks toSeriesInfo on a record built by details(), where each parameter controls one piece of
 * enrichment data and the remaining positions hold fixed catalogue values. The first test fills
 * every enrichment field and checks which source wins for each info field. The second varies only
 * the trailer list. The third sets every enrichment value to null and expects the catalogue values
 * instead.
 */
package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Series details: the details screen's info block is built from a series' Xtream data merged with its
 * TMDB data (EnrichedSeriesDetails.toSeriesInfo): the preferred texts, the TMDB first air date over the Xtream
 * release date, the TMDB vote halved to a one-decimal 5-based rating, the trailer picked among the TMDB ones
 * (preferred, else a "Trailer", else the first) and one TMDB backdrop in place of the Xtream list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeriesDetailsInfoTest {

    /**
     * Each trailer's key is yt- followed by its id, so the chosen one appears as youtubeTrailer
     * yt-a, yt-b and so on; only the type and the preferred flag differ between calls.
     */
    private fun trailer(id: String, type: String, preferred: Boolean) =
        EnrichedTrailer(id, "Trailer $id", "yt-$id", type, "FR", null, true, TrailerVersion.UNKNOWN, preferred)

    /**
     * A positional constructor call: the defaults give a complete enrichment record, and passing
     * null for a parameter stands for missing data in that field. backdrop is placed in two slots,
     * so nulling it clears both.
     */
    private fun details(
        tmdbId: Int? = 1399,
        firstAirDate: String? = "2011-04-17",
        vote: Float? = 8.4f,
        trailers: List<EnrichedTrailer>? = null,
        backdrop: String? = "https://tmdb/backdrop.jpg",
    ) = EnrichedSeriesDetails(
        42, "Game of Thrones", "http://panel/cover.jpg", "Xtream plot", "Xtream cast", "Xtream director",
        "Drama", "9", "2011", "xtream-yt", listOf("http://panel/b1.jpg", "http://panel/b2.jpg"),
        emptyList(), emptyMap<String, List<Episode>>(), tmdbId,
        "Game of Thrones", "Game of Thrones", "https://tmdb/poster.jpg", backdrop,
        null, "TMDB overview", vote, 100, "Ended", listOf("Drama"), emptyList(),
        emptyList(), emptyList(), trailers, emptyList(), 8,
        73, listOf("HBO"), firstAirDate,
        "2019-05-19", false, null,
        emptyList(), emptyMap(),
        "16", 16, true,
        "https://tmdb/poster.jpg", backdrop, "TMDB overview",
        "8.4", "Drama, Fantasy", "Emilia Clarke"
    )

    @Test
    fun infoMergesTmdbAndXtreamValues() {
        // The preferred flag outranks the type: c is a Featurette but preferred, so it wins over
        // b, whose type is Trailer.
        val info = details(trailers = listOf(trailer("a", "Teaser", false), trailer("b", "Trailer", false),
            trailer("c", "Featurette", true))).toSeriesInfo()

        assertEquals("Game of Thrones", info.name)
        assertEquals("https://tmdb/poster.jpg", info.cover)
        assertEquals("TMDB overview", info.plot)
        assertEquals("Emilia Clarke", info.cast)
        assertEquals("Xtream director", info.director)
        assertEquals("Drama, Fantasy", info.genre)
        assertEquals("2011-04-17", info.releaseDate)
        // The Int id 1399 comes back as the string "1399".
        assertEquals("1399", info.tmdbId)
        assertEquals("8.4", info.rating)
        // Worked case: a vote of 8.4 halved is 4.2, shown with one decimal.
        assertEquals("4.2", info.rating5Based)
        assertEquals("yt-c", info.youtubeTrailer)
        // The single enrichment backdrop replaces the two-entry catalogue list.
        assertEquals(listOf("https://tmdb/backdrop.jpg"), info.backdropPath)
        // A nonzero id counts as having one.
        assertTrue(details().hasTmdbId)
    }

    @Test
    fun withoutPreferredTrailerTheTrailerTypeThenTheFirstIsTaken() {
        // With no preferred trailer, b is taken for its Trailer type even though a comes first in
        // the list.
        val byType = details(trailers = listOf(trailer("a", "Teaser", false), trailer("b", "Trailer", false)))
        assertEquals("yt-b", byType.toSeriesInfo().youtubeTrailer)
        // With neither a preferred trailer nor one of type Trailer, the first in list order, a, is
        // taken.
        val first = details(trailers = listOf(trailer("a", "Teaser", false), trailer("d", "Clip", false)))
        assertEquals("yt-a", first.toSeriesInfo().youtubeTrailer)
    }

    @Test
    fun withoutTmdbDataTheXtreamValuesStand() {
        val info = details(tmdbId = null, firstAirDate = null, vote = null, trailers = null, backdrop = null)
            .toSeriesInfo()
        // Falls back to the catalogue release field, here just the year.
        assertEquals("2011", info.releaseDate)
        assertNull(info.tmdbId)
        // Without a vote, no 5-based rating is derived.
        assertNull(info.rating5Based)
        assertEquals("xtream-yt", info.youtubeTrailer)
        assertEquals(listOf("http://panel/b1.jpg", "http://panel/b2.jpg"), info.backdropPath)
        // An id of 0 counts as no id.
        assertFalse(details(tmdbId = 0).hasTmdbId)
    }
}
