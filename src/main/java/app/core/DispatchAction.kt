/*
 * Sends one string input to the provider and returns its result. Kind 0 calls eventHandler; any
 * other kind calls streamSource.isDeviceLocked.
 */
package app.core

import app.core.DeadProviderHost as ProviderSource

internal class DispatchAction(
  private val kind: Int,
  private val provider: ProviderSource,
) {
  suspend operator fun invoke(input: String): Any {
    return if (kind == 0) {
      provider.eventHandler(input)
    } else {
      provider.streamSource.isDeviceLocked(input)
    }
  }
}
