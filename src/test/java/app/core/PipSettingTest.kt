/*
 * Runs under its own App, which hands out the component held by a ComponentManager, and reaches it
 * through Hilt's EntryPointAccessors. Player and settings view models are then made with create.
 * One test stores PiP off through SettingsViewModel2's player settings and checks that the VLC and
 * MPV player view models read it. The other stores a 30-second skip duration and checks both
 * players' seek steps. tearDown clears the DataStore, which outlives each test.
 */
package app.core

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The player settings' PiP switch stored off (through the settings view model): the players the factory makes read PiP off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PipSettingTest.App::class)
class PipSettingTest {
    /** An application holding the app's singleton component as WorkerApplicationBase does. */
    class App : android.app.Application(), ComponentSource {
        /**
         * The lambda builds AppComponentImpl over this application for the manager to hold.
         */
        private val manager = ComponentManager { AppComponentImpl(this) }
        override fun component(): Any = manager.component()
    }

    @After
    fun tearDown() {
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
    }

    @Test
    fun storedPipOffReachesThePlayers() {
        val context = RuntimeEnvironment.getApplication()
        readyWorkManager(context)
        val component = dagger.hilt.android.EntryPointAccessors.fromApplication(context, ViewModelEntryPoint::class.java) as AppComponent
        val vlc = component.create(VlcPlayerViewModel::class.java)
        // Before any write, PiP reads true, so the later false shows that the stored change
        // arrived.
        assertEquals(true, runBlocking { vlc.pipEnabled.first() })
        val settings = component.create(SettingsViewModel2::class.java).playerSettings
        assertEquals(true, settings.pip.value)
        // Stored under the preference's name. waitFor covers the asynchronous write before the
        // players are read.
        settings.store(PlayerSettings.PIP_ENABLED.name, false)
        waitFor { settings.pip.value == false }
        assertEquals(false, runBlocking { vlc.pipEnabled.first() })
        // A player made after the write reads false as well.
        assertEquals(false, runBlocking { component.create(MpvPlayerViewModel::class.java).pipEnabled.first() })
    }

    /** The player settings' skip duration (30 s) is the seek step of the VLC series player and the MPV player. */
    @Test
    fun storedSkipDurationReachesThePlayers() {
        val context = RuntimeEnvironment.getApplication()
        readyWorkManager(context)
        val component = dagger.hilt.android.EntryPointAccessors.fromApplication(context, ViewModelEntryPoint::class.java) as AppComponent
        val settings = component.create(SettingsViewModel2::class.java).playerSettings
        settings.store(SettingsRepository.skipDuration.name, 30)
        waitFor { settings.skipDuration.value == 30 }
        // Both players are made after settings show 30, and are still polled because their values
        // arrive asynchronously.
        val vlc = component.create(SeriesDetailSync::class.java)
        val mpv = component.create(MpvPlayerViewModel::class.java)
        waitFor { vlc.seekInterval.value == 30 && mpv.seekStep.value == 30 }
        assertEquals(listOf(30, 30), listOf(vlc.seekInterval.value, mpv.seekStep.value))
    }
}
