package app.core

import android.content.Context
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The favourites' order: live favourites put in the user's order through FavoritesSync2 (joined by
 * AppComponent on an in-memory IPTVDatabase) are listed by ChannelRepository3 in that order, a channel starred
 * afterwards goes in front; with the favourites feature off the order is left as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesOrderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private lateinit var channels: ChannelRepository3
    private lateinit var favorites: FavoritesSync2

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        val accountId = component.activeAccount()
        for ((streamId, name) in listOf(101 to "BBC One", 102 to "CNN", 103 to "Arte", 104 to "TV5")) {
            db.writeRow("INSERT INTO channels (accountId, streamId, name, normalizedName, categoryId) VALUES (?, ?, ?, ?, ?)",
                accountId, streamId, name, name.lowercase(), "1")
        }
        channels = component.get(ChannelRepository3::class.java)
        favorites = component.get(FavoritesSync2::class.java)
        component.get(FeatureFlags::class.java).flags.value = true
        for (id in listOf(101, 102, 103)) favorites.toggleFavorite("LIVE", id, null)
    }

    @After
    fun tearDown() = db.close()

    private suspend fun favouriteNames() = channels.favorites().first().map { it.name }

    /** The list as the user arranged it: stream ids top to bottom. */
    private suspend fun arrange(vararg ids: Int) =
        favorites.uploadFavoritesAt("LIVE", ArrayList(ids.mapIndexed { i, id -> FavoriteEntry(id, i) }))

    @Test
    fun favouritesKeepTheUsersOrderAndANewStarGoesFirst() = runBlocking {
        assertEquals(listOf("Arte", "CNN", "BBC One"), favouriteNames())
        arrange(102, 101, 103)
        assertEquals(listOf("CNN", "BBC One", "Arte"), favouriteNames())
        favorites.toggleFavorite("LIVE", 104, null)
        assertEquals(listOf("TV5", "CNN", "BBC One", "Arte"), favouriteNames())
    }

    @Test
    fun withTheFeatureOffTheOrderIsLeftAsItWas() = runBlocking {
        component.get(FeatureFlags::class.java).flags.value = false
        arrange(101, 102)
        component.get(FeatureFlags::class.java).flags.value = true
        assertEquals(listOf("Arte", "CNN", "BBC One"), favouriteNames())
    }
}
