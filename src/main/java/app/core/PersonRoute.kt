// The person_details route's screen: a TMDB person's name, biography and filmography (CreditsFilmography); a title the catalogue holds opens its details.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.iptvtitan.app.R

/** Loads a person's page: the details and credits from TMDB, and the credited titles the accounts hold (by TMDB id). */
class PersonViewModel(private val api: TmdbApi, private val movies: FlowController, private val media: MediaRepository) : ViewModel() {
    /**
     * movies and series map a TMDB id to the account's title, so a credit can be matched to
     * something the user can open; failed marks a page with nothing to show.
     */
    class Page(val person: TmdbPersonDetailsResponse?, val filmography: CreditsFilmography, val failed: Boolean,
        val movies: Map<Int, Movie>, val series: Map<Int, Series>)

    /**
     * Every fetch and lookup is wrapped in runCatching on the IO dispatcher, so load never throws
     * and a failing part leaves its piece null or empty.
     */
    suspend fun load(personId: Int): Page = withContext(Dispatchers.IO) {
        val person = runCatching { api.getPerson(personId) }.getOrNull()
        val fetched = runCatching { api.getPersonCredits(personId) }
        val filmography = CreditsFilmography.Companion.fromCredits(fetched.getOrNull(), person?.knownForDepartment)
        @Suppress("UNCHECKED_CAST")
        val credits = filmography.allCredits as List<TmdbPersonCreditItem>
        /**
         * Only mediaType "tv" counts as a series; any other value, null included, is looked up as
         * a movie.
         */
        val (tv, film) = credits.partition { it.mediaType == "tv" }
        /**
         * If a lookup fails, the credits still show, just not clickable.
         */
        val held = runCatching { movies.findByTmdbIds(film.map { it.id }) }.getOrDefault(emptyList())
        val shows = runCatching { media.findByTmdbIds(tv.map { it.id }) }.getOrDefault(emptyList())
        /**
         * failed is true only when both TMDB calls fail; credits alone failing beside a loaded
         * person does not set it. A tmdbId that is null or not an integer drops the title, and for
         * duplicate ids toMap keeps the last one. For example, "603" keys 603.
         */
        Page(person, filmography, person == null && fetched.isFailure, held.mapNotNull { m -> m.tmdbId?.toIntOrNull()?.let { it to m } }.toMap(),
            shows.mapNotNull { s -> s.tmdbId?.toIntOrNull()?.let { it to s } }.toMap())
    }
}

object PersonRoute {
    @Composable
    fun Screen(personId: Int, onBack: Function0<Any?>, onOpenMovie: Function2<Any?, Any?, Any?>, onOpenSeries: Function2<Any?, Any?, Any?>) {
        val vm = routeViewModel<PersonViewModel>()
        // The state starts null and reloads whenever personId changes; null means still loading.
        val page = produceState<PersonViewModel.Page?>(null, personId) { value = vm.load(personId) }.value
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = { onBack.invoke() }) { Text("Back") }
            if (page == null) {
                CircularProgressIndicator()
                // While loading, the rest of the column is skipped, leaving only Back and the
                // spinner.
                return@Column
            }
            page.person?.let { person ->
                Text(person.name)
                person.biography?.takeIf { it.isNotBlank() }?.let { Text(it, maxLines = 6) }
            }
            if (page.failed) Text(stringResource(R.string.error))
            val film = page.filmography
            @Suppress("UNCHECKED_CAST")
            val sections: List<Pair<String, List<TmdbPersonCreditItem>>> = if (film.isUseSections) {
                (film.sections as List<PersonFilmographySection>).map {
                    // Any department other than these four falls under the crew label.
                    val label = when (it.department) {
                        Department.ACTING -> R.string.person_dept_acting
                        Department.DIRECTING -> R.string.person_dept_directing
                        Department.WRITING -> R.string.person_dept_writing
                        Department.PRODUCTION -> R.string.person_dept_production
                        else -> R.string.person_dept_crew
                    }
                    stringResource(R.string.person_dept_count, stringResource(label), it.credits.size) to it.credits as List<TmdbPersonCreditItem>
                }
            } else {
                // An empty movie or series list produces no section at all.
                listOfNotNull((film.movieCredits as List<TmdbPersonCreditItem>).takeIf { it.isNotEmpty() }?.let { stringResource(R.string.tmdb_movies_count, it.size) to it },
                    (film.seriesCredits as List<TmdbPersonCreditItem>).takeIf { it.isNotEmpty() }?.let { stringResource(R.string.tmdb_series_count, it.size) to it })
            }
            LazyColumn {
                // Each section adds one heading item, then one item per credit.
                sections.forEach { (title, credits) ->
                    item { Text(title, Modifier.padding(top = 12.dp)) }
                    items(credits) { credit ->
                        val movie = if (credit.mediaType != "tv") page.movies[credit.id] else null
                        val series = if (credit.mediaType == "tv") page.series[credit.id] else null
                        val open = when {
                            // A movie match wins; with neither match, open stays null and the line
                            // is plain text.
                            movie != null -> { { onOpenMovie.invoke(movie.streamId, movie.accountId) } }
                            series != null -> { { onOpenSeries.invoke(series.seriesId, series.accountId) } }
                            else -> null
                        }
                        // The year is the date's first four characters, so "2019-05-01" gives "
                        // (2019)"; a shorter or null date adds nothing.
                        val year = credit.releaseOrFirstAirDate?.takeIf { it.length >= 4 }?.take(4)?.let { " ($it)" } ?: ""
                        // The click modifier is added only when the credit is held, so titles that
                        // are not held get no click effect.
                        Text(credit.displayTitle + year + (credit.character?.let { " — $it" } ?: ""),
                            Modifier.fillMaxWidth().padding(vertical = 6.dp).then(if (open != null) Modifier.clickable { open() } else Modifier))
                    }
                }
            }
        }
    }
}
