/*
 * Gates a feature on at least one ready probe, then a flag read after refresh (primary, else
 * fallback, else true), then a random draw within the rollout fraction.
 */
package app.core

import kotlin.coroutines.CoroutineContext as fl1
class FeatureGate(
    private val config: AudioConfig,
    private val flags: FlagStore,
    private val rollout: FractionPair,
    private val clock: AppClock,
    private val context: fl1
) {
    suspend fun isEnabled(): Boolean {
        val supported = ProbeRegistry.probes().values.any { it.check.isReady() }
        if (!supported) {
            return false
        }

        rollout.refresh()
        val ldFlag = rollout.primary.value() ?: rollout.fallback.value() ?: true

        if (ldFlag) {
            return SAMPLE_RATE <= rollout.fraction()
        }

        return false
    }

    companion object {
        /**
         * Drawn once per class load from [0, 1), so every call compares the same value: 0.3 passes
         * a fraction of 0.5.
         */
        val SAMPLE_RATE: Double = Math.random()
        val MIN_LEVEL = 0
    }
}
