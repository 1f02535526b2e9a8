/*
 * Builds a fresh CategoryRepository3 for each test from collaborators that share one in-memory
 * database and one PreferenceStore, then switches the shared feature flag on. Each test saves an
 * account through ChannelSyncRepository. The id it gets back is what syncAllCategories and the
 * per-type reads take. The account helper varies only host, port and username, so the demo and
 * panel cases differ in those values alone. The local server is started before anything else so
 * that its port is known, and both the server and the database are released after each test.
 */
package app.core

import android.content.Context
import androidx.room.Room
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The category sync through CategoryRepository3 on an in-memory IPTVDatabase: the demo account's
 * placeholder categories are stored and read back per content type with their saved order and
 * visibility; a panel account's request is made by the native request builder, absent here, so its
 * sync ends in the builder's LinkageError before any request reaches the panel and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategorySyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One FeatureFlags instance is handed to both CloudRepository and CategoryRepository3, so the
     * single switch at the end of setUp reaches both of them.
     */
    private val features = FeatureFlags()
    private lateinit var db: IPTVDatabase
    private lateinit var accounts: ChannelSyncRepository
    private lateinit var repository: CategoryRepository3
    private lateinit var panel: MockWebServer

    @Before
    fun setUp() {
        // The server is started here so that panel.port is bound. The panel test points its
        // account at this port and later counts the requests the server received.
        panel = MockWebServer().apply { start() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val store = PreferenceStore(context)
        accounts = ChannelSyncRepository(db, store)
        // FirebaseAuth.getInstance() gives the shared instance, so signing out here means no test
        // begins with a user left by an earlier one.
        val auth = FirebaseAuth.getInstance().apply { signOut() }
        val logger = FeatureService(AnalyticsLogger(FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance()))
        val cloud = CloudRepository(auth, FirebaseFirestore.getInstance(), CategoryRepository2(db), logger,
            TaskAwaiter { Tasks.forResult(null) }, features)
        // The same DownloadDao instance fills two constructor slots of CategoryRepository3.
        val orders = DownloadDao(db)
        repository = CategoryRepository3(CategoryDao(db), orders, orders,
            AccountValidator(context, HttpHolder("TitanTest/1.0", Dns.SYSTEM), accounts), accounts, store, cloud,
            AccountRef(db), auth, features)
        // The flag is set last, after every object holding features has been built.
        features.flags.value = true
    }

    @After
    fun tearDown() {
        db.close()
        panel.shutdown()
    }

    /**
     * Id 0L is passed in, and the tests use the id that saveItem returns. Every other field is
     * fixed, so only host, port and username distinguish one account from another.
     */
    private fun account(host: String, port: Int, username: String) = AccountEntity(0L, 1L, AccountType.XTREAM, "Panel", "http",
        host, port, null, username, "pw", null, null, null, null, null, null, null, null, null, null, null, null, null, 1,
        "Active", null, false, null, null, 1, emptyList(), null, null, 0L)

    @Test
    fun demoAccountCategoriesAreStoredAndReadBackInSavedOrder() = runBlocking {
        val id = accounts.saveItem(account("demo.local", 80, "demo"))
        assertTrue(repository.syncAllCategories(id).isSuccess)
        // Before any reorder, the stored category reads back not hidden and with Int.MAX_VALUE as
        // its last field. After the reorder below, that field is 0.
        assertEquals(listOf(CategoryItem("demo_live", "Demo Live", false, Int.MAX_VALUE)), repository.getCategories(id, "LIVE"))
        assertEquals(listOf("Demo Films"), repository.getCategories(id, "MOVIE").map { it.name })
        assertEquals(listOf("Demo S\u00e9ries"), repository.getCategories(id, "SERIES").map { it.name })

        // A second sync replaces the placeholders instead of adding to them.
        repository.syncAllCategories(id)
        assertEquals(1, repository.getCategories(id, "LIVE").size)

        // The editor hides the movie category: the saved order is read back with it.
        repository.reorderCategories(id, "MOVIE", listOf(CategoryItem("demo_vod", "Demo Films", true, 0)))
        assertEquals(listOf(CategoryItem("demo_vod", "Demo Films", true, 0)), repository.getCategories(id, "MOVIE"))
        // Resetting drops the saved entry, so the category that was hidden above reads back
        // visible again.
        repository.resetCategoryOrder(id, "MOVIE")
        assertFalse(repository.getCategories(id, "MOVIE").single().isHidden)
    }

    @Test
    fun panelAccountSyncEndsInTheMissingRequestBuilder() = runBlocking {
        val id = accounts.saveItem(account("127.0.0.1", panel.port, "viewer"))
        // assertThrows takes a plain function, so the sync runs in its own runBlocking inside the
        // lambda. The error escapes as a throwable; it is not wrapped in a failed Result.
        assertThrows(UnsatisfiedLinkError::class.java) { runBlocking { repository.syncAllCategories(id) } }
        assertEquals(0, panel.requestCount)
        assertTrue(repository.getCategories(id, "LIVE").isEmpty())
    }

    @Test
    fun noAccountIsAFailure() = runBlocking {
        // Id 42 was never saved in this test's fresh database, so there is no account to sync. The
        // outcome is a failed Result, not a thrown error.
        assertTrue(repository.syncAllCategories(42L).isFailure)
    }
}
