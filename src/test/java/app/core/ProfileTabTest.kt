/*
 * Renders the profile route (ControlsScreen.Content) in a Robolectric ComponentActivity and drives
 * it through its semantics tree. First it seeds DataStore with a last-sync time for id 7 and
 * enqueues the catalogue auto-sync work. Then it builds SettingsViewModel from Hilt's factory map
 * over an AppComponent bound to the in-memory database, and registers it in a custom
 * ViewModelStoreOwner before composition starts. Clicks are found by text, and each one's effect
 * is polled with waitFor, because the writes to DataStore and WorkManager happen asynchronously.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import org.robolectric.annotation.Config

/** The profile route (ControlsScreen over ProfileTab): the active account's last sync and the settings are shown, a switch turned on and the catalogue auto-sync changed are stored (off cancels the scheduled sync), a button reaches its callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileTabTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The database is created with each test instance; tearDown disposes the composition first and
     * then closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()

    @After
    fun tearDown() { closeCompose(); db.close() }

    @Test
    fun settingsAreShownAndASwitchIsStored() {
        runBlocking {
            // 86_400_000 ms is one day after the epoch; the test expects it shown through the
            // default DateFormat as "Last update: ...".
            context.dataStore.edit { it.clear(); it[SyncPreferenceStore.lastSyncKey(7L)] = 86_400_000L }
            SyncPreferenceStore(context).setCurrentStream(7L)
        }
        // WorkManager is readied before getInstance below, which needs an initialised instance.
        readyWorkManager(context)
        val work = androidx.work.WorkManager.getInstance(context)
        // The nightly catalogue sync as the app's start schedules it.
        runBlocking { CatalogAutoSync(work, SyncPreferenceStore(context)).runAutoSync() }
        // The component hands out this in-memory database, so the view model reads the rows and
        // preferences this test prepares.
        val component = AppComponent(context).apply { bind(IPTVDatabase::class.java) { db } }
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val model = built.hiltViewModelMap[SettingsViewModel::class.java]!!.get() as SettingsViewModel
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory returns the prebuilt model for SettingsViewModel and asks the component for
        // any other class; requesting both types here places them in the owner's store before the
        // UI asks for them.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = (if (modelClass == SettingsViewModel::class.java) model else component.create(modelClass)) as T
        }).let { it[SettingsViewModel::class.java]; it[AccountRepository::class.java] }
        // Only the fifth callback passed to Content sets this; the click on "Profile manage
        // button" is expected to reach it.
        var managed = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MaterialTheme {
                    ControlsScreen.Content({ }, { }, { }, { _: Any? -> }, { managed = true }, { _: Any?, _: Any?, _: Any? -> }, { _: Any?, _: Any?, _: Any?, _: Any? -> },
                        object : ExtendedFunction { override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = null }, null)
                }
            }
        }
        // The Compose view sits as the first child of the content view's first child, and its
        // semantics owner is searched.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Searches depth-first for the first node that has an OnClick action and whose texts
        // include the given text, then invokes that action; the !! fails the test when no node
        // matches.
        fun click(text: String) {
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(node)) node else node.children.firstNotNullOfOrNull { find(it) }
            find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        // Waits until the screen has loaded: the switch label is present and a "Last update: "
        // text no longer ends in "-".
        waitFor { texts(root.semanticsOwner.unmergedRootSemanticsNode).let { "Group by quality" in it && it.any { t -> t.startsWith("Last update: ") && !t.endsWith("-") } } }
        // This snapshot is taken once, so the later check for "Catalog auto sync nightly" reads
        // the screen as it was before any click.
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "Settings" in shown && "Hide episode spoilers" in shown && "Download Wi-Fi only" in shown)
        assertTrue(shown.toString(), "Last update: " + java.text.DateFormat.getDateTimeInstance().format(java.util.Date(86_400_000L)) in shown)

        // A separate repository on the same context reads back what the click wrote.
        val settings = SettingsRepository(context, PreferenceStore(context), FeatureFlags())
        click("Group by quality")
        waitFor { runBlocking { settings.groupByQualityFlow.first() } == true }
        assertEquals(true, runBlocking { settings.groupByQualityFlow.first() })
        assertTrue(shown.toString(), "Catalog auto sync nightly" in shown)
        click("Catalog auto sync")
        // Turning auto sync off stores an interval of 0 hours.
        waitFor { runBlocking { SyncPreferenceStore(context).getAutoSyncIntervalHours() } == 0L }
        assertEquals(0L, runBlocking { SyncPreferenceStore(context).getAutoSyncIntervalHours() })
        // Off stops the scheduled sync at once.
        val stopped = { work.getWorkInfosForUniqueWork("CatalogAutoSyncUniqueWork").get().all { it.state.isFinished } }
        // all on an empty list is true, so this also holds when no work remains under that name.
        waitFor(stopped)
        assertTrue(stopped())
        click("Profile manage button")
        waitFor { managed }
        assertTrue(managed)
    }
}
