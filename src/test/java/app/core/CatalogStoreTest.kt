package app.core

import androidx.room.Room
import androidx.room.util.performSuspending
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 8's storage: a catalogue written through the program's insert adapters and read back through its queries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogStoreTest {
    private lateinit var db: CatalogTestDatabase

    @Before fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CatalogTestDatabase::class.java).build()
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

    @Test fun anEmptyCatalogueReadsAsNothing() = runBlocking {
        assertNull(performSuspending(db, true, false, ContentQuery(7L, 101, 0)))
        assertTrue(ItemDao(db).continueWatchingMovies(7L, 20).isEmpty())
        assertTrue(LinkDao(db).fetchFavorites(7L, "LIVE").isEmpty())
    }
}
