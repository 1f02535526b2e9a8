/*
 * Renders the downloads screen in a plain ComponentActivity and drives it through the raw Compose
 * semantics tree, with no Compose test rule. The view model comes from the test component's Hilt
 * factory map and is placed in a hand-made ViewModelStoreOwner, which the screen receives through
 * LocalViewModelStoreOwner. Each tap invokes a node's OnClick action and is followed by a polling
 * wait. The test then reads back what SettingsRepository or DownloadManager stored. The cellular
 * retry depends on Wi-Fi only having been switched on first.
 */
package app.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.iptvtitan.app.R

/** The downloads screen's settings (ComposeLambdaContent mode 4): the stored switches shown, Wi-Fi only switched on and read by the
 *  next download; the storage row opens the storage choices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadSettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()

    @After
    fun tearDown() { closeCompose(); db.close() }

    /**
     * Collects every node that carries a ToggleableState, depth first with a parent before its
     * children, so the list follows the tree's order. Here the first entry is the Wi-Fi only
     * switch and the second is the speed boost switch.
     */
    private fun switches(node: SemanticsNode, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) out.add(node)
        node.children.forEach { switches(it, out) }
        return out
    }

    /**
     * Finds the first RootForTest in a view tree, checking the view itself before its children in
     * index order. It returns null when there is none, for example when a dialog window holds no
     * Compose content.
     */
    private fun dialogRoot(view: android.view.View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialogRoot(g.getChildAt(it)) } }

    @Test
    fun showsTheStoredSwitchesAndStoresWifiOnlyForTheNextDownload() {
        readyWorkManager(context)
        val component = testComponent(context, db)
        val settings = component.get(SettingsRepository::class.java)
        runBlocking {
            // Clears every stored preference first, so the only stored switch value is the speed
            // boost set next.
            context.dataStore.edit { it.clear() }
            settings.editProfile { p, prefix -> p[booleanPreferencesKey(prefix + "download_speed_boost")] = true }
        }
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val vm = built.hiltViewModelMap[DownloadsViewModel::class.java]!!.get() as DownloadsViewModel
        // ViewModelProvider.get with this factory stores the prepared instance in the owner's
        // store under DownloadsViewModel's class, so a later lookup through this owner returns it.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[DownloadsViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MaterialTheme {
                    PersonIcons.downloadsScreen({}, { _: Any?, _: Any?, _: Any? -> }, { _: Any?, _: Any?, _: Any?, _: Any? -> },
                        { _: Any?, _: Any?, _: Any?, _: Any?, _: Any? -> }, null, currentComposer, 0)
                }
            }
        }
        // setContent puts a ComposeView under android.R.id.content, and the composition's root
        // view is that ComposeView's first child; if this nesting changes, the casts throw before
        // any check runs.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Both are lambdas so each call reads the current tree; a node read once would keep the
        // state from before a recomposition.
        val node = { root.semanticsOwner.unmergedRootSemanticsNode }
        val states = { switches(node()).map { it.config[SemanticsProperties.ToggleableState] } }
        // Waiting on the states as well as the label means the checks below only run once the
        // stored values are shown: Off for Wi-Fi only, which was cleared, and On for the speed
        // boost set above.
        waitFor { activity.getString(R.string.download_wifi_only) in texts(node()) && states() == listOf(ToggleableState.Off, ToggleableState.On) }
        assertTrue(texts(node()).toString(), texts(node()).contains(activity.getString(R.string.download_speed_boost)))
        assertEquals(listOf(ToggleableState.Off, ToggleableState.On), states())

        // Fires the click handler without any touch event; the first switch is Wi-Fi only.
        switches(node())[0].config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { states() == listOf(ToggleableState.On, ToggleableState.On) }
        assertEquals(listOf(ToggleableState.On, ToggleableState.On), states())
        assertEquals(true, runBlocking { settings.downloadWifiOnlyFlow.first() })

        // Makes the active network report only a cellular transport, so the retry below sees no
        // Wi-Fi.
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val manager = component.get(DownloadManager::class.java)
        val id = runBlocking {
            manager.database.insertDownload(DownloadEntity(0L, 1L, DownloadContentType.MOVIE, 7, null, null, null, "Film", null, null,
                "mp4", "http://127.0.0.1:9/movie/7.mp4", null, 0L, 0L, DownloadStatus.FAILED, null, null, 1L, null,
                StorageKind.APP_VOLUME, "primary", null, null, null, null))
        }
        // With Wi-Fi only on and a cellular network, the retry of the failed row returns false and
        // leaves "waiting_for_wifi" as its error message.
        assertEquals(false, runBlocking { manager.retryDownload(id) })
        assertEquals("waiting_for_wifi", runBlocking { manager.database.get(id)!!.errorMessage })

        clickable(root, activity.getString(R.string.download_storage_location))!!.config[SemanticsActions.OnClick].action!!.invoke()
        val custom = activity.getString(R.string.download_storage_custom_folder)
        // Null when no dialog has been shown, when the latest one is closed, or when its window
        // has no Compose root.
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialogRoot(it) } }
        waitFor { dialog()?.let { custom in texts(it.semanticsOwner.unmergedRootSemanticsNode) } == true }
        // "Internal storage" is matched as literal text, not through a string resource.
        assertTrue(texts(dialog()!!.semanticsOwner.unmergedRootSemanticsNode).containsAll(listOf(custom, "Internal storage")))

        // With a picked folder stored, tapping "Internal storage" stores the app's volume and closes the dialog.
        runBlocking { settings.runSuspendAction(DownloadStorageSelection(StorageKind.SAF_TREE, "content://test.folder/tree/picked")) }
        clickable(dialog()!!, "Internal storage")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { dialog() == null && runBlocking { settings.combinedState.first() } == DownloadStorageSelection() }
        assertEquals(DownloadStorageSelection(), runBlocking { settings.combinedState.first() })
        assertEquals(null, dialog())
    }
}
