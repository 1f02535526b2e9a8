package app.core

import androidx.lifecycle.ViewModel

/**
 * The view model the live screen's picture transform (PlayerUtils.rememberTransformState) is kept under, so that the
 * transform outlives the composition with the screen's owner. It hands no store to the transform state
 * ([repository] null): ImageTransformState keeps the mode in memory, as the movie screen's VideoScaleKt does.
 */
class SurfaceViewModel : ViewModel() {
    @JvmField
    val repository: Any? = null
}
