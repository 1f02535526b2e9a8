/*
 * Composes the downloads route over download records stored first, with the view model Hilt builds
 * on a test component, and acts through semantics nodes. The tall screen qualifier gives room to
 * lay out all the rows. The helper records what the film and replay play callbacks receive in one
 * list. The first test checks listing, deleting a failed download in both database and UI, and the
 * film play arguments. The second checks the category rows' spacing and the replay time
 * conversion.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.iptvtitan.app.R

/** The downloads route through the first commit's list body (DownloadsScreenContent): a failed download listed with its state and
 *  deleted through DownloadsViewModel; the films category lists a finished film whose play opens the movie player's callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h2000dp")
class DownloadListTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Room's default executors are used here, with no single-thread override.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()

    @After
    fun tearDown() { closeCompose(); db.close() }

    /**
     * Each film uses account 1L and extension "mp4"; only title, content id and status vary.
     */
    private fun film(title: String, contentId: Int, status: DownloadStatus) = DownloadEntity(0L, 1L, DownloadContentType.MOVIE, contentId,
        null, null, null, title, null, null, "mp4", "http://127.0.0.1:9/movie/$contentId.mp4", null, 0L, 0L, status, null, null, 1L, null,
        StorageKind.APP_VOLUME, "primary", null, null, null, null)

    /**
     * Gets entries only from the film and replay play callbacks, in call order.
     */
    private val played = mutableListOf<Any?>()
    private val store = DownloadManager.Records(db)

    /** The downloads route over [rows] stored first; the film and replay play callbacks fill [played]. */
    private fun open(vararg rows: DownloadEntity): Pair<RootForTest, List<Long>> {
        // Settings are cleared and rows inserted before the view model is built, so its first load
        // sees them; ids come back in argument order.
        readyWorkManager(context)
        runBlocking { context.dataStore.edit { it.clear() } }
        val component = testComponent(context, db)
        val ids = runBlocking { rows.map { store.insertDownload(it) } }
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val vm = built.hiltViewModelMap[DownloadsViewModel::class.java]!!.get() as DownloadsViewModel
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory returns the one prepared view model for any class; the indexing registers it
        // in the owner.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[DownloadsViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MaterialTheme {
                    // The film callback records id, extension and account; the replay callback
                    // records id, start, end and account; the other callbacks do nothing.
                    PersonIcons.downloadsScreen({}, { id: Any?, ext: Any?, account: Any? -> played.addAll(listOf(id, ext, account)) },
                        { _: Any?, _: Any?, _: Any?, _: Any? -> }, { id: Any?, start: Any?, end: Any?, _: Any?, account: Any? ->
                            played.addAll(listOf(id, start, end, account)) }, null, currentComposer, 0)
                }
            }
        }
        return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest to ids
    }

    @Test
    fun listsStoredDownloadsDeletesOneAndPlaysAFilm() {
        val (root, ids) = open(film("Film A", 7, DownloadStatus.COMPLETED), film("Film B", 8, DownloadStatus.FAILED))
        val (done, failed) = ids
        val shown = { texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        val failedText = context.getString(R.string.download_failed)
        waitFor { "Film B" in shown() && failedText in shown() }
        // "Films (2)" counts both films, the failed one included.
        assertTrue(shown().toString(), shown().containsAll(listOf("Film B", failedText, "Films (2)")))

        clickable(root, context.getString(R.string.delete_download))!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until the record is gone from the database and the row from the screen.
        waitFor { runBlocking { store.get(failed) } == null && "Film B" !in shown() }
        assertEquals(null, runBlocking { store.get(failed) })

        // With Film B deleted, the category reads "Films (1)"; clicking it opens the list.
        clickable(root, "Films (1)")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Film A" in shown() }
        clickable(root, context.getString(R.string.play))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { played.isNotEmpty() }
        // Film A's content id 7, extension "mp4" and account 1L.
        assertEquals(listOf<Any?>(7, "mp4", 1L), played)
        // The finished film is untouched by the delete.
        assertTrue(runBlocking { store.get(done) } != null)
    }

    /** A finished replay (start in epoch seconds, length in minutes) opens the replay player at its programme, in epoch ms as the route reads it. */
    @Test
    fun playsAFinishedReplayAtItsProgramme() {
        // Start 1_700_000_000 epoch seconds and length 60 minutes.
        val (root) = open(DownloadEntity(0L, 1L, DownloadContentType.REPLAY, 9, null, null, null, "News", null, null, "ts",
            "http://127.0.0.1:9/replay.ts", null, 0L, 0L, DownloadStatus.COMPLETED, null, null, 1L, null, StorageKind.APP_VOLUME, "primary",
            null, null, 1_700_000_000L, 60), film("Film A", 7, DownloadStatus.COMPLETED))
        waitFor { clickable(root, "Replay (1)") != null }
        // The list's rows keep the 2dp spacing that its screen passes.
        assertEquals(2f * context.resources.displayMetrics.density, clickable(root, "Replay (1)")!!.boundsInRoot.top - clickable(root, "Films (1)")!!.boundsInRoot.bottom, 0.01f)
        clickable(root, "Replay (1)")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { clickable(root, context.getString(R.string.play)) != null }
        clickable(root, context.getString(R.string.play))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { played.isNotEmpty() }
        // Start 1_700_000_000 s × 1000 = 1_700_000_000_000 ms; end adds 60 × 60_000 = 3_600_000
        // ms, giving 1_700_003_600_000.
        assertEquals(listOf<Any?>(9, 1_700_000_000_000L, 1_700_003_600_000L, 1L), played)
    }
}
