package com.velrator.iptvtitan.worker

import android.content.Context
import androidx.room.Room
import androidx.datastore.preferences.core.edit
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
import app.core.ChannelRepository
import app.core.ChannelSyncRepository
import app.core.EpgSyncScheduler
import app.core.EpgChannelMapping
import app.core.EpgSourceDao
import app.core.EpgSourceEntity
import app.core.PreferenceStore
import app.core.ShadowNativeBridge
import app.core.StalkerEpgKeys
import app.core.SyncPreferenceStore
import app.core.dataStore
import app.core.readRows
import app.core.writeRow
import com.velrator.iptvtitan.data.IPTVDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/**
 * The scheduled guide sync: EpgSyncWorker, made by the app's worker factory through the app's
 * component, registers a stored Xtream account's own guide (the panel's xmltv.php on 127.0.0.1), downloads
 * each enabled source of the account, imports the programmes of the source's mapped channels into the
 * guide and records when the guide was updated. A failing extra source (HTTP error, broken file) is recorded
 * on that source; a failing provider guide makes WorkManager try again; no account id fails, a disabled
 * account does nothing; an M3U account's guide URL is its own source until the URL is cleared.
 * A Stalker portal account's guide comes from the portal (the test's shadow of the native request builder
 * answers with the test's parameters); the schedule queues one worker run per account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class EpgSyncWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    /**
     * Status answered on /xmltv.php: 200 serves the guide text, and any other value is sent back
     * as a bare response with that code, as aFailingProviderGuideIsRetriedLater does with 500.
     */
    private var providerStatus = 200
    private val hour = 3_600_000L
    /**
     * Start of the next whole hour in milliseconds, so every programme lies after the test starts:
     * at 10:20 UTC the division cuts to 10:00 and adding an hour gives 11:00.
     */
    private val base = System.currentTimeMillis() / hour * hour + hour
    /**
     * XMLTV timestamp format fixed to UTC, so the Z offset always prints +0000 and an 11:00
     * programme prints as ...110000 +0000.
     */
    private val fmt = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Only bbc1.uk and cnn.us get mappings in mappedProviderSource, so the other.fr programme is
     * expected to be left out of the imported guide.
     */
    private val guide = """<?xml version="1.0" encoding="UTF-8"?>
<tv>
  <channel id="bbc1.uk"><display-name>BBC One</display-name></channel>
  <channel id="cnn.us"><display-name>CNN</display-name></channel>
  <programme channel="bbc1.uk" start="${fmt.format(Date(base))}" stop="${fmt.format(Date(base + hour))}"><title>News</title></programme>
  <programme channel="cnn.us" start="${fmt.format(Date(base))}" stop="${fmt.format(Date(base + hour))}"><title>Live</title></programme>
  <programme channel="other.fr" start="${fmt.format(Date(base))}" stop="${fmt.format(Date(base + hour))}"><title>Unmapped</title></programme>
</tv>
"""

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Routes by encoded path. The portal answers 401 unless the query carries
            // token=session-1, and its JSON gives times in seconds (base / 1000). /broken.xml is
            // cut off mid-tag, /xmltv.php follows providerStatus, and every other path, such as
            // /missing.xml or /list.m3u, gets 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/stalker_portal/c/portal.php" -> if (request.requestUrl!!.queryParameter("token") != "session-1") MockResponse().setResponseCode(401)
                    else MockResponse().setBody("{\"js\":{\"data\":{\"101\":[{\"id\":\"e1\",\"name\":\"Morning news\"," +
                        "\"start_timestamp\":${base / 1000},\"stop_timestamp\":${(base + hour) / 1000}}]}}}")
                "/broken.xml" -> MockResponse().setBody("<tv><channel id=")
                "/xmltv.php" -> if (providerStatus == 200) MockResponse().setBody(guide) else MockResponse().setResponseCode(providerStatus)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        // The download needs more than 100 MB free in the cache directory.
        ShadowStatFs.registerStats(context.cacheDir, 100_000, 100_000, 100_000)
        // A new database for each test, closed in tearDown, so no rows carry over between tests.
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = AppComponent(RuntimeEnvironment.getApplication())
        // Binds IPTVDatabase to this test's instance before any component.get call, so the DAOs
        // and repositories the tests fetch share one database with guideRows and status.
        component.bind(IPTVDatabase::class.java) { db }
    }

    @After
    fun tearDown() {
        // Clears the static request builder set by the Stalker test, so other tests run without
        // one.
        ShadowNativeBridge.builder = null
        // Drops the WorkManagerImpl installed by the schedule test, so WorkManager.getInstance
        // does not keep returning it.
        WorkManagerImpl.setDelegate(null)
        db.close()
        server.shutdown()
    }

    private fun worker(input: Data): EpgSyncWorker {
        val name = EpgSyncWorker::class.java.name
        // The factory finds a worker by class name, so this map entry is what turns createWorker's
        // name into component.worker's instance.
        val factory = AppWorkerFactory(mapOf(name to Provider { component.worker(name) }))
        // Input, run attempt 0 and generation 0 are given by hand. The progress and foreground
        // updaters throw, so a worker that calls setProgress or setForeground fails the test.
        val parameters = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            factory, ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
        return factory.createWorker(context, name, parameters) as EpgSyncWorker
    }

    private fun run(accountId: Long?): ListenableWorker.Result = runBlocking {
        // A null id leaves ACCOUNT_ID out of the input entirely. doWork runs outside WorkManager,
        // so retry or failure only comes back as the returned Result.
        worker(Data.Builder().apply { if (accountId != null) putLong("ACCOUNT_ID", accountId) }.build()).doWork()
    }

    /**
     * Saves an active Xtream account under profile 1, pointing at this server with user viewer and
     * password secret, the credentials in the xmltv.php query. The schedule test calls it three
     * times and expects three different ids.
     */
    private fun storeAccount(status: String = "Active"): Long = runBlocking {
        PreferenceStore(context).setActiveProfileId(1L)
        component.get(ChannelSyncRepository::class.java).saveItem(AccountEntity(0L, 1L, AccountType.XTREAM, "Home panel", "http",
            "127.0.0.1", server.port, null, "viewer", "secret", null, null, null, null, null, null, null, null, null, null, null,
            null, null, 1, status, null, false, null, null, 1, emptyList(), null, null, 0L))
    }

    /** The account's own guide source as the worker registers it, with the channels the user mapped to it. */
    private fun mappedProviderSource(accountId: Long): EpgSourceEntity = runBlocking {
        val url = "http://127.0.0.1:${server.port}/xmltv.php?username=viewer&password=secret"
        // Gets the account's provider source for this URL through ChannelRepository, then maps two
        // guide ids onto the account's stream keys 101 and 102.
        val source = component.get(ChannelRepository::class.java).fetchAccount(accountId, url)
        component.get(EpgSourceDao::class.java).insertMappings(listOf(
            EpgChannelMapping(source.id, "bbc1.uk", "_titan_epg_${accountId}_101", true),
            EpgChannelMapping(source.id, "cnn.us", "_titan_epg_${accountId}_102", true)))
        source
    }

    private fun extraSource(accountId: Long, path: String): Long = runBlocking {
        // Adds a second source for the account at the given server path, in pending state. The
        // returned row id is what status() looks up.
        component.get(EpgSourceDao::class.java).insert(EpgSourceEntity(0L, accountId, server.url(path).toString(), true, "ALL",
            0L, "pending", null, 0, 0, null, 0, false, false))
    }

    private fun guideRows(): List<String> = runBlocking {
        // One "channelId|title|start" string per epg row, sorted by channelId so the lists compare
        // in a fixed order.
        db.readRows("SELECT channelId, title, startTimestamp FROM epg ORDER BY channelId") { "${it.getText(0)}|${it.getText(1)}|${it.getLong(2)}" }
    }

    private fun status(sourceId: Long): String = runBlocking {
        // Gives "syncStatus|lastError", where a null error prints as null. single() fails if the
        // id has no row.
        db.readRows("SELECT syncStatus, lastError FROM epg_sources WHERE id = ?", sourceId) { "${it.getText(0)}|${it.getText(1)}" }.single()
    }

    /**
     * Read before and after a run to tell whether the worker recorded a guide update.
     */
    private fun lastUpdate(): Long = runBlocking { SyncPreferenceStore(context).readLastEpgUpdate() }

    @Test
    fun syncImportsTheAccountsProviderGuideForItsMappedChannels() {
        val accountId = storeAccount()
        val source = mappedProviderSource(accountId)
        // The account's live channels: two mapped to the guide, one not.
        runBlocking {
            // Streams 101 to 103 use the same key pattern as the mappings, but only 101 and 102
            // have a mapping, so stream 103 gets no programme.
            for (stream in 101..103) db.writeRow("INSERT INTO channels (accountId, streamId, name, epgChannelId) VALUES (?, ?, ?, ?)",
                accountId, stream, "Channel $stream", "_titan_epg_${accountId}_$stream")
        }
        // Lower bound for the time stamps the worker writes during the run.
        val before = System.currentTimeMillis()

        assertEquals(ListenableWorker.Result.success(), run(accountId))

        // Only the two mapped programmes arrive, both starting at base; other.fr's programme is
        // dropped.
        assertEquals(listOf("_titan_epg_${accountId}_101|News|$base", "_titan_epg_${accountId}_102|Live|$base"), guideRows())
        // The source records the import: its time, and two of its three channels matched.
        val recorded = runBlocking {
            db.readRows("SELECT syncStatus, matchedCount, totalSelected, lastSyncTimestamp FROM epg_sources WHERE id = ?", source.id) {
                "${it.getText(0)}|${it.getLong(1)}|${it.getLong(2)}" to it.getLong(3)
            }.single()
        }
        assertEquals("success|2|3", recorded.first)
        assertTrue(recorded.second >= before)
        // The guide download is the first request the server recorded.
        val request = server.takeRequest()
        assertEquals("/xmltv.php?username=viewer&password=secret", request.path)
        assertTrue(lastUpdate() >= before)
        // The downloaded guide is not left in the cache directory.
        assertTrue(context.cacheDir.listFiles()!!.none { it.name.startsWith("epg_provider_") })
    }

    @Test
    fun anExtraSourcesHttpErrorOrBrokenFileIsRecordedOnThatSourceAndTheSyncGoesOn() {
        val accountId = storeAccount()
        mappedProviderSource(accountId)
        // /missing.xml falls to the dispatcher's 404 branch.
        val extra = extraSource(accountId, "/missing.xml")
        val broken = extraSource(accountId, "/broken.xml")

        assertEquals(ListenableWorker.Result.success(), run(accountId))

        // The 404 from the missing source is stored as the fixed text Download failed.
        assertEquals("error|Download failed", status(extra))
        // A file that is no XMLTV document is rejected with the parser's message and removed.
        assertTrue(status(broken), status(broken).startsWith("error|") && status(broken) != "error|Download failed")
        assertTrue(context.cacheDir.listFiles()!!.none { it.name.startsWith("epg_source_") })
        // No channel rows are inserted here, yet the two mapped provider programmes still arrive,
        // and the failing sources do not stop them.
        assertEquals(2, guideRows().size)
    }

    @Test
    fun aFailingProviderGuideIsRetriedLater() {
        val accountId = storeAccount()
        mappedProviderSource(accountId)
        // Set after the source is registered, so only the worker's download meets the 500.
        providerStatus = 500
        val updated = lastUpdate()

        assertEquals(ListenableWorker.Result.retry(), run(accountId))
        // Nothing is imported from the failed download, and the last-update time stays where it
        // was.
        assertEquals(emptyList<String>(), guideRows())
        assertEquals(updated, lastUpdate())
    }

    @Test
    fun withoutAnAccountIdTheWorkFails() {
        // The input has no ACCOUNT_ID key at all.
        assertEquals(ListenableWorker.Result.failure(), run(null))
    }

    @Test
    fun aDisabledOrUnknownAccountEndsWithNothingDone() {
        val accountId = storeAccount(status = "Disabled")
        val updated = lastUpdate()

        assertEquals(ListenableWorker.Result.success(), run(accountId))
        // accountId + 1 belongs to no stored row, since only one account was saved.
        assertEquals(ListenableWorker.Result.success(), run(accountId + 1))

        // Neither run contacts the server or registers a source for the disabled account.
        assertEquals(0, server.requestCount)
        assertEquals(emptyList<EpgSourceEntity>(), runBlocking { component.get(EpgSourceDao::class.java).getSourcesForAccount(accountId) })
        assertEquals(updated, lastUpdate())
    }

    @Test
    fun theScheduleQueuesOneWorkerRunPerAccountInOrder() {
        // Runs each task on the calling thread, so enqueueing has finished by the time the work
        // infos are read.
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        val tasks = WorkManagerTaskExecutor(config.taskExecutor)
        // The last argument asks WorkManager for an in-memory test database.
        val workDb = WorkDatabase.create(context, tasks.serialTaskExecutor, config.clock, true)
        // Makes WorkManager.getInstance return this instance until tearDown clears it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, tasks, workDb, schedulersCreator = schedulers()))
        val first = storeAccount()
        val fresh = storeAccount()
        val third = storeAccount()
        // The second account's catalogue was refreshed just now, the others' never.
        runBlocking { context.dataStore.edit { it[SyncPreferenceStore.lastContentUpdateTimestampKey(fresh)] = System.currentTimeMillis() } }
        val scheduler = component.get(EpgSyncScheduler::class.java)

        // Asked for the first account, the stale ones are queued with it; the fresh one is left alone.
        assertEquals(listOf(first, third), runBlocking { scheduler.collectAccountIds(first, false) })

        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("EpgSyncUniqueWorkName").get()
        // Pairs each queued request's ACCOUNT_ID input (-1 if missing) with its state.
        val queued = infos.map { workDb.workSpecDao().getWorkSpec(it.id.toString())!!.input.getLong("ACCOUNT_ID", -1L) to it.state }
        // Sorted by id because the info order is not relied on. The second link is BLOCKED behind
        // the ENQUEUED first one, which shows a chain in that order.
        assertEquals(listOf(first to WorkInfo.State.ENQUEUED, third to WorkInfo.State.BLOCKED), queued.sortedBy { it.first })
        assertTrue(infos.all { "EpgSyncWorker" in it.tags })
        // Asked for every account, all are queued, replacing the chain before.
        assertEquals(listOf(first, fresh, third), runBlocking { scheduler.collectAccountIds(first, true) })
        // Cancelled entries of the replaced chain count as finished, so only the three new runs
        // are counted.
        assertEquals(3, WorkManager.getInstance(context).getWorkInfosForUniqueWork("EpgSyncUniqueWorkName").get().count { !it.state.isFinished })
    }

    @Test
    fun aStalkerAccountsGuideComesFromItsPortal() {
        // The test's request builder: kind, MAC and token go out as parameters, with the request's fields.
        ShadowNativeBridge.builder = { f -> mapOf("0" to "portal", "kind" to f[0]!!, "mac" to f[1]!!, "token" to f[2]!!) +
            f.drop(3).mapIndexed { i, extra -> "f$i" to (extra ?: "") } }
        // Saves a Stalker account whose portal URL points at this server's /stalker_portal/c/,
        // with a MAC, serial, the given token and time zone UTC.
        fun portalAccount(token: String): Long = runBlocking {
            component.get(ChannelSyncRepository::class.java).saveItem(AccountEntity(0L, 1L, AccountType.STALKER, "Portal", null, null,
                0, null, null, null, null, null, server.url("/stalker_portal/c/").toString(), null, "00:1A:79:00:00:01", "SN1", null,
                null, null, null, null, token, null, 1, "Active", null, false, null, null, null, emptyList(), "UTC", null, 0L))
        }
        val accountId = portalAccount("session-1")

        assertEquals(ListenableWorker.Result.success(), run(accountId))
        // The portal gives the start as base / 1000 seconds. base is a whole hour, so it divides
        // by 1000 exactly and comes back as base in milliseconds.
        assertEquals(listOf("${StalkerEpgKeys.channelTvgId(101, accountId)}|Morning news|$base"), guideRows())

        // A portal that refuses the session gives no guide: the sync is tried again later.
        assertEquals(ListenableWorker.Result.retry(), run(portalAccount("expired")))
    }

    @Test
    fun anM3uAccountsGuideUrlIsItsSourceUntilTheUrlIsCleared() {
        // Id 0 creates an account; passing the stored id saves over the same account, which the
        // second half relies on.
        fun m3uAccount(id: Long, epgUrl: String?): Long = runBlocking {
            component.get(ChannelSyncRepository::class.java).saveItem(AccountEntity(id, 1L, AccountType.M3U, "Playlist", null, null, 0,
                null, null, null, server.url("/list.m3u").toString(), epgUrl, null, null, null, null, null, null, null, null, null,
                null, null, 1, "Active", null, false, null, null, null, emptyList(), null, null, 0L))
        }
        val guideUrl = server.url("/xmltv.php?username=viewer&password=secret").toString()
        // The URL is padded with spaces, yet the stored source URL is expected without them.
        val accountId = m3uAccount(0L, " $guideUrl ")
        val sources = component.get(EpgSourceDao::class.java)

        assertEquals(ListenableWorker.Result.success(), run(accountId))
        val provider = runBlocking { sources.getSourcesForAccount(accountId) }.single()
        assertTrue(provider.isProvider)
        assertEquals(guideUrl, provider.url)
        assertEquals("/xmltv.php?username=viewer&password=secret", server.takeRequest().path)

        // With its guide URL blanked, the account's own source goes; nothing is downloaded.
        m3uAccount(accountId, "  ")
        assertEquals(ListenableWorker.Result.success(), run(accountId))
        assertEquals(emptyList<EpgSourceEntity>(), runBlocking { sources.getSourcesForAccount(accountId) })
        // Still just the first run's request: the second run fetched nothing, not even /list.m3u.
        assertEquals(1, server.requestCount)
    }
}
