/*
 * Runs, as one suspend function object, whichever of several coroutine bodies its case number
 * picks. The bodies are catalogue downloads that write a server listing to a cache file and return
 * a Result<File>, detail loaders that reset view-model state and then launch follow-up tasks,
 * channel and catch-up playback, and a progress write in a database transaction. Each constructor
 * fills only the fields its bodies read, so a case number must go with the constructor that sets
 * its fields. The extension properties and helpers at the end adapt repositories and view models
 * to the names the bodies use.
 */
package app.core

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import okhttp3.ResponseBody
import tv.iptvtitan.app.R
import kotlin.Unit
import app.core.MediaRepository as SeriesRepository
import app.core.FlowController as MovieRepository
import app.core.LiveCatalogSource as ChannelRepository
import app.core.MpvPlayerViewModel as ChannelCatchupViewModel
import app.core.PlayerViewModel4 as ProgramCatchupViewModel
import app.core.SeriesDetailsState as SeriesDetailsViewModel

/**
 * Coroutine bodies for detail loading, catalogue downloads, channel and catch-up playback
 * and progress saving; [caseId] selects which one runs.
 */
class StreamLoader : suspend (CoroutineScope) -> Any? {
    /**
     * Picks the branch in invoke: 0 to 9 each have their own body, and any other value runs the TV
     * catch-up body.
     */
    val caseId: Int
    /**
     * Its meaning depends on the case: an account key when positive in the detail loaders, a
     * channel lookup key, the fallback resume position in catch-up, or the lookup key for a
     * progress entry.
     */
    var itemKey: Long = 0L
    /**
     * Holds an account id (Long?) for the downloads, a view model for detail and channel loading,
     * or a title string for catch-up and progress saving.
     */
    val payload: Any?
    var slotIndex: Int = 0
    /**
     * Holds a repository for the downloads and the progress write, or the optional CatchupProgram
     * for catch-up.
     */
    var scope: Any? = null
    /**
     * Set only by the catch-up constructors, which cast it to the catch-up view model.
     */
    var owner: Any? = null

    /**
     * Fills the fields read by the view-model bodies: the key, the view model as payload and the
     * slot index.
     */
    constructor(itemKey: Long, payload: ViewModel, slotIndex: Int, caseId: Int) {
        this.caseId = caseId
        this.itemKey = itemKey
        this.payload = payload
        this.slotIndex = slotIndex
    }

    /**
     * Fills the fields read by the download bodies: the repository as scope and the account id as
     * payload.
     */
    constructor(scope: Any?, payload: Long?, caseId: Int) {
        this.caseId = caseId
        this.scope = scope
        this.payload = payload
    }

    /**
     * Sets the same fields as the first constructor, with the parameters in a different order.
     */
    constructor(payload: ViewModel, slotIndex: Int, itemKey: Long, caseId: Int) {
        this.caseId = caseId
        this.payload = payload
        this.slotIndex = slotIndex
        this.itemKey = itemKey
    }

    /**
     * The catch-up form: the view model goes in owner because payload carries the title shown by
     * the player.
     */
    constructor(
        owner: ViewModel,
        slotIndex: Int,
        scope: CatchupProgram?,
        payload: String,
        itemKey: Long,
        caseId: Int
    ) {
        this.caseId = caseId
        this.owner = owner
        this.slotIndex = slotIndex
        this.scope = scope
        this.payload = payload
        this.itemKey = itemKey
    }

    /** The catch-up form as TaskCoroutine (case 4) and ReplayCoroutine (case 5) launch it, with the null continuation. */
    constructor(
        owner: ViewModel,
        slotIndex: Int,
        scope: CatchupProgram?,
        payload: String,
        itemKey: Long,
        completion: kotlin.coroutines.Continuation<*>?,
        caseId: Int
    ) : this(owner, slotIndex, scope, payload, itemKey, caseId)

    /**
     * Always builds case 8, so the progress write needs no case number from the caller.
     */
    constructor(scope: WatchProgressRepository, itemKey: Long, payload: String, slotIndex: Int) {
        this.caseId = 8
        this.scope = scope
        this.itemKey = itemKey
        this.payload = payload
        this.slotIndex = slotIndex
    }

    /**
     * UI and playback branches return Unit, while the download branches return a Result<File>, so
     * callers must know which case they launched.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        when (caseId) {
            0 -> {
                // A null id makes findAccount use the active account.
                val idParam = payload as Long?
                val service = scope as ChannelRepository
                val api = service.apiProvider
                val context = service.context
                // With no matching account, the body fails at once with a localized message and
                // sends no request.
                val account = service.accountStore.findAccount(idParam)
                    ?: return Result.failure<File>(Exception(context.getString(R.string.error_no_active_account)))
                var lastError: Throwable? = null
                // The loop runs with attempt 1 and 2. Only the second attempt waits first, and
                // after two failures attempt becomes 3 and the loop ends.
                var attempt = 1
                // Two attempts, one second apart
                while (attempt < 3) {
                    try {
                        if (attempt > 1) delay(1000L)
                        val start = System.currentTimeMillis()
                        // A positive id gets a client built for that account. A null, zero or
                        // negative id uses the default client.
                        val client = if (idParam != null && idParam > 0L) api.clientFor(account) else api.defaultClient()
                        // The third argument differs between the three downloads: 6 here, 7 for
                        // movies and 8 for series.
                        val request = client.buildRequest(account.serverAddress(), arrayOf(), 6, account.userName())
                        val responseObj = client.service.fetchLiveStreams(request.url, request.parameters)
                        System.currentTimeMillis()
                        if (responseObj.isSuccessful && responseObj.body() != null) {
                            System.currentTimeMillis()
                            val body = responseObj.body() as ResponseBody
                            // Writes the response body to the live cache file on the IO
                            // dispatcher, so the stream is not copied on the caller's thread.
                            val file: File = withContext(
                                Dispatchers.IO,
                                ResponseFileWriter(18, context, LiveCacheFile, body, null)
                            )
                            System.currentTimeMillis()
                            return Result.success(file)
                        }
                        // An unsuccessful status or an empty body becomes an exception, so the
                        // catch below counts it as a failed attempt and retries it.
                        throw Exception(context.getString(R.string.error_api_code, responseObj.code()))
                    } catch (e: Exception) {
                        // Cancellation is rethrown so that a cancelled load stops at once instead
                        // of being stored as an error and retried.
                        if (e is CancellationException) throw e
                        lastError = e
                        e.message
                        attempt++
                    }
                }
                // Returns the error from the last failed attempt.
                return Result.failure<File>(lastError ?: Exception("Unknown error after retries"))
            }
            1 -> {
                val viewModel = payload as MovieDetailsViewModel
                val repository = viewModel.repository
                val uiState = viewModel.uiState
                // A positive itemKey is used directly as the account key. Otherwise the active
                // account id is used, and it may be null.
                val directKey = if (itemKey > 0L) itemKey else null
                val resolvedKey = directKey ?: viewModel.accountState.activeAccountId.value
                // The slot is added to markedIds only when mark reports true, and marking is
                // skipped entirely when no key resolves.
                if (resolvedKey != null && viewModel.contentMarks.mark(slotIndex, resolvedKey, "MOVIE")) {
                    viewModel.markedIds.value = viewModel.markedIds.value + slotIndex
                }
                val state = uiState.value
                // Shows loading but keeps the previous details and error until the new result
                // replaces them.
                uiState.value = MovieDetailsUiState(true, state.details, state.error)
                val info = repository.movieInfo(slotIndex, itemKey)
                viewModel.movieInfo.value = info?.summary()
                // Clears the extras from any earlier movie before loading, so the follow-up tasks
                // fill them fresh.
                viewModel.cast.value = emptyList()
                viewModel.trailers.value = emptyList()
                viewModel.trailerKey.value = null
                viewModel.ratings.value = emptyMap()
                viewModel.providers.value = emptyMap()
                viewModel.favoriteIds.value = repository.favoriteIds()
                val result = viewModel.detailsLoader.load(slotIndex, itemKey)
                result.onSuccess { details ->
                    uiState.value = MovieDetailsUiState(details = details)
                    // Runs in viewModelScope, so this task outlives the current coroutine.
                    viewModel.viewModelScope.launch(block = DetailsLoadTask(viewModel, details.id(), null, 1))
                    val tmdbId = details.tmdbId()
                    if (tmdbId != null) {
                        val originalTitle = details.originalTitle()
                        val primaryTitle = if (originalTitle.isNullOrBlank()) null else originalTitle
                        val title = details.title()
                        // Builds the search titles with blanks left out and no duplicate. With
                        // original "Amélie" and title "Amelie" the list is ["Amélie", "Amelie"].
                        // With both equal to "Up" it is ["Up"]. With a blank original and title
                        // "Up" it is ["Up"].
                        val titles = listOfNotNull(
                            primaryTitle,
                            if (title.isNullOrBlank() || title == details.originalTitle()) null else title
                        )
                        // Launched in this coroutine's own scope, so it is a child of this
                        // coroutine and is cancelled with it.
                        coroutineScope.launch(block = DetailsLoadTask(viewModel, tmdbId, titles, null, 2))
                    }
                    // Cancels any earlier watch job before starting a new one, so only one runs
                    // per view model.
                    viewModel.watchJob?.cancel()
                    viewModel.watchJob = viewModel.viewModelScope.launch(
                        block = MovieWatchTask(viewModel, slotIndex, null, 1)
                    )
                    val similar = details.similar()
                    details.hasTmdb()
                    similar?.size
                    // Recommendations are loaded only when the details have TMDB data and a
                    // non-empty similar list. Otherwise the reason is only logged.
                    if (details.hasTmdb() && similar != null && !similar.isEmpty()) {
                        viewModel.viewModelScope.launch(block = RecommendationsTask(11, viewModel, similar, null))
                    } else {
                        Log.d(
                            "MobileMovieDetailVM",
                            "Skipping recommendations: hasTmdb=" + details.hasTmdb() + ", similarEmpty="
                                + (similar == null || similar.isEmpty())
                        )
                    }
                    val collectionId = details.collectionId()
                    val collectionName = details.collectionName()
                    // The collection lookup needs both an id and a name.
                    if (collectionId != null && collectionName != null) {
                        viewModel.viewModelScope.launch(
                            block = CollectionLookupTask(viewModel, collectionId, details.tmdbId(), collectionName, null)
                        )
                    }
                }.onFailure { error ->
                    uiState.value = MovieDetailsUiState(error = error.message)
                }
                return Unit
            }
            2 -> {
                val idParam = payload as Long?
                val service = scope as MovieRepository
                val api = service.apiProvider
                val context = service.context
                val account = service.accountStore.findAccount(idParam)
                    ?: return Result.failure<File>(Exception(context.getString(R.string.error_no_active_account)))
                var lastError: Throwable? = null
                var attempt = 1
                // Two attempts, one second apart
                while (attempt < 3) {
                    try {
                        if (attempt > 1) delay(1000L)
                        val start = System.currentTimeMillis()
                        val client = if (idParam != null && idParam > 0L) api.clientFor(account) else api.defaultClient()
                        val request = client.buildRequest(account.serverAddress(), arrayOf(), 7, account.userName())
                        val responseObj = client.service.fetchMovies(request.url, request.parameters)
                        System.currentTimeMillis()
                        if (!responseObj.isSuccessful || responseObj.body() == null) {
                            throw Exception(context.getString(R.string.error_api_code, responseObj.code()))
                        }
                        System.currentTimeMillis()
                        val body = responseObj.body() as ResponseBody
                        val file: File = withContext(
                            Dispatchers.IO,
                            ResponseFileWriter(18, context, MovieCacheFile, body, null)
                        )
                        System.currentTimeMillis()
                        return Result.success(file)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        lastError = e
                        e.message
                        attempt++
                    }
                }
                return Result.failure<File>(lastError ?: Exception("Unknown error after retries"))
            }
            3 -> {
                val viewModel = payload as ChannelPlayerViewModel
                val channels = viewModel.channels
                val streamUrl = viewModel.streamUrl
                streamUrl.value = null
                // Suspends once after clearing the URL, which lets other coroutines, including
                // observers, run before the new URL is set.
                yield()
                // If the flow completes without a channel, the body returns with the URL still
                // null.
                val channel = channels.channel(slotIndex, itemKey).firstOrNull() ?: return Unit
                viewModel.currentChannelId.value = channel.id()
                viewModel.history.record(channel.name(), channel.logo())
                viewModel.epgLoader.load(channel.streamId(), channel.id(), channel.name())
                // Publishes the URL last, after the current id, the history entry and the EPG load
                // are done.
                streamUrl.value = channels.streamUrl(channel.streamId(), channel.id(), "ts")
                return Unit
            }
            4 -> {
                val program = scope as CatchupProgram?
                val viewModel = owner as ChannelCatchupViewModel
                val formats = viewModel.catchupRepository.streamFormats(viewModel.channelId)
                // Uses m3u8 if any format mentions "m3u8" or "hls" in any case, such as "HLS".
                // Otherwise, and also when the list is empty, it uses ts.
                val container = if (formats.any {
                        it.contains("m3u8", ignoreCase = true) || it.contains("hls", ignoreCase = true)
                    }) "m3u8" else "ts"
                // The program's own start and duration take precedence, and the view model's
                // values apply only when no program is given.
                val url = viewModel.catchupRepository.catchupUrl(
                    slotIndex,
                    program?.start ?: viewModel.programStart,
                    program?.duration ?: viewModel.programDuration,
                    container,
                    viewModel.channelId,
                    true
                )
                // Only a URL ending in ".ts" gets video/mp2t. A URL ending in ".m3u8", a null URL,
                // or one like ".../1.ts?token=x" that does not end in ".ts" is given the HLS type.
                val mimeType = if (url != null && url.endsWith(".m3u8", ignoreCase = true) || url == null
                    || !url.endsWith(".ts", ignoreCase = true)) "application/x-mpegURL" else "video/mp2t"
                val player = viewModel.player
                if (url != null) {
                    // Resumes from the program's saved position, or from itemKey when the program
                    // or its position is null. A null URL plays nothing.
                    player.play(url, payload as String, null, false, program?.resumePosition ?: itemKey, mimeType, null, null)
                }
                return Unit
            }
            5 -> {
                val program = scope as CatchupProgram?
                val viewModel = owner as ProgramCatchupViewModel
                // Follows the same steps as case 4, with a different view model that plays through
                // an ExoPlayer.
                val formats = viewModel.catchupRepository.streamFormats(viewModel.channelId)
                val container = if (formats.any {
                        it.contains("m3u8", ignoreCase = true) || it.contains("hls", ignoreCase = true)
                    }) "m3u8" else "ts"
                val url = viewModel.catchupRepository.catchupUrl(
                    slotIndex,
                    program?.start ?: viewModel.programStart,
                    program?.duration ?: viewModel.programDuration,
                    container,
                    viewModel.channelId,
                    true
                )
                val mimeType = if (url != null && url.endsWith(".m3u8", ignoreCase = true) || url == null
                    || !url.endsWith(".ts", ignoreCase = true)) "application/x-mpegURL" else "video/mp2t"
                val player = viewModel.player
                if (url != null) {
                    player.play(url, payload as String, null, false, program?.resumePosition ?: itemKey, mimeType, null, null)
                }
                return Unit
            }
            // Loads series details.
            6 -> return resolveDetails(coroutineScope)
            // Downloads the series catalogue through the same retry loop as cases 0 and 2, and
            // returns its Result<File>.
            7 -> return fetchStreamUrl()
            8 -> {
                val repository = scope as WatchProgressRepository
                // Writes nothing when the key matches no progress entry.
                val entryId = repository.findEntryId(itemKey) ?: return Unit
                val title = payload as String
                val index = slotIndex
                try {
                    val dao = repository.dao
                    // Runs the write through Room as a transaction that is not read-only.
                    performSuspending(dao.database, false, true, ProgressWriteBlock(entryId, title, index, 6))
                } catch (e: Throwable) {
                    // A failed write is ignored
                }
                return Unit
            }
            9 -> {
                // Follows the same steps as case 3, for the TV channel view model.
                val viewModel = payload as TvChannelPlayerViewModel
                val channels = viewModel.channels
                val streamUrl = viewModel.streamUrl
                streamUrl.value = null
                yield()
                val channel = channels.channel(slotIndex, itemKey).firstOrNull() ?: return Unit
                viewModel.currentChannelId.value = channel.id()
                viewModel.history.record(channel.name(), channel.logo())
                viewModel.epgLoader.load(channel.streamId(), channel.id(), channel.name())
                streamUrl.value = channels.streamUrl(channel.streamId(), channel.id(), "ts")
                return Unit
            }
            else -> {
                // Follows the same steps as case 4, for the TV catch-up view model, and is reached
                // by any case number above 9.
                val program = scope as CatchupProgram?
                val viewModel = owner as TvCatchupViewModel
                val formats = viewModel.catchupRepository.streamFormats(viewModel.channelId)
                val container = if (formats.any {
                        it.contains("m3u8", ignoreCase = true) || it.contains("hls", ignoreCase = true)
                    }) "m3u8" else "ts"
                val url = viewModel.catchupRepository.catchupUrl(
                    slotIndex,
                    program?.start ?: viewModel.programStart,
                    program?.duration ?: viewModel.programDuration,
                    container,
                    viewModel.channelId,
                    true
                )
                val mimeType = if (url != null && url.endsWith(".m3u8", ignoreCase = true) || url == null
                    || !url.endsWith(".ts", ignoreCase = true)) "application/x-mpegURL" else "video/mp2t"
                val player = viewModel.player
                if (url != null) {
                    player.play(url, payload as String, null, false, program?.resumePosition ?: itemKey, mimeType, null, null)
                }
                return Unit
            }
        }
    }

    private suspend fun resolveDetails(coroutineScope: CoroutineScope): Any? {
        val rx = payload as SeriesDetailsViewModel
        val repository = rx.repository
        val selectedSeriesId = rx.selectedSeriesId
        val uiState = rx.uiState
        val directSeriesId = if (itemKey > 0L) itemKey else null
        // Resolves the key as in case 1: a positive itemKey, otherwise the active account id.
        val resolvedKey = directSeriesId ?: rx.accountState.activeAccountId.value
        // Marking happens before the early return below, so it runs on every call, even when
        // nothing is reloaded.
        if (resolvedKey != null && rx.contentMarks.mark(slotIndex, resolvedKey, "SERIES")) {
            rx.markedIds.value = rx.markedIds.value + slotIndex
        }
        val selected = selectedSeriesId.value
        // Skips the reload when the same series is already selected for the same key and its
        // details are loaded. A call made while details are still null loads again.
        val alreadyActive = selected != null && selected == slotIndex &&
            rx.loadedKey == itemKey && uiState.value.details != null
        if (alreadyActive) return Unit

        // Records the key and selection before loading, which lets the next call for the same
        // series return early once its details arrive.
        rx.loadedKey = itemKey
        // Becomes null when itemKey is not positive, even though marking may have used the active
        // account.
        rx.accountKey.value = directSeriesId
        selectedSeriesId.value = slotIndex

        // Reads the stored series info before the network load and publishes its summary at once.
        rx.info = repository.seriesInfo(slotIndex, itemKey)
        rx.seriesInfo.value = rx.info?.summary()
        val state = uiState.value
        uiState.value = SeriesDetailsUiState(true, state.details, state.error)
        rx.episodes.value = emptyList()
        rx.favoriteIds.value = repository.favoriteIds()
        // The false argument is passed through to the loader without being read here.
        val result = rx.detailsLoader.load(slotIndex, false, itemKey)
        result.onSuccess { details ->
            uiState.value = SeriesDetailsUiState(details = details)
            rx.viewModelScope.launch(block = DetailsLoadTask(rx, slotIndex, null, 7))
            val tmdbId = details.tmdbId()
            if (tmdbId != null) {
                // Runs only when the details carry a TMDB id, and passes along the details
                // themselves.
                rx.viewModelScope.launch(block = DetailsLoadTask(rx, tmdbId, details, null, 8))
            }
            val searchId = details.tmdbId()
            if (searchId != null) {
                val originalTitle = details.originalTitle()
                val primaryTitle = if (originalTitle.isNullOrBlank()) null else originalTitle
                val title = details.title()
                val titles = listOfNotNull(
                    primaryTitle,
                    if (title.isNullOrBlank() || title == details.originalTitle()) null else title
                )
                // Builds the titles the same way as case 1, and ties this search to the current
                // coroutine rather than viewModelScope.
                coroutineScope.launch(block = DetailsLoadTask(rx, searchId, titles, null, 9))
            }
            val releaseDate = details.releaseDate()
            val title = details.title()
            // Clears cast and season progress before the lookup task that is launched next.
            rx.cast.value = emptyList()
            rx.seasonProgress.value = emptyMap()
            rx.viewModelScope.launch(block = SeriesLookupTask(rx, releaseDate, title, slotIndex, null))
            val similar = details.similar()
            // As in case 1, similar series are loaded only with TMDB data and a non-empty list.
            if (details.hasTmdb() && similar != null && !similar.isEmpty()) {
                rx.viewModelScope.launch(block = SimilarSeriesTask(4, rx, similar, null))
            }
        }.onFailure { error ->
            uiState.value = SeriesDetailsUiState(error = error.message)
        }
        return Unit
    }

    private suspend fun fetchStreamUrl(): Result<File> {
        // The account and client selection follows case 0, including the default client for a null
        // or non-positive id.
        val idParam = payload as Long?
        val service = scope as SeriesRepository
        val api = service.apiProvider
        val context = service.context
        val account = service.accountStore.findAccount(idParam)
            ?: return Result.failure(Exception(context.getString(R.string.error_no_active_account)))
        var lastError: Throwable? = null
        var attempt = 1
        // Two attempts, one second apart
        while (attempt < 3) {
            try {
                if (attempt > 1) delay(1000L)
                val start = System.currentTimeMillis()
                val client = if (idParam != null && idParam > 0L) api.clientFor(account) else api.defaultClient()
                val request = client.buildRequest(account.serverAddress(), arrayOf(), 8, account.userName())
                val responseObj = client.service.fetchSeries(request.url, request.parameters)
                System.currentTimeMillis()
                if (responseObj.isSuccessful && responseObj.body() != null) {
                    System.currentTimeMillis()
                    val body = responseObj.body() as ResponseBody
                    val file: File = withContext(
                        Dispatchers.IO,
                        ResponseFileWriter(18, context, SeriesCacheFile, body, null)
                    )
                    System.currentTimeMillis()
                    return Result.success(file)
                }
                // A failed response is thrown so that the catch below retries it once.
                throw Exception(context.getString(R.string.error_api_code, responseObj.code()))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                lastError = e
                e.message
                attempt++
            }
        }
        return Result.failure(lastError ?: Exception("Unknown error after retries"))
    }
}

// The catalogue downloads' sources (cases 2 and 7): the movie and series repositories' API clients and accounts.
private val MovieRepository.apiProvider: AccountValidator get() = urlBuilder
/**
 * The movie repository's account store is its apiClient.
 */
private val MovieRepository.accountStore: ChannelSyncRepository get() = apiClient
/**
 * The series repository's account store is its apiService.
 */
private val SeriesRepository.accountStore: ChannelSyncRepository get() = apiService

/** The account named by [accountId] (null: the active one). */
private suspend fun ChannelSyncRepository.findAccount(accountId: Long?): AccountEntity? = loadPreferred(accountId)

/** The request builder takes the account's user name as its action and its password as payload (ProviderClient). */
private fun AccountEntity.serverAddress(): String = username ?: ""
/**
 * Both helpers turn null into an empty string, so buildRequest always gets non-null arguments.
 */
private fun AccountEntity.userName(): String = password ?: ""

/**
 * Casts between generic maps are unchecked at run time, which this annotation acknowledges.
 */
@Suppress("UNCHECKED_CAST")
private val ApiRequest.parameters: Map<String, String> get() = params as Map<String, String>

/** Catch-up addresses through the view model's IptvRepository (epoch seconds and minutes, as its request takes them). */
private class RepositoryCatchupUrls(private val repository: IptvRepository) : CatchupUrls {
    // Passes the id straight through, and null is passed on as well.
    override suspend fun streamFormats(accountId: Long?): List<String> = repository.getStreamFormats(accountId)

    // Converts milliseconds before the call. A start of 1_700_000_000_000 becomes 1_700_000_000
    // seconds. A duration of 5_400_000 becomes 90 minutes, 150_000 is truncated to 2, and 30_000
    // or 0 is raised to 1.
    override suspend fun catchupUrl(streamId: Int, start: Long, duration: Long, container: String, accountId: Long?, allowFallback: Boolean): String? =
        repository.fetchStreamUrl(streamId, start / 1000L, (duration / 60_000L).coerceAtLeast(1L).toInt(), container, accountId, allowFallback)
}

// Case 5: the ExoPlayer replay view model; its programme is its tracker's, its account the active one.
private val ProgramCatchupViewModel.catchupRepository: CatchupUrls get() = RepositoryCatchupUrls(session)
/**
 * A null id is passed to both the format and URL calls.
 */
private val ProgramCatchupViewModel.channelId: Long? get() = null
/**
 * Without a tracked source, start and duration are 0. A duration of 0 still asks for one minute
 * after the conversion above.
 */
private val ProgramCatchupViewModel.programStart: Long get() = progressTracker.source.value?.start ?: 0L
private val ProgramCatchupViewModel.programDuration: Long get() = progressTracker.source.value?.duration ?: 0L

/** Plays [url] (of [mimeType], titled [title]) from [position] ms; nothing without a player. */
private fun androidx.media3.exoplayer.ExoPlayer?.play(
    url: String, title: String, subtitleUrl: String?, live: Boolean, position: Long, mimeType: String, headers: Any?, extra: Any?,
) {
    // A null player does nothing and does not raise an error.
    val player = this ?: return
    val item = androidx.media3.common.MediaItem.Builder().setUri(url).setMimeType(mimeType)
        .setMediaMetadata(androidx.media3.common.MediaMetadata.Builder().setTitle(title).build()).build()
    // A negative start position is clamped to 0. The item must be set before prepare, and play
    // comes last.
    player.setMediaItem(item, position.coerceAtLeast(0L))
    player.prepare()
    player.play()
}

// Case 4: the MPV view model; its programme is its ticker's, and it plays through its own load.
private val ChannelCatchupViewModel.programStart: Long get() = positionTicker.source.value?.start ?: 0L
/**
 * Falls back to 0 when the ticker has no source, just like the start.
 */
private val ChannelCatchupViewModel.programDuration: Long get() = positionTicker.source.value?.duration ?: 0L
/**
 * Creates a new adapter on each access. The adapter passes only the URL, title and position to
 * load, so the MIME type and the remaining arguments go unused.
 */
private val ChannelCatchupViewModel.player: CatchupPlayer
    get() = object : CatchupPlayer {
        // The other arguments have no place in load's three-parameter call.
        override fun play(url: String, title: String, subtitleUrl: String?, live: Boolean, position: Long, mimeType: String, headers: Any?, extra: Any?) =
            load(url, title, position)
    }

/** Case 4's catch-up addresses: the MPV view model's IptvRepository (the first commit's native address builder). */
private val ChannelCatchupViewModel.catchupRepository: CatchupUrls get() = RepositoryCatchupUrls(replays)
/**
 * A null id is passed to the format and URL calls, as in case 5.
 */
private val ChannelCatchupViewModel.channelId: Long? get() = null

