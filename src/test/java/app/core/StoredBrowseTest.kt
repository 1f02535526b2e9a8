/*
 * Writes rows into a fresh in-memory IPTVDatabase for each test and checks what the program's
 * queries, repositories, paging source and comparators give back. Rows go in through
 * TableInsertAdapter inside a writing performSuspending block, and reads go through read, which
 * runs a query object's invoke on a connection from performSuspending. Every row and every query
 * uses account 7. The numeric arguments to the adapters, queries and comparators are passed as
 * they stand; only their results are asserted.
 */
package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Live TV, editing and home on stored data: the catalogue, guide, edits, progress and favourites are written through the
 * program's insert adapters and DAOs and read back through its queries on IPTVDatabase (Room's in-memory
 * IPTVDatabase_Impl); a live category is listed by the live list's repository, the other rows are ordered by the
 * lists' own comparators.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoredBrowseTest {
    /**
     * The database is rebuilt before each test, so no rows carry over between tests.
     */
    private lateinit var db: IPTVDatabase
    private val account = 7L

    @Before fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()
    }

    @After fun close() = db.close()

    /**
     * The stream id is also the channel number, the guide id is "epg.<streamId>", which the guide
     * query matches, and the normalized name is the lowercase name.
     */
    private fun channel(streamId: Int, name: String, categoryId: String) =
        Channel2(account, streamId, streamId, name, "live", null, "epg.$streamId", null, null, categoryId, 0, null, null, name.lowercase(), null, 1L)

    /**
     * Every movie from this helper has the same added value 100 and category "10".
     */
    private fun movie(streamId: Int, name: String) =
        Movie(account, streamId, null, name, "movie", "http://127.0.0.1/$streamId.jpg", "7", null, 100L, "10", "mp4", null, null, null, null, false, 1L)

    /**
     * The position is out of 100,000, so 30,000 is 30 % watched; the timestamp orders recency.
     */
    private fun progress(contentId: Int, position: Long, timestamp: Long) =
        WatchProgress(0, account, ContentType.MOVIE, contentId, true, null, null, null, null, null, "mp4", position, 100_000L,
            "Movie $contentId", null, null, timestamp, false, true, null, null)

    /**
     * Lets the tests call the program's own query classes through their invoke on a database
     * connection.
     */
    private suspend fun <T> read(query: (androidx.sqlite.SQLiteConnection) -> T): T = performSuspending(db, true, false, query)

    @Test fun liveCategoryListsItsChannelsWithNowAndNext() = runBlocking {
        // All guide times are offsets from this fixed value, so the window below is deterministic.
        val now = 1_700_000_000L
        performSuspending(db, false, true) { c ->
            TableInsertAdapter(7).insert(c, listOf(channel(101, "ZDF", "news"), channel(102, "arte", "news"), channel(103, "Eurosport", "sport")))
            // Channel 101 gets one event running at now, one that follows it, and one that ended
            // 86,000 before now.
            TableInsertAdapter(17).insert(c, listOf(
                EpgEvent("e1", "epg.101", "heute", null, now - 600, now + 1200),
                EpgEvent("e2", "epg.101", "Wetter", null, now + 1200, now + 1500),
                EpgEvent("e3", "epg.101", "Yesterday", null, now - 90_000, now - 86_000)))
        }
        // the live list's repository, the active account's category in name order (case ignored)
        val store = PreferenceStore(RuntimeEnvironment.getApplication()).apply { setActiveAccountId(account) }
        // Only the "news" channels come back, and "arte" before "ZDF" shows case is ignored, since
        // a plain comparison would put "Z" before "a".
        val news = ChannelRepository3(db, ChannelSyncRepository(db, store)).observeChannels("news", false, SortOrder.NAME_ASC).first()
        assertEquals(listOf("arte", "ZDF"), news.map { it.name })
        @Suppress("UNCHECKED_CAST")
        val guide = read(EpgByChannelQuery(now, now + 6 * 3600, "epg.101")::invoke) as List<EpgEvent>
        assertEquals(listOf("heute", "Wetter"), guide.take(2).map { it.title })
        @Suppress("UNCHECKED_CAST")
        val none = read(EpgByChannelQuery(now, now + 6 * 3600, "epg.102")::invoke) as List<EpgEvent>
        assertTrue(none.isEmpty())
    }

    @Test fun pagingBackFromAnOffsetBelowTheLoadSizeRepeatsNoChannel() = runBlocking {
        // Five channels, C1 to C5, all in "news".
        performSuspending(db, false, true) { c -> TableInsertAdapter(7).insert(c, (1..5).map { channel(100 + it, "C$it", "news") }) }
        val repository = ChannelRepository3(db, ChannelSyncRepository(db, PreferenceStore(RuntimeEnvironment.getApplication())))
        @Suppress("UNCHECKED_CAST")
        val pages = Class.forName("app.core.ChannelRepository3\$ChannelPages").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(repository, account, "news", SortOrder.NAME_ASC) as PagingSource<Int, Channel2>
        // A refresh at offset 1 with load size 2 gives C2 and C3.
        val shown = pages.load(PagingSource.LoadParams.Refresh(1, 2, false)) as PagingSource.LoadResult.Page
        // The prepend from offset 1 asks for 2 but must return only C1, the single channel before
        // the offset, and not C2 again.
        val before = pages.load(PagingSource.LoadParams.Prepend(shown.prevKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("C2", "C3"), shown.data.map { it.name })
        assertEquals(listOf("C1"), before.data.map { it.name })
    }

    @Test fun channelHiddenAndRenamed() = runBlocking {
        performSuspending(db, false, true) { c ->
            TableInsertAdapter(7).insert(c, listOf(channel(101, "BBC One", "uk"), channel(102, "CNN", "us")))
            // Channel 102 is hidden and channel 101 gets a custom name.
            TableInsertAdapter(24).insert(c, HiddenChannelEntity(accountId = account, streamId = 102))
            TableInsertAdapter(9).insert(c, ChannelEditEntity(0L, account, 101, "BBC 1 HD", null, "BBC One", null, 5L))
        }
        // This query answers true for the hidden channel and false for the other one.
        assertEquals(true, read(ContentQuery(account, 102, 10)::invoke))
        assertEquals(false, read(ContentQuery(account, 101, 10)::invoke))
        // This query returns the edit for 101, with both names, and null for 102, which has none.
        val edit = read(ContentQuery(account, 101, 3)::invoke) as ChannelEditEntity
        assertEquals("BBC 1 HD", edit.customName)
        assertEquals("BBC One", edit.originalName)
        assertNull(read(ContentQuery(account, 102, 3)::invoke))
    }

    @Test fun homeRowsFromProgressAndFavourites() = runBlocking {
        performSuspending(db, false, true) { c ->
            TableInsertAdapter(25).insert(c, listOf(movie(1, "Alien"), movie(2, "Brazil"), movie(3, "Heat"), movie(4, "Ran")))
        }
        val progress = ItemDao(db)
        // Four progress rows at 30 %, 60 %, 99 % and 5 %, with timestamps 100, 300, 400 and 500.
        progress.upsert(progress(1, 30_000L, 100L))
        progress.upsert(progress(2, 60_000L, 300L))
        progress.upsert(progress(3, 99_000L, 400L))   // 99 %: finished, not offered again
        progress.upsert(progress(4, 5_000L, 500L))    // barely started
        // Each progress row is paired with its movie, and the comparator orders the pairs.
        val continueRow = progress.continueWatchingMovies(account, 20)
            .map { MovieProgress(read(ContentQuery(account, it.contentId, 12)::invoke) as Movie?, it) }
            .sortedWith(SortComparator(20) as Comparator<MovieProgress>)
        // Heat and Ran are left out, and Brazil, updated at 300, comes before Alien, updated at
        // 100.
        assertEquals(listOf("Brazil", "Alien"), continueRow.map { it.movie!!.name })

        val favourites = LinkDao(db)
        // Favourites are inserted out of position order.
        favourites.insert(FavoriteEntity(accountId = account, contentType = "MOVIE", streamId = 4, position = 1))
        favourites.insert(FavoriteEntity(accountId = account, contentType = "MOVIE", streamId = 3, position = 0))
        val favouriteRow = favourites.fetchFavorites(account, "MOVIE").map { (read(ContentQuery(account, it.streamId, 12)::invoke) as Movie).name }
        // They come back by position: Heat at 0, then Ran at 1.
        assertEquals(listOf("Heat", "Ran"), favouriteRow)
        assertFalse(favourites.hasFavorites(account, "SERIES"))
    }
    @Test fun movieListFilteredByHiddenAndCustomCategories() = runBlocking {
        // Unlike movie, this helper sets each movie's category and added value.
        fun m(id: Int, name: String, cat: String, added: Long) =
            Movie(account, id, null, name, "movie", "http://127.0.0.1/$id.jpg", "7", null, added, cat, "mp4", null, null, null, null, false, 1L)
        performSuspending(db, false, true) { c ->
            TableInsertAdapter(25).insert(c, listOf(m(1, "Alien", "10", 100L), m(2, "Brazil", "20", 200L), m(3, "Heat", "20", 300L), m(4, "Ran", "30", 400L)))
            // Hiding category "20" removes Brazil and Heat.
            TableInsertAdapter(6).insert(c, CategoryOrderEntity(0L, account, "MOVIE", "20", 0, true))
            // A custom category picked for one movie of the hidden category brings that movie back.
            TableInsertAdapter(12).insert(c, CustomCategory(5L, account, "MOVIE", "Crime", 0, 1L, null))
            // The custom category's item "3" is Heat, which brings it back although its category
            // is hidden.
            TableInsertAdapter(13).insert(c, CustomCategoryItemEntity(0L, 5L, account, "CHANNEL", "3"))
        }
        @Suppress("UNCHECKED_CAST")
        val visible = read(ContentQuery(account, 50, 11)::invoke) as List<Movie>
        // Brazil stays hidden; the rest come newest first: Ran 400, Heat 300, Alien 100.
        assertEquals(listOf("Ran", "Heat", "Alien"), visible.map { it.name })   // newest added first
        // The comparator reorders the same list by name.
        assertEquals(listOf("Alien", "Heat", "Ran"), visible.sortedWith(SortComparator(26) as Comparator<Movie>).map { it.name })

        // Hiding the custom category and the other categories leaves a filter that matches nothing.
        performSuspending(db, false, true) { c ->
            TableInsertAdapter(6).insert(c, listOf(CategoryOrderEntity(0L, account, "MOVIE", "custom_5", 1, true),
                CategoryOrderEntity(0L, account, "MOVIE", "10", 2, true), CategoryOrderEntity(0L, account, "MOVIE", "30", 3, true)))
        }
        @Suppress("UNCHECKED_CAST")
        val none = read(ContentQuery(account, 50, 11)::invoke) as List<Movie>
        // With the custom category and every other category hidden as well, no movie is left.
        assertTrue(none.isEmpty())
    }
}
