/*
 * Drives the settings hub end to end under Robolectric. It seeds the DataStore and an in-memory
 * Room database, builds four models and puts them by hand into a ViewModelStoreOwner, then
 * composes the hub in a plain ComponentActivity under that owner. The test reads the activity's
 * Compose semantics tree and invokes OnClick actions found by text or by a Back description. After
 * each step it checks which texts are shown. Navigation out of the hub is seen only in two places:
 * the routes list that the fourth lambda fills, and Robolectric's queue of started activities.
 * Compositions and the database are released after the single test.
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
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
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

/** The settings hub in the profile route: its cards are shown, a card opens its page and back returns, a hidden section asks the PIN first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsHubTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own in-memory database, so no rows carry over; tearDown closes
     * it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()

    /**
     * Runs even when an assertion fails. It closes the compositions first, then the database.
     */
    @After
    fun tearDown() { closeCompose(); db.close() }


    /**
     * Reads the unmerged tree, where each node keeps its own text instead of sharing the merged
     * text of a clickable parent.
     */
    private fun shown(root: RootForTest) = texts(root.semanticsOwner.unmergedRootSemanticsNode)

    @Test
    fun cardsOpenTheirPagesAndAHiddenSectionAsksThePin() {
        // Built straight from the application context, the same context the screen's models are
        // made from, so the seeding below lands in the store they read.
        val settings = SettingsRepository(context, PreferenceStore(context), FeatureFlags())
        // Seeding happens before any screen exists. The store is cleared and profile 1 made
        // active. Parental control is switched on for profile 1 with DOWNLOADS in its feature set,
        // and PIN 1234 is stored; this is why the Downloads card later asks for the PIN.
        runBlocking {
            context.dataStore.edit { it.clear() }
            SyncPreferenceStore(context).setActiveProfileId(1L)
            settings.setEnabled(1L, true)
            settings.setFeatures(1L, setOf(ParentalFeatures.DOWNLOADS.name))
            settings.changePin(1L, "1234")
        }
        readyWorkManager(context)
        // Builds the Hilt view-model component the way hiltViewModel() does, then takes instances
        // from its factory map, keyed by class.
        val built = ViewModelComponentBuilder(testComponent(context, db), null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val models = listOf(built.hiltViewModelMap[SettingsViewModel::class.java]!!.get(), built.hiltViewModelMap[SyncManager::class.java]!!.get(),
            AppComponent(context).create(SettingsViewModel2::class.java), testComponent(context, db).create(AccountRepository::class.java))
        // A bare owner whose store is filled below, so the composed screen finds these prepared
        // instances instead of creating its own.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Each model is registered under its own runtime class. The factory ignores modelClass and
        // returns the captured model, and the store keeps it, so every later lookup of that class
        // yields this same instance.
        for (model in models) ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[model.javaClass]
        // Collects every route the hub asks to open; it must stay empty until the PIN is accepted.
        val routes = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MaterialTheme {
                    // Only the fourth callback records anything; the others do nothing and the
                    // last argument is null.
                    ControlsScreen.Content({ }, { }, { }, { route: Any? -> routes += route }, { }, { _: Any?, _: Any?, _: Any? -> },
                        { _: Any?, _: Any?, _: Any?, _: Any? -> }, object : ExtendedFunction { override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = null }, null)
                }
            }
        }
        // The content view's first child is the ComposeView, and that view's first child
        // implements RootForTest; a different view layout would make these casts throw.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val general = activity.getString(R.string.settings_general)
        // Nothing is read until the general section's title appears, which marks the hub as
        // composed.
        waitFor { general in shown(root) }
        val cards = listOf(R.string.profiles_settings_section, R.string.settings_player, R.string.settings_subtitles, R.string.settings_parental_control,
            R.string.settings_catalogue, R.string.downloads_title, R.string.settings_contact).map { activity.getString(it) }
        // On failure the message lists every shown text. The data and EPG card's title is matched
        // as a literal, not a resource.
        assertTrue(shown(root).toString(), shown(root).containsAll(cards + general + "Settings data & Settings EPG guide"))

        // Data & EPG: the EPG settings page, its sources, then back twice to the cards.
        clickable(root, "Settings data & Settings EPG guide")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val sources = activity.getString(R.string.epg_manage_sources)
        val updateNow = activity.getString(R.string.epg_update_now)
        waitFor { sources in shown(root) }
        // The general title being absent shows that the cards are no longer composed while the EPG
        // page is open.
        assertTrue(shown(root).toString(), sources in shown(root) && updateNow in shown(root) && general !in shown(root))
        // Opening the sources list removes the update-now text, which is how the next wait tells
        // that the list replaced the page.
        clickable(root, sources)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { updateNow !in shown(root) }
        assertTrue(shown(root).toString(), sources in shown(root) && updateNow !in shown(root))
        // The first back returns to the EPG page and the second to the cards. Each back is
        // followed by a wait, so the next click searches the newly shown page.
        clickable(root, activity.getString(R.string.back))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { updateNow in shown(root) }
        clickable(root, activity.getString(R.string.back))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { general in shown(root) }
        assertTrue(general in shown(root))

        // Subtitles: the OpenSubtitles account page (SettingsPages), back through its own arrow.
        clickable(root, activity.getString(R.string.settings_subtitles))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { activity.getString(R.string.opensubtitles_account) in shown(root) }
        assertTrue(shown(root).toString(), activity.getString(R.string.opensubtitles_account) in shown(root) && general !in shown(root))
        // The subtitle page's back arrow has no text. It is found as the first clickable node,
        // depth first, whose own or any descendant's content description contains Back.
        fun described(node: SemanticsNode): Boolean =
            node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains("Back") == true || node.children.any { described(it) }
        fun arrow(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && described(node)) node else node.children.firstNotNullOfOrNull { arrow(it) }
        arrow(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { general in shown(root) }
        assertTrue(general in shown(root))

        // Contact: its e-mail row writes to the support address.
        clickable(root, activity.getString(R.string.contact_subtitle))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "E-mail" in shown(root) }
        clickable(root, "E-mail")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The e-mail row starts an activity instead of a route, so the intent is taken from
        // Robolectric's started-activity queue. If nothing was started this is null, and the next
        // line throws.
        val mail = org.robolectric.Shadows.shadowOf(context).nextStartedActivity
        // The intent's data must be a mailto URI carrying the support address.
        assertEquals("mailto:support@app.example", mail.data.toString())
        clickable(root, activity.getString(R.string.back))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { general in shown(root) }

        // The Downloads card (hidden by parental control): the PIN first, then the downloads route.
        clickable(root, activity.getString(R.string.download))!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The PIN dialog lives in its own window, so it is watched through ShadowDialog rather
        // than the activity's tree.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // No route yet: the card must not navigate before the PIN check passes.
        assertEquals(emptyList<Any?>(), routes)
        val dialog = dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertTrue(shown(dialog).toString(), activity.getString(R.string.pin_enter) in shown(dialog))
        // The PIN field is the first node, depth first, that offers SetText.
        fun field(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { field(it) }
        field(dialog.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234"))
        // Waits until the confirm node carries no Disabled property, so the click lands only after
        // the entered text has enabled the button.
        waitFor { clickable(dialog, activity.getString(R.string.confirm))?.config?.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Disabled) == null }
        clickable(dialog, activity.getString(R.string.confirm))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { routes.isNotEmpty() }
        // 1234 matches the PIN stored during seeding, so exactly one route, downloads, is
        // recorded.
        assertEquals(listOf<Any?>("downloads"), routes)
    }

    /**
     * Walks the view tree depth first and returns the first view that is a RootForTest, or null if
     * none is. The dialog's Compose root sits at an unknown depth under its decor view.
     */
    private fun dialogRoot(view: android.view.View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialogRoot(g.getChildAt(it)) } }
}
