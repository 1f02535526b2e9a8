/*
 * Composes the parental settings page in a Robolectric activity over a SettingsViewModel taken
 * from the app component's Hilt view-model map, then drives it through Compose semantics actions
 * instead of a test rule. Each test seeds the DataStore preferences, the settings repository and
 * sometimes the in-memory Room database, then opens the page with page(). It then taps a row's
 * OnClick action, passes the PIN dialog with enterPin, and polls with waitFor until the stored
 * value and what is shown agree. Each test clears the DataStore itself because it lives on the
 * application context, while the database belongs to this test instance and is closed in tearDown.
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
import androidx.compose.ui.text.AnnotatedString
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
import androidx.compose.ui.state.ToggleableState
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tv.iptvtitan.app.R

/** The parental body's sections (SettingsScreenContent page 2): the stored block-unrated flag shown on its switch, a change stored after the PIN; the category blocker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParentalSectionsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets its own empty in-memory
     * database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()

    @After
    fun tearDown() { closeCompose(); db.close() }

    /**
     * Starts from the unmerged root, the tree in which child nodes keep their own semantics
     * instead of being merged into a clickable parent.
     */
    private fun shown(root: RootForTest) = texts(root.semanticsOwner.unmergedRootSemanticsNode)

    /**
     * Depth-first search for the first node with a ToggleableState, starting with the node itself,
     * so it finds the state on the row or on any child of it. It returns null when nothing in the
     * subtree has one.
     */
    private fun toggle(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) node else node.children.firstNotNullOfOrNull { toggle(it) }

    /** The parental page composed over the component's SettingsViewModel. */
    private fun page(component: AppComponent): Pair<ComponentActivity, RootForTest> {
        readyWorkManager(context)
        // Builds a view-model component from the app component and casts it to Hilt's entry point,
        // so the SettingsViewModel comes from the same map the app's factory uses. The !! fails
        // the test if the map lacks it.
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val vm = built.hiltViewModelMap[SettingsViewModel::class.java]!!.get() as SettingsViewModel
        // A fresh store owner whose factory returns the already built vm. The indexing call below
        // puts it in the store, so the page's lookup through LocalViewModelStoreOwner gets this
        // instance and the test can watch its pinSetState.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[SettingsViewModel::class.java]
        // setup() takes the activity through create, start and resume, so setContent composes into
        // a resumed window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { ParentalPage.Content { } } }
        }
        // A tap before the page has read whether a PIN is set would skip the PIN.
        val pinStored = runBlocking { component.get(SettingsRepository::class.java).getPinHash(1L) != null }
        var idled = 0
        // The condition must hold on four polls: idled only counts once pinSetState matches the
        // stored hash, because && skips the increment until then, and it must pass 3. This gives
        // the composition further idle rounds after the state arrives.
        waitFor { vm.pinSetState.value == pinStored && ++idled > 3 }
        // The content view's first child is the ComposeView that setContent added, and its first
        // child is the Compose root that exposes the semantics owner; a change in this nesting
        // breaks the casts.
        return activity to (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    }

    @Test
    fun blockUnratedSwitchStoresAfterThePin() {
        val component = testComponent(context, db)
        val store = component.get(SyncPreferenceStore::class.java)
        val settings = component.get(SettingsRepository::class.java)
        // Profile 1 is made active with PIN 1234 and parental control on, and block-unrated is
        // stored off, so the switch starts Off and turning it on must pass the PIN dialog.
        runBlocking {
            context.dataStore.edit { it.clear() }
            store.setActiveProfileId(1L)
            settings.changePin(1L, "1234")
            settings.setEnabled(1L, true)
            store.setBlockUnrated(1L, false)
            store.setAgeLimit(7, 1L)
        }
        val (activity, root) = page(component)
        val unrated = activity.getString(R.string.parental_block_unrated)
        // Re-queried on each call so the state comes from the current semantics tree rather than
        // from a node captured earlier.
        fun switch() = clickable(root, unrated)?.let { toggle(it) }
        waitFor { switch() != null }
        assertEquals(ToggleableState.Off, switch()!!.config[SemanticsProperties.ToggleableState])

        // Invokes the click action directly; enterPin then answers the PIN dialog it opens.
        switch()!!.config[SemanticsActions.OnClick].action!!.invoke()
        enterPin(activity)
        // Polls both the stored flag and the switch state, because the preference write and the
        // switch's recomposition arrive separately. getOrNull keeps the poll from throwing while
        // the switch is briefly missing.
        waitFor { runBlocking { store.blockUnratedFlow(1L).first() } && switch()?.config?.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        assertTrue(runBlocking { store.blockUnratedFlow(1L).first() })
        assertEquals(ToggleableState.On, switch()!!.config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun parentalOffShowsOnlyThePinSetUpWhichOpensItsDialog() {
        val component = testComponent(context, db)
        // Only the active profile is set and no PIN is stored, so the page shows the PIN set-up
        // row.
        runBlocking {
            context.dataStore.edit { it.clear() }
            component.get(SyncPreferenceStore::class.java).setActiveProfileId(1L)
        }
        val (activity, root) = page(component)
        val setUp = activity.getString(R.string.pin_new)
        waitFor { clickable(root, setUp) != null }
        // The age-rating row must be absent here. The shown texts go into the failure message so a
        // failing run shows what was on screen.
        assertTrue(shown(root).toString(), activity.getString(R.string.parental_age_rating) !in shown(root))
        clickable(root, setUp)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog composes in its own window, so its Compose root is searched in that window's
        // decor view, not in the page root.
        val pin = dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // The set-up label must also appear inside the dialog the row opened.
        assertTrue(shown(pin).toString(), setUp in shown(pin))
    }

    /** Blocked categories: a live category ticked in the page's category blocker (after the PIN) is locked for the live list. */
    @Test
    fun aCategoryTickedInTheBlockerIsLockedForTheLiveList() {
        val component = testComponent(context, db)
        val account = runBlocking {
            context.dataStore.edit { it.clear() }
            component.get(SyncPreferenceStore::class.java).setActiveProfileId(1L)
            component.get(SettingsRepository::class.java).run { changePin(1L, "1234"); setEnabled(1L, true) }
            // Two live categories with ids 1 and 2 are stored for the active account. The locked
            // set is later read for that same account.
            component.activeAccount().also { CategoryDao(db).insertLive(listOf(CategoryEntry(it, "1", "News"), CategoryEntry(it, "2", "Sports"))) }
        }
        val (activity, root) = page(component)
        val blocking = activity.getString(R.string.parental_category_blocking)
        waitFor { clickable(root, blocking) != null }
        clickable(root, blocking)!!.config[SemanticsActions.OnClick].action!!.invoke()
        enterPin(activity)
        // The blocker (its Live tab first) lists the active account's live categories.
        fun sports() = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialogRoot(it) }, root)
            .firstNotNullOfOrNull { clickable(it, "Sports") }
        waitFor { sports() != null }
        sports()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val locked = { runBlocking { component.get(ParentalControls::class.java).lockedCategoryIds(account).first() } }
        // Ticking Sports, id 2, must leave exactly {"2"} locked; comparing the whole set also
        // fails if News were locked too.
        waitFor { locked() == setOf("2") }
        assertEquals(setOf("2"), locked())
    }

    /** The feature blocker offers the hub's Cloud card (ActionContinuation 13's CLOUD): ticked after the PIN, it is stored among the blocked features. */
    @Test
    fun theCloudSectionCanBeBlockedInTheFeatureBlocker() {
        val component = testComponent(context, db)
        val settings = component.get(SettingsRepository::class.java)
        runBlocking {
            context.dataStore.edit { it.clear() }
            component.get(SyncPreferenceStore::class.java).setActiveProfileId(1L)
            settings.run { changePin(1L, "1234"); setEnabled(1L, true) }
        }
        val (activity, root) = page(component)
        val features = activity.getString(R.string.parental_block_features)
        waitFor { clickable(root, features) != null }
        clickable(root, features)!!.config[SemanticsActions.OnClick].action!!.invoke()
        enterPin(activity)
        val cloud = activity.getString(R.string.settings_cloud)
        // Only the showing dialog is searched, so the Cloud row must be in the feature blocker's
        // dialog and not on the page.
        fun row() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialogRoot(it) }?.let { clickable(it, cloud) }
        waitFor { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The blocked feature is stored under the name CLOUD; the poll covers the asynchronous
        // write.
        waitFor { "CLOUD" in runBlocking { settings.featuresFlow(1L).first() } }
        assertTrue("CLOUD" in runBlocking { settings.featuresFlow(1L).first() })
    }
}

/** The PIN dialog that the last click opened: 1234 entered and confirmed. */
internal fun enterPin(activity: android.app.Activity) {
    waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    val pin = dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
    // Depth-first search for the first node with a SetText action, which is taken as the PIN
    // field.
    fun field(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { field(it) }
    // SetText replaces the field's text with 1234, the PIN the tests store with changePin.
    field(pin.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234"))
    val confirm = activity.getString(R.string.confirm)
    // Waits until the confirm button no longer carries the Disabled property, so the click lands
    // only after the entered PIN has reached the dialog's state.
    waitFor { clickable(pin, confirm)?.config?.getOrNull(SemanticsProperties.Disabled) == null }
    clickable(pin, confirm)!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The Compose root inside a dialog's window. */
internal fun dialogRoot(view: android.view.View): RootForTest? = view as? RootForTest
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialogRoot(g.getChildAt(it)) } }
