/*
 * Composes ManageScreen.Content in picking mode over a SettingsViewModel from the Hilt view-model
 * map, on an in-memory database holding the default profile and a Kids profile. It waits until
 * both the list and the active profile's mark are shown, then invokes the OnClick of the node
 * whose text starts with Kids. The test passes when the navigation callback gets the splash route
 * with Kids' id and the local store's active profile id becomes 2. setUp clears the DataStore and
 * signs out of Firebase auth, and tearDown closes the composition before the database.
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
import androidx.room.Room
import com.google.firebase.auth.FirebaseAuth
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The profilePicker route (ManageScreen over ProfilePicker and SettingsViewModel as the factory makes it): the stored profiles are listed and one picked becomes active, on to the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfilePickerTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent

    @Before
    fun setUp() = runBlocking {
        context.dataStore.edit { it.clear() }
        FirebaseAuth.getInstance().signOut()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        // Built once per test on this database, so the view model and the assertions share the
        // same rows.
        component = testComponent(context, db)
    }

    @After
    fun tearDown() { closeCompose(); db.close() }

    @Test
    fun storedProfilesAreListedAndThePickedOneBecomesActive() {
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val model = built.hiltViewModelMap[SettingsViewModel::class.java]!!.get() as SettingsViewModel
        model.session.flags.flags.value = true
        runBlocking {
            model.session.ensureDefaultProfile()
            // Kids gets id 2 at position 1, after the default profile, so both the expected route
            // and the active id are 2.
            model.session.remote.persist(ProfileEntity(cloudId = "p_kids", id = 2L, name = "Kids", position = 1))
        }
        // The owner's factory returns this model, so the screen's view-model lookup uses it rather
        // than building a new one.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[SettingsViewModel::class.java]
        var navigated: Any? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // false selects picking rather than managing; the navigate callback keeps the
                // route so the test can wait on it.
                MaterialTheme { ManageScreen.Content(false, { route: Any? -> navigated = route }, { }, { _: Any? -> }, null) }
            }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // the list and the active profile's mark come from two flows
        waitFor { texts(root.semanticsOwner.unmergedRootSemanticsNode).let { "Profile 1 ✓" in it && it.any { t -> t.startsWith("Kids") } } }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // Kids is matched by prefix because its row text can carry a suffix, such as the lock mark
        // a PIN adds.
        assertTrue(shown.toString(), "Profile 1 ✓" in shown && shown.any { it.startsWith("Kids") })

        // Checks each node before its children, so the outermost clickable node with a text
        // starting with Kids is returned.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).any { it.startsWith("Kids") }) node
            else node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { navigated != null }
        assertEquals("splash/false?switchProfileId=2", navigated)
        // The active profile is read from the local store rather than the screen, showing the
        // switch was written and not only displayed.
        assertEquals(2L, runBlocking { model.session.localDb.activeProfileId().first() })
    }
}
