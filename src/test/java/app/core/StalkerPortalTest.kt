package app.core

import android.content.Context
import android.util.Base64
import androidx.room.Room
import androidx.room.util.performSuspending
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.getOrThrow
import okhttp3.Dns
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A Stalker portal account, against a portal on 127.0.0.1: the portal client of the account
 * (AccountValidator.cacheFor) sends each request with the parameters the native request builder
 * gives. The builder's library is absent here; the test's shadow answers in its reply format with
 * the test's own parameters (the request kind, MAC and token it was given), so the program's own
 * path runs: the device profile, a channel's guide read page by page to find the programme at a
 * time, and the short guide stored into IPTVDatabase under the account's Stalker guide keys. A
 * refused token and a missing builder end in the repository's own error paths. The app's catalogue refresh brings
 * the account's categories and channels in from the portal the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class StalkerPortalTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val now = System.currentTimeMillis() / 1000L
    private lateinit var portal: MockWebServer
    private lateinit var db: IPTVDatabase
    private lateinit var validator: AccountValidator
    private lateinit var repository: StalkerRepository

    /** The test's request builder: kind, MAC and token go out as parameters, with the request's fields. */
    private val testBuilder: (List<String?>) -> Map<String, String> = { f ->
        val params = linkedMapOf("0" to "portal", "kind" to f[0]!!, "mac" to f[1]!!, "token" to f[2]!!)
        f.drop(3).forEachIndexed { i, extra -> params["f$i"] = extra ?: "" }
        params
    }

    private fun js(body: String) = MockResponse().addHeader("Content-Type", "application/json").setBody("{\"js\":$body}")

    private fun b64(text: String) = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    private fun programme(id: String, start: Long, stop: Long) =
        "{\"id\":\"$id\",\"channel_id\":\"101\",\"title\":\"${b64("Show $id")}\",\"start_timestamp\":$start,\"stop_timestamp\":$stop,\"has_archive\":1}"

    private fun channel(id: Int, name: String) =
        "{\"id\":\"$id\",\"number\":\"${id - 100}\",\"name\":\"$name\",\"tv_genre_id\":\"30\",\"cmd\":\"ffrt http://127.0.0.1/ch/$id\",\"tv_archive\":1}"

    @Before
    fun setUp() {
        ShadowNativeBridge.builder = testBuilder
        ShadowNativeBridge.requests.clear()
        portal = MockWebServer()
        portal.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (url.queryParameter("token") != "session-1") return MockResponse().setResponseCode(401)
                return when (url.queryParameter("kind")) {
                    "2" -> js("{\"id\":\"77\",\"status\":0}")
                    "11" -> if (url.queryParameter("f0") == "1") {
                        js("{\"data\":{\"101\":[{\"id\":\"e1\",\"name\":\"Morning news\",\"descr\":\"Headlines\",\"start_timestamp\":${now - 600},\"stop_timestamp\":${now + 1200}}," +
                            "{\"id\":\"e2\",\"name\":\"\",\"start_timestamp\":${now + 1200},\"stop_timestamp\":${now + 1800}}]," +
                            "\"radio\":[{\"id\":\"r1\",\"name\":\"Not a channel id\",\"start_timestamp\":$now,\"stop_timestamp\":${now + 60}}]}}")
                    } else {
                        val page = url.queryParameter("f2")!!.toInt()
                        val start = now - 3 * 3600 + (page - 1) * 3600L
                        js("{\"total_items\":25,\"max_page_items\":10,\"data\":[${programme("p$page", start, start + 3600)}]}")
                    }
                    "3", "4", "5" -> js("[{\"id\":\"${url.queryParameter("kind")}0\",\"title\":\"Genre ${url.queryParameter("kind")}\"}]")
                    "6" -> js(if (url.queryParameter("f0") == "1") "{\"total_items\":4,\"max_page_items\":2,\"data\":[${channel(101, "BBC One")},${channel(102, "CNN")}]}"
                        else "{\"total_items\":4,\"max_page_items\":2,\"data\":[${channel(103, "Arte")},${channel(104, "TV5")}]}")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        portal.start()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        validator = AccountValidator(context, HttpHolder("TitanTest/1.0", Dns.SYSTEM), ChannelSyncRepository(db, PreferenceStore(context)))
        repository = StalkerRepository(context, validator, StreamUrlResolver(Dns.SYSTEM, context), db, ChannelDao(db),
            CategoryRepository(db), MovieDao(db), RecordDao(db), RemoteChannelApi(db),
            SettingsRepository(context, PreferenceStore(context), FeatureFlags()), IoDispatcher)
    }

    @After
    fun tearDown() {
        ShadowNativeBridge.builder = null
        db.close()
        portal.shutdown()
    }

    private fun account(token: String) = AccountEntity(5L, 1L, AccountType.STALKER, "Portal", null, null, 0, null, null, null,
        null, null, portal.url("/stalker_portal/c/").toString(), null, "00:1A:79:00:00:01", "SN1", null, null, null, null, null,
        token, null, 1, "Active", null, false, null, null, null, emptyList(), "UTC", null, 0L)

    private suspend fun guide(channelKey: String): List<EpgEvent> = performSuspending(db, true, false) {
        @Suppress("UNCHECKED_CAST")
        EpgByChannelQuery(0L, Long.MAX_VALUE, channelKey).invoke(it) as List<EpgEvent>
    }

    @Test
    fun profilePagedGuideAndShortGuideFromThePortal() = runBlocking {
        val account = account("session-1")
        assertEquals("77", validator.fetchInfo(account)!!.id)
        assertEquals(listOf("2", "00:1A:79:00:00:01", "session-1"), ShadowNativeBridge.requests.last())
        assertEquals("/stalker_portal/c/portal.php", portal.takeRequest().requestUrl!!.encodedPath)

        // 25 programmes at 10 a page: page 1 is read first, then pages 2 and 3 together; the
        // programme playing 30 minutes ago is the one of page 3.
        val found = repository.fetchEpgWindow(account, 101, now - 1800)!!
        assertEquals("p3", found.first)
        assertEquals(now - 3600, found.second)

        // A stale programme of the account goes, another account's stays.
        RemoteChannelApi(db).saveBatch(listOf(
            EpgEvent("old", StalkerEpgKeys.channelTvgId(101, 5L), "Old", null, 0L, 1L),
            EpgEvent("other", StalkerEpgKeys.channelTvgId(101, 6L), "Other account", null, 0L, 1L)))
        assertTrue(repository.refreshEpgCache(validator.cacheFor(account), account.apiPath, 5L))
        val stored = guide(StalkerEpgKeys.channelTvgId(101, 5L))
        assertEquals(listOf("101_e1"), stored.map { it.eventId })   // the untitled programme is skipped
        assertEquals("Morning news", stored[0].title)
        assertEquals((now - 600) * 1000L, stored[0].startTimestamp)
        assertEquals(1, guide(StalkerEpgKeys.channelTvgId(101, 6L)).size)
    }

    /**
     * The app's catalogue refresh step (AppComponent's PlaylistSync.Refresh, which the splash and CatalogSyncWorker run)
     * on a logged-in portal account: its categories and then its channels, page by page, come from its portal with its
     * MAC address and session token; each channel keyed to the account's Stalker guide key, its command kept to play by.
     */
    @Test
    fun catalogueRefreshStoresThePortalsCategoriesAndChannels() = runBlocking {
        val component = AppComponent(RuntimeEnvironment.getApplication()).apply { bind(IPTVDatabase::class.java) { db } }
        val accounts = component.get(ChannelSyncRepository::class.java)
        val id = accounts.saveItem(account("session-1"))
        assertEquals(4, component.get(PlaylistSync.Refresh::class.java).refresh(accounts.getAccount(id)!!).getOrThrow())
        assertTrue(listOf("3", "00:1A:79:00:00:01", "session-1") in ShadowNativeBridge.requests)
        assertTrue(listOf("6", "00:1A:79:00:00:01", "session-1", "2") in ShadowNativeBridge.requests)

        val categories = component.get(CategoryRepository3::class.java)
        assertEquals(listOf("Genre 3"), categories.getCategories(id, "LIVE").map { it.name })
        assertEquals(listOf("Genre 5"), categories.getCategories(id, "SERIES").map { it.name })
        val arte = component.get(ChannelRepository3::class.java).observeChannel(103, id).first()!!
        assertEquals(listOf("Arte", "30", "ffrt http://127.0.0.1/ch/103", StalkerEpgKeys.channelTvgId(103, id)),
            listOf(arte.name, arte.categoryId, arte.directSource, arte.epgChannelId))
        assertEquals(listOf("BBC One", "CNN", "Arte", "TV5"), performSuspending(db, true, false) { c ->
            c.prepare("SELECT name FROM channels WHERE accountId = ? ORDER BY num").use { st -> st.bindLong(1, id); buildList { while (st.step()) add(st.getText(0)) } }
        })
    }

    @Test
    fun refusedTokenEndsInTheRepositoryErrorPaths() = runBlocking {
        val account = account("expired")
        assertNull(repository.fetchEpgWindow(account, 101, now))
        assertFalse(repository.refreshEpgCache(validator.cacheFor(account), account.apiPath, 5L))
        assertTrue(guide(StalkerEpgKeys.channelTvgId(101, 5L)).isEmpty())
        assertTrue(StalkerRepository.fetchPages(validator.cacheFor(account), account.apiPath, "101", "2026-01-01", 2..3).isEmpty())
    }

    @Test
    fun withoutTheRequestBuilderNothingIsSent() = runBlocking {
        ShadowNativeBridge.builder = null
        val account = account("session-1")
        assertNull(repository.fetchEpgWindow(account, 101, now))
        assertThrows(IllegalStateException::class.java) {
            runBlocking { repository.refreshEpgCache(validator.cacheFor(account), account.apiPath, 5L) }
        }
        assertEquals(0, portal.requestCount)
    }
}
