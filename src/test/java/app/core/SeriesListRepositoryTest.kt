/*
 * Builds a fresh in-memory catalogue before each test. Two accounts are saved through
 * ChannelSyncRepository, and the first is made active through PreferenceStore. Five series rows
 * are written straight into the series table: four for the active account in categories 20, 30 and
 * 40, and one for the other account in category 20. The tests read them back through the
 * MediaRepository that the component provides. Tests that need a hidden category add a
 * category_order row with isHidden set to 1.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The series lists through MediaRepository (the series repository) as AppComponent makes it, over a
 * catalogue the test stores (IPTVDatabase in memory): the active account's whole list and one category, the name
 * search (full text, then LIKE tiers) and the count; another account's rows stay out, a hidden category stays out of
 * the filtered search, a query under two characters and a missing active account find nothing; a refresh drops
 * only that account's series.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeriesListRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private lateinit var series: MediaRepository
    private var active = 0L
    private var other = 0L

    /**
     * Both accounts share the same panel details and differ only in name; saveItem returns the id
     * each one gets.
     */
    private fun account(name: String) = AccountEntity(0L, 1L, AccountType.XTREAM, name, "http", "127.0.0.1", 8080, null,
        "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
        null, null, null, null, null, null, 0L)

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        // Cleared so that an active account or setting written by an earlier test does not carry
        // over.
        context.dataStore.edit { it.clear() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        val accounts = component.get(ChannelSyncRepository::class.java)
        active = accounts.saveItem(account("Panel"))
        other = accounts.saveItem(account("Other panel"))
        component.get(PreferenceStore::class.java).setActiveAccountId(active)
        // Each row is a list destructured by position; its element type is Any, so the name has to
        // be cast before it is lowercased.
        for ((accountId, seriesId, name, categoryId) in listOf(listOf(active, 1, "Breaking Bad", "20"),
                listOf(active, 2, "Better Call Saul", "20"), listOf(active, 3, "Dark", "30"), listOf(active, 4, "Better Things", "40"),
                listOf(other, 5, "Better Off Ted", "20"))) {
            db.writeRow("INSERT INTO series (accountId, seriesId, name, normalizedName, categoryId) VALUES (?, ?, ?, ?, ?)",
                accountId, seriesId, name, (name as String).lowercase(), categoryId)
        }
        series = component.get(MediaRepository::class.java)
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun activeAccountsSeriesAreListedAndSearched() = runBlocking {
        // The other account's row is left out; the names are expected in the order the rows were
        // written.
        assertEquals(listOf("Breaking Bad", "Better Call Saul", "Dark", "Better Things"), series.observeCategory("all").first().map { it.name })
        assertEquals(listOf("Breaking Bad", "Better Call Saul"), series.observeCategory("20").first().map { it.name })
        // bett matches both titles starting with Better; they are compared as a set because the
        // order is not asserted.
        assertEquals(setOf("Better Call Saul", "Better Things"), series.search("bett", false).map { it.name }.toSet())
        // Upper-case DARK still matches. Account 0 stands for the active account, as the empty
        // result after clearing the active account in the next test shows.
        assertEquals(listOf("Dark"), series.searchInAccount("DARK", false, 0L).map { it.name })
        // Four of the five rows belong to the active account.
        assertEquals(4, series.getSeriesCount(active))
        assertTrue(series.hasSeriesForAccount(active))
    }

    @Test
    fun hiddenCategoryShortQueryAndNoAccountFindNothing() = runBlocking {
        // Hides category 40, which holds Better Things, for the active account's series.
        db.writeRow("INSERT INTO category_order (accountId, contentType, categoryId, position, isHidden) VALUES (?, 'SERIES', '40', 0, 1)", active)
        // The filtered search leaves the hidden category out; the unfiltered one (portal searches) keeps it.
        assertEquals(listOf("Better Call Saul"), series.searchInAccount("better", false, 0L).map { it.name })
        // Passing true skips the hidden-category filter, so Better Things comes back.
        assertEquals(setOf("Better Call Saul", "Better Things"), series.searchInAccount("better", true, 0L).map { it.name }.toSet())
        // A one-character query finds nothing, even though several names start with b.
        assertTrue(series.searchInAccount("b", false, 0L).isEmpty())
        component.get(PreferenceStore::class.java).setActiveAccountId(null)
        assertTrue(series.searchInAccount("better", false, 0L).isEmpty())
        assertTrue(series.observeCategory("all").first().isEmpty())
    }

    @Test
    fun anotherAccountsSearchLeavesItsOwnHiddenCategoryOut() = runBlocking {
        // Hides category 20 for the other account; its only series is in that category, so the
        // filtered search by its id finds nothing.
        db.writeRow("INSERT INTO category_order (accountId, contentType, categoryId, position, isHidden) VALUES (?, 'SERIES', '20', 0, 1)", other)
        assertTrue(series.searchInAccount("better", false, other).isEmpty())
    }

    @Test
    fun refreshDropsOnlyThatAccountsSeries() = runBlocking {
        // refreshSeries returns a Result; afterwards the active account has 0 rows while the other
        // account keeps its single row.
        assertTrue(series.refreshSeries(active).isSuccess)
        assertEquals(0, series.getSeriesCount(active))
        assertEquals(1, series.getSeriesCount(other))
    }
}
