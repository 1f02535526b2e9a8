// Stands in for coil-compose's AsyncImagePainter in the form the compiled painter helper drives it (its state
// fields set on each composition, then onRemembered): when remembered it runs the request through the loader and
// draws the loaded image; until then it draws the placeholder of its transform, if any. Leaving the composition
// cancels the request.
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import coil3.ImageLoader
import coil3.compose.asPainter
import coil3.request.Disposable
import coil3.request.ImageRequest

class AsyncImagePainter(imageLoader: ImageLoader, request: ImageRequest) : Painter(), RememberObserver {
    @JvmField var transform: Function1<*, *>? = null
    @JvmField var onState: Function1<*, *>? = null
    @JvmField var contentScale: Any? = null
    @JvmField var isPreview: Boolean = false
    @JvmField val imageLoaderState: MutableState<ImageLoader> = mutableStateOf(imageLoader)
    @JvmField val requestState: MutableState<ImageRequest> = mutableStateOf(request)

    private var loaded: Painter? by mutableStateOf(null)
    private var running: Disposable? = null
    private var runningRequest: ImageRequest? = null

    private val shown: Painter? get() = loaded ?: (transform as? TransformHolder)?.placeholder

    override val intrinsicSize: Size get() = shown?.intrinsicSize ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        shown?.let { with(it) { draw(size) } }
    }

    override fun onRemembered() {
        val request = requestState.value
        if (isPreview || request == runningRequest) return
        running?.dispose()
        runningRequest = request
        val target = request.newBuilder().target(
            onError = { error -> loaded = error?.asPainter(request.context) ?: (transform as? TransformHolder)?.error },
            onSuccess = { image -> loaded = image.asPainter(request.context) },
        ).build()
        running = imageLoaderState.value.enqueue(target)
    }

    override fun onForgotten() {
        running?.dispose()
        running = null
        runningRequest = null
    }

    override fun onAbandoned() = onForgotten()
}
