/*
 * After the default delay, emits the stored press to the event source, then records it as the
 * action's primary or secondary press.
 */
package app.core

internal class DelayedUpdate(
    private val `$selectedTab`: EventSource,
    private val `$oldState`: PressEvent,
    private val `$newState`: PlaybackAction
) {
    suspend fun run() {
        kotlinx.coroutines.delay(DelayDefaults.DELAY_MS)
        `$selectedTab`.emit(`$oldState`)
        `$newState`.primaryPress = `$oldState`
    }

    suspend fun runAlternate() {
        kotlinx.coroutines.delay(DelayDefaults.DELAY_MS)
        `$selectedTab`.emit(`$oldState`)
        `$newState`.secondaryPress = `$oldState`
    }
}
