@file:JvmName("VideoScaleKt")
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/**
 * A player screen's surface transform (PlayerUtils.rememberTransformState's form; the live screen's name, h85.z the
 * movie screen's): one state for the screen kind, taking the view model's aspect mode whenever that changes. [id] and
 * [position] key nothing here (the per-item store behind rememberTransformState, SurfaceViewModel, is in no file).
 */
@Composable
fun rememberVideoScaleState(
    kind: String,
    @Suppress("UNUSED_PARAMETER") id: Int,
    aspect: String,
    @Suppress("UNUSED_PARAMETER") position: Long
): VideoScaleState {
    val scope = rememberCoroutineScope()
    val state = remember(kind) { VideoScaleState(scope, null, kind) }
    LaunchedEffect(state, aspect) { state.setResizeMode(aspect) }
    return state
}
