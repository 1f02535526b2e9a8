package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
 * The movie route's MPV player (PlayerUtils5.MoviePlayerScreen, PlayerContentLambda's "mpv" branch) loads the stored movie of the route's account
 * and extension; a movie of its category tapped in the related row is played in the same player; a stored movie's progress resumes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [MpvPlayerTest.RecordingMpv::class])
class MovieRelatedPlayTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        readyWorkManager(context)
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
    }

    @After
    fun tearDown() { closeCompose(); db.close() }

    /** The movie route composed as the app composes it, over the factory's view models: its PlayerViewModel and activity. */
    private fun open(account: Long): Pair<PlayerViewModel, ComponentActivity> {
        val models = (ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models[modelClass]!!.get() as T
        })
        val vm = provider[PlayerViewModel::class.java]
        provider[ReviewStore::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Frames only as the clock moves, so the overlay's spinner (shown until the stream is set) can't keep the looper busy.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MaterialTheme { PlayerUtils5.MoviePlayerScreen(501, "mkv", {}, account, null, null, { _: Any? -> }, currentComposer, 0) }
            }
        }
        return vm to activity
    }

    @Test
    fun aTappedRelatedMovieIsPlayed() {
        val account = runBlocking { component.activeAccount() }
        runBlocking {
            for ((id, name) in listOf(501 to "Heat", 502 to "Ronin")) db.writeRow(
                "INSERT INTO movies (accountId, streamId, name, normalizedName, addedTimestamp, categoryId, containerExtension) VALUES (?, ?, ?, ?, ?, ?, ?)",
                account, id, name, name.lowercase(), id.toLong(), "10", "mkv")
        }
        val (vm, activity) = open(account)
        waitFor { vm.v.value != null }
        assertEquals("http://127.0.0.1:8080/movie/user/pass/501.mkv", vm.v.value)
        assertEquals("Heat", vm.x.value)
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        waitFor { clickable(root, "Ronin") != null }
        clickable(root, "Ronin")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { vm.v.value?.endsWith("/502.mkv") == true }
        assertEquals("http://127.0.0.1:8080/movie/user/pass/502.mkv", vm.v.value)
    }

    /** Watch progress on the same route (mpv with MpvPlayerTest's recording MPVLib): a movie with stored progress resumes there once the player is ready, and leaving the screen saves where it was. */
    @Test
    fun aStoredMovieResumesAndLeavingSavesItsPosition() {
        val account = runBlocking { component.activeAccount() }
        val history = component.get(WatchHistoryManager::class.java)
        runBlocking {
            db.writeRow("INSERT INTO movies (accountId, streamId, name, normalizedName, addedTimestamp, categoryId, containerExtension) VALUES (?, ?, ?, ?, ?, ?, ?)",
                account, 501, "Heat", "heat", 1L, "10", "mkv")
            history.recordPlayback(component.get(FlowController::class.java).loadRecordById(501, account)!!, 600_000L, 6_000_000L, false, "mpv", account)
        }
        val (vm, activity) = open(account)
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

    /** Playback on the same route: the seek bar dragged to its middle seeks mpv there (its track slots take no position). */
    @Test
    fun theSeekBarSeeksThePlayer() {
        val account = runBlocking { component.activeAccount() }
        runBlocking {
            db.writeRow("INSERT INTO movies (accountId, streamId, name, normalizedName, addedTimestamp, categoryId, containerExtension) VALUES (?, ?, ?, ?, ?, ?, ?)",
                account, 501, "Heat", "heat", 1L, "10", "mkv")
        }
        val (vm, activity) = open(account)
        waitFor { vm.player?.isReady() == true }
        vm.player!!.onLongProperty("duration", 6_000L)
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun bar(n: SemanticsNode) = all(n).firstOrNull { SemanticsActions.SetProgress in it.config }
        // A tap on the picture shows the overlay (the screen's controls start hidden).
        waitFor { all(root.semanticsOwner.unmergedRootSemanticsNode).any { SemanticsActions.OnClick in it.config } }
        all(root.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsActions.OnClick in it.config }
            .maxBy { it.size.width * it.size.height }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { bar(root.semanticsOwner.unmergedRootSemanticsNode) != null }
        bar(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        waitFor { vm.player!!.position == 3_000_000L }
        assertEquals(3_000_000L, vm.player!!.position)
    }
}
