/*
 * Drives the login screens on a Robolectric ComponentActivity by walking the Compose semantics
 * tree directly. show() composes the screen. click and type then run a node's OnClick or SetText
 * action, after finding the node by its text. Each action is followed by flushing snapshot writes
 * and idling the main looper, so that recomposition and posted work run before the next step. Each
 * test starts with cleared preferences, a signed-out FirebaseAuth and a usable WorkManager, and
 * reads results from AuthViewModel's state and its user repository. Network tests must call
 * servers() before opening a form, because it starts the MockWebServer and installs the
 * ShadowNativeBridge builder.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.velrator.iptvtitan.data.IPTVDatabase
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import tv.iptvtitan.app.R

/**
 * The login route: LoginScreenContent's steps composed on AuthViewModel, the Xtream form filled and checked;
 * the forms' logins against a panel and a portal on 127.0.0.1, whose requests the test's shadow of the absent native
 * builder makes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class LoginScreenTest {
    /**
     * Collects every Text and EditableText string in the subtree, depth-first with a parent before
     * its children, into one shared accumulator list. A label anywhere below a node therefore
     * counts as that node's text.
     */
    private fun texts(node: SemanticsNode, out: MutableList<String> = mutableListOf()): List<String> {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
        node.children.forEach { texts(it, out) }
        return out
    }

    /**
     * Returns the first node, in depth-first order, that has a click or set-text action and holds
     * the label somewhere in its subtree. A parent is tested before its children, so a clickable
     * container wrapping the labelled text is returned rather than the text node itself. Returns
     * null when nothing matches.
     */
    private fun find(node: SemanticsNode, label: String): SemanticsNode? =
        if ((node.config.getOrNull(SemanticsActions.OnClick) != null || node.config.getOrNull(SemanticsActions.SetText) != null) && label in texts(node)) node
        else node.children.firstNotNullOfOrNull { find(it, label) }

    private lateinit var vm: AuthViewModel
    private lateinit var activity: ComponentActivity
    private lateinit var root: RootForTest
    private lateinit var panel: MockWebServer
    /**
     * Records the screen's exit callbacks. The continue callback adds "done" and the back callback
     * adds "back", so tests can assert which one fired and how often.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Clearing the preferences DataStore gives every test an empty store, whatever an earlier
        // test wrote.
        runBlocking { context.dataStore.edit { it.clear() } }
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        // WorkManager.getInstance throws IllegalStateException when WorkManager is not
        // initialised. The catch then initialises it with a default Configuration.
        try { WorkManager.getInstance(context) } catch (e: IllegalStateException) { WorkManager.initialize(context, Configuration.Builder().build()) }
        // The view model comes from AppComponent, so its userRepository is the one the assertions
        // read.
        vm = AppComponent(context).create(AuthViewModel::class.java)
    }

    @After
    fun tearDown() {
        closeCompose()
        // builder is shared static state. Resetting it keeps a later test from reusing a lambda
        // that points at this test's stopped server.
        ShadowNativeBridge.builder = null
        // panel is only assigned in servers(), so the isInitialized check lets tests without a
        // server skip shutdown instead of hitting UninitializedPropertyAccessException.
        if (::panel.isInitialized) panel.shutdown()
        // IPTVDatabase.instance is a shared singleton. Closing it and setting it to null makes the
        // next test open a fresh database.
        IPTVDatabase.instance?.close()
        IPTVDatabase.instance = null
    }

    private fun show() {
        // setup() moves the activity through create, start and resume, so setContent attaches to a
        // live window.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent { MaterialTheme { ScaffoldKt.renderPlaceholder({ calls += "done" }, vm, { calls += "back" }) } }
        // sendApplyNotifications hands pending snapshot writes to the recomposer.
        // idleMainLooper(2, SECONDS) then advances the paused main looper by two seconds, running
        // every task due in that time.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // setContent puts a ComposeView under android.R.id.content, and its first child is the
        // AndroidComposeView, which implements RootForTest. These casts depend on that layout.
        root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    }

    /**
     * The unmerged tree keeps each node's own text and actions separate, which texts and find rely
     * on.
     */
    private fun node() = root.semanticsOwner.unmergedRootSemanticsNode

    private fun click(label: String) {
        // Invokes the same lambda a real tap would. An unknown label fails here with a
        // NullPointerException from find's null.
        find(node(), label)!!.config[SemanticsActions.OnClick].action!!.invoke()
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    private fun type(label: String, text: String) {
        // Passes the text as an AnnotatedString, as SetText expects. This idles one second instead
        // of click's two.
        find(node(), label)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /**
     * Polls up to 100 rounds. Each round whose check fails sleeps 50 ms of real time, then pumps
     * snapshots and the looper. The wait ends quietly after the rounds run out, so a timeout shows
     * up as the following assertion failing, not here.
     */
    private fun waitFor(done: () -> Boolean) = repeat(100) {
        if (!done()) { Thread.sleep(50); androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
    }

    /** A panel (login: user viewer, password pw) and a portal (handshake, then the device's profile) behind the test's request builder. */
    private fun servers() {
        panel = MockWebServer()
        // Routes each request by path. /panel answers the Xtream login, /c/portal.php the portal,
        // and /list.m3u a one-channel playlist. Any other path gets 404.
        panel.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                val json = MockResponse().addHeader("Content-Type", "application/json")
                // /panel answers 401 unless the password query is "pw". Its server_info carries
                // this server's own port.
                return when (url.encodedPath) {
                    "/panel" -> if (url.queryParameter("password") != "pw") MockResponse().setResponseCode(401) else json.setBody(
                        "{\"user_info\":{\"username\":\"viewer\",\"auth\":1,\"status\":\"Active\",\"exp_date\":\"4102444800\",\"max_connections\":\"2\"}," +
                            "\"server_info\":{\"url\":\"127.0.0.1\",\"port\":\"${panel.port}\",\"server_protocol\":\"http\",\"timezone\":\"UTC\"}}")
                    "/c/portal.php" -> when (url.queryParameter("kind")) {
                        "1" -> json.setBody("{\"js\":{\"token\":\"session-1\"}}")
                        else -> json.setBody(if (url.queryParameter("token") == "session-1") "{\"js\":{\"id\":\"77\",\"status\":0}}" else "{\"js\":null}")
                    }
                    "/list.m3u" -> MockResponse().setBody("#EXTM3U\n#EXTINF:-1,News\nhttp://127.0.0.1/1.ts\n")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        panel.start()
        // Maps the fields the app passes to the builder into query parameters. The first field is
        // sent as kind, the second as username, and the third as both password and token. The
        // panel URL goes under key "0". A missing field throws at its !!.
        ShadowNativeBridge.builder = { f -> linkedMapOf("0" to panel.url("/panel").toString(), "kind" to f[0]!!, "username" to f[1]!!, "password" to f[2]!!, "token" to f[2]!!) }
    }

    private fun openForm(method: Int) {
        show()
        // Method buttons read "<title> (<count>)". A fresh test finds "(0)", while
        // aSavedAccountIsEditedFromItsListAndContinueGoesOn finds "(1)" after saving one account.
        click("${activity.getString(method)} (0)")
    }

    @Test
    fun anXtreamUrlInTheM3uFormLogsInOnItsPanelAndFreesTheForm() {
        servers()
        openForm(R.string.m3u_login_title)
        type(activity.getString(R.string.m3u_url_label), panel.url("/get.php?username=viewer&password=pw&type=m3u_plus").toString())
        type(activity.getString(R.string.m3u_name_label), "Den")
        click(activity.getString(R.string.continue_action))
        // Login finishes asynchronously, so this waits until an account is active and busy is
        // false again.
        waitFor { runBlocking { vm.userRepository.getActiveAccount() } != null && !vm.currentState().busy }

        val stored = runBlocking { vm.userRepository.getActiveAccount() }!!
        // An Xtream-style get.php address typed into the M3U form is stored as an XTREAM account.
        // The typed name is kept, and the host, port and username come from the panel login.
        assertEquals(listOf(AccountType.XTREAM, "Den", panel.hostName, panel.port, "viewer"), listOf(stored.accountType, stored.displayName, stored.host, stored.port, stored.username))
        assertFalse(vm.currentState().busy)
    }

    @Test
    fun aPlainPlaylistInTheM3uFormIsProbedAndStoredWithItsGuide() {
        servers()
        openForm(R.string.m3u_login_title)
        val url = panel.url("/list.m3u").toString()
        type(activity.getString(R.string.m3u_url_label), url)
        type(activity.getString(R.string.m3u_epg_url_label), "http://127.0.0.1/guide.xml")
        click(activity.getString(R.string.continue_action))
        waitFor { runBlocking { vm.userRepository.getActiveAccount() } != null && !vm.currentState().busy }

        val stored = runBlocking { vm.userRepository.getActiveAccount() }!!
        // No name was typed, so the display name falls back to "M3U Playlist". The URL and guide
        // address are stored as typed.
        assertEquals(listOf(AccountType.M3U, "M3U Playlist", url, "http://127.0.0.1/guide.xml"), listOf(stored.accountType, stored.displayName, stored.m3uUrl, stored.epgUrl))
        assertFalse(vm.currentState().busy)
    }

    @Test
    fun theStalkerFormLogsTheDeviceInOnItsPortalAndStoresItsToken() {
        servers()
        openForm(R.string.stalker_login_title)
        type(activity.getString(R.string.stalker_portal_label), panel.url("/c/").toString())
        type(activity.getString(R.string.stalker_mac_label), "00:1A:79:00:00:01")
        type(activity.getString(R.string.stalker_serial_label), "SN1")
        type(activity.getString(R.string.stalker_deviceid1_label), "D1")
        click(activity.getString(R.string.continue_action))
        waitFor { runBlocking { vm.userRepository.getActiveAccount() } != null && !vm.currentState().busy }

        val stored = runBlocking { vm.userRepository.getActiveAccount() }!!
        // The display name is the portal's host name, and the token is the one the kind=1
        // handshake returned.
        assertEquals(listOf(AccountType.STALKER, panel.hostName, "00:1A:79:00:00:01", "SN1", "D1", "session-1", "Active"),
            listOf(stored.accountType, stored.displayName, stored.macAddress, stored.stbSerial, stored.deviceId1, stored.stalkerToken, stored.status))
    }

    @Test
    fun aRefusedXtreamLoginShowsItsMappedError() {
        servers()
        openForm(R.string.login_method_xtream)
        type(activity.getString(R.string.username_label), "viewer")
        // The password "wrong" makes /panel answer 401.
        type(activity.getString(R.string.password_label), "wrong")
        // This field's label is the literal "URL", not a string resource.
        type("URL", panel.url("/").toString())
        click(activity.getString(R.string.continue_action))
        waitFor { vm.currentState().signInErrorRes != null }

        // The 401 reaches the state as an ErrorMessageRes for auth_invalid_credentials. The same
        // text is shown on screen, and no account is stored.
        assertEquals(R.string.auth_invalid_credentials, (vm.currentState().signInErrorRes as ErrorMessageRes).resId)
        assertTrue(activity.getString(R.string.auth_invalid_credentials) in texts(node()))
        assertNull(runBlocking { vm.userRepository.getActiveAccount() })
    }

    @Test
    fun theXtreamFormFillsTheViewModelAndRefusesMissingFields() {
        show()
        val xtream = "${activity.getString(R.string.login_method_xtream)} (0)"
        // The start screen shows the add_account heading and one button per method, each with its
        // count of saved accounts.
        assertTrue(texts(node()).containsAll(listOf(activity.getString(R.string.add_account), xtream, "${activity.getString(R.string.stalker_login_title)} (0)")))
        click(xtream)
        val username = activity.getString(R.string.username_label)
        assertTrue(username in texts(node()))
        find(node(), username)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("viewer"))
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The SetText action writes straight into the view model's formUsername.
        assertEquals("viewer", vm.currentState().formUsername)
        assertTrue("viewer" in texts(node()))

        click(activity.getString(R.string.continue_action))
        // Continue with only a username sets error_fill_all_fields at once, with no wait needed.
        assertEquals(R.string.error_fill_all_fields, (vm.currentState().signInErrorRes as ErrorMessageRes).resId)
        assertTrue(activity.getString(R.string.error_fill_all_fields) in texts(node()))
        click(activity.getString(R.string.back))
        // After the first back, the latest toast carries the fill-all-fields text and the state's
        // error is cleared. calls stays empty until the second back leaves the screen.
        assertEquals(activity.getString(R.string.error_fill_all_fields), ShadowToast.getTextOfLatestToast())
        assertNull(vm.currentState().signInErrorRes)
        click(activity.getString(R.string.back))
        assertEquals(listOf("back"), calls)
    }

    @Test
    fun aSavedAccountIsEditedFromItsListAndContinueGoesOn() {
        // The account is saved before show(). Its count then reaches the method button
        // asynchronously, hence the poll of up to 50 rounds of 100 ms below.
        runBlocking { vm.userRepository.saveItem(AccountEntity(0L, 1L, AccountType.XTREAM, "Living room", "http", "127.0.0.1", 8080, null,
            "alice", "secret", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active",
            null, false, null, null, null, emptyList(), null, null, 0L)) }
        show()
        val xtream = "${activity.getString(R.string.login_method_xtream)} (1)"
        repeat(50) { if (xtream !in texts(node())) { Thread.sleep(100); androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) } }
        click(xtream)
        // Opening the saved "Living room" entry fills the form with its stored username.
        click("Living room")
        assertEquals("alice", vm.currentState().formUsername)
        assertTrue("alice" in texts(node()))
        // The first back returns from the form to the account list. The second back returns to the
        // method screen, where continue fires the done callback only.
        click(activity.getString(R.string.back))
        assertTrue("Living room" in texts(node()))
        click(activity.getString(R.string.back))
        click(activity.getString(R.string.continue_action))
        assertEquals(listOf("done"), calls)
    }
}

