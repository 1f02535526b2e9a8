@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.material3.TooltipState as ExecutionScope

/**
 * Un geste d'appui : pour un appui tactile ou stylet qui dépasse le délai d'appui long,
 * lance l'action d'appui long puis attend le relâchement (consommé s'il arrive).
 * L'état d'appui repasse à false en fin de geste, y compris sur erreur ou annulation.
 */
internal class DownloadStateWatcher(
    private val scope: CoroutineScope,
    private val contentWithLabel: ExecutionScope,
) {
    suspend fun AwaitPointerEventScope.awaitLongPress() {
        val pressed = MutableStateFlow(false)
        val longPressTimeoutMs = viewConfiguration.longPressTimeoutMillis
        // The Initial pass sees each event before child handlers do.
        val pass = PointerEventPass.Initial
        val down = awaitFirstDown(pass = pass)
        // Any other pointer type, such as a mouse, ends the gesture here without a long press.
        if (down.type == PointerType.Touch || down.type == PointerType.Stylus) {
            try {
                withTimeout(longPressTimeoutMs) {
                    waitForUpOrCancellation(pass)
                }
            } catch (timeout: PointerEventTimeoutCancellationException) {
                // Relâchement non reçu dans le délai : c'est un appui long.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    // UNDISPATCHED starts the action right away, before the release is awaited
                    // below.
                    contentWithLabel.onLongPress(pressed)
                }
                // The result is null if the gesture is cancelled, and then nothing is consumed.
                waitForUpOrCancellation(pass)?.consume()
            } finally {
                // This also runs for a short tap and when the timeout is cancelled.
                pressed.value = false
            }
        }
    }
}
