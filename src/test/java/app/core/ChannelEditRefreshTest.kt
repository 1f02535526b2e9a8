/*
 * Runs the catalogue refresh twice against the same one-channel M3U body, with a channel edit
 * between the two runs, and then checks the channels table directly with SQL. The database is
 * built first and bound into AppComponent, so PlaylistSync and ContentEditSync taken from the
 * component both work on it. The feature flag is switched on only just before the edit.
 */
package app.core

import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/**
 * A channel renamed through ContentEditSync keeps its name and logo when the account's catalogue refresh
 * (PlaylistSync.refreshIfStale as the app component builds it, the M3U list served again by a local host) rewrites
 * the account's channels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChannelEditRefreshTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
    private val component = AppComponent(context).apply { bind(IPTVDatabase::class.java) { db } }

    @After fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test fun aRenamedChannelKeepsItsNameAndLogoAfterARefresh() = runBlocking {
        // Two identical bodies are queued, one for each refresh call below, since each request to
        // the server takes one queued response.
        repeat(2) { server.enqueue(MockResponse().setBody("#EXTM3U\nhttp://127.0.0.1/live/user/pass/101.m3u8\n")) }
        ShadowStatFs.registerStats(context.cacheDir, 100_000, 100_000, 100_000)
        // WorkManager is initialised only when getInstance fails, so an instance that already
        // exists is left as it is.
        runCatching { WorkManager.getInstance(context) }.onFailure { WorkManager.initialize(context, Configuration.Builder().build()) }
        val sync = component.get(PlaylistSync::class.java)
        val account = AccountEntity.Factory.createM3u("List", server.url("/list.m3u").toString(), null).withId(9L)
        // The !! and getOrThrow together make either a null result or a failed refresh fail the
        // test at this point.
        sync.refreshIfStale(account, true)!!.getOrThrow()
        // single() requires that the list produced exactly one channel. Its streamId is the value
        // editChannel takes.
        val streamId = db.readRows("SELECT streamId FROM channels WHERE accountId = ?", 9L) { it.getLong(0).toInt() }.single()
        component.get(FeatureFlags::class.java).flags.value = true
        component.get(ContentEditSync::class.java).editChannel(streamId, 9L, "My News", "https://logos.test/news.png")

        sync.refreshIfStale(account, true)!!.getOrThrow()
        // COALESCE turns a null icon into 'none', so a logo lost in the refresh fails the
        // comparison with a readable value.
        assertEquals("My News" to "https://logos.test/news.png",
            db.readRows("SELECT name, COALESCE(streamIcon, 'none') FROM channels WHERE accountId = ?", 9L) { it.getText(0) to it.getText(1) }.single())
    }
}
