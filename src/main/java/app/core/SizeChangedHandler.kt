package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/** Keeps a reorderable item's measured size (boxed as PackedSize) after each layout. */
class SizeChangedHandler(private val sizeState: MutableState<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(size: Any?) {
        val measured = size as IntSize
        sizeState.value = PackedSize(PackedSize.pack(measured.width, measured.height))
    }
}
