package app.core

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * The player's subtitle search (the screens get it with viewModel(); MediaSelectionCoroutine starts a search for
 * the title playing): the OpenSubtitles files found for a film or an episode, through the subtitle repository
 * (its rate limit and its five pages at most), at the base URL and with the API key the settings hold (as
 * SearchQuery's login); the subtitles already downloaded for the title (the subtitle cache, [holder]); and the
 * downloaded file waiting to be loaded into the player ([ReviewState.file], which TaskCoroutine hands on and clears).
 */
class ReviewStore(
    private val context: Context,
    private val http: HttpHolder,
    private val subtitles: SearchRepository,
) : ViewModel() {

    @JvmField val state = MutableStateFlow(ReviewState())

    /** The same state, under the name the subtitle settings screen reads it by (PlayerSettingsKt2). */
    @JvmField val uiState = state

    /** The downloaded subtitles, by the title's selection key. */
    @JvmField val holder = SubtitleCache(File(context.cacheDir, "subtitle_cache"))

    /** The selection key of the title searched last ("episode_<id>_<season>_<episode>" or "movie_<id>"; null: none). */
    @JvmField var selectionKey: String? = null

    private var searchJob: Job? = null

    /**
     * The OpenSubtitles account (logged in, downloads left) as the subtitle panel reads it: PlayerSettingsKt2 collects
     * it, and SettingsLambda kind 1 shows the login notice over the results while it is not logged in.
     */
    @JvmField val downloadedLabel: kotlinx.coroutines.flow.StateFlow<OpenSubtitlesAccountState> =
        kotlinx.coroutines.flow.flow { subtitles.sources.collect { emit(it as OpenSubtitlesAccountState) } }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L), OpenSubtitlesAccountState())

    /**
     * Downloads [item]'s file (SubtitleDownload: the login and quota checks, the service's link, the file saved in the
     * subtitle cache directory, named after the title's [selectionKey] as [holder] lists it), one download at a time.
     * The file is then marked downloaded by its id and waits to be loaded into the player ([ReviewState.file]); a
     * failure's message becomes the panel's notice.
     */
    fun download(item: SubtitleSearchItem) {
        if (state.value.isDownloading) return
        update {
            ReviewState(it.loading, true, it.notice, it.languages, it.selectedLanguage, it.error, it.errorDetails, it.results,
                item, it.activeByFileId, it.file, it.pendingItems)
        }
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                SubtitleDownload(item.fileId, item.fileName ?: "subtitle", subtitles, item.languageCode, selectionKey).download()
            }
            val file = (result as? SearchSuccess<*>)?.data as? File
            update {
                if (file != null) {
                    ReviewState(it.loading, false, null, it.languages, it.selectedLanguage, it.error, it.errorDetails,
                        it.results, item, it.activeByFileId + (item.fileId to file), file, it.pendingItems)
                } else {
                    ReviewState(it.loading, false, (result as? SearchFailure)?.message ?: "Download failed", it.languages,
                        it.selectedLanguage, it.error, it.errorDetails, it.results, item, it.activeByFileId, it.file,
                        it.pendingItems)
                }
            }
        }
    }

    /** The subtitle files downloaded for the episode, newest first. */
    fun findSubtitleFiles(id: Int, season: Int, episode: Int): List<File> =
        holder.itemsFor(episodeKey(id, season, episode)).map { it.file }

    /**
     * Shows the subtitles downloaded for [key] and searches the service for the title: by its TMDB id ([season] and
     * [episode] for an episode) or, without one, by [title]. A search started before is cancelled. The languages
     * found are offered as (code, name) pairs; the language filter stays.
     */
    fun search(key: String?, tmdbId: Int?, title: String?, season: Int?, episode: Int?) {
        selectionKey = key
        val cached = holder.itemsFor(key)
        searchJob?.cancel()
        update { current ->
            ReviewState(true, current.isDownloading, null, emptyList(), current.selectedLanguage, null, null, emptyList(),
                null, indexItems(cached), current.file, cached)
        }
        if (tmdbId == null && title.isNullOrBlank()) {
            update { it.with(loading = false, error = "Nothing to search for") }
            return
        }
        searchJob = viewModelScope.launch {
            when (val result = find(tmdbId, title, season, episode, null)) {
                is SearchSuccess<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val found = result.data as List<SubtitleSearchItem>
                    val languages = languagesOf(found)
                    update { current ->
                        ReviewState(false, current.isDownloading, current.notice, languages, current.selectedLanguage, null, null,
                            found, null, current.activeByFileId, current.file, current.pendingItems)
                    }
                }
                is SearchFailure -> update { it.with(loading = false, error = "Subtitle search failed", errorDetails = "${result.code}: ${result.message}") }
                else -> update { it.with(loading = false) }
            }
        }
    }

    /** Sets the language filter of the results shown ([code] null: all languages); the results found stay. */
    fun selectLanguage(code: String?) {
        update {
            ReviewState(it.loading, it.isDownloading, it.notice, it.languages, code, it.error, it.errorDetails, it.results,
                it.selectedItem, it.activeByFileId, it.file, it.pendingItems)
        }
    }

    /**
     * The search as IptvSyncRoutine case 27 runs it (MediaSelectionCoroutine's film search, which sets the loading
     * state and the results itself): [Search.load] is [find], [Search.groupItems] the languages found.
     */
    @JvmField val repository = Search()

    inner class Search {
        /** The film's subtitles by its TMDB id or, without one, its title (and [year]): SearchSuccess or SearchFailure. */
        suspend fun load(tmdbId: Int?, title: String?, year: Int?): ZeroState = find(tmdbId, title, null, null, year)

        /** The languages of [items] as (code, name) pairs. */
        @Suppress("UNCHECKED_CAST")
        fun groupItems(items: List<*>): List<ObjectPair<String, String>> = languagesOf(items as List<SubtitleSearchItem>)
    }

    /** The service's files for the title (at most five pages), most downloaded first; a local error is SearchFailure(-1). */
    private suspend fun find(tmdbId: Int?, title: String?, season: Int?, episode: Int?, year: Int?): ZeroState {
        val result = try {
            subtitles.fetchPages { page -> request(tmdbId, title, season, episode, year, page) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SearchFailure(-1, e.message ?: "Search failed")
        }
        @Suppress("UNCHECKED_CAST")
        return if (result is SearchSuccess<*>) {
            SearchSuccess((result.data as List<SubtitleSearchItem>).sortedByDescending { it.downloadCount })
        } else {
            result
        }
    }

    private fun languagesOf(found: List<SubtitleSearchItem>): List<ObjectPair<String, String>> =
        found.map { ObjectPair(it.languageCode ?: "und", it.language ?: it.languageCode ?: "und") }.distinctBy { it.first }

    private fun update(change: (ReviewState) -> ReviewState) {
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, change(current))) return
        }
    }

    private fun ReviewState.with(loading: Boolean, error: String? = this.error, errorDetails: String? = this.errorDetails) =
        ReviewState(loading, isDownloading, notice, languages, selectedLanguage, error, errorDetails, results, selectedItem,
            activeByFileId, file, pendingItems)

    /** One page of the service's subtitles search (GET subtitles), as the repository's page loop takes it. */
    private suspend fun request(tmdbId: Int?, title: String?, season: Int?, episode: Int?, year: Int?, page: Int): Response<PageResponse> =
        withContext(Dispatchers.IO) {
            val settings = context.dataStore.data.first()
            val base = settings[SearchQuery.BASE_URL]?.takeIf { it.isNotBlank() } ?: throw IOException("No OpenSubtitles base URL set")
            val url = ((if (base.endsWith("/")) base else "$base/") + "subtitles").toHttpUrl().newBuilder().apply {
                if (tmdbId != null) {
                    addQueryParameter(if (season != null) "parent_tmdb_id" else "tmdb_id", tmdbId.toString())
                } else {
                    addQueryParameter("query", title)
                }
                season?.let { addQueryParameter("season_number", it.toString()) }
                episode?.let { addQueryParameter("episode_number", it.toString()) }
                year?.let { addQueryParameter("year", it.toString()) }
                addQueryParameter("page", page.toString())
            }.build()
            val request = Request.Builder().url(url)
                .header("Accept", "application/json")
                .apply { settings[SearchQuery.API_KEY]?.takeIf { it.isNotBlank() }?.let { header("Api-Key", it) } }
                .build()
            val raw = (http.client.value as OkHttpClient).newCall(request).execute()
            val text = raw.body?.string().orEmpty()
            if (!raw.isSuccessful) {
                Response.error(text.toResponseBody(null), raw)
            } else {
                Response.success(Gson().fromJson(text, PageResponse::class.java), raw)
            }
        }

    companion object {
        /** The downloaded subtitles by OpenSubtitles file id. */
        @JvmStatic
        fun indexItems(items: List<*>): Map<Int, Any> =
            items.filterIsInstance<CachedSubtitle>().associateBy { it.fileId }

        private fun episodeKey(id: Int, season: Int, episode: Int): String = "episode_${id}_${season}_$episode"
    }
}

/**
 * ReviewState's copy under the names IptvSyncRoutine case 27 passes (its BrowseUiState): [isLoading] = loading,
 * [items] = results (ReviewState keeps one list of files found; [visibleItems], the same list there, is not kept
 * apart), [sections] = languages, [itemStates] = the downloaded files by file id, [pendingItems] = the subtitles
 * already downloaded for the title.
 */
@Suppress("UNCHECKED_CAST")
fun ReviewState.copy(
    isLoading: Boolean = loading,
    items: List<*> = results,
    visibleItems: List<*> = items,
    sections: Any? = languages,
    selectedItem: Any? = this.selectedItem,
    error: String? = this.error,
    errorDetails: Any? = this.errorDetails,
    itemStates: Map<*, *> = activeByFileId,
    pendingItems: List<*> = this.pendingItems,
): ReviewState = ReviewState(isLoading, isDownloading, notice, sections as List<ObjectPair<String, String>>, selectedLanguage,
    error, errorDetails as String?, items as List<SubtitleSearchItem>, selectedItem as SubtitleSearchItem?,
    itemStates as Map<Int, Any>, file, pendingItems as List<CachedSubtitle>)

/** A successful subtitle search of any value, as IptvSyncRoutine case 27 tests the result (`is`) by its LoadSuccess. */
typealias SubtitlesFound = SearchSuccess<*>
