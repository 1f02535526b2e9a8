/*
 * Checks HubViewModel.resolveProviderId against an in-memory catalogue. The view model comes from
 * the Hilt view-model map of the test component. Two stored movies are looked up: one by TMDB id,
 * one by normalized title. A title that matches neither gives null.
 */
package app.core

import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A hub's TMDB title played from the provider (HubViewModel.resolveProviderId through the movie repository's
 * BestMatchFinder): the stored movie with its TMDB id, else the one its title names, with the account holding it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HubProviderMatchTest {
    /**
     * Builds a hub item whose key is "m<tmdbId>", with the given title and the TMDB id as its
     * eighth argument; the other arguments are fixed.
     */
    private fun item(tmdbId: Int, title: String) = CuratedItem("m$tmdbId", title, true, null, null, null, null, tmdbId, null, null, 3168)

    @Test
    fun aHubTitleIsFoundByItsTmdbIdThenByItsName() = runBlocking {
        readyWorkManager(RuntimeEnvironment.getApplication())
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IPTVDatabase::class.java).build()
        val component = testComponent(RuntimeEnvironment.getApplication(), db)
        val active = component.activeAccount()
        db.writeRow("INSERT INTO movies (accountId, streamId, name, addedTimestamp, categoryId, tmdbId) VALUES (?, ?, ?, ?, ?, ?)",
            active, 1, "Matrix FHD", 1L, "10", "603")
        db.writeRow("INSERT INTO movies (accountId, streamId, name, addedTimestamp, categoryId, normalizedName) VALUES (?, ?, ?, ?, ?, ?)",
            active, 2, "Heat", 2L, "10", TitleNormalizer.normalizeKey("Heat"))
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val vm = built.hiltViewModelMap[HubViewModel::class.java]!!.get() as HubViewModel
        // Found by id even though the names differ ("Matrix FHD" against "The Matrix"); the result
        // pairs stream 1 with the active account.
        assertEquals(1 to active, vm.resolveProviderId(item(603, "The Matrix")))
        // TMDB id 949 is not stored, so the match comes from the title "Heat", giving stream 2.
        assertEquals(2 to active, vm.resolveProviderId(item(949, "Heat")))
        // Neither id 1 nor "Nowhere" matches any stored movie, so the result is null.
        assertNull(vm.resolveProviderId(item(1, "Nowhere")))
        db.close()
    }
}
