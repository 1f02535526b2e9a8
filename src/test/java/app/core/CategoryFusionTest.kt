package app.core

import android.content.Context
import androidx.room.Room
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
 * Catalogue sync and fusion through CategoryRepository3 against a panel on 127.0.0.1: each account's request is
 * made by the native request builder (the test's shadow stands in for the absent library and sends
 * the request kind, user and password to the test's panel path), the panel's live, movie and series
 * categories are stored per account in IPTVDatabase; one type failing on the panel leaves the
 * others; the live categories of two accounts are then read as one list, each account's in its order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class CategoryFusionTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val features = FeatureFlags()
    private lateinit var panel: MockWebServer
    private lateinit var db: IPTVDatabase
    private lateinit var accounts: ChannelSyncRepository
    private lateinit var repository: CategoryRepository3

    private fun categories(vararg names: String) = MockResponse().addHeader("Content-Type", "application/json")
        .setBody(names.mapIndexed { i, n -> "{\"category_id\":\"${i + 1}\",\"category_name\":\"$n\",\"parent_id\":0}" }.joinToString(",", "[", "]"))

    @Before
    fun setUp() {
        panel = MockWebServer()
        panel.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (url.queryParameter("pass") != "pw") return MockResponse().setResponseCode(401)
                val user = url.queryParameter("user")
                return when (url.queryParameter("kind")) {
                    "3" -> if (user == "living") categories("News", "Sport") else categories("Kids")
                    "4" -> if (user == "living") categories("Cinema") else MockResponse().setResponseCode(500)
                    "5" -> categories("Drama")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        panel.start()
        ShadowNativeBridge.requests.clear()
        ShadowNativeBridge.builder = { f ->
            linkedMapOf("0" to panel.url("/panel/api").toString(), "kind" to f[0]!!, "user" to f[1]!!, "pass" to f[2]!!)
        }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val store = PreferenceStore(context)
        accounts = ChannelSyncRepository(db, store)
        val auth = FirebaseAuth.getInstance().apply { signOut() }
        val logger = FeatureService(AnalyticsLogger(FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance()))
        val cloud = CloudRepository(auth, FirebaseFirestore.getInstance(), CategoryRepository2(db), logger,
            TaskAwaiter { Tasks.forResult(null) }, features)
        val orders = DownloadDao(db)
        repository = CategoryRepository3(CategoryDao(db), orders, orders,
            AccountValidator(context, HttpHolder("TitanTest/1.0", Dns.SYSTEM), accounts), accounts, store, cloud,
            AccountRef(db), auth, features)
        features.flags.value = true
    }

    @After
    fun tearDown() {
        ShadowNativeBridge.builder = null
        db.close()
        panel.shutdown()
    }

    private fun account(username: String) = AccountEntity(0L, 1L, AccountType.XTREAM, username, "http", "127.0.0.1",
        panel.port, null, username, "pw", null, null, null, null, null, null, null, null, null, null, null, null, null, 1,
        "Active", null, false, null, null, 1, emptyList(), null, null, 0L)

    @Test
    fun twoPanelAccountsSyncedAndTheirLiveCategoriesFused() = runBlocking {
        val living = accounts.saveItem(account("living"))
        val bedroom = accounts.saveItem(account("bedroom"))
        assertTrue(repository.syncAllCategories(living).isSuccess)
        assertEquals(listOf("News", "Sport"), repository.getCategories(living, "LIVE").map { it.name })
        assertEquals(listOf("Cinema"), repository.getCategories(living, "MOVIE").map { it.name })

        // The panel fails the movie categories (twice, as the sync retries): live and series still come in.
        assertTrue(repository.syncAllCategories(bedroom).isSuccess)
        assertTrue(repository.getCategories(bedroom, "MOVIE").isEmpty())
        assertEquals(listOf("Drama"), repository.getCategories(bedroom, "SERIES").map { it.name })
        assertEquals(listOf("3", "living", "pw"), ShadowNativeBridge.requests.first())

        // The living room's order puts Sport first; the fused list keeps each account's order, one after another.
        repository.reorderCategories(living, "LIVE", listOf(CategoryItem("2", "Sport", false, 0), CategoryItem("1", "News", false, 1)))
        val fused = repository.observeCategories(listOf(accounts.getAccount(living)!!, accounts.getAccount(bedroom)!!)).first()
        assertEquals(listOf("Sport", "News", "Kids"), fused.map { it.categoryName })
        assertEquals(listOf(living, living, bedroom), fused.map { it.accountId })
    }
}
