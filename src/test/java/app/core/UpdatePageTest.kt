/*
 * Runs the update page against a MockWebServer that answers as the release server. The server's
 * address goes into the update.base.url system property and one JSON release is queued. The page
 * is composed over an UpdateController held in a hand-built ViewModelStore. Texts are read from
 * the Compose semantics tree, the check-now row is clicked, and the test checks both the offered
 * version and the path the controller requested.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

/** The hub's Update page (ContentScreen's update rows): "check now" asks the release server and the newer version is offered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdatePageTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @After
    fun tearDown() {
        closeCompose()
        // Cleared so a later test in the same JVM does not pick up this run's server address; the
        // server is shut down only after the composition is closed.
        System.clearProperty("update.base.url")
        server.shutdown()
    }

    @Test
    fun checkNowShowsTheNewerReleaseAndItsDownload() {
        server.start()
        System.setProperty("update.base.url", server.url("/").toString())
        // The only queued answer is a published, non-prerelease release tagged v6.0.1 whose one
        // asset downloads from this same server. That tag is what the available subtitle is
        // formatted with below.
        server.enqueue(MockResponse().addHeader("Content-Type", "application/json").setBody("{\"tag_name\":\"v6.0.1\",\"draft\":false," +
            "\"prerelease\":false,\"assets\":[{\"name\":\"titan-mobile-universal.apk\",\"browser_download_url\":\"${server.url("/mobile.apk")}\"}]}"))
        // Emptied so the page starts from no stored update state, which the up-to-date subtitle
        // checked below relies on.
        runBlocking { context.updateDataStore.edit { it.clear() } }
        val vm = AppComponent(context).create(UpdateController::class.java)
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory ignores modelClass and hands back the controller made above. The get after
        // it stores that instance, so the page's view-model lookup through
        // LocalViewModelStoreOwner finds it.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[UpdateController::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { UpdatePage.Content { } } }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // A lambda, so each call reads the semantics tree as it is at that moment.
        val shown = { texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        val checkNow = activity.getString(R.string.update_settings_check_now)
        waitFor { checkNow in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf(activity.getString(R.string.update_settings_subtitle_uptodate),
            activity.getString(R.string.update_visit_website))))

        // Clicks by calling the semantics action directly, without touch events.
        clickable(root, checkNow)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val available = activity.getString(R.string.update_settings_subtitle_available, "v6.0.1")
        waitFor { available in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf(available, activity.getString(R.string.update_install_download_button))))
        // Only one answer was queued, so the first recorded request is the check itself.
        assertEquals("/repos/example-owner/example-releases/releases/latest", server.takeRequest().path)
    }
}
