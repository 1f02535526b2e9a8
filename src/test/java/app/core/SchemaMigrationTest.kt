package app.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.velrator.iptvtitan.data.IPTVDatabase
import androidx.room.util.performSuspending
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A step of the migration chain: a version-47 file with an older channels table and no favourites is opened at 48. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SchemaMigrationTest {

    @Test fun version47FileIsMigratedKeepingItsRows() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        IPTVDatabase.instance = null // an earlier test's instance sits on another sandbox's file
        val file = context.getDatabasePath(SchemaVersion.NAME).apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE channels (accountId INTEGER NOT NULL, streamId INTEGER NOT NULL, num INTEGER, name TEXT NOT NULL, PRIMARY KEY(accountId, streamId))")
            old.execSQL("INSERT INTO channels (accountId, streamId, num, name) VALUES (1, 5, 5, 'Arte')")
            old.version = 47
        }
        // The program's own builder: IPTVDatabase's one instance with every MIGRATION_N_M step it declares.
        val db = IPTVDatabase.LATEST_VERSION.getInstance(context)
        try {
            val channel = performSuspending(db, true, false, ContentQuery(1L, 5, 0)) as Channel2
            assertEquals("Arte", channel.name)
            assertEquals(0L, channel.refreshGeneration)
            LinkDao(db).insert(FavoriteEntity(accountId = 1L, contentType = "LIVE", streamId = 5))
            assertTrue(LinkDao(db).isFavorite(1L, "LIVE", 5))
            val version = performSuspending(db, true, false) { c -> c.prepare("PRAGMA user_version").use { it.step(); it.getLong(0) } }
            assertEquals(48L, version)
        } finally {
            db.close()
            IPTVDatabase.instance = null
        }
    }
}
