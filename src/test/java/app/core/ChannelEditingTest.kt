/*
 * Wires HiddenChannelRepository and ChannelOrderSync over one in-memory database, one
 * SyncPreferenceStore and one CloudRepository, with a FeatureFlags that starts off. Before each
 * test it writes three channels in category "news" for account 7. Tests that expect edits to take
 * effect switch the flag on first. The test that leaves it off shows that both repositories then
 * store nothing. Hidden state is read back through loadChannelList, and channel order through
 * fetchChannelOrders and loadChannelOrders.
 */
package app.core

import android.content.Context
import androidx.room.Room
import androidx.room.util.performSuspending
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.velrator.iptvtitan.data.IPTVDatabase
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
 * Channel and category editing through the program's repositories on IPTVDatabase (in memory): a channel hidden and shown again
 * (which marks the guide stale), the edits refused without the feature, a category's channel order saved,
 * read back and cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChannelEditingTest {
    private lateinit var db: IPTVDatabase
    private lateinit var store: SyncPreferenceStore
    private lateinit var hidden: HiddenChannelRepository
    private lateinit var order: ChannelOrderSync
    private val features = FeatureFlags()
    /**
     * Every inserted channel carries this account id, and every repository call below passes it.
     */
    private val account = 7L

    /**
     * This uses runBlocking because the insert below runs inside a suspending database call.
     */
    @Before fun setUp() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        store = SyncPreferenceStore(context)
        val auth = FirebaseAuth.getInstance()
        val logger = FeatureService(AnalyticsLogger(FirebaseAnalytics.getInstance(context), FirebaseCrashlytics.getInstance()))
        val cloud = CloudRepository(auth, FirebaseFirestore.getInstance(), CategoryRepository2(db), logger,
            TaskAwaiter { Tasks.forResult(null) }, features)
        hidden = HiddenChannelRepository(db.batchProcessor(), db.channelDao(), db.contentApi(), store, cloud, auth, features)
        order = ChannelOrderSync(db.syncQueue(), db.contentApi(), store, cloud, auth, features)
        // The rows are written directly, without the repositories, so each test starts from the
        // same three channels with none hidden and no saved order.
        performSuspending(db, false, true) { c ->
            TableInsertAdapter(7).insert(c, listOf(channel(101, 1, "ZDF"), channel(102, 2, "arte"), channel(103, 3, "BBC One")))
        }
    }

    @After fun tearDown() = db.close()

    /**
     * Only streamId, num and name vary between the channels. All three share category "news", the
     * category the tests read.
     */
    private fun channel(streamId: Int, num: Int, name: String) =
        Channel2(account, streamId, num, name, "live", null, "epg.$streamId", null, null, "news", 0, null, null, name.lowercase(), null, 1L)

    /**
     * Keeps only the hidden entries, so an empty list means nothing is hidden.
     */
    private suspend fun hiddenIds() = hidden.loadChannelList(account, "news").filter { it.hidden }.map { it.streamId }

    @Test fun channelHiddenAndShownAgain() = runBlocking {
        features.flags.value = true
        // A non-zero guide timestamp, so that the later reset to 0 can be seen.
        store.writeLastEpgUpdate(1_000L)
        hidden.setChannelHidden(102, account)
        assertEquals(listOf(102), hiddenIds())
        assertEquals(1_000L, store.readLastEpgUpdate())   // hiding alone leaves the guide as it is
        // The same call again on the same channel toggles it back to shown.
        hidden.setChannelHidden(102, account)
        assertTrue(hiddenIds().isEmpty())
        assertEquals(0L, store.readLastEpgUpdate())       // a channel back in view needs its guide again
    }

    @Test fun editsNeedTheFeature() = runBlocking {
        hidden.setChannelHidden(101, account)
        // The flag is still off here, so both edits are dropped, as the two empty reads below
        // show.
        order.saveChannelOrderEntries(account, "news", listOf(103, 101))
        assertTrue(hiddenIds().isEmpty())
        assertTrue(order.fetchChannelOrders(account, "news").isEmpty())
    }

    @Test fun categoryOrderSavedReadAndCleared() = runBlocking {
        features.flags.value = true
        // With no saved order, the channels come back in num order, which here is also their
        // insert order: 101, 102, 103.
        assertEquals(listOf(101, 102, 103), hidden.channels(account, "news").map { it.streamId })
        order.saveChannelOrderEntries(account, "news", listOf(103, 101))
        // Only the saved ids come back. Channel 102, left out of the saved list, is absent.
        assertEquals(listOf(103, 101), order.fetchChannelOrders(account, "news"))
        assertEquals(mapOf("news" to listOf(103, 101)), order.loadChannelOrders(account))
        // Saving an empty map clears the saved order of every category for the account.
        order.saveChannelOrders(account, emptyMap())
        assertTrue(order.loadChannelOrders(account).isEmpty())
    }
}
