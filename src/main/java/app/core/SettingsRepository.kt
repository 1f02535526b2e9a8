/*
 * Keeps the app's settings in one Preferences DataStore that every profile shares, and exposes
 * each setting as a Flow read through the selected profile. Profile values sit under a "p<id>_"
 * prefix, and the parental and landing-page values sit under an "_<id>" suffix. The prefs flow
 * first runs a one-time migration, then emits a per-profile view in which a profile's prefixed
 * values also appear under the plain names. Most setting flows map that view to one key, and some
 * also re-emit on feature flag changes. Writers migrate first and then edit prefixed keys, except
 * the parental setters, which write suffix keys directly. The migration is guarded by a volatile
 * flag and a mutex, and it retries after a failure.
 */
package app.core

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.security.MessageDigest
import java.util.LinkedHashMap
import kotlin.Unit
import kotlin.text.Charsets
import app.core.NameFlagPair as CatalogItem

/**
 * Every public flow is cold, so each collector starts its own read of the store, and reads through
 * prefs each pass the migration check again. That check is a single flag test once migration has
 * succeeded.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SettingsRepository(
    context: Context,
    private val store: PreferenceStore,
    private val flags: FeatureFlags
) {
    /**
     * All profiles' keys live in this single store; profiles differ only by key name, so no
     * separate file exists per profile.
     */
    private val dataStore: DataStore<Preferences> = context.dataStore

    @Volatile
    var migrationRunning: Boolean = false

    /**
     * A null selection reads as profile 1. distinctUntilChanged keeps a repeated id from
     * restarting the flatMapLatest in prefs.
     */
    val profileIdFlow = store.selectedProfileId.map { it ?: 1L }.distinctUntilChanged()

    // Runs the one-time profile migration before the first settings are emitted.
    val prefs: Flow<Preferences> = flow {
        // Each new collector goes through the migration check before the first emission. After the
        // first success this returns at once; the plain names then read the selected profile's values.
        migrateProfileSettings()
        // flatMapLatest cancels the previous profile's view when the selected id changes, so
        // values from two profiles never interleave.
        emitAll(profileIdFlow.flatMapLatest { id -> dataStore.data.map { profileView(it, id) } })
    }

    /**
     * Declared after prefs, but prefs' block runs only when collected, which is after
     * construction, so the mutex exists by the time migrateOnce locks it.
     */
    private val migrationMutex = Mutex()

    val streamFormatFlow = prefs.map { it[streamFormat] }
    /**
     * catch turns a failed read into a single null emission, after which the flow ends; flows
     * without catch pass the failure on to the collector.
     */
    val bufferSizeFlow = prefs.map { it[bufferSize] }.catch { emit(null) }
    val timeFormat12hFlow = prefs.map { it[timeFormat12h] }
    val epgPastDaysFlow = prefs.map { it[epgPastDays] }.catch { emit(null) }
    /**
     * Reads the prefixed key itself rather than the plain name, and follows activeProfileId rather
     * than the selected profile that prefs uses. Example: active id 3 reads
     * "p3_epg_offset_minutes"; a null id reads "p1_epg_offset_minutes".
     */
    val epgOffsetMinutesFlow = store.activeProfileId.flatMapLatest { id ->
        prefs.map { it[stringPreferencesKey(profileKeyPrefix(id ?: 1L) + epgOffsetMinutes.name)] }
    }
    val useEpgLogosFlow = prefs.map { it[useEpgLogos] }
    private val stripChannelNamePrefixFlow = prefs.map { it[stripChannelNamePrefix] }.catch { emit(null) }
    val showCategoryItemCountFlow = prefs.map { it[showCategoryItemCount] }.catch { emit(null) }
    /**
     * The stored text is a comma list; see parseIdList for how blanks and spaces are dropped.
     */
    val channelNameStripPrefixesFlow = prefs.map { parseIdList(it[channelNameStripPrefixes]) }
    val channelNameStripSuffixesFlow = prefs.map { parseIdList(it[channelNameStripSuffixes]) }.catch { emit(emptyList()) }
    val enableSkipIntroFlow = prefs.map { it[enableSkipIntro] }.catch { emit(null) }
    val skipIntroHideAfterSecondsFlow = prefs.map { it[skipIntroHideAfterSeconds] }.catch { emit(null) }
    /**
     * Reads the raw store, not the profile view: the four margin keys are in globalKeys, so
     * migration never copies them per profile. The list always has four entries in left, top,
     * right, bottom order, each null when unset; a read failure yields an empty list.
     */
    val screenMarginsFlow = dataStore.data.map {
        listOf(it[screenMarginLeftF], it[screenMarginTopF], it[screenMarginRightF], it[screenMarginBottomF])
    }.catch { emit(emptyList()) }
    val resizeModeLiveMobileFlow = prefs.map { it[resizeModeLiveMobile] }
    val resizeModeVodMobileFlow = prefs.map { it[resizeModeVodMobile] }
    val subtitleTextSizeFlow = prefs.map { it[subtitleTextSize] }
    val subtitleTextColorFlow = prefs.map { it[subtitleTextColor] }
    val subtitleBgColorFlow = prefs.map { it[subtitleBgColor] }
    val subtitleEdgeTypeFlow = prefs.map { it[subtitleEdgeType] }
    val subtitleVerticalPositionFlow = prefs.map { it[subtitleVerticalPosition] }
    val subtitleTextScalePctFlow = prefs.map { it[subtitleTextScalePct] }
    val subtitleVerticalOffsetPctFlow = prefs.map { it[subtitleVerticalOffsetPct] }
    val subtitleOutlineThicknessFlow = prefs.map { it[subtitleOutlineThickness] }
    /**
     * distinctUntilChanged drops emissions where the outline colour stayed the same while other
     * settings changed.
     */
    val subtitleOutlineColorFlow = prefs.map { it[subtitleOutlineColor] }.distinctUntilChanged().catch { emit(null) }
    val subtitleBoldFlow = prefs.map { it[subtitleBold] }
    val groupByQualityFlow = prefs.map { it[groupByQuality] }
    val groupByQualityPopularFlow = prefs.map { it[groupByQualityPopular] }.catch { emit(null) }
    val hideVariantsOnContinueFavoritesFlow = prefs.map { it[hideVariantsOnContinueFavorites] }
    val channelQualityPickerFlow = prefs.map { it[channelQualityPicker] }
    val catalogueActionsMoviesFlow = prefs.map { it[catalogueActionsMovies] }
    val catalogueActionsSeriesFlow = prefs.map { it[catalogueActionsSeries] }
    val catalogueActionsHomeFlow = prefs.map { it[catalogueActionsHome] }
    val catalogueCategoriesModeMoviesFlow = prefs.map { it[catalogueCategoriesModeMovies] }
    val catalogueCategoriesModeSeriesFlow = prefs.map { it[catalogueCategoriesModeSeries] }
    val classicCardStyleFlow = prefs.map { it[classicCardStyle] }
    val classicCardSizeFlow = prefs.map { it[classicCardSize] }
    val catalogueHomeGroupQualityFlow = prefs.map { it[catalogueHomeGroupQuality] }
    val cleanNamesScopeFlow = prefs.map { it[cleanNamesScope] }
    val homeMergeContinueFlow = prefs.map { it[homeMergeContinue] }
    val homeMergeFavoritesFlow = prefs.map { it[homeMergeFavorites] }
    val homeLiveRowsFlow = prefs.map { it[homeLiveRows] }
    val fusionMergeRowsFlow = prefs.map { it[fusionMergeRows] }
    val fusionMergeFavoritesFlow = prefs.map { it[fusionMergeFavorites] }
    val fusionMergeContinueFlow = prefs.map { it[fusionMergeContinue] }
    val fusionMergeRecentFlow = prefs.map { it[fusionMergeRecent] }
    val fusionMergeSearchFlow = prefs.map { it[fusionMergeSearch] }
    val showFavoriteHeartsFlow = prefs.map { it[showFavoriteHearts] }
    /**
     * combine emits only after both prefs and the flags flow have emitted once, then again
     * whenever either emits. The flag value is ignored; it only forces a re-read of the setting.
     */
    val hideHeartsFavoritesFlow = combine(prefs, flags.changes(180)) { settings, _ -> settings[hideHeartsFavorites] }
    val hideHeartsContinueFlow = combine(prefs, flags.changes(180)) { settings, _ -> settings[hideHeartsContinue] }
    val hideHeartsBrowseFlow = prefs.map { it[hideHeartsBrowse] }
    val showCardRatingFlow = prefs.map { it[showCardRating] }.catch { emit(null) }
    val curatedSortPopularityFlow = prefs.map { it[curatedSortPopularity] }
    val curatedRegionFlow = prefs.map { it[curatedRegion] }
    val hubPageOnClickFlow = prefs.map { it[hubPageOnClick] }
    val hubSeparateTypesFlow = prefs.map { it[hubSeparateTypes] }
    val hiddenCuratedTilesFlow = prefs.map { it[hiddenCuratedTiles] }
    /**
     * Same pattern as above, with the flags flow for 199; each of the following combine-based
     * flows needs its flags flow to emit once before it yields anything.
     */
    val globalSearchFiltersFlow = combine(prefs, flags.changes(199)) { settings, _ -> settings[globalSearchFilters] }
    val shownCuratedTilesFlow = combine(prefs, flags.changes(199)) { settings, _ -> settings[shownCuratedTiles] }
    val radioEnabledFlow = combine(prefs, flags.changes(199)) { settings, _ -> settings[radioEnabled] }
    val radioInSearchFlow = combine(prefs, flags.changes(199)) { settings, _ -> settings[radioInSearch] }
    val radioCountriesFlow = combine(prefs, flags.changes(199)) { settings, _ -> settings[radioCountries] }
    val radioCategoriesAtStartFlow = combine(prefs, flags.changes(199)) { settings, _ -> settings[radioCategoriesAtStart] }
    val userAgentFlow = combine(prefs, flags.changes(199)) { settings, _ -> settings[userAgent] }
    val dnsProviderFlow = combine(prefs, flags.changes(199)) { settings, _ -> settings[dnsProvider] }
    val customDnsModeFlow = combine(prefs, flags.changes(199)) { settings, _ -> settings[customDnsMode] }
    val customDnsIpv4PrimaryFlow = prefs.map { it[customDnsIpv4_1] }
    val customDnsIpv4SecondaryFlow = prefs.map { it[customDnsIpv4_2] }
    val customDnsIpv6Flow = prefs.map { listOfNotNull(it[customDnsIpv6_1], it[customDnsIpv6_2]) }
    val customDohUrlFlow = prefs.map { it[customDohUrl] }
    /**
     * Landing pages use the "_<id>" suffix form, which profileView leaves unchanged, so the key is
     * looked up as stored. Example: active id 2 reads "landing_page_2".
     */
    val landingPageFlow = store.activeProfileId.flatMapLatest { id ->
        prefs.map { it[landingPageKey(id ?: 1L)] }
    }
    /**
     * Example: active id 4 reads "p4_initial_category_live"; the other initial-category flows
     * below follow the same shape with their own names.
     */
    val initialCategoryLiveFlow = store.activeProfileId.flatMapLatest { id ->
        prefs.map { it[stringPreferencesKey(profileKeyPrefix(id ?: 1L) + initialCategoryLive.name)] }
    }
    private val initialCategoryMoviesFlow = store.activeProfileId.flatMapLatest { id ->
        prefs.map { it[stringPreferencesKey(profileKeyPrefix(id ?: 1L) + initialCategoryMovies.name)] }
    }
    private val initialCategorySeriesFlow = store.activeProfileId.flatMapLatest { id ->
        prefs.map { it[stringPreferencesKey(profileKeyPrefix(id ?: 1L) + initialCategorySeries.name)] }
    }
    private val initialCategoryReplayFlow = store.activeProfileId.flatMapLatest { id ->
        prefs.map { it[stringPreferencesKey(profileKeyPrefix(id ?: 1L) + initialCategoryReplay.name)] }
    }
    /**
     * Reads the parental flag under its "_<id>" suffix key for the active profile, falling back to
     * id 1 when none is active.
     */
    private val parentalEnabledProfileFlow = store.activeProfileId.flatMapLatest { id ->
        prefs.map { it[parentalEnabledKey(id ?: 1L)] }
    }
    val customDohBootstrapFlow = prefs.map { it[customDohBootstrap] }

    /** The DNS provider's key that the resolver starts from (DnsResolver.providerName). */
    val updatesFlow: Flow<String?> get() = dnsProviderFlow

    /**
     * The custom DNS settings as the resolver takes them: the mode ("" when unset), the DoH URL,
     * its bootstrap addresses (the stored text split at commas and spaces) and the IPv4 then IPv6
     * server addresses that are set.
     */
    val changesFlow: Flow<ResolverState> = combine(
        listOf(customDnsModeFlow, customDohUrlFlow, customDohBootstrapFlow, customDnsIpv4PrimaryFlow, customDnsIpv4SecondaryFlow, customDnsIpv6Flow)
    ) { values ->
        val bootstrap = (values[2] as String?).orEmpty().split(',', ' ', '\n').filter { it.isNotBlank() }
        val servers = (listOfNotNull(values[3] as String?, values[4] as String?) + (values[5] as List<*>).filterIsInstance<String>()).filter { it.isNotBlank() }
        // The combine array follows the order of the list above: index 0 is the mode, 1 the DoH
        // URL, and 2 to 5 feed bootstrap and servers. Reordering that list would mix up the casts.
        ResolverState((values[0] as String?).orEmpty(), (values[1] as String?).orEmpty(), bootstrap, servers)
    }
    val appThemeFlow = prefs.map { it[appTheme] }
    /** The interface style the start screen follows ("modern" unless set otherwise). */
    val themeStyle = prefs.map { it[uiTheme] ?: "modern" }
    val themeBackgroundFlow = prefs.map { it[themeBackground] }
    val themeAccentArgbFlow = prefs.map { it[themeAccentArgb] }
    /** The theme variant key the root content themes with: the chosen background, else the colour theme's (app_theme; violet_night's "dark" unless chosen). */
    @JvmField val themeMode: Flow<String> = prefs.map { it[themeBackground] ?: ThemeColors.schemeByName(it[appTheme] ?: "violet_night").variant.key }
    /** The accent seed as unsigned ARGB: the chosen accent, else the colour theme's seed (violet_night's 0xFFD0BCFF unless chosen). */
    @JvmField val accentColor: Flow<Long> = prefs.map { p ->
        p[themeAccentArgb]?.toLong()?.and(0xFFFFFFFFL)
            ?: (ComposeDrawer.colorToInt(ThemeColors.schemeByName(p[appTheme] ?: "violet_night").accent.value).toLong() and 0xFFFFFFFFL)
    }
    /**
     * The flows from here to the engine settings each read one key through the selected profile's
     * view; a null means the key is unset.
     */
    val drawerOpacityFlow = prefs.map { it[drawerOpacity] }
    val playerEngineFlow = prefs.map { it[playerEngine] }
    val playerEngineTvFlow = prefs.map { it[playerEngineTv] }
    val playerEngineMoviesFlow = prefs.map { it[playerEngineMovies] }
    val playerEngineSeriesFlow = prefs.map { it[playerEngineSeries] }
    /**
     * Feature flag 210 gates re-reads of the replay engine; the fallback chain and VLC hardware
     * setting below use 229 and 241 the same way.
     */
    val playerEngineReplayFlow = combine(prefs, flags.changes(210)) { settings, _ -> settings[playerEngineReplay] }
    val autoFallbackToVlcFlow = prefs.map { it[autoFallbackToVlc] }
    val engineFallbackChainFlow = combine(prefs, flags.changes(229)) { settings, _ -> settings[engineFallbackChain] }
    val vlcHwAccelerationFlow = combine(prefs, flags.changes(241)) { settings, _ -> settings[vlcHwAcceleration] }
    val mpvHwdecFlow = prefs.map { it[mpvHwdec] }
    val mpvVoFlow = prefs.map { it[mpvVo] }
    val audioPassthroughFlow = prefs.map { it[audioPassthrough] }
    val autoNativeTracksFlow = prefs.map { it[autoNativeTracks] }
    val descriptionProviderFirstFlow = prefs.map { it[descriptionProviderFirst] }.catch { emit(null) }
    val rememberTrackChoicesFlow = prefs.map { it[rememberTrackChoices] }
    val rememberPlaybackEngineFlow = prefs.map { it[rememberPlaybackEngine] }
    val audioDecoderFlow = prefs.map { it[audioDecoder] }
    val audioDelayMsFlow = prefs.map { it[audioDelayMs] }
    val downloadWifiOnlyFlow = prefs.map { it[downloadWifiOnly] }.catch { emit(null) }
    val downloadMaxConcurrentFlow = prefs.map { it[downloadMaxConcurrent] }
    /**
     * Lazy, so the cache is built on first access, after every flow of this object is already
     * initialized.
     */
    val cache: SettingsCache by lazy { SettingsCache(this) }
    val downloadSpeedBoostFlow = prefs.map { it[downloadSpeedBoost] }
    val skipDurationFlow = prefs.map { it[skipDuration] }
    val buttonSkipDurationFlow = combine(prefs, flags.changes(180)) { settings, _ -> settings[buttonSkipDuration] }
    val resumeLastChannelOnLaunchFlow = combine(prefs, flags.changes(180)) { settings, _ -> settings[resumeLastChannelOnLaunch] }
    val modernCuratedGridFormatFlow = prefs.map { it[modernCuratedGridFormat] }
    val seriesMoviesRowEnabledFlow = prefs.map { it[seriesMoviesRowEnabled] }
    val autoNextEpisodeFlow = prefs.map { it[autoNextEpisode] }
    val playerOverlayShowLabelsFlow = prefs.map { it[playerOverlayShowLabels] }
    val epgGridShowShortcutsFlow = prefs.map { it[epgGridShowShortcuts] }
    val epgGridChannelNameTwoLinesFlow = prefs.map { it[epgGridChannelNameTwoLines] }
    val categoryActionsAsIconsFlow = prefs.map { it[categoryActionsAsIcons] }
    val systemCatOrderFlow = prefs.map { it[systemCatOrder] }
    val homeRowOrderFlow = prefs.map { it[homeRowOrder] }.catch { emit(null) }
    /**
     * Reads the raw store, because the update keys are global and are never copied per profile. A
     * read failure becomes empty preferences, so a null version is emitted. distinctUntilChanged
     * stops re-emission when unrelated keys change.
     */
    val latestKnownUpdateFlow = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { it[latestKnownUpdateVersion] }
        .distinctUntilChanged()
    val forceLandscapePlayerFlow = prefs.map { it[forceLandscapePlayer] }
    val forceLandscapeShowLockIconFlow = prefs.map { it[forceLandscapeShowLockIcon] }
    val playerOverlayStyleFlow = prefs.map { it[playerOverlayStyle] }
    /** The player overlay's style ("classic" or "compact"), as the overlay reads it (PlaybackSettings). */
    @JvmField val controlStyle: Flow<String?> = playerOverlayStyleFlow
    val playerSeekbarLowFlow = prefs.map { it[playerSeekbarLow] }
    /** Whether the live overlay's seek bar sits low (off until set), as the overlay reads it (PlaybackSettings' playerOption). */
    @JvmField val playerOption: Flow<Boolean> = prefs.map { it[playerSeekbarLow] ?: false }
    val playerSubtitleAutoLiftFlow = prefs.map { it[playerSubtitleAutoLift] }
    val progressDisplayStyleFlow = prefs.map { it[progressDisplayStyle] }
    val uiNavigationStyleFlow = prefs.map { it[uiNavigationStyle] }

    /**
     * Goes through editProfile, so it migrates first and writes "p<id>_audio_delay_ms" for the
     * selected profile, with profile 1 used when none is selected.
     */
    suspend fun setAudioDelayMs(value: Int) {
        editProfile { settings, prefix -> settings[intPreferencesKey(prefix + audioDelayMs.name)] = value }
    }

    /**
     * Edits the raw store with no migration step and no profile prefix; whatever keys the update
     * writes are used as given.
     */
    suspend fun applySettings(update: SettingsUpdate) {
        dataStore.edit { settings -> update.applyTo(settings) }
    }

    /**
     * Unlike editProfile, this uses activeProfileId; like it, this migrates first. When no profile is
     * active nothing is stored, with no fallback to profile 1.
     */
    suspend fun setSkipDuration(value: Int) {
        migrateProfileSettings()
        val profileId = store.activeProfileId.first()
        if (profileId != null) {
            dataStore.edit { settings ->
                settings[intPreferencesKey(profileKeyPrefix(profileId) + skipDuration.name)] = value
            }
        }
    }

    /**
     * Writes only the live initial category, as "p<id>_initial_category_live" for the active
     * profile. Nothing is stored when no profile is active.
     */
    suspend fun setInitialCategory(value: String) {
        migrateProfileSettings()
        val profileId = store.activeProfileId.first()
        if (profileId != null) {
            dataStore.edit { settings ->
                settings[stringPreferencesKey(profileKeyPrefix(profileId) + initialCategoryLive.name)] = value
            }
        }
    }

    /**
     * Stored under "parental_blocked_feature_set_<id>". featuresFlow prefers this set over the
     * older boolean flag.
     */
    suspend fun setFeatures(profileId: Long, features: Set<String>) {
        // The union means the required features are always stored, even when the caller passes an
        // empty set. Example: {"a"} plus required {"r"} stores {"a", "r"}.
        val allFeatures = features + ParentalFeatures.required()
        dataStore.edit { settings -> settings[parentalBlockedFeatureSetKey(profileId)] = allFeatures }
    }

    /**
     * Writes "parental_enabled_<id>" directly, with no migration and no prefix;
     * parentalEnabledFlow and enabledFlow read the same key.
     */
    suspend fun setEnabled(profileId: Long, enabled: Boolean) {
        dataStore.edit { settings -> settings[parentalEnabledKey(profileId)] = enabled }
    }

    suspend fun setLandingPage(profileId: Long, page: String) {
        dataStore.edit { settings -> settings[landingPageKey(profileId)] = page }
    }

    /**
     * Only the SHA-256 hex of the PIN is stored; verifyPin hashes its input the same way and
     * compares.
     */
    suspend fun changePin(profileId: Long, pin: String) {
        dataStore.edit { settings -> settings[parentalPinHashKey(profileId)] = sha256Hex(pin) }
    }

    /**
     * Stored as epoch-style milliseconds or any Long the caller gives; getUpdatedAt reads it back
     * with 0 when unset.
     */
    suspend fun setUpdatedAt(profileId: Long, time: Long) {
        dataStore.edit { settings -> settings[longPreferencesKey("parental_upd_$profileId")] = time }
    }

    /**
     * Whether the multiscreen warning is on for the selected profile (the multi-screen protection
     * that setMultiScreenProtection writes): on until the user turns it off, as the warning's own
     * hint points to this setting.
     */
    val multiscreenWarningsEnabled: Flow<Boolean> = prefs.map { it[multiScreenProtection] ?: true }

    /**
     * The value is written first, for the selected profile. Only when the protection is turned off
     * are the store's sessions then reset.
     */
    suspend fun setMultiScreenProtection(enabled: Boolean) {
        editProfile { settings, prefix ->
            settings[booleanPreferencesKey(prefix + multiScreenProtection.name)] = enabled
        }
        if (enabled) return
        store.resetSessions()
    }

    /**
     * Picks one of the four system_cat_order_* keys by catalog type, and re-reads when flag 180's
     * flow emits.
     */
    fun curatedOrderFlow(type: CatalogType): Flow<String?> =
        combine(prefs, flags.changes(180)) { settings, _ -> settings[curatedOrderKey(type)] }

    /**
     * Returns false when no hash is stored, so a profile without a PIN never verifies. Otherwise
     * the stored hash must equal the hash of the given PIN exactly.
     */
    suspend fun verifyPin(profileId: Long, pin: String): Boolean {
        val stored = dataStore.data.first()[parentalPinHashKey(profileId)]
        return stored != null && stored == sha256Hex(pin)
    }

    /**
     * Snapshot names are plain setting names. Each is written under the profile's prefix, for
     * example {"skip_duration": 10} for profile 2 becomes "p2_skip_duration" = 10. All entries go
     * in one edit, so they commit together.
     */
    suspend fun importSettings(profileId: Long, snapshot: Map<String, Any?>) {
        migrateProfileSettings()
        val prefix = profileKeyPrefix(profileId)
        dataStore.edit { settings ->
            for ((key, value) in snapshot) {
                // A null value removes only the String-typed key of that name. A value of a type
                // putValue does not handle is skipped without a write.
                settings.putValue(prefix + key, value)
            }
        }
    }

    /**
     * Keeps only the names in APP_SETTING_KEYS and drops the rest of the snapshot, writing them
     * under the profile prefix as importSettings does.
     */
    suspend fun importAppSettings(profileId: Long, snapshot: Map<String, Any?>) {
        migrateProfileSettings()
        val prefix = profileKeyPrefix(profileId)
        val filtered = LinkedHashMap<String, Any?>()
        for ((key, value) in snapshot) {
            if (APP_SETTING_KEYS.contains(key)) {
                filtered[key] = value
            }
        }
        // Returns before opening an edit, so a snapshot with no matching names leaves the store
        // untouched.
        if (filtered.isEmpty()) return
        dataStore.edit { settings ->
            for ((key, value) in filtered) {
                settings.putValue(prefix + key, value)
            }
        }
    }

    /**
     * Removes the four parental entries for the profile. The landing page and "parental_upd_<id>"
     * keys stay.
     */
    suspend fun clear(profileId: Long) {
        dataStore.edit { settings ->
            settings.remove(parentalPinHashKey(profileId))
            settings.remove(parentalEnabledKey(profileId))
            settings.remove(parentalBlockFeaturesKey(profileId))
            settings.remove(parentalBlockedFeatureSetKey(profileId))
        }
    }

    /**
     * Removes every key of the profile in one edit; the suffix-form parental and landing keys do
     * not start with this prefix and remain.
     */
    suspend fun deleteSettings(profileId: Long) {
        val prefix = profileKeyPrefix(profileId)
        dataStore.edit { settings ->
            for (key in settings.asMap().keys) {
                // The trailing underscore keeps profiles apart: prefix "p1_" matches
                // "p1_skip_duration" but not "p12_skip_duration".
                if (key.name.startsWith(prefix)) {
                    settings.remove(key)
                }
            }
        }
    }

    /**
     * Migrates first so that a profile 1 read includes values still held under plain names. The
     * result is keyed by the name without the prefix, for example "p2_skip_duration" becomes
     * "skip_duration".
     */
    suspend fun readProfileSettings(profileId: Long): HashMap<String, Any> {
        migrateProfileSettings()
        val prefix = profileKeyPrefix(profileId)
        val result = HashMap<String, Any>()
        for ((key, value) in dataStore.data.first().asMap()) {
            val name = key.name
            if (name.startsWith(prefix)) {
                val settingName = name.substring(prefix.length)
                // Only the names that SettingKeys.isProfileScoped accepts are kept; any other
                // prefixed key is left out of the result.
                if (SettingKeys.isProfileScoped(settingName)) {
                    result[settingName] = value
                }
            }
        }
        return result
    }

    /** The profile's settings as the cloud copy keeps them (names without the profile prefix); importSettings reads them back. */
    suspend fun exportSettings(profileId: Long): Map<String, Any> = readProfileSettings(profileId)

    /**
     * Copies in a single edit. Target keys whose names the source lacks are left as they were, and
     * matching names are overwritten.
     */
    suspend fun copySettings(fromProfileId: Long, toProfileId: Long) {
        // Copying a profile onto itself is a no-op, and the migration is not run.
        if (fromProfileId == toProfileId) return
        migrateProfileSettings()
        val fromPrefix = profileKeyPrefix(fromProfileId)
        val toPrefix = profileKeyPrefix(toProfileId)
        dataStore.edit { settings ->
            for ((key, value) in settings.asMap()) {
                if (key.name.startsWith(fromPrefix)) {
                    // Example: copying 1 to 3 writes "p1_skip_duration" = 10 as "p3_skip_duration"
                    // = 10.
                    settings.putValue(toPrefix + key.name.substring(fromPrefix.length), value)
                }
            }
        }
    }

    /**
     * Reads the comma-separated tile ids for the group's key; a failure emits an empty list and
     * ends the flow.
     */
    fun curatedTileOrderFlow(group: CuratedGroup): Flow<List<String>> =
        combine(prefs, flags.changes(180)) { settings, _ -> parseIdList(settings[curatedTileOrderKey(group)]) }
            .catch { emit(emptyList()) }

    // Applies the edit to the keys of the selected profile (profile 1 when none is selected).
    suspend fun editProfile(block: (MutablePreferences, String) -> Unit) {
        // Uses selectedProfileId, the same source as prefs, so an edit made here shows up in the
        // plain-name flows of the current view. The block runs inside the DataStore edit, so its
        // writes commit together.
        migrateProfileSettings()
        val profileId = store.selectedProfileId.first()
        val prefix = profileKeyPrefix(profileId ?: 1L)
        dataStore.edit { settings -> block(settings, prefix) }
    }

    /** The download storage choice (StorageHandler's): the picked kind and root, else the app's volume. */
    val combinedState: Flow<DownloadStorageSelection> = prefs.map { p ->
        p[downloadStorageKind]?.let { runCatching { StorageKind.valueOf(it) }.getOrNull() }
            ?.let { DownloadStorageSelection(it, p[downloadStorageRootId] ?: DownloadStorageSelection.PRIMARY_ROOT_ID) } ?: DownloadStorageSelection()
    }

    /** Stores [selection] as the download storage choice, for all profiles (global keys): the first commit's edit, TaskSuspendLambda case 27. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runSuspendAction(selection: DownloadStorageSelection) =
        dataStore.edit(TaskSuspendLambda(selection, null, 27) as suspend (MutablePreferences) -> Unit)

    /**
     * The unlocked check skips the dispatcher switch once migration is done. migrateOnce checks
     * again, because another caller may have finished between the two checks.
     */
    suspend fun migrateProfileSettings() { if (!migrationRunning) withContext(Dispatchers.IO) { migrateOnce() } }

    /**
     * Run on Dispatchers.IO by migrateProfileSettings. The mutex lets only one coroutine perform
     * the copy, and the flag checks make later callers return at once.
     */
    private suspend fun migrateOnce() {
        if (migrationRunning) return
        migrationMutex.withLock {
            if (migrationRunning) return
            try {
                // The stored marker makes migration a once-per-install step: after a restart, the
                // flag starts false and is set from this marker without copying again.
                val done = dataStore.data.map { it[settingsProfileMigrationDone] == true }.first()
                if (done) {
                    migrationRunning = true
                    return
                }
                // Existing plain-name values go to profile 1. Example: "skip_duration" = 10 gains
                // a copy "p1_skip_duration" = 10, and the plain key stays in place.
                val prefix = profileKeyPrefix(1L)
                dataStore.edit { settings ->
                    for ((key, value) in settings.asMap()) {
                        val name = key.name
                        // Global keys and names that already start with "p<digits>_" are skipped,
                        // so no key is copied twice and no prefix is stacked.
                        if (globalKeys.contains(name) || profilePrefixRegex.containsMatchIn(name)) continue
                        settings.putValue(prefix + name, value)
                    }
                    // The marker is set in the same edit as the copies, so either both commit or
                    // neither does.
                    settings[settingsProfileMigrationDone] = true
                }
                // Set only after the edit succeeded. If the edit throws, the flag stays false.
                migrationRunning = true
            } catch (err: Exception) {
                // The error is logged and swallowed, so the caller continues; the next call to
                // migrateProfileSettings tries the whole migration again.
                Log.e("SettingsRepository", "Profile settings migration failed (will retry)", err)
            }
        }
    }

    /**
     * Returns the stored hash itself, or null when the profile has no PIN.
     */
    suspend fun getPinHash(profileId: Long): String? =
        dataStore.data.first()[parentalPinHashKey(profileId)]

    suspend fun getUpdatedAt(profileId: Long): Long =
        dataStore.data.first()[longPreferencesKey("parental_upd_$profileId")] ?: 0L

    /**
     * Reads the raw store; false when the marker has never been written.
     */
    suspend fun isLegacyMigrated(): Boolean =
        dataStore.data.first()[parentalPerAccountMigrationDone] ?: false

    suspend fun markLegacyMigrated() {
        dataStore.edit { settings -> settings[parentalPerAccountMigrationDone] = true }
    }

    /**
     * Reads the raw store rather than the profile view, so it does not wait for or trigger the
     * settings migration. A read failure emits null once and ends the flow.
     */
    fun parentalEnabledFlow(profileId: Long): Flow<Boolean?> =
        dataStore.data.map { it[parentalEnabledKey(profileId)] }.catch { emit(null) }

    /** Whether parental control is on for the profile; absent (or unreadable) means off. */
    fun enabledFlow(profileId: Long): Flow<Boolean> = parentalEnabledFlow(profileId).map { it ?: false }

    /**
     * The features the profile's parental control blocks, by ParentalFeatures name. Without a
     * stored set, the older all-or-nothing flag decides.
     */
    fun featuresFlow(profileId: Long): Flow<Set<String>> = dataStore.data.map {
        it[parentalBlockedFeatureSetKey(profileId)]
            ?: if (it[parentalBlockFeaturesKey(profileId)] == true) ParentalFeatures.all() else emptySet()
    }

    /** Stores a PIN hash as it came (from the cloud copy); null removes the PIN. */
    suspend fun setPinHash(profileId: Long, hash: String?) {
        dataStore.edit { settings ->
            if (hash == null) settings.remove(parentalPinHashKey(profileId)) else settings[parentalPinHashKey(profileId)] = hash
        }
    }

    /**
     * Reads the older prefixed parental keys, "p<id>_parental_…", not the "_<id>" suffix keys the
     * current setters write.
     */
    suspend fun getLegacySettings(profileId: Long): ParentalSettings {
        val prefix = profileKeyPrefix(profileId)
        val settings = dataStore.data.first()
        // Profile 1 falls back to the values stored before settings were kept per profile.
        val isDefaultProfile = profileId == 1L
        // For profile 1 a missing prefixed value falls back to the plain-name value. Other
        // profiles get null for the hash and false for the two flags.
        val pinHash = settings[stringPreferencesKey(prefix + parentalPinHash.name)]
            ?: if (isDefaultProfile) settings[parentalPinHash] else null
        val enabled = settings[booleanPreferencesKey(prefix + parentalEnabled.name)]
            ?: (if (isDefaultProfile) settings[parentalEnabled] else null)
            ?: false
        val blockFeatures = settings[booleanPreferencesKey(prefix + parentalBlockFeatures.name)]
            ?: (if (isDefaultProfile) settings[parentalBlockFeatures] else null)
            ?: false
        return ParentalSettings(pinHash, enabled, blockFeatures)
    }

    /**
     * The store as one profile sees it: its "p<id>_" values also stand under the plain setting
     * names, over the shared (legacy) ones. Example: for profile 2, "p2_skip_duration" = 10 is
     * read as "skip_duration" = 10.
     */
    private fun profileView(settings: Preferences, profileId: Long): Preferences {
        val prefix = profileKeyPrefix(profileId)
        // The copy keeps every raw key, including other profiles' prefixed keys and the suffix
        // keys, so flows reading those names directly still find them.
        val view = settings.toMutablePreferences()
        for ((key, value) in settings.asMap()) {
            // A prefixed value overrides any plain value of the same name in the view only; the
            // stored preferences are not changed.
            if (key.name.startsWith(prefix)) view.putValue(key.name.substring(prefix.length), value)
        }
        return view
    }

    /**
     * The runtime type of the value picks the key type, so an Int is written with an Int key and a
     * Long with a Long key under the same name.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MutablePreferences.putValue(name: String, value: Any?) {
        when (value) {
            // For null, only a String-typed key of that name is removed; stored values of other
            // types under that name are untouched.
            null -> remove(stringPreferencesKey(name))
            is Boolean -> this[booleanPreferencesKey(name)] = value
            is Int -> this[intPreferencesKey(name)] = value
            is Long -> this[longPreferencesKey(name)] = value
            is Float -> this[floatPreferencesKey(name)] = value
            is Double -> this[doublePreferencesKey(name)] = value
            is String -> this[stringPreferencesKey(name)] = value
            is Set<*> -> this[stringSetPreferencesKey(name)] = value as Set<String>
        }
    }

    // The live TV screen's settings (LiveChannelViewModel), each the selected profile's value.

    /** The live TV layout ("ui_live_tv_layout"). */
    val liveLayout: Flow<String?> get() = prefs.map { it[uiLiveTvLayout] }

    /** Whether the last channel plays again at start (the resume-last-channel setting). */
    val autoPlayOnStart: Flow<Boolean> get() = resumeLastChannelOnLaunchFlow.map { it ?: false }

    /** The live categories the user hid, by id. */
    val hiddenCategories: Flow<Set<String>> get() = prefs.map { parseIdList(it[hiddenLiveCategories]).toSet() }

    /** The live channels the user hid from the search, by stream id. */
    val hiddenChannels: Flow<Set<String>> get() = prefs.map { parseIdList(it[hiddenLiveChannels]).toSet() }

    /** The user's order of the live categories, by id (the stored "category_order"). */
    val categoryOrder: Flow<List<String>> get() = prefs.map { parseIdList(it[liveCategoryOrder]) }

    /** The live categories pinned to the top of the list, by id. */
    val pinnedCategories: Flow<Set<String>> get() = prefs.map { parseIdList(it[pinnedLiveCategories]).toSet() }

    /** How the categories of a content type are sorted (a SortOrder name; null: the provider's order). */
    fun categorySortMode(type: ContentType): Flow<String?> =
        prefs.map { it[stringPreferencesKey("category_sort_" + type.name.lowercase())] }

    /**
     * Channel numbers are shown unless the setting was turned off.
     */
    val showChannelNumbers: Flow<Boolean> get() = prefs.map { it[showChannelNumbersKey] ?: true }

    /** The guide's time shift in minutes (the profile's EPG offset). */
    val epgTimeShift: Flow<Int> get() = epgOffsetMinutesFlow.map { it?.toIntOrNull() ?: 0 }

    /** How the live channels are sorted (a SortOrder name, "sort_by_live"). */
    val channelSortMode: Flow<String?> get() = prefs.map { it[sortByLive] }

    /** The live channels' sort setting, as the live hub reads it (SharedStateViewModel: its rows' order). */
    @JvmField val settingsSource: Flow<String?> = prefs.map { it[sortByLive] }

    /** Whether the guide's logos stand for the channels' own ("use_epg_logos", off when unset): the live hub's flag. */
    @JvmField val enabledFlow: Flow<Boolean> = prefs.map { it[useEpgLogos] ?: false }

    /** The seek step of the player's skip buttons, in seconds (10 when unset). */
    val seekStepSeconds: Flow<Int> get() = skipDurationFlow.map { it ?: 10 }

    /** The live stream format ("m3u8"/"hls" or "ts"; null when unset). */
    val liveStreamFormat: Flow<String?> get() = streamFormatFlow

    /** The player's buffer size setting (a BufferProfiles name). */
    val bufferProfile: Flow<String?> get() = bufferSizeFlow

    /**
     * Decoder extensions stay enabled unless this is set.
     */
    val disableDecoderExtensions: Flow<Boolean> get() = prefs.map { it[disableDecoderExtensionsKey] ?: false }

    /** The video decoder preference ("software" puts the extension decoders first; else the platform's). */
    val decoderMode: Flow<String?> get() = prefs.map { it[decoderModeKey] }

    // The player settings two Java player view models (PlayerViewModel4: ExoPlayer; VlcPlayerViewModel) read as fields,
    // under their own names, in the layout PlayerViewModel.kt's first commit names: subtitle size, subtitle colour,
    // subtitle background, subtitle offset, audio language, subtitle language, aspect mode (the settings' TV image format,
    // resize_mode_live_mobile, by name; "fit" when unset).
    val playerAudioLanguage = prefs.map { it[stringPreferencesKey("audio_language")] }
    val playerSubtitleLanguage = prefs.map { it[stringPreferencesKey("subtitle_language")] }
    /**
     * Derived from the live mobile resize setting, so the player's aspect mode follows that value
     * rather than a separate key.
     */
    private val playerAspectMode = resizeModeLiveMobileFlow.map { PlayerSettings.resizeName(it) }
    /**
     * The following fields are aliases: several names point to the same few flows. Collecting any
     * of them reads the same setting through a separate cold collection.
     */
    @JvmField val volumeFlow: Flow<String?> = subtitleTextSizeFlow
    @JvmField val bitrateFlow: Flow<String?> = subtitleTextColorFlow
    @JvmField val qualityFlow: Flow<String?> = subtitleBgColorFlow
    @JvmField val trackFlow: Flow<Int?> = subtitleVerticalOffsetPctFlow
    @JvmField val subtitleFlow: Flow<String?> = playerAudioLanguage
    @JvmField val errorFlow: Flow<String?> = playerSubtitleLanguage
    @JvmField val audioTrackFlow: Flow<String> = playerAspectMode
    @JvmField val trackSource: Flow<String?> = subtitleTextSizeFlow
    @JvmField val trackFlowZ: Flow<String?> = subtitleTextColorFlow
    @JvmField val trackFlowA: Flow<String?> = subtitleBgColorFlow
    @JvmField val trackFlowB: Flow<Int?> = subtitleVerticalOffsetPctFlow
    @JvmField val trackFlowC: Flow<String?> = playerAudioLanguage
    @JvmField val trackFlowD: Flow<String?> = playerSubtitleLanguage
    @JvmField val optionsSource: Flow<String> = playerAspectMode
    // The same settings as MediaPlayerViewModel (VLC) reads them.
    @JvmField val primarySetting: Flow<String?> = subtitleTextSizeFlow
    @JvmField val secondarySetting: Flow<String?> = subtitleTextColorFlow
    @JvmField val tertiarySetting: Flow<String?> = subtitleBgColorFlow
    @JvmField val auxiliarySetting: Flow<Int?> = subtitleVerticalOffsetPctFlow
    @JvmField val extraSetting: Flow<String?> = playerAudioLanguage
    @JvmField val additionalSetting: Flow<String?> = playerSubtitleLanguage
    @JvmField val indexedSettings: Flow<String> = playerAspectMode

    /**
     * These instance keys are read by the get()-based flows above. A getter runs only when
     * accessed, after construction, so these later declarations are already set by then.
     */
    private val hiddenLiveCategories = stringPreferencesKey("hidden_categories_live")
    private val hiddenLiveChannels = stringPreferencesKey("hidden_channels_live")
    private val liveCategoryOrder = stringPreferencesKey("category_order")
    private val pinnedLiveCategories = stringPreferencesKey("pinned_categories_live")
    private val showChannelNumbersKey = booleanPreferencesKey("show_channel_numbers")
    private val disableDecoderExtensionsKey = booleanPreferencesKey("disable_decoder_extensions")
    private val decoderModeKey = stringPreferencesKey("decoder_mode")

    /** The key of a profile's parental PIN hash (as the companion names it), for callers that hold the repository. */
    fun parentalPinHashKey(profileId: Long) = Companion.parentalPinHashKey(profileId)

    /**
     * Key definitions shared by all instances, plus pure helpers for key names, list parsing and
     * PIN hashing.
     */
    companion object {
        /** The global search's content types (a set of type names, GlobalSearchFilters.toSearchTypeSet). */
        @JvmField val SEARCH_TYPES_KEY = stringSetPreferencesKey("global_search_types")
        /** The text of the search filter. */
        @JvmField val FILTER_KEY = stringPreferencesKey("search_filter")
        val streamFormat = stringPreferencesKey("stream_format")
        val bufferSize = stringPreferencesKey("buffer_size")
        val timeFormat12h = booleanPreferencesKey("time_format_12h")
        val epgOffsetMinutes = stringPreferencesKey("epg_offset_minutes")
        val epgPastDays = stringPreferencesKey("epg_past_days")
        val useEpgLogos = booleanPreferencesKey("use_epg_logos")
        val stripChannelNamePrefix = booleanPreferencesKey("strip_channel_name_prefix")
        val showCategoryItemCount = booleanPreferencesKey("show_category_item_count")
        val channelNameStripPrefixes = stringPreferencesKey("channel_name_strip_prefixes")
        val channelNameStripSuffixes = stringPreferencesKey("channel_name_strip_suffixes")
        val screenMarginLeftF = floatPreferencesKey("screen_margin_left_f")
        val screenMarginTopF = floatPreferencesKey("screen_margin_top_f")
        val screenMarginRightF = floatPreferencesKey("screen_margin_right_f")
        val screenMarginBottomF = floatPreferencesKey("screen_margin_bottom_f")
        val enableSkipIntro = booleanPreferencesKey("enable_skip_intro")
        val skipIntroHideAfterSeconds = stringPreferencesKey("skip_intro_hide_after_seconds")
        private val resizeModeLive = intPreferencesKey("resize_mode_live")
        val resizeModeLiveMobile = intPreferencesKey("resize_mode_live_mobile")
        private val resizeModeVod = intPreferencesKey("resize_mode_vod")
        val resizeModeVodMobile = intPreferencesKey("resize_mode_vod_mobile")
        val subtitleTextSize = stringPreferencesKey("subtitle_text_size")
        val subtitleTextColor = stringPreferencesKey("subtitle_text_color")
        val subtitleBgColor = stringPreferencesKey("subtitle_bg_color")
        val subtitleEdgeType = stringPreferencesKey("subtitle_edge_type")
        val subtitleVerticalPosition = intPreferencesKey("subtitle_vertical_position")
        val subtitleTextScalePct = intPreferencesKey("subtitle_text_scale_pct")
        val subtitleVerticalOffsetPct = intPreferencesKey("subtitle_vertical_offset_pct")
        val subtitleOutlineThickness = intPreferencesKey("subtitle_outline_thickness")
        val subtitleOutlineColor = stringPreferencesKey("subtitle_outline_color")
        val subtitleBold = booleanPreferencesKey("subtitle_bold")
        val groupByQuality = booleanPreferencesKey("group_by_quality")
        val groupByQualityPopular = booleanPreferencesKey("group_by_quality_popular")
        val hideVariantsOnContinueFavorites = booleanPreferencesKey("hide_variants_on_continue_favorites")
        val channelQualityPicker = booleanPreferencesKey("channel_quality_picker")
        val catalogueActionsMovies = booleanPreferencesKey("catalogue_actions_movies")
        val catalogueActionsSeries = booleanPreferencesKey("catalogue_actions_series")
        val catalogueActionsHome = booleanPreferencesKey("catalogue_actions_home")
        val catalogueCategoriesModeMovies = booleanPreferencesKey("catalogue_categories_mode_movies")
        val catalogueCategoriesModeSeries = booleanPreferencesKey("catalogue_categories_mode_series")
        val classicCardStyle = stringPreferencesKey("classic_card_style")
        val classicCardSize = stringPreferencesKey("classic_card_size")
        private val catalogueDrawerActionsMovies = booleanPreferencesKey("catalogue_drawer_actions_movies")
        private val catalogueDrawerActionsSeries = booleanPreferencesKey("catalogue_drawer_actions_series")
        val catalogueHomeGroupQuality = booleanPreferencesKey("catalogue_home_group_quality")
        private val playerShowClock = booleanPreferencesKey("player_show_clock")
        val cleanNamesScope = stringPreferencesKey("clean_names_scope")
        val homeMergeContinue = booleanPreferencesKey("home_merge_continue")
        val homeMergeFavorites = booleanPreferencesKey("home_merge_favorites")
        val homeLiveRows = stringPreferencesKey("home_live_rows")
        val fusionMergeRows = stringPreferencesKey("fusion_merge_rows")
        val fusionMergeFavorites = booleanPreferencesKey("fusion_merge_favorites")
        val fusionMergeContinue = booleanPreferencesKey("fusion_merge_continue")
        val fusionMergeRecent = booleanPreferencesKey("fusion_merge_recent")
        val fusionMergeSearch = booleanPreferencesKey("fusion_merge_search")
        val showFavoriteHearts = booleanPreferencesKey("show_favorite_hearts")
        val hideHeartsFavorites = booleanPreferencesKey("hide_hearts_favorites")
        val hideHeartsContinue = booleanPreferencesKey("hide_hearts_continue")
        val hideHeartsBrowse = booleanPreferencesKey("hide_hearts_browse")
        val showCardRating = booleanPreferencesKey("show_card_rating")
        private val showGoogleCardRating = booleanPreferencesKey("show_google_card_rating")
        private val cardImageCrop = stringPreferencesKey("card_image_crop")
        val curatedSortPopularity = booleanPreferencesKey("curated_sort_popularity")
        val curatedRegion = stringPreferencesKey("curated_region")
        val hubPageOnClick = booleanPreferencesKey("hub_page_on_click")
        val hubSeparateTypes = booleanPreferencesKey("hub_separate_types")
        val hiddenCuratedTiles = stringPreferencesKey("hidden_curated_tiles")
        val globalSearchFilters = stringPreferencesKey("global_search_filters")
        val shownCuratedTiles = stringPreferencesKey("shown_curated_tiles")
        val curatedOrderServices = stringPreferencesKey("curated_order_services")
        val curatedOrderGenres = stringPreferencesKey("curated_order_genres")
        val curatedOrderFranchises = stringPreferencesKey("curated_order_franchises")
        val radioEnabled = booleanPreferencesKey("radio_enabled")
        val radioInSearch = booleanPreferencesKey("radio_in_search")
        val radioCountries = stringPreferencesKey("radio_countries")
        val radioCategoriesAtStart = booleanPreferencesKey("radio_categories_at_start")
        val userAgent = stringPreferencesKey("user_agent")
        private val enableAfr = booleanPreferencesKey("enable_afr")
        private val enableAfrLiveReplay = booleanPreferencesKey("enable_afr_live_replay")
        val dnsProvider = stringPreferencesKey("dns_provider")
        val customDnsMode = stringPreferencesKey("custom_dns_mode")
        val customDnsIpv4_1 = stringPreferencesKey("custom_dns_ipv4_1")
        val customDnsIpv4_2 = stringPreferencesKey("custom_dns_ipv4_2")
        val customDnsIpv6_1 = stringPreferencesKey("custom_dns_ipv6_1")
        val customDnsIpv6_2 = stringPreferencesKey("custom_dns_ipv6_2")
        val customDohUrl = stringPreferencesKey("custom_doh_url")
        val customDohBootstrap = stringPreferencesKey("custom_doh_bootstrap")
        val appTheme = stringPreferencesKey("app_theme")
        val uiTheme = stringPreferencesKey("ui_theme")
        val themeBackground = stringPreferencesKey("theme_background")
        val themeAccentArgb = intPreferencesKey("theme_accent_argb")
        private val themeAccentContentMode = stringPreferencesKey("theme_accent_content_mode")
        val drawerOpacity = intPreferencesKey("drawer_opacity")
        val landingPage = stringPreferencesKey("landing_page")
        val initialCategoryLive = stringPreferencesKey("initial_category_live")
        val initialCategoryMovies = stringPreferencesKey("initial_category_movies")
        val initialCategorySeries = stringPreferencesKey("initial_category_series")
        val initialCategoryReplay = stringPreferencesKey("initial_category_replay")
        val playerEngine = stringPreferencesKey("player_engine")
        val playerEngineTv = stringPreferencesKey("player_engine_tv")
        val playerEngineMovies = stringPreferencesKey("player_engine_movies")
        val playerEngineSeries = stringPreferencesKey("player_engine_series")
        val playerEngineReplay = stringPreferencesKey("player_engine_replay")
        val autoFallbackToVlc = booleanPreferencesKey("auto_fallback_to_vlc")
        val engineFallbackChain = stringPreferencesKey("engine_fallback_chain")
        val vlcHwAcceleration = stringPreferencesKey("vlc_hw_acceleration")
        val mpvHwdec = stringPreferencesKey("mpv_hwdec")
        val mpvVo = stringPreferencesKey("mpv_vo")
        val audioPassthrough = stringPreferencesKey("audio_passthrough")
        val autoNativeTracks = booleanPreferencesKey("auto_native_tracks")
        val descriptionProviderFirst = booleanPreferencesKey("description_provider_first")
        val rememberTrackChoices = booleanPreferencesKey("remember_track_choices")
        val rememberPlaybackEngine = booleanPreferencesKey("remember_playback_engine")
        val audioDecoder = stringPreferencesKey("audio_decoder")
        val audioDelayMs = intPreferencesKey("audio_delay_ms")
        val downloadWifiOnly = booleanPreferencesKey("download_wifi_only")
        val downloadMaxConcurrent = intPreferencesKey("download_max_concurrent")
        val downloadSpeedBoost = booleanPreferencesKey("download_speed_boost")
        val downloadStorageKind = stringPreferencesKey("download_storage_kind")
        val downloadStorageRootId = stringPreferencesKey("download_storage_root_id")
        val skipDuration = intPreferencesKey("skip_duration")
        val buttonSkipDuration = intPreferencesKey("button_skip_duration")
        private val confirmExitPlayer = booleanPreferencesKey("confirm_exit_player")
        val resumeLastChannelOnLaunch = booleanPreferencesKey("resume_last_channel_on_launch")
        private val browserEpgAlwaysVisible = booleanPreferencesKey("browser_epg_always_visible")
        private val detailBackToTop = booleanPreferencesKey("detail_back_to_top")
        private val backOpensDrawer = booleanPreferencesKey("back_opens_drawer")
        private val immersiveGridMode = stringPreferencesKey("immersive_grid_mode")
        private val immersiveGrid = booleanPreferencesKey("immersive_grid")
        private val modernGridCardSize = stringPreferencesKey("modern_grid_card_size")
        private val modernRowCardSize = stringPreferencesKey("modern_row_card_size")
        val modernCuratedGridFormat = stringPreferencesKey("modern_curated_grid_format")
        private val heroBackdropStyle = stringPreferencesKey("hero_backdrop_style")
        private val categorySelectOnFocus = booleanPreferencesKey("category_select_on_focus")
        private val heroTrailerEnabled = booleanPreferencesKey("hero_trailer_enabled")
        val seriesMoviesRowEnabled = booleanPreferencesKey("series_movies_row_enabled")
        private val heroTrailerDelaySeconds = intPreferencesKey("hero_trailer_delay_seconds")
        private val heroTrailerMuted = booleanPreferencesKey("hero_trailer_muted")
        private val heroTrailerCropPercent = intPreferencesKey("hero_trailer_crop_percent")
        private val trailerPlaybackNative = booleanPreferencesKey("trailer_playback_native")
        val autoNextEpisode = booleanPreferencesKey("auto_next_episode")
        val playerOverlayShowLabels = booleanPreferencesKey("player_overlay_show_labels")
        val epgGridShowShortcuts = booleanPreferencesKey("epg_grid_show_shortcuts")
        val epgGridChannelNameTwoLines = booleanPreferencesKey("epg_grid_channel_name_two_lines")
        val categoryActionsAsIcons = booleanPreferencesKey("category_actions_as_icons")
        val systemCatOrder = stringPreferencesKey("system_cat_order")
        val systemCatOrderLive = stringPreferencesKey("system_cat_order_live")
        val systemCatOrderMovies = stringPreferencesKey("system_cat_order_movies")
        val systemCatOrderSeries = stringPreferencesKey("system_cat_order_series")
        val systemCatOrderReplay = stringPreferencesKey("system_cat_order_replay")
        private val homePageEnabled = booleanPreferencesKey("home_page_enabled")
        val homeRowOrder = stringPreferencesKey("home_row_order")
        val homeExtraCategoryRows = stringPreferencesKey("home_extra_category_rows")
        val forceLandscapePlayer = booleanPreferencesKey("force_landscape_player")
        val forceLandscapeShowLockIcon = booleanPreferencesKey("force_landscape_show_lock_icon")
        val playerOverlayStyle = stringPreferencesKey("player_overlay_style")
        val playerSeekbarLow = booleanPreferencesKey("player_seekbar_low")
        val playerSubtitleAutoLift = booleanPreferencesKey("player_subtitle_auto_lift")
        val progressDisplayStyle = stringPreferencesKey("progress_display_style")
        val parentalPinHash = stringPreferencesKey("parental_pin_hash")
        val parentalEnabled = booleanPreferencesKey("parental_enabled")
        val parentalBlockFeatures = booleanPreferencesKey("parental_block_features")
        val sortByLive = stringPreferencesKey("sort_by_live")
        val sortByMovies = stringPreferencesKey("sort_by_movies")
        val sortBySeries = stringPreferencesKey("sort_by_series")
        val sortByReplay = stringPreferencesKey("sort_by_replay")
        val refreshOnLaunch = booleanPreferencesKey("refresh_on_launch")
        val validateServerOnLaunch = booleanPreferencesKey("validate_server_on_launch")
        val multiScreenProtection = booleanPreferencesKey("multi_screen_protection")
        val trackRecentChannels = booleanPreferencesKey("track_recent_channels")
        val lastSeenUpdateVersion = stringPreferencesKey("last_seen_update_version")
        val lastUpdateCheckMillis = longPreferencesKey("last_update_check_millis")
        val latestKnownUpdateVersion = stringPreferencesKey("latest_known_update_version")
        val latestKnownUpdateNotes = stringPreferencesKey("latest_known_update_notes")
        val latestKnownUpdateUrl = stringPreferencesKey("latest_known_update_url")
        val latestKnownUpdateApkUrl = stringPreferencesKey("latest_known_update_apk_url")
        val latestKnownUpdateApkSize = longPreferencesKey("latest_known_update_apk_size")
        private val channelKeyOk = stringPreferencesKey("channel_key_ok")
        private val channelKeyUp = stringPreferencesKey("channel_key_up")
        private val channelKeyDown = stringPreferencesKey("channel_key_down")
        private val channelKeyLeft = stringPreferencesKey("channel_key_left")
        private val channelKeyRight = stringPreferencesKey("channel_key_right")
        val uiNavigationStyle = stringPreferencesKey("ui_navigation_style")
        val uiCatalogLayout = stringPreferencesKey("ui_catalog_layout")
        val uiLiveTvLayout = stringPreferencesKey("ui_live_tv_layout")
        val uiEpisodesLayout = stringPreferencesKey("ui_episodes_layout")
        val hideEpisodeSpoilers = booleanPreferencesKey("hide_episode_spoilers")
        val hideSpoilersInProgress = booleanPreferencesKey("hide_spoilers_in_progress")
        val modernCatalogSidebar = booleanPreferencesKey("modern_catalog_sidebar")
        val tmdbCastPhotoOnlyFocus = booleanPreferencesKey("tmdb_cast_photo_only_focus")
        val tmdbRecoTitleBelow = booleanPreferencesKey("tmdb_reco_title_below")
        val mobileViewMode = stringPreferencesKey("mobile_view_mode")
        val mobileNavPosition = stringPreferencesKey("mobile_nav_position")
        // Names that migrateOnce never copies into "p1_"; their readers use the raw store instead
        // of the profile view.
        val globalKeys = setOf(
            "screen_margin_left_f",
            "screen_margin_top_f",
            "screen_margin_right_f",
            "screen_margin_bottom_f",
            "last_seen_update_version",
            "last_update_check_millis",
            "latest_known_update_version",
            "latest_known_update_notes",
            "latest_known_update_url",
            "latest_known_update_apk_url",
            "latest_known_update_apk_size",
            "modern_view_forced_v1",
            "settings_profile_migration_done",
            "parental_per_account_migration_done",
            "download_storage_kind",
            "download_storage_root_id"
        )
        // Written in the same edit as the migration copies; reading it as true is what lets
        // migrateOnce skip the copy.
        val settingsProfileMigrationDone = booleanPreferencesKey("settings_profile_migration_done")
        val parentalPerAccountMigrationDone = booleanPreferencesKey("parental_per_account_migration_done")
        val migrationPrefixes = listOf(
            "landing_page",
            "initial_category",
            "epg_offset_minutes",
            "parental_pin_hash",
            "parental_enabled",
            "parental_block_features",
            "parental_upd"
        )
        // Matches names that already carry a profile prefix, such as "p12_x"; a name like
        // "parental_x" does not match, because a digit must follow the "p".
        val profilePrefixRegex = Regex("^p\\d+_")
        // The only names importAppSettings lets through.
        val APP_SETTING_KEYS = setOf("channel_name_strip_prefixes", "channel_name_strip_suffixes")
        val numericKeys = setOf("skip_intro_hide_after_seconds", "epg_past_days")
        /**
         * The sync filter's marker: the settings import reads it before each SettingsKeys.isSyncable check (the
         * compiled object-instance read of the shrunk original); the profile-scoped ("p<id>_") settings it guards.
         */
        @JvmField val syncKey = TextKey("sync")
        /** The settings stored as Int preferences: an imported number is written as an Int under these, as a Long else. */
        @JvmField val INT_KEYS: Set<String> = setOf(
            "audio_delay_ms", "button_skip_duration", "download_max_concurrent", "drawer_opacity",
            "hero_trailer_crop_percent", "hero_trailer_delay_seconds", "resize_mode_live", "resize_mode_live_mobile",
            "resize_mode_vod", "resize_mode_vod_mobile", "skip_duration", "subtitle_outline_thickness",
            "subtitle_text_scale_pct", "subtitle_vertical_offset_pct", "subtitle_vertical_position", "theme_accent_argb",
        )
        val excludedKeys = emptySet<String>()

        // The when covers every CatalogType, so adding a type requires a key here before this
        // compiles.
        fun curatedOrderKey(type: CatalogType): Preferences.Key<String> =
            when (type) {
                CatalogType.LIVE -> systemCatOrderLive
                CatalogType.MOVIES -> systemCatOrderMovies
                CatalogType.SERIES -> systemCatOrderSeries
                CatalogType.REPLAY -> systemCatOrderReplay
            }

        // Same exhaustive mapping for curated tile groups, each to its own order key.
        fun curatedTileOrderKey(group: CuratedGroup): Preferences.Key<String> =
            when (group) {
                CuratedGroup.SERVICES -> curatedOrderServices
                CuratedGroup.GENRES -> curatedOrderGenres
                CuratedGroup.FRANCHISES -> curatedOrderFranchises
            }

        // Splits at commas, trims each part and drops empties. Example: " a, ,b " gives ["a",
        // "b"]. null or "" gives an empty list.
        fun parseIdList(value: String?): List<String> =
            value
                ?.split(",")
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() }
                .orEmpty()

        // Parses "name|flag" pairs separated by commas; the flag is true only for "1".
        fun parseCsvPairs(value: String?): List<CatalogItem> =
            value
                ?.takeIf { !it.isBlank() }
                ?.split(",")
                ?.mapNotNull { row ->
                    val parts = row.split("|")
                    // Rows without exactly one "|" are dropped: "bad" gives one part and "a|b|c"
                    // gives three.
                    if (parts.size != 2) {
                        null
                    } else {
                        // A row with an empty name is dropped, for example "|1". Example:
                        // "news|1,sport|0" gives news true and sport false.
                        parts[0].trim().takeIf { it.isNotEmpty() }?.let {
                            CatalogItem(it, parts[1].trim() == "1")
                        }
                    }
                }
                .orEmpty()

        // Hashes the UTF-8 bytes and prints each byte as two lowercase hex digits, so the result
        // is always 64 characters. Equal inputs give equal strings, which verifyPin relies on.
        fun sha256Hex(value: String): String =
            MessageDigest.getInstance("SHA-256")
                .digest(value.toByteArray(Charsets.UTF_8))
                .joinToString("") { byte -> "%02x".format(byte) }

        // Suffix form: profile 2 gives "landing_page_2". The same shape is used by the parental
        // keys below.
        fun landingPageKey(profileId: Long) =
            stringPreferencesKey("landing_page_$profileId")

        fun parentalBlockFeaturesKey(profileId: Long) =
            booleanPreferencesKey("parental_block_features_$profileId")

        fun parentalBlockedFeatureSetKey(profileId: Long) =
            stringSetPreferencesKey("parental_blocked_feature_set_$profileId")

        fun parentalEnabledKey(profileId: Long) =
            booleanPreferencesKey("parental_enabled_$profileId")

        fun parentalPinHashKey(profileId: Long) =
            stringPreferencesKey("parental_pin_hash_$profileId")

        // Example: profile 12 gives "p12_". The trailing underscore is what keeps "p1_" from
        // matching profile 12's keys.
        fun profileKeyPrefix(profileId: Long) = "p" + profileId + "_"
    }
}
