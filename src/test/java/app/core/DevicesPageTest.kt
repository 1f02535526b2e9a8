/*
 * Runs the devices page from the settings hub against a signed-in cloud account. The app component
 * is given the in-memory database and feature flags are switched on. A fresh user is created and
 * signed in, and two device documents are written to Firestore, one of them this device's. The
 * needed view models are created in a store owner provided to the composition. The test opens the
 * cloud card, reads the listed rows, then deletes the other device through its button and
 * confirmation dialog, and checks both the screen and the remaining documents.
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tv.iptvtitan.app.R

/**
 * The cloud account's devices page: the hub's cloud card opens the signed-in account's devices (users/<uid>/devices), the most recently
 * active first and this device marked; another device's delete button asks, and its confirmation removes the document and the row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PipSettingTest.App::class)
class DevicesPageTest {
    /**
     * The application is the class named in the test's config.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
    private val auth = FirebaseAuth.getInstance()

    /**
     * Signing out keeps the next test from starting with this account; the composition is closed
     * before the database it may still read.
     */
    @After
    fun tearDown() {
        closeCompose()
        auth.signOut()
        db.close()
    }

    /**
     * Depth-first search over the view tree for the first view that is a Compose root; null if the
     * dialog holds none.
     */
    private fun dialogRoot(view: android.view.View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialogRoot(g.getChildAt(it)) } }

    @Test
    fun anotherDeviceIsRemovedAfterConfirming() {
        // WorkManager is prepared before the component is used.
        readyWorkManager(context)
        val app = dagger.hilt.android.EntryPointAccessors.fromApplication(context, ViewModelEntryPoint::class.java) as AppComponent
        // The component hands out the in-memory database instead of building its own.
        app.bind(IPTVDatabase::class.java) { db }
        app.get(FeatureFlags::class.java).flags.value = true
        // The nanosecond suffix gives each run a fresh address, so user creation does not clash
        // with an existing account.
        val email = "devices-${System.nanoTime()}@example.test"
        auth.addUser(email, "cloud-pass", HashMap())
        runBlocking { AuthApi(auth).signIn(email, "cloud-pass") }
        val devices = app.get(FirebaseFirestore::class.java).collection("users").document(auth.e()!!.info.uid).collection("devices")
        // This device is 500 seconds less recent than the TV, so most-recent-first puts the TV
        // above it.
        devices.document(app.get(DeviceManager::class.java).getDeviceId())
            .set(mapOf("deviceName" to "Pixel 8", "platform" to "android_mobile", "lastActiveAt" to Timestamp(1_700_000_000, 0)))
        devices.document("tv-1").set(mapOf("deviceName" to "Living room TV", "platform" to "android_tv", "lastActiveAt" to Timestamp(1_700_000_500, 0)))

        val built = ViewModelComponentBuilder(app, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory prefers Hilt's map and falls back to the component; indexing each class
        // creates the four view models in the owner's store before the hub is composed.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = (built.hiltViewModelMap[modelClass]?.get() ?: app.create(modelClass)) as T
        }).let { p -> listOf(SettingsViewModel::class.java, SyncManager::class.java, SettingsViewModel2::class.java, AccountRepository::class.java).forEach { p[it] } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { SettingsHub.Content({}, {}, {}) } } }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // The card's label joins the two strings with " & ".
        val card = activity.getString(R.string.settings_cloud) + " & " + activity.getString(R.string.settings_premium)
        waitFor { clickable(root, card) != null }
        clickable(root, card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val shown = { texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        waitFor { "Pixel 8" in shown() }
        val list = shown()
        // The TV's index must lie in [0, index of Pixel 8), so it is listed first.
        assertTrue(list.toString(), list.indexOf("Living room TV") in 0 until list.indexOf("Pixel 8"))
        // The text right after a device's name is its platform label, or the "this device" marker
        // for the current device.
        assertEquals(activity.getString(R.string.platform_android_tv), list[list.indexOf("Living room TV") + 1])
        assertEquals(activity.getString(R.string.this_device), list[list.indexOf("Pixel 8") + 1])

        // Only the other device's row has a delete button; it asks first, and "remove" deletes the device.
        fun button(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull {
            if (it.config.getOrNull(SemanticsActions.OnClick) != null) it else button(it)
        }
        assertNull(button(clickable(root, "Pixel 8")!!))
        button(clickable(root, "Living room TV")!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog renders in its own window, so its Compose root is found under that window's
        // decor view.
        val dialog = dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertTrue("Living room TV" in texts(dialog.semanticsOwner.unmergedRootSemanticsNode))
        clickable(dialog, activity.getString(R.string.remove))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Living room TV" !in shown() }
        assertTrue(shown().toString(), "Living room TV" !in shown() && "Pixel 8" in shown())
        // Only this device's document is left in the collection.
        assertEquals(listOf(app.get(DeviceManager::class.java).getDeviceId()), devices.get().result.documents.map { it.id })
    }
}
