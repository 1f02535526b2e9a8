/*
 * Keeps offerings state in step through shared value holders that other code also reads.
 * syncOfferingsState asks the repository for tracks. With two or more tracks it stores them and
 * sets isSubscribed to true; otherwise it clears isLoaded. syncLiveOfferings fetches "LIVE"
 * offerings for the stored duration only when isSubscribed, isLoaded and hasOfferings are all
 * true.
 */
package app.core

internal class OfferingsSync(
  private val repository: VlcPlayerViewModel2,
  private val isSubscribed: MutableValue<Any?>,
  private val isLoaded: MutableValue<Any?>,
  private val hasOfferings: ValueSupplier<Any?>,
  private val durationState: MutableValue<Any?>,
  private val offeringsHolder: MutableValue<Any?>,
  private val offeringsState: MutableValue<Any?>,
) {
  suspend fun syncLiveOfferings() {
    // Each flag is cast straight to Boolean, so a null or non-Boolean value in any of the three
    // holders throws here instead of skipping the fetch.
    if (isSubscribed.value as Boolean) {
      if (isLoaded.value as Boolean) {
        if (hasOfferings.value as Boolean) {
          val duration = (durationState.value as Number).toLong()
          val result = repository.settingsRepository.fetchOfferings(duration, "LIVE")
          offeringsState.value = result
        }
      }
    }
  }

  suspend fun syncOfferingsState() {
    val provider = repository.collectTracks() as List<*>
    if (provider.size >= 2) {
      offeringsHolder.value = provider
      isSubscribed.value = true
    } else {
      isLoaded.value = false
      durationState.value = hasOfferings.value
      offeringsState.value = true
    }
  }
}
