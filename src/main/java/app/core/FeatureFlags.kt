package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

/** The feature flags' one implementation, under the name the live TV view model casts them to. */
typealias FeatureFlagsImpl = FeatureFlags

/**
 * The app's premium-gated features, each known by its number (65 cloud sync, 109 more than one
 * profile, 115 profile editing and sync, 180/199/210/229/241 player and catalogue options ...).
 * Every numbered feature follows the premium entitlement held in [flags]: off until the premium
 * side reports an active entitlement (billing answers unpaid here).
 */
class FeatureFlags {
    /** Whether the premium entitlement is active; every feature follows it. */
    val flags = MutableStateFlow(false)

    fun isEnabled(feature: Int): Boolean = flags.value

    /** The feature's state as a result already complete. */
    fun isEnabledAsync(feature: Int): kotlinx.coroutines.Deferred<Boolean> = kotlinx.coroutines.CompletableDeferred(isEnabled(feature))

    /** Live TV is not a premium feature: it is always on. */
    val liveTvEnabled: Flow<Boolean> get() = flowOf(true)

    /** The feature's state, emitted now and on every change of the entitlement. */
    fun observe(feature: Int): Flow<Boolean> = flags

    fun flag(feature: Int): Flow<Boolean> = observe(feature)

    fun flagFlow(feature: Int): Flow<Boolean> = observe(feature)

    fun observeFlag(feature: Int): Flow<Boolean> = observe(feature)

    fun featureFlow(feature: Int): Flow<Boolean> = observe(feature)

    /** Emits when the feature's state may have changed, so that settings tied to it are read again. */
    fun changes(feature: Int): Flow<Boolean> = observe(feature)
}
