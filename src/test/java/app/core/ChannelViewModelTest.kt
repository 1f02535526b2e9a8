package app.core

import android.content.Context
import android.os.Looper
import java.time.Duration
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Live TV, editing and favourites on the catch-up lists through ChannelViewModel as the app's view-model factory makes it: the
 * stored account's archive channels (made replay lists by IptvRepository's sync) listed by category with a hidden
 * category left out and an empty one kept, a favourite toggled showing in the favourites, a category blocked by the
 * parental lock (in the list and at the replay player's gate) until it is unlocked with the PIN, and the account names' fallbacks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChannelViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private var accountId = 0L

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        context.dataStore.edit { it.clear() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).allowMainThreadQueries().build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        accountId = component.activeAccount(account("Panel", "user"))
        CategoryDao(db).insertLive(listOf(CategoryEntry(accountId, "1", "News"), CategoryEntry(accountId, "2", "Sports"),
            CategoryEntry(accountId, "3", "Kids"), CategoryEntry(accountId, "4", "Late")))
        for ((streamId, name, category) in listOf(kotlin.Triple(101, "BBC One", "1"), kotlin.Triple(102, "BBC News", "1"),
                kotlin.Triple(103, "Sky Sports", "2"), kotlin.Triple(104, "Night Show", "4"))) {
            db.writeRow("INSERT INTO channels (accountId, streamId, num, name, streamIcon, categoryId, tvArchive, tvArchiveDuration, normalizedName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                accountId, streamId, streamId - 100, name, "", category, 1, 3, name.lowercase())
        }
        val synced = component.get(IptvRepository::class.java).syncChannelList(null)
        // On a failure: is the account id still stored (a set-up flake, not reproduced)?
        assertEquals("active ${component.get(PreferenceStore::class.java).activeAccountId().first()} of $accountId", Unit, synced)
        // The settings' one-time profile migration runs here, so that no view-model collector (on the main thread,
        // which runBlocking holds) has a settings write to make.
        component.get(SettingsRepository::class.java).prefs.first()
        // Favourites (23) and the category order and hiding (169) are on.
        component.get(FeatureFlags::class.java).flags.value = true
    }

    @After
    fun tearDown() = db.close()

    private fun account(name: String, username: String?) = AccountEntity(0L, 1L, AccountType.XTREAM, name, "http", "127.0.0.1", 8080,
        null, username, "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false,
        null, null, null, null, null, null, 0L)

    /** The view model as hiltViewModel() gets it: from the view-model component's factory map. */
    private fun viewModel(): ChannelViewModel {
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        return built.hiltViewModelMap[ChannelViewModel::class.java]!!.get() as ChannelViewModel
    }

    /** Keeps a screen's subscription on the flows, so that their shared state is filled. */
    private fun ChannelViewModel.watch(vararg flows: Flow<*>) = flows.forEach { flow -> viewModelScope.launch { flow.collect {} } }

    /** Runs the main looper (the view model's scope) until [done] holds, for at most 5 s. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000L
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("timed out: $what")
            // The clock moves on too, for the search text's debounce.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10L)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun ChannelViewModel.groups(): Map<String, List<String>> = (replayGroups.value as List<Pair<CategoryTab, List<ReplayChannel>>>)
        .associate { (tab, channels) -> tab.key to channels.map { it.name } }

    @Test
    fun aCategoryListsItsChannelsWithHiddenCategoriesLeftOut() = runBlocking {
        // The user hides Sports in the category editor (the view model's own list of the categories).
        val categories = component.get(CategoryRepository3::class.java)
        val editable = viewModel().loadReplayShows(0L)
        assertEquals(listOf("News", "Sports", "Kids", "Late"), editable.map { it.name })
        categories.reorderCategories(accountId, "REPLAY", editable.map { it.copy(isHidden = it.id == "2") })

        val vm = viewModel()
        vm.watch(vm.replayGroups, vm.replayChannels, vm.categories, vm.isLoading)
        waitFor("the channels grouped") { vm.groups().isNotEmpty() && vm.isLoading.value == false }
        assertEquals(mapOf("1" to listOf("BBC One", "BBC News"), "3" to emptyList(), "4" to listOf("Night Show")), vm.groups())
        assertEquals(setOf(101, 102, 104), (vm.replayChannels.value as List<*>).map { (it as ReplayChannel).streamId }.toSet())
        waitFor("the category tabs") { (vm.categories.value as List<*>).size > 3 }
        assertEquals(listOf("search", "all", "favorites", "1", "3", "4"), (vm.categories.value as List<*>).map { (it as CategoryTab).key })

        // A tab's count: its own channels, none for the empty category, every listed one for "all".
        vm.watch(vm.categoryCount)
        vm.categoryKey.value = "3"
        waitFor("the empty category's count") { vm.categoryCount.value == 0 }
        vm.categoryKey.value = "all"
        waitFor("the count of all") { vm.categoryCount.value == 3 }
        vm.categoryKey.value = "favorites"
        waitFor("no count for favourites") { vm.categoryCount.value == -1 }
    }

    @Test
    fun theStoredSortOrderOrdersTheListsAndFindsTheChosenChannelAgain() = runBlocking {
        context.dataStore.edit { it[SettingsRepository.sortByReplay] = "name_desc" }
        val vm = viewModel()
        vm.watch(vm.replayGroups, vm.sortOrder)
        // the stored order is read apart from the lists (the state starts at DEFAULT)
        waitFor("the channels grouped") { vm.groups().isNotEmpty() && vm.sortOrder.value == SortOrder.NAME_DESC }
        assertEquals(SortOrder.NAME_DESC, vm.sortOrder.value)
        assertEquals(listOf("BBC One", "BBC News"), vm.groups()["1"])

        // The chosen channel's place in its category's list, found again when the tab changes.
        vm.selectedChannel.value = component.get(IptvRepository::class.java).refreshCatchupLink(102, accountId) as ReplayChannel
        vm.categoryKey.value = "1"
        waitFor("the chosen channel's place") { vm.selectedIndex == 1 }
        vm.categoryKey.value = "3"
        waitFor("not in the empty category") { vm.selectedIndex == null }
    }

    @Test
    fun aToggledFavouriteShowsInTheFavourites() = runBlocking {
        val vm = viewModel()
        vm.watch(vm.favorites, vm.favoriteIds)
        val favorites = component.get(FavoritesSync2::class.java)
        favorites.toggleFavorite("REPLAY", 102, null)
        waitFor("the favourite") { vm.favoriteIds.value == setOf(102) }
        assertEquals("BBC News", ((vm.favorites.value as Map<*, *>)[102] as ReplayChannel).name)

        favorites.toggleFavorite("REPLAY", 102, null)
        waitFor("no favourite") { (vm.favoriteIds.value as Set<*>).isEmpty() }
    }

    @Test
    fun favouritesAreEmptyWhileTheFeatureIsOff() = runBlocking {
        val favorites = component.get(FavoritesSync2::class.java)
        favorites.toggleFavorite("REPLAY", 101, null)
        val vm = viewModel()
        vm.watch(vm.favorites, vm.favoriteIds)
        waitFor("the favourite") { vm.favoriteIds.value == setOf(101) }
        component.get(FeatureFlags::class.java).flags.value = false
        waitFor("favourites off") { (vm.favoriteIds.value as Set<*>).isEmpty() }
    }

    @Test
    fun aBlockedCategoryStaysLockedUntilUnlockedWithThePin() = runBlocking {
        val parental = component.get(ParentalControls::class.java)
        parental.addCategory(1L, "4", "REPLAY")
        val vm = viewModel()
        vm.watch(vm.channelLocks)
        waitFor("the lock") { vm.channelLocks.value == setOf("4") }

        // With parental control on, the replay player's gate (RefreshCoroutine2 kind 3's check) asks the PIN for its channel.
        component.get(SyncPreferenceStore::class.java).setActiveProfileId(1L)
        component.get(SettingsRepository::class.java).setEnabled(1L, true)
        val gate = component.create(RequestGate::class.java)
        AccessCheckCoroutine(gate, 104, accountId, 1).run()
        assertEquals(AccessState.BLOCKED, gate.flow.value)

        // The PIN was entered for the category: unlocked for this session, in the list and at the player.
        parental.updateCategoryState(1L, "4", "REPLAY")
        waitFor("the unlock") { (vm.channelLocks.value as Set<*>).isEmpty() }
        AccessCheckCoroutine(gate, 104, accountId, 1).run()
        assertEquals(AccessState.ALLOWED, gate.flow.value)
    }

    @Test
    fun searchAndDownloadsFollowTheLists() = runBlocking {
        val vm = viewModel()
        vm.watch(vm.searchResults, vm.replaySearchResults, vm.categories, vm.downloads, vm.replayChannels)
        waitFor("the channels") { (vm.replayChannels.value as List<*>).size == 4 }
        vm.searchText.value = "news"
        waitFor("the search") { (vm.replaySearchResults.value as Map<*, *>).isNotEmpty() && (vm.searchResults.value as Map<*, *>).isNotEmpty() }
        assertEquals(listOf("BBC News"), ((vm.replaySearchResults.value as Map<*, *>)["1"] as List<*>).map { (it as ReplayChannel).name })
        assertEquals(listOf("BBC News"), ((vm.searchResults.value as Map<*, *>)["1"] as List<*>).map { (it as ReplayChannel).name })
        // One character is no search.
        vm.searchText.value = "n"
        waitFor("no search") { (vm.replaySearchResults.value as Map<*, *>).isEmpty() && (vm.searchResults.value as Map<*, *>).isEmpty() }

        // A catch-up download brings the downloads tab after the system tabs, and the channel's own list has it.
        assertEquals(listOf("search", "all", "favorites"), (vm.categories.value as List<*>).take(3).map { (it as CategoryTab).key })
        db.writeRow("INSERT INTO downloads (accountId, contentType, contentId, title, streamUrl, totalBytes, downloadedBytes, status, createdAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            accountId, "REPLAY", 101, "BBC One 20:00", "http://127.0.0.1/replay.ts", 0L, 0L, "PENDING", 1L)
        waitFor("the download") { vm.downloads.value.size == 1 && (vm.categories.value as List<*>).any { (it as CategoryTab).key == "downloads" } }
        assertEquals(listOf("search", "all", "favorites", "downloads"), (vm.categories.value as List<*>).take(4).map { (it as CategoryTab).key })
        assertEquals(listOf("BBC One 20:00"), vm.createChannelFlow(101, accountId).first().map { it.title })
        assertEquals(emptyList<DownloadEntity>(), vm.createChannelFlow(102, accountId).first())
    }

    @Test
    fun accountNamesFallBackToTheUsernameThenTheId() = runBlocking {
        val accounts = component.get(ChannelSyncRepository::class.java)
        val nameless = accounts.saveItem(account(" ", "viewer"))
        val bare = accounts.saveItem(account("", null))
        val vm = viewModel()
        assertEquals(listOf(accountId to "Panel", nameless to "viewer", bare to "#$bare"), vm.loadAccountNames())
        // The selected account's stream formats: the usual two when its panel names none.
        assertEquals(listOf("ts", "m3u8"), vm.fetchReplayStream())
    }
}
