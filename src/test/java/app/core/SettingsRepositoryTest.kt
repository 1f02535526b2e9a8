/*
 * Exercises SettingsRepository directly against the application's DataStore, which is cleared
 * before each test. Per-profile values follow the active profile id set through PreferenceStore,
 * while global values and the picked download folder ignore it. Legacy unscoped values migrate to
 * profile 1 and copy to other profiles by value. The parental PIN and the blocked-feature set are
 * checked per profile id.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** Settings stored in DataStore and read back, per profile; the parental PIN's checks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsRepositoryTest {
    private lateinit var context: Context
    private lateinit var profiles: PreferenceStore
    private lateinit var settings: SettingsRepository

    @Before
    fun setUp() = runBlocking {
        context = RuntimeEnvironment.getApplication()
        context.dataStore.edit { it.clear() }
        profiles = PreferenceStore(context)
        settings = SettingsRepository(context, profiles, FeatureFlags())
    }

    @Test
    fun settingWrittenIsReadBackForItsProfileOnly() = runBlocking {
        // Profile 2 writes a per-profile skip duration and a global user agent through
        // applySettings.
        profiles.setActiveProfileId(2L)
        settings.setSkipDuration(30)
        settings.applySettings { it[SettingsRepository.userAgent] = "TitanTest/1.0" }
        assertEquals(30, settings.skipDurationFlow.first())
        assertEquals("TitanTest/1.0", settings.userAgentFlow.first())

        // After switching to profile 3, the skip value reads null while the user agent still reads
        // back.
        profiles.setActiveProfileId(3L)
        assertNull(settings.skipDurationFlow.first())
        assertEquals("TitanTest/1.0", settings.userAgentFlow.first())
    }

    @Test
    fun legacyValuesBecomeProfileOnesAndCopyToANewProfile() = runBlocking {
        // Written under the bare key, with no profile scope.
        context.dataStore.edit { it[intPreferencesKey("audio_delay_ms")] = 250 }
        settings.migrateProfileSettings()
        assertEquals(250, settings.readProfileSettings(1L)["audio_delay_ms"])

        // Copying to profile 5 and then changing 5 must leave profile 1's 250 untouched.
        settings.copySettings(1L, 5L)
        profiles.setActiveProfileId(5L)
        settings.setAudioDelayMs(-100)
        assertEquals(-100, settings.audioDelayMsFlow.first())
        assertEquals(250, settings.readProfileSettings(1L)["audio_delay_ms"])
    }

    /** An upgraded install's legacy value must not later overwrite what profile 1 set before the migration ran. */
    @Test
    fun skipDurationSetBeforeTheMigrationIsKept() = runBlocking {
        // The unscoped 10 is still in the store when profile 1 writes 30, and 30 must be what
        // reads back.
        context.dataStore.edit { it[SettingsRepository.skipDuration] = 10 }
        profiles.setActiveProfileId(1L)
        settings.setSkipDuration(30)
        assertEquals(30, settings.skipDurationFlow.first())
    }

    /** The download storage is one of the store's global keys: a folder StorageHandler picked holds for every profile. */
    @Test
    fun thePickedDownloadFolderHoldsForEveryProfile() = runBlocking {
        profiles.setActiveProfileId(2L)
        val folder = DownloadStorageSelection(StorageKind.SAF_TREE, "content://docs/tree/dl")
        // Stored while profile 2 is active, then read back through combinedState under profile 3.
        settings.runSuspendAction(folder)
        profiles.setActiveProfileId(3L)
        assertEquals(folder, settings.combinedState.first())
    }

    @Test
    fun wrongParentalPinIsRefused() = runBlocking {
        // With no PIN stored, even an empty PIN is refused.
        assertFalse("no PIN stored", settings.verifyPin(4L, ""))
        settings.changePin(4L, "1234")
        assertTrue(settings.verifyPin(4L, "1234"))
        assertFalse(settings.verifyPin(4L, "4321"))
        // PINs are per profile: 1234 does not unlock profile 7.
        assertFalse("another profile's PIN", settings.verifyPin(7L, "1234"))
        // What is stored is the hex SHA-256 of the PIN, not the PIN itself.
        assertEquals(SettingsRepository.sha256Hex("1234"), settings.getPinHash(4L))
    }

    @Test
    fun blockedFeaturesAlwaysKeepTheRequiredOnes() = runBlocking {
        // Setting only SEARCH still yields SETTINGS as well. After clear the set reads empty, with
        // no required entry added back.
        settings.setFeatures(4L, setOf(ParentalFeatures.SEARCH.name))
        assertEquals(setOf("SEARCH", "SETTINGS"), settings.featuresFlow(4L).first())
        settings.clear(4L)
        assertEquals(emptySet<String>(), settings.featuresFlow(4L).first())
    }
}
