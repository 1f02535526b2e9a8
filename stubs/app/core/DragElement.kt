// Stands in for the text field's drag modifier as the merged lambda class builds it (ScreenContentLambda's default
// case: kind 14): pointer input that runs onStart when a drag starts and hands each drag amount to onDrag.
package app.core

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

private fun dragInput(onStart: Function0<*>, onDrag: Function1<Any?, *>): Modifier =
    Modifier.pointerInput(onStart, onDrag) {
        detectDragGestures(onDragStart = { onStart.invoke() }, onDrag = { _, amount -> onDrag.invoke(DragEvent(amount.packedValue)) })
    }

class DragElement(@JvmField val kind: Int, onStart: Function0<*>, onDrag: Function1<Any?, *>) : Modifier by dragInput(onStart, onDrag)
