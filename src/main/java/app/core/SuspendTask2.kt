/*
 * Holds several suspending task bodies for players, channel sync, login, guide lookup and
 * watch-history sync. The secondary constructor stores a kind, a receiver and targets, and run
 * later reads them to choose one of the two programme loaders. The other methods take all their
 * collaborators as parameters and share no state with the stored fields. A task must be built with
 * kind 3 or 5 before run is called, or run fails.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlin.Unit
import androidx.compose.foundation.MutatePriority as Dispatchers2
import app.core.GenericMutableValue as MutableValue
import app.core.FlagBox as CacheKeys
import app.core.LoginRequest as SearchParams
import app.core.BooleanCallback as ResultCallback

class SuspendTask2() : CollectorTask() {
    /**
     * Stays -1 when only the primary constructor is used, and run rejects any kind other than 3 or
     * 5.
     */
    private var kind = -1
    private var receiver: Any? = null
    private var id = 0L
    /**
     * Only run reads items and flag, and it asserts both non-null, so kinds 3 and 5 need them
     * supplied.
     */
    private var items: app.core.MutableValue? = null
    private var flag: app.core.MutableValue? = null

    /**
     * The form PlayerStateLambda launches once a position is picked: kind 3 loads a PlayerViewModel6's items
     * for [id] into [items] and sets [flag]; kind 5 does the same for a VlcPlayerViewModel2.
     */
    constructor(viewModel: Any?, id: Long, items: app.core.MutableValue?, flag: app.core.MutableValue?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this() {
        this.kind = kind
        this.receiver = viewModel
        this.id = id
        this.items = items
        this.flag = flag
    }

    override suspend fun run() {
        when (kind) {
            // The receiver must match the kind; a mismatched view model fails the cast.
            3 -> loadProgrammesInto(receiver as PlayerViewModel6, id, items!!, flag!!)
            5 -> loadVlcProgrammesInto(receiver as VlcPlayerViewModel2, id, items!!, flag!!)
            else -> throw IllegalStateException("SuspendTask2 kind $kind is not launched")
        }
    }

    /**
     * The tracker only moves from false to true, once a batch holds a channel whose categoryId is
     * "uncategorized". For example, 7,990 buffered plus 20 incoming makes 8,010, which reaches the
     * 8,000 threshold and triggers flushBatch.
     */
    suspend fun flushChannels(tracker: CacheKeys, list: ArrayList<Channel2>, channels: List<Channel2>, sourceId: Long, repository: ChannelRepository3) {
        if (!tracker.value) {
            tracker.value = channels.isNotEmpty() && channels.any { it.category() == "uncategorized" }
        }
        // Each incoming channel is copied under sourceId before it is buffered.
        list.addAll(channels.map { it.copy(id = 0L, playlistId = sourceId) })
        if (list.size >= 8000) {
            StreamSyncJob.flushBatch(list, repository)
        }
    }

    /**
     * Marks the task running, runs the sync lambda, and completes the completion only on normal
     * return. The finally block then closes it and clears isPending, whatever the outcome.
     */
    suspend fun runTracked(scope: CoroutineScope, task: LaunchedTask, source: SearchSource, delegate: SearchDelegate, id: Long) {
        val completion = task.completion
        // Throws if the scope's context carries no Job.
        val job = scope.coroutineContext[kotlinx.coroutines.Job]!!
        // Only a cancellation is handed to the completion; any other failure closes it without a cause.
        var cancellation: CancellationException? = null
        try {
            task.isRunning = true
            task.runner.runScoped(Dispatchers2.Default, SyncSuspendLambda(source, task, delegate, id, job, null, 2))
            completion.complete()
        } catch (e: CancellationException) {
            cancellation = e
            // Rethrown after being recorded, so the finally block passes it to close before it
            // propagates.
            throw e
        } finally {
            task.isRunning = false
            completion.close(cancellation)
            task.isPending = false
        }
    }

    /**
     * markPlaybackStart runs only after syncPages returns; a throw from syncPages skips it.
     */
    suspend fun syncPagesAndMark(syncManager: SyncManager, name: String, value: String, id: Long, viewModel: ChannelViewModel) {
        syncManager.syncPages(id, name, value)
        viewModel.markPlaybackStart()
    }

    suspend fun loadProgrammesInto(viewModel: PlayerViewModel6, id: Long, items: MutableValue<List<Any?>>,
        flag: MutableValue<Boolean>) {
        // Suspends until itemsFor(id) emits. If the flow ends empty, first throws and flag is
        // never set.
        items.setValue(viewModel.repository.itemsFor(id).firstValue())
        flag.setValue(true)
    }

    suspend fun saveName(callback: ResultCallback, settings: SettingsViewModel, id: Long, name: String) {
        val result = runCatching { settings.session.uploadNamedProfile(id, name) }
        // The callback gets true when the upload returns and false when it throws.
        callback(result.isSuccess)
    }

    suspend fun loadVlcProgrammesInto(
        viewModel: VlcPlayerViewModel2,
        id: Long,
        items: MutableValue<List<Any?>>,
        flag: MutableValue<Boolean>,
    ) {
        items.setValue(viewModel.repository.itemsFor(id).firstValue())
        flag.setValue(true)
    }

    /**
     * Returns SearchSuccess(Unit) or a SearchFailure carrying a code and message. Credentials are
     * trimmed before they are sent.
     */
    suspend fun login(repository: SearchRepository, username: String, password: String): Any {
        @Suppress("TooGenericExceptionCaught") return try {
            repository.api.acquire()
            val response = repository.query.authenticate(
                SearchParams(
                    username.trim(), password.trim(),
                ),
            )
            // A 401 or 429 response gets a fixed message. Any other unsuccessful code uses the
            // response message, or "Login failed" when that is null.
            if (!response.raw.isSuccessful) {
                val code = response.raw.code
                return SearchFailure(
                    code, when (code) {
                        401 -> "Invalid username or password"
                        429 -> "Too many requests. Please wait."
                        else -> response.raw.message ?: "Login failed"
                    },
                )
            }
            val body = response.body
            val token = body?.token
            // The identifier check runs before the emptiness check; an empty token that passes it
            // still returns 401 below.
            if (!token.isValidIdentifier) {
                token?.take(50)
                return SearchFailure(4011, "Invalid token from OpenSubtitles. Please check your account on opensubtitles.com")
            }
            val safe = token ?: ""
            if (safe.isEmpty()) return SearchFailure(401, "Invalid credentials")
            // With cacheTtlMillis at 3,600,000, the stored session expires one hour after this
            // login.
            val expiresAt = System.currentTimeMillis() + repository.cacheTtlMillis
            repository.settings.saveSession(expiresAt, username, password, safe)
            // Subscription info is saved only when the body has a user, and a null downloadLimit
            // is stored as 0.
            body?.user?.let { user ->
                repository.settings.saveSubscriptionInfo(user.downloadLimit ?: 0, user.downloadLimit ?: 0, user.level, user.vip ?: false, user.userId)
            }
            // The profile sync runs before success is returned.
            repository.dispatcher.runWith(ProfileSyncFetcher(repository, false, null))
            SearchSuccess(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception thrown inside the try, including one from acquire, becomes a failure
            // with code -1 and does not propagate.
            SearchFailure(-1, e.message ?: "Network error")
        }
    }

    suspend fun emitEpg(
        collector: FlowCollector<List<Any?>>,
        channel: Channel2?,
        viewModel: ChannelViewModel,
    ) {
        // Emits exactly one list per call. A null channel or epgChannelId emits an empty list
        // without a query.
        val epgId = channel?.epgId()
        val now = System.currentTimeMillis()
        if (epgId == null) {
            collector.emit(emptyList())
            return
        }
        // Looks up the guide for this epgId at the current time; a flow that ends without a value
        // yields an empty list.
        val query = CollectionUtils.observeQuery(
            viewModel.epgRepository.dao.db,
            false,
            arrayOf("epg"),
            EpgRequest(epgId, now),
        )
        collector.emit(query.firstValueOrNull() ?: emptyList())
    }

    /**
     * Same steps as emitEpg, using the VLC view model's epgRepository.
     */
    suspend fun emitEpgVlc(
        collector: FlowCollector<List<Any?>>,
        channel: Channel2?,
        viewModel: VlcPlayerViewModel2,
    ) {
        val epgId = channel?.epgId()
        val now = System.currentTimeMillis()
        if (epgId == null) {
            collector.emit(emptyList())
            return
        }
        val query = CollectionUtils.observeQuery(
            viewModel.epgRepository.dao.db,
            false,
            arrayOf("epg"),
            EpgRequest(epgId, now),
        )
        collector.emit(query.firstValueOrNull() ?: emptyList())
    }

    /**
     * Returns early when the sync feature is absent, no profile is stored, sync is unavailable, no
     * progress exists, or no slug is found.
     */
    suspend fun syncWatch(manager: WatchHistoryManager, key: String) {
        val repository = manager.watchRepository
        if (!manager.hasSyncFeature()) {
            return
        }
        @Suppress("TooGenericExceptionCaught") try {
            val profileId = manager.readPreferences() ?: return
            // Progress is read before refresh, so the removal uses the entry as it stood before
            // refreshing.
            val progress = repository.progressFor(profileId, key).firstValueOrNull()
            // Runs even when a later check ends the call, so the local refresh does not depend on
            // sync availability.
            repository.refresh(profileId, key)
            if (!manager.isSyncAvailable() || progress == null) return
            val channelSlug = manager.fetchItem(profileId) ?: return
            @Suppress("TooGenericExceptionCaught") try {
                // Removes the entry remotely under the fetched slug.
                manager.cacheStore.removeWatchProgress(channelSlug, listOf(progress))
            } catch (e: Exception) {
                // The removal failed: store the entry again with a fresh timestamp.
                repository.update(
                    progress.copy(
                        firestoreUpdatedAt = System.currentTimeMillis(),
                        isPendingDelete = false,
                    ),
                )
                e.message
            }
        } catch (e2: Exception) {
            e2.message
        }
    }
}

/** flushChannels' channel fields: its category and a copy for another playlist (account). */
private fun Channel2.category(): String? = categoryId

/**
 * Builds a new Channel2 with playlistId as the first constructor argument and copies the other
 * listed fields.
 */
private fun Channel2.copy(id: Long, playlistId: Long): Channel2 =
    Channel2(playlistId, streamId, num, name, streamType, streamIcon, epgChannelId, originalEpgChannelId, added, categoryId,
        tvArchive, tvArchiveDuration, directSource, normalizedName, sortName, refreshGeneration)

/**
 * Suspends for the first value and throws NoSuchElementException if the flow completes empty.
 */
private suspend fun <T> kotlinx.coroutines.flow.Flow<T>.firstValue(): T = first()

/**
 * Returns null instead of throwing when the flow completes without a value.
 */
private suspend fun <T> kotlinx.coroutines.flow.Flow<T>.firstValueOrNull(): T? = firstOrNull()

/** The channel's guide id. */
private fun Channel2.epgId(): String? = epgChannelId
