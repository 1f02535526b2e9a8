package app.core

import kotlinx.coroutines.flow.first

/** A feature's state once the feature flags have settled, as CloudRepository awaits it. */
sealed interface FeatureState

/** The feature is on: its work may go ahead. */
object MarkerReady : FeatureState

/** The feature is off (without premium every numbered feature is). */
object MarkerOff : FeatureState

/** Whether the feature is on right now, without waiting. */
fun FeatureFlags.isReady(feature: Int): Boolean = isEnabled(feature)

/** Waits for the feature's current state and tells whether it is on. */
suspend fun FeatureFlags.awaitState(feature: Int): FeatureState =
    if (observe(feature).first()) MarkerReady else MarkerOff
