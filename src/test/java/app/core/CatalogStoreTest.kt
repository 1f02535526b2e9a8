package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import androidx.room.Room
import androidx.room.util.performSuspending
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.first
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Catalogue storage: a catalogue written through the program's insert adapters and read back through its queries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogStoreTest {
    private lateinit var db: IPTVDatabase

    @Before fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()
    }

    @After fun close() = db.close()

    private fun channel(streamId: Int, name: String) =
        Channel2(7L, streamId, streamId, name, "live", null, "epg.$streamId", null, null, "10", 0, null, null, name.lowercase(), name.lowercase(), 1L)

    @Test fun catalogueImportIsStoredAndReadBack() = runBlocking {
        val channels = TableInsertAdapter(7)
        val categories = TableInsertAdapter(2)
        performSuspending(db, false, true) { c ->
            categories.insert(c, CategoryEntry(7L, "10", "News"))
            channels.insert(c, listOf(channel(101, "BBC One"), channel(102, "CNN")))
        }
        val back = performSuspending(db, true, false, ContentQuery(7L, 102, 0)) as Channel2
        assertEquals("CNN", back.name)
        assertEquals("10", back.categoryId)
        assertEquals("epg.102", back.epgChannelId)
        // The FTS table over channels follows the import through Room's sync triggers.
        val hits = performSuspending(db, true, false) { c ->
            c.prepare("SELECT COUNT(*) FROM channels_fts WHERE channels_fts MATCH 'bbc*'").use { it.step(); it.getLong(0) }
        }
        assertEquals(1L, hits)
    }

    /** The bulk-import path: FTS triggers and indexes dropped for the import (step 0), the FTS tables rebuilt after it (step 1). */
    @Test fun searchIndexIsRebuiltAfterABulkImport() = runBlocking {
        val writable = db.openHelper.writableDatabase
        SearchIndexMigration(writable, 0).run()
        performSuspending(db, false, true) { c -> TableInsertAdapter(7).insert(c, listOf(channel(201, "Eurosport"))) }
        val count = suspend {
            performSuspending(db, true, false) { c ->
                c.prepare("SELECT COUNT(*) FROM channels_fts WHERE channels_fts MATCH 'euro*'").use { it.step(); it.getLong(0) }
            }
        }
        assertEquals(0L, count())
        SearchIndexMigration(writable, 1).run()
        assertEquals(1L, count())
    }

    /** The movie search's full-text step matches the normalized name only, as the program's own sync triggers fill the index: a provider prefix of the raw name is no hit. */
    @Test fun fullTextSearchMatchesTheNormalizedNameOnly() = runBlocking {
        val name = "|FR| Heat"
        db.movieDao().saveMovies(listOf(Movie(7L, 303, 303, name, "movie", null, null, null, 0L, "20", "mkv", null, null,
            TitleNormalizer.normalizeKey(name), null, true, 1L)))
        assertEquals(listOf(name), db.movieDao().searchFts("heat*", 7L).map { it.name })
        assertEquals(emptyList<String>(), db.movieDao().searchFts("fr*", 7L).map { it.name })
    }

    private fun movie(streamId: Int, name: String) =
        Movie(7L, streamId, streamId, name, "movie", null, "7.1", 3.5f, 1700000000L, "20", "mkv", null, "tmdb$streamId", name.lowercase(), name.lowercase(), true, 1L)

    /** The movie DAO that IPTVDatabase_Impl hands out: a second save of the same movie updates it (the upsert), and the observed raw query sees the rows. */
    @Test fun moviesAreUpsertedAndObservedThroughTheDatabasesDao() = runBlocking {
        val dao = db.movieDao()
        dao.saveMovies(listOf(movie(301, "Heat"), movie(302, "Ronin")))
        dao.saveMovies(listOf(movie(301, "Heat (1995)")))
        @Suppress("UNCHECKED_CAST")
        val byId = dao.getMoviesByStreamIds(7L, listOf(301, 302)) as List<Movie>
        assertEquals(listOf("Heat (1995)", "Ronin"), byId.sortedBy { it.streamId }.map { it.name })
        @Suppress("UNCHECKED_CAST")
        val observed = dao.observeMovieTables(SimpleSQLiteQuery("SELECT * FROM movies WHERE accountId = ? ORDER BY sortName", arrayOf<Any?>(7L))).first() as List<Movie>
        assertEquals(listOf(301, 302), observed.map { it.streamId })
    }
}
