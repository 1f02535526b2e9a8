/*
 * Builds an in-memory IPTVDatabase with two saved accounts and marks the first active in
 * PreferenceStore. It then inserts five channel rows by SQL and four guide events keyed to those
 * channels. ChannelRepository3 reads the channels through the account repository, and
 * RemoteChannelApi reads the saved events. The tests reduce each search result to names or titles.
 * setUp must run first, because the account ids it gets back key both the channel rows and the
 * events.
 */
package app.core

import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Local search: over a catalogue stored in IPTVDatabase (in memory), the active account's live channels are
 * found by name (ChannelRepository3.search) and its guide's programmes by title (RemoteChannelApi.search); a blank
 * query or a name nobody has finds nothing, and another account's rows stay out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalSearchTest {
    private lateinit var db: IPTVDatabase
    private lateinit var channels: ChannelRepository3
    private lateinit var guide: RemoteChannelApi
    /**
     * Ids handed back by saveItem in setUp; they stay 0 until then and key every channel row and
     * guide event.
     */
    private var active = 0L
    private var other = 0L
    /**
     * Read once so the event times built in setUp and the moment passed to guide.search agree.
     */
    private val now = System.currentTimeMillis()
    private val hour = 3_600_000L

    private fun account(name: String) = AccountEntity(0L, 1L, AccountType.XTREAM, name, "http", "127.0.0.1", 8080, null,
        "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
        null, null, null, null, null, null, 0L)

    @Before
    fun setUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val store = PreferenceStore(context)
        val accounts = ChannelSyncRepository(db, store)
        active = accounts.saveItem(account("Panel"))
        other = accounts.saveItem(account("Other panel"))
        store.setActiveAccountId(active)
        // Four channels belong to the active account and one, BBC Three, to the other, so a bbc
        // search returning three names would show rows crossing accounts.
        for ((accountId, streamId, name) in listOf(kotlin.Triple(active, 101, "BBC One HD"), kotlin.Triple(active, 102, "BBC News"),
                kotlin.Triple(active, 103, "CNN International"), kotlin.Triple(active, 104, "Arte"), kotlin.Triple(other, 201, "BBC Three"))) {
            db.writeRow("INSERT INTO channels (accountId, streamId, name, normalizedName, categoryId, epgChannelId) VALUES (?, ?, ?, ?, ?, ?)",
                accountId, streamId, name, name.lowercase(), "1", EpgMatcher.epgKeyWithIndex(streamId, accountId))
        }
        channels = ChannelRepository3(db, accounts)
        guide = RemoteChannelApi(db)
        // e1 is airing, e2 starts in an hour, e3 ended two hours ago and e4 belongs to the other
        // account; only the first two should match NEWS.
        guide.saveBatch(listOf(
            EpgEvent("e1", EpgMatcher.epgKeyWithIndex(102, active), "World News", "Headlines", now - hour, now + hour),
            EpgEvent("e2", EpgMatcher.epgKeyWithIndex(103, active), "Business news tonight", null, now + hour, now + 2 * hour),
            EpgEvent("e3", EpgMatcher.epgKeyWithIndex(102, active), "Morning News", null, now - 3 * hour, now - 2 * hour),
            EpgEvent("e4", EpgMatcher.epgKeyWithIndex(201, other), "Other News", null, now, now + hour),
        ))
    }

    @After
    fun tearDown() = db.close()

    private fun names(query: String) = runBlocking { channels.search(query, emptyList<Any>(), emptyList<Any>()).first().map { it.name } }

    @Test
    fun channelsAndProgrammesAreFoundByName() = runBlocking {
        // Lowercase bbc still finds both BBC names, expected in alphabetical order.
        assertEquals(listOf("BBC News", "BBC One HD"), names("bbc"))
        assertEquals(listOf("CNN International"), names("International"))
        // Programmes not yet ended whose title holds the text, in start order, of the active account only.
        assertEquals(listOf("World News", "Business news tonight"), guide.search(active, now, "NEWS").map { it.title })
    }

    @Test
    fun blankOrUnknownQueryFindsNothing() = runBlocking {
        assertTrue(names("").isEmpty())
        assertTrue(names("Eurosport").isEmpty())
        assertTrue(guide.search(active, now, "  ").isEmpty())
        assertTrue(guide.search(active, now, "weather").isEmpty())
    }
}
