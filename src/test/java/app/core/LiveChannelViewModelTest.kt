/*
 * Each test builds LiveChannelViewModel from the Hilt view-model factory map and keeps its state
 * flows collected. It then drives the model and polls the main looper with waitFor until the
 * expected state appears. setUp clears the settings store, so a stored format, buffer size or
 * category arrangement from one test can't reach the next. Tests that need a setting write it
 * before the view model is made. Suspend members are run in the view model's scope, and their
 * results come out through a captured variable.
 */
package app.core

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Live TV (now/next, playing a channel, zapping) through LiveChannelViewModel as the app's
 * view-model factory makes it, on IPTVDatabase (in memory) with the active account's categories, channels and guide:
 * a category's channels with the current channel's now/next, zapping through the category as the code wraps it, the
 * buffer setting reaching the player's load control, and an empty category.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveChannelViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private var account = 0L
    /**
     * Read once, so all seeded programme times are measured from the same instant.
     */
    private val now = System.currentTimeMillis()
    private val minute = 60_000L

    @Before
    fun setUp() = runBlocking {
        readyWorkManager(context)
        context.dataStore.edit { it.clear() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
        account = component.activeAccount()
        // Category "3" gets no channels below; it is the empty category that the empty-category
        // test opens.
        for ((id, name) in listOf("1" to "News", "2" to "Sports", "3" to "Empty")) {
            db.writeRow("INSERT INTO live_categories (accountId, category_id, category_name) VALUES (?, ?, ?)", account, id, name)
        }
        // News ("1") gets BBC One, CNN and Arte, numbered 1 to 3, and Sports ("2") gets only Sport
        // 1. The epgChannelId, "ch" plus the stream id, is the key the programme rows below use.
        for ((streamId, num, name, category) in listOf(Row(101, 1, "BBC One", "1"), Row(102, 2, "CNN", "1"), Row(103, 3, "Arte", "1"),
                Row(201, 1, "Sport 1", "2"))) {
            db.writeRow("INSERT INTO channels (accountId, streamId, num, name, normalizedName, categoryId, epgChannelId) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?)", account, streamId, num, name, name.lowercase(), category, "ch$streamId")
        }
        // For BBC One, Breakfast has ended, News at Ten is running, Weather follows and Film comes
        // later. The now/next check expects only News at Ten and then Weather, even though
        // Breakfast is inserted last.
        programme("e1", "ch101", "News at Ten", now - 10 * minute, now + 20 * minute)
        programme("e2", "ch101", "Weather", now + 20 * minute, now + 50 * minute)
        programme("e3", "ch101", "Film", now + 50 * minute, now + 150 * minute)
        programme("e0", "ch101", "Breakfast", now - 100 * minute, now - 10 * minute)
        programme("e4", "ch102", "Headlines", now - 5 * minute, now + 25 * minute)
    }

    @After
    fun tearDown() {
        db.close()
    }

    private data class Row(val streamId: Int, val num: Int, val name: String, val category: String)

    private suspend fun programme(id: String, channel: String, title: String, start: Long, stop: Long) =
        db.writeRow("INSERT INTO epg (eventId, channelId, title, startTimestamp, stopTimestamp) VALUES (?, ?, ?, ?, ?)",
            id, channel, title, start, stop)

    /** The view model as hiltViewModel() gets it: from the view-model component's factory map. */
    private fun viewModel(): LiveChannelViewModel {
        /**
         * The built component is cast to the entry point that exposes the factory map; a missing
         * binding makes the !! below throw.
         */
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val vm = built.hiltViewModelMap[LiveChannelViewModel::class.java]!!.get() as LiveChannelViewModel
        // The screen's subscriptions, which keep the shared states filled.
        for (flow in listOf<Flow<*>>(vm.categories, vm.channels, vm.currentChannel, vm.currentChannelIndex, vm.epgForChannels,
                vm.hasNextChannel)) {
            vm.viewModelScope.launch { flow.collect {} }
        }
        return vm
    }

    /** Runs the main looper (the view model's scope) until [done] holds, for at most 5 s. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Each pass runs the pending main-looper tasks, then sleeps 10 ms so that work off the
        // main thread can finish. fail throws and ends the loop once the 5 s deadline has passed.
        val deadline = System.currentTimeMillis() + 5_000L
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("timed out: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10L)
        }
    }

    private fun LiveChannelViewModel.openCategory(name: String) {
        // Waits for all three categories first, since indexOfFirst on an unfilled list returns -1
        // and the selection would miss.
        waitFor("categories") { categories.value.size == 3 }
        selectItem(categories.value.indexOfFirst { it.categoryName == name })
    }

    private fun LiveChannelViewModel.currentName() = currentChannel.value?.name

    /** Whether the current channel (read from the store) is the one at the current index of the list. */
    private fun LiveChannelViewModel.isCurrentShown() =
        currentChannel.value?.streamId == channels.value.getOrNull(currentChannelIndex.value)?.streamId

    @Test
    fun aCategoryListsItsChannelsAndTheCurrentChannelsNowAndNext() {
        val vm = viewModel()
        vm.openCategory("News")
        waitFor("the News channels") { vm.channels.value.map { it.name } == listOf("BBC One", "CNN", "Arte") }
        assertEquals(listOf("News", "Sports", "Empty"), vm.categories.value.map { it.categoryName })

        vm.selectChannel(0)
        waitFor("now/next of BBC One") { vm.epgForChannels.value[101] != null }
        @Suppress("UNCHECKED_CAST")
        val nowNext = vm.epgForChannels.value[101] as List<EpgEvent>
        assertEquals(listOf("News at Ten", "Weather"), nowNext.map { it.title })
        assertEquals("BBC One", vm.currentName())
        assertEquals(0, vm.currentChannelIndex.value)
    }

    @Test
    fun aChannelPlaysFromItsXtreamLiveAddressInTheStoredFormat() {
        val vm = viewModel()
        // Four channels means the starting "all" selection lists the channels of both filled
        // categories.
        waitFor("all channels") { vm.channels.value.size == 4 }
        val bbc = vm.channels.value.first { it.streamId == 101 }
        var urls: List<String?>? = null
        // resolveFormat runs in the model's scope, and the pair of addresses comes out through
        // urls, which waitFor polls.
        vm.viewModelScope.launch {
            val hls = vm.resolveFormat(bbc)
            // The first address is taken with no stream_format stored and ends in .m3u8; storing
            // "ts" makes the second end in /101.ts.
            context.dataStore.edit { it[stringPreferencesKey("stream_format")] = "ts" }
            urls = listOf(hls, vm.resolveFormat(bbc))
        }
        waitFor("the stream addresses") { urls != null }
        assertEquals(listOf("http://127.0.0.1:8080/live/user/pass/101.m3u8", "http://127.0.0.1:8080/live/user/pass/101.ts"), urls)
    }

    @Test
    fun hiddenCategoriesStayOutAndPinnedOnesComeFirstAboveADivider() {
        runBlocking {
            context.dataStore.edit {
                // Hidden and pinned categories are stored by category id: "3" is Empty and "2" is
                // Sports.
                it[stringPreferencesKey("hidden_categories_live")] = "3"
                it[stringPreferencesKey("pinned_categories_live")] = "2"
            }
        }
        val vm = viewModel()
        waitFor("the arranged categories") { vm.categories.value.size == 3 }
        // Three items: the pinned Sports, the divider, then the remaining News, with Empty left
        // out.
        assertEquals(listOf("2", CategoryKeys.DIVIDER, "1"), vm.categories.value.map { it.categoryId })
        // The divider can't be selected: the selection stays where it was.
        vm.selectItem(1)
        // "all" is the selection the model starts with, so this shows that selectItem(1) changed
        // nothing.
        assertEquals("all", vm.selectedCategoryId.value)
        vm.selectItem(0)
        waitFor("the Sports channels") { vm.channels.value.map { it.name } == listOf("Sport 1") }
    }

    @Test
    fun zappingMovesThroughTheCategoryAndWrapsAround() {
        val vm = viewModel()
        vm.openCategory("News")
        waitFor("the News channels") { vm.channels.value.size == 3 }
        vm.selectChannel(0)
        waitFor("BBC One") { vm.currentChannelIndex.value == 0 }

        val seen = ArrayList<String?>()
        repeat(3) {
            val before = vm.currentChannelIndex.value
            vm.playNext()
            // The wait needs both the index and the current channel, since the current channel is
            // read separately from the index. From index 2, (2 + 1) % 3 = 0 brings BBC One back.
            waitFor("next after $before") { vm.currentChannelIndex.value == (before + 1) % 3 && vm.isCurrentShown() }
            seen.add(vm.currentName())
        }
        assertEquals(listOf("CNN", "Arte", "BBC One"), seen)

        vm.playPrevious()
        // Previous from index 0 wraps to the last index, 2, which is Arte.
        waitFor("previous wraps to the last") { vm.currentChannelIndex.value == 2 && vm.isCurrentShown() }
        assertEquals("Arte", vm.currentName())

        // Each channel played is noted (the first pick, three nexts and one previous), so that the recent list follows.
        waitFor("the plays noted") {
            runBlocking { db.readRows("SELECT COUNT(*) FROM channel_play_history WHERE accountId = ?", account) { it.getLong(0) } }.first() == 5L
        }
    }

    @Test
    fun theStoredBufferSettingReachesThePlayersLoadControl() {
        // Written before the view model is made, so the model's first read of the settings sees
        // "large".
        runBlocking { context.dataStore.edit { it[stringPreferencesKey("buffer_size")] = "large" } }
        val vm = viewModel()
        // The screen is open (its lists read the settings store) before a channel is played.
        waitFor("categories") { vm.categories.value.size == 3 }
        val player = vm.createPlayer("http://127.0.0.1:1/live.m3u8")
        try {
            val control = loadControl(player)
            // Times are in microseconds. With "large" the minimum is 60 s, the maximum 120 s and
            // the buffer before playback 2.5 s; 33554432 bytes is 32 MiB.
            assertEquals(60_000_000L, field(control, "minBufferUs"))
            assertEquals(120_000_000L, field(control, "maxBufferUs"))
            assertEquals(2_500_000L, field(control, "bufferForPlaybackUs"))
            assertEquals(33554432, field(control, "targetBufferBytesOverwrite"))
            // The live player is reused until it is released.
            assertTrue(player === vm.createPlayer("http://127.0.0.1:1/live.m3u8"))
        } finally {
            // Released in finally, so a failed assert doesn't leave the player alive for the next
            // test.
            vm.releasePlayer()
        }
        assertNull(vm.player)
    }

    @Test
    fun withoutABufferSettingThePlayerTakesTheDefaults() {
        val vm = viewModel()
        // The screen is open (its lists read the settings store) before a channel is played.
        waitFor("categories") { vm.categories.value.size == 3 }
        val player = vm.createPlayer("http://127.0.0.1:1/live.m3u8")
        try {
            val control = loadControl(player)
            // Without the setting, the minimum and maximum are both 50 s, the buffer before
            // playback is 1 s, and 13107200 bytes is 12.5 MiB.
            assertEquals(50_000_000L, field(control, "minBufferUs"))
            assertEquals(50_000_000L, field(control, "maxBufferUs"))
            assertEquals(1_000_000L, field(control, "bufferForPlaybackUs"))
            assertEquals(13107200, field(control, "targetBufferBytesOverwrite"))
        } finally {
            vm.releasePlayer()
        }
    }

    @Test
    fun anEmptyCategoryHasNoChannelsAndZappingDoesNothing() {
        val vm = viewModel()
        // The list starts on "all": every channel of the account.
        waitFor("all channels") { vm.channels.value.size == 4 }
        vm.openCategory("Empty")
        // Waiting on the id as well keeps a list that has not loaded yet from passing as the empty
        // category.
        waitFor("the empty category's list") { vm.selectedCategoryId.value == "3" && vm.channels.value.isEmpty() }
        vm.playNext()
        vm.playPrevious()
        // On an empty list, none of these calls has a channel to pick.
        vm.selectChannel(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.currentChannel.value)
        // -1 is the index when no channel is current.
        assertEquals(-1, vm.currentChannelIndex.value)
        assertFalse(vm.hasNextChannel.value)
    }

    @Test
    fun aChannelInABlockedCategoryIsBlockedOnlyWhileParentalControlIsOn() {
        val vm = viewModel()
        val parental = component.get(ParentalControls::class.java)
        var answers: List<Boolean>? = null
        vm.viewModelScope.launch {
            // Blocks belong to the profile (2 here), the channels to the account.
            parental.addCategory(2L, "2", "LIVE")
            // Asked before parental control is enabled, so the block on Sports doesn't apply yet
            // and the answer is false.
            val whileOff = vm.isChannelBlocked(201, account)
            context.dataStore.edit { it[SettingsRepository.parentalEnabledKey(2L)] = true }
            component.get(SyncPreferenceStore::class.java).setActiveProfileId(2L)
            // 201 is Sport 1 in the blocked category "2"; 101 is BBC One in News.
            answers = listOf(whileOff, vm.isChannelBlocked(201, account), vm.isChannelBlocked(101, account))
        }
        waitFor("the parental answers") { answers != null }
        assertEquals(listOf(false, true, false), answers)
    }

    private fun loadControl(player: Any): DefaultLoadControl {
        // Reads the player's internalPlayer field by reflection, then that object's loadControl
        // field. The !! and the cast fail the test if either field is missing or has another type.
        val internal = field(player, "internalPlayer")!!
        return field(internal, "loadControl") as DefaultLoadControl
    }

    private fun field(target: Any, name: String): Any? {
        // getDeclaredField only sees fields declared on that class, so the search climbs the
        // superclasses. After Object the superclass is null, and the loop ends with
        // NoSuchFieldException.
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                return type.getDeclaredField(name).apply { isAccessible = true }.get(target)
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException(name)
    }
}
