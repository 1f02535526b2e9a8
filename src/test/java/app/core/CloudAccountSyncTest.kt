/*
 * Models two devices as two separate in-memory databases, each with its own ChannelSyncRepository
 * and CloudAccountSync, sharing one FirebaseAuth and one FeatureFlags. syncWithCheck on the first
 * device pushes its saved account. The same call on the second, empty device pulls it down, so
 * only what the cloud document carries can cross between them. Every database the device helper
 * builds is kept in a list and closed after the test. Auth is signed out both before and after
 * each test, so no test inherits a user.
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
 * The cloud user's provider accounts. One device uploads its account; a second device (its own database, the
 * same cloud user) brings it down; signed out the sync fails and nothing is written.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CloudAccountSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val auth = FirebaseAuth.getInstance()
    private val features = FeatureFlags()
    private val databases = ArrayList<IPTVDatabase>()

    @Before
    fun setUp() {
        auth.signOut()
        // The flag is on for every test, so the signed-out test fails because there is no user,
        // not because the flag is off.
        features.flags.value = true
    }

    @After
    fun tearDown() { auth.signOut(); databases.forEach { it.close() } }

    /** One device: its database, its accounts and the cloud sync over the shared cloud stand-in. */
    private fun device(): Pair<ChannelSyncRepository, CloudAccountSync> {
        // Each database is recorded here so that tearDown can close every device's database.
        val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build().also { databases += it }
        val accounts = ChannelSyncRepository(db, PreferenceStore(context))
        val logger = FeatureService(AnalyticsLogger(FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance()))
        val cloud = CloudRepository(auth, FirebaseFirestore.getInstance(), CategoryRepository2(db), logger,
            TaskAwaiter { Tasks.forResult(null) }, features)
        // The sync is given the same ChannelSyncRepository the test reads from, so restored
        // accounts show up through it.
        return accounts to CloudAccountSync(cloud, accounts)
    }

    private fun account(host: String) = AccountEntity(0L, 1L, AccountType.XTREAM, "Living room", "http", host, 8080, null,
        "viewer", "panel-pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active",
        null, false, null, null, 1, emptyList(), null, null, 0L)

    @Test
    fun anAccountAddedOnOneDeviceReachesTheOther() = runBlocking {
        // nanoTime gives a new address on every run, so addUser never meets a user registered by
        // an earlier test.
        val email = "devices-${System.nanoTime()}@example.test"
        auth.addUser(email, "cloud-pass", HashMap())
        AuthApi(auth).signIn(email, "cloud-pass")
        val (phoneAccounts, phoneSync) = device()
        phoneAccounts.saveItem(account("panel.example.test"))
        assertTrue(phoneSync.syncWithCheck().isSuccess)

        val (tvAccounts, tvSync) = device()
        // The second device starts with no accounts, so anything found after its sync came down
        // from the cloud.
        assertTrue(tvAccounts.allAccountIds().isEmpty())
        assertTrue(tvSync.syncWithCheck().isSuccess)
        val restored = tvAccounts.allAccountIds().map { tvAccounts.getAccount(it)!! }
        assertEquals(1, restored.size)
        assertEquals("panel.example.test", restored[0].host)
        assertEquals("viewer", restored[0].username)
        assertEquals(8080, restored[0].port)
        // Both copies report the same cloudDocId, which ties the restored account to the uploaded
        // one.
        assertEquals(phoneAccounts.getAccount(phoneAccounts.allAccountIds()[0])!!.cloudDocId(), restored[0].cloudDocId())

        // Syncing again brings nothing twice.
        assertTrue(tvSync.syncWithCheck().isSuccess)
        assertEquals(1, tvAccounts.allAccountIds().size)
    }

    @Test
    fun signedOutTheSyncFailsAndStoresNothing() = runBlocking {
        val (accounts, sync) = device()
        accounts.saveItem(account("offline.example.test"))
        // Without a signed-in user, both runSync and syncWithCheck return failures rather than
        // throwing.
        assertTrue(sync.runSync().isFailure)
        assertTrue(sync.syncWithCheck().isFailure)
        // The local account saved before the two failed syncs is untouched: there is still exactly
        // one.
        assertEquals(1, accounts.allAccountIds().size)
    }
}
