// The movie_details route's entry composable: the movie's name, year, rating, plot, cast (a member opens person_details), trailer and Play.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import tv.iptvtitan.app.R

/** A stored movie's details (MovieDetailsFactory.loadDetails), joined with TMDB's (TitleRepository, mapDetails) when the movie has a TMDB id. */
class MovieDetailsRouteViewModel(private val titles: TitleRepository, private val factory: MovieDetailsFactory) : ViewModel() {
    /**
     * Returns null when the stored details fail to load, and the stored details as they are when
     * the movie has no usable TMDB id or the TMDB fetch fails; only a successful fetch reaches
     * mapDetails.
     */
    suspend fun details(movieId: Int, accountId: Long): EnrichedMovieDetails? {
        val stored = factory.loadDetails(movieId, accountId).getOrNull() ?: return null
        // An id of 0 or below counts as none, so tmdbId 0 makes no network call and the stored
        // details are returned.
        val tmdb = stored.tmdbId?.takeIf { it > 0 }?.let { titles.fetchDetails(it).getOrNull() } ?: return stored
        val info = stored.toDisplayModel()
        // The movie_data block keeps the stored name, this route's movieId as the stream id and
        // the stored container extension; the info block takes TMDB's release date beside the
        // stored id, name, cover and rating.
        val bundle = MovieBundle(MovieInfo(info.tmdbId, info.name, info.cover, tmdb.releaseDate, null, null, null, null, null, null, null, null,
            info.rating, null, movieId, stored.containerExtension, null, null, null), MovieBundle.Data(stored.name, movieId, stored.containerExtension))
        return factory.mapDetails(bundle, tmdb, null, false, null)
    }
}

object MovieDetailsRoute {
    /** The route's content over its view model. */
    @JvmStatic
    @Composable
    fun Content(movieId: Int, accountId: Long, onBack: Function0<Any?>, onPlay: Function1<Any?, Any?>, onTrailer: Function2<Any?, Any?, Any?>,
        onNavigate: Function1<Any?, Any?>) {
        val vm = routeViewModel<MovieDetailsRouteViewModel>()
        // The state starts at null and reloads whenever movieId or accountId changes; while it is
        // null, Body shows an empty name, Back and Play.
        val details = produceState<EnrichedMovieDetails?>(null, movieId, accountId) { value = vm.details(movieId, accountId) }.value
        // A cast member's id becomes the route string, e.g. 287 gives "person_details/287".
        Body(details, onBack, onPlay, onTrailer) { person -> onNavigate.invoke("person_details/$person") }
    }

    /** [details]' name, year, rating, genres, plot and cast; Play hands [onPlay] the container extension (mp4 unless known). */
    @JvmStatic
    @Composable
    fun Body(details: EnrichedMovieDetails?, onBack: Function0<Any?>, onPlay: Function1<Any?, Any?>, onTrailer: Function2<Any?, Any?, Any?>,
        onPerson: (Int) -> Unit) {
        val shown = details?.toDisplayModel()
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            TextButton(onClick = { onBack.invoke() }) { Text(stringResource(R.string.back)) }
            Text(details?.name ?: "", style = MaterialTheme.typography.headlineSmall)
            // The year is the first four characters of the release date, e.g. "2019-05-24" gives
            // "2019"; blank entries are dropped, so the line may read "2019  ·  ★ 7.4  ·  Drama".
            val facts = listOfNotNull(shown?.releaseDate?.take(4)?.takeIf { it.isNotBlank() }, shown?.rating?.takeIf { it.isNotBlank() }?.let { "★ $it" },
                shown?.genre?.takeIf { it.isNotBlank() }, shown?.durationFormatted?.takeIf { it.isNotBlank() })
            if (facts.isNotEmpty()) Text(facts.joinToString("  ·  "))
            // A blank or missing extension gives "mp4", so Play also works before the details
            // arrive.
            Button(onClick = { onPlay.invoke(details?.containerExtension?.takeIf { it.isNotBlank() } ?: "mp4") }, Modifier.padding(top = 8.dp)) {
                Text(stringResource(R.string.play))
            }
            // The Trailer button appears only with a non-blank trailer key; it passes the key and
            // the movie name.
            shown?.youtubeTrailer?.takeIf { it.isNotBlank() }?.let { key ->
                TextButton(onClick = { onTrailer.invoke(key, details?.name) }) { Text("Trailer") }
            }
            shown?.plot?.takeIf { it.isNotBlank() }?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
            shown?.director?.takeIf { it.isNotBlank() }?.let { Text(it) }
            val cast = details?.tmdbCast.orEmpty()
            // The heading shows when either the TMDB cast list or the stored cast text has
            // content.
            if (cast.isNotEmpty() || !shown?.cast.isNullOrBlank()) Text(stringResource(R.string.cast), Modifier.padding(top = 8.dp))
            // The stored cast text is shown only when the TMDB list is empty, so the two never
            // appear together.
            if (cast.isEmpty()) shown?.cast?.takeIf { it.isNotBlank() }?.let { Text(it) }
            // Each row reads the name, plus " · character" when a character is given; a click
            // hands the member's id to onPerson.
            for (member in cast) Text(listOfNotNull(member.name, member.character?.takeIf { it.isNotBlank() }).joinToString(" · "),
                Modifier.clickable { onPerson(member.id) }.padding(vertical = 4.dp))
        }
    }
}
