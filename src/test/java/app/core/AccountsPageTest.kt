package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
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

/** Job 7 from the hub: the first commit's account card and AccountConnectionScreen list the stored accounts; a picked one's switch (asked and confirmed in ProfileSwitchUi's dialog) and delete reach AccountRepository; job 9: a fusion member is stored and read back, and its removal too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountsPageTest {
    @Test
    fun listsTheAccountsAndSwitchesAndDeletesOne() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking { context.dataStore.edit { it.clear() } }
        val db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        val component = testComponent(context, db)
        val dao = component.get(ChannelSyncRepository::class.java)
        val home = runBlocking { component.activeAccount(account("Home panel")) }
        val travel = runBlocking { dao.saveItem(account("Travel panel")) }
        val state = component.create(AccountRepository::class.java)
        val settings = component.create(SettingsViewModel::class.java)
        val settings2 = component.create(SettingsViewModel2::class.java)
        val kids = runBlocking { settings.session.remote.persist(ProfileEntity(cloudId = "p_kids", id = 2L, name = "Kids", position = 1)) }
        runBlocking { settings.session.remote.persist(ProfileEntity(cloudId = "p_main", id = 1L, name = "Main", position = 0)) }
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = (if (modelClass == AccountRepository::class.java) state else if (modelClass == SettingsViewModel2::class.java) settings2 else settings) as T
        })
        provider[AccountRepository::class.java]
        provider[SettingsViewModel::class.java]
        provider[SettingsViewModel2::class.java]
        val routes = mutableListOf<String>()
        val showCard = androidx.compose.runtime.mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { androidx.compose.foundation.layout.Column {
                if (showCard.value) AccountsPage.Card { routes.add("card") }
                AccountsPage.Content({ }, { routes += it })
            } } }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val shown = { texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        val click = { label: String -> clickable(root, label)!!.config[SemanticsActions.OnClick].action!!.invoke(); Unit }
        val activeLabel = "Home panel"
        // the card counts the accounts from its own flow: "(+1)" may come after the list
        val listed = listOf(activity.getString(R.string.active_account), activeLabel, activity.getString(R.string.other_accounts), "Travel panel", "Home panel (+1)")
        waitFor { shown().containsAll(listed) }
        assertTrue(shown().toString(), shown().containsAll(listed))
        click(activity.getString(R.string.settings_account))
        assertEquals(listOf("card"), routes)
        routes.clear()
        showCard.value = false // the card's subtitle holds the active account's name too

        click("Travel panel")
        waitFor { activity.getString(R.string.switch_to_this_account) in shown() }
        click(activity.getString(R.string.switch_to_this_account))
        // no catalogue stored and Robolectric's empty cache volume: the low-storage message, confirmed by "switch anyway"
        var dialog: RootForTest? = null
        waitFor { dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }
            dialog?.let { activity.getString(R.string.switch_account_low_storage_message, "0 Mo") in texts(it.semanticsOwner.unmergedRootSemanticsNode) } == true }
        assertTrue(routes.isEmpty())
        clickable(dialog!!, activity.getString(R.string.switch_account_btn_switch_anyway))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { routes.isNotEmpty() }
        assertEquals(listOf("splash/false?switchAccountId=$travel"), routes)

        waitFor { "Travel panel" in shown() }
        click("Travel panel")
        waitFor { activity.getString(R.string.delete_account) in shown() }
        click(activity.getString(R.string.delete_account))
        waitFor { runBlocking { dao.getAccount(travel) } == null }
        assertNull(runBlocking { dao.getAccount(travel) })
        waitFor { "Travel panel" !in shown() }
        assertTrue(shown().toString(), activeLabel in shown() && "Travel panel" !in shown())
        assertEquals(home, state.activeAccount.value?.id)

        // copied to the Kids profile: a new account there, the original kept here
        waitFor { clickable(root, activeLabel) != null }
        click(activeLabel)
        waitFor { activity.getString(R.string.account_copy_to_profile) in shown() }
        click(activity.getString(R.string.account_copy_to_profile))
        waitFor { "Kids" in shown() }
        click("Kids")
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
        val models = listOf(component.create(AccountRepository::class.java), component.create(SettingsViewModel::class.java),
            component.create(SettingsViewModel2::class.java))
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        models.forEach { provider[it.javaClass] }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { AccountsPage.Content({ }, { }) } }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val shown = { texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        val click = { r: RootForTest, label: String -> clickable(r, label)!!.config[SemanticsActions.OnClick].action!!.invoke(); Unit }
        waitFor { activity.getString(R.string.fusion_slot_add) in shown() }
        // the add-account button's label takes the primary content colour it is given (its container is primary at 12%)
        fun find(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            if (SemanticsActions.GetTextLayoutResult in n.config && texts(n) == listOf(activity.getString(R.string.add_account))) n else n.children.firstNotNullOfOrNull { find(it) }
        val layouts = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        waitFor { find(root.semanticsOwner.unmergedRootSemanticsNode)?.config?.get(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts) == true && layouts.isNotEmpty() }
        assertEquals(androidx.compose.material3.lightColorScheme().primary, layouts[0].layoutInput.style.color)
        assertEquals(listOf(home), runBlocking { dao.getEnabledAccountIds() })
        click(root, activity.getString(R.string.fusion_slot_add))
        var picker: RootForTest? = null
        waitFor { picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }
            picker?.let { "Travel panel" in texts(it.semanticsOwner.unmergedRootSemanticsNode) } == true }
        click(picker!!, "Travel panel")
        waitFor { activity.getString(R.string.save) in shown() }
        click(root, activity.getString(R.string.save))
        waitFor { runBlocking { dao.getEnabledAccountIds() }.size == 2 }
        assertEquals(listOf(home, travel), runBlocking { dao.getEnabledAccountIds() })
        val badge = activity.getString(R.string.active_account) + " · " + activity.getString(R.string.fusion_active_badge)
        waitFor { badge in shown() }
        assertTrue(shown().toString(), badge in shown() && activity.getString(R.string.save) !in shown())

        // removed again (through its confirmation) and saved: the active account alone
        val remove = activity.getString(R.string.fusion_slot_remove)
        click(root, remove)
        var confirm: RootForTest? = null
        waitFor { confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }
            confirm?.let { it !== picker && remove in texts(it.semanticsOwner.unmergedRootSemanticsNode) } == true }
        click(confirm!!, remove)
        waitFor { activity.getString(R.string.save) in shown() }
        click(root, activity.getString(R.string.save))
        waitFor { runBlocking { dao.getEnabledAccountIds() }.size == 1 }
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
            db.writeRow("INSERT INTO channels (accountId, streamId, name) VALUES (?, ?, ?)", travel.id, 1, "News")
            context.dataStore.edit { it[SyncPreferenceStore.lastSyncKey(travel.id)] = System.currentTimeMillis() }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent { MaterialTheme { ProfileSwitchUi.switchAccountDialog(travel, component.create(AccountRepository::class.java), { }, { _: Any? -> }, androidx.compose.runtime.currentComposer, 0) } }
        var shown = emptyList<String>()
        waitFor { shown = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }
            ?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty(); shown.isNotEmpty() }
        val instant = activity.getString(R.string.switch_account_instant_message, "")
        val lowStorage = activity.getString(R.string.switch_account_low_storage_message, "")
        assertTrue(shown.toString(), shown.any { it.startsWith(instant) } && shown.none { it.startsWith(lowStorage) })
        db.close()
    }

    private fun composeRoot(v: android.view.View): RootForTest? = v as? RootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun account(name: String) = AccountEntity(0L, 1L, AccountType.XTREAM, name, "http", "127.0.0.1", 8080, null,
        "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null, false, null, null,
        null, null, null, null, 0L)
}
