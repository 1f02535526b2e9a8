package app.core

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.iptvtitan.app.R

/**
 * Cast through CastSessionManager as the app's component makes it. There is no cast device here, so
 * there is never a session: a cast request for a channel ends in the code's own no-session error and leaves the
 * state flows the live view model reads (connected, playing, position, duration) as they were; play/pause and
 * seeking still keep the manager's own state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CastSessionManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = AppComponent(RuntimeEnvironment.getApplication()).get(CastSessionManager::class.java)

    @Test
    fun castingAChannelWithoutADeviceEndsInNoSession() {
        assertNull(manager.castSession)
        CastSessionManager.startCast(manager, "http://127.0.0.1/live/1.ts", "News", null, true, 0L, null, null, null, 0x180)
        assertEquals(context.getString(R.string.cast_no_session), manager.errorMessage.value)
        assertEquals(false, manager.connected.value)
        assertEquals(false, manager.playing.value)
        assertEquals(0L, manager.position.value)
        assertEquals(0L, manager.duration.value)
        assertNull(manager.url.value)
        manager.clearError()
        assertNull(manager.errorMessage.value)
    }

    @Test
    fun playPauseAndSeekKeepTheManagersStateWithoutAPlayer() {
        manager.togglePlayback()
        assertEquals(true, manager.playing.value)
        manager.togglePlayback()
        assertEquals(false, manager.playing.value)
        manager.seekTo(90_500L)
        assertEquals(90_500L, manager.position.value)
        assertEquals(90_500L, manager.currentPosition)
    }

    @Test
    fun endingTheSessionClearsItsFlows() {
        CastSessionManager.startCast(manager, "http://127.0.0.1/live/1.ts", "News", null, true, 0L, null, null, null, 0x180)
        manager.connectedState.value = true // as a session that had started
        manager.urlState.value = "http://127.0.0.1/live/1.ts"
        manager.reset()
        assertNull(manager.errorMessage.value)
        assertEquals(false, manager.connected.value)
        assertNull(manager.url.value)
    }
}
