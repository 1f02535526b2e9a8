/*
 * Builds ParentalControls by hand from an in-memory Room database, DataStore-backed
 * SettingsRepository and SyncPreferenceStore, and Firebase Auth, Firestore, Analytics and
 * Crashlytics instances. Its CloudRepository awaits already-completed tasks. setUp seeds
 * categories for profile 3 (Adult, News) and profile 4 (ADULT, Kids), makes profile 3 active, and
 * waits for the legacy migration. Tests cover the PIN, per-type category locks, name matching
 * across profiles, feature restrictions, the cloud map round trip, and sync once signed in.
 * Changes launch jobs on controls.scope, and settle() joins them; tearDown runs it before the
 * database closes.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.room.util.performSuspending
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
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
 * Parental controls through ParentalControls on the program's schema and DataStore: a PIN set
 * and checked, a category locked (hidden from the category lists) until the PIN unlocks it for the
 * session, a blocked name matched on another account, blocked features.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParentalControlsTest {
    private lateinit var context: Context
    private lateinit var database: IPTVDatabase
    private lateinit var settings: SettingsRepository
    private lateinit var store: SyncPreferenceStore
    private lateinit var controls: ParentalControls
    private lateinit var cloud: CloudRepository
    /**
     * One auth instance, signed out in setUp and tearDown, so each test starts signed out.
     */
    private val auth = FirebaseAuth.getInstance()
    /**
     * Shared by CloudRepository and ParentalControls, so a test flipping flags.value affects both;
     * SettingsRepository gets its own separate instance.
     */
    private val features = FeatureFlags()

    @Before
    fun setUp() = runBlocking {
        context = RuntimeEnvironment.getApplication()
        context.dataStore.edit { it.clear() }
        database = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        settings = SettingsRepository(context, PreferenceStore(context), FeatureFlags())
        store = SyncPreferenceStore(context)
        val profiles = database.categoryRepository2()
        val logger = FeatureService(AnalyticsLogger(FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance()))
        // The awaiter hands back a task that has already completed with null, so cloud calls do
        // not wait on a real task.
        cloud = CloudRepository(auth, FirebaseFirestore.getInstance(), profiles, logger, TaskAwaiter { Tasks.forResult(null) }, features)
        auth.signOut()
        controls = ParentalControls(settings, store, ParentalCategoryDao(database), database.categoryRepository(), profiles,
            database.contentApi(), cloud, cloud, auth, features, MismatchHandler())
        // Writes the four category rows in one writable transaction: profile 3 gets ids 12 and 13,
        // profile 4 gets ids 55 and 56.
        performSuspending(database, false, true) { c ->
            TableInsertAdapter(2).insert(c, listOf(CategoryEntry(3L, "12", "Adult"), CategoryEntry(3L, "13", "News"),
                CategoryEntry(4L, "55", "ADULT"), CategoryEntry(4L, "56", "Kids")))
        }
        // Profile 3 is the active one for every test unless a test changes it.
        store.setActiveProfileId(3L)
        // The one-time legacy copy runs in the background when the controls are built; let it finish.
        while (!settings.isLegacyMigrated()) Thread.sleep(10)
    }

    @After
    fun tearDown() {
        // Background syncs are joined first so none runs against a closed database.
        runBlocking { settle() }
        auth.signOut()
        database.close()
    }

    @Test
    fun pinSetIsCheckedAndBlockedCategoryStaysHiddenUntilUnlocked() = runBlocking {
        controls.setPin("1234")
        // Only the PIN just set passes; "0000" does not.
        assertTrue(controls.isDeviceLocked("1234"))
        assertFalse(controls.isDeviceLocked("0000"))

        // A lock is keyed by profile, category id and content type, so the same id under MOVIE
        // stays open.
        controls.addCategory(3L, "12", "LIVE")
        assertTrue(controls.isCategoryBlocked(3L, "12", "LIVE"))
        assertFalse(controls.isCategoryBlocked(3L, "13", "LIVE"))
        assertFalse("another content type", controls.isCategoryBlocked(3L, "12", "MOVIE"))
        assertEquals(setOf("12"), controls.observeCategoryState(3L, "LIVE").first())
        // Of the (id, name) pairs for profile 3, only the unlocked one remains.
        val visible = controls.loadItemsByType(3L, "LIVE").filterNot { controls.isCategoryBlocked(3L, it.first, "LIVE") }
        assertEquals(listOf("13" to "News"), visible)

        // The right PIN unlocks the category for this session only.
        controls.updateCategoryState(3L, "12", "LIVE")
        assertFalse(controls.isCategoryBlocked(3L, "12", "LIVE"))
        assertTrue(controls.observeCategoryState(3L, "LIVE").first().isEmpty())

        // This removes the stored lock, where the unlock above only lasted for the session.
        controls.removeBlockedCategory(3L, "12", "LIVE")
        assertFalse(controls.matchesBlockedCategory(3L, "12", "LIVE"))
    }

    @Test
    fun blockedNameMatchesTheSameCategoryOfAnotherAccount() = runBlocking {
        controls.addCategory(3L, "12", "LIVE")
        // Profile 3's "Adult" matches profile 4's "ADULT" by normalized name, even though the case
        // differs; "Kids" has no locked counterpart.
        assertTrue(controls.matchesBlockedCategory(4L, "55", "LIVE"))
        assertFalse(controls.matchesBlockedCategory(4L, "56", "LIVE"))
        assertFalse("a blank category never matches", controls.matchesBlockedCategory(3L, " ", "LIVE"))
        // Worked example: the accent is dropped, the dash and "!" are removed, the text is
        // lower-cased, and one space is left between the words.
        assertEquals("cafe sports", ParentalControls.normalizeName("Café – Sports!"))
    }

    @Test
    fun restrictionsApplyOnlyWhileEnabledAndUnknownFeaturesAreDropped() = runBlocking {
        // The unknown name is given alongside a real feature; later it is absent from the stored
        // set.
        controls.applyFeatureSet(setOf(ParentalFeatures.SEARCH.name, "NOT_A_FEATURE"))
        controls.setAgeLimit(12, 3L)
        assertFalse("disabled: nothing applies", controls.parentalFlow.first())
        assertFalse(controls.isFeatureBlocked(ParentalFeatures.SEARCH).first())

        controls.setEnabled(true)
        assertTrue(controls.parentalFlow.first())
        assertTrue(controls.isFeatureBlocked(ParentalFeatures.SEARCH).first())
        // The second element of stateFlow carries the age limit just set.
        assertEquals(12, controls.stateFlow.first().second)
        assertFalse("NOT_A_FEATURE" in settings.featuresFlow(3L).first())

        // After refreshBlocking, the restrictions are off again and no PIN verifies.
        controls.refreshBlocking()
        assertFalse(controls.parentalFlow.first())
        assertFalse(settings.verifyPin(3L, "1234"))
    }

    @Test
    fun cloudCopyIsAppliedAndBuiltBackTheSame() = runBlocking {
        // The PIN arrives as a SHA-256 hex digest; the second category entry has no id.
        controls.applyRemoteSettings(3L, mapOf("pin" to SettingsRepository.sha256Hex("2468"), "enabled" to true,
            "block" to true, "age" to 16, "blockUnrated" to true, "upd" to 500L,
            "cats" to listOf(mapOf("id" to "13", "type" to "LIVE"), mapOf("type" to "MOVIE"))))
        assertTrue(controls.isDeviceLocked("2468"))
        assertTrue(controls.isCategoryBlocked(3L, "13", "LIVE"))
        assertTrue("the old block flag blocks every feature", controls.isFeatureBlocked(ParentalFeatures.SEARCH).first())

        val built = controls.buildSettingsMap(3L)
        // The age was applied as Int 16 but is built back as Long 16L.
        assertEquals(16L, built["age"])
        assertEquals(true, built["blockUnrated"])
        // Only the entry that has an id survives the round trip.
        assertEquals(listOf(mapOf("id" to "13", "type" to "LIVE")), built["cats"])
        assertEquals(500L, built["upd"])
    }

    @Test
    fun signedInUsersSettingsGoToTheCloudAndANewerCloudCopyWins() = runBlocking {
        val now = System.currentTimeMillis()
        // A profile with a cloudId is needed to derive the cloud document id below.
        val profileId = database.categoryRepository2().persist(ProfileEntity(cloudId = "p_kids", name = "Kids", updatedAt = now))
        store.setActiveProfileId(profileId)
        controls.addCategory(profileId, "12", "LIVE")
        // Waits for the sync that addCategory launched.
        settle()
        val documentId = cloudDocumentId(database.categoryRepository2().getProfile(profileId)!!)

        val older = mapOf("parental" to mapOf<String, Any?>("upd" to 1L))
        val newer = mapOf("parental" to mapOf("enabled" to true, "pin" to SettingsRepository.sha256Hex("1357"),
            "cats" to emptyList<Any>(), "upd" to now + 60_000L))

        // Signed out (or without the cloud-sync feature) nothing is synced either way.
        controls.syncSettings(newer, profileId)
        assertFalse(controls.isDeviceLocked("1357"))

        // The feature flags go on and a fresh user is created and signed in, so the next syncs
        // reach Firestore.
        features.flags.value = true
        auth.addUser("parent-${System.nanoTime()}@example.test".also { email = it }, "cloud-pass", HashMap())
        AuthApi(auth).signIn(email, "cloud-pass")
        // The local change is newer than the cloud copy, so it is uploaded.
        controls.syncSettings(older, profileId)
        // The uploaded map holds the local lock on "12".
        val uploaded = cloud.getAccountData(documentId)!!["parental"] as Map<*, *>
        assertEquals(listOf(mapOf("id" to "12", "type" to "LIVE")), uploaded["cats"])

        // A newer cloud copy replaces the local settings.
        controls.syncSettings(newer, profileId)
        assertTrue(controls.isDeviceLocked("1357"))
        // The newer copy's empty cats list replaces the local lock.
        assertFalse(controls.isCategoryBlocked(profileId, "12", "LIVE"))
        // The stored timestamp becomes the cloud copy's upd.
        assertEquals(now + 60_000L, settings.getUpdatedAt(profileId))
    }

    /**
     * Filled in by the sign-up in the cloud test.
     */
    private var email = ""

    /** Waits for the syncs that the controls launch in the background after each change. */
    private suspend fun settle() = controls.scope.coroutineContext.job.children.toList().joinAll()
}
