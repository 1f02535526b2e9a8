/*
 * Every test starts from a fresh in-memory Room database and a component built over it by
 * testComponent, and takes IptvRepository from that component so the repository reads the same
 * tables the test writes. Three tests first make an account active with activate, and the tests
 * that check stored data write category and channel rows straight into the tables before calling
 * syncChannelList. Replay lists therefore reflect only what those tables held when the sync ran;
 * the refresh step writes one more row afterwards and checks that refreshChannelList picks it up.
 * Repository calls that fail return a Result, which failureOf unwraps.
 */
package app.core

import android.content.Context
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Catch-up lists: IptvRepository (built by the app's component) turns a stored account's live
 * categories and its channels with an archive into replay categories and channels, finds them by name
 * (full-text, then looser LIKE passes), gives a demo account its fixed replay channels and shows, and
 * answers a failure when no account is active.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReplayListsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private lateinit var repository: IptvRepository

    @Before
    fun setUp() {
        readyWorkManager(context)
        // Room rejects queries on the main thread unless this is allowed, and Robolectric runs the
        // test body on that thread.
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).allowMainThreadQueries().build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        repository = component.get(IptvRepository::class.java)
    }

    @After
    fun tearDown() = db.close()

    private fun account(host: String) = panelAccount(host)

    /**
     * The id returned is the one the component made active; repository calls given null then stand
     * for this account, which the last test shows by failing when none was activated.
     */
    private suspend fun activate(host: String): Long {
        val id = component.activeAccount(account(host))
        return id
    }

    /**
     * Repository methods return Any?; a failure comes back as a Result, and the cast and !! make
     * the test stop at once if a success or another type is returned instead.
     */
    private fun failureOf(result: Any?): Throwable = (result as Result<*>).exceptionOrNull()!!

    @Test
    fun storedArchiveChannelsBecomeReplayListsFoundByName() = runBlocking {
        val id = activate("127.0.0.1")
        CategoryDao(db).insertLive(listOf(CategoryEntry(id, "1", "News"), CategoryEntry(id, "2", "Culture")))
        // Arte (103) is written with tvArchive 0 in category 2, and the two BBC rows with
        // tvArchive 1 in category 1, with 7 and 3 archive days.
        for ((streamId, name, days) in listOf(kotlin.Triple(101, "BBC One HD", 7), kotlin.Triple(102, "BBC News", 3), kotlin.Triple(103, "Arte", 0))) {
            db.writeRow("INSERT INTO channels (accountId, streamId, num, name, streamIcon, categoryId, tvArchive, tvArchiveDuration, normalizedName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                id, streamId, streamId - 100, name, "http://logo/$streamId.png", if (streamId == 103) "2" else "1", if (days > 0) 1 else 0, days, name.lowercase())
        }

        // A successful sync returns Unit and a failed one a Result, so comparing with Unit checks
        // success.
        assertEquals(Unit, repository.syncChannelList(null))

        // Both live categories come back as replay categories in their insertion order, Culture
        // included, although its only channel, Arte, has no archive.
        assertEquals(listOf("News", "Culture"), CategoryDao(db).replayFlow(id).first().map { it.categoryName })
        // Given a null account, the lookup goes by stream id in the active account and yields a
        // ReplayChannel carrying the row's archive days.
        val stored = repository.refreshCatchupLink(101, null) as ReplayChannel
        assertEquals("BBC One HD", stored.name)
        assertEquals(7, stored.replayDurationDays)
        // A channel without an archive is no replay channel.
        assertNull(repository.refreshCatchupLink(103, null))
        assertEquals(setOf("BBC One HD", "BBC News"), repository.searchChannels("BBC").map { it.name }.toSet())
        // "new" matches "News" as the start of a word, so BBC One HD, which matches only "bbc",
        // drops out.
        assertEquals(listOf("BBC News"), repository.searchChannels("bbc new").map { it.name })
        // Under two characters nothing is searched.
        assertTrue(repository.searchChannels("b").isEmpty())
        // Results are grouped by account: one page here, holding both BBC channels.
        val pages = repository.searchChannelPages("bbc")
        assertEquals(listOf(id), pages.map { it.accountId })
        assertEquals(2, pages.single().items.size)

        // A refresh adds what the catalogue gained since, in one transaction, the stored rows kept.
        db.writeRow("INSERT INTO channels (accountId, streamId, name, streamIcon, categoryId, tvArchive, tvArchiveDuration) VALUES (?, ?, ?, ?, ?, ?, ?)",
            id, 104, "Euronews", "", "1", 1, 2)
        assertEquals(Unit, repository.refreshChannelList(id))
        assertEquals(2, (repository.refreshCatchupLink(104, id) as ReplayChannel).replayDurationDays)
        // The row stored before the refresh is still found under its old name.
        assertEquals("BBC One HD", (repository.refreshCatchupLink(101, id) as ReplayChannel).name)
    }

    @Test
    fun aNameEndingInALanguageTagsLettersIsSearchedWhole() = runBlocking {
        val id = activate("127.0.0.1")
        CategoryDao(db).insertLive(listOf(CategoryEntry(id, "1", "News")))
        // Brazil TV shares the letters "Bra" with the query but must not be returned.
        for ((streamId, name) in listOf(201 to "Bravo", 202 to "Brazil TV")) db.writeRow("INSERT INTO channels (accountId, streamId, name, streamIcon, categoryId, tvArchive, tvArchiveDuration, normalizedName) VALUES (?, ?, ?, '', '1', 1, 3, ?)", id, streamId, name, name.lowercase())
        repository.syncChannelList(null)
        assertEquals(listOf("Bravo"), repository.searchChannels("Bravo").map { it.name })
    }

    @Test
    fun demoAccountHasItsFixedReplayChannelAndShows() = runBlocking {
        val id = activate("demo.local")
        // The demo account needs no stored rows: syncing it fills its fixed replay category.
        assertEquals(Unit, repository.syncChannelList(id))
        assertEquals(listOf("Demo Replay"), CategoryDao(db).replayFlow(id).first().map { it.categoryName })
        assertEquals("Demo Replay Channel 1", (repository.refreshCatchupLink(960001, id) as ReplayChannel).name)

        val shows = repository.loadReplayShows(960001, id) as ReplayDetails
        assertEquals(listOf("Demo Replay Show A", "Demo Replay Show B", "Demo Replay Show C"), shows.epgListings!!.map { it.title })
        val now = System.currentTimeMillis() / 1000L
        // Timestamps are in seconds; the one-second allowance covers a second boundary crossed
        // between the repository's clock read and the test's.
        assertTrue(shows.epgListings!!.all { it.stopTimestamp <= now + 1 && it.startTimestamp < it.stopTimestamp })
        // Stream 42 is not one of the demo's channels.
        assertEquals("Demo content not found", failureOf(repository.loadReplayShows(42, id)).message)
        // The demo link ends in .mp4 although "ts" was asked for.
        assertTrue(repository.fetchStreamUrl(960001, now - 3600, 60, "ts", id, false)!!.endsWith(".mp4"))
    }

    @Test
    fun withoutAnActiveAccountThereIsNothingToSync() = runBlocking {
        assertEquals("No active account", failureOf(repository.syncChannelList(null)).message)
        assertEquals("No active account", failureOf(repository.refreshChannelList(null)).message)
        assertEquals("Credentials not found", failureOf(repository.loadReplayShows(101, null)).message)
        // Search answers an empty list rather than a failure, and the format list falls back to ts
        // and m3u8.
        assertTrue(repository.searchChannels("bbc").isEmpty())
        assertEquals(listOf("ts", "m3u8"), repository.getStreamFormats(null))
        assertNull(repository.fetchStreamUrl(101, 0L, 60, "ts", null, true))
    }
}
