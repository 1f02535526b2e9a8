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

/**
 * The surface layer's scale on each axis for an aspect mode (PlayerUtils.zoomFactors' rule: only "zoom" and "manual"
 * scale; every other mode is (1, 1)): "manual" takes the frame's own scales; "zoom" scales both axes by the ratio that
 * makes the picture cover the viewport (the larger of the two ratios over the smaller, as the movie screen's snap zoom
 * is computed), 1 until both ratios are known.
 */
fun fitScale(mode: String, scaleX: Float, scaleY: Float, videoRatio: Float, viewportRatio: Float): Pair<Float, Float> =
    when (mode) {
        "manual" -> Pair(scaleX, scaleY)
        "zoom" -> {
            val cover = if (videoRatio > 0f && viewportRatio > 0f) {
                if (videoRatio > viewportRatio) videoRatio / viewportRatio else viewportRatio / videoRatio
            } else 1f
            Pair(cover, cover)
        }
        else -> Pair(1f, 1f)
    }
