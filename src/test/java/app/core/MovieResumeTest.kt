package app.core

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 19 on the movie route (MPV, with an engine that starts: MpvPlayerTest's recording MPVLib): a movie with stored
 * progress resumes there once the player is ready, and leaving the screen saves where it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [MpvPlayerTest.RecordingMpv::class])
class MovieResumeTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase

    @Before
    fun setUp() {
        readyWorkManager(context)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun aStoredMovieResumesAndLeavingSavesItsPosition() {
        val component = testComponent(context, db)
        val account = runBlocking { component.activeAccount() }
        val history = component.get(WatchHistoryManager::class.java)
        runBlocking {
            db.writeRow("INSERT INTO movies (accountId, streamId, name, normalizedName, addedTimestamp, categoryId, containerExtension) VALUES (?, ?, ?, ?, ?, ?, ?)",
                account, 501, "Heat", "heat", 1L, "10", "mkv")
            history.recordPlayback(component.get(FlowController::class.java).loadRecordById(501, account)!!, 600_000L, 6_000_000L, false, "mpv", account)
        }
        val models = (ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models[modelClass]!!.get() as T
        })
        val vm = provider[PlayerViewModel::class.java]
        provider[ReviewStore::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                RoutePlayers.movie(501, "mkv", {}, account, null, null, null, { _: Any? -> }, currentComposer, 0)
            }
        }
        waitFor { vm.player?.position == 600_000L }
        assertEquals(600_000L, vm.player!!.position)
        // mpv reports 30 minutes of a 100-minute film, then the screen is left.
        vm.player!!.onLongProperty("duration", 6_000L)
        vm.player!!.onLongProperty("time-pos", 1_800L)
        activity.setContent {}
        waitFor { runBlocking { history.repository.movieProgress(account, 501)?.position } == 1_800_000L }
        val saved = runBlocking { history.repository.movieProgress(account, 501)!! }
        assertEquals(1_800_000L, saved.position)
        assertEquals(6_000_000L, saved.duration)
    }
}
