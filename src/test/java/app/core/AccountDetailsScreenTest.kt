/*
 * Composes AccountDetailsScreen inside a Robolectric activity for accounts saved to an in-memory
 * Room database, then reads its semantics texts and clicks its actions by label. Each action the
 * screen receives is a Value-wrapped lambda that appends a line naming the action and the account
 * to calls. Tests therefore check both which actions appear and which callback fired. The
 * selection, cache flags and profile list are shared Value holders that tests seed before
 * composing and inspect afterwards.
 */
package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tv.iptvtitan.app.R

/** Account details: AccountDetailsScreen composed for accounts stored in IPTVDatabase, its actions clicked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountDetailsScreenTest {
    /**
     * A plain holder given to the screen as a MutableValue: the screen reads and writes it through
     * getValue and setValue, while tests use held directly.
     */
    private class Value(var held: Any?) : MutableValue {
        override fun getValue(): Any? = held
        override fun setValue(p1: Any?) { held = p1 }
    }

    private lateinit var db: IPTVDatabase
    private lateinit var accounts: ChannelSyncRepository
    private lateinit var activity: ComponentActivity
    private val calls = mutableListOf<String>()
    /**
     * The first test seeds this with the account and expects the screen to clear it to null once
     * switch is clicked.
     */
    private val selected = Value(null)
    /**
     * Maps an account id to a flag. An account mapped to true is offered cache clearing, except
     * when it is the current account.
     */
    private val cacheFlags = Value(emptyMap<Long, Boolean>())
    /**
     * With only Main listed, the move action stays hidden; the third test adds Kids to make it
     * appear.
     */
    private val profiles = Value(listOf("Main"))

    @Before
    fun setUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Clears the preference store so a setting left by an earlier test cannot change what the
        // screen shows.
        context.dataStore.edit { it.clear() }
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        accounts = ChannelSyncRepository(db, PreferenceStore(context))
    }

    @After
    fun tearDown() { closeCompose(); db.close() }

    /**
     * saveItem returns the new row id and getAccount reads that row back. The entity returned
     * therefore carries the id Room assigned instead of the 0 it was built with; !! fails the test
     * if nothing is read.
     */
    private fun stored(account: AccountEntity): AccountEntity = runBlocking { accounts.getAccount(accounts.saveItem(account))!! }

    /**
     * The first test asserts that the 2 and 5 passed here appear as "2 / 5". It also asserts that
     * 1_907_000_000L shows as a date containing 2030, which holds when it is read as seconds since
     * the epoch.
     */
    private fun xtream() = stored(AccountEntity(0L, 1L, AccountType.XTREAM, "Living room", "http", "127.0.0.1", 8080, null,
        "alice", "secret", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Expired",
        1_907_000_000L, false, 2, null, 5, emptyList(), null, null, 0L))

    /**
     * Each callback records "name displayName"; for example, clicking delete on the Living room
     * account adds "delete Living room".
     */
    private fun callback(name: String) = Value({ account: AccountEntity -> calls += "$name ${account.displayName}"; Unit })

    /** Composes the details of [account] and returns the root to read and click. */
    private fun show(account: AccountEntity, isCurrent: Boolean): RootForTest {
        // Arguments follow the screen's constructor: the account, whether it is current, a list
        // value holding Main and Kids, the selection, then the switch, logout, cache-flag, clear,
        // edit, profiles, copy, move and delete values.
        val screen = AccountDetailsScreen(account, isCurrent, Value(listOf("Main", "Kids")), selected, callback("switch"),
            Value({ calls += "logout"; Unit }), cacheFlags, callback("clear"), callback("edit"), profiles,
            Value({ a: AccountEntity, p: Any? -> calls += "copy ${a.displayName} $p"; Unit }),
            Value({ a: AccountEntity, p: Any? -> calls += "move ${a.displayName} $p"; Unit }), callback("delete"))
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        // invoke gets null, the current composer and 0. Idling the main looper afterwards lets the
        // first composition finish before the tree is read.
        activity.setContent { MaterialTheme { screen.invoke(null, currentComposer, 0) } }
        ShadowLooper.idleMainLooper()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // setContent puts a ComposeView in the content frame, and that view's first child is the
        // one owning the semantics tree the tests read and click.
        return (host.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    }

    private fun shown(root: RootForTest) = texts(root.semanticsOwner.unmergedRootSemanticsNode)

    private fun click(root: RootForTest, label: String) {
        // Pre-order search: a clickable node carrying the label is taken before any of its
        // children are examined. A label found nowhere makes the !! below fail the test.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling runs the recomposition and any work posted by the click before the next
        // assertion.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anotherAccountsDetailsShowItsPanelAndSwitchToIt() {
        val account = xtream()
        selected.held = account
        val root = show(account, isCurrent = false)
        val shown = shown(root)

        assertTrue(shown.containsAll(listOf("Living room", activity.getString(R.string.username_label), "alice",
            activity.getString(R.string.server), "http://127.0.0.1:8080", "2 / 5", activity.getString(R.string.status), "Expired")))
        // Only the year of the shown date is checked.
        assertTrue(shown.any { "2030" in it })
        assertTrue(activity.getString(R.string.switch_to_this_account) in shown)
        // Logout is offered only for the current account, and this one is not current.
        assertFalse(activity.getString(R.string.logout) in shown)

        click(root, activity.getString(R.string.switch_to_this_account))
        assertEquals(listOf("switch Living room"), calls)
        assertNull(selected.held)

        click(root, activity.getString(R.string.delete_account))
        assertEquals("delete Living room", calls.last())
    }

    @Test
    fun theCurrentAccountOffersLogOutAndNoCacheClearing() {
        val account = xtream()
        // The cache flag is set, yet the current account still gets no cache-clearing action.
        cacheFlags.held = mapOf(account.id to true)
        val root = show(account, isCurrent = true)
        val shown = shown(root)

        // The active-account heading is shown in upper case.
        assertTrue(activity.getString(R.string.active_account).uppercase() in shown)
        assertFalse(activity.getString(R.string.switch_to_this_account) in shown)
        assertFalse(activity.getString(R.string.clear_account_cache) in shown)
        click(root, activity.getString(R.string.logout))
        assertEquals(listOf("logout"), calls)
    }

    @Test
    fun cacheClearingAndProfileMovesAreOfferedOnlyWhenTheyApply() {
        // An M3U account with a playlist URL and no EPG URL. At first cacheFlags has no entry for
        // it and profiles holds Main alone.
        val m3u = stored(AccountEntity(0L, 1L, AccountType.M3U, "Playlist", null, null, 0, null, null, null,
            "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null, null, null, null, 0, null,
            null, false, null, null, null, emptyList(), null, null, 0L))
        val single = shown(show(m3u, isCurrent = false))
        assertTrue(single.containsAll(listOf("M3U URL", "http://127.0.0.1/list.m3u")))
        assertFalse("EPG URL" in single)
        assertFalse(activity.getString(R.string.clear_account_cache) in single)
        assertFalse(activity.getString(R.string.account_move_to_profile) in single)

        // Both conditions now hold: this account has a cache flag, and a second profile exists.
        cacheFlags.held = mapOf(m3u.id to true)
        profiles.held = listOf("Main", "Kids")
        // Composed again in a new activity after the holders were changed.
        val root = show(m3u, isCurrent = false)
        click(root, activity.getString(R.string.clear_account_cache))
        click(root, activity.getString(R.string.account_move_to_profile))
        // calls was still empty because nothing was clicked in the first composition. The move
        // callback's second argument prints as [Main, Kids].
        assertEquals(listOf("clear Playlist", "move Playlist [Main, Kids]"), calls)
    }
}
