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
import tv.iptvtitan.app.R

/** Jobs 4-6, the login route: LoginScreenContent's steps composed on AuthViewModel, the Xtream form filled and checked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginScreenTest {
    private fun texts(node: SemanticsNode, out: MutableList<String> = mutableListOf()): List<String> {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
        node.children.forEach { texts(it, out) }
        return out
    }

    private fun find(node: SemanticsNode, label: String): SemanticsNode? =
        if ((node.config.getOrNull(SemanticsActions.OnClick) != null || node.config.getOrNull(SemanticsActions.SetText) != null) && label in texts(node)) node
        else node.children.firstNotNullOfOrNull { find(it, label) }

    private lateinit var vm: AuthViewModel
    private lateinit var activity: ComponentActivity
    private lateinit var root: RootForTest
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking { context.dataStore.edit { it.clear() } }
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        try { WorkManager.getInstance(context) } catch (e: IllegalStateException) { WorkManager.initialize(context, Configuration.Builder().build()) }
        vm = AppComponent(context).create(AuthViewModel::class.java)
    }

    @After
    fun tearDown() {
        IPTVDatabase.instance?.close()
        IPTVDatabase.instance = null
    }

    private fun show() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent { MaterialTheme { ScaffoldKt.renderPlaceholder({ calls += "done" }, vm, { calls += "back" }) } }
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    }

    private fun node() = root.semanticsOwner.unmergedRootSemanticsNode

    private fun click(label: String) {
        find(node(), label)!!.config[SemanticsActions.OnClick].action!!.invoke()
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    @Test
    fun theXtreamFormFillsTheViewModelAndRefusesMissingFields() {
        show()
        val xtream = "${activity.getString(R.string.login_method_xtream)} (0)"
        assertTrue(texts(node()).containsAll(listOf(activity.getString(R.string.add_account), xtream, "${activity.getString(R.string.stalker_login_title)} (0)")))
        click(xtream)
        val username = activity.getString(R.string.username_label)
        assertTrue(username in texts(node()))
        find(node(), username)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("viewer"))
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("viewer", vm.currentState().formUsername)
        assertTrue("viewer" in texts(node()))

        click(activity.getString(R.string.continue_action))
        assertEquals(R.string.error_fill_all_fields, (vm.currentState().signInErrorRes as ErrorMessageRes).resId)
        assertTrue(activity.getString(R.string.error_fill_all_fields) in texts(node()))
        click(activity.getString(R.string.back))
        assertEquals(activity.getString(R.string.error_fill_all_fields), ShadowToast.getTextOfLatestToast())
        assertNull(vm.currentState().signInErrorRes)
        click(activity.getString(R.string.back))
        assertEquals(listOf("back"), calls)
    }

    @Test
    fun aSavedAccountIsEditedFromItsListAndContinueGoesOn() {
        runBlocking { vm.userRepository.saveItem(AccountEntity(0L, 1L, AccountType.XTREAM, "Living room", "http", "127.0.0.1", 8080, null,
            "alice", "secret", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active",
            null, false, null, null, null, emptyList(), null, null, 0L)) }
        show()
        val xtream = "${activity.getString(R.string.login_method_xtream)} (1)"
        repeat(50) { if (xtream !in texts(node())) { Thread.sleep(100); androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) } }
        click(xtream)
        click("Living room")
        assertEquals("alice", vm.currentState().formUsername)
        assertTrue("alice" in texts(node()))
        click(activity.getString(R.string.back))
        assertTrue("Living room" in texts(node()))
        click(activity.getString(R.string.back))
        click(activity.getString(R.string.continue_action))
        assertEquals(listOf("done"), calls)
    }
}

