/*
 * Seeds one xtream_details_cache row in a fresh in-memory Room database before each test. Each
 * test then drives XtreamDetailsCacheQuery through on(), which picks the performSuspending flags
 * from kind and casts the query's result to the caller's type. The read test checks one matching
 * key and two keys that differ in account or type. The clear test runs kind 0 and then reads
 * again.
 */
package app.core

import androidx.room.Room
import androidx.room.util.performSuspending
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Details: a movie's Xtream details are cached per account, content id and type in xtream_details_cache;
 * XtreamDetailsCacheQuery reads one row (kind 1) and deletes it (kind 0) on the database's own connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XtreamDetailsCacheTest {
    private lateinit var db: IPTVDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()
        runBlocking {
            performSuspending(db, false, true) { c ->
                val insert = c.prepare("INSERT INTO xtream_details_cache (accountId, contentId, contentType, jsonData, cachedAt) VALUES (?, ?, ?, ?, ?)")
                // finally closes the prepared statement even if binding or step throws, before the
                // connection is released.
                try {
                    // The seeded key is account 3, content 42 and type text "MOVIE". The JSON is
                    // stored as a blob and cachedAt as 1000.
                    insert.bindLong(1, 3); insert.bindLong(2, 42); insert.bindText(3, "MOVIE")
                    insert.bindBlob(4, "{\"info\":{}}".toByteArray()); insert.bindLong(5, 1000)
                    insert.step()
                } finally {
                    insert.close()
                }
            }
        }
    }

    @After
    fun tearDown() = db.close()

    /**
     * The content id is fixed at 42 to match the seeded row, so only the account and type vary
     * between calls.
     */
    private fun <T> on(kind: Int, accountId: Long, type: ContentType): T? = runBlocking {
        // The cast is unchecked because the result type depends on kind. A wrong T only fails
        // where the caller uses the value, as in on<Any> for the delete.
        @Suppress("UNCHECKED_CAST")
        performSuspending(db, kind == 1, kind != 1) { c ->
            XtreamDetailsCacheQuery(accountId, 42, null, type, kind).invoke(c) as T?
        }
    }

    @Test
    fun theCachedDetailsAreReadForTheirAccountAndTypeOnly() {
        val row = on<XtreamDetailsCacheEntity>(1, 3L, ContentType.MOVIE)!!
        assertEquals(1000L, row.cachedAt)
        assertArrayEquals("{\"info\":{}}".toByteArray(), row.jsonData)
        // Account 4 and the SERIES type differ from the seeded key in one field each, and both
        // read back null.
        assertNull(on<XtreamDetailsCacheEntity>(1, 4L, ContentType.MOVIE))
        assertNull(on<XtreamDetailsCacheEntity>(1, 3L, ContentType.SERIES))
    }

    @Test
    fun clearingTheEntryLeavesNothingToRead() {
        on<Any>(0, 3L, ContentType.MOVIE)
        assertNull(on<XtreamDetailsCacheEntity>(1, 3L, ContentType.MOVIE))
    }
}
