@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/*
 * The live TV screen's reads under the names its view model uses (LiveChannelViewModel), handing on
 * to the settings, parental controls and stores that hold them.
 */

// --- Settings (the selected profile's values) ---

private val hiddenCategoriesKey = stringSetPreferencesKey("hidden_categories_live")
private val pinnedCategoriesKey = stringPreferencesKey("pinned_categories_live")
private val categoryOrderKey = stringPreferencesKey("category_order_live")
private val hiddenChannelsKey = stringSetPreferencesKey("hidden_channels_live")
private val showChannelNumbersKey = booleanPreferencesKey("show_channel_numbers")
private val disableDecoderExtensionsKey = booleanPreferencesKey("disable_decoder_extensions")
private val decoderModeKey = stringPreferencesKey("decoder_mode")

private fun idList(value: String?): List<String> = value?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

val SettingsRepository.liveLayout: Flow<String?> get() = prefs.map { it[SettingsRepository.uiLiveTvLayout] }
val SettingsRepository.autoPlayOnStart: Flow<Boolean?> get() = resumeLastChannelOnLaunchFlow
val SettingsRepository.hiddenCategories: Flow<Set<String>> get() = prefs.map { it[hiddenCategoriesKey] ?: emptySet() }
val SettingsRepository.pinnedCategories: Flow<List<String>> get() = prefs.map { idList(it[pinnedCategoriesKey]) }
val SettingsRepository.categoryOrder: Flow<List<String>> get() = prefs.map { idList(it[categoryOrderKey]) }
val SettingsRepository.hiddenChannels: Flow<Set<Int>> get() =
    prefs.map { p -> (p[hiddenChannelsKey] ?: emptySet()).mapNotNull { it.toIntOrNull() }.toSet() }
val SettingsRepository.showChannelNumbers: Flow<Boolean> get() = prefs.map { it[showChannelNumbersKey] ?: true }
/** The guide's shift in minutes (the EPG offset setting; 0 when unset). */
val SettingsRepository.epgTimeShift: Flow<Int> get() = epgOffsetMinutesFlow.map { it?.toIntOrNull() ?: 0 }
/** The live channel order's name (a SortOrder name; unset: the default order). */
val SettingsRepository.channelSortMode: Flow<String?> get() = prefs.map { it[SettingsRepository.sortByLive] }
val SettingsRepository.seekStepSeconds: Flow<Int> get() = skipDurationFlow.map { it ?: 10 }
val SettingsRepository.liveStreamFormat: Flow<String?> get() = streamFormatFlow
val SettingsRepository.bufferProfile: Flow<String?> get() = bufferSizeFlow
val SettingsRepository.disableDecoderExtensions: Flow<Boolean> get() = prefs.map { it[disableDecoderExtensionsKey] ?: false }
val SettingsRepository.decoderMode: Flow<String?> get() = prefs.map { it[decoderModeKey] }

/** The category order's mode for a content type (its sort-by setting). */
fun SettingsRepository.categorySortMode(type: ContentType): Flow<String?> = prefs.map {
    it[when (type) {
        ContentType.MOVIE -> SettingsRepository.sortByMovies
        ContentType.SERIES -> SettingsRepository.sortBySeries
        ContentType.LIVE -> SettingsRepository.sortByLive
    }]
}

// --- Parental controls (the active profile's) ---

/** Whether parental control is on for the active profile. */
val ParentalControls.isEnabled: Flow<Boolean>
    get() = ioDispatcher.flatMapLatest { id -> if (id == null) flowOf(false) else remote.enabledFlow(id) }

/** The live categories still locked: blocked for the active profile and not unlocked by PIN in this session. */
@Suppress("UNUSED_PARAMETER")
fun ParentalControls.lockedCategoryIds(playlistId: Long?): Flow<Set<String>> =
    ioDispatcher.flatMapLatest { id -> observeCategoryState(id ?: 1L, "LIVE") }

/** Whether the PIN was entered for the active profile in this session. */
val ParentalControls.pinVerified: Flow<Boolean>
    get() = combine(ioDispatcher, cachedState) { id, state -> state.profileId != null && state.profileId == id }

/** The stream ids of the live channels blocked for the active profile (blocked under the type "CHANNEL"). */
val ParentalControls.blockedChannelIds: Flow<Set<Int>>
    get() = ioDispatcher.flatMapLatest { id -> observeCategoryState(id ?: 1L, "CHANNEL") }
        .map { ids -> ids.mapNotNull { it.toIntOrNull() }.toSet() }

/** Whether the category is blocked for the active profile; the playlist plays no part (blocks are per profile). */
@Suppress("UNUSED_PARAMETER")
suspend fun ParentalControls.isBlocked(playlistId: Long, categoryId: String, type: String): Boolean =
    isCategoryBlocked(ioDispatcher.firstOrNull() ?: 1L, categoryId, type)

// --- Rows under the names the screen reads ---

/** A channel's playlist is its account. */
val Channel2.playlistId: Long get() = accountId

/** The channel row holds its category's id only; analytics get that. */
val Channel2.categoryName: String? get() = categoryId

/** A playlist's name: its display name (blank when it has none). */
val AccountEntity.name: String get() = displayName ?: ""

/** The last catalogue sync time of the active account (null: never). */
val SyncPreferenceStore.syncStatus: Flow<Long?> get() = preferencesFlow.map { it[lastSyncKey] }

/** Live TV is not among the numbered premium features: always on. */
val FeatureFlags.liveTvEnabled: Flow<Boolean> get() = flowOf(true)

/** Paging's cachedIn under the name the screen uses. */
fun <T : Any> Flow<PagingData<T>>.cacheIn(scope: CoroutineScope): Flow<PagingData<T>> = cachedIn(scope)
