@file:JvmName("VideoStateEffectsKt")
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Follows the picture's aspect mode (the player screens' VideoStateEffects.Track; PlayerUtils5's d9b.c,
 * PlayerScreenKt's SnackbarMeasure.Observe): when the user changes it, its label shows for a moment over the video,
 * as a snackbar would (not on the first pass). Guess: the callers give only the state and a modifier.
 */
object VideoStateEffects {
    @JvmStatic
    @Composable
    fun Track(state: ImageTransformState, modifier: Modifier?) {
        val mode = state.getAspectLabel()
        var last by remember { mutableStateOf<String?>(null) }
        var shown by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(mode) {
            val before = last
            last = mode
            if (before == null || before == mode) return@LaunchedEffect
            shown = mode
            delay(1_500L)
            shown = null
        }
        val label = shown ?: return
        Box((modifier ?: Modifier).fillMaxSize()) {
            Text(
                label.replaceFirstChar { it.uppercase() }, color = Color.White,
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 96.dp)
                    .background(Color(0xCC000000)).padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}

/** The movie screen's name for [VideoStateEffects.Track]. */
object d9b {
    @JvmStatic
    @Composable
    fun c(state: ImageTransformState, modifier: Modifier?) {
        VideoStateEffects.Track(state, modifier)
    }
}

/** The series player's exit dialog title (PlayerScreen's ak3.j): asked when an episode ends with none after it. */
@JvmField
val ExitPlayerTitle: @Composable () -> Unit = { Text("Leave the player?") }
