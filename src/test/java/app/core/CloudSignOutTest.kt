/*
 * Drives the login route's Compose UI in a Robolectric activity and clicks its continue button
 * while a cloud user is signed in. Before rendering, the test seeds DataStore preferences, signs a
 * user in, registers two device documents under that user in Firestore, saves a panel account,
 * puts the saved state into premium and opens the cloud dialog. After the click it waits until no
 * user is signed in and the dialog is closed, then checks the device list, the premium and user
 * state, the navigation callbacks and the preferences that sign-out clears or keeps.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.iptvtitan.app.R

/** The login route's profile-section button with a cloud user signed in: CoroutineTask2 kind 20 signs the user out (with PurchaseLogOutTask, which unregisters this device). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CloudSignOutTest {
    /**
     * closeCompose runs first so that no composition resumes after the test; the database
     * singleton is then closed and set to null so the next test opens a new one.
     */
    @After
    fun tearDown() {
        closeCompose()
        FirebaseAuth.getInstance().signOut()
        IPTVDatabase.instance?.close()
        IPTVDatabase.instance = null
    }

    /**
     * Depth-first search: a node matches when it has a click action and the label is among its own
     * or its descendants' texts, so a clickable parent is returned before its children are
     * searched.
     */
    private fun find(node: SemanticsNode, label: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(node)) node
        else node.children.firstNotNullOfOrNull { find(it, label) }

    @Test
    fun theButtonSignsTheCloudUserOutUnregistersThisDeviceAndDropsPremium() {
        val context = RuntimeEnvironment.getApplication()
        // This flag must be removed by sign-out, while active_account_id must survive it.
        val synced = booleanPreferencesKey("synced_favorites_1")
        val active = longPreferencesKey("active_account_id")
        // Clearing first leaves these two keys as the only preferences the test starts with.
        runBlocking { context.dataStore.edit { it.clear(); it[synced] = true; it[active] = 1L } }
        readyWorkManager(context)
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        auth.addUser("cloud@example.com", "secret1", HashMap())
        runBlocking { auth.signInWithEmailAndPassword("cloud@example.com", "secret1").await() }
        // The component creates the view model and supplies the same Firestore instance that the
        // sign-out writes to.
        val component = AppComponent(context)
        val vm = component.create(AuthViewModel::class.java)
        // This device and another one registered on the account (the device list the limit of 5 counts).
        val devices = component.get(FirebaseFirestore::class.java).collection("users").document(auth.currentUser!!.uid!!).collection("devices")
        // The device document is keyed by the view model's own device id, so the sign-out removes
        // this entry and leaves the other one.
        val thisDevice = vm.networkMonitor.getDeviceId()
        runBlocking { for (id in listOf(thisDevice, "other-device")) devices.document(id).set(mapOf("deviceName" to id)).await() }
        runBlocking { vm.userRepository.saveItem(panelAccount()) }
        // Puts the saved state into premium, which the sign-out is expected to drop.
        vm.savedState.updateState(true)
        vm.setState(vm.currentState().copy(showCloudDialog = true))
        // Records the done and back callbacks; an empty list at the end shows the sign-out neither
        // completed the route nor navigated back.
        val calls = mutableListOf<String>()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Must run before setContent, or the UI dispatcher left over from an earlier test would
        // never compose the content.
        resumeUiDispatcher()
        activity.setContent { MaterialTheme { ScaffoldKt.renderPlaceholder({ calls += "done" }, vm, { calls += "back" }) } }
        // The Compose root is the first child of the first child of the activity's content view.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val label = activity.getString(R.string.continue_action)
        waitFor { find(root.semanticsOwner.unmergedRootSemanticsNode, label) != null }
        // The button is found by its visible text and clicked by invoking its semantics OnClick
        // action directly.
        find(root.semanticsOwner.unmergedRootSemanticsNode, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits for both effects, because the session ends and the dialog closes at separate
        // points.
        waitFor { auth.e() == null && !vm.currentState().showCloudDialog }

        assertNull(auth.e())
        // Only the other device's document is left.
        assertEquals(listOf("other-device"), runBlocking { devices.get().await() }.documents.map { it.id })
        assertNull(vm.userState.value)
        assertFalse(vm.savedState.isPremium.value)
        assertFalse(vm.currentState().showCloudDialog)
        assertTrue(calls.isEmpty())
        val prefs = runBlocking { context.dataStore.data.first() }
        assertNull(prefs[synced])
        // The active account id is kept even though the synced-favourites flag was removed.
        assertEquals(1L, prefs[active])
    }
}
