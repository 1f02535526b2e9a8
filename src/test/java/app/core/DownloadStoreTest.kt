/*
 * Checks DownloadDao's queries on an in-memory IPTVDatabase, with rows written around the DAO
 * through Room's performSuspending and TableInsertAdapter. Every row comes from replay(), which
 * fixes content id 55 and start 1_700_000_000L, so rows differ only in id, account and status.
 */
package app.core

import androidx.room.Room
import androidx.room.util.performSuspending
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

/** The downloads store that IPTVDatabase hands out: a replay found across linked accounts, a finished download listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadStoreTest {
    private lateinit var db: IPTVDatabase
    private lateinit var dao: DownloadDao

    @Before fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()
        dao = db.downloadDatabase() as DownloadDao
    }

    @After fun close() = db.close()

    /**
     * createdAt is 1000 plus the id, so row 7 has 1007.
     */
    private fun replay(id: Long, account: Long, status: DownloadStatus) = DownloadEntity(
        id, account, DownloadContentType.REPLAY, 55, null, null, null, "News at ten", null, null, "ts", "http://127.0.0.1/r/$id",
        null, 0L, 0L, status, null, null, 1000L + id, null, StorageKind.APP_VOLUME, "primary", null, null, 1_700_000_000L, 30)

    /**
     * Writes the rows in one call outside the DAO, so the queries below read rows the DAO did not
     * write.
     */
    private suspend fun store(vararg rows: DownloadEntity) =
        performSuspending(db, false, true) { c -> TableInsertAdapter(16).insert(c, rows.toList()) }

    @Test fun aReplayIsFoundForThePreferredLinkedAccountFirst() = runBlocking {
        store(replay(1, 1L, DownloadStatus.COMPLETED), replay(2, 2L, DownloadStatus.PENDING))
        // Both rows match content 55 and the start time. Row 2 wins because account 2 is the
        // preferred one, even though it is only PENDING and row 1 is COMPLETED.
        val found = dao.queryReplays(listOf(1L, 2L), 2L, 55, 1_700_000_000L) as DownloadEntity
        assertEquals(2L, found.id)
        // Another start time, or only accounts that hold none, finds nothing.
        assertNull(dao.queryReplays(listOf(1L, 2L), 2L, 55, 1_600_000_000L))
        assertNull(dao.queryReplays(listOf(3L), 3L, 55, 1_700_000_000L))
    }

    @Test fun aDownloadMarkedCompletedIsListedForItsAccount() = runBlocking {
        store(replay(7, 1L, DownloadStatus.DOWNLOADING))
        // A row still DOWNLOADING is not listed.
        assertTrue(dao.observeDownloads(1L, DownloadContentType.REPLAY).first().let { it is List<*> && it.isEmpty() })
        // The DAO's status write (its insertDownload lambda), run on the database as the DAO runs it.
        performSuspending(db, false, true, FileInfoQuery(dao, DownloadStatus.COMPLETED, null, 5000L, 7L))
        @Suppress("UNCHECKED_CAST")
        val done = dao.observeDownloads(1L, DownloadContentType.REPLAY).first() as List<DownloadEntity>
        assertEquals(listOf(7L), done.map { it.id })
        // The 5000 passed to FileInfoQuery is stored as completedAt.
        assertEquals(5000L, done[0].completedAt)
        // Account 2 holds no row, so its list stays empty.
        assertTrue((dao.observeDownloads(2L, DownloadContentType.REPLAY).first() as List<*>).isEmpty())
    }
}
