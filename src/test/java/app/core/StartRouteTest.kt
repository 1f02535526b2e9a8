package app.core

import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.datastore.preferences.core.edit
import com.velrator.iptvtitan.data.IPTVDatabase
import com.velrator.iptvtitan.mobile.IptvTitanMobileApp
import com.velrator.iptvtitan.mobile.MobileMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The splash decision through the app's navigation root (the main activity's root content, behind its check): a stored account with
 * fresh content and "resume the last channel" on, whose last channel is still stored, leaves the splash for the TV tab
 * tuned to that channel.
 */
@RunWith(RobolectricTestRunner::class)
class StartRouteTest {
    @After
    fun tearDown() {
        closeCompose()
        IPTVDatabase.instance?.close()
        IPTVDatabase.instance = null
    }

    @Test
    fun theSplashResumesTheLastChannelOnTheTvTab() {
        val app = RuntimeEnvironment.getApplication() as IptvTitanMobileApp
        val component = app.component() as AppComponent
        val db = component.get(IPTVDatabase::class.java)
        runBlocking {
            app.dataStore.edit { it.clear(); it[SettingsRepository.settingsProfileMigrationDone] = true; it[SettingsRepository.resumeLastChannelOnLaunch] = true }
            val id = component.activeAccount()
            app.dataStore.edit { it[SyncPreferenceStore.lastContentUpdateTimestampKey(id)] = System.currentTimeMillis() }
            db.writeRow("INSERT INTO live_categories (accountId, category_id, category_name) VALUES (?, ?, ?)", id, "1", "News")
            db.writeRow("INSERT INTO channels (accountId, streamId, num, name, normalizedName, categoryId, epgChannelId) VALUES (?, ?, ?, ?, ?, ?, ?)",
                id, 101, 1, "BBC One", "bbc one", "1", "bbc1")
            component.get(SyncPreferenceStore::class.java).storeLastWatched(id, 101)
        }
        val activity = Robolectric.buildActivity(MobileMainActivity::class.java).setup().get()
        resumeUiDispatcher()
        ComposeHost.setContent(activity, ClientConfig(ComposeLambda3(activity, 22), true, 1577209277))
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // The TV tab lists the channel ("1  BBC One") and shows it as the one playing ("BBC One").
        waitFor { texts(root.semanticsOwner.unmergedRootSemanticsNode).containsAll(listOf("BBC One", "1  BBC One")) } // two flows
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "BBC One" in shown && "1  BBC One" in shown)
    }
}
