package app.core

import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The refresh schedule page's settings (SettingsViewModel2.setRefreshSchedule) reach the splash's catalogue refresh
 * (PlaylistSync.observeSync as the component builds it): content older than refresh_interval_hours is refreshed,
 * refresh on launch refreshes fresh content, an interval of 0 refreshes only on demand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RefreshScheduleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(app, IPTVDatabase::class.java).allowMainThreadQueries().build()
    private val component = testComponent(app, database)

    @After
    fun tearDown() {
        runBlocking { app.dataStore.edit { it.clear() } }
        database.close()
    }

    @Test
    fun theStoredScheduleDecidesTheSplashRefresh() = runBlocking {
        app.dataStore.edit { it.clear() }
        val accountId = component.activeAccount()
        var refreshed = 0
        val sync = component.create(PlaylistSync::class.java, PlaylistSync.Refresh { refreshed++; Result.success(1) })
        val vm = component.create(SettingsViewModel2::class.java)
        suspend fun updatedHoursAgo(hours: Long) =
            app.dataStore.edit { it[SyncPreferenceStore.lastContentUpdateTimestampKey(accountId)] = System.currentTimeMillis() - hours * 3_600_000L }
        fun schedule(onLaunch: Boolean, hours: Long?) {
            vm.setRefreshSchedule(onLaunch, hours)
            waitFor { runBlocking { vm.settings.prefs.first()[SettingsRepository.refreshOnLaunch] } == onLaunch &&
                (hours == null || runBlocking { vm.settings.prefs.first()[SettingsViewModel2.REFRESH_INTERVAL_HOURS] } == hours) }
        }
        suspend fun splash() = sync.observeSync(false, syncGuide = false).toList()

        // 3 hours old: fresh under the default 24 hours, stale under 2
        updatedHoursAgo(3)
        splash()
        assertEquals(0, refreshed)
        schedule(false, 2L)
        splash()
        assertEquals(1, refreshed)
        // refreshed just now: only refresh on launch refreshes it again
        splash()
        assertEquals(1, refreshed)
        schedule(true, null)
        splash()
        assertEquals(2, refreshed)
        // 0: manual only, however old
        schedule(false, 0L)
        updatedHoursAgo(100)
        splash()
        assertEquals(2, refreshed)
        sync.refreshIfStale(component.get(ChannelSyncRepository::class.java).getAccount(accountId)!!, true)
        assertEquals(3, refreshed)
    }
}
