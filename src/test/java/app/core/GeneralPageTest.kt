/*
 * Renders the General settings page on a Robolectric activity over a real SettingsViewModel2 and
 * checks that its rows read and write the settings store. Each test seeds context.dataStore
 * directly and builds the view model through AppComponent. show registers that view model in a
 * private ViewModelStore so GeneralPage.Content resolves the same instance. Interactions invoke
 * the OnClick or SetText semantics actions of nodes found by their texts, and waitFor polls until
 * the composed tree or the stored flows catch up. clearStore closes the composition and empties
 * the store after each test, so seeded or picked values do not reach the next test.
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
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.text.AnnotatedString
import tv.iptvtitan.app.R

/** The hub's General page (GeneralSettingsContent): it shows the stored theme background, and a picked one is stored; the clock row switches the profile's 12-hour clock. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeneralPageTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun clearStore() { closeCompose(); runBlocking { context.dataStore.edit { it.clear() } } }

    /**
     * Lazy, so each test gets one activity, created on first use and shared by show, the string
     * lookups and the dialogs.
     */
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    /** The General page over [vm], as the hub's route gives it its view model. */
    private fun show(vm: SettingsViewModel2, onBack: () -> Unit): RootForTest {
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Requesting SettingsViewModel2 through a factory that returns vm stores that instance, so
        // GeneralPage.Content finds it through LocalViewModelStoreOwner.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[SettingsViewModel2::class.java]
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { GeneralPage.Content(onBack) } }
        }
        // The Compose root sits two view levels below android.R.id.content, and the tests search
        // its semantics tree.
        return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    }

    /**
     * Depth-first walk from a dialog's decor view to its first Compose root.
     */
    private fun dialogRoot(view: android.view.View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialogRoot(g.getChildAt(it)) } }

    @Test
    fun showsTheStoredThemeAndStoresAPick() {
        // A separate repository over the same store, used only to read back what the page writes.
        val settings = SettingsRepository(context, PreferenceStore(context), FeatureFlags())
        // Seeds the background, the custom DNS in DoH mode and the clock. The 12-hour flag is
        // stored under profile 1's prefixed key.
        runBlocking { context.dataStore.edit { it.clear(); it[SettingsRepository.themeBackground] = "midnight"
            it[SettingsRepository.dnsProvider] = "custom"; it[SettingsRepository.customDnsMode] = "doh"
            it[booleanPreferencesKey("p1_time_format_12h")] = true } }
        var back = false
        // onBack only sets back, which is checked at the end through the Back row.
        val root = show(AppComponent(context).create(SettingsViewModel2::class.java)) { back = true }
        val shown = { texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        // Labels come from resources, so the checks follow whichever translation is loaded.
        val midnight = activity.getString(R.string.theme_bg_midnight)
        // The midnight label appearing shows the seeded background was read, rather than a value
        // shown before the store loads.
        waitFor { midnight in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf(activity.getString(R.string.settings_language), activity.getString(R.string.app_theme_title),
            activity.getString(R.string.settings_network), activity.getString(R.string.os_clear_cache), midnight)))
        // every section title after the language one stands 24dp further below what precedes it (spacedTitle's spacing)
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = all(root.semanticsOwner.unmergedRootSemanticsNode)
        // gap measures a title's distance from the lowest bottom edge at or above its top, with a
        // 0.5 px allowance. The difference between the startup and language gaps must be 24 dp in
        // pixels, which is 48 px at density 2.
        fun gap(title: Int) = nodes.first { texts(it) == listOf(activity.getString(title)) }.positionInRoot.y.let { top ->
            top - nodes.map { it.positionInRoot.y + it.size.height }.filter { it <= top + 0.5f }.max() }
        assertEquals(24f * activity.resources.displayMetrics.density, gap(R.string.settings_startup_section) - gap(R.string.settings_language), 0.5f)

        // Clicking the row showing the current background opens its choices, and forest then
        // appears among the texts.
        clickable(root, midnight)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val forest = activity.getString(R.string.theme_bg_forest)
        waitFor { forest in shown() }
        clickable(root, forest)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The write is asynchronous, so the stored value is polled before it is asserted. The
        // row's label then changing from midnight to forest is checked after.
        waitFor { runBlocking { settings.themeMode.first() } == "forest" }
        assertEquals("forest", runBlocking { settings.themeMode.first() })
        waitFor { forest in shown() && midnight !in shown() }

        // The colour theme (app_theme): its seed becomes the accent the root content themes with.
        clickable(root, activity.getString(R.string.app_theme_title))!!.config[SemanticsActions.OnClick].action!!.invoke()
        val ocean = activity.getString(R.string.theme_ocean_blue)
        waitFor { clickable(root, ocean) != null }
        clickable(root, ocean)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The accent is stored as a long, and it must equal the constant the ocean theme is
        // expected to seed.
        waitFor { runBlocking { settings.accentColor.first() } == 0xFF4DA8DAL }
        assertEquals(0xFF4DA8DAL, runBlocking { settings.accentColor.first() })

        // The 12-hour clock as the profile tab stores it (profile 1's key) is shown, and the row switches it off for the profile.
        clickable(root, "12h")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The flag was seeded true, so one click must both relabel the row 24h and make the
        // profile's flow read false.
        waitFor { "24h" in shown() }
        assertEquals(false, runBlocking { settings.timeFormat12hFlow.first() })

        // The custom DNS (DoH) rows: the URL row opens its edit dialog.
        val url = activity.getString(R.string.dns_custom_url_title)
        // These rows show only because the seeded provider is custom and the mode is doh.
        assertTrue(shown().toString(), shown().containsAll(listOf(url, activity.getString(R.string.dns_custom_mode_doh), activity.getString(R.string.dns_custom_bootstrap_hint))))
        clickable(root, url)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The edit dialog opening is observed through ShadowDialog's newest dialog being shown.
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)

        // The Back row calls onBack, which sets back.
        clickable(root, activity.getString(R.string.back))!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(back)
    }

    /**
     * The custom DNS dialogs go through UrlInputHandler (the custom DNS is premium: feature 199 on). A server that is no
     * address and a DoH URL without https are refused (the dialog closes, nothing is stored); an address and an https URL are
     * stored as the resolver takes them. Each refusal is followed by another field's save, after which a save it launched would show.
     */
    @Test
    fun dnsDialogsRefuseAnInvalidServerAndAPlainHttpDohUrl() {
        // Seeded as custom with mode ip, so the IPv4 and IPv6 server rows are the ones shown.
        runBlocking { context.dataStore.edit { it.clear(); it[SettingsRepository.dnsProvider] = "custom"; it[SettingsRepository.customDnsMode] = "ip" } }
        val component = AppComponent(context)
        // The flags are on before the view model is created, so the DNS rows act on input.
        component.get(FeatureFlags::class.java).flags.value = true
        val vm = component.create(SettingsViewModel2::class.java)
        val root = show(vm) { }
        // Reads a fresh snapshot of the DNS settings from the view model's repository on each
        // call.
        fun dns() = runBlocking { vm.settings.changesFlow.first() }
        // Waits for the row, clicks it, and returns the Compose root of the dialog that opens.
        fun open(row: String): RootForTest {
            waitFor { clickable(root, row) != null }
            clickable(root, row)!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            return dialogRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        }
        // Types into the first node offering SetText, waits until its EditableText shows the
        // value, presses OK, and asserts the dialog closed. A refused value closes the dialog too.
        fun enter(row: Int, text: String) {
            val dialog = open(activity.getString(row))
            fun field(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: n.children.firstNotNullOfOrNull { field(it) }
            val input = field(dialog.semanticsOwner.unmergedRootSemanticsNode)!!
            input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            waitFor { field(dialog.semanticsOwner.unmergedRootSemanticsNode)?.config?.getOrNull(SemanticsProperties.EditableText)?.text == text }
            clickable(dialog, "OK")!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }

        enter(R.string.dns_custom_ipv4_primary, "127.0.0.53")
        waitFor { dns().servers == listOf("127.0.0.53") }
        // 999 is beyond an IPv4 octet's 0 to 255 range, so this is refused. The secondary save
        // that follows is the one waited on, and the list must then hold exactly the two valid
        // addresses.
        enter(R.string.dns_custom_ipv4_primary, "999.1.1.1")
        enter(R.string.dns_custom_ipv4_secondary, "127.0.0.54")
        waitFor { dns().servers.size == 2 }
        assertEquals(listOf("127.0.0.53", "127.0.0.54"), dns().servers)
        // A cleared field is stored blank and is no server.
        enter(R.string.dns_custom_ipv4_primary, "")
        // The emptied primary leaves the list, so the expected order is the secondary IPv4 then
        // the IPv6 primary.
        enter(R.string.dns_custom_ipv6_primary, "fd00:53::1")
        waitFor { "fd00:53::1" in dns().servers && "127.0.0.53" !in dns().servers }
        assertEquals(listOf("127.0.0.54", "fd00:53::1"), dns().servers)

        // Choosing doh in the mode dialog switches to DoH, which shows the URL and bootstrap rows.
        clickable(open(activity.getString(R.string.dns_custom_mode_title)), "doh")!!.config[SemanticsActions.OnClick].action!!.invoke()
        enter(R.string.dns_custom_url_title, "https://127.0.0.1/dns-query")
        waitFor { dns().url == "https://127.0.0.1/dns-query" }
        enter(R.string.dns_custom_url_title, "http://127.0.0.1/dns-query")
        // The http URL was refused just before. Once the bootstrap save shows, url must still hold
        // the earlier https value.
        enter(R.string.dns_custom_bootstrap_title, "127.0.0.1")
        waitFor { dns().bootstrap == listOf("127.0.0.1") }
        assertEquals("https://127.0.0.1/dns-query", dns().url)
    }
}
