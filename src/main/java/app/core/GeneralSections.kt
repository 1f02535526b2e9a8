// GeneralSettingsContent's section bodies (the general settings page): rows over the captured holders; a choice is set on its holder, which the page stores.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/** A row showing [value]; a tap lists [options] (label of each by [label]) and a pick is handed to [onPick]. */
@Composable
private fun ChoiceRow(icon: ImageVector, title: String, value: String?, options: List<String>, label: @Composable (String) -> String, onPick: (String) -> Unit) {
    val open = remember { mutableStateOf(false) }
    SettingsRows.item(icon, title, value?.let { label(it) }, onClick = { open.value = !open.value })
    if (open.value) Column(Modifier.padding(start = 56.dp)) {
        for (option in options) Text(label(option), Modifier.clickable { open.value = false; onPick(option) }.padding(8.dp))
    }
}

/** The language: the app's first locale; a pick is set on [language] (the page applies it). */
class LanguageSectionContent(private val vm: SettingsViewModel2?, private val language: MutableValue, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        val current = (language.value as String?) ?: LocaleSettings.locales[0].toLanguageTag()
        ChoiceRow(Icons.Filled.Language, stringResource(R.string.settings_language), current, GeneralSections.LANGUAGES,
            { java.util.Locale.forLanguageTag(it).let { l -> l.getDisplayName(l) } }) { language.value = it }
    }
}

/** The startup page: [target] is the stored landing page; a pick is set on [page]. */
class StartupSectionContent(private val target: String?, private val autoStart: Boolean, private val keepScreenOn: Boolean, private val vm: SettingsViewModel2?,
    private val page: MutableValue, private val launch: ValueSupplier) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        ChoiceRow(Icons.Filled.Home, stringResource(R.string.settings_startup_section), (page.value as String?) ?: target ?: "home",
            GeneralSections.PAGES, { it }) { page.value = it }
    }
}

/** The interface: the 12-hour clock switch over [clockFormat], set through the view model (the other holders have no row). */
class InterfaceSectionContent(private val flag: Boolean, private val vm: SettingsViewModel2?, private val autoStart: Boolean, vararg holders: ValueSupplier) : Function2<Any?, Any?, Any?> {
    private val clockFormat = holders[5]
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        val on = clockFormat.value == true
        val switch: @Composable () -> Unit = { Switch(on, null) }
        SettingsRows.item(Icons.Filled.AccessTime, stringResource(R.string.epg_time_format), if (on) "12h" else "24h", chevron = false,
            trailing = e91(switch, true, 0), onClick = { vm?.setUse12Hour(!on) })
    }
}

/** The theme: colour theme ([appTheme], app_theme), background ([background], theme_background), style ([style], ui_theme). */
class ThemeSectionContent(private val appThemeValue: ValueSupplier, private val appTheme: MutableValue, private val background: MutableValue,
    private val backgroundValue: ValueSupplier, private val style: MutableValue) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        val c = jh3.of(currentComposer)
        ChoiceRow(Icons.Filled.Palette, stringResource(R.string.app_theme_title), appThemeValue.value as String?, GeneralSections.THEMES,
            { PersonIcons.themeDisplayName(it, c) }) { appTheme.value = it }
        ChoiceRow(Icons.Filled.Palette, stringResource(R.string.theme_bg_dark), (backgroundValue.value as String?) ?: "dark",
            ThemeVariant.ENTRIES.map { it.id }, { PersonIcons.themeBackgroundLabel(it, c) }) { background.value = it }
        ChoiceRow(Icons.Filled.Palette, stringResource(R.string.player_overlay_style_title), (style.value as String?) ?: "modern",
            listOf("modern", "classic"), { it }) { style.value = it }
    }
}

/** Kind 13: the cache section (the app's cache size, a tap clears it); kind 1: AccountConnectionScreen's dismiss button (clears [state]). */
class CacheSectionContent(private val state: MutableValue, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        if (kind == 1) TextButton({ state.value = null }) { Text(stringResource(R.string.cancel)) }
        else {
            val dir = LocalContext.current.cacheDir
            val size = remember { mutableStateOf(dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }) }
            SettingsRows.item(Icons.Filled.Delete, stringResource(R.string.os_clear_cache), "${size.value / 1024} KB", onClick = {
                dir.listFiles()?.forEach { it.deleteRecursively() }
                size.value = 0L
            })
        }
    }
}

/** The DNS rows' taps: raise their field's edit flag (the page opens its dialog). */
class DnsActionLambda(private val state: MutableValue, private val kind: Int) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() { state.value = true }
    override fun invoke(p: Any?) { state.value = p }
}
class DnsFieldLambda(private val state: MutableValue, private val kind: Int) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() { state.value = true }
    override fun invoke(p: Any?) { state.value = p }
}

object LazyListKt {
    /** A settings section: [title] above its [content] (a composable lambda; none shows the title only). */
    @JvmStatic fun settingsSection(title: String, content: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        Text(title, Modifier.padding(top = 16.dp, bottom = 4.dp), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 1)
    }
}

object GeneralSections {
    val LANGUAGES = listOf("en", "fr", "de", "es", "it", "pt", "nl", "ar", "tr")
    val PAGES = listOf("home", "tv", "movies", "series", "replay")
    val THEMES = listOf("cinema_red", "violet_night", "ocean_blue", "amoled_pure", "emerald_green")
}
