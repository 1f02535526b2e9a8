/*
 * Checks single settings pages in isolation. The show function composes one page in a fresh
 * activity under an owner holding the lazily built SettingsViewModel2, then returns that page's
 * Compose root. Tests click nodes found by their text and check what ended up stored: refresh
 * choices in DataStore and in the model, the subtitle cache on disk, and a subtitle login against
 * a MockWebServer whose URL is written to the store first. Every test starts with the subtitle
 * session cleared and ends with its compositions closed.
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
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import androidx.compose.ui.text.AnnotatedString
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.shadows.ShadowDialog

/** The settings pages (SettingsPages over SettingsPageContent): their stored values shown, a choice stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsPagesTest {
    private val context = RuntimeEnvironment.getApplication()

    private val vm by lazy { AppComponent(context).create(SettingsViewModel2::class.java) }

    /** The OpenSubtitles session lives in its own store for the whole run: a login another test made would show here. */
    @Before
    fun logOut() = runBlocking { UserPrefs(context).clearAll() }

    /**
     * Each call makes a new activity and a new owner; only the SettingsViewModel2 entry of the
     * owner's store is filled.
     */
    private fun show(page: @androidx.compose.runtime.Composable () -> Unit): RootForTest {
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[SettingsViewModel2::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { page() } } }
        // Same path as on the hub: the content view's first child is the ComposeView, and its
        // first child is the Compose root.
        return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    }

    private fun RootForTest.shown() = texts(semanticsOwner.unmergedRootSemanticsNode)

    /**
     * Searches depth first for the first clickable node whose texts include text, so a row is
     * found by any label inside it. The !! makes a label that is not found fail the test.
     */
    private fun RootForTest.click(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(node)) node else node.children.firstNotNullOfOrNull { find(it) }
        find(semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @After fun closeCompositions() = closeCompose()

    @Test
    fun refreshScheduleIsStored() {
        // Cleared so the page starts from default values.
        runBlocking { context.dataStore.edit { it.clear() } }
        var back = false
        val root = show { SettingsPages.RefreshSchedule { back = true } }
        waitFor { "Weekly once" in root.shown() }
        assertTrue(root.shown().toString(), root.shown().containsAll(listOf("Auto refresh frequency", "Every launch", "Every 12 hours", "Never manual only")))
        val settings = SettingsRepository(context, PreferenceStore(context), FeatureFlags())
        root.click("Weekly once")
        // Weekly once is stored as 168 hours (7 × 24). The model's state is awaited first, then
        // the raw DataStore entry is read directly.
        waitFor { vm.refreshIntervalHours.value == 168L }
        assertEquals(168L, runBlocking { settings.prefs.first()[longPreferencesKey("refresh_interval_hours")] })
        // Picking an interval leaves refresh-on-launch stored as false.
        assertEquals(false, runBlocking { settings.prefs.first()[SettingsRepository.refreshOnLaunch] })
        root.click("Every launch")
        waitFor { vm.refreshOnLaunch.value }
        assertEquals(true, runBlocking { settings.prefs.first()[SettingsRepository.refreshOnLaunch] })
        // The back arrow has no text, so it is found through a Back content description on the
        // node or on one of its descendants.
        fun described(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true || node.children.any { described(it) }
        fun backButton(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && described(node)) node else node.children.firstNotNullOfOrNull { backButton(it) }
        backButton(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The page reports back only through its callback, and the flag proves the arrow called
        // it.
        waitFor { back }
        assertTrue(back)
    }

    @Test
    fun subtitleCacheIsShownAndCleared() {
        // One 5-byte file in the cache folder, which the page must report as 1 file and 5 B.
        val file = File(context.cacheDir, "subtitle_cache").apply { mkdirs() }.resolve("a.srt").apply { writeText("hello") }
        val root = show { SettingsPages.OpenSubtitlesAccount { } }
        // Waits on the prefix, then asserts the exact line together with the signed-out label.
        waitFor { root.shown().any { it.startsWith("OS cache: 1 files") } }
        assertTrue(root.shown().toString(), "OS login required" in root.shown() && "OS cache: 1 files, 5 B" in root.shown())
        root.click("OS clear cache")
        waitFor { "OS cache empty" in root.shown() }
        // Clearing must delete the file on disk, not only change the label.
        assertFalse(file.exists())
    }

    @Test
    fun subtitleLoginSignsInThroughTheService() {
        // Two responses are queued in order: first the login's JSON with a token and a user id,
        // then a 404 for the next request. The server records each request for takeRequest.
        val server = MockWebServer().apply { enqueue(MockResponse().setBody("""{"token":"t","user":{"user_id":5}}""")); enqueue(MockResponse().setResponseCode(404)); start() }
        // The service base URL is read from the store, so pointing it at the mock server sends the
        // page's calls there.
        runBlocking { context.dataStore.edit { it[SearchQuery.BASE_URL] = server.url("/").toString() } }
        val root = show { SettingsPages.OpenSubtitlesAccount { } }
        waitFor { "OS login required" in root.shown() }
        root.click("OS login required")
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Collects every SetText node depth first. The destructuring takes the first as user name
        // and the second as password, and throws if fewer than two exist.
        fun fields(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.getOrNull(SemanticsActions.SetText) != null) listOf(node) else emptyList()) + node.children.flatMap { fields(it) }
        val (user, password) = fields(dialog.semanticsOwner.unmergedRootSemanticsNode)
        user.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("alice"))
        password.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret"))
        // Pushes the snapshot writes from SetText through and idles the main looper, so the dialog
        // holds both values before its login button is clicked.
        repeat(5) { androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); org.robolectric.shadows.ShadowLooper.idleMainLooper() }
        dialog.click("OS login")
        waitFor { root.shown().any { it.startsWith("Logged in as alice") } }
        assertTrue(root.shown().toString(), root.shown().any { it.startsWith("Logged in as alice") })
        // takeRequest returns the first recorded request, which must be to /login.
        assertEquals("/login", server.takeRequest().path)
        server.shutdown()
    }

    @Test
    fun aRefusedSubtitleLoginShowsItsMessage() {
        // A single 401 carrying a message body. The expected error text differs from the body's
        // message.
        val server = MockWebServer().apply { enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"Bad credentials"}""")); start() }
        runBlocking { context.dataStore.edit { it[SearchQuery.BASE_URL] = server.url("/").toString() } }
        // Called on the model directly, with no page composed.
        vm.loginSubtitles("alice", "wrong")
        waitFor { vm.subtitleLogin.value is OsLoginError }
        assertEquals(OsLoginError("Invalid username or password"), vm.subtitleLogin.value)
        server.shutdown()
    }

    private fun dialogRoot(view: android.view.View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialogRoot(g.getChildAt(it)) } }

    /**
     * Creates a Long key by name. Keys with the same name and type read what was written elsewhere
     * under that name.
     */
    private fun longPreferencesKey(name: String) = androidx.datastore.preferences.core.longPreferencesKey(name)
}
