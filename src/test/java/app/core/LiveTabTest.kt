package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The TV tab (LiveTab.route over ListItemsContent and LiveChannelViewModel as the factory makes it): stored channels are listed and a click tunes to one, shown with its programme now and next. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveTabTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private var account = 0L
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        context.dataStore.edit { it.clear() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
        account = component.activeAccount()
        db.writeRow("INSERT INTO live_categories (accountId, category_id, category_name) VALUES (?, ?, ?)", account, "1", "News")
        for ((streamId, name) in listOf(101 to "BBC One", 102 to "CNN")) {
            db.writeRow("INSERT INTO channels (accountId, streamId, num, name, normalizedName, categoryId, epgChannelId) VALUES (?, ?, ?, ?, ?, ?, ?)",
                account, streamId, streamId - 100, name, name.lowercase(), "1", "ch$streamId")
        }
        for ((title, start) in listOf("World News" to now - 600_000, "Weather" to now + 1_200_000)) {
            db.writeRow("INSERT INTO epg (eventId, channelId, title, startTimestamp, stopTimestamp) VALUES (?, 'ch102', ?, ?, ?)", title, title, start, start + 1_800_000)
        }
    }

    @After
    fun tearDown() = db.close()

    /** Idles the main looper, laying the root out each time (Robolectric runs no traversal for the lazy lists' remeasure). */
    private fun idleUntil(root: RootForTest, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            root.measureAndLayoutForTest(); Thread.sleep(20)
        }
    }

    @Test
    fun storedChannelsAreListedAndAClickTunesToOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = NavigationHost(activity)
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val model = built.hiltViewModelMap[LiveChannelViewModel::class.java]!!.get() as LiveChannelViewModel
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[LiveChannelViewModel::class.java]
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { LiveTab.route(host, null) } }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        idleUntil(root) { texts(root.semanticsOwner.unmergedRootSemanticsNode).containsAll(listOf("2  CNN", "News")) }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "1  BBC One" in shown && "2  CNN" in shown && "News" in shown)

        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && "2  CNN" in texts(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(root) { model.currentChannel.value?.streamId == 102 && "CNN" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertEquals("CNN", model.currentChannel.value?.name)
        assertEquals(account, model.currentChannel.value?.playlistId)
        assertTrue("CNN" in texts(root.semanticsOwner.unmergedRootSemanticsNode))
        // the playing channel's programme now and the next, under its name
        val guide = listOf("World News" to now - 600_000, "Weather" to now + 1_200_000).map { (title, start) -> EpgEvent.EpgTime.formatTime(0, start, false) + " \u00b7 " + title }
        idleUntil(root) { texts(root.semanticsOwner.unmergedRootSemanticsNode).containsAll(guide) }
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).containsAll(guide))
    }
}
