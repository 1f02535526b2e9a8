package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.coroutines.CoroutineContext

/** Runs in place on a clock that never moves: a time-out started under it never fires. */
@OptIn(InternalCoroutinesApi::class)
private object StoppedClock : CoroutineDispatcher(), Delay {
    override fun isDispatchNeeded(context: CoroutineContext) = false
    override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) = Unit
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext) = DisposableHandle { }
}

/**
 * Downloads (replays): a catch-up programme's download asked for from the catch-up view model (ProgramDownloadJob): one
 * already stored is seen at once by the follow-up, one still running is refused; and HlsDownloadAction finding the replay already downloaded by the same panel login of another profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReplayDownloadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).allowMainThreadQueries().build()

    @After fun tearDown() = db.close()

    private fun account(profileId: Long) = panelAccount(profileId = profileId)

    @Test fun replayRequests() = runBlocking {
        try { WorkManager.getInstance(context) } catch (e: IllegalStateException) { WorkManager.initialize(context, Configuration.Builder().build()) }
        context.dataStore.edit { it.clear() }
        val component = testComponent(RuntimeEnvironment.getApplication(), db)
        val accounts = component.get(ChannelSyncRepository::class.java)
        val mine = accounts.saveItem(account(1L))
        val other = accounts.saveItem(account(2L))
        component.get(PreferenceStore::class.java).setActiveAccountId(mine)
        // The settings' one-time migration runs before the view model's collectors (on the main thread runBlocking holds) start.
        component.get(SettingsRepository::class.java).prefs.first()
        val factories = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val viewModel = factories.hiltViewModelMap[ChannelViewModel::class.java]!!.get() as ChannelViewModel
        val manager = viewModel.downloader
        val start = System.currentTimeMillis() / 1000 - 7200

        val stored = manager.database.insert(DownloadEntity(accountId = other, type = DownloadContentType.REPLAY, streamId = 101,
            title = "News", posterUrl = null, format = "ts", url = "http://127.0.0.1/x.ts", downloadedBytes = 0L,
            storageType = StorageKind.APP_VOLUME, storagePath = "primary", startTime = start, duration = 30))
        manager.database.setState(stored, DownloadStatus.COMPLETED, null, System.currentTimeMillis())
        assertEquals(DownloadResult.AlreadyDownloaded, HlsDownloadAction(manager)(mine, 101, start, 30, "News"))

        // Stored for this account too: the job's follow-up finds the row by its start, so the job ends on a stopped clock,
        // where its 1.5 s time-out never fires (a follow-up that missed the row would fail at the 30 s bound).
        manager.database.setState(manager.database.insert(DownloadEntity(accountId = mine, type = DownloadContentType.REPLAY, streamId = 101,
            title = "News", posterUrl = null, format = "ts", url = "http://127.0.0.1/x.ts", downloadedBytes = 0L,
            storageType = StorageKind.APP_VOLUME, storagePath = "primary", startTime = start, duration = 30)), DownloadStatus.COMPLETED, null, 1L)
        withTimeout(30_000L) { withContext(StoppedClock) { ProgramDownloadJob(101, mine, ReplayItem("8", "101", "TmV3cw==", null, start, start + 1800, 1), viewModel).run() } }

        val message = CoroutineScope(Dispatchers.IO).async(start = CoroutineStart.UNDISPATCHED) { manager.events.first() }
        val now = System.currentTimeMillis() / 1000
        ProgramDownloadJob(101, mine, ReplayItem("9", "101", "TGl2ZQ==", null, now - 600, now + 600, 1), viewModel).run()
        assertEquals("Programme not finished yet", message.await())
        assertEquals(emptySet<Any?>(), viewModel.downloadState.value)
        assertEquals(2, manager.database.ofType(DownloadContentType.REPLAY).size)
    }
}
