/*
 * Drives SwitchAccountCoroutine against an AccountRepository built over two saved Xtream accounts,
 * with Home panel active and Travel panel not. Each switch runs inside runBlocking while a second
 * coroutine collects the first navigation event, so a test sees the route sent, or null when none
 * arrives in time. Afterwards the tests read the stored lastLoginAt, the repository's isSwitching
 * flag and account cache, and the analytics event names.
 */
package app.core

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Switch: SwitchAccountCoroutine on the accounts' state, with the accounts stored in IPTVDatabase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountSwitchTest {
    private lateinit var db: IPTVDatabase
    private lateinit var accounts: ChannelSyncRepository
    private lateinit var analytics: FirebaseAnalytics
    private lateinit var state: AccountRepository
    private var home = 0L
    private var travel = 0L

    /**
     * lastUsed is the last constructor argument, and lastLoginAt reads it back: Home is stored
     * with 111, and the third test expects 111 unchanged.
     */
    private fun account(name: String, lastUsed: Long) = AccountEntity(0L, 1L, AccountType.XTREAM, name, "http", "127.0.0.1",
        8080, null, "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active",
        null, false, null, null, null, null, null, null, lastUsed)

    @Before
    fun setUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.dataStore.edit { it.clear() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val prefs = PreferenceStore(context)
        accounts = ChannelSyncRepository(db, prefs)
        home = accounts.saveItem(account("Home panel", 111L))
        travel = accounts.saveItem(account("Travel panel", 222L))
        // Home is marked active before the repository is built, so the repository is expected to
        // come up with Home as its active account.
        prefs.setActiveAccountId(home)
        analytics = FirebaseAnalytics.getInstance(context)
        state = AccountRepository(accounts, AnalyticsLogger(analytics, FirebaseCrashlytics.getInstance()))
        // The active account reaches the state on the main looper once the accounts table is read.
        val deadline = System.currentTimeMillis() + 5_000L
        // Polls in 10 ms steps for up to 5 seconds, idling the main looper each time; the
        // assertion below fails setUp if Home never arrives.
        while (state.activeAccount.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10L)
        }
        assertEquals(home, state.activeAccount.value?.id)
    }

    @After
    fun tearDown() = db.close()

    /** Runs one switch while a screen collects the routes; the route sent, or null when none came within [wait] ms (the
     *  switch's own Room reads and write count in it: only the case that expects none waits out a short bound). */
    private fun switchTo(target: Long, variant: Int, wait: Long = 20_000L): String? = runBlocking {
        // UNDISPATCHED runs the body at once on this thread up to its first suspension. Collection
        // of navigationEvents has thus begun before the switch is invoked, so a route sent right
        // away still reaches it.
        val route = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(wait) { state.navigationEvents.first() } }
        // Runs in the runBlocking scope. The tests show variants 1 and 2 stamping the last-login
        // time and variant 0 keeping it.
        SwitchAccountCoroutine(state, accounts.getAccount(target)!!, variant).invoke(this)
        route.await()
    }

    @Test
    fun switchingStampsTheAccountAndSendsItThroughSplash() {
        // A cache entry is placed first so the test can see the switch empty the cache.
        state.accountCache[home] = runBlocking { accounts.getAccount(home)!! }
        // Taken before the switch: a stamp at least this large is a current time, not the stored
        // 222.
        val before = System.currentTimeMillis()

        // The route goes through splash and carries the target's id as switchAccountId.
        assertEquals("splash/false?switchAccountId=$travel", switchTo(travel, 1))

        val stamped = runBlocking { accounts.getAccount(travel)!! }.lastLoginAt
        assertTrue(stamped >= before)
        assertFalse(state.isSwitching.value)
        assertTrue(state.accountCache.isEmpty())
        // The switch's most recent analytics event is account_switched.
        assertEquals("account_switched", analytics.eventNames.last())
    }

    @Test
    fun theOtherSwitchPathsStampOrKeepTheLastUsedTime() {
        val before = System.currentTimeMillis()
        assertEquals("splash/false?switchAccountId=$travel", switchTo(travel, 2))
        val stamped = runBlocking { accounts.getAccount(travel)!! }.lastLoginAt
        assertTrue(stamped >= before)

        assertEquals("splash/false?switchAccountId=$travel", switchTo(travel, 0))
        // A variant 0 switch sends the same route but leaves lastLoginAt exactly as the variant 2
        // switch stamped it.
        assertEquals(stamped, runBlocking { accounts.getAccount(travel)!! }.lastLoginAt)
        assertFalse(state.isSwitching.value)
    }

    @Test
    fun theActiveAccountIsNotSwitchedAgain() {
        // One cache entry and the current event count are recorded so the assertions below can
        // show the switch left both alone.
        state.accountCache[home] = runBlocking { accounts.getAccount(home)!! }
        val events = analytics.eventNames.size

        // Home is already active, so no route is expected; the 1-second bound keeps this wait
        // short.
        assertNull(switchTo(home, 1, 1_000L))

        // No new stamp, no analytics event, and a cache still holding its single entry: the switch
        // to the active account did nothing.
        assertEquals(111L, runBlocking { accounts.getAccount(home)!! }.lastLoginAt)
        assertEquals(events, analytics.eventNames.size)
        assertEquals(1, state.accountCache.size)
    }
}
