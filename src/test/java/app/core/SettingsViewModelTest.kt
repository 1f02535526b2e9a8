package app.core

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.google.firebase.auth.FirebaseAuth
import com.velrator.iptvtitan.data.IPTVDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.io.IOException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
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
 * Settings (with their profile and cloud sides) through SettingsViewModel as the
 * app's view-model factory makes it: a profile moved through the view model is stored and read back,
 * the sync switch read back through its preference flow, the active profile and its PIN lock it
 * exposes, a failed preference read falling back to defaults, and no push while signed out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: IPTVDatabase
    private lateinit var component: AppComponent
    private val auth = FirebaseAuth.getInstance()
    private val viewModels = mutableListOf<SettingsViewModel>()

    @Before
    fun setUp() = runBlocking {
        context.dataStore.edit { it.clear() }
        auth.signOut()
        db = Room.inMemoryDatabaseBuilder(context, IPTVDatabase::class.java).build()
        component = testComponent(RuntimeEnvironment.getApplication(), db)
    }

    @After
    fun tearDown() {
        viewModels.forEach { it.viewModelScope.cancel() } // the view models' work (their start's profile write) ends with the test
        auth.signOut()
        db.close()
    }

    /** The view model as hiltViewModel() gets it: from the view-model component's factory map. */
    private fun viewModel(): SettingsViewModel {
        val built = ViewModelComponentBuilder(component, null).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        return (built.hiltViewModelMap[SettingsViewModel::class.java]!!.get() as SettingsViewModel).also { viewModels.add(it) }
    }

    /** Runs the main looper (the view model's scope) until [done] holds, for at most 15 s. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000L
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("timed out: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10L)
        }
    }

    /** Keeps a screen's subscription on the flow, so that its shared state is filled. */
    private fun SettingsViewModel.watch(flow: Flow<*>) {
        viewModelScope.launch { flow.collect {} }
    }

    @Test
    fun aProfileMovedThroughTheViewModelIsStoredAndTheSyncSwitchReadBack() {
        // The default profile exists before the view model starts, so that its own start (which makes the default
        // profile when there is none) can't write it back over the move below.
        val main = runBlocking { component.get(ConfigRepository::class.java).fetchActiveProfile().id }
        val vm = viewModel()
        val session = vm.session
        component.get(FeatureFlags::class.java).flags.value = true
        val kids = runBlocking { session.createProfile("Kids", "av_03", 0xFF00AA00L, null) }

        vm.launchTask(2, main)
        waitFor("Kids first") { runBlocking { session.remote.fetchProfiles().first().id } == kids }
        assertEquals(listOf("Kids", ""), runBlocking { session.remote.fetchProfiles().map { it.name } })

        vm.watch(vm._flagsVersion)
        waitFor("sync switch read") { vm._flagsVersion.value == false }
        runBlocking { vm.prefs.setEnabled(true) }
        waitFor("sync switch on") { vm._flagsVersion.value == true }
    }

    @Test
    fun exposesTheActiveProfileItsPinLockAndTheSignedInUser() {
        val session = component.get(ConfigRepository::class.java) // no earlier view model, whose late start would unlock the profile
        component.get(FeatureFlags::class.java).flags.value = true
        val kids = runBlocking {
            session.fetchActiveProfile()
            val id = session.createProfile("Kids", "av_03", 0xFF00AA00L, null)
            session.updatePin(id, "1234")
            session.selectProfile(id)
            id
        }

        // A new screen: its view model settles the active profile, which is locked until its PIN is given.
        val vm = viewModel()
        vm.watch(vm.countFlow)
        vm.watch(vm.userFlow)
        waitFor("active profile") { vm.countFlow.value == kids }
        waitFor("PIN lock") { vm.loadingFlow.value == true }
        assertNull(vm.userFlow.value)

        runBlocking { assertTrue(session.checkPin(kids, "1234")) }
        assertEquals(false, vm.loadingFlow.value)

        auth.addUser("viewer@example.com", "secret", HashMap())
        auth.signInWithEmailAndPassword("viewer@example.com", "secret")
        waitFor("signed-in user") { vm.userFlow.value?.map { it.uid } == listOf(auth.currentUser!!.uid) }
    }

    @Test
    fun signedOutNothingIsPushedOrPulled() {
        val vm = viewModel()
        val flags = component.get(FeatureFlags::class.java)
        val main = runBlocking { vm.session.fetchActiveProfile().id }

        // Feature 115 off: only the callback runs, at once.
        var unchanged = 0
        vm.runIfEnabled(main, 0L) { unchanged++ }
        assertEquals(1, unchanged)

        // On, but signed out: the changed profile is not pushed, and the pull answers false.
        flags.flags.value = true
        vm.runIfEnabled(main, -1L) { unchanged++ }
        waitFor("push refused") { unchanged == 2 }
        var pulled: Boolean? = null
        vm.checkFeature(main, 0L, true) { pulled = it }
        waitFor("pull answered") { pulled != null }
        assertEquals(false, pulled)
        assertFalse(runBlocking { vm.checkStatus(main, "cu_missing") })
    }

    @Test
    fun signedInAChangedProfileIsPushedAndTheCloudCopyPulled() {
        val vm = viewModel()
        component.get(FeatureFlags::class.java).flags.value = true
        // Made while signed out, so only this device holds it.
        val kids = runBlocking {
            vm.session.fetchActiveProfile()
            vm.session.createProfile("Kids", "av_03", 0xFF00AA00L, null)
        }
        val cloudId = runBlocking { vm.session.remote.findByCloudId(kids)!!.cloudId }
        auth.addUser("pusher@example.com", "secret", HashMap())
        auth.signInWithEmailAndPassword("pusher@example.com", "secret")
        assertNull(runBlocking { (vm.session.fileStore.fetchRootDoc() as? CloudSuccess)?.value?.get("profiles") })

        var unchanged = false
        vm.runIfEnabled(kids, 0L) { unchanged = true }
        waitFor("profile pushed") {
            val doc = runBlocking { vm.session.fileStore.fetchRootDoc() } as? CloudSuccess
            ((doc?.value?.get("profiles") as? Map<*, *>)?.get(cloudId) as? Map<*, *>)?.get("n") == "Kids"
        }
        assertFalse(unchanged)

        var pulled: Boolean? = null
        vm.checkFeature(kids, 0L, false) { pulled = it }
        waitFor("pull answered") { pulled != null }
        assertEquals(true, pulled)
    }

    @Test
    fun aFailedPreferenceReadGivesTheDefaultsAndOtherFailuresAreThrown() = runBlocking {
        val prefs = SyncPreferenceStore(context)
        val unreadable = flow<androidx.datastore.preferences.core.Preferences> { throw IOException("damaged file") }
        assertEquals(emptyPreferences(), CatchingFlow(unreadable, ReadErrorHandler(3, null, 21), 1).first())
        assertFalse(FlagFlow(CatchingFlow(unreadable, ReadErrorHandler(3, null, 21), 1), prefs, 6).first())

        val broken = flow<androidx.datastore.preferences.core.Preferences> { throw IllegalStateException("bug") }
        try {
            CatchingFlow(broken, ReadErrorHandler(3, null, 21), 1).first()
            fail("thrown on")
        } catch (e: IllegalStateException) {
            assertEquals("bug", e.message)
        }
    }

    @Test
    fun countsTheItemsOfACustomCategoryAndAFailedReadCountsZero() = runBlocking {
        val vm = viewModel()
        for (ref in listOf("101", "102", "103")) {
            db.writeRow("INSERT INTO custom_category_items (customCategoryId, accountId, itemType, referenceId) VALUES (?, ?, ?, ?)",
                7L, 1L, "LIVE", ref)
        }
        assertEquals(3, vm.fetchCount(7L))
        assertEquals(0, vm.fetchCount(8L))
        db.close()
        assertEquals(0, vm.fetchCount(7L))
    }
}
