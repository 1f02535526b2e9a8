/*
 * Robolectric tests that build an in-memory Room database, seed three movies for the active
 * account, give one a watch-progress row and star another, then compose the movies tab and open
 * one home section chip to check which titles it shows. setUp writes every row before any screen
 * exists. section builds the view model, stores it in vm and composes the tab over it, so the
 * tests can also read rows and categories straight from that same instance. Clicks invoke nodes'
 * OnClick semantics actions, found in the unmerged semantics tree by clickable and described,
 * instead of sending touch events.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The movies tab's sections (MovieSectionsContent under MoviesTab.Sections, VodHomeViewModel as the factory makes it): a section chip on the home shows that section's stored movies, and a card opens its movie. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoviesSectionsTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    /**
     * Set by section and replaced on each call, so tests may read vm only after calling section;
     * it is the same instance the composed tab receives.
     */
    private lateinit var vm: VodHomeViewModel
    /**
     * Filled in setUp from the component's active account; every seeded row carries it.
     */
    private var account = 0L

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        // A fresh in-memory database for each test, closed in tearDown, so no rows carry from one
        // test to the next.
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(context, db)
        account = component.activeAccount()
        // Three movies in category "10" whose addedTimestamp is 100 times the id: Alien 700, Heat
        // 800, Zodiac 900.
        for ((id, name) in listOf(7 to "Alien", 8 to "Heat", 9 to "Zodiac")) {
            db.writeRow("INSERT INTO movies (accountId, streamId, name, addedTimestamp, categoryId) VALUES (?, ?, ?, ?, ?)", account, id, name, 100L * id, "10")
        }
        // A watch-progress row for movie 8, Heat, the only title the continue-watching test
        // expects in its section.
        db.itemDao().upsert(WatchProgress(0, account, ContentType.MOVIE, 8, true, null, null, null, null, null, "mp4",
            50_000L, 100_000L, "Heat", null, null, 300L, false, true, null, null))
        // Set before section builds the view model, so the flag's value is already in place when
        // the screen first composes.
        component.get(FeatureFlags::class.java).flags.value = true
        // Movie 7, Alien, becomes the only favourite, the one title the favourites test expects in
        // that section.
        component.get(FavoritesSync2::class.java).toggleFavorite("MOVIE", 7, null)
    }

    @After
    fun tearDown() { closeCompose(); db.close() }

    @Test
    fun theFavoritesSectionShowsTheStarredMovie() {
        // The second value collects every movie the tab's open callback receives, so a card click
        // can be checked without navigation.
        val (root, opened) = section("Favorites")
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "Alien" in shown)
        assertFalse(shown.toString(), "Heat" in shown || "Zodiac" in shown)
        // Invoking Alien's card action must call the open callback exactly once, with Alien.
        clickable(root, "Alien")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("Alien", opened.single().name)
    }

    @Test
    fun theContinueWatchingSectionShowsTheMovieInProgress() {
        // Heat is the only seeded movie with a watch-progress row, so it alone should be listed.
        val (root, _) = section("Continue watching")
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "Heat" in shown)
        assertFalse(shown.toString(), "Alien" in shown || "Zodiac" in shown)
    }

    /** A category hidden in the categories' order (Indie) leaves the category list, and its titles the all-movies section. */
    @Test
    @Config(qualifiers = "h2000dp") // every card of the section in view
    fun theAllMoviesSectionLeavesOutAHiddenCategorysTitles() {
        // The categories and the extra movie are written before section runs, so the view model it
        // builds reads them from its start.
        runBlocking {
            for ((id, name) in listOf("10" to "Drama", "20" to "Indie")) {
                db.writeRow("INSERT INTO vod_categories (accountId, category_id, category_name) VALUES (?, ?, ?)", account, id, name)
            }
            // Clerks is the only title in category 20, Indie.
            db.writeRow("INSERT INTO movies (accountId, streamId, name, addedTimestamp, categoryId) VALUES (?, 11, 'Clerks', 1100, '20')", account)
            val categories = component.get(CategoryRepository3::class.java)
            // Saves the order getCategories returned, with Indie's isHidden set to true and
            // Drama's left false.
            categories.reorderCategories(account, "MOVIE", categories.getCategories(account, "MOVIE").map { it.copy(isHidden = it.name == "Indie") })
        }
        val (root, _) = section("All movies")
        // The layout pass composes the grid's cards; the wait ends only when all three Drama
        // titles are shown, so Clerks' absence below is not merely a card still unmeasured.
        waitFor { root.measureAndLayoutForTest(); texts(root.semanticsOwner.unmergedRootSemanticsNode).containsAll(listOf("Alien", "Heat", "Zodiac")) }
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(listOf("Alien", "Heat", "Zodiac")) && "Clerks" !in shown)
        // vm is the instance section just built; its categories list keeps Drama and drops the
        // hidden Indie.
        assertEquals(listOf("Drama"), runBlocking { vm.categories.first() }.map { it.categoryName })
    }

    /** The favourites organized through the section's sheet: a movie moved down and saved keeps that order in the rows. */
    @Test
    fun theOrganizeSheetStoresTheFavouritesOrder() {
        // Starring Zodiac after Alien makes two favourites, which the row lists newest first, as
        // the assertion below shows.
        runBlocking { component.get(FavoritesSync2::class.java).toggleFavorite("MOVIE", 9, null) }
        val (root, _) = section("Favorites")
        // Reads the favourites row from the view model's rows, not from on-screen text, so the
        // stored order is checked and not only the sheet's display.
        fun favourites() = runBlocking { vm.rows.first()[HomeSectionIds.FAVORITES_MOVIES]!!.items.map { (it as Movie).name } }
        assertEquals(listOf("Zodiac", "Alien"), favourites())
        waitFor { clickable(root, "Organize favorites") != null }
        clickable(root, "Organize favorites")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet's move buttons are matched by content description through described, not by
        // their text.
        waitFor { described(root, "down Zodiac") != null }
        described(root, "down Zodiac")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Holds only when Alien's last index lies before Zodiac's; if Alien is missing, -1 is
        // outside the range, and if Zodiac is missing, 0 until -1 is empty, so both cases keep the
        // wait going.
        waitFor { root.measureAndLayoutForTest(); texts(root.semanticsOwner.unmergedRootSemanticsNode).let { it.lastIndexOf("Alien") in 0 until it.lastIndexOf("Zodiac") } }
        clickable(root, "Save")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The saved order reaches the rows after the click, so the test waits for it before
        // asserting.
        waitFor { favourites() == listOf("Alien", "Zodiac") }
        assertEquals(listOf("Alien", "Zodiac"), favourites())
    }

    /**
     * Returns the first clickable node, searching depth first, whose own content description or
     * any descendant's contains label; a node is tested before its children, so an enclosing
     * clickable wins over one inside it.
     */
    private fun described(root: RootForTest, label: String): androidx.compose.ui.semantics.SemanticsNode? {
        fun described(node: androidx.compose.ui.semantics.SemanticsNode): Boolean =
            node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription).orEmpty().contains(label) ||
                node.children.any { described(it) }
        fun find(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && described(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        return find(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The tab composed on its home, then the section chip [label] clicked: the root once the home rows are gone. */
    private fun section(label: String): Pair<RootForTest, MutableList<Movie>> {
        // The Hilt view-model component is built by hand from the test component, and the view
        // model is taken from its factory map.
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        vm = built.hiltViewModelMap[VodHomeViewModel::class.java]!!.get() as VodHomeViewModel
        val opened = mutableListOf<Movie>()
        // setup() takes the activity through create, start and resume, so setContent can attach a
        // composition to a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        // The first callback records each opened movie; the other two do nothing.
        activity.setContent { MaterialTheme { MoviesTab.Content(vm, { opened.add(it) }, { _ -> Unit }, {}) } }
        // The composition's view is cast to RootForTest to reach its semantics owner and force
        // layout passes.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // The recent row's label shows the home has composed, so the chip can be found.
        waitFor { "Hub movies recent" in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        clickable(root, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Once that label is gone, the chip has replaced the home with its section.
        waitFor { "Hub movies recent" !in texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        // The grid's cards are composed when it is measured: a layout pass on each turn.
        waitFor { root.measureAndLayoutForTest(); texts(root.semanticsOwner.unmergedRootSemanticsNode).let { "Alien" in it || "Heat" in it } }
        return root to opened
    }
}
