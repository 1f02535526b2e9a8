/*
 * Runs the live tab's Compose UI under Robolectric over an in-memory database and a test
 * AppComponent, then drives it only through the semantics tree: nodes are found by their text or
 * content description and clicked by calling their OnClick actions directly. Results are checked
 * through the live tab's view model and the SettingsRepository the component hands out. setUp
 * stores three categories, compose() builds the view models and sets `provider`, so each test
 * calls compose() before reading `provider`. DataStore is cleared before and after each test, so
 * one test's hidden categories or channels never carry into the next.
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
import androidx.compose.ui.state.ToggleableState
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.iptvtitan.app.R

/** Category editing through the live tab's category editor (CategoryEditorContent): the chooser lists the stored categories; organize moves one up and
 *  hides another, saved and listed so by the live tab's view model; a category picked in the chooser is the view model's selection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w480dp-h1600dp")
class CategoryEditorTest {
    /**
     * `dataStore` is read through this same application context, both here and in the settings the
     * component builds.
     */
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private lateinit var provider: ViewModelProvider

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        // Starts each test with no stored hidden categories, hidden channels or order left over
        // from an earlier test.
        context.dataStore.edit { it.clear() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
        // The ids given here are what the tests later read back: "3" as the hidden Kids category
        // and "1" as News when it is selected.
        val account = component.activeAccount()
        for ((id, name) in listOf("1" to "News", "2" to "Sports", "3" to "Kids")) {
            db.writeRow("INSERT INTO live_categories (accountId, category_id, category_name) VALUES (?, ?, ?)", account, id, name)
        }
        // Turned on before compose() builds any view model.
        component.get(FeatureFlags::class.java).flags.value = true
    }

    @After
    fun tearDown() {
        // The composition is closed before its database.
        closeCompose()
        db.close()
        // Wrapped in runBlocking because `edit` suspends and tearDown does not.
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    private fun compose(): Pair<ComponentActivity, RootForTest> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        // The factory below takes a Hilt view-model factory for the class when the map has one,
        // and otherwise falls back to `component.create`.
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        // A new store on every compose() call gives each test fresh view models.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = (built.hiltViewModelMap[modelClass]?.get() ?: component.create(modelClass)) as T
        })
        val live = provider[LiveChannelViewModel::class.java]
        provider[SettingsViewModel::class.java]
        // The same owner is provided to the composition, so view models the UI obtains are the
        // instances the test reads from `provider`.
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { LiveTab.Content(live, { }, { }) } } }
        // The content view's first child is the Compose host, and that host's first child is the
        // root that exposes the semantics tree.
        return activity to (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    }

    /**
     * Walks the tree depth first, with each parent added before its children. So `last { }` over
     * the result finds the deepest or latest match.
     */
    private fun nodes(node: SemanticsNode, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) out.add(node)
        node.children.forEach { nodes(it, out) }
        return out
    }

    /**
     * True if this node or any node below it carries `label` in its content description. The
     * organize button is found this way rather than by its text.
     */
    private fun described(node: SemanticsNode, label: String): Boolean =
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true || node.children.any { described(it, label) }

    /** The innermost clickable holding [label] (the editor's backdrop is clickable and holds every text). */
    private fun deepest(root: RootForTest, label: String) = nodes(root.semanticsOwner.unmergedRootSemanticsNode).last { label in texts(it) }

    private fun click(node: SemanticsNode?) {
        // Fails with a null-pointer error if the node is missing or has no click action, so a
        // lookup that finds nothing stops the test at this point.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theEditorListsTheCategoriesAndStoresAMoveAndAHideThatTheLiveTabReads() {
        val (activity, root) = compose()
        val live = provider[LiveChannelViewModel::class.java]
        fun shown() = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        val choose = activity.getString(R.string.choose_category)
        // `waitFor` polls until the condition holds, giving the UI dispatcher time to recompose.
        waitFor { choose in shown() }
        click(clickable(root, choose))
        val visibility = activity.getString(R.string.channel_visibility)
        // One visibility button per category row, so a count of 3 means the chooser lists all
        // three stored categories.
        waitFor { shown().count { it == visibility } == 3 }
        // the chooser's rows: the live tab's chips first, then the editor's
        assertEquals(listOf("News", "Sports", "Kids"), shown().filter { it in setOf("News", "Sports", "Kids") }.takeLast(3))

        val organize = activity.getString(R.string.organize_categories)
        click(nodes(root.semanticsOwner.unmergedRootSemanticsNode).last { described(it, organize) })
        fun arrows() = nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { texts(it) == listOf("▲") }
        // Organize mode shows one up-arrow per category.
        waitFor { arrows().size == 3 }
        fun names() = shown().filter { it in setOf("News", "Sports", "Kids") }.takeLast(3)
        assertEquals(shown().toString(), listOf("News", "Sports", "Kids"), names())
        // Kids hidden, then Sports one place up, saved
        fun switches() = nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // The third switch belongs to Kids. The test waits for it to read Off before the next
        // click, so the hide is in place first.
        click(switches()[2])
        waitFor { switches()[2].config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        // The second arrow moves Sports above News. With Kids hidden, the saved list reads Sports,
        // News.
        click(arrows()[1])
        click(deepest(root, activity.getString(R.string.save)))

        // Keeps a collector on `categories` so its `value` follows what was saved while the test
        // polls it.
        live.viewModelScope.launch { live.categories.collect {} }
        waitFor { live.categories.value.map { it.categoryName } == listOf("Sports", "News") }
        assertEquals(listOf("Sports", "News"), live.categories.value.map { it.categoryName })
        // Kids is stored by its category id "3", not by its name.
        assertEquals(setOf("3"), runBlocking { component.get(SettingsRepository::class.java).hiddenCategories.first() })

        // back in the chooser: News picked there is the live tab's category, and the editor closes
        waitFor { shown().count { it == visibility } == 2 }
        // The last exact "News" match is the innermost chooser row, not the editor's backdrop.
        click(nodes(root.semanticsOwner.unmergedRootSemanticsNode).last { texts(it) == listOf("News") })
        // "1" is the id News was stored with in setUp.
        waitFor { live.selectedCategoryId.value == "1" }
        assertEquals("1", live.selectedCategoryId.value)
        waitFor { visibility !in shown() }
        assertEquals(false, visibility in shown())
    }

    @Test
    fun aChannelHiddenInACategorysVisibilityIsStoredAndLeftOutOfTheLiveSearchAndList() {
        runBlocking {
            val account = component.activeAccount()
            for ((id, name) in listOf(1001 to "BBC One", 1002 to "CNN")) {
                // Both channels go into category "1", News, so they are the channels shown by
                // News's visibility button.
                db.writeRow("INSERT INTO channels (accountId, streamId, name, normalizedName, categoryId) VALUES (?, ?, ?, ?, ?)", account, id, name, name.lowercase(), "1")
            }
        }
        val (activity, root) = compose()
        fun shown() = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // `also` waits for the chooser button's label to appear before the button is looked up and
        // clicked.
        click(clickable(root, activity.getString(R.string.choose_category).also { label -> waitFor { label in shown() } }))
        val visibility = activity.getString(R.string.channel_visibility)
        fun visibilityButtons() = nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { texts(it) == listOf(visibility) }
        waitFor { visibilityButtons().size == 3 }
        // News's channels
        click(visibilityButtons()[0])
        waitFor { "CNN" in shown() }
        assertEquals(true, shown().containsAll(listOf(visibility, "News", "BBC One", "CNN")))
        fun switches() = nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // One switch per News channel: BBC One first, then CNN.
        waitFor { switches().size == 2 }
        // The second switch hides CNN, whose streamId is 1002.
        click(switches()[1])
        waitFor { activity.getString(R.string.hidden_count, 1) in shown() }
        assertEquals(shown().toString() + switches().map { it.config[SemanticsProperties.ToggleableState] }, true, activity.getString(R.string.hidden_count, 1) in shown())
        click(deepest(root, activity.getString(R.string.save)))
        val settings = component.get(SettingsRepository::class.java)
        // The hidden channel is stored as its streamId in string form, "1002".
        waitFor { runBlocking { settings.hiddenChannels.first() } == setOf("1002") }
        assertEquals(setOf("1002"), runBlocking { settings.hiddenChannels.first() })
        val live = provider[LiveChannelViewModel::class.java]
        // "n" matches both lowercased names, "bbc one" and "cnn". Passing the hidden set leaves
        // only BBC One.
        assertEquals(listOf("BBC One"), runBlocking { live.liveChannelRepository.search("n", settings.hiddenChannels.first(), emptySet<String>()).first() }.map { it.name })
        // and the tab's list leaves it out
        waitFor { live.shownChannels.value.map { it.name } == listOf("BBC One") }
        // The tab's own list drops CNN as well, not only the repository search.
        assertEquals(listOf("BBC One"), live.shownChannels.value.map { it.name })
    }
}
