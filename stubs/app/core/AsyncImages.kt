// Stands in for coil-compose's AsyncImage internals as PlayerUtils' copy of SubcomposeAsyncImage names them (the
// model with its equality delegate, the request with its size resolver, the painter and its input, the content
// painter modifier, the image-loader local): each hands on to the real coil 3 calls (ImageRequest, ImageLoader.execute,
// Image.asPainter) and Compose's paint modifier.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.asPainter
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The image's model (coil's AsyncImageState): what to load, and how two models count as the same. */
class ImageModel(@JvmField val data: Any?, @JvmField val config: ImageRequestConfig)

/** coil's AsyncImageModelEqualityDelegate under the copy's name. */
class ImageRequestConfig(@JvmField val delegate: AsyncImageModelEqualityDelegate = AsyncImageModelEqualityDelegate.Default)

/** An image loader handed down the composition (none: the app's singleton loader). */
class ImageLoaderRef(@JvmField val loader: ImageLoader)


/** How the request is sized: the image's own size, or (ConstraintSizeResolver) the layout's constraints. */
open class ImageSizeResolver

class ConstraintSizeResolver : ImageSizeResolver()

/** A coil request with the size resolver the copy reads. */
class ImageRequestSpec(@JvmField val request: ImageRequest, @JvmField val sizeResolver: ImageSizeResolver)

object AsyncImages {
    /** DrawScope.DefaultFilterQuality (Low). */
    @JvmField
    val defaultFlags: Int = 1

    /** requestOfWithSizeResolver: the model as a request, sized by the constraints unless the scale is None. */
    @JvmStatic
    fun requestFor(data: Any?, scale: ContentScale, composer: Composer, changed: Int): ImageRequestSpec {
        val context = composeValue(composer) { LocalContext.current }
        val request = data as? ImageRequest ?: ImageRequest.Builder(context).data(data).build()
        return ImageRequestSpec(request, if (scale == ContentScale.None) ImageSizeResolver() else ConstraintSizeResolver())
    }

    @JvmStatic
    fun rememberRequest(request: ImageRequestSpec, composer: Composer): ImageRequestSpec = request

    /** coil's validateRequest: Compose images are drawn directly, not loaded. */
    @JvmStatic
    fun validate(request: ImageRequestSpec) {
        when (request.request.data) {
            is ImageBitmap -> throw IllegalArgumentException("Unsupported type: ImageBitmap. Use painter = BitmapPainter(bitmap).")
            is ImageVector -> throw IllegalArgumentException("Unsupported type: ImageVector. Use painter = rememberVectorPainter(vector).")
            is Painter -> throw IllegalArgumentException("Unsupported type: Painter. Use painter = painter directly.")
        }
    }

    @JvmStatic
    fun filterQuality(composer: Composer): Int = defaultFlags
}

/** coil's AsyncImagePainter.Input: the loader, the request and the equality delegate. */
class PainterInput(@JvmField val config: ImageRequestConfig, @JvmField val request: ImageRequestSpec, @JvmField val loader: ImageLoaderRef?)

/**
 * coil's AsyncImagePainter as the copy drives it: each new input is loaded in [scope] with its loader (the app's
 * singleton when none is handed down), and the loaded image is drawn.
 */
class AsyncPainter(private var input: PainterInput) : Painter() {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var transform: Function1<*, *>? = null
    @JvmField var onState: Function1<*, *>? = null
    @JvmField var contentScale: ContentScale = ContentScale.Fit
    @JvmField var filterQuality: Int = AsyncImages.defaultFlags

    private var image: Painter? by androidx.compose.runtime.mutableStateOf(null)
    private var drawAlpha = 1f
    private var drawColorFilter: ColorFilter? = null
    private var job: Job? = null

    override val intrinsicSize: Size get() = image?.intrinsicSize ?: Size.Unspecified

    override fun applyAlpha(alpha: Float): Boolean {
        drawAlpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawColorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        val current = image ?: return
        with(current) { draw(size, drawAlpha, drawColorFilter) }
    }

    fun updateInput(next: PainterInput) {
        if (next.request.request == input.request.request && job != null) return
        input = next
        job?.cancel()
        val launchScope = scope ?: return
        job = launchScope.launch {
            val request = next.request.request
            val loader = next.loader?.loader ?: SingletonImageLoader.get(request.context)
            val result = loader.execute(request)
            image = if (result is SuccessResult) result.image.asPainter(request.context, FilterQuality.Low) else null
        }
    }
}

/** coil's ContentPainterElement: the painter drawn over the layout, scaled and aligned, clipped, described. */
class PainterElement(
    painter: Painter,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    clip: Boolean,
    description: String?,
) : Modifier by (if (clip) Modifier.clipToBounds() else Modifier)
    .paint(painter, true, alignment, contentScale, alpha)
    .then(if (description != null) Modifier.semantics { contentDescription = description } else Modifier)

/**
 * SubcomposeAsyncImage's content under BoxWithConstraints (kind 4): the caller's content in the image scope (the box's
 * scope, the painter, the description, the alignment and the scale).
 */
class ConstrainedImageContent(
    @Suppress("unused") private val sizeResolver: ImageSizeResolver,
    private val content: Function3<Any?, Any?, Any?, Any?>,
    private val painter: Painter,
    private val description: String?,
    private val alignment: Alignment,
    private val scale: ContentScale,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        content.invoke(RealSubcomposeAsyncImageScope(BoxScopes.instance, painter, description, alignment, scale), composer, 0)
    }
}
