/*
 * Exercises the profile manager (ConfigRepository) against an in-memory Room database, a cleared
 * DataStore and a signed-out FirebaseAuth, all rebuilt in setUp before each test. Each test calls
 * profiles and then checks the results through the active-profile id in prefs, per-profile values
 * in settings, rows in profiles.remote and avatar files under profiles.config. The features, auth
 * and cloud objects are passed into ConfigRepository, so changing the flag or signing in here
 * changes what the manager sees. The DataStore must be cleared before the repositories are built,
 * so that no active profile or setting is left over from an earlier test.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Profiles through ConfigRepository, the app's profile manager: create, switch (settings follow), delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileSwitchTest {
    private lateinit var context: Context
    private lateinit var database: IPTVDatabase
    private lateinit var prefs: SyncPreferenceStore
    private lateinit var settings: SettingsRepository
    private lateinit var profiles: ConfigRepository
    /**
     * This flag object is shared by cloud, settings and profiles; tests that need a second profile
     * set flags to true before creating one.
     */
    private val features = FeatureFlags()
    /**
     * This one auth instance is given to both cloud and profiles, so a sign-in or sign-out in a
     * test is seen by both.
     */
    private val auth = FirebaseAuth.getInstance()
    private lateinit var cloud: CloudRepository

    @Before
    fun setUp() = runBlocking {
        context = RuntimeEnvironment.getApplication()
        // Wipes every stored preference, including the active profile id and per-profile settings,
        // so each test starts from an empty store.
        context.dataStore.edit { it.clear() }
        database = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val store = CategoryRepository2(database)
        // Every test starts signed out; only the cloud-avatar test signs in, and it signs out
        // again at its end.
        auth.signOut()
        val logger = FeatureService(AnalyticsLogger(FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance()))
        // The awaiter is built from a lambda that returns an already completed task with a null
        // result.
        cloud = CloudRepository(auth, FirebaseFirestore.getInstance(), store, logger, TaskAwaiter { Tasks.forResult(null) }, features)
        prefs = SyncPreferenceStore(context)
        settings = SettingsRepository(context, PreferenceStore(context), features)
        profiles = ConfigRepository(store, AccountRef(database), ChannelSyncRepository(database, PreferenceStore(context)), prefs,
            settings, cloud, features, auth, MismatchHandler(), AvatarLoader(context, IoDispatcher))
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun profileIsCreatedSwitchedToAndDeleted() = runBlocking {
        // Without this flag, createProfile refuses a second profile and returns -1, as the premium
        // test shows.
        features.flags.value = true
        // On fresh storage the fetched active profile is the main one, with cloudId "default".
        val main = profiles.fetchActiveProfile()
        assertEquals("default", main.cloudId)
        assertTrue(profiles.selectProfile(main.id))
        // Stored while main is active; the steps below show that this value belongs to main alone.
        settings.setSkipDuration(10)

        // The padded name is stored trimmed ("Kids"), and the last argument names main as the
        // profile to start from.
        val kids = profiles.createProfile("  Kids ", "av_03", 0xFF00AA00L, main.id)
        assertTrue(kids > 0)
        assertTrue(profiles.selectProfile(kids))
        assertEquals(kids, prefs.activeProfileId().first())
        assertEquals("Kids", profiles.getCurrentProfile().name)
        // The new profile starts with main's 10; setting 30 for Kids and switching back leaves
        // main at 10.
        assertEquals(10, settings.skipDurationFlow.first())
        settings.setSkipDuration(30)
        profiles.selectProfile(main.id)
        assertEquals(10, settings.skipDurationFlow.first())

        profiles.selectProfile(kids)
        // The assertions expect runSync on the active Kids profile to return true, move the active
        // id back to main, leave only main in remote and empty Kids' stored settings.
        assertTrue(profiles.runSync(kids))
        assertEquals(main.id, prefs.activeProfileId().first())
        assertEquals(listOf(main.id), profiles.remote.fetchProfiles().map { it.id })
        assertTrue(settings.readProfileSettings(kids).isEmpty())
    }

    @Test
    fun withoutPremiumOnlyOneProfileAndTheLastIsKept() = runBlocking {
        val main = profiles.fetchActiveProfile()
        // With the flag at its default, a second profile is refused with -1, and runSync on the
        // only profile returns false and keeps the count at 1.
        assertEquals(-1L, profiles.createProfile("Second", "av_02", 0xFF7B4DFFL, null))
        assertFalse(profiles.runSync(main.id))
        assertEquals(1, profiles.remote.count())
    }

    @Test
    fun pinLocksAProfileUntilTheRightPinIsGiven() = runBlocking {
        features.flags.value = true
        profiles.fetchActiveProfile()
        val kids = profiles.createProfile("Kids", "av_03", 0xFF00AA00L, null)
        profiles.updatePin(kids, "2468")
        assertFalse(profiles.checkPin(kids, "0000"))
        assertTrue(profiles.checkPin(kids, "2468"))
        // A blank pin (a single space) clears the stored hash to null rather than hashing the
        // space.
        profiles.updatePin(kids, " ")
        assertNull(profiles.remote.findByCloudId(kids)!!.pinHash)
    }

    @Test
    fun avatarFilesNoProfileUsesArePruned() = runBlocking {
        features.flags.value = true
        profiles.fetchActiveProfile()
        profiles.createProfile("Kids", "cu_keep1", 0xFF00AA00L, null)
        // Avatar files are kept when a profile uses their key ("cu_keep1") and deleted otherwise
        // ("cu_gone2"); a key with no file written ("av_03") gives null.
        val avatars = profiles.config
        avatars.avatarDir().mkdirs()
        File(avatars.avatarDir(), "cu_keep1.jpg").writeBytes(byteArrayOf(1, 2, 3))
        File(avatars.avatarDir(), "cu_gone2.jpg").writeBytes(byteArrayOf(4, 5))
        profiles.pushProfileNames()
        assertTrue(avatars.avatarFile("cu_keep1")!!.isFile)
        assertFalse(File(avatars.avatarDir(), "cu_gone2.jpg").exists())
        assertNull(avatars.avatarFile("av_03"))
    }

    /**
     * Builds "cu_" plus the first 8 hex characters of the SHA-256 digest, which are its first 4
     * bytes; a digest byte 0x0a is written as "0a".
     */
    private fun keyOf(bytes: ByteArray) =
        "cu_" + MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }.take(8)

    @Test
    fun signedInProfilesGetTheirCustomAvatarsFromTheCloud() = runBlocking {
        features.flags.value = true
        // nanoTime makes each run's address distinct, so addUser doesn't collide with a user
        // already added under the same address.
        val email = "avatar-${System.nanoTime()}@example.test"
        auth.addUser(email, "cloud-pass", HashMap())
        AuthApi(auth).signIn(email, "cloud-pass")
        profiles.fetchActiveProfile()
        val image = ByteArray(600) { (it * 7).toByte() }
        val kids = profiles.createProfile("Kids", keyOf(image), 0xFF00AA00L, null)
        val other = ByteArray(300) { (it * 3).toByte() }
        val guest = profiles.createProfile("Guest", keyOf(other), 0xFF0000AAL, null)
        assertTrue(cloud.saveProfileAvatar(profiles.remote.findByCloudId(kids)!!.cloudId, keyOf(image), image))
        // Bytes that don't give the profile's key are not stored under it.
        assertTrue(cloud.saveProfileAvatar(profiles.remote.findByCloudId(guest)!!.cloudId, keyOf(other), image))

        // After the sync, Kids' file holds exactly the uploaded bytes, while the path for Guest's
        // key is returned but holds no file.
        profiles.syncProfiles()
        assertArrayEquals(image, profiles.config.avatarFile(keyOf(image))!!.readBytes())
        assertFalse(profiles.config.avatarFile(keyOf(other))!!.exists())
        // Signing out returns the shared auth to the state setUp expects.
        auth.signOut()
    }
}
