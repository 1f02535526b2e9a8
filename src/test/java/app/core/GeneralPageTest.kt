package app.core

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.iptvtitan.app.R

/** The hub's General page (SettingsScreenContent2): it shows the stored theme background, and a picked one is stored; the clock row switches the profile's 12-hour clock. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeneralPageTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun clearStore() = runBlocking { context.dataStore.edit { it.clear() }; Unit }

    @Test
    fun showsTheStoredThemeAndStoresAPick() {
        val settings = SettingsRepository(context, PreferenceStore(context), FeatureFlags())
        runBlocking { context.dataStore.edit { it.clear(); it[SettingsRepository.themeBackground] = "midnight"
            it[SettingsRepository.dnsProvider] = "custom"; it[SettingsRepository.customDnsMode] = "doh"
            it[booleanPreferencesKey("p1_time_format_12h")] = true } }
        val vm = AppComponent(context).create(SettingsViewModel2::class.java)
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[SettingsViewModel2::class.java]
        var back = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        resumeUiDispatcher()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MaterialTheme { GeneralPage.Content { back = true } } }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val shown = { texts(root.semanticsOwner.unmergedRootSemanticsNode) }
        val midnight = activity.getString(R.string.theme_bg_midnight)
        waitFor { midnight in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf(activity.getString(R.string.settings_language), activity.getString(R.string.app_theme_title),
            activity.getString(R.string.settings_network), activity.getString(R.string.os_clear_cache), midnight)))
        // every section title after the language one stands 24dp further below what precedes it (spacedTitle's spacing)
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = all(root.semanticsOwner.unmergedRootSemanticsNode)
        fun gap(title: Int) = nodes.first { texts(it) == listOf(activity.getString(title)) }.positionInRoot.y.let { top ->
            top - nodes.map { it.positionInRoot.y + it.size.height }.filter { it <= top + 0.5f }.max() }
        assertEquals(24f * activity.resources.displayMetrics.density, gap(R.string.settings_startup_section) - gap(R.string.settings_language), 0.5f)

        clickable(root, midnight)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val forest = activity.getString(R.string.theme_bg_forest)
        waitFor { forest in shown() }
        clickable(root, forest)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { runBlocking { settings.themeMode.first() } == "forest" }
        assertEquals("forest", runBlocking { settings.themeMode.first() })
        waitFor { forest in shown() && midnight !in shown() }

        // The colour theme (app_theme): its seed becomes the accent the root content themes with.
        clickable(root, activity.getString(R.string.app_theme_title))!!.config[SemanticsActions.OnClick].action!!.invoke()
        val ocean = activity.getString(R.string.theme_ocean_blue)
        waitFor { clickable(root, ocean) != null }
        clickable(root, ocean)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { runBlocking { settings.accentColor.first() } == 0xFF4DA8DAL }
        assertEquals(0xFF4DA8DAL, runBlocking { settings.accentColor.first() })

        // The 12-hour clock as the profile tab stores it (profile 1's key) is shown, and the row switches it off for the profile.
        clickable(root, "12h")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "24h" in shown() }
        assertEquals(false, runBlocking { settings.timeFormat12hFlow.first() })

        // The custom DNS (DoH) rows: the URL row opens its edit dialog.
        val url = activity.getString(R.string.dns_custom_url_title)
        assertTrue(shown().toString(), shown().containsAll(listOf(url, activity.getString(R.string.dns_custom_mode_doh), activity.getString(R.string.dns_custom_bootstrap_hint))))
        clickable(root, url)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)

        clickable(root, activity.getString(R.string.back))!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(back)
    }
}
