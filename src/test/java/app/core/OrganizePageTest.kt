/*
 * Drives the Catalogue organize page inside a Robolectric activity, backed by an in-memory Room
 * database that holds three live categories and two channels. It then checks what the live tab's
 * view model and the settings repository read back. setUp seeds the rows under the active account
 * and switches the feature flags on. compose() builds the activity and a ViewModelProvider that
 * every view model comes from. It then hands that provider's owner to the page, so the page and
 * the test share instances. Each step finds a clickable semantics node by its text, invokes its
 * OnClick action directly, and polls with waitFor until the screen reflects the change.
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.iptvtitan.app.R

/** Channel and category editing through the hub's Catalogue page (SettingsScreenContent page 0): the organize panel lists the active account's live categories;
 *  one moved up and another hidden are saved, and the live tab's view model lists them so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrganizePageTest {
    /**
     * Robolectric's application context, shared by the database, the component and the DataStore
     * that setUp and tearDown clear.
     */
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent

    @Before
    fun setUp() = runBlocking {
        // Called before testComponent builds anything from this context.
        readyWorkManager(context)
        // Wipes preferences left by an earlier test, so no category starts hidden and no sort is
        // already picked.
        context.dataStore.edit { it.clear() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
        val account = component.activeAccount()
        // Ids "1", "2" and "3" go in as News, Sports, Kids; the test asserts this same order as
        // the panel's starting list, and hiding Kids must later store "3".
        for ((id, name) in listOf("1" to "News", "2" to "Sports", "3" to "Kids")) {
            db.writeRow("INSERT INTO live_categories (accountId, category_id, category_name) VALUES (?, ?, ?)", account, id, name)
        }
        for ((id, name) in listOf(1 to "Arte", 2 to "BBC One")) {
            // Both channels sit in category '1' (News) with a lower-cased normalizedName; "BBC
            // One" sorts after "Arte", so name_desc puts it first.
            db.writeRow("INSERT INTO channels (accountId, streamId, name, normalizedName, categoryId) VALUES (?, ?, ?, ?, '1')", account, id, name, name.lowercase())
        }
        // Turns the feature flags on before any view model is created; the first test's last step
        // relies on them being on.
        component.get(FeatureFlags::class.java).flags.value = true
    }

    @After
    fun tearDown() {
        // The composition is torn down before the database it reads from is closed.
        closeCompose()
        db.close()
        // The DataStore file outlives the test, so it is cleared again here.
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    /**
     * Depth-first, parent before children, collecting every node that has an OnClick action into
     * one shared list, so indexes such as [1] follow on-screen tree order.
     */
    private fun nodes(node: SemanticsNode, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) out.add(node)
        node.children.forEach { nodes(it, out) }
        return out
    }

    private fun click(node: SemanticsNode?) {
        // Runs the click lambda directly instead of sending touch events; a missing node or an
        // action without a lambda throws and fails the test.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Set by compose(); tests read view models from it so they get the same instances the page is
     * using.
     */
    private lateinit var provider: ViewModelProvider

    private fun compose(): Pair<ComponentActivity, RootForTest> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        // Builds Hilt's view-model component from the test component; the cast exposes
        // hiltViewModelMap, a map of providers keyed by view-model class.
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = (built.hiltViewModelMap[modelClass]?.get() ?: component.create(modelClass)) as T
        })
        // Requesting each type once creates it and keeps it in the owner's store before the
        // content exists, so the page's lookups find these instances.
        for (type in listOf(LiveChannelViewModel::class.java, SettingsViewModel::class.java, CatalogFilter::class.java, SeriesViewModel::class.java,
                VodHomeViewModel::class.java)) provider[type]
        // The owner is provided through LocalViewModelStoreOwner so the page resolves its view
        // models from the same store; the page gets an empty close callback.
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { OrganizePage.Content { } } } }
        // Inside the content frame, the first child is the view that setContent added, and its
        // first child is the view that implements RootForTest.
        return activity to (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    }

    @Test
    fun aCategoryMovedAndAnotherHiddenAreStoredAndListedSoByTheLiveTab() {
        val (activity, root) = compose()
        val live = provider[LiveChannelViewModel::class.java]
        // Re-reads the unmerged semantics tree on every call, so polling sees each recomposition.
        fun shown() = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        val organize = activity.getString(R.string.organize_categories)
        waitFor { organize in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf(activity.getString(R.string.sort_by), organize,
            activity.getString(R.string.setting_system_category_order_title), activity.getString(R.string.organize_favorites))))

        click(clickable(root, organize))
        // Keeps only the three category names, in the order they appear on screen.
        fun names() = shown().filter { it in setOf("News", "Sports", "Kids") }
        waitFor { names().size == 3 }
        assertEquals(listOf("News", "Sports", "Kids"), names())
        // Sports one place up, then Kids' switch off, saved
        click(nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { texts(it) == listOf("▲") }[1])
        waitFor { names() == listOf("Sports", "News", "Kids") }
        assertEquals(listOf("Sports", "News", "Kids"), names())
        // Only nodes carrying a ToggleableState count, so after the move index 2 is Kids's switch
        // (Sports, News, Kids).
        fun switches() = nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        click(switches()[2])
        waitFor { switches()[2].config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        assertEquals(ToggleableState.Off, switches()[2].config[SemanticsProperties.ToggleableState])
        click(clickable(root, activity.getString(R.string.save)))
        // The sort_by row coming back means the panel has closed and the page is shown again.
        waitFor { activity.getString(R.string.sort_by) in shown() }

        // A collector in the view model's scope gives the flow a subscriber while waitFor reads
        // its value.
        live.viewModelScope.launch { live.categories.collect {} }
        // Kids is hidden and Sports now comes before News, so only two names remain.
        waitFor { live.categories.value.map { it.categoryName } == listOf("Sports", "News") }
        assertEquals(listOf("Sports", "News"), live.categories.value.map { it.categoryName })
        // "3" is Kids's category_id from setUp.
        assertEquals(setOf("3"), runBlocking { component.get(SettingsRepository::class.java).hiddenCategories.first() })
        // a sort picked on the page is the one the live tab's channels follow
        click(clickable(root, activity.getString(R.string.sort_by)))
        waitFor { "name_desc" in shown() }
        click(clickable(root, "name_desc"))
        live.viewModelScope.launch { live.channelSortMode.collect {} }
        waitFor { live.channelSortMode.value == SortOrder.NAME_DESC }
        assertEquals(SortOrder.NAME_DESC, live.channelSortMode.value)
        // premium (the favourites feature on) keeps the sort: the channels in it
        live.viewModelScope.launch { live.channels.collect {} }
        // Descending by name: "BBC One" > "Arte", so it comes first.
        waitFor { live.channels.value.map { it.name } == listOf("BBC One", "Arte") }
        assertEquals(listOf("BBC One", "Arte"), live.channels.value.map { it.name })
    }

    @Test
    fun aMovieCategoryHiddenIsStoredTheFavouritesListedAndTheCustomCategoryPickerOpens() {
        // Adds two movie categories and two movies in category '10' (Action), and favourites each
        // movie through FavoritesSync2.
        runBlocking {
            val account = component.activeAccount()
            for ((id, name) in listOf("10" to "Action", "11" to "Drama")) {
                db.writeRow("INSERT INTO vod_categories (accountId, category_id, category_name) VALUES (?, ?, ?)", account, id, name)
            }
            for ((id, name) in listOf(501 to "Heat", 502 to "Ronin")) {
                db.writeRow("INSERT INTO movies (accountId, streamId, name, addedTimestamp, categoryId) VALUES (?, ?, ?, 0, '10')", account, id, name)
                component.get(FavoritesSync2::class.java).toggleFavorite("MOVIE", id, null)
            }
        }
        val (activity, root) = compose()
        fun shown() = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        fun labelled(label: String) = nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { label in texts(it) }
        val organize = activity.getString(R.string.organize_categories)
        // Three organize rows must be present before one can be picked by index.
        waitFor { labelled(organize).size == 3 }
        // the movies section's organize row (live TV, movies, series)
        click(labelled(organize)[1])
        waitFor { "Drama" in shown() }
        fun switches() = nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // In the movies panel, switch 0 belongs to Action, the first category; turning it off
        // leaves only Drama listed.
        click(switches()[0])
        waitFor { switches()[0].config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        click(clickable(root, activity.getString(R.string.save)))
        // Back on the page, with the panel's category names gone.
        waitFor { organize in shown() && "Drama" !in shown() }
        val vod = provider[VodHomeViewModel::class.java]
        assertEquals(listOf("Drama"), runBlocking { vod.categories.first() }.map { it.categoryName })
        // the movies' favourites panel lists them by title
        click(labelled(activity.getString(R.string.organize_favorites))[1])
        waitFor { "Heat" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Heat", "Ronin")))
        click(clickable(root, activity.getString(R.string.back)))
        waitFor { organize in shown() }

        // Index 0 takes the first of the rows that carry this label.
        click(labelled(activity.getString(R.string.manage_custom_categories))[0])
        val tab = activity.getString(R.string.custom_category_picker_categories_tab)
        // The tab label may sit inside a longer text, so this is a substring match.
        waitFor { shown().any { tab in it } }
        assertTrue(shown().toString(), shown().any { tab in it })
    }
}
