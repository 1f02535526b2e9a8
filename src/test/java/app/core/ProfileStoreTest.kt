package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 24: a profile created with a PIN, reordered, switched to (its settings follow), and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileStoreTest {
    private lateinit var context: Context
    private lateinit var database: IPTVDatabase
    private lateinit var profiles: CategoryRepository2
    private lateinit var selection: PreferenceStore
    private lateinit var settings: SettingsRepository

    @Before
    fun setUp() = runBlocking {
        context = RuntimeEnvironment.getApplication()
        context.dataStore.edit { it.clear() }
        database = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        profiles = CategoryRepository2(database)
        selection = PreferenceStore(context)
        settings = SettingsRepository(context, selection, FeatureFlags())
    }

    @After
    fun tearDown() = database.close()

    private suspend fun create(name: String, pin: String?): Long {
        val now = System.currentTimeMillis()
        return profiles.persist(ProfileEntity(0L, name, "av_02", 0xFF7B4DFFL, (profiles.maxPosition() ?: -1) + 1,
            pin?.let { SettingsRepository.sha256Hex(it) }, ProfileEntity.KIND_STANDARD, "p_$name", now, now, now))
    }

    @Test
    fun profileCreatedWithPinIsSwitchedToWithItsOwnSettings() = runBlocking {
        val main = create("Main", null)
        selection.setActiveProfileId(main)
        settings.setSkipDuration(10)
        val kids = create("Kids", "2468")
        settings.copySettings(main, kids)
        assertEquals(listOf("Main", "Kids"), profiles.fetchProfiles().map { it.name })

        val stored = profiles.findByCloudId(kids)!!
        assertEquals(SettingsRepository.sha256Hex("2468"), stored.pinHash)
        assertNotEquals(SettingsRepository.sha256Hex("0000"), stored.pinHash)

        selection.setActiveProfileId(kids)
        profiles.updateLastUsed(kids, 1234L)
        assertEquals(10, settings.skipDurationFlow.first())
        settings.setSkipDuration(30)
        assertEquals(30, settings.skipDurationFlow.first())
        assertEquals(1234L, profiles.findByCloudId(kids)!!.lastUsedAt)
        selection.setActiveProfileId(main)
        assertEquals(10, settings.skipDurationFlow.first())
    }

    @Test
    fun profilesAreReorderedAndDeleted() = runBlocking {
        val a = create("A", null)
        val b = create("B", null)
        profiles.updatePosition(0, 5L, b)
        profiles.updatePosition(1, 5L, a)
        assertEquals(listOf("B", "A"), profiles.observeProfiles().first().map { it.name })
        profiles.deleteById(a)
        assertEquals(1, profiles.count())
        assertNull(profiles.findByCloudId(a))
    }
}
