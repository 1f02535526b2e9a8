/*
 * Each test stores one Xtream account that points at a local MockWebServer and builds
 * CatalogSyncWorker through AppWorkerFactory, with a FORCE flag in its input. PlaylistSync is
 * wired with liveImport(), which downloads the server's reply to a temp file and imports it into
 * channels. The tests read the outcome from the worker result, the channel count, the request
 * count, the last-sync key and content staleness. The final test installs a WorkManagerImpl
 * delegate with direct executors to inspect the unique work CatalogAutoSync enqueues. Shared state
 * such as the DataStore keys and ForegroundTracker.activeCount is reset by each test where it
 * matters.
 */
package com.velrator.iptvtitan.worker

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.schedulers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.core.AccountEntity
import app.core.AccountType
import app.core.AppComponent
import app.core.AppWorkerFactory
import app.core.CategoryRepository3
import app.core.CatalogAutoSync
import app.core.ChannelStreamingParser
import app.core.ChannelSyncRepository
import app.core.ForegroundTracker
import app.core.JsonBatchReader
import app.core.PlaylistSync
import app.core.PreferenceStore
import app.core.StateHolder
import app.core.SyncPreferenceStore
import app.core.TableInsertAdapter
import app.core.dataStore
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The catalogue sync of the stored accounts by CatalogSyncWorker (made by the app's worker factory) and
 * the auto-sync schedule that CatalogAutoSync puts into WorkManager. The panel's catalogue request is built by
 * the native request builder (absent here), so the refresh step fetches the live-stream answer of the local
 * panel itself and hands the file to the program's streaming import (JsonBatchReader, ChannelStreamingParser,
 * the channels' insert adapter); the worker the app component builds, with the app's own step (the category sync),
 * ends before any request and is retried.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogSyncWorkerTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own in-memory database and
     * server. The DataStore behind settings is reached through the application context.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
    private val server = MockWebServer()
    private val settings = SyncPreferenceStore(context)

    @Before
    fun start() = server.start()

    @After
    fun tearDown() {
        // Clearing the delegate stops the WorkManager installed by testWorkManager from being
        // returned in later tests.
        WorkManagerImpl.setDelegate(null)
        server.shutdown()
        database.close()
    }

    /**
     * The progress and foreground updaters throw, so any such call from the worker fails the run
     * instead of passing silently.
     */
    private fun parameters(input: Data) = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(),
        0, 0, Executors.newSingleThreadExecutor(), Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
        AppWorkerFactory(emptyMap()), ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })

    private suspend fun storeXtreamAccount(): Long {
        val prefs = PreferenceStore(context)
        prefs.setActiveProfileId(1L)
        val accounts = ChannelSyncRepository(database, prefs)
        return accounts.resolveItem(AccountEntity(0L, 1L, AccountType.XTREAM, "Home panel", "http", "127.0.0.1", server.port,
            null, "viewer", "secret", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null,
            false, null, null, 1, emptyList(), null, null, 0L))
    }

    /** The refresh step of the test's wiring: the panel's live streams, imported in batches into the channels table. */
    private fun liveImport() = PlaylistSync.Refresh { account ->
        runCatching {
            // The account id is in the URL, so the recorded path shows which account was
            // refreshed.
            val url = server.url("/live?account=${account.id}")
            val file = File.createTempFile("live", ".json", context.cacheDir)
            // use closes the response once its bytes are written, and JsonBatchReader then reads
            // the file, not the network.
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { file.writeBytes(it.body.bytes()) }
            // coroutineScope hands read() a scope and returns only after every child started in it
            // has finished.
            coroutineScope {
                // Each batch is written on its own connection through TableInsertAdapter(7).
                // runCatching turns any failure, such as the object body in
                // refreshFailureIsRetried, into a failed Result for PlaylistSync.
                JsonBatchReader(ChannelStreamingParser.INSTANCE, { batch ->
                    performSuspending(database, false, true) { c -> TableInsertAdapter(7).insert(c, batch) }
                }, file, account.id, null).read(this)
            }
        }
    }

    /**
     * The factory finds the Assisted builder by class name, so the worker gets this test's sync
     * and settings and a new StateHolder.
     */
    private fun worker(sync: PlaylistSync, force: Boolean): CatalogSyncWorker {
        val factory = AppWorkerFactory(mapOf(CatalogSyncWorker::class.java.name to Provider {
            AppWorkerFactory.Assisted { ctx, params -> CatalogSyncWorker(ctx, params, sync, settings, StateHolder()) }
        }))
        val input = Data.Builder().putBoolean("FORCE", force).build()
        return factory.createWorker(context, CatalogSyncWorker::class.java.name, parameters(input)) as CatalogSyncWorker
    }

    /**
     * COUNT(*) always returns one row, so step() and getLong(0) read the count even when it is
     * zero.
     */
    private suspend fun channelCount(accountId: Long): Long = performSuspending(database, true, false) { c ->
        c.prepare("SELECT COUNT(*) FROM channels WHERE accountId = ?").use { it.bindLong(1, accountId); it.step(); it.getLong(0) }
    }

    @Test
    fun forcedRunImportsTheStoredAccountsLiveCatalogue() = runBlocking {
        // A non-zero interval turns auto-sync on.
        settings.setAutoSyncIntervalHours(6L)
        val accountId = storeXtreamAccount()
        // Three streams are served, which gives the count of 3 checked below.
        server.enqueue(MockResponse().setBody("""[{"stream_id":101,"name":"BBC One","category_id":"10","epg_channel_id":"bbc1"},
            {"stream_id":102,"name":"CNN","category_id":"11"},{"stream_id":103,"name":"Arte","category_id":"10"}]"""))
        val sync = PlaylistSync(ChannelSyncRepository(database, PreferenceStore(context)), settings, liveImport())
        // Removing the last sync time means the positive stamp checked after the run must come
        // from this run.
        settings.context.dataStore.edit { it.remove(settings.lastSyncKey) }

        // Every account was refreshed: the run succeeds and records the time of the catalogue sync.
        assertEquals(ListenableWorker.Result.success(), worker(sync, force = true).doWork())
        assertTrue((settings.context.dataStore.data.first()[settings.lastSyncKey] ?: 0L) > 0L)
        assertEquals(3L, channelCount(accountId))
        assertEquals("/live?account=$accountId", server.takeRequest().path)
        assertFalse(settings.isContentCacheStale(accountId))

        // Unforced, an account refreshed within the day is left alone: no second request to the panel.
        worker(sync, force = false).doWork()
        // Only one reply was ever queued, and the count stays 1 because the unforced run makes no
        // request.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun autoSyncOffRunsNothingUnlessForced() = runBlocking {
        // An interval of zero turns auto-sync off. The unforced run still reports success without
        // contacting the panel.
        settings.setAutoSyncIntervalHours(0L)
        storeXtreamAccount()
        val sync = PlaylistSync(ChannelSyncRepository(database, PreferenceStore(context)), settings, liveImport())
        assertEquals(ListenableWorker.Result.success(), worker(sync, force = false).doWork())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun whileTheAppIsInTheForegroundTheSyncWaits() = runBlocking {
        settings.setAutoSyncIntervalHours(6L)
        storeXtreamAccount()
        val sync = PlaylistSync(ChannelSyncRepository(database, PreferenceStore(context)), settings, liveImport())
        // A positive count marks the app as in the foreground, and even a forced run returns
        // retry. finally restores the shared counter for other tests.
        ForegroundTracker.activeCount.incrementAndGet()
        try {
            assertEquals(ListenableWorker.Result.retry(), worker(sync, force = true).doWork())
        } finally {
            ForegroundTracker.activeCount.decrementAndGet()
        }
        assertEquals(0, server.requestCount)
    }

    @Test
    fun refreshFailureIsRetried() = runBlocking {
        settings.setAutoSyncIntervalHours(6L)
        val accountId = storeXtreamAccount()
        // Removing the account's content timestamp makes its content stale before the run.
        settings.context.dataStore.edit { it.remove(SyncPreferenceStore.lastContentUpdateTimestampKey(accountId)) }
        // The body is an object, not a stream array. The import fails, the run is retried, and no
        // channels or fresh timestamp are written.
        server.enqueue(MockResponse().setBody("{\"user_info\":{}}"))
        val sync = PlaylistSync(ChannelSyncRepository(database, PreferenceStore(context)), settings, liveImport())
        assertEquals(ListenableWorker.Result.retry(), worker(sync, force = true).doWork())
        assertEquals(0L, channelCount(accountId))
        assertTrue(settings.isContentCacheStale(accountId))
    }

    @Test
    fun theAppComponentsWorkerRunsTheCategorySyncWhoseNativeRequestBuilderIsAbsent() = runBlocking {
        settings.setAutoSyncIntervalHours(6L)
        val accountId = storeXtreamAccount()
        settings.context.dataStore.edit { it.remove(SyncPreferenceStore.lastContentUpdateTimestampKey(accountId)) }
        // The component's IPTVDatabase binding is pointed at this test's in-memory database.
        val component = AppComponent(RuntimeEnvironment.getApplication()).apply { bind(IPTVDatabase::class.java) { database } }
        val name = CatalogSyncWorker::class.java.name
        // The provider asks the component for the worker, so the app's own wiring decides its
        // steps.
        val factory = AppWorkerFactory(mapOf(name to Provider { component.worker(name) }))
        val worker = factory.createWorker(context, name, parameters(Data.Builder().putBoolean("FORCE", true).build()))
        // The app's step fails before any request (no native builder here): the run is retried, the content stays stale.
        assertEquals(ListenableWorker.Result.retry(), worker!!.let { (it as CatalogSyncWorker).doWork() })
        assertEquals(0, server.requestCount)
        // The category sync stored nothing for the account's LIVE categories.
        assertTrue(component.get(CategoryRepository3::class.java).getCategories(accountId, "LIVE").isEmpty())
        assertTrue(settings.isContentCacheStale(accountId))
    }

    private fun testWorkManager(): WorkManager {
        // Running each task at once on the calling thread makes enqueued work visible as soon as
        // runAutoSync returns.
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        val tasks = WorkManagerTaskExecutor(config.taskExecutor)
        val workDb = WorkDatabase.create(context, tasks.serialTaskExecutor, config.clock, true)
        // With the delegate set, WorkManager.getInstance returns this instance instead of
        // initialising the default one.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, tasks, workDb, schedulersCreator = schedulers()))
        return WorkManager.getInstance(context)
    }

    @Test
    fun autoSyncSchedulesThePeriodicSyncAndACatchUp() = runBlocking {
        val workManager = testWorkManager()
        val autoSync = CatalogAutoSync(workManager, settings)
        settings.context.dataStore.edit { it.remove(settings.lastSyncKey) }
        settings.setAutoSyncIntervalHours(6L)

        autoSync.runAutoSync()
        // single() also checks that exactly one unique periodic work exists.
        val periodic = workManager.getWorkInfosForUniqueWork("CatalogAutoSyncUniqueWork").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, periodic.state)
        assertTrue("CatalogSyncWorker" in periodic.tags)
        // Six hours is 21_600_000 ms, used both as the repeat interval and as the initial delay.
        assertEquals(TimeUnit.HOURS.toMillis(6), periodic.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(TimeUnit.HOURS.toMillis(6), periodic.initialDelayMillis)
        // The first run records the baseline the catch-up is measured from.
        assertTrue((settings.context.dataStore.data.first()[settings.lastSyncKey] ?: 0L) > 0L)
        // The baseline was just recorded, so no catch-up is queued on the first run.
        assertTrue(workManager.getWorkInfosForUniqueWork("CatalogAutoSyncCatchUp").get().isEmpty())

        // A last sync older than the interval queues one catch-up run.
        settings.scheduleCatalogSync(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(7))
        autoSync.runAutoSync()
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("CatalogAutoSyncCatchUp").get().single().state)

        // Zero turns auto-sync off: the periodic work is cancelled.
        settings.setAutoSyncIntervalHours(0L)
        autoSync.runAutoSync()
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosForUniqueWork("CatalogAutoSyncUniqueWork").get().single().state)
    }
}
