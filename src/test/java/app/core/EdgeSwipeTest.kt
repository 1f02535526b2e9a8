/*
 * Renders the replay route's player screen in a ComponentActivity and sends raw MotionEvents to
 * its Compose root view. The player view model comes from the test component's Hilt factory map
 * and sits in a hand-made ViewModelStoreOwner, as in the downloads screen test.
 * ShadowNativeBridge.query points the player at the local server, which answers 404 to everything;
 * the test only waits for the player to hold a media item. Each gesture is split into drag and
 * lift, so the feedback text can be checked while the finger is still down.
 */
package app.core

import android.media.AudioManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The player's edge swipe (SwipeAdjustCoroutine through EdgeSwipe on the replay route's ExoPlayer screen): an upward drag on
 * the right edge raises STREAM_MUSIC's volume and shows "volume" until FeedbackTextCoroutine hides it; on the left edge it sets the window's brightness.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class EdgeSwipeTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        start()
    }

    @After
    fun tearDown() {
        closeCompose()
        ShadowNativeBridge.query = null // the shadow's companion outlives the class
        db.close()
        server.shutdown()
    }

    /**
     * Touches down at 60% of the view's height and moves up 5% five times, ending at 35%, the
     * height lift() uses: 0.6 - 5 × 0.05 = 0.35.
     */
    private fun drag(view: View, x: Float) {
        val down = SystemClock.uptimeMillis()
        var y = view.height * 0.6f
        fun send(action: Int) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            waitFor { true }
        }
        send(MotionEvent.ACTION_DOWN)
        repeat(5) { y -= view.height * 0.05f; send(MotionEvent.ACTION_MOVE) }
    }

    private fun lift(view: View, x: Float) {
        // Passes a downTime of 0 here, unlike drag's events, which share the time of their
        // ACTION_DOWN.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, view.height * 0.35f, 0))
        waitFor { true }
    }

    @Test
    fun rightEdgeRaisesTheVolumeAndLeftEdgeSetsTheBrightness() {
        readyWorkManager(context)
        ShadowNativeBridge.queries.clear()
        // The bridge's query returns one entry under "0": a URL on the local server built from
        // fields 2, 4, 5, 7 and 8 of its argument.
        ShadowNativeBridge.query = { f -> mapOf("0" to server.url("/timeshift/${f[2]}/${f[4]}/${f[5]}/${f[7]}.${f[8]}").toString()) }
        val component = testComponent(context, db)
        val account = runBlocking { component.activeAccount() }
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val vm = built.hiltViewModelMap[PlayerViewModel4::class.java]!!.get() as PlayerViewModel4
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[PlayerViewModel4::class.java]
        val audio = context.getSystemService(AudioManager::class.java)!!
        // Volume starts at 0, so any raise shows as a value above 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MaterialTheme {
                    RoutePlayers.replay(7, "1700000000000", "1700003600000", "News", "", account, {}, {}, {}, null, { _: Any? -> },
                        currentComposer, 0)
                }
            }
        }
        // No touch is sent until the player holds a media item.
        waitFor { vm.player?.currentMediaItem != null }
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val view = (host.getChildAt(0) as ViewGroup).getChildAt(0)
        val root = view as RootForTest
        // The drag positions are fractions of the view's size, so a view that has not been laid
        // out would put every touch at 0.
        assertTrue(view.width > 0 && view.height > 0)

        // 95% of the width is the right edge, which controls volume.
        drag(view, view.width * 0.95f)
        waitFor { "volume" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue("volume" in texts(root.semanticsOwner.unmergedRootSemanticsNode))
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0)
        lift(view, view.width * 0.95f)
        waitFor { "volume" !in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue("volume" !in texts(root.semanticsOwner.unmergedRootSemanticsNode))

        // -1 is the window's default, meaning no brightness override, so any value the left-edge
        // drag sets differs from it.
        assertEquals(-1f, activity.window.attributes.screenBrightness)
        // 5% of the width is the left edge.
        drag(view, view.width * 0.05f)
        lift(view, view.width * 0.05f)
        assertTrue(activity.window.attributes.screenBrightness > 0.5f)
    }
}
