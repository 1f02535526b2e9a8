/*
 * setUp saves two Xtream accounts through ChannelSyncRepository and makes the first one active. It
 * inserts three channels for the active account and one for the other account, which reuses stream
 * id 101. Tests star channels through FavoritesSync2 and read favourites and recent plays back
 * through ChannelRepository3, taking the first emission of each flow. Starring only takes effect
 * once a test switches FeatureFlags on.
 */
package app.core

import android.content.Context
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
 * Favourites and recent channels in live TV, joined through AppComponent on IPTVDatabase (in memory): a
 * channel starred and unstarred with FavoritesSync2 shows in ChannelRepository3's favourites, newest first; the
 * channels played last come back latest first, each once, for the active account only; without the feature or an
 * active account the star does nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveFavoritesRecentTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private lateinit var channels: ChannelRepository3
    private lateinit var favorites: FavoritesSync2
    private var active = 0L
    private var other = 0L

    /**
     * The two accounts differ only by name, and saveItem returns the id each one is stored under.
     */
    private fun account(name: String) = AccountEntity(0L, 1L, AccountType.XTREAM, name, "http", "127.0.0.1", 8080, null,
        "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
        null, null, null, null, null, null, 0L)

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        val accounts = component.get(ChannelSyncRepository::class.java)
        active = accounts.saveItem(account("Panel"))
        other = accounts.saveItem(account("Other panel"))
        component.get(PreferenceStore::class.java).setActiveAccountId(active)
        // The other account's channel reuses stream id 101, so the results show whether lookups
        // stay within one account.
        for ((accountId, streamId, name) in listOf(kotlin.Triple(active, 101, "BBC One"), kotlin.Triple(active, 102, "CNN"),
                kotlin.Triple(active, 103, "Arte"), kotlin.Triple(other, 101, "Other One"))) {
            db.writeRow("INSERT INTO channels (accountId, streamId, name, normalizedName, categoryId) VALUES (?, ?, ?, ?, ?)",
                accountId, streamId, name, name.lowercase(), "1")
        }
        channels = component.get(ChannelRepository3::class.java)
        favorites = component.get(FavoritesSync2::class.java)
    }

    @After
    fun tearDown() = db.close()

    private suspend fun favouriteNames() = channels.favorites().first().map { it.name }

    @Test
    fun starredChannelsAreListedNewestFirstAndUnstarred() = runBlocking {
        // Without this flag, starring is ignored, as the next test shows.
        component.get(FeatureFlags::class.java).flags.value = true
        favorites.toggleFavorite("LIVE", 102, null)
        favorites.toggleFavorite("LIVE", 103, null)
        favorites.toggleFavorite("LIVE", 101, null)
        // The channels were starred as 102, 103, 101, so newest first reads BBC One, Arte, CNN.
        assertEquals(listOf("BBC One", "Arte", "CNN"), favouriteNames())
        // favoriteIds is a set, so this checks membership, not order.
        assertEquals(setOf(101, 102, 103), channels.favoriteIds(active).first())
        // A second toggle on 103 unstars it.
        favorites.toggleFavorite("LIVE", 103, null)
        assertEquals(listOf("BBC One", "CNN"), favouriteNames())
    }

    @Test
    fun withoutTheFeatureOrAnActiveAccountTheStarDoesNothing() = runBlocking {
        favorites.toggleFavorite("LIVE", 102, null)
        assertTrue(favouriteNames().isEmpty())
        component.get(FeatureFlags::class.java).flags.value = true
        // With no active account the toggle is ignored. The account is then restored, so the list
        // below reads the active account again and finds nothing stored.
        component.get(PreferenceStore::class.java).setActiveAccountId(null)
        favorites.toggleFavorite("LIVE", 102, null)
        component.get(PreferenceStore::class.java).setActiveAccountId(active)
        assertTrue(favouriteNames().isEmpty())
    }

    @Test
    fun channelsPlayedLastComeBackLatestFirstEachOnce() = runBlocking {
        channels.markWatched(103, active)
        // The sleeps give each play a later clock reading, so the latest-first order is decided by
        // time.
        Thread.sleep(5)
        channels.markWatched(101, active)
        Thread.sleep(5)
        channels.markWatched(103, active)
        Thread.sleep(5)
        channels.markWatched(101, other)
        // Arte was played last among the active account's channels and is listed once despite two
        // plays. The other account's play of 101 is left out.
        assertEquals(listOf("Arte", "BBC One"), channels.recentlyWatched().first().map { it.name })
        assertEquals("Arte", channels.lastWatched().first()?.name)

        // Switching the active account shows only that account's plays.
        component.get(PreferenceStore::class.java).setActiveAccountId(other)
        assertEquals(listOf("Other One"), channels.recentlyWatched().first().map { it.name })
    }
}
