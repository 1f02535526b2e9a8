/*
 * Composes ManageScreen.Content in managing mode over a SettingsViewModel from the Hilt view-model
 * map, then drives the editor only through semantics actions: OnClick on nodes found by text and
 * SetText on the first text field. Each test calls compose first, which stores the default profile
 * and Kids (id 2, position 1) and waits until Kids is shown. Results are checked in the database
 * through model.session.remote rather than in the UI. Dialogs such as PIN entry have their own
 * window and are reached through ShadowDialog, and tearDown closes the composition before the
 * in-memory database.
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
import androidx.compose.ui.text.AnnotatedString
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tv.iptvtitan.app.R

/** The profile editor (ProfileEditorContent), opened from the managing picker: an edit, a copy of settings and a reorder are stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileEditorTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase

    @Before
    fun setUp() = runBlocking {
        // Cleared so settings and the active profile from an earlier test do not carry into this
        // one.
        context.dataStore.edit { it.clear() }
        FirebaseAuth.getInstance().signOut()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
    }

    @After
    fun tearDown() { closeCompose(); db.close() }

    private lateinit var model: SettingsViewModel
    private lateinit var root: RootForTest

    /** The managing picker composed over the app's SettingsViewModel, with profile 1 and "Kids" (2) stored. */
    private fun compose(onNavigate: (Any?) -> Unit = { }) {
        // testComponent builds the app graph on this test's in-memory database, so the view model
        // and the assertions read the same rows.
        val component = testComponent(context, db)
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        model = built.hiltViewModelMap[SettingsViewModel::class.java]!!.get() as SettingsViewModel
        // Set before the profiles are stored and kept on for every editing step below.
        model.session.flags.flags.value = true
        runBlocking {
            model.session.ensureDefaultProfile()
            // Kids gets a fixed id, 2, which the tests use for lookups and expect in the route.
            model.session.remote.persist(ProfileEntity(cloudId = "p_kids", id = 2L, name = "Kids", position = 1))
        }
        // A bare store owner whose factory hands back the already-built model, so the screen's
        // view-model lookup gets this instance instead of building another.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Fetching once here puts the model into the owner's store before composition starts.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[SettingsViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MaterialTheme { ManageScreen.Content(true, onNavigate, { }, { _: Any? -> }, null) }
            }
        }
        // The content frame's first child is the ComposeView, and its first child is the Compose
        // root view that implements RootForTest.
        root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Waiting for Kids makes sure both stored profiles have been read before any tap.
        waitFor { texts(root.semanticsOwner.unmergedRootSemanticsNode).contains("Kids") }
    }

    /**
     * Waits until a clickable node with the text exists; if it is gone again by the time of the
     * click, the AssertionError lists every text on screen.
     */
    private fun click(text: String, at: RootForTest = root) {
        waitFor { clickable(at, text) != null }
        (clickable(at, text) ?: throw AssertionError(texts(at.semanticsOwner.unmergedRootSemanticsNode).toString())).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The [row]th profile row's edit button (the rows in stored order). */
    private fun edit(row: Int) {
        // Collects the clickable nodes whose texts are exactly "Profile edit", in tree order,
        // which is the stored row order.
        val edits = mutableListOf<SemanticsNode>()
        fun collect(at: SemanticsNode) { if (at.config.getOrNull(SemanticsActions.OnClick) != null && texts(at) == listOf("Profile edit")) edits.add(at); at.children.forEach(::collect) }
        // Collected again on each poll because a recomposed list leaves old nodes stale; row must
        // be below the count, so row 1 needs two buttons.
        waitFor { edits.clear(); collect(root.semanticsOwner.unmergedRootSemanticsNode); edits.size > row } // the list is back after a save
        edits[row].config[SemanticsActions.OnClick].action!!.invoke()
        // The editor counts as open once its avatar label appears.
        waitFor { texts(root.semanticsOwner.unmergedRootSemanticsNode).contains("Profile avatar") }
    }

    private fun type(text: String, on: RootForTest = root) {
        // Depth-first search for the first node with SetText; when several fields are on screen,
        // only the first gets the text.
        fun field(at: SemanticsNode = on.semanticsOwner.unmergedRootSemanticsNode): SemanticsNode? =
            at.config.getOrNull(SemanticsActions.SetText)?.let { at } ?: at.children.firstNotNullOfOrNull { field(it) }
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test
    fun aProfileEditedThroughTheEditorIsStored() {
        compose()
        // The second row's edit button (the rows: Profile 1, then Kids).
        edit(1)
        // SetText replaces the field's whole content, so the name becomes exactly "Kids 2".
        type("Kids 2")
        // Picks the avatar labelled 02, which the assertions expect to be stored as av_02.
        click("02")
        click("Save")
        // The save completes asynchronously, so the stored avatar is polled before both fields are
        // checked.
        waitFor { runBlocking { model.session.remote.findByCloudId(2L) }?.avatarId == "av_02" }
        val stored = runBlocking { model.session.remote.findByCloudId(2L) }!!
        assertEquals("av_02", stored.avatarId)
        assertEquals("Kids 2", stored.name)
    }

    /** A new profile saved with the "Kids" copy-settings chip gets Kids' stored settings; its "Move up" stores the new order. */
    @Test
    fun aNewProfileTakesTheChosenSettingsAndMovesUp() {
        compose()
        val session = model.session
        // Kids is selected before the skip duration is set, so there is a stored value of 30 for
        // the new profile to copy.
        runBlocking { session.selectProfile(2L); session.serverApi.setSkipDuration(30) }
        click("Profile new…")
        waitFor { texts(root.semanticsOwner.unmergedRootSemanticsNode).contains("Profile avatar") }
        type("Guest")
        // Here "Kids" is the copy-settings chip in the new-profile form, not the Kids row.
        click("Kids")
        click("Save")
        // the profile's row is stored first, its copied settings after
        fun copied() = runBlocking { session.remote.fetchProfiles().takeIf { it.size == 3 }?.let { session.serverApi.readProfileSettings(it.last().id)["skip_duration"] } }
        // copied() stays null until a third profile exists and then reads the newest profile's
        // skip_duration; 30 shows the copy has been stored.
        waitFor { copied() == 30 }
        val guest = runBlocking { session.remote.fetchProfiles() }.last()
        assertEquals("Guest", guest.name)
        assertEquals(30, copied())
        // The new profile is the third row (index 2); Move up puts it above Kids, giving the order
        // default, Guest, Kids.
        edit(2)
        click("Move up")
        waitFor { runBlocking { session.remote.fetchProfiles() }.map { it.name } == listOf("", "Guest", "Kids") }
        assertEquals(listOf("", "Guest", "Kids"), runBlocking { session.remote.fetchProfiles() }.map { it.name })
    }

    /** A PIN set through Kids' editor is stored (the editor then offers its removal); the picker then asks it before switching to Kids, a wrong one keeps it locked. */
    @Test
    fun aPinSetInTheEditorIsAskedBeforeTheSwitch() {
        var route: Any? = null
        // The navigation callback records the route, so null means no switch has happened.
        compose { route = it }
        edit(1)
        click("Set PIN")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog has its own window, so this walks its decor view depth-first down to the
        // Compose root.
        fun dialogRoot(view: android.view.View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialogRoot(g.getChildAt(it)) } }
        val dialog = dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Typed into the dialog's root, since a search from the main root would find the editor's
        // name field first.
        type("2468", dialog)
        click("Save", dialog)
        // Only a hash is stored; checkPin confirms that 2468 matches it.
        waitFor { runBlocking { model.session.remote.findByCloudId(2L) }?.pinHash != null }
        assertTrue(runBlocking { model.session.checkPin(2L, "2468") })
        // The open editor follows the stored profile: its PIN can now be changed or removed.
        waitFor { "Remove PIN" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue("Remove PIN" in texts(root.semanticsOwner.unmergedRootSemanticsNode))
        // Cancel closes the editor, bringing back the picker list with the locked Kids row.
        click(context.getString(R.string.cancel))
        // A profile with a PIN is labelled with a lock mark, and the click matches that exact
        // text.
        click("Kids 🔒")
        type("1111")
        click("Open")
        // A wrong PIN shows the error text and leaves the route unset.
        waitFor { context.getString(R.string.pin_wrong) in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertNull(route)
        type("2468")
        click("Open")
        waitFor { route != null }
        // The route carries the id of the profile switched to, 2.
        assertEquals("splash/false?switchProfileId=2", route)
    }
}
