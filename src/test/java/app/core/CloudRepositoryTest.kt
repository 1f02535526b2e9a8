/*
 * Runs CloudRepository against a fresh in-memory Room database and the test environment's shared
 * FirebaseAuth and FirebaseFirestore instances. Each test sets the shared FeatureFlags value,
 * signs in a new user through signIn and then calls the repository's save, favourites and profile
 * methods, reading every result back through its own fetch methods rather than from Firestore
 * directly. setUp signs out last and tearDown signs out again, so every test begins with no
 * current user.
 */
package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import android.content.Context
import androidx.room.Room
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A test-added cloud user signs in, and CloudRepository syncs a provider account and its
 * favourites to the user's documents (Firebase stand-ins, in memory); signed out or without the
 * cloud-sync feature nothing is written.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CloudRepositoryTest {
    /**
     * Rebuilt in memory by each setUp and closed by tearDown, so no rows carry over between tests.
     */
    private lateinit var database: IPTVDatabase
    /**
     * Profile store over the test database: it hands out real profile ids through persist and is
     * also passed into CloudRepository.
     */
    private lateinit var profiles: CategoryRepository2
    private val auth = FirebaseAuth.getInstance()
    /**
     * One flag object shared with CloudRepository: tests set it to true to turn cloud sync on, and
     * the third test shows that false hides the user and refuses writes.
     */
    private val features = FeatureFlags()
    private lateinit var cloud: CloudRepository

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        database = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        profiles = CategoryRepository2(database)
        val logger = FeatureService(AnalyticsLogger(FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance()))
        // The TaskAwaiter passed in always returns a task already completed with a null result.
        cloud = CloudRepository(auth, FirebaseFirestore.getInstance(), profiles, logger,
            TaskAwaiter { Tasks.forResult(null) }, features)
        // Clears any user left from another class, since the auth instance is process-wide and the
        // signed-out test expects getUserId to be null.
        auth.signOut()
    }

    @After
    fun tearDown() { auth.signOut(); database.close() } // the auth stand-in's user outlives the class

    /**
     * Builds an active Xtream account on port 8080 with user viewer; only the host, the panel
     * password and the owning profile vary, and every optional column is null.
     */
    private fun account(host: String, password: String, profileId: Long) = AccountEntity(0L, profileId, AccountType.XTREAM,
        "Home panel", "http", host, 8080, null, "viewer", password, null, null, null, null, null, null, null, null,
        null, null, null, null, null, 1, "Active", null, false, null, null, 1, emptyList(), null, null, 0L)

    /**
     * Adds the user with a fixed password, signs in through AuthApi and returns the uid of the now
     * current user; callers pass a nanoTime-based e-mail so no two tests add the same address.
     */
    private suspend fun signIn(email: String): String {
        auth.addUser(email, "cloud-pass", HashMap())
        AuthApi(auth).signIn(email, "cloud-pass")
        return auth.e()!!.info.uid
    }

    @Test
    fun signedInUserSyncsAccountAndFavourites() = runBlocking {
        features.flags.value = true
        val uid = signIn("sync-${System.nanoTime()}@example.test")
        assertEquals(uid, cloud.getUserId())
        val now = System.currentTimeMillis()
        // persist returns the new row id; the cloud document keeps it as a string, so id 1 is read
        // back as "1".
        val profileId = profiles.persist(ProfileEntity(0L, "Main", "av_01", 0xFF7B4DFFL, 0, null, ProfileEntity.KIND_STANDARD, "p_main", now, now, now))
        val account = account("panel.example.test", "panel-secret", profileId)

        assertTrue(cloud.saveAccount(account))
        // The cast to CloudSuccess makes the test fail with a ClassCastException if the fetch
        // fails.
        val saved = (cloud.fetchCloudAccounts() as CloudSuccess).value
        assertEquals(1, saved.size)
        val doc = saved[0]
        assertEquals("XTREAM", doc["accountType"])
        assertEquals("panel.example.test", doc["host"])
        assertEquals(account.cloudDocId(), doc["cloudDocId"])
        assertEquals(profileId.toString(), doc["profileId"])
        // The panel password never goes to the cloud in plain text.
        assertNotEquals("panel-secret", doc["password"])

        // The same account saved again overwrites its document.
        assertTrue(cloud.saveAccount(account))
        // Still one document after the second save, because the same account maps to the same
        // cloudDocId.
        assertEquals(1, (cloud.fetchCloudAccounts() as CloudSuccess).value.size)

        assertTrue(cloud.replaceFavoritesOrdered(account.cloudDocId(), "LIVE", arrayListOf<Any>(12, 7, 30)))
        // Adds 7 and 44 to the ordered list 12, 7, 30: 7 is already present, so only 44 is
        // appended, giving 12, 7, 30, 44.
        cloud.addFavorites(account.cloudDocId(), "LIVE", listOf(7, 44))
        val accountDoc = (cloud.fetchAccountDoc(account.cloudDocId()) as CloudSuccess).value!!
        // The favourites are found as the document's only list-valued field, so a second list
        // field in the document would make single() throw.
        val favourites = accountDoc.values.filterIsInstance<List<*>>().single()
        assertEquals(listOf(12, 7, 30, 44), favourites)
    }

    @Test
    fun savingAnAccountAgainKeepsItsFavourites() = runBlocking {
        features.flags.value = true
        signIn("resave-${System.nanoTime()}@example.test")
        val account = account("resave.example.test", "x", 1L)
        assertTrue(cloud.saveAccount(account))
        assertTrue(cloud.replaceFavoritesOrdered(account.cloudDocId(), "LIVE", arrayListOf<Any>(12, 7)))
        // A second save must merge into the existing document instead of replacing it, or the 12,
        // 7 list written just before would be gone.
        assertTrue(cloud.saveAccount(account))
        val doc = (cloud.fetchAccountDoc(account.cloudDocId()) as CloudSuccess).value!!
        assertEquals(listOf(12, 7), doc.values.filterIsInstance<List<*>>().single())
    }

    @Test
    fun signedOutOrWithoutCloudSyncNothingIsWritten() = runBlocking {
        // The flag is on but no user is signed in, so only the missing session can explain the
        // refusals below.
        features.flags.value = true
        assertNull(cloud.getUserId())
        assertFalse(cloud.saveAccount(account("signed-out.example.test", "x", 1L)))
        // assertSame checks that the failed fetch returns the CloudFailure object itself.
        assertSame(CloudFailure, cloud.fetchCloudAccounts())

        signIn("free-${System.nanoTime()}@example.test")
        // With a user signed in but the flag off, getUserId reports null and every write returns
        // false.
        features.flags.value = false
        assertNull(cloud.getUserId())
        assertFalse(cloud.saveAccount(account("free.example.test", "x", 1L)))
        assertFalse(cloud.replaceFavoritesOrdered("any", "LIVE", arrayListOf<Any>(1)))
    }

    @Test
    fun profilesSyncToTheUsersRootDocument() = runBlocking {
        features.flags.value = true
        val uid = signIn("profiles-${System.nanoTime()}@example.test")
        val now = System.currentTimeMillis()
        // Local ids 1 and 2 differ from the cloud ids p_main and p_kids; the root document is
        // keyed by the latter.
        val main = ProfileEntity(1L, "Main", "av_01", 0xFF7B4DFFL, 0, null, ProfileEntity.KIND_STANDARD, "p_main", now, now, now)
        val kids = ProfileEntity(2L, "Kids", "av_05", 0xFF00AA00L, 1, "pin-hash", ProfileEntity.KIND_STANDARD, "p_kids", now, now, now)

        // Profiles are keyed by their cloud id, as ConfigRepository reads and deletes them. The first save
        // finds no root document yet and creates it; the second merges beside it.
        cloud.saveProfileMeta(main)
        cloud.saveProfileMeta(kids)
        val root = (cloud.fetchRootDoc() as CloudSuccess).value!!
        val stored = root["profiles"] as Map<*, *>
        assertEquals(setOf("p_main", "p_kids"), stored.keys)
        // The Kids profile's name and pin hash are read back under the keys n and pin of its
        // entry.
        assertEquals("Kids", (stored["p_kids"] as Map<*, *>)["n"])
        assertEquals("pin-hash", (stored["p_kids"] as Map<*, *>)["pin"])

        // Deleting by cloud id removes only that entry and leaves p_main in place.
        assertTrue(cloud.deleteProfile("p_kids"))
        val after = (cloud.fetchRootDoc() as CloudSuccess).value!!["profiles"] as Map<*, *>
        assertEquals(setOf("p_main"), after.keys)
        // The profile writes leave the signed-in user, and so the user id, unchanged.
        assertEquals(uid, cloud.getUserId())
    }
}
