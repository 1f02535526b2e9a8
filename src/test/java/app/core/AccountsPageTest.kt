/*
 * Composes the accounts page of a Robolectric activity over view models created by testComponent
 * on an in-memory Room database and a cleared preference store. The page reads them from a
 * ViewModelStoreOwner provided through LocalViewModelStoreOwner. Tests find labels in the
 * semantics tree of the activity or of the latest dialog, click them, and then wait on the stored
 * rows, the active-account preference or the routes the page emits. The edit test also stands up a
 * MockWebServer as the panel and points ShadowNativeBridge at it, so checking credentials makes
 * real HTTP requests.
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
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import com.velrator.iptvtitan.data.IPTVDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.iptvtitan.app.R

/** Accounts from the hub: the first commit's account card and AccountConnectionScreen list the stored accounts; a picked one's switch (asked and confirmed in ProfileSwitchUi's dialog) and delete reach AccountRepository, its edit is checked with its panel on 127.0.0.1 (whose requests the test's shadow of the absent native builder makes); a fusion member is stored and read back, and its removal too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowNativeBridge::class])
class AccountsPageTest {
    /**
     * Disposes whatever each test composed, since the tests themselves only close their databases.
     */
    @After fun closeCompositions() = closeCompose()

    @Test
    fun listsTheAccountsAndSwitchesAndDeletesOne() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking { context.dataStore.edit { it.clear() } }
        val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        // Every test builds its own component over its own database, so nothing stored carries
        // over between tests.
        val component = testComponent(context, db)
        val dao = component.get(ChannelSyncRepository::class.java)
        // activeAccount saves the account, marks it active and returns its id, which is later
        // compared with the repository's active account.
        val home = runBlocking { component.activeAccount(account("Home panel")) }
        val travel = runBlocking { dao.saveItem(account("Travel panel")) }
        val state = component.create(AccountRepository::class.java)
        val settings = component.create(SettingsViewModel::class.java)
        val settings2 = component.create(SettingsViewModel2::class.java)
        // The id persist returns for Kids is what getAllOf takes to list that profile's accounts.
        // Main is stored with id 1, which getAllOf(1L) lists below.
        val kids = runBlocking { settings.session.remote.persist(ProfileEntity(cloudId = "p_kids", id = 2L, name = "Kids", position = 1)) }
        runBlocking { settings.session.remote.persist(ProfileEntity(cloudId = "p_main", id = 1L, name = "Main", position = 0)) }
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = (if (modelClass == AccountRepository::class.java) state else if (modelClass == SettingsViewModel2::class.java) settings2 else settings) as T
        })
        // Fetching each model once through this factory stores it in owner's ViewModelStore. A
        // composable asking the same store for that class then gets this instance rather than a
        // new one.
        provider[AccountRepository::class.java]
        provider[SettingsViewModel::class.java]
        provider[SettingsViewModel2::class.java]
        val routes = mutableListOf<String>()
        // Compose state, so setting it to false later removes the card on the next recomposition.
        val showCard = androidx.compose.runtime.mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { androidx.compose.foundation.layout.Column {
                // The card's click records "card", and Content's navigation callback appends every
                // route it is given.
                if (showCard.value) AccountsPage.Card { routes.add("card") }
                AccountsPage.Content({ }, { routes += it })
            } } }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val shown = { texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        // A label with no clickable node makes the !! throw, failing the test at that click.
        val click = { label: String -> clickable(root, label)!!.config[SemanticsActions.OnClick].action!!.invoke(); Unit }
        val activeLabel = "Home panel"
        // the card counts the accounts from its own flow: "(+1)" may come after the list
        val listed = listOf(activity.getString(R.string.active_account), activeLabel, activity.getString(R.string.other_accounts), "Travel panel", "Home panel (+1)")
        // The list's texts and the card's count can arrive at different times, so the test waits
        // for all of them before asserting; the message prints everything shown.
        waitFor { shown().containsAll(listed) }
        assertTrue(shown().toString(), shown().containsAll(listed))
        // The card is clicked by its settings_account label and must record exactly one "card"
        // route.
        click(activity.getString(R.string.settings_account))
        assertEquals(listOf("card"), routes)
        routes.clear()
        showCard.value = false // the card's subtitle holds the active account's name too

        // Opening Travel panel's details reveals the switch action.
        click("Travel panel")
        waitFor { activity.getString(R.string.switch_to_this_account) in shown() }
        click(activity.getString(R.string.switch_to_this_account))
        // no catalogue stored and Robolectric's empty cache volume: the low-storage message, confirmed by "switch anyway"
        var dialog: RootForTest? = null
        // The dialog lives in its own window, so its compose root is searched from the latest
        // dialog's decor view. The expected message is the low-storage string formatted with the
        // size text shown here.
        waitFor { dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }
            dialog?.let { activity.getString(R.string.switch_account_low_storage_message, "0 Mo") in texts(it.semanticsOwner.unmergedRootSemanticsNode) } == true }
        // No route is sent while the dialog waits for an answer.
        assertTrue(routes.isEmpty())
        clickable(dialog!!, activity.getString(R.string.switch_account_btn_switch_anyway))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { routes.isNotEmpty() }
        // Confirming sends one route: splash with Travel panel's id as switchAccountId.
        assertEquals(listOf("splash/false?switchAccountId=$travel"), routes)

        waitFor { "Travel panel" in shown() }
        click("Travel panel")
        waitFor { activity.getString(R.string.delete_account) in shown() }
        click(activity.getString(R.string.delete_account))
        // Deletion is checked in the database first, then in the shown list.
        waitFor { runBlocking { dao.getAccount(travel) } == null }
        assertNull(runBlocking { dao.getAccount(travel) })
        waitFor { "Travel panel" !in shown() }
        assertTrue(shown().toString(), activeLabel in shown() && "Travel panel" !in shown())
        // Deleting the other account leaves Home as the active account.
        assertEquals(home, state.activeAccount.value?.id)

        // copied to the Kids profile: a new account there, the original kept here
        waitFor { clickable(root, activeLabel) != null }
        click(activeLabel)
        waitFor { activity.getString(R.string.account_copy_to_profile) in shown() }
        click(activity.getString(R.string.account_copy_to_profile))
        waitFor { "Kids" in shown() }
        click("Kids")
        // The copy is a new row in Kids named Home panel, while Main still lists only the same id
        // as before.
        waitFor { runBlocking { dao.getAllOf(kids) }.isNotEmpty() }
        assertEquals(listOf("Home panel"), runBlocking { dao.getAllOf(kids) }.map { it.displayName })
        assertEquals(listOf(home), runBlocking { dao.getAllOf(1L) }.map { it.id })

        // the active account moved to Kids: it leaves this profile and stays active no longer (none is left here)
        waitFor { clickable(root, activeLabel) != null }
        click(activeLabel)
        waitFor { activity.getString(R.string.account_move_to_profile) in shown() }
        click(activity.getString(R.string.account_move_to_profile))
        waitFor { "Kids" in shown() }
        click("Kids")
        // Kids now holds two accounts, the copy and the moved one, and the active-account
        // preference has been cleared; both are awaited together before the assertions.
        waitFor { runBlocking { dao.getAllOf(kids).size == 2 && dao.prefs.activeAccountId().first() == null } }
        assertTrue(home in runBlocking { dao.getAllOf(kids) }.map { it.id } && runBlocking { dao.getAllOf(1L) }.isEmpty())
        assertNull(runBlocking { dao.prefs.activeAccountId().first() })
        db.close()
    }

    @Test
    fun anAccountAddedToFusionIsStoredAndReadBackBySync() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking { context.dataStore.edit { it.clear() } }
        val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val component = testComponent(context, db)
        val dao = component.get(ChannelSyncRepository::class.java)
        val home = runBlocking { component.activeAccount(account("Home panel")) }
        val travel = runBlocking { dao.saveItem(account("Travel panel")) }
        val (activity, root) = showPage(component)
        val shown = { texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        val click = { r: RootForTest, label: String -> clickable(r, label)!!.config[SemanticsActions.OnClick].action!!.invoke(); Unit }
        // Each test composes its own page through showPage, with the same view-model wiring as the
        // first test.
        waitFor { activity.getString(R.string.fusion_slot_add) in shown() }
        // the add-account button's label takes the primary content colour it is given (its container is primary at 12%)
        fun find(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            if (SemanticsActions.GetTextLayoutResult in n.config && texts(n) == listOf(activity.getString(R.string.add_account))) n else n.children.firstNotNullOfOrNull { find(it) }
        val layouts = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        // Invoking the action fills layouts; the wait repeats until it returns true and the list
        // holds a result.
        waitFor { find(root.semanticsOwner.unmergedRootSemanticsNode)?.config?.get(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts) == true && layouts.isNotEmpty() }
        assertEquals(androidx.compose.material3.lightColorScheme().primary, layouts[0].layoutInput.style.color)
        // Before the fusion edit, only Home is enabled.
        assertEquals(listOf(home), runBlocking { dao.getEnabledAccountIds() })
        click(root, activity.getString(R.string.fusion_slot_add))
        var picker: RootForTest? = null
        waitFor { picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }
            // The picker is a dialog, and it counts as ready once Travel panel appears in it.
            picker?.let { "Travel panel" in texts(it.semanticsOwner.unmergedRootSemanticsNode) } == true }
        click(picker!!, "Travel panel")
        waitFor { activity.getString(R.string.save) in shown() }
        click(root, activity.getString(R.string.save))
        waitFor { runBlocking { dao.getEnabledAccountIds() }.size == 2 }
        // After saving, both ids are enabled in the order home, travel.
        assertEquals(listOf(home, travel), runBlocking { dao.getEnabledAccountIds() })
        val badge = activity.getString(R.string.active_account) + " · " + activity.getString(R.string.fusion_active_badge)
        waitFor { badge in shown() }
        // Once the change is saved, the save action disappears and the active account shows the
        // fusion badge.
        assertTrue(shown().toString(), badge in shown() && activity.getString(R.string.save) !in shown())

        // removed again (through its confirmation) and saved: the active account alone
        val remove = activity.getString(R.string.fusion_slot_remove)
        click(root, remove)
        var confirm: RootForTest? = null
        waitFor { confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }
            // The confirmation must be a dialog other than the picker, because the picker may
            // still be the latest dialog when the wait starts.
            confirm?.let { it !== picker && remove in texts(it.semanticsOwner.unmergedRootSemanticsNode) } == true }
        click(confirm!!, remove)
        waitFor { activity.getString(R.string.save) in shown() }
        click(root, activity.getString(R.string.save))
        waitFor { runBlocking { dao.getEnabledAccountIds() }.size == 1 }
        // After removing and saving, only Home is enabled again.
        assertEquals(listOf(home), runBlocking { dao.getEnabledAccountIds() })
        db.close()
    }

    @Test
    fun anAccountWithAFreshStoredCatalogueIsOfferedAPlainSwitch() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking { context.dataStore.edit { it.clear() } }
        val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val component = testComponent(context, db)
        val travel = runBlocking { component.get(ChannelSyncRepository::class.java).let { it.getAccount(it.saveItem(account("Travel panel"))) } }!!
        runBlocking {
            // A stored channel and a last-sync time of now give Travel panel a fresh catalogue.
            db.writeRow("INSERT INTO channels (accountId, streamId, name) VALUES (?, ?, ?)", travel.id, 1, "News")
            context.dataStore.edit { it[SyncPreferenceStore.lastSyncKey(travel.id)] = System.currentTimeMillis() }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        // The switch dialog is composed on its own, with empty callbacks, so only its message is
        // examined.
        activity.setContent { MaterialTheme { ProfileSwitchUi.switchAccountDialog(travel, component.create(AccountRepository::class.java), { }, { _: Any? -> }, androidx.compose.runtime.currentComposer, 0) } }
        var shown = emptyList<String>()
        waitFor { shown = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }
            ?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty(); shown.isNotEmpty() }
        // Each message is formatted with an empty size, and the result serves as a prefix the
        // shown texts are compared against.
        val instant = activity.getString(R.string.switch_account_instant_message, "")
        val lowStorage = activity.getString(R.string.switch_account_low_storage_message, "")
        // The message offered is the instant one, not the low-storage one.
        assertTrue(shown.toString(), shown.any { it.startsWith(instant) } && shown.none { it.startsWith(lowStorage) })
        db.close()
    }

    /** An account's edit: the details' Edit opens the Xtream editor filled with the account; a wrong password is refused by the panel and
     *  changes nothing, the right one with a new name is stored in place (the same id, no other account). */
    @Test
    fun anEditedAccountIsCheckedWithItsPanelAndStoredInPlace() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking { context.dataStore.edit { it.clear() } }
        val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val panel = MockWebServer()
        // Any request whose password query parameter isn't "pw" gets 401. Otherwise the response
        // is JSON whose max_connections of 2 and timezone of UTC are later asserted on the stored
        // account.
        panel.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.requestUrl!!.queryParameter("password") != "pw") MockResponse().setResponseCode(401)
                else MockResponse().addHeader("Content-Type", "application/json").setBody(
                    "{\"user_info\":{\"username\":\"user\",\"auth\":1,\"status\":\"Active\",\"exp_date\":\"4102444800\",\"max_connections\":\"2\"}," +
                        "\"server_info\":{\"url\":\"127.0.0.1\",\"port\":\"8080\",\"server_protocol\":\"http\",\"timezone\":\"UTC\"}}")
        }
        panel.start()
        // The entry under "0" is the mock server's /panel URL, and the kind, username and password
        // entries copy f[0], f[1] and f[2].
        ShadowNativeBridge.builder = { f -> linkedMapOf("0" to panel.url("/panel").toString(), "kind" to f[0]!!, "username" to f[1]!!, "password" to f[2]!!) }
        try {
            val component = testComponent(context, db)
            val dao = component.get(ChannelSyncRepository::class.java)
            val home = runBlocking { component.activeAccount(account("Home panel")) }
            val (activity, root, settings) = showPage(component)
            var editor: RootForTest? = null
            // Opens a labelled account's details, clicks edit, and waits for an editor dialog
            // showing the password field.
            val edit = { label: String ->
                waitFor { clickable(root, label) != null }
                clickable(root, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
                waitFor { clickable(root, activity.getString(R.string.edit_account)) != null }
                clickable(root, activity.getString(R.string.edit_account))!!.config[SemanticsActions.OnClick].action!!.invoke()
                val before = editor
                waitFor { editor = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }
                    editor?.let { it !== before && activity.getString(R.string.password_label) in texts(it.semanticsOwner.unmergedRootSemanticsNode) } == true }
            }
            edit("Home panel")
            // Finds the editable node whose texts include the label, searching the node before its
            // children; !! fails if none matches.
            fun field(label: String): SemanticsNode {
                fun find(n: SemanticsNode): SemanticsNode? =
                    if (SemanticsActions.SetText in n.config && label in texts(n)) n else n.children.firstNotNullOfOrNull { find(it) }
                return find(editor!!.semanticsOwner.unmergedRootSemanticsNode)!!
            }
            val value = { label: String -> field(label).config[SemanticsProperties.EditableText].text }
            val password = activity.getString(R.string.password_label)
            val name = activity.getString(R.string.account_name_optional_hint)
            assertEquals(listOf("user", "pass", "http://127.0.0.1:8080", "Home panel"), listOf(activity.getString(R.string.username_label), password, "URL", name).map(value))
            // Sets the text through the semantics action and waits until the field's editable text
            // reads it back.
            val type = { label: String, text: String -> field(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); waitFor { value(label) == text } }
            val save = { clickable(editor!!, activity.getString(R.string.save))!!.config[SemanticsActions.OnClick].action!!.invoke(); Unit }

            type(password, "wrong")
            save()
            val refused = activity.getString(R.string.auth_invalid_credentials)
            waitFor { refused in texts(editor!!.semanticsOwner.unmergedRootSemanticsNode) }
            assertTrue(refused in texts(editor!!.semanticsOwner.unmergedRootSemanticsNode))
            // A 401 from the panel leaves the stored password and name as they were.
            assertEquals(listOf("pass" to "Home panel"), runBlocking { dao.allPlaylists() }.map { it.password to it.displayName })

            type(password, "pw")
            type(name, "Den")
            save()
            // Waits for the new password to be stored and the edit dialog to close.
            waitFor { runBlocking { dao.getAccount(home) }?.password == "pw" && !settings.uiState.value.showEditDialog }
            val edited = runBlocking { dao.allPlaylists() }.single()
            // The account keeps Home's id, is the only row, and picks up maxConnections 2 and
            // timezone UTC from the panel's reply.
            assertEquals(listOf<Any?>(home, "Den", "user", "pw", 2, "UTC"), listOf(edited.id, edited.displayName, edited.username, edited.password, edited.maxConnections, edited.serverTimezone))
            // Editing the active account keeps it active.
            assertEquals(home, runBlocking { dao.prefs.activeAccountId().first() })
            assertTrue(settings.uiState.value.let { !it.showEditDialog && !it.triggerServerCardEdit && it.error == null })

            // a new name alone is stored without asking the panel
            val asked = panel.requestCount
            // The details now list the account as Den.
            edit("Den")
            type(name, "Kitchen")
            save()
            waitFor { runBlocking { dao.getAccount(home) }?.displayName == "Kitchen" && !settings.uiState.value.showEditDialog }
            assertEquals(listOf(home to "Kitchen"), runBlocking { dao.allPlaylists() }.map { it.id to it.displayName })
            // The request count is unchanged, so the name change was stored without contacting the
            // panel.
            assertEquals(asked, panel.requestCount)
            db.close()
        } finally {
            // Runs in finally so the builder is reset and the server shut down even when an
            // assertion fails.
            ShadowNativeBridge.builder = null
            panel.shutdown()
        }
    }

    /** AccountsPage.Content composed over [component]'s view models, as the route's factory hands them out: the activity, its root and the settings' view model. */
    private fun showPage(component: AppComponent): kotlin.Triple<ComponentActivity, RootForTest, SettingsViewModel2> {
        // List order matters: the return value casts models[2] to SettingsViewModel2.
        val models = listOf(component.create(AccountRepository::class.java), component.create(SettingsViewModel::class.java),
            component.create(SettingsViewModel2::class.java))
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        // Each model is stored in owner's ViewModelStore before composing, so the page's lookups
        // return these instances.
        models.forEach { provider[it.javaClass] }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { AccountsPage.Content({ }, { }) } }
        }
        // Returns the activity, the compose root under the content frame, and the settings model
        // whose uiState the edit test reads.
        return kotlin.Triple(activity, (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest, models[2] as SettingsViewModel2)
    }

    /**
     * Depth-first over the view hierarchy, returning the first view that is a RootForTest, or null
     * when none is found.
     */
    private fun composeRoot(v: android.view.View): RootForTest? = v as? RootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun account(name: String) = AccountEntity(0L, 1L, AccountType.XTREAM, name, "http", "127.0.0.1", 8080, null,
        "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false, null, null,
        null, null, null, null, 0L)
}
