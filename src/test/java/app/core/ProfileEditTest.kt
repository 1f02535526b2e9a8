/*
 * Exercises ConfigRepository's profile ordering, its handling of server state without premium, and
 * its daily limit on picked avatars, over an in-memory Room database. setUp clears the DataStore,
 * signs out of Firebase auth and wires the repository by hand from one database, its preference
 * stores and one FeatureFlags. Each test sets features.flags before acting, and profile names are
 * read back in stored order through remote.fetchProfiles, where the default profile's name is
 * empty.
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
 * Profiles through ConfigRepository on IPTVDatabase (in memory): profiles reordered, a profile's avatar and colour
 * edited (without premium only those two change), a picked avatar taken at most three times a day per profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileEditTest {
    private lateinit var database: IPTVDatabase
    private lateinit var profiles: ConfigRepository
    /**
     * The same FeatureFlags goes to SettingsRepository, CloudRepository and ConfigRepository, so
     * changing flags.value mid-test changes what all of them see.
     */
    private val features = FeatureFlags()

    @Before
    fun setUp() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        context.dataStore.edit { it.clear() }
        database = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val store = CategoryRepository2(database)
        val auth = FirebaseAuth.getInstance()
        // Signed out so each test starts without a signed-in user.
        auth.signOut()
        val logger = FeatureService(AnalyticsLogger(FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance()))
        // The awaiter given here returns an already completed task with a null result for every
        // call.
        val cloud = CloudRepository(auth, FirebaseFirestore.getInstance(), store, logger, TaskAwaiter { Tasks.forResult(null) }, features)
        val prefs = SyncPreferenceStore(context)
        profiles = ConfigRepository(store, AccountRef(database), ChannelSyncRepository(database, PreferenceStore(context)), prefs,
            SettingsRepository(context, PreferenceStore(context), features), cloud, features, auth, MismatchHandler(),
            AvatarLoader(context, IoDispatcher))
    }

    @After
    fun tearDown() = database.close()

    private suspend fun names() = profiles.remote.fetchProfiles().map { it.name }

    @Test
    fun profilesAreReordered() = runBlocking {
        features.flags.value = true
        val main = profiles.fetchActiveProfile().id
        val kids = profiles.createProfile("Kids", "av_03", 0xFF00AA00L, null)
        val guest = profiles.createProfile("Guest", "av_04", 0xFF0000AAL, null)
        // The default profile comes first with an empty name, then the new profiles in creation
        // order.
        assertEquals(listOf("", "Kids", "Guest"), names())

        // scheduleSync takes every profile id in the wanted order; with the flag on, the stored
        // order follows it.
        profiles.scheduleSync(arrayListOf(guest, main, kids))
        assertEquals(listOf("Guest", "", "Kids"), names())
    }

    @Test
    fun withoutPremiumOnlyAvatarAndColourChangeAndOrderStays() = runBlocking {
        features.flags.value = true
        val main = profiles.fetchActiveProfile().id
        val kids = profiles.createProfile("Kids", "av_03", 0xFF00AA00L, null)
        // Turned off only after Kids exists, so the reorder and the server update below run
        // without premium.
        features.flags.value = false

        profiles.scheduleSync(arrayListOf(kids, main))
        // Without premium the requested order is not stored and the creation order stays.
        assertEquals(listOf("", "Kids"), names())

        // The server copy changes name, avatar and colour; only avatar and colour are taken and
        // the local name remains Kids.
        profiles.applyServerState(profiles.remote.findByCloudId(kids)!!.copy(name = "Teens", avatarId = "av_07", colorArgb = 0xFFFF8800L))
        val stored = profiles.remote.findByCloudId(kids)!!
        assertEquals(listOf("Kids", "av_07", 0xFFFF8800L), listOf(stored.name, stored.avatarId, stored.colorArgb))
    }

    @Test
    fun aPickedAvatarIsTakenThreeTimesADayPerProfile() = runBlocking {
        features.flags.value = true
        val main = profiles.fetchActiveProfile().id
        val kids = profiles.createProfile("Kids", "av_03", 0xFF00AA00L, null)
        // The same picked image is used for every upload below.
        val picked = CachedImage("cu_0123abcd", ByteArray(16) { it.toByte() })
        repeat(3) { assertTrue(profiles.uploadPickedProfileAvatar(kids, picked)) }
        // The fourth upload for Kids that day is refused, while the main profile's first upload
        // still succeeds.
        assertFalse(profiles.uploadPickedProfileAvatar(kids, picked))
        assertTrue(profiles.uploadPickedProfileAvatar(main, picked))   // the limit counts per profile
        assertFalse(profiles.uploadPickedProfileAvatar(99L, picked))   // no such profile
    }
}
