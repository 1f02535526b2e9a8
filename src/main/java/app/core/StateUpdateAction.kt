/*
 * Applies one boolean setting chosen by index. Most indexes send the slurp repository a
 * SettingToggle or PreferenceToggle holding enabled and a fixed code, while 8 and 14 call
 * setEnabled directly. The class is also a suspend block on a CoroutineScope, and its invoke just
 * runs execute.
 */
package app.core

class StateUpdateAction(
    private val store: SettingsViewModel2,
    private val enabled: Boolean,
    private val index: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation is dropped; only store, enabled and index are kept.
     */
    constructor(store: SettingsViewModel2, enabled: Boolean, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(store, enabled, index)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        val slurpRepository = store.slurpRepository
        // An index of 15 or more, or a negative one, lands in the last branch, which sends a
        // PreferenceToggle with code 5.
        when (index) {
            0 -> {
                slurpRepository.update(SettingToggle(enabled, 2))
                // Only switching off also asks the refresher to refresh.
                if (!enabled) {
                    store.refresher.refresh()
                }
            }
            1 -> slurpRepository.update(PreferenceToggle(enabled, 17))
            // Only applied when the feature is available
            2 -> if ((slurpRepository.featureSource as FeatureFlags).isEnabled(241)) {
                slurpRepository.update(PreferenceToggle(enabled, 9))
            }
            // This case is gated on a feature flag like case 2; with the flag off, nothing is
            // written.
            3 -> if ((slurpRepository.featureSource as FeatureFlags).isEnabled(229)) {
                slurpRepository.update(SettingToggle(enabled, 4))
            }
            4 -> slurpRepository.update(PreferenceToggle(enabled, 12))
            5 -> slurpRepository.update(PreferenceToggle(enabled, 20))
            6 -> slurpRepository.update(PreferenceToggle(enabled, 11))
            7 -> slurpRepository.update(PreferenceToggle(enabled, 21))
            8 -> store.preferences.setEnabled(enabled)
            9 -> slurpRepository.update(SettingToggle(enabled, 15))
            10 -> slurpRepository.update(PreferenceToggle(enabled, 7))
            11 -> slurpRepository.update(SettingToggle(enabled, 1))
            12 -> slurpRepository.update(SettingToggle(enabled, 14))
            13 -> slurpRepository.update(PreferenceToggle(enabled, 4))
            14 -> slurpRepository.setEnabled(enabled)
            else -> slurpRepository.update(PreferenceToggle(enabled, 5))
        }
    }
}
