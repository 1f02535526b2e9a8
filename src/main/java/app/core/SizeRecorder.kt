package app.core

import androidx.compose.ui.unit.IntSize

/** Keeps the channel player box's measured size (boxed as PackedSize) after each layout; the fill zoom is read from it. */
class SizeRecorder(private val sizeState: MutableValue, private val kind: Int) : Callback {
    override fun invoke(value: Any?): Any? {
        val measured = value as IntSize
        sizeState.setValue(PackedSize(PackedSize.pack(measured.width, measured.height)))
        return Unit
    }
}
