/*
 * Renders ParentalPage.Content in a Robolectric activity with a single SettingsViewModel taken
 * from Hilt's view-model map and placed in its own ViewModelStoreOwner. The store is seeded with
 * profile 1 active, PIN "1234", controls enabled and age limit 13. The test waits for the age and
 * PIN rows to show. It waits until the view model knows a PIN is set, taps the age row, passes the
 * PIN dialog, and picks 16 in the next dialog. It then checks that the store and the page both
 * show 16 and that the close callback never ran.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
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
import org.robolectric.shadows.ShadowDialog
import tv.iptvtitan.app.R

/** The hub's Parental page: it shows the stored age limit and PIN state; an age chosen in its dialog is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParentalPageTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built at field initialization; JUnit makes a new instance for each test, so each test gets a
     * fresh database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()

    @After
    fun tearDown() { closeCompose(); db.close() }


    /**
     * Re-reads the semantics tree on each call so polling sees updates.
     */
    private fun shown(root: RootForTest) = texts(root.semanticsOwner.unmergedRootSemanticsNode)

    @Test
    fun showsTheStoredAgeLimitAndStoresANewOne() {
        val component = testComponent(context, db)
        val store = component.get(SyncPreferenceStore::class.java)
        val settings = component.get(SettingsRepository::class.java)
        runBlocking {
            // Cleared first so the only stored values are the ones seeded below.
            context.dataStore.edit { it.clear() }
            store.setActiveProfileId(1L)
            settings.changePin(1L, "1234")
            settings.setEnabled(1L, true)
            store.setAgeLimit(13, 1L)
        }
        readyWorkManager(context)
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        // The view model is taken straight from Hilt's map; if it is absent, !! fails the test.
        val vm = built.hiltViewModelMap[SettingsViewModel::class.java]!!.get() as SettingsViewModel
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory returns this one instance for any class; indexing the provider stores it in
        // the owner, where the page's lookup finds it.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[SettingsViewModel::class.java]
        // Only the page's close callback sets this; the test ends asserting it stayed false.
        var closed = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { ParentalPage.Content { closed = true } } }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val age13 = activity.getString(R.string.age_rating_13)
        // This title is expected while a PIN is stored.
        val changePin = activity.getString(R.string.parental_remove_pin_title)
        // A substring match, since the age label may be part of a longer row text.
        fun showsAge(age: String) = shown(root).any { age in it }
        waitFor { showsAge(age13) && changePin in shown(root) }
        assertTrue(shown(root).toString(), showsAge(age13) && changePin in shown(root))

        // The age row asks the PIN first (a PIN is set), then its dialog stores 16.
        // No row shows whether the page has read that a PIN is set (a tap before would skip the PIN): the view model holds it, the page's collector has run.
        var idled = 0
        // Because && short-circuits, idled counts only the polls where pinSetState is already
        // true; it needs a fourth such poll (idled reaching 4) to pass.
        waitFor { vm.pinSetState.value && ++idled > 3 }
        clickable(root, activity.getString(R.string.parental_age_rating))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The Compose root inside the latest dialog's window; it should be the PIN prompt.
        val pin = dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertTrue(shown(pin).toString(), activity.getString(R.string.pin_enter) in shown(pin))
        enterPin(activity)
        val age16 = activity.getString(R.string.age_rating_16)
        // Accepts the latest dialog only while it is showing and lists age16, which tells the age
        // dialog apart from the PIN dialog before it.
        fun ages() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialogRoot(it) }?.takeIf { age16 in shown(it) }
        waitFor { ages() != null }
        clickable(ages()!!, age16)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until both the stored limit and the page's row read 16.
        waitFor { runBlocking { store.ageLimitFlow(1L).first() } == 16 && showsAge(age16) }
        assertEquals(16, runBlocking { store.ageLimitFlow(1L).first() })
        assertTrue(shown(root).toString(), showsAge(age16))
        assertTrue(!closed)
    }
}
