/*
 * Runs one Robolectric test that composes SeriesDetailsRoute.Body over fixed details with one
 * episode, taking its hide flag from SeriesDetailsRouteViewModel.hideSpoilers. The test flips the
 * profile setting in storage and polls the composed texts after each change: hidden shows the
 * placeholder, turning it off shows the overview, and clicking the episode and then its reveal row
 * shows the overview again while the setting is on.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Spoilers: the profile's "hide episode spoilers" setting (stored as ProfileTab's switch stores it) reaches the series details
 * route's view model; its episode rows (AppUtils2.episodeRow) then show a placeholder in place of the overview, until the setting is off or
 * the episode sheet's reveal row is used.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeriesSpoilersTest {
    /**
     * Closes compositions after each test.
     */
    @After fun closeCompositions() = closeCompose()

    @Test
    fun hiddenSpoilersShowAPlaceholderUntilTurnedOffOrRevealed() {
        val context = RuntimeEnvironment.getApplication()
        readyWorkManager(context)
        val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val component = testComponent(context, db)
        val settings = component.get(SettingsRepository::class.java)
        // Writes the boolean under the profile prefix plus the key's name, the same key the
        // settings screen writes.
        fun store(on: Boolean) = runBlocking {
            settings.editProfile { prefs, prefix -> prefs[booleanPreferencesKey(prefix + SettingsRepository.hideEpisodeSpoilers.name)] = on }
        }
        // Stored before the view model exists, so the first value it reads is already on.
        store(true)
        val vm = component.create(SeriesDetailsRouteViewModel::class.java)
        val plot = EpisodeInfo(null, "He wakes up", null, null, null, null, null, null, null, null)
        // One season "1" holding the episode "Pilot", whose plot "He wakes up" is the text that
        // gets hidden.
        val details = SeriesDetails(SeriesMetadata(null, null, null, "Show"), emptyList(), mapOf("1" to listOf(Episode("11", 1, "Pilot", 1, "mkv", plot))))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            // remember keeps the same flow across recompositions; until it emits, the value is
            // false and the overview shows.
            val hide = remember { vm.hideSpoilers }.collectAsState(false).value
            MaterialTheme { SeriesDetailsRoute.Body(9, "Show", details, { null }, { _, _, _ -> null }, emptyMap(), emptyMap(), hide) { _, _ -> } }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun shown() = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // Polled, because the placeholder appears only after the flow emits the stored true.
        waitFor { "Episode spoiler hidden" in shown() }
        assertTrue(shown().toString(), "Pilot" in shown() && "He wakes up" !in shown())
        store(false)
        waitFor { "He wakes up" in shown() }
        assertTrue(shown().toString(), "He wakes up" in shown() && "Episode spoiler hidden" !in shown())
        store(true)
        waitFor { "Episode spoiler hidden" in shown() }
        // Clicking "Pilot" opens the episode sheet with its reveal row, and clicking that row
        // shows the overview.
        for ((label, next) in listOf("Pilot" to "Episode spoiler reveal", "Episode spoiler reveal" to "He wakes up")) {
            clickable(root, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { next in shown() }
        }
        assertTrue(shown().toString(), "He wakes up" in shown() && "Episode spoiler hidden" !in shown())
        // Turns the setting back off because the DataStore outlives this test.
        store(false)
        db.close()
    }
}
