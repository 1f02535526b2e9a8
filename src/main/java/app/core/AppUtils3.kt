package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object AppUtils3 {
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value)
    /** A row icon of SettingsScreenLambda index 2 (the content rows; no file builds that index): refused. */
    @JvmStatic fun enrichmentIcon(): androidx.compose.ui.graphics.vector.ImageVector = throw UnsupportedOperationException()
    @JvmStatic fun readBooleanFlag(flag: ValueSupplier): Boolean = flag.value as Boolean

    @JvmStatic fun setBooleanState(flag: MutableValue, value: Boolean) = flag.setValue(value)

    /** ComposeSwitchLambda2 kind 14 (a dead kind: see Search2DeadKinds). */
    @JvmStatic
    fun SearchScaffold(action: Function0<*>, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        Search2DeadKinds.searchScaffold(action, content, composer, changed)

    /** A section of an Xtream or Stalker account's refresh, before it starts: its categories, then its content, both waiting. */
    @JvmStatic
    fun createDataSyncFlow(tab: TabType): ContentSection2 = ContentSection2(tab, listOf(
        RefreshStep(RefreshType.DOWNLOAD_CATEGORIES, LoadStatus.WAITING, null),
        RefreshStep(RefreshType.DOWNLOAD_CONTENT, LoadStatus.WAITING, null),
    ))

    /**
     * DataStore's edit on [store]: [transform] (a suspend lambda over the MutablePreferences, such as the login's
     * PreferenceWriter) runs on a mutable copy of the stored preferences, which then replace them.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun invokeWithCallback(store: DataLoader, transform: Any): Preferences =
        store.dataStore.edit(transform as suspend (MutablePreferences) -> Unit)

    @JvmStatic fun StyledProgressSection(colors: ProfileTag, modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape, a: Long, b: Long, c: Long, d: Long, e: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException()
}
