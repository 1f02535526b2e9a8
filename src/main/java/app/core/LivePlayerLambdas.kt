package app.core

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

/** The live MPV screen's picture size, as onSizeChanged reports it (kind 28): packed width and height. */
class SizeCallback(private val size: MutableValue, @Suppress("UNUSED_PARAMETER") kind: Int) : (IntSize) -> Unit {
    override fun invoke(value: IntSize) {
        size.value = PackedSize.of(PackedSize.pack(value.width, value.height))
    }
}

/**
 * The live MPV screen's pinch and pan on the picture (kind 2): the zoom multiplies the scale (1 to 5), the pan moves
 * the offsets while zoomed; back at scale 1 the picture is centred again.
 */
class GestureCallback(
    private val scale: ProgressState,
    private val offsetX: ProgressState,
    private val offsetY: ProgressState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { _, pan, zoom, _ ->
            val next = (scale.floatValue * zoom).coerceIn(1f, 5f)
            scale.floatValue = next
            if (next > 1f) {
                offsetX.floatValue += pan.x
                offsetY.floatValue += pan.y
            } else {
                offsetX.floatValue = 0f
                offsetY.floatValue = 0f
            }
        }
    }
}

/** The picture's own zoom back to none (kind 4): scale 1, centred. */
class TransformReset(
    private val scale: ProgressState,
    private val offsetX: ProgressState,
    private val offsetY: ProgressState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        scale.floatValue = 1f
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    }
}
