/*
 * Drives CloudRepository directly, with no account rows involved. Edits are saved as maps keyed by
 * id and read back through fetchAccountDoc, which the doc helper unwraps into the document's field
 * map. Each test gets a fresh in-memory database for CategoryRepository2 and is signed out in both
 * setUp and tearDown. As a result, signIn, which registers a new user on each call, decides when
 * writes can go through. The feature flag is on by default and is switched off only inside the
 * signed-out test.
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Channel and category edits kept in the cloud through CloudRepository (Firebase stand-ins, in memory): a renamed channel with
 * its chosen logo and a renamed category are stored on the account's cloud document, created when it is missing,
 * and the live custom categories in their order under their own key; signed out, or without the cloud-sync feature,
 * nothing is written.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CloudChannelEditsTest {
    private lateinit var database: IPTVDatabase
    private val auth = FirebaseAuth.getInstance()
    private val features = FeatureFlags()
    private lateinit var cloud: CloudRepository

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        database = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val logger = FeatureService(AnalyticsLogger(FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance()))
        cloud = CloudRepository(auth, FirebaseFirestore.getInstance(), CategoryRepository2(database), logger,
            TaskAwaiter { Tasks.forResult(null) }, features)
        // The flag is on by default. The second test turns it off to show that a signed-in user
        // alone is not enough.
        features.flags.value = true
        auth.signOut()
    }

    @After
    fun tearDown() {
        auth.signOut()
        database.close()
    }

    private suspend fun signIn() {
        // A new address on each call, so addUser never meets an existing user.
        val email = "edits-${System.nanoTime()}@example.test"
        auth.addUser(email, "cloud-pass", HashMap())
        AuthApi(auth).signIn(email, "cloud-pass")
    }

    /**
     * The cast to CloudSuccess and the !! make a failed fetch or a missing document throw inside
     * the test, rather than letting it compare against null.
     */
    private fun doc(id: String) = runBlocking { (cloud.fetchAccountDoc(id) as CloudSuccess).value!! }

    @Test
    fun renamedChannelAndCustomCategoriesAreKeptOnTheAccountDocument() = runBlocking {
        signIn()
        val channelEdits = hashMapOf<String, Any>("101" to mapOf("customName" to "BBC One HD", "customIcon" to "https://logos.test/bbc.png"))
        val categoryEdits = hashMapOf<String, Any>("news" to mapOf("customName" to "Morning news"))
        assertTrue(cloud.saveContentEdits("acc_1", channelEdits, categoryEdits))   // no document yet: made by the merge
        // The map reads back equal to the one written, nested maps included.
        assertEquals(channelEdits, doc("acc_1")["channel_edits"])
        assertEquals(categoryEdits, doc("acc_1")["category_edits"])

        val renamed = hashMapOf<String, Any>("101" to mapOf("customName" to "BBC 1"))
        assertTrue(cloud.saveContentEdits("acc_1", renamed, categoryEdits))         // replaced whole
        // Only key 101 with customName is left. The customIcon from the first save is gone.
        assertEquals(renamed, doc("acc_1")["channel_edits"])

        val custom = listOf(mapOf("name" to "Sport", "position" to 0), mapOf("name" to "Kids", "position" to 1))
        // The content type "LIVE" selects the field custom_categories_live, as the next line
        // reads.
        cloud.saveCustomCategoriesOrder("acc_1", "LIVE", custom)
        assertEquals(custom, doc("acc_1")["custom_categories_live"])
        // A timestamp field is written alongside the categories; only its type is checked.
        assertTrue(doc("acc_1")["custom_categories_updated_at"] is Long)
        assertEquals(renamed, doc("acc_1")["channel_edits"])                        // merged, the edits stay
    }

    @Test
    fun signedOutNothingIsWritten() = runBlocking {
        // Signed out, the save is refused and reported as false, not as an exception.
        assertFalse(cloud.saveContentEdits("acc_2", hashMapOf("101" to "x"), hashMapOf()))
        signIn()
        features.flags.value = false
        // Signed in but with the flag off, the save is refused as well.
        assertFalse(cloud.saveContentEdits("acc_2", hashMapOf("101" to "x"), hashMapOf()))
        features.flags.value = true
        // Neither refused save created the document, so the fetch succeeds with a null value.
        assertEquals(CloudSuccess(null), cloud.fetchAccountDoc("acc_2"))
    }
}
